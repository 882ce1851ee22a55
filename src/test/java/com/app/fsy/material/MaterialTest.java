/*
 * Covers the material catalogue tree and the material search screen. The catalogue test taps root
 * and second-level types by their text and compares what is on screen plus the root label colours;
 * the search test tracks the SQLite history table alongside the screen. Helpers walk the view tree
 * from the decor view, and shown is shared with CaseTest.
 */
package com.app.fsy.material;

import android.app.Activity;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.app.fsy.AppStart;
import com.app.fsy.AppTestSupport;
import com.app.fsy.R;
import com.app.fsy.ui.common.MaterialActivity;
import com.app.fsy.ui.common.SearchActivity;
import com.app.fsy.utils.SearchRecordSQLiteOpenHelper;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** 任务 18、19：材料库分类树（选择模式见 OfferTest），材料搜索（热词、历史、无结果） */
public class MaterialTest extends AppTestSupport {

    @Test
    public void catalogueShowsFirstTypeAndEachTappedType() throws Exception {
        login(USER, "1");
        AppStart.Screen screen = open(MaterialActivity.class, null);
        Activity a = screen.activity();
        List<String> shown = shown(a);
        // On open the first root is selected: its subtypes and their materials are listed, while a
        // subtype of another root is absent.
        assertTrue(shown.containsAll(List.of("防水涂料", "聚氨酯涂料", "水泥基涂料", "防水卷材", "辅助材料",
                "【双组份聚氨酯防水涂料】", "【单组份聚氨酯防水涂料】")));
        assertFalse(shown.contains("改性沥青卷材"));
        assertEquals(a.getColor(R.color.theme_color), rootColor(a, "防水涂料"));

        screen.click("水泥基涂料");
        screen.settle();
        shown = shown(a);
        assertTrue(shown.containsAll(List.of("【JS聚合物水泥防水涂料】", "【K11通用型防水浆料】")));
        assertFalse(shown.contains("【双组份聚氨酯防水涂料】"));

        screen.click("防水卷材");
        screen.settle();
        shown = shown(a);
        assertTrue(shown.containsAll(List.of("改性沥青卷材", "自粘卷材", "【SBS改性沥青防水卷材】", "【APP改性沥青防水卷材】")));
        assertEquals(a.getColor(R.color.theme_color), rootColor(a, "防水卷材"));
        // Selecting another root moves the theme colour to it and returns the previous root to
        // app_color_33.
        assertEquals(a.getColor(R.color.app_color_33), rootColor(a, "防水涂料"));

        // 浏览时点材料不离开材料库
        screen.click("【SBS改性沥青防水卷材】");
        // Checked right after the click, without settling: while browsing, tapping a material must
        // not finish the catalogue.
        assertFalse(a.isFinishing());
    }

    @Test
    public void searchByHotWordAndKeywordKeepsAndClearsHistory() throws Exception {
        login(USER, "1");
        AppStart.Screen screen = open(MaterialActivity.class, null);
        screen.click("搜索材料");
        screen.settle();
        Activity a = screen.activity();
        assertTrue(a instanceof SearchActivity);
        assertTrue(shown(a).containsAll(List.of("暂无搜索记录", "防水涂料", "卷材", "堵漏王", "密封胶", "聚氨酯")));

        // 热词直接搜索，不进历史
        screen.click("堵漏王");
        screen.settle();
        assertTrue(shown(a).contains("【快干堵漏王】"));
        assertEquals(0, records());

        // The same keyword twice leaves a single row, so a repeated search is stored once.
        search(screen, "卷材");
        search(screen, "卷材");
        List<String> shown = shown(a);
        assertTrue(shown.containsAll(List.of("【SBS改性沥青防水卷材】", "【APP改性沥青防水卷材】", "【自粘聚合物改性沥青卷材】")));
        assertFalse(shown.contains("【快干堵漏王】"));
        assertEquals(1, records());

        // Emptying the box swaps the results back to the history list, which now holds 卷材.
        screen.type("et_search", "");
        shown = shown(a);
        assertTrue(shown.contains("卷材") && !shown.contains("暂无搜索记录"));
        // performClick on the delete icon clears both the shown history and the table.
        a.findViewById(R.id.iv_delete_history).performClick();
        assertTrue(shown(a).contains("暂无搜索记录"));
        assertEquals(0, records());

        // A keyword with no match shows the empty-data text.
        search(screen, "石膏");
        assertTrue(shown(a).contains("暂无数据"));
    }

    /**
     * Fires the keyboard search action on the field rather than a button, the path a user's search
     * key takes.
     */
    private static void search(AppStart.Screen screen, String word) throws InterruptedException {
        screen.type("et_search", word);
        ((EditText) screen.activity().findViewById(R.id.et_search)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        screen.settle();
    }

    /**
     * Counts rows in the records table through the app's own helper; try-with-resources closes the
     * database after each count.
     */
    private static int records() {
        try (SQLiteDatabase db = new SearchRecordSQLiteOpenHelper(RuntimeEnvironment.getApplication()).getReadableDatabase()) {
            return (int) android.database.DatabaseUtils.queryNumEntries(db, "records");
        }
    }

    /**
     * Throws NullPointerException when no view shows exactly that text, because find returns null.
     */
    private static int rootColor(Activity a, String name) {
        return find(a.getWindow().getDecorView(), name).getCurrentTextColor();
    }

    /**
     * Depth-first, pre-order: a matching TextView is returned before its children are searched and
     * the first match in child order wins; null when nothing matches.
     */
    private static TextView find(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return (TextView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                TextView t = find(((ViewGroup) v).getChildAt(i), text);
                if (t != null) return t;
            }
        }
        return null;
    }

    /** 屏幕上看得见的文字 */
    static List<String> shown(Activity a) {
        return texts(a.getWindow().getDecorView());
    }
}
