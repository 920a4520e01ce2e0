/*
 * Connects the views of an MBA_MainActivity to its fields and sends clicks on the seven tappable
 * views to its OnClick. The constructor looks up each id under a root view, casts it where needed
 * and attaches a debouncing listener. unbind reverses this: it clears every field, detaches each
 * listener and finally lets the base class clear its own bindings. A binding can be cleared only
 * once.
 */
package com.ralvario.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralvario.R;
import com.ralvario.base.BaseActivity_ViewBinding;

public class MBA_MainActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * Set to null by unbind. A second unbind finds it null and throws.
     */
    private MBA_MainActivity target;

    /**
     * Kept only so unbind can remove the listeners these views hold.
     */
    private View zonghenengliClickView;
    private View yingyuClickView;
    private View shouyeClickView;
    private View tikuClickView;
    private View xuankeClickView;
    private View faxianClickView;
    private View wodeClickView;

    public MBA_MainActivity_ViewBinding(MBA_MainActivity target) {
        // Without an explicit root, the activity window's decor view is searched.
        this(target, target.getWindow().getDecorView());
    }

    public MBA_MainActivity_ViewBinding(final MBA_MainActivity target, View source) {
        // The base class binds its own fields from the same root before this class binds any.
        super(target, source);

        this.target = target;

        // A required lookup fails with the given field description if the id is not under source.
        target.subject_ll = Utils.findRequiredView(source, R.id.subject_ll, "field 'subject_ll'");
        View zonghenengliView = Utils.findRequiredView(source, R.id.zonghenengli, "field 'zonghenengli' and method 'OnClick'");
        target.zonghenengli = Utils.castView(zonghenengliView, R.id.zonghenengli, "field 'zonghenengli'", TextView.class);
        this.zonghenengliClickView = zonghenengliView;
        // Debouncing drops a second tap that arrives before the first has been handled, so a quick
        // double tap calls OnClick once.
        zonghenengliView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.OnClick(clicked);
            }
        });

        View yingyuView = Utils.findRequiredView(source, R.id.yingyu, "field 'yingyu' and method 'OnClick'");
        target.yingyu = Utils.castView(yingyuView, R.id.yingyu, "field 'yingyu'", TextView.class);
        this.yingyuClickView = yingyuView;
        yingyuView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.OnClick(clicked);
            }
        });

        // These views get no listener, so only the fields are set.
        target.time_ll = Utils.findRequiredView(source, R.id.time_ll, "field 'time_ll'");
        target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
        target.other_title = Utils.findRequiredViewAsType(source, R.id.other_title, "field 'other_title'", TextView.class);
        target.pager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'pager'", ViewPager.class);
        View shouyeView = Utils.findRequiredView(source, R.id.shouye, "field 'shouye' and method 'OnClick'");
        target.shouye = Utils.castView(shouyeView, R.id.shouye, "field 'shouye'", LinearLayout.class);
        this.shouyeClickView = shouyeView;
        shouyeView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.OnClick(clicked);
            }
        });

        View tikuView = Utils.findRequiredView(source, R.id.tiku, "field 'tiku' and method 'OnClick'");
        target.tiku = Utils.castView(tikuView, R.id.tiku, "field 'tiku'", LinearLayout.class);
        this.tikuClickView = tikuView;
        tikuView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.OnClick(clicked);
            }
        });

        View xuankeView = Utils.findRequiredView(source, R.id.xuanke, "field 'xuanke' and method 'OnClick'");
        target.xuanke = Utils.castView(xuankeView, R.id.xuanke, "field 'xuanke'", LinearLayout.class);
        this.xuankeClickView = xuankeView;
        xuankeView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.OnClick(clicked);
            }
        });

        View faxianView = Utils.findRequiredView(source, R.id.faxian, "field 'faxian' and method 'OnClick'");
        target.faxian = Utils.castView(faxianView, R.id.faxian, "field 'faxian'", LinearLayout.class);
        this.faxianClickView = faxianView;
        faxianView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.OnClick(clicked);
            }
        });

        View wodeView = Utils.findRequiredView(source, R.id.wode, "field 'wode' and method 'OnClick'");
        target.wode = Utils.castView(wodeView, R.id.wode, "field 'wode'", LinearLayout.class);
        this.wodeClickView = wodeView;
        wodeView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.OnClick(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        MBA_MainActivity target = this.target;
        // Guards against clearing twice. Calling unbind again throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        // Nulling the activity's fields stops it from holding views after unbinding.
        target.subject_ll = null;
        target.zonghenengli = null;
        target.yingyu = null;
        target.time_ll = null;
        target.time = null;
        target.other_title = null;
        target.pager = null;
        target.shouye = null;
        target.tiku = null;
        target.xuanke = null;
        target.faxian = null;
        target.wode = null;

        // Removing each listener drops the views' link to the activity through the anonymous
        // listeners.
        this.zonghenengliClickView.setOnClickListener(null);

        this.zonghenengliClickView = null;
        this.yingyuClickView.setOnClickListener(null);

        this.yingyuClickView = null;
        this.shouyeClickView.setOnClickListener(null);

        this.shouyeClickView = null;
        this.tikuClickView.setOnClickListener(null);

        this.tikuClickView = null;
        this.xuankeClickView.setOnClickListener(null);

        this.xuankeClickView = null;
        this.faxianClickView.setOnClickListener(null);

        this.faxianClickView = null;
        this.wodeClickView.setOnClickListener(null);

        this.wodeClickView = null;

        // The base class is cleared last, after this class's own fields and listeners.
        super.unbind();
    }
}
