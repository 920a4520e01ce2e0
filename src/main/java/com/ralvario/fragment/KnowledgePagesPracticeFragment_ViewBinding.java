/*
 * Binds the practice fragment's counters, pager and six tappable text views from the inflated
 * layout into the fragment's fields, and undoes all of it in unbind. The constructor runs the base
 * binding first and then binds this fragment's views. Every tappable view sends its taps to the
 * fragment's single onClick method. Each tappable view is also kept in a field here, so that
 * unbind can detach its listener after the fragment's fields are nulled. unbind then calls the
 * base unbind last, which is the reverse of the constructor's order.
 */
package com.ralvario.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baseframework.customview.ShadowPager;
import com.ralvario.R;
import com.ralvario.base.BaseFragment_ViewBinding;

public class KnowledgePagesPracticeFragment_ViewBinding extends BaseFragment_ViewBinding {
  /**
   * Set in the constructor and nulled in unbind; null therefore marks a binding that has already
   * been cleared.
   */
  private KnowledgePagesPracticeFragment target;

  /**
   * These hold the clickable views only so that unbind can remove their listeners, because the
   * fragment's own fields are nulled first.
   */
  private View shoucangView;
  private View bijiView;
  private View tiwenView;
  private View biaojiView;
  private View jiexiView;
  private View datikaView;

  public KnowledgePagesPracticeFragment_ViewBinding(final KnowledgePagesPracticeFragment target,
      View source) {
    // Runs the base binding before anything here, so the fields declared by the base fragment are
    // bound first.
    super(target, source);

    this.target = target;

    // If the id is missing or the view is of another type, ButterKnife throws, and the quoted text
    // names the field in the message.
    target.shitiType = Utils.findRequiredViewAsType(source, R.id.shitiType, "field 'shitiType'", TextView.class);
    target.current = Utils.findRequiredViewAsType(source, R.id.current, "field 'current'", TextView.class);
    target.total = Utils.findRequiredViewAsType(source, R.id.total, "field 'total'", TextView.class);
    target.pager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'pager'", ShadowPager.class);
    View view;
    // Fetched as a plain View so the same reference can take the listener, and then cast for the
    // typed field.
    view = Utils.findRequiredView(source, R.id.shoucang, "field 'shoucang' and method 'onClick'");
    target.shoucang = Utils.castView(view, R.id.shoucang, "field 'shoucang'", TextView.class);
    shoucangView = view;
    // All six listeners call the same target.onClick, so the fragment can tell the taps apart only
    // from the View it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.biji, "field 'biji' and method 'onClick'");
    target.biji = Utils.castView(view, R.id.biji, "field 'biji'", TextView.class);
    bijiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tiwen, "field 'tiwen' and method 'onClick'");
    target.tiwen = Utils.castView(view, R.id.tiwen, "field 'tiwen'", TextView.class);
    tiwenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.biaoji, "field 'biaoji' and method 'onClick'");
    target.biaoji = Utils.castView(view, R.id.biaoji, "field 'biaoji'", TextView.class);
    biaojiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.jiexi, "field 'jiexi' and method 'onClick'");
    target.jiexi = Utils.castView(view, R.id.jiexi, "field 'jiexi'", TextView.class);
    jiexiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Bound as a field only, with no click listener.
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    view = Utils.findRequiredView(source, R.id.datika, "field 'datika' and method 'onClick'");
    target.datika = Utils.castView(view, R.id.datika, "field 'datika'", TextView.class);
    datikaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    KnowledgePagesPracticeFragment target = this.target;
    // A second call to unbind fails at once instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shitiType = null;
    target.current = null;
    target.total = null;
    target.pager = null;
    target.shoucang = null;
    target.biji = null;
    target.tiwen = null;
    target.biaoji = null;
    target.jiexi = null;
    target.time = null;
    target.datika = null;

    // Each listener captures target, so removing it stops the views from still reaching the
    // fragment after unbind.
    shoucangView.setOnClickListener(null);
    shoucangView = null;
    bijiView.setOnClickListener(null);
    bijiView = null;
    tiwenView.setOnClickListener(null);
    tiwenView = null;
    biaojiView.setOnClickListener(null);
    biaojiView = null;
    jiexiView.setOnClickListener(null);
    jiexiView = null;
    datikaView.setOnClickListener(null);
    datikaView = null;

    // The base unbind runs last, after this class has cleared its own bindings.
    super.unbind();
  }
}
