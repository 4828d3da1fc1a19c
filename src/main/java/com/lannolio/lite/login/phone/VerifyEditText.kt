package com.lannolio.lite.login.phone

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.util.AttributeSet
import android.view.Gravity
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.lannolio.lite.commom.utils.MultiLanguageUtils
import com.lannolio.lite.login.R

import kotlin.math.min

/**
 * Verification code input made of a hidden `EditText` and one `TextView` per character.
 */
class VerifyEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private companion object {
        /**
         * The minimum number of boxes shown.
         */
        const val MIN_ITEM_COUNT = 2

        /**
         * The default number of data input boxes is 4.
         */
        const val DEFAULT_ITEM_COUNT = 4

        /**
         * The default width of each entry box,
         */
        const val DEFAULT_ITEM_WIDTH = 100

        /**
         * The default gap of each entry box.
         */
        const val DEFAULT_ITEM_MARGIN = 50

        /**
         * Each default text size.
         */
        const val DEFAULT_ITEM_TEXT_SIZE = 14

        /**
         * How long a typed password character stays visible, in milliseconds.
         */
        const val DEFAULT_PASSWORD_VISIBLE_TIME = 200

        /**
         * Initial number of input boxes before the attributes are read.
         */
        const val MAX_BATCH_INPUT_COUNT = 5

