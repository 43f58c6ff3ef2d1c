package com.app.oneseventh.Utils;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;

/**
 * 图片加载，经Picasso
 */
public class ImageUtils {

    private static ImageUtils instance;

    public static ImageUtils getInstance() {
        if (instance == null)
            instance = new ImageUtils();
        return instance;
    }

    /**
     * 加载网络图片；空地址只清空控件(Picasso不接受空字符串)
     */
    public void displayImage(Context context, String url, ImageView imageView) {
        Picasso.with(context).load(TextUtils.isEmpty(url) ? null : url).into(imageView);
    }

    /**
     * 加载资源图片
     */
    public void displayImage(Context context, int resId, ImageView imageView) {
        Picasso.with(context).load(resId).into(imageView);
    }
}
