/*
 * Empty holder class whose private constructor prevents any instance.
 */
package com.lannolio.lite.lib.resources.cache;

public final class ResourceIds {
    private ResourceIds() {

    }
}
