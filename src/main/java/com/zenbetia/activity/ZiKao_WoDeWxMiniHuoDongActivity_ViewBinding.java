/*
 * Binds the activity's three clickable text views and its pager from a root view, then undoes it
 * all in unbind. The one-argument constructor passes the window's decor view as that root. The
 * three text views share one click handler, OnClick, so that handler has to tell them apart by
 * view id. Each clickable view is also kept in its own field, so unbind can still reach it after
 * the activity's fields are cleared. unbind can only run once, because it nulls the target first.
 */
package com.zenbetia.activity;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralvario.R;
import com.ralvario.base.BaseActivity_ViewBinding;

public class ZiKao_WoDeWxMiniHuoDongActivity_ViewBinding extends BaseActivity_ViewBinding {
    private ZiKao_WoDeWxMiniHuoDongActivity target;

    private View view7f080197;
    private View view7f07019d;
    private View view7f080199;

    public ZiKao_WoDeWxMiniHuoDongActivity_ViewBinding(ZiKao_WoDeWxMiniHuoDongActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ZiKao_WoDeWxMiniHuoDongActivity_ViewBinding(final ZiKao_WoDeWxMiniHuoDongActivity target,
                                                       View source) {
        // The base binding runs first, so any views it binds are in place before these fields are
        // filled.
        super(target, source);
        this.target = target;

        View view;
        // findRequiredView throws if the id is missing under source, and the message string names
        // the field and method in that error.
        view = Utils.findRequiredView(source, R.id.ziliao, "field 'ziliao' and method 'OnClick'");
        target.ziliao = Utils.castView(view, R.id.ziliao, "field 'ziliao'", TextView.class);
        // This reference to the view outlives the target's field, so unbind can still detach the
        // listener after setting target.ziliao to null.
        view7f080197 = view;
        // The butterknife debouncing listener drops a click that comes too soon after the previous
        // one, so quick double taps reach OnClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.tiku, "field 'tiku' and method 'OnClick'");
        target.tiku = Utils.castView(view, R.id.tiku, "field 'tiku'", TextView.class);
        view7f07019d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });

        // This id comes from com.baseframework.R, not com.ralvario.R, so it has to exist in
        // that module's resources.
        view = Utils.findRequiredView(source, com.baseframework.R.id.video, "field 'video' and method 'OnClick'");
        target.video = Utils.castView(view, com.baseframework.R.id.video, "field 'video'", TextView.class);
        view7f080199 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });

        // The pager gets no listener, so unlike the text views it needs no extra view field for
        // unbind.
        target.pager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'pager'",
                ViewPager.class);
    }

    @Override
    public void unbind() {
        ZiKao_WoDeWxMiniHuoDongActivity target = this.target;
        // A second unbind call finds target already null and throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ziliao = null;
        target.tiku = null;
        target.video = null;
        target.pager = null;

        // Each listener captures the final target, so removing it from the view drops the view's
        // hold on the activity.
        view7f080197.setOnClickListener(null);
        view7f080197 = null;
        view7f07019d.setOnClickListener(null);
        view7f07019d = null;
        view7f080199.setOnClickListener(null);
        view7f080199 = null;

        super.unbind();
    }
}
