/*
 * Settings screen for the logged-in user. It shows the stored user info and routes to name
 * editing, password change, logout and portrait change. Changing the portrait is a chain of steps.
 * A bottom sheet offers the camera or the gallery through PickFileTools, Luban compresses the
 * chosen file, and the result is re-encoded and sent as base64 to returnFaceCollectionData. The
 * returned imageId then goes to getModifyPictureData, and on success the saved portrait is updated
 * and the picked file is shown rounded. EventBus registration lasts from initView to onDestroy, so
 * each ModifyNameEvent rebinds the user info.
 */
package com.alvabex.part.mine.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.support.design.widget.BottomSheetDialog;
import android.text.TextUtils;
import android.util.Base64;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.orhanobut.logger.Logger;
import com.alvabex.R;
import com.alvabex.base.BaseApplication;
import com.alvabex.bean.BaseRequestData;
import com.alvabex.bean.FaceCollectionBean;
import com.alvabex.bean.MineInformationBean;
import com.alvabex.databinding.ActivitySetUpBinding;
import com.alvabex.event.ModifyNameEvent;
import com.alvabex.interfaces.ImagePickerListener;
import com.alvabex.manager.AccountManager;
import com.alvabex.manager.SPManager;
import com.alvabex.part.collection.CompatResourceUtils;
import com.alvabex.part.collection.DynamicDrawableFactory;
import com.alvabex.part.mine.contract.SetUpContract;
import com.alvabex.part.mine.viewmodel.SetUpViewModel;
import com.alvabex.utils.BitmapToRoundUtil;
import com.alvabex.utils.IntentController;
import com.alvabex.utils.PickFileTools;
import com.alvabex.utils.ToastUtils;
import com.alvabex.utils.UIUtils;
import com.alvabex.widget.mvvm.factory.CreateViewModel;
import com.alvabex.widget.mvvm.view.AppActivityManager;
import com.alvabex.widget.mvvm.view.BaseMVVMActivity;
import com.wildma.idcardcamera.camera.CameraActivity;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

@CreateViewModel(SetUpViewModel.class)
public class SetUpActivity extends BaseMVVMActivity<SetUpViewModel, ActivitySetUpBinding> implements SetUpContract.View {
    /**
     * The object bound to the layout. This class replaces it in the event handler rather than
     * editing it.
     */
    private MineInformationBean userInfo;
    private PickFileTools pickFileTools;
    /**
     * Set to true when a picker button is tapped and never reset, so from then on every activity
     * result is sent to PickFileTools.
     */
    private boolean pickerStarted;
    private ImageView ivPositiveOpposite;

    @Override
    public int getLayoutId() {
        return R.layout.activity_set_up;
    }

    @Override
    public void initView() {
        super.initView();
        // Pairs with the unregister in onDestroy. onModifyNameEvent is delivered only between the
        // two.
        EventBus.getDefault().register(this);
        userInfo = AccountManager.getInstance().getUserInfo();
        mBinding.setData(userInfo);
        mBinding.setView(this);
    }

    /**
     * 图像设置
     */
    @Override
    public void onPortrait() {
        showBottomSheetDialog();
    }

    /**
     * 姓名
     */
    @Override
    public void onName(String name) {
        IntentController.toModifyNameActivity(this, name);
    }

    /**
     * 密码修改
     */
    @Override
    public void onPasswordModify(String mobile) {
        IntentController.toForgetPasswordHomeActivity(this, mobile, false);
    }

    /**
     * 退出登录
     */
    @Override
    public void onSignOut() {
        // Clears the in-memory and saved user info and sets the first-home flag. The login screen
        // is started before all open activities are finished.
        SPManager.FirstHome.saveHomeInData(true);
        BaseApplication.setUserInfo(null);
        SPManager.UserData.saveUserInfo("");
        IntentController.toLoginHomeActivity(this);
        AppActivityManager.getAppActivityManager().finishAllActivity();
    }

