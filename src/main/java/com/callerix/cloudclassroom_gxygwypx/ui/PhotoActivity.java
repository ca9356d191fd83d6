/*
 * Shows a class toolbox album as a four-column grid, loads it from the server page by page,
 * uploads picked images and merges each returned page into one list. initViewData reads the box
 * and class extras, wires the refresh layout and adapter, then requests the first page. Requests
 * use code 0 for the photo list and 1 for uploads, and both responses and errors branch on that
 * code. Any finished upload, whether it succeeded or failed, reloads the list with type 2, and a
 * result from the detail screen can replace the whole list.
 */
package com.callerix.cloudclassroom_gxygwypx.ui;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.callerix.ccr_wjb.R;
import com.callerix.cloudclassroom_gxygwypx.MyApplication;
import com.callerix.cloudclassroom_gxygwypx.adapter.PhotoAdapter;
import com.callerix.cloudclassroom_gxygwypx.bean.ClazzBean;
import com.callerix.cloudclassroom_gxygwypx.bean.JBoxBean;
import com.callerix.cloudclassroom_gxygwypx.bean.JPhotosBean;
import com.callerix.cloudclassroom_gxygwypx.util.GsonHolder;
import com.callerix.cloudclassroom_gxygwypx.util.ToastUtil;
import com.callerix.cloudclassroom_gxygwypx.util.http.HttpHelper;
import com.callerix.cloudclassroom_gxygwypx.util.http.NetResponse;
import com.callerix.cloudclassroom_gxygwypx.util.http.RequestParamsFactory;
import com.callerix.cloudclassroom_gxygwypx.util.http.ResultError;
import com.callerix.cloudclassroom_gxygwypx.view.BottomMenuDialog;
import com.callerix.cloudclassroom_gxygwypx.view.BottomMenuItem;
import com.scwang.smartrefresh.layout.a.i;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Map;

import org.devio.takephoto.b.j;
import org.devio.takephoto.b.m;
import org.xutils.http.RequestParams;

