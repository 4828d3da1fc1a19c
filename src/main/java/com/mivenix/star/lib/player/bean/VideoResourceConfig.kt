package com.mivenix.star.lib.player.bean

import java.io.Serializable

/**
 * One slot of a VAP animation: its tag, the value to put there and its type (3 is a picture,
 * anything else text).
 */
class VideoResourceConfig(
    var key: String? = null,
    var value: String? = null,
    var type: Int? = null,
) : Serializable
