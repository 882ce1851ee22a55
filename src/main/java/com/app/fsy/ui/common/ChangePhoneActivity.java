/*
 * Lets the user change the account's phone number. The number is checked locally first, then the
 * presenter requests a verification code. The presenter's success callback starts a countdown on
 * the code button. Saving sends the number and code to the presenter. When the presenter reports
 * success, the new number is written into the locally stored user info and the screen closes.
 */
package com.app.fsy.ui.common;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.app.fsy.FSYApp;
import com.app.fsy.R;
import com.app.fsy.bean.UserBean;
import com.app.fsy.databinding.ActivityChangePhoneBinding;
import com.app.fsy.ui.presenter.ChangePhonePresenter;
import com.app.fsy.ui.view.ChangePhoneView;
import com.base.basemvp.BaseActivity;
import com.base.basemvp.inject.InjectPresenter;
import com.base.util.MyUtils;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.lang.ref.WeakReference;

/**
 * 修改手机号
 */
public class ChangePhoneActivity extends BaseActivity implements ChangePhoneView {

    @InjectPresenter
    private ChangePhonePresenter changePhonePresenter;
    private ActivityChangePhoneBinding binding;

    public static void jump2ChangePhoneActivity(Context context) {
        Intent intent = new Intent(context, ChangePhoneActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The binding is assigned before super.onCreate, so any code reached from the base class's
        // onCreate finds the views already inflated.
        binding = ActivityChangePhoneBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {
        BarUtils.addMarginTopEqualStatusBarHeight(binding.customTitle);
        binding.customTitle.setReturnListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        binding.tvGetCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the length of the trimmed text is checked, and it must be exactly 11. Inner
                // spaces and non-digits still count, so "1380000000" (10 characters) is rejected
                // while "138 0000 000" (11 characters) passes.
                if (binding.etPhone.getText().toString().trim().length() != 11) {
                    ToastUtils.showShort("请输入正确的手机号");
                    return;
                }
                changePhonePresenter.getChangePhoneCode(binding.etPhone.getText().toString().trim());
            }
        });

        binding.btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (binding.etPhone.getText().toString().trim().length() != 11) {
                    ToastUtils.showShort("请输入正确的手机号");
                    return;
                }
                changePhonePresenter.changePhone(binding.etPhone.getText().toString().trim(), binding.etCode.getText().toString().trim());
            }
        });

    }

    @Override
    public void getChangePhoneCodeSuccess(Object object) {
        // The button is passed through a WeakReference, so the timer's reference by itself does
        // not keep the view reachable after the activity is gone.
        MyUtils.startTimer(new WeakReference<>(binding.tvGetCode), getResources().getString(R.string.get_code), 60, 1);
    }

    @Override
    public void changePhoneSuccess() {
        ToastUtils.showShort("修改成功");
        // This assumes user info is already stored. The number is read from the field again here,
        // so an edit made after tapping save is what gets stored locally.
        UserBean userInfoBean = FSYApp.getInstance().getUserInfo();
        userInfoBean.setMobile(binding.etPhone.getText().toString().trim());
        FSYApp.getInstance().saveUserInfo(userInfoBean);
        finish();
    }
}
