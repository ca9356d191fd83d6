/*
 * Settings screen: it shows the cellular-download switch, the chosen video definition and the
 * image cache size, and routes taps on its rows to navigation, a definition picker, cache clearing
 * or sign-out. initViewData fills these values from SecurePrefs and the file system when the
 * screen is built, and onViewClicked then handles the rows that the binding class wires to it. The
 * definition picker is built once and reports the selection to DefinitionSelectListener. Cache
 * clearing deletes on an IO thread and delivers the result on the main thread through
 * CacheClearFunction and CacheClearSubscriber.
 */
package com.callerix.cloudclassroom_gxygwypx.ui;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.BindView;
import butterknife.OnClick;

import com.callerix.ccr_wjb.R;
import com.callerix.cloudclassroom_gxygwypx.MyApplication;
import com.callerix.cloudclassroom_gxygwypx.util.AppFlavor;
import com.callerix.cloudclassroom_gxygwypx.util.FileUtils;
import com.callerix.cloudclassroom_gxygwypx.util.ImageUtil;
import com.callerix.cloudclassroom_gxygwypx.util.SecurePrefs;
import com.callerix.cloudclassroom_gxygwypx.view.BottomMenuDialog;
import com.callerix.cloudclassroom_gxygwypx.view.BottomMenuItem;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;

public class SetActivity extends BaseActivity {

    @BindView(R.id.tv_title_bar)
    TextView tvTitleBar;

    @BindView(R.id.tb_mobile)
    ToggleButton tbMobile;

    @BindView(R.id.tv_definition)
    TextView tvDefinition;

    @BindView(R.id.tv_cache_size)
    TextView tvCacheSize;

    /**
     * Created lazily on the first tap of the definition row and reused afterwards, so its item set
     * is decided once per activity instance.
     */
    BottomMenuDialog definitionDialog;

    @Override
    public int getLayoutId() {
        return R.layout.activity_set;
    }

    @Override
    public void initViewData() {

        tvTitleBar.setText(R.string.setting);
        // The switch shows the inverse of the stored "mobile_download" flag. With no stored value
        // the flag is false, so the switch starts checked.
        tbMobile.setChecked(!SecurePrefs.getInstance().getBoolean("mobile_download", false));
        // The listener is attached after setChecked, so setting the initial state does not fire
        // it.
        tbMobile
                .setOnCheckedChangeListener(new SetCellularSwitchListener(SetActivity.this));
        updateDefinitionText();

        // The displayed total sums only the entries in files, which here holds just the image disk
        // cache file.
        long cacheSize = 0;

        File imageCacheFile = ImageUtil.BannerImageLoader.getDiskCacheFile(this);
        File appCacheDir = FileUtils.getAppCacheDir();

		@SuppressWarnings("unchecked")
        final ArrayList<File> files = new ArrayList<File>();

        files.add(imageCacheFile);

        for (File f : files) {
            cacheSize += FileUtils.getFolderSize(f);
        }
        tvCacheSize.setText(FileUtils.formatSize(cacheSize));
    }

    @OnClick({R.id.iv_back, R.id.rl_change_pw, R.id.rl_definition,
            R.id.rl_clear_cache, R.id.tv_signout, R.id.rl_about})
    public void onViewClicked(View view) {

        // One Intent is shared by the two navigation cases; the other cases leave it unused.
        Intent intent = new Intent();

        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;

            case R.id.rl_about:
                intent.setClass(this, AboutActivity.class);
                startActivity(intent);
                break;

            case R.id.rl_change_pw:
                intent.setClass(this, ModifyPwActivity.class);
                startActivity(intent);
                break;

            case R.id.rl_definition:

                if (definitionDialog == null) {

                    // Three items are used when the flavor supports high definition and only the
                    // first two otherwise, so fluent and standard keep the same positions in both
                    // menus.
                    BottomMenuItem[] menuItemsA = new BottomMenuItem[]{
                            BottomMenuItem.create(this).setText(getString(R.string.set_fluent)),
                            BottomMenuItem.create(this).setText(getString(R.string.set_standard)),
                            BottomMenuItem.create(this).setText(getString(R.string.set_high_definition))};

                    BottomMenuItem[] _menuItems;
                    if (!AppFlavor.hasHighDefinition()) {
                        _menuItems = new BottomMenuItem[]{
                                BottomMenuItem.create(this).setText(getString(R.string.set_fluent)),
                                BottomMenuItem.create(this).setText(getString(R.string.set_standard))};
                    } else {
                        _menuItems = menuItemsA;
                    }

                    // The menu is attached to the activity's content view, and taps on its items
                    // go to DefinitionSelectListener.
                    definitionDialog = BottomMenuDialog.create(this, getContentView())
                            .setItems(_menuItems, new DefinitionSelectListener(SetActivity.this));
                }
                definitionDialog.show();

                break;

            case R.id.rl_clear_cache: {
                // The waiting dialog is shown before any deletion begins.
                showWaitingDialog();

                // The image loader's cache is cleared first. The list then collects the webview
                // and cache folders under the app cache directory, both image disk cache
                // directories, the JSON directory and the image cache file.
                ImageUtil.BannerImageLoader.clearCache();

                File imageCacheFile = ImageUtil.BannerImageLoader
                        .getDiskCacheFile(this);
                File appCacheDir = FileUtils.getAppCacheDir();

                final ArrayList<File> files = new ArrayList<>();

                files.add(new File(appCacheDir, "app_webview"));
                files.add(new File(appCacheDir, "cache"));
                files.add(ImageUtil.BannerImageLoader.getDiskCacheDir());
                files.add(ImageUtil.BannerImageLoader.getExternalDiskCacheDir());

                files.add(MyApplication.getJsonDir());
                files.add(imageCacheFile);

                // just emits the whole list as one item. subscribeOn moves the map, and so the
                // deletion in CacheClearFunction, onto an IO thread. observeOn hands the result to
                // CacheClearSubscriber on the main thread, where views may be touched.
                Observable
                        .just(files)
                        .map(new CacheClearFunction(this))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new CacheClearSubscriber(this));
            }
            break;

            case R.id.tv_signout:
                // appRequest is inherited from the base activity, and sign-out is delegated
                // entirely to it.
                appRequest.signOut();
                break;
        }
    }

    /**
     * Maps the stored definition code to its label: 1 is fluent, 2 is standard and 3 is high
     * definition. Any other value leaves the label unchanged, so it keeps whatever the layout or
     * an earlier call set.
     */
    final void updateDefinitionText() {
        switch (SecurePrefs.getInstance().getDefinitionDownload()) {
            case 1:
                tvDefinition.setText(R.string.set_fluent);
                break;
            case 2:
                tvDefinition.setText(R.string.set_standard);
                break;
            case 3:
                tvDefinition.setText(R.string.set_high_definition);
                break;
        }
    }
}
