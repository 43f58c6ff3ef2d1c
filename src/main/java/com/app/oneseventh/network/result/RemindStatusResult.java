/*
 * Holds the String that Gson reads from the remind key into remind.
 */
package com.app.oneseventh.network.result;

public class RemindStatusResult {
    String remind;

    public String getRemind() {
        return remind;
    }

    public void setRemind(String remind) {
        this.remind = remind;
    }
}
