/*
 * Shows the details screen for one room activity, selected by the aid intent extra. initViewData
 * asks the view model to load it, and each RoomDetailsBean posted to roomEventDetailsEvent fills
 * the header, share and subscription counts and status views through initAcInfo. On the first
 * loaded bean it builds two fragments once and opens one of them. The member and supporter tabs
 * then hide and show those fragments in fl_layout through changeTab, which also restyles both tab
 * labels. The title bar's right button opens a delete or report menu, and the subscription button
 * toggles the subscription and writes the new counts back into the same LiveData so the header
 * redraws.
 */
package com.dorlavo.star.room.room_activity.details

import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.Observer
import com.lannolio.ksa.user.core.KSAUserInfoController
import com.lannolio.lite.commom.base.setOnClick
import com.lannolio.lite.commom.base.vb.BaseVBActivity
import com.lannolio.lite.commom.theme.fullScreen
import com.lannolio.lite.commom.utils.NumberFormatUtils
import com.lannolio.lite.commom.utils.SystemUtils
import com.lannolio.lite.data.RoomMember
import com.lannolio.lite.dialog.ButtonItem
import com.lannolio.lite.dialog.CommonPopupDialog
import com.lannolio.lite.dialog.dismissLoadingDialog
import com.lannolio.lite.dialog.showLoadingDialog
import com.lannolio.lite.utils.DateFormatUtil
import com.lannolio.lite.utils.ToastUtils
import com.mivenix.lib.core.dpToPx
import com.mivenix.lib.core.getColorById
import com.mivenix.lib.core.getStringById
import com.lin.router.api.LinRoute
import com.dorlavo.star.room.RoomUtils
import com.dorlavo.star.room.dialog.RoomConfirmDialog
import com.dorlavo.star.room.room_activity.bean.RoomDetailsBean
import com.dorlavo.star.room.room_activity.utils.AcUtils
import roomUI.databinding.ActivityRoomEventDetailsBinding

@LinRoute
class RoomEventDetailsActivity : BaseVBActivity<ActivityRoomEventDetailsBinding>() {
    /**
     * Set from the intent in initViewData and stays 0 when the extra is absent; onSubscribeClicked
     * does nothing while it is 0. It is passed as a string to both fragments and to deleteRoom.
     */
    private var aid: Long = 0
    private val vm: RoomEventDetailsViewModel by viewModels()

    //当前选择的tab
    private var currentIndex:Int = -1
    //Fragment集合
    private val fragmentList = java.util.ArrayList<Fragment>()
    //当前的fragment
    private var mCurrentFragment: Fragment? = null

    override fun getLayoutId(): Int {
        return roomUI.R.layout.activity_room_event_details
    }

    override fun initParam(parameters: Bundle?) {
        super.initParam(parameters)
        fullScreen()
    }

    override fun initViewData() {
        // A missing intent or extra gives 0L, and the load request is still sent with that value.
        aid = intent?.getLongExtra("aid", 0L) ?: 0L
        vm.getAcDetailsInfo(aid)
    }

    override fun initViewObservable() {
        mViewBinding.roomEventDetailsTitle.setOnClickListener { onBackClicked(it) }
        mViewBinding.roomEventDetailsTitle.setRightBtnClickListener { onMoreClicked(it) }
        mViewBinding.tvMember.setOnClick({ selectMemberTab() })
        mViewBinding.tvSupporter.setOnClick({ selectSupporterTab() })
        mViewBinding.llSubscription.setOnClick({ onSubscribeClicked() })   //订阅

        // Any event from the view model closes the screen; its payload is ignored.
        vm.finishActionEvent.observe(this, Observer { finishOnEvent(it) })
        // Every bean posted here runs initAcInfo again, including the one re-posted after
        // subscribing. The fragment and first-tab setup inside it only happens once.
        vm.roomEventDetailsEvent.observe(this) { onAcInfoLoaded(it) }
        vm.loading.observe(this) { toggleLoading(it) }
        vm.error.observe(this) { showToastMessage(it) }
        vm.errorCode.observe(this){ showErrorCodeToast(it) }
    }


