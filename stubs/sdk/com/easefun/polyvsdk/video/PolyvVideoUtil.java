// Stand-in for the Polyv video SDK, which no registry serves: looks for the files that the
// stand-in downloader finished for a video.
package com.easefun.polyvsdk.video;

import com.easefun.polyvsdk.PolyvDownloaderManager;
import com.easefun.polyvsdk.vo.PolyvValidateLocalVideoVO;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class PolyvVideoUtil {

    public static LocalVideos validateLocalVideo(String vid) {
        List<File> found = new ArrayList<>();
        File[] files = PolyvDownloaderManager.getDownloadDir().listFiles();
        if (vid != null && files != null) {
            for (File file : files) {
                // 下载完成的文件名: vid_码率.mp4
                if (file.getName().startsWith(vid + "_") && file.getName().endsWith(".mp4")) {
                    found.add(file);
                }
            }
        }
        return new LocalVideos(found);
    }

    public static class LocalVideos {

        private final List<File> files;

        LocalVideos(List<File> files) {
            this.files = files;
        }

        public PolyvValidateLocalVideoVO getFirstLocalVideo() {
            return new PolyvValidateLocalVideoVO(files.isEmpty() ? null : files.get(0));
        }
    }
}
