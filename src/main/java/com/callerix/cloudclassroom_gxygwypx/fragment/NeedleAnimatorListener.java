/*
 * Drives the disc needle of CourseAudioDiscFragment as a four-state machine. onAnimationStart
 * turns a resting state into the matching moving state, and onAnimationEnd settles a moving state
 * at its end. When the needle settles at the far end while the fragment has needleWaiting set, the
 * needle is reset and the activity's player fragment handles a play click.
 */
package com.callerix.cloudclassroom_gxygwypx.fragment;

import android.animation.Animator;

import com.callerix.cloudclassroom_gxygwypx.ui.CourseDetailActivity;
import com.callerix.cloudclassroom_gxygwypx.util.DebugLog;

final class NeedleAnimatorListener implements Animator.AnimatorListener {

    final CourseAudioDiscFragment fragment;

    NeedleAnimatorListener(CourseAudioDiscFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        // Only moving states settle here; an end arriving while the needle is already resting
        // leaves the state unchanged.
        if (this.fragment.needleState == NeedleState.TO_FAR_END) {
            this.fragment.needleState = NeedleState.IN_FAR_END;
        } else if (this.fragment.needleState == NeedleState.TO_NEAR_END) {
            this.fragment.needleState = NeedleState.IN_NEAR_END;
        }

        // Example: a start in IN_NEAR_END sets TO_FAR_END, the end sets IN_FAR_END, and with
        // needleWaiting true the play click follows.
        if (fragment.needleWaiting && fragment.needleState == NeedleState.IN_FAR_END) {
            // The reset runs before the play click, and the host activity must be a
            // CourseDetailActivity or the cast throws ClassCastException.
            fragment.resetNeedle();
            ((CourseDetailActivity) fragment.getActivity()).playerFragment.handlePlayClick();
        }
        DebugLog.log("结束needleAnimatorStatus = " + String.valueOf(this.fragment.needleState));
    }

    @Override
    public final void onAnimationCancel(Animator animation) {
    }

    @Override
    public final void onAnimationRepeat(Animator animation) {
    }

    @Override
    public final void onAnimationStart(Animator animation) {
        DebugLog.log("开始needleAnimatorStatus = " + String.valueOf(this.fragment.needleState));
        // A start that arrives while a move is already under way keeps the current moving state.
        if (this.fragment.needleState == NeedleState.IN_FAR_END) {
            this.fragment.needleState = NeedleState.TO_NEAR_END;
        } else if (this.fragment.needleState == NeedleState.IN_NEAR_END) {
            this.fragment.needleState = NeedleState.TO_FAR_END;
        }
    }
}
