/*
 * Fills each manager-center row from a Quadruple: resId becomes the icon image, while title and
 * content go into the two text views. A null item returns early and leaves the recycled row as it
 * was.
 */
package com.dorlavo.star.family.detail.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.google.android.material.imageview.ShapeableImageView
import com.dorneren.ksa.family.R

class FamilyManagerCenterPermissionsAdapter :
    BaseQuickAdapter<Quadruple, BaseViewHolder>(R.layout.item_manager_center) {

    companion object {}
    override fun convert(holder: BaseViewHolder, item: Quadruple?) {
        item ?: return
        val img = holder.getView<ShapeableImageView>(R.id.img)
        val manageTitle1 = holder.getView<TextView>(R.id.manageTitle1)
        val manageContent1 = holder.getView<TextView>(R.id.manageContent1)

        // The Quadruple's id is not read here; only resId, title and content reach the views.
        img.setImageResource(item.resId)
        manageTitle1.text = item.title
        manageContent1.text = item.content
    }
}
