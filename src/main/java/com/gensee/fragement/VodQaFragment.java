/*
 * Pages through a recording's question-and-answer history. play resets the list and asks the
 * VodSite for page 1. Every page passed to onQaHistory is appended, and while more pages remain it
 * requests the next, so pages arrive in sequence. The empty view is refreshed after each page and
 * when the view is created.
 */
package com.gensee.fragement;

import android.view.View;

import com.gensee.entity.QAMsg;
import com.gensee.vod.VodSite;
import com.ralvario.R;
import com.ralvario.base.BaseFragment;
import com.ralvario.info.EvenBusInfo;

import java.util.List;

/**
 * 回放的问答记录：按页从 VodSite 取，页面的 OnVodListener 把每页交给 onQaHistory，还有下一页就接着取。
 * 回放不能提问，没有输入框。
 */
public class VodQaFragment extends BaseFragment {
    private final QaFragment.QaAdapter adapter = new QaFragment.QaAdapter();
    private VodSite vodSite;

    @Override
    public int getContentView() {
        return R.layout.frag_gensee_chat;
    }

    @Override
    public void onActivityCreated() {
        recycler.setAdapter(adapter);
        rootView.findViewById(R.id.input_view).setVisibility(View.GONE);
        showEmpty();
    }

    /**
     * 开始取回放 vodId 的问答，从第 1 页起
     */
    public void play(VodSite vodSite, String vodId) {
        this.vodSite = vodSite;
        adapter.setNewInstance(null);
        vodSite.getQaHistory(vodId, 1);
    }

    /**
     * For example, page 4 with more true requests page 5. A null or empty page adds nothing, and
     * before play has run vodSite is null, so no further page is requested.
     */
    public void onQaHistory(String vodId, List<QAMsg> list, int page, boolean more) {
        if (list != null && !list.isEmpty()) {
            adapter.addData(list);
        }
        if (more && vodSite != null) {
            vodSite.getQaHistory(vodId, page + 1);
        }
        showEmpty();
    }

    private void showEmpty() {
        if (empty == null) return;
        if (adapter.getData().isEmpty()) {
            empty.showNoData();
        } else {
            empty.hideNoData();
        }
    }

    @Override
    public void lazyLoad() {
    }

    @Override
    public void onEventBusMain(EvenBusInfo evenBusInfo) {
    }
}
