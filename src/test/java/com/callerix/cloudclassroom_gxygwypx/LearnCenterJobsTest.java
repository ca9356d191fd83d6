/*
 * Drives the app through Robolectric from login to the main screen's learning-centre tab, then
 * into the screens reached from it: the course lists, the learning record, the web rows, the
 * profile and its field editors, and the settings. The helpers build each path. learningCentre
 * logs in through WebJobsTest.logIn and switches to tab index 2. tap clicks a view and returns the
 * activity that AppDriver.follow reports, so taps can chain. courses waits until a list's adapter
 * holds an exact row count. row lays a list out at a fixed size so its children exist for clicks
 * and touch gestures. Each test then checks visible text, visibility, stored preferences or
 * database rows after a user action.
 */
package com.callerix.cloudclassroom_gxygwypx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTabHost;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.callerix.ccr_wjb.BuildConfig;
import com.callerix.ccr_wjb.R;
import com.callerix.cloudclassroom_gxygwypx.bean.CourseBean;
import com.callerix.cloudclassroom_gxygwypx.download.DownloadService;
import com.callerix.cloudclassroom_gxygwypx.fragment.LearnCenterHTFragment;
import com.callerix.cloudclassroom_gxygwypx.ui.AboutActivity;
import com.callerix.cloudclassroom_gxygwypx.ui.BaseWebActivity;
import com.callerix.cloudclassroom_gxygwypx.ui.CourseListActivity;
import com.callerix.cloudclassroom_gxygwypx.ui.LearnRecordActivity;
import com.callerix.cloudclassroom_gxygwypx.ui.LoginActivity;
import com.callerix.cloudclassroom_gxygwypx.ui.ModifyInfoActivity;
import com.callerix.cloudclassroom_gxygwypx.ui.PersonalChangeActivity;
import com.callerix.cloudclassroom_gxygwypx.ui.PersonalInfoActivity;
import com.callerix.cloudclassroom_gxygwypx.ui.SetActivity;
import com.callerix.cloudclassroom_gxygwypx.util.SecurePrefs;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The learning centre tab, my course lists, the learning record, the profile and the settings,
 * from the app's start against the server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class LearnCenterJobsTest {

    /** Logs in and opens the main screen's learning-centre tab. */
    static Activity learningCentre(String username, String password) {
        Activity main = WebJobsTest.logIn(username, password);
        ((FragmentTabHost) main.findViewById(R.id.tabhost)).setCurrentTab(2);
        // Lets main-looper work queued by the tab switch run before callers look up the tab's
        // views.
        AppDriver.idle();
        return main;
    }

    static Activity tap(Activity screen, int id) {
        // The result is what later taps chain on, as in tap(tap(main, view_top), rl_info8), so the
        // clicked view must start a screen that AppDriver.follow can report.
        screen.findViewById(id).performClick();
        return AppDriver.follow();
    }

    static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** The course list once the server's first page is in. */
    static RecyclerView courses(Activity list, int rows) {
        RecyclerView view = list.findViewById(R.id.recyclerView);
        // Waits for an exact count rather than a non-empty list, so a caller passing the wrong
        // count blocks until the wait gives up. The null check covers a list whose adapter is set
        // only after the answer arrives.
        AppDriver.waitUntil(() -> view.getAdapter() != null && view.getAdapter().getItemCount() == rows);
        return view;
    }

    static String courseName(RecyclerView list, int position) {
        // Assumes a BaseQuickAdapter holding CourseBean items; any other list fails here with a
        // ClassCastException.
        return ((CourseBean) ((BaseQuickAdapter<?, ?>) list.getAdapter()).getItem(position)).course_name;
    }

    /** A row of the list, laid out on a 480 x 800 screen. */
    static View row(RecyclerView list, int position) {
        // A RecyclerView creates its children only during layout, so measuring and laying out at
        // fixed EXACTLY sizes makes the visible rows exist. getChildAt then indexes on-screen
        // children, which match adapter positions only while the list is unscrolled.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        return list.getChildAt(position);
    }

    /** As Android does: creates the download service the app started and hands its binder to the app. */
    static void hostDownloadService() {
        Application app = RuntimeEnvironment.getApplication();
        // Takes the next started-service intent recorded by the shadow application, so this must
        // run after the app starts the service and before anything else consumes that intent.
        Intent started = shadowOf(app).getNextStartedService();
        DownloadService service = Robolectric.buildService(DownloadService.class, started).create().get();
        // Uses the first recorded bound connection, so this holds only while the app's binding to
        // the download service is the first one recorded.
        shadowOf(app).getBoundServiceConnections().get(0).onServiceConnected(started.getComponent(), service.onBind(started));
    }

    /** Swipes the first row aside, taps its delete item and confirms. */
    static void swipeDeleteFirst(RecyclerView list) {
        View row = row(list, 0);
        // Every touch goes through the row's vertical middle, so each event lands on that row.
        float y = row.getTop() + row.getHeight() / 2f;
        // Each pair is an action and an x coordinate on the 480-wide layout. A press at 470,
        // dragged through 400 to 10 and released, swipes the row left. A second press and release
        // at 470 then taps the item exposed at the right edge.
        int[][] gesture = {{MotionEvent.ACTION_DOWN, 470}, {MotionEvent.ACTION_MOVE, 400}, {MotionEvent.ACTION_MOVE, 10},
                {MotionEvent.ACTION_UP, 10}, {MotionEvent.ACTION_DOWN, 470}, {MotionEvent.ACTION_UP, 470}};
        for (int[] touch : gesture) {
            // The obtain arguments are downTime, eventTime, action, x, y and metaState. Both times
            // are zero, so the gesture depends only on positions.
            list.dispatchTouchEvent(MotionEvent.obtain(0, 0, touch[0], touch[1], y, 0));
        }
        CourseJobsTest.confirmDialog();
    }

    @Test
    public void learningCentreShowsTheUserAndTheRowsOfHisCourseProperty() {
        Activity main = learningCentre("trainee", "trainee123");
        // The header shows the display name of the logged-in account.
        assertEquals("张学员", text(main, R.id.tv_username));
        assertEquals(View.VISIBLE, main.findViewById(R.id.rl_course_un_complete).getVisibility());
        // This account shows the unfinished row and hides the obligatory one, while the learner
        // account further down shows the obligatory row, so these rows follow each user's data.
        assertEquals(View.GONE, main.findViewById(R.id.rl_course_obligatory).getVisibility());
        Activity unfinished = tap(main, R.id.rl_course_un_complete);
        assertEquals("大数据治理实践", courseName(courses(unfinished, 3), 0));
    }

    @Test
    public void htEditionShowsTheNewestYearsStatistics() {
        FragmentActivity main = (FragmentActivity) WebJobsTest.logIn("trainee", "trainee123");
        LearnCenterHTFragment ht = new LearnCenterHTFragment();
        // commitNow attaches the fragment at once into the activity's content frame, so getView
        // below is non-null.
        main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, ht).commitNow();
        TextView year = ht.getView().findViewById(R.id.tv_year);
        // The year label is filled from the server's answer; the totals are read only after it
        // shows the newest year.
        AppDriver.waitUntil(() -> "2026".equals(year.getText().toString()));
        assertEquals("12", ((TextView) ht.getView().findViewById(R.id.tv_total_period)).getText().toString());
        assertEquals("培训中心一班", ((TextView) ht.getView().findViewById(R.id.tv_user_info)).getText().toString());
        ht.getView().findViewById(R.id.rl_course_finish).performClick();
        assertTrue(AppDriver.follow() instanceof CourseListActivity);
    }

    @Test
    public void droppedElectiveCourseIsGoneFromMyList() {
        Activity main = learningCentre("learner", "learner123");
        // Hosted first so the download service is bound before the course is dropped below.
        hostDownloadService();
        CourseBean downloaded = new CourseBean();
        downloaded.course_id = 1001;
        // Saves a local CourseBean row for course 1001, which the final LitePal query expects the
        // drop to delete.
        downloaded.save();
        assertEquals(View.VISIBLE, main.findViewById(R.id.rl_course_obligatory).getVisibility());
        RecyclerView electives = courses(tap(main, R.id.rl_course_elective), 2);
        assertEquals("Python数据分析入门", courseName(electives, 0));
        swipeDeleteFirst(electives);
        AppDriver.waitUntil(() -> electives.getAdapter().getItemCount() == 1);
        assertTrue(LitePal.where("course_id = ?", "1001").find(CourseBean.class).isEmpty());
        // The list is reopened and must show one row, so the drop took effect beyond the adapter
        // that was swiped.
        RecyclerView again = courses(tap(main, R.id.rl_course_elective), 1);
        assertEquals("网络安全基础", courseName(again, 0));
    }

    @Test
    public void myCourseListsShowObligatoryFinishedAndFavouriteCourses() {
        Activity main = learningCentre("learner", "learner123");
        Activity obligatory = tap(main, R.id.rl_course_obligatory);
        assertEquals("新时代党的建设总要求", courseName(courses(obligatory, 2), 0));
        // The title bar's right icon opens a popup of list choices. Picking row 1 switches the
        // list, and the title bar and first course change with it.
        obligatory.findViewById(R.id.iv_right).performClick();
        View options = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // row lays the popup's list out so that its second child exists to click.
        row(options.findViewById(R.id.rl_list), 1).performClick();
        AppDriver.waitUntil(() -> text(obligatory, R.id.tv_title_bar).equals("本年度未选课程"));
        assertEquals("乡村振兴政策解读", courseName(courses(obligatory, 2), 0));
        Activity finished = tap(main, R.id.rl_course_finish);
        assertEquals("云计算概论", courseName(courses(finished, 1), 0));
        ((ViewGroup) ((TabLayout) finished.findViewById(R.id.tab_layout)).getChildAt(0)).getChildAt(1).performClick();
        // courses is called again inside the condition, so the wait holds until the list has one
        // row and that row's name has changed.
        AppDriver.waitUntil(() -> courseName(courses(finished, 1), 0).equals("中国共产党历史概要"));
        Activity favourites = tap(main, R.id.rl_learn_collect);
        RecyclerView favourite = courses(favourites, 2);
        // The same swipe gesture removes a favourite; one of the two remains.
        swipeDeleteFirst(favourite);
        AppDriver.waitUntil(() -> favourite.getAdapter().getItemCount() == 1);
        assertEquals("办公软件高效应用", courseName(favourite, 0));
    }

    @Test
    public void learningRecordOpensARecordPageByYear() throws Exception {
        Activity record = tap(learningCentre("trainee", "trainee123"), R.id.rl_learn_record);
        assertTrue(record instanceof LearnRecordActivity);
        // The record list must hold two rows; tapping the first one opens the record page.
        row(courses(record, 2), 0).performClick();
        Activity page = AppDriver.follow();
        // The page receives the year list, newest first, as a serializable extra.
        assertEquals(Arrays.asList("2026", "2025", "2024"), page.getIntent().getSerializableExtra("year"));
        AppDriver.waitUntil(() -> WebJobsTest.loadedUrl(page) != null);
        // The page first loads with an empty year parameter; the URL also carries the user id and
        // a signature.
        assertTrue(WebJobsTest.loadedUrl(page).startsWith("https://www.training.example/api/record_hours?user_id=1001&year=&signature="));
        // Fetching the same URL with the year filled in returns that year's table row.
        assertTrue(WebJobsTest.fetch(WebJobsTest.loadedUrl(page).replace("year=", "year=2025")).contains("<td>2025</td><td>52</td>"));
    }

    @Test
    public void applyAndVerifyRowsFollowTheAuthorityAndTheAcademyRowLogsIn() throws Exception {
        Activity main = learningCentre("trainee", "trainee123");
        // The apply and verify rows show only after the user's authority arrives, hence the wait
        // before checking visibility.
        AppDriver.waitUntil(() -> main.findViewById(R.id.rl_verify).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, main.findViewById(R.id.rl_apply).getVisibility());
        Activity apply = tap(main, R.id.rl_apply);
        AppDriver.waitUntil(() -> WebJobsTest.loadedUrl(apply) != null);
        assertTrue(WebJobsTest.fetch(WebJobsTest.loadedUrl(apply)).contains("学时申报"));
        // The academy row shows for the ccr_zsxc flavours only; its tap works alike in every one.
        Activity academy = tap(main, R.id.rl_cela);
        assertTrue(academy instanceof BaseWebActivity);
        // The academy row opens a web screen whose URL carries the logged-in account as a query
        // parameter.
        assertEquals("https://cdn.training.example/learn/cela.html?account=trainee", academy.getIntent().getStringExtra("url"));
    }

    @Test
    public void userWithoutAuthorityGetsNoApplyOrVerifyRow() {
        Activity main = learningCentre("learner", "learner123");
        // A fixed two-second settle replaces a wait because hidden rows give no change to wait
        // for. The authority answer has to arrive within it for the GONE checks to mean anything.
        AppDriver.settle(main, 2_000);
        assertEquals(View.GONE, main.findViewById(R.id.rl_apply).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.rl_verify).getVisibility());
    }

    @Test
    public void profileShowsTheServersUserDetails() {
        Activity profile = tap(learningCentre("trainee", "trainee123"), R.id.view_top);
        assertTrue(profile instanceof PersonalInfoActivity);
        // The tv label fills once the server's details arrive; the other labels are read only
        // after it.
        AppDriver.waitUntil(() -> text(profile, R.id.tv).equals("培训中心一班"));
        assertEquals("trainee", text(profile, R.id.tv_1));
        assertEquals("trainee@training.example", text(profile, R.id.tv_8));
    }

    @Test
    public void changedEmailReadsBackOnTheProfile() {
        Activity main = learningCentre("learner", "learner123");
        // view_top opens the profile, and rl_info8 opens the editor for the email that the profile
        // shows in tv_8.
        Activity change = tap(tap(main, R.id.view_top), R.id.rl_info8);
        assertTrue(change instanceof PersonalChangeActivity);
        assertEquals("learner@training.example", text(change, R.id.et_info));
        ((EditText) change.findViewById(R.id.et_info)).setText("learner@mail.training.net");
        change.findViewById(R.id.tv_right).performClick();
        // tv_right submits, and the editor finishes once the change is accepted.
        AppDriver.waitUntil(change::isFinishing);
        // The profile is opened again rather than reused, so the new email has to be read back
        // after the change.
        Activity profile = tap(main, R.id.view_top);
        AppDriver.waitUntil(() -> !text(profile, R.id.tv).isEmpty());
        assertEquals("learner@mail.training.net", text(profile, R.id.tv_8));
    }

    @Test
    public void malformedEmailIsNotSent() {
        Activity change = tap(tap(learningCentre("trainee", "trainee123"), R.id.view_top), R.id.rl_info8);
        ((EditText) change.findViewById(R.id.et_info)).setText("trainee-at-example");
        change.findViewById(R.id.tv_right).performClick();
        // The value has no @, so after one second the editor must still be open, with a toast
        // reporting the format.
        AppDriver.settle(change, 1_000);
        assertFalse(change.isFinishing());
        assertEquals("邮箱格式不正确", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void fieldEditorShowsClearsAndClosesTheField() {
        Activity main = WebJobsTest.logIn("trainee", "trainee123");
        // The editor is started directly, and its title and info extras fill the title bar and the
        // field.
        Activity editor = AppDriver.start(new Intent(main, ModifyInfoActivity.class).putExtra("title", "姓名").putExtra("info", "张学员"));
        assertEquals("姓名", text(editor, R.id.tv_title_bar));
        assertEquals("张学员", text(editor, R.id.tv_user_info));
        editor.findViewById(R.id.iv_delete).performClick();
        assertEquals("", text(editor, R.id.tv_user_info));
        AppDriver.idle();
        // Even with the field emptied, tv_right closes the editor.
        editor.findViewById(R.id.tv_right).performClick();
        assertTrue(editor.isFinishing());
    }

    @Test
    public void cellularSwitchHoldsAfterARestart() {
        Activity settings = tap(learningCentre("trainee", "trainee123"), R.id.rl_set);
        assertTrue(settings instanceof SetActivity);
        CompoundButton wifiOnly = settings.findViewById(R.id.tb_mobile);
        // Checked means mobile download is off: after one click the switch is unchecked and
        // SecurePrefs reports mobile download on.
        assertTrue(wifiOnly.isChecked());
        wifiOnly.performClick();
        assertTrue(SecurePrefs.isMobileDownload());
        // A new SetActivity rereads the stored setting, so an unchecked switch here shows it
        // persisted.
        Activity restarted = AppDriver.start(new Intent(settings, SetActivity.class));
        assertFalse(((CompoundButton) restarted.findViewById(R.id.tb_mobile)).isChecked());
        restarted.findViewById(R.id.tb_mobile).performClick();
        Activity again = AppDriver.start(new Intent(settings, SetActivity.class));
        assertTrue(((CompoundButton) again.findViewById(R.id.tb_mobile)).isChecked());
        // Clicking again restores both the checked switch and the stored off value.
        assertFalse(SecurePrefs.isMobileDownload());
    }

    @Test
    public void chosenDownloadDefinitionIsStored() {
        Activity settings = tap(learningCentre("trainee", "trainee123"), R.id.rl_set);
        assertEquals("标清", text(settings, R.id.tv_definition));
        settings.findViewById(R.id.rl_definition).performClick();
        ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(R.id.ll_contentList)).getChildAt(0).performClick();
        assertEquals("流畅", text(settings, R.id.tv_definition));
        // That first choice is stored as 1 and labelled accordingly.
        assertEquals(1, (int) SecurePrefs.getDefinitionDownload());
    }

    @Test
    public void clearingTheCacheEmptiesIt() throws Exception {
        Activity main = learningCentre("trainee", "trainee123");
        File image = new File(Glide.getPhotoCacheDir(RuntimeEnvironment.getApplication()), "cover.0");
        // A 2048-byte file in Glide's photo cache directory makes the screen report 2.00 KB, since
        // 2048 / 1024 = 2.
        Files.write(image.toPath(), new byte[2048]);
        Activity settings = tap(main, R.id.rl_set);
        assertEquals("2.00 KB", text(settings, R.id.tv_cache_size));
        settings.findViewById(R.id.rl_clear_cache).performClick();
        // After clearing, the label switches to the "0 M" form, and the file itself must be gone.
        AppDriver.waitUntil(() -> text(settings, R.id.tv_cache_size).equals("0 M"));
        assertFalse(image.exists());
    }

    @Test
    public void aboutShowsTheVersionAndTheIcpRecord() {
        Activity about = tap(tap(learningCentre("trainee", "trainee123"), R.id.rl_set), R.id.rl_about);
        assertTrue(about instanceof AboutActivity);
        // The version label joins a prefix with BuildConfig.VERSION_NAME.
        assertEquals("版本 " + BuildConfig.VERSION_NAME, text(about, R.id.tv_version));
        assertEquals(View.VISIBLE, about.findViewById(R.id.tv_icp).getVisibility());
        about.findViewById(R.id.tv_icp).performClick();
        // Tapping the record line starts a VIEW intent for a browser, read from the shadow
        // application.
        Intent browser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("https://beian.miit.gov.cn/", browser.getDataString());
    }

    @Test
    public void signOutReturnsToTheLoginScreen() {
        Activity settings = tap(learningCentre("trainee", "trainee123"), R.id.rl_set);
        Activity login = tap(settings, R.id.tv_signout);
        assertTrue(login instanceof LoginActivity);
        assertTrue(settings.isFinishing());
        // Signing out also empties the stored userbean.
        assertEquals("", SecurePrefs.getString("userbean", null));
    }
}
