/*
 * Drives the app through Robolectric from login to the class tab, into a class's detail screen,
 * and checks the class lists, registration, course filters, the extended learning page and the
 * toolbox tools. The static helpers chain: mainScreen logs in and switches the tab host, classTab
 * digs the list out of the ThematicClassFragment, openClass taps a named row and follows to
 * ClassDetailActivity, page selects a detail tab and fetches its pager fragment, and openTool taps
 * a toolbox row and returns the intent it starts. Every row lookup scrolls to a position and lays
 * the list out at a fixed size first, so a view holder exists to read or click. ClassToolJobsTest
 * reuses these package-visible helpers.
 */
package com.callerix.cloudclassroom_gxygwypx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTabHost;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.callerix.ccr_wjb.R;
import com.callerix.cloudclassroom_gxygwypx.fragment.ThematicClassFragment;
import com.callerix.cloudclassroom_gxygwypx.ui.BaseWebActivity;
import com.callerix.cloudclassroom_gxygwypx.ui.ClassDetailActivity;
import com.callerix.cloudclassroom_gxygwypx.ui.PhotoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The class jobs from the app's start: the launcher, the login screen, the class tab of the main
 * screen, then a class and its tabs, against the server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class ClassJobsTest {

    /** Launcher -> login screen -> the main screen, showing the tab. */
    static FragmentActivity mainScreen(String username, String password, int tab) {
        // The cast throws ClassCastException if logging in lands on a screen that is not a
        // FragmentActivity.
        FragmentActivity main = (FragmentActivity) WebJobsTest.logIn(username, password);
        ((FragmentTabHost) main.findViewById(R.id.tabhost)).setCurrentTab(tab);
        // Letting the looper run after the tab switch gives the new tab's fragment its chance to
        // attach before callers look for it.
        AppDriver.idle();
        return main;
    }

    /** The class tab's list, once its first loads (the tab's start and its data load) are in. */
    static RecyclerView classTab(String username, String password) {
        // Tab index 3 is the class tab here; ClassToolJobsTest calls mainScreen with 2 for the
        // screen that leads to the avatar.
        FragmentActivity main = mainScreen(username, password, 3);
        AppDriver.waitForRequests();
        // Takes the first ThematicClassFragment the support manager holds, so the fragment must
        // already be attached when the requests are done.
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof ThematicClassFragment) {
                return fragment.getView().findViewById(R.id.recyclerView);
            }
        }
        // Failing here gives a clear message instead of a null list reaching the caller.
        throw new AssertionError("no class tab");
    }

    /** The class detail of the row with this name in the class list, its pages loaded. */
    static ClassDetailActivity openClass(RecyclerView classes, String name) {
        // rows matches by substring, so the name only has to appear somewhere in the list's text,
        // and a longer title containing it also passes.
        AppDriver.waitUntil(() -> rows(classes).contains(name));
        // Id 0 makes tapRow click the whole row rather than a child view.
        tapRow(classes, rowWithText(classes, name), 0);
        ClassDetailActivity detail = (ClassDetailActivity) AppDriver.follow();
        // The detail's tabs are added after it loads, so a tab count of zero means the pages are
        // not there yet.
        AppDriver.waitUntil(() -> ((TabLayout) detail.findViewById(R.id.tl_top_indicator)).getTabCount() > 0);
        // The tabs' pages load at once; their answers are in before the test goes on (or ends).
        AppDriver.waitForRequests();
        return detail;
    }

    /** Selects the detail's tab and returns its page's view. */
    static View page(ClassDetailActivity detail, int tab) {
        ((TabLayout) detail.findViewById(R.id.tl_top_indicator)).getTabAt(tab).select();
        AppDriver.idle();
        // "android:switcher:<pager id>:<position>" is the tag FragmentPagerAdapter gives its
        // pages, so tab 1 is found under "android:switcher:" + page_content + ":1"; if that page
        // was never created the lookup returns null and getView throws.
        Fragment page = detail.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.page_content + ":" + tab);
        return page.getView();
    }

    /** Opens the tool of this name from the class's toolbox tab; returns the intent it starts. */
    static Intent openTool(ClassDetailActivity detail, String tool) {
        // Page 3 is the toolbox; filled waits until it lists at least one tool.
        RecyclerView tools = filled(page(detail, 3).findViewById(R.id.recyclerView), 1);
        // Here the click goes to the row's item_view child, not to the row itself.
        tapRow(tools, rowWithText(tools, tool), R.id.item_view);
        // A one-slot array lets the lambda store the intent, since lambdas can only capture
        // effectively final locals.
        Intent[] next = new Intent[1];
        // getNextStartedActivity consumes the intent it returns, so the condition keeps it in the
        // array; a second openTool call then sees only the next tool's intent.
        AppDriver.waitUntil(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return next[0];
    }

    /**
     * Returns the same list so calls can chain; the adapter is checked for null first because
     * getItemCount on a list with no adapter yet would throw.
     */
    static RecyclerView filled(RecyclerView list, int atLeast) {
        AppDriver.waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() >= atLeast);
        return list;
    }

    /** Lays the list out as on a phone's screen. */
    static void layOut(View view) {
        // Measuring and laying out at exactly 1080 by 1920 px makes the RecyclerView bind the rows
        // that fit in that area.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }

    /** Taps the row (or its child view of that id). */
    static void tapRow(RecyclerView list, int position, int id) {
        // Scrolling then laying out binds the holder for this position; without the layout,
        // findViewHolderForAdapterPosition can return null for a row off screen.
        list.scrollToPosition(position);
        layOut(list);
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        (id == 0 ? row : row.findViewById(id)).performClick();
        AppDriver.idle();
    }

    /**
     * Returns the first position whose row text contains the text as a substring, scanning every
     * position with its own scroll and layout.
     */
    static int rowWithText(RecyclerView list, String text) {
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            layOut(list);
            if (texts(list.findViewHolderForAdapterPosition(i).itemView).contains(text)) {
                return i;
            }
        }
        throw new AssertionError("no row shows " + text);
    }

    /** The texts of the view and its children, one per line, shown or not. */
    static String texts(View view) {
        // Walks the tree depth-first; an empty TextView still adds "\n", which is how an empty
        // field shows up as "（\n\n）" in the class mate rows.
        StringBuilder text = new StringBuilder();
        if (view instanceof TextView) {
            text.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                text.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return text.toString();
    }

    /**
     * Rows are joined in adapter order; the only separators are the newlines texts puts after each
     * TextView.
     */
    static String rows(RecyclerView list) {
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            layOut(list);
            text.append(texts(list.findViewHolderForAdapterPosition(i).itemView));
        }
        return text.toString();
    }

    @Test
    public void myClassesAndOpenEnrolments() {
        // The first class tab shows only the user's own classes, so the open class for enrolment
        // is absent at first.
        RecyclerView classes = classTab("trainee", "trainee123");
        AppDriver.waitUntil(() -> rows(classes).contains("2024年春季党务工作者专题班"));
        assertTrue(rows(classes).contains("基层治理专题研讨班"));
        assertFalse(rows(classes).contains("青年干部能力提升班"));

        ((TabLayout) ((View) classes.getParent().getParent()).findViewById(R.id.tl_top_indicator)).getTabAt(1).select();
        // Selecting the second tab reloads the list, hence the wait before checking that the first
        // list's class is gone.
        AppDriver.waitUntil(() -> rows(classes).contains("青年干部能力提升班"));
        assertFalse(rows(classes).contains("基层治理专题研讨班"));
        ClassDetailActivity detail = openClass(classes, "青年干部能力提升班");
        assertEquals("青年干部能力提升班", ((TextView) detail.findViewById(R.id.tv_title_bar)).getText().toString());
        // An open class the user has not joined shows the registration text on its detail.
        assertEquals("立即报名", ((TextView) detail.findViewById(R.id.tv_register_status)).getText().toString());
    }

    @Test
    public void registersForAnOpenClassAndFindsItAmongMyClasses() {
        // A different user, so registering here does not change what the trainee's tests see.
        RecyclerView classes = classTab("enrollee", "enrollee123");
        TabLayout tabs = ((View) classes.getParent().getParent()).findViewById(R.id.tl_top_indicator);
        tabs.getTabAt(1).select();
        AppDriver.waitUntil(() -> rows(classes).contains("数字政府建设培训班"));
        ClassDetailActivity detail = openClass(classes, "数字政府建设培训班");
        TabLayout detailTabs = detail.findViewById(R.id.tl_top_indicator);
        // Before registering, the detail has two tabs; registering adds the third, the toolbox.
        assertEquals(2, detailTabs.getTabCount());

        TextView register = detail.findViewById(R.id.tv_register_status);
        register.performClick();
        // The register view is hidden once the request succeeds, so its GONE state marks the end
        // of the call.
        AppDriver.waitUntil(() -> register.getVisibility() == View.GONE);
        assertEquals(3, detailTabs.getTabCount());
        assertEquals("工具箱", detailTabs.getTabAt(2).getText().toString());

        // Back on the first tab, the list reloads and now includes the class just registered for.
        tabs.getTabAt(0).select();
        AppDriver.waitUntil(() -> rows(classes).contains("数字政府建设培训班"));
    }

    @Test
    public void filtersAClassesCoursesByTypeAndStatus() {
        ClassDetailActivity detail = openClass(classTab("trainee", "trainee123"), "2024年春季党务工作者专题班");
        View courses = page(detail, 1);
        RecyclerView list = courses.findViewById(R.id.recyclerView);
        // The adapter is assumed set here, unlike in filled, because the page comes from a loaded
        // detail.
        AppDriver.waitUntil(() -> list.getAdapter().getItemCount() > 0);
        // With the default filters the list holds a single course.
        assertEquals("基层党组织建设实务\n", courseNames(list));

        // rl_tabB opens the status options and rl_tabA the type options; each pick reloads the
        // list, so the check waits for the new names.
        pick(courses, R.id.rl_tabB, "已完成");
        AppDriver.waitUntil(() -> courseNames(list).equals("党章党规导读\n"));
        pick(courses, R.id.rl_tabA, "选修课");
        AppDriver.waitUntil(() -> courseNames(list).equals("党务公文写作\n"));
        // The type tab's label changes to the option picked.
        assertEquals("选修课", ((TextView) courses.findViewById(R.id.tv_A)).getText().toString());
    }

    /** Opens the filter tab and taps the option with this text. */
    private static void pick(View page, int tab, String option) {
        // The click shows the options list inside rl_content, which is searched next.
        page.findViewById(tab).performClick();
        RecyclerView options = page.findViewById(R.id.rl_content).findViewById(R.id.recyclerView);
        tapRow(options, rowWithText(options, option), 0);
    }

    /**
     * Reads only the course name of each row, one per line, so a list compares exactly against a
     * string such as "党章党规导读\n".
     */
    private static String courseNames(RecyclerView list) {
        StringBuilder names = new StringBuilder();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            layOut(list);
            names.append(((TextView) list.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.tv_course_name)).getText()).append('\n');
        }
        return names.toString();
    }

    @Test
    public void opensTheExtendedLearningPage() {
        ClassDetailActivity detail = openClass(classTab("trainee", "trainee123"), "2024年春季党务工作者专题班");
        // The picture on page 2 starts the web screen at once, so the intent is read straight from
        // the detail's shadow.
        page(detail, 2).findViewById(R.id.iv).performClick();
        Intent web = shadowOf(detail).getNextStartedActivity();
        assertEquals(BaseWebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("https://cdn.training.example/classes/3001_ext.html", web.getStringExtra("url"));
        assertEquals("2024年春季党务工作者专题班", web.getStringExtra("title"));
    }

    @Test
    public void opensTheToolsOfTheToolbox() {
        ClassDetailActivity detail = openClass(classTab("trainee", "trainee123"), "2024年春季党务工作者专题班");
        // openTool consumes each intent, so the album call below gets its own intent and not the
        // survey's.
        Intent survey = openTool(detail, "问卷调查");
        assertEquals(BaseWebActivity.class.getName(), survey.getComponent().getClassName());
        assertEquals("https://cdn.training.example/classes/survey.html", survey.getStringExtra("url"));
        assertEquals(2, survey.getIntExtra("type", 0));
        Intent album = openTool(detail, "班级相册");
        assertEquals(PhotoActivity.class.getName(), album.getComponent().getClassName());
        // The album gets the whole class bean as a serializable extra; its id is the class's id.
        assertEquals("3001", ((com.callerix.cloudclassroom_gxygwypx.bean.ClazzBean) album.getSerializableExtra("classbean")).id);
    }
}
