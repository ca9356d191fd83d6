/*
 * Shows photos full-screen in a pager, in one of two modes chosen by the "type" extra. Type 0
 * holds a plain list of paths: its menu items are labelled camera, photo and save photo, and a
 * picked image uploads as the user avatar. Type 1 holds album photos: its menu items are labelled
 * like, download and delete. Request codes tie calls to answers (0 is the avatar upload, 1 a like,
 * 2 a delete), and postPhotoAction records which photo a like or delete targets. In type 1, finish
 * hands the possibly changed list back with result code 256.
 */
package com.callerix.cloudclassroom_gxygwypx.ui;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.support.annotation.NonNull;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.callerix.ccr_wjb.R;
import com.callerix.cloudclassroom_gxygwypx.MyApplication;
import com.callerix.cloudclassroom_gxygwypx.adapter.PhotoPagerAdapter;
import com.callerix.cloudclassroom_gxygwypx.bean.BaseBean;
import com.callerix.cloudclassroom_gxygwypx.bean.JPhotosBean;
import com.callerix.cloudclassroom_gxygwypx.bean.JphotoZanBean;
import com.callerix.cloudclassroom_gxygwypx.bean.UserBean;
import com.callerix.cloudclassroom_gxygwypx.util.GsonHolder;
import com.callerix.cloudclassroom_gxygwypx.util.ImageUtil;
import com.callerix.cloudclassroom_gxygwypx.util.SecurePrefs;
import com.callerix.cloudclassroom_gxygwypx.util.ToastUtil;
import com.callerix.cloudclassroom_gxygwypx.util.http.HttpHelper;
import com.callerix.cloudclassroom_gxygwypx.util.http.NetResponse;
import com.callerix.cloudclassroom_gxygwypx.util.http.RequestParamsFactory;
import com.callerix.cloudclassroom_gxygwypx.util.http.ResultError;
import com.callerix.cloudclassroom_gxygwypx.view.BottomMenuDialog;
import com.callerix.cloudclassroom_gxygwypx.view.BottomMenuItem;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.devio.takephoto.b.j;
import org.devio.takephoto.b.m;
import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.common.util.LogUtil;
import org.xutils.http.RequestParams;