    /**
     * 接口回调。
     */
    @Override
    public void returnFaceCollectionBean(BaseRequestData<FaceCollectionBean> data) {
        if (data.success) {
            // The imageId from the base64 upload becomes the portraitId of the second request,
            // which actually changes the user's portrait.
            int imageId = data.data.imageId;
            Map<String, Object> map = new HashMap<>();
            map.put("userId", AccountManager.getInstance().getUserId());
            map.put("portraitId", imageId);
            mViewModel.getModifyPictureData(map);
        } else {
            ToastUtils.showShort(data.msg);
        }

    }

    @Override
    public void returnModifyPictureData(BaseRequestData<MineInformationBean> data) {
        // On failure the view model has already shown the server's message.
        if (!data.success) {
            return;
        }
        // Decodes imagePath, the originally picked file, not the compressed copy or the server's
        // portrait. The field must still hold the path that the picker callback set.
        Bitmap bitmap = BitmapToRoundUtil.toRoundBitmap(BitmapFactory.decodeFile(imagePath));
        mBinding.ivHeadPortrait.setImageBitmap(bitmap);
        //保存。
        MineInformationBean userInfo = AccountManager.getInstance().getUserInfo();
        // Only the portrait field of the stored info is replaced, then saved. ModifyNameEvent is
        // reused so this screen and other subscribers reload the user info.
        userInfo.portrait = data.data.portrait;
        AccountManager.getInstance().setUserInfo(this,userInfo);

        EventBus.getDefault().post(new ModifyNameEvent());
    }

