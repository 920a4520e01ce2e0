/*
 * Opens local files for the given activity. openFileReader starts the in-app preview screen with
 * the path, and openLocal hands the file to another app through a chooser. Both return silently
 * when no activity is set, and both show a toast when the path is empty or the file does not
 * exist.
 */
package com.ralvario.tools;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.webkit.MimeTypeMap;

import com.baseframework.tools.ToastUtil;
import com.ralvario.MyApplication;
import com.ralvario.activity.TbsReaderActivity;

import java.io.File;
import java.util.Locale;

/**
 * 打开已下载到本地的资料文件：openFileReader 在应用内的 TbsReaderActivity 里预览，
 * 预览不了的格式由 TbsReaderActivity 调 openLocal 交给手机上能打开该格式的其它应用。
 */
public class FileReaderUtil {
    private Activity activity;

    public FileReaderUtil(Activity activity) {
        this.activity = activity;
    }

    /**
     * 在应用内预览本地文件，文件不在时提示重新下载
     */
    public void openFileReader(String path) {
        if (activity == null) {
            return;
        }
        // The empty check comes first, so File is never built from an empty path.
        if (TextUtils.isEmpty(path) || !new File(path).exists()) {
            ToastUtil.toast(activity, "文件不存在，请重新下载");
            return;
        }
        Intent intent = new Intent(activity, TbsReaderActivity.class);
        // The path travels to the preview screen under the key "path".
        intent.putExtra("path", path);
        activity.startActivity(intent);
    }

    /**
     * 用其它应用打开本地文件
     *
     * @param format 扩展名（不带点），如 pdf，用来确定文件类型
     * @param path   文件路径
     */
    public void openLocal(String format, String path) {
        if (activity == null) {
            return;
        }
        if (TextUtils.isEmpty(path) || !new File(path).exists()) {
            ToastUtil.toast(activity, "文件不存在，请重新下载");
            return;
        }
        String mimeType = TextUtils.isEmpty(format) ? null
                : MimeTypeMap.getSingleton().getMimeTypeFromExtension(format.toLowerCase(Locale.ROOT));
        if (mimeType == null) {
            mimeType = "*/*";
        }
        // The file is shared as a provider URI, and the read grant below lets the chosen app open
        // it.
        Uri uri = MyApplication.getInstance().getFileProviderUri(activity, new File(path));
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, mimeType);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            // With no app able to handle the intent, startActivity throws, and the catch turns
            // that into a toast instead of a crash.
            activity.startActivity(Intent.createChooser(intent, "选择打开方式"));
        } catch (ActivityNotFoundException e) {
            ToastUtil.toast(activity, "没有可以打开此文件的应用");
        }
    }
}