public class PhotoDetailActivity extends BasePhotoActivity {
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.tv_title_bar)
    TextView tvTitleBar;
    /**
     * initViewData replaces this with the list from the intent, and like and delete answers then
     * edit it in place.
     */
    ArrayList<JPhotosBean.Photo> photos = new ArrayList<>();
    private PhotoPagerAdapter pagerAdapter;
    /**
     * Either 0 or 1, taken from the intent extra with 0 as the default. It decides the menu,
     * whether picked images are uploaded, and whether finish returns a result.
     */
    private int type;

    @OnClick({R.id.iv_back, R.id.iv_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_right:
                // In type 1 the menu items are addressed by their index in createLoadingDialog: 0
                // is the like item and 2 is delete. user_id is turned into a string before it is
                // compared with the current user id. Both items are set visible or gone on every
                // click, based on currentPhoto.
                if (type == 1) {
                    BottomMenuDialog menu = getLoadingDialog();
                    // only the uploader may delete, and a photo can be liked once
                    if (MyApplication.getCurrentUserId().equals(currentPhoto.user_id + ""))
                        menu.getItem(2).getView().setVisibility(View.VISIBLE);
                    else menu.getItem(2).getView().setVisibility(View.GONE);
                    if (currentPhoto.like == 0)
                        menu.getItem(0).getView().setVisibility(View.VISIBLE);
                    else menu.getItem(0).getView().setVisibility(View.GONE);
                }
                showLoading();
                break;
        }
    }

    @Override
    public void onNetError(ResultError error) {
        super.onNetError(error);
        ToastUtil.showBottomToast(error.message);
    }

    @Override
    public void onNetSuccess(NetResponse response) {
        super.onNetSuccess(response);
        LogUtil.e(response.result);
        switch (response.requestCode) {
            case 0:
                String json = response.result;
                try {
                    // The upload answer is read as raw JSON, where status 1 means success; the
                    // message is toasted either way. A malformed body only prints the stack trace.
                    JSONObject jsonObject = new JSONObject(json);
                    String msg = jsonObject.optString("message");
                    int status = jsonObject.optInt("status");
                    if (status == 1) {
                        String url = jsonObject.optString("avatar");
                        UserBean user = MyApplication.getUserBean();
                        // The new avatar URL is written into the in-memory user, and the whole
                        // user is re-serialized to JSON under the key "userbean".
                        user.avatar = url;
                        SecurePrefs.saveString("userbean", GsonHolder.getGson().toJson(user));
                        // Only the page currently shown is redrawn, and if its view is not found
                        // nothing is loaded.
                        ImageView currentImageView = imageViewAt(viewPager.getCurrentItem());
                        if (currentImageView != null)
                            ImageUtil.BannerImageLoader.loadAvatar(url, currentImageView);
                        ToastUtil.showBottomToast(msg);
                    } else ToastUtil.showBottomToast(msg);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                break;
            case 1:
                JphotoZanBean result = GsonHolder.getGson().fromJson(response.result, JphotoZanBean.class);
                int like = result.likes;
                ToastUtil.showCenterToast(result.message);
                // Every photo with the id recorded by postPhotoAction takes the server's new like
                // count and has like set to 1.
                for (int i = 0; i < photos.size(); i++) {
                    if (photos.get(i).id == currentPhotoId) {
                        photos.get(i).likes = like;
                        photos.get(i).like = 1;
                    }
                }
                break;
            case 2:
                BaseBean baseBean = GsonHolder.getGson().fromJson(response.result, BaseBean.class);
                ToastUtil.showCenterToast(baseBean.message);
                // If no photo has that id, findPhotoById returns null and remove does nothing.
                // Either way the screen closes, and in type 1 finish returns the list.
                JPhotosBean.Photo photo = findPhotoById(currentPhotoId);
                photos.remove(photo);
                finish();
                break;
            default:
                break;

        }
    }

    /**
     * Scans the list by id and returns the first match, or null when none matches.
     */
    private JPhotosBean.Photo findPhotoById(int id) {
        for (JPhotosBean.Photo photo : photos) {
            if (photo.id == id) return photo;
        }
        return null;
    }

    @Override
    public final BottomMenuDialog createLoadingDialog() {
        // Any type other than 0 or 1 leaves menu null.
        BottomMenuDialog menu = null;
        switch (type) {
            case 0:
                BottomMenuItem[] menuItems = new BottomMenuItem[]{
                        BottomMenuItem.create(this).setText(MyApplication.getResString(R.string.pop_item_camera)),
                        BottomMenuItem.create(this).setText(MyApplication.getResString(R.string.pop_item_photo)),
                        BottomMenuItem.create(this).setText(MyApplication.getResString(R.string.pop_item_save_photo)),
                        BottomMenuItem.create(this).setText(MyApplication.getResString(R.string.btn_cancel)).setTopMargin(10)
                };

                menu = BottomMenuDialog.create(this, mContentView)
                        .setItems(menuItems, new PhotoDetailMenuListener(this));

                break;
            case 1:
                // onViewClicked refers to these items by index, so reordering them changes which
                // item it hides.
                menuItems = new BottomMenuItem[]{
                        BottomMenuItem.create(this).setText(MyApplication.getResString(R.string.pop_item_likes)),
                        BottomMenuItem.create(this).setText(MyApplication.getResString(R.string.pop_item_download_local)),
                        BottomMenuItem.create(this).setText(MyApplication.getResString(R.string.tv_delete)),
                        BottomMenuItem.create(this).setText(MyApplication.getResString(R.string.btn_cancel)).setTopMargin(10)
                };

                menu = BottomMenuDialog.create(this, mContentView)
                        .setItems(menuItems, new PhotoDetailPermissionMenuListener(this));
                break;
        }
        return menu;
    }


    /**
     * postPhotoAction sets this before a like or delete request so that the answer can find its
     * photo.
     */
    int currentPhotoId = 0;
    /**
     * Set from the starting index in initViewData, and onViewClicked reads its user_id and like.
     */
    JPhotosBean.Photo currentPhoto;

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Codes 800 and 801 both end in buildCropOptions, which saves the current image, when the
        // first permission is granted. A denial or an empty result shows the permission toast
        // instead.
        switch (requestCode) {
            case 800:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    try {
                        buildCropOptions();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else
                    Toast.makeText(this, R.string.cc_permission_required, Toast.LENGTH_LONG)
                            .show();
                break;
            case 801:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    try {
                        buildCropOptions();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else
                    Toast.makeText(this, R.string.cc_permission_required, Toast.LENGTH_LONG)
                            .show();

                break;
            default:
                break;
        }
    }

    @Override
    public final void onPhotoTaken(m result) {
        // Type 1 ignores picked images. In type 0 only the first one is uploaded, as the "avatar"
        // file part under request code 0.
        if (type != 0) return;
        ArrayList<j> list = result.a();
        if (list != null && list.size() > 0) {
            j image = list.get(0);
            String path = TextUtils.isEmpty(image.b()) ? image.a() : image.b();
            HttpHelper httpHelper = HttpHelper.getInstance();
            String userUrl = interfacesBean.user;
            Log.e("\u5934\u50cf", path);
            Map<String, File> fileMap = new HashMap<>();
            fileMap.put("avatar", new File(path));
            RequestParams params = RequestParamsFactory.createUserParams(userUrl);
            for (Map.Entry<String, File> entry : fileMap.entrySet()) {
                params.addBodyParameter(entry.getKey(), entry.getValue());
            }
            // xUtils 3.8 sends files as parts only when asked to.
            params.setMultipart(true);
            params.setAutoResume(false);
            httpHelper.post(0, params, this);
        }
    }

    @Override
    public final void initView() {
        ToastUtil.showBottomToast(getString(R.string.hint_select_photo_error));
    }

    /**
     * Saves the image on the current page rather than cropping: its bitmap is written as a
     * quality-100 JPEG, named by the current millisecond time, into DCIM/<app name> on external
     * storage. The folder is created first if it is missing. Success returns early, while a
     * missing page view or any exception during the write falls through to the error toast.
     */
    final void buildCropOptions() {
        ToastUtil.showBottomToast(getString(R.string.hint_save_photo_in));
        ImageView currentImageView = imageViewAt(viewPager.getCurrentItem());
        if (currentImageView != null) {
            Bitmap bitmap = ((BitmapDrawable) currentImageView.getDrawable()).getBitmap();
            try {
                String fileName = System.currentTimeMillis() + ".jpg";
                File sd = new File(Environment.getExternalStorageDirectory(), "DCIM/" + getString(R.string.app_name));
                if (!sd.exists()) {
                    sd.mkdirs();
                }
                File file = new File(sd, fileName);
                // The stream is closed in finally, so a failed compress does not leave the file
                // open, and the exception still reaches the outer catch.
                FileOutputStream out = new FileOutputStream(file);
                try {
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
                    out.flush();
                } finally {
                    out.close();
                }
                // let the gallery pick up the new file
                sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
                ToastUtil.showBottomToast(getString(R.string.hint_save_photo_success) + file);
                return;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        ToastUtil.showBottomToast(getString(R.string.hint_save_photo_error));

    }

    private ImageView imageViewAt(int index) {
        // Pages are found by a tag equal to their position, so the pager adapter must tag each
        // page with its Integer index. Returns null for a page that is not currently created.
        View itemView = viewPager.findViewWithTag(index);
        return itemView != null ? (ImageView) itemView.findViewById(R.id.img_touch) : null;

    }

    @Override
    public void finish() {
        // Only type 1 returns a result. The code 256 and the "images" key are what
        // PhotoActivity.onActivityResult checks before taking the list.
        if (type == 1) {
            Intent intent = new Intent();
            intent.putExtra("images", photos);
            setResult(256, intent);
        }
        super.finish();
    }

    /**
     * Builds the launch intent with the extras keys that initViewData reads. position must index
     * into photos, because initViewData calls photos.get with it.
     */
    public static Intent newIntent(Context context, String moduleName, ArrayList<JPhotosBean.Photo> photos, int position, int type) {
        Intent intent = new Intent(context, PhotoDetailActivity.class);
        intent.putExtra("images", photos);
        intent.putExtra("index", position);
        intent.putExtra("type", type);
        intent.putExtra("moduleName", moduleName);
        return intent;
    }

    /**
     * Wraps each path in a Photo with only its photo field set, and opens type 0 at the first
     * page. An empty paths list leaves initViewData no element to get.
     */
    public static Intent newIntentFromPaths(Context context, String moduleName, ArrayList<String> paths) {
        ArrayList<JPhotosBean.Photo> photos = new ArrayList<>();
        for (String path : paths) {
            JPhotosBean.Photo photo = new JPhotosBean.Photo();
            photo.photo = path;
            photos.add(photo);
        }
        return newIntent(context, moduleName, photos, 0, 0);
    }


    // request code 2 deletes the current photo, any other likes it
    static void postPhotoAction(PhotoDetailActivity activity, int requestCode) {
        // The target is the photo at the pager's current position, read from photos at call time.
        // Its id is stored in currentPhotoId before posting, so the answer, routed by the same
        // request code, updates or removes the right entry.
        JPhotosBean.Photo photo = activity.photos.get(activity.viewPager.getCurrentItem());
        activity.currentPhotoId = photo.id;
        String url = requestCode == 2 ? activity.interfacesBean.toolbox_album_delete : activity.interfacesBean.toolbox_album_zan;
        HttpHelper httpHelper = HttpHelper.getInstance();
        int id = photo.id;
        RequestParams params = RequestParamsFactory.createUserParams(url);
        params.addParameter("album_id", id);
        httpHelper.post(requestCode, params, activity);
    }

    @Override
    public void initViewData() {
        ivRight.setImageResource(R.mipmap.iv_main_more);
        ivRight.setVisibility(View.VISIBLE);
        tvTitleBar.setText(getIntent().getStringExtra("moduleName"));
        // Missing extras default to type 0 and index 0.
        type = getIntent().getIntExtra("type", 0);
        photos = (ArrayList<JPhotosBean.Photo>) getIntent().getSerializableExtra("images");
        int index = getIntent().getIntExtra("index", 0);
        pagerAdapter = new PhotoPagerAdapter(photos, type);
        viewPager.setAdapter(pagerAdapter);
        viewPager.addOnPageChangeListener(new PhotoDetailPageListener(this));
        viewPager.setCurrentItem(index);
        // photos.get throws when the list has no element at index, and that includes an empty
        // list.
        currentPhoto = photos.get(index);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_photo_detail;
    }

    @Override
    public final void initListener() {
    }
}
