/*
 * Pool of Matrix instances; it hands out recycled matrices reset to identity, or new ones when the
 * pool is empty.
 */
package com.callerix.cloudclassroom_gxygwypx.view;

import android.graphics.Matrix;

final class MatrixPool extends ObjectPool<Matrix> {

    @Override
    protected Matrix reset(Matrix obj) {
        obj.reset();
        return obj;
    }

    @Override
    protected Matrix create() {
        return new Matrix();
    }
}