public class PhotoActivity extends BasePhotoActivity {
    /**
     * The adapter shares this list, and after each list response it holds the merged photos
     * ordered by descending id.
     */
    ArrayList<JPhotosBean.Photo> photos = new ArrayList<>();
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.tv_title_bar)
    TextView tvTitleBar;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.eas_refresh)
    i refreshLayout;
    private PhotoAdapter adapter;
    /**
     * clazz and box stay null until initViewData reads them from the intent, and both requests and
     * uploads dereference them.
     */
    public ClazzBean clazz;

    private JBoxBean.BoxBean box;

    @Override
    public final void initView() {
    }

    @Override
    public final BottomMenuDialog createLoadingDialog() {
        // The cancel item gets a top margin of 10 to set it apart from the two choices, and
        // PhotoDialogItemListener receives the picks.
        BottomMenuItem[] menuItems = new BottomMenuItem[]{
                BottomMenuItem.create(this).setText(MyApplication.getResString(R.string.pop_item_camera)),
                BottomMenuItem.create(this).setText(MyApplication.getResString(R.string.pop_item_photo)),
                BottomMenuItem.create(this).setText(MyApplication.getResString(R.string.btn_cancel)).setTopMargin(10)
        };
        return BottomMenuDialog.create(this, mContentView).setCancelable()
                .setItems(menuItems, new PhotoDialogItemListener(this));
    }

    @Override
    public final void onPhotoTaken(m result) {
        // Keys run image1, image2 and so on in list order; a null list still sends an upload with
        // an empty file map.
        ArrayList<j> list = result.a();
        Map<String, File> fileMap = new HashMap<>();
        if (list != null) {
            // at most nine images per upload
            for (int i = 0; i < list.size() && i < 9; i++) {
                j image = list.get(i);
                // Uses the path from b() and falls back to a() only when b() is empty.
                String path = TextUtils.isEmpty(image.b()) ? image.a() : image.b();
                fileMap.put("image" + (i + 1), new File(path));
            }

        }

        // The upload goes out under request code 1, so its answer lands in the upload branches of
        // onNetSuccess and onNetError. box.id must parse as an integer, or parseInt throws
        // NumberFormatException.
        HttpHelper.getInstance().post(1, RequestParamsFactory.createUploadParams(interfacesBean.toolbox_album_upload,
                clazz.id, Integer.parseInt(box.id), fileMap), this);
    }

    /**
     * Issues a list request of type 2, anchored at the newest loaded photo.
     */
    final void buildCropOptions() {
        requestPhotos(2);
    }

    /**
     * Issues a list request of type 1, anchored at the oldest loaded photo.
     */
    final void getTakePhoto() {
        requestPhotos(1);
    }


    /**
     * Type 1 sends the id of the last photo and any other type sends the first. The list is sorted
     * by descending id, so with ids [9, 7, 3] type 1 sends "3" and type 2 sends "9". With no
     * photos loaded, album_id is empty. The answer comes back as request code 0.
     */
    private void requestPhotos(int type) {
        String albumId = "";
        if (type == 1) {
            if (photos.size() > 0) albumId = "" + photos.get(photos.size() - 1).id;
        } else if (photos.size() > 0) {
            albumId = "" + photos.get(0).id;
        }
        String cacheKey = TextUtils.isEmpty(albumId) ? clazz.id + "_" + box.id + "_photolist.json" : "";
        HttpHelper httpHelper = HttpHelper.getInstance();
        RequestParams params = RequestParamsFactory.createUserParams(box.tool_url);
        params.addParameter("class_id", clazz.id);
        params.addParameter("tool_id", box.id);
        params.addParameter("type", type);
        params.addParameter("album_id", albumId);
        cacheKey.equals("");
        httpHelper.post(0, params, this);
    }

    @OnClick({R.id.iv_back, R.id.iv_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_right:
                showLoading();
                break;
        }
    }

    @Override
    public void onNetSuccess(NetResponse response) {
        super.onNetSuccess(response);
        switch (response.requestCode) {
            case 0:
                refreshLayout.c(true);
                refreshLayout.b(true);

                // Incoming photos first remove any held entries equal to them (as Photo's equals
                // defines it), are then appended, and the whole list is sorted newest id first. If
                // equality follows ids, holding [5, 4] and receiving [6, 5] gives [6, 5, 4].
                JPhotosBean result = GsonHolder.getGson().fromJson(response.result, JPhotosBean.class);
                photos.removeAll(result.photo);
                photos.addAll(result.photo);
                Collections.sort(photos, new Comparator<JPhotosBean.Photo>() {
                    @Override
                    public int compare(JPhotosBean.Photo o1, JPhotosBean.Photo o2) {
                        return o2.id - o1.id;
                    }
                });
                adapter.setNewData(photos);
                break;
            case 1:
                ToastUtil.showBottomToast(getString(R.string.hint_upload_success));
                // After a successful upload the list is fetched again with type 2 so that the new
                // photos show.
                requestPhotos(2);
                break;
            default:
                break;
        }
    }

    @Override
    public void onNetError(ResultError error) {
        super.onNetError(error);
        ToastUtil.showBottomToast(error.message);
        switch (error.requestCode) {
            case 0:
                // A failed list request passes false to the same two layout calls that a
                // successful one passes true to.
                refreshLayout.c(false);
                refreshLayout.b(false);
                break;
            case 1:
                requestPhotos(2);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // result of PhotoDetailActivity carrying the updated photo list
        if (requestCode == 256
                && requestCode == resultCode) {
            // The result code must also be 256, which PhotoDetailActivity.finish sets only in its
            // type 1 mode. The returned list replaces photos, so later merges build on it.
            photos = (ArrayList<JPhotosBean.Photo>) data.getSerializableExtra("images");
            adapter.setNewData(photos);
        }
    }

    @Override
    public void initViewData() {

        // These must be read before requestPhotos runs at the end of this method, because it reads
        // box.tool_url, box.id and clazz.id.
        box = (JBoxBean.BoxBean) getIntent().getSerializableExtra("box");
        clazz = (ClazzBean) getIntent().getSerializableExtra("classbean");

        ivRight.setVisibility(View.VISIBLE);
        ivRight.setImageResource(R.mipmap.iv_main_more);
        tvTitleBar.setText(getIntent().getStringExtra("moduleName"));
        refreshLayout.p();
        refreshLayout.o();
        refreshLayout.n();
        refreshLayout.b(new PhotoRefreshListener(this));
        refreshLayout.b(new PhotoLoadMoreListener(this));
        GridLayoutManager manager = new GridLayoutManager(this, 4);
        adapter = new PhotoAdapter(photos);
        adapter.setOnItemClickListener(new PhotoItemClickListener(this));
        recyclerView.setLayoutManager(manager);
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(new PhotoDividerDecoration(this, this));
        requestPhotos(2);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_photo;
    }

    @Override
    public final void initListener() {
    }


}
