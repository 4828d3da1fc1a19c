/*
 * Fills the recent-accounts strip on the login screen from a cached account list and picks one of
 * three layouts by the list's size. A caller invokes the instance as a suspend function. It waits
 * for the lifecycle, then reaches the views and the click callback through loginDelegate.delegate,
 * and takes the dp52 size and checkLastTimeX from loginDelegate itself. Each avatar it shows gets
 * its image from GlideUtils and a handler that passes that entry's accountName to onLastClick. The
 * enlarged avatar is handed with imgLastTime to checkLastTimeX once both views are laid out.
 */
package com.lannolio.lite.login.delegate

import androidx.core.view.doOnLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.withStarted
import com.lannolio.ksa.user.core.api.data.cache.KSALastAccountInfo
import com.lannolio.lite.commom.base.setOnDoubleClickListener
import com.lannolio.lite.commom.base.viewGone
import com.lannolio.lite.commom.base.viewVisible
import com.valtavel.media.glide.GlideUtils

/**
 * Shows up to three recently used accounts once [owner] has reached the started state.
 */
class LastLoginListLaunch(
    private val owner: LifecycleOwner,
    private val loginDelegate: LoginActivityDelegate,
    private val info: KSALastAccountInfo
) {

    /**
     * Must run inside a coroutine. If the owner is destroyed before it reaches STARTED,
     * withStarted throws instead of running the block.
     */
    suspend operator fun invoke() {
        // The block runs synchronously while the state is at least STARTED, so no view is touched
        // before the screen is started.
        owner.withStarted {
            // With delegate as the receiver, mViewBinding, viewVisible, viewGone and onLastClick
            // below all resolve against it.
            loginDelegate.delegate.run {
                val listUserInfo = info.listUserInfo
                if (!listUserInfo.isNullOrEmpty()) {
                    viewVisible(mViewBinding.loginLastUserList.root)
                    // getOrNull returns null past the end, so a list of one or two entries is read
                    // without an index error. Each branch below uses only the entries its size
                    // guarantees.
                    val user1 = listUserInfo.getOrNull(0)
                    val user2 = listUserInfo.getOrNull(1)
                    val user3 = listUserInfo.getOrNull(2)
                    // Example: size 3 shows avatar1, avatar2 and avatar3. Size 2 hides avatar3 and
                    // space3. Any other size reaching here, which is 1 or four and more, shows
                    // only avatar1 with the first entry.
                    when (listUserInfo.size) {
                        3 -> {
                            viewVisible(mViewBinding.loginLastUserList.avatar1)
                            GlideUtils.loadAvatar(mViewBinding.loginLastUserList.avatar1, user1?.avatar)
                            mViewBinding.loginLastUserList.avatar1.setOnDoubleClickListener {
                                onLastClick(user1?.accountName)
                            }

                            viewVisible(mViewBinding.loginLastUserList.avatar2)
                            // avatar2 is the one set to dp52 in this branch. The resize is skipped
                            // when layoutParams is null.
                            mViewBinding.loginLastUserList
                                .avatar2.layoutParams?.apply {
                                    width = loginDelegate.dp52
                                    height = loginDelegate.dp52
                                }
                            viewVisible(mViewBinding.loginLastUserList.space2)
                            // avatar2 takes the third entry and avatar3 below takes the second, so
                            // the on-screen order is not list order.
                            GlideUtils.loadAvatar(mViewBinding.loginLastUserList.avatar2, user3?.avatar)
                            mViewBinding.loginLastUserList.avatar2.setOnDoubleClickListener {
                                onLastClick(user3?.accountName)
                            }

                            viewVisible(mViewBinding.loginLastUserList.avatar3)
                            viewVisible(mViewBinding.loginLastUserList.space3)
                            GlideUtils.loadAvatar(mViewBinding.loginLastUserList.avatar3, user2?.avatar)
                            mViewBinding.loginLastUserList.avatar3.setOnDoubleClickListener {
                                onLastClick(user2?.accountName)
                            }

                            // doOnLayout runs at once if the view is already laid out and
                            // otherwise after its next layout. Nesting the two calls means
                            // checkLastTimeX runs only after both avatar2 and imgLastTime have
                            // been measured.
                            mViewBinding.loginLastUserList.avatar2
                                .doOnLayout {
                                    mViewBinding.loginLastUserList.imgLastTime
                                        .doOnLayout {
                                            loginDelegate.checkLastTimeX(
                                                mViewBinding.loginLastUserList.avatar2,
                                                mViewBinding.loginLastUserList.imgLastTime
                                            )
                                        }
                                }
                        }

                        2 -> {
                            // avatar3 and its spacer are hidden explicitly rather than left in
                            // whatever visibility the layout gave them.
                            viewGone(mViewBinding.loginLastUserList.avatar3)
                            viewGone(mViewBinding.loginLastUserList.space3)
                            viewVisible(mViewBinding.loginLastUserList.avatar1)
                            GlideUtils.loadAvatar(mViewBinding.loginLastUserList.avatar1, user1?.avatar)
                            mViewBinding.loginLastUserList.avatar1.setOnDoubleClickListener {
                                onLastClick(user1?.accountName)
                            }

                            viewVisible(mViewBinding.loginLastUserList.avatar2)
                            viewVisible(mViewBinding.loginLastUserList.space2)
                            // As in the three-entry case, avatar2 is enlarged, but here it shows
                            // the second entry in plain list order.
                            mViewBinding.loginLastUserList
                                .avatar2.layoutParams?.apply {
                                    width = loginDelegate.dp52
                                    height = loginDelegate.dp52
                                }
                            GlideUtils.loadAvatar(mViewBinding.loginLastUserList.avatar2, user2?.avatar)
                            mViewBinding.loginLastUserList.avatar2.setOnDoubleClickListener {
                                onLastClick(user2?.accountName)
                            }

                            // Same two-step layout wait as above, again anchored on avatar2.
                            mViewBinding.loginLastUserList.avatar2
                                .doOnLayout {
                                    mViewBinding.loginLastUserList.imgLastTime
                                        .doOnLayout {
                                            loginDelegate.checkLastTimeX(
                                                mViewBinding.loginLastUserList.avatar2,
                                                mViewBinding.loginLastUserList.imgLastTime
                                            )
                                        }
                                }
                        }

                        else -> {
                            // Only avatar1 remains visible, so both other avatars and their
                            // spacers are hidden. With four or more entries, every entry after the
                            // first is ignored.
                            viewGone(mViewBinding.loginLastUserList.avatar2)
                            viewGone(mViewBinding.loginLastUserList.space2)
                            viewGone(mViewBinding.loginLastUserList.avatar3)
                            viewGone(mViewBinding.loginLastUserList.space3)
                            viewVisible(mViewBinding.loginLastUserList.avatar1)
                            mViewBinding.loginLastUserList
                                .avatar1.layoutParams?.apply {
                                    width = loginDelegate.dp52
                                    height = loginDelegate.dp52
                                }
                            GlideUtils.loadAvatar(mViewBinding.loginLastUserList.avatar1, user1?.avatar)
                            mViewBinding.loginLastUserList.avatar1.setOnDoubleClickListener {
                                onLastClick(user1?.accountName)
                            }

                            // checkLastTimeX receives avatar1 instead of avatar2 in this branch.
                            mViewBinding.loginLastUserList.avatar1
                                .doOnLayout {
                                    mViewBinding.loginLastUserList.imgLastTime
                                        .doOnLayout {
                                            loginDelegate.checkLastTimeX(
                                                mViewBinding.loginLastUserList.avatar1,
                                                mViewBinding.loginLastUserList.imgLastTime
                                            )
                                        }
                                }
                        }
                    }

                } else {
                    // For a null or empty list the whole strip is gone, and no image loads or
                    // click listeners are set.
                    viewGone(mViewBinding.loginLastUserList.root)
                }
            }
        }
    }
}
