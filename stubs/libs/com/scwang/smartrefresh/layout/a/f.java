// Stand-in for SmartRefreshLayout's RefreshHeader (short name f).
package com.scwang.smartrefresh.layout.a;

/** The view shown above the content while pulling down. */
public interface f {
    /** One of SmartRefreshLayout.STATE_PULLING, STATE_RELEASE, STATE_BUSY. */
    void setState(int state);

    /** Resolved colours: background, then text. */
    void setPrimaryColors(int... colors);
}
