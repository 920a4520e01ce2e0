/*
 * Fills the six view fields of a HighFrequencyActivity.ChildHolder with views found under a given
 * root view, and empties them again in unbind. All lookups happen once, in the constructor. unbind
 * can run only once: the second call throws.
 */
package com.ralvario.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baseframework.recycle.BaseRecyclerView;
import com.ralvario.R;
import com.ralvario.customview.WordImgTextView;

public class HighFrequencyActivity$ChildHolder_ViewBinding implements Unbinder {
  /**
   * This field stays set until unbind runs. After that it is null, which marks the bindings as
   * cleared.
   */
  private HighFrequencyActivity.ChildHolder target;

  public HighFrequencyActivity$ChildHolder_ViewBinding(HighFrequencyActivity.ChildHolder target, View source) {
    this.target = target;

    // The id must exist under source with the given type. If it does not, the lookup fails and the
    // quoted text names the field in the error.
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", WordImgTextView.class);
    target.testLog = Utils.findRequiredViewAsType(source, R.id.testLog, "field 'testLog'", TextView.class);
    target.number = Utils.findRequiredViewAsType(source, R.id.number, "field 'number'", TextView.class);
    target.doQ = Utils.findRequiredViewAsType(source, R.id.doQ, "field 'doQ'", TextView.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", BaseRecyclerView.class);
  }

  @Override
  public void unbind() {
    HighFrequencyActivity.ChildHolder target = this.target;
    // This guard makes unbind single-use. The target is taken into a local first so the fields can
    // still be nulled after the field is cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
    target.title = null;
    target.testLog = null;
    target.number = null;
    target.doQ = null;
    target.recycler = null;
  }
}
