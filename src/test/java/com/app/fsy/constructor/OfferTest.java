/*
 * Robolectric tests cover the constructor's quote screen: photos, materials with counts, area and
 * submission. They also cover the refusals shown for missing input or a changed order, and the
 * read-only view of a sent quote. openOffer reaches the quote screen from the order detail,
 * chooseMaterial goes through the material library in choose mode and back, and tap presses a
 * button in a laid-out material row. The submitted quote is checked in the server's order record,
 * down to the uploaded photo bytes.
 */
package com.app.fsy.constructor;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.fsy.AppStart;
import com.app.fsy.AppTestSupport;
import com.app.fsy.R;
import com.app.fsy.ui.common.MaterialActivity;
import com.app.fsy.ui.constructor.ConstructorOfferActivity;
import com.app.fsy.ui.constructor.ConstructorOfferDetailActivity;
import com.app.fsy.ui.constructor.ConstructorOrderDetailActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** 任务 32、33：施工方报价（图片、材料、面积）与查看自己的报价 */
public class OfferTest extends AppTestSupport {

    /** 从订单详情点「立即报价」进入报价页 */
    private AppStart.Screen openOffer(String orderId) throws Exception {
        AppStart.Screen screen = open(ConstructorOrderDetailActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                ConstructorOrderDetailActivity.class).putExtra("orderId", orderId));
        screen.click("立即报价");
        screen.pause();
        assertTrue(screen.activity() instanceof ConstructorOfferActivity);
        return screen;
    }

    /** 在材料库（选择模式）里点一种材料，回到报价页 */
    private static void chooseMaterial(AppStart.Screen screen, String entry, String name) throws Exception {
        // Material entries are labelled with the name inside 【】 brackets, and choosing one returns
        // to the quote screen.
        screen.click(entry);
        screen.pause();
        assertTrue(screen.activity() instanceof MaterialActivity);
        screen.click("【" + name + "】");
        screen.settle();
        assertTrue(screen.activity() instanceof ConstructorOfferActivity);
    }

    private static void tap(AppStart.Screen screen, int row, int id) throws InterruptedException {
        // row is the index among the laid-out rows of the material list.
        RecyclerView materials = screen.activity().findViewById(R.id.recycler_material);
        materials.getChildAt(row).findViewById(id).performClick();
        screen.settle();
    }

    private static String text(AppStart.Screen screen, int id) {
        return ((TextView) screen.activity().findViewById(id)).getText().toString();
    }

    @Test
    public void quoteWithPhotosMaterialsAndArea() throws Exception {
        // 单价带小数：数量与合计要按十进制精确计算
        server.material("1").addProperty("price", "12.3");
        server.material("2").addProperty("price", "35.2");
        login(CONSTRUCTOR, "2");
        AppStart.Screen screen = openOffer("1002");
        // pickPhotos returns the picked files in order; the second one is later compared with the
        // second uploaded URL.
        List<File> files = pickPhotos(screen, R.id.recycler_photo, "site_0.jpg", "original_site_1.jpg");
        chooseMaterial(screen, "点击添加材料", "双组份聚氨酯防水涂料");
        chooseMaterial(screen, "添加材料", "单组份聚氨酯防水涂料");
        assertEquals("￥47.5", text(screen, R.id.tv_total));
        tap(screen, 0, R.id.tv_add);
        assertEquals("￥59.8", text(screen, R.id.tv_total));
        tap(screen, 0, R.id.tv_add);
        RecyclerView materials = screen.activity().findViewById(R.id.recycler_material);
        assertEquals("36.9", ((TextView) materials.getChildAt(0).findViewById(R.id.tv_price)).getText().toString());
        assertEquals("3", ((TextView) materials.getChildAt(0).findViewById(R.id.num)).getText().toString());
        assertEquals("￥72.1", text(screen, R.id.tv_total));
        tap(screen, 0, R.id.tv_less);
        assertEquals("￥59.8", text(screen, R.id.tv_total));
        tap(screen, 1, R.id.tv_delete);
        assertEquals("￥24.6", text(screen, R.id.tv_total));

        screen.type("et_area", "12.5");
        screen.click("提交报价");
        screen.settle();
        // Submitting first asks for confirmation; the quote is sent and a success dialog shown
        // only after 确定.
        screen.click("确定");
        screen.pause();
        assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("提交成功"));
        JsonObject order = server.order("1002");
        // Status 2 is stored with price and area as strings. Only material 1 with count 2 remains,
        // because the second row was deleted.
        assertEquals(2, order.get("status").getAsInt());
        assertEquals("24.6", order.get("price").getAsString());
        assertEquals("12.5", order.get("mianji").getAsString());
        assertEquals("[{\"cailiao_id\":\"1\",\"num\":2}]", order.get("cailiao").toString());
        assertEquals(2, order.getAsJsonArray("weixiu_pics").size());
        try (InputStream in = new URL(order.getAsJsonArray("weixiu_pics").get(1).getAsString()).openStream()) {
            // Byte equality shows that the photo was uploaded unchanged and that the URL order
            // matches the pick order.
            assertArrayEquals(Files.readAllBytes(files.get(1).toPath()), in.readAllBytes());
        }
        screen.click("查看订单");
        screen.settle();
        assertTrue(screen.activity() instanceof ConstructorOrderDetailActivity);
    }

    @Test
    public void eachMissingInputAndAServerRefusalAreShown() throws Exception {
        login(CONSTRUCTOR, "2");
        AppStart.Screen screen = openOffer("1002");
        // The checks run in order photos, area, materials, each only once the one before is
        // satisfied; each toast is read straight after the click, without settling.
        screen.click("提交报价");
        assertEquals("请上传修缮部位图片", toast());
        pickPhotos(screen, R.id.recycler_photo, "site_0.jpg");
        screen.click("提交报价");
        assertEquals("请填写修缮面积", toast());
        screen.type("et_area", "8");
        screen.click("提交报价");
        assertEquals("请选择材料报价", toast());

        // 用户在此期间取消了订单：服务端拒绝报价，页面提示原因且不显示「提交成功」
        chooseMaterial(screen, "添加材料", "双组份聚氨酯防水涂料");
        // The server order is moved to status 7 between choosing and submitting, so the server
        // refuses the quote and the screen stays.
        server.order("1002").addProperty("status", 7);
        screen.click("提交报价");
        screen.settle();
        screen.click("确定");
        screen.pause();
        assertEquals("订单状态已变更，请刷新", toast());
        assertTrue(screen.activity() instanceof ConstructorOfferActivity);

        // 订单详情没有取到：点电话什么也不发生
        screen = open(ConstructorOfferActivity.class, new Intent(RuntimeEnvironment.getApplication(), ConstructorOfferActivity.class)
                .putExtra("orderId", "1099"));
        // With an unknown order id the detail load fails with a toast, and the phone tap does
        // nothing.
        assertEquals("订单不存在", toast());
        screen.click("tv_contact_phone");
        assertTrue(screen.activity() instanceof ConstructorOfferActivity);
    }

    @Test
    public void ownQuoteShownFromOrderDetail() throws Exception {
        // Order 1003 awaits signature, so its detail offers the read-only quote view.
        login(CONSTRUCTOR, "2");
        AppStart.Screen screen = open(ConstructorOrderDetailActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                ConstructorOrderDetailActivity.class).putExtra("orderId", "1003"));
        screen.click("查看报价");
        screen.pause();
        assertTrue(screen.activity() instanceof ConstructorOfferDetailActivity);
        assertEquals("待签约", text(screen, R.id.tv_status));
        // The total 590.0 is the sum of the two material lines: 260 × 2 = 520.0 and 35 × 2 = 70.0.
        assertEquals("￥590.0", text(screen, R.id.btn_2));
        assertEquals("修缮面积：18平方米", text(screen, R.id.tv_area));
        RecyclerView materials = screen.activity().findViewById(R.id.recycler_material);
        List<String> rows = new ArrayList<>();
        // Each row is read as name, unit price with count, and line total.
        for (int i = 0; i < materials.getChildCount(); i++) {
            View row = materials.getChildAt(i);
            rows.add(((TextView) row.findViewById(R.id.tv_material_name)).getText() + " "
                    + ((TextView) row.findViewById(R.id.tv_price_desc)).getText() + " "
                    + ((TextView) row.findViewById(R.id.tv_price)).getText());
        }
        assertEquals(Arrays.asList("双组份聚氨酯防水涂料 (￥260元    x2) ￥520.0", "快干堵漏王 (￥35元    x2) ￥70.0"), rows);
    }
}
