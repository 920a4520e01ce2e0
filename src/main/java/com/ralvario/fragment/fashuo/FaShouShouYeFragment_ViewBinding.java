/*
 * Binds a FaShouShouYeFragment layout. Twenty-seven fields, including the banner, plain container
 * Views, BaseRecyclerView lists, and image and text views, are set from IDs in source. Five views
 * that have no field of their own (open_more, recommend_more, ziliao_more, ziliao_change and
 * wenzhang_more) get debounced listeners that call the fragment's OnClick with the tapped view.
 * OnClick can therefore tell these sources apart only through the View passed in. The constructor
 * throws on the first missing ID or wrong type. unbind, allowed once, nulls every field, detaches
 * the five listeners and then delegates to the base unbind.
 */
package com.ralvario.fragment.fashuo;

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

public class FaShouShouYeFragment_ViewBinding extends BaseFragment_ViewBinding {
  /**
   * Non-null only between construction and the first unbind; the null check in unbind relies on
   * this.
   */
  private FaShouShouYeFragment target;

  /**
   * These five views are click-only and the fragment has no field for them, so these references
   * are the only way unbind can reach them to remove their listeners.
   */
  private View open_moreView;
  private View recommend_moreView;
  private View ziliao_moreView;
  private View ziliao_changeView;
  private View wenzhang_moreView;

  public FaShouShouYeFragment_ViewBinding(final FaShouShouYeFragment target, View source) {
    super(target, source);

    this.target = target;

    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    // findRequiredView returns a plain View with no cast, so icon_view, time_line and the other
    // container fields accept any view class at their IDs.
    target.icon_view = Utils.findRequiredView(source, R.id.icon_view, "field 'icon_view'");
    // The checked cast throws IllegalStateException naming 'icon' if the view at R.id.icon is not
    // a BaseRecyclerView.
    target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", BaseRecyclerView.class);
    target.time_line = Utils.findRequiredView(source, R.id.time_line, "field 'time_line'");
    target.time_view = Utils.findRequiredView(source, R.id.time_view, "field 'time_view'");
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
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
    View view;
    // Unlike the field bindings, the description names only the method, because this view is used
    // for its click and is not stored on the fragment.
    view = Utils.findRequiredView(source, R.id.open_more, "method 'OnClick'");
    open_moreView = view;
    // DebouncingOnClickListener ignores taps that arrive before it re-enables itself on the main
    // thread after the previous tap, so a fast double tap reaches OnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.recommend_more, "method 'OnClick'");
    recommend_moreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ziliao_more, "method 'OnClick'");
    ziliao_moreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    // ziliao_change shares OnClick with ziliao_more, so the two differ only by the view passed in.
    view = Utils.findRequiredView(source, R.id.ziliao_change, "method 'OnClick'");
    ziliao_changeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.wenzhang_more, "method 'OnClick'");
    wenzhang_moreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    FaShouShouYeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing this first makes any later unbind throw above instead of nulling the fields a
    // second time.
    this.target = null;

    target.banner = null;
    target.icon_view = null;
    target.icon = null;
    target.time_line = null;
    target.time_view = null;
    target.time = null;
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

    // Removing each listener drops the anonymous class that holds target, so these views no longer
    // keep the fragment reachable.
    open_moreView.setOnClickListener(null);
    open_moreView = null;
    recommend_moreView.setOnClickListener(null);
    recommend_moreView = null;
    ziliao_moreView.setOnClickListener(null);
    ziliao_moreView = null;
    ziliao_changeView.setOnClickListener(null);
    ziliao_changeView = null;
    wenzhang_moreView.setOnClickListener(null);
    wenzhang_moreView = null;

    // The base binding is released only after this class's own fields and listeners are cleared.
    // This mirrors the constructor, which called super first.
    super.unbind();
  }
}
