/*
 * Opens course 1001 on the course page and drives its player, its web and document courseware, and
 * the study time sync. Before each test, every media source gets a one-hour duration. The
 * SpeedMediaPlayer shadow stores playback speed so the speed choice can be read back. useNetwork
 * sets Wi-Fi or mobile as the active network before the course opens, and openPlayableCourse waits
 * until the page shows four tabs. NAME_ASCENDING puts the method starting "aP" ahead of the one
 * starting "au" and of all the other names, since 'P' sorts before 'u'.
 */
package com.callerix.cloudclassroom_gxygwypx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.media.MediaPlayer;
import android.media.PlaybackParams;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.callerix.ccr_wjb.R;
import com.callerix.cloudclassroom_gxygwypx.bean.ScormStudy;
import com.callerix.cloudclassroom_gxygwypx.db.DatabaseHelper;
import com.callerix.cloudclassroom_gxygwypx.ui.BaseWebActivity;
import com.callerix.cloudclassroom_gxygwypx.download.DownloadService;
import com.callerix.cloudclassroom_gxygwypx.ui.CourseDetailActivity;
import com.callerix.cloudclassroom_gxygwypx.ui.ScormX5ReaderActivity;
import com.callerix.cloudclassroom_gxygwypx.util.ScormStudyRecorder;
import com.callerix.cloudclassroom_gxygwypx.util.eventbus.EventBusHelper;
import com.callerix.cloudclassroom_gxygwypx.util.eventbus.JsonCourseSyncEvent;
import com.callerix.cloudclassroom_gxygwypx.view.MkPlayerView;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.greenrobot.eventbus.Subscribe;
import org.junit.Before;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowNetworkInfo;

/**
 * The player of the course page (MkPlayerView on Robolectric's MediaPlayer, which plays any
 * source for an hour, its clock running with the real one), web and document courseware, and the
 * study time sync, against the server stand-in. Course 1001 of the users viewer and listener: its
 * catalog is 0 第一章 (video), 1 第二章 (chapter), 2 2.1 (video), 3 2.2 (audio), 4 在线练习 (web
 * page), 5 课程讲义 (document). A test's players and study timers keep counting (and saving) after
 * it, as its screens are never destroyed: the sync test runs first.
 */
