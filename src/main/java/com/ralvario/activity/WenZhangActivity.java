/*
 * Shows a paged list of articles for one subject, region, tag and column. init reads the intent
 * extras, builds an adapter with two row layouts and turns on the refresh spinner. onRefresh
 * resets to page 1, and load-more bumps page; both call loadWenZhangList, which requests 15 items.
 * The page field is shared by refresh, load-more and the callbacks, and a callback drops its
 * result when page has moved since its request. A region picked through tv_c arrives in
 * onEventBusMain and replaces the info used by later requests.
 */
package com.ralvario.activity;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.baseframework.customview.RoundImageView;
import com.baseframework.customview.html.HtmlTextView;
import com.baseframework.recycle.BaseRecycleLoadmoreAdapter;
import com.baseframework.recycle.BaseViewHolder;
import com.baseframework.recycle.OnLoadMoreListener;
import com.baseframework.recycle.RecycleBaseAdapter;
import com.ralvario.R;
import com.ralvario.activity.jump.Jump;
import com.ralvario.base.BaseActivity;
import com.ralvario.constant.Constant;
import com.ralvario.info.EvenBusInfo;
import com.ralvario.info.PositionInfo;
import com.ralvario.info.WenZhangInfo;
import com.ralvario.mvp.interfaces.DataCallBack;

import java.util.ArrayList;

public class WenZhangActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener{

    @BindView(R.id.tv_p)
    TextView tv_p;

