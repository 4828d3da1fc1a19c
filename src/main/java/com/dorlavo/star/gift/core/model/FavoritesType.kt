/*
 * Three serializable singletons naming a favorites action: none, add or delete.
 */
package com.dorlavo.star.gift.core.model

import java.io.Serializable

sealed class FavoritesType : Serializable {
    data object None : FavoritesType()
    data object Add : FavoritesType()
    data object Del : FavoritesType()
}
