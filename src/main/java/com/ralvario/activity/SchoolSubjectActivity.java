/*
 * Shows the subjects of one area and lets the user tick several of them, then stores and saves the
 * ticked ones. init builds the area popup and the list adapter and shows the refresh spinner.
 * onRefresh loads every area once: it shows the first area's subjects and hands all areas to the
 * popup, and a pick in the popup swaps the rows and drops the ticks. The ticked items sit in
 * schoolInfos, which the row click handler toggles and the complete button reads. On complete, the
 * ids are joined with commas and saved, each subject is stored locally, and the first one ticked
 * becomes the current subject before toolRight finishes the screen.
 */
package com.ralvario.activity;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.baseframework.recycle.BaseNormalAdapter;
import com.baseframework.recycle.BaseRecyclerView;
import com.baseframework.recycle.BaseViewHolder;
import com.ralvario.R;
import com.ralvario.activity.jump.Jump;
import com.ralvario.base.BaseActivity;
import com.ralvario.info.EvenBusInfo;
import com.ralvario.info.KaoBoSchoolInfo;
import com.ralvario.info.SchoolInfo;
import com.ralvario.mvp.interfaces.DataCallBack;
import com.ralvario.pop.PopSchool;
import com.ralvario.tools.SubjectTools;

import java.util.ArrayList;

public class SchoolSubjectActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.area_ll)
    View area_ll;
    @BindView(R.id.areaname)
    TextView areaname;
    @BindView(R.id.qiehuan)
    TextView qiehuan;
    @BindView(R.id.school)
    BaseRecyclerView school;
    /**
     * Ticked subjects in the order they were tapped; contains and remove rely on SchoolInfo
     * equality, and index 0 later becomes the current subject.
     */
    ArrayList<SchoolInfo> schoolInfos;
    BaseNormalAdapter<SchoolInfo> schoolAdapter;
    /**
     * Defaults to true when the intent lacks the extra; false makes toolRight open the main screen
     * before finishing.
     */
    boolean isHome;


    @Override
    public void onEventBusMain(EvenBusInfo info) {

    }

    @Override
    public void init() {
        schoolInfos=new ArrayList<>();
        isHome=getIntent().getBooleanExtra("isHome",true);
        swipe_refresh.setOnRefreshListener(this);
        // Ticks are cleared on an area change, so subjects from the previous area's list are never
        // saved.
        popSchool=new PopSchool(this, area_ll, -1, new PopSchool.OnAreLinstener() {
            @Override
            public void getAre(KaoBoSchoolInfo bean) {
                schoolInfos.clear();
                areaname.setText(bean.getAreaName());
                schoolAdapter.setNewDatas(bean.getSubjectFront());
            }
        });
        schoolAdapter=new BaseNormalAdapter<SchoolInfo>(this) {
            @Override
            public RecyclerView.ViewHolder getCustomHolder(Context context, ViewGroup parentView, int viewType, View view) {
                return new SchoolHolder(context,view);
            }

            @Override
            public int getCustomView(int viewType) {
                return R.layout.item_subject_school;
            }
        };
        school.setAdapter(schoolAdapter);
        school.setDivider(1,getResources().getColor(R.color.white_f4));

        swipe_refresh.setRefreshing(true);
    }



    PopSchool popSchool;
    @Override
    public void onRefresh() {
        // Once rows are loaded, a pull only stops the spinner and makes no new request, so the
        // data is fetched at most until it is non-empty.
        if (!schoolAdapter.getData().isEmpty()){
            swipe_refresh.setRefreshing(false);
            return;
        }
        presenter.loadKaoBoSubjects(new DataCallBack<ArrayList<KaoBoSchoolInfo>>() {
            @Override
            public void onSuccess(ArrayList<KaoBoSchoolInfo> bean) {
                areaname.setText("全国");
                popSchool.setDate(bean);
                // A null or empty result clears the rows; otherwise the first area's subjects are
                // shown, while the popup still gets the full list.
                if (bean!=null && bean.size()>0){
                    schoolAdapter.setNewDatas(bean.get(0).getSubjectFront());
                }else {
                    schoolAdapter.setNewDatas(null);
                }

                swipe_refresh.setRefreshing(false);
            }

            @Override
            public void onError(String errorCode, String msg) {
                // On failure the label, popup and rows are reset together, so a later pull finds
                // the adapter empty and tries again.
                areaname.setText("全国");
                toast(msg);
                popSchool.setDate(null);
                schoolAdapter.setNewDatas(null);
                swipe_refresh.setRefreshing(false);
            }
        });
    }

    @OnClick({R.id.qiehuan, R.id.complete})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.qiehuan:
                popSchool.show();
                break;
            case R.id.complete:
                // Example: ticks with ids 5 then 9 give the string "5,9"; with no ticks nothing is
                // saved and only a prompt is shown.
                if (schoolInfos.size()>0){
                    StringBuilder stringBuilder = new StringBuilder();
                    for (int i=0;i<schoolInfos.size();i++){
                        if (i==0){
                            stringBuilder.append(""+schoolInfos.get(i).getId());
                        }else {
                            stringBuilder.append(","+schoolInfos.get(i).getId());
                        }
                        // Each ticked subject is stored locally with empty strings in the last two
                        // slots, which this item type does not fill.
                        SubjectTools.setLocalSubject(schoolInfos.get(i).getCode(),schoolInfos.get(i).getName()
                        ,schoolInfos.get(i).getId(),"","");
                    }
                    presenter.saveUserSubject(stringBuilder.toString(), null);

                    // The first ticked subject, not the first row in the list, becomes the active
                    // one.
                    SchoolInfo testInfo=schoolInfos.get(0);
                    SubjectTools.setSubject(testInfo.getCode(),testInfo.getName(),testInfo.getId());
                    toolRight();
                }else {
                    toast("请选择科目");
                }

                break;
        }

    }

    @Override
    public void toolRight() {
        // Two bus events go out before finish so other screens can refresh or close.
        busPost("subject_refresh");
        busPost("subject_exit");

        if (!isHome){
            Jump.jumpMainActivity(this);
        }
        finish();
    }

    @Override
    public int getContentView() {
        return R.layout.activity_school;
    }

    class SchoolHolder extends BaseViewHolder<SchoolInfo>{
        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.select)
        ImageView select;
        public SchoolHolder(Context mcontext, View itemView) {
            super(mcontext, itemView);
        }

        @Override
        public void setContent(SchoolInfo info,int position) {
            tx(title,info.getName());

            // The check image is shown only for rows whose item is in schoolInfos.
            if (schoolInfos.contains(info)){
                select.setVisibility(View.VISIBLE);
            }else {
                select.setVisibility(View.GONE);
            }
            // The listener is set again on every bind, so it always captures the row's current
            // item; a full notifyDataSetChanged redraws each check mark after a toggle.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (schoolInfos.contains(info)){
                        schoolInfos.remove(info);
                    }else {
                        schoolInfos.add(info);
                    }
                    schoolAdapter.notifyDataSetChanged();
                }
            });
        }
    }

}
