/*
 * Shows a centred consent dialog whose text has two tappable titles that open web pages, plus
 * accept and refuse buttons. initView looks up the three views. initData then builds the styled
 * text and calls initListener itself. initView must therefore run first, or the fields are still
 * null. Both buttons close the dialog and pass the clicked view to the host activity, if it
 * implements OnProtocolClickListener.
 */
package com.app.fsy.dialog;

import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.TextView;

import com.app.fsy.R;
import com.app.fsy.ui.common.WebViewActivity;
import com.base.base.BaseCenterDialog;
import com.flyco.roundview.RoundTextView;

/**
 * Description： 用户协议和隐私协议弹框
 */
public class ProtocolDialog extends BaseCenterDialog {

    private TextView tvProtocol;
    private RoundTextView tvAccept;
    private RoundTextView tvRefuse;


    /**
     * Implemented by the host activity, which gets either the accept or the refuse view and must
     * tell them apart by id or reference.
     */
    public interface OnProtocolClickListener {
        void onProtocolClick(View view);
    }

    @Override
    protected void initListener() {
        tvAccept.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog closes before the host is told, so it is gone even if the host
                // activity is not a listener and nothing else happens.
                dismiss();
                if(getActivity() instanceof OnProtocolClickListener) {
                    ((OnProtocolClickListener)getActivity()).onProtocolClick(v);
                }
            }
        });

        tvRefuse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if(getActivity() instanceof OnProtocolClickListener) {
                    ((OnProtocolClickListener)getActivity()).onProtocolClick(v);
                }
            }
        });
    }

    @Override
    protected void initData() {
        // Span offsets below are character indices into this exact string, so any change to its
        // wording moves the links.
        SpannableString spannableString = new SpannableString("在你使用App前，请你认真阅读并了解 《平台用户协议》 和 《平台隐私权政策》 ，点击同意即表示你已阅读并同意全部条款");
        //平台用户协议 字体点击和加颜色
        ClickableSpan clickableSpan1 = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                WebViewActivity.Jump2WebViewActivity(getActivity(), "https://portal.example/app/h5/article_show?id=1", "平台服务协议");
            }
        };
        // Indices 19 up to 27 (end exclusive) cover the bracketed user-agreement title, 《 at 19
        // through 》 at 26.
        spannableString.setSpan(clickableSpan1, 19, 27, 1);
        // The anonymous span paints the range in the theme colour with an underline, so the link
        // looks clickable.
        spannableString.setSpan(new UnderlineSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(getResources().getColor(R.color.theme_color));
                ds.setUnderlineText(true);
            }
        }, 19, 27, 1);

        //平台隐私权政策 字体点击和加颜色
        ClickableSpan clickableSpan2 = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                WebViewActivity.Jump2WebViewActivity(getActivity(), "https://portal.example/app/h5/article_show?id=2", "平台隐私政策");
            }
        };
        // Indices 30 up to 40 start at the 《 of the privacy-policy title and run to the character
        // before the following comma.
        spannableString.setSpan(clickableSpan2, 30, 40, 2);
        spannableString.setSpan(new UnderlineSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(getResources().getColor(R.color.theme_color));
                ds.setUnderlineText(true);
            }
        }, 30, 40, 2);

        tvProtocol.setText(spannableString);
        // Without LinkMovementMethod the TextView does not pass taps to the ClickableSpans, so
        // neither link would open.
        tvProtocol.setMovementMethod(LinkMovementMethod.getInstance());

        // Button listeners are attached here, after initView has filled tvAccept and tvRefuse.
        initListener();
    }

    @Override
    protected void initView() {
        tvProtocol = findViewById(R.id.tv_protocol);
        tvAccept = findViewById(R.id.tv_accept);
        tvRefuse = findViewById(R.id.tv_refuse);
    }

    @Override
    public int getDialogResId() {
        return R.layout.dialog_protocol;
    }
}
