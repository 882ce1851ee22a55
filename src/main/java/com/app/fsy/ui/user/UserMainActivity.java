/*
 * Hosts the user's two tabs, home and mine, in a view pager driven by a bottom radio group, plus a
 * sign button that opens one-key booking once location permission is held. On start it asks the
 * presenter for the app config; getConfigInfoSuccess compares the server's Android version code
 * with the installed one and offers a download when the server's is higher. Back must be pressed
 * twice within one second to exit. Returning from the permission settings screen either opens
 * booking or closes this activity.
 */
package com.app.fsy.ui.user;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.allenliu.versionchecklib.v2.AllenVersionChecker;
import com.allenliu.versionchecklib.v2.builder.DownloadBuilder;
import com.allenliu.versionchecklib.v2.builder.UIData;
import com.app.fsy.FSYApp;
import com.app.fsy.R;
import com.app.fsy.adapter.ViewPagerAdapter;
import com.app.fsy.bean.ConfigBean;
import com.app.fsy.cons.Cons;
import com.app.fsy.databinding.ActivityUserMainBinding;
import com.app.fsy.ui.presenter.SplashPresenter;
import com.app.fsy.ui.view.SplashView;
import com.base.basemvp.BaseActivity;
import com.base.basemvp.inject.InjectPresenter;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class UserMainActivity extends BaseActivity implements SplashView{

    @InjectPresenter
    private SplashPresenter presenter;

    private ActivityUserMainBinding binding;

    private ArrayList<Fragment> fragments;
    private final String[] mTitles = {"首页", "我的"};

    public static void jump2MainActivity(Context context) {
        Intent intent = new Intent(context, UserMainActivity.class);
        // With CLEAR_TOP, an existing instance in the task is reused and the activities above it
        // are cleared.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

    @Override
    public void initData() {
        fragments = new ArrayList<>();
        // Indexes 0 and 1 match mTitles and the two radio buttons in initListener.
        fragments.add(0, UserHomeFragment.newInstance());
        fragments.add(1, UserMineFragment.newInstance());
        binding.viewpager.setAdapter(new ViewPagerAdapter(getSupportFragmentManager(), mTitles, fragments));
        // Keeps both tab fragments alive, so switching tabs does not rebuild them.
        binding.viewpager.setOffscreenPageLimit(2);
        // Checks the home button so the navigation state matches page 0.
        binding.rbHome.setChecked(true);
        binding.viewpager.setCurrentItem(0);
        presenter.config();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The binding and content view are set before super.onCreate runs.
        binding = ActivityUserMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        super.onCreate(savedInstanceState);
        BarUtils.setStatusBarColor(this, Color.TRANSPARENT);
    }

    @Override
    protected void initListener() {
        binding.rgNavigation.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_home:
                        // Passing false switches pages without the scroll animation.
                        binding.viewpager.setCurrentItem(0,false);
                        break;
                    case R.id.rb_mine:
                        binding.viewpager.setCurrentItem(1,false);
                        break;
                }
            }
        });
        binding.tvSign.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (XXPermissions.isGranted(UserMainActivity.this, Cons.LOCATION)) {
                    OneKeyBookActivity.jump2OneKeyBookActivity(UserMainActivity.this);
                } else {
                    XXPermissions.with(UserMainActivity.this).permission(Cons.LOCATION).request(new OnPermissionCallback() {
                        @Override
                        public void onGranted(List<String> permissions, boolean all) {
                            OneKeyBookActivity.jump2OneKeyBookActivity(UserMainActivity.this);
                        }

                        @Override
                        public void onDenied(List<String> permissions, boolean never) {
                            if (never) {
                                ToastUtils.showShort("被永久拒绝授权，请手动授予");
                                XXPermissions.startPermissionActivity(UserMainActivity.this, permissions);
                            } else {
                                ToastUtils.showShort("获取定位权限失败");
                            }
                        }
                    });
                }
            }
        });
    }

    private double lastPressTime = 0; //记录返回键时间

    @Override
    public void onBackPressed() {
        // Two presses within 1000 ms exit. For example a second press 600 ms after the first
        // exits, while one after 1500 ms only restarts the window and shows the toast again.
        if ((new Date().getTime() - lastPressTime) < 1000) {
            FSYApp.exit();//退出
        } else {
            lastPressTime = (new Date()).getTime();
            Toast.makeText(this, "再按一次返回键退出程序", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // This code comes back from the settings screen opened in the sign button's onDenied
        // branch.
        if (requestCode == XXPermissions.REQUEST_CODE) {
            if (XXPermissions.isGranted(this, Cons.LOCATION)) {
                OneKeyBookActivity.jump2OneKeyBookActivity(this);
            } else {
                ToastUtils.showShort("获取定位权限失败");
                // If the permission is still missing, this activity itself is closed.
                finish();
            }
        }
    }

    @Override
    public void getConfigInfoSuccess(ConfigBean configBean) {
        // Integer.parseInt throws NumberFormatException if the value is not numeric. Only values
        // above the installed version show the update dialog.
        if (Integer.parseInt(configBean.getVersion_android()) > AppUtils.getAppVersionCode()) {
            // Shows a dialog with the update text and the download URL from the config; the
            // downloading dialog is hidden, and executeMission starts the check.
            DownloadBuilder builder = AllenVersionChecker.getInstance().downloadOnly(
                    UIData.create().setTitle("发现新版本").setContent(configBean.getUpdate_android()).setDownloadUrl(configBean.getApp_android())
            );
            builder.setShowDownloadingDialog(false);
            builder.executeMission(this);
        }
    }

    @Override
    public void onError(String msg) {
        ToastUtils.showShort(msg);
    }
}
