/*
 * Shows the signed-in profile and lets the user change avatar, nickname, sex and phone, or open
 * address management. Each onResume asks UserInfoPresenter for fresh data, and getUserInfoSuccess
 * caches the bean in FSYApp and fills the rows. Avatar changes go through PictureSelector: a
 * cropped, compressed square image comes back in onActivityResult, is Base64-encoded and is sent
 * to the presenter. The presenter's success callbacks, changeHeadSuccess and changeUserInfo, then
 * patch the cached FSYApp user bean and the matching view instead of reloading everything.
 */
package com.app.fsy.ui.common;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.app.fsy.FSYApp;
import com.app.fsy.R;
import com.app.fsy.bean.UserBean;
import com.app.fsy.databinding.ActivityUserInfoBinding;
import com.app.fsy.ui.presenter.UserInfoPresenter;
import com.app.fsy.ui.view.UserInfoView;
import com.app.fsy.utils.GlideUtils;
import com.base.basemvp.BaseActivity;
import com.base.basemvp.inject.InjectPresenter;
import com.base.helper.glide.GlideEngine;
import com.base.util.MyUtils;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.StringUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;

import java.util.List;

public class UserInfoActivity extends BaseActivity implements UserInfoView, View.OnClickListener {

    private ActivityUserInfoBinding binding;
    /**
     * Holds the last selection returned by PictureSelector; only its first entry is read.
     */
    private List<LocalMedia> localMedia;


    @InjectPresenter
    private UserInfoPresenter userInfoPresenter;

    /**
     * The last bean delivered by getUserInfoSuccess; the change callbacks read FSYApp's cached
     * copy instead.
     */
    private UserBean userInfoBean;

    /**
     * Starts the screen with no extras, because the data is loaded from the presenter on resume.
     */
    public static void jump2UserInfoActivity(Context context) {
        context.startActivity(new Intent(context, UserInfoActivity.class));
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The content view is set before super.onCreate, so the binding is ready before the base
        // class starts its own setup.
        binding = ActivityUserInfoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refetched on every resume, so the rows show edits made in the screens opened from here
        // once the user comes back.
        userInfoPresenter.getUserInfo();
    }

