/*
 * Runnable posted by DisplayUtil.adjustTabLayout. Once the TabLayout is laid out, it reaches the
 * private tab strip and each tab's text view by reflection and sizes every tab to its text width,
 * centred in an equal share of the screen width. Missing fields and access failures are only
 * logged.
 */
package com.callerix.cloudclassroom_gxygwypx.util;

import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.lang.reflect.Field;

final class TabIndicatorPadding  implements Runnable{
  TabIndicatorPadding(TabLayout tabLayout, int tabCount){
      super();
      this.tabLayout = tabLayout;
      this.tabCount = tabCount;
  }
  final TabLayout tabLayout;
  final int tabCount;

  public final void run() {
      try {
          Class tabLayout_class = tabLayout.getClass();
          // getDeclaredField searches only the runtime class itself, so a TabLayout subclass would
          // raise NoSuchFieldException here.
          Field tabStrips = tabLayout_class.getDeclaredField("mTabStrip");
          tabStrips.setAccessible(true);
          LinearLayout llTab = (LinearLayout)tabStrips.get(tabLayout);
          int padding = DisplayUtil.dpToPx(8);
          for (int i = 0; i < llTab.getChildCount(); i++) {
              View child = llTab.getChildAt(i);
              Field textViewField = child.getClass().getDeclaredField("mTextView");
              textViewField.setAccessible(true);
              TextView mTextView = (TextView) textViewField.get(child);
              child.setPadding(0, 0, 0, 0);
              int width = mTextView.getWidth();
              int w = DisplayUtil.getScreenWidth() / tabCount;
              // Width is 0 before layout, so the text is measured unconstrained instead.
              if (width == 0) {
                  mTextView.measure(0, 0);
                  width = mTextView.getMeasuredWidth();
              }
              LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) child.getLayoutParams();
              params.width = width;
              // Example: 1080 px screen, 3 tabs, 200 px text and 24 px padding (8 dp at density 3)
              // give w = 360 and margins (360 − 200) / 2 − 24 = 56 on each side.
              params.leftMargin = (w - width) / 2 - (padding);
              params.rightMargin = (w - width) / 2 - (padding);
              child.setLayoutParams(params);
              child.invalidate();
          }
      } catch (NoSuchFieldException e) {
          e.printStackTrace();
      } catch (IllegalAccessException e) {
          e.printStackTrace();
      }

  }
}
