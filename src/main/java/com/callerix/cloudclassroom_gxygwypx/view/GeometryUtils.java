/*
 * Static helpers for image-matrix math. Two static, unsynchronized pools lend out Matrix and RectF
 * instances, and the class adds distance, midpoint, scale reading and inverse point mapping.
 * Callers obtain an object, use it and give it back through the matching recycle method.
 */
package com.callerix.cloudclassroom_gxygwypx.view;

import android.graphics.Matrix;
import android.graphics.RectF;

public final class GeometryUtils {
    private static MatrixPool matrixPool = new MatrixPool();
    private static RectFPool rectPool = new RectFPool();

    public static Matrix obtainMatrix() {

        return matrixPool.obtain();
    }

    public static Matrix copyMatrix(Matrix source) {

        // A null source yields an identity matrix, because obtain returns either a new Matrix or a
        // reset one.
        Matrix m = matrixPool.obtain();
        if (source != null)
            m.set(source);
        return m;
    }

    public static void recycleMatrix(Matrix m) {
        matrixPool.recycle(m);
    }

    public static RectF obtainRectF() {
        return rectPool.obtain();
    }

    public static RectF obtainRectF(float w, float h) {
        RectF rectF = rectPool.obtain();
        rectF.set(0.0F, 0.0F, w, h);
        return rectF;
    }

    public static void recycleRectF(RectF r) {
        rectPool.recycle(r);
    }

    /**
     * Euclidean distance; for example, (0,0) to (3,4) gives 5.
     */
    public static float distance(float x1, float y1, float x2, float y2) {
        float length1 = x1 - x2;
        float length2 = y1 - y2;
        return (float) Math.sqrt(length1 * length1 + length2 * length2);
    }

    public static float[] midpoint(float x1, float y1, float x2, float y2) {
        return new float[]{(x1 + x2) / 2.0F, (y1 + y2) / 2.0F};
    }

    /**
     * Reads only the X and Y scale entries, at indexes 0 and 4 of the nine values; with rotation
     * or skew these differ from the true scale. A null matrix gives {0, 0}.
     */
    public static float[] getMatrixScale(Matrix matrix) {
        if (matrix != null) {
            float[] values = new float[9];
            matrix.getValues(values);
            float[] scaleValues = new float[2];
            scaleValues[0] = values[0];
            scaleValues[1] = values[4];
            return scaleValues;
        }
        return new float[2];
    }

    /**
     * Only points[0] and points[1] are mapped, because the result has room for one point. If the
     * matrix cannot be inverted, the pooled identity stays in place and the point comes back
     * unchanged. Null input gives {0, 0}.
     */
    public static float[] mapPointsInverse(float[] points, Matrix matrix) {
        if (points != null && matrix != null) {
            float[] result = new float[2];
            Matrix inverse = obtainMatrix();
            matrix.invert(inverse);
            inverse.mapPoints(result, points);
            matrixPool.recycle(inverse);
            return result;
        }
        return new float[2];
    }
}
