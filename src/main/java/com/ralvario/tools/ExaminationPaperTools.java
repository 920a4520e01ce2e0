/*
 * Wraps a RecyclerView that lists exam papers. The constructor picks a paging adapter (the
 * default) or a plain one, attaches it to the given view, and forwards the adapter's load-more
 * requests to the LoadMoreDataListener. Callers then call loadPaperDataList page by page. The
 * presenter's callback replaces the list on page 1, appends on later pages, toggles the EmptyView
 * and reports drain or failure back through the same listener. ViewHolder renders each
 * ExamPaperInfo as a spanned title with tags and wires three buttons that check permission through
 * TopicTool before opening the paper.
 */
package com.ralvario.tools;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.baseframework.customspan.MyImageSpan;
import com.baseframework.customspan.RoundBackgroundColorSpan;
import com.baseframework.customview.EmptyView;
import com.baseframework.recycle.BaseNormalAdapter;
import com.baseframework.recycle.BaseRecycleLoadmoreAdapter;
import com.baseframework.recycle.BaseViewHolder;
import com.baseframework.recycle.OnLoadMoreListener;
import com.baseframework.recycle.RecycleBaseAdapter;
import com.ralvario.R;
import com.ralvario.constant.Constant;
import com.ralvario.info.ExamPaperInfo;
import com.ralvario.mvp.interfaces.DataPageCallBack;
import com.ralvario.mvp.presenter.MainPresenter;

import java.util.ArrayList;

public class ExaminationPaperTools {

    Context context;


    /**
     * Set once in the constructor to the paging or the plain adapter; every callback in
     * loadPaperDataList writes its rows and load state here.
     */
    RecycleBaseAdapter<ExamPaperInfo> adapter;

    MainPresenter presenter;
    /**
     * Callbacks to the owner. loadMore fires when the paging adapter asks for more rows, and the
     * owner then chooses which page to request through loadPaperDataList. onDataDrain receives the
     * drain flag after every accepted successful reply, and onFail receives the error text.
     */
    public interface LoadMoreDataListener {
        void loadMore();

        void onDataDrain(boolean isDataDrain);

        void onFail(String message);
    }

    /**
     * Defaults to paging mode.
     */
    public ExaminationPaperTools(Context context, MainPresenter presenter,
                                 EmptyView emp, RecyclerView mRecyclerView,
                                 LoadMoreDataListener dataListener) {
        this(context,presenter,emp,mRecyclerView,dataListener, true);
    }

    public ExaminationPaperTools(Context context, MainPresenter presenter,
                                 EmptyView emp,RecyclerView mRecyclerView,
                                 LoadMoreDataListener dataListener,boolean isLoadmore) {
        this.context = context;
        this.presenter = presenter;
        this.dataListener = dataListener;
        this.emp = emp;
        // Only the paging adapter gets a load-more listener, so with isLoadmore false the list
        // never asks for further pages on its own.
        if (isLoadmore) {
            // Both adapters inflate the same item layout and build the same ViewHolder, so rows
            // look identical in either mode.
            adapter = new BaseRecycleLoadmoreAdapter<ExamPaperInfo>(context) {
                @Override
                public RecyclerView.ViewHolder getCustomHolder(Context mContext, ViewGroup parent, int viewType, View view) {
                    return new ViewHolder(mContext, view);
                }

                @Override
                public int getCustomView(int viewType) {
                    return R.layout.chapter_practice_item;
                }
            };
            adapter.setOnLoadMoreListener(new OnLoadMoreListener() {
                @Override
                public void loadMore() {
                    onDataLoadMore();
                }
            });
        }else {
            adapter = new BaseNormalAdapter<ExamPaperInfo>(context) {
                @Override
                public RecyclerView.ViewHolder getCustomHolder(Context mContext, ViewGroup parent, int viewType, View view) {
                    return new ViewHolder(mContext, view);
                }

                @Override
                public int getCustomView(int viewType) {
                    return R.layout.chapter_practice_item;
                }
            };
        }

        adapter.setItemSlideHelper(true);
        mRecyclerView.setAdapter(adapter);
    }

    /**
     * Loads with an empty mKey and an empty search key.
     */
    public void loadPaperDataList(String mode, int page) {
        loadPaperDataList(mode,page,"");
    }

