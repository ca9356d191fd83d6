/*
 * Plays the items of one course inside a video panel and keeps its controls in step. Course data
 * arrives through sticky EventBus events and is flattened into a catalog list. Most play requests
 * post a sticky ProgressEvent; its subscriber sets currentIndex and calls playCurrentItem.
 * playCurrentItem picks a URL from the saved definition, the audio flag and the download status,
 * then plays it in MkPlayerView, asks about mobile data, or opens another activity for types 3 and
 * 4. The definition_play preference is read and written by the quality panel, the definition menu
 * and playCurrentItem, and currentLimpid mirrors it.
 */
package com.callerix.cloudclassroom_gxygwypx.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;
import com.callerix.ccr_wjb.R;
import com.callerix.cloudclassroom_gxygwypx.MyApplication;
import com.callerix.cloudclassroom_gxygwypx.adapter.SelectDownloadAdapter;
import com.callerix.cloudclassroom_gxygwypx.bean.ScormBean;
import com.callerix.cloudclassroom_gxygwypx.download.DownloadInfo;
import com.callerix.cloudclassroom_gxygwypx.download.ScormDownloadItem;
import com.callerix.cloudclassroom_gxygwypx.ui.BaseWebActivity;
import com.callerix.cloudclassroom_gxygwypx.ui.CourseDetailActivity;
import com.callerix.cloudclassroom_gxygwypx.ui.ScormX5ReaderActivity;
import com.callerix.cloudclassroom_gxygwypx.util.AppFlavor;
import com.callerix.cloudclassroom_gxygwypx.util.GsonHolder;
import com.callerix.cloudclassroom_gxygwypx.util.ScormStudyRecorder;
import com.callerix.cloudclassroom_gxygwypx.util.SecurePrefs;
import com.callerix.cloudclassroom_gxygwypx.util.ToastUtil;
import com.callerix.cloudclassroom_gxygwypx.util.http.HostVerifier;
import com.callerix.cloudclassroom_gxygwypx.util.http.HttpHelper;
import com.callerix.cloudclassroom_gxygwypx.util.http.RequestParamsFactory;
import com.callerix.cloudclassroom_gxygwypx.util.eventbus.CourseListEvent;
import com.callerix.cloudclassroom_gxygwypx.util.eventbus.EventBusHelper;
import com.callerix.cloudclassroom_gxygwypx.util.eventbus.EventHolder;
import com.callerix.cloudclassroom_gxygwypx.util.eventbus.PlaylistEndEvent;
import com.callerix.cloudclassroom_gxygwypx.util.eventbus.ProgressEvent;
import com.callerix.cloudclassroom_gxygwypx.util.eventbus.TabStateEvent;
import com.callerix.cloudclassroom_gxygwypx.view.CommonDialog;
import com.callerix.cloudclassroom_gxygwypx.view.InputDialogBuilder;
import com.callerix.cloudclassroom_gxygwypx.view.MkPlayerTouch;
import com.callerix.cloudclassroom_gxygwypx.view.MkPlayerView;
import com.callerix.cloudclassroom_gxygwypx.view.SpeedPopupWindow;
import com.callerix.cloudclassroom_gxygwypx.view.VideoTouchListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.net.ssl.HttpsURLConnection;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The suppressed lint check concerns fragments built through a constructor with arguments; this
 * one needs the fullscreen listener.
 */
@SuppressLint("ValidFragment")
public class CoursePlayerFragment extends BaseFragment implements VideoTouchListener {
    /**
     * Reports control visibility back through onControlsVisibilityChanged; showControls,
     * hideControls and resetHideTimer drive its auto-hide.
     */
    @BindView(R.id.touchView)
    MkPlayerTouch touchView;

    @BindView(R.id.player)
    public MkPlayerView player;
    @BindView(R.id.tv_pro_timer)
    TextView tvProTimer;
    @BindView(R.id.seek)
    SeekBar seek;
    @BindView(R.id.tv_pro_timer2)
    TextView tvProTimer2;

    @BindView(R.id.tv_video_title)
    TextView tv_video_title;
    @BindView(R.id.rl_play)
    RelativeLayout rlPlay;
    /**
     * Captured in getLayoutId; used for the orientation test, back presses and inflating the
     * catalog popup.
     */
    private Activity activity2;
    /**
     * Only the constructor assigns it, always to 0, so playCurrentItem always checks courseCheck
     * first.
     */
    private final int mode;
    /**
     * Index into courseData.scorms. It stays -1 until a ProgressEvent or a catalog click sets it,
     * and playCurrentItem treats -1 as the first item.
     */
    private int currentIndex = -1;
    /**
     * When null, initViewData hides the fullscreen button and the play overlay.
     */
    private ActionListener fullscreenListener;

