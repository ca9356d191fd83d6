/*
 * Logs in, opens the message list from the main screen's message icon, and checks paging, opening
 * and read marking of the server's notices. The first page holds ten items. Opening row 1 starts
 * the detail screen and sets that item's read flag to 1 in the list adapter. Two pull-ups then add
 * the remaining three and stop at 13.
 */
package com.callerix.cloudclassroom_gxygwypx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;

import com.callerix.ccr_wjb.R;
import com.callerix.cloudclassroom_gxygwypx.adapter.MessageAdapter;
import com.callerix.cloudclassroom_gxygwypx.ui.MessageDetailActivity;
import com.callerix.cloudclassroom_gxygwypx.ui.MessageListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** My messages, page by page, and one message, against the server stand-in's notices. */
@RunWith(RobolectricTestRunner.class)
public class MessageJobsTest {

    @Test
    public void messagesListPageByPageAndOneIsReadAndMarkedRead() {
        Activity main = WebJobsTest.logIn("trainee", "trainee123");
        // The message icon may not exist right after login, so the test waits for it before
        // clicking.
        AppDriver.waitUntil(() -> main.findViewById(R.id.iv_message) != null);
        main.findViewById(R.id.iv_message).performClick();
        Activity list = AppDriver.follow();
        assertTrue(list instanceof MessageListActivity);
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        AppDriver.waitUntil(() -> rows.getAdapter().getItemCount() == 10);
        assertTrue(AppDriver.visibleText(list).contains("平台系统维护公告"));

        rows.findViewHolderForAdapterPosition(1).itemView.performClick();
        Activity detail = AppDriver.follow();
        assertTrue(detail instanceof MessageDetailActivity);
        String shown = AppDriver.visibleText(detail);
        assertTrue(shown, shown.contains("系统公告") && shown.contains("平台系统维护公告") && shown.contains("进行系统维护"));
        // The read flag is checked on the list adapter's own item, so marking has to update the
        // list's data.
        assertEquals(1, ((MessageAdapter) rows.getAdapter()).getItem(1).read);

        // Pulling up adds the next notices to those shown, until all 13 are.
        CategoryJobsTest.pullUp(list);
        AppDriver.waitUntil(() -> rows.getAdapter().getItemCount() == 13);
        CategoryJobsTest.pullUp(list);
        // The second pull-up finds nothing more: its request is let finish before the count is
        // checked, and item 0 stays unchanged.
        AppDriver.waitForRequests();
        assertEquals(13, rows.getAdapter().getItemCount());
        assertEquals("5004", ((MessageAdapter) rows.getAdapter()).getItem(0).id);
    }
}
