/*
 * Binds one book note into the item_wode_biji_book row for a multi-type adapter that routes items
 * of type 2 here. convert fills the author header, the optional title and the HTML body. When the
 * note carries an ebook, it also fills a book card that shows either a banner image or a text
 * badge. Delete and edit taps are handed to the NoteListener given at construction, and tapping
 * the row opens the reader for the linked book.
 */
package com.ralvario.provider.biji;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baseframework.tools.DateUtil;
import com.baseframework.tools.GlideTools;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ralvario.R;
import com.ralvario.activity.jump.Jump;
import com.ralvario.customview.WordImgTextView;
import com.ralvario.info.BookInfo;
import com.ralvario.info.MyNoteInfo;
import com.ralvario.interfaces.NoteListener;

public class BookNoteProvider extends BaseItemProvider<MyNoteInfo> {
    /**
     * Shared by every row this provider binds; it is called only from click handlers, never during
     * binding.
     */
    NoteListener listener;

    public BookNoteProvider(NoteListener listener) {
        this.listener = listener;
    }

    @Override
    public void convert(BaseViewHolder helper, MyNoteInfo data) {
        final ImageView head = helper.getView(R.id.head);
        final TextView name = helper.getView(R.id.name);
        final TextView time = helper.getView(R.id.time);
        final TextView title = helper.getView(R.id.title);
        final WordImgTextView content = helper.getView(R.id.content);
        final View delete = helper.getView(R.id.delete);
        LinearLayout ll_book = helper.getView(R.id.ll_book);
        ImageView bannerUrl = helper.getView(R.id.bannerUrl);
        TextView shortcut = helper.getView(R.id.shortcut);
        TextView book_name = helper.getView(R.id.tv_book_name);
        TextView teacher = helper.getView(R.id.teacher);
        TextView presser = helper.getView(R.id.presser);
        View bianji = helper.getView(R.id.bianji);

        GlideTools.downloadImage(getContext(), data.getHeadImg(), head, R.drawable.wode_head);
        name.setText(data.getUname());
        // The creation time string is reformatted to month and day only, in the MM-dd pattern.
        time.setText(DateUtil.StringToString(data.getCreateTime(), "MM-dd"));
        // Rows are recycled, so each branch sets visibility explicitly; an empty or null title
        // hides the title view instead of leaving a blank line.
        if (TextUtils.isEmpty(data.getTitle())) {
            title.setVisibility(View.GONE);
        } else {
            title.setVisibility(View.VISIBLE);
            title.setText(data.getTitle());
        }
        content.setHtmlFromString(data.getContent());
        BookInfo bookInfo = data.getEbook();
        // A note with no ebook drops the whole book card; the row click handler below makes the
        // same check before opening anything.
        if (bookInfo == null) {
            ll_book.setVisibility(View.GONE);
        } else {
            ll_book.setVisibility(View.VISIBLE);
            // The subject name fills both the badge text and the publisher line.
            shortcut.setText(bookInfo.getSubjectName());
            book_name.setText(bookInfo.getName());
            presser.setText(bookInfo.getSubjectName());
            teacher.setText(bookInfo.getAuthor());
            // The text badge stands in for the cover only when the banner URL is empty; otherwise
            // the banner is loaded with loading_small_icon as placeholder and the badge is hidden.
            if (TextUtils.isEmpty(bookInfo.getBannerUrl())) {
                shortcut.setVisibility(View.VISIBLE);
                bannerUrl.setVisibility(View.GONE);
            } else {
                shortcut.setVisibility(View.GONE);
                bannerUrl.setVisibility(View.VISIBLE);
                GlideTools.downloadImage(getContext(), bookInfo.getBannerUrl(), bannerUrl, R.drawable.loading_small_icon);
            }
        }

        // The listener receives the whole note object and decides how to remove it.
        delete.setOnClickListener(v -> {
            listener.cancel(data);
        });
        bianji.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The edit request passes the content view itself, together with the note id and
                // its raw content string.
                listener.changeNote(content, data.getId(), data.getContent());
            }
        });
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // a note without a book has nothing to open
                if (data.getEbook() == null) {
                    return;
                }

                // Opens the reader using the book's name and subject code plus the tcId and id of
                // the note's ebook resource.
                Jump.jumpReadContentActivity(getContext(), data.getEbook().getName(), data.getEbook().getSubjectCode(), data.getEbookRes().getTcId(), data.getEbookRes().getId());

            }
        });

    }

    /**
     * Distinct from the 0 and 1 returned by the question-bank and video note providers, so each
     * note kind gets its own row layout.
     */
    @Override
    public int getItemViewType() {
        return 2;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_wode_biji_book;
    }
}
