/*
 * Builds a rounded input field from an inflated layout that holds an EditText, a clear icon and a
 * show/hide password icon. A text watcher shows the clear icon only while there is text. It also
 * calls emptyContentListener each time the text ends up empty, whether from typing, the clear icon
 * or setContent(""). Callers switch the border between error and normal drawables with
 * setErrorStatus and setNormalStatus.
 */
package com.lannolio.lite.login.view

import android.content.Context
import android.text.Editable
import android.text.method.DigitsKeyListener
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import com.lannolio.lite.commom.base.setOnDoubleClickListener
import com.lannolio.lite.commom.listener.MyTextWatcher
import com.lannolio.lite.commom.utils.CommonUtils
import com.lannolio.lite.commom.utils.ResUtils
import com.lannolio.lite.login.ResourceIds
import com.lannolio.lite.login.databinding.ViewLoginEditBinding
import obrinex.CommonRes

class LoginEditView : LinearLayout {
    private lateinit var mBinding: ViewLoginEditBinding
    /**
     * Called from afterTextChanged on every change that leaves the field empty, so it can fire
     * more than once.
     */
    var emptyContentListener: (() -> Unit)? = null

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : this(
        context,
        attrs,
        defStyleAttr,
        0
    )

    /**
     * Every shorter constructor chains to this one, so init runs exactly once, and mBinding is set
     * before any other member can use it.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(
        context,
        attrs,
        defStyleAttr,
        defStyleRes
    ) {
        init(context, attrs, defStyleAttr)
    }

    private fun init(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        // attachToRoot is true, so the layout's views become children of this LinearLayout.
        mBinding = ViewLoginEditBinding.inflate(LayoutInflater.from(context), this, true)
        background = ResUtils.getDrawable(CommonRes.drawable.shape_sf3f3f6_r22)
        mBinding.ivHide.setOnClickListener { onHideClick() }

        mBinding.ivClear.setOnDoubleClickListener { onClearClick() }

        mBinding.etContent.addTextChangedListener(object : MyTextWatcher() {
            override fun afterTextChanged(s: Editable?) {
                s?.let {
                    // This check and the one on the next line test the same thing: whether the
                    // edited text is empty.
                    mBinding.ivClear.visibility = if (s.toString().isEmpty()) View.GONE else View.VISIBLE
                    if (it.isEmpty()) emptyContentListener?.invoke()
                }
            }
        })
    }

    /**
     * Null or empty input keeps the current key listener. Otherwise only the given characters can
     * be typed. Setting a key listener also changes the EditText's input type to match that
     * listener.
     */
    fun setDigits(charList: String?) {
        if (!charList.isNullOrEmpty()) {
            mBinding.etContent.keyListener = DigitsKeyListener.getInstance(charList)
        }
    }

    fun setHint(hint: String?) {
        if (!hint.isNullOrEmpty()) {
            mBinding.etContent.hint = hint
        }
    }
    val editText: EditText
        get() = mBinding.etContent

    /**
     * This is the raw text, or "" when the EditText has no text. getContent passes the text
     * through CommonUtils.getStrEditView instead.
     */
    val originalContent: String
        get() = mBinding.etContent.text?.toString() ?: ""

    fun getContent(): String {
        return CommonUtils.getStrEditView(mBinding.etContent)
    }
    fun setErrorStatus() {
        this.background = ResUtils.getDrawable(ResourceIds.drawable.bg_red_line_rectangle_8)
    }
    fun setNormalStatus() {
        this.background = ResUtils.getDrawable(ResourceIds.drawable.bg_line_rectangle_8)
    }
    fun setContent(content: String) {
        mBinding.etContent.setText(content)
    }

    /**
     * show starts as false, so the first tap on ivHide switches to plain text.
     */
    private var show = false

    // Toggles between showing the password in plain text and masking it
    private fun onHideClick() {
        show = !show
        if (show) {
            mBinding.ivHide.setImageResource(CommonRes.drawable.ic_password_pre)
            mBinding.etContent.transformationMethod = HideReturnsTransformationMethod.getInstance()
        } else {
            mBinding.ivHide.setImageResource(CommonRes.drawable.ic_password_nor)
            mBinding.etContent.transformationMethod = PasswordTransformationMethod.getInstance()
        }
    }

    /**
     * Clearing fires afterTextChanged, which hides ivClear and calls emptyContentListener.
     */
    private fun onClearClick() {
        mBinding.etContent.text?.clear()
    }
}
