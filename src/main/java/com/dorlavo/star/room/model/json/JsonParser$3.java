/*
 * Gson TypeToken subclass capturing the generic type HashMap<String, Object> at runtime.
 */
package com.dorlavo.star.room.model.json;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

class JsonParser$3 extends TypeToken<HashMap<String, Object>> {

        public JsonParser$3() {
        }
    }
