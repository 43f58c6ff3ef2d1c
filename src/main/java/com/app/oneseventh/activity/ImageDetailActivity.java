package com.app.oneseventh.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.OnClick;

import com.app.oneseventh.R;
import com.app.oneseventh.Utils.ImageUtils;

/**
 * 查看大图: the picture whose address comes as the "url" extra, full screen; a tap closes it.
 */
public class ImageDetailActivity extends BaseActivity {

    @Bind(R.id.image_detail)
    ImageView image_detail;

    @Override
    public int getLayoutId() {
        return R.layout.activity_image_detail;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImageUtils.getInstance().displayImage(this, getIntent().getStringExtra("url"), image_detail);
    }

    @OnClick({R.id.image_detail})
    public void onClick(View view) {
        finish();
    }
}
