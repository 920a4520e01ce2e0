/*
 * Shows one book as a swipeable sequence of chapter pages and records where the reader is. init
 * reads the book id, starting chapter id and subject code from the intent and asks the presenter
 * for the book's chapter ids. It then fills ids, installs the pager adapter and a page listener,
 * and moves to the starting chapter. A swipe, or a "library_jump" event that moves the pager,
 * updates id through the page listener, which calls saveStudyPlan to report progress, store it
 * under a per-book preference key and post "library_study". The bookmark button and the note popup
 * act on the same current id.
 */
package com.ralvario.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.baseframework.tools.PreferenceUtils;
import com.ralvario.R;
import com.ralvario.base.BaseActivity;
import com.ralvario.dialog.ReadCatalogDialog;
import com.ralvario.fragment.ReadContentFragment;
import com.ralvario.info.EvenBusInfo;
import com.ralvario.mvp.interfaces.DataCallBack;
import com.ralvario.pop.PopNote;

import java.util.ArrayList;

public class ReadContentActivity extends BaseActivity {

    @BindView(R.id.pager)
    ViewPager pager;
    /**
     * Id of the chapter currently shown; it starts from the intent (0 if absent) and is
     * overwritten on each page selection and each library_jump event.
     */
    private int id;
    @BindView(R.id.ll)
    LinearLayout ll;
    @BindView(R.id.bookmark)
    View bookmark;

    private PopNote popNote;

    @Override
    public int getContentView() {
        return R.layout.activity_read_content;
    }

    /**
     * Book id, read once from the intent and used for the chapter request, the preference key,
     * bookmarks, notes and each page's arguments.
     */
    private int tcId;
    private ReadCatalogDialog pop;
    /**
     * Chapter ids in pager order; the adapter reads this list directly, and it is only refilled
     * before the adapter is installed.
     */
    private ArrayList<Integer> ids;
    private String subjectCode;

    @Override
    public void init() {
        String name = getIntent().getStringExtra("name");
        getBaseToolBar().setTitle(name);

        id = getIntent().getIntExtra("id", 0);
        tcId = getIntent().getIntExtra("tcId", 0);
        subjectCode = getIntent().getStringExtra("subjectCode");
        ids = new ArrayList<>();

        // The catalog dialog is created up front with the same book, chapter and subject
        // arguments, so the catalog button only has to show it.
        pop = new ReadCatalogDialog();
        Bundle bundle = new Bundle();
        bundle.putInt("tcId", tcId);
        bundle.putInt("id", id);
        bundle.putString("subjectCode", subjectCode);
        pop.setArguments(bundle);

        // The pager has no adapter until this request succeeds; on error only a toast is shown and
        // the pager stays empty.
        presenter.loadBookChapter(tcId, new DataCallBack<ArrayList<Integer>>() {
            @Override
            public void onSuccess(ArrayList<Integer> result) {
                ids.clear();
                ids.addAll(result);
                pager.setAdapter(new ViewPagerAdapter(getSupportFragmentManager()));
                // The listener is added after the adapter, so each later page selection maps the
                // position back to a chapter id through ids.
                pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
                    @Override
                    public void onPageSelected(int position) {
                        id = ids.get(position);
                        saveStudyPlan();
                    }
                });

                // saveStudyPlan is called directly after positioning so the opening chapter is
                // recorded without relying on a page change being reported.
                setCurrentItem();
                saveStudyPlan();
            }

            @Override
            public void onError(String code, String msg) {
                toast(msg);
            }
        });
        popNote = new PopNote(this,presenter);
    }

    /**
     * Records the current chapter in three places: the presenter's study plan with type Ebook, the
     * preference key "library:" + tcId (book 12 at chapter 305 stores 305 under "library:12"), and
     * a "library_study" bus post; ReadDetailActivity reads the same key shape when it handles
     * "library_study".
     */
    private void saveStudyPlan() {
        presenter.saveStudyPlan("Ebook", tcId, id);
        PreferenceUtils.getInstance().put("library:" + tcId, id);
        busPost("library_study");
    }

    @OnClick({R.id.back, R.id.catalog, R.id.bookmark, R.id.note})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.catalog:
                pop.show(getSupportFragmentManager(), getClass().getName());
                break;
            case R.id.bookmark:
                // The selected state is the bookmark flag: it decides add versus remove, and it
                // flips only in the success callbacks, so a failed request leaves the button
                // unchanged.
                if (bookmark.isSelected()) {
                    // Removal is keyed by the chapter id alone, sent as a string, while adding
                    // sends both the book and chapter ids.
                    presenter.stuBookmarkRemove(String.valueOf(id), new DataCallBack<Object>() {
                        @Override
                        public void onSuccess(Object result) {
                            bookmark.setSelected(false);
                            toast("书签已取消");
                        }

                        @Override
                        public void onError(String code, String msg) {
                            toast(msg);
                        }
                    });
                } else {
                    presenter.stuBookmarkAdd(tcId, id, new DataCallBack<Object>() {
                        @Override
                        public void onSuccess(Object result) {
                            bookmark.setSelected(true);
                            toast("书签已添加");
                        }

                        @Override
                        public void onError(String code, String msg) {
                            toast(msg);
                        }
                    });
                }
                break;
            case R.id.note:
                // The note is tied to the subject, the book, type Ebook and the current chapter
                // id.
                popNote.addNote(subjectCode,tcId,"Ebook",String.valueOf(id));
                break;
        }
    }

    /**
     * Linear search for id in ids: with ids [101, 102, 103] and id 103 the pager goes to index 2,
     * and an id not in the list, such as 0 from a missing extra, falls back to the first page.
     */
    private void setCurrentItem() {
        int index = 0;
        for (int i = 0; i < ids.size(); i++) {
            if (ids.get(i) == id) {
                index = i;
                break;
            }
        }
        pager.setCurrentItem(index);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismisses the catalog dialog as the activity is destroyed.
        if (pop != null) {
            pop.dismissDialog();
        }
    }

    @Override
    public void onEventBusMain(EvenBusInfo info) {
        // A jump closes the catalog and moves the pager to the chapter carried in the event, whose
        // data must be an Integer for the cast; the page listener then saves progress if the page
        // changes.
        if (info.isTag("library_jump")) {
            pop.dismissDialog();
            id = (int) info.getData();
            setCurrentItem();
        } else if (info.isTag("library_mark")) {
            boolean mark = (boolean) info.getData();
            bookmark.setSelected(mark);
        }
    }

    /**
     * Builds a fresh ReadContentFragment for each position from the matching chapter id;
     * FragmentStatePagerAdapter destroys pages that leave the offscreen range and saves their
     * state, so getItem can run again for the same position.
     */
    private class ViewPagerAdapter extends FragmentStatePagerAdapter {

        ViewPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            ReadContentFragment fragment = new ReadContentFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("id", ids.get(position));
            bundle.putInt("book_id", tcId);
            bundle.putString("subjectCode", subjectCode);
            fragment.setArguments(bundle);
            return fragment;
        }

        @Override
        public int getCount() {
            return ids.size();
        }
    }
}