    /**
     * Each quality option's tag holds its definition_play number. A click on the panel itself
     * matches no case, so it only hides the panel.
     */
    @OnClick({R.id.tv_limpid_bq, R.id.tv_limpid_gq, R.id.tv_limpid_lc, R.id.ll_limpid_selected})
    public void onLimpidClick(View v) {
        touchView.showControls();
        llLimpidSelected.setVisibility(View.GONE);
        switch (v.getId()) {
            case R.id.tv_limpid_lc:
            case R.id.tv_limpid_bq:
            case R.id.tv_limpid_gq:
                // The previous option is cleared only when a different one is picked, so clicking
                // the current option again keeps it selected.
                if (currentLimpid != null && currentLimpid != v)
                    currentLimpid.setSelected(false);
                if (currentLimpid != v) {
                    currentLimpid = (TextView) v;
                    currentLimpid.setSelected(true);
                    tvLimpid.setText(currentLimpid.getText());
                }
                SecurePrefs.getInstance();
                // The tag must parse as an integer; playCurrentItem reads the stored value back
                // through getDefinitionPlay.
                SecurePrefs.saveInt("definition_play", Integer.valueOf(currentLimpid.getTag().toString()));
                // Reloads the current item so the new quality takes effect at once.
                playCurrentItem();
                break;
        }
    }

