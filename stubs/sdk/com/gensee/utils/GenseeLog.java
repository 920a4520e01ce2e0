// Stand-in for the Gensee live/VOD SDK, which no registry serves: its log set-up.
package com.gensee.utils;

import android.content.Context;

public class GenseeLog {

    public static void initLog(Context context) {
        // the stand-in writes no log of its own
    }
}
