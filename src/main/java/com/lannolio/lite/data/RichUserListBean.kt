package com.lannolio.lite.data

import java.io.Serializable

/** One user of a family's rich list (the family detail's big spenders). */
data class RichUserListBean(
    var uid: Long? = null,
    var nick: String? = null,
    var avatar: String? = null,
    /** The user's own family, opened from the row. */
    var familyId: Long? = null
) : Serializable
