/*
 * Immutable Serializable launch parameters for one game; toString leaves out token, languageCode
 * and isTestEnv, so logging it never prints the token.
 */
package tech.renlefen.mgp

import java.io.Serializable

class GameLoadConfig(
    val gameId: Long,
    val token: String,
    val userId: String,
    val languageCode: String,
    val gameRoomId: String,
    val isTestEnv: Boolean = false,
) : Serializable {
    override fun toString(): String {
        return "GameLoadConfig(gameId=$gameId, userId=$userId, gameRoomId=$gameRoomId)"
    }
}
