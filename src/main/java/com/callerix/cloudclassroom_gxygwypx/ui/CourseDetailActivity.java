/*
 * Shows the detail screen for one course. The course comes from the launch extras or is fetched by
 * id, and a new copy is requested over HTTP when the network is up. bindCourse then merges the
 * server's per-section study progress into local LitePal records, flattens the section tree into
 * flatScormList, picks the section to resume and builds the tab pager and the audio pager. A
 * CoursePlayerFragment does the playback; this activity drives it from its own buttons and from a
 * custom notification whose buttons send "intent_action" broadcasts to ButtonBroadcastReceiver,
 * and it learns the selected index back through sticky ProgressEvent posts. Sticky EventBus events
 * (CourseEvent, CourseListEvent, TabStateEvent, ProgressEvent, FlagEvent) carry state to other
 * components, and network replies come back through onNetSuccess and onNetError keyed by request
 * code: 3 course fetch, 1 join, 5 and 6 favorite toggle, 4098 comment list.
 */
package com.callerix.cloudclassroom_gxygwypx.ui;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.app.NotificationCompat;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.RemoteViews;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.callerix.ccr_wjb.R;
import com.callerix.cloudclassroom_gxygwypx.MyApplication;
import com.callerix.cloudclassroom_gxygwypx.db.DatabaseHelper;
import com.callerix.cloudclassroom_gxygwypx.adapter.CourseDetailPagerAdapter;
import com.callerix.cloudclassroom_gxygwypx.adapter.CoursePagerAdapter;
import com.callerix.cloudclassroom_gxygwypx.bean.BaseBean;
import com.callerix.cloudclassroom_gxygwypx.bean.CourseBean;
import com.callerix.cloudclassroom_gxygwypx.bean.JEvaluateBean;
import com.callerix.cloudclassroom_gxygwypx.bean.JsonCourseBean;
import com.callerix.cloudclassroom_gxygwypx.bean.Scobean;
import com.callerix.cloudclassroom_gxygwypx.bean.ScormBean;
import com.callerix.cloudclassroom_gxygwypx.bean.ScormStudy;
import com.callerix.cloudclassroom_gxygwypx.fragment.ActionListener;
import com.callerix.cloudclassroom_gxygwypx.fragment.CoursePlayerFragment;
import com.callerix.cloudclassroom_gxygwypx.util.AppFlavor;
import com.callerix.cloudclassroom_gxygwypx.util.CommonUtils;
import com.callerix.cloudclassroom_gxygwypx.util.DisplayUtil;
import com.callerix.cloudclassroom_gxygwypx.util.GsonHolder;
import com.callerix.cloudclassroom_gxygwypx.util.ScormStudyRecorder;
import com.callerix.cloudclassroom_gxygwypx.util.SecurePrefs;
import com.callerix.cloudclassroom_gxygwypx.util.ToastUtil;
import com.callerix.cloudclassroom_gxygwypx.util.http.HttpHelper;
import com.callerix.cloudclassroom_gxygwypx.util.http.NetResponse;
import com.callerix.cloudclassroom_gxygwypx.util.http.RequestParamsFactory;
import com.callerix.cloudclassroom_gxygwypx.util.http.ResultError;
import com.callerix.cloudclassroom_gxygwypx.util.eventbus.EmptyEventC;
import com.callerix.cloudclassroom_gxygwypx.util.eventbus.EventBusHelper;
import com.callerix.cloudclassroom_gxygwypx.util.eventbus.FlagEvent;
import com.callerix.cloudclassroom_gxygwypx.util.eventbus.CourseEvent;
import com.callerix.cloudclassroom_gxygwypx.util.eventbus.CourseListEvent;
import com.callerix.cloudclassroom_gxygwypx.util.eventbus.ProgressEvent;
import com.callerix.cloudclassroom_gxygwypx.util.eventbus.TabStateEvent;
import com.callerix.cloudclassroom_gxygwypx.view.NoScrollViewPager;
import com.callerix.cloudclassroom_gxygwypx.view.SpeedPopupWindow;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.litepal.LitePal;
import org.xutils.http.RequestParams;

public class CourseDetailActivity extends BaseActivity implements ActionListener {

    /**
     * ButterKnife injects the views below from the layout returned by getLayoutId. rl_fragment
     * hosts the player fragment, and rl_audio_layout is the audio overlay, which is shown and
     * hidden as a whole.
     */
    @BindView(R.id.tl_top_indicator)
    TabLayout tlTopIndicator;//tab
    @BindView(R.id.page_content)
    NoScrollViewPager pageContent;//ViewPager
    @BindView(R.id.tv_course_title)
    TextView tvCourseTitle;//课程标题
    @BindView(R.id.iv_favorite_logo)
    ImageView ivFavoriteLogo;//我的收藏
    @BindView(R.id.layout_bottom)
    LinearLayout layoutBottom;//底部layout
    @BindView(R.id.rl_tl_top)
    RelativeLayout rlTlTop;//顶部tab layout
    @BindView(R.id.rl_fragment)
    RelativeLayout rlFragment;//视频区
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;//底部区：评论、收藏功能
    @BindView(R.id.iv_video_back)
    ImageView ivVideoBack;//视频区：回退上一层
    @BindView(R.id.tv_join)
    TextView tvJoinOrComment;//参加学习/评论
    @BindView(R.id.iv_audio_play)
    ImageView ivAudioPlay;//音频入口
    @BindView(R.id.rl_audio_layout)
    RelativeLayout rlAudioLayout;//音频弹出视图
    @BindView(R.id.tv_multiple)
    TextView tvMultiple;//倍数标尺
    @BindView(R.id.musicSeekBar)
    SeekBar musicSeekBar;//进度条
    @BindView(R.id.iv_audio_dismiss)
    ImageView ivAudioDismiss;//退出、关闭
    @BindView(R.id.iv_audio_right)
    ImageView ivAudioRight;//收起音频视图
    @BindView(R.id.ivLast)
    ImageView ivLast;//上一节
    @BindView(R.id.ivPlayOrPause)
    ImageView ivPlayOrPause;//暂停、播放
    @BindView(R.id.ivNext)
    ImageView ivNext;//下一节
    @BindView(R.id.audio_page)
    ViewPager audioPage;//音频ViewPager
    @BindView(R.id.tvCurrentTime)
    TextView tvCurrentTime;//左边的时间
    @BindView(R.id.tvTotalTime)
    TextView tvTotalTime;//右边的时间
    @BindView(R.id.main_linear)
    LinearLayout mLinearLayout;//分页
    @BindView(R.id.ll_multiple)
    LinearLayout llMultiple;