        /**
         * Delay before the soft keyboard is shown after the view is attached.
         */
        const val KEYBOARD_SHOW_DELAY_MS = 500L
    }

    /**
     * Normal background.
     */
    private var drawableNormal: Drawable? = null

    /**
     * Selected background.
     */
    private var drawableSelected: Drawable? = null

    /**
     * Hidden `EditText` that receives the input.
     */
    private lateinit var editText: EditText

    /**
     * The input callback listener.
     */
    private var inputCompleteListener: InputCompleteListener? = null

    /**
     * The number of input boxes.
     */
    private var countNum = MAX_BATCH_INPUT_COUNT

    /**
     * The collection of input boxes.
     */
    private val textViewList = mutableListOf<TextView>()

    /**
     * Pending runnables that mask each password item again.
     */
    private val passwordRunnables = mutableMapOf<TextView, Runnable>()

    /**
     * Shows the soft keyboard.
     */
    private val showKeyboardRunnable = Runnable { showSoftKeyboard() }

    /**
     * Called with the full text once its length reaches the box count.
     */
    interface InputCompleteListener {
        fun complete(content: String)
    }

    init {
        initView(attrs)
    }

    /**
     * Gets a `TextWatch` listener that handles the input.
     *
     * @param hasPassword Whether the input is shown as a password.
     * @param passwordVisibleTime The time a password character stays visible before it is masked.
     * @return `TextWatch` instance.
     */
    private fun createTextWatcher(
        hasPassword: Boolean, passwordVisibleTime: Int
    ): TextWatcher {
        return object : TextWatcher {

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s == null) {
                    return
                }
                // Any exception while filling boxes is printed and swallowed, so the completion
                // check below still runs.
                try {
                    // In Arabic the boxes are mirrored, so a change at position start fills from
                    // the right; with countNum 4, start 0 goes to box 3.
                    var textIndex = if (MultiLanguageUtils.fetchLanguageType() == "ar") {
                        countNum - start - 1
                    } else {
                        start
                    }
                    // Indexes outside the box list are ignored instead of throwing.
                    if ((textIndex >= 0) && (textIndex < textViewList.size)) {
                        // A paste or autofill into an empty field arrives as one change at start 0
                        // with several characters; each character goes to its own box, capped at
                        // the box count.
                        if ((start == 0) && (before == 0) && (s.length > 1)) {
                            /* Batch input */
                            for ((index, item) in s.toString().toCharArray().withIndex()) {
                                if (index < textViewList.size) {
                                    // Mirrored in Arabic, as for typed input.
                                    val boxIndex = if (MultiLanguageUtils.fetchLanguageType() == "ar") {
                                        countNum - index - 1
                                    } else {
                                        index
                                    }
                                    setContentToTextView(
                                        "$item",
                                        textViewList[boxIndex],
                                        hasPassword,
                                        passwordVisibleTime
                                    )
                                }
                            }
                        } else {
                            val editText = textViewList[textIndex]
                            // before == 0 means characters were added; otherwise characters were
                            // removed, so the box at textIndex is emptied and given the normal
                            // background.
                            if (before == 0) {
                                // Input, set content.
                                setContentToTextView(
                                    s.subSequence(start, s.length),
                                    editText,
                                    hasPassword,
                                    passwordVisibleTime
                                )
                            } else {
                                // Delete, clear content.
                                editText.text = ""
                                setTextViewBackground(editText, drawableNormal)
                            }
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // The listener receives the whole hidden text each time its length equals the box
                // count.
                if (s.length == textViewList.size) {
                    // Input complete event.
                    inputCompleteListener?.complete(s.toString())
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun afterTextChanged(s: Editable?) {}
        }
    }

    /**
     * Default initialization.
     *
     * @param attrs The supported config properties of the `AttributeSet`.
     */
    @SuppressLint("CustomViewStyleable")
    private fun initView(attrs: AttributeSet?) {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.verify_EditText)
        // Get background picture.
        drawableNormal =
            typedArray.getDrawable(R.styleable.verify_EditText_verify_background_normal)
        drawableSelected =
            typedArray.getDrawable(R.styleable.verify_EditText_verify_background_selected)
        // Text color, length, type, visible time, width and height.
        val textColor = typedArray.getColor(
            R.styleable.verify_EditText_verify_textColor,
            ContextCompat.getColor(context, android.R.color.black)
        )
        countNum = typedArray.getInt(R.styleable.verify_EditText_verify_count, DEFAULT_ITEM_COUNT)
        // Fewer than two boxes is raised to MIN_ITEM_COUNT; this count also sets the length filter
        // and the number of TextViews created.
        if (countNum < MIN_ITEM_COUNT) {
            countNum = MIN_ITEM_COUNT
        }
        val inputType = typedArray.getInt(
            R.styleable.verify_EditText_verify_inputType,
            InputType.TYPE_CLASS_NUMBER
        )
        val passwordVisibleTime = typedArray.getInt(
            R.styleable.verify_EditText_verify_password_visible_time,
            DEFAULT_PASSWORD_VISIBLE_TIME
        )
        val itemWidth = typedArray.getDimension(
            R.styleable.verify_EditText_verify_width,
            DEFAULT_ITEM_WIDTH.toFloat()
        ).toInt()
        val itemHeight = typedArray.getDimension(
            R.styleable.verify_EditText_verify_height, 0f
        ).toInt()
        val itemMargin = typedArray.getDimension(
            R.styleable.verify_EditText_verify_margin,
            DEFAULT_ITEM_MARGIN.toFloat()
        ).toInt()
        // The dimension comes back in pixels and is converted to sp, the unit the TextView
        // textSize property takes; with scaledDensity 2, the 14 sp default becomes 28 px and back
        // to 14 sp.
        val textSize = px2sp(
            typedArray.getDimension(
                R.styleable.verify_EditText_verify_textSize,
                sp2px(DEFAULT_ITEM_TEXT_SIZE.toFloat()).toFloat()
            )
        )
        val hasPassword = typedArray.getBoolean(R.styleable.verify_EditText_verify_password, false)
        // Instantiate the EditText, set the attribute, set the
        // event watch, and keep the instance in the memory.
        typedArray.recycle()
        // The TypedArray is recycled before this point, so every attribute has to be read above.
        editText = EditText(context).apply {
            this.inputType = inputType
            // A 1x1 size keeps the EditText able to take focus and input while the user sees only
            // the boxes.
            layoutParams = LayoutParams(1, 1)
            isCursorVisible = false
            background = null
            // The length filter holds typed text to countNum characters, matching the number of
            // boxes.
            filters = arrayOf<InputFilter>(InputFilter.LengthFilter(countNum))
            addTextChangedListener(createTextWatcher(hasPassword, passwordVisibleTime))
        }
        addView(editText)
        // Clicking the view focuses the input and shows the keyboard.
        setOnClickListener {
            editText.requestFocus()
            showSoftKeyboard()
        }
        // Cycle create `TextView` input box.
        for (index in 0 until countNum) {
            val item = TextView(context).apply {
                this.textSize = textSize.toFloat()
                this.gravity = Gravity.CENTER
                setTextColor(textColor)
                layoutParams = LayoutParams(
                    itemWidth,
                    if (itemHeight == 0) {
                        LayoutParams.WRAP_CONTENT
                    } else {
                        itemHeight
                    }
                ).apply {
                    // Half the margin on each side gives a full itemMargin between neighbours;
                    // with 50 px, boxes are 50 px apart and 25 px from the ends.
                    rightMargin = itemMargin / 2
                    leftMargin = itemMargin / 2
                }
                setTextViewBackground(this, drawableNormal)
            }
            addView(item)
            textViewList.add(item)
        }
    }

    private fun px2sp(pxValue: Float): Int {
        val scale = resources.displayMetrics.scaledDensity
        // Adding 0.5 before truncating rounds to nearest; 29 px at scaledDensity 2 gives 14.5 +
        // 0.5, so 15.
        return ((pxValue / scale) + 0.5f).toInt()
    }

    private fun sp2px(spValue: Float): Int {
        val scale = resources.displayMetrics.scaledDensity
        return ((spValue * scale) + 0.5f).toInt()
    }

    /**
     * Bind the content to `TextView`.
     *
     * @param str The content to bind.
     * @param textView The `TextView` to bind the content to.
     * @param hasPassword Whether the password is masked.
     * @param passwordVisibleTime The time the password is visible before it is hidden.
     */
    private fun setContentToTextView(
        str: CharSequence, textView: TextView, hasPassword: Boolean,
        passwordVisibleTime: Int
    ) {
        textView.text = str
        if (hasPassword) {
            // The character is shown plainly for passwordVisibleTime milliseconds, then the posted
            // runnable masks it.
            textView.transformationMethod = HideReturnsTransformationMethod.getInstance()
            // Typing into a box again cancels its earlier pending mask, so at most one mask
            // runnable per box is pending.
            val passRunnable = passwordRunnables.remove(textView)
            if (passRunnable != null) {
                textView.removeCallbacks(passRunnable)
            }
            // Masks the character again once the visible time has passed.
            val newRetryRunnable = Runnable {
                passwordRunnables.remove(textView)
                // After detach the mask is not applied; onDetachedFromWindow also cancels pending
                // runnables.
                if (textView.isAttachedToWindow) {
                    textView.transformationMethod = PasswordTransformationMethod.getInstance()
                }
            }
            passwordRunnables[textView] = newRetryRunnable
            textView.postDelayed(newRetryRunnable, passwordVisibleTime.toLong())
        }
        setTextViewBackground(textView, drawableSelected)
    }

    /**
     * Set the background to `TextView`.
     *
     * @param textView The `TextView` that needs the background.
     * @param drawable The `Drawable` to set; nothing is set when it is null.
     */
    private fun setTextViewBackground(textView: TextView, drawable: Drawable?) {
        // A null drawable leaves the current background as it is.
        if (drawable != null) {
            textView.background = drawable
        }
    }

    /**
     * Shows the soft keyboard for the hidden `EditText`.
     */
    private fun showSoftKeyboard() {
        val inputManager = (context.getSystemService(Context.INPUT_METHOD_SERVICE)
                as? InputMethodManager)
        // Nothing happens if the input method service is unavailable.
        inputManager?.showSoftInput(editText, InputMethodManager.SHOW_FORCED)
    }

    /**
     * Add an input callback.
     *
     * @param listener The listener called when the input is complete.
     */
    fun addInputCompleteListener(listener: InputCompleteListener) {
        inputCompleteListener = listener
        // Notify at once if the input is already complete.
        val content = editText.text?.toString() ?: ""
        // A listener added after the code is already filled still gets a callback at once.
        if (content.length == textViewList.size) {
            listener.complete(content)
        }
    }

    /**
     * Clear all input content.
     */
    fun clearContent() {
        // Clearing the hidden text also passes through the watcher; the boxes are then reset
        // directly as well.
        editText.setText("")
        for (item in textViewList) {
            item.text = ""
            setTextViewBackground(item, drawableNormal)
        }
    }

    /**
     * Gets the content of the input box.
     *
     * @return The input content, or an empty string.
     */
    fun getContent(): String = editText.text?.toString() ?: ""

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Show the keyboard after a short delay.
        editText.removeCallbacks(showKeyboardRunnable)
        // Removing first keeps only one pending show if the view is attached again before the
        // delay ends.
        editText.postDelayed(showKeyboardRunnable, KEYBOARD_SHOW_DELAY_MS)
    }

    override fun onDetachedFromWindow() {
        editText.removeCallbacks(showKeyboardRunnable)
        // Pending mask runnables are cancelled, their boxes masked at once and the map emptied, so
        // none run on a detached view and a reattach starts empty.
        for ((item, retry) in passwordRunnables) {
            item.removeCallbacks(retry)
            item.transformationMethod = PasswordTransformationMethod.getInstance()
        }
        passwordRunnables.clear()
        super.onDetachedFromWindow()
    }

    /**
     * Set the default input content.
     *
     * @param content The content.
     */
    fun setDefaultContent(content: String) {
        val listener = inputCompleteListener
        inputCompleteListener = null
        this.editText.setText(content)
        inputCompleteListener = listener
        this.editText.requestFocus()
        // Fill the boxes directly.
        val textLength = min(content.length, this.textViewList.size)
        for (index in 0 until textLength) {
            val item = this.textViewList[index]
            item.text = content[index].toString()
            this.setTextViewBackground(item, drawableSelected)
        }
        for (index in textLength until this.textViewList.size) {
            val item = this.textViewList[index]
            item.text = ""
            this.setTextViewBackground(item, drawableNormal)
        }
        if (textLength == this.textViewList.size) {
            inputCompleteListener?.complete(content.substring(0, textLength))
        }
    }
}
