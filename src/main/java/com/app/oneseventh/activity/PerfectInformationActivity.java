/*
 * Profile-completion screen where the user uploads an avatar, saves a nickname with the avatar
 * URL, logs in with the phone and password from the launching intent, then moves on. Tapping the
 * avatar opens PhotoPickActivity, and onActivityResult passes the picked path to the upload
 * presenter, whose callback getUploadAvatar stores imageUrl. The finish button sends the update,
 * getUpdateUserData starts the phone login, and getPhoneLogin saves the member id before calling
 * startActivity. The static tagId picks the next screen. Presenters are created in onCreate, and
 * onResume and onDestroy forward to all three.
 */
package com.app.oneseventh.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ProgressBar;

import butterknife.Bind;
import butterknife.OnClick;

import com.app.oneseventh.R;
import com.app.oneseventh.Utils.ActivityUtils;
import com.app.oneseventh.Utils.ImageUtils;
import com.app.oneseventh.constants.Constants;
import com.app.oneseventh.network.code.Code;
import com.app.oneseventh.network.frame.utils.StringUtils;
import com.app.oneseventh.network.result.PhoneLoginResult;
import com.app.oneseventh.network.result.UploadAvatarResult;
import com.app.oneseventh.network.result.WeChatLoginResult;
import com.app.oneseventh.photo.ImageInfo;
import com.app.oneseventh.presenter.PhoneLoginPresenter;
import com.app.oneseventh.presenter.PresenterImpl.PhoneLoginPresenterImpl;
import com.app.oneseventh.presenter.PresenterImpl.UpdateUserDataPresenterImpl;
import com.app.oneseventh.presenter.PresenterImpl.UploadAvatarPresenterImpl;
import com.app.oneseventh.presenter.UpdateUserDataPresenter;
import com.app.oneseventh.presenter.UploadAvatarPresenter;
import com.app.oneseventh.sharedpreferences.Sharedpreferences;
import com.app.oneseventh.view.PhoneLoginView;
import com.app.oneseventh.view.UpdateUserDataView;
import com.app.oneseventh.view.UploadAvatarView;
import com.app.oneseventh.widget.CustomCircleImageView;
import com.app.oneseventh.wxapi.WXEntryActivity;

/**
 * Acts as the view for three presenters, which report back through the matching get methods;
 * showLoad and hideLoad toggle one shared progress bar.
 */
