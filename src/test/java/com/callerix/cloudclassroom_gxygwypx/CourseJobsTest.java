/*
 * Drives the course detail page under Robolectric as a logged-in user, with AppDriver following
 * each activity the app starts and waiting on its background work. Every test begins with
 * openCourse, which logs in through WebJobsTest.logIn, opens the course by id and waits for the
 * tab strip to fill. The test then taps views and checks toasts, view text, the CourseBean written
 * to DatabaseHelper or the sticky events on EventBusHelper's bus. The static helpers (tabs, text,
 * clickInRow, confirmDialog, submitEditor, findText) hold no state, and DownloadJobsTest reuses
 * tabs, text and confirmDialog.
 */
package com.callerix.cloudclassroom_gxygwypx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.callerix.ccr_wjb.R;
import com.callerix.cloudclassroom_gxygwypx.bean.CourseBean;
import com.callerix.cloudclassroom_gxygwypx.db.DatabaseHelper;
import com.callerix.cloudclassroom_gxygwypx.ui.CourseDetailActivity;
import com.callerix.cloudclassroom_gxygwypx.ui.EvaluateActivity;
import com.callerix.cloudclassroom_gxygwypx.ui.EvaluateOrNoteActivity;
import com.callerix.cloudclassroom_gxygwypx.ui.NoteActivity;
import com.callerix.cloudclassroom_gxygwypx.ui.SubmitCommentActivity;
import com.callerix.cloudclassroom_gxygwypx.util.eventbus.EventBusHelper;
import com.callerix.cloudclassroom_gxygwypx.util.eventbus.PlaylistEndEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

/**
 * The course page against the server stand-in: view (online and from the stored course), join,
 * favourite, comments, rating and notes. Each test that changes what the server keeps uses a user
 * or course of its own.
 */
@RunWith(RobolectricTestRunner.class)
public class CourseJobsTest {

    /** Logs in and opens the course as the course lists do (CourseDetailActivity.launchById). */
    static Activity openCourse(String user, int courseId) {
        // The password is the user name followed by "123", so "viewer" logs in with "viewer123".
        Activity main = WebJobsTest.logIn(user, user + "123");
        CourseDetailActivity.launchById(main, courseId);
        // follow() hands back the screen that launchById opened. Waiting for at least one tab
        // keeps callers from reading the page before its tabs are built. Tests that expect four
        // tabs still wait again for that count.
        Activity course = AppDriver.follow();
        AppDriver.waitUntil(() -> tabs(course).getTabCount() > 0);
        return course;
    }

    static TabLayout tabs(Activity course) {
        // The tab strip is looked up on every call and never cached, so a count read after the
        // page reloads reflects the new tabs.
        return (TabLayout) course.findViewById(R.id.tl_top_indicator);
    }

    static String tabTitles(Activity course) {
        StringBuilder titles = new StringBuilder();
        // Tab texts are joined in tab order, each followed by a space, and trim drops the last
        // space. Two tabs "A" and "B" give "A B".
        for (int i = 0; i < tabs(course).getTabCount(); i++) {
            titles.append(tabs(course).getTabAt(i).getText()).append(' ');
        }
        return titles.toString().trim();
    }

