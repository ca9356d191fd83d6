// Stand-in for TextBannerView's item click listener (short name a_2).
package com.superluo.textbannerlibrary;

public interface a_2 {
    void a();
}
