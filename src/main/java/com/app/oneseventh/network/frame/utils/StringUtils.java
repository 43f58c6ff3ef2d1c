package com.app.oneseventh.network.frame.utils;

public class StringUtils {
    /**
     * null and "" are empty; blanks are not.
     */
    public static boolean isEmpty(String str) {
        return str == null || str.length() == 0;
    }

    /**
     * A mainland mobile number: 11 digits starting with 1, nothing around them.
     */
    public static boolean checkPhone(String phone) {
        return phone.matches("1\\d{10}");
    }

    /**
     * True when the length lies between min and max, both included (passwords 6 to 20, nicknames
     * 2 to 16).
     */
    public static boolean checkLength(String str, int min, int max) {
        return str.length() >= min && str.length() <= max;
    }
}
