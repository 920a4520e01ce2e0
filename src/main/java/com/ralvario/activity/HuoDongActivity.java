/*
 * Shows a tabbed list of events (recent, hot and the user's own), and all three tabs share one
 * RecyclerView adapter. init builds the adapter, opens the detail screen on a row tap, and selects
 * tab 0. Tab buttons go through OnClick to select, which sets the selected look, records the tab
 * in position and starts that tab's load. Each load callback checks position first, so only the
 * response for the tab still on screen fills the adapter, the empty view and the refresh
 * indicator.
 */
package com.ralvario.activity;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baseframework.customspan.RoundBackgroundColorSpan;
import com.baseframework.recycle.BaseNormalAdapter;
import com.baseframework.recycle.BaseViewHolder;
import com.baseframework.recycle.RecycleBaseAdapter;
import com.ralvario.R;
import com.ralvario.activity.jump.Jump;
import com.ralvario.base.BaseActivity;
import com.ralvario.info.EvenBusInfo;
import com.ralvario.info.HuoDongInfo;
import com.ralvario.mvp.interfaces.DataCallBack;
import com.ralvario.tools.TextViewTools;

import java.util.ArrayList;

public class HuoDongActivity extends BaseActivity {

    @BindView(R.id.news)
    View news;
    @BindView(R.id.res)
    View res;
    @BindView(R.id.my)
    View my;
    /**
     * Shared by all three tabs; each finished load replaces its whole data set.
     */
    BaseNormalAdapter<HuoDongInfo> adapter;
    /**
     * Index of the tab whose data may be shown: 0 recent, 1 hot, 2 mine. Load callbacks compare
     * against it to drop late responses.
     */
    int position;

    @Override
    public void init() {
        (adapter = new BaseNormalAdapter<HuoDongInfo>(this) {
            @Override
            public RecyclerView.ViewHolder getCustomHolder(Context context, ViewGroup viewGroup, int i, View view) {
                return new ViewHolder(context, view);
            }

            @Override
            public int getCustomView(int i) {
                return R.layout.item_huodong;
            }
        }).setOnItemClickListener(new RecycleBaseAdapter.OnItemClickListener<HuoDongInfo>() {
            @Override
            public void onItemClick(View view, HuoDongInfo huoDongInfo, int i, long l) {
                // Only the tapped item's id is passed to the detail screen.
                Jump.jumpHuoDongDetailActivity(activity,huoDongInfo.getId());
            }
        });
        recycler.setAdapter(adapter);
        // Starts on the recent tab, which also triggers the first load.
        select(0);
    }

    /**
     * Marks one tab selected and the other two unselected, then loads that tab's list. Tab 2 needs
     * a logged-in user: without one it opens login and returns before position changes, so the
     * previous tab and its rows stay. A value other than 0, 1 or 2 still becomes position but
     * selects and loads nothing.
     */
    void select(int i) {
        switch (i) {
            case 2:
                if (!isLogin()) {
                    toLogin();
                    return;
                }
                my.setSelected(true);
                res.setSelected(false);
                news.setSelected(false);
                break;
            case 1:
                res.setSelected(true);
                news.setSelected(false);
                my.setSelected(false);
                break;
            case 0:
                news.setSelected(true);
                res.setSelected(false);
                my.setSelected(false);
                break;
        }
        // Set before the load starts so the new request's callback passes its position check.
        position = i;
        switch (position) {
            case 0:
                getNews();
                break;
            case 1:
                getRes();
                break;
            case 2:
                getMy();
                break;
        }
    }

    /**
     * Loads the "Recent" list. Example: tapping Hot and then Recent quickly leaves position at 0,
     * so getRes ignores a late Hot reply and only this reply reaches the adapter.
     */
    void getNews() {
        presenter.loadHuoDongList("Recent", new DataCallBack<ArrayList<HuoDongInfo>>() {
            @Override
            public void onSuccess(ArrayList<HuoDongInfo> huoDongInfos) {
                if (position != 0)
                    return;
                // A null or empty list shows the no-data view, and the list is still handed to the
                // adapter either way.
                if (huoDongInfos == null || huoDongInfos.size() == 0)
                    empty.showNoData();
                else
                    empty.hideNoData();
                adapter.setNewDatas(huoDongInfos);
                swipe_refresh.setRefreshing(false);
            }

            @Override
            public void onError(String s, String s1) {
                if (position != 0)
                    return;
                // On failure the second message string is toasted, the no-data view is shown, and
                // the adapter is handed null in place of a list.
                toast(s1);
                empty.showNoData();
                adapter.setNewDatas(null);
                swipe_refresh.setRefreshing(false);
            }
        });
    }

