/*
 * Launch splash screen. It shows a cached banner image or a default background with a four-second
 * skip countdown. When the timer ends or the user skips, it routes to subject selection or the
 * main screen and finishes. Tapping a banner with a link does the same routing and then opens the
 * banner's target. Both paths go through go(), which cancels the timer and runs onFinish directly.
 */
package com.ralvario.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.baseframework.tools.GlideTools;
import com.baseframework.tools.GsonUtils;
import com.baseframework.tools.LogManager;
import com.baseframework.tools.PreferenceUtils;
import com.baseframework.tools.ToastUtil;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.ralvario.R;
import com.ralvario.activity.jump.Jump;
import com.ralvario.constant.Constant;
import com.ralvario.info.BannerInfo;
import com.ralvario.mvp.interfaces.BaseView;
import com.ralvario.mvp.presenter.MainPresenter;
import com.ralvario.tools.SubjectTools;

import java.util.ArrayList;

public class WelcomeActivity extends AppCompatActivity implements BaseView {
    private MainPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welcome);
        SubjectTools.initSubject();
        presenter = new MainPresenter(this);
        // When the task is only brought to the front, the splash closes at once; the presenter
        // already exists, and onDestroy detaches it.
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish();
            return;
        }
        img = (ImageView) findViewById(R.id.img);
        time = (TextView) findViewById(R.id.time);
        if (Constant.IS_TEST) {
            ToastUtil.toast(this, "当前环境为测试环境.....");
        }
        // Runs for 4000 ms and ticks every 1000 ms.
        downTimer = new CountDownTimer(4000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                LogManager.e("CountDownTimer:" + millisUntilFinished);
                // The cast applies before the division: a tick at 3999 ms shows "3", and at 999 ms
                // it shows "0".
                time.setText("跳过 " + ((int) millisUntilFinished / 1000) + " s");
            }

            @Override
            public void onFinish() {
                // Subject selection is shown when no subject code is set, or when isNewVersion is
                // true and no classify id is set; otherwise the main screen opens.
                if (TextUtils.isEmpty(Constant.SUBJECT_CODE)) {
                    Jump.jumpSubJectActivity(WelcomeActivity.this, false);
                } else {
                    if (Constant.isNewVersion() && TextUtils.isEmpty(Constant.SUBJECT_CLASSIFY_ID)) {
                        Jump.jumpSubJectActivity(WelcomeActivity.this, false);
                    } else {
                        Jump.jumpMainActivity(WelcomeActivity.this);
                    }
                }
                overridePendingTransition(0, 0);
                finish();
            }
        };
        // Banner list cached as JSON under "welcome_data"; only the first item is used.
        String data = (String) PreferenceUtils.getInstance().get(DATA, "");
        if (!TextUtils.isEmpty(data)) {
            ArrayList<BannerInfo> list = GsonUtils.getInstance().fromJsonToList(data, BannerInfo.class);
            if (list != null && list.size() > 0) {
                final BannerInfo bannerInfo = list.get(0);
                if (bannerInfo.getType().equals("jumpwxmini")) {
                    presenter.saveWxMiniNumber(203, Constant.SUBJECT_NAME, "");
                }
                // An empty URL or "1" counts as no image and uses the default background.
                if (!TextUtils.isEmpty(bannerInfo.getImgUrl()) && !bannerInfo.getImgUrl().equals("1")) {
                    String url = bannerInfo.getImgUrl();
                    if (GlideTools.isGif(url)) {
                        GlideTools.with(this).asGif().load(url).placeholder(R.drawable.welcome_bg).diskCacheStrategy(DiskCacheStrategy.DATA).into(img);
                    } else {
                        GlideTools.with(this).load(url).placeholder(R.drawable.welcome_bg).diskCacheStrategy(DiskCacheStrategy.DATA).into(img);
                    }
                    img.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // A banner without a link ignores taps.
                            if (!TextUtils.isEmpty(bannerInfo.getLinkUrl())) {
                                // go() runs the normal routing and finishes first, then jumpBanner
                                // opens the banner target.
                                go();
                                Jump.jumpBanner(WelcomeActivity.this, presenter, bannerInfo, "1", Constant.SUBJECT_CODE);
                            }
                        }
                    });
                } else {
                    img.setImageResource(R.drawable.welcome_bg);
                }
            } else {
                img.setImageResource(R.drawable.welcome_bg);
            }
        } else {
            img.setImageResource(R.drawable.welcome_bg);
        }
        time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                go();
            }
        });
        downTimer.start();
    }

    /**
     * Cancelling stops the timer from calling onFinish itself, so routing runs once per call.
     */
    private void go() {
        if (downTimer != null) {
            downTimer.cancel();
            downTimer.onFinish();
        }
    }

    final String DATA = "welcome_data";

    CountDownTimer downTimer;
    ImageView img;
    TextView time;

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    protected void onDestroy() {
        if (presenter != null) {
            presenter.detachView();
        }
        if (downTimer != null) {
            // Stops the countdown so it cannot fire after the activity is destroyed.
            downTimer.cancel();
        }
        super.onDestroy();
    }
}
