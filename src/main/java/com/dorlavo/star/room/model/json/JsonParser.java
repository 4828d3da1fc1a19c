/*
 * Static JSON helpers around one shared Gson instance built with default settings. parseStringList
 * reads text as a JSON array and converts each element to a String through Gson. It returns an
 * empty list for empty or non-array text, and on any failure it returns whatever was collected
 * before it. NumberTypeAdapter serializes any Number as a JSON primitive.
 */
package com.dorlavo.star.room.model.json;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Iterator;

/**
 * json工具
 */
public class JsonParser {

    public static final Gson gson = new GsonBuilder().create();

    static {
        new com.google.gson.JsonParser();
    }

    public static ArrayList<String> parseStringList(String jsonText) {
        ArrayList<String> list = new ArrayList<>();
        try {
            if (!TextUtils.isEmpty(jsonText)) {
                com.google.gson.JsonParser asJsonObject = new com.google.gson.JsonParser();

                JsonArray array = asJsonObject.parse(jsonText).getAsJsonArray();

                Iterator<JsonElement> iterator = array.iterator();

                while (iterator.hasNext()) {
                    JsonElement e = iterator.next();
                    // A number or boolean element becomes its text and a JSON null becomes a null
                    // entry; an object or array element makes Gson throw, ending the loop with the
                    // items read so far.
                    String t = gson.fromJson(e, String.class);
                    list.add(t);

                }
            }
        } catch (Throwable ignored) {
        }
        return list;
    }

    public static class NumberTypeAdapter implements JsonSerializer<Number> {
        /**
         * Private constructor, so only JsonParser itself can create the adapter.
         */
        private NumberTypeAdapter() {
        }

        @Override
        public JsonElement serialize(Number src, Type typeOfSrc, JsonSerializationContext context) {
            return new JsonPrimitive(src);
        }
    }
}
