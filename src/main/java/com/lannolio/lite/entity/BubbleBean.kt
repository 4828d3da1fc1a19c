/*
 * Serializable pair of bubble image URLs, both of which may be null.
 */
package com.lannolio.lite.entity

import java.io.Serializable

class BubbleBean(var bubbleUrl: String?, var bubbleArUrl: String?) : Serializable
