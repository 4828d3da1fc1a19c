/*
 * Lets the user pick one barrage text from a list passed as JSON in the arguments and hands the
 * pick to the host on confirm. onInitViews parses the list, fills SelectUserTagAdapter and records
 * the last tapped item. The confirm button forwards that item to the listener attached in onAttach
 * and then closes. A missing or empty list closes the dialog straight away. onInitWindow docks it
 * at the bottom, full width and edge to edge.
 */
package com.lannolio.ksa.user.ui.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.view.Window
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsControllerCompat
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lannolio.ksa.user.ui.adapter.SelectUserTagAdapter
import com.lannolio.lite.commom.base.getDpToPx
import com.lannolio.lite.commom.base.mvvm.BaseVBDialogFragment
import com.lannolio.lite.commom.base.setOnClick
import com.lannolio.lite.commom.theme.applyInsets
import com.lannolio.lite.user.ui.databinding.DialogShowDanmuSelectBinding
import com.lannolio.lite.view.decoration.RecycleViewItemDecoration
import com.mivenix.lib.core.config.BaseDataInfoBean
import obrinex.R as commonR

/**
 * 选择弹幕时的 dialog
 */

class SendDanmuDialogFragment :
    BaseVBDialogFragment<DialogShowDanmuSelectBinding>(DialogShowDanmuSelectBinding::inflate) {
    /**
     * Taken from the host in onAttach only if the host implements the interface, and dropped in
     * onDetach.
     */
    private var listener: SendDanmuDialogFragmentListener? = null

    //选中的弹幕
    private var selectedBarrage: BaseDataInfoBean.BarrageText? = null

    private var tagAdapter: SelectUserTagAdapter? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is SendDanmuDialogFragmentListener) {
            listener = context
        }
    }

    private var barrageList: ArrayList<BaseDataInfoBean.BarrageText>? = null

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    override fun onInitViews(savedInstanceState: Bundle?) {
        super.onInitViews(savedInstanceState)

        // A missing "list" argument gives null. Gson parses with the TypeToken into an ArrayList
        // of BarrageText, so "[]" gives an empty list.
        barrageList =
            arguments?.getString("list")?.let {
                Gson().fromJson<ArrayList<BaseDataInfoBean.BarrageText>>(
                    it,
                    object : TypeToken<ArrayList<BaseDataInfoBean.BarrageText>>() {}.type
                )
            }

        binding.rootView.applyInsets(null, binding.rootView)

        //发送选中的弹幕
        binding.tvConfig.setOnClick {
            // Nothing is sent if no item was tapped, but the dialog still closes.
            selectedBarrage?.let { listener?.onBarrageSelected(it) }
            dismissAllowingStateLoss()
        }

        binding.recycler.addItemDecoration(RecycleViewItemDecoration(0, getDpToPx(10), 0))
        tagAdapter = SelectUserTagAdapter().apply {
            // Each tap replaces the selection, so tapping item 0 and then item 2 sends item 2.
            setOnItemClickListener { _, _, position ->
                selectedBarrage = getItem(position)
            }
        }

        binding.recycler.adapter = tagAdapter
        //设置弹幕列表
        if (barrageList.isNullOrEmpty()) {
            // With nothing to choose from, the dialog closes without calling the listener.
            dismissAllowingStateLoss()
            return
        }
        // The !! holds because the null-or-empty case returned above.
        tagAdapter?.setNewData(barrageList!!)
    }

    override fun onInitWindow(window: Window) {
        window.setGravity(Gravity.BOTTOM)
        window.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        window.attributes.windowAnimations = commonR.style.TopCommonWindowAnimationStyle
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Content extends under the system bars, and the light-appearance flags below ask for dark
        // bar icons over it.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        val windowInsetsController =
            WindowInsetsControllerCompat(window, window.decorView)
        windowInsetsController.isAppearanceLightStatusBars = true
        windowInsetsController.isAppearanceLightNavigationBars = true
        setCancelable(true)
    }
}
