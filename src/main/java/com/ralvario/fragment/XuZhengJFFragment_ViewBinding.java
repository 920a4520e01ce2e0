/*
 * Binds the single jifen TextView of a XuZhengJFFragment layout after the base binding, and sets
 * it back to null on unbind, which throws if called twice.
 */
package com.ralvario.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.ralvario.R;
import com.ralvario.base.BaseFragment_ViewBinding;

public class XuZhengJFFragment_ViewBinding extends BaseFragment_ViewBinding {
    private XuZhengJFFragment target;

    public XuZhengJFFragment_ViewBinding(XuZhengJFFragment target, View source) {
        super(target, source);

        this.target = target;

        // Construction fails if source has no view with this id or the view is not a TextView.
        target.jifen = Utils.findRequiredViewAsType(source, R.id.jifen, "field 'jifen'", TextView.class);
    }

    @Override
    public void unbind() {
        XuZhengJFFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.jifen = null;

        super.unbind();
    }
}