    /**
     * The shared link between the picker callbacks or camera result and returnModifyPictureData,
     * which decodes this path for display.
     */
    private String imagePath;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Once a picker has started, every result goes to PickFileTools. Otherwise only
        // requestCode 17 with resultCode 18 is handled, and it just stores the camera path without
        // starting an upload.
        if (pickerStarted) {
            pickFileTools.onActivityResult(requestCode, resultCode, data);
        } else if (requestCode == 17 && resultCode == 18) {
            // 相机拍摄结果的图片路径
            imagePath = CameraActivity.getImagePath(data);
        }
    }

    //dialog
    BottomSheetDialog dialog;

    /**
     * The dialog and its three buttons are built once and reused; later calls only show it again
     * if it is hidden. Each button gets its own drawable from the shared ConstantState, so the
     * buttons do not share a background instance.
     */
    private void showBottomSheetDialog() {
        if (dialog == null) {
            if (pickFileTools == null) {
                pickFileTools = PickFileTools.init(this);
            }
            int w = ViewGroup.LayoutParams.MATCH_PARENT;
            int h = ViewGroup.LayoutParams.WRAP_CONTENT;
            Drawable.ConstantState state = createButtonSelector().getConstantState();
            int padding = CompatResourceUtils.getDimensionPixelSize(this, R.dimen.activity_vertical_margin);

            LinearLayout layout = new LinearLayout(this);
            layout.setOrientation(LinearLayout.VERTICAL);
            // With a margin of 16px, for example, the sheet gets 16px side padding, 12px top and
            // bottom padding, and 4px between buttons.
            layout.setPadding(padding, padding * 3 / 4, padding, padding * 3 / 4);
            LinearLayout.LayoutParams params;

            params = new LinearLayout.LayoutParams(w, h);
            params.bottomMargin = padding / 4;
            Button button = new Button(this);
            button.setBackground(state == null ? null : state.newDrawable());
            button.setTextColor(Color.WHITE);
            button.setText("拍照");
            layout.addView(button, params);
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Dismisses the sheet first, and sets pickerStarted before capture, so the
                    // result that comes back is routed to PickFileTools in onActivityResult.
                    dialog.dismiss();
                    pickerStarted = true;
                    pickFileTools.capture(true, new ImagePickerListener() {
                        @Override
                        public void getSingleUrlImages(String imgPath, int width) {
                            super.getSingleUrlImages(imgPath, width);
                            imagePath = imgPath;
                            returnPicture(imagePath);
                        }
                    });
                }
            });

            params = new LinearLayout.LayoutParams(w, h);
            params.bottomMargin = padding / 4;
            button = new Button(this);
            button.setBackground(state == null ? null : state.newDrawable());
            button.setTextColor(Color.WHITE);
            button.setText("从相册选择");
            layout.addView(button, params);
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Same sequence as the camera button. pickOne with -1 and true is passed
                    // through to PickFileTools as is.
                    dialog.dismiss();
                    pickerStarted = true;
                    pickFileTools.pickOne(-1, true, new ImagePickerListener() {
                        @Override
                        public void getSingleUrlImages(String imgPath, int width) {
                            super.getSingleUrlImages(imgPath, width);
                            imagePath = imgPath;
                            returnPicture(imagePath);
                        }
                    });
                }
            });

            params = new LinearLayout.LayoutParams(w, h);
            params.bottomMargin = padding / 4;
            button = new Button(this);
            button.setBackground(state == null ? null : state.newDrawable());
            button.setTextColor(Color.WHITE);
            button.setText("取消");
            layout.addView(button, params);
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });

            dialog = new BottomSheetDialog(this);
            dialog.setContentView(layout);
        }
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    /**
     * Both states are 8dp rounded rectangles converted to pixels, for example 16px at density 2.0.
     * blue_ff fills the second slot and gray_99 the last, and the other slots stay null.
     */
    private Drawable createButtonSelector() {
        int color_select = CompatResourceUtils.getColor(this, R.color.blue_ff);
        int color_default = CompatResourceUtils.getColor(this, R.color.gray_99);
        float radius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, getResources().getDisplayMetrics());
        return DynamicDrawableFactory.stateListDrawable(
                null,
                DynamicDrawableFactory.cornerRectangleDrawable(color_select, radius),
                null,
                null,
                DynamicDrawableFactory.cornerRectangleDrawable(color_default, radius));
    }

    /**
     * 获取照片
     */

    public void returnPicture(String pictureObj) {
        // TextUtils.isEmpty covers both null and "", so neither reaches compression.
        if (TextUtils.isEmpty(pictureObj)) {
            ToastUtils.showShort("图片不能为空");
            return;
        }
        // Logs the length of the path string, not the size of the image.
        Logger.d("图片的大小==" + pictureObj.length());
        // Luban compresses the file, and only a successful compression starts the upload; a
        // compression error is shown to the user.
        Luban.with(UIUtils.getContext())
                .load(pictureObj)                     //传人要压缩的图片
                .setCompressListener(new OnCompressListener() { //设置回调
                    @Override
                    public void onStart() {
                        // 压缩开始前调用
                    }

                    @Override
                    public void onSuccess(File file) {
                        // 压缩成功后调用，返回压缩后的图片文件
                        Logger.d("图片的大小1==" + System.currentTimeMillis() + "=====" + (file.length() / 1024));
                        // The file size in this log is in whole kilobytes, because the integer
                        // division by 1024 drops the remainder.
                        getAuth(file);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // 当压缩过程出现问题时调用
                        ToastUtils.showShort("图片压缩失败");
                    }
                }).launch();

    }

    /**
     * The fixed moduleName "touxiang" and the base64 image make up the upload request. Its
     * response arrives in returnFaceCollectionBean.
     */
    private void getAuth(File file) {
        Map<String, Object> map = new HashMap<>();
        map.put("moduleName", "touxiang");
        map.put("base64", Bitmap2StrByBase64(file));
        mViewModel.returnFaceCollectionData(map);
    }

    //base64
    public String Bitmap2StrByBase64(File file) {
        // Decodes the compressed file and re-encodes it as JPEG at quality 100, so the uploaded
        // bytes can be larger than the compressed file. Base64.DEFAULT wraps the output with line
        // breaks.
        Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos);
        byte[] bytes = bos.toByteArray();
        return Base64.encodeToString(bytes, Base64.DEFAULT);
    }

    /**
     * Runs on the main thread, so rebinding the layout here happens on the UI thread whoever
     * posted the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onModifyNameEvent(ModifyNameEvent event) {
        userInfo = AccountManager.getInstance().getUserInfo();
        mBinding.setData(userInfo);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
