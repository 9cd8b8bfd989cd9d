/*
 * Shows the signed-in user's profile and lets each field be edited: initData asks the presenter
 * for the profile with the stored token, and getPersonalDataSuccess fills the rows and wires their
 * click handlers. Each edit changes the shared currentPersonalData object, sends it through the
 * presenter and reloads. A new avatar is picked from the gallery or camera, cropped by the system
 * crop screen, and Base64-encoded into the profile before saving. The exit row clears the token
 * and returns to login.
 */
package com.nordetec.guide.mvp.my.data;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v4.content.FileProvider;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.hjq.toast.ToastUtils;
import com.hjq.toast.style.ToastQQStyle;
import com.nordetec.base.BaseDialog;
import com.nordetec.base.BaseDialogFragment;
import com.nordetec.dialog.DateDialog;
import com.nordetec.dialog.InputDialog;
import com.nordetec.dialog.MenuDialog;
import com.nordetec.guide.R;
import com.nordetec.guide.helper.ActivityStackManager;
import com.nordetec.guide.helper.ImageHelper;
import com.nordetec.guide.helper.TokenHelper;
import com.nordetec.guide.model.MyModel;
import com.nordetec.guide.mvp.MvpActivity;
import com.nordetec.guide.mvp.login.LoginMvpActivity;
import com.nordetec.image.ImageLoader;
import com.nordetec.widget.SettingBar;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 个人资料
 */
