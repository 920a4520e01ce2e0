/*
 * Shows a list of authors taken from the fragment's "authors" argument. onActivityCreated builds
 * an adapter over that list, and each row's ViewHolder fills in the name, avatar and HTML remark.
 * Lazy loading and event-bus handling do nothing here.
 */
package com.ralvario.fragment;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.baseframework.recycle.BaseNormalAdapter;
import com.baseframework.recycle.BaseViewHolder;
import com.ralvario.R;
import com.ralvario.base.BaseFragment;
import com.ralvario.customview.WordImgTextView;
import com.ralvario.info.BookShopAuthorInfo;
import com.ralvario.info.EvenBusInfo;

import java.util.ArrayList;

public class BookShopAuthorFragment extends BaseFragment {
    ArrayList<BookShopAuthorInfo> author;
    BaseNormalAdapter<BookShopAuthorInfo> normalAdapter;
    @Override
    public void onActivityCreated() {
        // Reads the author list once from the arguments; nothing is fetched from the network.
        author=getArguments().getParcelableArrayList("authors");
        // The adapter is given this same list, so items are shown in argument order.
        normalAdapter=new BaseNormalAdapter<BookShopAuthorInfo>(getContext(),author) {
            @Override
            public int getCustomView(int position) {
                return R.layout.item_book_shop_autho;
            }

            @Override
            public RecyclerView.ViewHolder getCustomHolder(Context context, ViewGroup parent, int viewType, View itemView) {
                return new ViewHolder(context,itemView);
            }
        };
        // recycler is an inherited view, so it must already be bound when onActivityCreated runs.
        recycler.setAdapter(normalAdapter);
    }

    /**
     * No-op because all data comes from the arguments.
     */
    @Override
    public void lazyLoad() {

    }

    @Override
    public void onEventBusMain(EvenBusInfo baseEvenBus) {

    }

    @Override
    public int getContentView() {
        return R.layout.frag_book_shop_author;
    }
    /**
     * A non-static inner class, so each holder keeps a reference to the fragment.
     */
    class ViewHolder extends BaseViewHolder<BookShopAuthorInfo>{
        public ViewHolder(Context context, View v) {
            super(context, v);
        }

        @BindView(R.id.head) ImageView head;
        @BindView(R.id.name) TextView name;
        @BindView(R.id.remark) WordImgTextView remark;
        @Override
        public void setContent(BookShopAuthorInfo d, int position) {
            tx(name,d.getName());
            // The wode_head drawable is the placeholder shown when the image is missing or still
            // loading.
            showImage(head,d.getHeadImg(),R.drawable.wode_head);
            remark.setTitleFromHtml(d.getRemark());
        }
    }
}
