// Small stand-in for the Android-PickerView library (com.bigkoo.pickerview), which is not served; written from its callers.
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Build;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

/**
 * 一到三级联动的条件选择器：切换上一级时下一级换成对应的子选项。
 * 选项实现 {@link IPickerViewData} 时显示 getPickerViewText()，否则显示 toString()。
 */
public class OptionsPickerView<T> extends BasePickerView {

    private final OnOptionsSelectListener mListener;
    private final NumberPicker mWheel1;
    private final NumberPicker mWheel2;
    private final NumberPicker mWheel3;
    private List<T> mOptions1;
    private List<List<T>> mOptions2;
    private List<List<List<T>>> mOptions3;

    public OptionsPickerView(Context context, OnOptionsSelectListener listener, String title,
                             int dividerColor, int textColorCenter, int contentTextSizeSp) {
        this(context, listener, title, wheels(context, dividerColor), textColorCenter, contentTextSizeSp);
    }

    private OptionsPickerView(Context context, OnOptionsSelectListener listener, String title,
                              LinearLayout wheels, int textColorCenter, int contentTextSizeSp) {
        super(context, title, wheels);
        mListener = listener;
        mWheel1 = addWheel(wheels);
        mWheel2 = addWheel(wheels);
        mWheel3 = addWheel(wheels);
        float textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, contentTextSizeSp,
                context.getResources().getDisplayMetrics());
        for (NumberPicker wheel : new NumberPicker[]{mWheel1, mWheel2, mWheel3}) {
            // Below API 29 the center text colour and the content text size are not applied here,
            // whereas Android-PickerView applies both on every Android version.
            if (Build.VERSION.SDK_INT >= 29) {
                // 分割线由滚轮容器按设置的颜色绘制
                wheel.setSelectionDividerHeight(0);
                wheel.setTextColor(textColorCenter);
                wheel.setTextSize(textSize);
            }
        }
        mWheel1.setOnValueChangedListener((picker, oldVal, newVal) -> refill2());
        mWheel2.setOnValueChangedListener((picker, oldVal, newVal) -> refill3());
    }

    /**
     * 横向的滚轮容器，在选中行上下画两条分割线
     */
    private static LinearLayout wheels(Context context, int dividerColor) {
        final float density = context.getResources().getDisplayMetrics().density;
        final Paint paint = new Paint();
        paint.setColor(dividerColor);
        paint.setStrokeWidth(density);
        return new LinearLayout(context) {
            @Override
            protected void dispatchDraw(Canvas canvas) {
                super.dispatchDraw(canvas);
                float half = 24 * density;
                float centerY = getHeight() / 2f;
                canvas.drawLine(0, centerY - half, getWidth(), centerY - half, paint);
                canvas.drawLine(0, centerY + half, getWidth(), centerY + half, paint);
            }
        };
    }

    /**
     * 设置各级选项；options2 / options3 为 null 时隐藏对应的滚轮
     */
    public void setPicker(List<T> options1, List<List<T>> options2, List<List<List<T>>> options3) {
        mOptions1 = options1;
        mOptions2 = options2;
        mOptions3 = options3;
        mWheel2.setVisibility(options2 == null ? View.GONE : View.VISIBLE);
        mWheel3.setVisibility(options3 == null ? View.GONE : View.VISIBLE);
        fill(mWheel1, labels(mOptions1), 0);
        refill2();
    }

    private void refill2() {
        fill(mWheel2, labels(child(mOptions2, mWheel1.getValue())), 0);
        refill3();
    }

    private void refill3() {
        fill(mWheel3, labels(child(child(mOptions3, mWheel1.getValue()), mWheel2.getValue())), 0);
    }

    private static <E> E child(List<E> list, int index) {
        return list != null && index < list.size() ? list.get(index) : null;
    }

    private static String[] labels(List<?> items) {
        if (items == null) {
            return new String[0];
        }
        String[] labels = new String[items.size()];
        for (int i = 0; i < labels.length; i++) {
            Object item = items.get(i);
            labels[i] = item instanceof IPickerViewData ? ((IPickerViewData) item).getPickerViewText() : String.valueOf(item);
        }
        return labels;
    }

    @Override
    protected void onConfirm(View v) {
        mListener.onOptionsSelect(mWheel1.getValue(), mWheel2.getValue(), mWheel3.getValue(), v);
    }
}
