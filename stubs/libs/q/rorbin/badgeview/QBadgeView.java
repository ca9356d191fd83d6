// Stand-in for q.rorbin's QBadgeView.
package q.rorbin.badgeview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.View;

/**
 * A round badge with a number, drawn in its target view's overlay at the target's top right
 * corner; 0 hides it.
 */
public class QBadgeView extends Drawable {
    private final Paint backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float padding;
    private View target;
    private int number;

    public QBadgeView(Context context) {
        padding = 2 * context.getResources().getDisplayMetrics().density;
        backgroundPaint.setColor(Color.RED);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 10,
                context.getResources().getDisplayMetrics()));
    }

    /** Shows the badge on target, in place of any badge shown there before. */
    public QBadgeView a(View target) {
        this.target = target;
        setBounds(0, 0, target.getWidth(), target.getHeight());
        // Clearing the overlay also removes anything else drawn in the target's overlay, not only
        // an earlier badge.
        target.getOverlay().clear();
        target.getOverlay().add(this);
        return this;
    }

    /** The number shown; 0 hides the badge, more than 99 shows "99+". */
    public QBadgeView a(int number) {
        this.number = number;
        invalidateSelf();
        return this;
    }

    public QBadgeView b(int backgroundColor) {
        backgroundPaint.setColor(backgroundColor);
        invalidateSelf();
        return this;
    }

    @Override
    public void draw(Canvas canvas) {
        // A negative number hides the badge in this stub. QBadgeView draws a plain dot without a
        // number for a negative number.
        if (number <= 0 || target == null) {
            return;
        }
        String text = number > 99 ? "99+" : String.valueOf(number);
        float height = textPaint.descent() - textPaint.ascent() + 2 * padding;
        float width = Math.max(height, textPaint.measureText(text) + 4 * padding);
        float right = target.getWidth();
        canvas.drawRoundRect(right - width, 0, right, height, height / 2, height / 2, backgroundPaint);
        canvas.drawText(text, right - width / 2, height / 2 - (textPaint.ascent() + textPaint.descent()) / 2, textPaint);
    }

    @Override
    public void setAlpha(int alpha) {
        backgroundPaint.setAlpha(alpha);
        textPaint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        backgroundPaint.setColorFilter(colorFilter);
        textPaint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
