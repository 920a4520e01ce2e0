// X5 内核文档阅读器（TbsReaderView）的替身：它是个渲染器，仓库里唯一能取到的 tbssdk 44286 一构造就抛
// IllegalAccessError（"Current SDK not support TbsReaderView."）。这个类编进应用，在编译和类路径上都排在 tbssdk 的
// 前面，应用的类加载的是它；tbssdk 的其它类（X5 WebView 等）照旧用取到的那份。
// 它不渲染文档内容，只显示文件名和大小；看不了的格式 preOpen 答 false，由调用方交给别的应用打开。
package com.tencent.smtt.sdk;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.io.File;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * Shows only a centred column with the file's name and size, and never uses the callback argument.
 * preOpen checks the extension against a fixed list and ignores download, whereas Tencent's reader
 * asks its reader plugin which formats it can open. A missing file reads as length 0 and shows "0
 * B".
 */
public class TbsReaderView extends FrameLayout {

    /** tbssdk 自己的类会读这两个字段，留着，免得它们找不到 */
    public static String gReaderPackName = "";
    public static String gReaderPackVersion = "";

    /** 阅读器能打开的文档格式（扩展名，小写） */
    private static final List<String> FORMATS = Arrays.asList("pdf", "doc", "docx", "xls", "xlsx", "ppt", "pptx", "txt");

    public interface ReaderCallback {
        void onCallBackAction(Integer actionType, Object args, Object result);
    }

    private final TextView name;
    private final TextView size;

    public TbsReaderView(Context context, ReaderCallback callback) {
        super(context);
        LinearLayout info = new LinearLayout(context);
        info.setOrientation(LinearLayout.VERTICAL);
        info.setGravity(Gravity.CENTER_HORIZONTAL);
        int padding = (int) (24 * context.getResources().getDisplayMetrics().density);
        info.setPadding(padding, padding, padding, padding);
        name = new TextView(context);
        name.setTextColor(Color.BLACK);
        name.setTextSize(16);
        size = new TextView(context);
        size.setTextColor(Color.GRAY);
        info.addView(name);
        info.addView(size);
        addView(info);
    }

    /** ext：扩展名（不带点）。是阅读器能打开的格式才答 true */
    public boolean preOpen(String ext, boolean download) {
        return ext != null && FORMATS.contains(ext.toLowerCase(Locale.ROOT));
    }

    /** 参数里的 filePath 是要打开的文件：显示它的名称和大小 */
    public void openFile(Bundle params) {
        File file = new File(params.getString("filePath", ""));
        name.setText(file.getName());
        size.setText(size(file.length()));
    }

    /** 没有要释放的 */
    public void onStop() {
    }

    private static String size(long bytes) {
        if (bytes < 1024) {
            return bytes + " B";
        }
        if (bytes < 1024 * 1024) {
            return String.format(Locale.ROOT, "%.1f KB", bytes / 1024.0);
        }
        return String.format(Locale.ROOT, "%.1f MB", bytes / (1024.0 * 1024));
    }
}
