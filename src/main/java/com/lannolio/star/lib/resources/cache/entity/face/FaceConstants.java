/*
 * Interface declaring no constants or methods; implementing it adds nothing.
 */
package com.lannolio.star.lib.resources.cache.entity.face;

public interface FaceConstants {
}
