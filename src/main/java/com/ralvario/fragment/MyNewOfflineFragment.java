/*
 * Shows the locally stored catalog of a downloaded course and opens whatever the user taps: a
 * video page, an exam, or a study-material dialog. onActivityCreated builds two dialogs and the
 * catalog adapter, whose play callback dispatches on the tapped object's type. lazyLoad fills the
 * adapter from ResourcesCouresInfoHelper. Both dialogs are created once and refilled with new data
 * on each tap.
 */
package com.ralvario.fragment;

import com.ralvario.R;
import com.ralvario.activity.jump.Jump;
import com.ralvario.adapter.ResourcesDownLoadCatalogAdapter;
import com.ralvario.base.BaseFragment;
import com.ralvario.dialog.ListDialog;
import com.ralvario.dialog.StudyDataDialog;
import com.ralvario.helper.ResourcesCouresInfoHelper;
import com.ralvario.info.EvenBusInfo;
import com.ralvario.info.ProductCatalogChildrenInfo;
import com.ralvario.info.ProductRelateCourseItemChildrenInfo;
import com.ralvario.info.ProductRelateCourseItemInfo;
import com.ralvario.info.ResourcesCouresInfo;
import com.ralvario.interfaces.ListDialogListener;
import com.ralvario.interfaces.OnPlayListener;
import com.ralvario.interfaces.StudyDialogListener;
import com.ralvario.tools.FileReaderUtil;
import com.ralvario.tools.TopicTool;

import java.util.ArrayList;

public class MyNewOfflineFragment extends BaseFragment {
    ResourcesDownLoadCatalogAdapter catalogAdapter;
    int courseId;
    /**
     * Material viewer; entries are labelled by resource name and keyed by resource id and course
     * id.
     */
    StudyDataDialog<ProductRelateCourseItemChildrenInfo> studyDataDialog;
    /**
     * Picker for items with several related resources, labelled by resource name and keyed by
     * resource id.
     */
    private ListDialog<ProductRelateCourseItemChildrenInfo> listDialog;

    @Override
    public int getContentView() {
        return R.layout.base_recycler_white_view;
    }

    int skuId;

