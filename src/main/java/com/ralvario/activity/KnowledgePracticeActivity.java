/*
 * Hosts a KnowledgePagesPracticeFragment in the frame container. The intent extras subjectCode,
 * status (default 0), code and dataMark are copied into the fragment's arguments. The title extra
 * is shown as HTML. The settings button opens popSetting in non-exam form, the back button
 * finishes the activity, and onDestroy restores the default skin theme.
 */
package com.ralvario.activity;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralvario.R;
import com.ralvario.base.BaseActivity;
import com.ralvario.customview.WordImgTextView;
import com.ralvario.fragment.KnowledgePagesPracticeFragment;
import com.ralvario.info.EvenBusInfo;
import com.ralvario.pop.PopSetting;

import skin.support.SkinCompatManager;

public class KnowledgePracticeActivity extends BaseActivity {

    private PopSetting popSetting;

    @BindView(R.id.title)
    WordImgTextView title;

    @Override
    public int getContentView() {
        return R.layout.activity_knowledge_practice;
    }

    @Override
    public void init() {
        popSetting = new PopSetting(this, title, -1);
        // A missing title extra gives null here, which is passed on as it is.
        String titles = getIntent().getStringExtra("title");
        title.setTitleFromHtml(titles);
        title.setSelected(true);
        KnowledgePagesPracticeFragment knowledgeMultipleFragment = new KnowledgePagesPracticeFragment();
        Bundle b2 = new Bundle();
        b2.putString("subjectCode", getIntent().getStringExtra("subjectCode"));
        // The status extra defaults to 0 when absent; the other extras default to null.
        b2.putInt("status", getIntent().getIntExtra("status", 0));
        b2.putString("code", getIntent().getStringExtra("code"));
        b2.putString("dataMark", getIntent().getStringExtra("dataMark"));
        knowledgeMultipleFragment.setArguments(b2);//Fragment传值
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        transaction.add(R.id.frame, knowledgeMultipleFragment, "KnowledgePagesPracticeFragment");
        transaction.show(knowledgeMultipleFragment);
        // This commit does not throw if the activity state is already saved, but in that case the
        // add may be lost on restore.
        transaction.commitAllowingStateLoss();
        // Marks the fragment as visible to the user right after adding it.
        knowledgeMultipleFragment.setUserVisibleHint(true);
    }

    @Override
    public void onEventBusMain(EvenBusInfo info) {

    }

    @OnClick({R.id.back, R.id.setting})
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.setting:
                popSetting.showExam(false);
                break;
            case R.id.back:
                finish();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Resets any skin theme applied while this screen was open, once it is destroyed.
        if (SkinCompatManager.getInstance() != null) {
            SkinCompatManager.getInstance().restoreDefaultTheme();
        }
    }
}
