package com.cq.game.provider.api

import com.rentelix.lib.api.RetrofitClientManager

/**
 * Gives the game view models their api service from the app's Retrofit client.
 */
object ViewModelApiServiceLoader {
    inline fun <reified T : Any> service(): T = RetrofitClientManager.create()
}
