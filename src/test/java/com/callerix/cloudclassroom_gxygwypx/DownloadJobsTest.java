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
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.v7.widget.RecyclerView;

import com.callerix.ccr_wjb.R;
import com.callerix.cloudclassroom_gxygwypx.download.DownloadInfo;
import com.callerix.cloudclassroom_gxygwypx.download.DownloadService;
import com.callerix.cloudclassroom_gxygwypx.ui.DownloadSelectActivity;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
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

    private static final String COURSE_DIR = "App_Data/1601/Course/Course/C1002/download/";
    private ServiceController<DownloadService> service;

    @Before
    public void onWifi() {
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
        shadowOf(connectivity).setActiveNetworkInfo(type < 0 ? null
                : ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, type, 0, true, NetworkInfo.State.CONNECTED));
    }

    /** As Android does: creates the service the app started and hands its binder to the app's connection. */
    private void hostDownloadService() {
        Application app = RuntimeEnvironment.getApplication();
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(DownloadService.class.getName(), started.getComponent().getClassName());
        service = Robolectric.buildService(DownloadService.class, started).create().startCommand(0, 1);
        shadowOf(app).getBoundServiceConnections().get(0).onServiceConnected(started.getComponent(), service.get().onBind(started));
    }

    /** Logs in as "downloader", opens course 1002 and its catalog's download screen. */
    private Activity openDownloadSelect() {
        Activity course = CourseJobsTest.openCourse("downloader", 1002);
        hostDownloadService();
        course.findViewById(R.id.iv_download).performClick();
        Activity select = AppDriver.follow();
        assertTrue(select instanceof DownloadSelectActivity);
        return select;
    }

    static void clickRow(Activity screen, int row) {
        RecyclerView list = (RecyclerView) screen.findViewById(R.id.recyclerView);
        AppDriver.waitUntil(() -> list.findViewHolderForAdapterPosition(row) != null);
        list.findViewHolderForAdapterPosition(row).itemView.performClick();
        AppDriver.idle();
    }

    static int status(String scoId) {
        DownloadInfo info = LitePal.where("targ_id = ?", scoId).findFirst(DownloadInfo.class);
        return info == null ? 0 : info.status;
    }

    static File file(String scoId) {
        File root = RuntimeEnvironment.getApplication().getExternalCacheDir().getParentFile();
        return new File(root, COURSE_DIR + scoId + "/" + scoId + ".mp4");
    }

    /** The file holds what the server serves for the item. */
    static void assertServed(String scoId) throws Exception {
        try (InputStream in = new URL("https://cdn.training.example/course/C1002/" + scoId + ".mp4").openStream()) {
            assertArrayEquals(in.readAllBytes(), Files.readAllBytes(file(scoId).toPath()));
        }
    }

    @Test
    public void chosenItemsDownloadIntoTheCourseFolder() throws Exception {
        Activity select = openDownloadSelect();
        assertTrue(AppDriver.visibleText(select).contains("第二讲 常见攻击与防护"));

        clickRow(select, 0);
        clickRow(select, 1);
        select.findViewById(R.id.tv_download).performClick();

        AppDriver.waitUntil(() -> status("100201") == 5 && status("100202") == 5);
        assertServed("100201");
        assertServed("100202");
        List<DownloadInfo> rows = LitePal.where("group_id = ?", "1002").find(DownloadInfo.class);
        assertEquals(2, rows.size());
    }

    /** Ticks the first two items and starts them: the first downloads (2), the second waits (4). */
    private Activity startTwoDownloads() {
        Activity select = openDownloadSelect();
        clickRow(select, 0);
        clickRow(select, 1);
        select.findViewById(R.id.tv_download).performClick();
        AppDriver.waitUntil(() -> status("100201") + status("100202") == 6);
        return select;
    }

    @Test
    public void runningDownloadsArePausedDeletedAndStartedAgain() throws Exception {
        Activity select = startTwoDownloads();
        select.findViewById(R.id.tv_right).performClick();
        Activity manage = AppDriver.follow();
        assertTrue(AppDriver.visibleText(manage).contains("正在下载（2）"));
        manage.findViewById(R.id.rl_download_view).performClick();
        Activity downloading = AppDriver.follow();

        downloading.findViewById(R.id.tv_pause_or_start).performClick();
        AppDriver.waitUntil(() -> status("100201") == 3 && status("100202") == 3);
        assertEquals("全部开始", CourseJobsTest.text(downloading, R.id.tv_pause_or_start));
        downloading.findViewById(R.id.tv_right).performClick();
        clickRow(downloading, 1);
        downloading.findViewById(R.id.tv_B).performClick();
        CourseJobsTest.confirmDialog();
        String deleted = status("100201") == 0 ? "100201" : "100202";
        String kept = deleted.equals("100201") ? "100202" : "100201";
        assertEquals(3, status(kept));
        downloading.findViewById(R.id.tv_pause_or_start).performClick();

        AppDriver.waitUntil(() -> status(kept) == 5);
        assertServed(kept);
        assertEquals(0, status(deleted));
        assertFalse(file(deleted).exists());
    }

    @Test
    public void mobileDataPausesTheQueueAndAsks() {
        startTwoDownloads();
        String waiting = status("100201") == 4 ? "100201" : "100202";
        network(ConnectivityManager.TYPE_MOBILE);

        Activity dialog = AppDriver.follow();
        assertEquals(501, dialog.getIntent().getIntExtra("type", 0));
        AppDriver.waitUntil(() -> status(waiting) == 3);
        assertFalse(file(waiting).exists());
    }
}
