/*
 * Lets the user choose device pictures from a grid and hands them back to the calling screen.
 * onCreate reads the mode, the limit and any preselection from the intent, then initView loads
 * every MediaStore image path into paths and attaches PhotoAdapter. paths and picked are shared by
 * the tap listener, the adapter and onClick: a tap edits picked and redraws the grid, the adapter
 * marks a cell when indexOfPicked finds its path, and done packs picked into the result.
 */
package com.app.oneseventh.activity;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.OnClick;

import com.app.oneseventh.R;
import com.app.oneseventh.Utils.ActivityUtils;
import com.app.oneseventh.photo.ImageInfo;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.util.ArrayList;

/**
 * 选择图片: lists the pictures in MediaStore, a tap picks or drops one, done returns them.
 * EXTRA_MODE 11 (head picture) picks one and returns its path as "cropPhoto"; any other mode picks
 * up to EXTRA_MAX, starting from EXTRA_PICKED, and returns them as "photoList"
 * (ArrayList&lt;ImageInfo&gt;). Done with nothing picked returns RESULT_CANCELED.
 */
public class PhotoPickActivity extends BaseActivity {

    /**
     * Also the default when the intent has no EXTRA_MODE, so a bare start picks a single head
     * picture.
     */
    static final int MODE_HEAD = 11;
    /**
     * Thumbnail edge in pixels: each cell decodes the file to 200 by 200 and centre-crops it
     * rather than loading the full image.
     */
    private static final int THUMB_SIZE = 200;

    @Bind(R.id.main_title)
    Toolbar toolbar;
    @Bind(R.id.gridView)
    GridView gridView;

    private int mode;
    private int max;
    ArrayList<String> paths = new ArrayList<>();
    /**
     * May arrive holding more than max entries; adding is then refused until enough are dropped,
     * except with max 1, where a tap replaces the list.
     */
    ArrayList<ImageInfo> picked;
    PhotoAdapter photoAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_photo_pick;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initTitle();
        mode = getIntent().getIntExtra("EXTRA_MODE", MODE_HEAD);
        // Head mode forces 1 whatever EXTRA_MAX says, and a missing EXTRA_MAX also gives 1; a
        // limit of 0 or less lets no picture be added, only preselected ones dropped.
        max = mode == MODE_HEAD ? 1 : getIntent().getIntExtra("EXTRA_MAX", 1);
        picked = (ArrayList<ImageInfo>) getIntent().getSerializableExtra("EXTRA_PICKED");
        if (picked == null) {
            picked = new ArrayList<>();
        }
        initView();
    }

    private void initTitle() {
        toolbar.setTitle(R.string.photo_pick_txt);
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.mipmap.nav_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Leaves without setResult, so the caller gets RESULT_CANCELED even when pictures
                // were picked.
                finish();
            }
        });
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    private void initView() {
        // Newest first; the query gives null when there is no media provider.
        Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media.DATA}, null, null,
                MediaStore.Images.Media.DATE_ADDED + " DESC");
        if (cursor != null) {
            while (cursor.moveToNext()) {
                // Column 0 is DATA, the only column requested.
                paths.add(cursor.getString(0));
            }
            cursor.close();
        }
        photoAdapter = new PhotoAdapter();
        gridView.setAdapter(photoAdapter);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A picked path is dropped first, even when the list is full; with max 3 and three
                // picked, a fourth tap only shows the toast and picked stays as it was.
                int index = indexOfPicked(paths.get(position));
                if (index >= 0) {
                    picked.remove(index);
                } else if (max == 1) {
                    picked.clear();
                    picked.add(new ImageInfo(paths.get(position)));
                } else if (picked.size() >= max) {
                    ActivityUtils.toast("最多只能选择" + max + "张图片");
                } else {
                    picked.add(new ImageInfo(paths.get(position)));
                }
                // Redraws every cell so each check mark follows picked.
                photoAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * ImageInfo paths carry "file://", so the plain path gets it too before comparing.
     */
    private int indexOfPicked(String path) {
        String uri = ImageInfo.pathAddPreFix(path);
        for (int i = 0; i < picked.size(); i++) {
            if (picked.get(i).path.equals(uri)) {
                return i;
            }
        }
        return -1;
    }

    @OnClick({R.id.done})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.done:
                if (!picked.isEmpty()) {
                    Intent data = new Intent();
                    if (mode == MODE_HEAD) {
                        data.putExtra("cropPhoto", picked.get(0).path);
                    } else {
                        // Sent as the same ArrayList type that EXTRA_PICKED is read as, so a
                        // caller can pass the returned list back in to restore the selection.
                        data.putExtra("photoList", picked);
                    }
                    setResult(RESULT_OK, data);
                }
                finish();
                break;
        }
    }

    private class PhotoAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return paths.size();
        }

        @Override
        public Object getItem(int position) {
            return paths.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Inflates only when the grid offers no recycled cell.
            if (convertView == null) {
                convertView = LayoutInflater.from(PhotoPickActivity.this).inflate(R.layout.item_photo, parent, false);
            }
            ImageView photo = (ImageView) convertView.findViewById(R.id.photo);
            Picasso.with(PhotoPickActivity.this).load(new File(paths.get(position)))
                    .resize(THUMB_SIZE, THUMB_SIZE).centerCrop().into(photo);
            // Visibility is set on every call because a recycled cell still shows the mark of the
            // path it held before.
            convertView.findViewById(R.id.photo_check)
                    .setVisibility(indexOfPicked(paths.get(position)) >= 0 ? View.VISIBLE : View.GONE);
            return convertView;
        }
    }
}
