/*
 * Lets a logged-in user view and edit their nickname and avatar, then returns them to the screen
 * they came from. onCreate builds three presenters and asks for the stored member's profile, which
 * arrives in getPersonData and fills the avatar and name field. Tapping the avatar picks a photo,
 * onActivityResult uploads it, and getUploadAvatar keeps the returned URL in imageUrl; the confirm
 * button sends nickname plus imageUrl, and getUpdateUserData navigates on success. Results are
 * judged by the shared status in Code.code, and the exits through the back key, the toolbar arrow
 * and a saved update go through startActivity(), which picks the destination from the TAGID extra.
 */
package com.app.oneseventh.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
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
import com.app.oneseventh.application.UserApplication;
import com.app.oneseventh.constants.Constants;
import com.app.oneseventh.network.code.Code;
import com.app.oneseventh.network.frame.utils.StringUtils;
import com.app.oneseventh.network.result.PersonDataResult;
import com.app.oneseventh.network.result.UploadAvatarResult;
import com.app.oneseventh.network.result.WeChatLoginResult;
import com.app.oneseventh.photo.ImageInfo;
import com.app.oneseventh.presenter.PersonDataPresenter;
import com.app.oneseventh.presenter.PresenterImpl.PersonDataPresenterImpl;
import com.app.oneseventh.presenter.PresenterImpl.UpdateUserDataPresenterImpl;
import com.app.oneseventh.presenter.PresenterImpl.UploadAvatarPresenterImpl;
import com.app.oneseventh.presenter.UpdateUserDataPresenter;
import com.app.oneseventh.presenter.UploadAvatarPresenter;
import com.app.oneseventh.sharedpreferences.Sharedpreferences;
import com.app.oneseventh.view.PersonDataView;
import com.app.oneseventh.view.UpdateUserDataView;
import com.app.oneseventh.view.UploadAvatarView;
import com.app.oneseventh.widget.CustomCircleImageView;

public class UserProfileActivity extends BaseActivity implements UpdateUserDataView, PersonDataView, UploadAvatarView {
    @Bind(R.id.main_title)
    Toolbar toolbar;
    @Bind(R.id.head)
    CustomCircleImageView head;
    @Bind(R.id.nickName_edit)
    EditText nickName_edit;
    private InputMethodManager manager;
    /**
     * TAGID comes from the launching intent and decides where startActivity() sends the user; it
     * must be set, since equals is called on it.
     */
    private String TAGID;


    PersonDataPresenter personDataPresenter;
    UpdateUserDataPresenter updateUserDataPresenter;
    UploadAvatarPresenter uploadAvatarPresenter;
    /**
     * Read once, when the activity object is built; its member id keys both the profile fetch and
     * the update.
     */
    WeChatLoginResult weChatInfo = Sharedpreferences.ReadInfo("WeChatInfo");
    /**
     * Empty until an avatar upload returns a URL, so saving without a new photo sends an empty
     * image URL.
     */
    private String imageUrl = "";
    @Bind(R.id.progress)
    ProgressBar progress;

    @Override
    public int getLayoutId() {
        return R.layout.activity_user_profile;
    }

