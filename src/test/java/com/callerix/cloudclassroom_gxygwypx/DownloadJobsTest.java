/*
 * Runs the download flow of course 1002 under Robolectric and hosts DownloadService itself,
 * because a service the app starts is only recorded there and never run. openDownloadSelect logs
 * in, hands the service's binder to the app, opens the course and then its download screen.
 * download and startTwoDownloads then tick rows and start them. Progress is read from LitePal's
 * DownloadInfo rows through status, and results from the files that file() locates and
 * assertServed compares with the server. The service controller and main screen live in fields so
 * one service instance survives rebinds and the @After hook can destroy it.
 */
package com.callerix.cloudclassroom_gxygwypx;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.SystemClock;
import android.support.v4.app.FragmentTabHost;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;

import com.callerix.ccr_wjb.R;
import com.callerix.cloudclassroom_gxygwypx.download.DownloadInfo;
import com.callerix.cloudclassroom_gxygwypx.download.DownloadService;
import com.callerix.cloudclassroom_gxygwypx.ui.CourseDetailActivity;
import com.callerix.cloudclassroom_gxygwypx.ui.DownloadManageActivity;
import com.callerix.cloudclassroom_gxygwypx.ui.DownloadSelectActivity;
import com.callerix.cloudclassroom_gxygwypx.view.MkPlayerView;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowNetworkInfo;

/**
 * Course downloads against the server stand-in: choose catalog items, manage the downloaded
 * courses, control running downloads, play a downloaded item. The user "downloader" has joined
 * course 1002 (two video items) and keeps nothing on the server, so the tests share it.
 */
@RunWith(RobolectricTestRunner.class)
public class DownloadJobsTest {

    /**
     * The path is relative to the parent of the external cache directory. file() adds one folder
     * and one file per item, so item 100201 is stored as …/C1002/download/100201/100201.mp4.
     */
    private static final String COURSE_DIR = "App_Data/1601/Course/Course/C1002/download/";
    private ServiceController<DownloadService> service;
    /**
     * main is kept from openDownloadSelect so
     * aDownloadedItemPlaysItsFileOfflineAndAnotherIsDeleted can switch tabs on the main screen.
     */
    private Activity main;

    @Before
    public void onWifi() {
        // Every test starts on Wi-Fi. Some switch to mobile data or to no network later.
        network(ConnectivityManager.TYPE_WIFI);
    }

    @After
    public void stopService() {
        if (service != null) {
            service.destroy();
        }
    }

