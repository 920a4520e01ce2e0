/*
 * Shows one classify code's articles, 15 per page, in a swipe-refreshable recycler and opens an
 * article's detail screen on tap. onRefresh resets page to 1, bumps loadSeq and fetches, while
 * load-more fetches the current page. Both paths go through loadWenZhangList, whose callback
 * decides from page whether to replace or append rows and when to advance. The province id and
 * name are read from preferences on each request and refresh, and tv_c opens the position picker.
 */
package com.zenbetia.activity;

import android.content.Context;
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
import com.baseframework.tools.PreferenceUtils;
import com.ralvario.R;
import com.ralvario.activity.jump.Jump;
import com.ralvario.base.BaseActivity;
import com.ralvario.info.EvenBusInfo;
import com.ralvario.info.WenZhangInfo;
import com.ralvario.info.ZiXunInfo;
import com.ralvario.mvp.interfaces.DataCallBack;

import java.util.ArrayList;

public class ZiKao_WenZhangActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener{

    @BindView(R.id.tv_p)
    TextView tv_p;

    /**
     * Built in init with WenZhangHolder rows; its load state (success, failed, drained) is set
     * only from the request callbacks.
     */
    BaseRecycleLoadmoreAdapter<WenZhangInfo> wenzhangAdapter;
    String classifyCode, title;
    /**
     * Next page to request: 1 after a refresh, advanced only when a page comes back with rows and,
     * past page 1, more to come.
     */
    int page;
    // Raised on each reload from page 1, so replies to page requests sent before it are dropped.
    int loadSeq = 0;

    @Override
    public void init() {
        classifyCode = getIntent().getStringExtra("classifyCode");
        title = getIntent().getStringExtra("title");

        getBaseToolBar().setTitle(title);
        swipe_refresh.setOnRefreshListener(this);
        wenzhangAdapter = new BaseRecycleLoadmoreAdapter<WenZhangInfo>(this){
            @Override
            public RecyclerView.ViewHolder getCustomHolder(Context context, ViewGroup parent, int type, View view) {
                return new WenZhangHolder(context, view);
            }

            @Override
            public int getCustomView(int type) {
                return R.layout.item_zikao_wenzhang;
            }
        };

        wenzhangAdapter.setOnItemClickListener(new RecycleBaseAdapter.OnItemClickListener<WenZhangInfo>() {
            @Override
            public void onItemClick(View view, WenZhangInfo info, int pos, long id) {
                Jump.jumpWenZhangDetail(activity, info.getId());
            }
        });
        wenzhangAdapter.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void loadMore() {
                loadWenZhangList();
            }
        });
        recycler.setAdapter(wenzhangAdapter);
        // This only switches the refresh indicator on; fetches start in onRefresh and in the
        // load-more listener.
        swipe_refresh.setRefreshing(true);
    }

    @Override
    public void onRefresh() {
        page = 1;
        loadSeq++;
        String positionName = (String) PreferenceUtils.getInstance().get("provinceName", "全国");
        tv_p.setText(positionName);
        loadWenZhangList();
    }

    @OnClick({R.id.tv_c})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.tv_c:
                Jump.to(this, ZiKao_PositionActivity.class);
                break;
        }
    }

    void loadWenZhangList(){
        final int seq = loadSeq;
        // -1 is sent when no province id is saved. Only loadSeq is captured here; the callback
        // reads the page field as it stands when the reply arrives.
        int parentPositCode = (int) PreferenceUtils.getInstance().get("provinceId", -1);
        presenter.loadZiKaoWenZhangList(classifyCode, parentPositCode, page, 15, new DataCallBack<ZiXunInfo>() {

            @Override
            public void onSuccess(ZiXunInfo ziXunInfo) {
                // Returning early also leaves page, the adapter and the refresh indicator to the
                // newer request.
                if (seq != loadSeq) {
                    return;
                }

                ArrayList<WenZhangInfo> wenZhangInfos = ziXunInfo.getArticles();
                // Page 1 replaces the list. For example, 15 rows back sets page to 2 for the next
                // load-more, and 0 rows shows the empty view and keeps page at 1.
                if (page == 1) {
                    wenzhangAdapter.setNewDatas(wenZhangInfos);
                    wenzhangAdapter.setLoadSuccess();
                    if (0 == wenZhangInfos.size()) {
                        empty.showNoData();
                    } else {
                        page++;
                        empty.hideNoData();
                    }
                } else {
                    empty.hideNoData();
                    wenzhangAdapter.addDatas(wenZhangInfos);
                    // When isPage() is true the adapter is marked drained and page stays put;
                    // otherwise page advances, for example from 2 to 3, and the adapter is told
                    // the load succeeded.
                    if (ziXunInfo.getPageInfo().isPage()) {
                        wenzhangAdapter.setDataDrain();
                    } else {
                        page++;
                        wenzhangAdapter.setLoadSuccess();
                    }
                }

                swipe_refresh.setRefreshing(false);
            }

            @Override
            public void onError(String errCode, String errMsg) {
                if (seq != loadSeq) {
                    return;
                }

                // A failed first page shows the empty view. A failed later page marks load-more
                // failed without changing page, so the next load-more asks for the same page
                // again.
                if (page == 1) {
                    empty.showNoData();
                    wenzhangAdapter.setLoadSuccess();
                } else {
                    wenzhangAdapter.setLoadFailed();
                    empty.hideNoData();
                }
                swipe_refresh.setRefreshing(false);
                toast(errMsg);
            }
        });
    }

    /**
     * Row for one article; its view fields are assigned by
     * ZiKao_WenZhangActivity$WenZhangHolder_ViewBinding.
     */
    class WenZhangHolder extends BaseViewHolder<WenZhangInfo> {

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

        /**
         * Loads the image with a loading drawable, renders the title as HTML, always hides state,
         * and shows the creation time and the view count, which %1$s formats through its string
         * form.
         */
        @Override
        public void setContent(WenZhangInfo info, int pos) {

            showImage(img, info.getImgUrl(), R.drawable.loading_small_icon);
            title.setHtmlFromString(info.getArtTitle());
            state.setVisibility(View.GONE);
            tx(desc, info.getCreateTime());
            tx(read, String.format( "阅读 %1$s", info.getViewNum()));
        }
    }

    @Override
    public int getContentView() {
        return R.layout.activity_zikao_wenzhang;
    }

    @Override
    public void onEventBusMain(EvenBusInfo evenBusInfo) {

        // Only the position_select tag is handled, and it just switches the refresh indicator on.
        if (evenBusInfo.isTag("position_select")) {
            swipe_refresh.setRefreshing(true);
        }
    }


}