    @OnClick({R.id.head, R.id.sure_btn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.head:
                Intent intent = new Intent(this, PhotoPickActivity.class);
                intent.putExtra("EXTRA_MODE", PhotoPickActivity.MODE_HEAD);
                intent.putExtra("EXTRA_MAX", 6);
                // Request code 13 is the one onActivityResult checks for before uploading the
                // cropped photo.
                startActivityForResult(intent, 13);
                break;
            case R.id.sure_btn:
                if (nickName_edit.getText().toString().equals("")) {
                    ActivityUtils.toast("字数不能为空");
                } else {
                    // checkLength with bounds 2 and 16 decides here; an empty name was already
                    // caught above, so this toast covers the non-empty names that fail the check.
                    if (StringUtils.checkLength(nickName_edit.getText().toString(), 2, 16)) {
                        updateUserDataPresenter.getUpdateUserData(weChatInfo.getMemberId(), nickName_edit.getText().toString(), imageUrl);
                    } else {
                        ActivityUtils.toast("昵称过短");
                    }
                }
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initTitle();
        TAGID = getIntent().getStringExtra("TAGID");
        personDataPresenter = new PersonDataPresenterImpl(this);
        updateUserDataPresenter = new UpdateUserDataPresenterImpl(this);
        uploadAvatarPresenter = new UploadAvatarPresenterImpl(this);
        // The presenters must exist before this call and before onResume forwards lifecycle events
        // to them.
        personDataPresenter.getPersonData(weChatInfo.getMemberId());
        manager = ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE));
    }

    private void initTitle() {
        // toolbar is used right after super.onCreate, so the bound views must already be in place
        // when it returns.
        toolbar.setTitle(R.string.user_data_txt);
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.mipmap.nav_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                startActivity();
            }
        });
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setImmerseLayout(toolbar);
    }

    @Override
    protected void onResume() {
        personDataPresenter.onResume();
        updateUserDataPresenter.onResume();
        uploadAvatarPresenter.onResume();
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        personDataPresenter.onDestroy();
        updateUserDataPresenter.onDestroy();
        uploadAvatarPresenter.onDestroy();
        super.onDestroy();
    }

    @Override
    public void getUpdateUserData() {
        // Status 1 shows a confirmation, then hides the keyboard and leaves; 1115 leaves the same
        // way without the toast; any other value goes to Code.sendCode.
        if (Code.code == 1) {
            ActivityUtils.toast("修改成功");
            hideKeyboard();
            startActivity();
        } else if(Code.code == 1115) {
            hideKeyboard();
            startActivity();
        }else{
            Code.sendCode(Code.code);
        }

    }

    @Override
    public void getPersonData(PersonDataResult personDataResult) {
        // A null result means the request gave no data; status 1006 then clears the stored WeChat
        // info, exits the application and opens LoginActivity, and other statuses go to
        // Code.sendCode.
        if(personDataResult!=null) {
            // An empty avatar URL leaves the current head image in place.
            if (!personDataResult.getAvatarUrl().equals("")) {
                ImageUtils.getInstance().displayImage(this, personDataResult.getAvatarUrl(), head);
            }
            nickName_edit.setText(personDataResult.getNickname());
        }else{
            if(Code.code == 1006){
                Sharedpreferences.clearInfo("WeChatInfo");
                UserApplication.getInstance().exit();
                ActivityUtils.startActivity(getApplicationContext(), LoginActivity.class);
            }else{
                Code.sendCode(Code.code);
            }

        }
    }

    @Override
    public void getUploadAvatar(UploadAvatarResult uploadAvatarResult) {
        // Only a non-empty URL is kept, so an upload that returns no URL leaves imageUrl at its
        // previous value.
        if (!uploadAvatarResult.getImgUrl().equals("")) {
            imageUrl = uploadAvatarResult.getImgUrl();
            ImageUtils.getInstance().displayImage(this, uploadAvatarResult.getImgUrl(), head);
        }
    }

    @Override
    public void showLoad() {
        progress.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoad() {
        progress.setVisibility(View.GONE);
    }

    @Override
    public void showError() {

    }

    private void upLoadImage(String imgPath) {
        uploadAvatarPresenter.getUploadAvatar(imgPath);

    }

    private void hideKeyboard() {
        // Skips hiding when the window's soft input state is already hidden or nothing holds
        // focus, since the window token comes from the focused view.
        if (this.getWindow().getAttributes().softInputMode != WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN
                && getCurrentFocus() != null)
            manager.hideSoftInputFromWindow(getCurrentFocus()
                            .getWindowToken(),
                    InputMethodManager.HIDE_NOT_ALWAYS);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled picks and other request codes are ignored.
        if (requestCode == 13 && resultCode == RESULT_OK) {
            String cropPhoto = data.getExtras().getString("cropPhoto");
            String path = ImageInfo.pathAddPreFix(cropPhoto);
            // strip the "file://" prefix to get a plain file path for upload
            String temPath = path.substring(path.indexOf("file://") + 7);
            upLoadImage(temPath);

        }

    }

    private void startActivity() {
        Bundle bundle = new Bundle();
        // USERSET returns to SetAppActivity; otherwise MainActivity opens with checkId 1 for
        // USERWECHAT, 3 for USERUSER, none for any other tag, and update always set to NOTUPDATE.
        // This activity finishes in both branches.
        if(TAGID.equals(Constants.USERSET)){
            ActivityUtils.startActivity(getApplicationContext(), SetAppActivity.class);
            finish();
        }else {
            if (TAGID.equals(Constants.USERWECHAT))
                bundle.putString("checkId", "1");
            else if (TAGID.equals(Constants.USERUSER))
                bundle.putString("checkId", "3");
            bundle.putString("update",Constants.NOTUPDATE);
            ActivityUtils.startActivity(getApplicationContext(), MainActivity.class, bundle);
            finish();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back goes through the same navigation as the toolbar arrow; the method returns false for
        // every key.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            startActivity();
        }
        return false;
    }
}
