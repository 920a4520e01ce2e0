/*
 * Thin wrappers around PictureSelector that launch camera capture or an image gallery from an
 * Activity or a Fragment, then read back the chosen media. Each Activity or Fragment overload
 * creates a selector and delegates to a selector overload. That overload sets image-only mode with
 * the Glide image engine and launches with forResult(requestCode) before returning the model. The
 * caller receives the result for that request code and passes its Intent to getResult.
 */
package com.ralvario.tools;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.baseframework.tools.GlideEngine;
import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

/**
 * 选照片 和 拍照  工具类
 */
public class PictureSelectorUtils {

    //================拍照================
    public static PictureSelectionModel openCamera(Activity activity,int requestCode) {
        // The activity is the component that gets the capture result for requestCode.
        return openCamera(PictureSelector.create(activity),requestCode);
    }

    public static PictureSelectionModel openCamera(Fragment fragment,int requestCode) {
        return openCamera(PictureSelector.create(fragment),requestCode);
    }

    /**
     * 打开相机
     *
     * @param selector
     * @return
     */
    public static PictureSelectionModel openCamera(PictureSelector selector,int requestCode) {
        // Camera limited to still images. The returned model has already been launched by
        // forResult.
        PictureSelectionModel pictureSelectionModel = selector.openCamera(PictureMimeType.ofImage()).imageEngine(GlideEngine.createGlideEngine());
        pictureSelectionModel.forResult(requestCode);
        return pictureSelectionModel;
    }

    //============选择相册====================
    public static PictureSelectionModel openGallery(Activity activity,int requestCode) {
       return openGallery(PictureSelector.create(activity),requestCode);
    }

    public static PictureSelectionModel openGallery(Fragment fragment, int requestCode) {
        return openGallery(PictureSelector.create(fragment),requestCode);
    }

    /**
     * 打开相册
     *
     * @param selector
     * @return
     */
    public static PictureSelectionModel openGallery(PictureSelector selector,int requestCode) {
        // Default limit of 4, so the gallery allows up to four images laid out in four columns.
        return  openGallery(selector,requestCode, 4);
    }

    public static PictureSelectionModel openGallery(Activity activity, int requestCode, int maxSelectNum) {
        return openGallery(PictureSelector.create(activity),requestCode,maxSelectNum);
    }

    public static PictureSelectionModel openGallery(Fragment fragment, int requestCode, int maxSelectNum) {
        return openGallery(PictureSelector.create(fragment),requestCode,maxSelectNum);
    }


    /**
     * 打开相册
     *
     * @param selector
     * @return
     */
    private  static PictureSelectionModel openGallery(final PictureSelector selector,int requestCode, int maxSelectNum) {
        // Same image-only Glide setup as the camera, but opening the gallery; private, so callers
        // reach it only through the public overloads.
        PictureSelectionModel pictureSelectionModel = selector.openGallery(PictureMimeType.ofImage()).imageEngine(GlideEngine.createGlideEngine());
        // maxSelectNum sets the selection limit and imageSpanCount. Preview is enabled, and the gallery
        // opens before the model is returned.
        pictureSelectionModel.maxSelectNum(maxSelectNum).imageSpanCount(maxSelectNum).isPreviewImage(true).forResult(requestCode);
        return pictureSelectionModel;
    }


    //==================返回数据

    public static List<LocalMedia> getResult(Intent data) {
        // Reads the selected media list from the Intent delivered with the result for the request
        // code used above.
        return PictureSelector.obtainMultipleResult(data);
    }


}
