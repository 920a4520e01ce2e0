// Stand-in for the Polyv video SDK, which no registry serves: the bit rate choice the app stores
// with each download.
package com.easefun.polyvsdk;

public enum PolyvBitRate {
    // 自动
    ziDong(0);

    private final int num;

    PolyvBitRate(int num) {
        this.num = num;
    }

    public int getNum() {
        return num;
    }
}
