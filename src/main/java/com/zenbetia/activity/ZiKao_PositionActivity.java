/*
 * Shows provinces grouped under headings next to a letter index bar, and saves the one the user
 * taps. Each refresh starts three presenter requests. Every callback appends its group to
 * ZiKaoPositionInfos, clears its own loading flag and calls sortData, which sorts and publishes
 * the list only after all three are done. Group rows pick their layout and holder by type and host
 * nested lists whose child holders call selectCity. The shared letter field keeps the index bar
 * and the main list in step: scrolling the list updates it, and tapping a letter scrolls the list
 * to that group.
 */
package com.zenbetia.activity;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.baseframework.recycle.BaseNormalAdapter;
import com.baseframework.recycle.BaseRecyclerView;
import com.baseframework.recycle.BaseViewHolder;
import com.baseframework.tools.LogManager;
import com.baseframework.tools.PreferenceUtils;
import com.ralvario.R;
import com.ralvario.base.BaseActivity;
import com.ralvario.info.EvenBusInfo;
import com.ralvario.mvp.interfaces.DataCallBack;
import com.zenbetia.info.PositionLetterInfo;
import com.zenbetia.info.ZiKaoPositionInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

/**
 * init must run before any refresh, because it creates the list and the adapters that the request
 * callbacks and holders use.
 */
public class ZiKao_PositionActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {
    @Override
    public int getContentView() {
        return R.layout.activity_zikao_position;
    }


    @Override
    public void onEventBusMain(EvenBusInfo evenBusInfo) {

    }