    /**
     * Same flow as getNews for the "Hot" list, guarded by position 1.
     */
    void getRes() {
        presenter.loadHuoDongList("Hot", new DataCallBack<ArrayList<HuoDongInfo>>() {
            @Override
            public void onSuccess(ArrayList<HuoDongInfo> huoDongInfos) {
                if (position != 1)
                    return;
                if (huoDongInfos == null || huoDongInfos.size() == 0)
                    empty.showNoData();
                else
                    empty.hideNoData();
                adapter.setNewDatas(huoDongInfos);
                swipe_refresh.setRefreshing(false);
            }

            @Override
            public void onError(String s, String s1) {
                if (position != 1)
                    return;
                toast(s1);
                empty.showNoData();
                adapter.setNewDatas(null);
                swipe_refresh.setRefreshing(false);
            }
        });
    }

    /**
     * Same flow for the user's own events, fetched by a separate presenter call and guarded by
     * position 2.
     */
    void getMy() {
        presenter.loadMyHuoDong(new DataCallBack<ArrayList<HuoDongInfo>>() {
            @Override
            public void onSuccess(ArrayList<HuoDongInfo> huoDongInfos) {
                if (position != 2)
                    return;
                if (huoDongInfos == null || huoDongInfos.size() == 0)
                    empty.showNoData();
                else
                    empty.hideNoData();
                adapter.setNewDatas(huoDongInfos);
                swipe_refresh.setRefreshing(false);
            }

            @Override
            public void onError(String s, String s1) {
                if (position != 2)
                    return;
                toast(s1);
                empty.showNoData();
                adapter.setNewDatas(null);
                swipe_refresh.setRefreshing(false);
            }
        });
    }

    /**
     * The id of the tapped tab view picks the index passed to select.
     */
    @OnClick({R.id.news, R.id.res, R.id.my})
    public void OnClick(View v) {
        switch (v.getId()) {
            case R.id.news:
                select(0);
                break;
            case R.id.res:
                select(1);
                break;
            case R.id.my:
                select(2);
                break;
        }
    }

    @Override
    public int getContentView() {
        return R.layout.activity_huodong;
    }

    @Override
    public void onEventBusMain(EvenBusInfo info) {

    }

    /**
     * Row holder for one event; HuoDongActivity$ViewHolder_ViewBinding fills its fields.
     */
    class ViewHolder extends BaseViewHolder<HuoDongInfo> {
        @BindView(R.id.img)
        ImageView img;
        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.addr)
        TextView addr;
        @BindView(R.id.start)
        TextView start;
        @BindView(R.id.stop)
        TextView stop;
        @BindView(R.id.end)
        TextView end;
        @BindView(R.id.state)
        TextView state;

        public ViewHolder(Context context, View itemView) {
            super(context, itemView);
        }

        @Override
        public void setContent(HuoDongInfo huoDongInfo, int i) {
            showImage(img, huoDongInfo.getActImg(), R.drawable.loading_big_icon);
            // A missing tag becomes an empty string, so the text starts directly with the
            // processed title and no span is added.
            String tag = TextUtils.isEmpty(huoDongInfo.getTagName()) ? "" : huoDongInfo.getTagName();
            String ff = tag + TextViewTools.replaceR(huoDongInfo.getActTitle());
            SpannableString un = new SpannableString(ff);
            // The tag is put in front of the title and the span covers only its characters. For
            // example, tag "Hot" with title "X" gives "HotX", with the span over positions 0 to 3.
            if (!TextUtils.isEmpty(tag))
                un.setSpan(new RoundBackgroundColorSpan(mContext.getResources().getColor(R.color.yellow_10),
                                mContext.getResources().getColor(R.color.yellow_10), 1, 2,false),
                        0, tag.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            SpannableString strspan = TextViewTools.setSpanR(ff, un);
            title.setText(strspan);
            // Each detail line is a fixed Chinese label (location, start time, end time, sign-up
            // deadline) followed by the raw value.
            tx(addr, "活动地点：" + huoDongInfo.getAreaDetail());
            tx(start, "活动开始时间：" + huoDongInfo.getStartTime());
            tx(stop, "活动结束时间：" + huoDongInfo.getEndTime());
            tx(end, "报名截止时间：" + huoDongInfo.getSignDeadline());
            tx(state, huoDongInfo.getStatusName());
            // The status view is selected only when the status equals "Normal", which switches its
            // selected drawable state.
            state.setSelected(huoDongInfo.getStatus().equals("Normal") ? true : false);
        }
    }
}
