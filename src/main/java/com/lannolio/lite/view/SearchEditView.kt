/*
 * Builds a search bar from an inflated layout holding an input field, a clear icon and a search
 * button. The init step reads the XML attributes for hint, input type and background style, and
 * setListener then wires the controls. Each text change updates the clear icon and the button
 * state and is reported through textChangeListener. The search button and the keyboard's search
 * action both go through searchClick, which hides the keyboard before passing the text to
 * onSearchClickListener.
 */
package com.lannolio.lite.view

import android.content.Context
import android.text.Editable
import android.text.InputType
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.LinearLayout
import com.lannolio.lite.commom.base.getStrEdit
import com.lannolio.lite.commom.base.setOnClick
import com.lannolio.lite.commom.base.setOnDoubleClickListener
import com.lannolio.lite.commom.listener.MyTextWatcher
import com.lannolio.lite.commom.utils.CommonUtils
import com.lannolio.lite.commom.utils.KeyboardUtils
import com.lannolio.lite.commom.utils.ResUtils
import obrinex.CommonRes
import obrinex.databinding.ViewSearchEditBinding

class SearchEditView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0
) : LinearLayout(context, attrs, defStyleAttr, defStyleRes) {
    /**
     * Background style from search_bg_type; setListener matches 1 and 2, and any other value uses
     * the else branch.
     */
    private var type = 0
    var onSearchClickListener: ((String) -> Unit)? = null
    /**
     * A value of 1 selects TYPE_CLASS_NUMBER; every other value, including the default 0, gives
     * plain text.
     */
    private var inputType = 0
    var onClearInputListener: (() -> Unit)? = null
    var textChangeListener: ((String) -> Unit)? = null
    private lateinit var mBinding: ViewSearchEditBinding

    init {
        init(context, attrs, defStyleAttr)
    }

    private fun init(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        // attachToRoot is true, so the layout's views become children of this LinearLayout.
        mBinding = ViewSearchEditBinding.inflate(LayoutInflater.from(context),this,true)
        gravity = Gravity.CENTER_VERTICAL
        orientation = HORIZONTAL
        val typedArray = context.obtainStyledAttributes(attrs, CommonRes.styleable.SearchEditView)
        //设置搜索框提示文字
        val hint: String? =
            typedArray.getString(CommonRes.styleable.SearchEditView_search_edit_hint)
        //搜索框背景形状
        type = typedArray.getInt(CommonRes.styleable.SearchEditView_search_bg_type, 0)
        //搜索框输入类型
        inputType = typedArray.getInt(CommonRes.styleable.SearchEditView_search_input_type, 0)
        // All attribute values are copied out before the recycle, because the TypedArray must not
        // be used after it.
        typedArray.recycle()
        mBinding.etContent.hint = hint
        mBinding.etContent.inputType = if(inputType == 1) InputType.TYPE_CLASS_NUMBER else InputType.TYPE_CLASS_TEXT
        // With IME_ACTION_SEARCH the keyboard sends a search action, which the editor action
        // listener below handles.
        mBinding.etContent.imeOptions = EditorInfo.IME_ACTION_SEARCH
        setListener()
    }

    /**
     * This relies on mBinding and type, so it runs only at the end of init, after both are set.
     */
    private fun setListener() {
        when (type) {
            1 -> {
                background = ResUtils.getDrawable(obrinex.CommonRes.drawable.shape_bg_edit_18)
                mBinding.tvSearch.background =
                    ResUtils.getDrawable(obrinex.CommonRes.drawable.bg_login_status)
            }
            2 -> {
                background = ResUtils.getDrawable(obrinex.CommonRes.drawable.shape_swhite_r18)
                mBinding.tvSearch.background =
                    ResUtils.getDrawable(obrinex.CommonRes.drawable.bg_family_status)
            }
            else -> {
                background = ResUtils.getDrawable(obrinex.CommonRes.drawable.shape_bg_edit_18)
                mBinding.tvSearch.background =
                    ResUtils.getDrawable(obrinex.CommonRes.drawable.bg_login_status)
            }
        }

        //清除搜索
        mBinding.ivClear.setOnDoubleClickListener {
            // Clearing the text fires afterTextChanged first, so textChangeListener gets "" before
            // onClearInputListener runs.
            mBinding.etContent.text?.clear()
            onClearInputListener?.invoke()
        }

        //搜索事件
        mBinding.tvSearch.setOnDoubleClickListener { searchClick() }
        //点击输入框弹出键盘
        mBinding.etContent.setOnClick { showInput() }

        mBinding.etContent.addTextChangedListener(object : MyTextWatcher() {
            override fun afterTextChanged(s: Editable?) {
                if (s != null) {
                    // For example, typing "a" shows the clear icon and enables the search button,
                    // and deleting it hides and disables them again.
                    mBinding.ivClear.visibility = if (s.toString().isEmpty()) GONE else VISIBLE
                    mBinding.tvSearch.isEnabled = s.toString().isNotEmpty()
                    textChangeListener?.invoke(s.toString())
                }
            }

        })
        mBinding.etContent.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                searchClick()
            }
            // Returning false leaves the action unconsumed, so the editor's default handling still
            // runs after searchClick.
            false
        }
    }

    internal fun searchClick() {
        KeyboardUtils.hideSoftInput(this)
        // The text is read when the 200 ms delay ends, not at the click, so edits made during that
        // time are included.
        postDelayed({ onSearchClickListener?.invoke(mBinding.etContent.getStrEdit()) }, 200)
    }
    fun getContent(): String = CommonUtils.getStrEditView(mBinding.etContent)
    fun getEditText(): EditText = mBinding.etContent

    fun getOriginalContent(): String{
        // Returns the raw field text, or an empty string when the Editable is null.
        return mBinding.etContent.text?.toString() ?: ""
    }

    fun setContent(content: String) {
        // setText also fires afterTextChanged, so text set from code reaches textChangeListener
        // too.
        mBinding.etContent.setText(content)
    }

    fun showInput() {
        // Clearing focus first means focus is requested again even when the field already has it,
        // before the keyboard is shown.
        mBinding.etContent.clearFocus()
        mBinding.etContent.requestFocus()
        KeyboardUtils.showSoftInput(mBinding.etContent)
    }

}
