/*
 * Builds and drives a RecyclerView adapter whose rows show either VideoInfo or LiveInfo items in a
 * caller-supplied layout. A caller first picks setMoreAdapter or setNormalAdapter, and each one
 * creates the adapter and then calls initAdapter to route clicks. After that, the data and
 * load-state methods forward to that adapter. Each row's ViewHolder fills price, banner, title,
 * teacher and date text according to the item's type.
 */
package com.ralvario.tools;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.baseframework.customview.RoundImageView;
import com.baseframework.recycle.BaseNormalAdapter;
import com.baseframework.recycle.BaseRecycleLoadmoreAdapter;
import com.baseframework.recycle.BaseViewHolder;
import com.baseframework.recycle.OnLoadMoreListener;
import com.baseframework.recycle.RecycleBaseAdapter;
import com.ralvario.R;
import com.ralvario.activity.jump.Jump;
import com.ralvario.info.LiveInfo;
import com.ralvario.info.TeacherDetailsInfo;
import com.ralvario.info.VideoInfo;
import com.ralvario.mvp.presenter.MainPresenter;

import java.util.ArrayList;

public class VideoLiveTools<T> {
    private Context context;
    private MainPresenter presenter;
    /**
     * Null until setMoreAdapter or setNormalAdapter runs, so every delegating method below throws
     * NullPointerException if called first.
     */
    private RecycleBaseAdapter<T> adapter;
    public VideoLiveTools(Context context, MainPresenter presenter){

        this.context = context;
        this.presenter = presenter;
    }
    public RecycleBaseAdapter<T> getAdapter(){
        return adapter;
    }
    public void notifyDataSetChanged(){
        adapter.notifyDataSetChanged();
    }
    public void setNewDatas(ArrayList<T> t){
        adapter.setNewDatas(t);
    }
    public void addDatas(ArrayList<T> t){
        adapter.addDatas(t);
    }
    public void setLoadSuccess(){
        adapter.setLoadSuccess();
    }
    public void setOnLoadingMore(){
        adapter.setOnLoadingMore();
    }
    public void setLoadFailed(){
        adapter.setLoadFailed();
    }
    public void setDataDrain(){
        adapter.setDataDrain();
    }
    /**
     * Only title and price are always present; img, shortcut, calendar and teacher may be null
     * depending on the row layout.
     */
    class ViewHolder extends BaseViewHolder<T> {
        @Nullable
        @BindView(R.id.img)
        RoundImageView img;
        @Nullable
        @BindView(R.id.shortcut)
        TextView shortcut;
        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.price)
        TextView price;
        @Nullable
        @BindView(R.id.calendar)
        TextView calendar;
        @Nullable
        @BindView(R.id.teacher)
        TextView teacher;

        public ViewHolder(Context context, View itemView) {
            super(context, itemView);
        }

