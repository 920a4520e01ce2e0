/*
 * Offers static push entry points taking a Context and either a numeric alias or a client id, plus
 * a listener interface with callbacks for a notification or app launch carrying a string map, and
 * for registration with a client id.
 */
package com.ralvario.tools;

import android.content.Context;

import java.util.Map;

public class PushUtils {
    public static void deleteAlias(Context context, final long alias) {
        
    }

    public static void initPushSDK(Context context, final String clientId, OnPushListenter listenter) {
       
    }

    public static void onAppStart(Context context) {
     
    }

    public static void setAlias(Context context, final long alias) {
       
    }

    public interface OnPushListenter {
        void getNotification(Context context, Map<String, String> map);

        void launchApp(Context context, Map<String, String> map);

        void register(String clientID);
    }

}
