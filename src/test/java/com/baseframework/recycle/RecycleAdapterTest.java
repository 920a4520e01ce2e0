/*
 * Exercises the recycler adapters from com.baseframework.recycle inside a Robolectric activity.
 * Each test builds an anonymous adapter that inflates the platform's simple_list_item_1 row and
 * binds it through TextHolder. The adapter is attached to the BaseRecyclerView created in setUp,
 * then fed data, and layout, scrolling and clicks are driven through Screens. The load-more tests
 * rely on a contract the listener must keep: after addDatas it reports setLoadSuccess,
 * setDataDrain or setLoadFailed, and the footer row's text and click behaviour follow that report.
 */
package com.baseframework.recycle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralvario.testkit.Screens;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 列表适配器：行点击交给 OnItemClickListener；加载更多在用户滑到列表末尾时向 OnLoadMoreListener 要下一页
 */
@RunWith(RobolectricTestRunner.class)
public class RecycleAdapterTest {
    /**
     * A fresh activity and list are built for every test in setUp, so adapters and listeners set
     * in one test never reach the next.
     */
    private Activity activity;
    private BaseRecyclerView list;

    /**
     * Row holder for a layout whose inflated root is itself the TextView, which is why setContent
     * casts itemView instead of looking up a child by id.
     */
    static class TextHolder extends BaseViewHolder<String> {
        TextHolder(Context context, View itemView) {
            super(context, itemView);
        }

        @Override
        public void setContent(String data, int position) {
            tx((TextView) itemView, data);
        }
    }

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        list = new BaseRecyclerView(activity);
        // Putting the list in the content view with MATCH_PARENT gives it the window's size once
        // laid out, so rows have a visible area to be laid into.
        activity.setContentView(list, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /**
     * 布局列表并执行挂起的 post
     */
    private void layoutAndIdle() {
        Screens.layout(list);
        Screens.idle();
    }

    /**
     * Builds one page of three labels named "p<page>-<i>", so page(2) gives p2-0, p2-1 and p2-2;
     * the item counts asserted below rest on three rows per page.
     */
    private static List<String> page(int page) {
        List<String> items = new ArrayList<>();
        for (int i = 0; i < 3; i++) items.add("p" + page + "-" + i);
        return items;
    }

    @Test
    public void itemClickReachesListenerWithRowData() {
        final List<String> clicked = new ArrayList<>();
        final List<Integer> positions = new ArrayList<>();
        BaseNormalAdapter<String> adapter = new BaseNormalAdapter<String>(activity) {
            @Override
            public int getCustomView(int viewType) {
                return android.R.layout.simple_list_item_1;
            }

            @Override
            public RecyclerView.ViewHolder getCustomHolder(Context context, ViewGroup parent, int viewType, View view) {
                return new TextHolder(context, view);
            }
        };
        adapter.setOnItemClickListener(new RecycleBaseAdapter.OnItemClickListener<String>() {
            @Override
            public void onItemClick(View view, String data, int position, long itemId) {
                clicked.add(data);
                positions.add(position);
            }
        });
        list.setAdapter(adapter);
        adapter.setNewDatas(Arrays.asList("语文", "数学", "英语"));
        // View holders exist only after layout, so without this call
        // findViewHolderForAdapterPosition below would return null.
        layoutAndIdle();

        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(1);
        assertNotNull(row);
        assertEquals("数学", ((TextView) row.itemView).getText().toString());
        // Clicking the second row must report that row's own data and its adapter position 1.
        row.itemView.performClick();

        assertEquals(Arrays.asList("数学"), clicked);
        assertEquals(Arrays.asList(1), positions);
    }

    @Test
    public void reachingTheEndAsksForNextPageUntilDrained() {
        final List<Integer> requested = new ArrayList<>();
        final BaseRecycleLoadmoreAdapter<String> adapter = new BaseRecycleLoadmoreAdapter<String>(activity) {
            @Override
            public int getCustomView(int viewType) {
                return android.R.layout.simple_list_item_1;
            }

            @Override
            public RecyclerView.ViewHolder getCustomHolder(Context context, ViewGroup parent, int viewType, View view) {
                return new TextHolder(context, view);
            }
        };
        // One-element array so the anonymous listener can advance the page number; it starts at 2
        // because page 1 is loaded by setNewDatas below.
        final int[] nextPage = {2};
        adapter.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void loadMore() {
                int p = nextPage[0];
                requested.add(p);
                // 第 2 页有数据，第 3 页是最后一页
                adapter.addDatas(page(p));
                if (p == 3) {
                    // After the last page's rows are added, the adapter is told the data is
                    // drained; this turns the footer into the "没有更多了" row and stops further
                    // loadMore calls.
                    adapter.setDataDrain();
                } else {
                    nextPage[0]++;
                    adapter.setLoadSuccess();
                }
            }
        });
        list.setAdapter(adapter);
        adapter.setNewDatas(page(1));
        // 没滑到底之前不请求，底部行只是显示出来也不请求
        assertEquals(0, requested.size());
        layoutAndIdle();
        layoutAndIdle();
        assertEquals(0, requested.size());

        Screens.scrollToEnd(list);
        assertEquals(Arrays.asList(2), requested);
        Screens.scrollToEnd(list);

        assertEquals(Arrays.asList(2, 3), requested);
        // Count trace: three pages of three rows give 9 data rows, plus one footer row gives 10,
        // which puts the footer at position 9.
        assertEquals(10, adapter.getItemCount());
        RecyclerView.ViewHolder footer = list.findViewHolderForAdapterPosition(9);
        assertNotNull(footer);
        assertEquals("没有更多了", ((TextView) footer.itemView).getText().toString());

        // 没有更多后不再请求
        Screens.scrollToEnd(list);
        assertEquals(Arrays.asList(2, 3), requested);
    }

    @Test
    public void failedPageIsRequestedAgainFromFooter() {
        final List<String> calls = new ArrayList<>();
        final BaseRecycleLoadmoreAdapter<String> adapter = new BaseRecycleLoadmoreAdapter<String>(activity) {
            @Override
            public int getCustomView(int viewType) {
                return android.R.layout.simple_list_item_1;
            }

            @Override
            public RecyclerView.ViewHolder getCustomHolder(Context context, ViewGroup parent, int viewType, View view) {
                return new TextHolder(context, view);
            }
        };
        adapter.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void loadMore() {
                calls.add("load");
                // The listener reports failure on every call, so each retry is counted in calls
                // and the footer stays in its failed state.
                adapter.setLoadFailed();
            }
        });
        list.setAdapter(adapter);
        adapter.setNewDatas(page(1));
        Screens.scrollToEnd(list);
        // The extra layout and idle after the scroll give any automatic retry a chance to run, so
        // the count of 1 below is meaningful.
        layoutAndIdle();
        // 失败后不会自动重复请求
        assertEquals(1, calls.size());

        // With three data rows, the footer is at adapter position 3.
        RecyclerView.ViewHolder footer = list.findViewHolderForAdapterPosition(3);
        assertNotNull(footer);
        assertEquals("加载失败，点击重试", ((TextView) footer.itemView).getText().toString());
        // Clicking the failed footer is the retry path: it calls loadMore again and raises calls
        // to 2.
        footer.itemView.performClick();
        assertEquals(2, calls.size());
    }
}
