package com.callerix.cloudclassroom_gxygwypx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TabHost;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;

import com.callerix.ccr_wjb.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.callerix.cloudclassroom_gxygwypx.ui.AdvancedSearchActivity;
import com.callerix.cloudclassroom_gxygwypx.ui.CategoryChildObjectActivity;
import com.callerix.cloudclassroom_gxygwypx.ui.CourseListActivity;
import com.callerix.cloudclassroom_gxygwypx.ui.MainActivity;
import com.callerix.cloudclassroom_gxygwypx.ui.SearchActivity;
import com.callerix.cloudclassroom_gxygwypx.ui.VariedSearchActivity;
import com.callerix.cloudclassroom_gxygwypx.util.SecurePrefs;
import com.callerix.cloudclassroom_gxygwypx.util.eventbus.EventBusHelper;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.Calendar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The category tab, the course lists and the searches, from the app's start against the server
 * stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class CategoryJobsTest {

    /**
     * The preferences singleton (the logged-in user), the bus's subscribers and Butter Knife's
     * click debouncing outlive Robolectric's application of a test: forget them.
     */
    @Before
    public void forgetPreviousApp() throws Exception {
        Field instance = SecurePrefs.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        EventBusHelper.unregisterByClasses(Object.class);
        Field debounce = DebouncingOnClickListener.class.getDeclaredField("enabled");
        debounce.setAccessible(true);
        debounce.set(null, true);
    }

    /** Logs in as trainee and opens the category tab; returns the main screen. */
    static Activity categoryTab() {
        Activity main = WebJobsTest.logIn("trainee", "trainee123");
        assertTrue(main instanceof MainActivity);
        // Robolectric's TabHost keeps the tab indicators out of the TabWidget: pick the tab as its
        // click would.
        ((TabHost) main.findViewById(R.id.tabhost)).setCurrentTab(1);
        AppDriver.waitUntil(() -> AppDriver.visibleText(main).contains("理论学习"));
        return main;
    }

    /** Taps the shown text's row (the nearest clickable view). */
    static void tap(Activity screen, String text) {
        tap(screen.getWindow().getDecorView(), text);
    }

    /** Taps the text's row in the popup window shown last. */
    static void tapInPopup(String text) {
        AppDriver.idle();
        tap(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), text);
    }

    private static void tap(View root, String text) {
        View view = find(root, text);
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        view.performClick();
        AppDriver.idle();
    }

    private static View find(View view, String text) {
        if (view.isShown() && view instanceof TextView && ((TextView) view).getText().toString().equals(text)) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Waits until the screen shows every text. */
    static void waitFor(Activity screen, String... texts) {
        AppDriver.waitUntil(() -> {
            String shown = AppDriver.visibleText(screen);
            for (String text : texts) {
                if (!shown.contains(text)) {
                    return false;
                }
            }
            return true;
        });
    }

    static void waitGone(Activity screen, String text) {
        AppDriver.waitUntil(() -> !AppDriver.visibleText(screen).contains(text));
    }

    @Test
    public void categoryTreeOpensSubjectsOrCourseList() {
        Activity main = categoryTab();
        tap(main, "政策解读");
        Activity subjects = AppDriver.follow();
        assertTrue(subjects instanceof CategoryChildObjectActivity);
        waitFor(subjects, "经济形势与政策", "2026");
        assertEquals("政策解读", ((TextView) subjects.findViewById(R.id.tv_A)).getText().toString());
        tap(main, "专业技能");
        waitFor(main, "信息技术", "管理能力");
        tap(main, "信息技术");
        Activity courses = AppDriver.follow();
        assertTrue(courses instanceof CourseListActivity);
        waitFor(courses, "课程列表", "Python数据分析入门");
    }

    @Test
    public void subjectsFilterByYearAndTabAndOpenTheirCourses() {
        Activity subjects = categoryTab();
        tap(subjects, "理论学习");
        subjects = AppDriver.follow();
        waitFor(subjects, "新时代党的建设（重点）", "马克思主义基本原理", "2026", "全部专题");
        assertFalse(AppDriver.visibleText(subjects).contains("党的光辉历程"));

        tap(subjects, "2026");
        tapInPopup("2025");
        waitFor(subjects, "党的光辉历程");
        waitGone(subjects, "马克思主义基本原理");

        tap(subjects, "全部专题");
        tapInPopup("必修专题");
        waitFor(subjects, "暂无数据");

        tap(subjects, "必修专题");
        tapInPopup("选修专题");
        waitFor(subjects, "党的光辉历程");
        tap(subjects, "党的光辉历程");
        Activity courses = AppDriver.follow();
        assertTrue(courses instanceof CourseListActivity);
        waitFor(courses, "中国共产党历史概要");
        assertEquals(1, rows(courses));
    }

    /** Swipes the refresh layout's content up from its end, as a user loads the next page. */
    static void pullUp(Activity screen) {
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        AppDriver.idle();
        View layout = screen.findViewById(R.id.refreshLayout);
        float x = layout.getWidth() / 2f, y = layout.getHeight() - 20;
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        float[] ys = {y, y - 40, y - 600, y - 600};
        for (int i = 0; i < actions.length; i++) {
            layout.dispatchTouchEvent(MotionEvent.obtain(0, i, actions[i], x, ys[i], 0));
        }
        AppDriver.idle();
    }

    static int rows(Activity screen) {
        return ((RecyclerView) screen.findViewById(R.id.recyclerView)).getAdapter().getItemCount();
    }

    @Test
    public void courseListPagesAndPicksAYear() {
        Activity main = categoryTab();
        tap(main, "专业技能");
        waitFor(main, "信息技术");
        tap(main, "信息技术");
        Activity courses = AppDriver.follow();
        AppDriver.waitUntil(() -> rows(courses) == 10);
        pullUp(courses);
        AppDriver.waitUntil(() -> rows(courses) == 12);

        tap(courses, "2026");
        tapInPopup("2025");
        AppDriver.waitUntil(() -> rows(courses) == 5);
        waitFor(courses, "2025", "信息系统项目管理");
    }

    @Test
    public void newestCoursesByYearAndMonth() {
        Activity main = WebJobsTest.logIn("trainee", "trainee123");
        CourseListActivity.start(main, "最新课程", -1, null);
        Activity courses = AppDriver.follow();
        waitFor(courses, "最新课程", "按日期", "30天");

        tap(courses, "按日期");
        tapInPopup("按年份");
        int year = Calendar.getInstance().get(Calendar.YEAR);
        waitFor(courses, year + "年");
        tap(courses, year + "年");
        tapInPopup("2025年");
        waitFor(courses, "12月", "信息系统项目管理");
        tap(courses, "12月");
        tapInPopup("10月");
        waitGone(courses, "信息系统项目管理");
        waitFor(courses, "物联网技术与应用");
        assertEquals(1, rows(courses));
    }

    /** Types the text into the search box and presses the keyboard's search key. */
    static void search(Activity screen, String text) {
        EditText box = screen.findViewById(R.id.et_search);
        box.requestFocus();
        // Robolectric's activity reports as focused only the view a test names.
        shadowOf(screen).setCurrentFocus(box);
        box.setText(text);
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        AppDriver.idle();
    }

    @Test
    public void searchCoursesAndSubjects() {
        Activity main = categoryTab();
        main.findViewById(R.id.iv_right).performClick();
        Activity search = AppDriver.follow();
        assertTrue(search instanceof VariedSearchActivity);
        search(search, "建设");
        AppDriver.waitUntil(() -> rows(search) == 3);
        waitFor(search, "数字政府建设案例");

        tap(search, "课程");
        tapInPopup("专题");
        search(search, "建设");
        waitFor(search, "新时代党的建设（重点）");
        search(search, "量子");
        waitFor(search, "暂无数据");
    }

    @Test
    public void keywordSearchWithHotWordsAndHistory() {
        Activity main = WebJobsTest.logIn("trainee", "trainee123");
        main.startActivity(new Intent(main, SearchActivity.class));
        Activity search = AppDriver.follow();
        waitFor(search, "党建", "管理");
        tap(search, "管理");
        AppDriver.waitUntil(() -> rows(search) == 3);
        waitFor(search, "信息系统项目管理");
        search(search, "量子");
        waitFor(search, "暂无数据");
        search(search, "网络");
        AppDriver.waitUntil(() -> rows(search) == 2);

        main.startActivity(new Intent(main, SearchActivity.class));
        Activity again = AppDriver.follow();
        waitFor(again, "历史搜索", "网络", "量子");
        tap(again, "网络");
        AppDriver.waitUntil(() -> rows(again) == 2);
        waitFor(again, "网络安全基础", "网络舆情分析");
    }

    @Test
    public void searchHistoryKeepsEachWordOnceNewestFirstTillDeleted() {
        Activity main = WebJobsTest.logIn("trainee", "trainee123");
        main.startActivity(new Intent(main, SearchActivity.class));
        Activity search = AppDriver.follow();
        for (String word : new String[]{"量子", "网络", "量子"}) {
            search(search, word);
        }
        main.startActivity(new Intent(main, SearchActivity.class));
        Activity again = AppDriver.follow();
        RecyclerView history = again.findViewById(R.id.rv_search_tv);
        assertEquals(Arrays.asList("量子", "网络"), ((BaseQuickAdapter) history.getAdapter()).getData());

        history.getChildAt(0).findViewById(R.id.iv_del).performClick();
        CourseJobsTest.confirmDialog();
        waitGone(again, "量子");
        assertEquals("网络", SecurePrefs.getString("SEARCH_HISTORY", ""));
        tap(again, "清空");
        CourseJobsTest.confirmDialog();
        waitGone(again, "网络");
        assertEquals("", SecurePrefs.getString("SEARCH_HISTORY", ""));
    }

    @Test
    public void advancedSearchAcrossResources() {
        Activity main = WebJobsTest.logIn("trainee", "trainee123");
        main.findViewById(R.id.iv_search).performClick();
        Activity search = AppDriver.follow();
        assertTrue(search instanceof AdvancedSearchActivity);
        waitFor(search, "乡村振兴", "领导力");
        tap(search, "乡村振兴");
        waitFor(search, "乡村振兴政策解读");

        ((EditText) search.findViewById(R.id.et_search)).setText("建设");
        search.findViewById(R.id.tv_search).performClick();
        waitFor(search, "数字政府建设案例");
        tap(search, "专题");
        waitFor(search, "新时代党的建设（重点）");
        tap(search, "班级");
        waitFor(search, "数字政府建设培训班");

        main.findViewById(R.id.iv_search).performClick();
        waitFor(AppDriver.follow(), "历史搜索", "建设");
    }
}
