package com.app.oneseventh.network.result;

import com.google.gson.annotations.SerializedName;

/**
 * The habit tags. Each tag is one page of the target screen.
 */
public class TagResult {
    List[] list;

    public List[] getList() {
        return list;
    }

    /**
     * One tag. id picks the tag picture; istrue must be a number, 1 dims it.
     */
    public class List {
        String id;
        @SerializedName("tag_name")
        String tagName;
        String istrue;

        public String getId() {
            return id;
        }

        public String getTagName() {
            return tagName;
        }

        public String getIstrue() {
            return istrue;
        }
    }
}