    private fun finishOnEvent(event: Any?) {
        finish()
    }

    private fun toggleLoading(b: Boolean?) {
        // A null value counts as false, so it dismisses the loading dialog.
        if (b == true) {
            showLoadingDialog(supportFragmentManager)
        } else {
            dismissLoadingDialog(supportFragmentManager)
        }
    }

    private fun onBackClicked(it: View) {
        finish()
    }


    private fun onMoreClicked(it: View) {
        showMore()
    }

    private fun onAcInfoLoaded(it: RoomDetailsBean?) {
        initAcInfo(it)
    }

    /**
     * 选择成员tab
     * */
    private fun selectMemberTab() {
        changeTab(0)
    }

    /**
     * 选择助威tab
     * */
    private fun selectSupporterTab() {
        changeTab(1)
    }

    /**
     * 切换Tab
     * */
    private fun changeTab(index:Int){

        //当前tab 和需要切换的一致 或者  Fragment集合是空的 return
        if (currentIndex==index||fragmentList.isEmpty()) return
        // The index is stored before the transaction, so a second tap on the same tab returns at
        // the check above. For example, tapping supporter while on member moves currentIndex from
        // 0 to 1.
        currentIndex = index
        val fm = supportFragmentManager
        val transaction: FragmentTransaction = fm.beginTransaction()
        //隐藏掉之前的Fragment
        mCurrentFragment?.let {
            transaction.hide(it)
        }
        //目标Fragment
        val fragment = fm.findFragmentByTag(fragmentList[currentIndex].javaClass.name+index)
        val mFragment:Fragment = fragmentList[currentIndex]

        // Runs pending transactions from earlier taps so that the isAdded check below sees
        // fragments those commits added.
        fm.executePendingTransactions()
        //数据没加载过
        if (!mFragment.isAdded&&fragment==null){
            //防止重叠加 用 fragment.javaClass.name+index 区分
            //数据没加载过 添加Fragment
            transaction.add(roomUI.R.id.fl_layout, mFragment,mFragment.javaClass.name+index)
            mCurrentFragment = mFragment
        }else{
            // Only a fragment found by the tag lookup is shown and becomes mCurrentFragment.
            if (fragment!=null){
                //显示隐藏过的Fragmnt
                transaction.show(fragment)
                mCurrentFragment = fragment
            }
        }
        // Unlike commit, this does not throw when the activity state is already saved, but the
        // change can be lost in that case.
        transaction.commitAllowingStateLoss()
        // Label styling follows the index even when no fragment was shown.
        changeTabSelectStatus(index)
    }

    /**改变tab选中状态*/
    private fun changeTabSelectStatus(position: Int) {
        // Index 0 styles the member tab as selected, and any other index styles the supporter tab
        // as selected.
        val status = if (position == 0) true else false
        //选中 文本颜色风
        val color_6EEB46 = getColorById(roomUI.R.color.color_FF006545)
        //未选中 文本颜色
        val color_CCCCCC = getColorById(obrinex.R.color.color_CCCCCC)
        //选中 渐变色1
        val color_78FFD5 = getColorById(obrinex.R.color.color_FF78FFD5)
        //选中 渐变色2
        val color_12FCB3 = getColorById(obrinex.R.color.color_FF12FCB3)
        //描边颜色
        val color_FFFFFF = getColorById(roomUI.R.color.white)
        //透明色
        val transparent = getColorById(roomUI.R.color.transparent)
        //设置文本颜色
        mViewBinding.tvMember.setTextColor(if (status) color_6EEB46 else color_CCCCCC )
        mViewBinding.tvSupporter.setTextColor(if (status) color_CCCCCC else color_6EEB46  )
        //字体是否加粗
        mViewBinding.tvMember.typeface = Typeface.defaultFromStyle(if (status) Typeface.BOLD else Typeface.NORMAL)
        mViewBinding.tvSupporter.typeface = Typeface.defaultFromStyle(if (status) Typeface.NORMAL else Typeface.BOLD)
        // The selected label gets the gradient with no stroke. The other gets a transparent fill
        // with a 1dp white stroke.
        if (status){
            //是否被选中 设置渐变色、背景色、描边
            mViewBinding.tvMember.changeStartAndEndColor(color_78FFD5,color_12FCB3)
            mViewBinding.tvMember.changeStrokeWC(0,transparent)
            mViewBinding.tvSupporter.changeSoildColor(transparent)
            mViewBinding.tvSupporter.changeStrokeWC(dpToPx(1),color_FFFFFF)
        }else{
            //是否被选中 设置渐变色、背景色、描边
            mViewBinding.tvMember.changeSoildColor(transparent)
            mViewBinding.tvMember.changeStrokeWC(dpToPx(1),color_FFFFFF)
            mViewBinding.tvSupporter.changeStartAndEndColor(color_78FFD5,color_12FCB3)
            mViewBinding.tvSupporter.changeStrokeWC(0,transparent)
        }
    }


