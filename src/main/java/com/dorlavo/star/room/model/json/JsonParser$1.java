/*
 * Gson TypeToken subclass capturing the generic type Map<Object, Object> at runtime.
 */
package com.dorlavo.star.room.model.json;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

class JsonParser$1 extends TypeToken<Map<Object, Object>> {

        public JsonParser$1() {
        }
    }