@RunWith(RobolectricTestRunner.class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
@Config(instrumentedPackages = "com.tencent.smtt.sdk", shadows = {PlayerJobsTest.SpeedMediaPlayer.class, ShadowTbsReaderView.class})
public class PlayerJobsTest {

    /** Robolectric's MediaPlayer keeps no playback speed: this one keeps what it is given. */
    @Implements(MediaPlayer.class)
    public static class SpeedMediaPlayer extends ShadowMediaPlayer {
        /**
         * Starts as a fresh PlaybackParams, so a read before any set returns default params rather
         * than null.
         */
        private PlaybackParams params = new PlaybackParams();

        @Implementation
        protected PlaybackParams getPlaybackParams() {
            return params;
        }

        @Implementation
        protected void setPlaybackParams(PlaybackParams params) {
            // Stores the object as given; the speed test reads it back through getPlaybackParams.
            this.params = params;
        }
    }

    // Base of the file URLs of course 1001; the tests append item file names such as 100101.mp4
    // and 100101_H.mp4.
    static final String FILES = "https://cdn.training.example/course/C1001/";

    @Before
    public void freshApp() {
        // MediaInfo takes a duration of 3,600,000 ms and a preparation delay of 0, so whatever
        // path the player sets prepares at once.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(3_600_000, 0));
    }

    static void useNetwork(int type) {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // Replaces the active network with a connected one of the given type, which the cellular
        // prompt test relies on.
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, type, 0, true, NetworkInfo.State.CONNECTED));
    }

    static MkPlayerView player(Activity course) {
        return (MkPlayerView) course.findViewById(R.id.player);
    }

    /** Taps the row of the catalog page. */
    static void tapCatalog(Activity course, int row) {
        // Scoped to page_content so the lookup finds the catalog list within that page rather than
        // the first recyclerView in the whole activity.
        tapRow((RecyclerView) course.findViewById(R.id.page_content).findViewById(R.id.recyclerView), row);
    }

    static void tapRow(RecyclerView list, int row) {
        // Scrolling first lets the row's holder be created even when the row is off-screen; the
        // wait lets layout bind it before the click.
        list.scrollToPosition(row);
        AppDriver.waitUntil(() -> list.findViewHolderForAdapterPosition(row) != null);
        list.findViewHolderForAdapterPosition(row).itemView.performClick();
        AppDriver.idle();
    }

    /** Picks the option of the popup the player opened last. */
    static void pickOption(int position) {
        // Takes the latest popup recorded by the shadow application, so this must follow the click
        // that opened it.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        RecyclerView list = (RecyclerView) popup.getContentView().findViewById(R.id.rl_list);
        AppDriver.waitUntil(() -> list.findViewHolderForAdapterPosition(position) != null);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        AppDriver.idle();
    }

    static Activity openPlayableCourse(String user) {
        useNetwork(ConnectivityManager.TYPE_WIFI);
        Activity course = CourseJobsTest.openCourse(user, 1001);
        // A tab count of four is the point at which these tests treat the course page as loaded.
        AppDriver.waitUntil(() -> CourseJobsTest.tabs(course).getTabCount() == 4);
        return course;
    }

    @Test
    public void playsItemThenSwitchesDefinitionSpeedAndFullScreen() {
        Activity course = openPlayableCourse("viewer");
        course.findViewById(R.id.img_backgroup_play).performClick();
        AppDriver.waitUntil(() -> player(course).isPlaying());
        assertEquals(FILES + "100101.mp4", player(course).getPlayPath());
        assertEquals("第一章 数据分析概述", CourseJobsTest.text(course, R.id.tv_video_title));

        course.findViewById(R.id.img_fullwindow).performClick();
        // Full screen requests landscape and hides the bottom bar. Robolectric does not rotate by
        // itself, so the qualifiers change and onConfigurationChanged deliver the rotation.
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, course.getRequestedOrientation());
        assertFalse(course.findViewById(R.id.layout_bottom).isShown());
        RuntimeEnvironment.setQualifiers("+land");
        course.onConfigurationChanged(course.getResources().getConfiguration());

        course.findViewById(R.id.tv_definition).performClick();
        pickOption(0);
        AppDriver.waitUntil(() -> player(course).isPlaying());
        // Option 0 of the definition popup plays the file with the _H suffix and relabels the
        // button.
        assertEquals(FILES + "100101_H.mp4", player(course).getPlayPath());
        assertEquals("高清", CourseJobsTest.text(course, R.id.tv_definition));

        ((View) course.findViewById(R.id.tv_multiple)).performClick();
        pickOption(0);
        // Option 0 of the speed popup sets 1.5, compared with zero tolerance through the shadow's
        // stored params.
        assertEquals(1.5f, player(course).getMediaPlayer().getPlaybackParams().getSpeed(), 0f);
    }

    @Test
    public void cellularPlaybackWaitsForConsent() {
        useNetwork(ConnectivityManager.TYPE_MOBILE);
        Activity course = CourseJobsTest.openCourse("viewer", 1001);
        AppDriver.waitUntil(() -> CourseJobsTest.tabs(course).getTabCount() == 4);
        course.findViewById(R.id.img_backgroup_play).performClick();

        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        // On a mobile network the play button opens a consent dialog, and nothing plays until
        // confirm is pressed.
        assertEquals("当前为移动网络，继续播放将消耗流量，是否继续？", ((TextView) dialog.findViewById(R.id.message)).getText().toString());
        assertFalse(player(course).isPlaying());
        dialog.findViewById(R.id.confirm_btn).performClick();
        AppDriver.waitUntil(() -> player(course).isPlaying());
        assertEquals(FILES + "100101.mp4", player(course).getPlayPath());
    }

    @Test
    public void audioModePlaysTheSoundAndAnswersNotificationButtons() {
        Activity course = openPlayableCourse("listener");
        tapCatalog(course, 3);
        AppDriver.waitUntil(() -> player(course).isPlaying());
        assertTrue(course.findViewById(R.id.iv_audio_play).isShown());

        course.findViewById(R.id.iv_audio_play).performClick();
        // After the audio button, the player must be playing a path ending in 100104.mp3.
        AppDriver.waitUntil(() -> player(course).isPlaying() && player(course).getPlayPath().endsWith("100104.mp3"));
        assertTrue(course.findViewById(R.id.rl_audio_layout).isShown());
        assertTrue(AppDriver.visibleText(course).contains("Python数据分析入门"));

        // Sends the broadcast that a notification button press carries, with ButtonId 2; playback
        // pauses and notification id 18 stays posted.
        course.sendBroadcast(new Intent("intent_action").putExtra("ButtonId", 2));
        AppDriver.idle();
        assertFalse(player(course).isPlaying());
        NotificationManager notifications = (NotificationManager) course.getSystemService(Context.NOTIFICATION_SERVICE);
        assertNotNull(shadowOf(notifications).getNotification(18));
    }

    @Test
    public void webCoursewareOpensItsSignedPage() throws Exception {
        Activity course = openPlayableCourse("viewer");
        tapCatalog(course, 4);

        Activity web = AppDriver.follow();
        assertTrue(web instanceof BaseWebActivity);
        AppDriver.waitUntil(() -> WebJobsTest.loadedUrl(web) != null);
        // The signature is digits, a dot and 64 lowercase hex characters; the dot and question
        // mark in the file part are escaped for the regex.
        assertTrue(WebJobsTest.loadedUrl(web).matches(FILES + "100105\\.html\\?signature=\\d+\\.[0-9a-f]{64}"));
        assertTrue(WebJobsTest.fetch(WebJobsTest.loadedUrl(web)).contains("在线练习"));
    }

    @Test
    public void webCoursewareLeftStopsCountingStudyTime() {
        Activity course = openPlayableCourse("viewer");
        tapCatalog(course, 4);
        Intent[] opened = new Intent[1];
        // The one-element array lets the lambda keep the intent it found. Taking the intent lets
        // the activity be built by hand here, so the test controls its lifecycle.
        AppDriver.waitUntil(() -> (opened[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        ActivityController<BaseWebActivity> web = Robolectric.buildActivity(BaseWebActivity.class, opened[0]).setup();
        ScormStudy record = studyRecord(web.get());
        // At least one counted second shows the study timer is running before the screen is torn
        // down.
        AppDriver.waitUntil(() -> record.session_time >= 1);

        web.pause().stop().destroy();
        // After destroy, 2.5 seconds pass on the real clock and the counted seconds must not
        // change.
        int seconds = record.session_time;
        long later = System.currentTimeMillis() + 2500;
        AppDriver.waitUntil(() -> System.currentTimeMillis() > later);
        assertEquals(seconds, record.session_time);
    }

    /** The study record that a web courseware page counts its seconds into. */
    static ScormStudy studyRecord(BaseWebActivity web) {
        try {
            // Reads private fields by name, first BaseWebActivity.courseStudyUtil and then
            // ScormStudyRecorder.studyRecord; renaming either makes this helper throw
            // IllegalStateException.
            Field recorder = BaseWebActivity.class.getDeclaredField("courseStudyUtil");
            recorder.setAccessible(true);
            Field record = ScormStudyRecorder.class.getDeclaredField("studyRecord");
            record.setAccessible(true);
            return (ScormStudy) record.get(recorder.get(web));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    @Test
    public void downloadedDocumentIsHandedToTheReader() throws Exception {
        Activity course = openPlayableCourse("listener");
        Application app = RuntimeEnvironment.getApplication();
        // As Android does: creates the download service the app started and binds the app to it.
        Intent started = shadowOf(app).getNextStartedService();
        // Unlike the learning-centre helper, this also delivers a start command, with flags 0 and
        // start id 1, before the connection receives the binder.
        DownloadService service = Robolectric.buildService(DownloadService.class, started).create().startCommand(0, 1).get();
        shadowOf(app).getBoundServiceConnections().get(0).onServiceConnected(started.getComponent(), service.onBind(started));
        course.findViewById(R.id.iv_download).performClick();
        Activity select = AppDriver.follow();
        // Row 5 of the selection list is picked, and tv_download starts its download.
        tapRow((RecyclerView) select.findViewById(R.id.recyclerView), 5);
        select.findViewById(R.id.tv_download).performClick();
        // Waits until the stored status for item 100106 of course 1001 reaches 5.
        AppDriver.waitUntil(() -> DatabaseHelper.getDownloadStatus("100106", "1001") == 5);

        tapCatalog(course, 5);

        Activity reader = AppDriver.follow();
        assertTrue(reader.toString(), reader instanceof ScormX5ReaderActivity);
        // The reader puts its view in fl_content; that view's shadow records the path it was asked
        // to open.
        ShadowTbsReaderView view = Shadow.extract(((FrameLayout) reader.findViewById(R.id.fl_content)).getChildAt(0));
        File file = new File(view.openedFile);
        // The downloaded file's content names the server path of 100106.pdf, so the opened file is
        // the one fetched for that item.
        assertEquals("course file /course/C1001/100106.pdf\n", new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
    }

    @Test
    public void aPlayedItemsStudyTimeIsSyncedAndTheServerAnswersTheProgress() {
        Activity course = openPlayableCourse("viewer");
        course.findViewById(R.id.img_backgroup_play).performClick();
        // Waits until LitePal holds at least two counted seconds, then pauses the player.
        AppDriver.waitUntil(() -> sessionSeconds() >= 2);
        course.findViewById(R.id.img_player).performClick();
        AppDriver.waitUntil(() -> !player(course).isPlaying());
        SyncListener synced = new SyncListener();
        // Registered before the sync is awaited, so the listener is in place when the sync event
        // is posted.
        EventBusHelper.registerIfNeeded(synced);
        AppDriver.waitForStudySync();

        course.findViewById(R.id.tv_join).performClick();
        AppDriver.follow();

        // The event's first course must be 1001 with a positive study duration.
        AppDriver.waitUntil(() -> synced.event != null);
        assertEquals(1001, synced.event.syncBean.course.get(0).course_id);
        int seconds = Integer.parseInt(synced.event.syncBean.course.get(0).study_duration);
        assertTrue(seconds > 0);
        CourseDetailActivity.launchById(course, 1001);
        AppDriver.follow();
        // Reopening the course page must leave the locally stored duration at least equal to the
        // synced seconds.
        AppDriver.waitUntil(() -> Integer.parseInt(DatabaseHelper.getCourse("1001").study_duration) >= seconds);
    }

    /** The study time recorded on this device and not yet synced. */
    static int sessionSeconds() {
        int seconds = 0;
        // Sums session_time over every ScormStudy row whose count is positive; rows at zero are
        // left out by the query.
        for (ScormStudy study : LitePal.where("session_time > ?", "0").find(ScormStudy.class)) {
            seconds += study.session_time;
        }
        return seconds;
    }

    public static final class SyncListener {
        /**
         * volatile because the test reads it from its waiting loop while the subscriber writes it
         * on the thread that posts the event.
         */
        volatile JsonCourseSyncEvent event;

        @Subscribe
        public void onSync(JsonCourseSyncEvent event) {
            this.event = event;
        }
    }
}
