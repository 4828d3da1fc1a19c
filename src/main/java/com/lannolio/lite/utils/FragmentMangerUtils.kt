/*
 * Wraps FragmentManager calls with null and duplicate guards: it adds or re-shows fragments by
 * tag, shows dialog fragments once, finds a fragment by class and removes fragments by tag. Most
 * methods do nothing when the manager is null, so callers can pass one from a host that may be
 * gone. Each transaction ends in commit(), which schedules it to run after the call returns. A tag
 * lookup in a later call therefore only sees fragments whose transactions have already run.
 */
package com.lannolio.lite.utils

import android.app.Activity
import android.text.TextUtils
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.core.text.TextUtilsCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.lannolio.lite.commom.base.BaseBDDialogFragment
import com.lannolio.lite.commom.utils.SystemUtils

object FragmentMangerUtils {

    /**
     * Does nothing when the manager is null or the tag is null or empty. If no fragment carries
     * the tag yet, the given fragment is added to containerId under that tag. Otherwise a show
     * transaction runs on the given fragment, which undoes an earlier hide. The fragment must be
     * non-null on either path, or the !! throws.
     */
    fun addFragment(manager: FragmentManager?, containerId: Int, fragment: Fragment?, tag: String?) {
        if (manager != null) {
            if (!TextUtils.isEmpty(tag)) {
                if (manager.findFragmentByTag(tag) == null) {
                    manager.beginTransaction().add(containerId, fragment!!, tag).commit()
                } else {
                    manager.beginTransaction().show(fragment!!).commit()
                }
            }
        }
    }

    /**
     * Dismisses the dialog fragment through its own dismissDialogFragment and then drops it from
     * the list returned by manager.fragments; no removal transaction is built here.
     */
    fun clear(fragment: BaseBDDialogFragment<*>?, manager: FragmentManager?) {
        if (manager != null) {
            val is_hidden = fragment?.isHidden ?: true
            fragment?.dismissDialogFragment()
            if (fragment != null) {
                val is_remove = manager.isDestroyed()
                val is_add = manager.fragments.contains(fragment)
                manager.fragments.remove(fragment)
            }
        }
    }

    /**
     * Matches on the exact runtime class name, so a subclass of clazz does not match. Returns the
     * first match in the manager's current fragment order, or null when either argument is null or
     * nothing matches.
     */
    fun findFragment(manager: FragmentManager?, clazz: Class<*>?): Fragment? {
        if (manager != null && clazz != null) {
            manager.fragments.forEach {
                if (it::class.java.name == clazz.name) {
                    return it
                }
            }
            return null
        }
        return null
    }


    /**
     * Runs nextListener only when the activity passes SystemUtils.checkIsSafe and this same
     * fragment instance is in the manager's list and not hidden. An absent fragment counts as not
     * visible, because the safe call yields null rather than false.
     */
    fun isVisible(activity: Activity?, manager: FragmentManager?, fragment: Fragment, nextListener: () -> Unit) {
        if (activity != null && manager != null) {
            if (SystemUtils.checkIsSafe(activity)) {
                val isRemoving = manager.isDestroyed()
                val isAdd = manager.fragments.contains(fragment)
                if (manager.fragments.find { it == fragment }?.isHidden == false) {
                    nextListener()
                }
            }
        }
    }

    /**
     * Shows the dialog only if this instance is not added and no fragment holds the tag, which
     * keeps repeated calls, such as a double tap, from stacking two copies under one tag.
     */
    fun show(fragment: AppCompatDialogFragment?, manager: FragmentManager?, tag: String?) {
        if (fragment != null && manager != null) {
            if (!fragment.isAdded) {
                if (manager.findFragmentByTag(tag) == null) {
                    fragment.show(manager, tag)
                }
            }
        }
    }


    /**
     * Unlike show, this skips the tag check and uses showNow, which runs the transaction at once,
     * so the dialog is attached when this returns.
     */
    fun showNow(fragment: AppCompatDialogFragment?, manager: FragmentManager?, tag: String?) {
        if (fragment != null && manager != null) {
            if (!fragment.isAdded) {
                fragment.showNow(manager, tag)
            }
        }
    }

    /**
     * Runs the dialog-specific clear first, then removes whatever fragment holds the tag in a
     * separate transaction. Exceptions are printed and swallowed, such as the
     * IllegalStateException that commit throws after the host has saved its state.
     */
    fun clear(fragment: BaseBDDialogFragment<*>?, tag: String, manager: FragmentManager?) {
        if (manager != null) {
            clear(fragment, manager)
            try {
                val isDestroyed = manager.isDestroyed()
                val f = manager.findFragmentByTag(tag)
                if (f != null) {
                    manager.beginTransaction().remove(f).commit()
                }
            } catch (e: IllegalStateException) {
                e.printStackTrace()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Takes a non-null manager. A new fragment is added with a back stack entry, so Back removes
     * it again; an existing tag only shows the given fragment, without a back stack entry.
     */
    fun addFragmentAddToBackStack(fragmentManager: FragmentManager, containerId: Int, fragment: Fragment, tag: String) {
        if (fragmentManager.findFragmentByTag(tag) == null) {
            fragmentManager.beginTransaction().add(containerId, fragment, tag).addToBackStack(null).commit()
        } else {
            fragmentManager.beginTransaction().show(fragment).commit()
        }
    }

    /**
     * Hides hideFragment and either adds showFragment under setTag or shows the fragment already
     * holding setTag. Both happen in one transaction put on the back stack, so Back reverses the
     * hide and the show together.
     */
    fun addAndHideOlderFragmentAddToBackStackWithAnimate(fm: FragmentManager, containerId: Int, showFragment: Fragment, setTag: String, hideFragment: Fragment) {
        val isRtl = TextUtilsCompat.getLayoutDirectionFromLocale(java.util.Locale.getDefault()) == android.view.View.LAYOUT_DIRECTION_RTL

        val to = fm.findFragmentByTag(setTag)
        if (to == null) {
            fm.beginTransaction().run {
                hide(hideFragment)
                add(containerId, showFragment, setTag)
                addToBackStack(null)
                commit()
            }
        } else {
            fm.beginTransaction().run {
                hide(hideFragment)
                show(to)
                addToBackStack(null)
                commit()
            }
        }
    }

    /**
     * Same tag-based removal as the three-argument clear, without dismissing a dialog first.
     */
    fun clear(tag: String, manager: FragmentManager?) {
        if (manager != null) {
            try {
                val isDestroyed = manager.isDestroyed()
                val f = manager.findFragmentByTag(tag)
                if (f != null) {
                    manager.beginTransaction().remove(f).commit()
                }
            } catch (e: IllegalStateException) {
                e.printStackTrace()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

}
