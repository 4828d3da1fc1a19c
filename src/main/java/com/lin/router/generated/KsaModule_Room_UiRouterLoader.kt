/*
 * Adds six room/ routes, and getCheckCount returns 6, matching the put calls; two keys name the
 * screen differently from the class.
 */
package com.lin.router.generated

import com.lin.router.api.LinRouterLoader
import com.dorlavo.star.room.RoomActivity
import com.dorlavo.star.room.inputFunction.OfficialFaceInfoActivity
import com.dorlavo.star.room.music.RoomMusicActivity
import com.dorlavo.star.room.room_activity.details.RoomEventDetailsActivity
import com.dorlavo.star.room.room_activity.release.ReleaseActivityActivity
import com.dorlavo.star.room.setting.RoomSettingActivity

class KsaModule_Room_UiRouterLoader : LinRouterLoader {
    override fun loadInto(map: MutableMap<String, Class<*>>) {
        map.put("room/RoomMusicActivity", RoomMusicActivity::class.java)
        // Key RoomActivityDetailsActivity maps to class RoomEventDetailsActivity; callers need the
        // key form.
        map.put("room/RoomActivityDetailsActivity", RoomEventDetailsActivity::class.java)
        map.put("room/ReleaseActivityActivity", ReleaseActivityActivity::class.java)
        map.put("room/RoomActivity", RoomActivity::class.java)
        map.put("room/inputFunction/OfficialFaceInfoActivity", OfficialFaceInfoActivity::class.java)
        // The key uses plural Settings, while the class is RoomSettingActivity.
        map.put("room/RoomSettingsActivity", RoomSettingActivity::class.java)
    }

    override fun getCheckCount(): Int = 6
}
