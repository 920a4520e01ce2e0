/*
 * Shows help questions for the first question type, together with contact actions. A
 * pull-to-refresh reloads the type list, takes the first type's id, and then fetches pages of 15
 * questions through getData. The adapter's load-more listener also calls getData for later pages.
 * Both paths share page, typeId and loadSeq, and loadSeq discards replies that a newer reload has
 * overtaken. All contact views go through one OnClick handler.
 */
package com.ralvario.activity;

import android.content.DialogInterface;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.ralvario.R;
import com.ralvario.activity.jump.Jump;
import com.ralvario.adapter.CommonQuestionAdapter;
import com.ralvario.base.BaseActivity;
import com.ralvario.dialog.TitleDialog;
import com.ralvario.info.CommonQuestionInfo;
import com.ralvario.info.CommonQuestionTypeInfo;
import com.ralvario.info.EvenBusInfo;
import com.ralvario.info.base.BasePage;
import com.ralvario.mvp.interfaces.DataCallBack;
import com.ralvario.tools.OnlineServiceTools;

import java.util.ArrayList;

public class CommonQuestionActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {

    CommonQuestionAdapter adapter;


    @BindView(R.id.kefu)
    View kefu;

    /**
     * Shown in the call dialog, and handed to the call-permission request when the user confirms.
     */
    String phone = "400-000-0000";

    /**
     * The next page to request. It is reset to 1 on reload and advanced only after a reply says
     * another page exists.
     */
    int page = 1;
    int typeId = 1;
    // Raised on each reload from page 1, so replies to page requests sent before it are dropped.
    int loadSeq = 0;

    @Override
    public void init() {

        swipe_refresh.setOnRefreshListener(this);
        adapter = new CommonQuestionAdapter();
        adapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                getData();
            }
        });
        recycler.setAdapter(adapter);

        // This only turns the spinner on. The reply handlers in onRefresh and getData are what
        // turn it off.
        swipe_refresh.setRefreshing(true);
    }

    @Override
    public void onRefresh() {
        page = 1;
        // Bumped before the type request, so any page request still in flight from the previous
        // load is ignored when it answers.
        loadSeq++;

        presenter.loadCommonQuestionTypeList(new DataCallBack<ArrayList<CommonQuestionTypeInfo>>() {
            @Override
            public void onSuccess(ArrayList<CommonQuestionTypeInfo> data) {
                // With no types there are no questions to fetch, so loading ends here with the
                // empty view and the spinner is cleared directly.
                if(data.size() ==0){
                    adapter.getLoadMoreModule().loadMoreEnd();
                    adapter.setEmptyView(R.layout.view_empty);
                    swipe_refresh.setRefreshing(false);
                }else {
                    typeId = data.get(0).getId();
                    getData();
                }

            }

            @Override
            public void onError(String code, String msg) {
                toast(msg);
                swipe_refresh.setRefreshing(false);
            }
        });

    }

    void getData(){
        // Captured when the request is sent. For example, a load-more sent at loadSeq 3 whose
        // reply arrives after a refresh raised loadSeq to 4 is dropped.
        final int seq = loadSeq;
        presenter.loadCommonQuestionList(typeId,page, 15, new DataCallBack<BasePage<CommonQuestionInfo>>() {
            @Override
            public void onSuccess(BasePage<CommonQuestionInfo> data) {
                if (seq != loadSeq) return;
                ArrayList<CommonQuestionInfo> list = data.getDatas();
                if(page ==1){
                    // A page-1 reply replaces the list with a copy, so later addData calls append
                    // to the copy and not to the reply's own list.
                    adapter.setNewInstance(new ArrayList<>(list));
                    if(list.size() ==0){
                        adapter.getLoadMoreModule().loadMoreEnd();
                        adapter.setEmptyView(R.layout.view_empty);
                    }else{
                        if(data.isHasNextPage()){
                            // For example, page 1 with more to come sets page to 2, and the next
                            // load-more requests page 2.
                            page++;
                            adapter.getLoadMoreModule().loadMoreComplete();
                        }else
                            adapter.getLoadMoreModule().loadMoreEnd();
                    }
                }else{
                    adapter.addData(list);
                    if(data.isHasNextPage()){
                        page++;
                        adapter.getLoadMoreModule().loadMoreComplete();
                    }else
                        adapter.getLoadMoreModule().loadMoreEnd();
                }

                swipe_refresh.setRefreshing(false);
            }

            @Override
            public void onError(String code, String msg) {
                if (seq != loadSeq) return;
                swipe_refresh.setRefreshing(false);
                adapter.setUseEmpty(false);
                // A failed first page leaves load-more in its complete state. A failed later page
                // is marked failed and page is not advanced, so the same page is requested again.
                if(page ==1)
                    adapter.getLoadMoreModule().loadMoreComplete();
                else
                    adapter.getLoadMoreModule().loadMoreFail();
                toast(msg);
            }
        });


    }


    @OnClick({R.id.phone, R.id.online, R.id.wx, R.id.feedback, R.id.all})
    public void OnClick(View v) {
        switch (v.getId()) {
            case R.id.all:
                Jump.to(this,CommonQuestionAllActivity.class);
                break;
            case R.id.phone:
                new TitleDialog(this)
                        .setMessage(phone)
                        .setNegativeButton("取消", null)
                        .setPositiveButton("呼叫", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                requestCallPhonePermission(phone);
                            }
                        }).show();
                break;
            case R.id.online:
                OnlineServiceTools.toOnlineService(this, presenter);
                break;
            case R.id.wx:
                Jump.to(this, WoDeGongZhongActivity.class);
                break;
            case R.id.feedback:
                Jump.to(this,FeedbackActivity.class);
                break;
        }
    }

    @Override
    public void toolRight() {
        // Each press flips the kefu view between visible and gone.
        kefu.setVisibility(kefu.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }

    @Override
    public int getContentView() {
        return R.layout.activity_common_question;
    }

    @Override
    public void onEventBusMain(EvenBusInfo info) {

    }

}
