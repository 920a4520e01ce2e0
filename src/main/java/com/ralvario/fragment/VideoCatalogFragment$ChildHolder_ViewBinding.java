/*
 * Fills a catalogue leaf row's five view fields from its item view and clears them on unbind. The
 * constructor throws if any id is missing from source or a typed view has the wrong class, and a
 * second unbind throws because target is already null.
 */
package com.ralvario.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvario.R;

public class VideoCatalogFragment$ChildHolder_ViewBinding implements Unbinder {
    private VideoCatalogFragment.ChildHolder target;

    public VideoCatalogFragment$ChildHolder_ViewBinding(VideoCatalogFragment.ChildHolder target, View source) {
        this.target = target;

        target.play = Utils.findRequiredViewAsType(source, R.id.play, "field 'play'", ImageView.class);
        target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
        target.desc = Utils.findRequiredViewAsType(source, R.id.desc, "field 'desc'", TextView.class);
        // free and suo are taken as plain Views, so a widget of any type with those ids is
        // accepted.
        target.free = Utils.findRequiredView(source, R.id.free, "field 'free'");
        target.suo = Utils.findRequiredView(source, R.id.suo, "field 'suo'");
    }

    @Override
    public void unbind() {
        VideoCatalogFragment.ChildHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.play = null;
        target.name = null;
        target.desc = null;
        target.free = null;
        target.suo = null;
    }
}
