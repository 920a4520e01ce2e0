/*
 * Shows the user's live courses in a pull-to-refresh list. onActivityCreated must run first,
 * because it registers the refresh listener and creates the adapter that getData's callbacks fill.
 * Each refresh calls getData, which fetches the lives through the presenter, toggles the empty
 * view, hands the data to the adapter and stops the spinner. ViewHolder draws each LiveInfo row,
 * and a tap opens the details for that item's id and train type.
 */
package com.ralvario.fragment;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.baseframework.customview.CircleImageView;
import com.baseframework.recycle.BaseNormalAdapter;
import com.baseframework.recycle.BaseViewHolder;
import com.baseframework.recycle.RecycleBaseAdapter;
import com.ralvario.R;
import com.ralvario.activity.jump.Jump;
import com.ralvario.base.BaseFragment;
import com.ralvario.info.EvenBusInfo;
import com.ralvario.info.LiveInfo;
import com.ralvario.info.LiveTeacherInfo;
import com.ralvario.mvp.interfaces.DataCallBack;

import java.util.ArrayList;

public class LiveStudyFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {

    /**
     * Created in onActivityCreated and refilled as a whole by getData, so it is null before
     * onActivityCreated runs.
     */
    BaseNormalAdapter<LiveInfo> adapter;

    @Override
    public void onEventBusMain(EvenBusInfo info) {

    }

    @Override
    public int getContentView() {
        return R.layout.base_empty_refresh_recycler;
    }

    @Override
    public void onActivityCreated() {
        swipe_refresh.setOnRefreshListener(this);
        adapter = new BaseNormalAdapter<LiveInfo>(getContext()) {
            @Override
            public int getCustomView(int viewType) {
                return R.layout.item_study_live;
            }

            @Override
            public RecyclerView.ViewHolder getCustomHolder(Context context, ViewGroup parent, int viewType, View convertView) {
                return new ViewHolder(context, convertView);
            }
        };
        adapter.setOnItemClickListener(new RecycleBaseAdapter.OnItemClickListener<LiveInfo>() {
            @Override
            public void onItemClick(View clickView, LiveInfo info, int position, long id) {
                Jump.jumpLiveDetailsActivity(getContext(), info.getId(), info.getTrainType());
            }

        });
        recycler.setAdapter(adapter);
    }

    @Override
    public void lazyLoad() {
        // Only turns the spinner on; getData is called from onRefresh.
        swipe_refresh.setRefreshing(true);
    }

    @Override
    public void onRefresh() {
        getData();
    }

    void getData() {
        presenter.loadMyLives(true, new DataCallBack<ArrayList<LiveInfo>>() {
            @Override
            public void onSuccess(ArrayList<LiveInfo> result) {
                // Zero items shows the no-data view and any other count hides it; in both cases
                // the list is then handed to the adapter.
                if (result.size() == 0)
                    empty.showNoData();
                else
                    empty.hideNoData();
                adapter.setNewDatas(result);
                swipe_refresh.setRefreshing(false);
            }

            @Override
            public void onError(String error_code, String show_msg) {
                swipe_refresh.setRefreshing(false);
                // On failure the adapter is given null, the no-data view is shown and the error's
                // show_msg is toasted.
                adapter.setNewDatas(null);
                empty.showNoData();
                toast(show_msg);
            }
        });
    }

    class ViewHolder extends BaseViewHolder<LiveInfo> {
        @BindView(R.id.state)
        TextView state;
        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.time)
        TextView time;
        @BindView(R.id.price_tv)
        TextView price_tv;
        @BindView(R.id.price)
        TextView price;
        @BindView(R.id.number)
        TextView number;
        @BindView(R.id.teacher1)
        ViewGroup teacher1;
        @BindView(R.id.teacher2)
        ViewGroup teacher2;
        @BindView(R.id.teacher3)
        ViewGroup teacher3;

        public ViewHolder(Context context, View itemView) {
            super(context, itemView);
        }

