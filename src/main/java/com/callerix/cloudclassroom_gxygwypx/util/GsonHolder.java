package com.callerix.cloudclassroom_gxygwypx.util;

import com.google.gson.Gson;

/**
 * The one Gson instance of the app.
 */
public final class GsonHolder {
    private static final Gson gson = new Gson();

    public static Gson getGson() {
        return gson;
    }
}
