/*
 * Shows an answer sheet of question numbers, picking how the id list is filled from the intent's
 * source extra. Source 1 and unknown values show the passed list. Source 2 loads the sheet through
 * the presenter by csId, and sources 0 and 3 leave the list empty. Details loaded in source 2 are
 * kept in a map keyed by question id, and each row reads that map to choose its marked, current,
 * right, wrong or unanswered look. Tapping a number posts that id on the event bus and closes the
 * screen.
 */
package com.ralvario.activity;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.baseframework.recycle.BaseNormalAdapter;
import com.baseframework.recycle.BaseViewHolder;
import com.ralvario.R;
import com.ralvario.base.BaseActivity;
import com.ralvario.info.EvenBusInfo;
import com.ralvario.info.PaperScantronInfo;
import com.ralvario.info.ScantronDetailsInfo;
import com.ralvario.mvp.interfaces.DataCallBack;

import java.util.ArrayList;
import java.util.HashMap;

public class AnswerCardActivity extends BaseActivity {

    /**
     * Holds question ids. The row shows its position, and the id is used to look up its details.
     */
    private BaseNormalAdapter<Integer> baseNormalAdapter;
    private ArrayList<Integer> stIdList;
    private int stId;
    private HashMap<Integer, ScantronDetailsInfo> hashMap;

    @Override
    public void init() {
        // The default of 2 means an intent with no source extra loads the sheet from the
        // presenter.
        int soure = getIntent().getIntExtra("soure", 2); // 0 csId ,1 历史记录stIdList,2  startWork,3 zhenTi
        final int csId = getIntent().getIntExtra("csId", 0);
        // Id of the question to show as current. With no extra it is 0, and then only a question
        // whose id is 0 gets the current style.
        stId = getIntent().getIntExtra("stId", 0);
        // An absent list becomes empty, so the adapter and the clear in the load callback always
        // get a list.
        stIdList = getIntent().getIntegerArrayListExtra("stIdList");
        if (stIdList == null) {
            stIdList = new ArrayList<>();
        }
        // Only the presenter path fills this map. With any other source every row finds no
        // details, so it shows the unanswered style unless it is the current question.
        hashMap = new HashMap<>();
        baseNormalAdapter = new BaseNormalAdapter<Integer>(this) {
            @Override
            public RecyclerView.ViewHolder getCustomHolder(Context context, ViewGroup parent, int customType, View v) {
                return new ViewHolder(context, v);
            }

            @Override
            public int getCustomView(int type) {
                return R.layout.answer_card_item;
            }
        };
        recycler.setAdapter(baseNormalAdapter);
        switch (soure) {
            case 0:
                String code = getIntent().getStringExtra("code");

                break;
            case 1:
                baseNormalAdapter.setNewDatas(stIdList);
                break;
            case 2:
                presenter.loadScantron(csId, new DataCallBack<PaperScantronInfo>() {
                    @Override
                    public void onSuccess(PaperScantronInfo paperScantronInfo) {
                        if (paperScantronInfo != null) {
                            // Both are cleared before refilling, so a repeated callback replaces
                            // the data instead of appending to it.
                            hashMap.clear();
                            stIdList.clear();
                            for (int i = 0; i < paperScantronInfo.getData().size(); i++) {
                                ArrayList<ScantronDetailsInfo> data = paperScantronInfo.getData().get(i).getShitiList(false);
                                // Ids are appended group by group in item order, and that order
                                // gives the numbers shown. For example, two groups of 3 and 2
                                // questions show 1 to 5. A repeated id appears twice in the list,
                                // while the map keeps the last details for it.
                                for (int j = 0; j < data.size(); j++) {
                                    ScantronDetailsInfo scantronDetailsInfo = data.get(j);
                                    stIdList.add(scantronDetailsInfo.getStId());
                                    hashMap.put(scantronDetailsInfo.getStId(), scantronDetailsInfo);
                                }
                            }
                            baseNormalAdapter.setNewDatas(stIdList);
                        }
                    }

                    @Override
                    public void onError(String errorcode, String msg) {

                    }
                });
                break;
            case 3:
                break;
            default:
                baseNormalAdapter.setNewDatas(stIdList);
                break;

        }

    }

    @Override
    public int getContentView() {
        return R.layout.activity_answer_card;
    }


    @Override
    public void onEventBusMain(EvenBusInfo info) {

    }

    /**
     * Binds one question number. It reads the activity's map and current id, so it relies on both
     * being set up before the adapter gets data.
     */
    class ViewHolder extends BaseViewHolder<Integer> {

        public ViewHolder(Context context, View itemView) {
            super(context, itemView);
        }

        @BindView(R.id.tv)
        TextView tv;

        @BindView(R.id.mark)
        View mark;

        @Override
        public void setContent(final Integer integer, int position) {
            // Shows the 1-based position, not the question id: the third row reads "3" whatever
            // its id is.
            tv.setText(String.valueOf(position + 1));
            tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The tapped id is posted before the screen closes, so whoever listens to
                    // "practice_answer" can jump to that question.
                    busPost("practice_answer", integer);
                    finish();
                }
            });
            ScantronDetailsInfo scantronDetailsInfo = hashMap.get(integer);
            if (scantronDetailsInfo != null) {
                if (scantronDetailsInfo.isMarked()) {
                    mark.setVisibility(View.VISIBLE);
                } else {
                    mark.setVisibility(View.GONE);
                }
            }
            // The current question's style wins over the answered styles. If stId is 12, row 12
            // looks current even when it is already answered. Comparing unboxes the list element.
            if (stId == integer) {
                tv.setTextColor(getResources().getColor(R.color.choice_question_current));
                tv.setBackgroundResource(R.drawable.choice_question_current);
            } else {
                // A worked question shows right or fail depending on isRight. An unworked
                // question, or one with no details, shows the unanswered style.
                if (scantronDetailsInfo != null && scantronDetailsInfo.isWorked()) {
                    if (scantronDetailsInfo.isRight()) {
                        tv.setTextColor(getResources().getColor(R.color.choice_question_right));
                        tv.setBackgroundResource(R.drawable.choice_question_right);
                    } else {
                        tv.setTextColor(getResources().getColor(R.color.choice_question_fail));
                        tv.setBackgroundResource(R.drawable.choice_question_fail);
                    }
                } else {
                    tv.setTextColor(getResources().getColor(R.color.choice_question_unwork));
                    tv.setBackgroundResource(R.drawable.choice_question_unwork);
                }
            }

        }

    }

}
