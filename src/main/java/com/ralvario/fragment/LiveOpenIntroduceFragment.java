/*
 * Shows the introduction tab of an open live course: the first scheduled session's time, the list
 * of teachers, and an HTML detail page. onActivityCreated reads the parcelled course info from the
 * arguments and installs the teacher adapter. lazyLoad must run after that; it fills the time row
 * and starts two independent presenter requests whose callbacks populate the adapter and the web
 * view. Each teacher row is bound by the inner holder, which shortens the description and appends
 * a tappable link to the teacher's page.
 */
package com.ralvario.fragment;

import android.content.Context;
import android.content.Intent;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.baseframework.customview.CircleImageView;
import com.baseframework.recycle.BaseNormalAdapter;
import com.baseframework.recycle.BaseRecyclerView;
import com.baseframework.recycle.BaseViewHolder;
import com.baseframework.tools.DateUtil;
import com.ralvario.R;
import com.ralvario.activity.TeacherDetailsActivity;
import com.ralvario.base.BaseFragment;
import com.ralvario.customview.WordImgTextView;
import com.ralvario.info.EvenBusInfo;
import com.ralvario.info.LiveCatalogInfo;
import com.ralvario.info.LiveDetailsInfo;
import com.ralvario.info.TeacherDetailsInfo;
import com.ralvario.info.TeacherInfo;
import com.ralvario.mvp.interfaces.DataCallBack;
import com.ralvario.tools.TextViewTools;

import java.util.ArrayList;

public class LiveOpenIntroduceFragment extends BaseFragment {

    /**
     * Parcelled course details from the "info" argument; subjectCode, planList and tcId are copied
     * out of it in onActivityCreated.
     */
    LiveDetailsInfo data;
    @BindView(R.id.time_view)
    View time_view;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.teachers)
    BaseRecyclerView teachers;
    String subjectCode;
    private ArrayList<LiveCatalogInfo> planList;

    @Override
    public void onEventBusMain(EvenBusInfo data) {

    }

    /**
     * Course id, used for the mobile detail request and passed as excludeId when a teacher page is
     * opened.
     */
    int tcId;

    @Override
    public void onActivityCreated() {
        data = getArguments().getParcelable("info");
        subjectCode = data.getSubjectCode();
        planList = data.getPlanList();
        tcId = data.getId();
        // The adapter is stored in normalAdapter as it is installed, because the teacher request's
        // callback later replaces its rows.
        teachers.setAdapter(normalAdapter = new BaseNormalAdapter<TeacherDetailsInfo>(getContext()) {
            @Override
            public RecyclerView.ViewHolder getCustomHolder(Context context, ViewGroup parent, int viewType, View convertView) {
                return new ViewHolder(context, convertView);
            }

            @Override
            public int getCustomView(int type) {
                return R.layout.item_live_open_teacher;
            }
        });
    }

    @Override
    public int getContentView() {
        return R.layout.frag_live_open_introduce;
    }

    private BaseNormalAdapter<TeacherDetailsInfo> normalAdapter;

    @Override
    public void lazyLoad() {
        // Only the first plan entry decides the time row: it is hidden when there are no entries
        // or when that entry is a playback.
        if (planList.size() == 0) {
            time_view.setVisibility(View.GONE);
        } else {
            LiveCatalogInfo m = planList.get(0);
            if (m.isPlayBack()) {
                time_view.setVisibility(View.GONE);
            } else {
                time_view.setVisibility(View.VISIBLE);
                // The start shows month/day and time, the end only the time, so the row reads as
                // one session joined by a tilde.
                String s = DateUtil.StringToString(m.getStartTime(), "MM/dd HH:mm");
                String en = DateUtil.StringToString(m.getEndTime(), "HH:mm");
                time.setText(s + "~" + en);
            }
        }
        String teacherId = data.getTeacherId();
        // With no teacher id the request is skipped and the list keeps whatever it had.
        if (!TextUtils.isEmpty(teacherId)) {
            presenter.loadTeacherResult(teacherId, new DataCallBack<ArrayList<TeacherInfo>>() {
                @Override
                public void onSuccess(ArrayList<TeacherInfo> data) {
                    // Each result wraps a teacher; only the wrapped details are kept, in the same
                    // order.
                    ArrayList<TeacherDetailsInfo> teahcer = new ArrayList<>();
                    for (int i = 0; i < data.size(); i++) {
                        teahcer.add(data.get(i).getTeacher());
                    }
                    normalAdapter.setNewDatas(teahcer);
                }

                @Override
                public void onError(String code, String msg) {
                }
            });
        }
        presenter.loadMobileDetailByTcId(tcId, new DataCallBack<String>() {
            @Override
            public void onSuccess(String body) {
                // An empty body hides the web view rather than showing a blank page; errors from
                // either request are ignored.
                if (TextUtils.isEmpty(body)) {
                    webView.setVisibility(View.GONE);
                } else {
                    webView.setVisibility(View.VISIBLE);
                    webView.loadDataWithBaseURL("about:blank", body, "text/html", "utf-8", null);
                }
            }

            @Override
            public void onError(String code, String msg) {
            }
        });
    }

    class ViewHolder extends BaseViewHolder<TeacherDetailsInfo> {
        @BindView(R.id.headImg)
        CircleImageView headImg;
        @BindView(R.id.realName)
        TextView realName;
        @BindView(R.id.descp)
        WordImgTextView descp;

        public ViewHolder(Context context, View view) {
            super(context, view);
        }

        @Override
        public void setContent(TeacherDetailsInfo data, int position) {
            realName.setText(data.getNickName());
            if (!TextUtils.isEmpty(data.getDescp())) {
                // Keeps at most the first 50 characters, then writes the shortened text back into
                // the item, so a later bind of the same item starts from it; a 120-character
                // description becomes 50 characters plus the five-character suffix.
                String text = data.getDescp().substring(0, data.getDescp().length() <= 50 ? data.getDescp().length() : 50);
                data.setDescp(TextViewTools.replaceR(text));
                String s = data.getDescp() + "...详情";
                SpannableString spannableString = new SpannableString(s);
                // the trailing two characters act as a link to the teacher details
                spannableString.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        Intent intent = new Intent(mContext, TeacherDetailsActivity.class);
                        // The current course id goes along as excludeId next to the teacher's
                        // worker id.
                        intent.putExtra("excludeId", tcId);
                        intent.putExtra("teacherId", data.getWorkerId());
                        startActivity(intent);
                    }

                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        super.updateDrawState(ds);
                        ds.setColor(getResources().getColor(R.color.main));    //设置颜色
                        ds.setUnderlineText(false);

                    }
                }, s.length() - 2, s.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                SpannableString sp = TextViewTools.setSpanR(s, spannableString);
                descp.setText(sp);
                // Without LinkMovementMethod the clickable span would draw but not receive taps.
                descp.setMovementMethod(LinkMovementMethod.getInstance());
            } else {
                descp.setText("");
            }
            showImage(headImg, data.getLittleHeadImg(), R.drawable.wode_head);
        }
    }
}
