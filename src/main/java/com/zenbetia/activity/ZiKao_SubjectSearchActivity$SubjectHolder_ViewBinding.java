/*
 * Finds the result row's title text view and stores it on the SubjectHolder; unbind clears it and
 * the target, so calling unbind twice throws IllegalStateException.
 */
package com.zenbetia.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.R;
import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ZiKao_SubjectSearchActivity$SubjectHolder_ViewBinding implements Unbinder {
    private ZiKao_SubjectSearchActivity.SubjectHolder target;

    public ZiKao_SubjectSearchActivity$SubjectHolder_ViewBinding(ZiKao_SubjectSearchActivity.SubjectHolder target,
                                                                 View source) {
        this.target = target;

        // Throws when the title view is absent or of another type.
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    }

    @Override
    public void unbind() {
        ZiKao_SubjectSearchActivity.SubjectHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;


        target.title = null;

    }
}