    /**
     * Set from the launch extras in loadCourse and replaced by the first entry of each successful
     * request-code-3 reply. A user_course_id of 0 means the course has not been joined, and that
     * value gates the comment, audio and study-sync paths.
     */
    CourseBean course = null;
    private int courseId; // 课程id
    private CourseDetailPagerAdapter pagerAdapter;
    /**
     * Comes from launchWithScorm. When it is present, locateCurrentSco matches its sco_id instead
     * of looking at the study history.
     */
    private ScormBean currentScorm; // 如果有对象，表示需要定位到某个节
    /**
     * Holds the last value published as TabStateEvent; setupTabs opens tab 1 when it is true and
     * tab 0 otherwise.
     */
    private boolean showSecondTab; // 是否显示第二个tab
    // 扁平化的scorm列表，包含了子列表的信息，用于给学习页作为参数，避免重复扁平化数据
    private List<ScormBean> flatScormList = new ArrayList<>();
    /**
     * 当前播放课件的索引
     */
    private int currentIndex = 0;
    /**
     * receiverRegistered guards every register and unregister call in loadCourse, onRestart,
     * callStop and callDestroy, so the receiver is never registered twice or unregistered while
     * not registered.
     */
    private ButtonBroadcastReceiver buttonReceiver;
    private boolean receiverRegistered = false;
    private List<ScormBean> scormList;
    /**
     * These are static so the static cancelNotification can reach the manager. They are assigned
     * in loadCourse and showNotification and outlive a single activity instance.
     */
    static NotificationManager notificationManager;
    static NotificationCompat.Builder notificationBuilder;
    private static RemoteViews notificationViews;
    private List<String> speedList;
    private SpeedPopupWindow speedPopup;
    /**
     * speedLabels and speedValues are parallel arrays indexed by speedIndex: index 2 pairs "1.0X"
     * with 1f, and index 0 pairs "1.5X" with 1.5f.
     */
    String[] speedLabels = {"1.5X", "1.25X", "1.0X", "0.75X"};//标尺
    float[] speedValues = {1.5f, 1.25f, 1f, 0.75f};
    /**
     * Change it through setSpeedIndex so the tv_multiple label stays in step with it.
     */
    public int speedIndex = 2;//默认为1.0
    /**
     * A new instance is created on every loadCourse. onSaveInstanceState sets it to null when the
     * activity is finishing.
     */
    public CoursePlayerFragment playerFragment;

    /**
     * One handler serves all the listed views. Previous, next and play/pause are delegated to the
     * player fragment, which owns the playback position, while the other views change this screen
     * or send requests.
     */
    @OnClick({R.id.ivLast, R.id.tv_join, R.id.tv_multiple, R.id.ivNext, R.id.ivPlayOrPause,
            R.id.iv_audio_play, R.id.iv_audio_dismiss, R.id.iv_audio_right, R.id.iv_video_back, R.id.iv_favorite})
    public void onViewClicked(final View view) {
        switch (view.getId()) {
            case R.id.ivLast:
                playerFragment.playPrevious();
                break;
            case R.id.ivNext:
                playerFragment.playNext();
                break;
            case R.id.ivPlayOrPause:
                playerFragment.handlePlayClick();
                break;
            // The video back arrow and the audio overlay's close button both end the activity.
            case R.id.iv_video_back:
            case R.id.iv_audio_dismiss:
                finish();
                break;
            case R.id.iv_audio_play:
                // Audio mode needs a joined course; without one the user only gets a prompt.
                if (course == null || course.user_course_id == 0) {
                    ToastUtil.showBottomToast(getString(R.string.prompt_course_please_choose));
                    return;
                }
                // The sticky ProgressEvent is posted only when the player has a selected item and
                // is not playing. The ccr_wjb flavor sends the activity's own currentIndex; the
                // other flavors send the fragment's index.
                if (playerFragment.getCurrentIndex() != -1 && !playerFragment.player.isPlaying()) {
                    if (AppFlavor.getFlavor().equals("ccr_wjb")) {
                        //针对ccr_wjb项目,音频详情的小图标点击的时候就直接调用当前位置索引
                        EventBusHelper.eventBus.postSticky(new ProgressEvent(currentIndex, true));
                    } else {
                        EventBusHelper.eventBus.postSticky(new ProgressEvent(playerFragment.getCurrentIndex(), true));
                    }
                }
                // Keeps the overlay's play icon in step with the player; setPlayIcon also posts a
                // sticky FlagEvent.
                if (playerFragment.player.isPlaying()) {
                    setPlayIcon(true);
                } else {
                    setPlayIcon(false);
                }
                llMultiple.setVisibility(AppFlavor.getFlavor().equals("ccr_wjb") ? View.GONE : View.VISIBLE);
                // Opens the overlay and builds the notification, but does not post it;
                // refreshNotification does the posting.
                showNotification();
                break;
            case R.id.tv_multiple:
                // speedPopup is created in bindCourse only on API 23 and above, so on older
                // devices this tap does nothing.
                if (speedPopup != null) {
                    speedPopup.setSelectedIndex(speedIndex);
                    speedPopup.showPopup(speedLabels.length);
                }
                break;
            case R.id.iv_audio_right:
                rlAudioLayout.setVisibility(View.GONE);
                // For ccr_wjb, collapsing the overlay also clears is_audio_pager and posts the
                // index again, the same steps onBackPressed takes.
                if (AppFlavor.getFlavor().equals("ccr_wjb")) {
                    SecurePrefs.saveBoolean("is_audio_pager", false);
                    EventBusHelper.eventBus.postSticky(new ProgressEvent(currentIndex, true));
                }
                break;
            case R.id.iv_favorite:
                if (course == null) {
                    break;
                }
                // The current is_favorite picks request code 5 (favorite) or 6 (unfavorite). The
                // local flag only flips in onNetSuccess after the server answers.
                if (course.is_favorite == 0) {
                    HttpHelper.getInstance().post(5, RequestParamsFactory.
                            createCourseIdParams(interfacesBean.course_favorite, course.course_id), this);
                } else {
                    HttpHelper.getInstance().post(6, RequestParamsFactory.
                            createCourseIdParams(interfacesBean.course_unfavorite, course.course_id), this);
                }
                break;
            case R.id.tv_join:
                // A joined course opens EvaluateActivity. Otherwise a join request goes out as
                // code 1, and its success handler fetches the course again.
                if (course != null && course.user_course_id != 0) {
                    Intent intent = new Intent(this, EvaluateActivity.class);
                    intent.putExtra("coursebean", course);
                    intent.putExtra("moduleName", MyApplication.getResString(R.string.detail_comment));
                    startActivity(intent);
                    return;
                }
                if (course != null) {
                    RequestParams params = RequestParamsFactory.createUserParams(interfacesBean.course_elective);
                    params.addParameter("course_id", course.course_id);
                    HttpHelper.getInstance().post(1, params, this);
                } else {
                    ToastUtil.showCenterToast("获取课程信息失败，请稍后重试");
                }
                break;
        }
    }

