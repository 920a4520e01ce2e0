/*
 * Binds DailyPracticeActivity to its views: the search_title field, plus a debounced click
 * listener on search that calls the activity's OnClick. unbind clears the field and the listener,
 * then calls the base unbind. Calling it a second time throws IllegalStateException.
 */
package com.ralvario.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralvario.R;
import com.ralvario.base.BaseActivity_ViewBinding;

public class DailyPracticeActivity_ViewBinding extends BaseActivity_ViewBinding {
    private DailyPracticeActivity target;

    /**
     * Kept so unbind can detach the click listener from the search view.
     */
    private View view7f0904d9;

    public DailyPracticeActivity_ViewBinding(DailyPracticeActivity target) {
        // The decor view serves as the root for every lookup in the two-argument constructor.
        this(target, target.getWindow().getDecorView());
    }

    public DailyPracticeActivity_ViewBinding(final DailyPracticeActivity target, View source) {
        super(target, source);

        this.target = target;

        target.search_title = Utils.findRequiredViewAsType(source, R.id.search_title, "field 'search_title'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.search, "method 'OnClick'");
        view7f0904d9 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        DailyPracticeActivity target = this.target;
        // target is cleared just after this check, so only the first unbind gets past it.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.search_title = null;

        view7f0904d9.setOnClickListener(null);
        view7f0904d9 = null;

        super.unbind();
    }
}
