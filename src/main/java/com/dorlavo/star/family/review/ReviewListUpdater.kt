/*
 * Acts as a callback that feeds one kind of event into the review activity's list, with the event
 * type picked by kind at construction. Kind 0 stores a search keyword on the review view model.
 * Kind 1 adds a new application, kind 2 updates an application's status, and any other kind
 * removes a cancelled application. Status updates and removals rewrite the cached review list,
 * keeping only its first four rows.
 */
package com.dorlavo.star.family.review

import com.lannolio.lite.CacheManager
import com.lannolio.lite.commom.base.viewGone
import com.lannolio.lite.commom.utils.HxhlLog
import com.lannolio.lite.data.FamilyReviewFreeBean

/**
 * Applies review list events to the activity's adapter; [kind] selects the event handled.
 */
class ReviewListUpdater(private val activity: FamilyReviewFreeActivity, private val kind: Int) : Function1<Any?, Unit> {
    /**
     * The payload is cast according to kind, so a payload of another type throws
     * ClassCastException.
     */
    override fun invoke(obj: Any?) {
        when (kind) {
            0 -> {
                val s = obj as String
                activity.getReviewViewModel().keyword = s
            }
            1 -> {
                val familyApplyJoinUpdateEvent = obj as FamilyReviewFreeBean?
                HxhlLog.d("会话事件回调 == familyApplyJoinUpdateEvent $familyApplyJoinUpdateEvent")
                val any =
                    activity.getUserAdapter().data.any { it?.applyId == familyApplyJoinUpdateEvent?.applyId }
                val emptyData = activity.getUserAdapter().data.isEmpty()
                // An application whose applyId is already listed is dropped, so a repeated event
                // adds no duplicate row.
                if (any) return
                // A row appended to an empty list also hides the empty-state layout; otherwise new
                // rows go on top at index 0.
                if (emptyData) {
                    activity.getUserAdapter().addData(familyApplyJoinUpdateEvent)
                    activity.mViewBinding.layoutEmpty.viewGone()
                } else {
                    activity.getUserAdapter().addData(0, familyApplyJoinUpdateEvent)
                }
            }
            2 -> {
                @Suppress("UNCHECKED_CAST")
                val familyApplyPassORRejectEvent = obj as Pair<Long, Int?>
                val index =
                    activity.getUserAdapter().data.indexOfFirst { it?.applyId == familyApplyPassORRejectEvent.first }
                // getOrNull turns an unmatched applyId (index -1) into a no-op instead of an index
                // error.
                activity.getUserAdapter().data.getOrNull(index)?.applyStatus =
                    familyApplyPassORRejectEvent.second
                if (index != -1) {
                    // For example, a match at index 6 of ten rows refreshes row 6, and the cache
                    // is rewritten with rows 0 to 3.
                    activity.getUserAdapter().notifyItemChanged(index)
                    // only the first four entries are cached
                    CacheManager.saveCache(
                        "cache_family_review_list",
                        activity.getUserAdapter().data.take(4)
                    )
                }
            }
            else -> {
                val familyApplyCancelEvent = obj as Long?
                val index =
                    activity.getUserAdapter().data.indexOfFirst { it?.applyId == familyApplyCancelEvent }
                // An unknown or null applyId leaves both the list and the cache unchanged.
                if (index != -1) {
                    activity.getUserAdapter().remove(index)
                    CacheManager.saveCache(
                        "cache_family_review_list",
                        activity.getUserAdapter().data.take(4)
                    )
                }
            }
        }
    }
}
