/*
 * Holds one String that Gson reads from the remind key, using the field name.
 */
package com.app.oneseventh.network.result;

public class MessageRemindResult {
    String remind;

    public String getRemind() {
        return remind;
    }

    public void setRemind(String remind) {
        this.remind = remind;
    }
}
