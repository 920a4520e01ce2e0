/*
 * Reuses ListDialog unchanged and only swaps the title, which works because the title view already
 * exists once super returns.
 */
package com.ralvario.dialog;

import android.content.Context;

import com.ralvario.interfaces.ListDialogListener;

/**
 * 直播回放列表：与 ListDialog 相同，标题为回放
 */
public class LivePlayBackDialog<T> extends ListDialog<T> {

    public LivePlayBackDialog(Context context, ListDialogListener<T> listener) {
        super(context, listener);
        setTitleText("选择回放");
    }
}
