/*
 * Serializable block and blacklist state for a user. Every field is nullable, and blockEndTs holds
 * the block's expiry time.
 */
package com.lannolio.ksa.user.core.entity

import java.io.Serializable

data class UserOperationInfoBean(
    var blockValid: Int?, //是否可解除拉黑
    var blackListValid: Int?, //是否可加入黑名单
    var blockStatus: Int?, //是否屏蔽
    var blockEndTs: Long? //屏蔽到期时间
) : Serializable