public final class PersonalDataMvpActivity extends MvpActivity<PersonalDataPresenter>
        implements PersonalDataContract.View {
    @BindView(R.id.sb_personal_data_name)
    SettingBar mPersonalDataName;

    @BindView(R.id.sb_personal_data_sex)
    SettingBar mPersonalDataSex;
    @BindView(R.id.sb_personal_data_birthday)
    SettingBar mPersonalDataBirthday;
    @BindView(R.id.sb_personal_data_mobile)
    SettingBar mPersonalDataMobile;
    @BindView(R.id.sb_personal_data_wechat)
    SettingBar mPersonalDataWechat;
    @BindView(R.id.sb_personal_data_email)
    SettingBar mPersonalDataEmail;
    @BindView(R.id.sb_personal_data_address)
    SettingBar mPersonalDataAddress;

    @BindView(R.id.tv_personal_data_exit)
    TextView mPersonalDataExit;
    @BindView(R.id.sb_personal_data_modify_password)
    SettingBar mPersonalDataModifyPassword;
    @BindView(R.id.iv_person_data_head)
    ImageView mPersonDataHead;
    @BindView(R.id.fl_person_data_head)
    FrameLayout mFlPersonDataHead;
    //需要提交的实体类
    MyModel currentPersonalData;
    //选择图片标记
    private static final int ALBUM_REQUEST_CODE = 1;
    /**
     * The three codes let onActivityResult tell gallery, camera and crop results apart, so they
     * must stay distinct.
     */
    private static final int CAMERA_REQUEST_CODE = 2;
    private static final int CROP_SMALL_PICTURE = 3;

    /**
     * Path of the cropped image, set by getPath when cropping starts and read when the crop result
     * comes back.
     */
    private String mFile;
    /**
     * Photo file the camera writes to, kept so the camera result can wrap the same file in a Uri
     * for cropping.
     */
    File tempFile;

    @Override
    protected PersonalDataPresenter createPresenter() {
        return new PersonalDataPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_personal_data;
    }

    @Override
    protected int getTitleId() {
        return R.id.tb_personal_data_title;
    }

    @Override
    protected void initView() {
        // Only the exit row is wired here; the other rows get their handlers once the profile has
        // loaded.
        logout();
    }

    @Override
    protected void initData() {
        // Also used to reload after each edit; the token is read from TokenHelper anew each time.
        getPresenter().getPersonalData(TokenHelper.getInstance().getToken());

    }

    @Override
    public void getPersonalDataSuccess(MyModel data) {
        if (data != null) {

            // The loaded object itself becomes the editable copy, so the blanking below also
            // changes data.
            currentPersonalData = data;
            // 将密码置空
            currentPersonalData.setPassword("");

            mPersonalDataName.setRightText(data.getGuideName());
            // Sex text "0" shows 女 and any other value shows 男, matching the menu below where
            // position 0 is 女.
            mPersonalDataSex.setRightText(data.getSex().toString().equals("0") ? "女" : "男");
            // Must run before the next two lines, which blank the avatar URLs on this same object.
            ImageLoader.loadCircleImage(mPersonDataHead, data.getAvatarSmallUrl());
            // With both URLs blank, later saves send empty avatar fields unless a new crop fills
            // the big one.
            currentPersonalData.setAvatarSmallUrl("");
            currentPersonalData.setAvatarBigUrl("");
            mPersonalDataBirthday.setRightText(data.getBirthday());
            mPersonalDataMobile.setRightText(data.getMobile());
            mPersonalDataWechat.setRightText(data.getWechat());
            mPersonalDataEmail.setRightText(data.getEmail());
            mPersonalDataAddress.setRightText(data.getAddress());


            // Each row opens the input dialog prefilled with the value loaded now; the title
            // string is also the key modifyPersonalData uses to pick the field.
            mPersonalDataName.setOnClickListener(v -> modifyPersonalData("修改姓名", data.getGuideName()));
            mPersonalDataMobile.setOnClickListener(v -> modifyPersonalData("修改手机号", data.getMobile()));
            mPersonalDataWechat.setOnClickListener(v -> modifyPersonalData("修改微信号码", data.getWechat()));
            mPersonalDataEmail.setOnClickListener(v -> modifyPersonalData("修改邮箱", data.getEmail()));
            mPersonalDataAddress.setOnClickListener(v -> modifyPersonalData("修改地址", data.getAddress()));
            mPersonalDataModifyPassword.setOnClickListener(v -> modifyPersonalData("修改密码", ""));
            mPersonalDataSex.setOnClickListener(v -> {

                // The list index becomes the stored sex value, so 女 must stay first and 男 second.
                List<String> sexOptions = new ArrayList<>();
                sexOptions.add("女");
                sexOptions.add("男");

                new MenuDialog.Builder(this)

                        // 设置取消按钮
                        .setCancel("取消")
                        .setList(sexOptions)
                        .setListener(new MenuDialog.OnListener() {

                            @Override
                            public void onSelected(Dialog dialog, int position, String text) {

                                currentPersonalData.setSex(position);
                                // The whole profile object is sent, not just the changed field,
                                // and a fresh copy is requested right after.
                                getPresenter().modifyPersonalData(currentPersonalData, TokenHelper.getInstance().getToken());
                                initData();


                            }

                            @Override
                            public void onCancel(Dialog dialog) {

                            }

                        })
                        .setGravity(Gravity.BOTTOM)
                        .setAnimStyle(BaseDialog.AnimStyle.BOTTOM)
                        .show();
            });

            mPersonalDataBirthday.setOnClickListener(v -> new DateDialog.Builder(this)
                    .setTitle("请选择出生日期")

                    .setListener(new DateDialog.OnListener() {
                        @Override
                        public void onSelected(Dialog dialog, int year, int month, int day) {

                            // Pads month and day to two digits: month 3 and day 7 become "03" and
                            // "07", while 12 stays "12"; the month is used as the dialog passes
                            // it.
                            String monthStr = (month < 10 ? "0" : "") + month;
                            String dayStr = (day < 10 ? "0" : "") + day;

                            currentPersonalData.setBirthday(year + "-" + monthStr + "-" + dayStr);
                            getPresenter().modifyPersonalData(currentPersonalData, TokenHelper.getInstance().getToken());
                            initData();
                        }

                        @Override
                        public void onCancel(Dialog dialog) {
                        }
                    })
                    .show());

            mFlPersonDataHead.setOnClickListener(v -> new BaseDialogFragment.Builder<>(this)
                    .setContentView(R.layout.dialog_select_photo)
                    .setAnimStyle(BaseDialog.AnimStyle.IOS)
                    .setOnClickListener(R.id.tv_select_gallery, new BaseDialog.OnClickListener() {
                        @Override
                        public void onClick(BaseDialog dialog, View view) {
                            // 跳到系统的图册去选择照片
                            Intent albumIntent = new Intent(Intent.ACTION_PICK, null);
                            // Picks from images on shared external storage; the chosen image's Uri
                            // comes back under ALBUM_REQUEST_CODE.
                            albumIntent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                            startActivityForResult(albumIntent, ALBUM_REQUEST_CODE);
                            dialog.dismiss();
                        }
                    })
                    .setOnClickListener(R.id.tv_select_camera, new BaseDialog.OnClickListener() {
                        @Override
                        public void onClick(BaseDialog dialog, View view) {
                            // 跳到系统的相机去拍照
                            tempFile = new File(Environment.getExternalStorageDirectory().getPath(), System.currentTimeMillis() + ".png");
                            Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                            // 判断当前系统的版本
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                // 通过 FileProvider 创建一个content类型的 Uri
                                //如果在Android7.0以上,使用FileProvider获取Uri
                                cameraIntent.setFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                                // From Android 7.0 a file Uri may not be handed to another app, so
                                // a content Uri from the FileProvider with authority package name
                                // plus ".provider" is used, with write access granted to the
                                // camera.
                                Uri contentUri = FileProvider.getUriForFile(getActivity(), getPackageName() + ".provider", tempFile);
                                cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, contentUri);

                            } else {
                                cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(tempFile));
                            }
                            startActivityForResult(cameraIntent, CAMERA_REQUEST_CODE);
                            dialog.dismiss();
                        }
                    })
                    .show());


        }
    }

    /**
     * Handles the three results in turn: gallery and camera send an image Uri to the crop screen,
     * and the crop result is encoded and saved.
     */
    @Override
    @RequiresApi(api = Build.VERSION_CODES.O)
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // 如果是直接从相册获取
            case ALBUM_REQUEST_CODE:
                if (resultCode == this.RESULT_OK) {
                    startPhotoZoom(data.getData());
                }

                break;
            // 如果是调用相机拍照时
            case CAMERA_REQUEST_CODE:
                if (resultCode == this.RESULT_OK) {

                    // The Uri is rebuilt from tempFile, the path the camera was told to write, the
                    // same way as when the camera was started.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        Uri contentUri = FileProvider.getUriForFile(this, this.getPackageName() + ".provider", tempFile);
                        startPhotoZoom(contentUri);
                    } else {
                        startPhotoZoom(Uri.fromFile(tempFile));
                    }


                }

                break;
            // 取得裁剪后的图片
            case CROP_SMALL_PICTURE:
                // This branch checks only for a non-null result Intent; the image is read from
                // mFile, the path set by the latest getPath call.
                if (data != null) {
                    // The cropped file goes into the big avatar field as Base64 text, then the
                    // profile is saved and reloaded.
                    currentPersonalData.setAvatarBigUrl(ImageHelper.ImageToBase64(mFile));
                    getPresenter().modifyPersonalData(currentPersonalData, TokenHelper.getInstance().getToken());
                    initData();

                }
                break;
            default:
        }
    }


    /**
     * 裁剪
     */
    protected void startPhotoZoom(Uri uri) {
        // 裁剪图片意图
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        intent.setDataAndType(uri, "image/*");
        intent.putExtra("crop", "true");
        // 裁剪框的比例，1：1
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        // 裁剪后输出图片的尺寸大小
        intent.putExtra("outputX", 1000);
        intent.putExtra("outputY", 1000);

        // The crop screen writes the image to the output Uri set below instead of returning it
        // inside the result Intent.
        intent.putExtra("return-data", false);
        // getPath also stores this path in mFile for the crop result branch to read.
        File file = new File(getPath());
        File parentDir = file.getParentFile();

        // Creates the folder when missing, so the crop screen has somewhere to write.
        if (!parentDir.exists()) {
            parentDir.mkdirs();
        }
        intent.putExtra("output", Uri.fromFile(file));
        startActivityForResult(intent, CROP_SMALL_PICTURE);
    }

    public String getPath() {
        // Each call builds a new timestamped path under a wode folder in external storage and
        // overwrites mFile, so only the latest crop path is kept.
        mFile = Environment.getExternalStorageDirectory() + "/wode/" + System.currentTimeMillis() + "outtemp.png";
        return mFile;
    }


    @Override
    public void modifyPersonalDataSuccess(String data) {
        initData();
        ToastUtils.show("修改成功");

    }

    @Override
    public void modifyPersonalDataError(String msg) {
        ToastUtils.initStyle(new ToastQQStyle());
        ToastUtils.show(msg);

    }


    @Override
    public void getPersonalDataError(String msg) {
        ToastUtils.initStyle(new ToastQQStyle());
        ToastUtils.show(msg);
    }

    /**
     * Opens a text input prefilled with modifyContent and, on confirm, uses the title to choose
     * which field of currentPersonalData takes the text; the titles checked here must match those
     * the row handlers pass exactly, and an unmatched title changes nothing but still saves and
     * reloads.
     */
    public void modifyPersonalData(String modifyClassify, String modifyContent) {

        new InputDialog.Builder(PersonalDataMvpActivity.this)
                .setTitle(modifyClassify)
                .setContent(modifyContent)
                .setHint("")
                // 确定按钮文本
                .setConfirm("确定")
                .setCancel("取消")
                .setListener(new InputDialog.OnListener() {

                    @Override
                    public void onConfirm(Dialog dialog, String content) {

                        if ("修改姓名".equals(modifyClassify)) {
                            currentPersonalData.setGuideName(content);
                        } else if ("修改手机号".equals(modifyClassify)) {
                            currentPersonalData.setMobile(content);
                        } else if ("修改微信号码".equals(modifyClassify)) {
                            currentPersonalData.setWechat(content);
                        } else if ("修改邮箱".equals(modifyClassify)) {
                            currentPersonalData.setEmail(content);
                        } else if ("修改地址".equals(modifyClassify)) {
                            currentPersonalData.setAddress(content);
                        } else if ("修改密码".equals(modifyClassify)) {
                            // The password is sent as typed; at load time it was set to an empty
                            // string.
                            currentPersonalData.setPassword(content);
                        }
                        getPresenter().modifyPersonalData(currentPersonalData, TokenHelper.getInstance().getToken());
                        initData();
                    }

                    @Override
                    public void onCancel(Dialog dialog) {

                    }

                })
                .show();
    }

    /**
     * 删除SharedPreferences中保存的用户令牌
     */
    public void clearTokenFromSharedPreferences() {
        // Writes an empty token rather than removing the key; apply saves it in the background.
        SharedPreferences sp = getSharedPreferences("token_value", Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = sp.edit();
        edit.putString("token", "");
        edit.apply();
    }

    public void logout() {
        // Only registers the handler; the steps below run when the exit row is tapped.
        mPersonalDataExit.setOnClickListener(v -> {
            clearTokenFromSharedPreferences();

            // Finishes every activity the stack manager tracks, then opens the login screen from
            // this activity.
            ActivityStackManager.getInstance().finishAllActivities();

            startActivity(new Intent(getActivity(), LoginMvpActivity.class));

        });
    }


}
