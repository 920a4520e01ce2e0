/*
 * Shows the user's collected items in four tabs (question-bank sections, videos, live courses and
 * articles) in one node adapter, with pull-to-refresh, paging and swipe-to-delete rows. A refresh
 * sets page to 1, raises loadSeq and calls getData, which routes on the selected tab index to one
 * loader. The loader asks the inherited presenter for data, and its callback fills or extends the
 * adapter, moves page forward and sets the load-more and refresh indicators. For the live and
 * video tabs, Constant.isNewVersion() picks between a generic collection list and an older typed
 * list. DataAdapter picks one of six providers per row from the node's class, and each provider
 * binds its row and wires clicks either to a detail screen or to a cancel request that removes the
 * row.
 */
package com.ralvario.fragment;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.baseframework.base.BaseTabLayout;
import com.baseframework.customview.RoundImageView;
import com.baseframework.tools.GlideTools;
import com.chad.library.adapter.base.BaseNodeAdapter;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.daimajia.swipe.SwipeLayout;
import com.ralvario.R;
import com.ralvario.activity.jump.Jump;
import com.ralvario.base.BaseFragment;
import com.ralvario.constant.Constant;
import com.ralvario.customview.WordImgTextView;
import com.ralvario.info.CollectionInfo;
import com.ralvario.info.EvenBusInfo;
import com.ralvario.info.KnowledgeInfo;
import com.ralvario.info.LiveInfo;
import com.ralvario.info.ProductSkuInfo;
import com.ralvario.info.TeacherNewInfo;
import com.ralvario.info.VideoInfo;
import com.ralvario.info.WenZhangInfo;
import com.ralvario.info.base.BasePage;
import com.ralvario.mvp.interfaces.DataCallBack;
import com.ralvario.tools.PolyvParameterUtils;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的收藏
 */
public class WoDeShouCangFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {
    /**
     * The tab bar's clickable flag works as a busy lock. onRefresh and every delete button turn it
     * off, and the matching request callbacks turn it back on.
     */
    @BindView(R.id.tablayout)
    BaseTabLayout tablayout;
    /**
     * One adapter serves all four tabs, and each loader replaces its contents on page 1, so
     * switching type swaps the row kinds in place.
     */
    DataAdapter adapter;
    /**
     * type is the selected tab index read by getData. page is the next page number to request;
     * onRefresh resets it to 1, and a paged success raises it only when the reply reports another
     * page.
     */
    int type, page = 1;
    /**
     * Raised on each reload from page 1, so replies to page requests sent before it are dropped.
     */
    int loadSeq = 0;

    /**
     * The inflated layout must contain a view with id tablayout for the binding above.
     */
    @Override
    public int getContentView() {
        return R.layout.frag_wode_shoucang;
    }

