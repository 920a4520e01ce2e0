/*
 * Opens VideoDetailsActivity with four int extras: tcId, planId, videoId and source. Each pair of
 * helpers fixes source to one Constant value, and the shorter overload of each pair sends 0 for
 * videoId. Only liveTo and openTo take a planId; the course and knowledge helpers always send 0
 * for it.
 */
package com.ralvario.tools;

import android.content.Context;
import android.content.Intent;

import com.ralvario.activity.VideoDetailsActivity;
import com.ralvario.constant.Constant;

public class PolyvParameterUtils {
    /**
     * The receiving screen must read these exact extra keys.
     */
    public static void newIntent(Context context, int tcId, int planId, int videoId, int source) {
        Intent intent = new Intent(context, VideoDetailsActivity.class);
        intent.putExtra("tcId", tcId);
        intent.putExtra("planId", planId);
        intent.putExtra("videoId", videoId);
        intent.putExtra("source", source);
        // No new-task flag is added to the intent, so the context passed in needs to be able to
        // start an activity on its own, such as an Activity.
        context.startActivity(intent);
    }

    public static void courseTo(Context context, int tcId, int videoId) {
        newIntent(context, tcId, 0, videoId, Constant.POLYV_COURSE);
    }


    public static void courseTo(Context context, int tcId) {
        newIntent(context, tcId, 0, 0, Constant.POLYV_COURSE);
    }


    public static void knowledgeTo(Context context, int tcId, int videoId) {
        newIntent(context, tcId, 0, videoId, Constant.POLYV_KNOWLEDGE);
    }


    public static void knowledgeTo(Context context, int tcId) {
        newIntent(context, tcId, 0, 0, Constant.POLYV_KNOWLEDGE);
    }


    public static void liveTo(Context context, int tcId, int planId, int videoId) {
        newIntent(context, tcId, planId, videoId, Constant.POLYV_LIVE);
    }


    public static void liveTo(Context context, int tcId) {
        newIntent(context, tcId, 0, 0, Constant.POLYV_LIVE);
    }


    public static void openTo(Context context, int tcId, int planId, int videoId) {
        newIntent(context, tcId, planId, videoId, Constant.NEW_OPEN_POLYV_LIVE);
    }


    public static void openTo(Context context, int tcId) {
        newIntent(context, tcId, 0, 0, Constant.NEW_OPEN_POLYV_LIVE);
    }
}
