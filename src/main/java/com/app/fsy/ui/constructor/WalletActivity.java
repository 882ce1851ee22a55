/*
 * Shows the logged-in user's balance and leads to the withdrawal form and the withdrawal history.
 * initData reads the user once from FSYApp and shows the balance with a ￥ prefix. initListener
 * wires the title bar and the withdraw button, which opens WithdrawActivity only while that stored
 * balance is above zero.
 */
package com.app.fsy.ui.constructor;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.app.fsy.FSYApp;
import com.app.fsy.bean.UserBean;
import com.app.fsy.databinding.ActivityWalletBinding;
import com.base.basemvp.BaseActivity;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ToastUtils;

public class WalletActivity extends BaseActivity {

    private ActivityWalletBinding binding;
    /**
     * Set once in initData. The withdraw check reads this object, so it uses the balance loaded
     * when the screen was created.
     */
    private UserBean loginUser;

    public static void jump2WalletActivity(Context context) {
        Intent intent = new Intent(context, WalletActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // initData and initListener both read binding, so it is inflated and set as content before
        // super.onCreate.
        binding = ActivityWalletBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initData() {
        loginUser = FSYApp.getInstance().getUserInfo();
        binding.tvMoney.setText("￥" + loginUser.getMoney());
    }

    @Override
    protected void initListener() {
        BarUtils.addMarginTopEqualStatusBarHeight(binding.customTitle);
        binding.customTitle.setReturnListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.customTitle.setMoreListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WithdrawRecordActivity.jump2WithdrawRecordActivity(WalletActivity.this);
            }
        });
        binding.tvWithdraw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A balance of zero or below, e.g. 0, shows the insufficient-balance toast instead
                // of opening the form.
                if(loginUser.getMoney()>0){
                    WithdrawActivity.jump2WithdrawActivity(WalletActivity.this);
                } else {
                    ToastUtils.showShort("余额不足");
                }
            }
        });
    }
}