    /**
     * searchKey is passed through, while mKey is always empty here.
     */
    public void loadPaperDataList(String mode, int page, String searchKey) {
        loadPaperDataList(mode, page,"",searchKey);
    }

    EmptyView emp;
    // Raised on each load of page 1, so replies to page requests sent before it are dropped.
    int loadSeq = 0;
    /**
     * Every request asks the presenter for 15 rows. Page 1 replaces the list and starts a new
     * sequence; later pages append.
     */
    public void loadPaperDataList(String mode, int page,String mKey,String searchKey) {
        if (page == 1) loadSeq++;
        // Example: a refresh raises loadSeq to 4 while a page-3 reply that captured seq 3 is still
        // in flight. When that reply arrives, seq != loadSeq, so it is ignored and stale rows are
        // never appended to the new list. Later pages reuse the current value, so their replies
        // are accepted until the next page-1 load.
        final int seq = loadSeq;
        presenter.loadPaperDataList(mode, page,15, mKey, searchKey,"", new DataPageCallBack<ExamPaperInfo>() {
            @Override
            public void onSuccess(ArrayList<ExamPaperInfo> datas, boolean isDataDrain) {
                if (seq != loadSeq) return;
                if (page == 1) {
                    // A null or empty first page clears the adapter and shows the empty view
                    // instead of an empty list.
                    if (datas == null || datas.size() == 0) {
                        emp.showNoData();
                        adapter.setNewDatas(null);
                    } else {
                        emp.hideNoData();
                        adapter.setNewDatas(datas);
                    }
                    // Page 1 always ends in setLoadSuccess, even when isDataDrain is true; only
                    // later pages mark the adapter drained.
                    adapter.setLoadSuccess();
                } else {
                    emp.hideNoData();
                    adapter.addDatas(datas);
                    if (isDataDrain) {
                        adapter.setDataDrain();
                    } else {
                        adapter.setLoadSuccess();
                    }
                }
                // Also reported for page 1, so the owner learns when a single page holds all the
                // data.
                onDataDrain(isDataDrain);
            }

            @Override
            public void onError(String message, String errorMessage) {
                if (seq != loadSeq) return;
                // A failed first page keeps whatever rows were shown and resets the load state to
                // success, so the failed state is only set while appending. The empty view is
                // hidden in both cases.
                if (page == 1) {
                    adapter.setLoadSuccess();
                } else {
                    adapter.setLoadFailed();
                }
                onDataFail(errorMessage);
                emp.hideNoData();
            }
        });
    }

    /**
     * Non-static so the click handlers can reach the outer context and presenter; its view fields
     * are filled by the generated binding class.
     */
    class ViewHolder extends BaseViewHolder<ExamPaperInfo> {

        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.desc)
        TextView desc;
        @BindView(R.id.jiexi)
        View jiexi;
        @BindView(R.id.zuoti)
        View zuoti;
        @BindView(R.id.chongzuo)
        View chongzuo;


        public ViewHolder(Context context, View itemView) {
            super(context,itemView);
        }

