// Stand-in for the Polyv player module (com.polyv), which no registry serves: the text shown for
// a failed stand-in download.
package com.polyv.util;

import com.easefun.polyvsdk.PolyvDownloaderErrorReason;

public class PolyvErrorMessageUtils {

    public static String getDownloaderErrorMessage(PolyvDownloaderErrorReason.ErrorType type) {
        switch (type) {
            case VID_IS_EMPTY:
                return "视频id为空";
            case WRITE_FILE_FAILED:
                return "写入文件失败";
            default:
                return "下载失败";
        }
    }
}
