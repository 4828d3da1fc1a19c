package com.cq.game.provider.api

import com.rentelix.lib.api.RetrofitController

/**
 * The start request's body: the signed V1 header fields and the round.
 */
class SigSudStartGameRequest(gameRound: String) :
    HashMap<String, String>(RetrofitController.buildSignV1Header()) {
    init {
        put("gameRound", gameRound)
    }
}
