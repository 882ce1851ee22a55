// Small stand-in for the Android-PickerView library (com.bigkoo.pickerview), which is not served; written from its callers.
package com.bigkoo.pickerview.builder;

import android.content.Context;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;

import java.util.Calendar;

/**
 * 时间选择器的构建器
 */
public class TimePickerBuilder {

    private final Context mContext;
    private final OnTimeSelectListener mListener;
    /** 依次为年、月、日、时、分、秒是否显示 */
    private boolean[] mType = {true, true, true, false, false, false};
    private String mTitle = "";
    /**
     * Without setRangDate the start and end stay null in this stub, whereas Android-PickerView
     * falls back to its own default year range.
     */
    private Calendar mStart;
    private Calendar mEnd;

    public TimePickerBuilder(Context context, OnTimeSelectListener listener) {
        mContext = context;
        mListener = listener;
    }

    public TimePickerBuilder setType(boolean[] type) {
        mType = type;
        return this;
    }

    public TimePickerBuilder setTitleText(String title) {
        mTitle = title;
        return this;
    }

    /**
     * 可选范围（调用方总会设置）
     */
    public TimePickerBuilder setRangDate(Calendar start, Calendar end) {
        mStart = start;
        mEnd = end;
        return this;
    }

    public TimePickerView build() {
        return new TimePickerView(mContext, mListener, mType, mTitle, mStart, mEnd);
    }
}
