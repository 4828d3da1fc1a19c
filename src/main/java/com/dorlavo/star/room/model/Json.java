/*
 * JSONObject subclass whose helpers swallow exceptions and return fallbacks instead of throwing.
 * fromStrings builds an object either by parsing one string that starts with "{" or by splitting
 * "key:value" strings. Typed getters return -1, "", an empty Json or null on a missing or mistyped
 * key. Nested objects are rebuilt by passing their string form back through fromStrings.
 */
package com.dorlavo.star.room.model;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Json extends JSONObject {

    public Json() {
    }

    public Json(String json) throws Exception {
        super(json);
    }

    public static Json fromStrings(String... args) {
        if (args.length <= 0) return new Json();
        // A single argument starting with "{" is parsed as JSON; if parsing fails the result is an
        // empty Json, and no key:value splitting is tried.
        if (args.length == 1 && null != args[0] && args[0].startsWith("{")) {
            try {
                return new Json(args[0]);
            } catch (Exception e) {
                return new Json();
            }
        }
        Json json = new Json();
        for (int i = 0; i < args.length; i++) {
            if (args[i] != null) {
                // The split is at the first colon: "a:b:c" gives key "a" and value "b:c". Strings
                // without a colon are skipped, values are always stored as strings, and a repeated
                // key keeps the last value.
                int index = args[i].indexOf(":");
                if (index >= 0) {
                    String key = args[i].substring(0, index);
                    String value = args[i].substring(index + 1);
                    try {
                        json.put(key, value);
                    } catch (Exception ignored) {
                    }
                }
            }
        }
        return json;
    }

    public final ArrayList<Json> getJsonList(String key) {
        JSONArray jsonArray;
        Object[] objectsArray = {};
        try {
            jsonArray = getJSONArray(key);
            objectsArray = new Object[jsonArray.length()];
            for (int i = 0; i < jsonArray.length(); i++) {
                Object obj = jsonArray.get(i);
                // Only elements whose text starts with "{" become Json; other elements fail the
                // cast below and are replaced by an empty Json, so the list keeps the array's
                // length.
                if (obj.toString().startsWith("{")) {
                    obj = fromStrings(obj.toString());
                }
                objectsArray[i] = obj;
            }
        } catch (JSONException ignored) {
        }
        ArrayList<Json> jsonList = new ArrayList<>();
        for (Object o : objectsArray) {
            try {
                jsonList.add((Json) o);
            } catch (Exception e) {
                jsonList.add(new Json());
            }
        }
        return jsonList;
    }

    public final Json getJsonOrNull(String key) {
        try {
            // getString yields a nested object's text for reparsing; a plain string value such as
            // "x:1" is split instead, giving {"x":"1"} rather than null.
            return fromStrings(getString(key));
        } catch (Exception e) {
            return null;
        }
    }

    public final Json getJsonOrEmpty(String key) {
        try {
            return fromStrings(getString(key));
        } catch (Exception e) {
            return new Json();
        }
    }

    public final int getIntOrDefault(String key) {
        try {
            return getInt(key);
        } catch (Exception e) {
            // -1 is also returned for a stored -1, so callers cannot tell it apart from a missing
            // key.
            return -1;
        }
    }

    public final long getLongOrDefault(String key) {
        try {
            return getLong(key);
        } catch (Exception e) {
            return -1L;
        }
    }

    public final void putIntSafe(String key, int value) {
        try {
            put(key, value);
        } catch (Exception ignored) {
        }
    }

    public final void putStringSafe(String key, String value) {
        try {
            put(key, value);
        } catch (Exception ignored) {
        }
    }

    public final String getStringOrEmpty(String key) {
        return getStringOr(key, "");
    }

    public final String getStringOr(String key, String or) {
        try {
            String value = getString(key);
            if (null != value) return value;
        } catch (Exception ignored) {
        }
        return or;
    }
}
