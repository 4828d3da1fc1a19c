/*
 * Routes a text field's IME editor action to a search handler on one of four screens, casting the
 * stored target to the type that kind names and calling it. A true result tells the TextView that
 * the action was consumed.
 */
package com.lannolio.lite.home.search

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.lannolio.lite.login.country.CountrySelectNewFragment
import com.lannolio.lite.view.SearchEditView
import com.dorlavo.star.room.music.RoomMusicActivity

/**
 * Shared editor action listener; kind selects the screen that handles the action
 * (0 = SearchActivity, 1 = CountrySelectNewFragment, 2 = SearchEditView,
 * otherwise RoomMusicActivity) and target is that screen.
 */
class EditorActionRouter(val target: Any, val kind: Int) :
    TextView.OnEditorActionListener {
    override fun onEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean = when (kind) {
        // This branch also fires on a hardware Enter key, whose keyCode is read only when event is
        // non-null.
        0 -> if (actionId == EditorInfo.IME_ACTION_SEARCH || event?.keyCode == KeyEvent.KEYCODE_ENTER) {
            (target as SearchActivity).doSearch()
            true
        } else false
        1 -> if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            (target as CountrySelectNewFragment).performSearch(v.text.toString())
            true
        } else false
        2 -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) (target as SearchEditView).searchClick()
            // This returns false even after searchClick, so the editor's default action handling
            // still runs.
            false
        }
        else -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                val string = v.text.toString().trim()
                (target as RoomMusicActivity).viewModel.loadMusics(string)
                true
            } else false
        }
    }
}
