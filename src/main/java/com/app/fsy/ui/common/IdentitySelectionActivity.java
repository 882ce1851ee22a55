/*
 * Lets the user pick a role before logging in. Each choice records a type code in the default
 * SPUtils store, then opens the login screen.
 */
package com.app.fsy.ui.common;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import com.app.fsy.R;
import com.app.fsy.databinding.ActivityIdentitySelectionBinding;
import com.app.fsy.ui.login.LoginActivity;
import com.base.basemvp.BaseActivity;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.SPUtils;

public class IdentitySelectionActivity extends BaseActivity implements View.OnClickListener {

    private ActivityIdentitySelectionBinding binding;

    public static void jump2IdentitySelectionActivity(Context context) {
        Intent intent = new Intent(context, IdentitySelectionActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        binding = ActivityIdentitySelectionBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        super.onCreate(savedInstanceState);
        // The transparent status bar is set after super.onCreate, once the window and content view
        // exist.
        BarUtils.setStatusBarColor(this, Color.TRANSPARENT);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {
        binding.tvUser.setOnClickListener(this);
        binding.tvConstructor.setOnClickListener(this);
    }

    /**
     * Tapping user stores "1" and tapping constructor stores "2" under the key "type", written
     * before login opens. This activity is not finished, so it stays in the back stack beneath
     * login.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_user:
                SPUtils.getInstance().put("type", "1");
                LoginActivity.jump2LoginActivity(this);
                break;
            case R.id.tv_constructor:
                SPUtils.getInstance().put("type", "2");
                LoginActivity.jump2LoginActivity(this);
                break;
            default:
                break;
        }
    }
}
