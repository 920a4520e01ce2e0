/*
 * Lets the user choose a sex for the stored user profile and save it. init reads the current code
 * from the stored user, or "U" if there is none, and isMan highlights the matching label. Taps
 * update the highlight and the in-memory user, and the toolbar's right action sends that user to
 * the presenter, refreshes it on success and closes the screen.
 */
package com.ralvario.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralvario.MyApplication;
import com.ralvario.R;
import com.ralvario.base.BaseActivity;
import com.ralvario.info.EvenBusInfo;
import com.ralvario.mvp.interfaces.DataCallBack;

public class SexSelectActivity extends BaseActivity{
    @BindView(R.id.man)
    TextView man;
    @BindView(R.id.woman)
    TextView woman;
    @Override
    public int getContentView() {
        return R.layout.activity_sex_select;
    }

    @Override
    public void init() {
        // Without a stored user the code is "U", so neither option starts selected.
        String sex = MyApplication.getInstance().getStorageUser() == null ? "U" : MyApplication.getInstance().getStorageUser().getSex();
        isMan(sex);
    }

    @OnClick({R.id.man,R.id.woman})
    public void OnClick(View view){
        // The sex code comes from the tapped view's tag and the label from its text. Both are
        // written to the in-memory user when one exists.
        String sex = (String) view.getTag();
        String name = ((TextView)view).getText().toString();
        // The highlight changes even when there is no stored user to update.
        isMan(sex);
        switch (view.getId()){
            case R.id.man:
            case R.id.woman:
                if (MyApplication.getInstance().getStorageUser() != null) {
                    MyApplication.getInstance().getStorageUser().setSex(sex);
                    MyApplication.getInstance().getStorageUser().setSexName(name);
                }
                break;
        }
    }

    /**
     * Maps a code to the two selection states: "U" clears both, "M" selects man only and "F"
     * selects woman only; any other code leaves both as they were.
     */
    private void isMan(String sex){
        switch (sex){
            case "U":
                man.setSelected(false);
                woman.setSelected(false);
                break;
            case "M":
                man.setSelected(true);
                woman.setSelected(false);
                break;
            case "F":
                woman.setSelected(true);
                man.setSelected(false);
                break;
        }
    }

    @Override
    public void toolRight() {
        // The base behaviour runs before the save starts.
        super.toolRight();
        // Saves whatever the stored user now holds, including changes from OnClick; on error the
        // message is shown and the screen stays open.
        presenter.saveUserInfo(MyApplication.getInstance().getStorageUser(), new DataCallBack<Object>() {
            @Override
            public void onSuccess(Object data) {
                // The user is refreshed before finish so the next screen reads the saved values.
                MyApplication.getInstance().refreshUser();
                finish();
            }

            @Override
            public void onError(String code, String error) {
                toast(error);
            }
        });
    }

    @Override
    public void onEventBusMain(EvenBusInfo msg) {

    }
}
