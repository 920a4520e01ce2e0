/*
 * Shows the user's saved notes in one list, with three tabs whose index picks both the server
 * request and the row layout. Each pull-to-refresh resets to page one and calls getData, which
 * sends the request for the current tab; its callback fills the adapter and ends the refresh
 * spinner. Only the second tab, when Constant.isNewVersion() holds, pages its results; every other
 * request returns the whole list at once. Tab clicks are turned off while a load, delete or note
 * edit is running and turned back on in each callback, so the tab cannot change mid-request.
 */
package com.ralvario.fragment;

import android.content.DialogInterface;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.baseframework.base.BaseTabLayout;
import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.ralvario.R;
import com.ralvario.base.BaseFragment;
import com.ralvario.constant.Constant;
import com.ralvario.customview.WordImgTextView;
import com.ralvario.dialog.TitleDialog;
import com.ralvario.info.EvenBusInfo;
import com.ralvario.info.MyNoteInfo;
import com.ralvario.info.base.BasePage;
import com.ralvario.interfaces.NoteListener;
import com.ralvario.mvp.interfaces.DataCallBack;
import com.ralvario.pop.PopNote;
import com.ralvario.provider.biji.BookNoteProvider;
import com.ralvario.provider.biji.TiKuNoteProvider;
import com.ralvario.provider.biji.VideoNoteProvider;

import java.util.ArrayList;
import java.util.List;

