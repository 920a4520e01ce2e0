/*
 * Shows a product's attributes and description. The "attribute" JSON argument is parsed into a map
 * and printed as one "key：value" line per entry. The "content" HTML goes into the inherited
 * webView, which is hidden when there is no content.
 */
package com.ralvario.fragment;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.baseframework.tools.GsonUtils;
import com.ralvario.R;
import com.ralvario.base.BaseFragment;
import com.ralvario.info.EvenBusInfo;

import java.util.Map;
import java.util.Set;

public class BookShopIntroduceFragment extends BaseFragment {
    @BindView(R.id.attribute) TextView attribute;
    @Override
    public void onActivityCreated() {
        String json=getArguments().getString("attribute");
        // A null map would fail at keySet(), so the "attribute" argument is required.
        Map map= GsonUtils.getInstance().fromJsonToString(json);
        Set set=map.keySet();
        StringBuilder asset=new StringBuilder();
        for (Object key:set){
            // Each entry becomes a line with a full-width colon: a map of {"pages": 300} gives
            // "pages：300\n". The last line also ends in a newline.
            asset.append(key+"："+map.get(key));
            asset.append("\n");
        }
        attribute.setText(asset.toString());
        String content=getArguments().getString("content");
        // Covers both a null and an empty "content" argument, so neither loads a page.
        if (TextUtils.isEmpty(content)){
            webView.setVisibility(View.GONE);
        }else{
            webView.setVisibility(View.VISIBLE);
            webView.loadDataWithBaseURL("about:blank",content, "text/html", "utf-8", null);
        }
    }

    @Override
    public void lazyLoad() {

    }

    @Override
    public void onEventBusMain(EvenBusInfo baseEvenBus) {

    }

    @Override
    public int getContentView() {
        return R.layout.frag_book_shop_introduce;
    }
}
