/*
 * Binds the search screen's views to the activity fields and routes the search and delete buttons
 * to OnClick through debouncing listeners. The search and delete views are also kept in fields of
 * their own so unbind can remove their listeners. unbind clears the target first, so a second call
 * throws. It then nulls every bound field, detaches both listeners and finally runs the base
 * binding's unbind.
 */
package com.zenbetia.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baseframework.recycle.BaseRecyclerView;
import com.ralvario.R;
import com.ralvario.base.BaseActivity_ViewBinding;

public class ZiKao_SubjectSearchActivity_ViewBinding extends BaseActivity_ViewBinding {
    private ZiKao_SubjectSearchActivity target;

    private View view7f0904d9;
    private View view7f09016c;

    public ZiKao_SubjectSearchActivity_ViewBinding(ZiKao_SubjectSearchActivity target) {
        // Uses the window's decor view as the root when none is given.
        this(target, target.getWindow().getDecorView());
    }

    public ZiKao_SubjectSearchActivity_ViewBinding(ZiKao_SubjectSearchActivity target, View source) {
        super(target, source);

        this.target = target;

        View view;
        target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
        // The content id is taken from com.polyv.R rather than the app's R.
        target.content = Utils.findRequiredViewAsType(source, com.polyv.R.id.content, "field 'content'", EditText.class);
        target.contents = Utils.findRequiredViewAsType(source, R.id.contents, "field 'contents'", BaseRecyclerView.class);
        // The search view is looked up once, cast to TextView for the field and also given the
        // click listener.
        view = Utils.findRequiredView(source, R.id.search, "field 'search' and method 'OnClick'");
        target.search = Utils.castView(view, R.id.search, "field 'search'", TextView.class);
        view7f0904d9 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        target.local_view = Utils.findRequiredView(source, R.id.local_view, "field 'local_view'");
        view = Utils.findRequiredView(source, R.id.delete, "field 'delete' and method 'OnClick'");
        // delete is stored as a plain View, so no cast is needed.
        target.delete = view;
        view7f09016c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        target.locals = Utils.findRequiredViewAsType(source, R.id.locals, "field 'locals'", BaseRecyclerView.class);
        target.hots = Utils.findRequiredViewAsType(source, R.id.hots, "field 'hots'", BaseRecyclerView.class);
    }

    @Override
    public void unbind() {
        ZiKao_SubjectSearchActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;


        target.view = null;
        target.content = null;
        target.contents = null;
        target.search = null;
        target.local_view = null;
        target.delete = null;
        target.locals = null;
        target.hots = null;

        // The listeners can be removed after the fields are nulled because these two views are
        // held in separate fields.
        view7f0904d9.setOnClickListener(null);
        view7f0904d9 = null;
        view7f09016c.setOnClickListener(null);
        view7f09016c = null;

        super.unbind();
    }
}