public class WoDeBiJiFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.tablayout)
    BaseTabLayout tablayout;

    /**
     * Built in onActivityCreated before it is attached to the recycler, so the tab listener and
     * callbacks that use it assume that method has run.
     */
    NoteAdapter adapter;
    PopNote popNote;

    /**
     * Index of the selected tab (0, 1 or 2); read by getData to pick the request and by the
     * adapter as every row's item type.
     */
    int type;
    /**
     * Next page to request; only the paged second-tab path reads or advances it.
     */
    int page = 1;
    /**
     * Raised on each reload from page 1, so replies to page requests sent before it are dropped.
     */
    int loadSeq = 0;

    @Override
    public int getContentView() {
        return R.layout.frag_wode_biji;
    }

    @Override
    public void onActivityCreated() {
        swipe_refresh.setOnRefreshListener(this);
        popNote = new PopNote(this, presenter);
        tablayout.addCustomTab("题库");
        tablayout.addCustomTab("课程");
        tablayout.addCustomTab("云阅读");
        tablayout.setOnSimpleListener(new BaseTabLayout.OnSimpleListener() {
            @Override
            public void onTabSelected(Object clickTab, int position) {
                type = position;
                // Clears the rows of the old tab at once, so they are not drawn with the new tab's
                // item type while waiting.
                adapter.setNewInstance(null);
                swipe_refresh.setRefreshing(true);
            }
        });
        adapter = new NoteAdapter(new NoteListener() {
            @Override
            public void cancel(MyNoteInfo data) {
                new TitleDialog(getActivity()).setMessage("确认删除？").setPositiveButton("删除", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Blocks tab changes until the delete callback answers.
                        tablayout.setClickable(false);
                        presenter.interactContentRemove(data.getId(), new DataCallBack<Object>() {
                            @Override
                            public void onSuccess(Object bean) {
                                tablayout.setClickable(true);
                                dialog.dismiss();
                                // Drops the row locally on success instead of reloading the list;
                                // on error the dialog stays open so the user can retry or cancel.
                                adapter.remove(data);
                                toast("删除成功");
                            }

                            @Override
                            public void onError(String code, String message) {
                                tablayout.setClickable(true);
                                toast(message);
                            }
                        });
                    }
                }).setNegativeButton("取消", null)
                        .show();
            }

            @Override
            public void changeNote(WordImgTextView textView, int id, String note) {
                tablayout.setClickable(false);
                popNote.changeNote(id, note, new PopNote.SaveLinstener() {
                    @Override
                    public void success(String note) {
                        tablayout.setClickable(true);
                        // Updates only the tapped row's text view with the saved HTML, with no
                        // list reload.
                        textView.setTitleFromHtml(note);
                    }

                    @Override
                    public void fail() {
                        tablayout.setClickable(true);
                    }
                });
            }
        });
        // Scrolling to the end asks for more data. For the non-paged requests it never fires
        // again, because their callback calls loadMoreEnd after every reply.
        adapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                tablayout.setClickable(false);
                getData();
            }
        });
        recycler.setAdapter(adapter);
    }

    @Override
    public void lazyLoad() {
        swipe_refresh.setRefreshing(true);
    }

    @Override
    public void onRefresh() {
        // Resets paging and bumps loadSeq, so a page-2 reply still in flight from before this
        // refresh is ignored when it arrives.
        tablayout.setClickable(false);
        page = 1;
        loadSeq++;
        getData();
    }

    /**
     * Sends one request for the tab in type. The shared dataCallBack replaces the whole list and
     * marks loading as finished. It does not check loadSeq, so only the paged path drops stale
     * replies.
     */
    void getData() {
        DataCallBack dataCallBack = new DataCallBack<ArrayList<MyNoteInfo>>() {
            @Override
            public void onSuccess(ArrayList<MyNoteInfo> list) {
                tablayout.setClickable(true);
                // The empty view is set only when there are no rows; a null or empty reply still
                // goes to setNewInstance below and clears the list.
                if (list == null || list.size() == 0) {
                    adapter.setEmptyView(R.layout.view_empty);
                }
                adapter.setNewInstance(list);
                adapter.getLoadMoreModule().loadMoreEnd();
                swipe_refresh.setRefreshing(false);
            }

            @Override
            public void onError(String code, String message) {
                tablayout.setClickable(true);
                // Marks the load as failed so the load-more footer shows its failure state.
                adapter.getLoadMoreModule().loadMoreFail();
                toast(message);
                swipe_refresh.setRefreshing(false);
            }
        };

        switch (type) {
            case 0:
                presenter.loadNoteList(Constant.isChujikuaiji() ? Constant.TIKU_SUBJECT_CODE : Constant.isMBA() ? "10141045" : Constant.SUBJECT_CODE, "ShiTi", dataCallBack);
                break;
            case 1:
                if (Constant.isNewVersion()) {
                    // Captures the sequence number at send time. For example, refresh during a
                    // page-2 load moves loadSeq from 3 to 4, so the page-2 reply holding 3 returns
                    // early.
                    final int seq = loadSeq;
                    DataCallBack<BasePage<MyNoteInfo>> videoCallBack = new DataCallBack<BasePage<MyNoteInfo>>() {
                        @Override
                        public void onSuccess(BasePage<MyNoteInfo> bean) {
                            if (seq != loadSeq) return;
                            tablayout.setClickable(true);
                            ArrayList<MyNoteInfo> datas = bean.getDatas();
                            // Page one replaces the rows and page two onward appends them. page is
                            // advanced only when the server reports a next page, so the next
                            // onLoadMore asks for that page.
                            if (page == 1) {
                                adapter.setNewInstance(datas);
                                if (datas.size() == 0) {
                                    adapter.getLoadMoreModule().loadMoreEnd();
                                    adapter.setEmptyView(R.layout.view_empty);
                                } else {
                                    if (bean.isHasNextPage()) {
                                        page++;
                                        adapter.getLoadMoreModule().loadMoreComplete();
                                    } else {
                                        adapter.getLoadMoreModule().loadMoreEnd();
                                    }
                                }
                            } else {
                                adapter.addData(datas);
                                if (bean.isHasNextPage()) {
                                    page++;
                                    adapter.getLoadMoreModule().loadMoreComplete();
                                } else {
                                    adapter.getLoadMoreModule().loadMoreEnd();
                                }
                            }
                            swipe_refresh.setRefreshing(false);
                        }

                        @Override
                        public void onError(String code, String message) {
                            if (seq != loadSeq) return;
                            tablayout.setClickable(true);
                            // A failed first page leaves the footer in its normal state, while a
                            // failed later page marks loading as failed.
                            if (page == 1) {
                                adapter.getLoadMoreModule().loadMoreComplete();
                            } else {
                                adapter.getLoadMoreModule().loadMoreFail();
                            }
                            toast(message);
                            swipe_refresh.setRefreshing(false);
                        }
                    };
                    // Requests 15 notes per page starting at the current page.
                    presenter.loadVideoNoteList("Video", page, 15, videoCallBack);
                } else {
                    presenter.loadNoteList(Constant.SUBJECT_CODE, "Video", dataCallBack);
                }
                break;
            case 2:
                presenter.loadNoteList(Constant.SUBJECT_CODE, "Ebook", dataCallBack);
                break;
        }
    }

    /**
     * Registers one row provider per tab, in tab order, and draws rows through them.
     */
    class NoteAdapter extends BaseProviderMultiAdapter<MyNoteInfo> implements LoadMoreModule {
        public NoteAdapter(NoteListener listener) {
            addItemProvider(new TiKuNoteProvider(listener));
            addItemProvider(new VideoNoteProvider(listener));
            addItemProvider(new BookNoteProvider(listener));
        }

        /**
         * Returns the selected tab index for every position, so all rows use the same provider,
         * chosen by the current tab rather than by each note.
         */
        @Override
        protected int getItemType(List<? extends MyNoteInfo> data, int position) {
            return type;
        }
    }

    /**
     * Bus events reach this fragment but are ignored.
     */
    @Override
    public void onEventBusMain(EvenBusInfo info) {

    }
}
