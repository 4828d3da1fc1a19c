/*
 * Panel listing one category of room actions. showCategory sets the title, shows the root and
 * attaches a fresh RoomMoreItemAdapter over a copy of the items. A tap records the row position in
 * mEditItemPosition and passes the item and category type to itemClickListener. refreshEditItem
 * later uses that recorded position to redraw that one row, and it does nothing until showCategory
 * has created an adapter.
 */
package com.dorlavo.star.room.view2

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import com.chad.library.adapter.base.BaseQuickAdapter
import com.lannolio.lite.commom.base.viewVisible
import com.lannolio.lite.commom.utils.ResUtils
import com.lannolio.lite.listener.QuickOnItemClickListener
import com.dorlavo.star.room.core.bean.RoomMoreItemBean
import com.dorlavo.star.room.dialog.adapter.RoomMoreItemAdapter

import roomUI.RoomUiResources
import roomUI.databinding.ViewRoomMoreActionBinding

class RoomMoreActionView : LinearLayout {
    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet) {
        binding = ViewRoomMoreActionBinding.inflate(LayoutInflater.from(context), this, true)
    }

    constructor(context: Context) : this(context, null)

    private val binding: ViewRoomMoreActionBinding

    var mAdapter: RoomMoreItemAdapter? = null

    var mActionItemList = arrayListOf<RoomMoreItemBean>()

    var itemClickListener: ((item: RoomMoreItemBean?, categoryType: Int) -> Unit)? = null

    /**
     * Read at tap time, so it always holds the type from the latest showCategory call.
     */
    var mCateGoryType: Int = 0

    /**
     * Position of the last tapped row. It defaults to 0, so calling refreshEditItem before any tap
     * updates the first row.
     */
    var mEditItemPosition: Int = 0

    /**
     *  刷新编辑项的文案
     */
    fun refreshEditItem(isRoomSettingEdit: Boolean) {
        // 刷新操作项
        mAdapter?.let {
            // Out-of-range positions are skipped. For a row in range, the secondary-content flag
            // follows the argument, the red point is cleared, and then the row is redrawn.
            if (mEditItemPosition < it.data.size) {
                (it.data.getOrNull(mEditItemPosition) as? RoomMoreItemBean)?.apply {
                    isShowSecContent = isRoomSettingEdit
                }
                // 移除小红点
                (it.data.getOrNull(mEditItemPosition) as? RoomMoreItemBean)?.apply {
                    isShowPoint = false
                }
                it.notifyItemChanged(mEditItemPosition)
            }
        }
    }

    /**
     *  显示详情
     */
    fun showCategory(type: Int, itemList: ArrayList<RoomMoreItemBean>) {
        binding.apply {
            // Only types 1 and 3 have a title; any other type shows an empty category name.
            val category = when (type) {
                1 -> ResUtils.getString(RoomUiResources.string.room_settings)
                3 -> ResUtils.getString(RoomUiResources.string.room_more_quick_tools)
                else -> ""
            }
            tvCategoryName.text = category
            llRoot.viewVisible()
            mActionItemList = itemList
            mCateGoryType = type

            mAdapter = RoomMoreItemAdapter()
            mAdapter?.setOnItemClickListener(object : QuickOnItemClickListener() {
                override fun onDoubleClickItemClick(
                    adapter: BaseQuickAdapter<*, *>?,
                    view: View?,
                    position: Int
                ) {
                    // A position outside the data gives a null item, which is still passed to the
                    // listener.
                    val item = mAdapter?.data?.getOrNull(position) as RoomMoreItemBean?
                    mEditItemPosition = position
                    itemClickListener?.invoke(item, mCateGoryType)
                }
            })
            rvData.setAdapter(mAdapter)
            // The adapter gets a new ArrayList copied from mActionItemList, so adding or removing
            // entries in the caller's list later does not affect it, although the item objects
            // themselves are shared.
            mAdapter?.setNewData(ArrayList<Any>(mActionItemList))
        }
    }

}
