package com.app.fsy;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.app.fsy.ui.common.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * 应用的启动入口（README 的启动命令）：Robolectric 是这个手机应用在本机的宿主。
 * 从启动页 SplashActivity 开始，按系统属性 start.steps 逐步操作（"click:文字" 点击显示该文字（或以该 id 为名）的控件，
 * "type:控件id=内容" 向输入框输入，"sms:控件id" 填入短信网关替身最近发出的验证码），每步后打印到达的页面，最后把屏幕写成 PNG（start.png）。
 * 后端地址由 fsy.base_url 指定（scripts/start.sh 先启动后端替身）。
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // 用户在系统弹窗里允许了应用申请的权限
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        // 手机的存储已挂载（签名等要写文件）
        org.robolectric.shadows.ShadowEnvironment.setExternalStorageState(android.os.Environment.MEDIA_MOUNTED);
        Screen screen = new Screen(Robolectric.buildActivity(SplashActivity.class).setup());
        screen.pause();
        screen.print("启动");
        for (String step : System.getProperty("start.steps", "").split(";")) {
            step = step.trim();
            if (step.isEmpty()) continue;
            if (step.startsWith("click:")) {
                screen.click(step.substring(6));
            } else if (step.startsWith("type:")) {
                String[] kv = step.substring(5).split("=", 2);
                screen.type(kv[0], kv.length > 1 ? kv[1] : "");
            } else if (step.startsWith("sms:")) {
                // 像用户看手机短信一样：从短信网关替身（后端日志）读出最近一条验证码，填进输入框
                String code = null;
                for (String line : java.nio.file.Files.readAllLines(new File(System.getProperty("start.sms_log", "target/backend.log")).toPath())) {
                    java.util.regex.Matcher m = java.util.regex.Pattern.compile("\\[SMS].*?(\\d{6})$").matcher(line.trim());
                    if (m.find()) code = m.group(1);
                }
                screen.type(step.substring(4), code);
            } else {
                throw new IllegalArgumentException("未知步骤: " + step);
            }
            screen.pause();
            screen.print(step);
        }
        File png = new File(System.getProperty("start.png", "target/start.png"));
        screen.writePng(png);
        System.out.println("截图: " + png.getAbsolutePath());
    }

    /** 当前屏幕：最上面的 Activity 及其上显示的对话框 */
    public static class Screen {
        private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();

        public Screen(ActivityController<? extends Activity> first) {
            stack.add(first);
        }

        public Activity activity() {
            for (int i = stack.size() - 1; i >= 0; i--) {
                Activity a = stack.get(i).get();
                if (!a.isFinishing() && !a.isDestroyed()) return a;
            }
            return stack.get(stack.size() - 1).get();
        }

        /** 处理主线程消息、等待后端应答（主线程连续 0.3 秒空闲为止），并把新启动的 Activity 建起来 */
        public void settle() throws InterruptedException {
            int quiet = 0;
            for (int round = 0; round < 100 && quiet < 3; round++) {
                ShadowLooper.idleMainLooper();
                Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
                if (next != null) {
                    quiet = 0;
                    try {
                        Class<? extends Activity> cls = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
                        stack.add(Robolectric.buildActivity(cls, next).setup());
                    } catch (ClassNotFoundException | NullPointerException e) {
                        System.out.println("外部页面: " + next);
                    }
                    continue;
                }
                Thread.sleep(100);
                quiet = shadowOf(android.os.Looper.getMainLooper()).isIdle() ? quiet + 1 : 0;
            }
        }

        /** 像人一样等一秒：处理完消息后让时钟走 1.1 秒，再处理一次 */
        public void pause() throws InterruptedException {
            settle();
            ShadowLooper.idleMainLooper(1100, java.util.concurrent.TimeUnit.MILLISECONDS);
            settle();
        }

        private View root() {
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (dialog != null && dialog.isShowing()) return dialog.getWindow().getDecorView();
            return activity().getWindow().getDecorView();
        }

        public void click(String text) {
            View v = find(root(), text);
            if (v == null) v = find(activity().getWindow().getDecorView(), text);
            if (v == null) v = byId(text);
            if (v == null) throw new IllegalStateException("屏幕上没有「" + text + "」");
            while (!v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
            v.performClick();
        }

        /** 按控件 id 名找当前屏幕上的控件 */
        private View byId(String idName) {
            Activity a = activity();
            int id = a.getResources().getIdentifier(idName, "id", a.getPackageName());
            if (id == 0) return null;
            View v = root().findViewById(id);
            return v != null ? v : a.findViewById(id);
        }

        public void type(String idName, String value) {
            View v = byId(idName);
            if (!(v instanceof EditText)) throw new IllegalStateException("没有输入框 " + idName);
            ((EditText) v).setText(value);
        }

        private static View find(View v, String text) {
            if (v.getVisibility() != View.VISIBLE) return null;
            if (v instanceof TextView && text.equals(((TextView) v).getText().toString().trim())) return v;
            if (v instanceof ViewGroup) {
                ViewGroup g = (ViewGroup) v;
                for (int i = 0; i < g.getChildCount(); i++) {
                    View f = find(g.getChildAt(i), text);
                    if (f != null) return f;
                }
            }
            return null;
        }

        public void print(String step) {
            StringBuilder texts = new StringBuilder();
            collect(root(), texts);
            System.out.println("[" + step + "] 页面: " + activity().getClass().getSimpleName()
                    + (root() != activity().getWindow().getDecorView() ? " + 对话框" : "")
                    + (ShadowToast.getTextOfLatestToast() != null ? "  提示: " + ShadowToast.getTextOfLatestToast() : ""));
            System.out.println("    " + texts.toString().trim());
        }

        private static void collect(View v, StringBuilder out) {
            if (v.getVisibility() != View.VISIBLE) return;
            if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
                out.append(((TextView) v).getText().toString().replace('\n', ' ')).append(" | ");
            }
            if (v instanceof ViewGroup) {
                ViewGroup g = (ViewGroup) v;
                for (int i = 0; i < g.getChildCount(); i++) collect(g.getChildAt(i), out);
            }
        }

        /** 把 Activity 画面和其上的对话框（居中）画进一张 PNG */
        public void writePng(File file) throws Exception {
            View decor = activity().getWindow().getDecorView();
            int w = 1080, h = 1920;
            decor.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY));
            decor.layout(0, 0, w, h);
            Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            canvas.drawColor(Color.WHITE);
            decor.draw(canvas);
            View top = root();
            if (top != decor) {
                canvas.drawColor(0x66000000);
                top.measure(View.MeasureSpec.makeMeasureSpec(w * 85 / 100, View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.AT_MOST));
                top.layout(0, 0, top.getMeasuredWidth(), top.getMeasuredHeight());
                canvas.save();
                canvas.translate((w - top.getMeasuredWidth()) / 2f, (h - top.getMeasuredHeight()) / 2f);
                top.draw(canvas);
                canvas.restore();
            }
            file.getAbsoluteFile().getParentFile().mkdirs();
            try (OutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        }
    }
}
