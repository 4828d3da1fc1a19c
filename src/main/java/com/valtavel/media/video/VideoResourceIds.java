/*
 * Declares no members; the private constructor keeps the class from being instantiated.
 */
package com.valtavel.media.video;

public final class VideoResourceIds {

    private VideoResourceIds() {
    }
}
