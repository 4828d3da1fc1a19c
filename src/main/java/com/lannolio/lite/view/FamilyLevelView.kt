/*
 * Shows a family level as a number on a tag background beside an icon, both inflated from
 * view_family_level. Both images switch between a VIP style and a normal style.
 */
package com.lannolio.lite.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import obrinex.R

class FamilyLevelView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    private val iconView: ImageView
    private val textView: TextView

    init {
        // Inflated directly into this layout, so findViewById below finds its children.
        LayoutInflater.from(context).inflate(R.layout.view_family_level, this, true)
        iconView = findViewById(R.id.ivLevelView)
        textView = findViewById(R.id.tvLevelText)
    }

    fun setLevelText(level: Int, type: Int) {
        // Only type 1 gets the VIP images. For example, level 12 with type 1 shows "12" on the VIP
        // background, while type 0 or 2 shows it on the normal one.
        if (type == 1) {
            textView.setBackgroundResource(R.drawable.ic_vip_family_level_tip_bg)
            iconView.setImageResource(R.drawable.ic_vip_family_level_tip)
        } else {
            textView.setBackgroundResource(R.drawable.ic_normal_family_level_tip_bg)
            iconView.setImageResource(R.drawable.ic_normal_family_level_tip)
        }
        textView.text = "$level"
    }
}
