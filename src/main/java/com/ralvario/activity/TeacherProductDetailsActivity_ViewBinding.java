/*
 * Looks up TeacherProductDetailsActivity's five header views by id, on top of the base activity's
 * bindings, and clears them again on unbind.
 */
package com.ralvario.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.ralvario.R;
import com.ralvario.base.BaseActivity_ViewBinding;

public class TeacherProductDetailsActivity_ViewBinding extends BaseActivity_ViewBinding {
    private TeacherProductDetailsActivity target;

    @UiThread
    public TeacherProductDetailsActivity_ViewBinding(TeacherProductDetailsActivity target) {
        // Uses the window's decor view as the root to search, so the content view must already be
        // set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TeacherProductDetailsActivity_ViewBinding(TeacherProductDetailsActivity target, View source) {
        super(target, source);

        this.target = target;

        // Each lookup throws if the id is missing from the layout or the view is not of the
        // expected type.
        target.headImg = Utils.findRequiredViewAsType(source, R.id.headImg, "field 'headImg'", ImageView.class);
        target.realName = Utils.findRequiredViewAsType(source, R.id.realName, "field 'realName'", TextView.class);
        target.vNumber = Utils.findRequiredViewAsType(source, R.id.vNumber, "field 'vNumber'", TextView.class);
        target.descp = Utils.findRequiredViewAsType(source, R.id.descp, "field 'descp'", TextView.class);
        target.feature = Utils.findRequiredViewAsType(source, R.id.feature, "field 'feature'", TextView.class);
    }

    @Override
    public void unbind() {
        TeacherProductDetailsActivity target = this.target;
        // A second unbind throws instead of nulling the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.headImg = null;
        target.realName = null;
        target.vNumber = null;
        target.descp = null;
        target.feature = null;

        // The base bindings are released after this class's own fields.
        super.unbind();
    }
}
