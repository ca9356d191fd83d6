package com.callerix.cloudclassroom_gxygwypx.ui;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.callerix.ccr_wjb.R;
import com.callerix.cloudclassroom_gxygwypx.util.AppFlavor;

/**
 * The app's name and version; the flavours that must show their ICP record show it, and a tap on
 * it opens the record's page.
 */
public class AboutActivity extends BaseActivity {
    @BindView(R.id.tv_version)
    TextView tvVersion;
    @BindView(R.id.tv_icp)
    TextView tvIcp;

    @Override
    public int getLayoutId() {
        return R.layout.activity_about;
    }

    @Override
    public void initViewData() {
        tvTitleBar.setText(R.string.about);
        tvVersion.setText(getString(R.string.about_version, AppFlavor.getVersionName(this)));
        tvIcp.setVisibility(showICP() ? View.VISIBLE : View.GONE);
    }

    @OnClick({R.id.iv_back, R.id.tv_icp})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_icp:
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.about_icp_url))));
                break;
        }
    }
}
