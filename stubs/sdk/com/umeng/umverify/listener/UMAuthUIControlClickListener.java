// Stand-in for the Umeng one-click sign-in (umverify) SDK, which no registry serves: hears taps
// on the sign-in page.
package com.umeng.umverify.listener;

import android.content.Context;

public interface UMAuthUIControlClickListener {
    void onClick(String code, Context context, String jsonObj);
}
