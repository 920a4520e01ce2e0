/*
 * Shows a course introduction as a list of its teachers above an HTML description.
 * onActivityCreated only attaches an empty adapter. lazyLoad reads teacherIds and tcId from the
 * arguments, requests the teachers when ids are given, and always requests the HTML detail for
 * tcId. Each teacher row shows a shortened description ending in a tappable link that opens that
 * teacher's details.
 */
package com.ralvario.fragment;

import android.content.Context;
import android.content.Intent;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.baseframework.customview.CircleImageView;
import com.baseframework.recycle.BaseNormalAdapter;
import com.baseframework.recycle.BaseViewHolder;
import com.ralvario.R;
import com.ralvario.activity.TeacherDetailsActivity;
import com.ralvario.base.BaseFragment;
import com.ralvario.info.EvenBusInfo;
import com.ralvario.info.TeacherDetailsInfo;
import com.ralvario.info.TeacherInfo;
import com.ralvario.mvp.interfaces.DataCallBack;

import java.util.ArrayList;

public class LiveIntroduceFragment extends BaseFragment {
    private BaseNormalAdapter<TeacherDetailsInfo> normalAdapter;
    /**
     * Read in lazyLoad before any rows exist, so row links can pass it as excludeId.
     */
    int tcId;

    @Override
    public void onActivityCreated() {
        normalAdapter = new BaseNormalAdapter<TeacherDetailsInfo>(getContext()) {
            @Override
            public int getCustomView(int viewType) {
                return R.layout.item_introduce;
            }

            @Override
            public RecyclerView.ViewHolder getCustomHolder(Context context, ViewGroup parent, int viewType, View rootView) {
                return new ViewHolder(context, rootView);
            }
        };
        recycler.setAdapter(normalAdapter);
    }


    @Override
    public void lazyLoad() {
        String teacherIds = getArguments().getString("teacherIds");
        tcId = getArguments().getInt("tcId");
        // With no teacher ids the teacher request is skipped and the list stays empty, but the
        // detail request below runs anyway.
        if (!TextUtils.isEmpty(teacherIds)) {
            presenter.loadTeacherResult(teacherIds, new DataCallBack<ArrayList<TeacherInfo>>() {
                @Override
                public void onSuccess(ArrayList<TeacherInfo> data) {
                    // Each result wraps a teacher; only the inner TeacherDetailsInfo is kept, in
                    // the same order.
                    ArrayList<TeacherDetailsInfo> teacherList = new ArrayList<>();
                    for (int i = 0; i < data.size(); i++) {
                        teacherList.add(data.get(i).getTeacher());
                    }
                    normalAdapter.setNewDatas(teacherList);
                }

                @Override
                public void onError(String code, String msg) {

                }
            });
        }
        presenter.loadMobileDetailByTcId(tcId, new DataCallBack<String>() {
            @Override
            public void onSuccess(String data) {
                // Empty HTML hides the web view instead of loading a blank page.
                if (TextUtils.isEmpty(data)) {
                    webView.setVisibility(View.GONE);
                } else {
                    webView.setVisibility(View.VISIBLE);
                    webView.loadDataWithBaseURL("about:blank", data, "text/html", "utf-8", null);
                }
            }

            @Override
            public void onError(String code, String msg) {

            }
        });
    }

    @Override
    public int getContentView() {
        return R.layout.frag_introduce;
    }

    @Override
    public void onEventBusMain(EvenBusInfo info) {

    }

    class ViewHolder extends BaseViewHolder<TeacherDetailsInfo> {
        @BindView(R.id.headImg)
        CircleImageView headImg;
        @BindView(R.id.realName)
        TextView realName;
        @BindView(R.id.descp)
        TextView descp;

        public ViewHolder(Context context, View rootView) {
            super(context, rootView);
        }

        @Override
        public void setContent(TeacherDetailsInfo data, int position) {
            realName.setText(data.getNickName());
            // An empty description clears the text view and adds no link.
            if (!TextUtils.isEmpty(data.getDescp())) {
                // Shortens the stored description itself to at most 50 characters, so 80
                // characters become the first 50. A later bind of the same item sees the shortened
                // text, and the ellipsis is added even when nothing was cut.
                data.setDescp(data.getDescp().substring(0, data.getDescp().length() > 50 ? 50 : data.getDescp().length()));
                SpannableString more = new SpannableString("详情");
                // The span covers indices 0 to 2, which is the whole two-character link text.
                more.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        Intent intent = new Intent(mContext, TeacherDetailsActivity.class);
                        // The current course's tcId goes out as excludeId, alongside the teacher's
                        // workerId.
                        intent.putExtra("excludeId", tcId);
                        intent.putExtra("teacherId", data.getWorkerId());
                        LiveIntroduceFragment.this.startActivity(intent);
                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        super.updateDrawState(ds);
                        // Draws the link in the app's main color without an underline.
                        ds.setColor(LiveIntroduceFragment.this.getResources().getColor(R.color.main));
                        ds.setUnderlineText(false);
                    }
                }, 0, 2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                descp.setText(data.getDescp() + "...");
                descp.append(more);
                // Without LinkMovementMethod the span would still draw, but taps on it would not
                // reach onClick.
                descp.setMovementMethod(LinkMovementMethod.getInstance());
            } else {
                descp.setText("");
            }
            showImage(headImg, data.getLittleHeadImg(), R.drawable.wode_head);
        }
    }
}
