/*
 * Turns the Builder's pics value into an upload parameter. The constructor passes it to
 * PictureUtil.bitmapToString, prefixes the result with Constants.BASE64_HEAD, and puts the
 * combined string under "pics".
 */
package com.app.oneseventh.network.params;

import com.app.oneseventh.Utils.PictureUtil;
import com.app.oneseventh.constants.Constants;

public class UploadAvatarParams extends BaseParams {

    public static final String PICS = "pics";

    public UploadAvatarParams(UploadAvatarParams.Builder builder) {
        String images = PictureUtil.bitmapToString(builder.pics);

        String imgs = Constants.BASE64_HEAD + images;

        put(PICS, imgs);
    }

    public static class Builder {
        /**
         * The value set here is the input to PictureUtil.bitmapToString, not the text that is
         * finally stored.
         */
        public String pics;

        public UploadAvatarParams.Builder pics(String value) {
            this.pics = value;
            return this;
        }

        public UploadAvatarParams Builder() {
            return new UploadAvatarParams(this);
        }
    }
}
