/*
 * Builds a home screen from several chained network loads and shows it as a list of typed rows,
 * plus a separate strip of live resources. onRefresh clears the material and article lists and
 * starts two requests. The material request runs locationZiKaoPosition, then loadWenZhangList,
 * then loadShouye, and each step goes on to the next whether it succeeds or fails. loadShouye
 * turns the response and the two collected lists into ordered nodes in shouYeTagInfos.
 * ShouYeAdapter maps each node to a view type, and a provider registered under the same number
 * draws it; a material row can also download and open its file.
 */
package com.zenbetia.fragment;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.baseframework.customspan.MyImageSpan;
import com.baseframework.customspan.RoundBackgroundColorSpan;
import com.baseframework.customview.RoundImageView;
import com.baseframework.customview.banner.Banner;
import com.baseframework.download.DownloadCallListener;
import com.baseframework.download.RetrofitDownLoad;
import com.baseframework.recycle.BaseRecyclerView;
import com.baseframework.tools.DateUtil;
import com.baseframework.tools.FileUtils;
import com.baseframework.tools.GlideTools;
import com.baseframework.tools.PreferenceUtils;
import com.chad.library.adapter.base.BaseNodeAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ralvario.R;
import com.ralvario.activity.NewsActivity;
import com.ralvario.activity.ZiLiaoActivity;
import com.ralvario.activity.jump.Jump;
import com.ralvario.base.BaseFragment;
import com.ralvario.constant.Constant;
import com.ralvario.customview.WordImgTextView;
import com.ralvario.fragment.ProductTagInfo;
import com.ralvario.helper.DownLoadInfoHelper;
import com.ralvario.info.BannerInfo;
import com.ralvario.info.DownLoadInfo;
import com.ralvario.info.EvenBusInfo;
import com.ralvario.info.ProductDetailInfo;
import com.ralvario.info.ResourcesDetailInfo;
import com.ralvario.info.WenZhangInfo;
import com.ralvario.info.ZiLiaoChildInfo;
import com.ralvario.info.ZiLiaoInfo;
import com.ralvario.info.ZiXunInfo;
import com.ralvario.mvp.interfaces.DataCallBack;
import com.ralvario.provider.TouSuProvider;
import com.ralvario.provider.videotag.BannerTagProvider;
import com.ralvario.provider.videotag.VideoProvider;
import com.ralvario.provider.videotag.VideoTagProvider;
import com.ralvario.service.InitIntentService;
import com.ralvario.tools.FileReaderUtil;
import com.ralvario.tools.OnlineServiceTools;
import com.zenbetia.info.ShouYeTagInfo;
import com.zenbetia.info.ZiKaoPositionInfo;
import com.zenbetia.info.ZiKaoShouYeInfo;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Fragment for the home screen; swipe_refresh and presenter are inherited from BaseFragment, and
 * every load below goes through presenter with a DataCallBack.
 */
