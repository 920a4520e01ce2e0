/*
 * Shows the lessons of an open live course and a list of recommended courses. onActivityCreated
 * reads the course passed in the arguments, then builds a shared replay chooser dialog and the two
 * adapters. lazyLoad fetches the viewer's last watch position when logged in, and on success,
 * error or no login it calls loadLiveOpenCatalogs, which fills the catalog and requests
 * recommendations. Catalog rows flagged as today render with TodatHolder and all others with
 * ViewHolder, which starts live or replay playback. planId and videoId from the watch log
 * highlight the last-watched lesson and preselect an entry in the chooser.
 */
package com.ralvario.fragment;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.baseframework.customview.CircleImageView;
import com.baseframework.recycle.BaseNormalAdapter;
import com.baseframework.recycle.BaseRecyclerView;
import com.baseframework.recycle.BaseViewHolder;
import com.baseframework.tools.DateUtil;
import com.gensee.GenseeParameterUtils;
import com.ralvario.R;
import com.ralvario.activity.jump.Jump;
import com.ralvario.base.BaseFragment;
import com.ralvario.customview.WordImgTextView;
import com.ralvario.dialog.ListDialog;
import com.ralvario.info.EvenBusInfo;
import com.ralvario.info.GenseeInfo;
import com.ralvario.info.LiveCatalogInfo;
import com.ralvario.info.LiveCourseHourInfo;
import com.ralvario.info.LiveDetailsInfo;
import com.ralvario.info.LiveNewInfo;
import com.ralvario.info.PlayBackInfo;
import com.ralvario.info.TeacherNewInfo;
import com.ralvario.info.VideoCatalogInfo;
import com.ralvario.info.WatchLogInfo;
import com.ralvario.interfaces.ListDialogListener;
import com.ralvario.mvp.interfaces.DataCallBack;
import com.ralvario.tools.PolyvParameterUtils;

import java.util.ArrayList;

public class LiveOpenCatalogFragment extends BaseFragment {
    @BindView(R.id.vip)
    View vip;
    @BindView(R.id.vips)
    BaseRecyclerView vips;
    LiveDetailsInfo data;
    String subjectCode;
    int tcId;
    /**
     * Lessons of the course taken from the arguments; loadLiveOpenCatalogs may flag the first one
     * as today.
     */
    private ArrayList<LiveCatalogInfo> planList;
    private BaseNormalAdapter<LiveCatalogInfo> adapter;
    /**
     * Shared replay chooser. It is created in onActivityCreated and dismissed and nulled in
     * onDestroy, so late callbacks check it for null.
     */
    private ListDialog listDialog;
    /**
     * Lesson id from the last watch log, or 0 when there is none. A ViewHolder row whose id equals
     * it gets the main text color.
     */
    private int planId;
    /**
     * Last-watched or last-picked video id. It is passed to the chooser as the selected entry and
     * overwritten on each pick made through the chooser's listener.
     */
    private int videoId;
    private int trainType;
    BaseNormalAdapter<LiveNewInfo> vipAdapter;

    @Override
    public int getContentView() {
        return R.layout.frag_live_open_catalog;
    }

