/*
 * Runs the constructor's two-tab home screen, where a radio group switches a pager between the
 * service-process page and the mine page. On start it also asks the presenter for configuration so
 * it can offer an app update. initData builds the fragment list and adapter, then calls
 * presenter.config(), and the presenter answers through getConfigInfoSuccess. There the server
 * version is compared with the installed version code. The back key exits the app only when it is
 * pressed twice within one second.
 */
package com.app.fsy.ui.constructor;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.allenliu.versionchecklib.v2.AllenVersionChecker;
import com.allenliu.versionchecklib.v2.builder.DownloadBuilder;
import com.allenliu.versionchecklib.v2.builder.UIData;
import com.app.fsy.FSYApp;
import com.app.fsy.R;
import com.app.fsy.adapter.ViewPagerAdapter;
import com.app.fsy.bean.ConfigBean;
import com.app.fsy.databinding.ActivityContrustorMainBinding;
import com.app.fsy.ui.presenter.SplashPresenter;
import com.app.fsy.ui.view.SplashView;
import com.base.basemvp.BaseActivity;
import com.base.basemvp.inject.InjectPresenter;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.BarUtils;

import java.util.ArrayList;
import java.util.Date;

public class ConstructorMainActivity extends BaseActivity implements SplashView {

    private ActivityContrustorMainBinding binding;
    private ArrayList<Fragment> fragments;

    @InjectPresenter
    private SplashPresenter presenter;

    private final String[] mTitles = {"服务进程", "我的"};
    private double lastPressTime = 0.00;

    /**
     * FLAG_ACTIVITY_CLEAR_TOP means that if this screen already exists in the task, the activities
     * above it are finished instead of a second copy being stacked on top.
     */
    public static void jump2MainActivity(Context context) {
        Intent intent = new Intent(context, ConstructorMainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

    @Override
    public void initData() {
        fragments = new ArrayList<>();
        fragments.add(0, ConstructorServiceProcessFragment.newInstance());
        fragments.add(1, ConstructorMineFragment.newInstance());
        binding.viewpager.setAdapter(new ViewPagerAdapter(getSupportFragmentManager(), mTitles, fragments));
        // With only two pages, a limit of 2 keeps both fragments alive, so switching tabs does not
        // recreate them.
        binding.viewpager.setOffscreenPageLimit(2);
        binding.viewpager.setCurrentItem(0);
        // Checking rb_home keeps the radio group in step with page 0.
        binding.rbHome.setChecked(true);
        binding.viewpager.setCurrentItem(0);
        // The result comes back asynchronously through getConfigInfoSuccess or onError.
        presenter.config();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The binding is assigned before super.onCreate, so any init method the base class calls
        // from it already finds a non-null binding.
        binding = ActivityContrustorMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        super.onCreate(savedInstanceState);
        BarUtils.setStatusBarColor(this, Color.TRANSPARENT);
    }

    @Override
    protected void initListener() {
        binding.rgNavigation.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Each radio id maps to a page index, and false switches pages without the slide
                // animation.
                switch (checkedId) {
                    case R.id.rb_home: {
                        binding.viewpager.setCurrentItem(0, false);
                        break;
                    }
                    case R.id.rb_mine: {
                        binding.viewpager.setCurrentItem(1, false);
                        break;
                    }
                }
            }
        });
    }


    @Override
    public void onBackPressed() {
        // Example: a first press at 5000 ms stores 5000 and shows the toast. A second press at
        // 5800 ms gives 800 < 1000 and exits. A press at 6200 ms instead restarts the window.
        if (new Date().getTime() - lastPressTime < 1000.00) {
            FSYApp.exit();
        } else {
            lastPressTime = new Date().getTime();
            Toast.makeText(this, "再按一次返回键退出程序", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onError(String msg) {

    }

    @Override
    public void getConfigInfoSuccess(ConfigBean configBean) {
        // Only a server version above the installed one offers the download. The field must parse
        // as a decimal integer.
        if (Integer.parseInt(configBean.getVersion_android()) > AppUtils.getAppVersionCode()) {
            DownloadBuilder builder = AllenVersionChecker
                    .getInstance()
                    .downloadOnly(
                            UIData.create().setTitle("发现新版本")
                                    .setContent(configBean.getUpdate_android())
                                    .setDownloadUrl(configBean.getApp_android())
                    );
            // The download runs without a progress dialog.
            builder.setShowDownloadingDialog(false);
            builder.executeMission(this);
        }
    }
}
