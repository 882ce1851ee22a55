// Small stand-in for the Android-PickerView library (com.bigkoo.pickerview), which is not served; written from its callers.
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

/**
 * 时间选择器：年、月、日、时、分、秒各一个滚轮（按 type 显示），初始为当前时间，
 * 年份范围和最终结果都限制在起止时间之内。未显示的字段保持初始值。
 */
public class TimePickerView extends BasePickerView {

    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private static final String[] UNITS = {"年", "月", "日", "时", "分", "秒"};
    private static final int DAY = 2;

    private final OnTimeSelectListener mListener;
    private final Calendar mStart;
    private final Calendar mEnd;
    private final Calendar mSelected = Calendar.getInstance();
    private final NumberPicker[] mWheels = new NumberPicker[FIELDS.length];

    public TimePickerView(Context context, OnTimeSelectListener listener, boolean[] type, String title,
                          Calendar start, Calendar end) {
        this(context, listener, type, title, start, end, new LinearLayout(context));
    }

    private TimePickerView(Context context, OnTimeSelectListener listener, boolean[] type, String title,
                           Calendar start, Calendar end, LinearLayout wheels) {
        super(context, title, wheels);
        mListener = listener;
        mStart = start;
        mEnd = end;
        mSelected.set(Calendar.MILLISECOND, 0);
        clamp();
        for (int i = 0; i < FIELDS.length; i++) {
            if (type[i]) {
                final int index = i;
                mWheels[i] = addWheel(wheels);
                fillWheel(i);
                mWheels[i].setOnValueChangedListener((picker, oldVal, newVal) -> onWheel(index, newVal));
            }
        }
    }

    private void clamp() {
        if (mSelected.before(mStart)) {
            mSelected.setTimeInMillis(mStart.getTimeInMillis());
        } else if (mSelected.after(mEnd)) {
            mSelected.setTimeInMillis(mEnd.getTimeInMillis());
        }
    }

    /** 第 i 个滚轮首项对应的字段值 */
    private int min(int i) {
        return i == 0 ? mStart.get(Calendar.YEAR) : i == DAY ? 1 : 0;
    }

    /**
     * The month and day wheels always cover the full year and the full month in this stub.
     * Android-PickerView narrows them to the allowed range in the first and last year, so here the
     * range is enforced only by clamping when the user confirms.
     */
    private int max(int i) {
        switch (i) {
            case 0:
                return mEnd.get(Calendar.YEAR);
            case 1:
                return Calendar.DECEMBER;
            case DAY:
                return mSelected.getActualMaximum(Calendar.DAY_OF_MONTH);
            case 3:
                return 23;
            default:
                return 59;
        }
    }

    private void fillWheel(int i) {
        int min = min(i);
        String[] labels = new String[max(i) - min + 1];
        for (int j = 0; j < labels.length; j++) {
            // Calendar 的月份从 0 开始，显示时加 1
            labels[j] = (min + j + (i == 1 ? 1 : 0)) + UNITS[i];
        }
        fill(mWheels[i], labels, mSelected.get(FIELDS[i]) - min);
    }

    private void onWheel(int i, int index) {
        if (i > 1) {
            mSelected.set(FIELDS[i], min(i) + index);
            return;
        }
        // 换年或换月时先把日期放到 1 号，避免 31 号滚到下个月，再按新月份的天数收回
        int day = mSelected.get(Calendar.DAY_OF_MONTH);
        mSelected.set(Calendar.DAY_OF_MONTH, 1);
        mSelected.set(FIELDS[i], min(i) + index);
        mSelected.set(Calendar.DAY_OF_MONTH, Math.min(day, mSelected.getActualMaximum(Calendar.DAY_OF_MONTH)));
        if (mWheels[DAY] != null) {
            fillWheel(DAY);
        }
    }

    @Override
    protected void onConfirm(View v) {
        clamp();
        mListener.onTimeSelect(mSelected.getTime(), v);
    }
}
