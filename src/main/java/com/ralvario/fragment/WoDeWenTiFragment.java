/*
 * Lists the user's questions under four tabs, where the selected tab index is stored in type. That
 * index decides both which request getData sends and which item provider renders the rows. Tab
 * changes clear the list and set the refresh spinner, while onRefresh resets paging and raises
 * loadSeq before calling getData. Only tab 1 under the new version is paged; the other requests
 * return the whole list at once and end load-more. Rows can be deleted after a confirmation, and
 * the PopQuestion popup shows answers, takes expert questions and also receives activity results.
 */
package com.ralvario.fragment;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.baseframework.base.BaseTabLayout;
import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.ralvario.R;
import com.ralvario.base.BaseFragment;
import com.ralvario.constant.Constant;
import com.ralvario.dialog.TitleDialog;
import com.ralvario.dialog.XueYuanDialog;
import com.ralvario.info.AnswerListInfo;
import com.ralvario.info.EvenBusInfo;
import com.ralvario.info.MyQuestionInfo;
import com.ralvario.info.base.BasePage;
import com.ralvario.interfaces.QuestionListener;
import com.ralvario.mvp.interfaces.DataCallBack;
import com.ralvario.pop.PopQuestion;
import com.ralvario.provider.question.BookQuestionProvider;
import com.ralvario.provider.question.TikuQuestionProvider;
import com.ralvario.provider.question.VideoQuestionProvider;
import com.ralvario.provider.question.ZhuanQuestionProvider;
import com.ralvario.tools.PermissionUtil;

import java.util.ArrayList;
import java.util.List;

