/*
 * Fragment base that fixes the layout id at zero and shares an activity-scoped view model.
 */
package com.dorlavo.star.room.base

import androidx.fragment.app.activityViewModels
import androidx.viewbinding.ViewBinding
import com.lannolio.lite.commom.base.vb.BaseVBFragment
import com.dorlavo.star.room.ApartmentMainViewModel

@Deprecated("")
open class BaseRoomFragment<VB : ViewBinding> : BaseVBFragment<VB>() {

    /**
     * Lazily taken from the host activity, so fragments there share one instance.
     */
    val apartmentMainViewModel: ApartmentMainViewModel by activityViewModels()

    final override fun getLayoutId(): Int {
        return 0
    }
}
