/*
 * Shows a teacher's profile and, below it, two lists of that teacher's live sessions and videos.
 * init reads the teacher ID and a second ID for the lists, wires each list to its own
 * VideoLiveTools adapter, and requests the profile. Only when that request returns at least one
 * teacher are the profile views filled and the live and video lists requested. Failures of the
 * list requests are ignored, so a list simply stays as it was.
 */
package com.ralvario.activity;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.baseframework.recycle.BaseRecyclerView;
import com.baseframework.tools.GlideTools;
import com.ralvario.R;
import com.ralvario.base.BaseActivity;
import com.ralvario.info.EvenBusInfo;
import com.ralvario.info.LiveInfo;
import com.ralvario.info.TeacherDetailsInfo;
import com.ralvario.info.TeacherInfo;
import com.ralvario.info.VideoInfo;
import com.ralvario.mvp.interfaces.DataCallBack;
import com.ralvario.tools.VideoLiveTools;

import java.util.ArrayList;

public class TeacherDetailsActivity extends BaseActivity {
    private VideoLiveTools<VideoInfo> videoUtil;
    private VideoLiveTools<LiveInfo> liveUtil;
    @BindView(R.id.headImg)
    ImageView headImg;
    @BindView(R.id.realName)
    TextView realName;
    @BindView(R.id.vNumber)
    TextView vNumber;
    @BindView(R.id.descp)
    TextView descp;
    @BindView(R.id.feature)
    TextView feature;
    @BindView(R.id.live_recycler)
    BaseRecyclerView live_recycler;
    @BindView(R.id.video_recycler)
    BaseRecyclerView video_recycler;
    private String teacherId;
    /**
     * Passed with teacherId to both list requests; 0 when the intent has no "excludeId" extra.
     */
    private int excludeId;

    @Override
    public void init() {
        teacherId = getIntent().getStringExtra("teacherId");
        excludeId = getIntent().getIntExtra("excludeId", 0);
        // Both helpers use the same item layout, so live and video rows look alike; each owns its
        // adapter, which is attached to its own list below.
        videoUtil = new VideoLiveTools<>(this, presenter);
        videoUtil.setNormalAdapter(R.layout.curriculum_video_item);
        liveUtil = new VideoLiveTools<>(this, presenter);
        liveUtil.setNormalAdapter(R.layout.curriculum_video_item);
        live_recycler.setAdapter(liveUtil.getAdapter());
        video_recycler.setAdapter(videoUtil.getAdapter());

        presenter.loadTeacherResult(teacherId, new DataCallBack<ArrayList<TeacherInfo>>() {
            @Override
            public void onSuccess(ArrayList<TeacherInfo> data) {
                // A null or empty reply shows a not-found toast and leaves both lists unloaded.
                if (data == null || data.size() == 0) {
                    toast("不存在该老师");
                } else {
                    // Only the first result is used; its nested teacher record supplies the header
                    // texts and image.
                    TeacherInfo teacherInfo = data.get(0);
                    TeacherDetailsInfo teacher = teacherInfo.getTeacher();
                    GlideTools.downloadImage(activity, teacher.getLittleHeadImg(), headImg, R.drawable.wode_head);
                    realName.setText(teacher.getNickName());
                    descp.setText("教学经历：" + teacher.getDescp());
                    feature.setText("教学特色：" + teacher.getFeature());
                    // The number shown is the teacher's subject count, converted to text.
                    vNumber.setText(String.valueOf(teacherInfo.getSubjectNum()));

                    // The two list requests run independently and may finish in either order; each
                    // fills only its own adapter.
                    loadLiveList();
                    loadVideoList();
                }
            }

            @Override
            public void onError(String statusCode, String message) {
                toast(message);
            }
        });
    }

    private void loadVideoList() {
        presenter.loadVideoTeacher(teacherId, excludeId, new DataCallBack<ArrayList<VideoInfo>>() {
            @Override
            public void onSuccess(ArrayList<VideoInfo> data) {
                videoUtil.setNewDatas(data);
            }

            @Override
            public void onError(String statusCode, String message) {

            }
        });
    }

    private void loadLiveList() {
        presenter.loadLiveTeacher(teacherId, excludeId, new DataCallBack<ArrayList<LiveInfo>>() {
            @Override
            public void onSuccess(ArrayList<LiveInfo> data) {
                liveUtil.setNewDatas(data);
            }

            @Override
            public void onError(String statusCode, String message) {

            }
        });
    }

    @Override
    public void onEventBusMain(EvenBusInfo o) {

    }

    @Override
    public int getContentView() {
        return R.layout.activity_teacher_details;
    }
}
