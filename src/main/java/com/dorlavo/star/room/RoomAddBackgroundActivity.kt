/*
 * Screen for picking a room background image. It reads a room id and a size from the intent and
 * binds RoomAddBackgroundViewModel to the layout. It also asks the server for the gold cost of
 * applying a background and refreshes the wallet. A captured or picked photo path goes through
 * showBackground into the view model's LiveData. Each view-model event is passed to a
 * RoomBgActionHandler tagged with its own integer code.
 */
package com.dorlavo.star.room

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import com.lannolio.lite.commom.base.vb.BaseVBActivity
import com.lannolio.lite.commom.theme.setNavigationBarPaddingBottom
import com.lannolio.lite.commom.theme.setupImmersiveDefault
import com.lannolio.lite.dialog.ButtonItem
import com.lannolio.lite.dialog.CommonPopupDialog
import com.lannolio.lite.dialog.dismissLoadingDialog
import com.lannolio.lite.pictureselector.PhotoPickerUtils
import com.lannolio.lite.revenue.charge.WalletController
import com.lannolio.lite.toast.MyToastUtils
import com.lannolio.lite.toast.SingleToastUtil
import com.rentelix.lib.api.RetrofitController
import com.dorlavo.star.room.vm.RoomAddBackgroundViewModel
import com.dorlavo.star.room.vm.RoomBgApplyGoldCallback
import roomUI.R
import roomUI.databinding.ActivityRoomAddBackgroundBinding

class RoomAddBackgroundActivity : BaseVBActivity<ActivityRoomAddBackgroundBinding>(){

    var roomId = ""
    var size = 0

    /**
     * Created in initViewData, and while it is still null the picker dialog's actions do nothing.
     */
    var photoPicker : PhotoPickerUtils? = null

    val viewModel by viewModels<RoomAddBackgroundViewModel>()

    override fun getLayoutId(): Int {
        return R.layout.activity_room_add_background
    }

    override fun initParam(bundle: Bundle?) {
        // Missing extras fall back to an empty room id and a size of 0.
        roomId = intent?.getStringExtra("roomId")?:""
        size = intent?.getIntExtra("size",0)?:0
    }

    override fun initViewData() {
        super.initViewData()
        setupImmersiveDefault()
        mViewBinding.root.setNavigationBarPaddingBottom()
        photoPicker = PhotoPickerUtils(this)
        // data-binding variable id of the view model
        mViewBinding.setVariable(6,viewModel)
        // Apply starts disabled, and the gold-cost request below hands its result to
        // RoomBgApplyGoldCallback, which holds the view model.
        mViewBinding.layoutApply.isEnabled = false
        val header = RetrofitController.buildSignV1Header()
        viewModel.apiService.getRoomBackgroundApplyGoldNum(header).executeApi(RoomBgApplyGoldCallback(viewModel))
        // The wallet balance is refreshed on opening, separately from the gold-cost request.
        WalletController.getInstance().refreshWallet()
    }


    override fun initViewObservable() {
        // Each observer gets the activity and a code that tells RoomBgActionHandler which event it
        // handles, and the codes 0 to 8 are each used once.
        viewModel.applyResult.observe(this,RoomBgActionHandler(this, 1))
        viewModel.buyResult.observe(this,RoomBgActionHandler(this, 2))
        viewModel.uploadResult.observe(this,RoomBgActionHandler(this, 0))

        viewModel.pathEvent.observe(this,RoomBgActionHandler(this, 3))
        viewModel.actionEvent.observe(this,RoomBgActionHandler(this, 4))

        // pathEvent gets a second observer, so every new path reaches the handler with code 3 and
        // then the one with code 5, in the order they were registered.
        viewModel.pathEvent.observe(this,RoomBgActionHandler(this, 5))
        viewModel.loadingEvent.observe(this,RoomBgActionHandler(this, 6))
        viewModel.cancelEvent.observe(this,RoomBgActionHandler(this, 7))

        viewModel.buySuccessEvent.observe(this,RoomBgActionHandler(this, 8))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        PhotoPickerUtils(this)
    }

    /**
     * Shows the load-failure toast and dismisses any loading dialog held by
     * supportFragmentManager.
     */
    fun showLoadFailure(){
        MyToastUtils.show(R.string.load_fail)
        dismissLoadingDialog(supportFragmentManager)
    }

    fun showPickerDialog(){
        CommonPopupDialog(
            this,
            items = listOf(
                ButtonItem(
                    getString(obrinex.R.string.take_photo),
                    object : ButtonItem.OnClickListener {
                        override fun onClick() {
                            // Only the first returned file is used, and a null or empty result is
                            // ignored.
                            photoPicker?.takePhoto { _, files ->
                                files?.firstOrNull()?.let { showBackground(it.path) }
                            }
                        }
                    }),
                ButtonItem(
                    getString(obrinex.R.string.pick_photo),
                    object : ButtonItem.OnClickListener {
                        override fun onClick() {
                            photoPicker?.localPhoto { _, list ->
                                if (!list.isNullOrEmpty()) {
                                    // Only the first picked photo becomes the background.
                                    showBackground(list[0].path)
                                }
                            }
                        }
                    }),
            )
        ).show()
    }

    fun showBackground(path : String){
        // An empty path is reported with a toast and stops here, so no loading or path event is
        // sent.
        if (path.isEmpty()){
            SingleToastUtil.showToast(getString(roomUI.R.string.photo_uri_error))
            return
        }
        mViewBinding.ivRoomBgFile.isDrawingCacheEnabled = true
        mViewBinding.ivRoomBgFile.visibility = View.VISIBLE
        // loadingEvent is set before pathEvent, so loading observers run before path observers
        // begin work on the image. Setting value directly means this must run on the main thread.
        viewModel.loadingEvent.value = true
        viewModel.pathEvent.value = path
    }
    companion object{
    }

}
