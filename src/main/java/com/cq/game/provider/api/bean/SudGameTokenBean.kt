/*
 * Immutable, serializable token holding a code, its expiry value and an optional gameId.
 */
package com.cq.game.provider.api.bean

import java.io.Serializable

class SudGameTokenBean(
                            val code: String,  //游戏查看码
                            val expireDate: Long, //过期时间
                            val gameId: String?  //游戏ID
) : Serializable
