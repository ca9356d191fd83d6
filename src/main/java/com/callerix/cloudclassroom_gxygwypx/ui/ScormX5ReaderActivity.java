/*
 * Shows a SCORM course file in a TbsReaderView and runs a study timer alongside it. initViewData
 * reads the course bean, the SCORM bean and the file path from the intent, and builds a
 * ScormStudyRecorder from the two beans. It places the reader view inside flContent, opens the
 * file and then starts the timer. The timer is an Observable created from ScormTimerSource that
 * runs on the io scheduler and delivers to ScormStudyStarter on the main thread. Its Disposable is
 * kept so callDestroy can end it after stopping the reader.
 */
package com.callerix.cloudclassroom_gxygwypx.ui;

import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.callerix.ccr_wjb.R;
import com.callerix.cloudclassroom_gxygwypx.bean.CourseBean;
import com.callerix.cloudclassroom_gxygwypx.bean.ScormBean;
import com.callerix.cloudclassroom_gxygwypx.util.ScormStudyRecorder;
import com.callerix.cloudclassroom_gxygwypx.util.ToastUtil;
import com.tencent.smtt.sdk.TbsReaderView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

public class ScormX5ReaderActivity extends BaseActivity {

    @BindView(R.id.fl_content)
    FrameLayout flContent;

    private ScormBean scormBean;
    private CourseBean courseBean;
    ScormStudyRecorder courseStudyUtil;
    private TbsReaderView mTbsReaderView;
    private Disposable learningTimeDisposable;

    @Override
    public int getLayoutId() {
        return R.layout.activity_x5_read;
    }

    @Override
    public void initViewData() {
        courseBean = (CourseBean) getIntent().getSerializableExtra("courseBean");
        scormBean = (ScormBean) getIntent().getSerializableExtra("scormBean");
        // The scormBean extra must be present, since its sco_name is read at once.
        tvTitleBar.setText(scormBean.sco_name);
        courseStudyUtil = new ScormStudyRecorder(courseBean, scormBean);
        mTbsReaderView = new TbsReaderView(this, new ScormReaderCallback(this));
        flContent.addView(mTbsReaderView, new LinearLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT));
        String filename = getIntent().getStringExtra("file_path");
        // The file_path extra must be present, because new File throws on a null path.
        File file = new File(filename);
        displayFile(file);
        getLearningtime();
    }

    public void displayFile(File path) {
        // With an empty path nothing is opened, but initViewData still starts the timer
        // afterwards.
        if ((path == null) || TextUtils.isEmpty(path.toString())) {
            return;
        }
        // This temporary folder under external storage is passed to the reader as tempPath; mkdir
        // creates only this last level.
        File dir = new File(Environment.getExternalStorageDirectory(), "TbsReaderTemp");
        if (!dir.exists()) {
            dir.mkdir();
        }
        Bundle bundle = new Bundle();
        bundle.putString("filePath", path.toString());
        bundle.putString("tempPath", Environment.getExternalStorageDirectory() + "/"
                + "TbsReaderTemp");
        // preOpen receives the file extension as the type; if the reader refuses it, the screen
        // shows an error toast and closes.
        boolean ret = mTbsReaderView.preOpen(getFileType(path.toString()), false);
        if (ret) {
            mTbsReaderView.openFile(bundle);
        } else {
            ToastUtil.showBottomToast(getString(R.string.hint_open_file_error));
            finish();
        }
    }

    private String getFileType(String path) {
        String str = "";
        if (TextUtils.isEmpty(path)) {
            return str;
        }
        // The extension is the text after the last dot, so a path ending in lesson.pdf gives pdf;
        // a path with no dot gives an empty string.
        int i = path.lastIndexOf('.');
        if (i < 0) {
            return str;
        }
        str = path.substring(i + 1);
        return str;
    }

    public void getLearningtime() {
        learningTimeDisposable = Observable.create(new ScormTimerSource(this)).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new ScormStudyStarter(this));
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void callDestroy() {
        // Stops the reader, then disposes the timer so no further ticks reach ScormStudyStarter
        // after the screen is destroyed.
        mTbsReaderView.onStop();
        if (learningTimeDisposable != null) {
            learningTimeDisposable.dispose();
        }
        super.callDestroy();
    }
}