    @Override
    public void initListener() {
        binding.llHead.setOnClickListener(this);
        binding.llNickname.setOnClickListener(this);
        binding.llSex.setOnClickListener(this);
        binding.llPhone.setOnClickListener(this);
        binding.llAddressManage.setOnClickListener(this);

        // Pushes the top bar below the status bar; the return listener simply closes the screen.
        BarUtils.addMarginTopEqualStatusBarHeight(binding.topbar);
        binding.topbar.setReturnListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    public void initData() {

    }

    /**
     * 修改头像列表
     */
    private void showChangeHeadSheetList() {
        QMUIBottomSheet.BottomListSheetBuilder builder = new QMUIBottomSheet.BottomListSheetBuilder(this);
        // The cancel row is added and the check mark is dropped, so the sheet is a plain action
        // list of the items added below.
        builder.setGravityCenter(true).setTitle("选择头像").setAddCancelBtn(true)
                .setAllowDrag(true).setNeedRightMark(false).setOnSheetItemClickListener(new QMUIBottomSheet.BottomListSheetBuilder.OnSheetItemClickListener() {
            @Override
            public void onClick(QMUIBottomSheet dialog, View itemView, int position, String tag) {
                // Positions follow the addItem order below: 0 is the gallery and 1 is the camera.
                // Both use PictureConfig.CHOOSE_REQUEST, which onActivityResult matches. The sheet
                // is dismissed for any position.
                switch (position) {
                    case 0:
                        openGallery(PictureConfig.CHOOSE_REQUEST);
                        break;

                    case 1:
                        openCamera(PictureConfig.CHOOSE_REQUEST);
                        break;
                }

                dialog.dismiss();
            }
        });

        builder.addItem("从相册中选择");
        builder.addItem("拍照");

        builder.build().show();
    }

    private void openGallery(int requestCode) {
        // Gallery and camera use the same 1:1 crop, compression and single-item limit, so
        // onActivityResult treats both results alike.
        PictureSelector.create(this).openGallery(PictureMimeType.ofImage())//全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .imageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎，必传项
                .isWeChatStyle(true)// 微信风格
                .theme(R.style.picture_WeChat_style)// 主题样式设置
                .maxSelectNum(1)// 最大图片选择数量
                .isCompress(true) // 是否压缩
                .synOrAsy(true)  //同步true或异步false 压缩
                .isEnableCrop(true)//裁剪
                .withAspectRatio(1, 1)//裁剪比例
                .isCamera(true)//相机
                .forResult(requestCode);//结果回调onActivityResult code
    }

    /**
     * Same options as openGallery, but it starts directly in the camera.
     */
    private void openCamera(int requestCode) {
        //相机
        PictureSelector.create(this)
                .openCamera(PictureMimeType.ofImage())// 单独拍照,也可录像或也可音频 看你传入的类型是图片or视频
                .imageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎，必传项
                .isWeChatStyle(true)// 微信风格
                .theme(R.style.picture_WeChat_style)// 主题样式设置
                .maxSelectNum(1)// 最大图片选择数量
                .isCompress(true) // 是否压缩
                .synOrAsy(true)  //同步true或异步false 压缩
                .isEnableCrop(true)//裁剪
                .withAspectRatio(1, 1)//裁剪比例
                .isCamera(true)//相机
                .forResult(requestCode);//结果回调onActivityResult code
    }


    @Override
    public void onClick(View view) {
        // Dispatches by view id; only the five rows registered in initListener reach this method.
        switch (view.getId()) {
            case R.id.ll_head://更换头像
                showChangeHeadSheetList();
                break;

            case R.id.ll_nickname://更换昵称
                ModifyNicknameActivity.jump2ModifyNicknameActivity(this);
                break;

            case R.id.ll_sex://更换性别
                showChangeSexSheetList();
                break;

            case R.id.ll_phone://更换手机号码
                showChangePhoneSheetList();
                break;

            case R.id.ll_address_manage://地址管理
                LiveAddressActivity.jump2AddressActivity(this);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result with PictureConfig.CHOOSE_REQUEST is handled. Only the first
        // item's compressed path is used; maxSelectNum(1) keeps the list to one entry. The encoded
        // image is sent with a "data:image/png;base64," prefix.
        if (resultCode == RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            localMedia = PictureSelector.obtainMultipleResult(data);
            // Example: if encodeBase64Img returns "abc", the presenter receives
            // "data:image/png;base64,abc", whatever the real image format is.
            String base64 = "data:image/png;base64," + MyUtils.encodeBase64Img(localMedia.get(0).getCompressPath());
            userInfoPresenter.changeHead(base64);
        }
    }

    /**
     * 修改性别列表
     */
    private void showChangeSexSheetList() {
        QMUIBottomSheet.BottomListSheetBuilder builder = new QMUIBottomSheet.BottomListSheetBuilder(this);
        builder.setGravityCenter(true).setTitle("选择性别").setAddCancelBtn(true)
                .setAllowDrag(true).setNeedRightMark(false).setOnSheetItemClickListener(new QMUIBottomSheet.BottomListSheetBuilder.OnSheetItemClickListener() {
            @Override
            public void onClick(QMUIBottomSheet dialog, View itemView, int position, String tag) {
                // Position 0 (男) sends "1", position 1 (女) sends "2", and any other position,
                // including 2 (不显示), sends "0". The other three arguments stay empty, which the
                // changeUserInfo callback treats as unchanged.
                switch (position) {
                    case 0:
                        userInfoPresenter.changeUserInfo("", "1", "", "");
                        break;

                    case 1:
                        userInfoPresenter.changeUserInfo("", "2", "", "");
                        break;
                    default:
                        userInfoPresenter.changeUserInfo("", "0", "", "");
                        break;
                }

                dialog.dismiss();
            }
        });

        builder.addItem("男");
        builder.addItem("女");
        builder.addItem("不显示");

        builder.build().show();
    }

    /**
     * 更换手机号码列表
     */
    private void showChangePhoneSheetList() {
        QMUIBottomSheet.BottomListSheetBuilder builder = new QMUIBottomSheet.BottomListSheetBuilder(this);
        builder.setGravityCenter(true).setTitle("更换手机号码").setAddCancelBtn(true)
                .setAllowDrag(true).setNeedRightMark(false).setOnSheetItemClickListener(new QMUIBottomSheet.BottomListSheetBuilder.OnSheetItemClickListener() {
            @Override
            public void onClick(QMUIBottomSheet dialog, View itemView, int position, String tag) {
                // Position 0 is the only item and opens ChangePhoneActivity; the sheet is
                // dismissed either way.
                switch (position) {
                    case 0:
                        ChangePhoneActivity.jump2ChangePhoneActivity(UserInfoActivity.this);
                        break;
                }

                dialog.dismiss();
            }
        });

        builder.addItem("更换手机号码");

        builder.build().show();
    }

    /**
     * 显示修改昵称弹窗
     */
    private void showEditTextDialog() {
        QMUIDialog.EditTextDialogBuilder builder = new QMUIDialog.EditTextDialogBuilder(this);
        builder.setTitle("修改昵称")
                //设置提示内容
                .setPlaceholder("在此输入您的昵称")
                //设置输入类型
                .setInputType(InputType.TYPE_CLASS_TEXT)
                .addAction("取消", new QMUIDialogAction.ActionListener() {
                    @Override
                    public void onClick(QMUIDialog dialog, int index) {
                        dialog.dismiss();
                    }
                })
                .addAction("确定", new QMUIDialogAction.ActionListener() {
                    @Override
                    public void onClick(QMUIDialog dialog, int index) {
                        CharSequence charSequence = builder.getEditText().getText();
                        if (charSequence != null && charSequence.length() > 0) {
                            userInfoPresenter.changeUserInfo(charSequence.toString(), "", "", "");
                            dialog.dismiss();
                        } else {
                            Toast.makeText(UserInfoActivity.this, "请填入昵称", Toast.LENGTH_SHORT).show();
                        }

                    }
                })
                .create(R.style.DialogTheme2).show();
    }

    @Override
    public void getUserInfoSuccess(UserBean bean) {
        // Saving to FSYApp keeps the cached user, which the change callbacks edit, in line with
        // the latest fetched data.
        userInfoBean = bean;
        FSYApp.getInstance().saveUserInfo(userInfoBean);
        GlideUtils.loadNormalImg(this, userInfoBean.getHead_pic(), binding.ivHead, R.drawable.d_a);
        // An empty or null nickname shows a placeholder instead of a blank row.
        binding.tvName.setText(StringUtils.isEmpty(userInfoBean.getNick_name()) ? "未设置昵称" : userInfoBean.getNick_name());
        // Sex codes 1 and 2 show 男 and 女; any other value, such as 0, shows 不显示.
        binding.tvSex.setText(userInfoBean.getSex() == 1 ? "男" : userInfoBean.getSex() == 2 ? "女" : "不显示");
        // The phone number is shown through MyUtils.hideNum rather than in full.
        binding.tvPhone.setText(MyUtils.hideNum(userInfoBean.getMobile()));
        // City and address are joined with no separator.
        binding.tvAddressManage.setText(userInfoBean.getCity() + userInfoBean.getAddress());
    }

    @Override
    public void changeHeadSuccess(String avatar) {
        // Edits FSYApp's cached bean, not the userInfoBean field, so the saved user stays current
        // without a new fetch.
        UserBean userInfoBean = FSYApp.getInstance().getUserInfo();
        userInfoBean.setHead_pic(avatar);
        FSYApp.getInstance().saveUserInfo(userInfoBean);
        GlideUtils.loadNormalImg(this, avatar, binding.ivHead, R.drawable.d_a);
    }

    @Override
    public void changeUserInfo(String nickname, String sex) {
        UserBean userInfoBean = FSYApp.getInstance().getUserInfo();
        // Empty strings mean no change, matching the empty arguments the sex sheet passes for the
        // fields it does not touch.
        if (!StringUtils.isEmpty(nickname)) {
            userInfoBean.setNick_name(nickname);
            binding.tvName.setText(nickname);
        }

        if (!StringUtils.isEmpty(sex)) {
            // Example: sex "2" shows 女 and stores the integer 2. Integer.valueOf needs a numeric
            // string, and the sex sheet passes only "0", "1" or "2".
            String sexText = sex.equals("1") ? "男" : sex.equals("2") ? "女" : "不显示";
            userInfoBean.setSex(Integer.valueOf(sex));
            binding.tvSex.setText(sexText);
        }
        FSYApp.getInstance().saveUserInfo(userInfoBean);
    }

}
