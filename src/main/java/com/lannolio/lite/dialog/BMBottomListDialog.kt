/*
 * Shows a bottom-anchored sheet with an optional title, a RecyclerView of menu entries and a
 * cancel button. The properties are read once in onCreate, so mList, title and the callbacks must
 * be set before the dialog is first shown. Tapping an entry reports its position through
 * onPositionClickListener and then dismisses. Cancel dismisses and then runs cancelListener.
 */
package com.lannolio.lite.dialog

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lannolio.lite.commom.base.setOnDoubleClickListener
import com.lannolio.lite.commom.base.viewVisible
import com.lannolio.lite.commom.theme.setNavigationBarPaddingBottom
import com.lannolio.lite.dialog.adapter.BottomMenuAdapter
import obrinex.R as CommonRes

class BMBottomListDialog(context: Context?) : BaseCenterDialog(context!!) {
    var mList: List<BottomMenuBean>? = null
    var title: String? = null
    var cancelText: String? = null
    var listener: (() -> Unit)? = null
    var cancelListener: (() -> Unit)? = null
    var onPositionClickListener: ((position: Int) -> Unit)? = null

    /**
     * Builds the adapter from mList as it is at this moment, so it must run after setContentView
     * for lvList to be found.
     */
    private fun initAdapter() {
        val mAdapter = BottomMenuAdapter(context, mList)
        val mLvList = findViewById<RecyclerView>(CommonRes.id.lvList)
        mLvList?.adapter = mAdapter
        // Here the caller's callback runs before dismiss, the reverse of the cancel path.
        mAdapter.onPositionClickListener = { position ->
            onPositionClickListener?.invoke(position)
            dismiss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(CommonRes.layout.dialog_bm_bottom_list)
        window?.apply {
            setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
            this.setGravity(Gravity.BOTTOM)
            // The root view with id main gets the navigation-bar bottom padding.
            val mainView = this.findViewById<View>(CommonRes.id.main)
            mainView.setNavigationBarPaddingBottom()
        }

        // The title view is made visible only for a non-empty title; otherwise it keeps its state
        // from the layout.
        if (!title.isNullOrEmpty()) {
            val mTvTitle = findViewById<TextView>(CommonRes.id.tvTitle)
            mTvTitle?.text = title
            val mTvTitle1 = findViewById<TextView>(CommonRes.id.tvTitle)
            mTvTitle1?.viewVisible()
        }

        if (!cancelText.isNullOrEmpty()) {
            val mTvCancel = findViewById<TextView>(CommonRes.id.tvCancel)
            mTvCancel?.text = cancelText
        }

        val mTvCancel = findViewById<TextView>(CommonRes.id.tvCancel)
        mTvCancel?.setOnDoubleClickListener {
            if (isShowing) {
                dismiss()
                cancelListener?.invoke()
            }
        }

        initAdapter()
    }
}
