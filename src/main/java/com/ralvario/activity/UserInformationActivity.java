/*
 * Displays and edits the logged-in user's profile from the user cached in MyApplication. init sets
 * up the screen once, shows the teacher contact dialog and refreshes the cached user from the
 * server; onResume repaints the fields from that cache each time the screen returns. Row taps open
 * the matching edit screens, and a picked head image is shown at once, uploaded, then saved to the
 * profile. The isImg flag links onActivityResult and onResume so a repaint does not overwrite the
 * image while its upload is in flight.
 */
package com.ralvario.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baseframework.customview.CircleImageView;
import com.baseframework.tools.GlideTools;
import com.luck.picture.lib.entity.LocalMedia;
import com.ralvario.MyApplication;
import com.ralvario.R;
import com.ralvario.activity.jump.Jump;
import com.ralvario.base.BaseActivity;
import com.ralvario.constant.Constant;
import com.ralvario.dialog.ImageChooseDialog;
import com.ralvario.dialog.TeacherWxDialog;
import com.ralvario.info.EvenBusInfo;
import com.ralvario.info.StorageUser;
import com.ralvario.mvp.interfaces.DataCallBack;
import com.ralvario.tools.PermissionUtil;
import com.ralvario.tools.PictureSelectorUtils;

import java.util.List;

public class UserInformationActivity extends BaseActivity{

    @Override
    public int getContentView() {
        return R.layout.activity_user_information;
    }