    /**
     * Opens the audio overlay and builds the custom notification into the static notificationViews
     * and notificationBuilder. course must be non-null here, because its name and lecturer are
     * read directly. On API 26 and above, a channel whose id is the flavor name is created first,
     * with lights, vibration and sound turned off, and the builder is tied to that channel id. On
     * older versions a zero vibration pattern and no sound are set on the builder instead.
     */
    public final void showNotification() {
        rlAudioLayout.setVisibility(View.VISIBLE);
        if (AppFlavor.getFlavor().equals("ccr_wjb")) {
            SecurePrefs.saveBoolean("is_audio_pager", true);
            EventBusHelper.eventBus.postSticky(new ProgressEvent(currentIndex, true));
        }
        String title = course.course_name;
        CourseBean courseBean = this.course;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String chan1Id = AppFlavor.getFlavor();
            String chan1Name = "Acme";
            NotificationChannel chan1 = new NotificationChannel(chan1Id, chan1Name, NotificationManager.IMPORTANCE_DEFAULT);
            chan1.setLightColor(Color.GREEN);
            chan1.setLockscreenVisibility(NotificationCompat.VISIBILITY_PRIVATE);
            chan1.enableLights(false);
            chan1.enableVibration(false);
            chan1.setVibrationPattern(new long[]{0});
            chan1.setSound(null, null);
            notificationManager.createNotificationChannel(chan1);
            notificationBuilder = new NotificationCompat.Builder(this, AppFlavor.getFlavor());
        } else {
            notificationBuilder = new NotificationCompat.Builder(this, AppFlavor.getFlavor()).setVibrate(new long[]{0}).setSound(null);
        }
        notificationBuilder.setDefaults(8);
        //在通知栏上显示自定义结构视图
        notificationViews = new RemoteViews(getPackageName(), R.layout.notification);
        notificationViews.setImageViewResource(R.id.imageView, R.mipmap.icon);
        notificationViews.setTextViewText(R.id.tv_title, title);
        // The lecturer line uses the tv_course_lecturer format when courseware_type is 1 and
        // tv_mirco_lecturer otherwise, with course.lecturer filled in.
        String format = String.format(MyApplication.getResString(courseBean.courseware_type == 1 ? R.string.tv_course_lecturer : R.string.tv_mirco_lecturer), courseBean.lecturer);
        notificationViews.setTextViewText(R.id.tv_lecturer, format);
        new Intent(this, CourseDetailActivity.class).putExtra("rootIn", false);
        notificationBuilder.setAutoCancel(true);//设置通知被点击一次是否自动取消
        notificationBuilder.setSmallIcon(R.mipmap.icon);
        notificationBuilder.setOngoing(false);//设置是否ongoing
        //ButtonsOnclick#######################################################################
        Intent intent = new Intent("intent_action");
        intent.putExtra("ButtonId", 1);
        PendingIntent preIntent = PendingIntent.getBroadcast(CourseDetailActivity.this, 1, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        notificationViews.setOnClickPendingIntent(R.id.iv_audio_last, preIntent);

        intent.putExtra("ButtonId", 2);
        PendingIntent pauseIntent = PendingIntent.getBroadcast(CourseDetailActivity.this, 2, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        notificationViews.setOnClickPendingIntent(R.id.iv_audio_play, pauseIntent);

        intent.putExtra("ButtonId", 3);
        PendingIntent nextIntent = PendingIntent.getBroadcast(CourseDetailActivity.this, 3, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        notificationViews.setOnClickPendingIntent(R.id.iv_audio_next, nextIntent);
        //ButtonsOnclick#######################################################################
        Intent contentIntent = getPackageManager().getLaunchIntentForPackage(getPackageName());// 点击选项后的响应
        notificationBuilder.setContent(notificationViews);
        PendingIntent contentItent = PendingIntent.getActivity(this, 0, contentIntent, PendingIntent.FLAG_CANCEL_CURRENT);// 点击选项后的响应
        notificationBuilder.setContentIntent(contentItent);
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onRestart() {
        // Back in the foreground, the notification is hidden and the button receiver is registered
        // again, since callStop may have unregistered it.
        super.onRestart();
        cancelNotification();// 隐藏之前的通知
        if (!receiverRegistered) {
            registerButtonReceiver();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent runs first so that loadCourse reads the new extras. rootIn defaults to true,
        // so any intent without that extra reloads the course; only an explicit false keeps the
        // current state.
        setIntent(intent);
        boolean rootIn = intent.getBooleanExtra("rootIn", true);
        if (rootIn) {
            loadCourse();
        }
    }

    @Override
    public void initViewData() {
        // Registration comes before loading, so the sticky ProgressEvent posted in bindCourse
        // reaches onEvsClickItemChange.
        EventBusHelper.registerIfNeeded(this);// 注册EventBus事件
        loadCourse();
    }

    /**
     * A course object in the extras takes priority over the course_id extra. A resolved id of 0
     * shows the empty state and stops before any setup. Otherwise the method prepares the
     * notification manager, hides the overlay, registers the receiver once, installs a new player
     * fragment and publishes the first tab state. It then fetches the course when online, or binds
     * the course from the extras when offline. For example, launchById(ctx, 42) gives course null
     * and courseId 42, selects tab 0 and, with a network, sends request 3 for course_id 42.
     */
    private void loadCourse() {
        //针对ccr_wjb项目音频在详情不显示
        if (AppFlavor.getFlavor().equals("ccr_wjb")) {
            ivAudioPlay.setVisibility(View.GONE);
        }
        // 默认播放清晰度
        SecurePrefs.saveInt("definition_play", 2);
        Intent intent = getIntent();
        course = (CourseBean) intent.getSerializableExtra("course");
        currentScorm = (ScormBean) intent.getSerializableExtra("scormBean");
        courseId = course == null ? intent.getIntExtra("course_id", 0) : course.course_id;
        if (courseId == 0) {
            showNoData();
            return;
        }
        notificationManager = (NotificationManager) getBaseContext().getSystemService(Context.NOTIFICATION_SERVICE);// 获取通知管理器
        rlAudioLayout.setVisibility(View.GONE);
        if (AppFlavor.getFlavor().equals("ccr_wjb")) {
            SecurePrefs.saveBoolean("is_audio_pager", false);
        }
        if (!receiverRegistered) {
            registerButtonReceiver();// 注册通知栏点击事件处理
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        playerFragment = new CoursePlayerFragment(this);
        // replace swaps out a fragment left from an earlier load, for example when onNewIntent
        // reloads the course.
        transaction.replace(R.id.rl_fragment, playerFragment);
        transaction.commit();
        // 如果有课程则显示第二个tab，否则显示第一个tab
        setShowSecondTab(course != null);
        // 只有有网络时才去重新获取数据
        if (HttpHelper.isNetworkAvailable()) {
            requestCourse();
        } else {
            if (course == null) {
                showNoData();
                return;
            }
            bindCourse();
        }
    }

    private void requestCourse() {
        // Sends the course fetch as request code 3 for courseId; onNetSuccess and onNetError
        // handle the reply under code 3. initRetrievingData and the join-success path also call
        // this.
        RequestParams params = RequestParamsFactory.createUserParams(interfacesBean.course);
        params.addParameter("course_id", courseId);
        "".equals("");
        HttpHelper.getInstance().post(3, params, this);
    }

    @Override
    public void initRetrievingData() {
        requestCourse();
    }

    @Override
    public void onNetSuccess(NetResponse response) {
        super.onNetSuccess(response);
        switch (response.requestCode) {
            case 3:
                // Only the first course in the reply is used. A joined course is cached and its
                // study records linked to it; an unjoined one is removed from the cache. Then the
                // page is rebuilt from the new object.
                JsonCourseBean bean = GsonHolder.getGson().fromJson(response.result, JsonCourseBean.class);
                if (bean.course.size() > 0) {
                    course = bean.course.get(0);
                    if (course.user_course_id != 0) {
                        DatabaseHelper.saveCourse(course);
                        DatabaseHelper.updateStudyCourseId(course);
                    } else {
                        DatabaseHelper.deleteCourse(course);
                    }
                    bindCourse();
                } else {
                    // 当前课程不存在
                    showNoData();
                }
                break;
            case 1:
                // Join succeeded. The label set here reads the course object held before the
                // refetch; the code-3 request that follows lets bindCourse set it again from fresh
                // data.
                BaseBean baseBean = GsonHolder.getGson().fromJson(response.result, BaseBean.class);
                ToastUtil.showBottomToast(baseBean.message);
                // 加入课程后再次刷新课程信息
                tvJoinOrComment.setText(course.user_course_id != 0 ? R.string.detail_comment : R.string.btn_join_course);
                if (AppFlavor.getFlavor().equals("ccr_swb")) {
                    tvJoinOrComment.setVisibility(View.GONE);
                }
                courseId = course.course_id;
                requestCourse();
                break;
            case 5:
            case 6:
                // The local flag flips only on a server success: for example, is_favorite 0
                // becomes 1 and the icon switches to iv_favorite.
                BaseBean bean1 = GsonHolder.getGson().fromJson(response.result, BaseBean.class);
                ToastUtil.showBottomToast(bean1.message);
                course.is_favorite = course.is_favorite == 0 ? 1 : 0;
                ivFavoriteLogo.setImageResource(course.is_favorite == 1 ? R.mipmap.iv_favorite : R.mipmap.iv_unfavorite);
                break;
            case 4098:
                // If verify_status is anything other than 1, SubmitCommentActivity opens with type
                // 4098, the course id as a string and the user's existing comment.
                JEvaluateBean jevauateBean = GsonHolder.getGson().fromJson(response.result, JEvaluateBean.class);
                if (jevauateBean.verify_status != 1) {
                    Intent intent = new Intent(this, SubmitCommentActivity.class);
                    intent.putExtra("type", 4098);
                    intent.putExtra("course_id", "" + course.course_id);
                    intent.putExtra("user_comment", jevauateBean.user_comment);
                    startActivity(intent);
                }
                break;
        }
    }

    @Override
    public void onNetError(ResultError error) {
        super.onNetError(error);
        // A failed course fetch shows the empty state but keeps the bottom bar when a course
        // object already exists, such as one from the launch extras. Code 0 handles the bottom bar
        // and toast in the same way, without the empty state. The remaining failures only show a
        // toast.
        switch (error.requestCode) {
            case 3:
                showNoData();
                llBottom.setVisibility(course == null ? View.GONE : View.VISIBLE);
                ToastUtil.showCenterToast(error.message);
                break;
            case 5:
            case 6:
            case 4098:
                ToastUtil.showBottomToast(error.message);
                break;
            case 1:// 加入课程失败
                ToastUtil.showBottomToast(error.message);
                break;
            case 0:
                llBottom.setVisibility(course == null ? View.GONE : View.VISIBLE);
                ToastUtil.showCenterToast(error.message);
                break;
        }
    }

    // 根据课程数据渲染页面
    private void bindCourse() {
        // Order matters here. Tab state and the favorite icon come first. Then the manifest is
        // parsed and flattened, cloud progress is merged into LitePal and the resume index is
        // located. Only after that are the tabs, the sticky ProgressEvent, the speed control, the
        // audio pager and the course events built, because the adapters and event subscribers read
        // currentIndex and flatScormList.
        if (course == null) {
            llBottom.setVisibility(View.GONE);
        } else {
            // An unjoined course shows the join label and stays on tab 0. In the ccr_swb flavor
            // the button is visible only before joining and hidden after.
            if (course.user_course_id == 0) {// 课程未加入
                setShowSecondTab(false);
                tvJoinOrComment.setText(course.user_course_id != 0 ? R.string.detail_comment : R.string.btn_join_course);
                if (AppFlavor.getFlavor().equals("ccr_swb")) {//宣传版未参加时显示参加按钮
                    tvJoinOrComment.setVisibility(View.VISIBLE);
                }
            } else {
                tvJoinOrComment.setText(course.user_course_id != 0 ? R.string.detail_comment : R.string.btn_join_course);
                if (AppFlavor.getFlavor().equals("ccr_swb")) {//宣传版参加就隐藏评论按钮
                    tvJoinOrComment.setVisibility(View.GONE);
                }
                setShowSecondTab(true);
            }
        }
        // 初始化收藏Drawable
        ivFavoriteLogo.setImageResource(course.is_favorite == 1 ? R.mipmap.iv_favorite : R.mipmap.iv_unfavorite);
        // 云端的学习记录
        String sco = course.sco;
        String json = course.manifest;
        // The manifest JSON becomes the section tree. Gson returns null for a null or empty
        // manifest, and that case is replaced by an empty list so the loops below simply do
        // nothing.
        scormList = GsonHolder.getGson().fromJson(json, new CourseDetailScormListType(this).getType());
        if (scormList == null) {
            scormList = new ArrayList<>();
        }
        // Cleared first because bindCourse runs again after every refetch, and stale entries would
        // shift the indexes.
        flatScormList.clear();
        // 只取一层目录数据，子节点直接展开
        for (ScormBean scrom : scormList) {
            flatScormList.add(scrom);
            if (scrom.is_child == 1) {
                for (ScormBean child : scrom.children) {
                    flatScormList.add(child);
                    child.save();
                }
            } else {
                scrom.save();
            }
        }
        // Cloud progress is merged only when there are sections and a non-empty sco string. Each
        // cloud sco_id is looked up as a local section's identifierref within this course.
        if (scormList.size() > 0 && sco != null && !TextUtils.isEmpty(sco)) {
            List<Scobean> scoList = GsonHolder.getGson().fromJson(sco, new CourseDetailScoListType(this).getType());
            for (Scobean scobean : scoList) {// 从获取的进度列表进行遍历，得到每一个节的学习进展
                String scoId = scobean.getSco_id();
                if (scoId != null) {
                    ScormBean scorm = LitePal.where("identifierref = ? and course_id = ?",
                            scoId, course.course_id + "").findFirst(ScormBean.class);
                    if (scorm != null) {
                        ScormStudy study = LitePal.where("sco_id = ? and course_id = ?",
                                scorm.sco_id, course.course_id + "").findFirst(ScormStudy.class);// 与本地已存的数据进行对比
                        if (study != null) {
                            // When the local last_learn_time sorts before the cloud one, the
                            // status, time and location are taken from the cloud. Equal or later
                            // local records are kept as they are.
                            int result = study.last_learn_time.compareTo(scobean.getLast_learn_time());// 与本地的记录对比
                            if (result < 0) {
                                study.last_learn_time = scobean.getLast_learn_time();
                                study.scorm_status = scobean.getCompleted();
                                // lesson_location is narrowed to int.
                                study.lesson_location = (int) scobean.getLesson_location();
                                study.save();
                            }
                        } else {// 本地无该学习进展则新建
                            // A new record starts with learn_times and session_time at 0. user_id
                            // is parsed from the current user id string, so a non-numeric id would
                            // throw NumberFormatException here.
                            study = new ScormStudy();
                            study.user_id = Integer.parseInt(MyApplication.getCurrentUserId());
                            study.sco_id = scorm.sco_id;
                            study.course_id = course.course_id;
                            study.user_course_id = course.user_course_id;
                            study.last_learn_time = scobean.getLast_learn_time();
                            study.scorm_status = scobean.getCompleted();
                            study.learn_times = 0;
                            study.session_time = 0;
                            study.lesson_location = (int) scobean.getLesson_location();
                            study.save();
                        }
                    } else {
                        // 如果没有找到，则从本地的列表中找出匹配的sco_id（云端的sco有可能本地不存在）
                        // 根据manifest中关联的identifierref找出对应的sco_id，再新建学习记录
                        for (ScormBean table : flatScormList) {
                            // Translates the cloud id, an identifierref, into the matching local
                            // sco_id. If no entry matches, the cloud id is stored unchanged.
                            if (scoId.equals(table.identifierref)) {
                                scoId = table.sco_id;
                                break;
                            }
                        }
                        ScormStudy study = new ScormStudy();
                        study.user_id = Integer.parseInt(MyApplication.getCurrentUserId());
                        study.sco_id = scoId;// 如果未变更则为原值
                        study.course_id = course.course_id;
                        study.user_course_id = course.user_course_id;
                        study.last_learn_time = scobean.getLast_learn_time();
                        study.scorm_status = scobean.getCompleted();
                        study.learn_times = 0;
                        study.session_time = 0;
                        study.lesson_location = (int) scobean.getLesson_location();
                        study.save();
                    }
                }
            }
        }
        // Must run after the merge, because with no target section it reads the newest local study
        // record.
        locateCurrentSco();// 根据上次学习记录，自动选择学习的课件
        setupTabs();
        // 通知当前选中的课件索引
        EventBusHelper.eventBus.postSticky(new ProgressEvent(currentIndex, false));
        tvCourseTitle.setText(course.course_name);
        tvTotalTime.setText("00:00");
        tvCurrentTime.setText("00:00");
        //倍数尺
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // The speed control is built only on API 23 and above; below that, the speed row and
            // its label are hidden.
            speedList = Arrays.asList(speedLabels);
            tvMultiple.setText(speedLabels[speedIndex]);
            speedPopup = new SpeedPopupWindow(this, speedList, tvMultiple,
                    new SpeedPopupWindow.Callback() {
                        @Override
                        public void callback(int selectIndex, String name) {
                            // Reselecting the current speed does nothing. Picking index 0, for
                            // example, updates the label to "1.5X" and sets the playback speed to
                            // 1.5f.
                            if (speedIndex != selectIndex) {
                                setSpeedIndex(selectIndex);
                                playerFragment.setPlaybackSpeed(speedValues[speedIndex]);
                            }
                        }
                    });
        } else {
            CoursePlayerFragment.setViewVisible(llMultiple, false);
            CoursePlayerFragment.setViewVisible(tvMultiple, false);
        }
        //音频设置进度条拖动监听器
        musicSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Seeking happens only when the user releases the thumb. The progress is in the
                // same units that updateProgress gave the bar as its maximum.
                playerFragment.seekTo(seekBar.getProgress());
            }
        });
        //音频相关的初始化
        final CoursePagerAdapter adapter = new CoursePagerAdapter(getSupportFragmentManager(), course, currentIndex);
        // The offscreen limit equals the page count, so every audio page stays alive while paging.
        audioPage.setOffscreenPageLimit(adapter.getCount());
        audioPage.setAdapter(adapter);
        audioPage.setPageTransformer(true, new ViewPager.PageTransformer() {
            @Override
            public void transformPage(View page, float position) {
                // A page that has fully left on the left is shifted one width further left. Pages
                // between -1 and 1 shrink linearly toward 0.8: at position -0.5 or 0.5 the scale
                // is 1 - 0.5 × 0.2 = 0.9, at 0 it is 1. Positions beyond 1 are left untouched.
                if (position <= -1F) {            // 屏幕左边划出时
                    page.setTranslationX(page.getWidth() * -1);
                } else if (position <= 0F) {
                    page.setScaleX(1F + position * (1F - 0.8F));
                    page.setScaleY(1F + position * (1F - 0.8F));
                } else if (position <= 1F) {
                    page.setScaleX(1F - position * (1F - 0.8F));
                    page.setScaleY(1F - position * (1F - 0.8F));
                }
            }
        });
        // initIndicator adds two dots, all disabled, so the first one is enabled here to mark page
        // 0.
        initIndicator();
        mLinearLayout.getChildAt(0).setEnabled(true);
        audioPage.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // 更新分页指示点
                for (int i = 0; i < mLinearLayout.getChildCount(); i++) {
                    // Only the dot matching the selected page is enabled: selecting page 1
                    // disables dot 0 and enables dot 1.
                    mLinearLayout.getChildAt(i).setEnabled(i == position);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // Sticky posts let components that register later still receive the course and the
        // flattened list.
        EventBusHelper.eventBus.postSticky(new CourseEvent(course));// 把课程信息传递给Fragment
        EventBusHelper.eventBus.postSticky(new CourseListEvent(course, flatScormList));
    }

    private void setupTabs() {
        // The adapter receives currentIndex, so locateCurrentSco must have run first. Swiping is
        // disabled, so only tab taps change pages, and they switch without animation.
        pagerAdapter = new CourseDetailPagerAdapter(getSupportFragmentManager(), course, currentIndex);
        pageContent.setOffscreenPageLimit(pagerAdapter.getCount());
        pageContent.setNoScroll(true);//禁止左右滑动
        pageContent.setAdapter(pagerAdapter);
        tlTopIndicator.removeAllTabs();
        for (int i = 0; i < pagerAdapter.getCount(); i++) {
            TabLayout.Tab tab = tlTopIndicator.newTab().setText(pagerAdapter.getPageTitle(i));
            tlTopIndicator.addTab(tab);
        }
        // The initial tab is selected before the listener is attached, so this selection does not
        // go through onTabSelected.
        pageContent.setCurrentItem(showSecondTab ? 1 : 0);
        tlTopIndicator.getTabAt(showSecondTab ? 1 : 0).select();
        DisplayUtil.adjustTabLayout(tlTopIndicator);
        tlTopIndicator.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                pageContent.setCurrentItem(tab.getPosition(), false);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    /**
     * The three launch helpers match the extras that loadCourse reads: a course only, a course
     * plus a target section, or just a course_id.
     */
    public static void launch(Context context, CourseBean course) {
        Intent intent = new Intent(context, CourseDetailActivity.class);
        intent.putExtra("course", course);
        context.startActivity(intent);
    }

    public static void launchWithScorm(Context context, CourseBean course, ScormBean scorm) {
        Intent intent = new Intent(context, CourseDetailActivity.class);
        intent.putExtra("course", course);
        intent.putExtra("scormBean", scorm);
        context.startActivity(intent);
    }

    public static void launchById(Context context, int course_id) {
        Intent intent = new Intent(context, CourseDetailActivity.class);
        intent.putExtra("course_id", course_id);
        context.startActivity(intent);
    }

    private void locateCurrentSco() {//定位到当前课件在扁平化列表中的索引
        // 先判断是否有传入的需要定位的 scorm
        if (currentScorm != null) {
            for (int i = 0; i < flatScormList.size(); i++) {
                if (flatScormList.get(i).sco_id.equals(currentScorm.sco_id)) {
                    currentIndex = i;
                    return;
                }
            }
        } else {
            // Uses the most recently learned record for this course. It is compared with both
            // identifier and identifierref, because the merge in bindCourse can store an
            // untranslated identifierref as sco_id.
            ScormStudy study = LitePal.where("course_id = ?", String.valueOf(course.course_id))
                    .order("last_learn_time desc").findFirst(ScormStudy.class);// 得到最后一次学习的记录
            if (study != null) {
                for (int i = 0; i < flatScormList.size(); i++) {
                    ScormBean bean = flatScormList.get(i);
                    if ((!CommonUtils.isEmpty2((Object) bean.identifier) && bean.identifier.equals(study.sco_id)) || (!CommonUtils.isEmpty2((Object) bean.identifierref) && bean.identifierref.equals(study.sco_id))) {
                        currentIndex = i;
                        return;
                    }
                }
            } else {//无学习记录时定位到第一个一级节点
                // With no study history, the first entry with is_child 0 is chosen: in [A, a1, B]
                // where A has is_child 1 and B has is_child 0, that is index 2.
                for (int i = 0; i < flatScormList.size(); i++) {
                    if (flatScormList.get(i).is_child == 0) {
                        currentIndex = i;
                        break;
                    }
                }
            }
        }
    }

    private void setShowSecondTab(boolean showSecondTab) {
        this.showSecondTab = showSecondTab;
        // 先移除之前发送的事件
        EventBusHelper.eventBus.removeStickyEvent(TabStateEvent.class);
        EventBusHelper.eventBus.postSticky(new TabStateEvent(showSecondTab));
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Only when the activity is finishing is the player fragment removed and the field set to
        // null. A plain state save keeps it.
        if (isFinishing() && playerFragment != null) {
            // 当前Activity退出时移除播放Fragment
            getSupportFragmentManager().beginTransaction().remove(playerFragment).commit();
            playerFragment = null;
        }
        super.onSaveInstanceState(outState);
    }

    // 处理横竖切换
    @Override
    public final void perform() {
        // Treats the screen as landscape if either the requested orientation or DisplayUtil says
        // so. From landscape it restores the bottom chrome, returns to portrait and hides the
        // definition selector. From portrait it hides the chrome and requests landscape. In
        // ccr_wjb the audio icon is shown only when the current flat entry's type is 5.
        if (getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE || DisplayUtil.isLandscape()) {
            layoutBottom.setVisibility(View.VISIBLE);
            ivVideoBack.setVisibility(View.VISIBLE);
            ivAudioPlay.setVisibility(View.VISIBLE);
            if (AppFlavor.getFlavor().equals("ccr_wjb")) {
                setAudioButtonVisible(flatScormList.get(currentIndex).type == 5);// 设置是否可见音频图标
            }
            llBottom.setVisibility(View.VISIBLE);
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            playerFragment.hideLimpidSelector();//隐藏清晰度选择
        } else {
            layoutBottom.setVisibility(View.GONE);
            ivVideoBack.setVisibility(View.GONE);
            ivAudioPlay.setVisibility(View.GONE);
            llBottom.setVisibility(View.GONE);
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open audio overlay, then leaves landscape through perform, and only
        // then closes the activity.
        if (rlAudioLayout.getVisibility() == View.VISIBLE) {
            rlAudioLayout.setVisibility(View.GONE);
            if (AppFlavor.getFlavor().equals("ccr_wjb")) {
                SecurePrefs.saveBoolean("is_audio_pager", false);
                EventBusHelper.eventBus.postSticky(new ProgressEvent(currentIndex, true));
            }
        } else {
            if (DisplayUtil.isLandscape()) {
                perform();
            } else {
                super.onBackPressed();
            }
        }
    }

    // Activity真正被销毁
    @Override
    public void callDestroy() {
        // 移除之前发送的事件
        EventBusHelper.eventBus.removeStickyEvent(TabStateEvent.class);
        // Clears the sticky events this screen posted so they are not delivered to later
        // subscribers.
        EventBusHelper.eventBus.removeStickyEvent(CourseListEvent.class);
        EventBusHelper.eventBus.removeStickyEvent(ProgressEvent.class);
        cancelNotification();// 销毁通知
        // Unregisters only while registered, because unregisterReceiver throws
        // IllegalArgumentException for a receiver that is not registered.
        if (receiverRegistered) {
            receiverRegistered = false;
            unregisterReceiver(buttonReceiver);
        }
        super.callDestroy();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // After any configuration change, the player fragment is told that its controls are
        // visible.
        if (playerFragment != null) {playerFragment.onControlsVisibilityChanged(true);}
    }

    @Override
    public void callStop() {
        super.callStop();
        // For a joined course that is playing, a visible overlay keeps playback going and posts
        // the notification; otherwise playback pauses. Both cases return early and keep the
        // receiver. A joined course that is not playing starts a study sync. Both the not-playing
        // case and the no-course case fall through to unregister the receiver and cancel the
        // notification.
        if (course != null && course.user_course_id != 0 && playerFragment.player != null && playerFragment.player.isPlaying()) {
            if (rlAudioLayout.getVisibility() == View.VISIBLE) {
                refreshNotification();
            } else {
                playerFragment.player.pause();
            }
            return;
        } else if (course != null && course.user_course_id != 0 && playerFragment.player != null && !playerFragment.player.isPlaying()) {
            ScormStudyRecorder.startSync();
        }
        if (receiverRegistered) {
            receiverRegistered = false;
            cancelNotification();// 销毁通知
            if (buttonReceiver != null)
                unregisterReceiver(buttonReceiver);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Starts a last sync of the study records as the activity is destroyed.
        ScormStudyRecorder.startSync();//最后结束的信息同步
    }

    public static void cancelNotification() {
        if (notificationManager != null) {
            // Uses id 18, the same id refreshNotification posts under.
            notificationManager.cancel(18);
        }
    }

    private void refreshNotification() {
        if (notificationViews != null) {
            if (notificationManager != null) {
                // The title becomes the current section's sco_name, with the index clamped to the
                // last entry: with 3 sections and currentIndex 5, entry 2 is used. The
                // notification is then posted under id 18 from the stored builder.
                notificationViews.setTextViewText(R.id.tv_title, flatScormList.get(currentIndex >= flatScormList.size() ? flatScormList.size() - 1 : currentIndex).sco_name);
                notificationManager.notify(18, notificationBuilder.build());
            }
        }
    }

    @SuppressLint("MissingPermission")
    public static void bringToFront(Context context) {
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // Looks through at most 100 running tasks and moves the first one whose top activity
        // belongs to this package to the front.
        List<ActivityManager.RunningTaskInfo> taskList = activityManager.getRunningTasks(100);
        for (ActivityManager.RunningTaskInfo info : taskList) {
            if (info.topActivity.getPackageName().equals(context.getPackageName())) {
                activityManager.moveTaskToFront(info.id, 0);
                return;
            }
        }
    }

    /**
     * 通知栏监听响应处理类，根据ButtonId处理点击的响应
     */
    public class ButtonBroadcastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // ButtonId 1 is previous, 2 is play/pause, 3 is next and 4 brings the app to the
            // front; any other value is ignored.
            if (action.equals("intent_action")) {
                switch (intent.getIntExtra("ButtonId", 0)) {
                    case 2: {
                        playerFragment.handlePlayClick();
                        // After a toggle, the notification icon reflects the player's actual
                        // state. The previous and next paths set it to the playing icon directly.
                        updateNotificationPlayIcon(playerFragment.player.isPlaying());
                        break;
                    }
                    case 1: {
                        playerFragment.playPrevious();
                        updateNotificationPlayIcon(true);
                        break;
                    }
                    case 3: {
                        playerFragment.playNext();
                        updateNotificationPlayIcon(true);
                        break;
                    }
                    case 4: {// 显示应用
                        bringToFront(CourseDetailActivity.this);
                        break;
                    }
                    default:
                        break;
                }
            }
        }
    }

    /**
     * 通知栏广播注册
     */
    private void registerButtonReceiver() {
        // The flag is set before registering so that later lifecycle calls know to unregister.
        receiverRegistered = true;
        buttonReceiver = new ButtonBroadcastReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("intent_action");
        registerReceiver(buttonReceiver, intentFilter);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_course_detail;
    }

    public final void setSpeedIndex(int speedIndex) {
        // Stores the index and updates the label; the caller applies the matching speedValues
        // entry to the player.
        this.speedIndex = speedIndex;
        tvMultiple.setText(speedLabels[this.speedIndex]);
    }

    // 正在播放时暂停
    public final void pauseIfPlaying() {
        // Pauses by toggling through handlePlayClick, and only when the course is joined and the
        // player is playing.
        if (course.user_course_id != 0
                && playerFragment.player != null
                && playerFragment.player.isPlaying()) {
            playerFragment.handlePlayClick();
        }
    }

    public final void setPlayIcon(boolean isPlay) {
        // Besides the overlay icon, a sticky FlagEvent with the same state is posted for other
        // listeners.
        if (isPlay) {
            ivPlayOrPause.setImageResource(R.mipmap.audio_pause);
        } else {
            ivPlayOrPause.setImageResource(R.mipmap.audio_play);
        }
        FlagEvent flagEvent = new FlagEvent(isPlay);
        EventBusHelper.eventBus.postSticky(flagEvent);
    }

    public final void updateProgress(String currentTime, String totalTime, int totalLength, int progress) {
        tvCurrentTime.setText(currentTime);
        tvTotalTime.setText(totalTime);
        // The bar's maximum is set before its progress, so a progress up to totalLength is not cut
        // off by an older, smaller maximum.
        musicSeekBar.setMax(totalLength);
        musicSeekBar.setProgress(progress);
    }

    public final void updateNotificationPlayIcon(boolean isPlaying) {
        // Does nothing until showNotification has built the views; otherwise it swaps the play
        // icon and posts the notification again.
        if (notificationViews != null) {
            if (isPlaying) {
                notificationViews.setImageViewResource(R.id.iv_audio_play, R.mipmap.audio_pause_notification);
            } else {
                notificationViews.setImageViewResource(R.id.iv_audio_play, R.mipmap.audio_play_notification);
            }
            refreshNotification();
        }
    }

    // 初始化分页指示点
    private void initIndicator() {
        // Builds exactly two dots of 15 × 15 pixels, with an 18-pixel left margin on the second.
        mLinearLayout.removeAllViews();
        for (int i = 0; i < 2; i++) {
            View view = new View(this);
            view.setBackgroundResource(R.drawable.viewpage_indicator);
            view.setEnabled(false);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(15, 15);
            if (i != 0)
                params.leftMargin = 18;
            mLinearLayout.addView(view, params);
        }
    }

    // 消息事件订阅处理函数
    @Subscribe(threadMode = ThreadMode.POSTING, sticky = true, priority = 1)
    public void onEvsClickItemChange(final ProgressEvent event) {
        // This is how the player and its pages report the selected section: the event's progress
        // becomes currentIndex.
        EventBusHelper.eventBus.removeStickyEvent(this);
        currentIndex = event.progress;
    }

    //设置音频Button是否显示
    public final void setAudioButtonVisible(boolean isOpen) {
        // Shows the audio icon when isOpen is true and hides it otherwise.
        if (isOpen) {
            ivAudioPlay.setVisibility(View.VISIBLE);
        } else {
            ivAudioPlay.setVisibility(View.GONE);
        }
    }

    // 提交评论后重新请求评论
    @Subscribe(sticky = true)
    public void onEvsSubmitComment(final EmptyEventC event) {
        // The sticky event is removed so each submission triggers one refresh. The comment list
        // request goes out as code 4098 with the course id, "0" and "<id>_evaluate.json"; for
        // course 42 those are "42", "0" and "42_evaluate.json".
        EventBusHelper.eventBus.removeStickyEvent(event);
        RequestParams params = RequestParamsFactory.createCourseParams(interfacesBean.course_comment_list,
                "" + course.course_id, "0", "" + course.course_id + "_evaluate.json");
        HttpHelper.getInstance().post(4098, params, this);
    }
}
