/*
 * Shows the teacher tab of a video detail screen: an optional HTML remark in a web view, and a
 * list of teachers loaded through the presenter. onActivityCreated reads the tcId and remark
 * arguments and installs the adapter, so it must run before lazyLoad, whose callback fills that
 * adapter. Each row shows the teacher's name and avatar. It also shows a description cut to 50
 * characters, followed by a tappable "详情" link that opens the teacher details screen and passes
 * tcId as the id to exclude.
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
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.baseframework.recycle.BaseNormalAdapter;
import com.baseframework.recycle.BaseViewHolder;
import com.ralvario.R;
import com.ralvario.activity.TeacherDetailsActivity;
import com.ralvario.base.BaseFragment;
import com.ralvario.info.EvenBusInfo;
import com.ralvario.info.TeacherDetailsInfo;
import com.ralvario.mvp.interfaces.DataCallBack;

import java.util.ArrayList;

/**
 * 类名： 视频详情 老师介绍
 */
public class VideoIntroduceFragment extends BaseFragment {
    @Override
    public int getContentView() {
        return R.layout.frag_introduce_video;
    }

    private int tcId;

    @Override
    public void onEventBusMain(EvenBusInfo evenBusInfo) {

    }

    @Override
    public void onActivityCreated() {
        // Requires an arguments bundle; a missing "tcId" key reads as 0.
        tcId = getArguments().getInt("tcId");
        String remark = getArguments().getString("remark");
        normalAdapter = new BaseNormalAdapter<TeacherDetailsInfo>(getContext()) {
            @Override
            public RecyclerView.ViewHolder getCustomHolder(Context context, ViewGroup viewGroup, int i, View view) {
                return new ViewHolder(context, view);
            }

            @Override
            public int getCustomView(int i) {
                return R.layout.item_introduce;
            }
        };
        recycler.setAdapter(normalAdapter);
        // A null or empty remark hides the web view entirely.
        if (TextUtils.isEmpty(remark)) {
            webView.setVisibility(View.GONE);
        } else {
            webView.setVisibility(View.VISIBLE);
            // The remark is rendered as inline HTML text in UTF-8 rather than fetched as a URL.
            webView.loadDataWithBaseURL("about:blank",remark, "text/html",  "utf-8", null);
        }
    }

    @Override
    public void lazyLoad() {
        // tcId comes from the arguments read in onActivityCreated; on error the callback does
        // nothing, so the list keeps its previous contents.
        presenter.loadVideoTeachers(tcId, new DataCallBack<ArrayList<TeacherDetailsInfo>>() {

            @Override
            public void onSuccess(ArrayList<TeacherDetailsInfo> datas) {
                normalAdapter.setNewDatas(datas);
            }

            @Override
            public void onError(String code, String msg) {

            }
        });
    }

    private BaseNormalAdapter<TeacherDetailsInfo> normalAdapter;

    class ViewHolder extends BaseViewHolder<TeacherDetailsInfo> {
        public ViewHolder(Context context, View itemView) {
            super(context, itemView);
        }

        @BindView(R.id.headImg)
        ImageView headImg;
        @BindView(R.id.realName)
        TextView realName;
        @BindView(R.id.descp)
        TextView descp;

        @Override
        public void setContent(TeacherDetailsInfo data, int layoutPosition) {
            realName.setText(data.getNickName());
            if (!TextUtils.isEmpty(data.getDescp())) {
                // Writes the cut text back into the item. A 120-character description becomes its
                // first 50 characters, and a 30-character one stays whole. A later rebind cuts
                // again, which changes nothing.
                data.setDescp(data.getDescp().substring(0, data.getDescp().length() > 50 ? 50 : data.getDescp().length()));

                // The span below covers indices 0 to 2, which is exactly these two characters.
                SpannableString msp = new SpannableString("详情");
                msp.setSpan(new ClickableSpan() {

                    @Override
                    public void onClick(@NonNull View widget) {
                        Intent intent = new Intent(mContext, TeacherDetailsActivity.class);
                        // tcId is the enclosing fragment's field, so every row passes the same
                        // excluded id.
                        intent.putExtra("excludeId", tcId);
                        intent.putExtra("teacherId", data.getWorkerId());

                        startActivity(intent);
                    }

                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        super.updateDrawState(ds);
                        // Overrides the default link look: the main color, with no underline.
                        ds.setColor(getResources().getColor(R.color.main));
                        ds.setUnderlineText(false);
                    }
                }, 0, 2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                // "..." is appended even when the description was already shorter than 50
                // characters.
                descp.setText(data.getDescp() + "...");
                descp.append(msp);
                // Without LinkMovementMethod, the ClickableSpan would not receive taps.
                descp.setMovementMethod(LinkMovementMethod.getInstance());
            }

            // Runs whether or not there is a description. When the description is empty, descp is
            // left untouched and keeps whatever text the recycled view last held.
            showImage(headImg, data.getLittleHeadImg(), R.drawable.wode_head);
        }
    }
}
