/*
 * Looks up TermTagActivity's eleven views by id, on top of the base activity's bindings, and
 * clears them on unbind. Three are section containers held as plain views, five are TextViews for
 * the title, the content and the section headings, and three are LabelsView label groups.
 */
package com.ralvario.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.baseframework.customview.LabelsView;
import com.ralvario.R;
import com.ralvario.base.BaseActivity_ViewBinding;

public class TermTagActivity_ViewBinding extends BaseActivity_ViewBinding {
    private TermTagActivity target;

    @UiThread
    public TermTagActivity_ViewBinding(TermTagActivity target) {
        // Uses the window's decor view as the root to search, so the content view must already be
        // set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TermTagActivity_ViewBinding(TermTagActivity target, View source) {
        super(target, source);

        this.target = target;

        // Typed lookups throw if the id is missing or the view is not of the given class.
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
        // Container views need no type check, so findRequiredView only fails when the id is
        // absent.
        target.input_view = Utils.findRequiredView(source, R.id.input_view, "field 'input_view'");
        target.input = Utils.findRequiredViewAsType(source, R.id.input, "field 'input'", TextView.class);
        // The raw LabelsView class is passed, so the generic element types on the field are not
        // checked at runtime.
        target.input_content = Utils.findRequiredViewAsType(source, R.id.input_content, "field 'input_content'", LabelsView.class);
        target.output_view = Utils.findRequiredView(source, R.id.output_view, "field 'output_view'");
        target.output = Utils.findRequiredViewAsType(source, R.id.output, "field 'output'", TextView.class);
        target.output_content = Utils.findRequiredViewAsType(source, R.id.output_content, "field 'output_content'", LabelsView.class);
        target.tool_view = Utils.findRequiredView(source, R.id.tool_view, "field 'tool_view'");
        target.tool = Utils.findRequiredViewAsType(source, R.id.tool, "field 'tool'", TextView.class);
        target.tool_content = Utils.findRequiredViewAsType(source, R.id.tool_content, "field 'tool_content'", LabelsView.class);
    }

    @Override
    public void unbind() {
        TermTagActivity target = this.target;
        // A second unbind throws instead of nulling the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
        target.content = null;
        target.input_view = null;
        target.input = null;
        target.input_content = null;
        target.output_view = null;
        target.output = null;
        target.output_content = null;
        target.tool_view = null;
        target.tool = null;
        target.tool_content = null;

        // The base bindings are released after this class's own fields.
        super.unbind();
    }
}
