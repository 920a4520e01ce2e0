/*
 * Connects the new home fragment to the views in its layout and routes four "more" buttons to its
 * OnClick method. The constructor calls the base binding first. It then looks up every view by id
 * and stores it in the matching fragment field, throwing if an id is missing or a typed view has
 * the wrong class. The four clickable views are also kept in fields of this class so unbind can
 * remove their listeners. unbind nulls the fragment fields, detaches those listeners and finally
 * calls the base unbind; it may run only once.
 */
package com.ralvario.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baseframework.customview.banner.Banner;
import com.baseframework.recycle.BaseRecyclerView;
import com.ralvario.R;
import com.ralvario.base.BaseFragment_ViewBinding;
import com.ralvario.customview.WordImgTextView;

public class ShouYeNewFragment_ViewBinding extends BaseFragment_ViewBinding {
  private ShouYeNewFragment target;

  /**
   * These fields hold only the views that received listeners, so that unbind can remove the
   * listeners without going through the fragment.
   */
  private View viewOpenMore;

  private View viewZiliaoMore;

  private View viewWenzhangMore;

  private View viewRecommendMore;

  public ShouYeNewFragment_ViewBinding(final ShouYeNewFragment target, View source) {
    // The superclass binds the base fragment's views before this class assigns its own fields.
    super(target, source);

    // Because target is final, the anonymous click listeners below can refer to it directly.
    this.target = target;

    View view;
    // Fields needing no specific view class use findRequiredView; the AsType calls also check the
    // class of the view they find.
    target.icon_view = Utils.findRequiredView(source, R.id.icon_view, "field 'icon_view'");
    target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", BaseRecyclerView.class);
    target.time_line = Utils.findRequiredView(source, R.id.time_line, "field 'time_line'");
    target.time_view = Utils.findRequiredView(source, R.id.time_view, "field 'time_view'");
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.open_view = Utils.findRequiredView(source, R.id.open_view, "field 'open_view'");
    target.open_content = Utils.findRequiredView(source, R.id.open_content, "field 'open_content'");
    target.open_img = Utils.findRequiredViewAsType(source, R.id.open_img, "field 'open_img'", ImageView.class);
    target.open_img2 = Utils.findRequiredViewAsType(source, R.id.open_img2, "field 'open_img2'", ImageView.class);
    target.open_shortcut = Utils.findRequiredViewAsType(source, R.id.open_shortcut, "field 'open_shortcut'", WordImgTextView.class);
    target.open_title = Utils.findRequiredViewAsType(source, R.id.open_title, "field 'open_title'", TextView.class);
    target.open_teacher = Utils.findRequiredViewAsType(source, R.id.open_teacher, "field 'open_teacher'", TextView.class);
    target.open_number = Utils.findRequiredViewAsType(source, R.id.open_number, "field 'open_number'", TextView.class);
    target.open_btn = Utils.findRequiredViewAsType(source, R.id.open_btn, "field 'open_btn'", TextView.class);
    target.study_view = Utils.findRequiredView(source, R.id.study_view, "field 'study_view'");
    target.study_text = Utils.findRequiredViewAsType(source, R.id.study_text, "field 'study_text'", TextView.class);
    target.studys = Utils.findRequiredViewAsType(source, R.id.studys, "field 'studys'", BaseRecyclerView.class);
    target.recommend_view = Utils.findRequiredView(source, R.id.recommend_view, "field 'recommend_view'");
    target.recommends = Utils.findRequiredViewAsType(source, R.id.recommends, "field 'recommends'", BaseRecyclerView.class);
    target.videos = Utils.findRequiredViewAsType(source, R.id.videos, "field 'videos'", BaseRecyclerView.class);
    target.ziliao_view = Utils.findRequiredView(source, R.id.ziliao_view, "field 'ziliao_view'");
    target.zilioas = Utils.findRequiredViewAsType(source, R.id.zilioas, "field 'zilioas'", BaseRecyclerView.class);
    target.wenzhang_view = Utils.findRequiredView(source, R.id.wenzhang_view, "field 'wenzhang_view'");
    target.wenzhang_tv = Utils.findRequiredViewAsType(source, R.id.wenzhang_tv, "field 'wenzhang_tv'", TextView.class);
    target.wenzhangs = Utils.findRequiredViewAsType(source, R.id.wenzhangs, "field 'wenzhangs'", BaseRecyclerView.class);
    target.liveings = Utils.findRequiredViewAsType(source, R.id.liveings, "field 'liveings'", BaseRecyclerView.class);
    // All four "more" views forward to the same target.OnClick(v), so that method has to branch on
    // the clicked view's id.
    view = Utils.findRequiredView(source, R.id.open_more, "method 'OnClick'");
    viewOpenMore = view;
    // The debouncing listener drops a tap that comes while a previous debounced click is still
    // being processed, so a quick double tap runs OnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.recommend_more, "method 'OnClick'");
    viewRecommendMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ziliao_more, "method 'OnClick'");
    viewZiliaoMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.wenzhang_more, "method 'OnClick'");
    viewWenzhangMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    ShouYeNewFragment target = this.target;
    // Calling unbind again fails here, since the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.icon_view = null;
    target.icon = null;
    target.time_line = null;
    target.time_view = null;
    target.time = null;
    target.banner = null;
    target.open_view = null;
    target.open_content = null;
    target.open_img = null;
    target.open_img2 = null;
    target.open_shortcut = null;
    target.open_title = null;
    target.open_teacher = null;
    target.open_number = null;
    target.open_btn = null;
    target.study_view = null;
    target.study_text = null;
    target.studys = null;
    target.recommend_view = null;
    target.recommends = null;
    target.videos = null;
    target.ziliao_view = null;
    target.zilioas = null;
    target.wenzhang_view = null;
    target.wenzhang_tv = null;
    target.wenzhangs = null;
    target.liveings = null;

    // The listeners are removed so these views can no longer call OnClick on the fragment after
    // unbinding.
    viewOpenMore.setOnClickListener(null);
    viewOpenMore = null;
    viewRecommendMore.setOnClickListener(null);
    viewRecommendMore = null;
    viewZiliaoMore.setOnClickListener(null);
    viewZiliaoMore = null;
    viewWenzhangMore.setOnClickListener(null);
    viewWenzhangMore = null;

    // The superclass's bindings are released only after this class has cleared its own fields and
    // listeners.
    super.unbind();
  }
}
