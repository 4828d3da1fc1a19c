/*
 * Pairs an event type string with an untyped payload that readers must cast.
 */
package com.dorlavo.star.gift.core.model

import java.io.Serializable

class GiftEventActionBean(
    var type: String,
    var actionBean: Any?
) : Serializable
