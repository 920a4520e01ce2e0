/*
 * Binds the activity's views into its fields and sends clicks on the state and kefu views to the
 * activity's onClick. The constructor finds and assigns each view, and unbind reverses this by
 * clearing the fields and removing both listeners. unbind may run only once per binding.
 */
package com.ralvario.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baseframework.base.BaseTabLayout;
import com.ralvario.R;
import com.ralvario.base.BaseActivity_ViewBinding;
import com.ralvario.customview.WordImgTextView;

public class LiveOpenDetailsActivity_ViewBinding extends BaseActivity_ViewBinding {
    private LiveOpenDetailsActivity target;

    private View stateView;
    private View kefuView;

    public LiveOpenDetailsActivity_ViewBinding(LiveOpenDetailsActivity target) {
        // Uses the window's decor view as the root for every lookup.
        this(target, target.getWindow().getDecorView());
    }

    public LiveOpenDetailsActivity_ViewBinding(final LiveOpenDetailsActivity target, View source) {
        super(target, source);

        this.target = target;

        // Each required lookup throws if the id is missing from the layout, and the text names the
        // field in the error message.
        target.subject_ll = Utils.findRequiredView(source, R.id.subject_ll, "field 'subject_ll'");
        target.subjectName = Utils.findRequiredViewAsType(source, R.id.subjectName, "field 'subjectName'", TextView.class);
        target.classRoom = Utils.findRequiredViewAsType(source, R.id.classRoom, "field 'classRoom'", TextView.class);
        target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", ImageView.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", WordImgTextView.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tabLayout'", BaseTabLayout.class);
        target.pager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'pager'", ViewPager.class);
        target.number = Utils.findRequiredViewAsType(source, R.id.number, "field 'number'", TextView.class);
        View view;
        // The state view is both a field and a click target, so it is found once, cast for the
        // field and kept in stateView for unbinding.
        view = Utils.findRequiredView(source, R.id.state, "field 'state' and method 'onClick'");
        target.state = Utils.castView(view, R.id.state, "field 'state'", TextView.class);
        stateView = view;
        // The debouncing listener collapses rapid repeat taps into one call, so a double tap does
        // not start two requests.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // kefu has no field. Its view is kept only so the listener can be removed.
        view = Utils.findRequiredView(source, R.id.kefu, "method 'onClick'");
        kefuView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        LiveOpenDetailsActivity target = this.target;
        // A second unbind throws instead of failing silently, because target was already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.subject_ll = null;
        target.subjectName = null;
        target.classRoom = null;
        target.banner = null;
        target.title = null;
        target.tabLayout = null;
        target.pager = null;
        target.number = null;
        target.state = null;

        // Removing the listeners stops the views from keeping a reference to the activity through
        // this binding.
        stateView.setOnClickListener(null);
        stateView = null;
        kefuView.setOnClickListener(null);
        kefuView = null;

        // The superclass clears its own bindings last, after this class's fields are released.
        super.unbind();
    }
}
