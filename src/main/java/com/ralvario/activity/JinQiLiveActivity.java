/*
 * Lists live courses grouped by date and lets the user switch between the current list (status
 * true) and the past list (status false) with the live and backplay tabs. A tab click stores
 * status and shows the spinner; onRefresh then highlights the matching tab and asks the presenter
 * for that list. The request is keyed by the intent's subjectCode, or by Constant.SUBJECT_CODE
 * when that is empty. The result fills an outer adapter of DateHolder rows, and each of them owns
 * a nested list of ViewHolder rows. ViewHolder reads the activity's status field whenever it
 * binds, so the button on each course row follows the tab in effect at bind time.
 */
package com.ralvario.activity;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.baseframework.customview.CircleImageView;
import com.baseframework.recycle.BaseNormalAdapter;
import com.baseframework.recycle.BaseRecyclerView;
import com.baseframework.recycle.BaseViewHolder;
import com.baseframework.tools.DateUtil;
import com.ralvario.R;
import com.ralvario.activity.jump.Jump;
import com.ralvario.base.BaseActivity;
import com.ralvario.constant.Constant;
import com.ralvario.customview.WordImgTextView;
import com.ralvario.info.EvenBusInfo;
import com.ralvario.info.JinQiLiveInfo;
import com.ralvario.info.LiveNewInfo;
import com.ralvario.mvp.interfaces.DataCallBack;

import java.util.ArrayList;
import java.util.List;

public class JinQiLiveActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {


    /**
     * The two tab buttons; onRefresh marks exactly one of them selected to match status.
     */
    @BindView(R.id.live)
    View live;
    @BindView(R.id.backplay)
    View backplay;


    BaseNormalAdapter normalAdapter;
    /**
     * true selects the current list and false the past list. It drives both the request in
     * onRefresh and the state button drawn by every ViewHolder bind. It starts true, so the first
     * load is the current list.
     */
    boolean status = true;
    /**
     * Read once in init and may be null; both loads fall back to Constant.SUBJECT_CODE when it is
     * null or empty.
     */
    String subjectCode;

    @Override
    public void init() {
        subjectCode = getIntent().getStringExtra("subjectCode");
        swipe_refresh.setOnRefreshListener(this);
        // The outer adapter has a single row type: each JinQiLiveInfo item is drawn with
        // item_jinqi_live_date by a DateHolder.
        normalAdapter = new BaseNormalAdapter(this) {
            @Override
            public RecyclerView.ViewHolder getCustomHolder(Context mContext, ViewGroup parent, int type, View view) {
                return new DateHolder(mContext, view);
            }

            @Override
            public int getCustomView(int type) {
                return R.layout.item_jinqi_live_date;
            }
        };

        recycler.setAdapter(normalAdapter);
        // Only shows the spinner; the data itself is requested in onRefresh.
        swipe_refresh.setRefreshing(true);

    }