    @Override
    public void onActivityCreated() {
        courseId = getArguments().getInt("courseId");
        skuId = getArguments().getInt("skuId");
        studyDataDialog = new StudyDataDialog<ProductRelateCourseItemChildrenInfo>(getActivity(), presenter, new FileReaderUtil(getActivity()), new StudyDialogListener<ProductRelateCourseItemChildrenInfo>() {
            @Override
            public String getStr(ProductRelateCourseItemChildrenInfo o, int position) {
                return o.getResName();
            }

            @Override
            public int getStudyId(ProductRelateCourseItemChildrenInfo o, int position) {
                return o.getResId();
            }

            @Override
            public int getCourseId(ProductRelateCourseItemChildrenInfo o, int position) {
                return o.getCourseId();
            }
        });
        listDialog = new ListDialog<ProductRelateCourseItemChildrenInfo>(getActivity(), new ListDialogListener<ProductRelateCourseItemChildrenInfo>() {

            @Override
            public String getStr(ProductRelateCourseItemChildrenInfo bean, int position) {
                return bean.getResName();
            }

            @Override
            public int getVideoId(ProductRelateCourseItemChildrenInfo bean, int position) {
                return bean.getResId();
            }
        });
        // The adapter reports a tap with the tapped object and a source code. Three object types
        // are handled; any other type is ignored.
        catalogAdapter = new ResourcesDownLoadCatalogAdapter(new OnPlayListener() {
            @Override
            public void onPlay(Object o, int soure) {
                if (o instanceof ProductCatalogChildrenInfo) {
                    ProductCatalogChildrenInfo productCatalogChildrenInfo = (ProductCatalogChildrenInfo) o;
                    // A catalog child opens the video page by its course id and its own id.
                    Jump.jumpVideoResourcesDetailsActivityFromVideoResources(getContext(), skuId, 0, productCatalogChildrenInfo.getCourseId(), productCatalogChildrenInfo.getId(), "");
                } else if (o instanceof ProductRelateCourseItemChildrenInfo) {
                    ProductRelateCourseItemChildrenInfo bean = (ProductRelateCourseItemChildrenInfo) o;
                    // A single related resource is routed by kind: video page, exam by paper id,
                    // or the material dialog.
                    if (bean.isVideo()) {
                        Jump.jumpVideoResourcesDetailsActivityFromVideoChapter(getContext(), skuId, 0, bean.getCourseId(), bean.getCourseItemId(), "", bean.getRelateCourseId(), bean.getRelateCourseItemId(), bean.getResId());
                    } else if (bean.isPaper()) {
                        TopicTool.getInstance().toExamFromPaperId(getContext(), presenter, bean.getResId());
                    } else if (bean.isMtr()) {
                        studyDataDialog.setNewInstance(bean).show();
                    }

                } else if (o instanceof ProductRelateCourseItemInfo) {
                    ProductRelateCourseItemInfo bean = (ProductRelateCourseItemInfo) o;
                    // Videos and papers show a picker over the related resources; materials go
                    // straight to the study dialog.
                    if (bean.isVideo() || bean.isPaper()) {
                        // The list is refilled and the click listener replaced on each tap, so the
                        // dialog always acts on the latest item.
                        listDialog.setNewDatas(0, bean.getRelateRes()).setOnItemClickListener(new ListDialog.OnItemClickListener<ProductRelateCourseItemChildrenInfo>() {

                            @Override
                            public void onClick(ProductRelateCourseItemChildrenInfo childrenInfo) {
                                if (childrenInfo.isVideo()) {
                                    // Source 1 opens the live-chapter form of the video page; any
                                    // other value opens the video-chapter form.
                                    if (soure == 1) {
                                        Jump.jumpVideoResourcesDetailsActivityFromLiveChapter(getContext(), skuId, 0, childrenInfo.getCourseId(), childrenInfo.getCourseItemId(), "", childrenInfo.getRelateCourseId(), childrenInfo.getRelateCourseItemId(), childrenInfo.getResId());
                                    } else {
                                        Jump.jumpVideoResourcesDetailsActivityFromVideoChapter(getContext(), skuId, 0, childrenInfo.getCourseId(), childrenInfo.getCourseItemId(), "", childrenInfo.getRelateCourseId(), childrenInfo.getRelateCourseItemId(), childrenInfo.getResId());
                                    }
                                } else if (childrenInfo.isPaper()) {
                                    TopicTool.getInstance().toExamFromPaperId(getContext(), presenter, childrenInfo.getResId());
                                }
                            }

                        }).show();
                    } else if (bean.isMtr()) {
                        studyDataDialog.setNewInstance(bean.getRelateRes()).show();
                    }
                }

            }
        });
        recycler.setAdapter(catalogAdapter);
    }


    @Override
    public void lazyLoad() {
        if (!isLazyLoad) return;
        // Reads the saved course record. Its item list is copied into a new ArrayList, so changes
        // the adapter makes to its list do not alter the record's own list.
        ResourcesCouresInfo couresInfo = ResourcesCouresInfoHelper.getInstance().query(courseId);
        catalogAdapter.setNewInstance(new ArrayList<>(couresInfo.getCourseItemList()));
        // The empty view is set on every load but shown only when the stored course has no items.
        catalogAdapter.setEmptyView(R.layout.view_empty);
        if (couresInfo.getCourseItemList().size() == 0)
            catalogAdapter.setUseEmpty(true);
        else catalogAdapter.setUseEmpty(false);
    }

    @Override
    public void onEventBusMain(EvenBusInfo msg) {
        // Reloads after a deletion elsewhere, but only while this fragment is not the page the
        // user sees.
        if (!getUserVisibleHint() && msg.isTag("download_delete")) {
            lazyLoad();
        }
    }
}
