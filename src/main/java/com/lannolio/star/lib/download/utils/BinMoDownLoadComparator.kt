/*
 * Provides two comparators that order request task entities by the ordinal of their taskPriority,
 * one ascending and one descending. Both cast their arguments to BinMoRequestTaskEntity, so an
 * argument of another non-null type throws ClassCastException.
 */
package com.lannolio.star.lib.download.utils

import com.lannolio.star.lib.download.entity.BinMoRequestTaskEntity
import java.util.Comparator

object BinMoDownLoadComparator {
    class PriorityComparatorAsc : Comparator<Any?> {

        override fun compare(obj1: Any?, obj2: Any?): Int {
            val requestTaskEntity = obj1 as BinMoRequestTaskEntity?
            val requestTaskEntity2 = obj2 as BinMoRequestTaskEntity?

            if (requestTaskEntity == null || requestTaskEntity2 == null || requestTaskEntity.taskPriority == requestTaskEntity2.taskPriority) {
                // A null entity or equal priorities count as a tie.
                return 0

            }

            // The lower ordinal sorts first, so ordinals 0 and 2 give -1. A null priority on
            // either side returns 0.
            return if ((requestTaskEntity.taskPriority ?: return 0).ordinal
                < (requestTaskEntity2.taskPriority ?: return 0).ordinal
            ) -1
            else 1
        }
    }

    class PriorityComparatorDesc : Comparator<Any?> {

        override fun compare(obj1: Any?, obj2: Any?): Int {
            val requestTaskEntity = obj1 as BinMoRequestTaskEntity?
            val requestTaskEntity2 = obj2 as BinMoRequestTaskEntity?

            if (requestTaskEntity == null || requestTaskEntity2 == null || requestTaskEntity.taskPriority == requestTaskEntity2.taskPriority) {
                return 0

            }

            // The result is reversed: ordinals 0 and 2 give 1, so the higher ordinal sorts first.
            return if ((requestTaskEntity.taskPriority ?: return 0).ordinal
                < (requestTaskEntity2.taskPriority ?: return 0).ordinal
            ) 1
            else -1

        }
    }

}
