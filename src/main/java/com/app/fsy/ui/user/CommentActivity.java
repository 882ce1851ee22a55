/*
 * Lets a user review an order with text, up to 8 photos from the PictureSelector gallery and four
 * star ratings. initData reads the order id from the intent, sets up the photo grid and asks the
 * presenter for the order summary, which orderDetailSuccess shows. Submitting checks the text and
 * photos, then sends every photo as one multipart upload. Only when uploadImgSuccess returns the
 * image URLs is the review itself sent, and commentSuccess closes the page. So the upload must
 * finish before the comment call can happen.
 */
package com.app.fsy.ui.user;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.app.fsy.FSYApp;
import com.app.fsy.bean.OrderDetailBean;
import com.app.fsy.databinding.ActivityCommentBinding;
import com.app.fsy.ui.presenter.CommentPresenter;
import com.app.fsy.ui.view.CommentView;
import com.base.adapter.GridImageAdapter;
import com.base.basemvp.BaseActivity;
import com.base.basemvp.inject.InjectPresenter;
import com.base.glide.FullyGridLayoutManager;
import com.base.helper.glide.GlideEngine;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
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

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * des:评论页
 */
public class CommentActivity extends BaseActivity implements CommentView {
    private ActivityCommentBinding binding;
    private String orderId;
    @InjectPresenter
    private CommentPresenter presenter;

    private GridImageAdapter mAdapter;