public class PerfectInformationActivity extends BaseActivity implements
        UpdateUserDataView, UploadAvatarView,PhoneLoginView {
    @Bind(R.id.main_title)
    Toolbar toolbar;
    @Bind(R.id.nickName_edit)
    EditText nickName_edit;

    @Bind(R.id.head)
    CustomCircleImageView head;

    @Bind(R.id.progress)
    ProgressBar progress;

    /**
     * Read once when the instance is constructed, before onCreate; its member id is what the update
     * in onClick sends, and the write in getPhoneLogin does not refresh this field.
     */
    WeChatLoginResult weChatInfo = Sharedpreferences.ReadInfo("WeChatInfo");

    private String registerPhone;

    private String registerPassword;

    @Override
    public int getLayoutId() {
        return R.layout.activity_perfect_information;
    }

    UpdateUserDataPresenter updateUserDataPresenter;
    UploadAvatarPresenter uploadAvatarPresenter;
    PhoneLoginPresenter phoneLoginPresenter;
    /**
     * Stays empty until an upload returns a non-empty URL; the finish check treats empty as no
     * avatar chosen.
     */
    private String imageUrl = "";
    private InputMethodManager manager;

    /**
     * Static, so the value outlives any one instance; in this class it is only read and reset in
     * startActivity, where "", "1" and "2" each pick a destination and any other value navigates
     * nowhere.
     */
    public  static String tagId = "";
    public static String habitId = "";
    public static String habitName = "";
    public static String TagId = "";

    @OnClick({
            R.id.finish_btn,
            R.id.head
    })
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.head:
                Intent intent = new Intent(this,
                        PhotoPickActivity.class);
                intent.putExtra("EXTRA_MODE", PhotoPickActivity.MODE_HEAD);
                intent.putExtra("EXTRA_MAX", 6);
                startActivityForResult(intent, 13);

                break;
            case R.id.finish_btn:
                // A tap that ActivityUtils reports as a rapid repeat is ignored entirely, with no
                // toast.
                if (!ActivityUtils.isFastDoubleClick()) {
                    if (!"".equals(imageUrl) && !"".equals(nickName_edit.getText().toString())) {
                        // Bounds 2 and 16 go to checkLength; a one-character nickname fails here
                        // and shows the short-nickname toast instead of sending the update.
                        if (StringUtils.checkLength(nickName_edit.getText().toString(), 2, 16)) {
                            updateUserDataPresenter.getUpdateUserData(weChatInfo.getMemberId(), nickName_edit.getText().toString(), imageUrl);
                        } else {
                            ActivityUtils.toast("昵称过短");
                        }
                    } else {
                        // When both avatar and nickname are missing, only the avatar prompt
                        // appears because that check comes first.
                        if ("".equals(imageUrl)) {
                            ActivityUtils.toast("请上传头像");
                        } else if ("".equals(nickName_edit.getText().toString())) {
                            ActivityUtils.toast("请填写昵称");
                        }
                    }

                }
                break;
        }


    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initTitle();
        // These extras are passed unchanged to the login in getUpdateUserData, so null reaches the
        // presenter if they were not supplied.
        registerPhone = getIntent().getStringExtra("registerPhone");
        registerPassword = getIntent().getStringExtra("registerPassword");
        updateUserDataPresenter = new UpdateUserDataPresenterImpl(this);
        uploadAvatarPresenter = new UploadAvatarPresenterImpl(this);
        phoneLoginPresenter = new PhoneLoginPresenterImpl(this);
        manager=((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE));
    }

    private void initTitle() {
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        // The navigation icon finishes the screen without saving anything.
        toolbar.setNavigationIcon(R.mipmap.nav_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setImmerseLayout(toolbar);
    }


    @Override
    protected void onResume() {
        updateUserDataPresenter.onResume();
        uploadAvatarPresenter.onResume();
        phoneLoginPresenter.onResume();
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        updateUserDataPresenter.onDestroy();
        uploadAvatarPresenter.onDestroy();
        phoneLoginPresenter.onDestroy();
        super.onDestroy();
    }

    @Override
    public void getUpdateUserData() {
        // Code.code is a static status read when this callback runs; 1 counts as success, and any
        // other value is handed to Code.sendCode without starting the login.
        if (Code.code == 1) {
            ActivityUtils.toast("完善成功");
            phoneLoginPresenter.getPhoneLogin(registerPhone,
                    registerPassword);
            // The keyboard is hidden only on the success path.
            hideKeyboard();
        } else {
            Code.sendCode(Code.code);
        }
    }

    @Override
    public void getUploadAvatar(UploadAvatarResult uploadAvatarResult) {
        // An empty URL leaves imageUrl and the shown avatar unchanged, so an upload that returns
        // no URL keeps the previous choice.
        if (!uploadAvatarResult.getImgUrl().equals("")) {
            imageUrl = uploadAvatarResult.getImgUrl();
            ImageUtils.getInstance().displayImage(this, uploadAvatarResult.getImgUrl(), head);

        }
    }

    @Override
    public void showError() {

    }

    @Override
    public void showLoad() {
        progress.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoad() {
        progress.setVisibility(View.GONE);
    }

    private void upLoadImage(String imgPath) {
        uploadAvatarPresenter.getUploadAvatar(imgPath);
    }

    private void hideKeyboard() {
        // Skips when the window's soft input mode is already hidden or no view has focus, because
        // the window token comes from the focused view.
        if (getWindow().getAttributes().softInputMode != WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN
                &&
                getCurrentFocus() != null) {
            manager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 13 must match the request code passed in onClick.
        if (requestCode == 13 && resultCode == RESULT_OK) {
            String cropPhoto = data.getExtras().getString("cropPhoto");
            String path = ImageInfo
                    .pathAddPreFix(cropPhoto);
            String temPath = path.substring(path
                    .indexOf("file://") + 7);
            upLoadImage(temPath);
        }
    }



    private void startActivity() {
        Bundle bundle = new Bundle();
        // An empty tagId opens the main screen with checkId "1"; unlike the other branches it
        // leaves the login screens' tagId fields as they are.
        if (tagId.equals("")) {
            bundle.putString("checkId", "1");
            bundle.putString("update",Constants.ISUPDATE);
            ActivityUtils.startActivity(getApplicationContext(), MainActivity.class, bundle);
            finish();
        } else if (tagId.equals("1")) {
            // The static habit fields are forwarded as extras under the same names.
            bundle.putString("habitId", habitId);
            bundle.putString("habitName", habitName);
            bundle.putString("TagId", TagId);
            ActivityUtils.startActivity(getApplicationContext(), JoinHabitActivity.class, bundle);
            // Reset here and on the other login screens so that a later flow that never sets tagId
            // falls back to the main screen.
            tagId = LoginActivity.tagId = WXEntryActivity.tagId = "";
            finish();
        } else if (tagId.equals("2")) {
            bundle.putString("habitId", habitId);
            bundle.putString("habitName", habitName);
            bundle.putString("TagId", TagId);
            ActivityUtils.startActivity(getApplicationContext(), HabitIntroductionActivity.class, bundle);
            tagId = LoginActivity.tagId = WXEntryActivity.tagId = "";
            finish();
        }
    }

    @Override
    public void getPhoneLogin(PhoneLoginResult phoneLoginResult) {
        // Stores the login's member id under the same key weChatInfo is read from, before leaving this
        // screen.
        Sharedpreferences.WriteInfo("WeChatInfo",
                phoneLoginResult.getMemberId());
        // Navigation happens only after the member id has been written.
        startActivity();
    }


}
