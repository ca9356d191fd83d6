/*
 * Sets the title and loads the cover through ImageUtil, with one default image for both loading
 * and failure. The WebView is pointed at an address built from the "id" extra. The back button
 * only closes the screen.
 */
package com.callerix.cloudclassroom_gxygwypx.ui;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.callerix.ccr_wjb.R;
import com.callerix.cloudclassroom_gxygwypx.util.ImageUtil;

/**
 * A news article: its cover ("coverurl" extra) above the article page of its "id".
 */
public class NewsDetailActivity extends BaseActivity {
    @BindView(R.id.iv_cover)
    ImageView ivCover;
    @BindView(R.id.webView)
    WebView webView;

    @Override
    public int getLayoutId() {
        return R.layout.activity_news_detail;
    }

    @Override
    public void initViewData() {
        tvTitleBar.setText(R.string.title_news_detail);
        ImageUtil.BannerImageLoader.loadPlaceholderImage(getIntent().getStringExtra("coverurl"), ivCover,
                R.mipmap.default_big, R.mipmap.default_big);
        webView.loadUrl("https://cdn.training.example/news/" + getIntent().getStringExtra("id") + ".html");
    }

    @OnClick({R.id.iv_back})
    public void onViewClicked(View view) {
        // The view argument is not used; any bound click closes the screen.
        finish();
    }
}
