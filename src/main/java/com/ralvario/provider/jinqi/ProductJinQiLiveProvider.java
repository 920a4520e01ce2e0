/*
 * Renders a ProductDetailInfo node as a live-course row: start time, HTML title, up to three
 * teacher avatars, price, a sign-up or purchase count, and a state button. The status flag, set at
 * construction or through setStatus, picks between upcoming and live labels or a single replay
 * label. Open and non-open courses differ in the badge shown, the count wording and whether the
 * appoint view appears. A tap on the state view opens the product details for the node's id,
 * whatever label the button shows.
 */
package com.ralvario.provider.jinqi;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import com.baseframework.customview.CircleImageView;
import com.baseframework.tools.DateUtil;
import com.baseframework.tools.GlideTools;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ralvario.R;
import com.ralvario.activity.jump.Jump;
import com.ralvario.customview.WordImgTextView;
import com.ralvario.info.ProductDetailInfo;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.List;

public class ProductJinQiLiveProvider extends BaseNodeProvider {
    /**
     * When true, convert picks the state label from the open, living and appointed flags. When
     * false, every row gets the replay label.
     */
    private boolean status;


    public ProductJinQiLiveProvider(boolean status) {
        this.status = status;
    }

    /**
     * Only rows bound after this call pick up the new value, because convert reads the field at
     * bind time.
     */
    public void setStatus(boolean status) {
        this.status = status;
    }

    @Override
    public int getItemViewType() {
        // Item type 2 routes product nodes here, alongside the title provider's type 1 within the
        // same node adapter.
        return 2;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_jinqi_live_product;
    }

