/*
 * Hosts the inflated head-wear layout inside a FrameLayout; every constructor funnels into the
 * four-argument one, and the init block inflates the binding right after that super call.
 */
package com.dorlavo.star.room.micro.v.m

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import roomUI.databinding.ViewBmHeadWearBinding

class HeadWearView : FrameLayout {
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : this(
        context, attrs, defStyleAttr, 0
    )

    constructor(
        context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int
    ) : super(context, attrs, defStyleAttr, defStyleRes)

    lateinit var mBinding: ViewBmHeadWearBinding

    init {
        mBinding = ViewBmHeadWearBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )
        // With clipping off for children and padding, head-wear content can draw past this view's
        // bounds.
        clipChildren = false
        clipToPadding = false
    }
}
