/*
 * Holder for one nullable task entity, with no building logic.
 */
package com.lannolio.star.lib.download.manager

import com.lannolio.star.lib.download.entity.BinMoRequestTaskEntity

class BinMoDownLoadBuilder {
    var taskEntity: BinMoRequestTaskEntity? = null
}
