package click

import android.view.View

/**
 * A click listener whose subclasses handle the click in onConfirmClick.
 */
abstract class ConfirmClickListener : View.OnClickListener {
    abstract fun onConfirmClick(view: View?)

    override fun onClick(v: View?) {
        onConfirmClick(v)
    }
}
