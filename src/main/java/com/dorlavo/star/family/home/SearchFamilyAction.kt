/*
 * A string callback for family search: kind 0 reloads the list and ignores the text, and any other
 * kind stores the text as the view model's keyword.
 */
package com.dorlavo.star.family.home

class SearchFamilyAction(
    val activity: SearchFamilyActivity,
    val kind: Int,
) : (String) -> Unit {
    override fun invoke(content: String) {
        when (kind) {
            0 -> activity.loadPage(activity.getRefreshView(), true)
            else -> activity.viewModelLazy.keyword = content
        }
    }
}
