/*
 * Lets the user write a short note for a habit, attach at most one picture and publish it through
 * the add-community presenter. Picking a picture opens PhotoPickActivity with request code 14. The
 * result is uploaded through the upload presenter, whose callback stores the returned URL in
 * imageUrl and shows it in the image view. Publishing sends habitId and mhId from the launching
 * intent, the member ID from the stored WeChat login info, and the current imageUrl. On success
 * the activity returns RESULT_OK to its caller and closes, and both presenters follow the
 * activity's resume and destroy calls.
 */
package com.app.oneseventh.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.Bind;
import butterknife.OnClick;

import com.app.oneseventh.R;
import com.app.oneseventh.Utils.ActivityUtils;
import com.app.oneseventh.Utils.ImageUtils;
import com.app.oneseventh.network.result.UploadImageResult;
import com.app.oneseventh.network.result.WeChatLoginResult;
import com.app.oneseventh.photo.ImageInfo;
import com.app.oneseventh.presenter.AddCommunityPresenter;
import com.app.oneseventh.presenter.PresenterImpl.AddCommunityPresenterImpl;
import com.app.oneseventh.presenter.PresenterImpl.UploadImagePresenterImpl;
import com.app.oneseventh.presenter.UploadImagePresenter;
import com.app.oneseventh.sharedpreferences.Sharedpreferences;
import com.app.oneseventh.view.AddCommunityView;
import com.app.oneseventh.view.UploadImageView;

import java.util.ArrayList;

public class AddNoteActivity extends BaseActivity implements AddCommunityView ,UploadImageView{

    @Bind(R.id.main_title)
    Toolbar toolbar;
    @Bind(R.id.add_pic)
    ImageView add_pic;
    @Bind(R.id.edit)
    EditText edit;
    @Bind(R.id.progress)
    ProgressBar progress;

    private String habitId;
    /**
     * An empty string means no picture has been uploaded yet, and the publish path compares
     * against it rather than against null.
     */
    private String imageUrl = "";
    private String mhId;
    UploadImagePresenter uploadImagePresenter;
    AddCommunityPresenter addCommunityPresenter;
    /**
     * Read when the activity object is constructed, before onCreate runs, so it reflects the login
     * info stored at that moment.
     */
    WeChatLoginResult weChatInfo = Sharedpreferences.ReadInfo("WeChatInfo");
    private InputMethodManager manager;
    @OnClick({
            R.id.add_pic,
    })
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.add_pic:
                hideKeyboard();
                Intent intent = new Intent(AddNoteActivity.this, PhotoPickActivity.class);
                intent.putExtra("EXTRA_MODE", 12);
                intent.putExtra("EXTRA_MAX", 1);
                ArrayList<ImageInfo> imageInfos = new ArrayList<ImageInfo>();
                intent.putExtra("EXTRA_PICKED", imageInfos);
                // Request code 14 must match the check in onActivityResult, or the picked photo is
                // never uploaded.
                startActivityForResult(intent, 14);

                break;
            default:
                break;
        }
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The superclass inflates the layout and binds the views, so this call must come before
        // initTitle touches the toolbar.
        super.onCreate(savedInstanceState);
        initTitle();
        // getStringExtra gives null when the caller passes no such extra; both IDs are forwarded
        // unchanged when publishing.
        habitId = getIntent().getStringExtra("habitId");
        mhId = getIntent().getStringExtra("mhId");
        uploadImagePresenter = new UploadImagePresenterImpl(this);
        addCommunityPresenter = new AddCommunityPresenterImpl(this);
        manager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    private void initTitle() {
        toolbar.setTitle(R.string.add_notes);
        setSupportActionBar(toolbar);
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
    public int getLayoutId() {
        return R.layout.activity_add_note;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_add_note, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()){
            case R.id.publish:
                // Empty text only shows a toast and leaves the keyboard open. Non-empty text hides
                // the keyboard before the length check.
                if (!edit.getText().toString().equals("")){
                    hideKeyboard();
                    // The limit is counted in chars: 100 characters are sent, while 101 are
                    // rejected with a toast and nothing is submitted.
                    if (edit.getText().toString().length()>100) {
                        ActivityUtils.toast("内容过长,请删减文字");
                    }else {
                        // Both branches send the same arguments except the image argument, which
                        // is either the uploaded URL or an empty string when no picture was added.
                        if (!imageUrl.equals("")) {
                            addCommunityPresenter.getAddCommunity(habitId, weChatInfo.getMemberId(),
                                    edit.getText().toString(), imageUrl,mhId);
                        } else {
                            addCommunityPresenter.getAddCommunity(habitId, weChatInfo.getMemberId(),
                                    edit.getText().toString(), "",mhId);
                        }
                    }
                }else {
                    ActivityUtils.toast("请先填写笔记");
                }
            break;
        }
        return super.onOptionsItemSelected(item);
    }
    @Override
    protected void onResume() {
        uploadImagePresenter.onResume();
        addCommunityPresenter.onResume();
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        uploadImagePresenter.onDestroy();
        addCommunityPresenter.onDestroy();
        super.onDestroy();
    }

    @Override
    public void getUploadImage(UploadImageResult uploadImageResult) {
        // The upload presenter calls this back after upLoadImage. A later upload replaces the
        // earlier URL, so only the latest picture is published.
        imageUrl = uploadImageResult.getImgUrl();
        ImageUtils.getInstance().displayImage(AddNoteActivity.this,imageUrl,add_pic);
    }

    @Override
    public void getAddCommunity() {
        // The intent carries no extras; the caller only receives RESULT_OK, and then this activity
        // closes.
        Intent intent = new Intent(getApplicationContext(), JoinHabitActivity.class);
        setResult(RESULT_OK, intent);
        finish();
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
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 14 && resultCode == RESULT_OK) {
            ArrayList<ImageInfo> imageInfos = (ArrayList<ImageInfo>) data.getSerializableExtra("photoList");
            // Only the first two entries are uploaded, and index 2 and above fall into default and
            // are skipped. Each upload is a separate presenter call, and each callback overwrites
            // imageUrl.
            for (int i = 0; i < imageInfos.size(); i++) {
                switch (i) {
                    case 0:
                        String path1 = ImageInfo.pathAddPreFix(imageInfos.get(i).path);
                        String temPath1 = path1.substring(path1.indexOf("file://") + 7);
                        upLoadImage(temPath1);
                        break;
                    case 1:
                        String path2 = ImageInfo.pathAddPreFix(imageInfos.get(i).path);
                        String temPath2 = path2.substring(path2.indexOf("file://") + 7);
                        upLoadImage(temPath2);
                        break;
                    default:
                        break;
                }
            }
        }
    }
    private void upLoadImage(String imgPath) {
        uploadImagePresenter.getUploadImage(imgPath);
    }

    /**
     * 当前有焦点且软键盘未设为隐藏时，隐藏软键盘
     */
    private void hideKeyboard() {
        // manager is assigned in onCreate, so this depends on onCreate having run. HIDE_NOT_ALWAYS
        // leaves a keyboard that was forced open.
        if (getWindow().getAttributes().softInputMode != WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN) {
            if (getCurrentFocus() != null) {
                manager.hideSoftInputFromWindow(
                        getCurrentFocus().getWindowToken(),
                        InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }
}