    /**
     * Tabs are added in the order that defines the type indices getData switches on: 0 question
     * bank, 1 video, 2 live, 3 articles. Reordering them here changes which loader each tab calls.
     */
    @Override
    public void onActivityCreated() {

        // Pull-to-refresh calls onRefresh, which is the only method that restarts the list from
        // page 1.
        swipe_refresh.setOnRefreshListener(this);
        tablayout.addCustomTab("题库");
        tablayout.addCustomTab("视频");
        tablayout.addCustomTab("直播");
        tablayout.addCustomTab("文章");
        tablayout.setOnSimpleListener(new BaseTabLayout.OnSimpleListener() {
            @Override
            public void onTabSelected(Object tab, int next) {
                // Selecting a tab only stores its index and shows the spinner. The list is reset
                // from page 1 only by onRefresh.
                type = next;
                swipe_refresh.setRefreshing(true);
            }
        });

        adapter = new DataAdapter();
        // Reaching the end of the list requests the next page with the current page and type. This
        // path skips onRefresh, so loadSeq and the tab lock are left as they are.
        adapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                getData();
            }
        });
        recycler.setAdapter(adapter);
    }

    @Override
    public void lazyLoad() {
        // Only the refresh spinner is turned on here. The data request itself is made by getData.
        swipe_refresh.setRefreshing(true);
    }

    @Override
    public void onRefresh() {
        // Tab clicks stay off while a list request is in flight. Every success and error callback
        // of a request not superseded by a later refresh turns them back on, so each new loader
        // must do the same.
        tablayout.setClickable(false);
        // The order matters. page must be 1 before getData, so the loader sends page 1 and its
        // callback takes the replace path. loadSeq must rise before the request, so the loader
        // captures the new value.
        page = 1;
        loadSeq++;
        getData();
    }

    /**
     * Routes to the loader for the current tab; every loader answers on the shared adapter. Any
     * type other than 0, 1 or 2 falls to the article loader.
     */
    void getData() {
        switch (type) {
            case 0:
                getTiKu();
                break;
            case 1:
                getVideo();
                break;
            case 2:
                getLive();
                break;
            default:
                getWenZhaneg();
                break;
        }
    }

    /**
     * Loads one page of collected live items. When Constant.isNewVersion() is true, it asks
     * loadWoDeCollectionList for type "Zhibo" at 15 per page, and the rows are CollectionInfo
     * nodes drawn by ProductProvider. Otherwise it uses loadLiveCollect, and the rows are LiveInfo
     * nodes drawn by LiveProvider.
     */
    void getLive() {
        // Both callbacks compare this snapshot with the field. For example, a page-2 request taken
        // with seq 3 whose reply lands after a pull-to-refresh raised loadSeq to 4 is ignored, so
        // it neither appends to the new list, moves page nor unlocks the tabs.
        final int seq = loadSeq;
        if (Constant.isNewVersion()) {
            presenter.loadWoDeCollectionList("Zhibo", page, 15, new DataCallBack<BasePage<CollectionInfo>>() {
                @Override
                public void onSuccess(BasePage<CollectionInfo> result) {
                    if (seq != loadSeq) return;
                    tablayout.setClickable(true);
                    ArrayList<CollectionInfo> data = result.getDatas();
                    // A first page replaces the list. For example, 15 items with hasNextPage true
                    // give 15 rows, page 2 and an armed load-more, while 0 items give the empty
                    // view and no further loading.
                    if (page == 1) {
                        // Copying into a new ArrayList keeps the adapter's later addData and
                        // removeAt calls from touching the list held by the result.
                        adapter.setNewInstance(new ArrayList<>(data));
                        if (data.size() == 0) {
                            // An empty first page ends load-more, so reaching the end of the empty
                            // list asks for nothing more.
                            adapter.getLoadMoreModule().loadMoreEnd();
                            adapter.setEmptyView(R.layout.view_empty);
                        } else {
                            // This clears an empty view left over from an earlier empty tab or
                            // load.
                            adapter.setUseEmpty(false);
                            if (result.isHasNextPage()) {
                                // page advances only when the reply reports another page, so the
                                // next load-more asks for the following one. On the last page,
                                // page stays where it is.
                                page++;
                                adapter.getLoadMoreModule().loadMoreComplete();
                            } else {
                                adapter.getLoadMoreModule().loadMoreEnd();
                            }
                        }
                    } else {
                        // Later pages append. For example, a page-2 reply of 15 items with
                        // hasNextPage false grows the rows from 15 to 30, leaves page at 2 and
                        // puts the footer in its end state.
                        adapter.addData(data);
                        adapter.setUseEmpty(false);
                        if (result.isHasNextPage()) {
                            page++;
                            adapter.getLoadMoreModule().loadMoreComplete();
                        } else {
                            adapter.getLoadMoreModule().loadMoreEnd();
                        }
                    }
                    // The spinner is stopped last, after the adapter and footer are in their final
                    // state.
                    swipe_refresh.setRefreshing(false);
                }

                @Override
                public void onError(String code, String msg) {
                    // A failed first page ends load-more and keeps whatever rows are shown. A
                    // failed later page puts the footer in its fail state and leaves page
                    // unchanged, so another load-more asks for the same page again.
                    if (seq != loadSeq) return;
                    tablayout.setClickable(true);
                    toast(msg);
                    swipe_refresh.setRefreshing(false);
                    adapter.setUseEmpty(false);
                    if (page == 1) {
                        adapter.getLoadMoreModule().loadMoreEnd();
                    } else {
                        adapter.getLoadMoreModule().loadMoreFail();
                    }
                }
            });
        } else {
            // The older path returns LiveInfo rows. Its callbacks follow the same seq, paging and
            // error rules as the branch above.
            presenter.loadLiveCollect(page, new DataCallBack<BasePage<LiveInfo>>() {

                @Override
                public void onSuccess(BasePage<LiveInfo> result) {
                    if (seq != loadSeq) return;
                    tablayout.setClickable(true);
                    ArrayList<LiveInfo> data = result.getDatas();
                    if (page == 1) {
                        adapter.setNewInstance(new ArrayList<>(data));
                        if (data.size() == 0) {
                            adapter.getLoadMoreModule().loadMoreEnd();
                            adapter.setEmptyView(R.layout.view_empty);
                        } else {
                            adapter.setUseEmpty(false);
                            if (result.isHasNextPage()) {
                                page++;
                                adapter.getLoadMoreModule().loadMoreComplete();
                            } else {
                                adapter.getLoadMoreModule().loadMoreEnd();
                            }
                        }
                    } else {
                        adapter.addData(data);
                        adapter.setUseEmpty(false);
                        if (result.isHasNextPage()) {
                            page++;
                            adapter.getLoadMoreModule().loadMoreComplete();
                        } else {
                            adapter.getLoadMoreModule().loadMoreEnd();
                        }
                    }
                    swipe_refresh.setRefreshing(false);
                }

                @Override
                public void onError(String code, String msg) {
                    if (seq != loadSeq) return;
                    tablayout.setClickable(true);
                    toast(msg);
                    swipe_refresh.setRefreshing(false);
                    adapter.setUseEmpty(false);
                    if (page == 1) {
                        adapter.getLoadMoreModule().loadMoreEnd();
                    } else {
                        adapter.getLoadMoreModule().loadMoreFail();
                    }
                }
            });
        }
    }

    /**
     * Same flow as getLive for videos. It uses type "Video" through loadWoDeCollectionList, or
     * loadVideoCollect with VideoInfo rows, and keeps the same stale-reply check, paging and error
     * handling.
     */
    void getVideo() {
        // As in getLive, a refresh made while this page is pending causes its reply to be dropped.
        final int seq = loadSeq;
        if (Constant.isNewVersion()) {
            presenter.loadWoDeCollectionList("Video", page, 15, new DataCallBack<BasePage<CollectionInfo>>() {
                @Override
                public void onSuccess(BasePage<CollectionInfo> result) {
                    if (seq != loadSeq) return;
                    tablayout.setClickable(true);
                    ArrayList<CollectionInfo> data = result.getDatas();
                    if (page == 1) {
                        adapter.setNewInstance(new ArrayList<>(data));
                        if (data.size() == 0) {
                            adapter.getLoadMoreModule().loadMoreEnd();
                            adapter.setEmptyView(R.layout.view_empty);
                        } else {
                            adapter.setUseEmpty(false);
                            if (result.isHasNextPage()) {
                                page++;
                                adapter.getLoadMoreModule().loadMoreComplete();
                            } else {
                                adapter.getLoadMoreModule().loadMoreEnd();
                            }
                        }
                    } else {
                        adapter.addData(data);
                        adapter.setUseEmpty(false);
                        if (result.isHasNextPage()) {
                            page++;
                            adapter.getLoadMoreModule().loadMoreComplete();
                        } else {
                            adapter.getLoadMoreModule().loadMoreEnd();
                        }
                    }
                    swipe_refresh.setRefreshing(false);
                }

                @Override
                public void onError(String code, String msg) {
                    if (seq != loadSeq) return;
                    tablayout.setClickable(true);
                    toast(msg);
                    swipe_refresh.setRefreshing(false);
                    adapter.setUseEmpty(false);
                    if (page == 1) {
                        adapter.getLoadMoreModule().loadMoreEnd();
                    } else {
                        adapter.getLoadMoreModule().loadMoreFail();
                    }
                }
            });
        } else {
            // The older video path yields VideoInfo rows drawn by VideoProvider.
            presenter.loadVideoCollect(page, new DataCallBack<BasePage<VideoInfo>>() {

                @Override
                public void onSuccess(BasePage<VideoInfo> result) {
                    if (seq != loadSeq) return;
                    tablayout.setClickable(true);
                    ArrayList<VideoInfo> data = result.getDatas();
                    if (page == 1) {
                        adapter.setNewInstance(new ArrayList<>(data));
                        if (data.size() == 0) {
                            adapter.getLoadMoreModule().loadMoreEnd();
                            adapter.setEmptyView(R.layout.view_empty);
                        } else {
                            adapter.setUseEmpty(false);
                            if (result.isHasNextPage()) {
                                page++;
                                adapter.getLoadMoreModule().loadMoreComplete();
                            } else {
                                adapter.getLoadMoreModule().loadMoreEnd();
                            }
                        }
                    } else {
                        adapter.addData(data);
                        adapter.setUseEmpty(false);
                        if (result.isHasNextPage()) {
                            page++;
                            adapter.getLoadMoreModule().loadMoreComplete();
                        } else {
                            adapter.getLoadMoreModule().loadMoreEnd();
                        }
                    }
                    swipe_refresh.setRefreshing(false);
                }

                @Override
                public void onError(String code, String msg) {
                    if (seq != loadSeq) return;
                    tablayout.setClickable(true);
                    toast(msg);
                    swipe_refresh.setRefreshing(false);
                    adapter.setUseEmpty(false);
                    if (page == 1) {
                        adapter.getLoadMoreModule().loadMoreEnd();
                    } else {
                        adapter.getLoadMoreModule().loadMoreFail();
                    }
                }
            });
        }
    }

    /**
     * Loads the whole question-bank tree in one call and ignores page. Load-more is ended on
     * success and on failure, so this tab is not paged.
     */
    void getTiKu() {
        presenter.loadShitiCollectionSectionTree(new DataCallBack<ArrayList<KnowledgeInfo>>() {

            @Override
            public void onSuccess(ArrayList<KnowledgeInfo> result) {
                tablayout.setClickable(true);
                // Top-level KnowledgeInfo nodes go in as they are. getItemType gives sections with
                // children the expandable row and childless ones the indented row.
                adapter.setNewInstance(new ArrayList<>(result));
                if (result.size() == 0) {
                    adapter.getLoadMoreModule().loadMoreEnd();
                    adapter.setEmptyView(R.layout.view_empty);
                } else {
                    adapter.setUseEmpty(false);
                    adapter.getLoadMoreModule().loadMoreEnd();
                }
                swipe_refresh.setRefreshing(false);
            }

            @Override
            public void onError(String code, String msg) {
                // On failure the old rows stay, and load-more is ended just as on success.
                tablayout.setClickable(true);
                toast(msg);
                swipe_refresh.setRefreshing(false);
                adapter.setUseEmpty(false);
                adapter.getLoadMoreModule().loadMoreEnd();
            }
        });
    }

    void getWenZhaneg() {
        // Same single-call flow as getTiKu, for articles, with WenZhangInfo rows and no paging.
        presenter.loadWenZhangCollect(new DataCallBack<ArrayList<WenZhangInfo>>() {

            @Override
            public void onSuccess(ArrayList<WenZhangInfo> result) {
                tablayout.setClickable(true);
                adapter.setNewInstance(new ArrayList<>(result));
                if (result.size() == 0) {
                    adapter.getLoadMoreModule().loadMoreEnd();
                    adapter.setEmptyView(R.layout.view_empty);
                } else {
                    adapter.setUseEmpty(false);
                    adapter.getLoadMoreModule().loadMoreEnd();
                }
                swipe_refresh.setRefreshing(false);
            }

            @Override
            public void onError(String code, String msg) {
                tablayout.setClickable(true);
                toast(msg);
                swipe_refresh.setRefreshing(false);
                adapter.setUseEmpty(false);
                adapter.getLoadMoreModule().loadMoreEnd();
            }
        });
    }

    /**
     * Node adapter shared by every tab. Implementing LoadMoreModule gives getLoadMoreModule a
     * module to return. Each provider's getItemViewType must match a number that getItemType
     * returns: 1 video, 2 live, 3 collection, 4 section with children, 5 section without children,
     * 6 article.
     */
    class DataAdapter extends BaseNodeAdapter implements LoadMoreModule {

        public DataAdapter() {
            // Full-span providers take the whole row width even under a grid layout manager.
            addFullSpanNodeProvider(new LiveProvider());
            addFullSpanNodeProvider(new VideoProvider());
            addFullSpanNodeProvider(new ProductProvider());
            addFullSpanNodeProvider(new TikuProvider());
            addFullSpanNodeProvider(new TikuChildProvider());
            addFullSpanNodeProvider(new WenZhangProvider());
        }

        @Override
        protected int getItemType(@NotNull List<? extends BaseNode> data, int position) {
            BaseNode baseNode = data.get(position);
            if (baseNode instanceof LiveInfo) {
                LiveInfo item = (LiveInfo) baseNode;
                return 2;
            } else if (baseNode instanceof VideoInfo) {
                VideoInfo item = (VideoInfo) baseNode;
                return 1;
            } else if (baseNode instanceof CollectionInfo) {
                CollectionInfo collectionInfo = (CollectionInfo) baseNode;
                return 3;
            } else if (baseNode instanceof KnowledgeInfo) {
                KnowledgeInfo knowledgeInfo = (KnowledgeInfo) baseNode;
                if (knowledgeInfo.getChildren().size() == 0) {
                    return 5;
                }
                return 4;
            } else if (baseNode instanceof WenZhangInfo) {
                WenZhangInfo wenZhangInfo = (WenZhangInfo) baseNode;
                return 6;
            }
            return 3;
        }
    }

    /**
     * 直播
     */
    class LiveProvider extends BaseNodeProvider {

        @Override
        public int getItemViewType() {
            // This 2 matches what getItemType returns for LiveInfo nodes.
            return 2;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_wode_shoucang_live;
        }

        @Override
        public void convert(@NotNull BaseViewHolder baseViewHolder, @Nullable BaseNode baseNode) {
            // Binds a LiveInfo row. The tile text is the subject name, and the teacher line
            // prefixes the teacher's name with a fixed label.
            TextView video_img = baseViewHolder.getView(R.id.video_img);
            TextView video_title = baseViewHolder.getView(R.id.video_title);
            TextView video_calendar = baseViewHolder.getView(R.id.video_calendar);
            TextView video_teacher = baseViewHolder.getView(R.id.video_teacher);
            TextView video_price = baseViewHolder.getView(R.id.video_price);
            TextView delete = baseViewHolder.getView(R.id.delete);
            SwipeLayout swipeLayout = baseViewHolder.getView(R.id.swipeLayout);
            LiveInfo data = (LiveInfo) baseNode;
            //添加滑动方式
            swipeLayout.setShowMode(SwipeLayout.ShowMode.PullOut);
            //添加从左侧滑入的子View
            swipeLayout.addDrag(SwipeLayout.DragEdge.Left, R.id.delete);
            //设置左侧可滑入
            swipeLayout.setLeftSwipeEnabled(true);
            //设置右侧可滑入
            swipeLayout.setRightSwipeEnabled(true);
            video_img.setBackgroundResource(R.drawable.live_img_shape);
            video_img.setText(data.getSubjectName());

            // setCompoundDrawables draws with the drawable's own bounds, so the bounds are set to
            // its minimum size first. Without them the calendar icon would have zero size.
            Drawable drawable = getResources().getDrawable(R.drawable.calendar);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            // Train types 122 and 123 show a validity period in days from getTimeLimit. Any other
            // type shows the open date, or a fixed contact text when that date is empty.
            if (data.getTrainType() == 122 || data.getTrainType() == 123) {
                video_calendar.setText(String.format("有效期：%1$s 天", data.getTimeLimit()));
            } else {
                if (TextUtils.isEmpty(data.getOpenDateStr())) {
                    video_calendar.setText("咨询客服");
                } else {
                    video_calendar.setText(String.format("%1$s开课", data.getOpenDateStr()));
                }
            }
            // The checks run in order, so a bought item shows the study label even when its train
            // type is 121 or 204028, which would otherwise show free.
            if (data.isBuy()) {
                video_price.setText("进入学习");
            } else if (data.getTrainType() == 121 || data.getTrainType() == 204028) {
                video_price.setText("免费");
            } else {
                video_price.setText("立即购买");
            }
            video_calendar.setCompoundDrawables(drawable, null, null, null);
            video_title.setText(data.getName());
            video_teacher.setText("讲师:  " + data.getTeacherName());
            swipeLayout.getSurfaceView().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The detail screen receives both the id and the train type of the row.
                    Jump.jumpLiveDetailsActivity(getContext(), data.getId(), data.getTrainType());
                }
            });
            delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The tabs stay locked until the cancel request answers, whether it succeeds
                    // or fails.
                    tablayout.setClickable(false);
                    presenter.cancelCollect(data.getId(), "Zhibo", new DataCallBack<Object>() {

                        @Override
                        public void onSuccess(Object result) {
                            tablayout.setClickable(true);
                            // The position is read when the reply arrives, so rows removed in the
                            // meantime are already counted. On failure the row stays and only the
                            // message is shown.
                            getAdapter().removeAt(baseViewHolder.getBindingAdapterPosition());
                        }

                        @Override
                        public void onError(String code, String msg) {
                            tablayout.setClickable(true);
                            toast(msg);
                        }
                    });
                }
            });
        }
    }

    /**
     * 录播
     */
    class VideoProvider extends BaseNodeProvider {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_wode_shoucang_video;
        }

        @Override
        public void convert(@NotNull BaseViewHolder baseViewHolder, @Nullable BaseNode baseNode) {
            TextView video_img = baseViewHolder.getView(R.id.video_img);
            TextView video_title = baseViewHolder.getView(R.id.video_title);
            TextView video_label = baseViewHolder.getView(R.id.video_label);
            TextView video_price = baseViewHolder.getView(R.id.video_price);
            TextView delete = baseViewHolder.getView(R.id.delete);
            SwipeLayout swipeLayout = baseViewHolder.getView(R.id.swipeLayout);
            VideoInfo data = (VideoInfo) baseNode;
            swipeLayout.setShowMode(SwipeLayout.ShowMode.PullOut);
            swipeLayout.addDrag(SwipeLayout.DragEdge.Left, R.id.delete);
            swipeLayout.setLeftSwipeEnabled(true);
            swipeLayout.setRightSwipeEnabled(true);
            video_img.setBackgroundResource(R.drawable.video_img_shape);
            video_img.setText(data.getSubjectName());
            video_label.setText(data.getSubjectName());
            // Price text priority is bought, then a discount price of 0 (free), then a stuSpecial
            // flag equal to "Y", then the formatted discount price.
            if (data.isBuy()) {
                video_price.setText("进入学习");
            } else if (data.getDiscountPrice() == 0) {
                video_price.setText("免费");
            } else if (data.getStuSpecial().equals("Y")) {
                video_price.setText("学员专用");
            } else {
                video_price.setText(data.getCourseDiscountPriceYuanStr());
            }
            video_title.setText(data.getName());
            swipeLayout.getSurfaceView().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    PolyvParameterUtils.courseTo(getContext(), data.getId());
                }
            });
            delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    tablayout.setClickable(false);
                    // Cancels the collection with type "Video". On success the row is removed at
                    // its current position, as in the live row.
                    presenter.cancelCollect(data.getId(), "Video", new DataCallBack<Object>() {

                        @Override
                        public void onSuccess(Object result) {
                            tablayout.setClickable(true);
                            getAdapter().removeAt(baseViewHolder.getBindingAdapterPosition());
                        }

                        @Override
                        public void onError(String code, String msg) {
                            tablayout.setClickable(true);
                            toast(msg);
                        }
                    });
                }
            });
        }
    }

    /**
     * 商品
     */
    class ProductProvider extends BaseNodeProvider {

        @Override
        public int getItemViewType() {
            return 3;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_wode_shoucang_product;
        }

        @Override
        public void convert(@NotNull BaseViewHolder baseViewHolder, @Nullable BaseNode baseNode) {
            TextView video_img = baseViewHolder.getView(R.id.video_img);
            ImageView video_banner = baseViewHolder.getView(R.id.video_banner);
            TextView video_title = baseViewHolder.getView(R.id.video_title);
            TextView video_calendar = baseViewHolder.getView(R.id.video_calendar);
            TextView video_teacher = baseViewHolder.getView(R.id.video_teacher);
            TextView video_price = baseViewHolder.getView(R.id.video_price);
            TextView delete = baseViewHolder.getView(R.id.delete);
            SwipeLayout swipeLayout = baseViewHolder.getView(R.id.swipeLayout);
            CollectionInfo data = (CollectionInfo) baseNode;
            swipeLayout.setShowMode(SwipeLayout.ShowMode.PullOut);
            swipeLayout.addDrag(SwipeLayout.DragEdge.Left, R.id.delete);
            swipeLayout.setLeftSwipeEnabled(true);
            swipeLayout.setRightSwipeEnabled(true);
            video_img.setBackgroundResource(data.isLive() ? R.drawable.live_img_shape : R.drawable.video_img_shape);
            if (data.getProductSku() != null) {
                ProductSkuInfo productSku = data.getProductSku();
                if (TextUtils.isEmpty(productSku.getProductBanner())) {
                    video_img.setVisibility(View.VISIBLE);
                    video_banner.setVisibility(View.GONE);
                } else {
                    video_img.setVisibility(View.GONE);
                    video_banner.setVisibility(View.VISIBLE);
                    GlideTools.downloadImage(getContext(), productSku.getProductBanner(), video_banner, R.drawable.loading_small_icon);
                }
                video_calendar.setText(String.format("有效期：%1$s",productSku.getEffectTimeValueStr()));
                // A SKU price of exactly 0 shows the free label; any other price shows the buy
                // label.
                if (productSku.getPrice()==0){
                    video_price.setText("免费");
                } else {
                    video_price.setText("立即购买");
                }
                video_title.setText(productSku.getProductName());
                // Only the first teacher is shown, and an empty teacher list shows a fixed
                // fallback name.
                video_teacher.setText("讲师:  " + (productSku.getTeachers().size() == 0 ? "示例学堂" : productSku.getTeachers().get(0).getTeacherName()));
            } else {
                // Without a SKU, only the text tile's visibility is set.
                video_img.setVisibility(View.VISIBLE);
            }
            swipeLayout.getSurfaceView().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Live collections open the live product screen and video collections open the
                    // video product screen, both by dataId. A collection that is neither does
                    // nothing when clicked.
                    if (data.isLive()) {
                        Jump.jumpLiveProductDetailsActivity(getContext(), data.getDataId());
                    } else if (data.isVideo()) {
                        Jump.jumpVideoProductDetailsActivity(getContext(), data.getDataId());
                    }
                }
            });
            delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    tablayout.setClickable(false);
                    // Product collections are cancelled by their own dataType and dataId rather
                    // than by a fixed type string.
                    presenter.cancelProductCollection(data.getDataType(), data.getDataId(), new DataCallBack<Object>() {

                        @Override
                        public void onSuccess(Object result) {
                            tablayout.setClickable(true);
                            getAdapter().removeAt(baseViewHolder.getBindingAdapterPosition());
                        }

                        @Override
                        public void onError(String code, String msg) {
                            tablayout.setClickable(true);
                            toast(msg);
                        }
                    });
                }
            });
        }
    }

    /**
     * 题库
     */
    class TikuProvider extends BaseNodeProvider {

        @Override
        public int getItemViewType() {
            return 4;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_wode_shoucang_tiku;
        }

        @Override
        public void convert(@NotNull BaseViewHolder baseViewHolder, @Nullable BaseNode baseNode) {
            ImageView img = baseViewHolder.getView(R.id.img);
            WordImgTextView title = baseViewHolder.getView(R.id.title);
            ProgressBar progress = baseViewHolder.getView(R.id.progress);
            TextView rate = baseViewHolder.getView(R.id.rate);
            TextView number = baseViewHolder.getView(R.id.number);
            TextView testLog = baseViewHolder.getView(R.id.testLog);
            KnowledgeInfo data = (KnowledgeInfo) baseNode;
            if (data.isExpanded()) {
                img.setImageResource(R.drawable.zhishidian_jian);
            } else {
                img.setImageResource(R.drawable.zhishidian_jia);
            }
            if (data.getChildren().size() == 0) {
                img.setVisibility(View.GONE);
            }

            title.setTitleFromHtml(data.getName());
            progress.setMax(data.getSectionTotalNum());
            progress.setProgress(data.getSectionRightTotalNum());
            progress.setSecondaryProgress(data.getSectionWorkedTotalNum());
            // The rate is shown as received with a percent sign appended, so getRightRate is
            // expected to be on a 0 to 100 scale.
            rate.setText(data.getRightRate() + "%");
            number.setText("总数：" + data.getSectionTotalNum());
            // The test-log button opens practice for this section's code and is separate from the
            // row click that toggles expansion.
            testLog.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Jump.jumpShitiCollectionPracticeActivity(getContext(), data.getCode());
                }
            });
        }

        @Override
        public void onClick(@NotNull BaseViewHolder baseViewHolder, @NotNull View view, @Nullable BaseNode baseNode, int i) {
            getAdapter().expandOrCollapse(i);
        }
    }

    /**
     * 题库子项目
     */
    class TikuChildProvider extends BaseNodeProvider {

        @Override
        public int getItemViewType() {
            return 5;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_child_wode_shoucang_tiku;
        }

        @Override
        public void convert(@NotNull BaseViewHolder baseViewHolder, @Nullable BaseNode baseNode) {
            ImageView img = baseViewHolder.getView(R.id.img);
            WordImgTextView title = baseViewHolder.getView(R.id.title);
            TextView testLog = baseViewHolder.getView(R.id.testLog);
            // setPadding takes pixels, so the 30 px indent appears smaller on denser screens.
            baseViewHolder.itemView.setPadding(30, 0, 0, 0);
            KnowledgeInfo data = (KnowledgeInfo) baseNode;
            title.setTitleFromHtml(data.getName());
            testLog.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Jump.jumpShitiCollectionPracticeActivity(getContext(), data.getCode());
                }
            });
            if (data.getChildren().size() == 0) {
                img.setVisibility(View.GONE);
            } else {
                img.setVisibility(View.VISIBLE);
                if (data.isExpanded()) {
                    img.setImageResource(R.drawable.zhishidian_jian);
                } else {
                    img.setImageResource(R.drawable.zhishidian_jia);
                }
            }
        }

        @Override
        public void onClick(@NotNull BaseViewHolder baseViewHolder, @NotNull View view, @Nullable BaseNode baseNode, int i) {
            // Child sections may hold children too, and clicking one expands or collapses it in
            // place.
            getAdapter().expandOrCollapse(i);
        }
    }

    /**
     * 文章
     */
    class WenZhangProvider extends BaseNodeProvider {

        @Override
        public int getItemViewType() {
            return 6;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_wode_shoucang_wenzhang;
        }

        @Override
        public void convert(@NotNull BaseViewHolder baseViewHolder, @Nullable BaseNode baseNode) {
            RoundImageView img = baseViewHolder.getView(R.id.img);
            WordImgTextView title = baseViewHolder.getView(R.id.title);
            TextView state = baseViewHolder.getView(R.id.state);
            TextView desc = baseViewHolder.getView(R.id.desc);
            TextView read = baseViewHolder.getView(R.id.read);
            WenZhangInfo data = (WenZhangInfo) baseNode;
            GlideTools.downloadImage(getContext(), data.getArtImg(), img, R.drawable.loading_small_icon);
            title.setHtmlFromString(data.getArtTitle());
            if (TextUtils.isEmpty(data.getTagName())) {
                state.setVisibility(View.GONE);
            } else {
                state.setVisibility(View.VISIBLE);
            }
            state.setText(data.getTagName());
            desc.setText(data.getCreateTime());
            read.setText(String.format("阅读 %1$s", data.getViewNum()));
        }

        @Override
        public void onClick(@NotNull BaseViewHolder baseViewHolder, @NotNull View view, @Nullable BaseNode baseNode, int i) {
            WenZhangInfo data = (WenZhangInfo) baseNode;
            Jump.jumpWenZhangDetail(getContext(), data.getId());
        }
    }

    /**
     * Event-bus callback; this fragment takes no action for any event.
     */
    @Override
    public void onEventBusMain(EvenBusInfo info) {

    }
}
