package com.lorbeto.wenruishushi.utils;

import com.google.gson.Gson;

import java.lang.reflect.Type;

/**
 * Parses the server's JSON answers into the entity classes, by Java field name.
 */
public class GsonUtil {
    private static final Gson gson = new Gson();

    public static <T> T gsonToBean(String json, Type type) {
        return gson.fromJson(json, type);
    }
}
