/*
 * Draws the TextView's text itself, using the framework layout only to find where lines break, and
 * justifies each wrapped line by widening the gaps between characters. Paragraph-ending lines and
 * the final line are drawn as one string at x 0. A leading pair of ASCII spaces or full-width
 * spaces is drawn as a unit before the per-character loop. Baselines start at the text size and
 * advance by the font height scaled by the layout's line spacing.
 */
package com.callerix.cloudclassroom_gxygwypx.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v7.widget.AppCompatTextView;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.AttributeSet;

public class MyTextView extends android.support.v7.widget.AppCompatTextView {
    private int baselineY;
    private int viewWidth;

    public MyTextView(Context ctx, AttributeSet attr) {
        super(ctx, attr);
    }

    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
    }

    //重写在夫类中的绘制方法
    @Override
    protected void onDraw(Canvas canvas) {
        // super.onDraw is never called, so color and drawable state are copied onto the paint
        // here.
        final TextPaint paint = getPaint();
        paint.setColor(getCurrentTextColor());
        paint.drawableState = getDrawableState();
        //获得View的宽度
        viewWidth = getMeasuredWidth();
        String text = getText().toString();
        // The first baseline is set to the text size rather than measured from the font ascent.
        baselineY = 0;
        baselineY += (int) getTextSize();
        Layout layout = getLayout();
        // No layout exists before the first layout pass, so nothing is drawn yet.
        if (layout == null) {
            return;
        }
        Paint.FontMetrics fm = paint.getFontMetrics();
        // Line step is ceil(descent - ascent) times the spacing multiplier plus the extra: ascent
        // -30 and descent 8 give 38, and a multiplier of 1.2 with 0 extra gives 45 after
        // truncation.
        int textHeight = (int) (Math.ceil(fm.descent - fm.ascent));
        textHeight = (int) (textHeight * layout.getSpacingMultiplier()
                + layout.getSpacingAdd());

        for (int i = 0; i < layout.getLineCount(); i++) {
            int lineStart = layout.getLineStart(i);
            int lineEnd = layout.getLineEnd(i);
            //使用这个类来量取一行的宽度，实际包含中文的宽度永远等于字宽
            // 乘以字数，所以还需要另外计算半角和空格的数量
            //然后调整X轴方向每个字之间的间距来达到左右对齐的目的。
            float width = StaticLayout.getDesiredWidth(text, lineStart, lineEnd, getPaint());

            String line = text.substring(lineStart, lineEnd);
            int CENTER = 0;
            float x = CENTER;
            // 对每行的最后一行文字不执行两端对齐的代码
            if (i < layout.getLineCount() - 1) {
                // A line ending in a newline closes a paragraph and is left unjustified.
                if (null != line && line.length() != 0 && line.charAt(line.length() - 1) != '\n') {
                    // 开头两个空格  移动x坐标
                    boolean LEFT_SPACE = false;
                    // More than three characters are required, so a line that is just two spaces
                    // and a character is not treated as indented.
                    if (line.length() > 3 && line.charAt(0) == ' ' && line.charAt(1) == ' ') {
                        LEFT_SPACE = true;
                    }
                    if (LEFT_SPACE) {
                        String s = "  ";
                        canvas.drawText(s, x, baselineY, getPaint());
                        float w = StaticLayout.getDesiredWidth(s, getPaint());
                        //字符串前面两个空格 然后x加上两个空格的宽度
                        x += w;
                        line = line.substring(2);
                    }
                    //left spaces end
                    //计算两个字符之间的间距
                    int gapCount = line.length() - 1;
                    int i2 = 0;
                    //如果开头是全角空格就单独绘制
                    if (line.length() > 2 && line.charAt(0) == '\u3000' && line.charAt(1) == '\u3000') {
                        String substring = line.substring(0, 2);
                        float v = StaticLayout.getDesiredWidth(substring, getPaint());
                        canvas.drawText(substring, x, baselineY, getPaint());
                        x += v;
                        //获取整个字符串的新起点
                        i2 = 2;
                    }
                    //移动完单独绘制的部分再开始论单个字符进行绘制
                    float d = (viewWidth - width) / gapCount;
                    for (int j = i2; j < line.length(); j++) {
                        String c = String.valueOf(line.charAt(j));
                        float cw = StaticLayout.getDesiredWidth(c, getPaint());
                        canvas.drawText(c, x, baselineY, getPaint());
                        // Each character advances by its own width plus the gap, which carries the
                        // final character to about the right edge.
                        x += cw + d;
                    }
                } else {
                    canvas.drawText(line, CENTER, baselineY, paint);
                }
            } else {
                canvas.drawText(line, CENTER, baselineY, paint);
            }
            // Line breaks come from the framework layout, but vertical placement comes from this
            // running baseline.
            baselineY += textHeight;
        }
    }
}