    @Override
    public void onActivityCreated() {
        // The arguments must hold a Parcelable under "info"; the four fields below are copied from
        // it once.
        data = getArguments().getParcelable("info");
        subjectCode = data.getSubjectCode();
        planList = data.getPlanList();
        trainType = data.getTrainType();
        tcId = data.getId();
        // The listener is typed on Object because loadPlayBack hands this dialog a mixed list of
        // GenseeInfo and VideoCatalogInfo. Any other type yields an empty label and id 0.
        listDialog = new ListDialog<>(getActivity(), new ListDialogListener() {

            @Override
            public String getStr(Object o, int position) {
                if (o instanceof GenseeInfo) {
                    return ((GenseeInfo) o).getStr();
                }
                if (o instanceof VideoCatalogInfo) {
                    return ((VideoCatalogInfo) o).getName();
                }
                return "";
            }

            @Override
            public int getVideoId(Object o, int position) {
                if (o instanceof GenseeInfo) {
                    return ((GenseeInfo) o).getId();
                }
                if (o instanceof VideoCatalogInfo) {
                    return ((VideoCatalogInfo) o).getVideoId();
                }
                return 0;
            }
        }).setOnItemClickListener(new ListDialog.OnItemClickListener<Object>() {
            @Override
            public void onClick(Object o) {
                adapter.notifyDataSetChanged();
                if (o instanceof GenseeInfo) {
                    GenseeInfo genseeInfo = (GenseeInfo) o;
                    // Storing the picked id means the next time the chooser opens, this entry is
                    // preselected.
                    videoId = genseeInfo.getId();
                    GenseeParameterUtils.playPublicBackLiveGensee(getContext(), genseeInfo.getTcId(), genseeInfo.getId(), genseeInfo.getPlanId(), genseeInfo.getSubjectCode(),
                            genseeInfo.getSubject(), genseeInfo.getNumber(), genseeInfo.getToken(), trainType);
                } else if (o instanceof VideoCatalogInfo) {
                    VideoCatalogInfo vci = (VideoCatalogInfo) o;
                    videoId = vci.getVideoId();
                    // For a VideoCatalogInfo pick, train type 204028 opens through openTo and
                    // every other train type through liveTo, with the same three ids.
                    if (trainType == 204028) {
                        PolyvParameterUtils.openTo(getContext(), vci.getTcId(), vci.getCoursePlanId(), vci.getVideoId());
                    } else {
                        PolyvParameterUtils.liveTo(getContext(), vci.getTcId(), vci.getCoursePlanId(), vci.getVideoId());
                    }
                }
            }
        });
        adapter = new BaseNormalAdapter<LiveCatalogInfo>(getContext()) {
            @Override

            public RecyclerView.ViewHolder getCustomHolder(Context context, ViewGroup parent, int viewType, View view) {
                // viewType 1 is produced only by getCustomViewType, for rows flagged today.
                if (viewType == 1) {
                    return new TodatHolder(context, view);
                }
                return new ViewHolder(context, view);
            }

            @Override
            public int getCustomViewType(int position) {
                // The item is read through the adapter field. By the time rows are laid out, that
                // field already refers to this adapter.
                if (adapter.getData().get(position).isToday()) {
                    return 1;
                }
                return 0;
            }

            @Override
            public int getCustomView(int viewType) {
                if (viewType == 1) {
                    return R.layout.item_live_catalog2;
                }
                return R.layout.item_live_catalog;
            }
        };

        recycler.setAdapter(adapter);
        // Adapter for recommended courses: one view type, rows are always LiveHolder.
        vipAdapter = new BaseNormalAdapter<LiveNewInfo>(getContext()) {
            @Override
            public RecyclerView.ViewHolder getCustomHolder(Context context, ViewGroup parent, int viewType, View view) {
                return new LiveHolder(context, view);
            }

            @Override
            public int getCustomView(int viewType) {
                return R.layout.item_live_open_vip;
            }
        };
        vips.setAdapter(vipAdapter);
    }

    @Override
    public void onEventBusMain(EvenBusInfo p) {

    }

    @Override
    public void lazyLoad() {
        if (isLogin()) {
            // A null log resets both ids to 0; an error leaves them unchanged. Either way the
            // catalog loads afterwards, so the highlight reflects whatever ids are set at that
            // point.
            presenter.loadWatchLog(tcId, new DataCallBack<WatchLogInfo>() {
                @Override
                public void onSuccess(WatchLogInfo watchLogInfo) {
                    if (watchLogInfo != null) {
                        planId = watchLogInfo.getCoursePlanId();
                        videoId = watchLogInfo.getVideoId();
                    } else {
                        planId = 0;
                        videoId = 0;
                    }
                    loadLiveOpenCatalogs();
                }

                @Override
                public void onError(String code, String msg) {
                    loadLiveOpenCatalogs();
                }
            });
        } else {
            loadLiveOpenCatalogs();
        }

    }

