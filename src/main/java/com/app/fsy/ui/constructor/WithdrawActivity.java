/*
 * Collects a withdrawal request (name, phone, card number, bank name, amount and an optional note)
 * and submits it through ApiServiceImp. The submit button checks the fields in a fixed order and
 * stops at the first empty one with a toast, so each tap shows at most one message. The request
 * carries the user id and token from FSYApp, and a ProgressSubscriber delivers the result. On
 * success the screen shows a toast and closes, which returns to whichever screen opened it.
 */
package com.app.fsy.ui.constructor;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.app.fsy.FSYApp;
import com.app.fsy.api.ApiServiceImp;
import com.app.fsy.databinding.ActivityWithdrawBinding;
import com.base.basemvp.BaseActivity;
import com.base.helper.progress.ProgressSubscriber;
import com.base.helper.progress.SubscriberOnNextListener;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;

public class WithdrawActivity extends BaseActivity {

    private ActivityWithdrawBinding binding;

    public static void jump2WithdrawActivity(Context context) {
        Intent intent = new Intent(context, WithdrawActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // initListener reads binding, so it is created and set as content before super.onCreate.
        binding = ActivityWithdrawBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {
        // Adds a top margin equal to the status bar height, so the title bar sits below the status
        // bar.
        BarUtils.addMarginTopEqualStatusBarHeight(binding.customTitle);
        binding.customTitle.setReturnListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.tvWithdraw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each field is trimmed before the check, so input made only of spaces counts as
                // empty.
                String name = binding.etName.getText().toString().trim();
                if(StringUtils.isEmpty(name)){
                    ToastUtils.showShort("请输入姓名");
                    return;
                }
                String phone = binding.etPhone.getText().toString().trim();
                if(StringUtils.isEmpty(phone)){
                    ToastUtils.showShort("请输入联系方式");
                    return;
                }
                String cardNo = binding.etCardNo.getText().toString().trim();
                if(StringUtils.isEmpty(cardNo)){
                    ToastUtils.showShort("请输入卡号");
                    return;
                }
                String bankName = binding.etBank.getText().toString().trim();
                if(StringUtils.isEmpty(bankName)){
                    ToastUtils.showShort("请输入银行名称");
                    return;
                }
                // Only emptiness is checked here. The amount is sent as the trimmed text, not
                // parsed into a number.
                String money = binding.etMoney.getText().toString().trim();
                if(StringUtils.isEmpty(money)){
                    ToastUtils.showShort("请输入提现金额");
                    return;
                }

                // Argument order matters: amount comes before name, phone, card number and bank
                // name, then the note. The note has no check and may be sent as an empty string.
                ApiServiceImp.getInstance()
                        .Withdraw(FSYApp.getInstance().getId(),
                                FSYApp.getInstance().getToken(),
                                money,name,phone,cardNo,bankName,
                                binding.etDesc.getText().toString().trim(),
                                new ProgressSubscriber(new SubscriberOnNextListener() {
                                    @Override
                                    public void onNext(Object o) {
                                        // Only onNext is supplied, so no failure handling is given
                                        // here. Finishing returns to the previous screen.
                                        ToastUtils.showShort("提现成功");
                                        finish();
                                    }
                                }, getContext()));

            }
        });
    }
}
