/*
 * Wraps a single Gson built when the class loads, from a builder given b.e() and a fixed date
 * format; fromJson and toJson both go through it. Failures thrown by Gson reach the caller
 * unchanged.
 */
package com.talnelin.base.utils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.lang.reflect.Type;

public class GsonUtils {
    private static final Gson gson = buildGson();

    static {
        buildNullSerializingGson();
    }

    private static Gson buildGson() {
        final GsonBuilder b = newGsonBuilder();
        return b.create();
    }

    private static GsonBuilder newGsonBuilder() {
        final GsonBuilder b = new GsonBuilder();
        b.e();
        // Z writes an RFC 822 offset, so a date serializes like 2024-03-07T15:04:05+0800 and must
        // parse back in that shape.
        b.setDateFormat("yyyy-MM-dd'T'HH:mm:ssZ");
        return b;
    }

    private static Gson buildNullSerializingGson() {
        final GsonBuilder b = newGsonBuilder();
        b.c();
        return b.create();
    }


    public static <T> T fromJson(final String json, final Type type) {
        return gson.fromJson(json, type);
    }

    public static String toJson(final Object object) {
        return gson.toJson(object);
    }

}
