/*
 * Shows a live course's catalog as a node list and sends each tap to the right screen or dialog.
 * init reads the ids from the launching intent, builds two reusable dialogs and the adapter, then
 * asks the presenter for the catalog and either fills the list or shows an empty view. Taps reach
 * the OnPlayListener given to LiveAdapter, which branches on the tapped object's class. Catalog
 * entries lead to a live jump, a waiting toast or a playback picker, and related-course items open
 * the list dialog or the study-material dialog. Both dialogs are built once in init and refilled
 * on every tap.
 */
package com.ralvario.activity;

import com.baseframework.tools.ToastUtil;
import com.chad.library.adapter.base.BaseNodeAdapter;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.ralvario.R;
import com.ralvario.activity.jump.Jump;
import com.ralvario.base.BaseActivity;
import com.ralvario.dialog.ListDialog;
import com.ralvario.dialog.LivePlayBackDialog;
import com.ralvario.dialog.StudyDataDialog;
import com.ralvario.info.EvenBusInfo;
import com.ralvario.info.LivePlanProductInfo;
import com.ralvario.info.LivePlanProductLuBoInfo;
import com.ralvario.info.LivePlanProductZhiBoInfo;
import com.ralvario.info.ProductCatalogChildrenInfo;
import com.ralvario.info.ProductEntity;
import com.ralvario.info.ProductRelateCourseItemChildrenInfo;
import com.ralvario.info.ProductRelateCourseItemInfo;
import com.ralvario.info.ResourcesDetailInfo;
import com.ralvario.interfaces.ListDialogListener;
import com.ralvario.interfaces.OnPlayListener;
import com.ralvario.interfaces.StudyDialogListener;
import com.ralvario.mvp.interfaces.DataCallBack;
import com.ralvario.mvp.presenter.MainPresenter;
import com.ralvario.provider.resources.ResourcesLiveProvider;
import com.ralvario.tools.FileReaderUtil;
import com.ralvario.tools.TopicTool;

import java.util.ArrayList;
import java.util.List;

/**
 * 直播回放资源的详情页
 */
public class LiveResourcesDetailsActivity extends BaseActivity {

    @Override
    public int getContentView() {
        return R.layout.activity_live_resources_details;
    }


    /**
     * These six values come from the launching intent and are only passed on to
     * loadWoDeLiveResourcesCatalogs. A missing int extra reads as 0 and a missing userResExtType
     * as null.
     */
    private int skuId;
    private int productId;
    private int courseId;
    private int courseItemId;
    private String userResExtType;
    private int planId;

    private LiveAdapter adapter;


