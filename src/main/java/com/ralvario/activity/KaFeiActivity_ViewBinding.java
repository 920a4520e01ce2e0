/*
 * Connects KaFeiActivity's view fields and submit button to the views in its layout, and undoes
 * that link on unbind. The constructor looks up each view by id and assigns it to the matching
 * field, then routes submit clicks to OnClick. unbind releases the fields and the listener before
 * delegating to the parent binding, and may run only once.
 */
package com.ralvario.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baseframework.customview.NoEmojiEditText;
import com.ralvario.R;
import com.ralvario.base.BaseActivity_ViewBinding;

public class KaFeiActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Held until unbind; null afterwards marks the bindings as cleared.
   */
  private KaFeiActivity target;

  /**
   * Kept so unbind can remove the click listener from the submit view.
   */
  private View view168a;

  public KaFeiActivity_ViewBinding(KaFeiActivity target) {
    // Uses the window's decor view as the root for all lookups, so every id must be in the
    // activity's content.
    this(target, target.getWindow().getDecorView());
  }

  public KaFeiActivity_ViewBinding(final KaFeiActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws if the id is absent or the view is not of the given type; the quoted text
    // names the field in that error.
    target.total = Utils.findRequiredViewAsType(source, R.id.total, "field 'total'", TextView.class);
    target.yifu = Utils.findRequiredViewAsType(source, R.id.yifu, "field 'yifu'", TextView.class);
    target.yifu2 = Utils.findRequiredViewAsType(source, R.id.yifu2, "field 'yifu2'", TextView.class);
    target.yingfu = Utils.findRequiredViewAsType(source, R.id.yingfu, "field 'yingfu'", TextView.class);
    target.explain = Utils.findRequiredViewAsType(source, R.id.explain, "field 'explain'", TextView.class);
    target.jigou = Utils.findRequiredViewAsType(source, R.id.jigou, "field 'jigou'", TextView.class);
    target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
    target.realname = Utils.findRequiredViewAsType(source, R.id.realname, "field 'realname'", NoEmojiEditText.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", EditText.class);
    target.yanzhengma = Utils.findRequiredViewAsType(source, R.id.yanzhengma, "field 'yanzhengma'", NoEmojiEditText.class);
    target.day = Utils.findRequiredViewAsType(source, R.id.day, "field 'day'", EditText.class);
    view168a = Utils.findRequiredView(source, R.id.submit, "method 'OnClick'");
    // DebouncingOnClickListener drops taps that arrive in quick succession, which limits duplicate
    // submissions from a double tap.
    view168a.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    KaFeiActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.total = null;
    target.yifu = null;
    target.yifu2 = null;
    target.yingfu = null;
    target.explain = null;
    target.jigou = null;
    target.tv = null;
    target.realname = null;
    target.phone = null;
    target.yanzhengma = null;
    target.day = null;

    // Clearing the listener stops the button from calling back into the activity after unbinding.
    view168a.setOnClickListener(null);
    view168a = null;

    // The parent's fields are released last, after this class's own.
    super.unbind();
  }
}