    @BindView(R.id.pinyins)
    BaseRecyclerView pinyins;
    /**
     * Groups gathered by the three refresh requests, held in arrival order until sortData sorts
     * them and hands them to normalAdapter.
     */
    ArrayList<PositionLetterInfo> ZiKaoPositionInfos;
    BaseNormalAdapter<PositionLetterInfo> normalAdapter;
    BaseNormalAdapter<String> pinyinAdapter;
    @Override
    public void init() {
        swipe_refresh.setOnRefreshListener(this);
        ZiKaoPositionInfos = new ArrayList<>();

        normalAdapter = new BaseNormalAdapter<PositionLetterInfo>(this) {
            @Override
            public int getCustomViewType(int postion) {
                // The view type is the group's own type, so getCustomView and getCustomHolder
                // below must map it the same way.
                return getData().get(postion).getType();
            }

            @Override
            public int getCustomView(int viewType) {
                // Type 0 is the location group and type 1 the hot group, both built in onRefresh.
                // Any other value falls to the city layout.
                switch (viewType) {
                    case 0:
                        return R.layout.item_position_current;
                    case 1:
                        return R.layout.item_position_hot;
                    default:
                        return R.layout.item_position_city;
                }
            }

            @Override
            public RecyclerView.ViewHolder getCustomHolder(Context context, ViewGroup parent, int viewType, View layout) {
                // Each holder binds ids that only its own layout holds, so these cases must match
                // getCustomView.
                switch (viewType) {
                    case 0:
                        return new CurrentHolder(context, layout);
                    case 1:
                        return new HotHolder(context, layout);
                    default:
                        return new CityHolder(context, layout);
                }
            }


        };
        // Routes every smooth scroll of the main list, including index taps, through
        // TopSmoothScroller, so the target row stops at the top edge.
        recycler.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, final int position) {
                LinearSmoothScroller smoothScroller = new TopSmoothScroller(recyclerView.getContext());
                smoothScroller.setTargetPosition(position);
                startSmoothScroll(smoothScroller);
            }
        });
        recycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                //dy>0 向下滑动
                LinearLayoutManager layout = (LinearLayoutManager) recycler.getLayoutManager();
                // The first visible row decides the current letter. This returns -1 when no row is
                // laid out, and the range check rejects that.
                int position = layout.findFirstVisibleItemPosition();
                LogManager.e("滑动position：" + position + "   p:" + layout.findFirstCompletelyVisibleItemPosition() + "  " + dy);
                if (position >= 0 && position < normalAdapter.getData().size()) {
                    // Work happens only when the top row's group changes, so scrolling within one
                    // group does not move the index bar.
                    if (letter != normalAdapter.getData().get(position).getLetter()) {
                        letter = normalAdapter.getData().get(position).getLetter();
                        // A group whose letter is not in the bar gives -1, so the bar stays put.
                        // The redraw still clears the old highlight, because no cell equals
                        // letter.
                        int index = pinyinAdapter.getData().indexOf(letter);
                        if (index >= 0) {
                            pinyins.smoothScrollToPosition(index);
                        }
                        pinyinAdapter.notifyDataSetChanged();
                    }
                }
            }
        });
        recycler.setAdapter(normalAdapter);
        // A group is reachable from the bar only if its letter string equals one of these fixed
        // entries.
        pinyinAdapter = new BaseNormalAdapter<String>(this, Arrays.asList("A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y")) {
            @Override
            public int getCustomView(int viewType) {
                return R.layout.item_position_pinyin;
            }

            @Override
            public RecyclerView.ViewHolder getCustomHolder(Context context, ViewGroup parent, int viewType, View layout) {
                return new PinYinHolder(context, layout);
            }
        };
        pinyins.setAdapter(pinyinAdapter);
        swipe_refresh.setRefreshing(true);
    }

    /**
     * Saves the chosen id and name, posts "position_select", then closes the screen. Because
     * saving comes first, a receiver that reads these keys on the event sees the new choice.
     */
    void selectCity(int ce, String name) {
        PreferenceUtils.getInstance().put("provinceId", ce);
        PreferenceUtils.getInstance().put("provinceName", name);
        busPost("position_select");
        finish();
    }

    /**
     * One flag per request. Each is set before its request starts and cleared in both its success
     * and error callbacks, so a failure still lets sortData proceed.
     */
    boolean isLoading1;
    boolean isLoading2;
    boolean isLoading3;

    @Override
    public void onRefresh() {
        // Emptying first keeps the previous load's groups from being duplicated when the callbacks
        // append again.
        ZiKaoPositionInfos.clear();
        isLoading1 = true;
        presenter.locationZiKaoPosition(new DataCallBack<ZiKaoPositionInfo>() {
            @Override
            public void onSuccess(ZiKaoPositionInfo data) {
                // Wraps the single located entry in its own type 0 group. CurrentHolder later
                // reads area index 0 of this group.
                PositionLetterInfo letterInfo = new PositionLetterInfo();
                letterInfo.setLetter("当前定位");
                letterInfo.setType(0);
                letterInfo.getArea().add(data);
                ZiKaoPositionInfos.add(letterInfo);
                isLoading1 = false;
                sortData();
            }

            @Override
            public void onError(String code, String msg) {
                isLoading1 = false;
                sortData();
            }
        });
        isLoading2 = true;
        presenter.loadZiKaoPositionHots(new DataCallBack<ArrayList<ZiKaoPositionInfo>>() {
            @Override
            public void onSuccess(ArrayList<ZiKaoPositionInfo> data) {
                PositionLetterInfo letterInfo = new PositionLetterInfo();
                letterInfo.setLetter("热门城市");
                letterInfo.setType(1);
                letterInfo.getArea().addAll(data);
                ZiKaoPositionInfos.add(letterInfo);
                isLoading2 = false;
                sortData();
            }

            @Override
            public void onError(String code, String msg) {
                isLoading2 = false;
                sortData();
            }
        });
        isLoading3 = true;
        presenter.loadZiKaoPositionList(new DataCallBack<ArrayList<PositionLetterInfo>>() {
            @Override
            public void onSuccess(ArrayList<PositionLetterInfo> data) {
                // Appended in the order delivered. Their place relative to the other two groups is
                // settled by sortData.
                ZiKaoPositionInfos.addAll(data);
                isLoading3 = false;
                sortData();
            }

            @Override
            public void onError(String code, String msg) {
                // Only this request shows its error to the user. Its flag is still cleared so the
                // other groups can be shown.
                toast(msg);
                isLoading3 = false;
                sortData();
            }
        });
    }

    void sortData() {
        // All six callbacks call this, but only the last of the three requests to finish gets past
        // here. For example, if hot, then list, then location arrive, the first two calls return
        // early and the third sorts and publishes once.
        if (isLoading1 || isLoading2 || isLoading3) {
            return;
        }
        swipe_refresh.setRefreshing(false);
        if (ZiKaoPositionInfos != null && !ZiKaoPositionInfos.isEmpty()) {
            Collections.sort(ZiKaoPositionInfos);
        }
        normalAdapter.setNewDatas(ZiKaoPositionInfos);
    }

    /**
     * The letter highlighted in the index bar. The scroll listener and index taps write it, and
     * PinYinHolder reads it when binding. While it is null, no cell is selected.
     */
    String letter;

    /**
     * Row for the type 0 group. It shows and selects area entry 0, so the group must hold at least
     * one entry.
     */
    class CurrentHolder extends BaseViewHolder<PositionLetterInfo> {

        public CurrentHolder(Context context, View view) {
            super(context, view);
        }

        @BindView(R.id.current)
        TextView current;

        @Override
        public void setContent(PositionLetterInfo positionLetterInfo, int position) {
            tx(current, positionLetterInfo.getArea().get(0).getProvince_name());
            current.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener captures this bind's group. When a recycled holder is rebound,
                    // setOnClickListener replaces the listener with one for the new group.
                    selectCity(positionLetterInfo.getArea().get(0).getId(), positionLetterInfo.getArea().get(0).getProvince_name());
                }
            });
        }
    }

    class HotHolder extends BaseViewHolder<PositionLetterInfo> {

        public HotHolder(Context context, View view) {
            super(context, view);
        }

        @BindView(R.id.hots)
        BaseRecyclerView hots;

        @Override
        public void setContent(PositionLetterInfo data, int position) {
            // The nested adapter and divider are made once per holder. A recycled holder only
            // swaps in the new group's entries, so setDivider is not called again.
            if (hots.getAdapter() == null) {
                BaseNormalAdapter<ZiKaoPositionInfo> adapter = new BaseNormalAdapter<ZiKaoPositionInfo>(mContext, data.getArea()) {
                    @Override
                    public int getCustomView(int viewType) {
                        return R.layout.item_position_hot_child;
                    }

                    @Override
                    public RecyclerView.ViewHolder getCustomHolder(Context context, ViewGroup parent, int viewType, View layout) {
                        return new HotChildHolder(context, layout);
                    }
                };
                hots.setAdapter(adapter);
                hots.setDivider(18, 0);
            } else {
                ((BaseNormalAdapter) hots.getAdapter()).setNewDatas(data.getArea());
            }
        }
    }

    class HotChildHolder extends BaseViewHolder<ZiKaoPositionInfo> {

        public HotChildHolder(Context context, View view) {
            super(context, view);
        }

        @BindView(R.id.hot)
        TextView hot;

        @Override
        public void setContent(ZiKaoPositionInfo ce, int position) {
            tx(hot, ce.getProvince_name());
            hot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectCity(ce.getId(), ce.getProvince_name());
                }
            });
        }
    }

    class CityHolder extends BaseViewHolder<PositionLetterInfo> {

        public CityHolder(Context context, View view) {
            super(context, view);
        }

        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.citys)
        BaseRecyclerView citys;

        @Override
        public void setContent(PositionLetterInfo data, int position) {
            tx(name, data.getLetter());
            // Same reuse as HotHolder: the nested adapter is built on the first bind, and later
            // binds only replace its data.
            if (citys.getAdapter() == null) {
                BaseNormalAdapter<ZiKaoPositionInfo> adapter = new BaseNormalAdapter<ZiKaoPositionInfo>(mContext, data.getArea()) {
                    @Override
                    public int getCustomView(int viewType) {
                        return R.layout.item_position_city_child;
                    }

                    @Override
                    public RecyclerView.ViewHolder getCustomHolder(Context context, ViewGroup parent, int viewType, View layout) {
                        return new CityChildHolder(context, layout);
                    }
                };
                citys.setAdapter(adapter);
            } else {
                ((BaseNormalAdapter) citys.getAdapter()).setNewDatas(data.getArea());
            }
        }
    }

    class CityChildHolder extends BaseViewHolder<ZiKaoPositionInfo> {

        public CityChildHolder(Context context, View view) {
            super(context, view);
        }

        @BindView(R.id.city)
        TextView city;

        @Override
        public void setContent(ZiKaoPositionInfo ce, int position) {
            tx(city, ce.getProvince_name());
            city.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping any entry inside a lettered group saves it and closes the screen.
                    selectCity(ce.getId(), ce.getProvince_name());
                }
            });
        }
    }

    class PinYinHolder extends BaseViewHolder<String> {

        public PinYinHolder(Context context, View view) {
            super(context, view);
        }

        @BindView(R.id.pinyin)
        TextView pinyin;

        @Override
        public void setContent(String s, int position) {
            tx(pinyin, s);
            // A cell is highlighted only when its text equals letter, so redrawing the bar moves
            // the highlight.
            pinyin.setSelected(s.equals(letter));
            pinyin.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Finds the first group whose letter equals the tapped one. If no group
                    // matches, the tap does nothing.
                    for (int i = 0; i < normalAdapter.getData().size(); i++) {
                        if (s.equals(normalAdapter.getData().get(i).getLetter())) {
                            // Setting letter before scrolling lets the redraw highlight the tapped
                            // cell at once.
                            letter = s;
                            // Goes through the layout manager override, so TopSmoothScroller
                            // brings group i to the top. The override never reads the fresh State.
                            recycler.getLayoutManager().smoothScrollToPosition(recycler, new RecyclerView.State(), i);
                            pinyinAdapter.notifyDataSetChanged();
                            break;
                        }
                    }
                }
            });
        }
    }

    class TopSmoothScroller extends LinearSmoothScroller {
        TopSmoothScroller(Context context) {
            super(context);
        }

        @Override
        protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
            // Milliseconds per pixel shrink as density rises. At 480 dpi this is 50/480, about
            // 0.104 ms, so a 1000 px scroll takes roughly 104 ms.
            return 50f / displayMetrics.densityDpi; // 返回滑动一个pixel需要多少毫秒
        }

        @Override
        public int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd, int snapPreference) {
            // Ignores snapPreference and returns the shift that puts the row's start on the box
            // start. A row starting at 300 px in a box starting at 0 gives -300.
            return boxStart - viewStart;
        }
    }
}
