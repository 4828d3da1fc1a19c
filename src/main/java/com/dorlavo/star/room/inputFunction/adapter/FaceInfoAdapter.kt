/*
 * Binds face entries from an untyped list to list_item_input_face rows and loads each entry's gif,
 * whose address is built from its id. createBinding inflates the row binding, and convert casts
 * that binding back to reach the image view, so the two must keep to the same binding type.
 */
package com.dorlavo.star.room.inputFunction.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.viewbinding.ViewBinding

import com.lannolio.lite.commom.base.BaseQuickViewBindingAdapter
import com.lannolio.lite.commom.utils.ResourceLoaderUtils
import com.lannolio.lite.utils.BaseInfoUtil
import com.dorlavo.star.room.inputFunction.bean.FaceBean

import obrinex.R as CommonRes

import roomUI.databinding.ListItemInputFaceBinding

class FaceInfoAdapter : BaseQuickViewBindingAdapter<Any?, ViewBinding>() {

    override fun convert(vh: VH<ViewBinding>, item: Any?) {
        // Items must be FaceBean or null: a null item leaves the row untouched, while an item of
        // any other type makes the cast throw.
        val bean = item as FaceBean? ?: return
        val iconUrl =
            BaseInfoUtil.getEmojiItemUrlPrefix() + bean.id.toString() + ".gif"
        ResourceLoaderUtils.loadGlideImage(
            mContext,
            (vh.binding as ListItemInputFaceBinding).faceImage,
            iconUrl, CommonRes.drawable.ic_ph_rf_rf_shallow,
            CommonRes.drawable.ic_ph_rf_rf_shallow,
            52,
            52,
            false,
            false,
            true
        )
    }

    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup,
        attachToParent: Boolean
    ): ViewBinding {
        return ListItemInputFaceBinding.inflate(
            inflater,
            parent,
            attachToParent
        )
    }

}
