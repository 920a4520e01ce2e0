/*
 * Shows a bottom dialog offering camera, gallery or cancel, and opens the picture selector once
 * the matching permission is granted. It is built from either an activity or a fragment. The
 * matching create overload sets the selector and one of the activity or fragment fields, which
 * later decides which permission request form is used. An optional OnClickiListener hears which
 * source was opened, and setSelectionMode changes the mode passed to the selector on each open.
 */
package com.ralvario.dialog;

import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import butterknife.OnClick;

import com.baseframework.base.BaseDialog;
import com.baseframework.tools.ToastUtil;
import com.luck.picture.lib.PictureSelector;
import com.ralvario.R;
import com.ralvario.base.BaseActivity;
import com.ralvario.base.BaseFragment;
import com.ralvario.constant.Constant;
import com.ralvario.interfaces.OnPermissionListener;
import com.ralvario.tools.PermissionUtil;
import com.ralvario.tools.PictureSelectorUtils;

/**
 * 照片和拍照选择弹窗
 */

public class ImageChooseDialog extends BaseDialog {


    private PictureSelector selector;
    private OnClickiListener listener;
    /**
     * Applied to the selector each time camera or gallery opens; stays 2 unless setSelectionMode
     * is called before the click.
     */
    private int selectionMode = 2;
    private BaseActivity activity;
    private BaseFragment fragment;


    public ImageChooseDialog(BaseActivity context) {
        super(context);
        create(context);
    }

    public ImageChooseDialog(BaseFragment fragment) {
        // Uses the fragment's host activity as the dialog context, while the selector and the
        // permission request stay tied to the fragment.
        super(fragment.getActivity());
        create(fragment);
    }


    public void setSelectionMode(int selectionMode) {
        this.selectionMode = selectionMode;
    }

    private void create(BaseActivity context) {
        activity = context;
        selector = PictureSelector.create(context);
    }


    private void create(BaseFragment fragment) {
        this.fragment = fragment;
        selector = PictureSelector.create(fragment);
    }


    @Override
    public void initView() {

    }

    @Override
    protected void buildSize(int width) {
        // The width argument is not used. The window sits at the bottom with a slide animation,
        // 90% of the screen width and content height; on a 1080 px wide screen that is 1080 * 0.9
        // = 972 px.
        Window win = getWindow();
        win.setGravity(Gravity.BOTTOM);
        win.setWindowAnimations(R.style.PopAnimationBottom);
        WindowManager.LayoutParams lp = win.getAttributes();
        lp.width = (int) (getContext().getResources().getDisplayMetrics().widthPixels * 0.9f);
        lp.height = LinearLayout.LayoutParams.WRAP_CONTENT;
        win.setAttributes(lp);
    }

    @OnClick({R.id.img_camera, R.id.img_gallary, R.id.cancel})
    public void onClick(View v) {
        // Dismisses first on every button, so cancel needs no case of its own and the dialog is
        // already closed when a permission prompt appears.
        dismiss();
        switch (v.getId()) {
            case R.id.img_camera:
                // Without a selector nothing opens and no permission is requested.
                if (selector == null) {
                    return;
                }
                OnPermissionListener listener = new OnPermissionListener() {
                    @Override
                    public void success() {
                        // Camera opens only after the camera permission succeeds, and the listener
                        // is told after the selector has been launched.
                        PictureSelectorUtils.openCamera(selector, Constant.CAMERA).selectionMode(selectionMode);
                        if (ImageChooseDialog.this.listener != null) {
                            ImageChooseDialog.this.listener.onCameraClick();
                        }
                    }

                    @Override
                    public void fail() {
                        ToastUtil.toast(getContext(), "请求权限失败...");
                    }
                };
                // Exactly one of activity or fragment is set, depending on the constructor used,
                // so only one permission request is made.
                if (activity != null) {
                    PermissionUtil.setCameraPermission("权限提醒", "“" + getContext().getResources().getString(R.string.app_name) + "”需要使用你的摄像头拍照功能，来帮您实现向老师拍照上传提问、头像上传", activity, listener);
                } else if (fragment != null) {
                    PermissionUtil.setCameraPermission("权限提醒", "“" + getContext().getResources().getString(R.string.app_name) + "”需要使用你的摄像头拍照功能，来帮您实现向老师拍照上传提问、头像上传", fragment, listener);
                }
                break;
            case R.id.img_gallary:
                if (selector == null) {
                    return;
                }
                OnPermissionListener listener1 = new OnPermissionListener() {
                    @Override
                    public void success() {
                        // The gallery is guarded by the write permission rather than the camera
                        // one, then notifies the listener in the same order as the camera path.
                        PictureSelectorUtils.openGallery(selector, Constant.GALLARY).selectionMode(selectionMode);
                        if (ImageChooseDialog.this.listener != null) {
                            ImageChooseDialog.this.listener.onGallaryClick();
                        }
                    }

                    @Override
                    public void fail() {
                        ToastUtil.toast(getContext(), "请求权限失败...");
                    }
                };
                if (activity != null) {
                    PermissionUtil.setWritePermission("权限提醒", "“" + getContext().getResources().getString(R.string.app_name) + "”请求使用SD卡读写权限，来帮您实现向老师拍照上传提问、头像上传", activity, listener1);
                } else if (fragment != null) {
                    PermissionUtil.setWritePermission("权限提醒", "“" + getContext().getResources().getString(R.string.app_name) + "”请求使用SD卡读写权限，来帮您实现向老师拍照上传提问、头像上传", fragment, listener1);
                }
                break;
        }
    }

    @Override
    public int getContentView() {
        return R.layout.pop_img_dialog;
    }

    /**
     * Optional; without a listener the selector still opens, and no callback is made.
     */
    public void setOnClickiListener(OnClickiListener listener) {
        this.listener = listener;
    }

    public interface OnClickiListener {

        void onCameraClick();

        void onGallaryClick();
    }


}
