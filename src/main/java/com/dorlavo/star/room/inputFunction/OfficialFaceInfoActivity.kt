/*
 * Shows one official face package's cover, title, description and item grid, and lets the user add
 * it to or remove it from their collection. The package id is read from the launching intent and
 * handed to the shared view model from FaceController for loading. While the screen is at least
 * started, three flows are collected: the package info, the add result and the remove result. The
 * add and remove results patch collectStatus on the held info object and update the button, so the
 * button tracks the status without a reload.
 */
package com.dorlavo.star.room.inputFunction

import android.os.Bundle

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.GridLayoutManager

import com.lannolio.lite.commom.base.setOnDoubleClickListener
import com.lannolio.lite.commom.base.vb.BaseVBActivity
import com.lannolio.lite.commom.theme.setupImmersiveDefault
import com.lannolio.lite.commom.utils.ResUtils
import com.lannolio.lite.commom.utils.ResourceLoaderUtils
import com.lannolio.lite.dialog.dismissLoadingDialog
import com.lannolio.lite.view.decoration.RecycleViewItemDecoration
import com.mivenix.lib.core.dpToPx
import com.lin.router.api.LinRoute
import com.dorlavo.star.room.inputFunction.adapter.FaceInfoAdapter

import kotlinx.coroutines.launch

import roomUI.R
import roomUI.databinding.ActivityFaceInfoBinding

@LinRoute
class OfficialFaceInfoActivity : BaseVBActivity<ActivityFaceInfoBinding>() {
    private lateinit var faceAdapter: FaceInfoAdapter

    /**
     * Stays 0 when the intent has no "packageId" extra, and that 0 is still passed to
     * loadOfficialFaceInfo.
     */
    private var packageId: Long = 0


    companion object {
    }

    /**
     * May be null, since each call site uses ?., so with no view model nothing is collected or
     * loaded.
     */
    fun getViewModel() = FaceController.getInstance().viewModel

    override fun getLayoutId() = R.layout.activity_face_info

    override fun initParam(bundle: Bundle?) {
        super.initParam(bundle)
        packageId = intent.getLongExtra("packageId", 0)
    }

    override fun initViewData() {
        super.initViewData()
        setupImmersiveDefault()
        // The grid has four columns per row.
        mViewBinding.rvFaceInfo.layoutManager = GridLayoutManager(this, 4)
        mViewBinding.rvFaceInfo.addItemDecoration(
            RecycleViewItemDecoration(
                28f.dpToPx,
                20f.dpToPx,
                16f.dpToPx,
                26f.dpToPx,
                16f.dpToPx
            )
        )
        faceAdapter = FaceInfoAdapter()
        mViewBinding.rvFaceInfo.adapter = faceAdapter
    }

    override fun initViewObservable() {
        super.initViewObservable()
        mViewBinding.tvFaceOpt.setOnDoubleClickListener(
            callBack = FaceActionListener(
                this,
                2
            )
        )

        lifecycleScope.launch {
            // The collection is cancelled on stop and restarted on start, so the latest info can
            // be delivered again.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Only the first delivery that fills the adapter renders the screen. Once items
                // are shown, later emissions are skipped. If items is null or empty, the next
                // emission renders again.
                getViewModel()?.officialFaceInfo?.collect { res ->
                    if (faceAdapter.data.isNotEmpty()) return@collect
                    ResourceLoaderUtils.loadGlideImage(
                        this@OfficialFaceInfoActivity,
                        mViewBinding.ivFaceCover,
                        res?.coverUrl ?: "",
                        obrinex.R.drawable.ic_ph_rf_rf_shallow,
                        obrinex.R.drawable.ic_ph_rf_rf_shallow,
                        98,
                        98,
                        false,
                        false,
                        true
                    )
                    mViewBinding.tvFaceTitle.text = res?.name ?: ""
                    mViewBinding.tvFaceDesc.text = res?.description ?: ""
                    faceAdapter.setNewData(res?.items)

                    // A collectStatus of 1 selects the button and labels it "remove". Any other
                    // value, including missing info, shows "add".
                    mViewBinding.tvFaceOpt.isSelected = res?.collectStatus == 1
                    mViewBinding.tvFaceOpt.text =
                        ResUtils.getString(if (res?.collectStatus == 1) R.string.remove else R.string.add)
                }
            }
        }
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                getViewModel()?.addOfficialFaceResult?.collect { res ->
                    supportFragmentManager.dismissLoadingDialog()
                    if (!res.second) return@collect
                    // This changes a field of the held object rather than assigning a new value.
                    // It keeps later reads consistent with the button.
                    getViewModel()?.officialFaceInfo?.value?.collectStatus = 1
                    mViewBinding.tvFaceOpt.isSelected = true
                    mViewBinding.tvFaceOpt.text = ResUtils.getString(R.string.remove)
                }
            }
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                getViewModel()?.removeOfficialFaceResult?.collect { res ->
                    supportFragmentManager.dismissLoadingDialog()
                    if (!res.second) return@collect
                    // This mirrors the add path, setting the status back to 0 and the label back
                    // to "add".
                    getViewModel()?.officialFaceInfo?.value?.collectStatus = 0
                    mViewBinding.tvFaceOpt.isSelected = false
                    mViewBinding.tvFaceOpt.text = ResUtils.getString(R.string.add)
                }
            }
        }
        // Requests the package whose result arrives through officialFaceInfo.
        getViewModel()?.loadOfficialFaceInfo(packageId)
    }
}
