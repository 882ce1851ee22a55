/*
 * Walks a review of completed order 1006 from the detail page through CommentActivity and back to
 * the review detail. It first shows the form is refused without text and then without photos,
 * leaving the server's is_pingjia at 0, then fills four ratings and two picked photos and submits.
 * The stored pingjia_info is compared field by field, including the bytes of one uploaded photo,
 * and the review detail must show the same values.
 */
package com.app.fsy.pay;

import android.content.Intent;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.fsy.AppStart;
import com.app.fsy.AppTestSupport;
import com.app.fsy.R;
import com.app.fsy.ui.user.CommentActivity;
import com.app.fsy.ui.user.CommentDetailActivity;
import com.app.fsy.ui.user.UserOrderDetailActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.List;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** 任务 28：已完成订单的评价（文字、四项评分、图片）与查看评价 */
public class CommentTest extends AppTestSupport {

    @Test
    public void reviewIsStoredAndShownInTheDetail() throws Exception {
        login(USER, "1");
        AppStart.Screen screen = open(UserOrderDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), UserOrderDetailActivity.class).putExtra("orderId", "1006"));
        screen.click("立即评价");
        screen.settle();
        CommentActivity comment = (CommentActivity) screen.activity();

        // 没填文字、没传图片时不提交
        screen.click("提交评价");
        assertEquals("请填写评价", toast());
        ((EditText) comment.findViewById(R.id.et_comment)).setText("  施工认真，墙面不再返潮  ");
        // The text has surrounding spaces; the stored content is expected trimmed.
        screen.click("提交评价");
        assertEquals("请上传图片", toast());
        // Neither refused submit reached the server, so the order is still unreviewed.
        assertEquals(0, server.order("1006").get("is_pingjia").getAsInt());

        rate(comment, R.id.des_ratingBar, 4);
        rate(comment, R.id.logistics_ratingBar, 3);
        rate(comment, R.id.service_ratingBar, 5);
        rate(comment, R.id.total_ratingBar, 2);
        // pickPhotos returns the picked files in order, so index 1 is original_b.png, used below
        // to compare bytes.
        List<File> picked = pickPhotos(screen, R.id.recycler_add, "a.jpg", "original_b.png");
        RecyclerView grid = comment.findViewById(R.id.recycler_add);
        assertEquals(3, grid.getAdapter().getItemCount()); // 两张图加添加格子
        screen.click("提交评价");
        screen.settle();
        assertEquals("评价成功", toast());
        assertTrue(comment.isFinishing());
        JsonObject p = server.order("1006").getAsJsonObject("pingjia_info");
        assertEquals("施工认真，墙面不再返潮", p.get("content").getAsString());
        // Stars are stored as float strings, so rating 4 reads back as "4.0".
        assertEquals("4.0 3.0 5.0 2.0", p.get("xiangfu_star").getAsString() + " " + p.get("wuliu_star").getAsString()
                + " " + p.get("fuwu_star").getAsString() + " " + p.get("auto_star").getAsString());
        assertEquals(2, p.getAsJsonArray("pic_pingjia").size());
        // Downloads the second uploaded picture from its stored URL and requires it to equal the
        // picked file byte for byte.
        try (InputStream in = new URL(p.getAsJsonArray("pic_pingjia").get(1).getAsString()).openStream()) {
            assertArrayEquals(Files.readAllBytes(picked.get(1).toPath()), in.readAllBytes());
        }

        // 回到订单详情：按钮变为「查看评价」，评价详情显示文字、星级和图片
        screen.click("查看评价");
        screen.settle();
        CommentDetailActivity shown = (CommentDetailActivity) screen.activity();
        assertEquals("施工认真，墙面不再返潮", ((TextView) shown.findViewById(R.id.tv_comment)).getText().toString());
        assertEquals(4f, ((RatingBar) shown.findViewById(R.id.des_ratingBar)).getRating(), 0f);
        assertEquals(3f, ((RatingBar) shown.findViewById(R.id.logistics_ratingBar)).getRating(), 0f);
        assertEquals(5f, ((RatingBar) shown.findViewById(R.id.service_ratingBar)).getRating(), 0f);
        assertEquals(2f, ((RatingBar) shown.findViewById(R.id.total_ratingBar)).getRating(), 0f);
        // The detail page lists the two photos only, with no add cell.
        assertEquals(2, ((RecyclerView) shown.findViewById(R.id.recycler_photo)).getAdapter().getItemCount());
    }

    /**
     * Sets the rating directly on the bar instead of through touch, before submission reads it.
     */
    private static void rate(CommentActivity a, int id, int stars) {
        ((RatingBar) a.findViewById(id)).setRating(stars);
    }
}
