/*
 * Binds the views of a XuZhengBMFragment layout to that fragment's fields and sends clicks on its
 * save and submit views to its OnClick method. The constructor first runs the base binding. It
 * then looks up each required view by id in source and assigns it to the target. It keeps the two
 * clickable views in its own fields so that unbind can detach their listeners later. unbind clears
 * the target's fields and listeners before it hands over to the base class, and it may be called
 * only once.
 */
package com.ralvario.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baseframework.base.BaseTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.ralvario.R;
import com.ralvario.base.BaseFragment_ViewBinding;

public class XuZhengBMFragment_ViewBinding extends BaseFragment_ViewBinding {
    /**
     * Set only from construction until unbind; a null value here marks the binding as already
     * cleared.
     */
    private XuZhengBMFragment target;

    /**
     * Kept so that unbind can still reach the save view to remove its listener, since the target
     * has no field for it.
     */
    private View view7f0904b8;
    private View view7f090555;

    public XuZhengBMFragment_ViewBinding(final XuZhengBMFragment target, View source) {
        super(target, source);

        this.target = target;

        // Each lookup throws, naming the field in its message, if source has no view with this id
        // or the view is not of the given type. A layout change that drops any of these ids
        // therefore makes construction fail.
        target.appBar = Utils.findRequiredViewAsType(source, R.id.appBar, "field 'appBar'", AppBarLayout.class);
        target.desc = Utils.findRequiredViewAsType(source, R.id.desc, "field 'desc'", TextView.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tabLayout'", BaseTabLayout.class);
        target.pager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'pager'", ViewPager.class);
        target.state = Utils.findRequiredViewAsType(source, R.id.state, "field 'state'", TextView.class);
        target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
        target.id = Utils.findRequiredViewAsType(source, R.id.id, "field 'id'", TextView.class);
        target.zhongwen = Utils.findRequiredViewAsType(source, R.id.zhongwen, "field 'zhongwen'", TextView.class);
        target.yingwen = Utils.findRequiredViewAsType(source, R.id.yingwen, "field 'yingwen'", TextView.class);
        target.jiaofei = Utils.findRequiredViewAsType(source, R.id.jiaofei, "field 'jiaofei'", TextView.class);
        target.canjia = Utils.findRequiredViewAsType(source, R.id.canjia, "field 'canjia'", TextView.class);
        target.tongguo = Utils.findRequiredViewAsType(source, R.id.tongguo, "field 'tongguo'", TextView.class);
        target.peixun = Utils.findRequiredViewAsType(source, R.id.peixun, "field 'peixun'", TextView.class);
        view7f0904b8 = Utils.findRequiredView(source, R.id.save, "method 'OnClick'");
        // DebouncingOnClickListener drops a click that follows the previous one too quickly, so a
        // rapid double tap reaches OnClick once.
        view7f0904b8.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        // Save and submit share one OnClick method, which has to tell them apart by the view it
        // receives.
        view7f090555 = Utils.findRequiredView(source, R.id.submit, "method 'OnClick'");
        view7f090555.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        XuZhengBMFragment target = this.target;
        // A second unbind throws here instead of touching views that were already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so any later unbind call is caught by the check above.
        this.target = null;

        target.appBar = null;
        target.desc = null;
        target.tabLayout = null;
        target.pager = null;
        target.state = null;
        target.name = null;
        target.id = null;
        target.zhongwen = null;
        target.yingwen = null;
        target.jiaofei = null;
        target.canjia = null;
        target.tongguo = null;
        target.peixun = null;

        // The listeners are removed, not just the references, so the views stop holding callbacks
        // into the fragment.
        view7f0904b8.setOnClickListener(null);
        view7f0904b8 = null;
        view7f090555.setOnClickListener(null);
        view7f090555 = null;

        // The base class releases its own bindings last.
        super.unbind();
    }
}
