// Generated code from Butter Knife. Do not modify!
package com.ralvario.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.UiThread;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.baseframework.customview.banner.Banner;
import com.google.android.material.appbar.AppBarLayout;
import com.ralvario.R;
import com.ralvario.base.BaseFragment_ViewBinding;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Wires the course-selection fragment's views to its fields and sends eight clickable views to its
 * single OnClick handler, undoing all of it in unbind.
 */
public class ChujikuaijiXuanKeFragment_ViewBinding extends BaseFragment_ViewBinding {
  private ChujikuaijiXuanKeFragment target;

  /**
   * Clickable views kept only for unbinding, one per listener set below.
   */
  private View view7f0a0148;

  private View view7f0a032f;

  private View view7f0a036b;

  private View view7f0a01f0;

  private View view7f0a01f1;

  private View view7f0a01f2;

  private View view7f0a034e;

  private View view7f0a034f;

  /**
   * Requires every listed id in the inflated layout; a missing id or a wrong type throws during
   * construction.
   */
  @UiThread
  public ChujikuaijiXuanKeFragment_ViewBinding(final ChujikuaijiXuanKeFragment target,
      View source) {
    // Base bindings are set up before this class's own fields.
    super(target, source);

    this.target = target;

    View view;
    target.appBar = Utils.findRequiredViewAsType(source, R.id.appBar, "field 'appBar'", AppBarLayout.class);
    // live is looked up once as a View so that the same reference can be cast for the field and
    // also carry the listener; the cast throws with the quoted name if the view is not a TextView.
    view = Utils.findRequiredView(source, R.id.live, "field 'live' and method 'OnClick'");
    target.live = Utils.castView(view, R.id.live, "field 'live'", TextView.class);
    view7f0a0148 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.video, "field 'video' and method 'OnClick'");
    target.video = Utils.castView(view, R.id.video, "field 'video'", TextView.class);
    view7f0a032f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.xuexi, "field 'xuexi' and method 'OnClick'");
    target.xuexi = Utils.castView(view, R.id.xuexi, "field 'xuexi'", TextView.class);
    view7f0a036b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // paixu_1 and paixu_2 are kept as plain View, while paixu_3 is cast to TextView, so only the
    // third must be a text view in the layout.
    view = Utils.findRequiredView(source, R.id.paixu_1, "field 'paixu_1' and method 'OnClick'");
    target.paixu_1 = view;
    view7f0a01f0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.paixu_2, "field 'paixu_2' and method 'OnClick'");
    target.paixu_2 = view;
    view7f0a01f1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.paixu_3, "field 'paixu_3' and method 'OnClick'");
    target.paixu_3 = Utils.castView(view, R.id.paixu_3, "field 'paixu_3'", TextView.class);
    view7f0a01f2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // weixin must be an ImageView; weixin_ll, bound next, is only a plain View.
    view = Utils.findRequiredView(source, R.id.weixin, "field 'weixin' and method 'OnClick'");
    target.weixin = Utils.castView(view, R.id.weixin, "field 'weixin'", ImageView.class);
    view7f0a034e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.weixin_ll = Utils.findRequiredView(source, R.id.weixin_ll, "field 'weixin_ll'");
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    // weixin_close has no field; it only forwards clicks to OnClick.
    view = Utils.findRequiredView(source, R.id.weixin_close, "method 'OnClick'");
    view7f0a034f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener forwards to the same OnClick, which must branch on the view id.
        target.OnClick(p0);
      }
    });
  }

  /**
   * Nulls the ten fields, detaches the eight listeners, then lets the base binding clear its own
   * fields.
   */
  @Override
  public void unbind() {
    ChujikuaijiXuanKeFragment target = this.target;
    // A repeated unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.appBar = null;
    target.live = null;
    target.video = null;
    target.xuexi = null;
    target.paixu_1 = null;
    target.paixu_2 = null;
    target.paixu_3 = null;
    target.weixin = null;
    target.weixin_ll = null;
    target.banner = null;

    // Removing the listeners drops their captured reference to the fragment.
    view7f0a0148.setOnClickListener(null);
    view7f0a0148 = null;
    view7f0a032f.setOnClickListener(null);
    view7f0a032f = null;
    view7f0a036b.setOnClickListener(null);
    view7f0a036b = null;
    view7f0a01f0.setOnClickListener(null);
    view7f0a01f0 = null;
    view7f0a01f1.setOnClickListener(null);
    view7f0a01f1 = null;
    view7f0a01f2.setOnClickListener(null);
    view7f0a01f2 = null;
    view7f0a034e.setOnClickListener(null);
    view7f0a034e = null;
    view7f0a034f.setOnClickListener(null);
    view7f0a034f = null;

    super.unbind();
  }
}
