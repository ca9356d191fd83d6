/*
 * Pool of RectF instances; reused rectangles are emptied to all zeros before they are handed out.
 */
package com.callerix.cloudclassroom_gxygwypx.view;

import android.graphics.RectF;

final class RectFPool extends ObjectPool<RectF> {
    @Override
    protected RectF reset(RectF obj) {
        obj.setEmpty();
        return obj;
    }

    @Override
    protected RectF create() {
        return new RectF();
    }
}
