/*
 * Base for centered dialog fragments; subclasses give a layout id and three setup hooks. onCreate
 * stores the host activity; onCreateDialog builds a cancelable Dialog in the CenterDialog style
 * whose width is the screen width minus 60dp. onCreateView makes the window background
 * transparent, inflates the layout into mView, then calls initView, initData and initListener in
 * that order. show replaces the default with its own transaction that adds the fragment to the
 * back stack.
 */
package com.base.base;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.base.library.R;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ScreenUtils;

public abstract class BaseCenterDialog extends DialogFragment {
    /**
     * Null until onCreateView inflates it; findViewById below checks for that.
     */
    public View mView;
    public FragmentActivity mActivity;

    public abstract int getDialogResId();

    protected abstract void initView();

    protected abstract void initData();

    protected abstract void initListener();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = getActivity();
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        FragmentTransaction ft = manager.beginTransaction();
        ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        ft.add(this, tag).addToBackStack(null);
        ft.commitAllowingStateLoss();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity(), R.style.CenterDialog);
        dialog.setContentView(getDialogResId());
        Window dialogWindow = dialog.getWindow();

        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.gravity = Gravity.CENTER;
        // E.g. a 1080px-wide screen at density 3: dp2px(60) is 180, so the dialog is 900px, 30dp
        // short on each side.
        lp.width = ScreenUtils.getScreenWidth() - ConvertUtils.dp2px(60);
        dialog.setCanceledOnTouchOutside(true);//设置点击外围解散
        dialog.setCancelable(true);
        dialogWindow.setAttributes(lp);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Relies on onCreateDialog having already run, so getDialog() has a window here.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mView = inflater.inflate(getDialogResId(), null);
        // mView is assigned first so the hooks can use findViewById; views are set up before data,
        // and listeners come last.
        initView();
        initData();
        initListener();
        return mView;
    }

    /**
     * Returns null when called before onCreateView has inflated mView.
     */
    protected <T extends View> T findViewById(int resId) {
        if (mView == null) {
            return null;
        }
        return mView.findViewById(resId);
    }
}
