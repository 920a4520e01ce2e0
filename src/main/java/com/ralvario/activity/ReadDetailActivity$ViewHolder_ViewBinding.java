/*
 * Binds the four views of one catalog row in a ReadDetailActivity list onto its ViewHolder,
 * looking each up by id under the row's view and failing at bind time if one is missing or of the
 * wrong type. unbind nulls those fields once and throws on a second call; there are no listeners
 * to remove.
 */
package com.ralvario.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvario.R;

public class ReadDetailActivity$ViewHolder_ViewBinding implements Unbinder {
    private ReadDetailActivity.ViewHolder target;

    public ReadDetailActivity$ViewHolder_ViewBinding(ReadDetailActivity.ViewHolder target, View source) {
        this.target = target;

        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.read = Utils.findRequiredViewAsType(source, R.id.read, "field 'read'", TextView.class);
        target.catalog = Utils.findRequiredViewAsType(source, R.id.catalog, "field 'catalog'", TextView.class);
        target.more = Utils.findRequiredViewAsType(source, R.id.more, "field 'more'", ImageView.class);
    }

    @Override
    public void unbind() {
        ReadDetailActivity.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
        target.read = null;
        target.catalog = null;
        target.more = null;
    }
}
