/*
 * Shows a product's course catalog from catalog data passed in the arguments and opens what the
 * user picks: videos in a video detail screen, papers as exams, and materials in a study data
 * dialog. onActivityCreated builds two reusable dialogs, then the adapter, whose play callback
 * routes by the type of the tapped object. It then chooses how the catalog is laid out. Nothing is
 * fetched later, so lazyLoad is empty.
 */
package com.ralvario.fragment;

import com.ralvario.R;
import com.ralvario.activity.jump.Jump;
import com.ralvario.adapter.ProductCatalogAdapter;
import com.ralvario.base.BaseFragment;
import com.ralvario.dialog.ListDialog;
import com.ralvario.dialog.StudyDataDialog;
import com.ralvario.info.EvenBusInfo;
import com.ralvario.info.ProductCatalogInfo;
import com.ralvario.info.ProductRelateCourseItemChildrenInfo;
import com.ralvario.info.ProductRelateCourseItemInfo;
import com.ralvario.interfaces.ListDialogListener;
import com.ralvario.interfaces.OnPlayListener;
import com.ralvario.interfaces.StudyDialogListener;
import com.ralvario.tools.FileReaderUtil;
import com.ralvario.tools.LocalTools;
import com.ralvario.tools.TopicTool;

import java.util.ArrayList;

public class LiveProductCatalogFragment extends BaseFragment {
    private int productId;
    private int skuId;
    private ArrayList<ProductCatalogInfo> productCatalog;
    private StudyDataDialog<ProductRelateCourseItemChildrenInfo> studyDataDialog;
    private ListDialog<ProductRelateCourseItemChildrenInfo> listDialog;

    @Override
    public void onEventBusMain(EvenBusInfo data) {

    }

    @Override
    public void onActivityCreated() {
        // Created once and reused for every material tap; its listener tells it how to read a
        // name, study id and course id from each resource.
        studyDataDialog = new StudyDataDialog<>(
                getContext(), presenter, new FileReaderUtil(getActivity()), new StudyDialogListener<ProductRelateCourseItemChildrenInfo>() {
            @Override
            public String getStr(ProductRelateCourseItemChildrenInfo data, int position) {
                return data.getResName();
            }

            @Override
            public int getStudyId(ProductRelateCourseItemChildrenInfo data, int position) {
                return data.getResId();
            }

            @Override
            public int getCourseId(ProductRelateCourseItemChildrenInfo data, int position) {
                return data.getCourseId();
            }
        });
        // Also reused: each time it is shown, its list is replaced and a new item click listener
        // is set.
        listDialog = new ListDialog<ProductRelateCourseItemChildrenInfo>(getContext(), new ListDialogListener<ProductRelateCourseItemChildrenInfo>() {
            @Override
            public String getStr(ProductRelateCourseItemChildrenInfo data, int position) {
                return data.getResName();
            }

            @Override
            public int getVideoId(ProductRelateCourseItemChildrenInfo data, int position) {
                return data.getResId();
            }
        });
        productCatalog = getArguments().getParcelableArrayList("catalogs");
        skuId = getArguments().getInt("skuId");
        productId = getArguments().getInt("productId");
        ProductCatalogAdapter adapter = new ProductCatalogAdapter(presenter, skuId, productId, new OnPlayListener() {
            @Override
            public void onPlay(Object object, int soure) {

                // A course item may hold several resources, so videos and papers are first listed
                // in a dialog for the user to choose from.
                if (object instanceof ProductRelateCourseItemInfo) {
                    ProductRelateCourseItemInfo t = (ProductRelateCourseItemInfo) object;
                    if (t.isVideo() || t.isPaper()) {
                        // Each open replaces the list and the click listener left by the previous
                        // item.
                        listDialog.setNewDatas(0, t.getRelateRes()).setOnItemClickListener(new ListDialog.OnItemClickListener<ProductRelateCourseItemChildrenInfo>() {
                            @Override
                            public void onClick(ProductRelateCourseItemChildrenInfo item) {
                                if (item.isVideo()) {
                                    // source 1: opened from the live catalog
                                    if (soure == 1) {
                                        Jump.jumpVideoResourcesDetailsActivityFromLiveChapter(getContext(), skuId, productId, item.getCourseId()
                                                , item.getCourseItemId(), "", item.getRelateCourseId(), item.getRelateCourseItemId(), item.getResId());
                                    } else {
                                        Jump.jumpVideoResourcesDetailsActivityFromVideoChapter(getContext(), skuId, productId, item.getCourseId()
                                                , item.getCourseItemId(), "", item.getRelateCourseId(), item.getRelateCourseItemId(), item.getResId());
                                    }
                                } else if (item.isPaper()) {
                                    TopicTool.getInstance().toExamFromPaperId(getContext(), presenter, item.getResId());
                                }
                            }
                        }).show();
                    } else if (t.isMtr()) {
                        // Materials on a course item go straight to the study data dialog with all
                        // related resources.
                        studyDataDialog.setNewInstance(t.getRelateRes()).show();
                    }
                } else if (object instanceof ProductRelateCourseItemChildrenInfo) {
                    // A single resource tapped directly opens without the list dialog.
                    ProductRelateCourseItemChildrenInfo item = (ProductRelateCourseItemChildrenInfo) object;
                    if (item.isVideo()) {
                        // Unlike the list dialog path, this always uses the video chapter jump,
                        // whatever the source value.
                        Jump.jumpVideoResourcesDetailsActivityFromVideoChapter(getContext(), skuId, productId, item.getCourseId()
                                , item.getCourseItemId(), "", item.getRelateCourseId(), item.getRelateCourseItemId(), item.getResId());
                    } else if (item.isPaper()) {
                        TopicTool.getInstance().toExamFromPaperId(getContext(), presenter, item.getResId());
                    } else if (item.isMtr()) {
                        studyDataDialog.setNewInstance(item).show();
                    }
                }
            }
        });
        recycler.setAdapter(adapter);
        // A null catalog list shows the empty view.
        if (productCatalog == null) {
            adapter.setNewInstance(null);
            adapter.setEmptyView(R.layout.view_empty);
        } else if (productCatalog.size() == 1) {
            LocalTools.initCatalogPosition(productCatalog.get(0).getCourseItemList(), "");
            // The list is copied so the adapter does not hold the argument's own list.
            adapter.setNewInstance(new ArrayList<>(productCatalog.get(0).getCourseItemList()));
        } else {
            // With several catalogs each one's positions are set up first and the catalogs
            // themselves become the rows.
            for (int i = 0; i < productCatalog.size(); i++) {
                LocalTools.initCatalogPosition(productCatalog.get(i).getCourseItemList(), "");
            }
            adapter.setNewInstance(new ArrayList<>(productCatalog));
        }
    }


    @Override
    public int getContentView() {
        return R.layout.frag_live_product_catalog;
    }

    /**
     * Empty because all data arrives through the arguments in onActivityCreated.
     */
    @Override
    public void lazyLoad() {
    }
}
