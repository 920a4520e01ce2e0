/*
 * Shows the subjects of one area, grouped by classify entries, and lets the user tick several of
 * them, then stores and saves the ticked ones. init builds the area popup and a BaseQuickAdapter
 * and shows the refresh spinner. onRefresh loads the areas once: on data it labels the first area,
 * shows its entries and fills the popup; a pick in the popup swaps the rows and drops the ticks.
 * The row click handler and the complete button share the ticked items in schoolInfos. On
 * complete, each ticked item is stored locally with its classify id and icon, the comma-joined ids
 * are saved, and the first one ticked becomes the current subject.
 */
package com.ralvario.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.baseframework.recycle.BaseRecyclerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ralvario.R;
import com.ralvario.activity.jump.Jump;
import com.ralvario.base.BaseActivity;
import com.ralvario.info.EvenBusInfo;
import com.ralvario.info.KaoBoNewSchoolInfo;
import com.ralvario.info.KaoBoSubjectInfo;
import com.ralvario.mvp.interfaces.DataCallBack;
import com.ralvario.pop.PopNewSchool;
import com.ralvario.tools.SubjectTools;

import java.util.ArrayList;

public class SchoolSubjectNewActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.area_ll)
    View area_ll;
    @BindView(R.id.areaname)
    TextView areaname;
    @BindView(R.id.qiehuan)
    TextView qiehuan;
    @BindView(R.id.school)
    BaseRecyclerView school;
    ArrayList<KaoBoNewSchoolInfo> schoolInfos;
    SchoolAdapter schoolAdapter;
    /**
     * Defaults to true when the extra is absent; false makes toolRight open the main screen before
     * finishing.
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
        popSchool=new PopNewSchool(this, area_ll, -1, new PopNewSchool.OnAreLinstener() {
            @Override
            public void getAre(KaoBoSubjectInfo bean) {
                // Clearing the ticks on an area change keeps entries from the old area out of the
                // saved set.
                schoolInfos.clear();
                areaname.setText(bean.getAreaName());
                schoolAdapter.setNewInstance(bean.getClassify());
            }
        });
        schoolAdapter=new SchoolAdapter(R.layout.item_subject_school);
        school.setAdapter(schoolAdapter);
        school.setDivider(1,getResources().getColor(R.color.white_f4));

        swipe_refresh.setRefreshing(true);
    }



    PopNewSchool popSchool;
    @Override
    public void onRefresh() {
        // A pull with rows already present only stops the spinner, so data is fetched until the
        // list is non-empty.
        if (!schoolAdapter.getData().isEmpty()){
            swipe_refresh.setRefreshing(false);
            return;
        }
        presenter.loadKaoBoNewSubjects(new DataCallBack<ArrayList<KaoBoSubjectInfo>>() {
            @Override
            public void onSuccess(ArrayList<KaoBoSubjectInfo> bean) {
                // The label uses the first area's own name, and the popup is filled only when data
                // exists; a null or empty result leaves the popup as it was and shows the empty
                // layout instead.
                if (bean!=null && bean.size()>0){
                    KaoBoSubjectInfo info=bean.get(0);
                    areaname.setText(info.getAreaName());
                    schoolAdapter.setNewInstance(info.getClassify());
                    popSchool.setDate(bean);
                }else {
                    areaname.setText("全国");
                    schoolAdapter.setEmptyView(R.layout.view_empty);
                }

                swipe_refresh.setRefreshing(false);
            }

            @Override
            public void onError(String errorCode, String msg) {
                // On error the current rows and label stay, so a later pull retries only while the
                // list is still empty.
                toast(msg);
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
                if (schoolInfos.size()>0){
                    StringBuilder stringBuilder = new StringBuilder();
                    // Example: ticks with ids 3 then 7 produce "3,7" for saveUserSubject.
                    for (int i=0;i<schoolInfos.size();i++){
                        if (i==0){
                            stringBuilder.append(""+schoolInfos.get(i).getId());
                        }else {
                            stringBuilder.append(","+schoolInfos.get(i).getId());
                        }
                        SubjectTools.setLocalSubject(schoolInfos.get(i).getSubjectCode(),schoolInfos.get(i).getName()
                                ,schoolInfos.get(i).getId(),schoolInfos.get(i).getClassifyId(),schoolInfos.get(i).getIcon());
                    }
                    presenter.saveUserSubject(stringBuilder.toString(), null);

                    // The earliest ticked item, with its classify id, becomes the active subject.
                    KaoBoNewSchoolInfo testInfo=schoolInfos.get(0);
                    SubjectTools.setSubject(testInfo.getSubjectCode(),testInfo.getName(),testInfo.getId(),testInfo.getClassifyId());
                    toolRight();
                }else {
                    toast("请选择科目");
                }

                break;
        }

    }

    @Override
    public void toolRight() {
        busPost("subject_refresh");
        busPost("subject_exit");

        if (!isHome){
            Jump.jumpMainActivity(this);
        }
        finish();
    }

    @Override
    public int getContentView() {
        return R.layout.activity_new_school;
    }

    class SchoolAdapter extends BaseQuickAdapter<KaoBoNewSchoolInfo, BaseViewHolder>{

        public SchoolAdapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        protected void convert(BaseViewHolder helper, KaoBoNewSchoolInfo item) {
            helper.setText(R.id.title,item.getName());

            ImageView select=helper.getView(R.id.select);
            // The check image is visible only for items in schoolInfos.
            if (schoolInfos.contains(item)){
                select.setVisibility(View.VISIBLE);
            }else {
                select.setVisibility(View.GONE);
            }
            // The listener is set again on each bind to capture the current item; a tap toggles
            // its membership and redraws every row.
            helper.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (schoolInfos.contains(item)){
                        schoolInfos.remove(item);
                    }else {
                        schoolInfos.add(item);
                    }
                    schoolAdapter.notifyDataSetChanged();
                }
            });
        }
    }

}
