package com.callerix.cloudclassroom_gxygwypx;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.net.ConnectivityManager;
import android.support.v4.app.FragmentTabHost;
import android.widget.FrameLayout;
import android.support.v7.widget.RecyclerView;

import com.callerix.ccr_wjb.R;
import com.callerix.cloudclassroom_gxygwypx.bean.ResourceDownload;
import com.callerix.cloudclassroom_gxygwypx.ui.ResourceAActivity;
import com.callerix.cloudclassroom_gxygwypx.ui.X5ReadActivity;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;

/**
 * A class toolbox's training resources against the server stand-in: listed, downloaded and opened
 * from the resource tool, and listed again among the finished resource downloads. The user
 * "resourcer" belongs to the class whose toolbox holds the resource tool (id 70).
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.tencent.smtt.sdk", shadows = ShadowTbsReaderView.class)
public class ResourceJobsTest {

    private static final String TOOL_DIR = "App_Data/1602/toolBox/70/";
    private Activity main;

    @Before
    public void startAfresh() throws Exception {
        ClassJobsTest.forgetEarlierTests();
        DownloadJobsTest.network(ConnectivityManager.TYPE_WIFI);
    }

    /** Logs in and opens the resource tool from the class's toolbox (main screen -> class tab -> class). */
    private Activity openResourceTool() {
        RecyclerView classes = ClassJobsTest.classTab("resourcer", "resourcer123");
        main = (Activity) classes.getContext();
        Activity resources = AppDriver.start(ClassJobsTest.openTool(ClassJobsTest.openClass(classes, "2024年春季党务工作者专题班"), "培训资源"));
        assertTrue(resources instanceof ResourceAActivity);
        ClassJobsTest.filled(resources.findViewById(R.id.recyclerView), 3);
        return resources;
    }

    static int state(int resourceId) {
        ResourceDownload row = LitePal.where("resource_id = ?", "" + resourceId).findFirst(ResourceDownload.class);
        return row == null ? -1 : row.downloadState;
    }

    static File file(String name) {
        return new File(RuntimeEnvironment.getApplication().getExternalCacheDir().getParentFile(), TOOL_DIR + name);
    }

    static void assertServed(String name) throws Exception {
        try (InputStream in = new URL("https://cdn.training.example/resources/" + name).openStream()) {
            assertArrayEquals(in.readAllBytes(), Files.readAllBytes(file(name).toPath()));
        }
    }

    /** Taps the row and follows it to the reader: the file that the reader is handed. */
    static String open(Activity screen, int row) {
        ClassJobsTest.tapRow(screen.findViewById(R.id.recyclerView), row, R.id.item_view);
        X5ReadActivity reader = (X5ReadActivity) AppDriver.follow();
        ShadowTbsReaderView view = Shadow.extract(((FrameLayout) reader.findViewById(R.id.fl_content)).getChildAt(0));
        return view.openedFile;
    }

    @Test
    public void toolboxResourcesDownloadOneAfterTheOtherAndOpenInTheReader() throws Exception {
        Activity resources = openResourceTool();
        RecyclerView list = resources.findViewById(R.id.recyclerView);
        assertTrue(ClassJobsTest.rows(list).contains("培训须知"));

        ClassJobsTest.tapRow(list, 0, R.id.iv_btn);
        ClassJobsTest.tapRow(list, 1, R.id.iv_btn);

        AppDriver.waitUntil(() -> state(701) == 4 && state(702) == 4);
        assertServed("guide.pdf");
        assertServed("rules.doc");
        assertTrue(ClassJobsTest.rows(list).contains("培训须知\n2026-03-02\n29.3KB\n已下载"));
        assertEquals(file("guide.pdf").getPath(), open(resources, 0));
    }

    @Test
    public void finishedResourceDownloadsAreListedInTheLearningCentreAndOpen() throws Exception {
        Activity resources = openResourceTool();
        ClassJobsTest.tapRow(resources.findViewById(R.id.recyclerView), 1, R.id.iv_btn);
        AppDriver.waitUntil(() -> state(702) == 4);
        ((FragmentTabHost) main.findViewById(R.id.tabhost)).setCurrentTab(2);
        AppDriver.idle();
        main.findViewById(R.id.rl_recourse_download).performClick();
        Activity downloads = AppDriver.follow();

        RecyclerView list = ClassJobsTest.filled(downloads.findViewById(R.id.recyclerView), 1);
        assertEquals(1, list.getAdapter().getItemCount());
        assertTrue(ClassJobsTest.rows(list).contains("学员守则"));
        assertEquals(file("rules.doc").getPath(), open(downloads, 0));
    }
}
