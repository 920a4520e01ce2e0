/*
 * Shows a product's teacher list and its HTML remark, both taken from the fragment arguments with
 * no loading step. onActivityCreated reads skuId, classifyId, teacherList and remark, fills the
 * teacher list and either loads remark into webView or hides it when empty. TeacherAdapter binds
 * each teacher's avatar, name and a shortened description ending in a clickable link. That link
 * opens TeacherProductDetailsActivity with the stored skuId and classifyId and the teacher's
 * worker id. lazyLoad and onEventBusMain are empty.
 */
package com.ralvario.fragment;

import android.content.Intent;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import com.baseframework.customview.CircleImageView;
import com.baseframework.tools.GlideTools;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ralvario.R;
import com.ralvario.activity.TeacherProductDetailsActivity;
import com.ralvario.base.BaseFragment;
import com.ralvario.info.EvenBusInfo;
import com.ralvario.info.ProductTeacherInfo;

import java.util.ArrayList;
import java.util.List;

public class ProductIntroduceFragment extends BaseFragment {

    /**
     * Kept in fields so the description link can forward them; skuId is sent under the key
     * excludeId.
     */
    int skuId;
    String classifyId;

    @Override
    public void onActivityCreated() {
        skuId = getArguments().getInt("skuId");
        classifyId = getArguments().getString("classifyId");
        ArrayList<ProductTeacherInfo> teachers = getArguments().getParcelableArrayList("teacherList");
        TeacherAdapter adapter = new TeacherAdapter(R.layout.item_introduce, teachers);
        recycler.setAdapter(adapter);
        String remark = getArguments().getString("remark");
        if (TextUtils.isEmpty(remark)) {
            webView.setVisibility(View.GONE);
        } else {
            webView.setVisibility(View.VISIBLE);
            // Loaded with about:blank as base, so relative links or resources in remark have
            // nothing to resolve against.
            webView.loadDataWithBaseURL("about:blank", remark, "text/html", "utf-8", null);
        }
    }

    @Override
    public int getContentView() {
        return R.layout.frag_product_introduce;
    }

    @Override
    public void lazyLoad() {

    }

    @Override
    public void onEventBusMain(EvenBusInfo info) {

    }

    class TeacherAdapter extends BaseQuickAdapter<ProductTeacherInfo, BaseViewHolder> {

        public TeacherAdapter(int layoutResId, List<ProductTeacherInfo> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, final ProductTeacherInfo item) {
            CircleImageView image = (CircleImageView) helper.getView(R.id.headImg);
            GlideTools.downloadImage(getContext(), item.getShowImg(), image, R.drawable.wode_head);
            helper.setText(R.id.realName, item.getShowName());

            if (!TextUtils.isEmpty(item.getDescp())) {
                TextView desc = (TextView) helper.getView(R.id.descp);
                // Cuts the description to at most 50 characters and writes it back into item, e.g.
                // 80 characters become the first 50; later binds of the same item get the
                // already-cut text. The ellipsis is appended whether or not anything was cut.
                item.setDescp(item.getDescp().substring(0, item.getDescp().length() <= 50 ? item.getDescp().length() : 50));

                SpannableString spannableString = new SpannableString("详情");
                // The span covers both characters of the link text, indices 0 to 2.
                spannableString.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        Intent intent = new Intent(getContext(), TeacherProductDetailsActivity.class);
                        intent.putExtra("excludeId", skuId);
                        intent.putExtra("classifyId", classifyId);
                        intent.putExtra("teacherId", item.getWorkerId());
                        startActivity(intent);
                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        // Recolours the link with R.color.main and turns off the underline that
                        // the default drawing adds.
                        super.updateDrawState(ds);
                        ds.setColor(getResources().getColor(R.color.main));
                        ds.setUnderlineText(false);
                    }

                }, 0, 2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

                desc.setText(item.getDescp() + "...");
                desc.append(spannableString);
                // Needed for the ClickableSpan to receive taps.
                desc.setMovementMethod(LinkMovementMethod.getInstance());
            }
        }
    }
}
