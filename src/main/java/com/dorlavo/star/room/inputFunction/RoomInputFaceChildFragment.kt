/*
 * Shows one tab of faces in a four-column grid and sends a chosen face to the current room as an
 * image chat message. The tab's behaviour depends on fragmentType from the arguments. Type 0 (and
 * any value other than 1 or 2) loads a package by packageId through this fragment's own
 * FaceViewModel. Types 1 and 2 read and observe the shared FaceViewModel held by FaceController.
 * For types 1 and 2, add, remove and move results arrive as pairs from that shared model. Each
 * result dismisses the loading dialog, and on success only the affected adapter rows are changed,
 * so the grid is never rebuilt from scratch.
 */
package com.dorlavo.star.room.inputFunction

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.GridLayoutManager
import com.lannolio.ksa.user.core.KSAUserInfoController
import com.lannolio.lite.commom.base.vb.BaseVBFragment
import com.lannolio.lite.data.ImageMessageBean
import com.lannolio.lite.dialog.SmartPopupWindow
import com.lannolio.lite.dialog.dismissLoadingDialog
import com.lannolio.lite.pictureselector.PhotoPickerUtils
import com.lannolio.lite.utils.BaseInfoUtil
import com.lannolio.lite.view.decoration.RecycleViewItemDecoration
import com.mivenix.lib.core.dpToPx
import com.dorlavo.star.room.AvRoomDataManager
import com.dorlavo.star.room.inputFunction.adapter.RoomInputFaceAdapter
import com.dorlavo.star.room.inputFunction.bean.FaceBean
import com.dorlavo.star.room.msg.MessageImUtils
import com.dorlavo.star.room.socket.SocketActionManager
import com.dorlavo.star.room.socket.SocketHandleMsgManager
import com.dorlavo.star.room.ws.ChatRoomMessage
import com.dorlavo.star.room.ws.att.ImageMsgAttachment
import kotlinx.coroutines.launch
import roomUI.R
import roomUI.databinding.FragmentRoomInputFaceChildBinding
import roomUI.databinding.PopupWindowBigFaceBinding

class RoomInputFaceChildFragment : BaseVBFragment<FragmentRoomInputFaceChildBinding>() {
    private val tag = "RoomInputFaceChildFragment"
    private lateinit var adapter: RoomInputFaceAdapter
    private val viewModel by viewModels<FaceViewModel>()

    var fragmentType: Int = 0 //表情类型，0：普通表情，1：官方表情，2：自定义表情
    private var packageId = 0L
    var photoPickerUtils: PhotoPickerUtils? = null

    var selectedFace: FaceBean? = null
    var bigFaceBinding: PopupWindowBigFaceBinding? = null

    var popupWindow: SmartPopupWindow? = null

    companion object {
        /**
         * The keys "type" and "packageId" must match the ones initParam reads back.
         */
        fun newInstance(type: Int, packageId: Long): RoomInputFaceChildFragment {
            val bundle = Bundle().apply {
                putInt("type", type)
                putLong("packageId", packageId)
            }
            return RoomInputFaceChildFragment().apply {
                arguments = bundle
            }
        }
    }

    /**
     * Types 1 and 2 use this shared instance instead of the fragment-scoped viewModel; the !!
     * throws if FaceController holds no model yet.
     */
    fun getFaceViewModel(): FaceViewModel {
        return FaceController.getInstance().viewModel!!
    }

    override fun getLayoutId() = R.layout.fragment_room_input_face_child

    override fun initParam(bundle: Bundle?) {
        super.initParam(bundle)
        // getInt already yields 0 for a missing key, and the elvis operator covers null arguments,
        // so an unset type falls into the plain-face branch.
        fragmentType = arguments?.getInt("type") ?: 0
        packageId = arguments?.getLong("packageId") ?: 0L
    }

