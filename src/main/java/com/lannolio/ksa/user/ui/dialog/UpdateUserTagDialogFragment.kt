/*
 * Decodes a JSON list of tag categories and a string list from the arguments, shows the string
 * list's size as a count, and lists the categories in a RecyclerView through
 * SelectTagCategoryAdapter. On confirm, the string list goes to the hosting context if it
 * implements UpdateUserTagDialogFragmentListener, and then the dialog closes. onInitWindow anchors
 * the window to the bottom and sets its size and system bar look.
 */
package com.lannolio.ksa.user.ui.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.Window
import android.view.WindowManager
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.activityViewModels
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lannolio.ksa.user.ui.UserInfoViewModel
import com.lannolio.ksa.user.ui.adapter.SelectTagCategoryAdapter
import com.lannolio.ksa.user.ui.adapter.SelectTagCategoryAdapterChildListener
import com.lannolio.lite.commom.base.getDpToPx
import com.lannolio.lite.commom.base.mvvm.BaseVBDialogFragment
import com.lannolio.lite.commom.base.setOnClick
import com.lannolio.lite.commom.theme.applyInsets
import com.lannolio.lite.commom.utils.ScreenUtils
import com.lannolio.lite.user.ui.databinding.DialogShowTagSelectBinding
import com.lannolio.lite.view.decoration.RecycleViewItemDecoration
import com.mivenix.lib.core.config.BaseDataInfoBean.SocialTagBasicListBean
import obrinex.R as CommonRes
import designSystem.R as DesignSystemResources

class UpdateUserTagDialogFragment :
    BaseVBDialogFragment<DialogShowTagSelectBinding>(DialogShowTagSelectBinding::inflate) {
    private var tagList: ArrayList<SocialTagBasicListBean>? = null
    private var selectedUsers: ArrayList<String>? = null
    private var listener: UpdateUserTagDialogFragmentListener? = null
    private var adapter: SelectTagCategoryAdapter? = null

    //创建viewModel
    private val userInfoViewModel by activityViewModels<UserInfoViewModel>()

    companion object {
    }


    override fun onAttach(context: Context) {
        super.onAttach(context)
        // 确保父容器实现了通信接口
        if (context is UpdateUserTagDialogFragmentListener) {
            listener = context
        }
    }

    override fun onDetach() {
        super.onDetach()
        // Cleared so the dialog holds no reference to the detached host.
        listener = null
    }

    override fun onInitViews(savedInstanceState: Bundle?) {
        super.onInitViews(savedInstanceState)
        val tagStr = arguments?.getString("commonList")
        // A missing "commonList" leaves tagList null, and malformed JSON makes Gson throw.
        tagList = tagStr?.let { Gson().fromJson(it,
            object : TypeToken<ArrayList<SocialTagBasicListBean>>() {}.type
        ) }

        // Falls back to an empty list, so selectedUsers is non-null from here on and the later !!
        // cannot fail.
        selectedUsers = arguments?.getStringArrayList("userList") ?: arrayListOf()
        binding.selectNumber.text = getString(
            DesignSystemResources.string.text_user_selected_count,
            (selectedUsers?.size ?: 0).toString()
        )

        // The count is set before this check, and a null or empty tag list closes the dialog
        // before any list is built.
        if (tagList.isNullOrEmpty()) {
            dismissAllowingStateLoss()
            return
        }

        binding.rootView.applyInsets(null,binding.rootView)
        binding.tvConfig.setOnClick {
            // The picked tag ids go to the host, which saves them.
            listener?.onTagsSelected(selectedUsers!!)
            dismissAllowingStateLoss()
        }

        binding.recycler.addItemDecoration(RecycleViewItemDecoration(0, getDpToPx(10), 0))
        // tagList!! holds after the empty check; the adapter gets a new ArrayList of the tags but
        // the selection list itself.
        adapter = SelectTagCategoryAdapter(ArrayList(tagList!!),selectedUsers!!)
            .apply {
                this.tagClickListener = object : SelectTagCategoryAdapterChildListener {}
            }
        binding.recycler.setAdapter(adapter)

    }


    override fun onInitWindow(window: Window) {
        window.setGravity(Gravity.BOTTOM)
        // Full width and 80% of screen height, so a 2000 px screen gives 1600 px.
        window.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            (ScreenUtils.getScreenHeight() * 0.80).toInt()
        )
        window.attributes.windowAnimations = CommonRes.style.TopCommonWindowAnimationStyle
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // 配置窗口系统 UI
        WindowCompat.setDecorFitsSystemWindows(window, false)

        WindowInsetsControllerCompat(window, window.decorView).apply {
            isAppearanceLightStatusBars = true
            isAppearanceLightNavigationBars = true
        }
        setCancelable(true)
    }

}
