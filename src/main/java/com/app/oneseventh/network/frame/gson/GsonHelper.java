package com.app.oneseventh.network.frame.gson;

import com.google.gson.Gson;

/**
 * One shared Gson: AbsRequest reads replies with it and writes its log lines with it.
 */
public class GsonHelper {
    private static final Gson GSON = new Gson();

    public static Gson getDeserializer() {
        return GSON;
    }

    /**
     * A null value gives the text "null".
     */
    public static String writeValue(Object value) {
        return GSON.toJson(value);
    }
}
