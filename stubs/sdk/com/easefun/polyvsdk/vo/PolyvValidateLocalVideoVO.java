// Stand-in for the Polyv video SDK, which no registry serves: one downloaded file of a video,
// or none.
package com.easefun.polyvsdk.vo;

import java.io.File;

public class PolyvValidateLocalVideoVO {

    private final File file;

    public PolyvValidateLocalVideoVO(File file) {
        this.file = file;
    }

    public boolean hasLocalVideo() {
        return file != null && file.isFile();
    }
}
