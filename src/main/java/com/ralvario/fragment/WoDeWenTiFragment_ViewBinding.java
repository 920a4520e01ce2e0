/*
 * Binds the tab layout and the expert question view from the inflated layout. Taps on the expert
 * view go through a debouncing listener to the fragment's onClick, and unbind clears both fields
 * and that listener.
 */
package com.ralvario.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baseframework.base.BaseTabLayout;
import com.ralvario.R;
import com.ralvario.base.BaseFragment_ViewBinding;

public class WoDeWenTiFragment_ViewBinding extends BaseFragment_ViewBinding {
    private WoDeWenTiFragment target;

    private View expertsQuestionsView;

    public WoDeWenTiFragment_ViewBinding(final WoDeWenTiFragment target, View source) {
        super(target, source);

        this.target = target;

        // Looked up with its type checked as BaseTabLayout, unlike the plain View field below.
        target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", BaseTabLayout.class);
        View view = Utils.findRequiredView(source, R.id.experts_questions, "field 'experts_questions' and method 'onClick'");
        target.experts_questions = view;
        expertsQuestionsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        WoDeWenTiFragment target = this.target;
        // A second unbind finds target already null and throws; the base class bindings are
        // cleared last, after this class's own.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tablayout = null;
        target.experts_questions = null;

        expertsQuestionsView.setOnClickListener(null);
        expertsQuestionsView = null;

        super.unbind();
    }
}
