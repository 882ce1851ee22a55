/*
 * Builds the user's "mine" page: a profile header, a grid of order-status icons and a list of
 * account actions. initViews creates both IconAdapter instances from IconManager lists, and
 * initListener then attaches click handlers to those same adapters, so it depends on initViews
 * having run first. Each time the page becomes visible, onVisibleToUserChanged redraws the header
 * from the login state and user info held by FSYApp. Most navigation is gated on
 * FSYApp.getInstance().login; the message icon, help pages, feedback, cache clearing and logout
 * are not.
 */
package com.app.fsy.ui.user;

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

public class UserMineFragment extends BaseFragment implements View.OnClickListener {
    /**
     * Assigned in onCreateView and cleared in onDestroy; every other method dereferences it, so
     * they must run while the view exists.
     */
    private FragmentMineBinding binding;
    private IconAdapter orderAdapter;
    private IconAdapter mineAdapter;

    public static UserMineFragment newInstance() {
        return new UserMineFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentMineBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dropping the binding releases the reference this fragment holds to the inflated view
        // hierarchy.
        binding = null;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // Adds a top margin equal to the status bar height so the message icon sits below the
        // status bar.
        BarUtils.addMarginTopEqualStatusBarHeight(binding.ivMsg);
        // The two lists use different item layouts; click handlers below act on positions in these
        // lists, so their order decides what each tap does.
        orderAdapter = new IconAdapter(R.layout.item_recycler_icon, IconManager.getOrderIcon());
        binding.recyclerOrder.setAdapter(orderAdapter);
        mineAdapter = new IconAdapter(R.layout.item_recycler_mine, IconManager.getMineIcon());
        binding.recyclerMine.setAdapter(mineAdapter);
        // Turns off nested scrolling for the order grid so it does not scroll on its own inside
        // the page.
        binding.recyclerOrder.setNestedScrollingEnabled(false);
    }

    @Override
    public void onVisibleToUserChanged(boolean isVisibleToUser, boolean invokeInResumeOrPause) {
        // isViewInitiated guards against visibility changes that arrive before initViews has run.
        if (isVisibleToUser && isViewInitiated) {
            if (FSYApp.getInstance().login) {
                UserBean userBean = FSYApp.getInstance().getUserInfo();
                // An empty nickname shows a "nickname not set" placeholder instead of a blank
                // label.
                binding.tvName.setText(userBean.getNick_name().equals("") ? "未设置昵称" : userBean.getNick_name());
                // R.drawable.d_a is the same default avatar that the logged-out branch sets.
                GlideUtils.loadNormalImg(getActivity(), userBean.getHead_pic(), binding.ivHead, R.drawable.d_a);
            } else {
                // Resetting both the text and the avatar stops a previous user's header from
                // staying on screen after logout.
                binding.tvName.setText("请先登录");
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
        // Grid position maps to tab position + 1 in UserOrderActivity, because tab 0 there is
        // "all"; e.g. the first icon (position 0) opens tab 1. Taps do nothing when logged out.
        orderAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                if (FSYApp.getInstance().login) {
                    UserOrderActivity.jump2OrderActivity(getContext(), position + 1);
                }
            }
        });
        mineAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Positions are fixed: 0 clears cache, 1 and 2 open help and platform web pages, 3
                // opens feedback, 4 logs out; reordering IconManager.getMineIcon() changes which
                // row triggers which action.
                switch (position) {
                    case 0:
                        // The try covers building the dialog, including the cache-size lookup in
                        // its message; if anything throws, the stack trace is printed and no
                        // dialog is shown.
                        try {
                            new QMUIDialog.MessageDialogBuilder(getContext())
                                    .setMessage("确定清除" + DataCleanManager.getTotalCacheSize(getContext()) + "缓存？")
                                    .addAction("取消", new QMUIDialogAction.ActionListener() {
                                        @Override
                                        public void onClick(QMUIDialog dialog, int index) {
                                            dialog.dismiss();
                                        }
                                    })
                                    .addAction(0, "确定", QMUIDialogAction.ACTION_PROP_POSITIVE, new QMUIDialogAction.ActionListener() {
                                        @Override
                                        public void onClick(QMUIDialog dialog, int index) {
                                            dialog.dismiss();
                                            // The cache is cleared only from the confirm action,
                                            // after the dialog is dismissed; cancelling leaves it
                                            // untouched.
                                            DataCleanManager.clearAllCache(getContext());
                                            ToastUtils.showShort("清除成功");
                                        }
                                    })
                                    .create(R.style.DialogTheme2).show();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        break;
                    case 1:
                        WebViewActivity.Jump2WebViewActivity(getContext(), "https://h5.demo-app.example/app/h5/article_show?id=4", "帮助中心");
                        break;
                    case 2:
                        WebViewActivity.Jump2WebViewActivity(getContext(), "https://h5.demo-app.example/app/h5/article_show?id=5", "平台介绍");
                        break;
                    case 3:
                        FeedbackActivity.Jump2FeedbackActivity(getContext());
                        break;
                    case 4:
                        new QMUIDialog.MessageDialogBuilder(getContext())
                                .setMessage("确定退出当前账号？")
                                .addAction("取消", new QMUIDialogAction.ActionListener() {
                                    @Override
                                    public void onClick(QMUIDialog dialog, int index) {
                                        dialog.dismiss();
                                    }
                                })
                                .addAction(0, "确定", QMUIDialogAction.ACTION_PROP_POSITIVE, new QMUIDialogAction.ActionListener() {
                                    @Override
                                    public void onClick(QMUIDialog dialog, int index) {
                                        dialog.dismiss();
                                        // Login info is cleared before the identity-selection
                                        // screen opens, and finishing the host activity keeps Back
                                        // from returning to this logged-in page.
                                        FSYApp.getInstance().cleanLoginInfo();
                                        IdentitySelectionActivity.jump2IdentitySelectionActivity(getActivity());
                                        getActivity().finish();
                                    }
                                })
                                .create(R.style.DialogTheme2).show();
                        break;
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Dispatches by view id; the name label and the modify button share one case and both open
        // the user info page.
        switch (v.getId()) {
            case R.id.iv_msg:
                MsgActivity.jump2MsgActivity(getActivity());
                break;
            case R.id.tv_name:
            case R.id.tv_modify:
                if (FSYApp.getInstance().login) {
                    UserInfoActivity.jump2UserInfoActivity(getContext());
                }
                break;
            case R.id.tv_all_order:
                if (FSYApp.getInstance().login) {
                    // Tab 0 is the "all orders" page in UserOrderActivity.
                    UserOrderActivity.jump2OrderActivity(getContext(), 0);
                }
                break;
        }
    }
}
