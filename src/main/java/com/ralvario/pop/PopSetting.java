/*
 * A settings popup for text size, two on/off toggles and the colour skin. Each control reads its
 * starting state from static fields in Constant or from the saved skin name, and writes changes
 * straight back, so the choices outlive the popup. A text-size change is also posted on the
 * default EventBus as a changeTextSize event. initView sets every initial state before registering
 * the listeners, so setup fires none of them. showExam and showRead choose which rows are visible
 * and then show the popup.
 */
package com.ralvario.pop;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.baseframework.base.BasePopupWindow;
import com.ralvario.R;
import com.ralvario.constant.Constant;
import com.ralvario.info.EvenBusInfo;

import org.greenrobot.eventbus.EventBus;

import skin.support.SkinCompatManager;
import skin.support.utils.SkinPreference;

public class PopSetting extends BasePopupWindow {

    @BindView(R.id.radio_group)
    RadioGroup radio_group;
    @BindView(R.id.rb_small)
    RadioButton rb_small;
    @BindView(R.id.rb_middle)
    RadioButton rb_middle;
    @BindView(R.id.rb_big)
    RadioButton rb_big;

    @BindView(R.id.jump_view)
    View jump_view;
    @BindView(R.id.jump)
    ImageView jump;

    @BindView(R.id.analysis_view)
    View analysis_view;
    @BindView(R.id.analysis)
    ImageView analysis;


    @BindView(R.id.model_group)
    RadioGroup model_group;
    @BindView(R.id.model_eye)
    RadioButton model_eye;
    @BindView(R.id.model_night)
    RadioButton model_night;
    @BindView(R.id.model_daytime)
    RadioButton model_daytime;


    /**
     * Last value passed to showExam; showRead does not change it.
     */
    boolean isExam;

    public PopSetting(Fragment fragment, int gravity) {
        super(fragment, gravity);
    }

    public PopSetting(Activity fragment, View rootView, int gravity) {
        super(fragment, rootView, gravity);
    }

    @Override
    public void initView() {


        // Middle is checked first as the default. A stored size other than exactly 1, 1.5 or 2
        // (these are float compares) keeps middle checked. This happens before the listener
        // exists, so no event is posted here.
        rb_small.setChecked(false);
        rb_middle.setChecked(true);
        rb_big.setChecked(false);

        if (Constant.PRESENT_TEXT_SIZE ==1f)
            rb_small.setChecked(true);
        else if (Constant.PRESENT_TEXT_SIZE ==1.5f)
            rb_middle.setChecked(true);
        else if (Constant.PRESENT_TEXT_SIZE ==2f)
            rb_big.setChecked(true);


        // Any check change stores the matching size and then posts changeTextSize. An id outside
        // the three buttons, such as the -1 a cleared group reports, still posts the event with
        // the size unchanged.
        radio_group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_small://小
                        Constant.PRESENT_TEXT_SIZE = 1f;
                        break;
                    case R.id.rb_middle://中
                        Constant.PRESENT_TEXT_SIZE = 1.5f;
                        break;
                    case R.id.rb_big://大
                        Constant.PRESENT_TEXT_SIZE = 2f;
                        break;
                }
                EventBus.getDefault().post(new EvenBusInfo("changeTextSize"));

            }
        });

        // The image's selected state mirrors Constant.IS_JUMP. Each tap flips it and writes the
        // new value back, so selected true becomes false in both the image and the constant.
        jump.setSelected(Constant.IS_JUMP);
        jump.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Constant.IS_JUMP =!jump.isSelected();
                jump.setSelected(Constant.IS_JUMP);
            }
        });

        // The same toggle pattern as jump, bound to Constant.IS_ANALYSIS.
        analysis.setSelected(Constant.IS_ANALYSIS);
        analysis.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Constant.IS_ANALYSIS =!analysis.isSelected();
                analysis.setSelected(Constant.IS_ANALYSIS);
            }
        });


        // The option matching the loaded skin is checked on every init. This happens before the
        // listener exists, so no skin load starts here.
        String skinName = SkinPreference.getInstance().getSkinName();
        // Because equals is called on the literal, a null saved name is handled, and it falls to
        // daytime like any name other than skin_eye or skin_night.
        model_eye.setChecked("skin_eye".equals(skinName));
        model_night.setChecked("skin_night".equals(skinName));
        model_daytime.setChecked(!"skin_eye".equals(skinName) && !"skin_night".equals(skinName));
        // Eye and night load the built-in skin of that name with empty callbacks, so nothing here
        // reacts to the load succeeding or failing. Daytime restores the default theme.
        model_group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.model_eye://护眼
                        SkinCompatManager.getInstance().loadSkin("skin_eye", new SkinCompatManager.SkinLoaderListener() {
                            @Override
                            public void onStart() {

                            }

                            @Override
                            public void onSuccess() {

                            }

                            @Override
                            public void onFailed(String errMsg) {

                            }
                        }, SkinCompatManager.SKIN_LOADER_STRATEGY_BUILD_IN);
                        break;
                    case R.id.model_night://夜间
                        SkinCompatManager.getInstance().loadSkin("skin_night", new SkinCompatManager.SkinLoaderListener() {
                            @Override
                            public void onStart() {

                            }

                            @Override
                            public void onSuccess() {

                            }

                            @Override
                            public void onFailed(String errMsg) {

                            }
                        }, SkinCompatManager.SKIN_LOADER_STRATEGY_BUILD_IN);
                        break;
                    case R.id.model_daytime://日间
                        SkinCompatManager.getInstance().restoreDefaultTheme();
                        break;
                }
            }
        });
    }

    /**
     * In exam mode the analysis row is hidden, otherwise it is shown. The jump row's visibility is
     * left as it was.
     */
    public void showExam(boolean isExam) {
        this.isExam = isExam;
        analysis_view.setVisibility(isExam ? View.GONE : View.VISIBLE);
        super.show();
    }
    /**
     * Hides both the analysis and jump rows. Within this class only showExam can make the analysis
     * row visible again, and nothing shows the jump row again.
     */
    public void showRead() {
        analysis_view.setVisibility(View.GONE);
        jump_view.setVisibility(View.GONE);
        super.show();
    }
    @Override
    public int getContentView() {
        return R.layout.pop_setting;
    }
}
