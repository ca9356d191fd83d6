/*
 * Gets crash details from the launching intent through CustomActivityOnCrash and logs them. It
 * then adds the Android release in front and hands the text to ExceptionReporter on an IO thread.
 * The activity finishes at once and shows no layout.
 */
package com.callerix.cloudclassroom_gxygwypx.ui;

import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.WindowManager;

import com.callerix.cloudclassroom_gxygwypx.util.DebugLog;

import cat.ereza.customactivityoncrash.CustomActivityOnCrash;
import rx.Observable;
import rx.schedulers.Schedulers;

public class ErrorActivity extends AppCompatActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {

        // FLAG_SECURE is set before super.onCreate, so the window's content is kept out of
        // screenshots and off non-secure displays.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE);
        super.onCreate(savedInstanceState);

        String s = CustomActivityOnCrash.getAllErrorDetailsFromIntent(this, getIntent());
        // With no details, nothing is logged or reported, but the activity still finishes.
        if (!TextUtils.isEmpty(s)) {
            DebugLog.log("异常信息", s);
            String Android = "\nAndroid:" + Build.VERSION.RELEASE + "\n";
            s = Android + s;
            Observable<String> body = Observable.just(s);
            ExceptionReporter report = new ExceptionReporter(this);
            // ExceptionReporter serves as the map function and runs on Schedulers.io. subscribe()
            // is called with no error handler.
            body.map(report).subscribeOn(Schedulers.io()).subscribe();
        }
        // Called without waiting for the report, which goes on in the background.
        finish();
    }
}
