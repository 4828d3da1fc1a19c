/*
 * Gson TypeToken subclass capturing the array type Object[] at runtime.
 */
package com.dorlavo.star.room.model.json;

import com.google.gson.reflect.TypeToken;

class JsonParser$4 extends TypeToken<Object[]> {

        public JsonParser$4() {
        }
    }
