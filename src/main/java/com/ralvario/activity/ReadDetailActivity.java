/*
 * Shows a book's details and its chapter catalog on two tabs and starts reading at the right
 * chapter. init wires the tab switch, the catalog list and its popup. It then loads the book
 * detail and, only after that succeeds, the catalog for the returned book id. The read button and
 * the popup both hand off to Jump.jumpReadContentActivity with a name, subject, book id and
 * chapter id; the button picks the known chapter or the first sub-chapter. The "library_study"
 * event refreshes the button label from the preference key that ReadContentActivity writes.
 */
package com.ralvario.activity;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baseframework.base.BaseTabLayout;
import com.baseframework.recycle.BaseNormalAdapter;
import com.baseframework.recycle.BaseViewHolder;
import com.baseframework.recycle.RecycleBaseAdapter;
import com.baseframework.tools.PreferenceUtils;
import com.ralvario.R;
import com.ralvario.activity.jump.Jump;
import com.ralvario.base.BaseActivity;
import com.ralvario.info.BookCatalogInfo;
import com.ralvario.info.BookDetailsInfo;
import com.ralvario.info.EvenBusInfo;
import com.ralvario.mvp.interfaces.DataCallBack;
import com.ralvario.pop.PopReadDetail;

import java.util.ArrayList;

/**
 * Description:教材详情
 */

public class ReadDetailActivity extends BaseActivity {