    @BindView(R.id.head)
    CircleImageView head;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.nickName)
    TextView nickName;
    @BindView(R.id.sexName)
    TextView sexName;
    @BindView(R.id.phone)
    TextView phone;
    @BindView(R.id.school_roll)
    View school_roll;
    @BindView(R.id.school_roll_line)
    View school_roll_line;
    @BindView(R.id.study_plan)
    View study_plan;
    @BindView(R.id.study_plan_line)
    View study_plan_line;

    @BindView(R.id.gongzhonghao_ll)
    View gongzhonghao_ll;
    @BindView(R.id.gongzhonghao_line)
    View gongzhonghao_line;

    private ImageChooseDialog imgChooseDialog;

    @Override
    public void init() {
        // The official-account row and its divider are shown only when Constant.isMain() is true.
        if(Constant.isMain()){
            gongzhonghao_ll.setVisibility(View.VISIBLE);
            gongzhonghao_line.setVisibility(View.VISIBLE);
        } else {
            gongzhonghao_ll.setVisibility(View.GONE);
            gongzhonghao_line.setVisibility(View.GONE);
        }
        imgChooseDialog = new ImageChooseDialog(this);
        imgChooseDialog.setSelectionMode(1);
        new TeacherWxDialog(activity).show(presenter);
        // The fetched user replaces the cached one through logInUser; a failure is ignored and the
        // cached user stays as it was.
        presenter.loadUserInfo(new DataCallBack<StorageUser>() {
            @Override
            public void onSuccess(StorageUser response) {
                MyApplication.getInstance().logInUser(response);
            }

            @Override
            public void onError(String code, String msg) {

            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Android calls onActivityResult before onResume, so when a new head image was just picked
        // this skips the repaint that would reload the old cached image over it.
        if (isImg) {
            return;
        }
        GlideTools.downloadImage(activity, MyApplication.getInstance().getStorageUser().getHeadImg(), head, R.drawable.wode_head);
        name.setText(MyApplication.getInstance().getStorageUser().getUname());
        nickName.setText(MyApplication.getInstance().getStorageUser().getNickName());
        sexName.setText(MyApplication.getInstance().getStorageUser().getSexName());
        phone.setText(MyApplication.getInstance().getStorageUser().getPhone());
        // The school-roll and study-plan rows and their dividers appear only when the
        // login-and-student check answers yes.
        isLoginAndStudent("", new PermissionUtil.OnIsListener() {
            @Override
            public void yes() {
                school_roll.setVisibility(View.VISIBLE);
                school_roll_line.setVisibility(View.VISIBLE);
                study_plan.setVisibility(View.VISIBLE);
                study_plan_line.setVisibility(View.VISIBLE);

            }

            @Override
            public void no() {
                school_roll.setVisibility(View.GONE);
                school_roll_line.setVisibility(View.GONE);
                study_plan.setVisibility(View.GONE);
                study_plan_line.setVisibility(View.GONE);
            }
        });
    }

    @OnClick({R.id.change_ll, R.id.nickName_ll, R.id.sexName_ll, R.id.coaching_agreement, R.id.phone_ll,
            R.id.school_roll, R.id.study_plan,R.id.head_ll,R.id.gongzhonghao_ll,R.id.receiver_address})
    public void onClick(View view) {
        // Each tappable row opens its own screen; study plan and coaching agreement pick the new
        // or old screen by Constant.isNewVersion().
        switch (view.getId()) {
            case R.id.receiver_address:
                startActivity(new Intent(this,ReceiverAddressActivity.class));
                break;
            case R.id.gongzhonghao_ll:
                Jump.to(this, WoDeGongZhongActivity.class);
                break;
            case R.id.head_ll:
                imgChooseDialog.show();
                break;
            case R.id.study_plan:
                startActivity(new Intent(this,Constant.isNewVersion()?StudyPlanNewActivity.class:StudyPlanActivity.class));
                break;
            case R.id.school_roll:
                startActivity(new Intent(this,SchoolCardActivity.class));
                break;
            case R.id.change_ll:
                Jump.jumpForgetActivity(this, "", false);
                break;
            case R.id.nickName_ll:
                Intent intent = new Intent(this, ChangeNickNameActivity.class);
                // The current nickname is passed as the nickName extra so the edit screen can
                // start from it.
                intent.putExtra("nickName", MyApplication.getInstance().getStorageUser().getNickName());
                startActivity(intent);
                break;
            case R.id.sexName_ll:
                startActivity(new Intent(this, SexSelectActivity.class));
                break;
            case R.id.coaching_agreement:
                startActivity(new Intent(this, Constant.isNewVersion()?CoachingAgreementNewActivity.class:CoachingAgreementActivity.class));
                break;
            case R.id.phone_ll:
                startActivity(new Intent(this, ChangePhoneActivity.class));
                break;
        }
    }

    /**
     * True from picking a head image until its upload and save both finish or fail; onResume
     * checks it.
     */
    boolean isImg = false;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any successful result is treated as an image picker result, whatever the requestCode.
        if(resultCode == RESULT_OK) {
            List<LocalMedia> medias = PictureSelectorUtils.getResult(data);
            if(medias == null || medias.size() == 0){
                return;
            }
            // Set before the upload starts so any resume during it leaves the freshly shown image
            // alone.
            isImg = true;
            String path = medias.get(0).getPath();
            GlideTools.downloadImage(activity, path, head, R.drawable.wode_head);
            // The previous head URL is kept so the upload error path can put it back.
            final String oldHeadImg = MyApplication.getInstance().getStorageUser().getHeadImg();
            // The cache briefly holds the local file path, and the server URL replaces it once the
            // upload succeeds.
            MyApplication.getInstance().getStorageUser().setHeadImg(path);
            presenter.uploadImg(path, "headImg", new DataCallBack<String>() {
                @Override
                public void onSuccess(String response) {
                    toast("上传成功");
                    MyApplication.getInstance().getStorageUser().setHeadImg(response);
                    // The profile is saved with the new server URL; success reloads the cached
                    // user through refreshUser, and both outcomes clear isImg.
                    presenter.saveUserInfo(MyApplication.getInstance().getStorageUser(), new DataCallBack<Object>() {
                        @Override
                        public void onSuccess(Object response) {
                            MyApplication.getInstance().refreshUser();
                            isImg = false;
                        }

                        @Override
                        public void onError(String code, String msg) {
                            toast(msg);
                            isImg = false;
                        }
                    });
                }

                @Override
                public void onError(String code, String msg) {
                    // If the upload fails, the cached head image goes back to the previous value.
                    MyApplication.getInstance().getStorageUser().setHeadImg(oldHeadImg);
                    toast(msg);
                    isImg = false;
                }
            }, null);

        }
    }

    @Override
    public void onEventBusMain(EvenBusInfo eventBusInfo) {

    }
}
