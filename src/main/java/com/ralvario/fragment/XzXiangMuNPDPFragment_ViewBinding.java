/*
 * Binds the picture ImageView of an XzXiangMuNPDPFragment to its field and sends clicks on picture
 * and on the add view to the fragment's OnClick, undoing both in unbind around the base binding.
 */
package com.ralvario.fragment;

import android.view.View;
import android.widget.ImageView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralvario.R;
import com.ralvario.base.BaseFragment_ViewBinding;

public class XzXiangMuNPDPFragment_ViewBinding extends BaseFragment_ViewBinding {
  private XzXiangMuNPDPFragment target;

  private View pictureView;
  private View addView;

  public XzXiangMuNPDPFragment_ViewBinding(final XzXiangMuNPDPFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.picture, "field 'picture' and method 'OnClick'");
    target.picture = Utils.castView(view, R.id.picture, "field 'picture'", ImageView.class);
    pictureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // add has no field on the fragment, only the click binding, so addView is the sole reference
    // unbind can use to detach its listener.
    view = Utils.findRequiredView(source, R.id.add, "method 'OnClick'");
    addView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    XzXiangMuNPDPFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.picture = null;

    // Removing the listeners drops their captured reference to the fragment.
    pictureView.setOnClickListener(null);
    pictureView = null;
    addView.setOnClickListener(null);
    addView = null;

    super.unbind();
  }
}
