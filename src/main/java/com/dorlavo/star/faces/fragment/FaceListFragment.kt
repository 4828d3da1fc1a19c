/*
 * Shows a list of faces for one type passed in the arguments, loads it once on the first resume,
 * and fills the adapter from the view model's observed face event. A double-tap on an item sends
 * that face. For the "face" and "arabman" types, the network is checked first and then the item's
 * name goes to the manager's listener with a pair of codes that depends on the type. For every
 * other type, the name is resolved to a FaceInfo and passed to the manager's sendFace.
 */
package com.dorlavo.star.faces.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lannolio.lite.commom.base.vb.BaseVBFragment
import com.lannolio.lite.commom.utils.NetworkUtils
import com.lannolio.lite.listener.QuickOnItemClickListener
import com.lannolio.lite.toast.MyToastUtils
import com.dorlavo.star.faces.adapter.RoomFaceAdapter
import com.dorlavo.star.faces.manager.BmFaceManager
import com.dorlavo.star.faces.model.FaceInfo
import com.dorlavo.star.faces.vm.FaceListViewModel
import com.lannolio.star.lib.resources.cache.entity.face.svga.FaceItemEntity
import obrinex.R as CommomR
import velreVia.R
import velreVia.databinding.FragmentFaceListBinding

class FaceListFragment : BaseVBFragment<FragmentFaceListBinding>() {
    private val viewModel by viewModels<FaceListViewModel>()
    private var type: String? = null
    internal var adapter: RoomFaceAdapter? = null
    /**
     * This field lives on the fragment rather than the view, so it stays true when the view is
     * recreated. getFace therefore runs once per fragment instance.
     */
    private var loaded = false

    override fun getLayoutId(): Int {
        return R.layout.fragment_face_list
    }

    override fun initParam(bundle: Bundle?) {
        // When no type argument is given, the fragment falls back to the "dolphin" type, which
        // takes the sendFace branch.
        type = arguments?.getString("type") ?: "dolphin"
    }

    override fun initViewData() {
        adapter = RoomFaceAdapter(type)
        mViewBinding.lvFace.adapter = adapter

        adapter?.setOnItemClickListener(object : QuickOnItemClickListener() {
            // The item is looked up by position in the adapter's current data. A position that is
            // out of range, or an item that is not a FaceItemEntity, is ignored.
            override fun onDoubleClickItemClick(
                adapter: BaseQuickAdapter<*, *>?,
                view: View?,
                position: Int
            ) {
                (this@FaceListFragment.adapter?.data?.getOrNull(position) as? FaceItemEntity)?.let { gift ->
                    if (type == null || type == "face" || type == "arabman") {
                        if (type == "arabman") {
                            val manager = BmFaceManager.getInstance()
                            // Without a network connection the tap only shows a toast, and nothing
                            // is sent.
                            if (!NetworkUtils.isAvailable()) {
                                MyToastUtils.show(CommomR.string.network_error_reload)
                                return
                            }
                            val name = gift.name
                            if (name != null) {
                                // The "arabman" type passes 811 and 812, while the other listener
                                // branch passes 81 and 818.
                                manager.sendFaceListener?.onFaceResult(name, 811, 812)
                            }
                        } else {
                            val manager = BmFaceManager.getInstance()
                            if (!NetworkUtils.isAvailable()) {
                                MyToastUtils.show(CommomR.string.network_error_reload)
                                return
                            }
                            val name = gift.name
                            if (name != null) {
                                manager.sendFaceListener?.onFaceResult(name, 81, 818)
                            }
                        }
                    } else {
                        val name = gift.name
                        if (name != null) {
                            // Names 21 to 24 reuse the FaceInfo that the manager holds. face23 is
                            // read directly, and the others through value. Any other name gets a
                            // fresh FaceInfo carrying only that id.
                            val faceInfo = when (name) {
                                21 -> BmFaceManager.getInstance().face21.value
                                22 -> BmFaceManager.getInstance().face22.value
                                23 -> BmFaceManager.getInstance().face23
                                24 -> BmFaceManager.getInstance().face24.value
                                else -> FaceInfo().apply {
                                    id = name
                                }
                            }
                            // The count sent is the one stored on the chosen FaceInfo.
                            BmFaceManager.getInstance().sendFace(
                                faceInfo,
                                faceInfo.resultCount
                            )
                        }
                    }
                }
            }

        })
    }

    override fun initViewObservable() {
        viewModel.faceEvent.observe(viewLifecycleOwner) {
            adapter?.setList(it)
        }
    }

    override fun onDestroyView() {
        // Detaching the adapter from the list and dropping the reference ensures nothing keeps the
        // destroyed view hierarchy alive. A new adapter is created in initViewData when the view
        // returns.
        mViewBinding.lvFace.adapter = null
        adapter = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        if (!loaded) {
            loaded = true
            viewModel.getFace(type)
        }
    }

    companion object {
        /**
         * The type is stored under the same "type" key that initParam reads.
         */
        fun newInstance(type: String): FaceListFragment {
            val fragment = FaceListFragment()
            val bundle = Bundle().apply {
                putString("type", type)
            }
            fragment.arguments = bundle
            return fragment
        }
    }
}