    static void network(int type) {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A negative type removes the active network, as network(-1) does to go offline. Any other
        // type installs a connected NetworkInfo of that type.
        shadowOf(connectivity).setActiveNetworkInfo(type < 0 ? null
                : ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, type, 0, true, NetworkInfo.State.CONNECTED));
    }

    /**
     * As Android does for the service the app starts and binds: creates it once, and hands its
     * binder to the app's latest connection.
     */
    private void hostDownloadService() {
        Application app = RuntimeEnvironment.getApplication();
        // getNextStartedService takes the next recorded start out of the queue. Each call
        // therefore needs the app to have started the service again, and started is null
        // otherwise.
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(DownloadService.class.getName(), started.getComponent().getClassName());
        if (service == null) {
            // The service is created only once, with startCommand flags 0 and start id 1. Later
            // calls, such as after the app is relaunched, reuse that same instance.
            service = Robolectric.buildService(DownloadService.class, started).create().startCommand(0, 1);
        }
        List<ServiceConnection> bound = shadowOf(app).getBoundServiceConnections();
        // Only the most recently registered connection receives the binder; earlier connections
        // are left as they are.
        bound.get(bound.size() - 1).onServiceConnected(started.getComponent(), service.get().onBind(started));
    }

    /** Logs in as "downloader", opens course 1002 (as the course lists do) and its catalog's download screen. */
    private Activity openDownloadSelect() {
        main = WebJobsTest.logIn("downloader", "downloader123");
        // The main screen has already started and bound the service by now, so it is hosted before
        // the course page needs it.
        hostDownloadService();
        CourseDetailActivity.launchById(main, 1002);
        Activity course = AppDriver.follow();
        AppDriver.waitUntil(() -> CourseJobsTest.tabs(course).getTabCount() > 0);
        // iv_download on the course page opens the item selection screen.
        course.findViewById(R.id.iv_download).performClick();
        Activity select = AppDriver.follow();
        assertTrue(select instanceof DownloadSelectActivity);
        return select;
    }

    static void clickRow(Activity screen, int row) {
        RecyclerView list = (RecyclerView) screen.findViewById(R.id.recyclerView);
        AppDriver.waitUntil(() -> list.findViewHolderForAdapterPosition(row) != null);
        // Tapping a row on the selection screen ticks that item.
        list.findViewHolderForAdapterPosition(row).itemView.performClick();
        AppDriver.idle();
    }

    static int status(String scoId) {
        DownloadInfo info = LitePal.where("targ_id = ?", scoId).findFirst(DownloadInfo.class);
        // An item with no row, such as one that was deleted, reads as 0.
        return info == null ? 0 : info.status;
    }

    static File file(String scoId) {
        File root = RuntimeEnvironment.getApplication().getExternalCacheDir().getParentFile();
        return new File(root, COURSE_DIR + scoId + "/" + scoId + ".mp4");
    }

    /** The file holds what the server serves for the item. */
    static void assertServed(String scoId) throws Exception {
        try (InputStream in = new URL("https://cdn.training.example/course/C1002/" + scoId + ".mp4").openStream()) {
            // The bytes served at the item's URL must equal the saved file byte for byte.
            assertArrayEquals(in.readAllBytes(), Files.readAllBytes(file(scoId).toPath()));
        }
    }

    @Test
    public void chosenItemsDownloadIntoTheCourseFolder() throws Exception {
        download("100201", "100202");

        assertServed("100201");
        assertServed("100202");
        // Exactly one row per item exists for group 1002, not one per attempt.
        assertEquals(2, LitePal.where("group_id = ?", "1002").find(DownloadInfo.class).size());
    }

    /** Downloads the first item, or the first two. */
    private void download(String... scoIds) {
        Activity select = openDownloadSelect();
        // Rows 0 to n-1 are ticked, so ids must be passed in the list's row order, with "100201"
        // at row 0.
        for (int row = 0; row < scoIds.length; row++) {
            clickRow(select, row);
        }
        select.findViewById(R.id.tv_download).performClick();
        // Each named item must read status 5 before the caller checks files.
        AppDriver.waitUntil(() -> Arrays.stream(scoIds).allMatch(id -> status(id) == 5));
    }

    /** Slides the row to the left and taps the menu item it uncovers, as a finger would. */
    static void swipeAndTapMenu(Activity screen, int row) {
        RecyclerView list = (RecyclerView) screen.findViewById(R.id.recyclerView);
        AppDriver.waitUntil(() -> list.findViewHolderForAdapterPosition(row) != null);
        View item = list.findViewHolderForAdapterPosition(row).itemView;
        // The gesture runs across the row's vertical centre, starting 5 px in from the list's
        // right edge.
        float y = item.getTop() + item.getHeight() / 2f;
        float right = list.getWidth() - 5;
        // The first four events drag the row to the left and uncover its menu. The last two tap at
        // the right edge, where that menu now sits.
        touch(list, MotionEvent.ACTION_DOWN, right, y);
        touch(list, MotionEvent.ACTION_MOVE, right / 2, y);
        touch(list, MotionEvent.ACTION_MOVE, 5, y);
        touch(list, MotionEvent.ACTION_UP, 5, y);
        touch(list, MotionEvent.ACTION_DOWN, right, y);
        touch(list, MotionEvent.ACTION_UP, right, y);
        AppDriver.idle();
    }

    static void touch(View view, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        // Down time and event time are both the current uptime, with meta state 0.
        MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
        view.dispatchTouchEvent(event);
        // recycle() returns the event to the shared pool once it has been dispatched.
        event.recycle();
    }

    /** Ticks the first two items and starts them: the first downloads (2), the second waits (4). */
    private Activity startTwoDownloads() {
        Activity select = openDownloadSelect();
        clickRow(select, 0);
        clickRow(select, 1);
        select.findViewById(R.id.tv_download).performClick();
        // The sum reaches 6 when one item reads 2 and the other 4, as the method's comment
        // describes.
        AppDriver.waitUntil(() -> status("100201") + status("100202") == 6);
        return select;
    }

    @Test
    public void runningDownloadsArePausedDeletedAndStartedAgain() throws Exception {
        Activity select = startTwoDownloads();
        // tv_right on the selection screen opens the download management screen.
        select.findViewById(R.id.tv_right).performClick();
        Activity manage = AppDriver.follow();
        // The downloading entry must count both items.
        assertTrue(AppDriver.visibleText(manage).contains("正在下载（2）"));
        manage.findViewById(R.id.rl_download_view).performClick();
        Activity downloading = AppDriver.follow();

        downloading.findViewById(R.id.tv_pause_or_start).performClick();
        // The pause-all tap brings both items to status 3, and the button's label then changes to
        // start all.
        AppDriver.waitUntil(() -> status("100201") == 3 && status("100202") == 3);
        assertEquals("全部开始", CourseJobsTest.text(downloading, R.id.tv_pause_or_start));
        // tv_right switches to edit mode, row 1 is ticked, tv_B deletes it and the dialog
        // confirms.
        downloading.findViewById(R.id.tv_right).performClick();
        clickRow(downloading, 1);
        downloading.findViewById(R.id.tv_B).performClick();
        CourseJobsTest.confirmDialog();
        // Which item row 1 holds is not fixed, so the deleted one is found by its status dropping
        // to 0.
        String deleted = status("100201") == 0 ? "100201" : "100202";
        String kept = deleted.equals("100201") ? "100202" : "100201";
        assertEquals(3, status(kept));
        // The same button now restarts the queue, and the kept item must finish with its full
        // served bytes.
        downloading.findViewById(R.id.tv_pause_or_start).performClick();

        AppDriver.waitUntil(() -> status(kept) == 5);
        assertServed(kept);
        assertEquals(0, status(deleted));
        assertFalse(file(deleted).exists());
    }

    @Test
    public void mobileDataPausesTheQueueAndAsks() {
        startTwoDownloads();
        // The item reading 4 is the one waiting behind the running download.
        String waiting = status("100201") == 4 ? "100201" : "100202";
        network(ConnectivityManager.TYPE_MOBILE);

        // Switching to mobile data makes the app open a screen whose intent carries type 501;
        // getIntExtra returns 0 if the extra is missing.
        Activity dialog = AppDriver.follow();
        assertEquals(501, dialog.getIntent().getIntExtra("type", 0));
        AppDriver.waitUntil(() -> status(waiting) == 3);
        // The waiting item drops to status 3 without ever having written its file.
        assertFalse(file(waiting).exists());
    }

    @Test
    public void offlineTheAppOpensTheDownloadedCoursesWhereASwipeDeletesOne() throws Exception {
        download("100201");
        network(-1);

        // The app is launched again with no network, and the screen it settles on must be the
        // downloads list.
        Activity manage = AppDriver.settle(AppDriver.launch(), 3_000);
        // The relaunched app starts the service again, so its new connection needs the existing
        // instance's binder.
        hostDownloadService();
        assertTrue(manage instanceof DownloadManageActivity);
        AppDriver.waitUntil(() -> AppDriver.visibleText(manage).contains("可用空间"));
        String shown = AppDriver.visibleText(manage);
        assertTrue(shown.contains("网络安全基础"));
        assertTrue(shown.contains("已下载1个"));
        // The swipe uncovers the menu on the only downloaded course, and confirming removes its
        // file, its row and the list entry.
        swipeAndTapMenu(manage, 0);
        CourseJobsTest.confirmDialog();

        assertFalse(file("100201").exists());
        assertEquals(0, status("100201"));
        assertTrue(AppDriver.visibleText(manage).contains("暂无数据"));
    }

    @Test
    public void aDownloadedItemPlaysItsFileOfflineAndAnotherIsDeleted() throws Exception {
        download("100201", "100202");
        ((FragmentTabHost) main.findViewById(R.id.tabhost)).setCurrentTab(2);
        AppDriver.idle();
        main.findViewById(R.id.rl_learn_download).performClick();
        Activity manage = AppDriver.follow();
        clickRow(manage, 0);
        Activity downloaded = AppDriver.follow();
        // The network is cut only after the downloaded list is open, so playback must come from
        // the saved file.
        network(-1);

        clickRow(downloaded, 0);
        Activity course = AppDriver.follow();
        course.findViewById(R.id.ivPlayOrPause).performClick();
        MkPlayerView player = (MkPlayerView) course.findViewById(R.id.player);
        // The player must end up playing the saved file's path rather than a URL.
        AppDriver.waitUntil(() -> file("100201").getPath().equals(player.getPlayPath()));
        // Deleting the other item while the course page plays the first must leave the first file
        // in place.
        downloaded.findViewById(R.id.tv_right).performClick();
        clickRow(downloaded, 1);
        downloaded.findViewById(R.id.tv_B).performClick();
        CourseJobsTest.confirmDialog();

        assertFalse(file("100202").exists());
        assertEquals(0, status("100202"));
        assertTrue(file("100201").exists());
    }
}
