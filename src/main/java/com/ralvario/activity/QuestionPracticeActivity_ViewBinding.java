/*
 * Binds the views of a QuestionPracticeActivity layout onto the activity's fields and sends clicks
 * from six of them to the activity's single onClick(View). The constructor looks each view up by
 * id under a source view and stores it on the target. For each clickable view it also keeps its
 * own reference, so unbind can detach the listener later. unbind reverses all of this once: it
 * nulls the activity's fields, removes the listeners, then lets the base binding release what it
 * bound, and a second call throws.
 */
package com.ralvario.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baseframework.customview.ShadowPager;
import com.ralvario.R;
import com.ralvario.base.BaseActivity_ViewBinding;

public class QuestionPracticeActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * Held only until unbind; its being null is what marks the binding as already cleared.
     */
    private QuestionPracticeActivity target;

    /**
     * Each of these six keeps a clickable view so unbind can remove its listener; they stay
     * non-null between construction and unbind.
     */
    private View view7f080356;
    private View view7f080358;
    private View view7f080357;
    private View view7f080354;
    private View view7f080359;
    private View view7f080355;

    /**
     * Uses the window's decor view as the search root, so any view in the activity's whole window
     * hierarchy can be found by id.
     */
    public QuestionPracticeActivity_ViewBinding(QuestionPracticeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public QuestionPracticeActivity_ViewBinding(final QuestionPracticeActivity target, View source) {
        // The base binding runs first, so the fields it owns are bound before this class binds the
        // activity's own views.
        super(target, source);

        this.target = target;

        // Each lookup throws an IllegalStateException naming the field if the id is absent from
        // the layout or the view is not of the requested type, so a layout change fails here
        // rather than as a later null.
        target.shitiType = Utils.findRequiredViewAsType(source, R.id.shitiType, "field 'shitiType'", TextView.class);
        target.current = Utils.findRequiredViewAsType(source, R.id.current, "field 'current'", TextView.class);
        target.total = Utils.findRequiredViewAsType(source, R.id.total, "field 'total'", TextView.class);
        target.pager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'pager'", ShadowPager.class);
        View view;
        // Clickable views are looked up once as plain View and then cast for the field; the same
        // reference feeds the field, the kept reference and the listener below.
        view = Utils.findRequiredView(source, R.id.shoucang, "field 'shoucang' and method 'onClick'");
        target.shoucang = Utils.castView(view, R.id.shoucang, "field 'shoucang'", TextView.class);
        view7f080356 = view;
        // DebouncingOnClickListener ignores further clicks on any debounced view until a re-enable
        // posted to the main thread has run, so a fast double tap reaches onClick once; the
        // clicked view is passed on so onClick can switch on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.biji, "field 'biji' and method 'onClick'");
        target.biji = Utils.castView(view, R.id.biji, "field 'biji'", TextView.class);
        view7f080358 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tiwen, "field 'tiwen' and method 'onClick'");
        target.tiwen = Utils.castView(view, R.id.tiwen, "field 'tiwen'", TextView.class);
        view7f080357 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.biaoji, "field 'biaoji' and method 'onClick'");
        target.biaoji = Utils.castView(view, R.id.biaoji, "field 'biaoji'", TextView.class);
        view7f080354 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.jiexi, "field 'jiexi' and method 'onClick'");
        target.jiexi = Utils.castView(view, R.id.jiexi, "field 'jiexi'", TextView.class);
        view7f080359 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // time is bound as a plain field with no click handler, so unbind needs no listener
        // reference for it.
        target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
        view = Utils.findRequiredView(source, R.id.datika, "field 'datika' and method 'onClick'");
        target.datika = Utils.castView(view, R.id.datika, "field 'datika'", TextView.class);
        view7f080355 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        QuestionPracticeActivity target = this.target;
        // A second unbind throws because target was set to null on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.shitiType = null;
        target.current = null;
        target.total = null;
        target.pager = null;
        target.shoucang = null;
        target.biji = null;
        target.tiwen = null;
        target.biaoji = null;
        target.jiexi = null;
        target.time = null;
        target.datika = null;

        // Listeners are detached explicitly because each anonymous listener holds the activity;
        // left on the views they would keep it reachable through the view tree.
        view7f080356.setOnClickListener(null);
        view7f080356 = null;
        view7f080358.setOnClickListener(null);
        view7f080358 = null;
        view7f080357.setOnClickListener(null);
        view7f080357 = null;
        view7f080354.setOnClickListener(null);
        view7f080354 = null;
        view7f080359.setOnClickListener(null);
        view7f080359 = null;
        view7f080355.setOnClickListener(null);
        view7f080355 = null;

        // Base cleanup runs last, after this class has released its own fields and listeners.
        super.unbind();
    }
}