    /**
     * Expects the group's first child to be a CircleImageView and its second a TextView; any other
     * layout fails the casts. wode_head is the placeholder Glide shows while loading or on
     * failure.
     */
    void getTeacherView(ViewGroup view, String name, String img) {
        CircleImageView head = (CircleImageView) view.getChildAt(0);
        TextView teacher = (TextView) view.getChildAt(1);
        GlideTools.downloadImage(getContext(), img, head, R.drawable.wode_head);
        teacher.setText(name);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, BaseNode baseNode) {
        ProductDetailInfo liveNewInfo = (ProductDetailInfo) baseNode;

        ImageView free = baseViewHolder.getView(R.id.free);
        ImageView vip = baseViewHolder.getView(R.id.vip);
        ImageView appoint = baseViewHolder.getView(R.id.appoint);
        TextView time = baseViewHolder.getView(R.id.time);
        WordImgTextView title = baseViewHolder.getView(R.id.title);
        TextView hours = baseViewHolder.getView(R.id.hours);
        ViewGroup teacher1 = baseViewHolder.getView(R.id.teacher1);
        ViewGroup teacher2 = baseViewHolder.getView(R.id.teacher2);
        ViewGroup teacher3 = baseViewHolder.getView(R.id.teacher3);
        View price_view = baseViewHolder.getView(R.id.price_view);
        TextView price = baseViewHolder.getView(R.id.price);
        View state = baseViewHolder.getView(R.id.state);
        TextView state_tv = baseViewHolder.getView(R.id.state_tv);


        // The start time string is reformatted to month/day and 24-hour time through DateUtil.
        time.setText(DateUtil.StringToString(liveNewInfo.getStartTime(), "MM/dd HH:mm"));
        title.setTitleFromHtml(liveNewInfo.getName());
        List<ViewGroup> teacherV = new ArrayList<>();
        teacherV.add(teacher1);
        teacherV.add(teacher2);
        teacherV.add(teacher3);
        // Fills teacher slots in order, up to three. With two teachers, slots one and two are
        // filled and shown and slot three is set to GONE. Teachers past the third are not shown.
        // Hidden slots must be reset on every bind because rows are recycled.
        for (int i = 0; i < teacherV.size(); i++) {
            if (i < liveNewInfo.getTeacherList().size()) {
                getTeacherView(teacherV.get(i), liveNewInfo.getTeacherList().get(i).getShowName(), liveNewInfo.getTeacherList().get(i).getShowImg());
                teacherV.get(i).setVisibility(View.VISIBLE);
            } else {
                teacherV.get(i).setVisibility(View.GONE);
            }
        }
        // A zero real price hides the price block with INVISIBLE rather than GONE, so the space it
        // takes in the layout stays in place.
        if (liveNewInfo.getRealPrice() == 0) {
            price_view.setVisibility(View.INVISIBLE);
        } else {
            price_view.setVisibility(View.VISIBLE);
            price.setText(liveNewInfo.getRealPrice2Y());
        }
        state.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Jump.jumpLiveProductDetailsActivity(getContext(), liveNewInfo.getId());
            }
        });
        // This sets the booked-count wording first. The non-open branch below overwrites it with
        // the purchased-count wording, so the order of the two calls matters.
        hours.setText(String.format("%1$s  已有%2$s人已预约", liveNewInfo.getShortName(), liveNewInfo.getViewNum()));
        if (liveNewInfo.isOpen()) {//是否是公开课
            free.setVisibility(View.VISIBLE);
            vip.setVisibility(View.GONE);
        } else {
            free.setVisibility(View.GONE);
            vip.setVisibility(View.VISIBLE);
            hours.setText(String.format("%1$s  已有%2$s人已购买", liveNewInfo.getShortName(), liveNewInfo.getViewNum()));
        }

        //status  是否显示预约按钮  true显示  false不显示
        if (status) {
            if (liveNewInfo.isOpen()) {
                if (liveNewInfo.isLiving()) {//正在直播
                    state_tv.setText("正在直播");
                    state.setBackgroundResource(R.drawable.shape_live_state_1);
                    state_tv.setTextColor(getContext().getResources().getColor(R.color.white));
                    appoint.setVisibility(View.GONE);
                    // setCompoundDrawables draws using the drawable's existing bounds, so without
                    // setBounds to its intrinsic size the icon would not appear. The same applies
                    // in each branch below.
                    Drawable drawable = ResourcesCompat.getDrawable(getContext().getResources(), R.drawable.live_state_1, null);
                    drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                    state_tv.setCompoundDrawables(drawable, null, null, null);
                } else {
                    if (liveNewInfo.isAppoint()) {//已预约
                        state_tv.setText("已预约");
                        state.setBackgroundResource(R.drawable.shape_live_state_1);
                        state_tv.setTextColor(getContext().getResources().getColor(R.color.white));
                        Drawable drawable = ResourcesCompat.getDrawable(getContext().getResources(), R.drawable.live_state_2, null);
                        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                        state_tv.setCompoundDrawables(drawable, null, null, null);
                    } else {//预约提醒
                        state_tv.setText("预约提醒");
                        state.setBackgroundResource(R.drawable.shape_live_state_2);
                        state_tv.setTextColor(getContext().getResources().getColor(R.color.main));
                        Drawable drawable = ResourcesCompat.getDrawable(getContext().getResources(), R.drawable.live_state_5, null);
                        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                        state_tv.setCompoundDrawables(drawable, null, null, null);
                    }
                    // The appoint view shows only for open courses that are not yet live, whether
                    // already booked or not.
                    appoint.setVisibility(View.VISIBLE);
                }
            } else {
                if (liveNewInfo.isLiving()) {//正在直播
                    state_tv.setText("正在直播");
                    state.setBackgroundResource(R.drawable.shape_live_state_1);
                    state_tv.setTextColor(getContext().getResources().getColor(R.color.white));
                    Drawable drawable = ResourcesCompat.getDrawable(getContext().getResources(), R.drawable.live_state_1, null);
                    drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                    state_tv.setCompoundDrawables(drawable, null, null, null);
                } else {//进班学习
                    state_tv.setText("进班学习");
                    state.setBackgroundResource(R.drawable.shape_live_state_1);
                    state_tv.setTextColor(getContext().getResources().getColor(R.color.white));
                    Drawable drawable = ResourcesCompat.getDrawable(getContext().getResources(), R.drawable.live_state_4, null);
                    drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                    state_tv.setCompoundDrawables(drawable, null, null, null);
                }
                // Non-open courses never show the appoint view; they show either the live label or
                // the enter-class label.
                appoint.setVisibility(View.GONE);
            }
        } else {
            appoint.setVisibility(View.GONE);
            state_tv.setText("查看回放");
            state.setBackgroundResource(R.drawable.shape_live_state_3);
            state_tv.setTextColor(getContext().getResources().getColor(R.color.white));
            Drawable drawable = ResourcesCompat.getDrawable(getContext().getResources(), R.drawable.live_state_3, null);
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            state_tv.setCompoundDrawables(drawable, null, null, null);
        }


    }

    @Override
    public void onClick(@NotNull BaseViewHolder baseViewHolder, @NotNull View view, BaseNode baseNode, int position) {
        // Toggles expansion of the node at this position. A node without children has nothing to
        // insert or remove.
        getAdapter().expandOrCollapse(position);
    }


}
