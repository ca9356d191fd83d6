package com.callerix.cloudclassroom_gxygwypx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TabHost;
import android.widget.TextView;

import com.callerix.ccr_wjb.R;
import com.callerix.cloudclassroom_gxygwypx.ui.CategoryChildObjectActivity;
import com.callerix.cloudclassroom_gxygwypx.ui.CourseListActivity;
import com.callerix.cloudclassroom_gxygwypx.ui.MainActivity;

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

    /** Taps the shown text's row (the nearest view that listens to clicks). */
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
        while (!view.hasOnClickListeners()) {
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
        waitFor(subjects, "经济形势与政策", "乡村振兴战略");
        assertEquals("政策解读", ((TextView) subjects.findViewById(R.id.tv_A)).getText().toString());
        tap(main, "专业技能");
        waitFor(main, "信息技术", "管理能力");
        tap(main, "信息技术");
        Activity courses = AppDriver.follow();
        assertTrue(courses instanceof CourseListActivity);
        waitFor(courses, "课程列表", "Python数据分析入门");
    }

    @Test
    public void subjectsFilterByTabAndYearAndOpenTheirCourses() {
        Activity subjects = categoryTab();
        tap(subjects, "理论学习");
        subjects = AppDriver.follow();
        waitFor(subjects, "新时代党的建设（重点）", "党的光辉历程", "马克思主义基本原理", "2026", "全部专题");

        tap(subjects, "全部专题");
        tapInPopup("必修专题");
        waitGone(subjects, "党的光辉历程");
        waitFor(subjects, "新时代党的建设（重点）", "马克思主义基本原理");

        tap(subjects, "2026");
        tapInPopup("2025");
        waitFor(subjects, "暂无数据");

        tap(subjects, "必修专题");
        tapInPopup("选修专题");
        waitFor(subjects, "党的光辉历程");
        tap(subjects, "党的光辉历程");
        Activity courses = AppDriver.follow();
        assertTrue(courses instanceof CourseListActivity);
        waitFor(courses, "中国共产党历史概要");
        assertFalse(AppDriver.visibleText(courses).contains("新时代党的建设总要求"));
    }
}
