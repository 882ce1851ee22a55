/*
 * Shows the constructor's profile tab: a header with name and avatar, a grid of order shortcuts
 * and a list of account actions. Each entry leads to another screen or a dialog. initListener
 * attaches listeners to the two adapters that initViews creates, so it has to run after initViews.
 * The header is refreshed from FSYApp's login state each time the tab becomes visible once its
 * view exists. Order screens and profile editing open only while logged in. Taps on the account
 * list are dispatched by position, so the order of IconManager.getConstructorMineIcon() must match
 * the switch cases.
 */
package com.app.fsy.ui.constructor;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.app.fsy.FSYApp;
import com.app.fsy.R;
import com.app.fsy.adapter.IconAdapter;
import com.app.fsy.bean.UserBean;
import com.app.fsy.databinding.FragmentMineBinding;
import com.app.fsy.ui.common.FeedbackActivity;
import com.app.fsy.ui.common.IconManager;
import com.app.fsy.ui.common.IdentitySelectionActivity;
import com.app.fsy.ui.common.MsgActivity;
import com.app.fsy.ui.common.UserInfoActivity;
import com.app.fsy.ui.common.WebViewActivity;
import com.app.fsy.utils.GlideUtils;
import com.base.basemvp.BaseFragment;
import com.base.util.DataCleanManager;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;

public class ConstructorMineFragment extends BaseFragment implements View.OnClickListener {

    /**
     * The position of a tapped item, not its content, decides where each adapter's tap goes.
     */
    private IconAdapter orderAdapter, mineAdapter;

    private FragmentMineBinding binding;

    public static ConstructorMineFragment newInstance() {
        return new ConstructorMineFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentMineBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dropping the binding releases the view references held by this fragment.
        binding = null;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // Pushes the message icon below the status bar, which the host activity makes transparent.
        BarUtils.addMarginTopEqualStatusBarHeight(binding.ivMsg);
        orderAdapter = new IconAdapter(
                R.layout.item_recycler_icon,
                IconManager.getConstructorOrderIcon()
        );
        binding.recyclerOrder.setAdapter(orderAdapter);

        mineAdapter = new IconAdapter(
                R.layout.item_recycler_mine,
                IconManager.getConstructorMineIcon()
        );
        binding.recyclerMine.setAdapter(mineAdapter);
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onVisibleToUserChanged(boolean isVisibleToUser, boolean invokeInResumeOrPause) {
        // isViewInitiated guards against this callback firing before onCreateView has set the
        // binding.
        if (isVisibleToUser && isViewInitiated) {
            if (FSYApp.getInstance().login) {
                UserBean userBean = FSYApp.getInstance().getUserInfo();
                // An empty nick name shows a placeholder text instead.
                binding.tvName.setText(userBean.getNick_name().equals("") ? "未设置昵称" : userBean.getNick_name());
                // The same default drawable used in the logged-out state is passed as the fallback
                // image.
                GlideUtils.loadNormalImg(getActivity(),
                        userBean.getHead_pic(),
                        binding.ivHead,
                        R.drawable.d_a
                );
            } else {
                binding.tvName.setText("请先登录");
                // Resetting the avatar keeps a previous user's picture from remaining after
                // logout.
                binding.ivHead.setImageResource(R.drawable.d_a);
            }
        }
    }


    @Override
    protected void initListener() {
        binding.tvName.setOnClickListener(this);
        binding.tvAllOrder.setOnClickListener(this);
        binding.ivMsg.setOnClickListener(this);
        binding.tvModify.setOnClickListener(this);
        orderAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The shortcut at position p opens the order screen with type p + 1, which leaves
                // 0 for the all-orders link. For example, the first shortcut passes 1. Taps while
                // logged out do nothing.
                if (FSYApp.getInstance().login)
                    ConstructorOrderActivity.jump2OrderActivity(getContext(), (position + 1));
            }
        });
        mineAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Positions 0 to 5 are, in order: wallet, clear cache, help page, platform intro
                // page, feedback and logout.
                switch (position) {
                    case 0: {
                        WalletActivity.jump2WalletActivity(getContext());
                        break;
                    }
                    case 1: {
                        // Computing the cache size can throw. In that case the trace is printed
                        // and no dialog is shown.
                        try {
                            new QMUIDialog.MessageDialogBuilder(getContext())
                                    .setMessage("确定清除" + DataCleanManager.getTotalCacheSize(getContext()) + "缓存？")
                                    .addAction("取消", new QMUIDialogAction.ActionListener() {
                                        @Override
                                        public void onClick(QMUIDialog dialog, int index) {
                                            dialog.dismiss();
                                        }
                                    })
                                    .addAction(0, "确定", QMUIDialogAction.ACTION_PROP_POSITIVE,
                                            new QMUIDialogAction.ActionListener() {
                                                @Override
                                                public void onClick(QMUIDialog dialog, int index) {
                                                    dialog.dismiss();
                                                    // The cache is cleared only after the user confirms.
                                                    DataCleanManager.clearAllCache(getContext());
                                                    ToastUtils.showShort("清除成功");
                                                }
                                            })
                                    .create(R.style.DialogTheme2).show();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        break;
                    }
                    case 2: {
                        // Opens a web page with a fixed article id and title.
                        WebViewActivity.Jump2WebViewActivity(getContext(), "https://app.platform.example/app/h5/article_show?id=4", "帮助中心");
                        break;
                    }
                    case 3: {
                        WebViewActivity.Jump2WebViewActivity(getContext(), "https://app.platform.example/app/h5/article_show?id=5", "平台介绍");
                        break;
                    }
                    case 4: {
                        FeedbackActivity.Jump2FeedbackActivity(getContext());
                        break;
                    }
                    case 5: {
                        new QMUIDialog.MessageDialogBuilder(getContext())
                                .setMessage("确定退出当前账号？")
                                .addAction("取消", new QMUIDialogAction.ActionListener() {
                                    @Override
                                    public void onClick(QMUIDialog dialog, int index) {
                                        dialog.dismiss();
                                    }
                                })
                                .addAction(0, "确定", QMUIDialogAction.ACTION_PROP_POSITIVE,
                                        new QMUIDialogAction.ActionListener() {
                                            @Override
                                            public void onClick(QMUIDialog dialog, int index) {
                                                dialog.dismiss();
                                                // Login data is cleared first, then identity
                                                // selection opens. Finishing the host activity keeps
                                                // back from returning to the logged-in tabs.
                                                FSYApp.getInstance().cleanLoginInfo();
                                                IdentitySelectionActivity.jump2IdentitySelectionActivity(getActivity());
                                                getActivity().finish();
                                            }
                                        })
                                .create(R.style.DialogTheme2).show();
                        break;
                    }
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        // tv_modify and tv_name share one branch, and both lead to profile editing.
        switch (v.getId()) {
            case R.id.iv_msg: {
                MsgActivity.jump2MsgActivity(getActivity());
                break;
            }
            case R.id.tv_modify:
            case R.id.tv_name: {
                if (FSYApp.getInstance().login)
                    UserInfoActivity.jump2UserInfoActivity(getContext());
                break;
            }
            case R.id.tv_all_order: {
                if (FSYApp.getInstance().login)
                    ConstructorOrderActivity.jump2OrderActivity(getContext(), 0);
                break;
            }
        }
    }

}
