/*
 * Fans list response that also carries a nullable list of followed users.
 */
package com.lannolio.lite.entity

class AttentionInfo : FansListInfo() {
    var followList: MutableList<FansInfo>? = null
}
