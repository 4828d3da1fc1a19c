/*
 * Shows a list of titles in a bottom sheet whose height is 59% of the screen. The list comes from
 * the arguments. When "myself" is true, the current user's rankTitleList from the shared
 * controller is used and any passed "titles" are ignored. Otherwise the serializable "titles"
 * ArrayList is copied into a list. A null or empty result shows the empty view in place of the
 * list.
 */
package com.lannolio.ksa.user.ui.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.Window
import android.view.WindowManager
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.lannolio.ksa.user.core.KSAUserInfoController
import com.lannolio.ksa.user.ui.adapter.UserTitleAdapter
import com.lannolio.lite.commom.base.mvvm.BaseVBDialogFragment
import com.lannolio.lite.commom.theme.setFullScreenImmersive
import com.lannolio.lite.commom.theme.setNavigationBarPaddingBottom
import com.lannolio.lite.commom.utils.ScreenUtils
import com.lannolio.lite.user.ui.databinding.DialogUserTitlesBinding
import obrinex.CommonRes

class UserTitlesDialogFragment :
    BaseVBDialogFragment<DialogUserTitlesBinding>(DialogUserTitlesBinding::inflate) {
    private val titleAdapter = UserTitleAdapter()

    override fun onInitViews(savedInstanceState: Bundle?) {
        super.onInitViews(savedInstanceState)
        setFullScreenImmersive(false, false)
        binding.rvTitles.setNavigationBarPaddingBottom()
        titleAdapter.setOnItemClickListener { adapter, view, position -> }
        binding.rvTitles.layoutManager = LinearLayoutManager(context)
        binding.rvTitles.adapter = titleAdapter
    }

    override fun onInitData() {
        super.onInitData()
        // If there are no arguments, myself defaults to false, so the passed titles are used.
        val myself = arguments?.getBoolean("myself") ?: false
        // A missing key or a value that is not an ArrayList gives null, which ends in the empty
        // view.
        val titles = arguments?.getSerializable("titles") as? ArrayList<*>
        val titleList =
            if (myself) KSAUserInfoController.instance.userInfoEntity?.rankTitleList else titles?.toList()
        titleAdapter.setNewData(titleList)
        // Both flags come from the same check, so exactly one of the empty view and the list is
        // visible.
        binding.emptyView.isVisible = titleList.isNullOrEmpty()
        binding.rvTitles.isVisible = !titleList.isNullOrEmpty()
    }

    override fun onInitWindow(window: Window) {
        super.onInitWindow(window)
        isCancelable = true
        // A transparent window background lets only the layout's own drawing show around the
        // content.
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window.setWindowAnimations(CommonRes.style.dialogStyleBottom)
        // Clearing the decor padding lets the MATCH_PARENT width reach the screen edges.
        window.decorView.setPadding(0, 0, 0, 0)
        val attributes = window.attributes
        // For example, a 2000 px screen gives 1180.0, and toInt below truncates any fraction.
        val screenHeight = ScreenUtils.getScreenHeight() * 0.59

        attributes?.gravity = Gravity.BOTTOM
        attributes?.width = WindowManager.LayoutParams.MATCH_PARENT
        attributes?.height = screenHeight.toInt()
        window.attributes = attributes
    }

    companion object {
    }
}
