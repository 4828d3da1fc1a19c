/*
 * Three priority levels a download task can carry, from LOW to HIGH.
 */
package com.lannolio.star.lib.download.entity

enum class BinMoRequestPriorityEnum {
    LOW,
    MEDIUM,
    HIGH
}
