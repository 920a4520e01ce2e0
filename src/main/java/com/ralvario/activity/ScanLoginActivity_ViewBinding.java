// Generated code from Butter Knife. Do not modify!
package com.ralvario.activity;

import android.view.View;
import androidx.annotation.UiThread;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.ralvario.R;
import com.ralvario.base.BaseActivity_ViewBinding;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds the cancel, finish and login views of a ScanLoginActivity so that each click reaches
 * target.OnClick with the clicked view, letting that one method tell them apart.
 */
public class ScanLoginActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ScanLoginActivity target;

  /**
   * Each bound view is kept so unbind can detach its listener.
   */
  private View view7f0a0066;

  private View view7f0a00dc;

  private View view7f0a016e;

  @UiThread
  public ScanLoginActivity_ViewBinding(ScanLoginActivity target) {
    // Without an explicit root, views are looked up from the activity's window decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ScanLoginActivity_ViewBinding(final ScanLoginActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView fails when the id is absent from the layout. DebouncingOnClickListener
    // drops a click that follows another too quickly.
    view = Utils.findRequiredView(source, R.id.cancel, "method 'OnClick'");
    view7f0a0066 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.finish, "method 'OnClick'");
    view7f0a00dc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login, "method 'OnClick'");
    view7f0a016e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind throws, because target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;


    view7f0a0066.setOnClickListener(null);
    view7f0a0066 = null;
    view7f0a00dc.setOnClickListener(null);
    view7f0a00dc = null;
    view7f0a016e.setOnClickListener(null);
    view7f0a016e = null;

    // Parent bindings are released last.
    super.unbind();
  }
}
