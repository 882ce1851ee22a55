/*
 * Supplies bulletin rows built from OrderBannerBean items. Each row shows the avatar and a
 * one-line notice made of the first character of the name, an honorific chosen from sex, and how
 * long ago the booking was added. millisToStringShort turns that elapsed time into hours, minutes
 * and seconds text.
 */
package com.app.fsy.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.fsy.R;
import com.app.fsy.bean.OrderBannerBean;
import com.app.fsy.utils.GlideUtils;

import java.util.List;

import me.bakumon.library.adapter.BulletinAdapter;

public class CustomBulletinAdapter extends BulletinAdapter<OrderBannerBean> {

    /**
     * The three-argument constructor overwrites this, and the two-argument one passes
     * R.drawable.icon_notice.
     */
    private int mImageDrawableID = R.drawable.icon_notice;
    private Context context;
    public CustomBulletinAdapter(Context context, List<OrderBannerBean> dataList, int id) {
        super(context, dataList);
        this.context=context;
        mImageDrawableID = id;
    }

    public CustomBulletinAdapter(Context context, List<OrderBannerBean> dataList) {
        this(context, dataList, R.drawable.icon_notice);
    }

    @Override
    public View getView(int position) {
        View rootView = getRootView(R.layout.simple_item);
        ImageView imageView = rootView.findViewById(R.id.iv_image);
        TextView textView = rootView.findViewById(R.id.tv_content);
        textView.setTextColor(context.getResources().getColor(R.color.woodsmoke_alpha_100));

        OrderBannerBean data = mData.get(position);
        textView.setEllipsize(TextUtils.TruncateAt.MIDDLE);
        GlideUtils.loadCircleImg(context,data.getHead_pic(),imageView,R.drawable.pic);

        // add_time is in seconds, so it is scaled to milliseconds before being subtracted from the
        // current time.
        long elapsedMillis = System.currentTimeMillis() - data.getAdd_time()*1000L;
        // A sex of "1" picks 先生 and any other value 女士. substring(0,1) needs a name of at least
        // one character.
        textView.setText(data.getName().substring(0,1)+(data.getSex().equals("1")?"先生":"女士")+"于"+millisToStringShort(elapsedMillis)+"前预约上门");


        return rootView;
    }

    public static String millisToStringShort(long millis) {

        StringBuilder sb = new StringBuilder();

        // Each unit is appended only if non-zero, and anything under one second gives an empty
        // string. Example: 3,725,000 ms is 1 hour, 125,000 ms remains for 2 minutes, and 3,725,000
        // % 60,000 = 5,000 gives 5 seconds, so the text is "1时2分5秒".
        long hours = millis / (60 * 60 * 1000);
        if (hours > 0) {
            sb.append(hours).append("时");
        }

        long minute = (millis % (60 * 60 * 1000)) / (60 * 1000);
        if (minute > 0) {
            sb.append(minute).append("分");
        }

        long second = (millis % (60 * 1000)) / 1000;
        if (second > 0) {
            sb.append(second).append("秒");
        }


        return sb.toString();
    }
}
