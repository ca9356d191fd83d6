// Stand-in for SmartRefreshLayout's ClassicsFooter.
package com.scwang.smartrefresh.layout.footer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.a.e_2;

/** A progress spinner and a line of text that follow the load-more state. */
public class ClassicsFooter extends LinearLayout implements e_2 {
    private final ProgressBar progress;
    private final TextView title;

    public ClassicsFooter(Context context) {
        this(context, null);
    }

    public ClassicsFooter(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Only a spinner and text: the library's footer also shows an arrow and texts for a
        // finished load or for no more data, which this stub never has.
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        setGravity(Gravity.CENTER);
        setPadding(0, padding, 0, padding);
        progress = new ProgressBar(context);
        progress.setVisibility(View.GONE);
        addView(progress, new LayoutParams(padding, padding));
        title = new TextView(context);
        addView(title);
        setState(SmartRefreshLayout.STATE_PULLING);
    }

    /** Sizes the progress spinner to 20dp. */
    public ClassicsFooter b() {
        int size = (int) (20 * getResources().getDisplayMetrics().density);
        progress.setLayoutParams(new LayoutParams(size, size));
        return this;
    }

    @Override
    public void setState(int state) {
        progress.setVisibility(state == SmartRefreshLayout.STATE_BUSY ? View.VISIBLE : View.GONE);
        title.setText(state == SmartRefreshLayout.STATE_BUSY ? "Loading..."
                : state == SmartRefreshLayout.STATE_RELEASE ? "Release to load more" : "Pull up to load more");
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
