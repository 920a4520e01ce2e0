/*
 * Binds CommonQuestionSearchActivity to its views: the content EditText field, plus debounced
 * click listeners on search and delete that both call the activity's OnClick. unbind clears the
 * field and both listeners, then calls the base unbind. Calling it again throws
 * IllegalStateException.
 */
package com.ralvario.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralvario.R;
import com.ralvario.base.BaseActivity_ViewBinding;

public class CommonQuestionSearchActivity_ViewBinding extends BaseActivity_ViewBinding {
    private CommonQuestionSearchActivity target;

    /**
     * Both views are kept only so unbind can remove their listeners; neither is assigned to a
     * field on the activity.
     */
    private View view7f09016c;
    private View view7f0904d9;

    public CommonQuestionSearchActivity_ViewBinding(CommonQuestionSearchActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public CommonQuestionSearchActivity_ViewBinding(final CommonQuestionSearchActivity target, View source) {
        super(target, source);

        this.target = target;

        target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", EditText.class);
        View view;
        // The lookup throws if the search id is missing; the description names OnClick as the
        // member that needs it.
        view = Utils.findRequiredView(source, R.id.search, "method 'OnClick'");
        view7f0904d9 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.delete, "method 'OnClick'");
        view7f09016c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        CommonQuestionSearchActivity target = this.target;
        // Nulling target after this check makes a repeated unbind fail here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.content = null;

        view7f0904d9.setOnClickListener(null);
        view7f0904d9 = null;
        view7f09016c.setOnClickListener(null);
        view7f09016c = null;

        super.unbind();
    }
}
