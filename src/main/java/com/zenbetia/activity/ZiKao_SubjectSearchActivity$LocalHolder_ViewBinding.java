/*
 * Finds the row's title view, typed as WordImgTextView, inside the item view and stores it on the
 * LocalHolder. unbind clears that reference and the target, and a second call throws
 * IllegalStateException.
 */
package com.zenbetia.activity;

import android.view.View;

import butterknife.R;
import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvario.customview.WordImgTextView;

public class ZiKao_SubjectSearchActivity$LocalHolder_ViewBinding implements Unbinder {
    private ZiKao_SubjectSearchActivity.LocalHolder target;

    public ZiKao_SubjectSearchActivity$LocalHolder_ViewBinding(ZiKao_SubjectSearchActivity.LocalHolder target,
                                                               View source) {
        this.target = target;

        // Throws if the view is missing or is not a WordImgTextView.
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", WordImgTextView.class);
    }

    @Override
    public void unbind() {
        ZiKao_SubjectSearchActivity.LocalHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;


        target.title = null;

    }
}
