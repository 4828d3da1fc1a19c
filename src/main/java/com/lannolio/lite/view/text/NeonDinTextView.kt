package com.lannolio.lite.view.text

import android.content.Context
import android.util.AttributeSet

/**
 * The neon text view used for DIN-styled numbers; it shines the same way as NeonTextView03.
 */
class NeonDinTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : NeonTextView03(context, attrs)
