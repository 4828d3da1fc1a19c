/*
 * Serializable response wrapper with a code, a message and a DataBean payload that carries the
 * new-visitor count, visitor entries and a string list. DataBean and each nested VisitorListBean
 * both limit memberLevel on read to one shared cap of 5, while the stored value stays as set.
 */
package com.lannolio.lite.ui.social.bean

import java.io.Serializable

class VisitorBean : Serializable {
    var code = 0
    var message: String? = null
    var data: DataBean? = null

    class DataBean : Serializable {
        /**
         * Reads return at most the cap: a stored 7 reads as 5, while 3 or a negative value reads
         * unchanged.
         */
        var memberLevel = 0
            get() = if (field > MAX_MEMBER_LEVEL) {
                MAX_MEMBER_LEVEL
            } else field
        var newVisitorNum = 0
        var visitorList: List<VisitorListBean>? = null
        var nearestList: List<String>? = null

        /**
         * Private to DataBean, yet the nested VisitorListBean below still reads it, as nested
         * classes see their enclosing class's private members.
         */
        private companion object {
            @Deprecated("")
            const val MAX_MEMBER_LEVEL = 5
        }

        class VisitorListBean : Serializable {
            var erbanNo = 0
            var erbanNoLevel = 0
            /**
             * Uses the same cap as DataBean.memberLevel.
             */
            var memberLevel = 0
                get() = if (field > MAX_MEMBER_LEVEL) {
                    MAX_MEMBER_LEVEL
                } else field
            var countryCode: String? = null
            var onlineStatus = 0
            var visitorRelation = 0
            var uid: Long = 0
            var visitorDate: Long = 0
            var visitorDate2: String? = null
            var nick: String? = null
            var avatar: String? = null
            var gender = 0
        }
    }
}