    override fun initViewData() {
        super.initViewData()

        if (fragmentType == 2) { //自定义表情初始化相册选择
            photoPickerUtils = PhotoPickerUtils(this)
        }

        adapter = RoomInputFaceAdapter()
        // The adapter receives the tab type so it can render its items differently per tab.
        adapter.editMode = fragmentType
        // One FaceItemListener class serves all three event sources, told apart by the code passed
        // in: 1 for click, 2 for long click and 0 for child click.
        adapter.setOnItemClickListener(FaceItemListener(this, 1))
        adapter.setOnItemLongClickListener(FaceItemListener(this, 2))
        adapter.setOnItemChildClickListener(FaceItemListener(this, 0))
        mViewBinding.rvFaces.apply {
            layoutManager = GridLayoutManager(requireContext(), 4)
            addItemDecoration(
                RecycleViewItemDecoration(
                    dpToPx(16F),
                    dpToPx(16F),
                    dpToPx(16F),
                    dpToPx(24F),
                    dpToPx(16F),
                    dpToPx(24F),
                    false
                )
            )
            // The qualified this is required because inside apply, a bare adapter refers to
            // RecyclerView.adapter.
            adapter = this@RoomInputFaceChildFragment.adapter
        }
    }

    override fun initViewObservable() {
        super.initViewObservable()
        if (fragmentType == 2) { //自定义表情
            viewLifecycleOwner.lifecycleScope.launch {
                // The block passed to repeatOnLifecycle is executed when the lifecycle
                // is at least STARTED and is cancelled when the lifecycle is STOPPED.
                // It automatically restarts the block when the lifecycle is STARTED again.
                viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    // Only the first non-null list fills an empty adapter, so later emissions
                    // cannot overwrite rows edited by the add, remove or move handlers below. For
                    // example, three URLs produce four rows: the add tile at index 0 and the faces
                    // at 1 to 3.
                    getFaceViewModel().customFaceList.collect { faces ->
                        val data = adapter.data
                        if (data.isEmpty() && faces != null) {
                            val result = ArrayList<FaceBean>()
                            //添加item
                            result.add(FaceBean().apply {
                                // The add tile occupies index 0, which is why every insert below
                                // goes to index 1.
                                isAddItem = true
                            })
                            val list = ArrayList<FaceBean>()
                            for (url in faces) {
                                list.add(FaceBean().apply {
                                    this.coverUrl = url
                                })
                            }
                            result.addAll(list)
                            adapter.setNewData(result)
                        }
                    }
                }
            }
            viewLifecycleOwner.lifecycleScope.launch {
                viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    // The emitted pair holds a URL and a success flag; a null pair or a false flag
                    // only dismisses the dialog.
                    getFaceViewModel().addCustomFaceResult.collect {
                        dismissLoadingDialog(childFragmentManager)
                        if (it?.second == true) {
                            val data = adapter.data
                            // The new face is inserted right behind the add tile, then the same
                            // mutated list is handed back to the adapter.
                            data.add(1, FaceBean().apply {
                                coverUrl = it.first
                            })
                            adapter.setNewData(data)
                        }
                    }
                }
            }
            viewLifecycleOwner.lifecycleScope.launch {
                viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    getFaceViewModel().removeCustomFaceResult.collect {
                        dismissLoadingDialog(childFragmentManager)
                        if (it?.second == true) {
                            val data = adapter.data
                            // The row is found by coverUrl, and only the first match is removed;
                            // an unknown URL leaves the grid unchanged.
                            val index = data.indexOfFirst { bean ->
                                bean.coverUrl == it.first
                            }
                            if (index >= 0) {
                                adapter.remove(index)
                            }
                        }
                    }
                }
            }
            viewLifecycleOwner.lifecycleScope.launch {
                viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    // The row is moved to index 1, just behind the add tile. For example, a face
                    // at index 4 goes to 1, and the old rows 1 to 3 shift to 2 to 4. The
                    // reinserted bean carries only coverUrl.
                    getFaceViewModel().moveToFrontCustomFaceResult.collect {
                        dismissLoadingDialog(childFragmentManager)
                        if (it?.second == true) {
                            val data = adapter.data
                            val index = data.indexOfFirst { bean ->
                                bean.coverUrl == it.first
                            }
                            if (index >= 0) {
                                data.removeAt(index)
                                // A new bean is inserted in place of the removed one, so any other
                                // fields of the original bean do not travel with the row.
                                data.add(1, FaceBean().apply {
                                    coverUrl = it.first
                                })
                                adapter.notifyItemMoved(index, 1)
                            }
                        }
                    }
                }
            }
        }
        if (fragmentType == 1) {
            viewLifecycleOwner.lifecycleScope.launch {
                viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    // Here the pair is a face id and a non-null success flag; a successful add
                    // sets collectStatus to 1, and a successful remove below sets it back to 0.
                    getFaceViewModel().addOfficialFaceResult.collect {
                        dismissLoadingDialog(childFragmentManager)
                        if (it.second) {
                            // Only the first row with a matching id is updated and redrawn.
                            val index = adapter.data.indexOfFirst { bean -> bean.id == it.first }
                            if (index >= 0) {
                                adapter.data[index].collectStatus = 1
                                adapter.notifyItemChanged(index)
                            }
                        }
                    }
                }
            }
            viewLifecycleOwner.lifecycleScope.launch {
                viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    getFaceViewModel().removeOfficialFaceResult.collect {
                        dismissLoadingDialog(childFragmentManager)
                        if (it.second) {
                            val index = adapter.data.indexOfFirst { bean -> bean.id == it.first }
                            if (index >= 0) {
                                adapter.data[index].collectStatus = 0
                                adapter.notifyItemChanged(index)
                            }
                        }
                    }
                }
            }
        }
        // This branch covers type 0 and every other value outside 1 and 2.
        if (fragmentType != 1 && fragmentType != 2) {
            viewLifecycleOwner.lifecycleScope.launch {
                viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    // Only the first non-null info fills an empty grid with its items.
                    viewModel.officialFaceInfo.collect {
                        if (adapter.data.isEmpty() && it != null) {
                            adapter.setNewData(it.items)
                        }
                    }
                }
            }
        }
        if (fragmentType == 1) { //官方表情
            // The official tab takes the shared list's current value once and does not subscribe
            // to it.
            adapter.setNewData(getFaceViewModel().officialFaceList.value)
        } else if (fragmentType != 2) { //普通表情
            // The load result arrives through the officialFaceInfo collector registered above.
            viewModel.loadOfficialFaceInfo(packageId)
        }
    }

    fun sendFaceMessage(bean: FaceBean) {
        // Plain faces build the URL from the prefix, the id and ".gif", so id 12 gives prefix +
        // "12.gif"; other tabs send the stored coverUrl.
        val url =
            if (fragmentType == 0) "${BaseInfoUtil.getEmojiItemUrlPrefix()}${bean.id}.gif" else bean.coverUrl
        val handleMsgManager = SocketHandleMsgManager.getInstance()
        val imageMessage = ImageMessageBean().apply {
            high = 0
            width = 0
            this.url = url
            // Each message gets its own random id.
            messageId = MessageImUtils.createRandomId()
            from = 0
            status = 0
        }
        val message = ChatRoomMessage()
        message.route = "sendMessageReport"
        message.attachment = ImageMsgAttachment(107, 1071).setImageMessage(imageMessage)
        message.roomId = AvRoomDataManager.get().roomId
        // Copy the current user's levels onto the sender member
        val userInfo = KSAUserInfoController.getInstance().userInfo
        val member = AvRoomDataManager.get().selfMember
        // The levels are written onto the object returned by selfMember only when both objects
        // exist; otherwise the member is attached unchanged, possibly as null.
        if (userInfo != null && member != null) {
            member.erbanNoLevel = userInfo.erbanNoLevel
            member.experLevel = userInfo.experLevel
        }
        message.member = member
        // The message is first passed to SocketHandleMsgManager and then sent over
        // SocketActionManager for the current roomId, with no callback.
        handleMsgManager.sendMessage(false, message)
        SocketActionManager.getInstance().sendMessage(AvRoomDataManager.get().roomId, message, null)
    }
}
