/*
 * Binds the img and open views of a XuZhengZMFragment and sends clicks on open to OpenFile. unbind
 * clears both fields and the listener, then the base bindings, and throws on a second call.
 */
package com.ralvario.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralvario.R;
import com.ralvario.base.BaseFragment_ViewBinding;

public class XuZhengZMFragment_ViewBinding extends BaseFragment_ViewBinding {
    private XuZhengZMFragment target;

    private View view7f0903a5;

    public XuZhengZMFragment_ViewBinding(final XuZhengZMFragment target, View source) {
        super(target, source);

        this.target = target;

        target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
        // The open view is looked up once and then used both as the typed field and as the click
        // source, so both refer to the same view.
        View openView = Utils.findRequiredView(source, R.id.open, "field 'open' and method 'OpenFile'");
        target.open = Utils.castView(openView, R.id.open, "field 'open'", TextView.class);
        // Kept apart from target.open so that unbind can still detach the listener after it has
        // nulled the target's fields.
        view7f0903a5 = openView;
        view7f0903a5.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OpenFile(p0);
            }
        });
    }

    @Override
    public void unbind() {
        XuZhengZMFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.img = null;
        target.open = null;

        view7f0903a5.setOnClickListener(null);
        view7f0903a5 = null;

        super.unbind();
    }
}
