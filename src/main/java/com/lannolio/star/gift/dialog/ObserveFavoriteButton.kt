/*
 * While the fragment is at least started, each favorite-flow value resets the favorite button to
 * unselected.
 */
package com.lannolio.star.gift.dialog

import androidx.lifecycle.Lifecycle

internal suspend fun GiftPanelDialogFragment.observeFavoriteButton() {
    repeatOnLifecycle(Lifecycle.State.STARTED) {
        viewModel.favoriteFlow.collect {
            updateFavoriteButton(isSelect = false)
        }
    }
}
