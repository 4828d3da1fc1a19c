/*
 * Shows up to two level badges inflated from level_view, with a Space between them: tvExperLevel
 * always gets the wealth drawables and tvCharmLevel the charm drawables. Every setter follows the
 * same path: it sets the badge's visibility and text, picks a background through getLevelBucket,
 * and sets the end padding by digit count in updateLevelTextPadding. Most setters then call
 * initMiddle, which shows the spacer only when both badges are visible. Badge sizes come from XML
 * attributes at construction, and some setters replace them. The setLevel overloads first hide
 * everything, so the whole view stays GONE unless a level passes.
 */
package com.lannolio.lite.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.Space
import android.widget.TextView
import com.lannolio.lite.commom.base.dp2px
import com.lannolio.lite.commom.base.getDpToPx
import com.lannolio.lite.commom.base.getPxToDp
import obrinex.R

class LevelView @JvmOverloads constructor(
    private val mContext: Context,
    attrs: AttributeSet? = null
) : LinearLayout(mContext, attrs) {

    var tvCharmLevel: TextView
    var tvExperLevel: TextView
    /**
     * Spacer between the two badges; only initMiddle changes its visibility.
     */
    private val vMiddle: Space

    /**
     * Pixel sizes read from XML, where 0 means unset; all six stay 0 in edit mode or when no
     * attributes are given.
     */
    private var wealthWidth = 0
    private var wealthHeight = 0
    private var charmWidth = 0
    private var charmHeight = 0
    private var allWidth = 0
    private var allHeight = 0


    init {
        val contentView = View.inflate(mContext, R.layout.level_view, this)
        tvCharmLevel = contentView.findViewById(R.id.charm_level)
        tvExperLevel = contentView.findViewById(R.id.exper_level)
        vMiddle = contentView.findViewById(R.id.vMiddle)
        // Attributes are not read in the layout editor preview, so there the badges keep the sizes
        // from the inflated layout.
        if (!isInEditMode) {
            attrs?.let {
                val a = mContext.obtainStyledAttributes(it, R.styleable.LevelView)
                wealthWidth = a.getDimensionPixelSize(R.styleable.LevelView_wealthLevelWidth, 0)
                wealthHeight = a.getDimensionPixelSize(R.styleable.LevelView_wealthLevelHeight, 0)
                charmWidth = a.getDimensionPixelSize(R.styleable.LevelView_charmLevelWidth, 0)
                charmHeight = a.getDimensionPixelSize(R.styleable.LevelView_charmLevelHeight, 0)
                allWidth = a.getDimensionPixelSize(R.styleable.LevelView_allLevelWidth, 0)
                allHeight = a.getDimensionPixelSize(R.styleable.LevelView_allLevelHeight, 0)
                // The TypedArray is recycled once all six values are read.
                a.recycle()
            }

            when {
                // The "all" pair wins over the separate pairs, but only when both are positive;
                // with allWidth 40px and allHeight 0 the else branch runs, and each separate pair
                // applies only if both its values are positive.
                allWidth > 0 && allHeight > 0 -> {
                    tvExperLevel.run {
                        // These params come from inflating into this LinearLayout; assigning them
                        // back through layoutParams is what makes the view request a new layout.
                        val lp = layoutParams
                        lp.width = allWidth
                        lp.height = allHeight
                        layoutParams = lp
                    }
                    tvCharmLevel.run {
                        val lp = layoutParams
                        lp.width = allWidth
                        lp.height = allHeight
                        layoutParams = lp
                    }
                }
                else -> {
                    if (wealthWidth > 0 && wealthHeight > 0) {
                        tvExperLevel.run {
                            val lp = layoutParams
                            lp.width = wealthWidth
                            lp.height = wealthHeight
                            layoutParams = lp
                        }
                    }
                    if (charmWidth > 0 && charmHeight > 0) {
                        tvCharmLevel.run {
                            val lp = layoutParams
                            lp.width = charmWidth
                            lp.height = charmHeight
                            layoutParams = lp
                        }
                    }
                }
            }
        }
    }

    /**
     *  魅力等级
     */
    private fun initCharmResource(view: TextView?, level: Int) {
        if (view == null) {
            return
        }
        // Level 45 gives bucket 3 and so level_charm_tag_3; level 150 gives bucket 6.
        when (getLevelBucket(level)) {
            0 -> view.setBackgroundResource(R.drawable.level_charm_tag_0)
            1 -> view.setBackgroundResource(R.drawable.level_charm_tag_1)
            2 -> view.setBackgroundResource(R.drawable.level_charm_tag_2)
            3 -> view.setBackgroundResource(R.drawable.level_charm_tag_3)
            4 -> view.setBackgroundResource(R.drawable.level_charm_tag_4)
            5 -> view.setBackgroundResource(R.drawable.level_charm_tag_5)
            else -> view.setBackgroundResource(R.drawable.level_charm_tag_6)
        }
    }

    /**
     * 中间空隙的样式
     */
    private fun initMiddle() {
        // The spacer shows only when both badges are VISIBLE, so call this after changing either
        // badge's visibility.
        if (tvExperLevel.visibility == View.VISIBLE &&
            tvCharmLevel.visibility == View.VISIBLE) {
            vMiddle.visibility = View.VISIBLE
        } else {
            vMiddle.visibility = View.GONE
        }
    }

    /**
     * 财富等级
     */
    private fun initWealthResource(view: TextView?, level: Int) {
        if (view == null) {
            return
        }
        // Uses the same buckets as the charm badge, with the wealth drawable set.
        when (getLevelBucket(level)) {
            0 -> view.setBackgroundResource(R.drawable.level_wealth_tag_0)
            1 -> view.setBackgroundResource(R.drawable.level_wealth_tag_1)
            2 -> view.setBackgroundResource(R.drawable.level_wealth_tag_2)
            3 -> view.setBackgroundResource(R.drawable.level_wealth_tag_3)
            4 -> view.setBackgroundResource(R.drawable.level_wealth_tag_4)
            5 -> view.setBackgroundResource(R.drawable.level_wealth_tag_5)
            else -> view.setBackgroundResource(R.drawable.level_wealth_tag_6)
        }
    }

    /**
     * 按等级位数调整文字右内边距
     */
    private fun updateLevelTextPadding(tv: TextView, level: Int) {
        // Counts the characters of the decimal string, so a negative level counts its minus sign
        // as a digit.
        val textSize = level.toString().length
        // Fewer digits get more end padding: 7 gives 10dp, 45 gives 7dp and 120 gives 4dp.
        val paddingEnd = when (textSize) {
            1 -> dp2px(10)
            2 -> dp2px(7)
            else -> dp2px(4)
        }
        tv.gravity = Gravity.RIGHT or Gravity.CENTER_VERTICAL
        // Keeps left at 0, sets top to 1dp, sets the computed right padding and leaves bottom as
        // it was.
        tv.setPadding(0, dp2px(1), paddingEnd, tv.paddingBottom)
    }

    /**
     * 设置/隐藏魅力等级
     * @param level Int 等级
     */
    fun setCharmLevel(level: Int?) {
        // Null, zero or negative hides only the charm badge; the container and the spacer keep
        // their current visibility.
        if (level != null && level > 0) {
            visibility = View.VISIBLE
            tvCharmLevel.visibility = View.VISIBLE
            tvCharmLevel.text = level.toString()
            initCharmResource(tvCharmLevel, level)
            updateLevelTextPadding(tvCharmLevel, level)
            initMiddle()
        } else {
            tvCharmLevel.visibility = View.GONE
        }
    }

    /**
     * 设置/隐藏用户财富等级
     */
    fun setExperLevel(level: Int?) {
        // Same rule as setCharmLevel: on a hide, only the wealth badge changes.
        if (level != null && level > 0) {
            tvExperLevel.visibility = View.VISIBLE
            visibility = View.VISIBLE
            tvExperLevel.text = level.toString()
            initWealthResource(tvExperLevel, level)
            updateLevelTextPadding(tvExperLevel, level)
            initMiddle()
        } else {
            tvExperLevel.visibility = View.GONE
        }
    }

    fun setLevel(experLevel: Int = 0, charmLevel: Int = 0) {
        // A threshold of -1 lets any positive level through; with both defaults at 0 the whole
        // view ends GONE.
        setLevel(experLevel, charmLevel, -1)
    }

    /**
     * 只显示魅力等级
     */
    fun setOnlyShowCharmLevel(level: Int, width: Int, height: Int,textSize:Float) {
        // Both badges are hidden first and then share one LayoutParams built through getDpToPx;
        // the spacer is not updated here.
        tvExperLevel.visibility = View.GONE
        tvCharmLevel.visibility = View.GONE
        val lp = LinearLayout.LayoutParams(getDpToPx(width), getDpToPx(height))
        tvCharmLevel.layoutParams = lp
        tvExperLevel.layoutParams = lp
        visibility = View.VISIBLE
        tvCharmLevel.visibility = View.VISIBLE
        // The level is not range-checked: 0 gives bucket 0, a negative value gives bucket 6, and
        // the text shows the raw number.
        initCharmResource(tvCharmLevel, level)
        tvCharmLevel.text = level.toString()
        // TextView.setTextSize(float) takes the value in sp.
        tvCharmLevel.textSize = textSize
        updateLevelTextPadding(tvCharmLevel, level)
    }

    /**
     * 只显示财富等级
     */
    fun setOnlyShowWealthLevel(level: Int, width: Int, height: Int,textSize:Float) {
        // Mirrors setOnlyShowCharmLevel for the wealth badge.
        tvExperLevel.visibility = View.GONE
        tvCharmLevel.visibility = View.GONE
        val lp = LinearLayout.LayoutParams(getDpToPx(width), getDpToPx(height))
        tvCharmLevel.layoutParams = lp
        tvExperLevel.layoutParams = lp
        visibility = View.VISIBLE
        tvExperLevel.visibility = View.VISIBLE
        initWealthResource(tvExperLevel, level)
        tvExperLevel.text = level.toString()
        tvExperLevel.textSize = textSize
        updateLevelTextPadding(tvExperLevel, level)
    }

    /**
     *增加宽高配置
     *@param width 单位dp
     */
    fun setLevel(experLevel: Int, charmLevel: Int,  width: Int, height: Int) {
        // Passes threshold -1, so any positive level is shown.
        setLevel(experLevel, charmLevel, -1, width, height, )
    }

    /**
     * 共用一套等级资源
     * @param experLevel Int 财富等级
     * @param charmLevel Int 魅力等级
     * @param threshold 高于设定等级时，才显示
     * @param showExper 是否显示财富等级
     * @param showCharm 是否显示魅力等级
     */
    fun setLevel(experLevel: Int, charmLevel: Int,
                 threshold: Int, showExper: Boolean = true,
                 showCharm: Boolean = true) {
        // Everything is reset to GONE first. A level must exceed threshold and also be positive:
        // with threshold 10, exper 10 and charm 25, only charm shows and the spacer stays hidden.
        visibility = View.GONE
        tvExperLevel.visibility = View.GONE
        tvCharmLevel.visibility = View.GONE
        if (showExper && experLevel > threshold && experLevel > 0) {
            visibility = View.VISIBLE
            tvExperLevel.visibility = View.VISIBLE
            initWealthResource(tvExperLevel, experLevel)
            tvExperLevel.text = experLevel.toString()
            updateLevelTextPadding(tvExperLevel, experLevel)
        }
        if (showCharm && charmLevel > threshold && charmLevel > 0) {
            visibility = View.VISIBLE
            tvCharmLevel.visibility = View.VISIBLE
            initCharmResource(tvCharmLevel, charmLevel)
            tvCharmLevel.text = charmLevel.toString()
            updateLevelTextPadding(tvCharmLevel, charmLevel)
        }
        // The spacer is decided once, after both badges.
        initMiddle()
    }

    /**
     *增加宽高配置
     *@param width 单位dp
     */
    fun setLevel(experLevel: Int, charmLevel: Int,
                 threshold: Int, width: Int, height: Int) {
        visibility = View.GONE
        tvExperLevel.visibility = View.GONE
        tvCharmLevel.visibility = View.GONE
        // Both badges share one LayoutParams built from getPxToDp of width and height, with the
        // fractions dropped by toInt.
        val lp = LinearLayout.LayoutParams(getPxToDp(width).toInt(), getPxToDp(height).toInt())
        tvCharmLevel.layoutParams = lp
        tvExperLevel.layoutParams = lp
        // This overload has no show flags; the threshold and positivity tests alone decide each
        // badge.
        if (experLevel > threshold && experLevel > 0) {
            visibility = View.VISIBLE
            tvExperLevel.visibility = View.VISIBLE
            initWealthResource(tvExperLevel, experLevel)
            tvExperLevel.text = experLevel.toString()
            updateLevelTextPadding(tvExperLevel, experLevel)
        }
        if (charmLevel > threshold && charmLevel > 0) {
            visibility = View.VISIBLE
            tvCharmLevel.visibility = View.VISIBLE
            initCharmResource(tvCharmLevel, charmLevel)
            tvCharmLevel.text = charmLevel.toString()
            updateLevelTextPadding(tvCharmLevel, charmLevel)
        }
        initMiddle()
    }

    /**
     * 划分等级分组
     */
    private fun getLevelBucket(level: Int): Int {
        // The bands are uneven: 30..59 spans thirty levels, while the lower bands span ten;
        // negative levels and levels of 100 or more fall to bucket 6.
        return when {
            level in 0..9 -> 0
            level in 10..19 -> 1
            level in 20..29 -> 2
            level in 30..59 -> 3
            level in 60..79 -> 4
            level in 80..99 -> 5
            else -> 6
        }
    }
}
