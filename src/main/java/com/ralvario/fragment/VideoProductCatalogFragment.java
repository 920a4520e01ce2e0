/*
 * Shows the course catalog tab of a video detail screen and routes taps on catalog entries to the
 * right destination. onActivityCreated builds two reusable dialogs and reads catalogs, skuId and
 * productId from the arguments. It then hands an OnPlayListener to ProductCatalogAdapter. A tapped
 * chapter item opens a list dialog for its video or paper resources, or a study-material dialog
 * for materials. A tapped child resource goes straight to video playback, an exam or the material
 * dialog. Every catalog's item list has its positions initialised through LocalTools before it is
 * shown.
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

/**
 * 类名：视频详情->课程目录 Fragment
 */
public class VideoProductCatalogFragment extends BaseFragment {


    @Override
    public void onEventBusMain(EvenBusInfo evenBusInfo) {

    }

    private ArrayList<ProductCatalogInfo> productCatalog;//主课程下的小课程目录
    private int skuId;//商品sku编号
    private int productId;//产品id
    /**
     * Created once and reused: each chapter tap replaces its data and its click listener.
     */
    private ListDialog<ProductRelateCourseItemChildrenInfo> listDialog;
    /**
     * Created once and reused for every material tap, whether for a whole chapter or a single
     * child resource.
     */
    private StudyDataDialog<ProductRelateCourseItemChildrenInfo> studyDataDialog;

    @Override
    public int getContentView() {
        return R.layout.frag_video_product_catalog;
    }


    @Override
    public void onActivityCreated() {
        // Tells the dialog how to read the label, study id and course id from each child resource.
        studyDataDialog = new StudyDataDialog<>(getContext(), presenter, new FileReaderUtil(getActivity()), new StudyDialogListener<ProductRelateCourseItemChildrenInfo>() {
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

        // Supplies the label and the video id for each row of the list dialog.
        listDialog = new ListDialog<>(getContext(), new ListDialogListener<ProductRelateCourseItemChildrenInfo>() {
            @Override
            public String getStr(ProductRelateCourseItemChildrenInfo data, int position) {
                return data.getResName();
            }

            @Override
            public int getVideoId(ProductRelateCourseItemChildrenInfo data, int position) {
                return data.getResId();
            }
        });
        // Null when the arguments carry no catalogs; the empty view below handles that case.
        productCatalog = getArguments().getParcelableArrayList("catalogs");
        skuId = getArguments().getInt("skuId");
        productId = getArguments().getInt("productId");

        ProductCatalogAdapter productCatalogAdapter = new ProductCatalogAdapter(presenter, skuId, productId, new OnPlayListener() {

            @Override
            public void onPlay(Object resource, int soure) {
                // Only these two payload types are handled; any other object is ignored.
                if (resource instanceof ProductRelateCourseItemInfo) {
                    ProductRelateCourseItemInfo data = (ProductRelateCourseItemInfo) resource;

                    // Video or paper is checked before material, so an item flagged both ways
                    // takes the list-dialog branch.
                    if (data.isVideo() || data.isPaper()) {
                        // A fresh listener is attached on each tap, so it captures this tap's
                        // soure value.
                        listDialog.setNewDatas(0, data.getRelateRes()).setOnItemClickListener(new ListDialog.OnItemClickListener<ProductRelateCourseItemChildrenInfo>() {
                            @Override
                            public void onClick(ProductRelateCourseItemChildrenInfo data) {
                                if (data.isVideo()) {//视频
                                    if (soure == 1) {//面授
                                        Jump.jumpVideoResourcesDetailsActivityFromLiveChapter(getContext(), skuId, productId, data.getCourseId(),
                                                data.getCourseItemId(), "", data.getRelateCourseId(),
                                                data.getRelateCourseItemId(), data.getResId());
                                    } else {//录播
                                        Jump.jumpVideoResourcesDetailsActivityFromVideoChapter(getContext(), skuId, productId, data.getCourseId(),
                                                data.getCourseItemId(), "", data.getRelateCourseId(),
                                                data.getRelateCourseItemId(), data.getResId());
                                    }
                                } else if (data.isPaper()) {
                                    // For a paper resource, the resource id is passed as the paper
                                    // id.
                                    TopicTool.getInstance().toExamFromPaperId(getContext(), presenter, data.getResId());
                                }
                            }
                        }).show();
                    } else if (data.isMtr()) {
                        // Hands the dialog the chapter's whole list of related resources.
                        studyDataDialog.setNewInstance(data.getRelateRes()).show();
                    }
                } else if (resource instanceof ProductRelateCourseItemChildrenInfo) {
                    ProductRelateCourseItemChildrenInfo data = (ProductRelateCourseItemChildrenInfo) resource;
                    if (data.isVideo()) {
                        // Child resources always use the recorded-video route, whatever soure is.
                        Jump.jumpVideoResourcesDetailsActivityFromVideoChapter(getContext(), skuId, productId, data.getCourseId(),
                                data.getCourseItemId(), "", data.getRelateCourseId(),
                                data.getRelateCourseItemId(), data.getResId());
                    } else if (data.isPaper()) {
                        TopicTool.getInstance().toExamFromPaperId(getContext(), presenter, data.getResId());
                    } else if (data.isMtr()) {
                        // Passes a single resource rather than a list.
                        studyDataDialog.setNewInstance(data).show();
                    }
                }

            }
        });
        recycler.setAdapter(productCatalogAdapter);

        // With no catalog, the adapter is cleared and shows the empty layout.
        if (productCatalog == null) {
            productCatalogAdapter.setNewInstance(null);
            productCatalogAdapter.setEmptyView(R.layout.view_empty);
        } else {
            // A single catalog is flattened. For example, one catalog with 5 items shows 5 item
            // rows, while three catalogs show 3 top-level catalog rows.
            if (productCatalog.size() == 1) {

                LocalTools.initCatalogPosition(productCatalog.get(0).getCourseItemList(), "");

                // The new ArrayList is a shallow copy, so changes the adapter makes to its list do
                // not change the catalog's own list.
                productCatalogAdapter.setNewInstance(new ArrayList<>(productCatalog.get(0).getCourseItemList()));
            } else {
                for (int i = 0; i < productCatalog.size(); i++) {
                    LocalTools.initCatalogPosition(productCatalog.get(i).getCourseItemList(), "");
                }

                // The loop above has initialised every catalog's items, so their positions are
                // ready however deeply the adapter expands them.
                productCatalogAdapter.setNewInstance(new ArrayList<>(productCatalog));
            }
        }
    }

    /**
     * Nothing is loaded lazily; all catalog data arrives through the arguments.
     */
    @Override
    public void lazyLoad() {

    }

}
