/*
 * Empty callback interface with no methods; tasks only store it.
 */
package com.lannolio.star.lib.download.listener

interface BinMoDownloadSingleListener {
}
