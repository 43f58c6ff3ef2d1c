package com.app.oneseventh.network.result;

import com.google.gson.annotations.SerializedName;

/**
 * A page of the member's check-ins. list is null when there are none.
 */
public class ClockListResult {
    int total;
    ClockList[] list;

    public int getTotal() {
        return total;
    }

    public ClockList[] getList() {
        return list;
    }

    /**
     * allClock and day bind by field name.
     */
    public class ClockList {
        String allClock;
        @SerializedName("h_title")
        String hTitle;
        String day;

        public String getAllClock() {
            return allClock;
        }

        public String gethTitle() {
            return hTitle;
        }

        public String getDay() {
            return day;
        }
    }
}
