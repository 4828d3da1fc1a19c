package com.lannolio.lite.view.text

import android.graphics.Color

// The shine styles the neon text views and NeonTextViewUtils pick by level: each a gradient that
// sweeps across the text (the colours run from start to end, location gives their stops).
private fun shine(vararg colors: String) = ShineColorData(
    colors.map { Color.parseColor(it) }.toIntArray(),
    FloatArray(colors.size) { if (colors.size == 1) 0f else it / (colors.size - 1f) }
)

// Nickname styles, VIP levels 1-5
val binmoShineStyle1 = shine("#7FD3FF", "#FFFFFF", "#7FD3FF")
val binmoShineStyle2 = shine("#7CF29A", "#FFFFFF", "#7CF29A")
val binmoShineStyle3 = shine("#C58BFF", "#FFFFFF", "#C58BFF")
val binmoShineStyle4 = shine("#FFB347", "#FFFFFF", "#FFB347")
val binmoShineStyle5 = shine("#FF5C7A", "#FFE36E", "#FF5C7A")

// ID styles, levels 1-10 (1-3 show their first colour flat)
val binmoIdShineStyle1 = shine("#4FC3F7", "#FFFFFF", "#4FC3F7")
val binmoIdShineStyle2 = shine("#66BB6A", "#FFFFFF", "#66BB6A")
val binmoIdShineStyle3 = shine("#AB47BC", "#FFFFFF", "#AB47BC")
val binmoIdShineStyle4 = shine("#29B6F6", "#E1F5FE", "#29B6F6")
val binmoIdShineStyle5 = shine("#26A69A", "#E0F2F1", "#26A69A")
val binmoIdShineStyle6 = shine("#7E57C2", "#EDE7F6", "#7E57C2")
val binmoIdShineStyle7 = shine("#FFA726", "#FFF3E0", "#FFA726")
val binmoIdShineStyle8 = shine("#EF5350", "#FFEBEE", "#EF5350")
val binmoIdShineStyle9 = shine("#EC407A", "#FFD54F", "#EC407A")
val binmoIdShineStyle10 = shine("#FFD700", "#FF4081", "#7C4DFF", "#FFD700")
