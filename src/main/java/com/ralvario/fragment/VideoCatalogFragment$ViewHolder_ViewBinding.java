/*
 * Fills a catalogue parent row's title, dropdown icon and nested list from its item view, failing
 * at construction if an id is missing or has the wrong type. unbind clears the three fields and
 * throws if called a second time.
 */
package com.ralvario.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baseframework.recycle.BaseRecyclerView;
import com.ralvario.R;

public class VideoCatalogFragment$ViewHolder_ViewBinding implements Unbinder {
    private VideoCatalogFragment.ViewHolder target;

    public VideoCatalogFragment$ViewHolder_ViewBinding(VideoCatalogFragment.ViewHolder target, View source) {
        this.target = target;

        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.dropdown = Utils.findRequiredViewAsType(source, R.id.dropdown, "field 'dropdown'", ImageView.class);
        // recycler is the nested list in which the row shows its children.
        target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", BaseRecyclerView.class);
    }

    @Override
    public void unbind() {
        VideoCatalogFragment.ViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.title = null;
        target.dropdown = null;
        target.recycler = null;
    }
}
