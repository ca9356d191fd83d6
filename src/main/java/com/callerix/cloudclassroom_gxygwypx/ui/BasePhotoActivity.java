/*
 * Abstract base activity that connects a photo helper from the org.devio.takephoto package to the
 * activity lifecycle and gives subclasses camera capture, typed capture and a loading dialog.
 * getTakePhoto creates the helper lazily. onCreate, onSaveInstanceState and onActivityResult all
 * go through it, so they reach the same instance. When the permission check returns WAIT, its
 * parameter is kept in invokeParam, and onRequestPermissionsResult later passes it back together
 * with the evaluated grant. The three photo callbacks at the end do no work inline: each hands its
 * data to a listener object run through RxJava Observable.create, subscribed on the Android
 * main-thread scheduler.
 */
package com.callerix.cloudclassroom_gxygwypx.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.NonNull;

import com.callerix.cloudclassroom_gxygwypx.util.DebugLog;
import com.callerix.cloudclassroom_gxygwypx.view.BottomMenuDialog;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;

public abstract class BasePhotoActivity extends BaseActivity implements org.devio.takephoto.app.b_2,
        org.devio.takephoto.c.a_2 {
    /**
     * Created on first use by getTakePhoto; takePhotoFromCamera and takePhotoByType read the field
     * directly, so they depend on onCreate having already caused that creation.
     */
    private org.devio.takephoto.app.a_2 takePhoto;
    /**
     * Set only when the permission check returns WAIT; null until then, and handed as is to the
     * permission-result call.
     */
    private org.devio.takephoto.b.c_2 invokeParam;
    /**
     * Supplied by the subclass through createLoadingDialog during onCreate; it may be null, which
     * showLoading and hideLoading tolerate.
     */
    private BottomMenuDialog loadingDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        //在使用TakePhoto前执行这行代码获得TakePhoto实例 完成各种操作。
        getTakePhoto().a(savedInstanceState);
        // The helper receives savedInstanceState before BaseActivity.onCreate runs.
        super.onCreate(savedInstanceState);
        // 创建 提醒用户等待的 dialog 对象
        loadingDialog = createLoadingDialog();
    }

    /**
     * Called once from onCreate, after super.onCreate; the returned dialog is the one showLoading
     * and hideLoading toggle.
     */
    public abstract BottomMenuDialog createLoadingDialog();

    public abstract void onPhotoTaken(org.devio.takephoto.b.m result);

    public abstract void initView();

    public abstract void initListener();

    /**
     * 从相机中取得照片
     * 本功能可以对获得的照片进行裁剪
     */
    public final void takePhotoFromCamera() {
        // mkdir creates only the last path level, here the DCIM folder under the external storage
        // root.
        File mediaStorageDir = new File(Environment.getExternalStorageDirectory() + "/DCIM/");
        if (!mediaStorageDir.exists()) {
            mediaStorageDir.mkdir();
        }
        // Second-resolution timestamp in year-month-day_hour-minute-second form, so file names
        // differ per second.
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        // The image goes into a learning subfolder of the public DCIM directory, created here if
        // missing.
        File file=new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "learning");
        if (!file.exists()){
            file.mkdir();
        }
        Uri imageUri = Uri.fromFile(new File(file, "IMG_" + timeStamp + ".jpg"));
        DebugLog.log(file.getAbsolutePath());
        // The target URI is passed together with a freshly built crop options object.
        takePhoto.a(imageUri, buildCropOptions());
    }


    public final BottomMenuDialog getLoadingDialog() {
        return loadingDialog;
    }

    /**
     * 按类型取得照片，类型为 1 时附带裁剪参数
     */
    public final void takePhotoByType(int type) {
        // Only type 1 carries crop options; every other value takes the single-argument call.
        if (type == 1) {
            takePhoto.a(type, buildCropOptions());
        } else {
            takePhoto.a(type);
        }
    }

    /**
     * 显示进度等待的 dialog
     */
    public final void showLoading() {
        if (loadingDialog != null)
            loadingDialog.show();
    }

    /**
     * 隐藏进度等待的 dialog
     */
    public final void hideLoading() {
        if (loadingDialog != null)
            loadingDialog.dismiss();
    }

    /**
     * Static and rebuilt on every call, so the options never depend on activity state.
     */
    private static org.devio.takephoto.b.a_2 buildCropOptions() {
        //裁剪工具参数
        org.devio.takephoto.b.b_2 builder = new org.devio.takephoto.b.b_2();
        builder.a().b();
        builder.c();
        return builder.d();
    }

    /**
     * 使用TakePhoto的时候 需要将所有的操作结果 交管给TakePhoto
     */
    private org.devio.takephoto.app.a_2 getTakePhoto() {
        // Whichever lifecycle override runs first creates the instance; onCreate normally does, so
        // later overrides find it set.
        if (takePhoto == null) {
            // The wrapped object is constructed with this activity in both of its arguments.
            takePhoto = (org.devio.takephoto.app.a_2) org.devio.takephoto.c.f.a(this)
                    .a(new org.devio.takephoto.app.c_2(this, this));
            //设置TakePhoto参数
            org.devio.takephoto.a.a_2 config = org.devio.takephoto.a.a_2.a(
                    new org.devio.takephoto.b.e_2().b().c().a().d());
            // Configuration is applied only once, when the instance is created.
            takePhoto.a(config);
        }
        return takePhoto;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Helper state is written before super, into the same Bundle the activity saves.
        getTakePhoto().b(outState);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 将结果交给 TakePhoto 来处理
        getTakePhoto().a(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The evaluated grant result is combined with the invokeParam saved earlier; if no WAIT
        // result has happened yet, invokeParam is still null here.
        org.devio.takephoto.c.b_2.a(
                this,
                org.devio.takephoto.c.b_2.a(requestCode, permissions, grantResults),
                invokeParam, this);
    }

    @Override
    public final org.devio.takephoto.c.e_2 a(org.devio.takephoto.b.c_2 invokeParam) {
        org.devio.takephoto.c.e_2 permission = org.devio.takephoto.c.b_2.a(org.devio.takephoto.b.g.a(this),
                invokeParam.b());
        // Only a WAIT outcome is remembered, so the permission result can resume the pending call;
        // other outcomes leave the previous value in place.
        if (org.devio.takephoto.c.e_2.WAIT.equals(permission)) {
            this.invokeParam = invokeParam;
        }
        return permission;
    }

    @Override
    public final void a(org.devio.takephoto.b.m photo) {
        // None of the photo callbacks handles the photo inline. Each passes it to a listener
        // scheduled through Observable.create.
        Observable.create(new PhotoSaveListener(this, photo))
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe();
    }

    @Override
    public final void a(org.devio.takephoto.b.m photo, String compressPath) {
        // Same deferral as the single-argument callback, with the compressed path added.
        Observable.create(new PhotoPathListener(this, photo, compressPath))
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe();
    }

    @Override
    public final void f() {
        // Only the activity itself is passed on to PhotoRefreshListener2.
        Observable.create(new PhotoRefreshListener2(this))
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe();
    }
}
