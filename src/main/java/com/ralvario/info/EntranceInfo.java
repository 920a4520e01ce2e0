/*
 * Models one tile on an entrance grid, with an image url or drawable, a title and a selected flag,
 * and maps the tile's numeric type to a screen to open.
 */
package com.ralvario.info;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.ralvario.activity.DailyPracticeActivity;
import com.ralvario.activity.MockActivity;
import com.ralvario.activity.YearSubjectActivity;
import com.ralvario.activity.jump.Jump;
import com.ralvario.mvp.presenter.MainPresenter;

public class EntranceInfo {
    public String imgUrl;
    public String title;
    public Drawable drawable;//图片
    /**
     * Only the values 1 through 8 have any effect in start.
     */
    public int type;//跳转类型
    public boolean select;

    /**
     * Each type from 1 to 8 opens one destination through Jump. Types 2, 3, 4 and 8 also pass
     * along mainPresenter, type 6 goes through needLoginTo, and any other value does nothing.
     */
    public void start(Context context, MainPresenter mainPresenter) {
        switch (type) {
            case 1:
                Jump.to(context, YearSubjectActivity.class);
                break;
            case 2:
                Jump.jumpSimulationPaperActivity(context, mainPresenter);
                break;
            case 3:
                Jump.jumpHighFrequencyActivity(context, mainPresenter);
                break;
            case 4:
                Jump.jumpChapterPracticeActivity(context, mainPresenter);
                break;
            case 5:
                Jump.to(context, DailyPracticeActivity.class);
                break;
            case 6:
                Jump.needLoginTo(context, MockActivity.class);
                break;
            case 7:
                Jump.jumpHighErrorActivity(context);
                break;
            case 8:
                Jump.jumpPresentSituationActivity(context, mainPresenter);
                break;
        }
    }
}