    BaseRecycleLoadmoreAdapter<WenZhangInfo> wenzhangAdapter;
    /**
     * Starts at 0; onRefresh sets it to 1 and load-more adds 1, so the first request for a page
     * always comes after a refresh.
     */
    int page;
    PositionInfo info;
    String tag;
    String title;
    String subjectCode;
    String lanmuId;
    @Override
    public void init() {
        // Default region with id 1, used in requests and shown in tv_p until onEventBusMain
        // replaces it.
        info = new PositionInfo();
        info.setId(1);
        info.setName("全国");
        tag = getIntent().getStringExtra("tag");
        lanmuId = getIntent().getStringExtra("lanmuId");
        title = getIntent().getStringExtra("title");
        subjectCode = getIntent().getStringExtra("subjectCode");
        getBaseToolBar().setTitle(title);
        swipe_refresh.setOnRefreshListener(this);
        wenzhangAdapter = new BaseRecycleLoadmoreAdapter<WenZhangInfo>(this) {
            @Override
            public RecyclerView.ViewHolder getCustomHolder(Context context, ViewGroup parent, int viewType, View itemView) {
                if(viewType == 0){
                    return new WenZhangHolder(context,itemView);
                }else{
                    return new WenZhangBannerHolder(context,itemView);
                }

            }

            @Override
            public int getCustomViewType(int position) {
                // The item's type picks the row: 0 gives the standard layout and holder, and any
                // other value gives the banner ones. getCustomView and getCustomHolder must keep
                // the same split.
                return wenzhangAdapter.getData().get(position).getType();
            }

            @Override
            public int getCustomView(int viewType) {
                if(viewType == 0){
                    return R.layout.item_wenzhang;
                }else{
                    return R.layout.item_wenzhang_banner;
                }

            }
        };
        wenzhangAdapter.setOnItemClickListener(new RecycleBaseAdapter.OnItemClickListener<WenZhangInfo>() {
            @Override
            public void onItemClick(View v, WenZhangInfo info, int position, long id) {
                // The parameter info is the clicked article, not the activity's region field of
                // the same name.
                Jump.jumpWenZhangDetail(activity,info.getId());
            }
        });
        wenzhangAdapter.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void loadMore() {
                page++;
                loadWenZhangList();
            }
        });
        recycler.setAdapter(wenzhangAdapter);
        // Only shows the spinner at start; the region label and page are set later by onRefresh.
        swipe_refresh.setRefreshing(true);
    }

    @Override
    public void onRefresh() {
        page = 1;
        tv_p.setText(info.getName());
        loadWenZhangList();
    }

    void loadWenZhangList(){
        // Captures the page this request is for. Example: load-more asks for page 3, then a
        // refresh sets page to 1; when the page-3 reply arrives, 3 != 1 and it is ignored.
        final int requestPage = page;
        // A null or empty subjectCode falls back to Constant.SUBJECT_CODE; the region id comes
        // from info and the page size is fixed at 15.
        presenter.loadWenZhangList((TextUtils.isEmpty(subjectCode) ? Constant.SUBJECT_CODE : subjectCode), info.getId(), page, 15, tag, lanmuId,new DataCallBack<ArrayList<WenZhangInfo>>() {
            @Override
            public void onSuccess(ArrayList<WenZhangInfo> data) {
                if (requestPage != page) {
                    return;
                }
                // Page 1 replaces the list and shows the empty view only when it has no items;
                // later pages append, and an empty later page calls setDataDrain instead of
                // setLoadSuccess.
                if (page == 1) {
                    wenzhangAdapter.setNewDatas(data);
                    wenzhangAdapter.setLoadSuccess();
                    if (data.size() == 0) {
                        empty.showNoData();
                    } else {
                        empty.hideNoData();
                    }
                } else {
                    empty.hideNoData();
                    wenzhangAdapter.addDatas(data);
                    if(data.size() == 0){
                        wenzhangAdapter.setDataDrain();
                    }else{
                        wenzhangAdapter.setLoadSuccess();
                    }
                }
                swipe_refresh.setRefreshing(false);
            }
            @Override
            public void onError(String error_code, String msg) {
                if (requestPage != page) {
                    return;
                }
                // Rolls back a failed load-more so the next one asks for the same page again: a
                // failed page 4 sets page to 3, and the next loadMore raises it to 4. A failed
                // page 1 stays at 1.
                if (page > 1) {
                    page--;
                }
                empty.showNoData();
                wenzhangAdapter.setLoadFailed();
                swipe_refresh.setRefreshing(false);
            }
        });
    }

    @OnClick({R.id.tv_c})
    public void OnClick(View v) {
        // tv_c is the only id routed here; it opens the position picker with the current region.
        if(v.getId() == R.id.tv_c){
            Jump.jumpPositionActivity(this, info);
        }
    }

    @Override
    public void onEventBusMain(EvenBusInfo evenBusInfo) {
        // Only the "position_select" tag is handled, and its data must be a PositionInfo or the
        // cast throws. The new id and name take effect on the next load and refresh.
        if(evenBusInfo.isTag("position_select")){
            info = (PositionInfo) evenBusInfo.getData();
            swipe_refresh.setRefreshing(true);
        }
    }

    @Override
    public int getContentView() {
        return R.layout.activity_wenzhang;
    }

    class WenZhangHolder extends BaseViewHolder<WenZhangInfo>{

        @BindView(R.id.img)
        RoundImageView img;
        @BindView(R.id.title)
        HtmlTextView title;
        @BindView(R.id.state)
        TextView state;
        @BindView(R.id.desc)
        TextView desc;
        @BindView(R.id.read)
        TextView read;
        public WenZhangHolder(Context context, View itemView) {
            super(context, itemView);
        }

        @Override
        public void setContent(WenZhangInfo info, int position) {
            showImage(img,info.getArtImg(),R.drawable.loading_small_icon);
            title.setHtmlFromString(info.getArtTitle());
            // The tag label is hidden when the tag name is null or empty, but tx still receives
            // that value.
            if(TextUtils.isEmpty(info.getTagName())){
                state.setVisibility(View.GONE);
            }else{
                state.setVisibility(View.VISIBLE);
            }
            tx(state,info.getTagName());
            tx(desc,info.getCreateTime());
            // The view count is put into the read label's pattern, so a viewNum of 12 gives "阅读
            // 12".
            tx(read,String.format("阅读 %1$s",info.getViewNum()));
        }
    }

    class WenZhangBannerHolder extends BaseViewHolder<WenZhangInfo>{

        @BindView(R.id.img)
        RoundImageView img;
        @BindView(R.id.title)
        HtmlTextView title;

        public WenZhangBannerHolder(Context context, View itemView) {
            super(context, itemView);
        }

        @Override
        public void setContent(WenZhangInfo info, int position) {
            showImage(img,info.getArtImg(),R.drawable.loading_small_icon);
            title.setHtmlFromString(info.getArtTitle());
        }
    }
}
