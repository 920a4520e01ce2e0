/*
 * Fetches update info through MainPresenter and hands it to a single UpdateDialog, or reports
 * through UpdateListener that the app is current. start runs the request; onDestroy closes and
 * drops the dialog, after which a late response no longer reaches it.
 */
package com.ralvario.update;

import android.app.Activity;

import com.ralvario.info.UpdateInfo;
import com.ralvario.mvp.interfaces.DataCallBack;
import com.ralvario.mvp.presenter.MainPresenter;

public class UpdateEngine {

    private MainPresenter presenter;
    private UpdateDialog updateDialog;
    private UpdateListener listener;

    public UpdateEngine(Activity activity, MainPresenter presenter) {
        this.presenter = presenter;
        updateDialog = new UpdateDialog(activity);
    }

    public void start(final boolean isToday) {
        presenter.updateApp(new DataCallBack<UpdateInfo>() {
            @Override
            public void onSuccess(UpdateInfo updateInfo) {

                // Uses the same threshold as UpdateDialog: a code of 100 or less means no newer
                // version.
                if (100 >= updateInfo.getVersion()) {
                    if (listener != null)
                        listener.newest();
                } else {
                    // Null after onDestroy, so a response arriving later is ignored.
                    if (updateDialog != null)
                        updateDialog.showUpdate(updateInfo, isToday);
                }
            }

            @Override
            public void onError(String code, String msg) {

            }
        });
    }

    public void onDestroy() {
        if (updateDialog.isShowing()) {
            updateDialog.dismiss();
        }
        updateDialog = null;
    }

    //已是最新版本时的回调
    public interface UpdateListener {

        void newest();
    }

    public void setUpdateListener(UpdateListener listener) {
        this.listener = listener;
    }
}
