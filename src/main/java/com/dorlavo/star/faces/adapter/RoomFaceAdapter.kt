/*
 * Binds each face grid cell. The item is cast to FaceItemEntity, and MicroFaceResourceManager is
 * asked for a PNG path keyed by the entity name and the adapter's module name. The result is then
 * loaded into the face image view.
 */
package com.dorlavo.star.faces.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lannolio.lite.commom.utils.ResourceLoaderUtils
import com.lannolio.star.lib.resources.cache.entity.face.svga.FaceItemEntity
import com.lannolio.star.lib.resources.cache.manager.MicroFaceResourceManager
import obrinex.R as CommonRes
import velreVia.R

class RoomFaceAdapter(moduleName: String?) :
    BaseQuickAdapter<Any, BaseViewHolder>(R.layout.list_item_face) {
    /**
     * A null module name is stored as an empty string, so resolvePngPath receives a non-null
     * module.
     */
    private var mModuleName: String = moduleName ?: ""

    override fun convert(helper: BaseViewHolder, item: Any) {
        val faceItemEntity: FaceItemEntity = item as FaceItemEntity
        val imageUrl: String? =
            MicroFaceResourceManager.getInstance().resolvePngPath("${faceItemEntity.name}",mModuleName)
        // When no PNG path resolves, the ImageView shows the placeholder instead.
        if (imageUrl != null) {
            ResourceLoaderUtils.loadNormalImage(
                helper.getView<ImageView>(R.id.face_image),
                imageUrl,
                CommonRes.drawable.ic_ph_rf_rf_deep
            )
        } else {
            helper.getView<ImageView>(R.id.face_image).setImageResource(CommonRes.drawable.ic_ph_rf_rf_deep)
        }
    }
}
