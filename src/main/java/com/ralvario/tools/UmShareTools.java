/*
 * Wraps the ShareAction builder for text, images, web links, video and music. Each method builds
 * its media object, attaches the caller's listener and calls share() itself. Where a method checks
 * its input and the check fails, a toast is shown and nothing is shared.
 */
package com.ralvario.tools;

import android.app.Activity;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

import com.baseframework.tools.ToastUtil;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMVideo;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.media.UMusic;

public class UmShareTools {


    public static void shareText(Activity activity, SHARE_MEDIA platform, String content, UMShareListener umShareListener) {
        new ShareAction(activity)
                .setPlatform(platform)//传入平台
                .withText(content)//分享内容
                .setCallback(umShareListener)//回调监听器
                .share();
    }

    /**
     * When image is empty only the toast appears; no ShareAction is built, so the listener is
     * never called.
     */
    public static void shareImage(AppCompatActivity appCompatActivity, SHARE_MEDIA platform, String content, String image, String thumbImage, UMShareListener umShareListener) {
        if (!TextUtils.isEmpty(image)) {
            UMImage image_share = new UMImage(appCompatActivity, image);//网络图片
            // The thumbnail is attached only when a thumbnail URL is given.
            if (!TextUtils.isEmpty(thumbImage)) {
                UMImage thumb = new UMImage(appCompatActivity, thumbImage);//网络图片
                image_share.setThumb(thumb);//缩略图添加
            }
            new ShareAction(appCompatActivity)
                    .setPlatform(platform)//传入平台
                    .withMedia(image_share)
                    .withText(content)//分享内容
                    .setCallback(umShareListener)//回调监听器
                    .share();
        } else {
            ToastUtil.toast(appCompatActivity, "分享地址不存在！");
        }

    }

    /**
     * The count is checked before the platform, so ten images get the count toast on any platform;
     * zero images pass both checks.
     */
    public static void shareImages(Activity activity, SHARE_MEDIA platform, String content, UMShareListener umShareListener, UMImage... umImage) {
        if (umImage.length > 9){
            ToastUtil.toast(activity, "最多支持上传9张图片");
            return;
        }

        // Only QZONE and SINA pass this check; any other platform gets a toast and nothing is
        // shared.
        if (platform != SHARE_MEDIA.QZONE && platform != SHARE_MEDIA.SINA){
            ToastUtil.toast(activity, "仅QQ空间和新浪微博支持多图分享");
            return;
        }
        new ShareAction(activity)
                .setPlatform(platform)//传入平台
                .withText(content)//分享内容
                .withMedias(umImage)
                .setCallback(umShareListener)//回调监听器
                .share();
    }

    /**
     * Unlike the other shareImage, an empty image still shares the text on its own.
     */
    public static void shareImage(Activity activity, SHARE_MEDIA platform, String content, String image, int thumbLID, UMShareListener umShareListener) {
        ShareAction shareAction =  new ShareAction(activity)
                .setPlatform(platform)//传入平台
                .withText(content);//分享内容

        if (!TextUtils.isEmpty(image)) {
            UMImage image_share = new UMImage(activity, image);//网络图片
            // A thumbLID of -1 means no thumbnail; any other value is used as a local drawable
            // resource id.
            if (thumbLID != -1) {
                UMImage thumb = new UMImage(activity, thumbLID);//本地资源图片
                image_share.setThumb(thumb);//缩略图添加
            }
            shareAction.withMedias(image_share);
        }

        shareAction.setCallback(umShareListener)//回调监听器
                .share();
    }

    public static void shareUrl(Activity activity, SHARE_MEDIA platform, String content, String title, String url, String thumbImage, String descripton, UMShareListener umShareListener) {
        if (!url.startsWith("http")){
            url = "https://" + url;
        }
        UMWeb web = new UMWeb(url);
        web.setTitle(title);
        if (!TextUtils.isEmpty(thumbImage)) {
            UMImage image_share = new UMImage(activity, thumbImage);//网络图片
            web.setThumb(image_share);//缩略图添加
        }
        web.setDescription(descripton);//描述
        new ShareAction(activity)
                .setPlatform(platform)//传入平台
                .withMedia(web)
                .withText(content)//分享内容
                .setCallback(umShareListener)//回调监听器
                .share();
    }

    public static void shareVideo(Activity activity, SHARE_MEDIA platform, String content, String title, String videoUrl, String thumbImage, String descripton, UMShareListener umShareListener) {
        UMVideo video = new UMVideo(videoUrl);
        video.setTitle(title);//视频的标题
        // The thumbnail is built even when thumbImage is empty, unlike shareUrl and shareImage.
        UMImage image = new UMImage(activity, thumbImage);//网络图片
        video.setThumb(image);//缩略图
        video.setDescription(descripton);//描述
        new ShareAction(activity).setPlatform(platform)//传入平台
                .withText(content)//分享内容
                .withMedia(video)
                .setCallback(umShareListener)//回调监听器
                .share();
    }

    public static void shareMusic(Activity activity, SHARE_MEDIA platform, String content, String title, String musicUrl, String thumbImage, String descripton, String targetUrl, UMShareListener umShareListener) {
        UMusic music = new UMusic(musicUrl);
        music.setTitle(title);//音乐的标题
        // As in shareVideo, the thumbnail is always built; targetUrl is set on the music object
        // before sharing.
        UMImage image = new UMImage(activity, thumbImage);//网络图片
        music.setThumb(image);//缩略图
        music.setDescription(descripton);//描述
        music.setmTargetUrl(targetUrl);
        new ShareAction(activity).setPlatform(platform)//传入平台
                .withText(content)//分享内容
                .withMedia(music)
                .setCallback(umShareListener)//回调监听器
                .share();
    }

}