    private void loadLiveOpenCatalogs() {
        // Only the first lesson is checked: if it is live, it is flagged today and shows as a
        // TodatHolder row. The other rows keep whatever today flag they already had.
        if (planList != null && planList.size() > 0) {
            if (planList.get(0).isLive()) { //开播  第一条是直播的
                planList.get(0).setToday(true);
            }

        }
        // Data is set only after the today flag is applied, so the view types are computed from
        // the updated list.
        adapter.setNewDatas(planList);

        presenter.recommendOpenLive(subjectCode, new DataCallBack<ArrayList<LiveNewInfo>>() {
            @Override
            public void onSuccess(ArrayList<LiveNewInfo> liveNewInfos) {
                vipAdapter.setNewDatas(liveNewInfos);
                // The whole recommendation section is hidden when the list is empty or the request
                // fails.
                if (liveNewInfos.size() > 0) {
                    vip.setVisibility(View.VISIBLE);
                } else {
                    vip.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(String code, String msg) {
                vip.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public void onDestroy() {
        // The dialog is dismissed before the field is nulled. Replay callbacks that arrive later
        // see null and show nothing.
        if (listDialog != null) {
            listDialog.dismiss();
        }
        listDialog = null;
        super.onDestroy();
    }

    /**
     * Row for a lesson not flagged today. It shows the start time, numbered hour titles behind an
     * expand arrow and a state icon, and its click starts live or replay playback.
     */
    class ViewHolder extends BaseViewHolder<LiveCatalogInfo> {

        @BindView(R.id.content)
        View content;
        @BindView(R.id.state)
        ImageView state;
        @BindView(R.id.time)
        TextView time;
        @BindView(R.id.desc)
        TextView desc;
        @BindView(R.id.arrow)
        ImageView arrow;


        public ViewHolder(Context context, View itemView) {
            super(context, itemView);
        }

        @Override
        public void setContent(final LiveCatalogInfo data, int position) {
            tx(time, data.getStartTime());
            // The time is highlighted only when this lesson matches planId from the watch log.
            if (planId == data.getId()) {
                time.setTextColor(mContext.getResources().getColor(R.color.main));
            } else {
                time.setTextColor(mContext.getResources().getColor(R.color.black_3));
            }
            StringBuilder sb = new StringBuilder();
            // Hour titles are numbered from 1, each ending in a newline; for example, hours "A"
            // and "B" give "1.A\n2.B\n". With more than 4 titles the text starts collapsed with a
            // right arrow, so 5 titles start hidden; with 4 or fewer it starts expanded with a
            // down arrow.
            if (data.getCourseHourList().size() > 0) {
                for (int i = 0; i < data.getCourseHourList().size(); i++) {
                    sb.append((i + 1) + "." + data.getCourseHourList().get(i).getTitle() + "\n");
                }
                tx(desc, sb.toString());
                if (data.getCourseHourList().size() > 4) {
                    desc.setVisibility(View.GONE);
                    arrow.setImageResource(R.drawable.arrow_right);
                } else {
                    desc.setVisibility(View.VISIBLE);
                    arrow.setImageResource(R.drawable.arrow_bottom);
                }
                arrow.setVisibility(View.VISIBLE);
            } else {
                desc.setVisibility(View.GONE);
                arrow.setVisibility(View.GONE);
            }
            // The toggle flips whatever visibility desc has at the moment of the click. It is set
            // on each bind because holders are reused across rows.
            arrow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (desc.getVisibility() == View.VISIBLE) {
                        desc.setVisibility(View.GONE);
                        arrow.setImageResource(R.drawable.arrow_right);
                    } else {
                        desc.setVisibility(View.VISIBLE);
                        arrow.setImageResource(R.drawable.arrow_bottom);
                    }
                }
            });
            content.setTag(data.getId());

            // A live lesson plays through playPublicLiveGensee, with the lesson id passed for both
            // id arguments.
            if (data.isLive()) {
                //直播中
                state.setImageResource(R.drawable.live_catalog_state_1);
                //去观看
                content.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        GenseeParameterUtils.playPublicLiveGensee(mContext, data.getTcId(), data.getId(), data.getId(), data.getSubjectCode(),
                                data.getName(), trainType);
                    }
                });
            } else if (data.isPlayBack()) {
                //回放
                state.setImageResource(R.drawable.live_catalog_state_4);
                //去观看
                content.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // With train type 121, recordings are listed by tcId. Exactly one
                        // recording plays directly; otherwise a new chooser opens with entry 0
                        // selected.
                        if (trainType == 121) {
                            presenter.loadLiveBack(data.getTcId(), new DataCallBack<ArrayList<GenseeInfo>>() {
                                @Override
                                public void onSuccess(ArrayList<GenseeInfo> genseeInfos) {
                                    if (genseeInfos != null && genseeInfos.size() == 1) {
                                        // tcId, the recording id and the lesson id fill the three
                                        // id arguments here.
                                        GenseeParameterUtils.playPublicBackLiveGensee(mContext, data.getTcId(), genseeInfos.get(0).getId(), data.getId(), data.getSubjectCode(),
                                                data.getName(), genseeInfos.get(0).getNumber(), genseeInfos.get(0).getToken(), data.getTrainType());
                                    } else {
                                        // This is a separate dialog, not the shared listDialog.
                                        // Picking here does not update videoId.
                                        new ListDialog<>(mContext, new ListDialogListener<GenseeInfo>() {
                                            @Override
                                            public String getStr(GenseeInfo genseeInfo, int position) {
                                                return genseeInfo.getStr();
                                            }

                                            @Override
                                            public int getVideoId(GenseeInfo genseeInfo, int position) {
                                                return genseeInfo.getId();
                                            }
                                        }).setNewDatas(0, genseeInfos).setOnItemClickListener(new ListDialog.OnItemClickListener<GenseeInfo>() {
                                            @Override
                                            public void onClick(GenseeInfo genseeInfo) {
                                                GenseeParameterUtils.playPublicBackLiveGensee(mContext, data.getTcId(), genseeInfo.getId(), data.getId(), data.getSubjectCode(),
                                                        data.getName(), genseeInfo.getNumber(), genseeInfo.getToken(), data.getTrainType());
                                            }
                                        }).show();
                                    }

                                }

                                @Override
                                public void onError(String code, String msg) {
                                    toast(msg);
                                }
                            });
                        } else {
                            // For other train types, the replay list is fetched by lesson id.
                            presenter.loadPlayBack(data.getId(), new DataCallBack<PlayBackInfo>() {
                                @Override
                                public void onSuccess(PlayBackInfo playBackInfo) {
                                    // Click entries come first, then playback entries, in one
                                    // list. A single entry goes straight to the shared dialog's
                                    // listener, exactly as if it had been picked, so videoId
                                    // updates too. Several entries open the dialog with videoId
                                    // preselected.
                                    ArrayList list = new ArrayList();
                                    list.addAll(playBackInfo.getClick());
                                    list.addAll(playBackInfo.getPlayback());
                                    if (listDialog != null) {
                                        if (list.size() == 1) {
                                            listDialog.l.onClick(list.get(0));
                                        } else {
                                            listDialog.setNewDatas(videoId, list).show();
                                        }
                                    }
                                }

                                @Override
                                public void onError(String code, String msg) {
                                    toast(msg);
                                }
                            });
                        }

                    }
                });

            } else {
                if (data.isExpect()) {
                    //待开播
                    state.setImageResource(R.drawable.live_catalog_state_2);
                } else {
                    //已结束
                    state.setImageResource(R.drawable.live_catalog_state_3);
                }
                // The listener is cleared because a reused holder may still carry a live or replay
                // listener from an earlier row.
                content.setOnClickListener(null);
            }
        }
    }

    /**
     * Row for the lesson flagged today. It always lists every hour title expanded, shows a teacher
     * line and a live or upcoming icon, hides state2 and sets no click listener.
     */
    class TodatHolder extends BaseViewHolder<LiveCatalogInfo> {
        @BindView(R.id.state)
        ImageView state;
        @BindView(R.id.time)
        TextView time;
        @BindView(R.id.desc)
        TextView desc;
        @BindView(R.id.teacher)
        TextView teacher;
        @BindView(R.id.state2)
        TextView state2;

        public TodatHolder(Context context, View itemView) {
            super(context, itemView);
        }

        @Override
        public void setContent(LiveCatalogInfo data, int position) {
            tx(time, data.getStartTime());
            StringBuilder sb = new StringBuilder();
            if (data.getCourseHourList().size() > 0) {
                for (int i = 0; i < data.getCourseHourList().size(); i++) {
                    sb.append((i + 1) + "." + data.getCourseHourList().get(i).getTitle() + "\n");
                }
                tx(desc, sb.toString());
                desc.setVisibility(View.VISIBLE);
            } else {
                desc.setVisibility(View.GONE);
            }
            tx(teacher, "讲师：" + data.getTeacherName());
            // Any today row that is not live gets the upcoming icon, even if it is a replay or has
            // ended.
            if (data.isLive()) {
                //直播中
                state.setImageResource(R.drawable.live_catalog_state_1);

            } else {
                //待开播
                state.setImageResource(R.drawable.live_catalog_state_2);
            }
            state2.setVisibility(View.GONE);
        }
    }

    /**
     * Card for one recommended course, showing its type icon, start time, title, up to three
     * teachers and price. Clicking its state view opens the course details.
     */
    class LiveHolder extends BaseViewHolder<LiveNewInfo> {
        @BindView(R.id.icon)
        ImageView icon;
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
        @BindView(R.id.price)
        TextView price;
        @BindView(R.id.state)
        View state;

        /**
         * The slot's child 0 must be a CircleImageView and child 1 a TextView, or the casts throw.
         */
        void getTeacherView(ViewGroup teacher, String name, String path) {
            CircleImageView image = (CircleImageView) teacher.getChildAt(0);
            TextView tv = (TextView) teacher.getChildAt(1);
            showImage(image, path, R.drawable.wode_head);
            tx(tv, name);
        }

        public LiveHolder(Context context, View itemView) {
            super(context, itemView);
        }

        @Override
        public void setContent(LiveNewInfo data, int position) {
            if (data.isComb()) {
                //组合课
                icon.setImageResource(R.drawable.open_quan);
            } else {//单科课
                icon.setImageResource(R.drawable.open_dan);
            }
            // The start time is reformatted to month/day and 24-hour time, for example "03/07
            // 19:30".
            tx(time, DateUtil.StringToString(data.getStartTime(), "MM/dd HH:mm"));
            title.setTitleFromHtml(data.getCourseName());
            ArrayList<ViewGroup> vg = new ArrayList<>();
            vg.add(teacher1);
            vg.add(teacher2);
            vg.add(teacher3);
            // Only three slots exist. With two teachers, slots 1 and 2 are filled and shown and
            // slot 3 is hidden; teachers beyond the third are not shown.
            if (data.getTeacherInfos().size() > 0) {
                for (int i = 0; i < vg.size(); i++) {
                    if (i < data.getTeacherInfos().size()) {
                        getTeacherView(vg.get(i), data.getTeacherInfos().get(i).getTeacherName(), data.getTeacherInfos().get(i).getTeacherImg());
                        vg.get(i).setVisibility(View.VISIBLE);
                    } else {
                        vg.get(i).setVisibility(View.GONE);
                    }
                }

            } else {
                for (ViewGroup g : vg) {
                    g.setVisibility(View.GONE);
                }
            }
            tx(price, data.getDiscountPriceStr());
            // Only the state view opens the details screen, passing the course's tcId and train
            // type.
            state.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Jump.jumpLiveDetailsActivity(mContext, data.getTcId(), data.getTrainType());
                }
            });
            // The format fills the short course name first and the subscriber count second.
            tx(hours, String.format("%1$s  已有%2$s人已购买", data.getCourseShortName(), data.getSubscribeNum()));
        }
    }
}
