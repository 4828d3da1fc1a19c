/*
 * Shows a floating gift-combo send button that turns taps and long presses into send callbacks and
 * draws a combo effect at one of four levels. Touches reach it through the touch helper set on
 * binding.giftButton. A tap sends once and plays one arrow animation. A long press reports start
 * and end through longClickSendCallback and reposts an arrow animation every 64 ms while
 * isArrowStart stays true. The combo count drives the level through changeEffectBg, and the level
 * picks the background drawables, the wave PAG and the dotted-line PAG. After release the dotted
 * line replays, and when it finishes closeButton hides the view, releases the animator and resets
 * comboLevel to -1.
 */
package com.lannolio.lite.revenue.gift.recieve.combo

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.lannolio.lite.commom.base.gone
import com.lannolio.lite.commom.base.inVisible
import com.lannolio.lite.commom.base.visible
import com.lannolio.lite.commom.utils.ActivityStackManager
import com.lannolio.lite.commom.utils.VibrateUtils
import com.lannolio.lite.revenue.R
import com.lannolio.lite.revenue.databinding.GiftComboFloatingButton02Binding
import com.valtavel.media.glide.GlideUtils
import org.libpag.PAGFile
import org.libpag.PAGImageView

// 送礼按钮
class GiftComboFloatingButton(context: Context, attrs: AttributeSet?): FrameLayout(context, attrs) {

    constructor(context: Context): this(context, null){

    }

    /**
     * Tag for the Log.d call in showCriticalImg.
     */
    private var TAG:String = "GiftComboFloatingButton"

    /**
     * True only from a long press until release; comboArrow checks it on each 64 ms repost, so
     * clearing it stops the arrow loop.
     */
    private var isArrowStart: Boolean = false

    var clickSendCallback: (()-> Unit)? = null

    /**
     * Called with true when a long press begins and with false when the finger is lifted.
     */
    var longClickSendCallback: ((Boolean)-> Unit)? = null

    // invoked when the button is closed
    var closeCallBack: (()-> Unit)?= null

    // 主页面是否在显示
    var isShowing = false
        /**
         * Set to true by showGiftComboMainByLevel and to false by closeButton; changeEffectBg
         * ignores counts while it is false.
         */
        private set


    // 当前combo等级
    var comboLevel = -1

    /**
     * Indexed by level - 1, so the four entries match levels 1 to 4.
     */
    var imgBaseMapResArray = arrayOf(
        R.drawable.gift_combo_bg_leve_1,
        R.drawable.gift_combo_bg_leve_2,
        R.drawable.gift_combo_bg_leve_3,
        R.drawable.gift_combo_bg_leve_4
    )

    var numImgResArray = arrayOf(
        R.drawable.gift_combo_num_bg_1,
        R.drawable.gift_combo_num_bg_2,
        R.drawable.gift_combo_num_bg_3,
        R.drawable.gift_combo_num_bg_4
    )


    /**
     * Drives the number, arrow and zoom animations; its init callback passes a level to
     * playCritical.
     */
    val giftComboAnima = GiftNumberAnimator02()

    lateinit var binding: GiftComboFloatingButton02Binding

    /**
     * One listener is kept so that onEventUp can flip its isEnd flag to hold or release the wave
     * loop.
     */
    private val wavePAGEmptyListener = InnerWavePAGEmptyListener()

    private val touchHelper = object : GiftComboButton.InnerTouchHelper(){
        override fun onClick() {
            // Value 1 marks a tap; showCriticalImg vibrates only when the value is 0, so a tap
            // vibrates here instead.
            GiftCombo.actionType = 1
            giftComboAnima.startArrowAnimator(binding.arrowLayout, comboLevel)
            clickSendCallback?.invoke()

            dealVibrator()
        }

        override fun onLongClick(): Boolean {
            GiftCombo.actionType = 0
            //长按时才做 combo
            longClickSendCallback?.invoke(true)

            // Must be set before comboArrow, which returns at once while the flag is false.
            isArrowStart = true
            comboArrow()
            return true
        }

        override fun onEventUp(touchType: Int, actionFlag: Int) {
            // The cancel path stops the dotted line at frame 0 without playing it, so its end
            // listener cannot close the button, and isEnd = false keeps the wave looping.
            if (touchType == 0){//主动取消
                giftComboAnima.switchZoom(0)


                binding.giftDottedLinePAG.pause()
                binding.giftDottedLinePAG.setCurrentFrame(0)
                binding.giftDottedLinePAG.flush()
                wavePAGEmptyListener.isEnd = false

                // Restarts the wave for the current level only if it has stopped, so a running
                // loop is not jumped back.
                if (!binding.giftWaveSvg.isPlaying){

                    showWavePage( comboLevel )
                }

            }else{//up
                //如果正在放大效果，且没有执行结束恢复，那么设置放大效果结束之后，才执行恢复
                if (giftComboAnima.isReverse || !giftComboAnima.isZoomRunning()){

                    // Clear any pending reverse request before starting the reverse zoom directly.
                    giftComboAnima.needReverseInEnd = false
                    giftComboAnima.switchZoom(1)

                }else{
                    //in playing
                    //做完放大效果的动画之后，啥事儿也不干，继续做逆向
                    giftComboAnima.needReverseInEnd = true
                }


                // Replays the dotted line from frame 0; its onAnimationEnd calls closeButton, so
                // the button closes when this run finishes unless another press cancels it first.
                binding.giftDottedLinePAG.pause()
                binding.giftDottedLinePAG.setCurrentFrame(0)
                binding.giftDottedLinePAG.play()
                // Lets the wave play past frame 20 instead of looping back to frame 10.
                wavePAGEmptyListener.isEnd = true

                isArrowStart = false

                //长按结束
                longClickSendCallback?.invoke(false)
            }

        }

    }

