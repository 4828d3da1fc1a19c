/*
 * Ties animators to a view's lifetime by collecting them in a list stored as a view tag, and
 * cancels them all when the view leaves its window.
 */
package com.lannolio.lite.utils

import android.animation.Animator
import android.view.View
import obrinex.R as R_2
import java.util.ArrayList

class ViewUtils {
    companion object {
        /**
         * One shared stateless listener serves every view, and the state for each view lives only
         * in its tag.
         */
        private val sOnAttachStateChangeListener: View.OnAttachStateChangeListener =
            object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) {
                    // nothing
                }

                override fun onViewDetachedFromWindow(v: View) {
                    // Because the listener removes itself and clears the tag, a later attach
                    // starts with a fresh list.
                    v.removeOnAttachStateChangeListener(this)
                    val listeners =
                        v.getTag(R_2.id.view_animator_list) as? MutableList<Animator>
                    if (listeners != null) {
                        for (listener in listeners) {
                            listener.cancel()
                        }
                    }
                    v.setTag(R_2.id.view_animator_list, null)
                }
            }

        fun attachViewAndAnimator(view: View, animator: Animator) {
            view.addOnAttachStateChangeListener(
                sOnAttachStateChangeListener
            )
            // Reuses the view's existing list so that several animators can be registered on one
            // view.
            var listenerList = view.getTag(R_2.id.view_animator_list) as? MutableList<*>
            if (listenerList == null) {
                listenerList = ArrayList<Any?>()
            }
            (listenerList as MutableList<Animator?>).add(animator)
            view.setTag(R_2.id.view_animator_list, listenerList)
        }
    }
}
