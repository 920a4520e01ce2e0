/*
 * Shows a three-level catalog loaded by the tcId argument, and writes into present the name of the
 * second-level entry whose id matches the id argument. A pull-to-refresh asks the presenter for
 * the catalog and passes the result to the top adapter. Its ViewHolder builds a nested adapter of
 * ChildHolder rows for each chapter, and each ChildHolder builds another adapter of
 * ChildChildHolder rows. Tapping a leaf at either lower level posts a library_jump event carrying
 * that entry's id.
 */
package com.ralvario.fragment;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.baseframework.recycle.BaseNormalAdapter;
import com.baseframework.recycle.BaseRecyclerView;
import com.baseframework.recycle.BaseViewHolder;
import com.baseframework.recycle.RecycleBaseAdapter;
import com.ralvario.R;
import com.ralvario.base.BaseFragment;
import com.ralvario.info.BookCatalogInfo;
import com.ralvario.info.EvenBusInfo;
import com.ralvario.mvp.interfaces.DataCallBack;

import java.util.ArrayList;

public class ReadCatalogFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.present)
    TextView present;
    /**
     * Created in onActivityCreated and refilled on each refresh, so onRefresh depends on
     * onActivityCreated having run first.
     */
    private BaseNormalAdapter<BookCatalogInfo> adapter;
    /*教材id*/
    private int tcId;
    /*章节*/
    private int id;

    @Override
    public void onActivityCreated() {
        // Both arguments are read with getInt, so a missing key yields 0.
        tcId = getArguments().getInt("tcId");
        id = getArguments().getInt("id");
        swipe_refresh.setOnRefreshListener(this);
        // Every top-level row uses item_read_catalog with a ViewHolder, which renders the chapter
        // level.
        adapter = new BaseNormalAdapter<BookCatalogInfo>(getContext()) {
            @Override
            public RecyclerView.ViewHolder getCustomHolder(Context context, ViewGroup viewGroup, int viewType, View view) {
                return new ViewHolder(context, view);
            }

            @Override
            public int getCustomView(int viewType) {
                return R.layout.item_read_catalog;
            }
        };
        recycler.setAdapter(adapter);
    }


    @Override
    public void lazyLoad() {
        // This only turns the refresh spinner on; onSuccess and onError turn it off again.
        swipe_refresh.setRefreshing(true);
    }

    @Override
    public int getContentView() {
        return R.layout.frag_read_catalog;
    }

    /*---------------------------------------------------接口回调--------------------------------------------------*/
    @Override
    public void onRefresh() {
        presenter.loadBookCatalog(tcId, new DataCallBack<ArrayList<BookCatalogInfo>>() {
            @Override
            public void onSuccess(ArrayList<BookCatalogInfo> bookCatalogInfos) {
                swipe_refresh.setRefreshing(false);
                // A null or empty result shows the no-data view, but the list is still passed to
                // setNewDatas below, even when it is null.
                if (bookCatalogInfos == null || bookCatalogInfos.size() == 0) {
                    empty.showNoData();
                } else {
                    empty.hideNoData();
                    // Only the second level is searched for the id argument, and third-level
                    // entries are never checked. The break ends only the scan of the current
                    // chapter's children, so the remaining chapters are still scanned.
                    for (int i = 0; i < bookCatalogInfos.size(); i++) {
                        BookCatalogInfo info = bookCatalogInfos.get(i);
                        for (int j = 0; j < info.getChildren().size(); j++) {
                            if (info.getChildren().get(j).getId() == id) {
                                present.setText(info.getChildren().get(j).getName());
                                break;
                            }
                        }
                    }
                }
                adapter.setNewDatas(bookCatalogInfos);
            }

            @Override
            public void onError(String code, String msg) {
                // On failure the adapter gets null and the no-data view is hidden, so neither rows
                // nor the empty message are shown.
                toast(msg);
                adapter.setNewDatas(null);
                swipe_refresh.setRefreshing(false);
                empty.hideNoData();
            }
        });
    }

    /**
     * Renders one chapter as a numbered heading above a nested list of its sections.
     */
    class ViewHolder extends BaseViewHolder<BookCatalogInfo> {
        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.recycler)
        BaseRecyclerView recycler;
        private BookCatalogInfo bound;

        public ViewHolder(Context context, View view) {
            super(context, view);
        }

        @Override
        public void setContent(BookCatalogInfo data, int position) {
            // The ordinal is zero-padded to two digits: ordNum 3 with name Intro gives 第03章, four
            // spaces, then Intro.
            tx(title, String.format("第%1$02d章    %2$s", data.getOrdNum(), data.getName()));
            // Binding a different chapter creates a new nested adapter. Rebinding the same chapter
            // only swaps its data.
            if (recycler.getAdapter() == null || bound != data) {
                bound = data;
                // The chapter itself is passed to each ChildHolder so that section numbers can
                // start with its ordinal.
                BaseNormalAdapter adapter = new BaseNormalAdapter<BookCatalogInfo>(mContext, data.getChildren()) {
                    @Override
                    public RecyclerView.ViewHolder getCustomHolder(Context context, ViewGroup viewGroup, int viewType, View view) {
                        return new ChildHolder(context, view, data);
                    }

                    @Override
                    public int getCustomView(int viewType) {
                        return R.layout.item_child_read_catalog;
                    }
                };
                recycler.setAdapter(adapter);
            } else {
                BaseNormalAdapter adapter = (BaseNormalAdapter) recycler.getAdapter();
                adapter.setNewDatas(data.getChildren());
            }
        }
    }


    /**
     * Renders one section. A section with subsections expands into a nested list; a section
     * without them is a tappable leaf that shows a status text.
     */
    class ChildHolder extends BaseViewHolder<BookCatalogInfo> {
        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.status)
        TextView status;
        @BindView(R.id.child_recycler)
        BaseRecyclerView recycler;
        /**
         * This is the chapter the section belongs to, fixed at construction; only its ordinal is
         * used, as the number prefix.
         */
        BookCatalogInfo parten;
        private BookCatalogInfo bound;

        public ChildHolder(Context context, View view, BookCatalogInfo parten) {
            super(context, view);
            this.parten = parten;
        }

        @Override
        public void setContent(BookCatalogInfo data, int position) {
            // Chapter ordinal 3, section ordinal 2 and name Forces give 3.2, four spaces, then
            // Forces.
            title.setText(String.format("%1$d.%2$d    %3$s", parten.getOrdNum(), data.getOrdNum(), data.getName()));
            if (data.getChildren().size() > 0) {
                status.setVisibility(View.GONE);
                recycler.setVisibility(View.VISIBLE);
                // A section with subsections is not itself tappable, and this removes any listener
                // left from an earlier leaf binding of this reused row.
                itemView.setOnClickListener(null);
                if (recycler.getAdapter() == null || bound != data) {
                    bound = data;
                    BaseNormalAdapter adapter = new BaseNormalAdapter<BookCatalogInfo>(mContext, data.getChildren()) {
                        @Override
                        public RecyclerView.ViewHolder getCustomHolder(Context context, ViewGroup viewGroup, int viewType, View view) {
                            return new ChildChildHolder(context, view, parten.getOrdNum(), data.getOrdNum());
                        }

                        @Override
                        public int getCustomView(int viewType) {
                            return R.layout.item_child_child_read_catalog;
                        }
                    };
                    // The click listener is attached only when a new adapter is built; the reuse
                    // branch keeps the listener already on the existing adapter.
                    adapter.setOnItemClickListener(new RecycleBaseAdapter.OnItemClickListener<BookCatalogInfo>() {
                        @Override
                        public void onItemClick(View view, BookCatalogInfo bookCatalogInfo, int position, long id) {
                            busPost("library_jump", bookCatalogInfo.getId());
                        }
                    });
                    recycler.setAdapter(adapter);
                } else {
                    BaseNormalAdapter adapter = (BaseNormalAdapter) recycler.getAdapter();
                    adapter.setNewDatas(data.getChildren());
                }
            } else {
                // Leaf section: the status text takes the place of the nested list, and tapping
                // the row posts library_jump with this section's id.
                status.setVisibility(View.VISIBLE);
                status.setText(data.getStuViewStatusStr());
                recycler.setVisibility(View.GONE);
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        busPost("library_jump", data.getId());
                    }
                });
            }
        }
    }


    /**
     * Renders one subsection with a three-part number and its status text.
     */
    class ChildChildHolder extends BaseViewHolder<BookCatalogInfo> {
        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.status)
        TextView status;
        /**
         * These ordinals are fixed when the section's adapter creates the holder, and that adapter
         * is rebuilt whenever the section changes.
         */
        private int groupOrdNum;
        private int childOrdNum;

        public ChildChildHolder(Context context, View view, int groupOrdNum, int childOrdNum) {
            super(context, view);
            this.groupOrdNum = groupOrdNum;
            this.childOrdNum = childOrdNum;
        }

        @Override
        public void setContent(BookCatalogInfo data, int position) {
            // Ordinals 3, 2 and 1 with name Mass give 3.2.1, four spaces, then Mass.
            title.setText(String.format("%1$d.%2$d.%3$d    %4$s", groupOrdNum, childOrdNum, data.getOrdNum(), data.getName()));
            status.setText(data.getStuViewStatusStr());
        }


    }

    /**
     * Bus events are ignored by this screen.
     */
    @Override
    public void onEventBusMain(EvenBusInfo info) {

    }
}
