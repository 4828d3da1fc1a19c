/*
 * Carries a voice-room RTC token response with the token, its room id and audio settings; it is
 * Serializable, and toString quotes both string fields for logs.
 */
package com.dorlavo.star.room.engine

import java.io.Serializable

class AgoraTokenBodyEntity : Serializable {
    var audioChannel = 0
    var qqtAudioSwitch: Int? = null
    /**
     * RtcCloudServiceImpl.renewToken compares this id, as text, with the current room id, so a
     * null id never matches.
     */
    var roomId: Long? = null
    var rtcToken: String? = null
    var privateMapKey: String? = null
    override fun toString(): String {
        return "AgoraTokenBodyEntity{" +
                "audioChannel=" + audioChannel +
                ", qqtAudioSwitch=" + qqtAudioSwitch +
                ", roomId=" + roomId +
                ", rtcToken='" + rtcToken + '\'' +
                ", privateMapKey='" + privateMapKey + '\'' +
                '}'
    }
}
