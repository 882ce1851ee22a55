/*
 * Collects finger strokes into a Path while the finger is down and commits each finished stroke
 * onto an off-screen ARGB bitmap when the finger lifts. onDraw paints that bitmap and then the
 * stroke still in progress. onSizeChanged creates the bitmap and its canvas, so no stroke is
 * committed and save throws before the first layout. touched records whether any drag happened
 * since the last clear, and save can crop the bitmap to the inked area before writing a PNG.
 */
package com.app.fsy.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 手写签名板：手指划过的轨迹画到透明位图上，可清空、可另存为 PNG
 */
public class GestureSignatureView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    /**
     * Transparent-backed store of all committed strokes; it is replaced on each size change.
     */
    private Bitmap cacheBitmap;
    private Canvas cacheCanvas;
    /**
     * Previous touch point, used as the control point of the next curve segment.
     */
    private float lastX, lastY;
    /**
     * Set only on ACTION_MOVE, so a tap without movement leaves getTouched() false.
     */
    private boolean touched;

    public GestureSignatureView(Context context) {
        this(context, null);
    }

    public GestureSignatureView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.BLACK);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
        // The stroke is 3dp, fixed at construction; at density 2.0 it is 6px.
        paint.setStrokeWidth(3 * getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Bitmap.createBitmap rejects zero or negative dimensions, so those sizes keep the old
        // bitmap.
        if (w <= 0 || h <= 0) {
            return;
        }
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // 尺寸变化时保留已写的内容
        if (cacheBitmap != null) {
            canvas.drawBitmap(cacheBitmap, 0, 0, null);
        }
        // The old content is drawn at (0,0), so when the view shrinks anything past the new width
        // or height is cut off.
        cacheBitmap = bitmap;
        cacheCanvas = canvas;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        // getAction() is unmasked, so a second finger's pointer-down or pointer-up matches no case
        // and falls to default.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                path.moveTo(x, y);
                lastX = x;
                lastY = y;
                break;
            case MotionEvent.ACTION_MOVE:
                // 用二次贝塞尔曲线连到两点中点，笔画更平滑
                path.quadTo(lastX, lastY, (x + lastX) / 2, (y + lastY) / 2);
                // With last point (10,10) and new point (20,30), the curve uses (10,10) as its
                // control point and ends at (15,20). The rest is covered by the next move or by
                // lineTo on lift.
                lastX = x;
                lastY = y;
                touched = true;
                break;
            case MotionEvent.ACTION_UP:
                // The final lineTo reaches the lift point, and the stroke is baked into the
                // bitmap. The path is then reset so onDraw does not paint it a second time.
                path.lineTo(x, y);
                if (cacheCanvas != null) {
                    cacheCanvas.drawPath(path, paint);
                }
                path.reset();
                break;
            default:
                // Other actions, such as cancel, are reported as unhandled and trigger no redraw.
                return false;
        }
        invalidate();
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (cacheBitmap != null) {
            canvas.drawBitmap(cacheBitmap, 0, 0, null);
        }
        // The live stroke is drawn over the committed bitmap so it shows before the finger lifts.
        canvas.drawPath(path, paint);
    }

    /**
     * 清空签名
     */
    public void clear() {
        if (cacheBitmap != null) {
            // Erasing keeps the bitmap and its size, so drawing can resume at once.
            cacheBitmap.eraseColor(Color.TRANSPARENT);
        }
        path.reset();
        touched = false;
        invalidate();
    }

    /**
     * 是否已签名
     */
    public boolean getTouched() {
        return touched;
    }

    /**
     * 把签名存为 PNG 到目录 path 下。
     *
     * @param clearBlank 是否裁掉四周空白
     * @param blank      裁剪后四周保留的边距（px）
     */
    public File save(String path, boolean clearBlank, int blank) throws IOException {
        if (cacheBitmap == null) {
            throw new IOException("签名板尚未布局");
        }
        // Without cropping, the cached bitmap itself is compressed.
        Bitmap bitmap = clearBlank ? clearBlank(cacheBitmap, blank) : cacheBitmap;
        File dir = new File(path);
        if (!dir.exists() && !dir.mkdirs()) {
            throw new IOException("无法创建目录 " + path);
        }
        // The millisecond timestamp in the name keeps repeated saves from overwriting each other.
        File file = new File(dir, "signature_" + System.currentTimeMillis() + ".png");
        FileOutputStream out = new FileOutputStream(file);
        try {
            // PNG is lossless, so the quality value has no effect. The finally block closes the
            // stream even if compress throws.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } finally {
            out.close();
        }
        return file;
    }

    /**
     * 裁到笔迹的外接矩形，再向四周留出 blank 像素（不超出原图）
     */
    private static Bitmap clearBlank(Bitmap bitmap, int blank) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        // Each bound starts beyond its possible range, so the first inked pixel replaces it; right
        // still below 0 after the scan means no pixel was inked.
        int left = width, top = height, right = -1, bottom = -1;
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                // Any nonzero alpha counts as ink, which includes the faint antialiased edges of a
                // stroke.
                if (Color.alpha(pixels[y * width + x]) != 0) {
                    left = Math.min(left, x);
                    right = Math.max(right, x);
                    top = Math.min(top, y);
                    bottom = Math.max(bottom, y);
                }
            }
        }
        if (right < 0) {
            // A blank board returns the original bitmap uncropped.
            return bitmap;
        }
        // With width 200, ink spanning x 40 to 120 and blank 10, the crop runs from 30 to 130,
        // which is 101px wide. Ink at x 5 with blank 10 clamps left to 0.
        left = Math.max(0, left - blank);
        top = Math.max(0, top - blank);
        right = Math.min(width - 1, right + blank);
        bottom = Math.min(height - 1, bottom + blank);
        return Bitmap.createBitmap(bitmap, left, top, right - left + 1, bottom - top + 1);
    }
}
