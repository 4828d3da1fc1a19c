package com.lannolio.lite.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.graphics.Color
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

/**
 * A bottom list of choices with an optional message on top and a cancel button. A tap on a
 * choice closes the dialog, then runs the choice.
 */
class CommonPopupDialog @JvmOverloads constructor(
    context: Context,
    private val title: String? = "",
    private val items: List<ButtonItem> = emptyList(),
    private val cancelText: String? = null,
) : Dialog(context) {

    constructor(context: Context, data: List<ButtonItem>, title: String? = "") :
        this(context, title, data, null)

    constructor(context: Context, buttonItems: List<ButtonItem>, title: String?, cancelText: String?) :
        this(context, title, buttonItems, cancelText)

    constructor(context: Context, buttons: ArrayList<ButtonItem>) : this(context, "", buttons, null)

    init {
        val density = context.resources.displayMetrics.density
        val padding = (16 * density).toInt()
        val root = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setBackgroundColor(Color.WHITE)
        }
        fun row(text: CharSequence?, color: Int) = TextView(context).apply {
            this.text = text
            gravity = Gravity.CENTER
            setTextColor(color)
            textSize = 16f
            setPadding(padding, padding, padding, padding)
        }
        if (!title.isNullOrEmpty()) root.addView(row(title, Color.GRAY))
        for (item in items) {
            root.addView(row(item.text, Color.BLACK).apply {
                setOnClickListener {
                    dismiss()
                    item.onClick?.onClick()
                }
            })
        }
        val cancel = row(cancelText?.takeIf { it.isNotEmpty() } ?: context.getString(android.R.string.cancel), Color.DKGRAY)
        cancel.setOnClickListener { dismiss() }
        root.addView(cancel)
        setContentView(root)
        window?.apply {
            setGravity(Gravity.BOTTOM)
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }
}
