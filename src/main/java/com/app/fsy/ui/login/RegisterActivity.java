/*
 * The registration screen. It collects a phone number, an SMS code and a password typed twice, and
 * checks them locally before passing them to RegisterPresenter. The presenter calls back through
 * getRegisterCodeSuccess, which starts a countdown on the code button, and registerSuccess, which
 * stores the user and opens the main user screen. initData builds the agreement checkbox label
 * with two tappable ranges that open WebViewActivity. initListener connects the code, register and
 * back buttons to the single onClick dispatcher.
 */
package com.app.fsy.ui.login;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.UnderlineSpan;
import android.view.View;

import androidx.annotation.NonNull;

import com.app.fsy.FSYApp;
import com.app.fsy.R;
import com.app.fsy.bean.UserBean;
import com.app.fsy.databinding.ActivityRegisterBinding;
import com.app.fsy.ui.common.WebViewActivity;
import com.app.fsy.ui.login.presenter.RegisterPresenter;
import com.app.fsy.ui.login.view.RegisterView;
import com.app.fsy.ui.user.UserMainActivity;
import com.base.basemvp.BaseActivity;
import com.base.basemvp.inject.InjectPresenter;
import com.base.util.MyUtils;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.lang.ref.WeakReference;

/**
 * 注册界面
 */
public class RegisterActivity extends BaseActivity implements RegisterView, View.OnClickListener {


    /**
     * Receives every network request from this screen: a code request from onClick and the final
     * registration from checkPhoneAndPwd.
     */
    @InjectPresenter
    private RegisterPresenter registerPresenter;

    /**
     * Assigned first in onCreate, and read by every later method for views and input text.
     */
    private ActivityRegisterBinding binding;

    /**
     * 跳转到注册界面
     *
     * @param context 上下文对象
     */
    public static void jump2RegisterActivity(Context context) {
        context.startActivity(new Intent(context, RegisterActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // binding is assigned before super.onCreate because initData and initListener dereference
        // it, so it must exist before anything calls them.
        binding = ActivityRegisterBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        super.onCreate(savedInstanceState);
        BarUtils.setStatusBarColor(this, Color.TRANSPARENT);
    }

    @Override
    protected void initData() {
        // The span ranges below index into this string. "同意" and a space take 0 to 2, so "平台用户协议"
        // is [3,9). A space, "和" and a space take 9 to 11, so "平台隐私政策" is [12,18).
        String content = "同意 平台用户协议 和 平台隐私政策";
        SpannableString protocolText = new SpannableString(content);
        ClickableSpan clickableSpan1 = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                WebViewActivity.Jump2WebViewActivity(RegisterActivity.this, "https://app.platform.example/app/h5/article_show?id=1", "平台服务协议");
            }
        };
        // Makes characters 3 to 8 ("平台用户协议") open the article with id=1.
        protocolText.setSpan(clickableSpan1, 3, 9, 1);

        // Draws the same range in the theme color with an underline, so the tappable text stands
        // out from the rest of the label.
        UnderlineSpan span1 = new UnderlineSpan() {
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(getResources().getColor(R.color.theme_color));
                ds.setUnderlineText(true);
            }
        };
        protocolText.setSpan(span1, 3, 9, 1);

        ClickableSpan clickableSpan2 = new ClickableSpan() {
            @Override
            public void onClick(View view) {
                WebViewActivity.Jump2WebViewActivity(RegisterActivity.this, "https://app.platform.example/app/h5/article_show?id=2", "平台隐私政策");
            }
        };
        // Makes characters 12 to 17 ("平台隐私政策") open the article with id=2.
        protocolText.setSpan(clickableSpan2, 12, 18, 2);

        UnderlineSpan span2 = new UnderlineSpan() {
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(getResources().getColor(R.color.theme_color));
                ds.setUnderlineText(true);
            }
        };
        protocolText.setSpan(span2, 12, 18, 2);

        binding.cbRegisterProtocol.setText(protocolText);
        // Without LinkMovementMethod, taps on the checkbox text never reach the ClickableSpans,
        // and neither link would open.
        binding.cbRegisterProtocol.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    protected void initListener() {
        // These three views share the onClick dispatcher below, which switches on the view id.
        binding.tvGetCode.setOnClickListener(this);
        binding.sbRegister.setOnClickListener(this);
        binding.tvBack.setOnClickListener(this);
    }

    @Override
    public void getRegisterCodeSuccess(Object data) {
        // Runs only after the server accepts the code request. The countdown restarts on tvGetCode
        // with 60 and 1, and the label returns to the get_code string. The view is held through a
        // WeakReference so that the timer does not keep the TextView strongly reachable.
        MyUtils.startTimer(new WeakReference<>(binding.tvGetCode), getResources().getString(R.string.get_code), 60, 1);
    }

    @Override
    public void registerSuccess(UserBean userInfoBean) {
        // Saves the returned user and remembers the trimmed phone under "MOBILE". It also clears
        // any stored "PWD", then opens the main screen and finishes this one so that Back does not
        // return to registration.
        FSYApp.getInstance().saveUserInfo(userInfoBean);
        SPUtils.getInstance().put("MOBILE", binding.etPhone.getText().toString().trim());
        SPUtils.getInstance().remove("PWD");
        UserMainActivity.jump2MainActivity(this);
        finish();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_get_code:
                // Only the length is checked, after trimming the ends. " 13800138000 " passes with
                // 11 characters, while "1380013800" is rejected and no request is sent.
                if (binding.etPhone.getText().toString().trim().length() != 11) {
                    ToastUtils.showShort("请输入正确的手机号");
                    return;
                }
                registerPresenter.getRegisterCode(this.binding.etPhone.getText().toString().trim());
                break;
            case R.id.sb_register:
                checkPhoneAndPwd();
                break;
            case R.id.tv_back:
                finish();
                break;
            case R.id.cb_register_protocol:
                WebViewActivity.Jump2WebViewActivity(RegisterActivity.this, "https://app.platform.example/app/h5/article_show?id=1", "平台协议");
                break;
            default:
                break;
        }
    }

    /**
     * Runs the checks in order, and the first failure shows its toast and returns. The order is:
     * 11-character phone, non-empty code, password of at least 6 characters after trimming,
     * matching confirmation, and ticked agreement. For example, "abc12" stops at the length check,
     * and "abc123" with a confirmation of "abc124" stops at the match check.
     */
    private void checkPhoneAndPwd() {
        if (binding.etPhone.getText().toString().trim().length() != 11) {
            ToastUtils.showShort(R.string.input_right_phone);
            return;
        }
        if (StringUtils.isEmpty(binding.etCode.getText().toString().trim())) {
            ToastUtils.showShort(R.string.input_code);
            return;
        }
        if (binding.etNewPwd.getText().toString().trim().length() < 6) {
            ToastUtils.showShort(R.string.pwd_length_less_6);
            return;
        }
        if (!StringUtils.equals(binding.etNewPwd.getText().toString().trim(), binding.etEnsurePwd.getText().toString().trim())) {
            ToastUtils.showShort(R.string.pwd_not_common);
            return;
        }

        if (!binding.cbRegisterProtocol.isChecked()) {
            ToastUtils.showShort(R.string.check_protocol);
            return;
        }

        // Reached only when every check passes. The same trimmed values that were validated are
        // sent.
        registerPresenter.userRegister(binding.etPhone.getText().toString().trim(),
                binding.etCode.getText().toString().trim(),
                binding.etNewPwd.getText().toString().trim());
    }
}
