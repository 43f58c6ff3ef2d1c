package com.app.oneseventh.photo;

import java.io.Serializable;

public class ImageInfo implements Serializable {

    public String path;
    public long photoId;
    public int width;
    public int height;

    /**
     * Every stored path carries this scheme, so it can be used as a URI.
     */
    private static final String prefix = "file://";

    public ImageInfo(String path) {
        this.path = pathAddPreFix(path);
    }

    @Override
    public String toString() {
        return "ImageInfo{" +
                "path='" + path + '\'' +
                ", photoId=" + photoId +
                ", width=" + width +
                ", height=" + height +
                '}';
    }

    public static String pathAddPreFix(String path) {
        if (!path.startsWith(prefix)) {
            return prefix + path;
        }
        return path;
    }
}
