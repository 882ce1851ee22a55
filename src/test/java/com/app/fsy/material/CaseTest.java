/*
 * Checks the engineering case list: paging on scroll, pull-to-refresh and opening a case. The test
 * adds 21 articles to category "2" on the server, then reads row counts from the adapter data and
 * texts through MaterialTest.shown. A page holds 20 rows and a shorter page ends loading, so the
 * counts below follow from the article total.
 */
package com.app.fsy.material;

import android.app.Activity;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.app.fsy.AppStart;
import com.app.fsy.AppTestSupport;
import com.app.fsy.R;
import com.app.fsy.ui.common.WebViewActivity;
import com.app.fsy.ui.user.EngineeringCaseActivity;

import org.junit.Test;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** 任务 29：工法案例（下拉刷新、上拉加载更多、点开详情页） */
public class CaseTest extends AppTestSupport {

    @Test
    public void casesPageRefreshAndOpen() throws Exception {
        login(USER, "1");
        // Titles are added 案例1 to 案例21 in order; the last two must be on the first screen, so the
        // newest come first.
        for (int i = 1; i <= 21; i++) server.addArticle("2", "案例" + i);
        AppStart.Screen screen = open(EngineeringCaseActivity.class, null);
        Activity a = screen.activity();
        RecyclerView list = a.findViewById(R.id.recycler);
        SwipeRefreshLayout swipe = a.findViewById(R.id.swipe_refresh);
        assertTrue(MaterialTest.shown(a).containsAll(List.of("案例21", "案例20")));
        assertEquals(20, count(list));

        // 滑到底加载第 2 页，不足 20 条即到底
        scrollToEnd(screen, list);
        // 25 means the second page held 5 rows; with 21 added, 4 articles already exist on the
        // server. The next scroll loads nothing more and shows the oldest entries with their date.
        assertEquals(25, count(list));
        scrollToEnd(screen, list);
        assertTrue(MaterialTest.shown(a).containsAll(List.of("别墅阳台及外墙防水修缮", "发布日期：2024-04-10")));

        // 下拉刷新换成新的第 1 页，再加载更多又从第 2 页起
        server.addArticle("2", "新案例");
        list.scrollToPosition(0);
        screen.settle();
        // Refresh must replace the list with a fresh first page of 20 and stop the spinner; with
        // 26 articles on the server the following load adds 6, giving 26, so paging restarts from
        // page 2.
        pullToRefresh(swipe);
        screen.pause();
        assertEquals(20, count(list));
        assertTrue(MaterialTest.shown(a).contains("新案例"));
        assertFalse(swipe.isRefreshing());
        scrollToEnd(screen, list);
        assertEquals(26, count(list));
        list.scrollToPosition(0);
        screen.settle();

        // The newest article is id 26, so its detail URL ends in id=26; the list was scrolled back
        // to the top so the row can be found by its text.
        screen.click("新案例");
        screen.settle();
        assertTrue(screen.activity() instanceof WebViewActivity);
        WebView web = screen.activity().findViewById(R.id.wv_webview);
        assertTrue(shadowOf(web).getLastLoadedUrl().endsWith("/app/h5/article_show?id=26"));
        assertTrue(MaterialTest.shown(screen.activity()).contains("新案例"));
    }

    /**
     * Jumping to the last adapter position reaches the end of the list, which starts loading more;
     * pause waits for that request to answer.
     */
    private static void scrollToEnd(AppStart.Screen screen, RecyclerView list) throws InterruptedException {
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        screen.pause();
    }

    /**
     * Counts loaded data rather than visible children, so off-screen rows count too; the adapter
     * is cast to CaseAdapter.
     */
    private static int count(RecyclerView list) {
        return ((com.app.fsy.adapter.CaseAdapter) list.getAdapter()).getData().size();
    }
}
