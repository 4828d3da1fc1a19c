/*
 * Returns the same fragment on every call, for use as a producer.
 */
package com.dorlavo.star.room.family_fragment

import androidx.fragment.app.Fragment

class ViewModelFragmentProvider(private val fragment: Fragment) : () -> Fragment {
  override fun invoke(): Fragment = fragment
}
