/*
 * Holds a FaceViewModel scoped to a BaseRoomActivity and starts loading the custom face list as
 * soon as it is attached. getInstance returns one shared, lazily built instance, while create
 * builds a new one on each call. viewModel stays null until attach runs and is cleared again on
 * that activity's destroy.
 */
package com.dorlavo.star.room.inputFunction

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import com.dorlavo.star.room.BaseRoomActivity

class FaceController private constructor() : DefaultLifecycleObserver {
    companion object {
        private val INSTANCE: FaceController by lazy(
            LazyThreadSafetyMode.SYNCHRONIZED
        ) { FaceController() }

        @JvmStatic
        fun getInstance(): FaceController {
            return INSTANCE
        }

        @JvmStatic
        fun create(): FaceController {
            return FaceController()
        }
    }

    private var activity: BaseRoomActivity? = null
    var viewModel: FaceViewModel? = null

    fun attach(activity: BaseRoomActivity) {
        this.activity = activity
        activity.lifecycle.addObserver(this)
        this.viewModel = ViewModelProvider(activity).get(FaceViewModel::class.java)
        viewModel?.loadCustomFaceList()
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        // A different activity's destroy leaves the current references untouched, so it can't
        // clear a newer attachment.
        if (owner == activity) {
            viewModel = null
            activity = null
            owner.lifecycle.removeObserver(this)
        }
    }

}
