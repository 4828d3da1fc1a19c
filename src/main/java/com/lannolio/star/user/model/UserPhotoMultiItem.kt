/*
 * Serializable photo entry for a multi-type list adapter, carrying URLs, status, order, likes and
 * view type.
 */
package com.lannolio.star.user.model

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class UserPhotoMultiItem : Serializable, MultiItemEntity {
    var pid = 0L

    @SerializedName("photoUrl")
    private var photoUrlValue: String? = null

    /**
     * Non-null view of the JSON photoUrl field: a missing value reads as an empty string.
     */
    var photoUrl: String
        get() = photoUrlValue ?: ""
        set(value) {
            photoUrlValue = value
        }

    var photoUrlThum: String? = null

    var photoStatus = 0

    var createTime = 0L

    var seqNo = 0

    var likeStatus: Int? = null

    var likeCount: Int? = null

    /**
     * Equality and hash use only photoUrl, so items with different pid but the same URL are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UserPhotoMultiItem) return false
        return photoUrl.orEmpty() == other.photoUrl.orEmpty()
    }

    override fun hashCode(): Int {
        return photoUrl.orEmpty().hashCode()
    }

    /**
     * View type passed to the adapter through getItemType. It defaults to 2 until a caller sets
     * it.
     */
    var localAdapterItemType = 2

    override fun getItemType(): Int {
        return localAdapterItemType
    }
}
