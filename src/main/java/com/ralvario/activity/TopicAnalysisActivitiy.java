/*
 * Shows a pager of questions for the id list passed in the intent, opening on the page whose id
 * equals currentId. startExam shows loading, then loadShiti fetches each id in turn through
 * TopicTool and hands the collected ShiTiInfo list back; an empty result opens a dialog that
 * finishes the activity. initData installs the adapter and keeps pagerNumber in step with the
 * visible page, and the note and question buttons act on the question at pagerNumber. Activity
 * results go to the question popup, a questions_close event finishes the screen, and the player is
 * stopped on destroy.
 */
package com.ralvario.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.ijkplayer.IjkPlayerUtils;
import com.ralvario.R;
import com.ralvario.base.BaseActivity;
import com.ralvario.constant.Constant;
import com.ralvario.dialog.TitleDialog;
import com.ralvario.info.EvenBusInfo;
import com.ralvario.info.ShiTiInfo;
import com.ralvario.mvp.interfaces.DataCallBack;
import com.ralvario.pop.PopNote;
import com.ralvario.pop.PopQuestion;
import com.ralvario.tools.TopicTool;

import java.util.ArrayList;

public class TopicAnalysisActivitiy extends BaseActivity {
    @BindView(R.id.pager)
    ViewPager pager;

    /**
     * Starts empty and is replaced by the loaded list; the adapter reads it for both the page
     * count and each page.
     */
    private ArrayList<ShiTiInfo> beans;
    /**
     * index is the position in ids being fetched; pagerNumber is the visible page, read by the
     * note and question buttons.
     */
    private int index,pagerNumber=0;
    private PopQuestion popQuestion;
    private PopNote popNote;
    /**
     * Read from the intent and passed on unchanged to questionShow.
     */
    private String dataMark;
    @Override
    public void init() {
        dataMark = getIntent().getStringExtra("dataMark");
        beans=new ArrayList<>();
        popQuestion=new PopQuestion(this,presenter,null);
        popNote = new PopNote(this,presenter);
        startExam();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarded so results from screens opened by the question popup reach it.
        popQuestion.onActivityResult(requestCode,resultCode,data);
    }

    private void startExam() {
        ArrayList<Integer> ids=getIntent().getIntegerArrayListExtra("ids");
        // Defaults to 0 when absent; if no loaded question has this id, pagerNumber stays 0 and
        // the first page opens.
        int currentId=getIntent().getIntExtra("currentId",0);
        showLoading();
        loadShiti(ids, new LoadShitiListener() {
            @Override
            public void loadShiti(ArrayList<ShiTiInfo> data) {
                hideLoading();
                // Null comes from a missing or empty id list, an empty list from every fetch
                // failing; either way the dialog cannot be closed by touching outside, and its
                // button finishes the activity.
                if (data==null||data.size()==0){
                    new TitleDialog(activity)
                            .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    finish();
                                }
                            })
                            .setMessage("试题不存在")
                            .setCancelableOutside(false)
                            .show();
                    return;
                }
                beans=data;
                // Stops at the first match, so with duplicate ids the earliest page wins.
                for (int i=0;i<beans.size();i++){
                    if (beans.get(i).getShiti().getId()==currentId) {
                        pagerNumber=i;
                        break;
                    }
                }
                initData();
            }
        });
    }

    /**
     * Fetches one id at a time, each callback starting the next, so results keep the order of ids
     * and failed ids are skipped. Example: ids [7, 9, 12] with 9 failing gives [q7, q12]; with
     * currentId 12, startExam then sets pagerNumber to 1.
     */
    private void loadShiti(ArrayList<Integer> ids,LoadShitiListener listener){

        if (ids==null||ids.size()==0){
            listener.loadShiti(null);
            return;
        }

        ArrayList<ShiTiInfo> subjectBeans=new ArrayList<>();
        // index is a field, reset here and advanced by both callbacks.
        index=0;
        int shiTiId= ids.get(index);
        TopicTool.getInstance().loadShiti(presenter, shiTiId, new DataCallBack<ShiTiInfo>() {
            @Override
            public void onSuccess(ShiTiInfo data) {
                index++;
                subjectBeans.add(data);
                if (index == ids.size()) {
                    listener.loadShiti(subjectBeans);
                } else {
                    int shiTiId= ids.get(index);
                    // Passes the same callback object again, so the chain shares one index and one
                    // result list.
                    TopicTool.getInstance().loadShiti(presenter, shiTiId, this);
                }
            }
            @Override
            public void onError(String code, String message) {
                index++;
                if (index < ids.size()) {
                    int shiTiId=ids.get(index);
                    TopicTool.getInstance().loadShiti(presenter,shiTiId,this);
                } else {
                    // Reports even when nothing succeeded, so startExam receives an empty list.
                    listener.loadShiti(subjectBeans);
                }
            }
        });
    }

    private void initData(){
        pager.setAdapter(new ViewPagerAdapter(getSupportFragmentManager()));
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener(){
            @Override
            public void onPageSelected(int position) {
                pagerNumber = position;
            }
        });
        // Set after the adapter so the pager opens on the page found for currentId.
        pager.setCurrentItem(pagerNumber);
    }

    /**
     * A state adapter can destroy pages away from the current one and calls getItem again when
     * they return.
     */
    private class ViewPagerAdapter extends FragmentStatePagerAdapter {

        public ViewPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return TopicTool.getInstance().getSubjectFragment(beans.get(position),false,0,true,true,Constant.PAPER_EXAM);
        }

        @Override
        public int getCount() {
            return beans.size();
        }
    }
    /**
     * Callback through which loadShiti returns its result list to startExam.
     */
    interface LoadShitiListener{
        void loadShiti(ArrayList<ShiTiInfo> data);
    }

    @OnClick({R.id.note,R.id.questionsTo})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.note:
                popNote.addNote(beans.get(pagerNumber).getShiti().getSubjectCode(),
                        beans.get(pagerNumber).getShiti().getId(),"ShiTi","");
                break;
            case R.id.questionsTo:
                popQuestion.questionShow(beans.get(pagerNumber).getShiti().getSubjectCode(),
                        beans.get(pagerNumber).getShiti().getId(),
                        beans.get(pagerNumber).getShiti().getTcId(),"ShiTi",dataMark,"");
                break;
        }
    }

    @Override
    public void onEventBusMain(EvenBusInfo evenBusInfo) {
        if (evenBusInfo.isTag("questions_close")) {
            finish();
        }
    }

    @Override
    public int getContentView() {
        return R.layout.activity_topic_collection_practice;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the IjkPlayer tied to this activity after the base teardown.
        IjkPlayerUtils.getInstance().stop(this);
    }
}
