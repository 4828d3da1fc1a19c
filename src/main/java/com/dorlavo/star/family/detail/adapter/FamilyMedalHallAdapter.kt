/*
 * Shows every medal-hall row with the same first-medal drawable. The row is then marked locked or
 * unlocked by a random draw instead of from the String item, which is only checked for null.
 */
package com.dorlavo.star.family.detail.adapter

import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.google.android.material.imageview.ShapeableImageView
import com.dorneren.ksa.family.R
import kotlin.random.Random

class FamilyMedalHallAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_family_medal_hall) {

    override fun convert(holder: BaseViewHolder, item: String?) {
        if (item == null) return

        val medal = holder.getView<ImageView>(R.id.medal)
        val icShapeLock = holder.getView<ShapeableImageView>(R.id.ic_shape_lock)
        // Random.nextInt() can be negative, so the remainder is -1, 0 or 1. Any nonzero remainder
        // counts as locked, so each bind, including a rebind of the same row, has about an even
        // chance of being locked.
        val lock = Random.nextInt() % 2 != 0
        medal.setImageResource(R.drawable.ic_family_medal_hall_first)

        // Both branches set both the lock visibility and the alpha, so a recycled holder never
        // keeps the previous row's lock state.
        if (lock) {
            icShapeLock.visibility = View.VISIBLE
            medal.alpha = 0.5f
        } else {
            icShapeLock.visibility = View.GONE
            medal.alpha = 1f
        }
    }
}