    init {
        // Inflated straight into this FrameLayout; every later method reaches its views through
        // binding.
        binding = GiftComboFloatingButton02Binding.inflate(LayoutInflater.from(context), this, true)

        binding.giftDottedLinePAG.addListener(object : PAGImageView.PAGImageViewListener{
            override fun onAnimationStart(pagView: PAGImageView?) {

            }

            // A dotted-line run that reaches its end closes the whole button.
            override fun onAnimationEnd(pagView: PAGImageView?) {
                closeButton()
            }

            override fun onAnimationCancel(pagView: PAGImageView?) {

            }

            override fun onAnimationRepeat(pagView: PAGImageView?) {

            }

            override fun onAnimationUpdate(pagView: PAGImageView?) {

            }

        })
        binding.giftButton.touchHelper = touchHelper

        giftComboAnima.arrowInit( context)

        binding.giftWaveSvg.addListener(wavePAGEmptyListener)

        // Each level the animator reports is turned into a critical image load.
        giftComboAnima.init(binding  ) { level ->
            playCritical(level)
        }
    }

    /**
     * Runs the cancel branch first, which stops the dotted line and keeps the wave looping, and
     * then starts a long press as if the user had pressed.
     */
    fun outsideLongClick(){
        touchHelper.onEventUp(0, 1)
        touchHelper.onLongClick()
    }

    /**
     * Starts the number animation and then lets the count pick the level.
     */
    fun playNumber(num: Int){
        giftComboAnima.startNumberAnimator(binding.numTxt, num)
        changeEffectBg(num)
    }

    /**
     * combo changes based on different levels.
     *
     * 根据不同等级展示不同的 combo 效果
     *
     * @param level Level 1,2,3,4
     *
     * */
    fun showGiftComboMainByLevel(level: Int, num: Int){
        // Clamps the level into 1..4; for example 0 becomes 1 and 7 becomes 4.
        var realLevel = level

        if (realLevel < 1){
            realLevel =1
        }else if (realLevel >4){
            realLevel =4
        }

        // If the level is already shown, the method returns before the view is made visible or the
        // number is updated.
        if (comboLevel == realLevel){
            return
        }

        visible(this)
        isShowing = true

        // Passing 0 makes showPAG play the dotted line, whereas changeEffectBg passes 1 so the
        // line only renders frame 2.
        changeBaseLevel(realLevel, 0)
        updateNum(num)
        // Stored after the change so the early-return check above sees the new level next time.
        comboLevel = realLevel
    }


    // 更换等级
    private fun changeBaseLevel(level: Int, playPageRatio: Int){
        // Reloads the wave for the level and starts it at frame 10 if a wave is already playing.
        showWavePage(level)
        showPAG(level, playPageRatio != 1)

        // level - 1 is the index; any index outside 0..3 falls back to the level-4
        // drawable.
        binding.imgBaseMap.setImageResource(imgBaseMapResArray.getOrElse(level - 1) { R.drawable.gift_combo_bg_leve_4 })

        binding.numImg.setImageResource(numImgResArray.getOrElse(level - 1) { R.drawable.gift_combo_num_bg_4 })
    }


    // 更新连击数目
    @SuppressLint("SetTextI18n")
    private fun updateNum(num: Int){
        // The animator is told the count before the text shows it.
        giftComboAnima.updateComboNum(num)
        binding.numTxt.text = "$num"
    }


    /**
     * Change the on-screen effects based on the combo number in combo mode
     *
     * 在combo模式下，根据 num 改变屏幕效果
     *
     * @param  num current number.
     *
     * */
    private fun changeEffectBg(num : Int){

        // Counts that arrive before the button is shown, or after it closes, change nothing.
        if (!isShowing){
            return
        }


        updateNum(num)

        // Thresholds map the count to a level; for example 25 gives level 2 and 60 gives level 4.
        val curLevel: Int = when{

            //combo animation level Determining rules（based on combo number）

            //连击等级展示规则
            num < 10 -> {
                1
            }
            num < 30 -> {
                2
            }
            num < 60 -> {
                3
            }
            else ->{
                4
            }
        }

        // combo level has changed
        // combo就跟随 combo 数目改变，只有等级不同时才会有效果 change
        if (comboLevel != curLevel && num != 0){

            // A zero count never changes the level. For example, with comboLevel 2 and num 35 this
            // switches to level 3 without playing the dotted line.
            changeBaseLevel(curLevel, 1)
            comboLevel = curLevel
            return
        }
    }




