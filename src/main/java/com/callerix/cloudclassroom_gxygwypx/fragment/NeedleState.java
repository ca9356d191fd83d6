/*
 * Four needle positions: moving toward the far or the near end, or resting at one of them.
 */
package com.callerix.cloudclassroom_gxygwypx.fragment;

enum NeedleState {

    TO_FAR_END,

    TO_NEAR_END,

    IN_FAR_END,

    IN_NEAR_END,

}
