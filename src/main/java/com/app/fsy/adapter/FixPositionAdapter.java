/*
 * Shows each FixPositionBean name on a checkbox and checks only the row whose adapter position
 * equals the stored index, which gives single selection. The index starts at -1, so no row is
 * checked until setCheckedPosition or setPosition sets it.
 */
package com.app.fsy.adapter;

import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.fsy.R;
import com.app.fsy.bean.FixPositionBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class FixPositionAdapter extends BaseQuickAdapter<FixPositionBean, BaseViewHolder> {

    private int position = -1;

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public FixPositionAdapter(int layoutResId, @Nullable List<FixPositionBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, FixPositionBean item) {
        helper.setText(R.id.cb_position, item.getName());

        // Both branches set the state explicitly, because a recycled view otherwise keeps the
        // checked state of the row it showed before.
        if (helper.getAbsoluteAdapterPosition() == position) {
            helper.<CheckBox>getView(R.id.cb_position).setChecked(true);
        } else {
            helper.<CheckBox>getView(R.id.cb_position).setChecked(false);
        }
    }

    /**
     * Unlike setPosition, this redraws all rows so both the old and the new selection update on
     * screen.
     */
    public void setCheckedPosition(int position){
        this.position = position;
        notifyDataSetChanged();

    }

}