        @Override
        public void setContent(LiveInfo info, int position) {
            tx(state, info.getTrainTypeName());
            tx(title, info.getName());
            // getRecentZhiboInfo is dereferenced without a check here and below, so every LiveInfo
            // must carry one.
            tx(time, "最近直播：" + info.getRecentZhiboInfo().getZhiboStartTime());
            price_tv.setVisibility(View.GONE);
            // For train types 121 and 204028 the price text comes from the live state, checked in
            // order: IsLiving equal to "Y" first, then Appoint equal to "Y" (which also greys the
            // text), else a default text. Other types show a free label when the discount price is
            // 0, and otherwise make price_tv visible and show the discount price string.
            if (info.getTrainType() == 121 || info.getTrainType() == 204028) {
                if (info.getRecentZhiboInfo().getIsLiving().equals("Y")) {
                    price.setText("正在直播");
                } else if (info.getAppoint().equals("Y")) {
                    price.setText("已预约");
                    price.setTextColor(mContext.getResources().getColor(R.color.grey));
                } else {
                    price.setText("立即预约");
                }
            } else {
                if (info.getDiscountPrice() == 0) {
                    price.setText("免费");
                } else {
                    price_tv.setVisibility(View.VISIBLE);
                    price.setText(info.getDiscountPriceStr());
                }
            }
            price_tv.setVisibility(View.GONE);
            price.setVisibility(View.GONE);
            // %1$s takes the view count as text, so a count of 35 yields "已有 35 人关注".
            String num = String.format("已有 %1$s 人关注", info.getViewNum());
            tx(number, num);
            // All three slots are hidden first so that a recycled row does not keep the teachers
            // of the item it showed before.
            teacher1.setVisibility(View.GONE);
            teacher2.setVisibility(View.GONE);
            teacher3.setVisibility(View.GONE);
            ArrayList<ViewGroup> teacherViews = new ArrayList<>();
            teacherViews.add(teacher1);
            teacherViews.add(teacher2);
            teacherViews.add(teacher3);
            // Slots fill in order from the teacher list. With 2 teachers, i = 0 and 1 are filled
            // and shown and i = 2 stays hidden. Teachers past the third are not shown, and an
            // empty list leaves all three slots hidden.
            if (info.getTeacherInfoList().size() > 0) {
                for (int i = 0; i < teacherViews.size(); i++) {
                    if (i < info.getTeacherInfoList().size()) {
                        getTeacherView(teacherViews.get(i), info.getTeacherInfoList().get(i).getTeacherName(), info.getTeacherInfoList().get(i).getLittleHeadImg());
                        teacherViews.get(i).setVisibility(View.VISIBLE);
                    } else {
                        teacherViews.get(i).setVisibility(View.GONE);
                    }
                }
            }
        }

        /**
         * Depends on the slot's child order: child 0 must be a CircleImageView for the avatar and
         * child 1 a TextView for the name, or the casts throw.
         */
        void getTeacherView(ViewGroup group, String name, String head) {
            CircleImageView head1 = (CircleImageView) group.getChildAt(0);
            TextView name1 = (TextView) group.getChildAt(1);
            showImage(head1, head, R.mipmap.ic_launcher_zhounian);
            tx(name1, name);
        }
    }

    /**
     * Binds one LiveTeacherInfo to an avatar and a name label, using the same fallback image as
     * the row's teacher slots.
     */
    class TeacherHolder extends BaseViewHolder<LiveTeacherInfo> {
        @BindView(R.id.head)
        CircleImageView head;
        @BindView(R.id.name)
        TextView name;

        public TeacherHolder(Context context, View itemView) {
            super(context, itemView);
        }

        @Override
        public void setContent(LiveTeacherInfo info, int position) {
            showImage(head, info.getLittleHeadImg(), R.mipmap.ic_launcher_zhounian);
            tx(name, info.getTeacherName());
        }

    }
}
