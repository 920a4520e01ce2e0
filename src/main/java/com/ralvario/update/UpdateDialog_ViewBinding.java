/*
 * Binds UpdateDialog's view fields to the views in its layout by id and clears them again. The
 * one-argument constructor uses the dialog window's decor view as the root; the two-argument one
 * looks up each id under the given root and casts it to the field's type. unbind releases the
 * target and nulls every field, and calling it a second time throws.
 */
package com.ralvario.update;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvario.R;

public class UpdateDialog_ViewBinding implements Unbinder {
    private UpdateDialog target;

    public UpdateDialog_ViewBinding(UpdateDialog target) {
        // The decor view is the root that holds the dialog's inflated layout, so every id below is
        // searched there.
        this(target, target.getWindow().getDecorView());
    }

    public UpdateDialog_ViewBinding(UpdateDialog target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing from the layout or has the wrong type; the
        // quoted text names the field in that error.
        target.msg = Utils.findRequiredViewAsType(source, R.id.msg, "field 'msg'", TextView.class);
        target.version = Utils.findRequiredViewAsType(source, R.id.version, "field 'version'", TextView.class);
        target.progress_bar = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress_bar'", ProgressBar.class);
        target.progress_tv = Utils.findRequiredViewAsType(source, R.id.progress_tv, "field 'progress_tv'", TextView.class);
        target.retry = Utils.findRequiredViewAsType(source, R.id.retry, "field 'retry'", TextView.class);
        target.negative = Utils.findRequiredViewAsType(source, R.id.btn_negative, "field 'negative'", TextView.class);
        target.positive = Utils.findRequiredViewAsType(source, R.id.btn_positive, "field 'positive'", TextView.class);
        target.dividr = Utils.findRequiredView(source, R.id.dividr, "field 'dividr'");
    }

    @Override
    public void unbind() {
        UpdateDialog target = this.target;
        // Target is nulled on the first unbind, so a second call lands here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.msg = null;
        target.version = null;
        target.progress_bar = null;
        target.progress_tv = null;
        target.retry = null;
        target.negative = null;
        target.positive = null;
        target.dividr = null;
    }
}