    @BindView(R.id.ll_catalog_view)
    ViewGroup llCatalogView;
    @BindView(R.id.video_top_layout)
    View videoTopLayout;
    @BindView(R.id.view_right)
    View viewRight;
    @BindView(R.id.img_fullwindow)
    ImageView imgFullwindow;
    @BindView(R.id.img_player)
    ImageView imgPlayer;
    @BindView(R.id.ll_limpid_selected)
    ViewGroup llLimpidSelected;
    @BindView(R.id.tv_limpid)
    TextView tvLimpid;
    @BindView(R.id.tv_definition)
    TextView tvDefinition;
    @BindView(R.id.view_definition)
    View viewDefinition;
    @BindView(R.id.video_img_menu)
    ImageView videoImgMenu;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.video_bottom_layout)
    View videoBottomLayout;
    /**
     * Created by onEvsCourseDetailData and replaced when the catalog popup is first built; it
     * keeps the highlighted row.
     */
    private SelectDownloadAdapter downloadAdapter;


    /**
     * Entry point for starting whatever item currentIndex points at, whether it comes from the
     * ProgressEvent subscriber, catalog clicks or quality changes.
     */
    void playCurrentItem() {
        // A TabStateEvent must have arrived first; while its checked flag is false nothing plays.
        if (mode == 0) {
            if (!courseCheck.checked)
                return;
        }
        if (courseData == null || courseData.scorms == null) {
            return;
        }
        if (currentIndex < 0)
            currentIndex = 0;
        ScormBean scorm = courseData.scorms.get(currentIndex);

        rlPlay.setVisibility(View.GONE);
        // Only type 2 gets the video background image; every other type clears it with resource 0.
        if (scorm.type == 2)
            player.setBackgroundResource(R.mipmap.bg_video);
        else
            player.setBackgroundResource(0);

        if (AppFlavor.getFlavor().equals("ccr_wjb")) {
            // Type 5 is the only type that shows the audio icon, and only in the ccr_wjb flavor.
            ivAudio.setVisibility(scorm.type == 5 ? View.VISIBLE : View.GONE);
            viewAudio.setVisibility(scorm.type == 5 ? View.VISIBLE : View.GONE);
        }

        // Types 1, 2 and 5 go to the in-app player; any other type resets it and shows the play
        // overlay, and types 3 and 4 are then handled further below.
        if (scorm.type == 2 || scorm.type == 1 || scorm.type == 5) {
            ScormDownloadItem item = new ScormDownloadItem(courseData.course, scorm);
            // The item's first DownloadInfo supplies both the download status and the local file
            // path.
            DownloadInfo info = (DownloadInfo) item.getInfos().get(0);
            tv_video_title.setText(scorm.sco_name);
            SecurePrefs.getInstance();
            int definition = SecurePrefs.getDefinitionPlay();
            String url = scorm.url;
            // Definition 1 picks url_fluent, 2 the plain url and 3 url_HD; any other value keeps
            // scorm.url.
            switch (definition) {
                case 1://流畅
                    url = scorm.url_fluent;
                    break;
                case 2://标清
                    url = scorm.url;
                    break;
                case 3://高清
                    url = scorm.url_HD;
                    break;
            }
            // In ccr_wjb the is_audio_pager flag replaces the chosen video URL with the mp3 URL,
            // so the definition choice is dropped.
            if (AppFlavor.getFlavor().equals("ccr_wjb")) {
                //当前是否是音频
                String audioUrl = scorm.mp3;
                boolean isPlayAudio = SecurePrefs.getBoolean("is_audio_pager", false);
                if (isPlayAudio) {
                    url = audioUrl;
                }
            }

            // 获取视频的下载状态，如果是视频是已下载状态就用已经下载的本地目录，反之使用视频的线上连接
            int status = info.getStatus();
            // This check comes last, so a downloaded file overrides both the definition choice and
            // the audio choice.
            if (status == 5) {
                url = info.file_path;
            }

            proxyCache.a(url);

            //学习记录
            courseTracker = new ScormStudyRecorder(courseData.course, scorm);

            //已下载或WiFi下直接播放，移动网络下按设置决定是否直接播放
            boolean canPlay = status == 5 || HttpHelper.getNetworkType() == 1;
            // Network type 1 or a downloaded file plays at once; type 2 falls back to the
            // mobile-play setting; any other type stays false. Example: type 2 with mobile play
            // off gives false, and shouldWarnMobileNetwork then returns true, so the dialog
            // appears.
            if (!canPlay && HttpHelper.getNetworkType() == 2) {
                SecurePrefs.getInstance();
                canPlay = SecurePrefs.isMobilePlay();
            }
            if (canPlay) {
                player.setSourcePath(url);
                ((CourseDetailActivity) getActivity()).updateNotificationPlayIcon(player.isPlaying());
                if (AppFlavor.getFlavor().equals("ccr_wjb")) {
                    ((CourseDetailActivity) getActivity()).setAudioButtonVisible(scorm.type == 5);
                }
            } else if (shouldWarnMobileNetwork()) {
                //播放提醒
                CommonDialog dialog = new InputDialogBuilder(activity)
                        .setTitleRes(R.string.kindly_reminder)
                        .setMessageRes(R.string.hint_mobile_network_play)
                        .setConfirmButton(getString(R.string.btn_confirm), new MobilePlayConfirmListener(this, url))
                        .setCancelButton(getString(R.string.btn_cancel), new DismissDialogListener(this))
                        .build();
                // The confirm listener receives the chosen url; the dialog can't be dismissed by
                // back press, so the user must pick a button.
                dialog.setCancelable(false);
                dialog.show();
            } else {
                // Reached when the network is neither type 1 nor type 2, such as when there is no
                // connection.
                ToastUtil.showCenterToast(getString(R.string.network_code_error_nonet));
            }
        } else {
            // Non-player types show the overlay and stop any earlier item.
            rlPlay.setVisibility(View.VISIBLE);
            player.resetPlayer();
        }

        // Checked apart from the branch above, so types 3 and 4 also reset the player before their
        // activity opens.
        if (scorm.type == 3) {
            //通知播放页面
            Intent intent = new Intent(activity, BaseWebActivity.class);
            intent.putExtra("courseBean", courseData.course);
            intent.putExtra("scormBean", scorm);
            intent.putExtra("url", scorm.url);
            intent.putExtra("title", scorm.sco_name);
            intent.putExtra("type", 9);
            activity.startActivity(intent);
        } else if (scorm.type == 4) {
            ScormDownloadItem item = new ScormDownloadItem(courseData.course, scorm);
            DownloadInfo info = (DownloadInfo) item.getInfos().get(0);
            // A type 4 item opens only once downloaded (status 5), because the reader receives the
            // local file path.
            if (info.status == 5) {
                //通知播放页面
                Intent intent = new Intent(activity, ScormX5ReaderActivity.class);
                intent.putExtra("courseBean", courseData.course);
                intent.putExtra("scormBean", scorm);
                intent.putExtra("file_path", info.file_path);
                activity.startActivity(intent);
            } else {
                ToastUtil.showBottomToast(getString(R.string.hint_txt_course_paly));
            }
        }

        // In ccr_jlyjgl each play attempt sets the process-wide default socket factory and
        // hostname verifier for HttpsURLConnection; a failure is only logged.
        if (AppFlavor.getFlavor().equals("ccr_jlyjgl")) {
            try {
                HttpsURLConnection.setDefaultSSLSocketFactory(RequestParamsFactory.createSslSocketFactory());
                HttpsURLConnection.setDefaultHostnameVerifier(new HostVerifier());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Moves to the nearest earlier item that is neither type 3 nor 4 and has is_child 0, then
     * posts a ProgressEvent so the subscriber plays it. Example: at index 4, with item 3 of type 3
     * and item 2 of type 1, it picks 2. At index 0 or -1 it posts PlaylistEndEvent; if no earlier
     * item qualifies, nothing is posted.
     */
    public final void playPrevious() {
        if (!(currentIndex > 0)) {
            postCourseFinished();
            return;
        }

        for (int i = currentIndex - 1; i >= 0; i--) {
            ScormBean bean = courseData.scorms.get(i);
            int is_child = bean.is_child;
            int type = bean.type;
            if (type != 3 && type != 4
                    && is_child == 0) {
                currentIndex = i;

                EventBusHelper.eventBus.postSticky(new ProgressEvent(currentIndex, true));
                break;
            }
        }
    }

    /**
     * Mirror of playPrevious going forward. With an empty list, scormSize - 1 is -1, so even index
     * -1 posts PlaylistEndEvent; with index -1 and a non-empty list, the scan starts at item 0.
     */
    public final void playNext() {
        int scormSize = courseData.scorms.size();
        if (!(currentIndex < scormSize - 1)) {
            postCourseFinished();
            return;
        }

        for (int i = currentIndex + 1; i < scormSize; i++) {
            ScormBean bean = courseData.scorms.get(i);
            int is_child = bean.is_child;
            int type = bean.type;
            if (type != 3 && type != 4
                    && is_child == 0) {
                currentIndex = i;
                EventBusHelper.eventBus.postSticky(new ProgressEvent(currentIndex, true));
                break;
            }
        }
    }

    /**
     * Posted sticky, so a subscriber that registers later still receives it.
     */
    private static void postCourseFinished() {
        EventBusHelper.eventBus.postSticky(new PlaylistEndEvent());
    }

    public final int getCurrentIndex() {
        return currentIndex;
    }


    @BindView(R.id.img_backgroup_play)
    ImageView imgBackgroupPlay;
    @BindView(R.id.iv_audio)
    ImageView ivAudio;
    @BindView(R.id.view_audio)
    View viewAudio;
    @BindView(R.id.view_multiple)
    View viewMultiple;
    @BindView(R.id.tv_multiple)
    TextView tvMultiple;
    private PopupWindow catalogPopup;

    /**
     * The only constructor; the listener performs the fullscreen switch for img_fullwindow.
     */
    public CoursePlayerFragment(ActionListener fullscreenListener) {
        mode = 0;
        this.fullscreenListener = fullscreenListener;
    }

    /**
     * When the controls appear in landscape, the definition and speed menus are rebuilt each time;
     * in portrait the top bar stays hidden. When they hide, both bars go.
     */
    @Override
    public void onControlsVisibilityChanged(boolean isShow) {
        if (isDetached())
            return;

        if (isShow) {
            if (activity2.getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                imgFullwindow.setImageResource(R.mipmap.btn_closesrc);
                // An index of -1 reads the first item.
                ScormBean current = courseData.scorms.get(currentIndex < 0 ? 0 : currentIndex);
                DownloadInfo info = (DownloadInfo) new ScormDownloadItem(courseData.course, current).getInfos().get(0);
                // The definition button shows only when course.definition is 2, the item is type 1
                // or 5 and isn't downloaded; tvLimpid is hidden in both branches. initDefinition
                // runs either way, so definitionMenu is never null after this.
                if (courseData.course.definition == 2 && (current.type == 1 || current.type == 5) && info.getStatus() != 5) {
                    setViewVisible(viewDefinition, true);
                    setViewVisible(tvDefinition, true);
                    setViewVisible(tvLimpid, false);
                    initDefinition();
                } else {
                    setViewVisible(viewDefinition, false);
                    setViewVisible(tvDefinition, false);
                    setViewVisible(tvLimpid, false);
                    initDefinition();
                }
                // Speed choice is offered from API level 23 (M) up; older devices hide the speed
                // controls.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    multipleNames = Arrays.asList(multipleLabels);
                    // The activity's speedIndex keeps the chosen speed across these rebuilds and
                    // indexes multipleLabels.
                    multipleIndex = ((CourseDetailActivity) this.getActivity()).speedIndex;
                    tvMultiple.setText(multipleLabels[multipleIndex]);
                    multipleMenu = new SpeedPopupWindow(activity, multipleNames, tvMultiple, new SpeedPopupWindow.Callback() {
                        @Override
                        public void callback(int position, String name) {
                            multipleIndex = position;
                            if (player == null)
                                return;
                            ((CourseDetailActivity) getActivity()).setSpeedIndex(multipleIndex);
                            // The popup position indexes the parallel multipleValues array:
                            // position 1 gives 1.25f.
                            setPlaybackSpeed(multipleValues[multipleIndex]);
                        }
                    });
                } else {
                    setViewVisible(viewMultiple, false);
                    setViewVisible(tvMultiple, false);
                }
                setViewVisible(videoTopLayout, true);
            } else {
                imgFullwindow.setImageResource(R.mipmap.btn_fullsrc);
                setViewVisible(viewDefinition, false);
                setViewVisible(tvDefinition, false);
                setViewVisible(tvLimpid, false);
                setViewVisible(videoTopLayout, false);
            }
            setViewVisible(videoBottomLayout, true);
        } else {
            setViewVisible(videoTopLayout, false);
            setViewVisible(videoBottomLayout, false);
        }
    }

    /**
     * Ignores null views and uses GONE, so hidden views also free their layout space.
     */
    public static void setViewVisible(View v, boolean isVisible) {
        if (v != null)
            v.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }


    //切换当前播放条目
    @Subscribe(threadMode = ThreadMode.POSTING, sticky = true)
    public void onEvsClickItemChange(ProgressEvent event) {
        // Sticky subscriber running on the posting thread: it highlights the catalog row, adopts
        // the event's index and plays it.
        EventBusHelper.eventBus.removeStickyEvent(this);
        if (downloadAdapter != null)
            downloadAdapter.setSelectedPosition(event.progress);
        currentIndex = event.progress;
        playCurrentItem();
    }

    /**
     * Stores the course data, then flattens the JSON manifest: each top-level item is followed by
     * its children when is_child is 1. Example: A (is_child 1, children B and C) then D gives A,
     * B, C, D.
     */
    @Subscribe(sticky = true)
    public void onEvsCourseDetailData(CourseListEvent event) {
        courseData = event;

        List<ScormBean> scormList_catalog = GsonHolder.getGson().fromJson(courseData.course.manifest, new TypeToken<List<ScormBean>>() {
        }.getType());
        scormList.clear();
        for (ScormBean scormBean : scormList_catalog) {
            scormList.add(scormBean);
            if (scormBean.is_child == 1) {
                for (ScormBean bean_child : scormBean.children) {
                    scormList.add(bean_child);
                }
            }
        }
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        // Row clicks set currentIndex and call playCurrentItem directly, without posting a
        // ProgressEvent.
        downloadAdapter = new SelectDownloadAdapter(scormList, 3, currentIndex, courseData.course);
        recyclerView.setAdapter(downloadAdapter);
        downloadAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View itemView, int position) {
                currentIndex = position;
                playCurrentItem();
            }
        });

    }

    //点选课程
    private TabStateEvent courseCheck;

    /**
     * Stores the latest tab state for playCurrentItem; an unchecked tab stops playback and shows
     * the overlay.
     */
    @Subscribe(sticky = true)
    public void onEvsIsCourseCheck(TabStateEvent event) {
        courseCheck = event;
        if (!courseCheck.checked) {
            player.resetPlayer();
            rlPlay.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Null until the first CourseListEvent; playCurrentItem and the background play button test
     * for that.
     */
    CourseListEvent courseData;

    /**
     * With the overlay showing and nothing playing, types 1, 2 and 5 post a ProgressEvent, types 3
     * and 4 skip ahead with playNext, and an empty list or any other type shows a toast. Otherwise
     * it toggles play and pause; the notification icon is updated in every case.
     */
    public final void handlePlayClick() {
        if (rlPlay.getVisibility() == View.VISIBLE && !player.isPlaying()) {
            // The size test guards get() against an empty list; a currentIndex of -1 reads the
            // first item.
            ScormBean scorm = courseData.scorms.size() > 0 ? courseData.scorms.get(currentIndex < 0 ? 0 : currentIndex) : null;
            if (courseData.scorms.size() > 0 && (scorm.type == 2 || scorm.type == 1 || scorm.type == 5)) {
                EventBusHelper.eventBus.postSticky(new ProgressEvent(currentIndex, true));
            } else if (courseData.scorms.size() > 0 && (scorm.type == 4 || scorm.type == 3)) {
                playNext();
            } else {
                ToastUtil.showBottomToast("暂无目录");
            }
        } else {
            togglePlayPause();
        }
        ((CourseDetailActivity) getActivity()).updateNotificationPlayIcon(player.isPlaying());
    }

    /**
     * Pausing is direct, but resuming posts a ProgressEvent, so the current item is run through
     * playCurrentItem again.
     */
    private void togglePlayPause() {
        touchView.showControls();
        if (player.isPlaying()) {
            player.pause();
        } else {
            if (courseData.scorms.size() > 0) {
                EventBusHelper.eventBus.postSticky(new ProgressEvent(currentIndex, true));
            } else {
                ToastUtil.showBottomToast("暂无目录");
            }
        }
    }

    /**
     * Assigned in initViewData from MyApplication.getHttpClient; playCurrentItem hands it each
     * chosen URL.
     */
    com.a.a.f proxyCache;
    /**
     * Replaced with a new ScormStudyRecorder for each item that reaches the in-app player.
     */
    ScormStudyRecorder courseTracker;

    /**
     * Unwraps a pair: the holder is removed so it isn't delivered again, the course data is
     * applied first, and only then is the second event posted sticky.
     */
    @Subscribe(sticky = true)
    public void onEvsIsCourseList(EventHolder holder) {
        EventBusHelper.eventBus.removeStickyEvent(holder);
        onEvsCourseDetailData(holder.first);
        EventBusHelper.eventBus.postSticky(holder.second);
    }

    /**
     * Flattened catalog shared by both catalog lists; both rebuild it in place with clear, so it
     * stays the same list object.
     */
    private List<ScormBean> scormList = new ArrayList<>();

    /**
     * True only on network type 2 with mobile play turned off; with no SecurePrefs instance,
     * mobile play counts as off.
     */
    static boolean shouldWarnMobileNetwork() {
        boolean isMobilePlay = false;
        if (SecurePrefs.getInstance() != null) {
            isMobilePlay = SecurePrefs.isMobilePlay();
        }
        int netWorkType = HttpHelper.getNetworkType();
        return netWorkType == 2 && !isMobilePlay;
    }

    @BindView(R.id.ll_progress)
    View ll_progress;
    /**
     * Bound to the standard-quality view at first; initViewData rebinds it from the saved
     * definition.
     */
    @BindView(R.id.tv_limpid_bq)
    TextView currentLimpid;

    @Override
    public int getLayoutId() {
        // Captures the activity as a side effect, so this must run while the fragment is attached.
        activity2 = getActivity();
        return R.layout.layout_course_player;
    }

    @Override
    public void initViewData() {
        proxyCache = MyApplication.getHttpClient(activity);
        // The ccr_wjb flavor hides the speed controls.
        tvMultiple.setVisibility(AppFlavor.getFlavor().equals("ccr_wjb") ? View.GONE : View.VISIBLE);
        viewMultiple.setVisibility(AppFlavor.getFlavor().equals("ccr_wjb") ? View.GONE : View.VISIBLE);

        // The player is initialised before the fragment registers for events whose handlers use
        // it.
        player.initPlayer();
        EventBusHelper.registerIfNeeded(this);

        // A null listener means an embedded player with no fullscreen and no play overlay.
        if (fullscreenListener == null) {
            imgFullwindow.setVisibility(View.GONE);
            rlPlay.setVisibility(View.GONE);
        }
        rlPlay.setOnTouchListener(new PlayerTouchListener(this));
        SecurePrefs.getInstance();
        // Saved definition 1 selects the fluent view, 2 standard, 3 high; any other value keeps
        // the bound standard view.
        switch (SecurePrefs.getDefinitionPlay()) {
            case 1:
                currentLimpid = (TextView) getRootView().findViewById(R.id.tv_limpid_lc);
                break;
            case 2:
                currentLimpid = (TextView) getRootView().findViewById(R.id.tv_limpid_bq);
                break;
            case 3:
                currentLimpid = (TextView) getRootView().findViewById(R.id.tv_limpid_gq);
                break;
        }
        currentLimpid.setSelected(true);
        tvLimpid.setText(currentLimpid.getText());
        touchView.setOnVideoTouchListener(this);
        player.setSeekBar(seek);
        player.setOnStatusListener(new CoursePlayerListener(this));
        player.setOnSeekBarChangeListener(new ProgressSeekListener(this));
        //网络动画显示
        player.getMediaPlayer().setOnInfoListener(new PlayInfoListener(this));
        touchView.showControls();
        // The bottom bar stays hidden until onControlsVisibilityChanged shows it.
        videoBottomLayout.setVisibility(View.GONE);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onResume() {
        super.onResume();
        touchView.showControls();
    }

    /**
     * The null checks cover views that may already be unbound when the activity finishes.
     */
    @Override
    public final void onActivityFinishing() {
        super.onActivityFinishing();
        if (touchView != null) {
            touchView.hideControls();
        }
        if (player != null && player.isPlaying()) {
            player.pause();
        }
    }

    @Override
    public final void unregisterAndUnbind() {
        // Clears the sticky ProgressEvent so a later fragment doesn't start playing the old index
        // when it registers.
        EventBusHelper.eventBus.removeStickyEvent(ProgressEvent.class);
        if (player != null)
            player.releasePlayer();
        if (touchView != null) {
            touchView.cancelHideTask();
        }
        super.unregisterAndUnbind();

    }

    /**
     * Routes the player's buttons.
     */
    @OnClick({R.id.video_btn_back, R.id.img_fullwindow, R.id.img_player, R.id.tv_multiple, R.id.tv_definition, R.id.tv_limpid, R.id.iv_audio, R.id.img_backgroup_play, R.id.ll_catalog_view, R.id.video_img_menu})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_backgroup_play:  //点击播放
                // A user_course_id of 0 counts as no course chosen.
                if (courseData == null || courseData.course.user_course_id == 0) {
                    ToastUtil.showBottomToast(getString(R.string.prompt_course_please_choose));
                    return;
                }
                if (courseData.scorms.size() > 0) {
                    EventBusHelper.eventBus.postSticky(new ProgressEvent(currentIndex, true));
                } else {
                    ToastUtil.showBottomToast("暂无目录");
                }
                break;
            case R.id.img_player:
                togglePlayPause();
                break;
            // The host performs the switch; onControlsVisibilityChanged then adjusts icons and
            // menus by orientation.
            case R.id.img_fullwindow:
                if (fullscreenListener != null)
                    fullscreenListener.perform();
                llLimpidSelected.setVisibility(View.GONE);
                touchView.showControls();
                break;
            case R.id.tv_multiple:
                if (multipleMenu != null) {
                    multipleMenu.setSelectedIndex(multipleIndex);
                    multipleMenu.show();
                }
                break;
            case R.id.tv_definition:
                if (definitionMenu != null) {
                    definitionMenu.setSelectedIndex(definitionIndex);
                    definitionMenu.show();
                }
                break;
            case R.id.video_btn_back:
                activity2.onBackPressed();
                touchView.hideControls();
                break;
            case R.id.tv_limpid:
                llLimpidSelected.setVisibility(View.VISIBLE);
                touchView.resetHideTimer();
                break;
            // Leaves the screen through a back press and then shows the host's notification.
            case R.id.iv_audio:
                if (courseData.course != null) {
                    activity2.onBackPressed();
                    touchView.hideControls();
                    ((CourseDetailActivity) getActivity()).showNotification();
                }
                break;
            case R.id.ll_catalog_view:
                touchView.showControls();
                llCatalogView.setVisibility(View.GONE);
                break;
            case R.id.video_img_menu:
                //点击目录按钮
                touchView.resetHideTimer();
                // The popup is built on the first click only; later clicks reuse it and its
                // adapter.
                if (catalogPopup == null) {
                    View inflate = View.inflate(activity2, R.layout.fragment_catalog, null);
                    // Width is 35% of the top bar and height is the gap between the bars. Example:
                    // a 1920-pixel top bar ending at 120, with the bottom bar starting at 960,
                    // gives 672 by 840.
                    catalogPopup = new PopupWindow(inflate, (int) (videoTopLayout.getWidth() * 0.35), videoBottomLayout.getTop() - videoTopLayout.getBottom(), false);
                    catalogPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                        @Override
                        public void onDismiss() {
                            //恢复控制区域显示时长
                            touchView.resetHideTimer();
                        }
                    });
                    // Focusable with a background drawable, so it takes touches and closes on an
                    // outside touch.
                    catalogPopup.setFocusable(true);
                    catalogPopup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    catalogPopup.setAnimationStyle(R.style.PopuAnimation);
                    RelativeLayout rlView = (RelativeLayout) catalogPopup.getContentView().findViewById(R.id.rl_view);
                    RecyclerView recyclerView = (RecyclerView) catalogPopup.getContentView().findViewById(R.id.recyclerView);
                    rlView.setBackgroundResource(R.color.bg_view);
                    // The same manifest flattening as onEvsCourseDetailData, refilling the shared
                    // scormList.
                    List<ScormBean> scormList_catalog = GsonHolder.getGson().fromJson(courseData.course.manifest, new TypeToken<List<ScormBean>>() {
                    }.getType());
                    scormList.clear();
                    for (ScormBean scormBean : scormList_catalog) {
                        scormList.add(scormBean);
                        if (scormBean.is_child == 1) {
                            for (ScormBean bean_child : scormBean.children) {
                                scormList.add(bean_child);
                            }
                        }
                    }
                    recyclerView.setHasFixedSize(true);
                    recyclerView.setLayoutManager(new LinearLayoutManager(activity));
                    downloadAdapter = new SelectDownloadAdapter(scormList, 3, currentIndex, courseData.course);
                    recyclerView.setAdapter(downloadAdapter);
                    downloadAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter adapter, View itemView, int position) {
                            // Closes the popup, plays the picked position directly, then moves the
                            // highlight.
                            currentIndex = position;
                            catalogPopup.dismiss();
                            playCurrentItem();
                            downloadAdapter.setSelectedPosition(currentIndex);
                        }
                    });
                }
                catalogPopup.showAsDropDown(videoImgMenu);
                break;
        }
    }

    //倍速
    String[] multipleLabels = new String[]{"1.5X", "1.25X", "1.0X", "0.75X"};
    /**
     * Parallel to multipleLabels; the default multipleIndex of 2 means 1.0X.
     */
    float[] multipleValues = new float[]{1.5f, 1.25f, 1.0f, 0.75f};
    private List<String> multipleNames;
    private SpeedPopupWindow multipleMenu;
    public int multipleIndex = 2;

    //清晰度
    String[] definitionLabels = AppFlavor.hasHighDefinition()
            ? new String[]{MyApplication.getResString(R.string.set_high_definition), MyApplication.getResString(R.string.set_standard), MyApplication.getResString(R.string.set_fluent)}
            : new String[]{MyApplication.getResString(R.string.set_standard), MyApplication.getResString(R.string.set_fluent)};
    /**
     * Labels run from highest quality down: high, standard, fluent, or standard and fluent when
     * the flavor has no high definition.
     */
    private List<String> definitionNames;
    private SpeedPopupWindow definitionMenu;
    /**
     * Position in definitionLabels, set by initDefinition and by menu picks.
     */
    int definitionIndex = 0;

    public final void hideLimpidSelector() {
        llLimpidSelected.setVisibility(View.GONE);
    }

    /**
     * Seeks to a position given in seconds, the unit of the audio panel's seek bar.
     */
    public final void seekTo(int second) {
        // Converts seconds to milliseconds: 75 becomes 75000.
        player.setPlayerProgress(second * 1000);
    }

    public final void setPlaybackSpeed(float speed) {
        player.setPlaybackParams(speed);
        // The interval shrinks as speed rises: 1.25 gives 800 and 0.75 about 1333.
        player.setTime(1000 / speed);
        ((CourseDetailActivity) getActivity()).setPlayIcon(true);
    }

    /**
     * The index follows the saved definition_play when it has an entry; otherwise the default,
     * length - 2, points at the standard entry in either label set: 1 of three, or 0 of two.
     */
    private void initDefinition() {
        definitionNames = Arrays.asList(definitionLabels);
        // Example with three labels: saved 3 gives 0, 2 gives 1, 1 gives 2. With two labels: 2
        // gives 0 and 1 gives 1, but 3 gives -1, so the default 0 is used.
        int savedIndex = definitionLabels.length - SecurePrefs.getDefinitionPlay();
        definitionIndex = savedIndex >= 0 && savedIndex < definitionLabels.length ? savedIndex : definitionLabels.length - 2;
        definitionMenu = new SpeedPopupWindow(activity, definitionNames, tvDefinition, new SpeedPopupWindow.Callback() {
            @Override
            public void callback(int position, String name) {
                definitionIndex = position;
                if (player == null)
                    return;
                // Positions are shifted into three-label order, then map to definition_play: 0 to
                // 3, 1 to 2, 2 to 1.
                switch (position + 3 - definitionLabels.length) {
                    case 0:
                        SecurePrefs.saveInt("definition_play", 3);
                        break;
                    case 1:
                        SecurePrefs.saveInt("definition_play", 2);
                        break;
                    case 2:
                        SecurePrefs.saveInt("definition_play", 1);
                        break;
                }
                // Moves the quality panel's selection to the newly saved value so both selectors
                // agree, then reloads the item.
                currentLimpid.setSelected(false);
                switch (SecurePrefs.getDefinitionPlay()) {
                    case 1:
                        currentLimpid = (TextView) getRootView().findViewById(R.id.tv_limpid_lc);
                        break;
                    case 2:
                        currentLimpid = (TextView) getRootView().findViewById(R.id.tv_limpid_bq);
                        break;
                    case 3:
                        currentLimpid = (TextView) getRootView().findViewById(R.id.tv_limpid_gq);
                        break;
                }
                currentLimpid.setSelected(true);
                tvLimpid.setText(currentLimpid.getText());
                playCurrentItem();
            }
        });
    }


}
