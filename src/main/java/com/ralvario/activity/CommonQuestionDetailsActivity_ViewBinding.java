/*
 * Binds CommonQuestionDetailsActivity to its views. It looks up title, user and nouser under a
 * root view and sends clicks on user and nouser to the activity's OnClick through debouncing
 * listeners. The one-argument constructor uses the window's decor view as the root. unbind
 * reverses the binding: it clears the three fields and both listeners, then calls the base unbind.
 */
package com.ralvario.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralvario.R;
import com.ralvario.base.BaseActivity_ViewBinding;
import com.ralvario.customview.WordImgTextView;

public class CommonQuestionDetailsActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * Non-null only between construction and unbind; unbind uses it to detect a second call.
     */
    private CommonQuestionDetailsActivity target;

    /**
     * These two fields keep the clickable views so unbind can remove the listeners set here after
     * the fields on the activity are cleared.
     */
    private View view7f090395;
    private View view7f090662;

    public CommonQuestionDetailsActivity_ViewBinding(CommonQuestionDetailsActivity target) {
        // The decor view is the whole window tree, so lookups cover the full layout set by
        // getContentView.
        this(target, target.getWindow().getDecorView());
    }

    public CommonQuestionDetailsActivity_ViewBinding(final CommonQuestionDetailsActivity target, View source) {
        super(target, source);

        this.target = target;

        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", WordImgTextView.class);
        View view;
        // The lookup throws if the id is absent from the layout; the description string names the
        // field and method that needed it.
        view = Utils.findRequiredView(source, R.id.user, "field 'user' and method 'OnClick'");
        target.user = Utils.castView(view, R.id.user, "field 'user'", TextView.class);
        view7f090662 = view;
        // Debouncing drops rapid repeat taps, so a double tap does not send two save requests.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.nouser, "field 'nouser' and method 'OnClick'");
        target.nouser = Utils.castView(view, R.id.nouser, "field 'nouser'", TextView.class);
        view7f090395 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        CommonQuestionDetailsActivity target = this.target;
        // target is nulled right after this check, so a second unbind fails here instead of
        // clearing fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
        target.user = null;
        target.nouser = null;

        view7f090662.setOnClickListener(null);
        view7f090662 = null;
        view7f090395.setOnClickListener(null);
        view7f090395 = null;

        super.unbind();
    }
}
