/*
 * Collects a booking request for a place picked on a map: contact name, phone, sex, a time to the
 * hour, one checked position from a fixed list, a description and up to eight photos. Pressing the
 * book button validates the fields in a fixed order and shows a confirmation dialog. On
 * confirmation, all photos are uploaded in one multipart request through FillFormPresenter. The
 * presenter answers through the FillFormView methods: uploadImgSuccess takes the returned strings
 * and submits the booking, and bookSuccess shows a tip, opens the order list and closes this
 * screen. poiItem, yuyueTime and both adapters are shared between the input handlers and these
 * callbacks.
 */
package com.app.fsy.ui.user;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.amap.api.services.core.PoiItem;
import com.app.fsy.FSYApp;
import com.app.fsy.R;
import com.app.fsy.adapter.FixPositionAdapter;
import com.app.fsy.databinding.ActivityFillFormBinding;
import com.app.fsy.ui.common.IconManager;
import com.app.fsy.ui.presenter.FillFormPresenter;
import com.app.fsy.ui.view.FillFormView;
import com.base.adapter.GridImageAdapter;
import com.base.basemvp.BaseActivity;
import com.base.basemvp.inject.InjectPresenter;
import com.base.glide.FullyGridLayoutManager;
import com.base.helper.glide.GlideEngine;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.entity.MediaExtraInfo;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.luck.picture.lib.tools.DoubleUtils;
import com.luck.picture.lib.tools.MediaUtils;
import com.luck.picture.lib.tools.ScreenUtils;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class UserFillFormActivity extends BaseActivity implements FillFormView {
    private ActivityFillFormBinding binding;
    /**
     * Read from the intent in initData and dereferenced there and in uploadImgSuccess, so this
     * screen expects the extra to be present.
     */
    private PoiItem poiItem;
    private FixPositionAdapter positionAdapter;
    /**
     * Seconds since the epoch, set only by the time picker and sent as text with the booking; it
     * stays 0 until a time is picked.
     */
    private long yuyueTime;
    /**
     * Holds the chosen photos. Each picker result replaces its whole list, and the upload reads
     * the list back.
     */
    private GridImageAdapter mAdapter;
    @InjectPresenter
    private FillFormPresenter fillFormPresenter;

    /**
     * The PoiItem travels as a Parcelable extra under the key that initData reads.
     */
    public static void jump2FillFormActivity(Context context, PoiItem poiItem) {
        Intent intent = new Intent(context, UserFillFormActivity.class);
        intent.putExtra("poiItem", poiItem);
        context.startActivity(intent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        binding = ActivityFillFormBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initData() {
        poiItem = getIntent().getParcelableExtra("poiItem");
        // A four-column grid with 8 dp spacing; the cap of 8 set on the adapter matches
        // maxSelectNum in the picker.
        FullyGridLayoutManager manager = new FullyGridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false);
        binding.recyclerPhoto.setLayoutManager(manager);
        binding.recyclerPhoto.addItemDecoration(new GridSpacingItemDecoration(4, ScreenUtils.dip2px(this, 8), false));
        // onAddPicClickListener is a field initialised when the object is constructed, so it is
        // already set when initData runs.
        mAdapter = new GridImageAdapter(getContext(), onAddPicClickListener);
        mAdapter.setSelectMax(8);
        binding.recyclerPhoto.setAdapter(mAdapter);

        positionAdapter = new FixPositionAdapter(R.layout.item_recycler_fix, IconManager.getFixPositionBean());
        binding.recyclerFix.setAdapter(positionAdapter);
        // The address line joins five PoiItem name parts with no separators between them.
        binding.address.setText(poiItem.getProvinceName() + poiItem.getCityName() + poiItem.getAdName() + poiItem.getSnippet() + poiItem.getTitle());
    }

    @Override
    protected void initListener() {
        BarUtils.addMarginTopEqualStatusBarHeight(binding.customTitle);
        binding.customTitle.setReturnListener(v -> finish());
        binding.bookTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                final Calendar endDate = Calendar.getInstance();
                // The upper bound lies far in the future. Calendar months count from zero, so 11
                // is the last month of the year.
                endDate.set(2200, 11, 30);
                final Calendar startDate = Calendar.getInstance();
                // Setting each field to its own current value leaves startDate at the moment of
                // the click, so the picker cannot go back before now.
                startDate.set(startDate.get(Calendar.YEAR), startDate.get(Calendar.MONTH), startDate.get(Calendar.DAY_OF_MONTH),
                        startDate.get(Calendar.HOUR_OF_DAY), startDate.get(Calendar.MINUTE), startDate.get(Calendar.SECOND));
                KeyboardUtils.hideSoftInput(UserFillFormActivity.this);


                TimePickerBuilder timePickerBuilder = new TimePickerBuilder(UserFillFormActivity.this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        // A chosen time at or before the moment of confirming is replaced by the
                        // current time, so yuyueTime never lies in the past. Dividing epoch
                        // milliseconds by 1000 drops the remainder, so 1700000000999 becomes
                        // 1700000000.
                        if (date.getTime() <= System.currentTimeMillis()) {
                            yuyueTime = System.currentTimeMillis() / 1000;
                            binding.bookTime.setText(TimeUtils.date2String(new Date(System.currentTimeMillis()), "MM月-dd日-HH时"));
                        } else {
                            yuyueTime = date.getTime() / 1000;
                            binding.bookTime.setText(TimeUtils.date2String(date, "MM月-dd日-HH时"));
                        }

                    }
                }).setType(new boolean[]{true, true, true, true, false, false}).setTitleText("选择时间").setRangDate(startDate, endDate);

                timePickerBuilder.build().show();

            }
        });

        positionAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The tapped row becomes the adapter's checked position. The book button requires
                // one, and uploadImgSuccess reads it.
                positionAdapter.setCheckedPosition(position);
            }
        });

        binding.tvBook.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Rapid repeated taps are ignored, so one burst of presses cannot open several
                // confirmation dialogs.
                if (DoubleUtils.isFastDoubleClick()) {
                    return;
                }
                // Checks run in order and stop at the first failure with a toast: address, then
                // name, then time, then position, then at least one photo.
                if (StringUtils.isEmpty(binding.address.getText().toString().trim())) {
                    ToastUtils.showShort("请选择正确的地址");
                    return;
                }
                if (StringUtils.isEmpty(binding.name.getText().toString().trim())) {
                    ToastUtils.showShort("请填写姓名");
                    return;
                }
                if (StringUtils.isEmpty(binding.bookTime.getText().toString().trim())) {
                    ToastUtils.showShort("请选择预约时间");
                    return;
                }

                if (positionAdapter.getPosition() == -1) {
                    ToastUtils.showShort("请选择修缮位置");
                    return;
                }
                if (mAdapter.getData().size() == 0) {
                    ToastUtils.showShort("请上传照片");
                    return;
                }
                new QMUIDialog.MessageDialogBuilder(getContext())
                        .setMessage("是否确定预约？")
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
                                // member_id and token are sent as plain form fields in the same
                                // request as the files.
                                MultipartBody.Builder builder = new MultipartBody.Builder()
                                        .setType(MultipartBody.FORM)
                                        .addFormDataPart("member_id", FSYApp.getInstance().getId())
                                        .addFormDataPart("token", FSYApp.getInstance().getToken());
                                String mimeType = "image/png";
                                for (int i = 0; i < mAdapter.getData().size(); i++) {
                                    // The picker runs with isCompress(true); an image picked as the
                                    // original is not compressed and goes up from its original path.
                                    LocalMedia media = mAdapter.getData().get(i);
                                    File file = new File(media.isCompressed() ? media.getCompressPath() : media.getOriginalPath());
                                    // The type is chosen by substrings of the file name, and later
                                    // checks override earlier ones, so a name containing both
                                    // "png" and "jpg" is sent as image/jpg. A name that matches
                                    // none keeps the type set for the previous file, or image/png
                                    // for the first file.
                                    if (file.getName().contains("png") || file.getName().contains("PNG")) {
                                        mimeType = "image/png";
                                    }
                                    if (file.getName().contains("jpg") || file.getName().contains("JPG")) {
                                        mimeType = "image/jpg";
                                    }
                                    if (file.getName().contains("jpeg") || file.getName().contains("JPEG")) {
                                        mimeType = "image/jpeg";
                                    }
                                    RequestBody body = RequestBody.create(MediaType.parse(mimeType), file);
                                    // Every photo uses the same "file[]" field name, so the server
                                    // receives them as one array in list order.
                                    builder.addFormDataPart("file[]", file.getName(), body);
                                }
                                // The parts of the built body are passed to the presenter, the two
                                // form fields included; the booking itself is sent later, from
                                // uploadImgSuccess.
                                fillFormPresenter.uploadImg(builder.build().parts());
                            }
                        })
                        .create(R.style.DialogTheme2).show();
            }
        });
    }

    @Override
    public void uploadImgSuccess(List<String> strings) {

        // Runs as the FillFormView callback after the upload succeeds. The strings it receives are
        // sent as a JSON array in the booking's last argument.
        String address = binding.address.getText().toString().trim();
        String name = binding.name.getText().toString().trim();
        String phone = binding.phone.getText().toString().trim();
        // Coordinates are turned into text by string concatenation, so a latitude of 31.23 becomes
        // "31.23".
        String lat = poiItem.getLatLonPoint().getLatitude() + "";
        String lon = poiItem.getLatLonPoint().getLongitude() + "";
        // Indexing with getPosition depends on the book button having rejected -1 before the
        // upload started.
        String damage_site = positionAdapter.getData().get(positionAdapter.getPosition()).getName();
        String description = binding.desc.getText().toString().trim();
        // Any state other than rb_man being checked, including no selection at all, is sent as
        // "2".
        String sex = (binding.rgSex.getCheckedRadioButtonId() == R.id.rb_man) ? "1" : "2";
        fillFormPresenter.book(name, sex, phone, address, lon, lat, yuyueTime + "", damage_site, description, new Gson().toJson(strings));

    }

    @Override
    public void bookSuccess() {
        final QMUITipDialog mTipDialog = new QMUITipDialog.Builder(this)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_SUCCESS)
                .setTipWord("预约成功")
                .create();
        mTipDialog.show();
        // Posting on a view waits 1000 ms on the main thread so the tip stays visible. The tip is
        // then dismissed, UserOrderActivity opens with argument 0, and this screen closes.
        binding.customTitle.postDelayed(new Runnable() {
            @Override
            public void run() {
                mTipDialog.dismiss();
                UserOrderActivity.jump2OrderActivity(UserFillFormActivity.this, 0);
                finish();
            }
        }, 1000);
    }


    /**
     * Opens the gallery picker for images only, with camera, original-image and compression
     * options. The current list is passed as the preselection, so reopening the picker starts from
     * the photos already chosen.
     */
    private final GridImageAdapter.onAddPicClickListener onAddPicClickListener = new GridImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            PictureSelector.create(UserFillFormActivity.this)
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
                    .isCompress(true)
                    .selectionData(mAdapter.getData())
                    .cutOutQuality(90)
                    .minimumCompressSize(100)
                    .forResult(new MyResultCallback(mAdapter));
        }
    };

    /**
     * 返回结果回调
     */
    private static class MyResultCallback implements OnResultCallbackListener<LocalMedia> {
        /**
         * The class is static and holds the adapter only weakly, so a pending picker result keeps
         * neither the adapter nor the activity alive. If the reference has been cleared, onResult
         * skips the update.
         */
        private WeakReference<GridImageAdapter> mAdapterWeakReference;

        public MyResultCallback(GridImageAdapter adapter) {
            super();
            this.mAdapterWeakReference = new WeakReference<>(adapter);
        }

        @Override
        public void onResult(List<LocalMedia> result) {
            for (LocalMedia media : result) {
                // Items reported with a zero width or height get their size read from the file,
                // but only when the mime type is an image.
                if (media.getWidth() == 0 || media.getHeight() == 0) {
                    if (PictureMimeType.isHasImage(media.getMimeType())) {
                        MediaExtraInfo imageExtraInfo = MediaUtils.getImageSize(media.getPath());
                        media.setWidth(imageExtraInfo.getWidth());
                        media.setHeight(imageExtraInfo.getHeight());
                    }
                }
            }
            if (mAdapterWeakReference.get() != null) {
                // setList replaces the whole list with the result, so photos deselected in the
                // picker are dropped; notifyDataSetChanged then redraws the grid.
                mAdapterWeakReference.get().setList(result);
                mAdapterWeakReference.get().notifyDataSetChanged();
            }
        }

        /**
         * Cancelling the picker leaves the current photos unchanged.
         */
        @Override
        public void onCancel() {

        }
    }


}
