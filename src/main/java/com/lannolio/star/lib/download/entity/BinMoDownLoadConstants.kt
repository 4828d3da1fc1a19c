/*
 * Empty singleton object that declares no constants.
 */
package com.lannolio.star.lib.download.entity

object BinMoDownLoadConstants
