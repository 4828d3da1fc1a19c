/*
 * Loads the face list for a face type off the main thread and delivers it through faceEvent.
 */
package com.dorlavo.star.faces.vm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lannolio.lite.commom.base.SingleLiveEvent
import com.lannolio.star.lib.resources.cache.entity.face.svga.FaceItemEntity
import com.lannolio.star.lib.resources.cache.entity.face.svga.FaceSvgaInfoEntity
import com.lannolio.star.lib.resources.cache.manager.MicroFaceResourceManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class FaceListViewModel : ViewModel() {

    val faceEvent = SingleLiveEvent<List<FaceItemEntity>?>()

    fun getFace(type: String?) {
        // A null type posts nothing, so observers get no event at all.
        if (type == null) {
            return
        }
        viewModelScope.launch(Dispatchers.Default) {
            val faceResourceManager: MicroFaceResourceManager = MicroFaceResourceManager.getInstance()
            val itemEntity: FaceSvgaInfoEntity? = faceResourceManager.faceItems[type]
            val faceEntities = itemEntity?.faces
            if (faceEntities != null && faceEntities.isEmpty()) {
            }
            // postValue is used because this code runs on Dispatchers.Default. The value is null
            // when the type has no entry in faceItems.
            faceEvent.postValue(faceEntities)
        }
    }
}
