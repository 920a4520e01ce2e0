/*
 * Binds TeacherDetailsActivity's profile header views and its live and video lists from the source
 * view into the activity's fields, then nulls each field on unbind. These assignments fill the
 * same fields the activity marks with @BindView, so the views are available once the binding is
 * built.
 */
package com.ralvario.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.baseframework.recycle.BaseRecyclerView;
import com.ralvario.R;
import com.ralvario.base.BaseActivity_ViewBinding;

public class TeacherDetailsActivity_ViewBinding extends BaseActivity_ViewBinding {
  private TeacherDetailsActivity target;

  /**
   * The decor view of the activity's window serves as the search root when no source is given.
   */
  public TeacherDetailsActivity_ViewBinding(TeacherDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TeacherDetailsActivity_ViewBinding(TeacherDetailsActivity target, View source) {
    super(target, source);

    this.target = target;

    target.headImg = Utils.findRequiredViewAsType(source, R.id.headImg, "field 'headImg'", ImageView.class);
    target.realName = Utils.findRequiredViewAsType(source, R.id.realName, "field 'realName'", TextView.class);
    target.vNumber = Utils.findRequiredViewAsType(source, R.id.vNumber, "field 'vNumber'", TextView.class);
    target.descp = Utils.findRequiredViewAsType(source, R.id.descp, "field 'descp'", TextView.class);
    target.feature = Utils.findRequiredViewAsType(source, R.id.feature, "field 'feature'", TextView.class);
    target.live_recycler = Utils.findRequiredViewAsType(source, R.id.live_recycler, "field 'live_recycler'", BaseRecyclerView.class);
    target.video_recycler = Utils.findRequiredViewAsType(source, R.id.video_recycler, "field 'video_recycler'", BaseRecyclerView.class);
  }

  @Override
  public void unbind() {
    TeacherDetailsActivity target = this.target;
    // Guards against a double unbind: target is nulled right after this check, so any second call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headImg = null;
    target.realName = null;
    target.vNumber = null;
    target.descp = null;
    target.feature = null;
    target.live_recycler = null;
    target.video_recycler = null;

    // The base binding is released only after these fields are cleared.
    super.unbind();
  }
}
