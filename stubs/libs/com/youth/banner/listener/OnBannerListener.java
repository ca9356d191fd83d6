// Stand-in for youth Banner 1.x's OnBannerListener.
package com.youth.banner.listener;

public interface OnBannerListener {
    /** The banner image at position (its index in setImages' list) was tapped. */
    void OnBannerClick(int position);
}
