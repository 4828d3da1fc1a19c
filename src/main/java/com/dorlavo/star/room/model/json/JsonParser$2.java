/*
 * Gson TypeToken subclass capturing the generic type Map<String, Object> at runtime.
 */
package com.dorlavo.star.room.model.json;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

class JsonParser$2 extends TypeToken<Map<String, Object>> {

        public JsonParser$2() {
        }
    }
