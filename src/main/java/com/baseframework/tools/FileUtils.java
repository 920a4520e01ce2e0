/*
 * File helpers covering name and extension parsing from URL or path strings, app and public
 * storage directories, reading a file or content URI into bytes, recursive delete and size, and
 * copying an image into the system media store. Errors come back as return values (null, false or
 * a fallback path) plus printed stack traces rather than thrown exceptions. The stream helpers
 * read in 8 KB chunks and close their streams through close in finally blocks.
 */
package com.baseframework.tools;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 文件工具
 */
public class FileUtils {

    /**
     * 地址最后一个 "/" 之后的文件名（调用处先去掉 ? 之后的参数）
     */
    public static String getUrlFileName(String url) {
        if (TextUtils.isEmpty(url)) {
            return "";
        }
        // lastIndexOf gives -1 when there is no slash, so the whole string is returned. "a/b.pdf"
        // gives "b.pdf", and a trailing slash gives "".
        return url.substring(url.lastIndexOf("/") + 1);
    }

    /**
     * 地址里的文件名，去掉 ? 之后的参数
     */
    public static String getFileName(String url) {
        if (TextUtils.isEmpty(url)) {
            return "";
        }
        // Example: "x/y.pdf?v=1" is cut at the ? to "x/y.pdf", which gives "y.pdf".
        int query = url.indexOf("?");
        return getUrlFileName(query >= 0 ? url.substring(0, query) : url);
    }

    /**
     * 文件扩展名（不带点），如 pdf
     */
    public static String getUrlFormatName(String path) {
        String name = getFileName(path);
        // Uses the last dot, so "a.tar.gz" gives "gz", and a name with no dot gives "".
        int dot = name.lastIndexOf(".");
        return dot >= 0 ? name.substring(dot + 1) : "";
    }

    /**
     * 应用文件目录，优先外部存储
     */
    public static String getStringFileDir(Context context) {
        return getStringFileDir(context, true);
    }

    /**
     * @param external true：优先外部存储的应用目录（没有时用内部目录）
     */
    public static String getStringFileDir(Context context, boolean external) {
        // getExternalFilesDir returns null when shared storage is unavailable, which triggers the
        // internal fallback.
        File dir = external ? context.getExternalFilesDir(null) : null;
        if (dir == null) {
            dir = context.getFilesDir();
        }
        return dir.getAbsolutePath();
    }

    /**
     * @param external true：优先外部存储的缓存目录（没有时用内部目录）
     */
    public static String getStringCacheDir(Context context, boolean external) {
        // Same null fallback as getStringFileDir, using the cache directories.
        File dir = external ? context.getExternalCacheDir() : null;
        if (dir == null) {
            dir = context.getCacheDir();
        }
        return dir.getAbsolutePath();
    }

    /**
     * 外部存储的公共目录，如 Environment.DIRECTORY_DOWNLOADS
     */
    public static String get(String type) {
        return Environment.getExternalStoragePublicDirectory(type).getAbsolutePath();
    }

    public static boolean isContent(String path) {
        return path != null && path.startsWith(ContentResolver.SCHEME_CONTENT + "://");
    }

    /**
     * uri 对应的文件路径
     */
    public static String getPath(Context context, Uri uri) {
        // Only content URIs are queried; other URIs, such as file ones, go straight to getPath().
        if (ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())) {
            Cursor cursor = null;
            try {
                // Asks the provider for its DATA column. If the provider lacks it or returns
                // nothing, the method falls back below.
                cursor = context.getContentResolver().query(uri, new String[]{MediaStore.MediaColumns.DATA}, null, null, null);
                if (cursor != null && cursor.moveToFirst()) {
                    String path = cursor.getString(0);
                    if (!TextUtils.isEmpty(path)) {
                        return path;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
        }
        // Fallback for non-content URIs and for failed or empty queries: the path part of the URI
        // itself.
        return uri.getPath();
    }

    /**
     * 读取文件（路径或 content uri）的全部字节，失败返回 null
     */
    public static byte[] byteFromPath(Context context, String path) {
        // Content URIs are opened through the content resolver and anything else as a file path. A
        // missing file raises FileNotFoundException, which is an IOException, so the result is
        // null.
        InputStream in = null;
        try {
            in = isContent(path) ? context.getContentResolver().openInputStream(Uri.parse(path))
                    : new FileInputStream(path);
            // openInputStream can return null when the provider supplies no stream.
            if (in == null) {
                return null;
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int len;
            // Copies 8 KB at a time until read returns -1 at the end of the stream.
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            return out.toByteArray();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } finally {
            // Runs on every exit, including the early null return, and close accepts a null
            // stream.
            close(in);
        }
    }

    /**
     * 删除文件或整个目录
     */
    public static boolean deleteDir(File dir) {
        // A null or missing file counts as already deleted.
        if (dir == null || !dir.exists()) {
            return true;
        }
        File[] children = dir.listFiles();
        // For a plain file, listFiles returns null, so only the final delete runs.
        if (children != null) {
            for (File child : children) {
                // Children go first because File.delete fails on a non-empty directory. Their
                // results are ignored, but any that remain make the final delete return false.
                deleteDir(child);
            }
        }
        return dir.delete();
    }

    /**
     * 文件或目录的总大小（字节）
     */
    public static long getDirSize(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        // listFiles returns null for an unreadable directory, which then adds 0.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += getDirSize(child);
            }
        }
        return size;
    }

    /**
     * 图片存入系统相册
     */
    public static boolean insertImageMedia(Context context, String path) {
        File file = new File(path);
        if (!file.exists()) {
            return false;
        }
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, file.getName());
        // Only a png extension, in any case, is labelled image/png. Everything else, including gif
        // or webp, is labelled image/jpeg.
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/" + (getUrlFormatName(path).equalsIgnoreCase("png") ? "png" : "jpeg"));
        ContentResolver resolver = context.getContentResolver();
        // The media row is created before any bytes are written. A null URI means the insert was
        // refused.
        Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        if (uri == null) {
            return false;
        }
        InputStream in = null;
        OutputStream out = null;
        try {
            in = new FileInputStream(file);
            // Can be null if the provider cannot open the new row.
            out = resolver.openOutputStream(uri);
            if (out == null) {
                return false;
            }
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            // Both streams are still closed in finally after this return, the input first.
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        } finally {
            close(in);
            close(out);
        }
    }

    /**
     * 图片存入系统相册
     *
     * @param toast true：提示保存结果
     */
    public static boolean insertImageMedia(Context context, String path, boolean toast) {
        boolean saved = insertImageMedia(context, path);
        if (toast) {
            // The toast reflects exactly the boolean that is returned.
            ToastUtil.toast(context, saved ? "已保存到相册" : "保存失败");
        }
        return saved;
    }

    private static void close(java.io.Closeable closeable) {
        if (closeable != null) {
            try {
                // Close failures are printed and swallowed, so they never change a method's
                // result.
                closeable.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
