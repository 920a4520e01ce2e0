/*
 * Lets the user pick an exam from the full subject list. init first shows the list cached by
 * SubjectTools, and onRefresh then fetches the full list, saves it back to that cache and replaces
 * the adapter data. An empty or failed fetch shows the empty or retry view only when no rows are
 * on screen, so cached rows stay visible. A tap goes through select, which stores the choice
 * locally and on the server, broadcasts "subject_refresh", and then either opens the child-subject
 * page or finishes.
 */
package com.ralvario.activity;

import android.content.Context;
import android.graphics.Color;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.baseframework.recycle.BaseNormalAdapter;
import com.baseframework.recycle.BaseViewHolder;
import com.baseframework.recycle.RecycleBaseAdapter;
import com.baseframework.tools.NetUtil;
import com.ralvario.R;
import com.ralvario.activity.jump.Jump;
import com.ralvario.base.BaseActivity;
import com.ralvario.constant.Constant;
import com.ralvario.info.EvenBusInfo;
import com.ralvario.info.ExamSubjectInfo;
import com.ralvario.mvp.interfaces.DataCallBack;
import com.ralvario.tools.SubjectTools;

import java.util.ArrayList;

/**
 * 法硕版的科目选择（Jump.jumpSubJectActivity 在 isFaShuo() 时打开），带 "isHome"（默认 true）。
 * 列出全部考试，点选后与 SubJectActivity 一样：记到服务器和本地、设为当前科目、发 "subject_refresh"；
 * 有下级科目就进下级选择页，否则（不是从首页进来时先打开主页）关闭本页。"subject_exit" 关闭本页。
 */
public class FaShuoSubJectActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {

    boolean isHome;
    BaseNormalAdapter<ExamSubjectInfo> adapter;

    @Override
    public int getContentView() {
        return R.layout.activity_fashuo_subject;
    }

    @Override
    public void init() {
        // Defaults to true when the extra is absent; false makes select open the main page before
        // finishing.
        isHome = getIntent().getBooleanExtra("isHome", true);
        swipe_refresh.setOnRefreshListener(this);
        (adapter = new BaseNormalAdapter<ExamSubjectInfo>(this) {
            @Override
            public RecyclerView.ViewHolder getCustomHolder(Context context, ViewGroup viewGroup, int i, View view) {
                return new ViewHolder(context, view);
            }

            @Override
            public int getCustomView(int i) {
                return R.layout.item_fashuo_subject;
            }
        }).setOnItemClickListener(new RecycleBaseAdapter.OnItemClickListener<ExamSubjectInfo>() {
            @Override
            public void onItemClick(View view, ExamSubjectInfo data, int i, long l) {
                select(data);
            }
        });
        recycler.setDivider(1, Color.parseColor("#EEEEEE"));
        recycler.setAdapter(adapter);

        // 有缓存先显示缓存，同时刷新
        ArrayList<ExamSubjectInfo> cache = SubjectTools.getSubjectAll();
        if (cache != null && cache.size() > 0) {
            adapter.setNewDatas(cache);
        }
        swipe_refresh.setRefreshing(true);
    }

    void select(ExamSubjectInfo data) {
        // The id is sent to the server as a string, and no callback is given, so the result is not
        // handled here.
        presenter.saveUserSubject(data.getId() + "", null);
        // The local subject is set before the "subject_refresh" event, so listeners read the new
        // selection.
        SubjectTools.setLocalSubject(data);
        SubjectTools.setSubject(data.getCode(), data.getShowName(), data.getId(), data.getClassifyId());
        busPost("subject_refresh");
        // Without a network connection the page finishes even if the chosen subject has children.
        if (data.getChildren().size() == 0 || !NetUtil.isNetworkConnected(activity)) {
            if (!isHome) {
                Jump.jumpMainActivity(activity);
            }
            finish();
            return;
        }
        // isHome is passed on, so the child page can make the same main-page decision.
        Jump.jumpSubjectChildActivity(activity, isHome, data.getId(), data.getCode(), data.getShowName());
    }

    @Override
    public void onRefresh() {
        presenter.loadAllSubjects(new DataCallBack<ArrayList<ExamSubjectInfo>>() {
            @Override
            public void onSuccess(ArrayList<ExamSubjectInfo> data) {
                swipe_refresh.setRefreshing(false);
                if (data == null || data.size() == 0) {
                    // When cached rows are already shown, an empty reply leaves them in place and
                    // shows no empty view.
                    if (adapter.getData().size() == 0) empty.showNoData();
                    return;
                }
                empty.hideNoData();
                // The fresh list is cached so that the next init can show it before its own
                // refresh finishes.
                SubjectTools.saveSubjectAll(data);
                adapter.setNewDatas(data);
            }

            @Override
            public void onError(String code, String msg) {
                swipe_refresh.setRefreshing(false);
                // A failure shows the retry view only when there are no rows; the message is shown
                // as a toast either way.
                if (adapter.getData().size() == 0) empty.showRetryData();
                toast(msg);
            }
        });
    }

    @Override
    public void onEventBusMain(EvenBusInfo info) {
        if (info.isTag("subject_exit")) {
            finish();
        }
    }

    class ViewHolder extends BaseViewHolder<ExamSubjectInfo> {
        ImageView img;
        TextView name;
        TextView state;

        public ViewHolder(Context context, View itemView) {
            super(context, itemView);
            img = itemView.findViewById(R.id.img);
            name = itemView.findViewById(R.id.name);
            state = itemView.findViewById(R.id.state);
        }

        @Override
        public void setContent(ExamSubjectInfo data, int position) {
            showImage(img, data.getIcon(), R.drawable.subject_def);
            // The show name is parsed as HTML, and a null name is shown as empty text.
            name.setText(Html.fromHtml(data.getShowName() == null ? "" : data.getShowName()));
            // 当前科目标出
            boolean current = !TextUtils.isEmpty(Constant.SUBJECT_CODE) && Constant.SUBJECT_CODE.equals(data.getCode());
            // Marks a row only when SUBJECT_CODE is non-empty and equals that row's code.
            state.setVisibility(current ? View.VISIBLE : View.GONE);
        }
    }
}
