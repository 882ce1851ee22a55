/*
 * Supplies fixed menu and option lists built from hard-coded labels and drawable resources. Each
 * method builds and returns a fresh ArrayList on every call, so a caller can change its copy
 * without affecting other callers. The order of the add calls is the order of the returned list.
 */
package com.app.fsy.ui.common;

import com.app.fsy.R;
import com.app.fsy.bean.FixPositionBean;
import com.app.fsy.bean.IconBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 图标管理类，使用固定数据
 */
public class IconManager {


    /**
     * Returns five order-status entries for the user role: booking, awaiting signing, in transit,
     * under construction and completed.
     */
    public static List<IconBean> getOrderIcon() {
        List<IconBean> iconlist = new ArrayList<>();
        iconlist.add(new IconBean("预约中", R.drawable.c_f));
        iconlist.add(new IconBean("待签约", R.drawable.c_g));
        iconlist.add(new IconBean("运输中", R.drawable.c_h));
        iconlist.add(new IconBean("施工中", R.drawable.c_i));
        iconlist.add(new IconBean("已完成", R.drawable.c_j));

        return iconlist;
    }

    /**
     * Returns the constructor's five order stages. The last three share their drawables with the
     * user list, while the first two (awaiting visit, awaiting quote) have their own.
     */
    public static List<IconBean> getConstructorOrderIcon() {
        List<IconBean> iconlist = new ArrayList<>();
        iconlist.add(new IconBean("待上门", R.drawable.c_ff));
        iconlist.add(new IconBean("待报价", R.drawable.c_gg));
        iconlist.add(new IconBean("待签约", R.drawable.c_g));
        iconlist.add(new IconBean("施工中", R.drawable.c_i));
        iconlist.add(new IconBean("已完成", R.drawable.c_j));

        return iconlist;
    }

    /**
     * Returns four home-screen shortcuts: one-tap booking, project cases, material showcase and
     * after-sales.
     */
    public static List<IconBean> getHomeIcon() {
        List<IconBean> iconlist = new ArrayList<>();
        iconlist.add(new IconBean("一键预约", R.drawable.b_e));
        iconlist.add(new IconBean("工程案例", R.drawable.b_f));
        iconlist.add(new IconBean("材料展示", R.drawable.b_g));
        iconlist.add(new IconBean("关于售后", R.drawable.b_h));

        return iconlist;
    }

    /**
     * Returns five "mine" entries, ending with log out.
     */
    public static List<IconBean> getMineIcon() {
        List<IconBean> iconlist = new ArrayList<>();
        iconlist.add(new IconBean("清除缓存", R.drawable.c_l));
        iconlist.add(new IconBean("帮助中心", R.drawable.c_m));
        iconlist.add(new IconBean("平台介绍", R.drawable.c_n));
        iconlist.add(new IconBean("意见反馈", R.drawable.c_o));
        iconlist.add(new IconBean("退出登录", R.drawable.c_p));

        return iconlist;
    }

    /**
     * Returns six entries: the same five labels as getMineIcon with a wallet entry first, each
     * using its own drawable set. Indexes are therefore shifted by one compared with the user
     * list.
     */
    public static List<IconBean> getConstructorMineIcon() {
        List<IconBean> iconlist = new ArrayList<>();
        iconlist.add(new IconBean("我的钱包", R.drawable.me_icon_a));
        iconlist.add(new IconBean("清除缓存", R.drawable.me_icon_b));
        iconlist.add(new IconBean("帮助中心", R.drawable.me_icon_c));
        iconlist.add(new IconBean("平台介绍", R.drawable.me_icon_d));
        iconlist.add(new IconBean("意见反馈", R.drawable.me_icon_e));
        iconlist.add(new IconBean("退出登录", R.drawable.me_icon_f));

        return iconlist;
    }

    /**
     * Returns eight repair locations, each created with false. Every call therefore starts with
     * nothing selected, and a caller that keeps selection state must hold on to the list it got.
     */
    public static List<FixPositionBean> getFixPositionBean() {
        List<FixPositionBean> positionList = new ArrayList<>();
        positionList.add(new FixPositionBean("屋顶", false));
        positionList.add(new FixPositionBean("墙面", false));
        positionList.add(new FixPositionBean("地面", false));
        positionList.add(new FixPositionBean("墙外", false));
        positionList.add(new FixPositionBean("厕所", false));
        positionList.add(new FixPositionBean("地下室", false));
        positionList.add(new FixPositionBean("阳台", false));
        positionList.add(new FixPositionBean("其它", false));
        return positionList;
    }
}
