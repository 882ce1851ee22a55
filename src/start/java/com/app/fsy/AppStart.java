/*
 * Runs the app inside Robolectric as a scripted user. start grants permissions, builds the splash
 * page and hands each parsed step to a Screen, which keeps the activity stack and acts on whatever
 * window is in front. After each step, pause pumps the main looper, waits for background replies,
 * and opens started activities and closes finished ones in Android's lifecycle order. print then
 * reports the page, any dialog and a new toast. The gps step and the PhoneGeocoder shadow share
 * the static place field.
 */
package com.app.fsy;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;

import org.robolectric.RuntimeEnvironment;

import com.app.fsy.ui.common.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import static org.robolectric.Shadows.shadowOf;

/**
 * 应用的启动入口（README 的启动命令）：Robolectric 是这个手机应用在本机的宿主，这里做手机和拿手机的人的那一份。
 * 从启动页 SplashActivity 开始，按系统属性 start.steps 逐步操作（步骤见 README 的 Start 一节），
 * 每步后打印到达的页面和这一步弹出的提示，最后把屏幕写成 PNG（start.png）。
 * 后端地址由 fsy.base_url 指定（scripts/start.sh 先启动后端替身）。
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h1200dp-xxhdpi", shadows = AppStart.PhoneGeocoder.class)
public class AppStart {

    /** 手机的逆地理编码服务：回答 gps 步骤给出的地点 */
    @Implements(Geocoder.class)
    public static class PhoneGeocoder {
        /**
         * Set by the gps step and read by every later lookup; null until then.
         */
        static Address place;

        @Implementation
        protected List<Address> getFromLocation(double lat, double lng, int max) {
            // Returns the same single place whatever coordinates are asked, or an empty list
            // before any gps step.
            return place == null ? Collections.<Address>emptyList() : Collections.singletonList(place);
        }
    }

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // 用户在系统弹窗里允许了应用申请的权限
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        // 手机的存储已挂载（签名等要写文件）
        org.robolectric.shadows.ShadowEnvironment.setExternalStorageState(android.os.Environment.MEDIA_MOUNTED);
        // setup takes the splash page through create, start and resume; it becomes the first page,
        // with no caller.
        Screen screen = new Screen(Robolectric.buildActivity(SplashActivity.class).setup());
        // Waiting first lets the splash page's delayed work and first requests finish before the
        // initial print.
        screen.pause();
        screen.print("启动");
        // Steps are separated by semicolons; with no property the one empty piece is skipped.
        for (String step : System.getProperty("start.steps", "").split(";")) {
            step = step.trim();
            if (step.isEmpty()) continue;
            // Text after the first colon; for back, indexOf gives -1 and arg is the whole step.
            String arg = step.substring(step.indexOf(':') + 1);
            String[] kv = arg.split("=", 2);
            if (step.startsWith("click:")) {
                String[] at = arg.split("@", 2);
                // click:OK@1 clicks the second match of OK; without @ it clicks the first.
                screen.click(at[0], at.length > 1 ? Integer.parseInt(at[1]) : 0);
            } else if (step.startsWith("type:")) {
                screen.type(kv[0], kv.length > 1 ? kv[1] : "");
            } else if (step.startsWith("sms:")) {
                // 像用户看手机短信一样：从短信网关替身（后端日志）读出最近一条验证码，填进输入框
                String code = null;
                // Every matching line overwrites code, so the last one wins; with none, code stays
                // null.
                for (String line : java.nio.file.Files.readAllLines(new File(System.getProperty("start.sms_log", "target/backend.log")).toPath())) {
                    // Takes the last six digits of a trimmed line that contains [SMS] and ends in
                    // digits; trimming keeps trailing spaces from defeating the end anchor.
                    java.util.regex.Matcher m = java.util.regex.Pattern.compile("\\[SMS].*?(\\d{6})$").matcher(line.trim());
                    if (m.find()) code = m.group(1);
                }
                screen.type(arg, code);
            } else if (step.equals("back")) {
                screen.back();
            } else if (step.startsWith("gps:")) {
                // 手机定到了这个位置，系统的逆地理编码回答给出的省、市、区和地址
                String[] g = arg.split(",", 6);
                Address place = new Address(Locale.CHINA);
                place.setAdminArea(g[2]);
                place.setLocality(g[3]);
                place.setSubLocality(g[4]);
                place.setAddressLine(0, g[5]);
                PhoneGeocoder.place = place;
                Location fix = new Location(LocationManager.GPS_PROVIDER);
                fix.setLatitude(Double.parseDouble(g[0]));
                fix.setLongitude(Double.parseDouble(g[1]));
                fix.setTime(System.currentTimeMillis());
                // simulateLocation passes the fix to listeners registered with the location
                // manager, as a real update would.
                shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(fix);
            } else if (step.startsWith("photos:")) {
                screen.photos(Integer.parseInt(arg));
            } else if (step.startsWith("draw:")) {
                screen.draw(arg);
            } else if (step.startsWith("item:")) {
                // item needs '=': item:list=2,Edit taps Edit inside row 2 of list, and without a
                // comma the row itself is tapped.
                String[] row = kv[1].split(",", 2);
                screen.item(kv[0], Integer.parseInt(row[0]), row.length > 1 ? row[1] : null);
            } else if (step.startsWith("rate:")) {
                ((RatingBar) screen.byId(kv[0])).setRating(Float.parseFloat(kv[1]));
            } else if (step.startsWith("ime:")) {
                ((EditText) screen.byId(arg)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
            } else {
                throw new IllegalArgumentException("未知步骤: " + step);
            }
            // Each step gets the same wait as startup, so its replies and page changes show in its
            // print.
            screen.pause();
            screen.print(step);
        }
        File png = new File(System.getProperty("start.png", "target/start.png"));
        screen.writePng(png);
        System.out.println("截图: " + png.getAbsolutePath());
    }

    /** 当前屏幕：页面栈（最上面的在前台）和前台页面的对话框 */
    public static class Screen {
        /** 栈里的一页，和以 forResult 启动它、等它结果的页面 */
        private static class Page {
            final ActivityController<? extends Activity> controller;
            /**
             * The page that started this one for a result, or null; closeFinished gives the result
             * back to it.
             */
            final Activity caller;

            Page(ActivityController<? extends Activity> controller, Activity caller) {
                this.controller = controller;
                this.caller = caller;
            }
        }

        private final List<Page> stack = new ArrayList<>();
        /**
         * Toast count already reported, so print names only toasts shown since the previous print.
         */
        private int toasts = ShadowToast.shownToastCount();

        public Screen(ActivityController<? extends Activity> first) {
            stack.add(new Page(first, null));
        }

        public Activity activity() {
            return stack.get(stack.size() - 1).controller.get();
        }

        /**
         * 处理主线程消息、等待后端应答（主线程连续 0.3 秒空闲为止）。像 Android 一样：新启动的页面建起来，
         * 下面的页面暂停、停止；关掉的页面销毁，它的结果交回启动它的页面，下面的页面回到前台。
         */
        public void settle() throws InterruptedException {
            int quiet = 0;
            // Ends after 3 idle checks in a row or after 100 rounds, so sleeping is capped at 100
            // times 100 ms.
            for (int round = 0; round < 100 && quiet < 3; round++) {
                ShadowLooper.idleMainLooper();
                // getNextStartedActivity removes the intent from the queue, so each start is built
                // once.
                Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
                if (next != null) {
                    quiet = 0;
                    try {
                        Class<? extends Activity> cls = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
                        ActivityController<? extends Activity> below = stack.get(stack.size() - 1).controller;
                        // Peeked, not removed. It counts only when it holds this same Intent
                        // object with a request code of 0 or more, since a negative code expects
                        // no result.
                        org.robolectric.shadows.ShadowActivity.IntentForResult asked = shadowOf(below.get()).peekNextStartedActivityForResult();
                        boolean forResult = asked != null && asked.intent == next && asked.requestCode >= 0;
                        if (forResult) shadowOf(below.get()).getNextStartedActivityForResult();
                        // Android's order: the lower page pauses, the new one is created and
                        // resumed, then the lower page stops.
                        below.pause();
                        stack.add(new Page(Robolectric.buildActivity(cls, next).setup(), forResult ? below.get() : null));
                        below.stop();
                    } catch (ClassNotFoundException | NullPointerException e) {
                        // An intent without a component, or one naming a class outside the app, is
                        // only reported and leaves the stack as it was.
                        System.out.println("外部页面: " + next);
                    }
                    continue;
                }
                if (closeFinished()) {
                    quiet = 0;
                    continue;
                }
                Thread.sleep(100);
                // The sleep gives background threads time to post replies; a round is quiet only
                // if the main looper then has nothing pending.
                quiet = shadowOf(android.os.Looper.getMainLooper()).isIdle() ? quiet + 1 : 0;
            }
        }

        /** 关掉一个已 finish 的页面（最后一页留着：应用退出后屏幕上留下的是它） */
        private boolean closeFinished() {
            // Scans from the top and stops once a single page is left.
            for (int i = stack.size() - 1; i >= 0 && stack.size() > 1; i--) {
                Page page = stack.get(i);
                Activity a = page.controller.get();
                if (!a.isFinishing()) continue;
                // Closing the foreground page brings the page below back; a finished page lower
                // down is simply removed.
                boolean top = i == stack.size() - 1;
                stack.remove(i);
                ActivityController<? extends Activity> below = stack.get(stack.size() - 1).controller;
                if (top) {
                    page.controller.pause();
                    // restart runs the page now on top through restart and start before any result
                    // reaches it.
                    below.restart();
                }
                if (page.caller != null) {
                    // The result is delivered before resume, as Android calls onActivityResult
                    // before the caller's onResume.
                    shadowOf(page.caller).receiveResult(a.getIntent(), shadowOf(a).getResultCode(), shadowOf(a).getResultIntent());
                }
                if (top) below.resume();
                // The closed page stops and is destroyed only after the page below is back in
                // front.
                page.controller.stop().destroy();
                return true;
            }
            return false;
        }

        /** 像人一样等一秒：处理完消息后让时钟走 1.1 秒，再处理一次 */
        public void pause() throws InterruptedException {
            settle();
            // Moving the looper clock 1100 ms runs posts delayed by up to that long, and the
            // second settle handles what they start.
            ShadowLooper.idleMainLooper(1100, java.util.concurrent.TimeUnit.MILLISECONDS);
            settle();
        }

        /** 前台页面最近显示、还开着的对话框（关掉的页面的对话框随页面的窗口一起消失） */
        private Dialog dialog() {
            List<Dialog> shown = ShadowDialog.getShownDialogs();
            for (int i = shown.size() - 1; i >= 0; i--) {
                // Dialog contexts may be wrappers, so the owner is unwrapped to its Activity and
                // compared with the foreground page; the newest showing dialog wins.
                Context owner = shown.get(i).getContext();
                while (owner instanceof ContextWrapper && !(owner instanceof Activity)) owner = ((ContextWrapper) owner).getBaseContext();
                if (shown.get(i).isShowing() && owner == activity()) return shown.get(i);
            }
            return null;
        }

        private View root() {
            Dialog dialog = dialog();
            // Actions and prints target the open dialog's window if there is one, otherwise the
            // page's window.
            return dialog != null ? dialog.getWindow().getDecorView() : activity().getWindow().getDecorView();
        }

        public void click(String text) {
            click(text, 0);
        }

        /** 点第 n 个（从 0 数）显示该文字的控件；没有时点以该 id 为名的控件 */
        public void click(String text, int n) {
            List<View> found = views(text, null);
            if (found.isEmpty()) found = views(null, text);
            if (found.size() <= n) throw new IllegalStateException("屏幕上没有「" + text + "」");
            tap(found.get(n));
        }

        /** 前台的对话框（其次页面）里显示该文字、或以 idName 为 id 的控件，屏幕上看得见的在前 */
        private List<View> views(String text, String idName) {
            List<View> found = new ArrayList<>();
            find(root(), text, id(idName), found);
            // With nothing in the dialog the page beneath is searched; without a dialog this
            // repeats the same search.
            if (found.isEmpty()) find(activity().getWindow().getDecorView(), text, id(idName), found);
            // List.sort is stable: views visible on screen move to the front and otherwise keep
            // tree order, since false sorts before true.
            found.sort(java.util.Comparator.comparing(f -> !f.getGlobalVisibleRect(new android.graphics.Rect())));
            return found;
        }

        private int id(String idName) {
            return idName == null ? 0 : activity().getResources().getIdentifier(idName, "id", activity().getPackageName());
        }

        private static void tap(View v) {
            while (!v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
            // The loop above climbs from a label to its nearest clickable ancestor, such as the
            // row around it, and performClick runs that view's listener.
            v.performClick();
        }

        /** 按控件 id 名找当前屏幕上的控件 */
        public View byId(String idName) {
            List<View> found = views(null, idName);
            return found.isEmpty() ? null : found.get(0);
        }

        public void type(String idName, String value) {
            View v = byId(idName);
            // A missing view, or one that is not an EditText, stops the run with the id in the
            // message.
            if (!(v instanceof EditText)) throw new IllegalStateException("没有输入框 " + idName);
            ((EditText) v).setText(value);
        }

        /** 系统的返回键：先交给前台的对话框，没有对话框时交给页面 */
        public void back() {
            Dialog dialog = dialog();
            // A back press is a DOWN then UP pair, because dialogs and activities start tracking
            // on key down and act on key up. Both events go to the window chosen before the first.
            for (int action : new int[]{KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP}) {
                KeyEvent key = new KeyEvent(action, KeyEvent.KEYCODE_BACK);
                if (dialog != null) dialog.dispatchKeyEvent(key);
                else activity().dispatchKeyEvent(key);
            }
        }

        /** 点列表 listId 的第 n 行（从 0 数），或这一行里显示该文字（或以该 id 为名）的控件 */
        public void item(String listId, int n, String inside) throws InterruptedException {
            RecyclerView list = (RecyclerView) byId(listId);
            // Scrolling and waiting first make the list lay out and bind row n, so it has a holder
            // to tap.
            list.scrollToPosition(n);
            pause();
            View row = list.findViewHolderForAdapterPosition(n).itemView;
            List<View> found = new ArrayList<>();
            // Inside the row a text match is tried first, then an id name; with neither, the row
            // itself is tapped.
            if (inside != null) find(row, inside, 0, found);
            if (found.isEmpty()) find(row, null, id(inside), found);
            tap(found.isEmpty() ? row : found.get(0));
        }

        /** 手指在控件上划一笔（签名板） */
        public void draw(String idName) {
            View pad = byId(idName);
            float w = pad.getWidth(), h = pad.getHeight();
            long t = SystemClock.uptimeMillis();
            // For a 500 by 200 pixel pad the stroke starts at (100, 100), zigzags in moves 10 ms
            // apart from (150, 140) to (400, 60), and lifts at (400, 100).
            pad.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, w * 0.2f, h * 0.5f, 0));
            for (int i = 1; i <= 6; i++) {
                pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 10 * i, MotionEvent.ACTION_MOVE, w * (0.2f + 0.1f * i), h * (i % 2 == 0 ? 0.3f : 0.7f), 0));
            }
            pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 70, MotionEvent.ACTION_UP, w * 0.8f, h * 0.5f, 0));
        }

        /**
         * 在打开的相册里选 n 张图：手机上的 n 个小图片文件（已压缩），像 PictureSelector 一样交回：
         * 有结果回调时交给回调，否则作为页面结果（forResult(requestCode)），然后关掉相册。
         */
        public void photos(int n) throws Exception {
            Activity picker = activity();
            List<LocalMedia> picked = new ArrayList<>();
            for (int i = 0; i < n; i++) {
                File f = new File(picker.getCacheDir(), "photo" + System.currentTimeMillis() + "_" + i + ".png");
                Bitmap b = Bitmap.createBitmap(48, 48, Bitmap.Config.ARGB_8888);
                // Hues spread around the color wheel: for n = 3 they are 0, 120 and 240 degrees,
                // and n = 0 picks nothing.
                b.eraseColor(Color.HSVToColor(new float[]{i * 360f / n, 0.6f, 0.9f}));
                try (FileOutputStream out = new FileOutputStream(f)) {
                    b.compress(Bitmap.CompressFormat.PNG, 100, out);
                }
                LocalMedia m = new LocalMedia();
                m.setPath(f.getPath());
                m.setCompressPath(f.getPath());
                m.setCompressed(true);
                m.setMimeType("image/png");
                m.setWidth(48);
                m.setHeight(48);
                picked.add(m);
            }
            // A registered static result listener gets the list directly; otherwise the list goes
            // back as the album's result intent.
            if (PictureSelectionConfig.listener != null) PictureSelectionConfig.listener.onResult(picked);
            else picker.setResult(Activity.RESULT_OK, PictureSelector.putIntentResult(picked));
            // Clearing the static config keeps this listener from answering a later selection.
            PictureSelectionConfig.destroy();
            // finish lets the next settle close the album and pass its result to the page that
            // opened it.
            picker.finish();
        }

        private static void find(View v, String text, int id, List<View> found) {
            // A hidden or gone view is skipped together with all of its children.
            if (v.getVisibility() != View.VISIBLE) return;
            // && binds tighter than ||, so a TextView whose trimmed text equals text, or any view
            // with the nonzero id, is collected; a null text matches no TextView.
            if (v instanceof TextView && ((TextView) v).getText().toString().trim().equals(text) || id != 0 && v.getId() == id) found.add(v);
            if (v instanceof ViewGroup) {
                ViewGroup g = (ViewGroup) v;
                for (int i = 0; i < g.getChildCount(); i++) find(g.getChildAt(i), text, id, found);
            }
        }

        /** 最近一条提示的文字（Toast 的文字，或 utilcode ToastUtils 的自定义视图里的文字） */
        public static String toastText() {
            Toast t = ShadowToast.getLatestToast();
            if (t == null) return null;
            String text = ShadowToast.getTextOfLatestToast();
            // Plain toast text wins when present; with neither text nor a custom view, that empty
            // or null text is returned.
            if (text != null && !text.isEmpty() || t.getView() == null) return text;
            StringBuilder texts = new StringBuilder();
            collect(t.getView(), texts);
            return texts.toString().replaceAll(" \\| $", "");
        }

        public void print(String step) {
            StringBuilder texts = new StringBuilder();
            collect(root(), texts);
            // Compared with the count at the previous print, then stored for the next step.
            boolean toasted = ShadowToast.shownToastCount() > toasts;
            toasts = ShadowToast.shownToastCount();
            System.out.println("[" + step + "] 页面: " + activity().getClass().getSimpleName()
                    + (dialog() != null ? " + 对话框" : "") + (toasted ? "  提示: " + toastText() : ""));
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
            // From the configured qualifiers, 411 by 1200 dp at xxhdpi (density 3) gives 1233 by
            // 3600 pixels.
            int w = activity().getResources().getDisplayMetrics().widthPixels, h = activity().getResources().getDisplayMetrics().heightPixels;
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
                // The dialog is 85% of the screen wide (1048 of 1233 pixels) and at most the
                // screen tall.
                top.measure(View.MeasureSpec.makeMeasureSpec(w * 85 / 100, View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.AT_MOST));
                top.layout(0, 0, top.getMeasuredWidth(), top.getMeasuredHeight());
                canvas.save();
                // Half the leftover space on each axis centers the dialog; save and restore keep
                // the shift off later drawing.
                canvas.translate((w - top.getMeasuredWidth()) / 2f, (h - top.getMeasuredHeight()) / 2f);
                top.draw(canvas);
                canvas.restore();
            }
            // getAbsoluteFile gives a bare name like start.png a parent directory, which mkdirs
            // creates if missing.
            file.getAbsoluteFile().getParentFile().mkdirs();
            try (OutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        }
    }
}
