/*
 * Gson TypeToken subclass capturing the generic type Map<String, String> at runtime.
 */
package com.dorlavo.star.room.model.json;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

class JsonParser$5 extends TypeToken<Map<String, String>> {

        public JsonParser$5() {
        }
    }