    /**
     * 初始化活动信息
     * */
    private fun initAcInfo(bean: RoomDetailsBean?) {
        // A null bean leaves the views unchanged.
        if (bean == null) return
        RoomUtils.loadRoomCover(mViewBinding.ivImage,bean.image,bean.defaultImage?:"",345,120)
        mViewBinding.tvName.text = bean.title
        mViewBinding.tvDesc.text = bean.remark
        mViewBinding.tvTime.text = DateFormatUtil.longToYYYYMMDDHHmm(bean.startTime)
        // Uses uniqueId when it is non-empty; otherwise shows erbanNo as text.
        mViewBinding.tvPeople.text = bean.uniqueId?.takeIf { it.isNotEmpty() } ?: bean.erbanNo.toString()  //唯一id 没有就取靓号


        initShare(bean.forward)
        initSubscript(bean.attention, bean.attentionFlag)

        //活动的状态
        AcUtils.initStatus(mViewBinding.layoutStatus, mViewBinding.tvStatus,mViewBinding.ivStatus, bean.activityStatus, bean.reviewStatus)

        //房间信息需要给fragment用  这块做一下拼接
        bean.room?.let {
            // Copies the room avatar and title onto bean.room before it goes to the member
            // fragment. Nothing is copied when room is null.
            it.roomAvatar = bean.roomAvatar //房间头像
        }
        bean.room?.let {
            it.roomTitle = bean.roomTitle //房间title
        }
        bean.room?.let {
            // The uid becomes an empty string when the owner or its uid is null.
            it.roomUid = bean.owner?.uid?.toString()?:"" //房间owner id
        }
        // The list is built once, so later beans do not create new fragments or reach the existing
        // ones through this call.
        if (fragmentList.isEmpty()) initFragment(bean.room,bean.owner)
        // On first load, opens the member tab when activityStatus is 1 and the supporter tab for every other
        // status; fragments must already be in fragmentList or changeTab does nothing.
        if (currentIndex == -1) changeTab(if (bean.activityStatus==1) 0 else 1)
    }

    private fun initFragment(room: RoomDetailsBean.Room?,owner: RoomMember?) {
        // List order fixes the tab indices: 0 is the member fragment and 1 is the supporter
        // fragment, matching selectMemberTab and selectSupporterTab.
        fragmentList.add(ActivityMemberFragment.newInstance(room, owner,aid.toString()))
        fragmentList.add(ActivitySupporterFragment.newInstance(aid.toString()))
    }

    /**
     * 初始化分享
     * */
    private fun initShare(num: Long) {
        mViewBinding.tvShare.text = NumberFormatUtils.formatPoint(num)
    }

    /**
     * 初始化订阅的数量以及按钮的状态
     *
     * @param NumValue        订阅数量
     * @param isAppointment   订阅状态 1 已经订阅 2 没有订阅
     */
    private fun initSubscript(NumValue: Long, isAppointment: Int) {
        mViewBinding.tvSubscription.text = NumberFormatUtils.formatPoint(NumValue)
        // Any value other than 1 shows the unsubscribed bell, not only 2.
        mViewBinding.ivSubscription.setImageResource(if (isAppointment == 1) roomUI.R.mipmap.ic_room_bell_2 else roomUI.R.drawable.ic_room_bell)
    }

