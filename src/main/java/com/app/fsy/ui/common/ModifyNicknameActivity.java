/*
 * Lets the user change their nickname. The field's hint shows the cached nickname, and Save sends
 * the trimmed text to the presenter. modifyNameSuccess then writes the returned name into the
 * app-wide cached user record, persists it and closes the screen.
 */
package com.app.fsy.ui.common;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.app.fsy.FSYApp;
import com.app.fsy.bean.UserBean;
import com.app.fsy.databinding.ActivityModifyNicknameBinding;
import com.app.fsy.ui.presenter.ModifyNamePresenter;
import com.app.fsy.ui.view.ModifyNameView;
import com.base.basemvp.BaseActivity;
import com.base.basemvp.inject.InjectPresenter;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;

public class ModifyNicknameActivity extends BaseActivity implements ModifyNameView {

    private ActivityModifyNicknameBinding binding;

    @InjectPresenter
    private ModifyNamePresenter modifyNamePresenter;

    public static void jump2ModifyNicknameActivity(Context context){
        context.startActivity(new Intent(context,ModifyNicknameActivity.class));
    }
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The binding is set before super.onCreate, so the views exist for any setup done inside
        // that call.
        binding = ActivityModifyNicknameBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initData() {
        // The current nickname appears only as a hint, so the field starts empty and must be typed
        // into before saving.
        binding.etNickName.setHint(FSYApp.getInstance().getUserInfo().getNick_name());
    }

    @Override
    public void initListener() {
        BarUtils.addMarginTopEqualStatusBarHeight(binding.customTitle);
        binding.customTitle.setReturnListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        binding.btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Whitespace-only input counts as empty: it shows a toast and nothing is sent.
                if (StringUtils.isEmpty(binding.etNickName.getText().toString().trim())){
                    ToastUtils.showShort("请输入昵称");
                    return;
                }
                modifyNamePresenter.modifyName(binding.etNickName.getText().toString().trim());
            }
        });

        binding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clears the typed text, which makes the hint with the current nickname visible
                // again.
                binding.etNickName.setText("");
            }
        });
    }

    @Override
    public void modifyNameSuccess(String name) {
        ToastUtils.showShort("修改成功");
        UserBean userBean = FSYApp.getInstance().getUserInfo();
        userBean.setNick_name(name);
        FSYApp.getInstance().saveUserInfo(userBean);
        finish();
    }
}
