/*
 * Links the layout's views to the activity's fields and sends clicks on the enshrine, buy and kefu
 * views to the activity's onClick; unbind reverses both steps. The one-argument constructor binds
 * against the window's decor view, and the base class binds its own fields first. A required id
 * that is missing from the layout makes the lookup throw, with the quoted field or method named in
 * the message.
 */
package com.ralvario.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baseframework.base.BaseTabLayout;
import com.baseframework.customview.LineTextView;
import com.ralvario.R;
import com.ralvario.base.BaseActivity_ViewBinding;

public class LiveCombDetailsActivity_ViewBinding extends BaseActivity_ViewBinding{

    /**
     * Set to null by unbind, so a second unbind throws instead of clearing things twice.
     */
    private LiveCombDetailsActivity target;

    /**
     * These click views are kept only so unbind can remove their listeners.
     */
    private View enshrineClick;
    private View buyClick;
    private View kefuClick;

    public LiveCombDetailsActivity_ViewBinding(LiveCombDetailsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public LiveCombDetailsActivity_ViewBinding(LiveCombDetailsActivity target, View view) {
       super(target,view);

        this.target = target;

        target.subject_ll = Utils.findRequiredView(view, R.id.subject_ll, "field 'subject_ll'");
        target.subjectName = Utils.findRequiredViewAsType(view, R.id.subjectName, "field 'subjectName'", TextView.class);
        target.classRoom = Utils.findRequiredViewAsType(view, R.id.classRoom, "field 'classRoom'", TextView.class);
        target.banner = Utils.findRequiredViewAsType(view, R.id.banner, "field 'banner'", ImageView.class);
        target.title = Utils.findRequiredViewAsType(view, R.id.title, "field 'title'", TextView.class);

        target.tabLayout = Utils.findRequiredViewAsType(view, R.id.tablayout, "field 'tabLayout'", BaseTabLayout.class);
        target.pager = Utils.findRequiredViewAsType(view, R.id.pager, "field 'pager'", ViewPager.class);

        View view2;
        // One lookup serves both the enshrine field and its click listener.
        view2 = Utils.findRequiredView(view, R.id.enshrine, "field 'enshrine' and method 'onClick'");
        target.enshrine = Utils.castView(view2, R.id.enshrine, "field 'enshrine'", TextView.class);
        enshrineClick = view2;
        // The debouncing listener drops a click that follows too closely on the previous one, so a
        // fast double tap runs onClick only once.
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });

        target.discount = Utils.findRequiredViewAsType(view, R.id.discount, "field 'discount'", TextView.class);
        target.original = Utils.findRequiredViewAsType(view, R.id.original, "field 'original'", LineTextView.class);

        view2 = Utils.findRequiredView(view, R.id.buy, "field 'buy' and method 'onClick'");
        target.buy = view2;
        buyClick = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });

        // The kefu view has no field; it is looked up only to attach the click listener.
        view2 = Utils.findRequiredView(view, R.id.kefu, "method 'onClick'");
        kefuClick = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });

    }

    @Override
    public void unbind() {
        LiveCombDetailsActivity target = this.target;
        // Guards against unbinding twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.subject_ll = null;
        target.subjectName = null;
        target.classRoom = null;
        target.banner = null;
        target.title = null;
        target.tabLayout = null;
        target.pager = null;
        target.enshrine = null;
        target.discount = null;
        target.original = null;
        target.buy = null;

        // Removing the listeners stops the views from calling back into the activity once it has
        // been unbound.
        enshrineClick.setOnClickListener(null);
        enshrineClick = null;
        buyClick.setOnClickListener(null);
        buyClick = null;
        kefuClick.setOnClickListener(null);
        kefuClick = null;

        super.unbind();
    }
}