public class WoDeWenTiFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.tablayout)
    BaseTabLayout tablayout;
    @BindView(R.id.experts_questions)
    View experts_questions;

    /**
     * Built in onActivityCreated; answerShow, the expert button and onActivityResult all call into
     * it, so they rely on that having run first.
     */
    PopQuestion questionNote;

    QuestionAdapter adapter;

    /**
     * Selected tab index from 0 to 3; getItemType returns it for every row.
     */
    int type;
    /**
     * Next page for the paged video request only; the unpaged requests never read it.
     */
    int page = 1;
    /**
     * Raised on each reload from page 1, so replies to page requests sent before it are dropped.
     */
    int loadSeq = 0;


    @Override
    public int getContentView() {
        return R.layout.frag_wode_wenti;
    }

    @Override
    public void onEventBusMain(EvenBusInfo eventType) {

    }

    @Override
    public void onActivityCreated() {
        swipe_refresh.setOnRefreshListener(this);
        tablayout.addCustomTab("题库");
        tablayout.addCustomTab("课程");
        tablayout.addCustomTab("云阅读");
        tablayout.addCustomTab("专问");

        tablayout.setOnSimpleListener(new BaseTabLayout.OnSimpleListener() {
            @Override
            public void onTabSelected(Object tag, int o) {
                // Type changes before anything reloads, so the next getData sends the new tab's
                // request and the cleared adapter renders with the matching provider.
                type = o;
                if (adapter != null) {
                    adapter.setNewInstance(null);
                }
                // The expert question entry shows only on the fourth tab.
                if (o == 3) {
                    experts_questions.setVisibility(View.VISIBLE);
                } else {
                    experts_questions.setVisibility(View.GONE);
                }
                swipe_refresh.setRefreshing(true);
            }
        });

        adapter = new QuestionAdapter(new QuestionListener() {
            @Override
            public void cancel(final MyQuestionInfo data) {
                new TitleDialog(getActivity())
                        .setMessage("确认删除？")
                        .setPositiveButton("删除", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(final DialogInterface dialogInterface, int i) {
                                // Tab clicks are disabled while the delete request runs and are
                                // re-enabled in both callbacks.
                                tablayout.setClickable(false);
                                presenter.questionDelete(data.getId(), new DataCallBack<Object>() {
                                    @Override
                                    public void onSuccess(Object result) {
                                        tablayout.setClickable(true);
                                        dialogInterface.dismiss();
                                        // The row is removed locally instead of reloading, and the
                                        // empty view is set once the last row is gone.
                                        adapter.remove(data);
                                        toast("删除成功");
                                        if (adapter.getData().isEmpty()) {
                                            adapter.setEmptyView(R.layout.view_empty);
                                        }
                                    }

                                    @Override
                                    public void onError(String code, String msg) {
                                        tablayout.setClickable(true);
                                        toast(msg);
                                    }
                                });
                            }
                        })
                        .setNegativeButton("取消", null)
                        .show();
            }

            @Override
            public void answerShow(AnswerListInfo data) {
                questionNote.answerShow(data.getTopicId(),data.getQuesId(),data.getUid(),data.getUserType());
            }
        });
        // Load-more reuses getData, which advances paging only for the new-version video tab; the
        // other tabs end load-more after their single reply.
        adapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                getData();
            }
        });
        recycler.setDivider(2, getResources().getColor(R.color.white_f4));
        recycler.setAdapter(adapter);

        questionNote = new PopQuestion(this, presenter, new PopQuestion.SaveLinstener() {
            @Override
            public void success() {
                swipe_refresh.setRefreshing(true);
            }

            @Override
            public void fail() {

            }
        });
    }

    @Override
    public void lazyLoad() {
        swipe_refresh.setRefreshing(true);
    }


    @Override
    public void onRefresh() {
        // Tab clicks stay disabled until one of the reply callbacks re-enables them.
        tablayout.setClickable(false);
        page = 1;
        // Raising loadSeq marks paged replies already in flight as stale; the video callback
        // checks it.
        loadSeq++;
        getData();
    }

    void getData() {
        // Shared callback for the unpaged requests: each reply replaces the whole list and ends
        // load-more, since there is nothing further to fetch.
        DataCallBack<ArrayList<MyQuestionInfo>> questionCallBack = new DataCallBack<ArrayList<MyQuestionInfo>>() {
            @Override
            public void onSuccess(ArrayList<MyQuestionInfo> data) {
                tablayout.setClickable(true);
                // A null or empty reply sets the empty view before the data is replaced.
                if (data == null || data.size() == 0) {
                    adapter.setEmptyView(R.layout.view_empty);
                }
                adapter.setNewInstance(data);
                adapter.getLoadMoreModule().loadMoreEnd();
                swipe_refresh.setRefreshing(false);
            }

            @Override
            public void onError(String code, String msg) {
                tablayout.setClickable(true);
                adapter.getLoadMoreModule().loadMoreFail();
                toast(msg);
                swipe_refresh.setRefreshing(false);
            }
        };
        switch (type) {
            case 0:
                // The subject code depends on the configuration: TIKU_SUBJECT_CODE when
                // isChujikuaiji, a fixed code when isMBA, and SUBJECT_CODE otherwise.
                presenter.loadMyQuestionList(Constant.isChujikuaiji()?Constant.TIKU_SUBJECT_CODE:Constant.isMBA()?"10141045":Constant.SUBJECT_CODE, "ShiTi", questionCallBack);
                break;
            case 1:
                if (Constant.isNewVersion()) {
                    // Captures the sequence current at send time, so replies sent before a later
                    // refresh can be recognised.
                    final int seq = loadSeq;
                    // Requests 15 items per page, starting from the current page.
                    presenter.loadVideoQuestionList("Video", page, 15, new DataCallBack<BasePage<MyQuestionInfo>>() {
                        @Override
                        public void onSuccess(BasePage<MyQuestionInfo> data) {
                            // Stale reply check. For example, a page-2 load-more is sent with seq
                            // 4, then the user refreshes so loadSeq becomes 5 and page becomes 1.
                            // The page-2 reply sees 4 != 5 and is dropped.
                            if (seq != loadSeq) return;
                            tablayout.setClickable(true);
                            ArrayList<MyQuestionInfo> myQuestionInfos = data.getDatas();
                            // Page 1 replaces the rows and later pages append. Page advances only
                            // when hasNextPage is true, so after page 1 with more data, the next
                            // load-more asks for page 2.
                            if (page == 1) {
                                adapter.setNewInstance(myQuestionInfos);
                                if (myQuestionInfos.size() == 0) {
                                    adapter.getLoadMoreModule().loadMoreEnd();
                                    adapter.setEmptyView(R.layout.view_empty);
                                } else {
                                    if (data.isHasNextPage()) {
                                        page++;
                                        adapter.getLoadMoreModule().loadMoreComplete();
                                    } else {
                                        adapter.getLoadMoreModule().loadMoreEnd();
                                    }
                                }
                            } else {
                                adapter.addData(myQuestionInfos);
                                if (data.isHasNextPage()) {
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
                            // A failed first page only resets the footer, while a failed later
                            // page marks it failed and leaves page unchanged for a retry.
                            if(page==1){
                                adapter.getLoadMoreModule().loadMoreComplete();
                            }else{
                                adapter.getLoadMoreModule().loadMoreFail();
                            }
                            toast(msg);
                            swipe_refresh.setRefreshing(false);
                        }
                    });
                } else {
                    // Without the new version, video questions use the unpaged request.
                    presenter.loadMyQuestionList(Constant.SUBJECT_CODE, "Video", questionCallBack);
                }
                break;
            case 2:
                presenter.loadMyQuestionList(Constant.SUBJECT_CODE, "Ebook", questionCallBack);
                break;
            // Index 3, and any other value, uses the Question kind.
            default:
                presenter.loadMyQuestionList(Constant.SUBJECT_CODE, "Question", questionCallBack);
                break;
        }
    }

    @OnClick(R.id.experts_questions)
    public void onClick(View view) {
        // When isLoginAndStudent answers yes, the expert question popup opens for SUBJECT_CODE;
        // otherwise a XueYuanDialog is shown.
        isLoginAndStudent(Constant.SUBJECT_CODE, new PermissionUtil.OnIsListener() {
            @Override
            public void yes() {
                questionNote.professionShow(Constant.SUBJECT_CODE);
            }

            @Override
            public void no() {
                new XueYuanDialog(getActivity(), presenter,Constant.SUBJECT_CODE)
                        .setTitleMsg("小主，很抱歉此专家提问功能仅为学员专用")
                        .show();
            }
        });
    }



    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is also forwarded to the popup.
        questionNote.onActivityResult(requestCode, resultCode, data);
    }

    class QuestionAdapter extends BaseProviderMultiAdapter<MyQuestionInfo> implements LoadMoreModule {

        /**
         * Registers one provider per question kind; each row is drawn by the provider matching
         * getItemType.
         */
        public QuestionAdapter(QuestionListener listener) {
            super();
            addItemProvider(new TikuQuestionProvider(listener));
            addItemProvider(new VideoQuestionProvider(listener));
            addItemProvider(new BookQuestionProvider(listener));
            addItemProvider(new ZhuanQuestionProvider(listener));
        }

        @Override
        protected int getItemType(List<? extends MyQuestionInfo> data, int position) {
            // Every row gets the current tab index as its type, so the list holds one kind of
            // question at a time.
            return type;
        }
    }

}
