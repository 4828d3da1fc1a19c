/*
 * Declares Code, a marker annotation retained only in source, which is applied to
 * MediaAnimView.scaleType.
 */
package com.mivenix.star.lib.player.view

object MediaScaleType {
    @Retention(AnnotationRetention.SOURCE)
    annotation class Code
}