    /**
     * Callers open this page through this method so the "orderId" extra that initData reads is
     * always set under the same key.
     */
    public static void jump2CommentActivity(Context context, String orderId) {
        Intent intent = new Intent(context, CommentActivity.class);
        intent.putExtra("orderId",orderId);
        context.startActivity(intent);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The binding is created and set as the content view before super.onCreate, so it already
        // exists when the base class's creation logic runs; initData and initListener both use it.
        binding = ActivityCommentBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initData() {
        orderId = getIntent().getStringExtra("orderId");
        // Four columns match imageSpanCount(4) in the picker, so the grid here and the gallery
        // show photos four to a row.
        final FullyGridLayoutManager manager = new FullyGridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false);
        binding.recyclerAdd.setLayoutManager(manager);
        // Spacing is given as 8 dp and converted to pixels for the current screen density.
        binding.recyclerAdd.addItemDecoration(new GridSpacingItemDecoration(4, ScreenUtils.dip2px(this, 8), false));
        mAdapter = new GridImageAdapter(getContext(), onAddPicClickListener);
        // The adapter limit of 8 matches maxSelectNum(8) in the picker, so the grid and the
        // gallery agree on the maximum.
        mAdapter.setSelectMax(8);
        binding.recyclerAdd.setAdapter(mAdapter);
        // Only the order summary is loaded here; the answer arrives in orderDetailSuccess.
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
        binding.tvCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text is trimmed first, so a review made only of spaces counts as empty and
                // is rejected.
                if (StringUtils.isEmpty(binding.etComment.getText().toString().trim())){
                    ToastUtils.showShort("请填写评价");
                    return;
                }

                // At least one photo is required before anything is sent.
                if (mAdapter.getData().size()==0){
                    ToastUtils.showShort("请上传图片");
                    return;
                }
                // The body is built as form data, and the member id and token from the app
                // singleton go in as plain fields ahead of the files.
                MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
                builder.addFormDataPart("member_id", FSYApp.getInstance().getId())
                        .addFormDataPart("token",FSYApp.getInstance().getToken());
                // The type is set before the loop and is not reset per file. A name that matches
                // none of the checks keeps the previous file's type, or png for the first file.
                // Checks run in order and the last match wins, so "a.JPEG" ends as image/jpeg.
                String mimetype = "image/png";
                for (int i = 0; i < mAdapter.getData().size(); i++) {
                    // getCompressPath is filled because the picker runs with isCompress(true); an
                    // image picked as the original is not compressed and goes up from its original
                    // path.
                    LocalMedia media = mAdapter.getData().get(i);
                    File file = new File(media.isCompressed() ? media.getCompressPath() : media.getOriginalPath());

                    if (file.getName().contains("png")||file.getName().contains("PNG")){
                        mimetype = "image/png";
                    }
                    if (file.getName().contains("jpg")||file.getName().contains("JPG")){
                        mimetype = "image/jpg";
                    }
                    if (file.getName().contains("jpeg")||file.getName().contains("JPEG")){
                        mimetype = "image/jpeg";
                    }
                    RequestBody body = RequestBody.create(MediaType.parse(mimetype), file);
                    // Every photo goes under the same field name "file[]", each with its own file
                    // name, so the server receives them as one array.
                    builder.addFormDataPart("file[]", file.getName(), body);
                }
                // Only the parts are handed over; the presenter sends them and calls back
                // uploadImgSuccess with the stored URLs.
                presenter.uploadImg(builder.build().parts());

            }
        });
    }

    //    图片上传结果回调
    @Override
    public void uploadImgSuccess(List<String> imageUrls) {
        // The URL list is sent as a JSON array string, for example ["u1","u2"]. Each rating is
        // turned into a string by concatenation, so 4.5f becomes "4.5". The ratings go in the
        // order description, logistics, service, then total.
        presenter.comment(orderId,binding.etComment.getText().toString().trim(),new Gson().toJson(imageUrls),
                ""+binding.desRatingBar.getRating(),""+binding.logisticsRatingBar.getRating(),
                ""+binding.serviceRatingBar.getRating(),""+binding.totalRatingBar.getRating());
    }

    @Override
    public void commentSuccess() {
        ToastUtils.showShort("评价成功");
        finish();
    }

    @Override
    public void orderDetailSuccess(OrderDetailBean bean) {
        // The summary and the "查看报价" button point at the same order id this page was opened with.
        binding.tvId.setText(bean.getOrder_no());
        binding.tvAddress.setText(bean.getAddress_xiangxi());
        binding.tvPrice.setText("￥"+bean.getPrice());
        binding.btn1.setText("查看报价");
        binding.btn1.setVisibility(View.VISIBLE);
        binding.btn1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UserOfferDetailActivity.jump2OfferDetailActivity(CommentActivity.this,orderId);
            }
        });
    }

    //    上传图片
    private final GridImageAdapter.onAddPicClickListener onAddPicClickListener = new GridImageAdapter.onAddPicClickListener() {
        // The current selection is passed back into the picker, so the picker returns the whole
        // chosen set, not only the new picks. The callback then replaces the grid's list with that
        // set.
        @Override
        public void onAddPicClick() {
//            进入相册
            PictureSelector.create(CommentActivity.this)
                    .openGallery(PictureMimeType.ofImage())// 仅图片
                    .imageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎
                    .isWeChatStyle(true)// 是否开启微信图片选择风格
                    .isPageStrategy(true)// 是否开启分页策略
                    .isMaxSelectEnabledMask(true)// 选择数到了最大阀值列表是否启用蒙层效果
                    .maxSelectNum(8)// 最大图片选择数量 int
                    .minSelectNum(1)// 最小选择数量 int
                    .imageSpanCount(4)// 每行显示个数 int
                    .isReturnEmpty(true)// 未选择数据时点击按钮是否可以返回
                    .isAndroidQTransform(true)// 是否需要处理Android Q 拷贝至应用沙盒的操作
                    .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)// 设置相册Activity方向
                    .isOriginalImageControl(true)// 是否开启原图功能
                    .selectionMode(PictureConfig.MULTIPLE)// 多选
                    .isPreviewImage(true)// 是否可预览图片
                    .isCamera(true)// 是否显示拍照按钮
                    .isCompress(true)// 是否压缩
                    .selectionData(mAdapter.getData())// 传入已选图片
                    .cutOutQuality(90)// 裁剪输出质量
                    .minimumCompressSize(100)// 小于多少kb的图片不压缩
                    .forResult(new MyResultCallback(mAdapter));
        }
    };
    /**
     * The callback is a static class holding the adapter only through a weak reference. This keeps
     * the picker from holding the adapter, or through an inner class the activity, alive after the
     * page is gone.
     */
    private static class MyResultCallback implements OnResultCallbackListener<LocalMedia> {
        private WeakReference<GridImageAdapter> mAdapterWeakReference;

        public MyResultCallback(GridImageAdapter adapter) {
            super();
            this.mAdapterWeakReference = new WeakReference<>(adapter);
        }

        @Override
        public void onResult(List<LocalMedia> result) {
            /**
             * 获取图片尺寸
             *
             */
            for (LocalMedia media : result) {
                // A picked item may report a width or height of 0. For image types the real size
                // is read from the file path and written back before the list is stored.
                if (media.getWidth() == 0 || media.getHeight() == 0) {
                    if (PictureMimeType.isHasImage(media.getMimeType())) {
                        MediaExtraInfo imageExtraInfo = MediaUtils.getImageSize(media.getPath());
                        media.setWidth(imageExtraInfo.getWidth());
                        media.setHeight(imageExtraInfo.getHeight());
                    }
                }
            }
            // If the adapter has already been collected, the result is dropped. Otherwise the list
            // is replaced as a whole and the grid is redrawn.
            if (mAdapterWeakReference.get() != null) {
                mAdapterWeakReference.get().setList(result);
                mAdapterWeakReference.get().notifyDataSetChanged();
            }
        }
        /**
         * Cancelling leaves the current selection unchanged.
         */
        @Override
        public void onCancel() {
        }
    }
}
