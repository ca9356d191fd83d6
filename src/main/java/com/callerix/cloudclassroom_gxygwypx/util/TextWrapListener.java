/*
 * One-shot layout listener that hard-wraps a TextView's text to its content width by inserting
 * newline characters, measuring each character with the view's Paint. It runs after layout so that
 * the view's width is known, then replaces the text if the result is non-empty.
 */
package com.callerix.cloudclassroom_gxygwypx.util;

import android.graphics.Paint;
import android.text.TextUtils;
import android.view.ViewTreeObserver;
import android.widget.TextView;

final class TextWrapListener implements ViewTreeObserver.OnGlobalLayoutListener {
   final TextView textView;

   TextWrapListener(TextView view) {
      this.textView = view;
   }

   @Override
   public final void onGlobalLayout() {
      // Unregistering first stops the setText below, which triggers a new layout, from wrapping
      // the text again.
      this.textView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
      TextView view = this.textView;
      String text = view.getText().toString();
      Paint paint = view.getPaint();
      float availableWidth = (float)(view.getWidth() - view.getPaddingLeft() - view.getPaddingRight());
      String[] lines = text.replaceAll("\r", "").split("\n");
      StringBuilder builder = new StringBuilder();
      for (String line : lines) {
         if (paint.measureText(line) <= availableWidth) {
            builder.append(line);
         } else {
            // break the line before the character that no longer fits
            float lineWidth = 0.0F;
            for (int i = 0; i != line.length(); i++) {
               char c = line.charAt(i);
               float charWidth = paint.measureText(String.valueOf(c));
               lineWidth += charWidth;
               // The second test places a character wider than the whole line on a line by itself,
               // so the loop still moves forward.
               if (lineWidth <= availableWidth || lineWidth == charWidth) {
                  builder.append(c);
               } else {
                  builder.append("\n");
                  // Stepping back measures the same character again at the start of the new line;
                  // with width 100 and characters 30 wide, abcd becomes abc, newline, d.
                  i--;
                  lineWidth = 0.0F;
               }
            }
         }
         builder.append("\n");
      }

      // Each source line got a trailing newline, and the last one is dropped unless the original
      // text ended with one.
      if(!text.endsWith("\n")) {
         builder.deleteCharAt(builder.length() - 1);
      }

      String wrapped = builder.toString();
      if(!TextUtils.isEmpty(wrapped)) {
         this.textView.setText(wrapped);
      }

   }
}
