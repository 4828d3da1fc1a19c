/*
 * Declares an empty singleton object that holds no constants or members.
 */
package com.lannolio.star.lib.resources.cache.constants

object BmHeadlineConstants {
}