        @Override
        public void setContent(T o, int position) {
            // If o is neither type, title is blanked and teacher shows only its label, because
            // these defaults are used.
            String title_str="";
            String teacher_str="";
            if (o instanceof VideoInfo){
                VideoInfo info = (VideoInfo) o;
                // Reset on every bind because a recycled holder may still carry the grey colour
                // set for a booked live item.
                price.setTextColor(mContext.getResources().getColor(R.color.black_3));
                // A zero discount price shows free before the student-only flag is checked, so a
                // free student-only course still reads free.
                if (info.getDiscountPrice()==0){
                    price.setText("免费");
                }else {
                    if (info.getStuSpecial().equals("Y")){
                        price.setText("学员专用");
                    }else {
                        price.setText("¥"+info.getCourseDiscountPriceYuanStr());
                    }
                }
                // Banner or text placeholder is shown only when the layout has both views; without
                // a URL the subject name is drawn on a coloured shape instead.
                if(img!=null&&shortcut!=null){
                    if(TextUtils.isEmpty(info.getBannerUrl())){
                        shortcut.setBackgroundResource(R.drawable.video_img_shape);
                        shortcut.setText(info.getSubjectName()+"\n视频课程");
                        shortcut.setVisibility(View.VISIBLE);
                        img.setVisibility(View.GONE);
                    }else {
                        img.setVisibility(View.VISIBLE);
                        shortcut.setVisibility(View.GONE);
                        showImage(img,info.getBannerUrl(),R.drawable.loading_small_icon);
                    }
                }
                title_str = info.getName();
                ArrayList<TeacherDetailsInfo> teacherList = info.getTeacherList();
                // Joins nicknames with commas, for example teachers A and B give "A,B", and an
                // empty list leaves the string empty.
                for(int i = 0 ;i<teacherList.size();i++){
                    TeacherDetailsInfo detailsInfo = teacherList.get(i);
                    if(i==0){
                        teacher_str = detailsInfo.getNickName();
                    }else {
                        teacher_str+=","+detailsInfo.getNickName();
                    }

                }
                if(calendar!=null){
                    // INVISIBLE rather than GONE keeps the row height the same as live rows, which
                    // do show this view.
                    calendar.setVisibility(View.INVISIBLE);
                }
            }else if (o instanceof LiveInfo){
                LiveInfo info = (LiveInfo) o;
                price.setTextColor(mContext.getResources().getColor(R.color.black_3));
                // Only train types 121 and 204028 show live or booking status; every other type
                // shows the learn-now label.
                if(info.getTrainType()==121||info.getTrainType()==204028){
                    if (info.getRecentZhiboInfo().getIsLiving().equals("Y")){
                        price.setText("正在直播");
                    }else {
                        if (info.getAppoint().equals("Y")){
                            price.setText("已预约");
                            // Only this branch greys the text, which is why the colour is reset at
                            // the start of each bind.
                            price.setTextColor(mContext.getResources().getColor(R.color.grey));
                        }else {
                            price.setText("立即预约");
                        }
                    }
                }else {
                    price.setText("立即学习");
                }
                if(img!=null&&shortcut!=null){
                    if(TextUtils.isEmpty(info.getBannerUrl())){
                        shortcut.setBackgroundResource(R.drawable.live_img_shape);
                        shortcut.setText(info.getSubjectName()+"\n直播课程");
                        shortcut.setVisibility(View.VISIBLE);
                        img.setVisibility(View.GONE);
                    }else {
                        img.setVisibility(View.VISIBLE);
                        shortcut.setVisibility(View.GONE);
                        showImage(img,info.getBannerUrl(),R.drawable.loading_small_icon);
                    }
                }
                title_str = info.getName();
                teacher_str = info.getTeacherName();
                if(calendar!=null){
                    calendar.setVisibility(View.VISIBLE);
                    // Types 122 and 123 show a validity period, for example a time limit of 30
                    // gives "有效期：30 天"; other types show the opening date or, if it is empty, a
                    // contact-support label.
                    if(info.getTrainType()==122||info.getTrainType()==123){
                        calendar.setText(String.format("有效期：%1$s 天", info.getTimeLimit()));
                    }else {
                        if(TextUtils.isEmpty(info.getOpenDateStr())){
                            calendar.setText("咨询客服");
                        }else {
                            calendar.setText(String.format("%1$s开课", info.getOpenDateStr()));
                        }
                    }
                }
            }
            title.setText(title_str);
            // Teacher is optional in the layout, while title is set unconditionally because it is
            // a required binding.
            if(teacher!=null)
                teacher.setText("讲师:  "+teacher_str);
        }

    }

    /**
     * The adapter is assigned inside the expression so the load-more listener is attached to the
     * new instance before initAdapter reads the field.
     */
    public void setMoreAdapter(int recycleItemLayout, OnLoadMoreListener listener){
        (adapter = new BaseRecycleLoadmoreAdapter<T>(context) {
            @Override
            public RecyclerView.ViewHolder getCustomHolder(Context context, ViewGroup parent, int viewType, View itemView) {
                return new ViewHolder(context, itemView);
            }

            @Override
            public int getCustomView(int type) {
                // Every view type gets the same layout, so the holder relies on the item type, not
                // the view type, to choose its content.
                return recycleItemLayout;
            }
        }).setOnLoadMoreListener(listener);

        initAdapter();
    }



    /**
     * Same holder and layout handling as setMoreAdapter but without load-more support; calling
     * either replaces any earlier adapter.
     */
    public void setNormalAdapter(int recycleItemLayout){
        adapter = new BaseNormalAdapter<T>(context) {
            @Override
            public RecyclerView.ViewHolder getCustomHolder(Context context, ViewGroup parent, int viewType, View itemView) {
                return new ViewHolder(context,itemView);

            }

            @Override
            public int getCustomView(int type) {
                return recycleItemLayout;
            }


        };
        initAdapter();
    }

    /**
     * Must run after adapter is assigned, since it registers the click listener on the current
     * instance only.
     */
    private void initAdapter() {
        adapter.setOnItemClickListener(new RecycleBaseAdapter.OnItemClickListener<T>() {
            @Override
            public void onItemClick(View view, T obj, int pos, long id) {
                // Live items open the live details screen with their id and train type, and video
                // items go to PolyvParameterUtils.courseTo; any other type ignores the click.
                if (obj instanceof LiveInfo){
                    LiveInfo info = (LiveInfo) obj;
                    Jump.jumpLiveDetailsActivity(context,info.getId(),info.getTrainType());
                }else if (obj instanceof VideoInfo){
                    VideoInfo info = (VideoInfo) obj;
                    PolyvParameterUtils.courseTo(context,info.getId());
                }
            }
        });

    }
}
