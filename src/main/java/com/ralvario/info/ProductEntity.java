/*
 * Defines distinct integer codes, 1 through 8, for item kinds such as title, line, live and the
 * video types. The class holds no state.
 */
package com.ralvario.info;

public class ProductEntity {
    public static final int TITLE_TYPE = 1;
    public static final int LINE_TYPE = 8;
    public static final int LIVE_TYPE = 2;
    public static final int VIDEO_TYPE = 3;
    public static final int VIDEO_TYPE_1 = 4;
    public static final int VIDEO_TYPE_2 = 5;
    public static final int VIDEO_HUIFANHG_TYPE = 6;
    public static final int VIDEO_HUIFANHG_TITLE_TYPE = 7;
}