    @Override
    public void init() {
        skuId = getIntent().getIntExtra("skuId", 0);
        productId = getIntent().getIntExtra("productId", 0);
        courseId = getIntent().getIntExtra("courseId", 0);
        courseItemId = getIntent().getIntExtra("courseItemId", 0);
        userResExtType = getIntent().getStringExtra("userResExtType");
        planId = getIntent().getIntExtra("planId", 0);

        // Used only for related-course items whose isMtr() is true. The listener tells the dialog
        // how to read each child's display name, study id and course id.
        studyDataDialog = new StudyDataDialog<>(
                this, presenter, new FileReaderUtil(this), new StudyDialogListener<ProductRelateCourseItemChildrenInfo>() {
            @Override
            public String getStr(ProductRelateCourseItemChildrenInfo item, int position) {
                return item.getResName();
            }

            @Override
            public int getStudyId(ProductRelateCourseItemChildrenInfo item, int position) {
                return item.getResId();
            }

            @Override
            public int getCourseId(ProductRelateCourseItemChildrenInfo item, int position) {
                return item.getCourseId();
            }
        });

        // Shared by every video or paper item. The listener reads each child's name and uses its
        // resId as the video id. Its click listener is set again on each tap, so it is bound to
        // the current tap's soure.
        listDialog = new ListDialog<>(this, new ListDialogListener<ProductRelateCourseItemChildrenInfo>() {
            @Override
            public String getStr(ProductRelateCourseItemChildrenInfo item, int position) {
                return item.getResName();
            }

            @Override
            public int getVideoId(ProductRelateCourseItemChildrenInfo item, int position) {
                return item.getResId();
            }
        });

        // onPlay receives either a catalog child or a related-course item. soure is only read in
        // the related-item branch, where it picks between the live-chapter and video-chapter
        // jumps.
        adapter = new LiveAdapter(presenter, new OnPlayListener() {
            @Override
            public void onPlay(Object object, int soure) {
                if (object instanceof ProductCatalogChildrenInfo) {
                    ProductCatalogChildrenInfo data = (ProductCatalogChildrenInfo) object;
                    // Three states are checked in order. A live plan jumps straight in with the
                    // entry's course id, its own id, 0 and true. An expected plan only shows a
                    // toast. Any other plan loads the playback list for that plan id.
                    if (data.getZhiboPlan().isLive()) {
                        Jump.jumpGenseePlatFormActivity(activity, data.getCourseId(), data.getId(), 0, true);
                    } else if (data.getZhiboPlan().isExpect()) {
                        toast("等待开播");
                    } else {
                        presenter.loadLivePlanPlayProductList(data.getZhiboPlan().getId(), data.getCourseId(), data.getId(), new DataCallBack<LivePlanProductInfo>() {
                            @Override
                            public void onSuccess(LivePlanProductInfo result) {
                                // Typed as Object because the loaded list holds either
                                // live-playback items or recorded items, and both listener methods
                                // test each item's class.
                                LivePlayBackDialog<Object> livePlayBackDialog;
                                livePlayBackDialog = new LivePlayBackDialog<>(activity, new ListDialogListener<Object>() {
                                    @Override
                                    public String getStr(Object item, int position) {
                                        if (item instanceof LivePlanProductZhiBoInfo) {
                                            return ((LivePlanProductZhiBoInfo) item).getResName();
                                        } else if (item instanceof LivePlanProductLuBoInfo) {
                                            return ((LivePlanProductLuBoInfo) item).getResName();
                                        } else {
                                            // Items of any other class show an empty name and
                                            // video id 0.
                                            return "";
                                        }
                                    }

                                    @Override
                                    public int getVideoId(Object item, int position) {
                                        if (item instanceof LivePlanProductZhiBoInfo) {
                                            return ((LivePlanProductZhiBoInfo) item).getResId();
                                        } else if (item instanceof LivePlanProductLuBoInfo) {
                                            return ((LivePlanProductLuBoInfo) item).getResId();
                                        } else {
                                            return 0;
                                        }
                                    }
                                });
                                livePlayBackDialog.setOnItemClickListener(new ListDialog.OnItemClickListener<Object>() {
                                    @Override
                                    public void onClick(Object clicked) {
                                        if (clicked instanceof LivePlanProductZhiBoInfo) {
                                            LivePlanProductZhiBoInfo mData = (LivePlanProductZhiBoInfo) clicked;
                                            // Live playback items reopen the live screen with the
                                            // loaded result's course and item ids, the chosen
                                            // resId and false. The catalog entry case above passes
                                            // true.
                                            Jump.jumpGenseePlatFormActivity(activity, result.getCourseId(), result.getCourseItemId(), mData.getResId(), false);
                                        } else if (clicked instanceof LivePlanProductLuBoInfo) {
                                            // Recorded items open the video details page. The
                                            // recorded item's own course ids are passed alongside
                                            // the result's plan, course and item ids, so the page
                                            // can be tied back to this live lesson.
                                            LivePlanProductLuBoInfo mData = (LivePlanProductLuBoInfo) clicked;
                                            //跳转到点播详情页
                                            Jump.jumpVideoResourcesDetailsActivityFromLiveClick(activity, 0, 0,
                                                    mData.getCourseId(),
                                                    mData.getCourseItemId(),
                                                    data.getUserResExtType(),
                                                    result.getPlanId(),
                                                    result.getCourseId(),
                                                    result.getCourseItemId(),
                                                    mData.getResId()
                                            );
                                        }
                                    }
                                });
                                // Recorded items are preferred. For example, if luboData has 2
                                // entries those 2 are listed, and if it is empty the playback list
                                // is shown, even when that list is empty too.
                                livePlayBackDialog.setNewDatas(0, result.getLuboData().size() > 0 ? result.getLuboData() : result.getPlaybackData()).show();
                            }

                            @Override
                            public void onError(String code, String error) {
                                // A failed load only shows the error text, and no dialog opens.
                                ToastUtil.toast(activity, error);
                            }
                        });
                    }

                } else if (object instanceof ProductRelateCourseItemInfo) {
                    ProductRelateCourseItemInfo data = (ProductRelateCourseItemInfo) object;
                    // Video and paper items share the list dialog, while isMtr items go to the
                    // study-material dialog. An item with none of these flags does nothing.
                    if (data.isVideo() || data.isPaper()) {
                        listDialog.setNewDatas(0, data.getRelateRes()).setOnItemClickListener(new ListDialog.OnItemClickListener<ProductRelateCourseItemChildrenInfo>() {
                            @Override
                            public void onClick(ProductRelateCourseItemChildrenInfo data) {
                                // This data is the tapped child and hides the outer related-course
                                // item of the same name. An empty string is passed where the
                                // catalog branch passes userResExtType.
                                if (data.isVideo()) {
                                    if (soure == 1) {
                                        //直播课进入的跳转
                                        Jump.jumpVideoResourcesDetailsActivityFromLiveChapter(activity, 0, 0,
                                                data.getCourseId(),
                                                data.getCourseItemId(),
                                                "",
                                                data.getRelateCourseId(),
                                                data.getRelateCourseItemId(),
                                                data.getResId()
                                        );
                                    } else {
                                        //视频课进入的跳转
                                        Jump.jumpVideoResourcesDetailsActivityFromVideoChapter(activity, 0, 0,
                                                data.getCourseId(),
                                                data.getCourseItemId(),
                                                "",
                                                data.getRelateCourseId(),
                                                data.getRelateCourseItemId(),
                                                data.getResId()
                                        );
                                    }

                                } else if (data.isPaper()) {
                                    // Paper children open the exam for the child's resId through
                                    // TopicTool.
                                    TopicTool.getInstance().toExamFromPaperId(activity, presenter, data.getResId());
                                }
                            }
                        }).show();
                    } else if (data.isMtr()) {
                        studyDataDialog.setNewInstance(data.getRelateRes()).show();
                    }
                }
            }
        });
        recycler.setAdapter(adapter);

        // Loads the catalog once per init. Each tap afterwards works on the rows already in the
        // adapter.
        presenter.loadWoDeLiveResourcesCatalogs(courseId, skuId, productId, courseItemId, userResExtType,
                planId, new DataCallBack<ResourcesDetailInfo>() {
                    @Override
                    public void onError(String code, String error) {
                        toast(error);
                    }

                    @Override
                    public void onSuccess(ResourcesDetailInfo result) {
                        // A null result leaves the title and list untouched, so the screen stays
                        // blank without an empty view.
                        if (result == null) return;
                        setBaseToolBarTitle(result.getName());
                        if (result.getCourseItemList().size() == 0) {
                            adapter.setEmptyView(R.layout.view_empty);
                        } else {
                            // The adapter gets a fresh ArrayList copy of the items, not the
                            // result's own list.
                            adapter.setNewInstance(new ArrayList<>(result.getCourseItemList()));
                        }
                    }
                });

    }

    /**
     * This screen reacts to no bus events.
     */
    @Override
    public void onEventBusMain(EvenBusInfo eventInfo) {

    }

    /**
     * Declared here but created in init before the adapter, so they exist before any tap can reach
     * onPlay.
     */
    private ListDialog<ProductRelateCourseItemChildrenInfo> listDialog;
    private StudyDataDialog<ProductRelateCourseItemChildrenInfo> studyDataDialog;

    /**
     * Registers ResourcesLiveProvider as a full-span provider with the presenter and tap listener.
     */
    class LiveAdapter extends BaseNodeAdapter {

        public LiveAdapter(MainPresenter presenter, OnPlayListener listener) {
            addFullSpanNodeProvider(new ResourcesLiveProvider(presenter, listener));
        }

        @Override
        protected int getItemType(List<? extends BaseNode> list, int i) {
            // Every position reports the same type, so every row is handled by the one provider
            // registered in the constructor.
            return ProductEntity.LIVE_TYPE;
        }
    }


}