    /**
     * A click only changes status and shows the spinner; the tab highlight and the new request
     * both happen in onRefresh, which reads status at that time.
     */
    @OnClick({R.id.live, R.id.backplay})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.live:
                status = true;
                swipe_refresh.setRefreshing(true);
                break;
            case R.id.backplay:
                status = false;
                swipe_refresh.setRefreshing(true);
                break;
        }
    }

    @Override
    public void onRefresh() {

        // Highlighting is done here rather than on click, so the tabs always match the status used
        // for the request about to be sent.
        live.setSelected(status);
        backplay.setSelected(!status);


        // One callback serves both lists, so current and past results are handled the same way.
        DataCallBack callBack = new DataCallBack<ArrayList<JinQiLiveInfo>>() {
            @Override
            public void onSuccess(ArrayList<JinQiLiveInfo> data) {
                normalAdapter.setNewDatas(data);
                // An empty result still goes to setNewDatas; a size of 0 then shows the no-data
                // view and any other size hides it.
                if (data.size() == 0) {
                    empty.showNoData();
                } else {
                    empty.hideNoData();
                }
                swipe_refresh.setRefreshing(false);
            }

            @Override
            public void onError(String errorCode, String msg) {

                // On error the adapter is given null instead of keeping the last result, the
                // no-data view is shown, and the spinner stops as in onSuccess.
                normalAdapter.setNewDatas(null);
                empty.showNoData();
                swipe_refresh.setRefreshing(false);

            }
        };

        // Both requests take the same subject code; only the presenter method differs by status.
        if (status) {
            presenter.loadJinQiLive(TextUtils.isEmpty(subjectCode) ? Constant.SUBJECT_CODE : subjectCode, callBack);
        } else {
            presenter.loadWangQiLive(TextUtils.isEmpty(subjectCode) ? Constant.SUBJECT_CODE : subjectCode, callBack);
        }

    }


    @Override
    public int getContentView() {
        return R.layout.activity_jinqi_live;
    }

    @Override
    public void onEventBusMain(EvenBusInfo evenBusInfo) {

    }


    /**
     * Binds one date group: its time string goes in title and its courses go in the nested
     * child_recycler.
     */
    class DateHolder extends BaseViewHolder<JinQiLiveInfo> {


        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.child_recycler)
        BaseRecyclerView child_recycler;

        public DateHolder(Context context, View itemView) {
            super(context, itemView);
        }

        @Override
        public void setContent(JinQiLiveInfo data, int position) {
            tx(title, data.getTimeStr());

            // The nested adapter is created only the first time this holder binds. When the holder
            // is reused for another date, the same adapter is kept and only its data is replaced
            // below.
            if (child_recycler.getAdapter() == null) {
                BaseNormalAdapter normalAdapter = new BaseNormalAdapter(mContext) {
                    @Override
                    public RecyclerView.ViewHolder getCustomHolder(Context mContext, ViewGroup parent, int type, View view) {
                        return new ViewHolder(mContext, view);
                    }

                    @Override
                    public int getCustomView(int type) {
                        return R.layout.item_jinqi_live;
                    }
                };

                child_recycler.setAdapter(normalAdapter);
            }

            BaseNormalAdapter adapter = (BaseNormalAdapter) child_recycler.getAdapter();

            adapter.setNewDatas(data.getCourserData());
        }
    }

    /**
     * Binds one LiveNewInfo course row: time, title, up to three teachers, price, booking count,
     * free or vip badge and the state button.
     */
    class ViewHolder extends BaseViewHolder<LiveNewInfo> {


        @BindView(R.id.free)
        ImageView free;
        @BindView(R.id.vip)
        ImageView vip;
        @BindView(R.id.appoint)
        ImageView appoint;
        @BindView(R.id.time)
        TextView time;
        @BindView(R.id.title)
        WordImgTextView title;
        @BindView(R.id.hours)
        TextView hours;
        @BindView(R.id.teacher1)
        ViewGroup teacher1;
        @BindView(R.id.teacher2)
        ViewGroup teacher2;
        @BindView(R.id.teacher3)
        ViewGroup teacher3;
        @BindView(R.id.price_view)
        View price_view;
        @BindView(R.id.price)
        TextView price;
        @BindView(R.id.state)
        View state;
        @BindView(R.id.state_tv)
        TextView state_tv;


        public ViewHolder(Context context, View itemView) {
            super(context, itemView);
        }

        @Override
        public void setContent(LiveNewInfo data, int position) {

            // The start time is reformatted with the pattern MM/dd HH:mm for display.
            tx(time, DateUtil.StringToString(data.getStartTime(), "MM/dd HH:mm"));

            title.setTitleFromHtml(data.getCourseName());//课程名称


            // The slots are kept in layout order so teacher info i lands in slot i.
            List<ViewGroup> teacherList = new ArrayList<>();

            teacherList.add(teacher1);
            teacherList.add(teacher2);
            teacherList.add(teacher3);

            // The loop runs only when there is at least one teacher. With 2 teachers, slots 1–2
            // are filled and shown and slot 3 is gone. With 4 or more, only the first 3 are shown.
            // With none, all slots are gone.
            if (data.getTeacherInfos().size() > 0) {
                for (int i = 0; i < teacherList.size(); i++) {
                    if (i < data.getTeacherInfos().size()) {
                        getTeacherView(teacherList.get(i), data.getTeacherInfos().get(i).getTeacherName(), data.getTeacherInfos().get(i).getTeacherImg());
                        teacherList.get(i).setVisibility(View.VISIBLE);
                    } else {
                        teacherList.get(i).setVisibility(View.GONE);

                    }
                }
            } else {
                for (int i = 0; i < teacherList.size(); i++) {
                    teacherList.get(i).setVisibility(View.GONE);
                }
            }

            // A discount price of 0 hides price_view with INVISIBLE, which keeps its space so the
            // row layout does not shift. Any other value shows it with getDiscountPriceStr.
            if (data.getDiscountPrice() == 0) {
                price_view.setVisibility(View.INVISIBLE);
            } else {
                price_view.setVisibility(View.VISIBLE);
                tx(price, data.getDiscountPriceStr());
            }

            // The listener is set again on every bind, so a reused holder opens the details for
            // its current course, by tcId and trainType, whichever tab or state is shown.
            state.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Jump.jumpLiveDetailsActivity(mContext, data.getTcId(), data.getTrainType());
                }
            });

            // The booking wording is written first. When the course is not open, the vip branch
            // below replaces it with the purchase wording.
            tx(hours, String.format("%1$s  已有%2$s人已预约", data.getCourseShortName(), data.getSubscribeNum()));

            // isOpen picks exactly one badge: free when open, vip otherwise.
            if (data.isOpen()) {
                free.setVisibility(View.VISIBLE);
                vip.setVisibility(View.GONE);
            } else {
                free.setVisibility(View.GONE);
                vip.setVisibility(View.VISIBLE);
                tx(hours, String.format("%1$s  已有%2$s人已购买", data.getCourseShortName(), data.getSubscribeNum()));
            }


            // Each branch below sets the label, background, text colour, left drawable and appoint
            // visibility, because a reused holder would otherwise keep the previous row's look.
            // With status true: open and living shows a live label; open and not living shows a
            // booked or a reminder label with appoint visible; not open shows a live or an
            // enter-class label with appoint hidden. With status false every row shows the replay
            // label.
            if (status) {


                if (data.isOpen()) {
                    if (data.isLiving()) {

                        tx(state_tv, "正在直播");
                        state.setBackgroundResource(R.drawable.shape_live_state_1);
                        state_tv.setTextColor(getResources().getColor(R.color.white));
                        appoint.setVisibility(View.GONE);

                        Drawable drawable = getResources().getDrawable(R.drawable.live_state_1);
                        // setCompoundDrawables draws the drawable at its bounds, so they are set
                        // to its intrinsic size first; without this it would have empty bounds and
                        // not appear.
                        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                        state_tv.setCompoundDrawables(drawable, null, null, null);

                    } else {
                        if (data.isAppoint()) {
                            tx(state_tv, "已预约");
                            state.setBackgroundResource(R.drawable.shape_live_state_1);
                            state_tv.setTextColor(getResources().getColor(R.color.white));
                            Drawable drawable = getResources().getDrawable(R.drawable.live_state_2);
                            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                            state_tv.setCompoundDrawables(drawable, null, null, null);

                        } else {
                            tx(state_tv, "预约提醒");
                            state.setBackgroundResource(R.drawable.shape_live_state_2);
                            // The reminder state is the only one with R.color.main text on
                            // shape_live_state_2; every other state uses white text.
                            state_tv.setTextColor(getResources().getColor(R.color.main));
                            Drawable drawable = getResources().getDrawable(R.drawable.live_state_5);
                            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                            state_tv.setCompoundDrawables(drawable, null, null, null);
                        }
                        appoint.setVisibility(View.VISIBLE);
                    }
                } else {

                    if (data.isLiving()) {

                        tx(state_tv, "正在直播");
                        state.setBackgroundResource(R.drawable.shape_live_state_1);
                        state_tv.setTextColor(getResources().getColor(R.color.white));

                        Drawable drawable = getResources().getDrawable(R.drawable.live_state_1);
                        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                        state_tv.setCompoundDrawables(drawable, null, null, null);

                    } else {
                        tx(state_tv, "进班学习");
                        state.setBackgroundResource(R.drawable.shape_live_state_1);
                        state_tv.setTextColor(getResources().getColor(R.color.white));
                        Drawable drawable = getResources().getDrawable(R.drawable.live_state_4);
                        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                        state_tv.setCompoundDrawables(drawable, null, null, null);

                    }
                    appoint.setVisibility(View.GONE);
                }

            } else {
                // Past courses never show appoint, whatever their open or living flags.
                appoint.setVisibility(View.GONE);

                tx(state_tv, "查看回放");
                state.setBackgroundResource(R.drawable.shape_live_state_3);
                state_tv.setTextColor(getResources().getColor(R.color.white));
                Drawable drawable = getResources().getDrawable(R.drawable.live_state_3);
                drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                state_tv.setCompoundDrawables(drawable, null, null, null);
            }
        }


        /**
         * Fills one teacher slot: child 0 must be a CircleImageView for the avatar and child 1 a
         * TextView for the name, otherwise the casts throw ClassCastException.
         */
        void getTeacherView(ViewGroup viewGroup, String name, String image) {

            CircleImageView circleImageView = (CircleImageView) viewGroup.getChildAt(0);
            TextView textView = (TextView) viewGroup.getChildAt(1);
            showImage(circleImageView, image, R.drawable.wode_head);
            tx(textView, name);


        }


    }
}
