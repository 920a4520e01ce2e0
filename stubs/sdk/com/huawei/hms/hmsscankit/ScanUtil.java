// Stand-in for the Huawei scan kit, which no registry serves: there is no camera scanner here,
// so nothing is started and no scan result ever comes back.
package com.huawei.hms.hmsscankit;

import android.app.Activity;

public class ScanUtil {

    /**
     * @param options the callers pass null
     */
    public static void startScan(Activity activity, int requestCode, Object options) {
    }
}
