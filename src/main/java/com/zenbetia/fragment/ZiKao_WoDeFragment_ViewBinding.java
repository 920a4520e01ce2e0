/*
 * Connects the fragment's fields and its OnClick handler to views found in the inflated source
 * view. The base class binding runs first. After that, each view is looked up as required, the
 * five fields are assigned, and fourteen views get a debouncing listener that forwards to
 * target.OnClick. Each view with a listener is also kept in a private field, so that unbind can
 * detach exactly those listeners. unbind clears the fragment fields and the listeners, then the
 * base bindings, and it throws if called a second time.
 */
package com.zenbetia.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baseframework.customview.CircleImageView;
import com.baseframework.customview.banner.Banner;
import com.ralvario.R;
import com.ralvario.base.BaseFragment_ViewBinding;

public class ZiKao_WoDeFragment_ViewBinding extends BaseFragment_ViewBinding {
    /**
     * Holds the fragment until unbind. null marks the bindings as cleared, and unbind uses this to
     * reject a second call.
     */
    private ZiKao_WoDeFragment target;

    /**
     * Each of these fields keeps one clicked view so that unbind can remove its listener. The
     * names are used as they stand.
     */
    private View view7f090220;
    private View view7f09036f;
    private View view7f09054f;
    private View view7f0904c2;
    private View view7f0903ea;
    private View view7f0903ec;
    private View view7f0903e9;
    private View view7f0906ef;
    private View view7f0904f6;
    private View view7f0901ed;
    private View view7f090461;
    private View view7f0903a4;
    private View view7f0903f3;
    private View view7f090721;

    public ZiKao_WoDeFragment_ViewBinding(final ZiKao_WoDeFragment target, View source) {
        // Lets the base class bind its own views before this class binds its fields.
        super(target, source);

        this.target = target;

        View view;
        // findRequiredView throws if the layout lacks the id. The description string names the
        // field and method in that error.
        view = Utils.findRequiredView(source, R.id.head, "field 'head' and method 'OnClick'");
        // castView checks that the found view is a CircleImageView before it is assigned.
        target.head = Utils.castView(view, R.id.head, "field 'head'", CircleImageView.class);
        view7f090220 = view;
        // The debouncing listener suppresses rapid repeat clicks. Every listener in this
        // constructor forwards to the same OnClick, which switches on the view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.name, "field 'name' and method 'OnClick'");
        target.name = Utils.castView(view, R.id.name, "field 'name'", TextView.class);
        view7f09036f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.subject, "field 'subject' and method 'OnClick'");
        target.subject = Utils.castView(view, R.id.subject, "field 'subject'", TextView.class);
        view7f09054f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        // The banner gets no click binding here, because the fragment sets its item listener
        // itself. The lookup and the cast happen in one call, against the raw Banner class.
        target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
        view = Utils.findRequiredView(source, R.id.scan, "field 'scan' and method 'OnClick'");
        // Needs no cast, because the scan field is declared as a plain View.
        target.scan = view;
        view7f0904c2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        // From here on, the views have no fragment field. Only the view is stored, so that its
        // listener can be removed.
        view = Utils.findRequiredView(source, R.id.paying, "method 'OnClick'");
        view7f0903ea = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.paysuccess, "method 'OnClick'");
        view7f0903ec = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.payall, "method 'OnClick'");
        view7f0903e9 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.yaoqing, "method 'OnClick'");
        view7f0906ef = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.setting, "method 'OnClick'");
        view7f0904f6 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.question, "method 'OnClick'");
        view7f090461 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.online, "method 'OnClick'");
        view7f0903a4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.phone, "method 'OnClick'");
        view7f0903f3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.free_ziliao, "method 'OnClick'");
        view7f0901ed = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.zhuxiao, "method 'OnClick'");
        view7f090721 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ZiKao_WoDeFragment target = this.target;
        // A second unbind fails here, before any field is touched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clears the fragment's view fields so that it stops referencing the views once unbound.
        target.head = null;
        target.name = null;
        target.subject = null;
        target.banner = null;
        target.scan = null;

        // Each listener is removed before the stored reference is dropped. The views themselves do
        // not outlive the fragment's binding.
        view7f090220.setOnClickListener(null);
        view7f090220 = null;
        view7f09036f.setOnClickListener(null);
        view7f09036f = null;
        view7f09054f.setOnClickListener(null);
        view7f09054f = null;
        view7f0904c2.setOnClickListener(null);
        view7f0904c2 = null;
        view7f0903ea.setOnClickListener(null);
        view7f0903ea = null;
        view7f0903ec.setOnClickListener(null);
        view7f0903ec = null;
        view7f0903e9.setOnClickListener(null);
        view7f0903e9 = null;
        view7f0906ef.setOnClickListener(null);
        view7f0906ef = null;
        view7f0904f6.setOnClickListener(null);
        view7f0904f6 = null;
        view7f090461.setOnClickListener(null);
        view7f090461 = null;
        view7f0903a4.setOnClickListener(null);
        view7f0903a4 = null;
        view7f0903f3.setOnClickListener(null);
        view7f0903f3 = null;
        view7f0901ed.setOnClickListener(null);
        view7f0901ed = null;
        view7f090721.setOnClickListener(null);
        view7f090721 = null;

        // The base bindings are cleared last, in the reverse order of the constructor.
        super.unbind();
    }
}