    /**
     * img is a TextView and shows the subject name as text.
     */
    @BindView(R.id.img)
    TextView img;
    @BindView(R.id.author)
    TextView author;
    @BindView(R.id.subject)
    TextView subject;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tablayout)
    BaseTabLayout tablayout;
    @BindView(R.id.intro)
    TextView intro;
    @BindView(R.id.intro_ll)
    View intro_ll;
    @BindView(R.id.recycler_ll)
    View recycler_ll;
    @BindView(R.id.read)
    TextView read;
    private BaseNormalAdapter<BookCatalogInfo> adapter;
    private PopReadDetail pop;
    /**
     * Book detail from the first request; it is null until that request succeeds, and both the
     * read button and the library_study handler do nothing while it is null.
     */
    private BookDetailsInfo info;
    /**
     * Chapter id to open; 0 means none is chosen yet, in which case the read button falls back to
     * the first sub-chapter and the event handler tries the saved progress.
     */
    private int id;
    private String name;

    @Override
    public int getContentView() {
        return R.layout.activity_read_detail;
    }

    @Override
    public void init() {
        int tcId = getIntent().getIntExtra("tcId", 0);
        id = getIntent().getIntExtra("id", 0);
        tablayout.setOnSimpleListener(new BaseTabLayout.OnSimpleListener() {
            @Override
            public void onTabSelected(Object tab, int position) {
                // Position 0 shows the intro block and position 1 the catalog list; any other
                // position changes nothing.
                switch (position) {
                    case 0:
                        intro_ll.setVisibility(View.VISIBLE);
                        recycler_ll.setVisibility(View.GONE);
                        break;
                    case 1:
                        intro_ll.setVisibility(View.GONE);
                        recycler_ll.setVisibility(View.VISIBLE);
                        break;
                }
            }
        });
        // The tabs are added after the listener is set, and the first one is marked selected.
        tablayout.addCustomTab("详情", true);
        tablayout.addCustomTab("目录", false);
        adapter = new BaseNormalAdapter<BookCatalogInfo>(this) {
            @Override
            public RecyclerView.ViewHolder getCustomHolder(Context context, ViewGroup parent, int viewType, View view) {
                return new ViewHolder(context, view);
            }

            @Override
            public int getCustomView(int viewType) {
                return R.layout.item_read_details;
            }
        };
        // Tapping a chapter row shows the popup for that chapter rather than opening it directly.
        adapter.setOnItemClickListener(new RecycleBaseAdapter.OnItemClickListener<BookCatalogInfo>() {
            @Override
            public void onItemClick(View view, BookCatalogInfo item, int position, long id) {
                pop.show(item);
            }
        });
        recycler.setAdapter(adapter);

        pop = new PopReadDetail(this, new PopReadDetail.OnPopClickListener() {
            @Override
            public void onItemClick(int position, BookCatalogInfo item) {
                // Uses the item's own book and subject, so the chosen chapter opens with its own
                // tcId.
                start(item.getName(), item.getSubjectCode(), item.getTcId(), item.getId());
            }
        });

        // 加载请求
        presenter.loadBookDetail(tcId, new DataCallBack<BookDetailsInfo>() {
            @Override
            public void onSuccess(BookDetailsInfo result) {
                info = result;
                img.setText(info.getSubjectName());
                title.setText(info.getName());
                subject.setText(info.getSubjectName());
                author.setText(info.getAuthor());
                intro.setText(info.getRemark());
                name = info.getName();
                // Posted only after info is assigned, because onEventBusMain ignores library_study
                // while info is null.
                busPost("library_study");
                // The catalog request waits for the detail because it is keyed by info.getId()
                // rather than by the intent's tcId.
                presenter.loadBookCatalog(info.getId(), new DataCallBack<ArrayList<BookCatalogInfo>>() {
                    @Override
                    public void onSuccess(ArrayList<BookCatalogInfo> result) {
                        adapter.setNewDatas(result);
                    }

                    @Override
                    public void onError(String code, String msg) {
                        toast(msg);
                    }
                });
            }

            @Override
            public void onError(String code, String msg) {
                toast(msg);
            }
        });
    }

    @OnClick({R.id.read})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.read:
                if (info == null) return;
                // With no chapter chosen, opens the first child of the first chapter: a catalog
                // [chapter 1 with children 11 and 12] opens 11; if the catalog or that chapter's
                // children are empty, it opens with id 0.
                if (id == 0 && adapter.getData().size() > 0 && adapter.getData().get(0).getChildren().size() > 0) {
                    BookCatalogInfo item = adapter.getData().get(0).getChildren().get(0);
                    start(name, info.getSubjectCode(), info.getId(), item.getId());
                } else {
                    start(name, info.getSubjectCode(), info.getId(), id);
                }
                break;
        }
    }

    /**
     * Both the read button and the popup go through here.
     */
    private void start(String name, String subjectCode, int tcId, int id) {
        Jump.jumpReadContentActivity(this, name, subjectCode, tcId, id);
    }


    @Override
    public void onEventBusMain(EvenBusInfo info) {
        if (info.isTag("library_study")) {
            if (this.info == null) return;
            // Only an unset id is filled, so an id from the intent or an earlier event wins over
            // the saved preference; the key matches the "library:" + book id written by
            // ReadContentActivity.saveStudyPlan.
            if (id == 0) {
                id = (int) PreferenceUtils.getInstance().get("library:" + this.info.getId(), 0);
            }
            // The label depends only on whether a chapter id is known.
            read.setText(id == 0 ? "开始阅读" : "继续阅读");
        }
    }

    class ViewHolder extends BaseViewHolder<BookCatalogInfo> {
        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.read)
        TextView read;
        @BindView(R.id.catalog)
        TextView catalog;
        @BindView(R.id.more)
        ImageView more;

        public ViewHolder(Context context, View itemView) {
            super(context, itemView);
        }

        @Override
        public void setContent(BookCatalogInfo item, int position) {
            // %1$02d zero-pads the order number to two digits, so ordNum 3 renders as 03 before
            // the chapter name.
            title.setText(String.format("第%1$02d章    %2$s", item.getOrdNum(), item.getName()));
            // Setting empty text clears a recycled row so it does not keep the previous chapter's
            // first child.
            if (item.getChildren().size() > 0) {
                catalog.setText(item.getChildren().get(0).getName());
            } else {
                catalog.setText("");
            }
        }
    }
}
