/*
 * Lets a constructor build and submit a price offer for one order. initData reads the order id and
 * asks the presenter for the order detail, which fills the header and keeps the bean for the phone
 * dialog. Materials arrive as MaterialChooseEvent on the event bus, and every add, remove or count
 * change reruns calcPrice, which keeps the total field current. Submitting first uploads the
 * picked photos as a multipart form through uploadImg. Only when uploadImgSuccess returns their
 * URLs does orderOffer send the total, area, material list and image list, and orderOfferSuccess
 * then offers to leave the screen.
 */
package com.app.fsy.ui.constructor;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.app.fsy.FSYApp;
import com.app.fsy.R;
import com.app.fsy.adapter.MaterialAdapter;
import com.app.fsy.bean.MaterialBean;
import com.app.fsy.bean.MaterialInfoBean;
import com.app.fsy.bean.OrderDetailBean;
import com.app.fsy.databinding.ActivityOfferBinding;
import com.app.fsy.event.MaterialChooseEvent;
import com.app.fsy.ui.common.MaterialActivity;
import com.app.fsy.ui.presenter.OrderDetailPresenter;
import com.app.fsy.ui.view.OrderDetailView;
import com.base.adapter.GridImageAdapter;
import com.base.basemvp.BaseActivity;
import com.base.basemvp.inject.InjectPresenter;
import com.base.glide.FullyGridLayoutManager;
import com.base.helper.glide.GlideEngine;
import com.base.util.MyUtils;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.PhoneUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.entity.MediaExtraInfo;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.luck.picture.lib.tools.MediaUtils;
import com.luck.picture.lib.tools.ScreenUtils;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ConstructorOfferActivity extends BaseActivity implements OrderDetailView {

    private ActivityOfferBinding binding;
    /**
     * Photo grid holding the LocalMedia picked in the gallery; its list is what gets uploaded on
     * submit and also the preselection handed back to the picker.
     */
    private GridImageAdapter mAdapter;
    private MaterialAdapter materialAdapter;
    @InjectPresenter
    private OrderDetailPresenter presenter;
    /**
     * Order detail from the last getOrderDetailSuccess; null until that arrives, which the phone
     * click checks.
     */
    private OrderDetailBean bean;
    private String orderId;
    /**
     * Offer sum written only by calcPrice and read by uploadImgSuccess, so it reflects the
     * material list as of the last change.
     */
    private double total;

    /**
     * Starts the screen with the order id under the "orderId" extra, which initData reads back.
     */
    public static void jump2OfferActivity(Context mContext, String orderId) {
        Intent intent = new Intent(mContext, ConstructorOfferActivity.class);
        intent.putExtra("orderId", orderId);
        mContext.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        binding = ActivityOfferBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Inflating before super.onCreate means binding already exists when the base class runs
        // its own onCreate.
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so onMaterialChooseEvent receives events
        // only while the activity exists.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void initData() {
        orderId = getIntent().getStringExtra("orderId");
        // Four columns with 8dp gaps; the decoration gets the same column count so the spacing
        // lines up with the grid.
        FullyGridLayoutManager manager = new FullyGridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false);
        binding.recyclerPhoto.setLayoutManager(manager);
        binding.recyclerPhoto.addItemDecoration(new GridSpacingItemDecoration(4,
                ScreenUtils.dip2px(this, 8), false));

        mAdapter = new GridImageAdapter(getContext(), onAddPicClickListener);
        mAdapter.setSelectMax(9);
        binding.recyclerPhoto.setAdapter(mAdapter);

        // Starts with no data; rows come from onMaterialChooseEvent, and the empty view doubles as
        // a button to pick the first material.
        materialAdapter = new MaterialAdapter(R.layout.item_offer_material, null);
        binding.recyclerMaterial.setAdapter(materialAdapter);
        materialAdapter.setEmptyView(R.layout.view_no_material);
        // The answer comes back through getOrderDetailSuccess.
        presenter.getOrderDetail(orderId);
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
        binding.tvContactPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The number comes with the order detail; a tap before it has loaded does nothing.
                if (bean == null) {
                    return;
                }
                new QMUIDialog.MessageDialogBuilder(getContext())
                        .setMessage(bean.getPhone())
                        .addAction("取消", new QMUIDialogAction.ActionListener() {
                            @Override
                            public void onClick(QMUIDialog dialog, int index) {
                                dialog.dismiss();
                            }
                        })
                        .addAction(0, "呼叫", QMUIDialogAction.ACTION_PROP_POSITIVE, new QMUIDialogAction.ActionListener() {
                            @Override
                            public void onClick(QMUIDialog dialog, int index) {
                                // PhoneUtils.dial opens the dialer with the number filled in
                                // rather than placing the call.
                                PhoneUtils.dial(bean.getPhone());
                                dialog.dismiss();
                            }
                        })
                        .create(R.style.DialogTheme2).show();
            }
        });

        // Only these three child views report clicks to the listener below.
        materialAdapter.addChildClickViewIds(R.id.tv_delete, R.id.tv_less, R.id.tv_add);
        materialAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // This local bean is the tapped material row and shadows the order-detail field of
                // the same name.
                MaterialBean bean = materialAdapter.getData().get(position);
                switch (view.getId()) {
                    case R.id.tv_delete:
                        // The removed row drops out of the total because calcPrice still runs
                        // after the switch.
                        materialAdapter.removeAt(position);
                        break;

                    case R.id.tv_add:
                        // The stored total is recomputed from price and count, so calcPrice can
                        // use it whenever the count is not 1.
                        bean.setNum(bean.getNum() + 1);
                        bean.setTotal(MyUtils.mul(Double.parseDouble(bean.getPrice()), bean.getNum()));
                        materialAdapter.notifyItemChanged(position);
                        break;

                    case R.id.tv_less:
                        // The count never goes below 1; tapping minus at 1 leaves it at 1 and
                        // rewrites the total as price times 1. With price "25" at count 3, one tap
                        // gives count 2 and total 50.
                        if (bean.getNum() > 1) {
                            bean.setNum(bean.getNum() - 1);
                        }
                        bean.setTotal(MyUtils.mul(Double.parseDouble(bean.getPrice()), bean.getNum()));
                        materialAdapter.notifyItemChanged(position);
                        break;
                }
                // Runs after every handled child click so tvTotal follows the list.
                calcPrice();
            }
        });

        // Tapping the empty placeholder and the tvAdd button both open the material picker the
        // same way.
        materialAdapter.getEmptyLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MaterialActivity.jump2MaterialActivity(ConstructorOfferActivity.this, true);
            }
        });

        binding.tvAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MaterialActivity.jump2MaterialActivity(ConstructorOfferActivity.this, true);
            }
        });

        binding.tvCommitPrice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in this order and stop at the first failure: at least one photo, then
                // a non-blank area, then at least one material.
                if (mAdapter.getData().size() == 0) {
                    ToastUtils.showShort("请上传修缮部位图片");
                    return;
                }
                if (StringUtils.isEmpty(binding.etArea.getText().toString().trim())) {
                    ToastUtils.showShort("请填写修缮面积");
                    return;
                }
                if (materialAdapter.getData().size() == 0) {
                    ToastUtils.showShort("请选择材料报价");
                    return;
                }
                new QMUIDialog.MessageDialogBuilder(getContext())
                        .setMessage("是否提交报价？")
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
                                // member_id and token go into the same multipart form as the
                                // files, so they are among the parts handed to uploadImg.
                                MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM)
                                        .addFormDataPart("member_id", FSYApp.getInstance().getId())
                                        .addFormDataPart("token", FSYApp.getInstance().getToken());
                                // the type carries over to the next file when its name shows none
                                String mimeType = "image/png";
                                for (int i = 0; i < mAdapter.getData().size(); i++) {
                                    // The compressed file is uploaded, which matches
                                    // isCompress(true) in the picker; an image picked as the
                                    // original is not compressed and goes up from its original path.
                                    LocalMedia media = mAdapter.getData().get(i);
                                    File file = new File(media.isCompressed() ? media.getCompressPath() : media.getOriginalPath());
                                    // The checks match anywhere in the file name and the later
                                    // match wins, so a name containing both png and jpeg is sent
                                    // as image/jpeg.
                                    if (file.getName().contains("png") || file.getName().contains("PNG")) {
                                        mimeType = "image/png";
                                    }
                                    if (file.getName().contains("jpg") || file.getName().contains("JPG")) {
                                        mimeType = "image/jpg";
                                    }
                                    if (file.getName().contains("jpeg") || file.getName().contains("JPEG")) {
                                        mimeType = "image/jpeg";
                                    }
                                    RequestBody requestBody = RequestBody.create(MediaType.parse(mimeType), file);
                                    // Every file goes under the same field name file[], each with
                                    // its own file name.
                                    builder.addFormDataPart("file[]", file.getName(), requestBody);
                                }
                                // Only the parts list is passed on; the offer itself waits for
                                // uploadImgSuccess.
                                presenter.uploadImg(builder.build().parts());
                            }
                        })
                        .create(R.style.DialogTheme2).show();
            }
        });
    }

    @Override
    public void getOrderDetailSuccess(OrderDetailBean bean) {
        // Kept for the contact-phone dialog, which reads the number from here.
        this.bean = bean;
        binding.tvId.setText(bean.getOrder_no());
        binding.tvDetailAddress.setText(bean.getAddress_xiangxi());
        binding.tvContactPhone.setText(bean.getPhone());
        binding.tvUserName.setText(bean.getName());
    }

    @Override
    public void orderOfferSuccess() {
        // Both buttons dismiss the dialog and finish the activity.
        new QMUIDialog.MessageDialogBuilder(getContext())
                .setMessage("提交成功")
                .addAction("返回", new QMUIDialogAction.ActionListener() {
                    @Override
                    public void onClick(QMUIDialog dialog, int index) {
                        dialog.dismiss();
                        finish();
                    }
                })
                .addAction(0, "查看订单", QMUIDialogAction.ACTION_PROP_POSITIVE, new QMUIDialogAction.ActionListener() {
                    @Override
                    public void onClick(QMUIDialog dialog, int index) {
                        dialog.dismiss();
                        finish();
                    }
                })
                .create(R.style.DialogTheme2).show();
    }

    /**
     * The remaining order callbacks belong to OrderDetailView and have nothing to do on this
     * screen.
     */
    @Override
    public void orderShangmenSuccess() {

    }

    @Override
    public void orderEnsureSuccess() {

    }

    @Override
    public void orderCancelSuccess() {

    }

    @Override
    public void orderCompleteSuccess() {

    }

    @Override
    public void uploadImgSuccess(List<String> imgs) {
        // Each material row is reduced to its id as a string and its count, so a row with
        // cailiao_id 12 and count 3 becomes one entry built from "12" and 3, then the list is
        // serialised with Gson.
        List<MaterialInfoBean> beanList = new ArrayList<>();
        for (MaterialBean b : materialAdapter.getData()) {
            beanList.add(new MaterialInfoBean(b.getCailiao_id() + "", b.getNum()));
        }
        // total + "" turns the double into its Java text form, so 16.5 goes as "16.5" and 20 as
        // "20.0"; the area is sent as typed, trimmed and unparsed.
        presenter.orderOffer(orderId, total + "", binding.etArea.getText().toString().trim(), new Gson().toJson(beanList), new Gson().toJson(imgs));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMaterialChooseEvent(MaterialChooseEvent event) {
        // Each event appends one row, even if the same material is already listed.
        materialAdapter.addData(event.getBean());
        calcPrice();
    }

    /**
     * Rebuilds the total from zero over all rows: a row at count 1 adds its price, any other row
     * adds its stored total. Rows priced "10.5" at count 1 and "3" at count 2 with total 6 give
     * 10.5 + 6 = 16.5, shown as ￥16.5. Each price must parse as a double, or parseDouble throws.
     */
    public void calcPrice() {
        total = 0;
        for (int i = 0; i < materialAdapter.getData().size(); i++) {
            if (materialAdapter.getData().get(i).getNum() == 1) {
                total = MyUtils.addDouble(total, Double.parseDouble(materialAdapter.getData().get(i).getPrice()));
            } else {
                total = MyUtils.addDouble(total, materialAdapter.getData().get(i).getTotal());
            }
        }
        binding.tvTotal.setText("￥" + total);
    }

    private final GridImageAdapter.onAddPicClickListener onAddPicClickListener = new GridImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            // Opens the gallery for images with camera and compression on; passing the grid's
            // current list as selectionData lets the picker return the whole selection, which
            // onResult puts in place of the grid's list.
            PictureSelector.create(ConstructorOfferActivity.this)
                    .openGallery(PictureMimeType.ofImage())
                    .imageEngine(GlideEngine.createGlideEngine())
                    .isWeChatStyle(true)
                    .isPageStrategy(true)
                    .isMaxSelectEnabledMask(true)
                    .maxSelectNum(8)
                    .minSelectNum(1)
                    .imageSpanCount(4)
                    .isReturnEmpty(true)
                    .isAndroidQTransform(true)
                    .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                    .isOriginalImageControl(true)
                    .selectionMode(PictureConfig.MULTIPLE)
                    .isPreviewImage(true)
                    .isCamera(true)
                    .isCompress(true)//是否压缩
                    .selectionData(mAdapter.getData())
                    .cutOutQuality(90)
                    .minimumCompressSize(100)
                    .forResult(new MyResultCallback(mAdapter));
        }
    };

    /**
     * Holds the grid adapter only weakly, so a result delivered after the adapter is gone is
     * dropped instead of keeping it alive.
     */
    private static class MyResultCallback implements OnResultCallbackListener<LocalMedia> {
        private WeakReference<GridImageAdapter> mAdapterWeakReference;

        public MyResultCallback(GridImageAdapter adapter) {
            super();
            this.mAdapterWeakReference = new WeakReference<>(adapter);
        }

        @Override
        public void onResult(List<LocalMedia> result) {
            for (LocalMedia media : result) {
                // Fills in missing width or height for images by reading the file at getPath,
                // leaving other media unchanged.
                if ((media.getWidth() == 0 || media.getHeight() == 0) && PictureMimeType.isHasImage(media.getMimeType())) {
                    MediaExtraInfo mediaExtraInfo = MediaUtils.getImageSize(media.getPath());
                    media.setWidth(mediaExtraInfo.getWidth());
                    media.setHeight(mediaExtraInfo.getHeight());
                }
            }
            if (mAdapterWeakReference.get() != null) {
                // setList replaces the grid's data with the full result rather than appending to
                // it.
                mAdapterWeakReference.get().setList(result);
                mAdapterWeakReference.get().notifyDataSetChanged();
            }
        }

        @Override
        public void onCancel() {

        }
    }
}
