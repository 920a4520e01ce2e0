// Stand-in for the Gensee live/VOD SDK, which no registry serves: opens a recorded room. There is
// no site to ask, so the room number itself comes back as the id of the recording.
// Chat and question history of a recording come back empty.
package com.gensee.vod;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.gensee.entity.ChatMsg;
import com.gensee.entity.InitParam;
import com.gensee.entity.QAMsg;
import com.gensee.entity.VodObject;

import java.util.List;

public class VodSite {

    // 参数错误
    private static final int ERR_PARAM = -107;

    public interface OnVodListener {
        void onVodErr(int errCode);

        void onVodObject(String vodId);

        void onVodDetail(VodObject vodObject);

        void onQaHistory(String vodId, List<QAMsg> list, int page, boolean more);

        void onChatHistory(String vodId, List<ChatMsg> list, int page, boolean more);
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnVodListener listener;

    /**
     * @param callback the callers pass null
     */
    public static void init(Context context, Object callback) {
    }

    public VodSite(Context context) {
    }

    public void setVodListener(OnVodListener listener) {
        this.listener = listener;
    }

    public void getVodObject(InitParam param) {
        final String number = param.getNumber();
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener == null) return;
                if (TextUtils.isEmpty(number)) {
                    listener.onVodErr(ERR_PARAM);
                } else {
                    listener.onVodObject(number);
                }
            }
        });
    }

    /** chat of a recording, one page at a time; the stand-in's recordings have none */
    public void getChatHistory(final String vodId, final int page) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) listener.onChatHistory(vodId, new java.util.ArrayList<ChatMsg>(), page, false);
            }
        });
    }

    /** questions of a recording, one page at a time; the stand-in's recordings have none */
    public void getQaHistory(final String vodId, final int page) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) listener.onQaHistory(vodId, new java.util.ArrayList<QAMsg>(), page, false);
            }
        });
    }
}