    static String text(Activity screen, int id) {
        // The id must name a TextView or a subclass of one; an EditText also works, as the
        // editors' et_content shows.
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    static void waitForToast(String text) {
        // Only the latest toast is compared. While no toast has been shown the latest text is
        // null, equals returns false and the wait goes on.
        AppDriver.waitUntil(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Clicks the view of the list's row (as a tap on it would). */
    static void clickInRow(Activity screen, int row, int id) {
        RecyclerView list = (RecyclerView) screen.findViewById(R.id.recyclerView);
        // findViewHolderForAdapterPosition returns null until the row is bound and laid out, so
        // the click waits for it.
        AppDriver.waitUntil(() -> list.findViewHolderForAdapterPosition(row) != null);
        list.findViewHolderForAdapterPosition(row).itemView.findViewById(id).performClick();
        // idle() lets the work posted by the click run before the caller checks the result.
        AppDriver.idle();
    }

    /**
     * Taps the confirm button of the question showing last; a dialog without one that was shown
     * after it (such as a loading dialog) does not count.
     */
    static void confirmDialog() {
        View confirm = null;
        // Shown dialogs are walked in the order they were shown, and each one still showing with a
        // confirm button replaces the earlier pick. If none qualifies, confirm stays null and the
        // click throws a NullPointerException, failing the test.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && dialog.findViewById(R.id.confirm_btn) != null) {
                confirm = dialog.findViewById(R.id.confirm_btn);
            }
        }
        confirm.performClick();
        AppDriver.idle();
    }

    /** Writes the text into the editor the screen opened and submits it. */
    static void submitEditor(String text) {
        Activity editor = AppDriver.follow();
        // Comments and notes share this editor screen, so one helper serves both flows.
        assertTrue(editor instanceof EvaluateOrNoteActivity);
        ((EditText) editor.findViewById(R.id.et_content)).setText(text);
        editor.findViewById(R.id.tv_submit).performClick();
        // The caller must not check the list until the editor has finished, which happens once the
        // submit has gone through.
        AppDriver.waitUntil(editor::isFinishing);
    }

    @Test
    public void joinedCourseShowsIntroCatalogAndToolboxTabsAndIsStored() {
        Activity course = openCourse("viewer", 1001);

        // A joined course shows four tabs, while an unjoined one first shows two (see
        // joiningReloadsThePageWithItsFullTabs).
        AppDriver.waitUntil(() -> tabs(course).getTabCount() == 4);
        assertEquals("简介 目录 考试 相关课程", tabTitles(course));
        // Index 1 is the second title, so the page opens on the catalog tab rather than the first
        // tab.
        assertEquals(1, tabs(course).getSelectedTabPosition());
        assertEquals("评价", text(course, R.id.tv_join));
        String shown = AppDriver.visibleText(course);
        assertTrue(shown.contains("Python数据分析入门：课程介绍、主要内容与学习要求。"));
        assertTrue(shown.contains("2.1 数据清洗"));
        // Opening the course online leaves a row in the local database keyed by the id as a
        // string. Its manifest holds the catalog's resource ids.
        CourseBean stored = DatabaseHelper.getCourse("1001");
        assertEquals(1001, stored.course_id);
        assertTrue(stored.manifest.contains("RES-100103"));
    }

    @Test
    public void storedCourseOpensWithoutNetwork() {
        Activity online = openCourse("viewer", 1001);
        AppDriver.waitUntil(() -> tabs(online).getTabCount() == 4);
        online.finish();
        // Clearing the active network makes the app see no connection when the page opens again.
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(null);

        // This launch passes the stored bean rather than an id, so the page has to be built from
        // what the database holds.
        CourseDetailActivity.launch(online, DatabaseHelper.getCourse("1001"));
        Activity offline = AppDriver.follow();

        assertEquals("简介 目录 考试 相关课程", tabTitles(offline));
        assertTrue(AppDriver.visibleText(offline).contains("第一章 数据分析概述"));
    }

    @Test
    public void joiningReloadsThePageWithItsFullTabs() {
        // The user "joiner" has not joined 1004, so the page shows two tabs and the join label.
        Activity course = openCourse("joiner", 1004);
        assertEquals("简介 目录", tabTitles(course));
        assertEquals("加入学习", text(course, R.id.tv_join));

        // The same tv_join view joins the course here and opens the comments once the course is
        // joined; its label tells which.
        course.findViewById(R.id.tv_join).performClick();

        waitForToast("加入课程成功");
        // After the success toast the page reloads, and it passes only when the full four tabs
        // come back.
        AppDriver.waitUntil(() -> tabs(course).getTabCount() == 4);
        assertEquals("评价", text(course, R.id.tv_join));
    }

    @Test
    public void favouriteIsKeptAndCanBeUndone() {
        Activity course = openCourse("joiner", 1003);
        ImageView heart = (ImageView) course.findViewById(R.id.iv_favorite_logo);
        // Icons are compared by the mipmap resource they were created from, since the drawables
        // themselves are not compared.
        assertEquals(R.mipmap.iv_unfavorite, shadowOf(heart.getDrawable()).getCreatedFromResId());

        course.findViewById(R.id.iv_favorite).performClick();
        waitForToast("收藏成功");
        assertEquals(R.mipmap.iv_favorite, shadowOf(heart.getDrawable()).getCreatedFromResId());

        // A fresh activity for the same course shows the filled heart only if the favourite was
        // kept. The second tap then undoes it there.
        CourseDetailActivity.launchById(course, 1003);
        Activity again = AppDriver.follow();
        ImageView heartAgain = (ImageView) again.findViewById(R.id.iv_favorite_logo);
        AppDriver.waitUntil(() -> shadowOf(heartAgain.getDrawable()).getCreatedFromResId() == R.mipmap.iv_favorite);
        again.findViewById(R.id.iv_favorite).performClick();
        waitForToast("已取消收藏");
        assertEquals(R.mipmap.iv_unfavorite, shadowOf(heartAgain.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void commentIsWrittenListedEditedAndDeleted() {
        Activity course = openCourse("commenter", 1001);
        // The label switches to the evaluate text only once the page knows the user has joined.
        // Tapping earlier would run the join action instead.
        AppDriver.waitUntil(() -> "评价".equals(text(course, R.id.tv_join)));
        course.findViewById(R.id.tv_join).performClick();
        Activity comments = AppDriver.follow();
        assertTrue(comments instanceof EvaluateActivity);
        // The course starts with two comments, shown in the count label as "(2)".
        AppDriver.waitUntil(() -> "(2)".equals(text(comments, R.id.tv_num)));
        assertTrue(AppDriver.visibleText(comments).contains("讲得很清楚，例子实用。"));

        // iv_right on the comment list opens the editor for a new comment.
        comments.findViewById(R.id.iv_right).performClick();
        submitEditor("案例贴近工作");
        waitForToast("评论成功，等待审核");
        // The new comment raises the count to three even though its toast says it awaits review.
        AppDriver.waitUntil(() -> "(3)".equals(text(comments, R.id.tv_num)));

        // The user's new comment is expected at row 0. Its iv_modify opens the editor already
        // filled with the comment.
        clickInRow(comments, 0, R.id.iv_modify);
        Activity editor = AppDriver.follow();
        assertEquals("案例贴近工作", text(editor, R.id.et_content));
        ((EditText) editor.findViewById(R.id.et_content)).setText("案例贴近工作，建议增加练习");
        editor.findViewById(R.id.tv_submit).performClick();
        AppDriver.waitUntil(() -> AppDriver.visibleText(comments).contains("案例贴近工作，建议增加练习"));
        // Editing replaces the comment in place, so the count stays at three.
        assertEquals("(3)", text(comments, R.id.tv_num));

        clickInRow(comments, 0, R.id.iv_del);
        confirmDialog();
        waitForToast("删除成功");
        // After the delete is confirmed the count drops back to two and the text is gone from the
        // list.
        assertEquals("(2)", text(comments, R.id.tv_num));
        assertFalse(AppDriver.visibleText(comments).contains("案例贴近工作"));
    }

    @Test
    public void emptyCommentIsNotSent() {
        Activity course = openCourse("commenter", 1003);
        AppDriver.waitUntil(() -> "评价".equals(text(course, R.id.tv_join)));
        course.findViewById(R.id.tv_join).performClick();
        Activity comments = AppDriver.follow();
        // The add button is waited for until shown, because the comment screen fills in after it
        // opens.
        AppDriver.waitUntil(() -> comments.findViewById(R.id.iv_right).isShown());
        comments.findViewById(R.id.iv_right).performClick();
        Activity editor = AppDriver.follow();

        // Submitting with nothing typed must leave the editor open and show the prompt toast
        // instead of sending.
        editor.findViewById(R.id.tv_submit).performClick();

        waitForToast("写下你的评价");
        assertFalse(editor.isFinishing());
    }

    @Test
    public void playingTheLastItemToItsEndAsksForTheRatingOfThatCourseOnly() {
        // MediaInfo(1_000, 0) gives every source a duration of 1000 ms and no preparation delay,
        // so the last item ends quickly.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1_000, 0));
        // Wi-Fi is made the active network before the page opens and playback starts.
        PlayerJobsTest.useNetwork(ConnectivityManager.TYPE_WIFI);
        Activity course = openCourse("commenter", 1002);
        AppDriver.waitUntil(() -> "评价".equals(text(course, R.id.tv_join)));
        // The last item of the catalog, a second long, plays to its end.
        PlayerJobsTest.tapCatalog(course, 1);
        Activity rating = AppDriver.follow();
        // The screens stay open and their players react to the next course's page: what they play
        // from here on lasts an hour.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(3_600_000, 0));
        assertTrue(rating instanceof SubmitCommentActivity);
        assertTrue(AppDriver.visibleText(rating).contains("讲师讲授"));

        // Tapping star4 in row 1 of the rating list must show a four-point score.
        clickInRow(rating, 1, R.id.star4);
        assertTrue(AppDriver.visibleText(rating).contains("4分"));
        ((EditText) rating.findViewById(R.id.et_content)).setText("很有收获");
        rating.findViewById(R.id.tv_submit).performClick();
        waitForToast("评论成功，等待审核");
        // A successful rating submit closes the rating screen.
        assertTrue(rating.isFinishing());

        course.findViewById(R.id.tv_join).performClick();
        Activity comments = AppDriver.follow();
        // The rating text then appears in the course's comment list.
        AppDriver.waitUntil(() -> AppDriver.visibleText(comments).contains("很有收获"));

        // Nothing is left on the bus for the next course's page.
        assertNull(EventBusHelper.eventBus.getStickyEvent(PlaylistEndEvent.class));
        // Opening course 1003 and waiting for all its requests must start no further activity.
        // That shows the playlist-end event of 1002 did not prompt a rating for 1003.
        CourseDetailActivity.launchById(comments, 1003);
        AppDriver.follow();
        AppDriver.waitForRequests();
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void noteIsWrittenEditedAndDeletedFromTheToolbox() {
        Activity course = openCourse("commenter", 1001);
        AppDriver.waitUntil(() -> tabs(course).getTabCount() == 4);
        // Index 2 is the third tab, which holds the note tool among the course tools.
        tabs(course).getTabAt(2).select();
        AppDriver.waitUntil(() -> AppDriver.visibleText(course).contains("课程笔记"));
        // The label is found by its text anywhere in the window. Its parent holds the clickable
        // item_view of that tool.
        View noteTool = findText(course.getWindow().getDecorView(), "课程笔记");
        ((View) noteTool.getParent()).findViewById(R.id.item_view).performClick();
        Activity notes = AppDriver.follow();
        assertTrue(notes instanceof NoteActivity);
        // The user starts this course with no notes, so the count reads "(0)".
        AppDriver.waitUntil(() -> "(0)".equals(text(notes, R.id.tv_num)));

        notes.findViewById(R.id.iv_right).performClick();
        submitEditor("第一章：描述统计");
        AppDriver.waitUntil(() -> "(1)".equals(text(notes, R.id.tv_num)));

        // iv_note on row 0 reopens the note in the editor with its saved text.
        clickInRow(notes, 0, R.id.iv_note);
        Activity editor = AppDriver.follow();
        assertEquals("第一章：描述统计", text(editor, R.id.et_content));
        ((EditText) editor.findViewById(R.id.et_content)).setText("第一章：描述统计与分布");
        editor.findViewById(R.id.tv_submit).performClick();
        AppDriver.waitUntil(() -> AppDriver.visibleText(notes).contains("第一章：描述统计与分布"));

        clickInRow(notes, 0, R.id.iv_del);
        confirmDialog();
        waitForToast("删除成功");
        assertFalse(AppDriver.visibleText(notes).contains("描述统计"));
    }

    static View findText(View view, String text) {
        // contentEquals compares against any CharSequence, so styled or spannable text still
        // matches. The search is depth-first in child order and returns the first match it finds,
        // or null when nothing matches.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                View found = findText(((android.view.ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
