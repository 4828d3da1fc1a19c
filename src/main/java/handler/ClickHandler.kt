package handler

/**
 * A tap on the name in a high-level gift message's notice style. That style names no user (its
 * caller passes no id), so there is no card to open: the tap is taken and nothing else happens.
 * [kind] is the caller's tap code.
 */
class ClickHandler(private val kind: Int) : () -> Unit {
    override fun invoke() {
    }
}
