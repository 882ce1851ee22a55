/*
 * Resets a forgotten password through ForgetPwdPresenter, using the phone number and a
 * verification code. The get-code button and the reset button each check the phone first. The
 * presenter calls back getForgetPwdCodeSuccess, which starts a countdown on the get-code button,
 * and resetPwdSuccess, which clears the stored login and opens identity selection. No state is
 * kept between the two steps: every value is read from the fields at the moment of each tap.
 */
package com.app.fsy.ui.login;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import com.app.fsy.FSYApp;
import com.app.fsy.R;
import com.app.fsy.databinding.ActivityForgetPwdBinding;
import com.app.fsy.ui.common.IdentitySelectionActivity;
import com.app.fsy.ui.login.presenter.ForgetPwdPresenter;
import com.app.fsy.ui.login.view.ForgetPwdView;
import com.base.basemvp.BaseActivity;
import com.base.basemvp.inject.InjectPresenter;
import com.base.util.MyUtils;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.lang.ref.WeakReference;

public class ForgetPwdActivity extends BaseActivity implements ForgetPwdView {

    private ActivityForgetPwdBinding binding;
    @InjectPresenter
    private ForgetPwdPresenter forgetPwdPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        binding = ActivityForgetPwdBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        super.onCreate(savedInstanceState);
        // The transparent status bar is applied after super.onCreate, once the content view is in
        // place.
        BarUtils.setStatusBarColor(this, Color.TRANSPARENT);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {
        binding.tvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.tvGetCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the trimmed length is checked. Exactly 11 characters passes, while 10 or 12
                // are rejected, and the characters themselves are not examined.
                if (binding.etPhone.getText().toString().trim().length() != 11) {
                    ToastUtils.showShort("请输入正确的手机号");
                    return;
                }
                forgetPwdPresenter.getForgetPwdCode(binding.etPhone.getText().toString().trim());
            }
        });
        binding.sbReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (binding.etPhone.getText().toString().trim().length() != 11) {
                    ToastUtils.showShort("请输入正确的手机号");
                    return;
                }
                // Six trimmed characters is the minimum, so a 5-character password is rejected
                // before the match check.
                if (binding.etNewPwd.getText().toString().trim().length() < 6) {
                    ToastUtils.showShort(R.string.pwd_length_less_6);
                    return;
                }
                if (!StringUtils.equals(binding.etNewPwd.getText().toString().trim(),
                        binding.etEnsurePwd.getText().toString().trim())) {
                    ToastUtils.showShort("两次输入密码不一致");
                    return;
                }

                // The code field has no local check and is sent as typed. The confirm field is
                // sent, and after the check above it equals the new password.
                forgetPwdPresenter.resetPwd(binding.etPhone.getText().toString().trim(),
                        binding.etCode.getText().toString().trim(),
                        binding.etEnsurePwd.getText().toString().trim());
            }
        });
    }


    @Override
    public void getForgetPwdCodeSuccess(Object o) {
        // The button is passed in a WeakReference, so the timer does not keep the view reachable
        // once the screen is gone.
        MyUtils.startTimer(new WeakReference<>(binding.tvGetCode), getResources().
                getString(R.string.get_code), 60, 1);
    }

    @Override
    public void resetPwdSuccess() {
        ToastUtils.showShort("重置密码成功");
        // Clearing the session and the saved MOBILE and PWD values means the next login screen
        // does not refill the old phone or password.
        FSYApp.getInstance().cleanLoginInfo();
        SPUtils.getInstance().remove("MOBILE");
        SPUtils.getInstance().remove("PWD");
        IdentitySelectionActivity.jump2IdentitySelectionActivity(this);
        // finish removes this screen, so back does not return to it after the reset.
        finish();
    }

    public static void jump2ForgetPwdActivity(Context context) {
        Intent intent = new Intent(context, ForgetPwdActivity.class);
        context.startActivity(intent);
    }
}
