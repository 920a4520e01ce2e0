/*
 * Lists the user's study courses from presenter.loadStuCourse in a RecyclerView, one row per
 * course showing its subject name. Tapping a row starts CoachingAgreementContentActivity with the
 * course id in the "id" extra.
 */
package com.ralvario.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.baseframework.recycle.BaseNormalAdapter;
import com.baseframework.recycle.BaseViewHolder;
import com.baseframework.recycle.RecycleBaseAdapter;
import com.ralvario.R;
import com.ralvario.base.BaseActivity;
import com.ralvario.info.EvenBusInfo;
import com.ralvario.info.StudyInfo;
import com.ralvario.mvp.interfaces.DataCallBack;

import java.util.ArrayList;

public class CoachingAgreementActivity extends BaseActivity {

    BaseNormalAdapter<StudyInfo> normalAdapter;

    @Override
    public void init() {
        // The anonymous adapter supplies the same row layout and ViewHolder type for every view
        // type.
        normalAdapter = new BaseNormalAdapter<StudyInfo>(this) {
            @Override
            public RecyclerView.ViewHolder getCustomHolder(Context mContext, ViewGroup parent, int viewType, View view) {
                return new CoachingAgreementActivity.ViewHolder(mContext, view);
            }

            @Override
            public int getCustomView(int viewType) {
                return R.layout.item_coaching_agreement;
            }
        };
        normalAdapter.setOnItemClickListener(new RecycleBaseAdapter.OnItemClickListener<StudyInfo>() {
            @Override
            public void onItemClick(View v, StudyInfo data, int position, long id) {
                Intent intent = new Intent(activity, CoachingAgreementContentActivity.class);
                intent.putExtra("id", data.getId());
                startActivity(intent);
            }
        });
        recycler.setAdapter(normalAdapter);
        // A successful reply replaces the adapter's rows. On error only a toast is shown, and the
        // list keeps what it had, which is empty on the first load.
        presenter.loadStuCourse(new DataCallBack<ArrayList<StudyInfo>>() {
            @Override
            public void onSuccess(ArrayList<StudyInfo> data) {
                normalAdapter.setNewDatas(data);
            }

            @Override
            public void onError(String code, String message) {
                toast(message);
            }
        });
    }

    @Override
    public int getContentView() {
        return R.layout.activity_coaching_agreement;
    }

    @Override
    public void onEventBusMain(EvenBusInfo info) {
    }

    /**
     * title is filled by CoachingAgreementActivity$ViewHolder_ViewBinding; setContent writes the
     * course's subject name into it for each bound row.
     */
    class ViewHolder extends BaseViewHolder<StudyInfo> {

        @BindView(R.id.title)
        TextView title;

        public ViewHolder(Context mContext, View view) {
            super(mContext, view);
        }

        @Override
        public void setContent(StudyInfo data, int position) {
            title.setText(data.getSubjectName());
        }
    }
}
