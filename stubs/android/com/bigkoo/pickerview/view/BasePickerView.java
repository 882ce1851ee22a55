// Small stand-in for the Android-PickerView library (com.bigkoo.pickerview), which is not served; written from its callers.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

/**
 * 底部弹出的选择器对话框：顶部“取消 / 标题 / 确定”，下面是横向排列的滚轮。
 */
public abstract class BasePickerView {

    private final Dialog mDialog;

    protected BasePickerView(Context context, String title, LinearLayout wheels) {
        // This stub shows the picker as a Dialog pinned to the bottom of the window.
        // Android-PickerView by default adds its view to the activity's decor view and uses a
        // dialog only when asked to.
        mDialog = new Dialog(context);
        LinearLayout bar = new LinearLayout(context);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        TextView cancel = button(context, "取消");
        cancel.setOnClickListener(v -> mDialog.dismiss());
        TextView titleView = new TextView(context);
        titleView.setText(title);
        titleView.setGravity(Gravity.CENTER);
        titleView.setTextColor(Color.BLACK);
        TextView confirm = button(context, "确定");
        confirm.setOnClickListener(v -> {
            onConfirm(v);
            mDialog.dismiss();
        });
        bar.addView(cancel);
        bar.addView(titleView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(confirm);

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(bar);
        root.addView(wheels, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setContentView(root);
        Window window = mDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public void show() {
        mDialog.show();
    }

    /**
     * 点击“确定”
     */
    protected abstract void onConfirm(View v);

    private static TextView button(Context context, String text) {
        TextView tv = new TextView(context);
        tv.setText(text);
        tv.setTextColor(0xFF057DFF);
        int padding = (int) (15 * context.getResources().getDisplayMetrics().density);
        tv.setPadding(padding, padding, padding, padding);
        return tv;
    }

    /**
     * 添加一个等宽、不可手动输入的滚轮
     */
    static NumberPicker addWheel(LinearLayout wheels) {
        // The wheels are platform NumberPickers in this stub rather than the library's own
        // WheelView.
        NumberPicker picker = new NumberPicker(wheels.getContext());
        picker.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        picker.setWrapSelectorWheel(false);
        wheels.addView(picker, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        return picker;
    }

    /**
     * 换上新的选项并选中 selected；没有选项时显示一个空白项
     */
    static void fill(NumberPicker picker, String[] labels, int selected) {
        if (labels.length == 0) {
            labels = new String[]{""};
        }
        picker.setDisplayedValues(null);
        picker.setMinValue(0);
        picker.setMaxValue(labels.length - 1);
        picker.setDisplayedValues(labels);
        picker.setValue(Math.max(0, Math.min(selected, labels.length - 1)));
        picker.setWrapSelectorWheel(false);
    }
}