        @Override
        public void setContent(ExamPaperInfo bean, int position) {
            String typeName = bean.getPaperShitiTypeName();
            // The name is padded with three spaces on each side, which separates it from the type
            // label before it and the tag images after it.
            String name="   "+TextViewTools.replaceR(bean.getName())+"   ";
            String lastName=typeName+name;
            MyImageSpan mMyimageSpan = new MyImageSpan(mContext, R.drawable.bizuo);
            MyImageSpan mMyimageSpan2 = new MyImageSpan(mContext, R.drawable.mianfei);
            SpannableString mSpan=null;
            // Necessary plus price 0 appends two characters, each covered by its own image span;
            // only one of the two appends one character. Example: typeName has length 2 and the
            // padded name has length 8, so lastName has length 10. In the first case it grows to
            // 12, the first image covers [10,11) and the second covers [11,12).
            if (bean.isNecessary()&&bean.getDiscountPrice()==0){
                lastName+="必免";
                mSpan = new SpannableString(lastName);
                mSpan.setSpan(mMyimageSpan, typeName.length()+name.length(), lastName.length()-1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                mSpan.setSpan(mMyimageSpan2, lastName.length()-1, lastName.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            }else if (bean.isNecessary()){
                lastName+="必";
                mSpan = new SpannableString(lastName);
                mSpan.setSpan(mMyimageSpan, lastName.length()-1, lastName.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            }else if (bean.getDiscountPrice()==0){
                lastName+="免";
                mSpan = new SpannableString(lastName);
                mSpan.setSpan( mMyimageSpan2, lastName.length()-1, lastName.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            }else {
                mSpan = new SpannableString(lastName);
            }
            // The type name prefix, range [0, typeName.length()), gets a rounded background whose
            // two colours depend on Constant.isMBA().
            RoundBackgroundColorSpan proSpan = new RoundBackgroundColorSpan(Color.parseColor(Constant.isMBA()?"#FFE6F4EB":"#FFFF7835"), Color.parseColor(Constant.isMBA()?"#FF57B47B":"#FFFFFFFF"), 1, 1, true);
            mSpan.setSpan(proSpan, 0, typeName.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            // setSpanR receives both the plain string and the spanned one, and its result replaces
            // mSpan, so it runs after every other span has been set.
            mSpan=TextViewTools.setSpanR(lastName,mSpan);
            title.setText(mSpan);
            // Shows the participant count and the average accuracy; %% prints a literal percent
            // sign after the accuracy.
            desc.setText(String.format("共有%1$s人参与练习 平均正确率%2$s%%",bean.getExerciseNum(),bean.getAccuracy()));
            // Worked state U and any other unknown value show only the start button; Y shows the
            // analysis and redo buttons instead.
            if (bean.getWorked().equals("U")) {
                zuoti.setVisibility(View.VISIBLE);
                jiexi.setVisibility(View.GONE);
                chongzuo.setVisibility(View.GONE);
            }else if (bean.getWorked().equals("Y")) {
                zuoti.setVisibility(View.GONE);
                jiexi.setVisibility(View.VISIBLE);
                chongzuo.setVisibility(View.VISIBLE);
            } else {
                zuoti.setVisibility(View.VISIBLE);
                jiexi.setVisibility(View.GONE);
                chongzuo.setVisibility(View.GONE);
            }

            // Listeners are set on every bind, replacing those of the previously bound bean when
            // the row is recycled.
            jiexi.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Every button first asks TopicTool for permission, and nothing happens on
                    // no(). Analysis opens the exam screen with the paper log id, while start and
                    // redo both call startExam with the same arguments.
                    TopicTool.getInstance().getExamPermission(context, presenter, bean, new PermissionUtil.OnIsListener() {
                        @Override
                        public void yes() {
                            TopicTool.getInstance().startExamActivity(context, bean.getName(),false, true, bean.isOpenAnalysis(),
                                    bean.getId(), bean.getTestPaperLogId(),bean.getPaperType().getNameDescp());
                        }

                        @Override
                        public void no() {

                        }
                    });
                }
            });

            zuoti.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    TopicTool.getInstance().getExamPermission(context, presenter, bean, new PermissionUtil.OnIsListener() {
                        @Override
                        public void yes() {
                            TopicTool.getInstance().startExam(context, presenter, bean.getName(),
                                    bean.getId(), bean.isOpenAnalysis(),bean.getPaperType().getNameDescp());
                        }

                        @Override
                        public void no() {

                        }
                    });
                }
            });

            chongzuo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    TopicTool.getInstance().getExamPermission(context, presenter, bean, new PermissionUtil.OnIsListener() {
                        @Override
                        public void yes() {
                            TopicTool.getInstance().startExam(context,presenter, bean.getName(),
                                    bean.getId(), bean.isOpenAnalysis(),bean.getPaperType().getNameDescp());
                        }

                        @Override
                        public void no() {

                        }
                    });
                }
            });
        }
    }
    /**
     * These relays skip the call when no listener was given, so a null dataListener is tolerated
     * on every path.
     */
    private void onDataLoadMore(){
        if(dataListener!=null) {
            dataListener.loadMore();
        }
    }
    private void onDataDrain(boolean isDataDrain){
        if(dataListener!=null) {
            dataListener.onDataDrain(isDataDrain);
        }
    }
    private void onDataFail(String message){
        if(dataListener!=null) {
            dataListener.onFail(message);
        }
    }

    LoadMoreDataListener dataListener;
}
