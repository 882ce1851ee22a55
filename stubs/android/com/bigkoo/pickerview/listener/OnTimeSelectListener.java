// Small stand-in for the Android-PickerView library (com.bigkoo.pickerview), which is not served; written from its callers.
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

/**
 * 时间选择器确认回调
 */
public interface OnTimeSelectListener {
    void onTimeSelect(Date date, View v);
}
