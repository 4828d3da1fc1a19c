/*
 * Routes clicks, long clicks and child clicks from BaseQuickAdapter lists in the face input panel
 * to the hosting fragment. With type 1 the fragment is a RoomInputFaceChildFragment whose
 * fragmentType picks the behaviour: 1 is the official package list, 2 the custom face list with an
 * add entry at position 0, and any other value sends the face directly. Any other type treats the
 * fragment as a RoomInputFaceFragment and syncs the selected item with its pager. Long clicks and
 * child clicks always cast to RoomInputFaceChildFragment, whatever the type.
 */
package com.dorlavo.star.room.inputFunction

import android.view.LayoutInflater
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lannolio.lite.commom.base.setOnDoubleClickListener
import com.lannolio.lite.commom.base.vb.BaseVBFragment
import com.lannolio.lite.commom.utils.ResourceLoaderUtils
import com.lannolio.lite.dialog.SmartPopupWindow
import com.lannolio.lite.dialog.showLoadingDialog
import com.mivenix.lib.core.dpToPx
import com.lin.router.api.LinRouter
import com.dorlavo.star.room.inputFunction.bean.FaceBean
import com.dorlavo.star.room.inputFunction.model.RoomInputFaceBean
import obrinex.R as CommonRes
import roomUI.R as RoomUiResources
import roomUI.databinding.PopupWindowBigFaceBinding

//用于RecyclerView item的点击事件
class FaceItemListener constructor(
    private val fragment: BaseVBFragment<*>,
    private val type: Int,
) : BaseQuickAdapter.OnItemClickListener,
    BaseQuickAdapter.OnItemLongClickListener,
    BaseQuickAdapter.OnItemChildClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View?, position: Int) {
        when (type) {
            1 -> {
                with(fragment as RoomInputFaceChildFragment) {
                    when (fragmentType) {
                        1 -> {
                            val item = adapter.getItem(position) as FaceBean
                            // Opens the package detail screen by router path and passes the item
                            // id under the key packageId.
                            val request = LinRouter.createRequest("room/inputFunction/OfficialFaceInfoActivity")
                            request.setContext(requireContext())
                            request.putLong(item.id, "packageId")
                            request.navigate(null)
                        }

                        2 -> {
                            if (position == 0) {
                                // Position 0 opens the local photo picker, and FaceFileCallback
                                // receives the result; with a null photoPickerUtils the tap does
                                // nothing.
                                photoPickerUtils?.localPhoto(FaceFileCallback(fragment = this))
                            } else {
                                sendFaceMessage(adapter.getItem(position) as FaceBean)
                            }
                        }

                        else -> {
                            sendFaceMessage(adapter.getItem(position) as FaceBean)
                        }
                    }
                }
            }

            else -> {
                // Only RoomInputFaceBean items carry the flag, and only the clicked index ends up
                // selected, e.g. a click at 2 clears 0, 1 and 3.
                adapter.data.forEachIndexed { index, faceBean ->
                    if (faceBean is RoomInputFaceBean) {
                        faceBean.isSelected = position == index
                    }
                }
                (fragment as RoomInputFaceFragment).mViewBinding.vpPages.currentItem = position
                // Full refresh, since any item's selection flag may have changed.
                adapter.notifyDataSetChanged()
            }
        }
    }

    override fun onItemLongClick(adapter: BaseQuickAdapter<*, *>, view: View?, position: Int): Boolean {
        with(fragment as RoomInputFaceChildFragment) {
            // Long presses count only on custom faces other than the add entry; anything else
            // returns false and the press isn't consumed.
            if (fragmentType == 2 && position != 0) {
                selectedFace = adapter.getItem(position) as FaceBean
                // The binding and popup are built once and reused, and later presses only swap
                // selectedFace and the image.
                if (bigFaceBinding == null) {
                    bigFaceBinding = PopupWindowBigFaceBinding.inflate(LayoutInflater.from(context))
                    // Both buttons read selectedFace when tapped, so they act on the most recently
                    // long-pressed face.
                    bigFaceBinding!!.tvRemove.setOnDoubleClickListener { FaceActionListener(this, 1)(it) }
                    bigFaceBinding!!.tvMove.setOnDoubleClickListener { FaceActionListener(this, 0)(it) }
                }
                if (popupWindow == null) {
                    // Popup content comes from FaceSheetAction type 0, the binding root, which the
                    // block above has already created.
                    popupWindow = SmartPopupWindow.create(8.dpToPx(), { FaceSheetAction(this, 0)() as View })
                }
                // Shows the selected face's cover in the preview; a null coverUrl is passed as an
                // empty string.
                ResourceLoaderUtils.loadGlideImage(
                    requireContext(),
                    bigFaceBinding!!.ivBigFace,
                    selectedFace?.coverUrl.orEmpty(),
                    CommonRes.drawable.ic_ph_rf_rf_deep,
                    CommonRes.drawable.ic_ph_rf_rf_deep,
                    114,
                    114,
                    false,
                    false,
                    true,
                )
                // Anchors the popup above the pressed item view, which must be non-null here.
                popupWindow?.showAbove(view!!)
                return true
            }
        }
        return false
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        with(fragment as RoomInputFaceChildFragment) {
            // Child clicks are handled only on the official package list, and only for tvOpt.
            if (fragmentType == 1) {
                when (view.id) {
                    RoomUiResources.id.tvOpt -> {
                        showLoadingDialog(childFragmentManager)
                        val item = adapter.getItem(position) as FaceBean
                        // A collectStatus of 0 adds the package; any other value removes it.
                        if (item.collectStatus == 0) {
                            getFaceViewModel().addOfficialFaceInfo(item.id)
                        } else {
                            getFaceViewModel().removeOfficialFaceInfo(item.id)
                        }
                    }
                }
            }
        }
    }
}
