/*
 * Binds one emoji-category tab per row. Each item is cast to FaceTabBean, whose resource id sets
 * the icon and whose isNew and isCheck flags drive the badge and selected-background views.
 */
package com.dorlavo.star.faces.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dorlavo.star.faces.item.FaceTabBean
import velreVia.R

/**
 * 表情分类Adapter
 */
class FaceTabAdapter : BaseQuickAdapter<Any,BaseViewHolder>(R.layout.item_face_tab) {
    override fun convert(helper: BaseViewHolder, item: Any) {
        val faceTabBean = item as FaceTabBean

        helper.setImageResource(R.id.ivFaceImage, faceTabBean.faceResId)
        helper.setGone(R.id.tvNew, faceTabBean.isNew)
        helper.setGone(R.id.ivSelectBg, faceTabBean.isCheck)

    }
}