    private fun showMore() {
        // Uses the latest loaded bean, so the menu does not open before the first load.
        val bean = vm.roomEventDetailsEvent.value
        if (bean==null) return

        val items: MutableList<ButtonItem> = java.util.ArrayList()
        //判断当前用户是不是房主
        if (KSAUserInfoController.getInstance().isCurrentUser(bean.uid?:0)) {
            //房间拥有者才可以删除活动
            items.add(
                ButtonItem(getStringById(roomUI.R.string.delete_has_blank)) {
                    //提示
                    val title = getString(roomUI.R.string.delete_hint)
                    val confirm = getString(roomUI.R.string.delete_hint_2)

                    //页面还存活才弹窗
                    if (SystemUtils.checkIsSafe(this)) {
                        val dialog = RoomConfirmDialog(this)
                        dialog.titleText = title
                        dialog.contentText = confirm
                        //只有房主才可以删除活动
                        dialog.confirmCallback = {
                            vm.deleteRoom(aid.toString())
                        }
                        dialog.show()
                    }
                }
            )
        } else {
            //不能举报自己
            items.add(ButtonItem(getStringById(roomUI.R.string.room_function_report)) {
                // Report does nothing when the bean has no uid.
                bean.uid?.let {
                    KSAUserInfoController.getInstance().openUserReport(this, it)
                }
            })
        }
        CommonPopupDialog(this, null, items, null).show()
    }

    /**
     * 点击订阅
     * */
    private fun onSubscribeClicked() {
        //还未获取到详情  直接返回
        if (aid==0L) return

        val temp = vm.roomEventDetailsEvent.value
        if (temp!=null){
            //当前活动被下线 或者 删除了 点击按钮的时候再给提示
            if (AcUtils.isJudgeStatus(temp.activityStatus,temp.reviewStatus)) return

            // Both callbacks below clear this loading flag, so it does not stay on after a
            // failure.
            vm.loading.postValue(true)

            //需要执行的动作  1关注（默认值） 2取消关注
            val addAction = if (temp.attentionFlag==1) 2 else 1


            RoomUtils.subscribeRoom(
                temp.id,
                addAction,
                object : RoomUtils.OnSubscriptListener {
                    override fun onSubscriptSuccess() {
                        // Loading is cleared before the liveness check, so it is cleared even if
                        // the screen is gone.
                        vm.loading.postValue(false)

                        //当前页面是否活着
                        if (!SystemUtils.checkIsSafe(this@RoomEventDetailsActivity)) return
                        //1关注（默认值） 2取消关注
                        temp.attentionFlag = addAction
                        //刷新页面的阅读人数
                        temp.attention = if (addAction==1) temp.attention+1 else temp.attention-1
                        // Re-posting the same bean triggers the observer, and initAcInfo redraws
                        // the count and bell icon.
                        vm.roomEventDetailsEvent.postValue(temp)
                        //只刷新导航大厅  其他自己处理逻辑
                        noticeOther(temp.attentionFlag, temp.attention, temp.forward)
                    }
                    override fun onSubscriptFailed() {
                        vm.loading.postValue(false)
                    }
                })
        }
    }

    fun noticeOther(
        attentionFlag: Int,
        attention: Long,
        forward: Long
    ) {
    }

    /** The view model's messages; RoomActionHandler 14 and 15 show them the same way. */
    companion object {
        /**
         * 显示错误码的弹窗
         * */
        fun showErrorCodeToast(errorCode:Int?){
            // Codes other than these two show nothing.
            when(errorCode){
                //活动下线
                5112->ToastUtils.showLengthLongToast(roomUI.R.string.activity_offline_hint)
                //活动删除
                5113->ToastUtils.showLengthLongToast(roomUI.R.string.activity_deleted)
            }
        }

        fun showToastMessage(it: String?) {
            // A null or empty message shows no toast.
            if (!it.isNullOrEmpty()) {
                ToastUtils.showLengthShortToast(it)
            }
        }
    }
}
