// Stand-in for SmartRefreshLayout's RefreshFooter (short name e_2).
package com.scwang.smartrefresh.layout.a;

/** The view shown below the content while pulling up to load more. */
public interface e_2 {
    /** One of SmartRefreshLayout.STATE_PULLING, STATE_RELEASE, STATE_BUSY. */
    void setState(int state);

    /** Resolved colours: background, then text. */
    void setPrimaryColors(int... colors);
}
