/*
 * Turns any object into JSON text through one shared Gson instance.
 */
package com.k.base.network.utils;

import com.google.gson.Gson;

public class GsonUtil {
    private static final Gson gson = new Gson();

    public static String GsonToString(Object object) {
        return gson.toJson(object);
    }
}
