/*
 * Holds room module data as mutable, Serializable beans. These cover the room type and game id, an
 * existence flag with its reason, and widget groups of image and link URLs. They also hold the
 * base room details, the mic settings and the mic-seat apply mode.
 */
package com.dorlavo.star.room.audio.bean

import java.io.Serializable

class RoomModuleInfo : Serializable {
    var roomType: Int = 0

    var gameId: Int = 0

    var existRoom: Int? = null

    var existReason: String? = null

    var roomWidgets: List<RoomWidgetsBean>? = null

    var roomBaseInfo: RoomBaseInfoBean? = null
    var roomMicInfo: RoomMicInfoBean? = null
    var micSeqMode: MicSeqModeBean? = null

    /**
     * The nested beans are Serializable too, because Java serialization of the outer object fails
     * on any field value that is not serializable.
     */
    class RoomWidgetsBean : Serializable {
        var type: Int = 0
        var roomWidgetList: List<RoomWidgetListBean>? = null


        class RoomWidgetListBean : Serializable {
            var imageUrl: String? = null
            var internalUrl: String? = null
        }
    }

    class RoomBaseInfoBean : Serializable {
        var roomUniqueId: String? = null
        var roomCoverUrl: String? = null
        var roomTitle: String? = null
        var agencyRoom: Int? = null
    }

    class RoomMicInfoBean : Serializable {
        var micPic: String? = null
            private set
        var lockMicPic: String? = null
            private set
        var playingGameId: Int = 0
        var micThemeId: Int = 0
        var micNumber: Int = 0
    }

    class MicSeqModeBean : Serializable {
        var applyMicrophone: Int = 0
    }
}
