/*
 * Shows the country picker as a dialog anchored to the bottom of the screen, at full screen width
 * and 70% of screen height. It places a CountrySelectFragment inside its content view, passes a
 * picked country to mSelectCallback and then dismisses itself. onStart gives the window a white
 * background with rounded corners, and the back icon closes the dialog without a selection.
 */
package com.lannolio.lite.login.country

import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.lannolio.lite.commom.base.BaseDialogFragment
import com.lannolio.lite.commom.base.getDp
import com.lannolio.lite.commom.utils.ProvideDrawableUtil
import com.lannolio.lite.commom.utils.WindowUtils
import com.lannolio.lite.data.Country
import com.lannolio.lite.login.R
import com.lannolio.lite.login.databinding.DialogCountrySelectBinding

class CountrySelectDialog : BaseDialogFragment<DialogCountrySelectBinding>() {
    /**
     * Set by the caller before the dialog is shown; while it is null, picking a country only
     * dismisses the dialog.
     */
    var mSelectCallback: ((Country) -> Unit)? = null

    init {
        // Both sizes become 0 when displayMetrics is null; for example, a 1920 px tall screen
        // gives a height of 1344 px.
        dialogWidth = WindowUtils.displayMetrics?.widthPixels ?: 0
        dialogHeight = ((WindowUtils.displayMetrics?.heightPixels ?: 0) * (0.7f)).toInt()
        gravity = Gravity.BOTTOM
    }


    override fun getLayoutId(): Int = R.layout.dialog_country_select

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // The fragment goes into R.id.content in this dialog's own view, so the child fragment
        // manager is used.
        childFragmentManager.beginTransaction()
            .replace(R.id.content, CountrySelectFragment().apply {
                // The callback is chained so that the caller is told about the pick first, and
                // only then is the dialog dismissed.
                selectCallback = {
                    mSelectCallback?.invoke(it)
                    dismiss()
                }
            })
            .commit()
        return view
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.run {
            // The 12 dp radius is converted to pixels and passed as the first two corner values,
            // with 0 for the last two.
            val radius = getDp(12)
            setBackgroundDrawable(
                ProvideDrawableUtil.provideSoildHalfDrawable(
                    Color.WHITE,
                    radius,
                    radius,
                    0, 0
                )
            )
            // Gravity is also set on the window itself so the dialog stays at the bottom.
            gravity = Gravity.BOTTOM
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The back icon dismisses the dialog without invoking mSelectCallback.
        binding.ivBack.setOnClickListener {
            dismiss()
        }
    }
}
