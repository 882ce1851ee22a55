/*
 * Signs a user in either with phone and password or with phone and verification code; a toggle
 * chooses the mode and swaps the visible fields. LoginPresenter sends the requests and calls back
 * pwdLoginSuccess, codeLoginSuccess or getCodeSuccess. Both login callbacks save the phone and the
 * user, register the user id as an alias through TagAliasOperatorHelper, and open the main screen
 * that matches the user type. initData prefills saved values and builds the agreement text and the
 * sign-up text. The sign-up link shows only when the stored type is "1".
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
import com.app.fsy.databinding.ActivityLoginBinding;
import com.app.fsy.receiver.TagAliasOperatorHelper;
import com.app.fsy.ui.common.WebViewActivity;
import com.app.fsy.ui.constructor.ConstructorMainActivity;
import com.app.fsy.ui.login.presenter.LoginPresenter;
import com.app.fsy.ui.login.view.LoginView;
import com.app.fsy.ui.user.UserMainActivity;
import com.base.basemvp.BaseActivity;
import com.base.basemvp.inject.InjectPresenter;
import com.base.util.MyUtils;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.lang.ref.WeakReference;

public class LoginActivity extends BaseActivity implements LoginView {

    /**
     * Static, so it keeps counting across instances of this screen. Each successful login
     * increments it before sending the alias request, so the first request in a process gets 2,
     * the next 3, and so on.
     */
    public static int sequence = 1;
    private ActivityLoginBinding binding;
    @InjectPresenter
    private LoginPresenter loginPresenter;
    private String code;
    /**
     * false means password mode, which matches the initial field visibility. The switch button
     * flips it, and checkPhoneAndPwd branches on it.
     */
    private boolean codeLogin=false;

    public static void jump2LoginActivity(Context context) {
        Intent intent = new Intent(context, LoginActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // initData and initListener read binding, so it is inflated and set as content before
        // super.onCreate.
        binding = ActivityLoginBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        super.onCreate(savedInstanceState);
        BarUtils.setStatusBarColor(this, Color.TRANSPARENT);
    }

    @Override
    protected void initData() {
        // MOBILE is written on each successful login, so a returning user sees the last phone
        // number. The cursor is then moved to the end of the text.
        if (!StringUtils.isEmpty(SPUtils.getInstance().getString("MOBILE", ""))) {
            binding.loginEtPhone.setText(SPUtils.getInstance().getString("MOBILE", ""));
            binding.loginEtPhone.setSelection(binding.loginEtPhone.getText().toString().trim().length());
        }
        // Both login callbacks remove PWD, so after a login through this screen there is no
        // password here to refill.
        if (!StringUtils.isEmpty(SPUtils.getInstance().getString("PWD", ""))) {
            binding.loginEtPwd.setText(SPUtils.getInstance().getString("PWD", ""));
        }
        // Character positions in this 21-character text: 0–4 are the lead-in, 5 is a space, 6–11
        // the terms title, 12 a space, 13 the connective, 14 a space, and 15–20 the privacy title.
        SpannableString protocolText =
                new SpannableString("登录即同意 平台用户协议 和 平台隐私政策");
        // The range 6 to 12 (end exclusive) makes the terms title tappable and opens it in
        // WebViewActivity.
        protocolText.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        WebViewActivity.Jump2WebViewActivity(LoginActivity.this,
                                "https://portal.example/app/h5/article_show?id=1","平台服务协议");
                    }
                }, 6, 12,
                1);
        // Paints the same range in the theme colour with an underline.
        protocolText.setSpan(new UnderlineSpan() {//下划线
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(getResources().getColor(R.color.theme_color));
                ds.setUnderlineText(true);
            }
        }, 6, 12, 1);
        // The range 15 to 21 (end exclusive) covers the privacy title and opens the privacy page.
        protocolText.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        WebViewActivity.Jump2WebViewActivity(LoginActivity.this,
                                "https://portal.example/app/h5/article_show?id=2","平台隐私政策");
                    }
                }, 15, 21,
                2);
        protocolText.setSpan(new UnderlineSpan() {//下划线
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(getResources().getColor(R.color.theme_color));
                ds.setUnderlineText(true);
            }
        }, 15, 21, 2);
        binding.tvProtocol.setText(protocolText);
        // LinkMovementMethod lets taps reach the ClickableSpans' onClick. Without it, the spans
        // would not respond.
        binding.tvProtocol.setMovementMethod(LinkMovementMethod.getInstance());

        // In this 9-character text, 6 to 9 covers the last three characters, the sign-up word,
        // which gets the underline. The tap is handled by the click listener set on the whole view
        // in initListener.
        SpannableString noCountText =
                new SpannableString("还没有账号，去注册");
        noCountText.setSpan(new UnderlineSpan() {//下划线
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(getResources().getColor(R.color.theme_color));
                ds.setUnderlineText(true);
            }
        }, 6, 9, 2);
        binding.tvNoCount.setText(noCountText);
        binding.tvNoCount.setMovementMethod(LinkMovementMethod.getInstance());

        // type defaults to "1" when unset. Any other stored value hides the sign-up link with
        // INVISIBLE, which keeps its space in the layout.
        if(SPUtils.getInstance().getString("type","1").equals("1")){
            binding.tvNoCount.setVisibility(View.VISIBLE);
        } else {
            binding.tvNoCount.setVisibility(View.INVISIBLE);
        }

    }

    @Override
    protected void initListener() {
        binding.tvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.tvForgetPwd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ForgetPwdActivity.jump2ForgetPwdActivity(LoginActivity.this);
            }
        });
        binding.sbLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkPhoneAndPwd();
            }
        });
        binding.tvNoCount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RegisterActivity.jump2RegisterActivity(LoginActivity.this);
            }
        });
        // Both sets of fields stay in place and are swapped with INVISIBLE, so the layout does not
        // shift. Text already typed stays in the hidden fields.
        binding.switchLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!codeLogin){
                    codeLogin=true;
                    binding.switchLogin.setText("使用密码登录");
                    binding.etCode.setVisibility(View.VISIBLE);
                    binding.tvGetCode.setVisibility(View.VISIBLE);
                    binding.loginEtPwd.setVisibility(View.INVISIBLE);
                    binding.tvLoginEtPwd.setVisibility(View.INVISIBLE);
                } else {
                    codeLogin=false;
                    binding.switchLogin.setText("使用验证码登录");
                    binding.etCode.setVisibility(View.INVISIBLE);
                    binding.tvGetCode.setVisibility(View.INVISIBLE);
                    binding.loginEtPwd.setVisibility(View.VISIBLE);
                    binding.tvLoginEtPwd.setVisibility(View.VISIBLE);
                }
            }
        });
        binding.tvGetCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A code can only be requested for an 11-character phone.
                if (binding.loginEtPhone.getText().toString().trim().length() != 11) {
                    ToastUtils.showShort("请输入正确的手机号");
                    return;
                }
                loginPresenter.getCode(binding.loginEtPhone.getText().toString().trim());
            }
        });
    }

    @Override
    public void pwdLoginSuccess(UserBean userBean) {
        // Stores the phone for the next visit and drops any saved password.
        SPUtils.getInstance().put("MOBILE", binding.loginEtPhone.getText().toString().trim());
        SPUtils.getInstance().remove("PWD");
        FSYApp.getInstance().saveUserInfo(userBean);

        // The alias is the user id as a string. sequence is incremented first, so each request
        // from this process gets a new number.
        TagAliasOperatorHelper.TagAliasBean tagAliasBean = new TagAliasOperatorHelper.TagAliasBean();
        tagAliasBean.action = TagAliasOperatorHelper.ACTION_SET;
        sequence++;
        tagAliasBean.alias = userBean.getId() + "";
        tagAliasBean.isAliasAction = true;
        TagAliasOperatorHelper.getInstance().handleAction(getApplicationContext(), sequence, tagAliasBean);

        // Type 1 opens UserMainActivity; any other type opens ConstructorMainActivity.
        if(userBean.getType()==1){
            UserMainActivity.jump2MainActivity(this);
        } else {
            ConstructorMainActivity.jump2MainActivity(this);
        }

        // finish removes the login screen, so back does not return to it.
        finish();
    }

    @Override
    public void codeLoginSuccess(UserBean userBean) {
        // Same steps as pwdLoginSuccess, so a change to one needs the same change in the other.
        SPUtils.getInstance().put("MOBILE", binding.loginEtPhone.getText().toString().trim());
        SPUtils.getInstance().remove("PWD");
        FSYApp.getInstance().saveUserInfo(userBean);

        TagAliasOperatorHelper.TagAliasBean tagAliasBean = new TagAliasOperatorHelper.TagAliasBean();
        tagAliasBean.action = TagAliasOperatorHelper.ACTION_SET;
        sequence++;
        tagAliasBean.alias = userBean.getId() + "";
        tagAliasBean.isAliasAction = true;
        TagAliasOperatorHelper.getInstance().handleAction(getApplicationContext(), sequence, tagAliasBean);

        if(userBean.getType()==1){
            UserMainActivity.jump2MainActivity(this);
        } else {
            ConstructorMainActivity.jump2MainActivity(this);
        }

        finish();
    }

    @Override
    public void getCodeSuccess(String code) {
        // The returned code is kept in this field. checkPhoneAndPwd sends the code typed in
        // etCode.
        this.code=code;
        MyUtils.startTimer(new WeakReference<>
                (binding.tvGetCode), getResources().getString(R.string.get_code), 60, 1);
    }

    private void checkPhoneAndPwd() {
        // In code mode the phone and code go to the presenter without the length checks that
        // password mode applies.
        if (codeLogin) {
            loginPresenter.codeLogin(binding.loginEtPhone.getText().toString().trim(),binding.etCode.getText().toString().trim());
        } else {
            if (binding.loginEtPhone.getText().toString().trim().length() != 11) {
                ToastUtils.showShort(R.string.input_right_phone);
                return;
            }
            // Password mode needs an 11-character phone and a password of at least 6 trimmed
            // characters before the request is sent.
            if (binding.loginEtPwd.getText().toString().trim().length() < 6) {
                ToastUtils.showShort(R.string.pwd_length_less_6);
                return;
            }
            loginPresenter.pwdLogin(binding.loginEtPhone.getText().toString().trim(),
                    binding.loginEtPwd.getText().toString().trim());
        }

    }
}
