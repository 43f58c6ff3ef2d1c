/*
 * Models a list of hot search keywords: total is a count from the response and list holds
 * HotSearchList entries, each with one keyword. No @SerializedName is used, so keys match field
 * names.
 */
package com.app.oneseventh.network.result;

public class HotSearchListResult  {
    int total;
    HotSearchList[] list;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public HotSearchList[] getList() {
        return list;
    }

    public void setList(HotSearchList[] list) {
        this.list = list;
    }

    public class HotSearchList{
        String keyword;

        public String getKeyword() {
            return keyword;
        }

        public void setKeyword(String keyword) {
            this.keyword = keyword;
        }
    }
}
