/*
 * Shows progress for a file download and, once it reaches 100%, offers an open button that passes
 * the stored file path to an OnOpenListener. Callers set path and url with setData, then report
 * progress through showProgress, which shows the dialog on the first update. showFail turns the
 * same button into a retry that hands back the url. The listener is optional and is checked for
 * null at each use.
 */
package com.ralvario.dialog;

import android.app.Activity;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;

import com.baseframework.base.BaseDialog;
import com.ralvario.R;

public class DownLoadDialog extends BaseDialog {
    @BindView(R.id.msg)
    TextView msg;
    @BindView(R.id.progress)
    ProgressBar progress_bar;
    @BindView(R.id.progress_tv)
    TextView progress_tv;
    @BindView(R.id.open)
    TextView open;
    private String path;
    private String url;
    private OnOpenListener openListener;

    public DownLoadDialog(Activity activity) {
        super(activity);
    }

    @Override
    public int getContentView() {
        return R.layout.dialog_download;
    }

    @Override
    public void initView() {
    }

    public void setData(String path, String url) {
        this.path = path;
        this.url = url;
        // Resets the bar and label so a reused dialog does not show the previous download's
        // percentage.
        progress_bar.setProgress(0);
        progress_tv.setText("0%");
    }

    public void showProgress(int progreess) {
        progress_bar.setProgress(progreess);
        progress_tv.setText(progreess + "%");
        // Example: 42 shows "42%" with the open button hidden, while 100 shows the finished
        // message and the open button.
        if (progreess < 100) {
            msg.setText("下载中");
            open.setVisibility(View.GONE);
        } else {
            msg.setText("下载完毕");
            open.setVisibility(View.VISIBLE);
            // The listener is set again on every call at 100 or more. It reads path when clicked,
            // so the most recent setData decides which file opens.
            open.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (openListener != null)
                        openListener.open(path);
                    dismiss();
                }
            });
        }
        if (!isShowing()) {
            show();
        }
    }

    /**
     * This does not show or dismiss the dialog; it only changes the text and the button. The
     * dialog must already be visible for the user to see it, and clicking retry leaves it open.
     */
    public void showFail() {
        msg.setText("下载失败，请重试");
        open.setVisibility(View.VISIBLE);
        open.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (openListener != null)
                    openListener.fail(url);
            }
        });
    }

    public void setOpenListener(OnOpenListener openListener) {
        this.openListener = openListener;
    }

    public interface OnOpenListener {
        void open(String path);

        void fail(String url);
    }
}
