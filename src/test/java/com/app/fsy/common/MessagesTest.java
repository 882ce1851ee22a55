/*
 * Robolectric tests drive the user app through its "mine" tab to the feedback form and the message
 * list, then check toasts, adapter contents and what the test server stored. Each test logs in by
 * role before any activity is built. It then works through an AppStart.Screen that clicks or types
 * by visible text, and each step is paused or settled before the assertions read state. The
 * private mine() helper builds UserMainActivity and switches to the mine tab, and both tests start
 * from it. The message test later logs in as the constructor to check that messages are filtered
 * by role.
 */
package com.app.fsy.common;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.app.fsy.AppStart;
import com.app.fsy.AppTestSupport;
import com.app.fsy.R;
import com.app.fsy.adapter.MsgAdapter;
import com.app.fsy.ui.common.FeedbackActivity;
import com.app.fsy.ui.common.MsgActivity;
import com.app.fsy.ui.common.WebViewActivity;
import com.app.fsy.ui.user.UserMainActivity;
import com.chad.library.adapter.base.loadmore.LoadMoreStatus;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** 任务 12、13：意见反馈、消息列表与消息详情 */
public class MessagesTest extends AppTestSupport {

    /** 任务 12：从「我的」进入意见反馈；空内容提示，提交后服务器保存 */
    @Test
    public void feedbackIsStoredByTheServer() throws Exception {
        // The second argument is the member id: the stored feedback is later expected to carry
        // member_id "1".
        login(USER, "1");
        AppStart.Screen screen = mine();
        // 「我的」的功能行在一个可滚动的列表里：滚到意见反馈那一行
        ((RecyclerView) screen.activity().findViewById(R.id.recycler_mine)).scrollToPosition(3);
        screen.pause();
        screen.click("意见反馈");
        screen.settle();
        Activity feedback = screen.activity();
        assertTrue(feedback instanceof FeedbackActivity);

        // Whitespace-only content is refused before anything reaches the server, so the server's
        // feedback list is still empty afterwards.
        screen.type("et_feedback", "  ");
        screen.click("提交");
        screen.settle();
        assertEquals("意见反馈", toast());
        assertTrue(server.feedback().isEmpty());

        // Leading and trailing spaces are trimmed before storing, and a successful submit finishes
        // the activity.
        screen.type("et_feedback", " 师傅很专业，希望能开发票 ");
        screen.click("提交");
        screen.settle();
        assertEquals("意见反馈提交成功", toast());
        assertTrue(feedback.isFinishing());
        List<JsonObject> stored = server.feedback();
        // Exactly one stored entry also proves that the blank attempt stored nothing.
        assertEquals(1, stored.size());
        assertEquals("1", stored.get(0).get("member_id").getAsString());
        assertEquals("师傅很专业，希望能开发票", stored.get(0).get("content").getAsString());
    }

    /** 任务 13：消息按角色取，每页 20 条，滑到底加载更多，下拉刷新回到第一页；点一条打开消息详情 */
    @Test
    public void messagesOfTheRolePagedAndOpened() throws Exception {
        login(USER, "1");
        AppStart.Screen screen = mine();
        screen.activity().findViewById(R.id.iv_msg).performClick();
        screen.pause();
        Activity msg = screen.activity();
        assertTrue(msg instanceof MsgActivity);
        RecyclerView recycler = msg.findViewById(R.id.recycler);
        MsgAdapter adapter = (MsgAdapter) recycler.getAdapter();
        // The first page is 20 rows, newest first, so the top title is issue 23.
        assertEquals(20, adapter.getData().size());
        assertEquals("用户公告第23期", adapter.getData().get(0).getTitle());

        // Reaching the last row triggers load-more: 20 + 3 = 23 rows, with the oldest at index 22.
        // Status End means no further page will be fetched.
        recycler.scrollToPosition(adapter.getItemCount() - 1);
        screen.pause();
        assertEquals(23, adapter.getData().size());
        assertEquals("用户公告第1期", adapter.getData().get(22).getTitle());
        assertEquals(LoadMoreStatus.End, adapter.getLoadMoreModule().getLoadMoreStatus());

        recycler.scrollToPosition(0);
        screen.pause();
        SwipeRefreshLayout swipe = msg.findViewById(R.id.swipe_refresh);
        // Refreshing replaces the data with page one again, so 23 rows shrink back to 20 and the
        // spinner is stopped.
        pullToRefresh(swipe);
        screen.pause();
        assertEquals(20, adapter.getData().size());
        assertEquals(false, swipe.isRefreshing());
        screen.click("用户公告第23期");
        screen.settle();
        assertTrue(screen.activity() instanceof WebViewActivity);
        assertTrue(screen.activity().getIntent().getStringExtra("url").endsWith("/app/h5/notice_show?id=1"));
        assertEquals("消息详情", screen.activity().getIntent().getStringExtra("title"));

        // 施工方只看到施工方的消息
        login(CONSTRUCTOR, "2");
        // Logging in again switches role; opening MsgActivity directly then shows only the four
        // constructor messages.
        screen = open(MsgActivity.class, null);
        adapter = (MsgAdapter) ((RecyclerView) screen.activity().findViewById(R.id.recycler)).getAdapter();
        assertEquals(4, adapter.getData().size());
        assertEquals("施工规范更新通知", adapter.getData().get(0).getTitle());
    }

    private AppStart.Screen mine() throws InterruptedException {
        AppStart.Screen screen = new AppStart.Screen(Robolectric.buildActivity(UserMainActivity.class).setup());
        screen.pause();
        screen.click("我的");
        screen.pause();
        return screen;
    }
}
