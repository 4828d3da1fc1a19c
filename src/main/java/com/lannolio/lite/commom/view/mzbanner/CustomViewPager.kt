package com.lannolio.lite.commom.view.mzbanner

import android.content.Context
import android.util.AttributeSet
import androidx.viewpager.widget.ViewPager

/** The banner's pager. */
class CustomViewPager @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ViewPager(context, attrs)
