// Stand-in for the skin-support SDK, which no registry serves: no skin can be loaded here, so
// loadSkin reports a failure and the default theme simply stays.
package skin.support;

import android.os.Handler;
import android.os.Looper;

public class SkinCompatManager {

    public static final int SKIN_LOADER_STRATEGY_BUILD_IN = 1;

    private static final SkinCompatManager INSTANCE = new SkinCompatManager();

    public interface SkinLoaderListener {
        void onStart();

        void onSuccess();

        void onFailed(String errMsg);
    }

    public static SkinCompatManager getInstance() {
        return INSTANCE;
    }

    public void loadSkin(final String skinName, final SkinLoaderListener listener, int strategy) {
        if (listener == null) return;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onStart();
                listener.onFailed("skin " + skinName + " is not available");
            }
        });
    }

    /**
     * 恢复默认皮肤: nothing was ever loaded, so the default is already in use
     */
    public void restoreDefaultTheme() {
    }
}
