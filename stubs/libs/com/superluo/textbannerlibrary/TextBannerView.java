// Stand-in for superluo's TextBannerView.
package com.superluo.textbannerlibrary;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/** A line of text that cycles through its data every few seconds once started, and reports taps. */
public class TextBannerView extends TextView {
    private static final int INTERVAL_MS = 3000;
    private List<String> datas = new ArrayList<>();
    private int index;
    private boolean started;
    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            index = (index + 1) % datas.size();
            setText(datas.get(index));
            postDelayed(this, INTERVAL_MS);
        }
    };

    public TextBannerView(Context context) {
        this(context, null);
    }

    public TextBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Shows the first entry; cycling starts with b(). */
    public void setDatas(List<String> datas) {
        this.datas = datas == null ? new ArrayList<String>() : datas;
        index = 0;
        setText(this.datas.isEmpty() ? "" : this.datas.get(0));
        if (started) {
            b();
        }
    }

    public void setItemOnClickListener(final a_2 listener) {
        setOnClickListener(v -> listener.a());
    }

    /** Starts cycling through the data (when there is more than one entry). */
    public void b() {
        started = true;
        removeCallbacks(next);
        if (datas.size() > 1) {
            postDelayed(next, INTERVAL_MS);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(next);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (started) {
            b();
        }
    }
}