    /**
     * dottedLine Animation End
     *
     * combo结束后隐藏整个界面，结束combo
     *
     * */
    fun closeButton(){
        // The guard makes a second call, from the timer or the dotted-line end, a no-op.
        if (isShowing){
            isShowing = false
            gone(this)

            giftComboAnima.release()
            closeCallBack?.invoke()
            // Reset to -1 so the next showGiftComboMainByLevel call passes the same-level check
            // for any level from 1 to 4.
            comboLevel = -1
        }


    }



    private fun playCritical(level: Int){
        //风暴
        val criticalPath = "gift_combo_critical_0$level.svga"

        // The level is put into the asset name; for example level 2 gives
        // gift_combo_critical_02.svga.
        showCriticalImg(criticalPath)
    }

    private fun showCriticalImg(path: String){

        // Only long-press combos vibrate on a critical hit; taps already vibrated in onClick.
        if (GiftCombo.actionType == 0){
            dealVibrator()
        }

        Log.d(TAG, "showCriticalImg $path")

        // On success the number views are hidden and the critical image is shown; on failure the
        // number views are shown again.
        GlideUtils.loadImage(binding.criticalImg, path,
            failCallBack = { closeCritical(this) }, successCallBack = { showCriticalView(this) })
    }

    /**
     * Vibrates for 20 ms, but only when ActivityStackManager returns a fragment activity.
     */
    private fun dealVibrator(){
        //震动
        ActivityStackManager.fetchLastFragmentActivity() ?.run { VibrateUtils.vibrate(this, 20L) }
    }

    /**
     * The flag is set before notifying, so repeated calls notify only once while
     * GiftCombo.isComboStart stays true.
     */
    private fun comboStart01(){
        if (GiftCombo.isComboStart){
            return
        }

        GiftCombo.isComboStart = true
        GiftCombo.notifyComboStart()
    }

    /**
     * Helpers that take the button instance explicitly, used from lambdas and delayed posts.
     */
    companion object {

        private fun showCriticalView(outer: GiftComboFloatingButton){
            inVisible(outer.binding.numTxt)
            inVisible(outer.binding.numImg)
            visible(outer.binding.criticalImg)
        }

        private fun comboArrowTask(outer: GiftComboFloatingButton){
            outer.comboArrow()
        }

        private fun closeCritical(outer: GiftComboFloatingButton){
            visible(outer.binding.numTxt)
            visible(outer.binding.numImg)
            inVisible(outer.binding.criticalImg)
        }
    }



    /**
     * Each pass plays one arrow animation for the current level and schedules the next pass, so
     * the loop runs until release clears isArrowStart.
     */
    private fun comboArrow(){
        if (!isArrowStart) return

        giftComboAnima.startArrowAnimator(binding.arrowLayout, comboLevel)
        if (isArrowStart){
            // The repost every 64 ms gives about 15 arrow starts per second.
            postOnAnimationDelayed({ comboArrowTask(this) }, 64L)
        }
    }

    private fun showWavePage(level: Int){

        //1   --- 10
        //10 --- 20
        var startFrame = 1
        // A wave already playing resumes at frame 10, inside the looping segment, instead of
        // replaying the opening frames 1 to 10.
        if (binding.giftWaveSvg.isPlaying){
            startFrame = 10
        }
        // The asset name is built from the level; for example level 3 loads
        // gift_combo_wave_level_03.pag.
        binding.giftWaveSvg.setComposition(PAGFile.Load(context.assets, "gift_combo_wave_level_0" + level + ".pag") )

        binding.giftWaveSvg.setCurrentFrame(  startFrame)
        binding.giftWaveSvg.play()
    }


    private fun showPAG(level: Int, start: Boolean = true){
        val path = "gift_combo_dotted_line_0" + level + ".pag"

        binding.giftDottedLinePAG.setComposition(PAGFile.Load(context.assets,path) )

        // Both branches start from frame 2.
        binding.giftDottedLinePAG.setCurrentFrame(  2)
        if (start){
            binding.giftDottedLinePAG.play()
        }else{
            // flush only draws the current frame without playing, so no end event fires and the
            // button does not close.
            binding.giftDottedLinePAG.flush()
        }
    }

    class InnerWavePAGEmptyListener : PAGImageView.PAGImageViewListener{
        /**
         * Starts true, so the wave plays through once until a cancel sets this to false.
         */
        var isEnd = true
        override fun onAnimationStart(pagView: PAGImageView?) {

        }

        override fun onAnimationEnd(pagView: PAGImageView?) {

        }

        override fun onAnimationCancel(pagView: PAGImageView?) {

        }

        override fun onAnimationRepeat(pagView: PAGImageView?) {

        }

        override fun onAnimationUpdate(pagView: PAGImageView?) {

            pagView?.run {
                val currentFrame = this.currentFrame()

                // loop the wave between frame 10 and 20 until it is marked as ended
                if (!isEnd && currentFrame >= 20 ){
                    // For example, reaching frame 20 jumps back to frame 10 and keeps playing.
                    this.setCurrentFrame(10)
                    this.play()
                }

            }
        }
    }
}
