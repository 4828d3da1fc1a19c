/*
 * Shows the create-family screen: the confirm button and the copy row pass clicks to
 * CreateFamilyActionHandler, the luxury row opens the VIP screen, and initViewData asks the view
 * model for the create condition. Results come back on three channels that initViewObservable
 * subscribes to. When the shared loadingState flow reports success, this screen is replaced with
 * CreateFamily2Activity. A CreateFamilyEvent on familyUpdateEvent shows a toast and goes to a
 * CreateFamilyUiUpdater. Values on familyCondition go to another updater.
 */
package com.dorlavo.star.family.edit

import android.content.Intent
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.lannolio.ksa.user.core.KSAUserInfoController
import com.lannolio.lite.commom.base.mvvm.BaseViewModel
import com.lannolio.lite.commom.base.setOnClick
import com.lannolio.lite.commom.base.vb.BaseVBActivity
import com.lannolio.lite.commom.theme.applyInsets
import com.lannolio.lite.commom.theme.setupImmersiveDefault
import com.dorneren.ksa.family.FamilyResources
import com.dorneren.ksa.family.databinding.ActivityCreateFamilyBinding
import com.lin.router.api.LinRoute
import com.lin.router.api.LinRouter
import android.content.Context
import com.lannolio.lite.utils.ToastUtils
import com.dorlavo.star.family.event.CreateFamilyEvent
import com.dorlavo.star.family.event.FamilyEventManager
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Activity to create a family
 */
@LinRoute
class CreateFamilyActivity : BaseVBActivity<ActivityCreateFamilyBinding>() {

    /**
     * Assigned with = rather than by, so this field holds the Lazy itself and every use goes
     * through value; the view model is created on first access and outlives configuration changes.
     */
    val viewModel = viewModels<CreateFamilyViewModel>()
    override fun getLayoutId(): Int = FamilyResources.layout.activity_create_family

    override fun initViewData() {
        super.initViewData()
        setupImmersiveDefault(false, true)
        mViewBinding.rootView.applyInsets(
            mViewBinding.vgTitle,
            mViewBinding.rootView
        )

        mViewBinding.back.setOnClick {
            finish()
        }

        // Going on needs a bound phone (CreateFamilyActionHandler 1); the name is asked on the
        // next screen.
        mViewBinding.tvConfig.setOnClick(CreateFamilyActionHandler(this, 1))
        mViewBinding.llBecomeLuxury.setOnClick {
            toPurchaseVIPAct()
        }

        mViewBinding.llIdCopy.setOnClick(CreateFamilyActionHandler(this, 3))

        // The result arrives on familyCondition; as LiveData it still reaches the observer added
        // in initViewObservable, even if that observer is registered after the value is posted.
        viewModel.value.getCreateFamilyCondition()
    }

    override fun initViewObservable() {
        super.initViewObservable()
        lifecycleScope.launch {
            // 当 activity 处于 start 状态时，开始监听
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                //创建家族事件监听
                KSAUserInfoController.getInstance().loadingState.collectLatest { it ->
                    it?.let {
                        // A null value or a pair whose first element is false is ignored.
                        if(it.first){//创建家族成功
                            // finish comes before startActivity, so this screen leaves the back
                            // stack and pressing back on the next screen does not return here.
                            finish()
                            startActivity(Intent(this@CreateFamilyActivity, CreateFamily2Activity::class.java))
                        }
                    }
                }
            }
        }

        // Observed with this activity as owner, so delivery stops once it is destroyed; other
        // event types on the shared LiveData are ignored.
        FamilyEventManager.familyUpdateEvent.observe(this,  Observer { result->
            if (result is CreateFamilyEvent) {
                ToastUtils.showLengthShortToast("create family success")
                CreateFamilyUiUpdater(this, 1).invoke(result)
            }
        })
        // The condition decides the button (CreateFamilyUiUpdater 0).
        viewModel.value.familyCondition.observe(this, Observer(CreateFamilyUiUpdater(this, 0)))

    }

    /** The luxury-family route: becoming one is a VIP privilege. */
    private fun toPurchaseVIPAct() {
        LinRouter.createRequest("user/vip/VipMainActivity").apply {
            context = this@CreateFamilyActivity
            navigate(null)
        }
    }

    companion object {
        fun start(context: Context) {
            // Starts the screen with no extras, since it reads no input from its intent.
            context.startActivity(Intent(context, CreateFamilyActivity::class.java))
        }
    }

}
