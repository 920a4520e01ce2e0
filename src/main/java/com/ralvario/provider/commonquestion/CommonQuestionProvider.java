/*
 * Binds a common question into the item_common_question row, renders its title and content as HTML
 * with any current search keyword wrapped in a red span, and opens the question's details on tap.
 */
package com.ralvario.provider.commonquestion;

import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ralvario.R;
import com.ralvario.activity.jump.Jump;
import com.ralvario.customview.WordImgTextView;
import com.ralvario.info.CommonQuestionInfo;

public class CommonQuestionProvider extends BaseItemProvider<CommonQuestionInfo> {
  /**
   * An empty keyword means no highlighting; convert reads this value on every bind.
   */
  String KeyWord = "";


  /**
   * A null keyword is stored as empty, which convert treats as no keyword.
   */
  public void setKeyWord(String keyWord){
    if(keyWord==null)
      keyWord="";
   KeyWord = keyWord;
  }
  @Override
  public void convert(BaseViewHolder helper, CommonQuestionInfo commonQuestionInfo) {
    WordImgTextView title = helper.getView(R.id.title);
    WordImgTextView content = helper.getView(R.id.content);
    String t =   commonQuestionInfo.getQaTitle();
    String c=commonQuestionInfo.getQaContent();
    // highlight the search keyword, matched literally
    if(! TextUtils.isEmpty(KeyWord)) {
      // String.replace is case-sensitive and replaces every occurrence: with keyword pass, "reset
      // password" becomes "reset <span style=...>pass</span>word", while "Password" stays plain.
      t=  commonQuestionInfo.getQaTitle().replace(KeyWord, "<span style=\"color:#FF2F00\">"+KeyWord+"</span>");
       c=  commonQuestionInfo.getQaContent().replace(KeyWord, "<span style=\"color:#FF2F00\">"+KeyWord+"</span>");
    }
    title.setHtmlFromString(t);
    content.setHtmlFromString(c);
    helper.itemView.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
          Jump.jumpCommonQuestionDetailsActivity(getContext(),commonQuestionInfo.getId());
      }
    });
  }

  @Override
  public int getItemViewType() {
    return 0;
  }

  @Override
  public int getLayoutId() {
    return R.layout.item_common_question;
  }
}
