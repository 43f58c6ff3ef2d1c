/*
 * Prepares an image upload parameter. The constructor converts the Builder's pics string with
 * PictureUtil.bitmapToString, places Constants.BASE64_HEAD in front of the result, and stores the
 * joined string under "pics" in BaseParams. The conversion happens in the constructor, so it runs
 * each time Builder() is called.
 */
package com.app.oneseventh.network.params;

import com.app.oneseventh.Utils.PictureUtil;
import com.app.oneseventh.constants.Constants;

public class UploadImageParams extends BaseParams {

    public static final String PICS = "pics";

    public UploadImageParams(UploadImageParams.Builder builder) {
        String images = PictureUtil.bitmapToString(builder.pics);

        String imgs = Constants.BASE64_HEAD + images;

        put(PICS, imgs);
    }

    public static class Builder {
        public String pics;

        public UploadImageParams.Builder pics(String value) {
            this.pics = value;
            return this;
        }

        public UploadImageParams Builder() {
            return new UploadImageParams(this);
        }
    }
}
