package com.dorlavo.star.room.utils

import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible

/** The room screens' shared styling of the bottom bar's mic queue entry. */
object RoomThemeUtils {

    /**
     * In mic-queue mode the number of waiting users shows while anyone waits; the queue icon is
     * activated while the current user waits for a seat and has none yet.
     */
    fun updateApplyMicView(
        tvQueue: TextView?,
        ivQueue: ImageView?,
        isWheatRowMode: Boolean,
        isHasMic: Boolean,
        isApply: Boolean,
        isHasApplyMember: Boolean,
        applyCount: Int
    ) {
        tvQueue?.isVisible = isWheatRowMode && isHasApplyMember
        tvQueue?.text = applyCount.toString()
        ivQueue?.isActivated = isApply && !isHasMic
    }
}
