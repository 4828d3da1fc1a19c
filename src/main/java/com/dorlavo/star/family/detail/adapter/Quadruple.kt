/*
 * Serializable row data: an id, an image resource, a title and content.
 */
package com.dorlavo.star.family.detail.adapter

import java.io.Serializable

data class Quadruple(
    val id: Int,
    val resId: Int,
    val title: String,
    val content: String,
) : Serializable
