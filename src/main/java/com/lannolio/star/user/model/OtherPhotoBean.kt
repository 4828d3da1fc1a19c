/*
 * Serializable page of photos: a total count plus the list of photo items.
 */
package com.lannolio.star.user.model

import java.io.Serializable

data class OtherPhotoBean(
    var total: Int?,
    var result: List<UserPhotoMultiItem>?
) : Serializable
