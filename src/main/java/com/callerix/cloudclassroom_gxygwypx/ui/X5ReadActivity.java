/*
 * Opens a file in a TbsReaderView that fills the content frame. initViewData adds the reader,
 * prepares its temp folder, and opens the file only if the reader accepts the file's extension.
 * Otherwise it shows an error toast and closes. callDestroy stops the reader before the base
 * teardown.
 */
package com.callerix.cloudclassroom_gxygwypx.ui;

import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.callerix.ccr_wjb.R;
import com.callerix.cloudclassroom_gxygwypx.util.ToastUtil;
import com.tencent.smtt.sdk.TbsReaderView;

import java.io.File;

/**
 * Opens a downloaded training resource, the "file_path" extra, in a TbsReaderView under the
 * "title" extra.
 */
public class X5ReadActivity extends BaseActivity {

    @BindView(R.id.fl_content)
    FrameLayout flContent;

    private TbsReaderView mTbsReaderView;

    @Override
    public int getLayoutId() {
        return R.layout.activity_x5_read;
    }

    @Override
    public void initViewData() {
        tvTitleBar.setText(getIntent().getStringExtra("title"));
        mTbsReaderView = new TbsReaderView(this, new X5ReadCallback(this));
        flContent.addView(mTbsReaderView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT));
        String path = getIntent().getStringExtra("file_path");
        // The reader needs a temp folder under external storage.
        String tempPath = Environment.getExternalStorageDirectory() + "/TbsReaderTemp";
        // mkdirs returns false when the folder already exists; the result is ignored either way.
        new File(tempPath).mkdirs();
        Bundle bundle = new Bundle();
        bundle.putString("filePath", path);
        bundle.putString("tempPath", tempPath);
        // The extension is the text after the last dot: "/docs/plan.pdf" gives "pdf", while a path
        // with no dot gives the whole path.
        if (!TextUtils.isEmpty(path) && mTbsReaderView.preOpen(path.substring(path.lastIndexOf('.') + 1), false)) {
            mTbsReaderView.openFile(bundle);
        } else {
            ToastUtil.showBottomToast(getString(R.string.hint_open_file_error));
            finish();
        }
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void callDestroy() {
        // The reader is stopped before the base teardown runs.
        mTbsReaderView.onStop();
        super.callDestroy();
    }
}
