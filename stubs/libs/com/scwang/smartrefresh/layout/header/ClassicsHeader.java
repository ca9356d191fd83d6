// Stand-in for SmartRefreshLayout's ClassicsHeader.
package com.scwang.smartrefresh.layout.header;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.a.f;

/** A progress spinner and a line of text that follow the pull-down state. */
public class ClassicsHeader extends LinearLayout implements f {
    private final ProgressBar progress;
    private final TextView title;

    public ClassicsHeader(Context context) {
        this(context, null);
    }

    public ClassicsHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Only a spinner and text, without the arrow and last-update time of the library's header.
        int padding = (int) (20 * getResources().getDisplayMetrics().density);
        setGravity(Gravity.CENTER);
        setPadding(0, padding, 0, padding);
        progress = new ProgressBar(context);
        progress.setVisibility(View.GONE);
        addView(progress, new LayoutParams(padding, padding));
        title = new TextView(context);
        addView(title);
        setState(SmartRefreshLayout.STATE_PULLING);
    }

    @Override
    public void setState(int state) {
        progress.setVisibility(state == SmartRefreshLayout.STATE_BUSY ? View.VISIBLE : View.GONE);
        title.setText(state == SmartRefreshLayout.STATE_BUSY ? "Refreshing..."
                : state == SmartRefreshLayout.STATE_RELEASE ? "Release to refresh" : "Pull down to refresh");
    }

    @Override
    public void setPrimaryColors(int... colors) {
        if (colors.length > 0) {
            setBackgroundColor(colors[0]);
        }
        if (colors.length > 1) {
            title.setTextColor(colors[1]);
        }
    }
}
