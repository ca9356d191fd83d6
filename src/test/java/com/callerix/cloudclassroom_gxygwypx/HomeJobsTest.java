/*
 * Checks the main screen and home feed by driving the app from its launcher. logIn fills the login
 * form, confirms the password prompt for the user "initial" and returns the next activity intent
 * the app starts, which mainScreen starts through AppDriver. Rows of the home RecyclerView are
 * found by adapter view type with position. tapInRow and tapRow measure and lay a list out at
 * 1080×1920 so that rows have view holders before a tap. Screens are checked by class name under
 * the ui package, either as started activities or as intents taken with nextStarted.
 */
package com.callerix.cloudclassroom_gxygwypx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.SystemClock;
import android.support.v4.app.FragmentTabHost;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import com.callerix.ccr_wjb.R;
import com.callerix.cloudclassroom_gxygwypx.util.AppFlavor;
import com.callerix.cloudclassroom_gxygwypx.util.SecurePrefs;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * The main screen and the home tab, each job from the app's start: the launcher, the login
 * screen (as trainee), then the main screen.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeJobsTest {

    /**
     * This is true only in the dyykt_phone flavour, and it decides which fifth tab the last test
     * expects.
     */
    private static final boolean PARTY = AppFlavor.getFlavor().equals("dyykt_phone");
    /**
     * assertScreen appends a simple class name to this package prefix.
     */
    private static final String UI = "com.callerix.cloudclassroom_gxygwypx.ui.";

    /** Launcher -> login screen -> the user's name and password -> the activity the app starts. */
    private static Intent logIn(String user, String password) {
        AppDriver.launch();
        // The launcher leads to the login screen, which follow() returns.
        Activity login = AppDriver.follow();
        ((EditText) login.findViewById(R.id.et_username)).setText(user);
        ((EditText) login.findViewById(R.id.et_password)).setText(password);
        login.findViewById(R.id.tv_login).performClick();
        if (user.equals("initial")) {
            // This user is told to change the password before going on.
            View[] confirm = new View[1];
            // Shown dialogs are polled until one that is showing has a confirm button. The
            // one-element array lets the lambda hand that button out, and the first match in shown
            // order is used.
            AppDriver.waitUntil(() -> {
                for (android.app.Dialog dialog : ShadowDialog.getShownDialogs()) {
                    confirm[0] = dialog.isShowing() ? dialog.findViewById(R.id.confirm_btn) : null;
                    if (confirm[0] != null) {
                        return true;
                    }
                }
                return false;
            });
            confirm[0].performClick();
        }
        // An intent is returned instead of a started activity, so a test can change the network
        // before the main screen starts.
        return nextStarted();
    }

    private static Intent nextStarted() {
        Intent[] next = new Intent[1];
        // The assignment inside the condition keeps the intent. getNextStartedActivity removes it
        // from the queue, so each intent is returned once.
        AppDriver.waitUntil(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return next[0];
    }

    private static Activity mainScreen() {
        return AppDriver.start(logIn("trainee", "trainee123"));
    }

    private static void assertScreen(String name, Activity activity) {
        assertEquals(UI + name, activity.getClass().getName());
    }

    private static void assertScreen(String name, Intent intent) {
        assertEquals(UI + name, intent.getComponent().getClassName());
    }

    /** The home list once the recommend answer has filled it. */
    private static RecyclerView homeList(Activity main) {
        RecyclerView list = main.findViewById(R.id.recyclerView);
        // The list counts as filled once it has more than one row; an empty adapter or a single
        // row keeps the wait going.
        AppDriver.waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 1);
        return list;
    }

    /**
     * The result is the first row whose view type matches. A missing type fails the test with an
     * AssertionError naming that type.
     */
    private static int position(RecyclerView list, int type) {
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            if (list.getAdapter().getItemViewType(i) == type) {
                return i;
            }
        }
        throw new AssertionError("no row of type " + type);
    }

    /** Scrolls the row into view and taps its child view of that id. */
    private static void tapInRow(RecyclerView list, int position, int id) {
        list.scrollToPosition(position);
        // scrollToPosition alone does not bind rows under Robolectric. The explicit measure and
        // layout build the holder that findViewHolderForAdapterPosition needs.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(position).itemView.findViewById(id).performClick();
    }

    /** Taps the row of a list (laid out first). */
    private static void tapRow(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    private static RecyclerView filledList(Activity activity, int atLeast) {
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // The wait ends once the adapter is set and holds at least atLeast rows.
        AppDriver.waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() >= atLeast);
        return list;
    }

    private static int currentTab(Activity main) {
        return ((FragmentTabHost) main.findViewById(R.id.tabhost)).getCurrentTab();
    }

    @Test
    public void mainScreenShowsFiveTabsOpensTheUsersDatabaseAndStartsTheDownloads() {
        Activity main = mainScreen();
        FragmentTabHost tabs = main.findViewById(R.id.tabhost);
        assertEquals(0, tabs.getCurrentTab());
        String shown = AppDriver.visibleText(main);
        for (int title : new int[]{R.string.tab_home, R.string.tab_category, R.string.tab_learning_center, R.string.tab_class}) {
            assertTrue(shown.contains(main.getString(title)));
        }
        // The per-user database file must exist once the trainee has logged in.
        assertTrue(main.getDatabasePath("user_1001_DB.db").exists());
        // The main screen must have started DownloadService.
        assertEquals("com.callerix.cloudclassroom_gxygwypx.download.DownloadService",
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService().getComponent().getClassName());
        // The wait ends once SecurePrefs holds a non-empty interfaceJson string.
        AppDriver.waitUntil(() -> !SecurePrefs.getString("interfaceJson", "").isEmpty());
    }

    @Test
    public void withoutNetworkTheMainScreenOpensTheDownloads() {
        Intent main = logIn("trainee", "trainee123");
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // The network is removed between login and start, so the main screen opens offline.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        Activity screen = AppDriver.start(main);
        // Offline, the main screen selects tab 2 and starts DownloadManageActivity.
        assertEquals(2, currentTab(screen));
        assertScreen("DownloadManageActivity", nextStarted());
    }

    @Test
    public void aUserWhoMustChangeThePasswordIsSentToChangeIt() {
        AppDriver.start(logIn("initial", "123456"));
        assertScreen("ModifyPwActivity", nextStarted());
    }

    @Test
    public void homeFeedShowsEveryBlockRefreshesAndItsFooterOpensTheCategoryTab() {
        Activity main = mainScreen();
        RecyclerView list = homeList(main);
        List<Integer> types = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            types.add(list.getAdapter().getItemViewType(i));
        }
        // This is the full sequence of row view types in the filled feed, ending with type -1,
        // whose ll_more is tapped below.
        assertEquals(Arrays.asList(0, 12, 1, 14, 2, 2, 3, 3, 13, 4, 5, 6, 9, 10, 11, -1), types);
        // Each course-list row keeps its own courses once the next one is bound.
        list.scrollToPosition(4);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        // Row 4 must show four courses and row 5 two, even though they share a view type.
        assertEquals(4, ((RecyclerView) list.findViewHolderForAdapterPosition(4).itemView.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
        assertEquals(2, ((RecyclerView) list.findViewHolderForAdapterPosition(5).itemView.findViewById(R.id.recyclerView)).getAdapter().getItemCount());

        // The data list is kept by reference, and the refresh is detected by identity. The adapter
        // must therefore receive a new list object, not an updated one.
        Object before = ((com.chad.library.adapter.base.BaseQuickAdapter) list.getAdapter()).getData();
        View refresh = main.findViewById(R.id.refreshLayout);
        long now = SystemClock.uptimeMillis();
        // A pull-down drag from y 10 to y 900 at x 100 triggers the refresh layout.
        refresh.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 100, 10, 0));
        refresh.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, 100, 40, 0));
        refresh.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, 100, 900, 0));
        refresh.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 100, 900, 0));
        AppDriver.waitUntil(() -> ((com.chad.library.adapter.base.BaseQuickAdapter) list.getAdapter()).getData() != before);

        tapInRow(list, list.getAdapter().getItemCount() - 1, R.id.ll_more);
        AppDriver.idle();
        // The footer's ll_more switches the main screen to tab 1.
        assertEquals(1, currentTab(main));
    }

    @Test
    public void theClassBlockOpensAllRecommendedClasses() {
        Activity main = mainScreen();
        RecyclerView home = homeList(main);
        tapInRow(home, position(home, 1), R.id.tv_more);
        // The class count text is checked on the main screen before the next screen is followed,
        // then again on the class screen.
        assertTrue(AppDriver.visibleText(main).contains("课程数：4"));
        Activity classes = AppDriver.follow();
        assertScreen("HomeClassActivity", classes);
        assertEquals(2, filledList(classes, 1).getAdapter().getItemCount());
        assertTrue(AppDriver.visibleText(classes).contains("课程数：4"));
    }

    @Test
    public void theWeekCourseBlockListsTheWeeksSubjects() {
        RecyclerView home = homeList(mainScreen());
        tapInRow(home, position(home, 12), R.id.tv_more);
        Activity week = AppDriver.follow();
        assertScreen("WeekCourseActivity", week);
        RecyclerView subjects = filledList(week, 2);
        // Row 1 of the subject list opens the course list with strID "303".
        tapRow(subjects, 1);
        Intent courses = nextStarted();
        assertScreen("CourseListActivity", courses);
        assertEquals("303", courses.getStringExtra("strID"));
    }

    @Test
    public void theSubjectBlockOpensTheSubjectsOfItsType() {
        RecyclerView home = homeList(mainScreen());
        tapInRow(home, position(home, 4), R.id.tv_more);
        Activity subjects = AppDriver.follow();
        assertScreen("HomeSubjectActivity", subjects);
        assertEquals(2, filledList(subjects, 1).getAdapter().getItemCount());
    }

    @Test
    public void aLecturerCategoryListsItsLecturersAndAnEmptyOneSaysSo() {
        RecyclerView home = homeList(mainScreen());
        int lecturers = position(home, 6);
        // The tap lays out the lecturer row so its nested grid exists and can be laid out and
        // tapped in turn.
        tapInRow(home, lecturers, R.id.recyclerView);
        RecyclerView grid = (RecyclerView) home.findViewHolderForAdapterPosition(lecturers).itemView.findViewById(R.id.recyclerView);
        tapInRow(grid, 0, R.id.tv_more);
        Activity list = AppDriver.follow();
        assertScreen("LecturerListActivity", list);
        assertEquals(2, filledList(list, 2).getAdapter().getItemCount());

        list.findViewById(R.id.iv_right).performClick();
        // iv_right opens a popup window, and row 2 of its rl_list picks a category with no
        // lecturers.
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        tapRow(popup.findViewById(R.id.rl_list), 2);
        AppDriver.waitUntil(() -> list.findViewById(R.id.rl_hint_view).getVisibility() == View.VISIBLE);
        // The empty category shows the hint view and leaves the list with zero rows.
        assertEquals(0, ((RecyclerView) list.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
    }

    @Test
    public void aLecturerShowsTheIntroductionAndTheirCourses() {
        RecyclerView home = homeList(mainScreen());
        int lecturers = position(home, 6);
        tapInRow(home, lecturers, R.id.recyclerView);
        RecyclerView grid = (RecyclerView) home.findViewHolderForAdapterPosition(lecturers).itemView.findViewById(R.id.recyclerView);
        // Row 1 of the grid opens that lecturer's detail screen.
        tapRow(grid, 1);
        Activity lecturer = AppDriver.follow();
        assertScreen("LecturerDetailActivity", lecturer);
        assertTrue(AppDriver.visibleText(lecturer).contains("长期从事数据分析与信息化教学。"));
        ((android.support.v4.view.ViewPager) lecturer.findViewById(R.id.viewPager)).setCurrentItem(1);
        AppDriver.waitUntil(() -> AppDriver.visibleText(lecturer).contains("Python数据分析入门"));
    }

    @Test
    public void aNewsBlockListsItsNewsAndOpensAnArticle() {
        RecyclerView home = homeList(mainScreen());
        tapInRow(home, position(home, 10), R.id.tv_more);
        Activity news = AppDriver.follow();
        assertScreen("NewsInfoActivity", news);
        RecyclerView items = filledList(news, 2);
        assertEquals(2, items.getAdapter().getItemCount());
        tapRow(items, 0);
        Activity article = AppDriver.follow();
        assertScreen("NewsDetailActivity", article);
        // The article screen loads the news item's page into its WebView.
        assertEquals("https://cdn.training.example/news/n3.html",
                shadowOf((android.webkit.WebView) article.findViewById(R.id.webView)).getLastLoadedUrl());
    }

    /**
     * The fifth tab follows the flavour: dyykt_phone's party-building home (K1) and its modules
     * (K2); the exam centre in the others, with no module list. Run in both builds (.ci/run).
     */
    @Test
    public void partyBuildingTabAndModulesFollowTheFlavour() {
        Activity main = mainScreen();
        RecyclerView home = homeList(main);
        // The feed starts with type 0 and ends with type -1 in both flavours.
        assertEquals(0, home.getAdapter().getItemViewType(0));
        assertEquals(-1, home.getAdapter().getItemViewType(home.getAdapter().getItemCount() - 1));
        ((FragmentTabHost) main.findViewById(R.id.tabhost)).setCurrentTab(4);
        AppDriver.idle();
        String shown = AppDriver.visibleText(main);
        assertEquals(PARTY, shown.contains(main.getString(R.string.tab_smart_party_building)));
        assertEquals(!PARTY, shown.contains(main.getString(R.string.tab_test_center)));
        RecyclerView modules = main.findViewById(R.id.recyclerView);
        // Builds outside the dyykt_phone flavour have no module list on this tab, so the test ends
        // here.
        if (!PARTY) {
            assertNull(modules);
            return;
        }
        // The party-building tab lists three modules. Tapping the first opens BaseWebActivity with
        // its title passed as an extra.
        AppDriver.waitUntil(() -> modules.getAdapter() != null && modules.getAdapter().getItemCount() == 3);
        tapInRow(modules, 0, R.id.item_view);
        Intent web = nextStarted();
        assertScreen("BaseWebActivity", web);
        assertEquals("党建要闻", web.getStringExtra("title"));
    }
}
