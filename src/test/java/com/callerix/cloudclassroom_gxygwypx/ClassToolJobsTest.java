/*
 * Logs in through the ClassJobsTest helpers, opens a tool from a class's toolbox and starts its
 * screen, then exercises each tool: the album, the avatar, the certificate, the schedule, the
 * classmate list, the staff list, scan sign-in and group discussions. The helpers read Robolectric
 * shadows: the latest popup window, the dialogs shown, the latest toast and the pending
 * activity-for-result, and tap or answer them as a user would. Activities started for a result are
 * started by hand and their result fed back to the caller. The Contacts provider is registered
 * only in the contact test and records each insert in a static list that the test reads back.
 */
package com.callerix.cloudclassroom_gxygwypx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ClipData;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.callerix.ccr_wjb.R;
import com.callerix.cloudclassroom_gxygwypx.MyApplication;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.mylhyl.zxing.scanner.ScannerView;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The class tools, each opened from the class's toolbox after logging in from the launcher,
 * against the server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class ClassToolJobsTest {

    /** Logs in, opens the first class's toolbox and the tool; returns the tool's screen. */
    private static Activity tool(String username, String password, String tool) {
        // Always opens the class named "2024年春季党务工作者专题班", so every tool runs against that class
        // with the user given.
        return AppDriver.start(ClassJobsTest.openTool(ClassJobsTest.openClass(
                ClassJobsTest.classTab(username, password), "2024年春季党务工作者专题班"), tool));
    }

    /**
     * Throws ClassCastException if the id names a view that is not a TextView.
     */
    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** Taps the view (tapped views ignore a second tap until the main looper turns). */
    private static void tap(Activity screen, int id) {
        screen.findViewById(id).performClick();
        AppDriver.idle();
    }

    /** Taps the row with this text in the list of the popup just shown. */
    private static void pickInPopup(String text) {
        // Uses the application's latest popup, so it must be called right after the tap that shows
        // it.
        RecyclerView rows = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.rl_list);
        ClassJobsTest.tapRow(rows, ClassJobsTest.rowWithText(rows, text), 0);
    }

    /** Taps the item with this text in the menu dialog shown last. */
    static void tapMenu(String text) {
        // The same text can be found in several showing dialogs; the last match is taken, and an
        // empty list throws IndexOutOfBoundsException.
        ArrayList<View> found = menuItems(text);
        found.get(found.size() - 1).performClick();
        AppDriver.idle();
    }

    /** The shown items with this text of the dialogs showing. */
    static ArrayList<View> menuItems(String text) {
        ArrayList<View> found = new ArrayList<>();
        // The isShowing check drops dialogs that were shown but have since closed, so an old menu
        // can't match.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing()) {
                dialog.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
            }
        }
        return found;
    }

    /** The text of the toast shown last (a centred toast shows it in its own view). */
    static String toast() {
        // A toast with its own view shows its text in R.id.message; otherwise the plain toast text
        // is used, and "" stands for no toast so the callers' equals and startsWith calls never
        // meet null.
        if (ShadowToast.getLatestToast() != null && ShadowToast.getLatestToast().getView() != null) {
            return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.message)).getText().toString();
        }
        return ShadowToast.getTextOfLatestToast() == null ? "" : ShadowToast.getTextOfLatestToast().toString();
    }

    /** Answers the photo picker the screen opened with these files, as the user picks them. */
    static void pickPhotos(Activity screen, String... names) throws Exception {
        // Each name becomes a copy of the same album image in the cache dir; the first file builds
        // the ClipData and later ones are added, so "first.png", "second.png" gives one clip of
        // two items.
        ClipData picked = null;
        for (String name : names) {
            File photo = new File(screen.getCacheDir(), name);
            Files.copy(Paths.get("stubs/server/data/cdn/classes/album_1.png"), photo.toPath(), StandardCopyOption.REPLACE_EXISTING);
            ClipData.Item item = new ClipData.Item(Uri.fromFile(photo));
            if (picked == null) {
                picked = new ClipData("photos", new String[]{"image/png"}, item);
            } else {
                picked.addItem(item);
            }
        }
        // The screen must already have started a picker for a result, otherwise this call finds
        // nothing and reading its intent throws.
        Intent picker = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
        Intent answer = new Intent();
        answer.setClipData(picked);
        // Hands the clip back as RESULT_OK to the screen's result handler, as the picker would.
        shadowOf(screen).receiveResult(picker, Activity.RESULT_OK, answer);
        AppDriver.idle();
    }

    @Test
    public void uploadsLikesSavesAndDeletesClassPhotos() throws Exception {
        Activity album = tool("classmate", "classmate123", "班级相册");
        // Waits for at least three photos and remembers the count so the later checks are relative
        // to it.
        RecyclerView grid = ClassJobsTest.filled(album.findViewById(R.id.recycler_view), 3);
        int before = grid.getAdapter().getItemCount();
        tap(album, R.id.iv_right);
        tapMenu("从相册选择");
        pickPhotos(album, "first.png", "second.png");
        // Two photos picked means two more items once both uploads are in.
        AppDriver.waitUntil(() -> grid.getAdapter().getItemCount() == before + 2);
        assertEquals("上传成功", toast());

        // Tapping the first photo starts the photo screen for a result, which is taken from the
        // album's shadow and started by hand.
        ClassJobsTest.tapRow(grid, 0, 0);
        ShadowActivity.IntentForResult opened = shadowOf(album).getNextStartedActivityForResult();
        Activity photo = AppDriver.start(opened.intent);
        // Lays out the whole window of the photo screen so its views have sizes before they are
        // tapped.
        ClassJobsTest.layOut(photo.getWindow().getDecorView());
        tap(photo, R.id.iv_right);
        tapMenu("点赞");
        AppDriver.waitUntil(() -> toast().equals("点赞成功"));
        tap(photo, R.id.iv_right);
        // A photo is liked once.
        assertTrue(menuItems("点赞").isEmpty());
        tapMenu("保存到本地");
        assertTrue(toast().startsWith("图片已保存到："));
        // The path after the toast prefix must name a non-empty file.
        assertTrue(new File(toast().substring("图片已保存到：".length())).length() > 0);

        ((ViewPager) photo.findViewById(R.id.viewPager)).setCurrentItem(1);
        tap(photo, R.id.iv_right);
        tapMenu("删除");
        AppDriver.waitUntil(photo::isFinishing);
        // The album only learns of the deletion when the photo screen's result code and intent are
        // passed back to it here.
        shadowOf(album).receiveResult(opened.intent, shadowOf(photo).getResultCode(), shadowOf(photo).getResultIntent());
        // Two uploaded and one deleted leaves one more than before.
        assertEquals(before + 1, grid.getAdapter().getItemCount());
        // The photo liked keeps its like.
        assertTrue(ClassJobsTest.rows(grid).startsWith("1\n0\n"));
    }

    @Test
    public void changesTheAvatarThroughThePhotoScreen() throws Exception {
        // Tab 2 holds the view that opens the user's info, from which rl_info0 leads to the avatar
        // screen.
        Activity main = ClassJobsTest.mainScreen("classmate", "classmate123", 2);
        main.findViewById(R.id.view_top).performClick();
        Activity info = AppDriver.follow();
        tap(info, R.id.rl_info0);
        Activity avatar = AppDriver.follow();
        tap(avatar, R.id.iv_right);
        tapMenu("从相册选择");
        pickPhotos(avatar, "me.png");
        AppDriver.waitUntil(() -> toast().equals("头像修改成功"));
        // After the upload, the stored user's avatar points at the server's avatar address.
        assertTrue(MyApplication.getUserBean().avatar.startsWith("https://www.training.example/api/user_avatar?id="));
    }

    @Test
    public void showsAndSavesTheCertificate() {
        Activity certificate = tool("trainee", "trainee123", "结业证书");
        // The certificate number appears once the data loads, so the other fields are checked
        // after it.
        AppDriver.waitUntil(() -> text(certificate, R.id.tv_bianhao).equals("DW2024-0601"));
        assertEquals("市委党校", text(certificate, R.id.tv_branch_name));
        assertEquals("2024年春季党务工作者专题班", text(certificate, R.id.tv_subject_name));

        tap(certificate, R.id.iv_right);
        AppDriver.waitUntil(() -> toast().startsWith("证书保存路径："));
        File saved = new File(toast().substring("证书保存路径：".length()));
        // Compares only the byte length of the saved file with the server's certificate image.
        assertEquals(new File("stubs/server/data/cdn/classes/certificate_3001.png").length(), saved.length());
        // The gallery is told of it.
        AppDriver.waitUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().stream()
                .anyMatch(sent -> Uri.fromFile(saved).equals(sent.getData())));
    }

    @Test
    public void aCertificateIsNotSavedBeforeTheClassIsCompleted() {
        Activity certificate = tool("classmate", "classmate123", "结业证书");
        // Waiting for the start date means the class has loaded before the save button is tapped.
        AppDriver.waitUntil(() -> text(certificate, R.id.tv_start_time).equals("2024-03-01"));
        tap(certificate, R.id.iv_right);
        assertEquals("您尚未完成本班学习，暂不能下载证书", toast());
    }

    @Test
    public void stepsTheScheduleDayByDay() {
        Activity schedule = tool("trainee", "trainee123", "课程表");
        RecyclerView sessions = schedule.findViewById(R.id.recyclerView);
        // Every day is past, so it opens on the last.
        AppDriver.waitUntil(() -> text(schedule, R.id.tv_Date).equals("2024-06-05"));
        assertTrue(ClassJobsTest.rows(sessions).contains("结业式"));
        // From the last day, one step back gives the day before and its single session.
        tap(schedule, R.id.tv_before);
        assertEquals("2024-06-04", text(schedule, R.id.tv_Date));
        assertEquals("党务公文写作\n09:00-11:30\n赵老师\n教学楼301\n案例教学\n", ClassJobsTest.rows(sessions));
        // The first forward step returns to the last day; the second can go no further and shows
        // the end-of-schedule message.
        tap(schedule, R.id.tv_after);
        tap(schedule, R.id.tv_after);
        assertEquals("2024-06-05", text(schedule, R.id.tv_Date));
        assertEquals(schedule.getString(R.string.tv_end_time), toast());

        // The right button opens a popup of dates, and picking one jumps straight to that day.
        tap(schedule, R.id.iv_right);
        pickInPopup("2024-06-03");
        assertEquals("2024-06-03", text(schedule, R.id.tv_Date));
        assertEquals(2, sessions.getAdapter().getItemCount());

        // A day of more than twenty sessions: the rows past the twentieth have no number badge.
        List<Object> day = ((BaseQuickAdapter) sessions.getAdapter()).getData();
        // Pads the day with copies of its first session up to 21 rows; BaseQuickAdapter's getData
        // list is what the adapter shows, so notifyDataSetChanged rebinds with them.
        while (day.size() < 21) {
            day.add(day.get(0));
        }
        sessions.getAdapter().notifyDataSetChanged();
        sessions.scrollToPosition(20);
        ClassJobsTest.layOut(sessions);
        // Position 20 is the twenty-first row, the first past the twentieth.
        assertEquals(View.INVISIBLE, sessions.findViewHolderForAdapterPosition(20).itemView.findViewById(R.id.iv_num).getVisibility());
    }

    /** Stands in for the contacts provider: keeps the rows inserted. */
    public static class Contacts extends ContentProvider {
        /**
         * Static so the test can read the inserts after the card's code has run through a provider
         * instance.
         */
        static final List<ContentValues> rows = new ArrayList<>();

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // Stores a copy of the values, then returns the uri with the new row count as its id,
            // so the first insert gets id 1.
            rows.add(new ContentValues(values));
            return ContentUris.withAppendedId(uri, rows.size());
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            return null;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Test
    public void filtersClassmatesByGroupAndContactsOne() {
        Activity students = tool("trainee", "trainee123", "学员名单");
        // Waits for at least four classmates before tapping, since the list loads after the screen
        // starts.
        RecyclerView list = ClassJobsTest.filled(students.findViewById(R.id.recyclerView), 4);
        // Only the user's own card shows the more icon.
        ClassJobsTest.tapRow(list, 0, 0);
        // The first row is the user's own card, the one that shows the more icon.
        assertEquals(View.VISIBLE, AppDriver.follow().findViewById(R.id.iv_right).getVisibility());
        // The right button opens the group popup, and picking a group narrows the list to its
        // members.
        tap(students, R.id.iv_right);
        pickInPopup("第二组");
        // The second member has an empty role, which texts writes as an empty line between the
        // brackets.
        assertEquals("刘明\n（\n学习委员\n）\n社区党委书记\n何静\n（\n\n）\n机关党委专职副书记\n", ClassJobsTest.rows(list));

        ClassJobsTest.tapRow(list, 0, 0);
        Activity card = AppDriver.follow();
        assertTrue(AppDriver.visibleText(card).contains("第二组  学习委员"));
        assertEquals(View.GONE, card.findViewById(R.id.iv_right).getVisibility());
        // The phone button opens a menu of numbers; picking one starts a dial intent with that
        // number.
        tap(card, R.id.tv_phone);
        tapMenu("0571-8800302");
        Intent dial = shadowOf(card).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel://0571-8800302", dial.getDataString());
        tap(card, R.id.tv_message);
        assertEquals("smsto:13900002001", shadowOf(card).getNextStartedActivity().getDataString());

        // The provider is registered under the contacts authority, and the write permission
        // granted, before the tap that saves the card.
        Robolectric.setupContentProvider(Contacts.class, "com.android.contacts");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_CONTACTS);
        tap(card, R.id.tv_address_book);
        // Checks the second and third inserts: one holds the name and the other the mobile number.
        assertEquals("刘明", Contacts.rows.get(1).getAsString("data1"));
        assertEquals("13900002001", Contacts.rows.get(2).getAsString("data1"));
    }

    @Test
    public void listsTheClassStaffByKind() {
        Activity staff = tool("trainee", "trainee123", "班主任");
        RecyclerView list = ClassJobsTest.filled(staff.findViewById(R.id.recyclerView), 4);
        // Each kind is a header row followed by its members, so row 1 is the first member rather
        // than a header.
        assertEquals("班主任\n马老师\n党校培训处副处长\n联络员\n杨老师\n培训处科员\n", ClassJobsTest.rows(list));
        ClassJobsTest.tapRow(list, 1, 0);
        assertEquals("班主任", text(AppDriver.follow(), R.id.tv_group));
    }

    @Test
    public void signsInByScanningTheClassCode() throws Exception {
        // Camera permission is granted before the scanner screen starts.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        Activity scanner = tool("classmate", "classmate123", "扫码签到");
        ScannerView camera = scanner.findViewById(R.id.scanner_view);
        // decodeFrame returns true when the image decodes; a code for another class is read but
        // rejected, and the screen stays open.
        assertTrue(camera.decodeFrame(WebJobsTest.qr("SIGN-2000-0101-AM")));
        AppDriver.waitUntil(() -> toast().equals("无效的签到码"));
        assertFalse(scanner.isFinishing());

        assertTrue(camera.decodeFrame(WebJobsTest.qr("SIGN-3001-0603-AM")));
        AppDriver.waitUntil(() -> toast().equals("签到成功：2024-06-03 党章党规导读"));
        // A valid code for this class signs in and closes the scanner.
        assertTrue(scanner.isFinishing());
    }

    @Test
    public void stepsTheGroupDiscussionsByDate() {
        Activity discuss = tool("trainee", "trainee123", "分组讨论");
        RecyclerView topics = discuss.findViewById(R.id.recyclerView);
        // The discussions open on a date that has one topic, the one for the user's group.
        AppDriver.waitUntil(() -> text(discuss, R.id.tv_Date).equals("2024-06-04"));
        assertEquals("第2组\n公文写作中的常见问题\n15:30-16:30\n研讨室1\n第一组全体学员、赵老师\n", ClassJobsTest.rows(topics));
        tap(discuss, R.id.tv_before);
        assertEquals("2024-06-03", text(discuss, R.id.tv_Date));
        // Only the discussions of the user's group.
        assertEquals(1, topics.getAdapter().getItemCount());
        assertTrue(ClassJobsTest.rows(topics).contains("如何提升基层党组织组织力"));
    }
}