public class ZiKao_ShouYeFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.datas)
    BaseRecyclerView datas;
    @BindView(R.id.choice)
    TextView choice;
    @BindView(R.id.liveings)
    BaseRecyclerView liveings;
    /**
     * Main adapter for the typed rows; created once in onActivityCreated and given a new node list
     * after each successful loadShouye.
     */
    ShouYeAdapter dataAdapter;
    /**
     * Adapter for the live-resource strip; its rows can also be removed one by one with their
     * close button.
     */
    LiveIngAdapter ingAdapter;
    /**
     * Node list rebuilt by loadShouye: it is cleared and refilled on each success, then handed to
     * dataAdapter.
     */
    ArrayList<BaseNode> shouYeTagInfos;
    /**
     * Materials from the first request of onRefresh. The success callback replaces this list,
     * while an error leaves the empty list left by onRefresh, so loadShouye can check its size.
     */
    List<ZiLiaoInfo> ziLiaoInfos;
    /**
     * Articles filled in by loadWenZhangList only when the response has at least one article;
     * otherwise it stays empty after onRefresh.
     */
    List<WenZhangInfo> articles;
    /**
     * Opens a material file that is already downloaded; created in onActivityCreated, before any
     * row can be clicked.
     */
    FileReaderUtil fileReaderUtil;

    @Override
    public int getContentView() {
        return R.layout.frag_zikao_shouye;
    }

    /**
     * Handles the three header views bound by id; the kefu case also needs presenter.
     */
    @OnClick({R.id.tongzhi, R.id.choice, R.id.kefu})
    public void OnClick(View v) {
        switch (v.getId()) {
            case R.id.kefu:
                OnlineServiceTools.toOnlineService(this, presenter);
                break;
            case R.id.tongzhi:
                Jump.needLoginTo(this, NewsActivity.class);
                break;
            case R.id.choice:
                Jump.jumpSubJectActivity(getContext(), true);
                break;
        }
    }

    /**
     * One-time setup: binds the refresh listener and creates both adapters. It must run before any
     * load, because the callbacks use dataAdapter, ingAdapter and shouYeTagInfos.
     */
    @Override
    public void onActivityCreated() {
        fileReaderUtil = new FileReaderUtil(getActivity());
        // The header shows Constant.SUBJECT_NAME now, and onRefresh sets it again so a changed
        // subject shows on reload.
        choice.setText(Constant.SUBJECT_NAME);
        swipe_refresh.setOnRefreshListener(this);
        shouYeTagInfos = new ArrayList<>();
        datas.setAdapter(dataAdapter = new ShouYeAdapter());
        // The two arguments are passed as given to setDivider; the inner lists use other values.
        datas.setDivider(20, 0);
        liveings.setAdapter(ingAdapter = new LiveIngAdapter());
        liveings.setDivider(10, 0);
    }

    /**
     * Only turns the refresh indicator on; the data requests themselves start in onRefresh.
     */
    @Override
    public void lazyLoad() {
        swipe_refresh.setRefreshing(true);
    }

    /**
     * Resets the collected lists and starts two independent requests. Only the material request
     * leads to the main list, through the chain that ends in loadShouye, and only loadShouye turns
     * the indicator off.
     */
    @Override
    public void onRefresh() {
        // The lists are created lazily and then cleared, so a failed request below leaves them
        // empty instead of holding the previous refresh's data.
        if (ziLiaoInfos == null) {
            ziLiaoInfos = new ArrayList<>();
        }
        ziLiaoInfos.clear();
        if (articles == null) {
            articles = new ArrayList<>();
        }
        articles.clear();
        choice.setText(Constant.SUBJECT_NAME);
        // Material request for the current subject code. Success or failure, the chain goes on to
        // locationZiKaoPosition, so one failed step never stops the home list from loading.
        presenter.loadZiKaoZiliaos(Constant.SUBJECT_CODE, 1, 2, "Y", new DataCallBack<ArrayList<ZiLiaoInfo>>() {
            @Override
            public void onSuccess(ArrayList<ZiLiaoInfo> ziLiaoInfos) {
                // Replaces the field with the list from the response instead of copying into the
                // cleared list.
                ZiKao_ShouYeFragment.this.ziLiaoInfos = ziLiaoInfos;
                locationZiKaoPosition();
            }

            @Override
            public void onError(String code, String msg) {
                locationZiKaoPosition();
            }
        });
        // Live-resource request, running in parallel with the chain; it touches only ingAdapter
        // and the liveings strip.
        presenter.loadIngLiveResources(Constant.SUBJECT_ID, Constant.SUBJECT_CLASSIFY_ID, new DataCallBack<ArrayList<ResourcesDetailInfo>>() {
            @Override
            public void onSuccess(ArrayList<ResourcesDetailInfo> resourcesDetailInfos) {
                ingAdapter.setNewInstance(resourcesDetailInfos);
                // The strip is hidden when the response is null or empty and when the request
                // fails, so it shows only when there is something to show.
                if (resourcesDetailInfos == null || resourcesDetailInfos.size() == 0) {
                    liveings.setVisibility(View.GONE);
                } else {
                    liveings.setVisibility(View.VISIBLE);

                }
            }

            @Override
            public void onError(String code, String msg) {
                liveings.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Makes sure a province id is stored before articles are requested. -1 in preferences means
     * none is stored; only then is the location request made, and either outcome goes on to
     * loadWenZhangList.
     */
    private void locationZiKaoPosition() {
        int provinceId = (int) PreferenceUtils.getInstance().get("provinceId", -1);
        if (provinceId == -1) {
            presenter.locationZiKaoPosition(new DataCallBack<ZiKaoPositionInfo>() {
                @Override
                public void onSuccess(ZiKaoPositionInfo ziKaoPositionInfo) {
                    // Stores the located province id and name, so later refreshes skip the
                    // location request and read the id straight away.
                    PreferenceUtils.getInstance().put("provinceId", ziKaoPositionInfo.getId());
                    PreferenceUtils.getInstance().put("provinceName", ziKaoPositionInfo.getProvince_name());
                    loadWenZhangList();
                }

                @Override
                public void onError(String code, String msg) {
                    // On a failed location nothing is stored, so loadWenZhangList reads -1, and
                    // the next refresh tries the location again.
                    loadWenZhangList();
                }
            });
        } else {
            loadWenZhangList();
        }
    }

    /**
     * Loads articles for the stored province id, which is -1 if locating failed, then always goes
     * on to loadShouye.
     */
    private void loadWenZhangList() {
        int provinceId = (int) PreferenceUtils.getInstance().get("provinceId", -1);
        presenter.loadZiKaoWenZhangList("", provinceId, 1, 2, new DataCallBack<ZiXunInfo>() {
            @Override
            public void onSuccess(ZiXunInfo ziXunInfo) {
                // Keeps the empty list from onRefresh when the response is null or has no
                // articles, so loadShouye can rely on a non-null list with a size.
                if (ziXunInfo != null && ziXunInfo.getArticles().size() != 0) {
                    articles = ziXunInfo.getArticles();
                }
                loadShouye();
            }

            @Override
            public void onError(String code, String msg) {
                loadShouye();
            }
        });
    }

    /**
     * Last step of the chain. It builds the node list in a fixed order, and each section is added
     * only when its source list is not empty: slideshow, icons, combined articles and materials,
     * the open-live tag, product tags of type ZhiNan, the Zhibo tag, the Study tag, then all other
     * product tags. The report row with dataType 5 is always added last. The list then goes to the
     * adapter and the indicator stops.
     */
    private void loadShouye() {
        presenter.loadZiKaoShouYe(Constant.SUBJECT_ID, Constant.SUBJECT_CLASSIFY_ID, new DataCallBack<ZiKaoShouYeInfo>() {
            @Override
            public void onSuccess(ZiKaoShouYeInfo ziKaoShouYeInfo) {
                // The same list object is reused, so it is emptied before being refilled.
                shouYeTagInfos.clear();
                if (ziKaoShouYeInfo.getSlideshow().size() != 0) {
                    ShouYeTagInfo shouYeTagInfo = new ShouYeTagInfo();
                    // dataType values 0, 1, 2 and 5 are read by getItemType and become view types
                    // 0, 1, 2 and 9.
                    shouYeTagInfo.setDataType(0);
                    shouYeTagInfo.setName("轮播图");
                    shouYeTagInfo.setBanners(ziKaoShouYeInfo.getSlideshow());
                    shouYeTagInfos.add(shouYeTagInfo);
                }
                if (ziKaoShouYeInfo.getBanners().size() != 0) {
                    ShouYeTagInfo shouYeTagInfo = new ShouYeTagInfo();
                    shouYeTagInfo.setDataType(1);
                    shouYeTagInfo.setName("四个ICON");
                    shouYeTagInfo.setBanners(ziKaoShouYeInfo.getBanners());
                    shouYeTagInfos.add(shouYeTagInfo);
                }
                // Articles and materials share one node. The section appears if either list has
                // items, and ZiXunProVider hides whichever half is empty.
                if (ziLiaoInfos.size() != 0 || articles.size() != 0) {
                    ShouYeTagInfo shouYeTagInfo = new ShouYeTagInfo();
                    shouYeTagInfo.setDataType(2);
                    shouYeTagInfo.setName("头条与资料");
                    if (ziLiaoInfos.size() != 0) {
                        shouYeTagInfo.setZiLiaoInfos(ziLiaoInfos);
                    }
                    if (articles.size() != 0) {
                        shouYeTagInfo.setArticles(articles);
                    }
                    shouYeTagInfos.add(shouYeTagInfo);
                }
                if (ziKaoShouYeInfo.getZhiboOpen().size() != 0) {
                    // This and the next tags are ProductTagInfo nodes, so getItemType sends them
                    // to view type 3 or 4 depending on isBanner.
                    ProductTagInfo shouYeTagInfo = new ProductTagInfo();
                    shouYeTagInfo.setSkuTagName("直播公开课");
                    shouYeTagInfo.setSkuTagType("ZhiboOpen");
                    // Only the open-live tag is given a drawable here.
                    shouYeTagInfo.setDrawableId(R.drawable.shouye_icon);
                    shouYeTagInfo.setProducts(ziKaoShouYeInfo.getZhiboOpen());
                    shouYeTagInfos.add(shouYeTagInfo);
                }
                if (ziKaoShouYeInfo.getProductTags().size() != 0) {
                    ArrayList<ProductTagInfo> productTags = new ArrayList<>();
                    // First pass over the product tags: only tags whose type is "ZhiNan" go here.
                    // The second pass below adds the rest, so the ZhiNan tags come before the
                    // Zhibo and Study sections and the others after them.
                    for (int i = 0; i < ziKaoShouYeInfo.getProductTags().size(); i++) {
                        if (ziKaoShouYeInfo.getProductTags().get(i).getSkuTagType().equals("ZhiNan")) {
                            productTags.add(ziKaoShouYeInfo.getProductTags().get(i));
                        }
                    }
                    shouYeTagInfos.addAll(productTags);
                }
                if (ziKaoShouYeInfo.getZhibo().size() != 0) {
                    ProductTagInfo shouYeTagInfo = new ProductTagInfo();
                    shouYeTagInfo.setSkuTagName("报考专业·全科");
                    shouYeTagInfo.setSkuTagType("Zhibo");
                    shouYeTagInfo.setProducts(ziKaoShouYeInfo.getZhibo());
                    shouYeTagInfos.add(shouYeTagInfo);
                }
                if (ziKaoShouYeInfo.getStudy().size() != 0) {
                    ProductTagInfo shouYeTagInfo = new ProductTagInfo();
                    shouYeTagInfo.setSkuTagName("示例精选·单科");
                    shouYeTagInfo.setSkuTagType("Study");
                    shouYeTagInfo.setProducts(ziKaoShouYeInfo.getStudy());
                    shouYeTagInfos.add(shouYeTagInfo);
                }
                // Second pass, the complement of the first: every product tag not of type
                // "ZhiNan". For example, tags [ZhiNan, A, ZhiNan, B] come out as ZhiNan, ZhiNan
                // here and A, B in the later pass, each in its original order.
                if (ziKaoShouYeInfo.getProductTags().size() != 0) {
                    ArrayList<ProductTagInfo> productTags = new ArrayList<>();
                    for (int i = 0; i < ziKaoShouYeInfo.getProductTags().size(); i++) {
                        if (!ziKaoShouYeInfo.getProductTags().get(i).getSkuTagType().equals("ZhiNan")) {
                            productTags.add(ziKaoShouYeInfo.getProductTags().get(i));
                        }
                    }
                    shouYeTagInfos.addAll(productTags);
                }
                // Added with no condition, so a successful load always shows at least this row.
                ShouYeTagInfo shouYeTagInfo = new ShouYeTagInfo();
                shouYeTagInfo.setDataType(5);
                shouYeTagInfo.setName("举报电话");
                shouYeTagInfos.add(shouYeTagInfo);


                dataAdapter.setNewInstance(shouYeTagInfos);
                swipe_refresh.setRefreshing(false);
                datas.setVisibility(View.VISIBLE);
            }

            @Override
            public void onError(String code, String msg) {
                // On failure the whole list is hidden rather than left with old rows, and the
                // server message is shown.
                datas.setVisibility(View.GONE);
                toast(msg);
                swipe_refresh.setRefreshing(false);
            }
        });
    }

    @Override
    public void onEventBusMain(EvenBusInfo busInfo) {
        if (busInfo.isTag("subject_refresh") || busInfo.isTag("login_success") || busInfo.isTag("position_select")) {
            swipe_refresh.setRefreshing(true);
        }
    }

    /**
     * Node adapter whose view types come from getItemType. Each provider's getItemViewType must
     * return one of those numbers, or that row type has no view.
     */
    class ShouYeAdapter extends BaseNodeAdapter {
        public ShouYeAdapter() {
            // All providers are full-span, so each row uses the whole width whatever layout
            // manager datas has.
            addFullSpanNodeProvider(new SlideshowProvider());
            addFullSpanNodeProvider(new IconProvider());
            addFullSpanNodeProvider(new ZiXunProVider());
            // The numbers passed to these providers match the view types from getItemType: 3 and 4
            // for tag rows, 5 for video details, 9 for the report row.
            addFullSpanNodeProvider(new VideoTagProvider(3));
            addFullSpanNodeProvider(new BannerTagProvider(presenter, 4));
            addFullSpanNodeProvider(new VideoProvider(5));
            addFullSpanNodeProvider(new ZhiBoOpenProvider());
            addFullSpanNodeProvider(new ZhiBoProvider());
            addFullSpanNodeProvider(new StudyProvider());
            addFullSpanNodeProvider(new TouSuProvider(9));


        }

        /**
         * Chooses a view type by node class and flag. A ShouYeTagInfo with a dataType other than
         * 0, 1, 2 or 5, and a node of any other class, fall through to 0 and are drawn by the
         * slideshow provider.
         */
        @Override
        protected int getItemType(@NonNull List<? extends BaseNode> list, int i) {
            BaseNode node = list.get(i);
            if (node instanceof ShouYeTagInfo) {
                ShouYeTagInfo tagInfo = (ShouYeTagInfo) node;
                if (tagInfo.getDataType() == 0) {
                    return 0;
                } else if (tagInfo.getDataType() == 1) {
                    return 1;
                } else if (tagInfo.getDataType() == 2) {
                    return 2;
                } else if (tagInfo.getDataType() == 5) {
                    // dataType 5 maps to view type 9, the number given to TouSuProvider.
                    return 9;
                }

            } else if (node instanceof ProductTagInfo) {
                ProductTagInfo tagInfo = (ProductTagInfo) node;
                // A product tag uses BannerTagProvider (4) when isBanner is true and
                // VideoTagProvider (3) otherwise.
                return tagInfo.isBanner() ? 4 : 3;
            } else if (node instanceof ProductDetailInfo) {
                ProductDetailInfo tagInfo = (ProductDetailInfo) node;
                // The flags are checked in this order, so a detail with several flags set takes
                // the first match: video 5, open 6, live 7, study 8. With none set it returns -1,
                // a number no provider here registers.
                if (tagInfo.isVideo()) {
                    return 5;
                } else if (tagInfo.isOpen()) {
                    return 6;
                } else if (tagInfo.isLive()) {
                    return 7;
                } else if (tagInfo.isStudy()) {
                    return 8;
                }
                return -1;
            }
            return 0;
        }
    }

    /**
     * Draws the icon row as an inner list of BannerInfo items.
     */
    class IconProvider extends BaseNodeProvider {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_zikao_shouye_icon_provider;
        }

        @Override
        public void convert(@NonNull BaseViewHolder baseViewHolder, @Nullable BaseNode baseNode) {

            BaseRecyclerView icons = baseViewHolder.getView(R.id.icons);
            ShouYeTagInfo tagInfo = (ShouYeTagInfo) baseNode;
            // The inner adapter is created on the first bind only; later binds of a reused view
            // holder just swap in the new banners, so adapters don't pile up.
            if (icons.getAdapter() == null) {
                icons.setAdapter(new IconAdapter(tagInfo.getBanners()));
            } else {
                ((IconAdapter) icons.getAdapter()).setNewInstance(tagInfo.getBanners());
            }
        }

        class IconAdapter extends BaseQuickAdapter<BannerInfo, BaseViewHolder> {
            public IconAdapter(List<BannerInfo> data) {
                super(R.layout.item_zikao_shouye_icon, data);
            }

            @Override
            protected void convert(@NonNull BaseViewHolder baseViewHolder, BannerInfo bannerInfo) {
                ImageView item_img = baseViewHolder.getView(R.id.item_img);
                TextView item_tv = baseViewHolder.getView(R.id.item_tv);

                bannerInfo.downloadImgUrl(getContext(), item_img);
                item_tv.setText(bannerInfo.getTitle());
                // The click listener is set again on each bind so it always captures the
                // BannerInfo now shown in this holder.
                baseViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Passes "10" and the subject code to Jump.jumpBanner; the slideshow
                        // passes an empty string in the same position.
                        Jump.jumpBanner(getContext(), presenter, bannerInfo, "10", Constant.SUBJECT_CODE);
                    }
                });
            }
        }

    }

    /**
     * Draws the slideshow row with a Banner view fed from the node's banners.
     */
    class SlideshowProvider extends BaseNodeProvider {
        @Override
        public int getItemViewType() {
            return 0;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_zikao_shouye_slideshow;
        }

        @Override
        public void convert(@NonNull BaseViewHolder baseViewHolder, @Nullable BaseNode baseNode) {
            ShouYeTagInfo shouYeTagInfo = (ShouYeTagInfo) baseNode;
            Banner banners = baseViewHolder.getView(R.id.banners);
            // Ties the banner to the lifecycle of this fragment's parent fragment; this runs on
            // each bind, not once per view.
            banners.addBannerLifecycleObserver(getParentFragment());
            banners.setDatas(shouYeTagInfo.getBanners());
            banners.setOnItemClickListener(new Banner.OnItemClickListener<BannerInfo>() {
                @Override
                public void onItemClick(BannerInfo bannerInfo, int position) {
                    // Same jump as the icons, but with an empty string where the icon row passes
                    // "10".
                    Jump.jumpBanner(getContext(), presenter, bannerInfo, "", Constant.SUBJECT_CODE);
                }
            });
        }
    }

    /**
     * Draws the combined articles and materials row. Each half is a section with a "more" link and
     * an inner list, hidden when its list is empty.
     */
    class ZiXunProVider extends BaseNodeProvider {

        @Override
        public int getItemViewType() {
            return 2;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_zikao_shouye_zixun_provider;
        }

        @Override
        public void convert(@NonNull BaseViewHolder baseViewHolder, @Nullable BaseNode baseNode) {
            ShouYeTagInfo shouYeTagInfo = (ShouYeTagInfo) baseNode;


            View toutiao_view = baseViewHolder.getView(R.id.toutiao_view);
            View toutiao_more = baseViewHolder.getView(R.id.toutiao_more);
            BaseRecyclerView toutiaos = baseViewHolder.getView(R.id.toutiaos);
            View ziliao_view = baseViewHolder.getView(R.id.ziliao_view);
            View ziliao_more = baseViewHolder.getView(R.id.ziliao_more);
            BaseRecyclerView ziliaos = baseViewHolder.getView(R.id.ziliaos);
            toutiao_more.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Jump.jumpZiKao_WenZhangActivity(getContext(), "头条", "");
                }
            });
            // The articles section is hidden when the node has no articles, which loadShouye
            // allows as long as materials exist.
            if (shouYeTagInfo.getArticles().size() == 0) {
                toutiao_view.setVisibility(View.GONE);
            } else {
                toutiao_view.setVisibility(View.VISIBLE);
                // The divider is only added when the inner adapter is first created, so a reused
                // holder doesn't add it again.
                if (toutiaos.getAdapter() == null) {
                    toutiaos.setDivider(10, 0);
                    toutiaos.setAdapter(new TouTiaoAdapter(shouYeTagInfo.getArticles()));
                } else {
                    ((TouTiaoAdapter) toutiaos.getAdapter()).setNewInstance(shouYeTagInfo.getArticles());
                }
            }
            ziliao_more.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Jump.to(getContext(), ZiLiaoActivity.class);
                }
            });
            // The materials section follows the same rule: hidden when empty, adapter and divider
            // created once, data swapped on later binds.
            if (shouYeTagInfo.getZiLiaoInfos().size() == 0) {
                ziliao_view.setVisibility(View.GONE);
            } else {
                ziliao_view.setVisibility(View.VISIBLE);
                if (ziliaos.getAdapter() == null) {
                    ziliaos.setDivider(10, 0);
                    ziliaos.setAdapter(new ZiLiaoAdapter(shouYeTagInfo.getZiLiaoInfos()));
                } else {
                    ((ZiLiaoAdapter) ziliaos.getAdapter()).setNewInstance(shouYeTagInfo.getZiLiaoInfos());
                }
            }

        }

        /**
         * Lists articles with a hot icon in front of the title.
         */
        class TouTiaoAdapter extends BaseQuickAdapter<WenZhangInfo, BaseViewHolder> {
            public TouTiaoAdapter(List<WenZhangInfo> data) {
                super(R.layout.item_zikao_shouye_toutiao, data);
            }

            @Override
            protected void convert(@NonNull BaseViewHolder baseViewHolder, WenZhangInfo wenZhangInfo) {
                TextView title = baseViewHolder.getView(butterknife.R.id.title);
                // Builds "热" + two spaces + the title, and the image span then replaces just the
                // first character with the hot drawable. For a title "T" the text is "热  T" and
                // the span covers index 0 up to 1.
                String name = "热" + "  " + wenZhangInfo.getArtTitle();
                SpannableString spannableString = new SpannableString(name);
                MyImageSpan myImageSpan = new MyImageSpan(getContext(),R.drawable.hot);
                spannableString.setSpan(myImageSpan,0,"热".length() , Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                title.setText(spannableString);
                baseViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Opens the article detail page by article id.
                        Jump.jumpWenZhangDetail(getContext(), wenZhangInfo.getId());
                    }
                });
            }

        }

        /**
         * Lists materials with a file-type badge; clicking a row downloads the file or opens it if
         * already downloaded.
         */
        class ZiLiaoAdapter extends BaseQuickAdapter<ZiLiaoInfo, BaseViewHolder> {
            public ZiLiaoAdapter(List<ZiLiaoInfo> data) {
                super(R.layout.item_zikao_shouye_ziliao, data);
            }

            @Override
            protected void convert(@NonNull BaseViewHolder baseViewHolder, ZiLiaoInfo ziLiaoInfo) {
                TextView title = baseViewHolder.getView(butterknife.R.id.title);
                ZiLiaoChildInfo ziLiaoChildInfo;
                // Only the first detail entry is used. When the list is empty or its first entry
                // is null, an empty ZiLiaoChildInfo is used so the code below still has an object
                // to read.
                if (ziLiaoInfo.getStudyMaterialDetailList().size() == 0 || ziLiaoInfo.getStudyMaterialDetailList().get(0) == null) {
                    ziLiaoChildInfo = new ZiLiaoChildInfo();
                } else {
                    ziLiaoChildInfo = ziLiaoInfo.getStudyMaterialDetailList().get(0);
                }
                // The badge is the file type in upper case, followed by two spaces and the
                // material name. For type "pdf" and name "N" the text is "PDF  N", and the span
                // from 0 to 3 covers just "PDF".
                String name = ziLiaoChildInfo.getFileType().toUpperCase() + "  " + ziLiaoInfo.getName();
                SpannableString spannableString = new SpannableString(name);
                spannableString.setSpan(new RoundBackgroundColorSpan(0xfffe3336, 0xffffffff, 50, 0, true), 0, ziLiaoChildInfo.getFileType().length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                title.setText(spannableString);
                // The download URL is kept as the title's tag. The click handler reads it back,
                // and the download callbacks compare against it, so progress is only recorded
                // while this row still shows the same file. Success and failure are always
                // recorded.
                title.setTag(ziLiaoChildInfo.getDataUrl());
                // Copy captured by the click handler to report the material's id through
                // presenter.saveZiliao.
                ZiLiaoChildInfo finalZiLiaoChildInfo = ziLiaoChildInfo;
                title.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Downloads need a logged-in user; otherwise the handler goes to login and
                        // does nothing else.
                        if (!isLogin()) {
                            toLogin();
                            return;
                        }
                        String tag = (String) view.getTag();
                        // Local path from the app file directory, the "FreeData" name and the file
                        // name taken from the URL; the same path is stored in a new record and
                        // passed to the download service.
                        String path = FileUtils.getStringFileDir(getContext()) + File.separator + "FreeData" + FileUtils.getUrlFileName(tag);
                        if (!TextUtils.isEmpty(tag)) {
                            // Download records are looked up by URL. A new URL gets a fresh record
                            // with progress 0 and status 0.
                            DownLoadInfo downLoadInfo = DownLoadInfoHelper.getInstance().query(tag);
                            if (downLoadInfo == null) {
                                downLoadInfo = new DownLoadInfo(ziLiaoInfo.getName(), tag, path, 2);
                                downLoadInfo.setProgress(0);
                                downLoadInfo.setStatus(0);
                                DownLoadInfoHelper.getInstance().instarOrupdate(downLoadInfo);
                            } else {
                                // Status 2 is what the success callback writes. A file marked 2
                                // that still exists on disk is opened instead of downloaded again.
                                // Any other known record, or a missing file, is reset to 0 and
                                // downloaded again.
                                if (new File(downLoadInfo.getPath()).exists() && downLoadInfo.getStatus() == 2) {
                                    //设置已经下载，并且把文件打开
                                    fileReaderUtil.openFileReader(downLoadInfo.getPath());
                                    return;
                                }
                                downLoadInfo.setProgress(0);
                                downLoadInfo.setStatus(0);
                                DownLoadInfoHelper.getInstance().instarOrupdate(downLoadInfo);
                            }
                            toast("开始下载");
                            // The listener is registered under the record's URL before the service
                            // starts, so callbacks are in place when the download begins.
                            RetrofitDownLoad.getInstance().addDownloadCallListener(downLoadInfo.getUrl(), new DownloadCallListener() {
                                @Override
                                public void download(long read, long count, int progress) {
                                    // Progress is written as status 1 only while this row still
                                    // shows the same URL.
                                    if (tag.equals(title.getTag())) {
                                        DownLoadInfo downLoadInfo1 = DownLoadInfoHelper.getInstance().query(tag);
                                        downLoadInfo1.setStatus(1);
                                        DownLoadInfoHelper.getInstance().instarOrupdate(downLoadInfo1, progress);

                                    }
                                }

                                @Override
                                public void success(String mDownFilePath) {
                                    // Completion is stored as progress 100 and status 2, which
                                    // makes the next click open the file instead of downloading
                                    // it.
                                    DownLoadInfo downLoadInfo1 = DownLoadInfoHelper.getInstance().query(tag);
                                    downLoadInfo1.setProgress(100);
                                    downLoadInfo1.setStatus(2);
                                    DownLoadInfoHelper.getInstance().instarOrupdate(downLoadInfo1);
                                    if (tag.equals(title.getTag())) {
                                        // Rebinds the whole home list through the provider's
                                        // adapter, and only when the row still belongs to this
                                        // file.
                                        ZiXunProVider.this.getAdapter().notifyDataSetChanged();
                                        toast("下载成功");
                                    }
                                }

                                @Override
                                public void fail(String msg) {
                                    // Failure is stored as progress 0 and status 3; a later click
                                    // resets it and tries again.
                                    DownLoadInfo downLoadInfo1 = DownLoadInfoHelper.getInstance().query(tag);
                                    downLoadInfo1.setProgress(0);
                                    downLoadInfo1.setStatus(3);
                                    DownLoadInfoHelper.getInstance().instarOrupdate(downLoadInfo1);
                                    if (tag.equals(title.getTag())) {
                                        toast("下载错误");
                                    }
                                }
                            });
                            // Starts the actual download for the path and URL, then reports the
                            // material's id through the presenter.
                            InitIntentService.startFileDown(getContext(), path, tag);
                            presenter.saveZiliao(finalZiLiaoChildInfo.getId());

                        } else {
                            // An empty URL means there is no file to fetch, so only a toast is
                            // shown.
                            toast("未上传");
                        }
                    }
                });
            }


        }

    }

    /**
     * Adapter for the live-resource strip above the main list. Each row plays an animated GIF,
     * shows the name, and has a close button that removes it from the strip.
     */
    class LiveIngAdapter extends BaseQuickAdapter<ResourcesDetailInfo, BaseViewHolder> {
        public LiveIngAdapter() {
            super(R.layout.item_zikao_live_ing);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder baseViewHolder, ResourcesDetailInfo detailInfo) {
            ImageView img = baseViewHolder.getView(R.id.img);
            TextView title = baseViewHolder.getView(butterknife.R.id.title);
            View close = baseViewHolder.getView(R.id.close);
            GlideTools.with(getContext()).asGif().load(R.drawable.live_state_1).into(img);
            title.setText(detailInfo.getName());
            close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Removes by item, not by position, so the click still removes the right entry
                    // after earlier rows have been removed. The strip hides once the last entry is
                    // gone.
                    ingAdapter.remove(detailInfo);
                    if (ingAdapter.getData().size() == 0) {
                        liveings.setVisibility(View.GONE);
                    }
                }
            });
            baseViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // Opens the live-resource detail for the clicked id; the other arguments are
                    // fixed as given.
                    Jump.jumpLiveResourcesDetailsActivity(getContext(), 0, 0, detailInfo.getId(), 0, "", 0);
                }
            });
        }
    }

    /**
     * Draws study product details (view type 8) with the same layout as ZhiBoProvider, but hides
     * the time line.
     */
    class StudyProvider extends BaseNodeProvider {

        @Override
        public int getItemViewType() {
            return 8;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_child_zikao_shouye_tag;
        }

        @Override
        public void convert(@NonNull BaseViewHolder baseViewHolder, @Nullable BaseNode baseNode) {
            ProductDetailInfo info = (ProductDetailInfo) baseNode;
            RoundImageView img = baseViewHolder.getView(R.id.img);
            TextView shortcut = baseViewHolder.getView(com.polyv.R.id.shortcut);
            WordImgTextView title = baseViewHolder.getView(butterknife.R.id.title);
            TextView guanzhu = baseViewHolder.getView(R.id.guanzhu);
            TextView oldPrice = baseViewHolder.getView(R.id.oldPrice);
            TextView price_tv = baseViewHolder.getView(R.id.price_tv);
            TextView price = baseViewHolder.getView(R.id.price);
            TextView time = baseViewHolder.getView(com.polyv.R.id.time);
            // INVISIBLE rather than GONE, so the time line keeps its space and matches
            // ZhiBoProvider rows, which use the same layout.
            time.setVisibility(View.INVISIBLE);
            shortcut.setText(info.getShortName());
            shortcut.setBackgroundResource(R.drawable.learning_img_shape);
            // A text shortcut stands in for the cover when the banner URL is empty; otherwise the
            // cover image loads with a placeholder and the shortcut is hidden.
            if (TextUtils.isEmpty(info.getBanner())) {
                shortcut.setVisibility(View.VISIBLE);
                img.setVisibility(View.GONE);
            } else {
                GlideTools.downloadImage(getContext(), info.getBanner(), img, com.baseframework.R.drawable.loading_small_icon);
                shortcut.setVisibility(View.GONE);
                img.setVisibility(View.VISIBLE);
            }
            title.setTitleFromHtml(info.getName());
            guanzhu.setText(String.format("%1$s人已关注", info.getViewNum()));
            // A real price of 0 shows the free label and hides both the old price and the price
            // label. When the real price differs from the list price, the old price shows only if
            // the list price is not 0. For price 100 and real price 80 both values show; for equal
            // prices only the real price shows.
            if (info.getRealPrice() == 0) {
                oldPrice.setVisibility(View.GONE);
                price_tv.setVisibility(View.GONE);
                price.setText("免费");
            } else {
                if (info.getRealPrice() != info.getPrice()) {
                    if (info.getPrice() == 0) {
                        oldPrice.setVisibility(View.GONE);
                    } else {
                        oldPrice.setVisibility(View.VISIBLE);
                    }
                    price_tv.setVisibility(View.VISIBLE);
                    oldPrice.setText(info.getPrice2Yuan());
                    price.setText(info.getRealPrice2Y());
                } else {
                    oldPrice.setVisibility(View.GONE);
                    price_tv.setVisibility(View.VISIBLE);
                    oldPrice.setText(info.getPrice2Yuan());
                    price.setText(info.getRealPrice2Y());
                }

            }
            baseViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Study items open the package product page, while the two live providers open
                    // the live product page.
                    Jump.jumpPkgProductActivity(getContext(), info.getId());
                }
            });
        }
    }

    /**
     * Draws open live-class details (view type 6): teacher avatar, start time, title, follower
     * count and an action label.
     */
    class ZhiBoOpenProvider extends BaseNodeProvider {
        @Override
        public int getItemViewType() {
            return 6;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_zikao_shouye_live;

        }

        @Override
        public void convert(@NonNull BaseViewHolder baseViewHolder, @Nullable BaseNode baseNode) {
            ProductDetailInfo info = (ProductDetailInfo) baseNode;
            ImageView teacher = baseViewHolder.getView(R.id.teacher);
            TextView time = baseViewHolder.getView(com.polyv.R.id.time);
            TextView title = baseViewHolder.getView(butterknife.R.id.title);
            TextView desc = baseViewHolder.getView(R.id.desc);
            TextView status_name = baseViewHolder.getView(R.id.status_name);
            // Without teachers a default avatar and only the follower count are shown; otherwise
            // the first teacher's image and name are used.
            if (info.getTeacherList().size() == 0) {
                teacher.setImageResource(R.drawable.wode_head);
                desc.setText(info.getViewNum() + "关注");
            } else {
                GlideTools.downloadImage(getContext(), info.getTeacherList().get(0).getShowImg(), teacher, R.drawable.wode_head);
                desc.setText(String.format("老师：%1$s %2$s关注", info.getTeacherList().get(0).getShowName(),info.getViewNum()));
            }
            // The start time is reformatted by DateUtil with the pattern given.
            time.setText(DateUtil.StringToString(info.getStartTime(), "yyyy.MM.dd HH:mm:ss"));
            title.setText(info.getName());
            // The action label depends only on isOpen: one text when it is true, another when it
            // is false.
            if (info.isOpen()) {
                status_name.setText("立即预约");
            } else {
                status_name.setText("立即学习");
            }
            baseViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Jump.jumpLiveProductDetailsActivity(getContext(), info.getId());
                }
            });

        }
    }

    /**
     * Draws live product details (view type 7). It matches StudyProvider except that the time line
     * shows the start time and a click opens the live product page.
     */
    class ZhiBoProvider extends BaseNodeProvider {
        @Override
        public int getItemViewType() {
            return 7;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_child_zikao_shouye_tag;
        }

        @Override
        public void convert(@NonNull BaseViewHolder baseViewHolder, BaseNode baseNode) {
            ProductDetailInfo info = (ProductDetailInfo) baseNode;
            RoundImageView img = baseViewHolder.getView(R.id.img);
            TextView shortcut = baseViewHolder.getView(com.polyv.R.id.shortcut);
            WordImgTextView title = baseViewHolder.getView(butterknife.R.id.title);
            TextView guanzhu = baseViewHolder.getView(R.id.guanzhu);
            TextView oldPrice = baseViewHolder.getView(R.id.oldPrice);
            TextView price_tv = baseViewHolder.getView(R.id.price_tv);
            TextView price = baseViewHolder.getView(R.id.price);
            TextView time = baseViewHolder.getView(com.polyv.R.id.time);
            // Made visible explicitly because this layout is shared with StudyProvider, which
            // hides the time line.
            time.setVisibility(View.VISIBLE);
            time.setText("直播：" + info.getStartTimeStr());
            shortcut.setText(info.getShortName());
            shortcut.setBackgroundResource(R.drawable.learning_img_shape);
            if (TextUtils.isEmpty(info.getBanner())) {
                shortcut.setVisibility(View.VISIBLE);
                img.setVisibility(View.GONE);
            } else {
                GlideTools.downloadImage(getContext(), info.getBanner(), img, com.baseframework.R.drawable.loading_small_icon);
                shortcut.setVisibility(View.GONE);
                img.setVisibility(View.VISIBLE);
            }
            title.setTitleFromHtml(info.getName());
            guanzhu.setText(String.format("%1$s人已关注", info.getViewNum()));
            // Same price rules as StudyProvider: free when the real price is 0, old price shown
            // only when the prices differ and the list price is not 0.
            if (info.getRealPrice() == 0) {
                oldPrice.setVisibility(View.GONE);
                price_tv.setVisibility(View.GONE);
                price.setText("免费");
            } else {
                if (info.getRealPrice() != info.getPrice()) {
                    if (info.getPrice() == 0) {
                        oldPrice.setVisibility(View.GONE);
                    } else {
                        oldPrice.setVisibility(View.VISIBLE);
                    }
                    price_tv.setVisibility(View.VISIBLE);
                    oldPrice.setText(info.getPrice2Yuan());
                    price.setText(info.getRealPrice2Y());
                } else {
                    oldPrice.setVisibility(View.GONE);
                    price_tv.setVisibility(View.VISIBLE);
                    oldPrice.setText(info.getPrice2Yuan());
                    price.setText(info.getRealPrice2Y());
                }

            }
            baseViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Jump.jumpLiveProductDetailsActivity(getContext(), info.getId());
                }
            });
        }
    }

}
