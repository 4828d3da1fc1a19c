/*
 * Defines list items for diffing: identity and content checks both default to equals, and no
 * change payload is given.
 */
package com.lannolio.lite.commom.paging

interface DifferData {
    val itemType: Int
    fun areItemsTheSame(data: DifferData): Boolean {
        return this == data
    }

    fun areContentsTheSame(data: DifferData): Boolean {
        return this == data
    }

    fun getChangePayload(data: DifferData): Any? {
        return null
    }
}
