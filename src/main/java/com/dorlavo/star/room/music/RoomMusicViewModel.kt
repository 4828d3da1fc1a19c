/*
 * loadMusics is the single entry point. It builds the room params, adds an optional keyword, turns
 * loading on and posts either the list or null to musicListEvent, with any message going to
 * mToast.
 */
package com.dorlavo.star.room.music

import androidx.lifecycle.MutableLiveData
import com.lannolio.lite.commom.base.mvvm.BaseViewModel
import com.rentelix.lib.api.RetrofitClientManager
import com.rentelix.lib.api.callback.ApiCallback
import com.rentelix.lib.api.entity.ApiServiceResult
import com.dorlavo.star.room.api.ApiRoomController
import com.dorlavo.star.room.api.room.ApiRoomService
import com.dorlavo.star.room.bean.RoomMusicBean

/** The room music screen's list: the room's current musics (sysMusic/getCurrentMusics), searched by name. */
class RoomMusicViewModel : BaseViewModel() {

    val musicListEvent = MutableLiveData<List<RoomMusicBean>?>()

    fun loadMusics(keyword: String? = null) {
        // When no room params can be built, the request still goes out with an empty map, which
        // holds only the keyword if one was given.
        val params = ApiRoomController.buildRoomParams() ?: mutableMapOf()
        if (!keyword.isNullOrEmpty()) params["keyword"] = keyword
        setLoading(true)
        RetrofitClientManager.getInstance().buildService(ApiRoomService::class.java)
            ?.getRoomMusic(params)
            ?.executeApi(object : ApiCallback<ApiServiceResult<List<RoomMusicBean>>>() {
                override fun onSuccess(data: ApiServiceResult<List<RoomMusicBean>>?) {
                    setLoading(false)
                    // A response that arrives but reports failure shows its message and still
                    // posts whatever data it carries, which may be null.
                    if (data != null && !data.isSuccess) mToast.postValue(data.message)
                    musicListEvent.postValue(data?.data)
                }

                override fun onError(code: Int, t: Throwable?) {
                    setLoading(false)
                    mToast.postValue(t?.message)
                    // A transport error posts null, the same value observers see for a successful
                    // response without data.
                    musicListEvent.postValue(null)
                }
            })
    }
}
