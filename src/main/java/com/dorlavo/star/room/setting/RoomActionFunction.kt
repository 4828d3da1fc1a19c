/*
 * Routes many unrelated callbacks through one Function1. The action code fixed at construction
 * picks a branch, and that branch casts target and the argument p1 to the types it needs. It then
 * returns Unit, a computed value or the target itself. Branches 0–2 publish edited room text and
 * close the editing screen, 3 toggles a view-model flag, 4 forwards a country pick, 5–18 build
 * strings, membership tests and serial descriptors, and the fallback reacts to room events for
 * ApiRoomMusicController. A target or argument of the wrong type for the chosen code throws
 * ClassCastException at the cast.
 */
package com.dorlavo.star.room.setting

import com.lannolio.ksa.user.core.KSAUserInfoController
import com.lannolio.lite.commom.utils.HxhlLog
import com.lannolio.lite.data.Country
import com.lannolio.lite.home.country.CountryListDialogFragment
import com.dorlavo.star.room.AvRoomDataManager
import com.dorlavo.star.room.adapter.RoomOnLinePeopleAdapter
import com.dorlavo.star.room.api.ApiRoomMusicController
import com.dorlavo.star.room.core.bean.OnlineInfoBean
import com.dorlavo.star.room.core.manager.RoomEventObserverManager
import com.dorlavo.star.room.m.other.BCRoomEvent
import com.dorlavo.star.room.music.constant.RoomMusicPlayState
import com.dorlavo.star.room.music.observer.RoomMusicObserverManager
import com.dorlavo.star.room.vm.UserCardViewModel
import com.dorlavo.star.room.ws.model.RoomQueueInfo
import kotlin.collections.AbstractCollection
import kotlin.collections.AbstractMap
import kotlin.reflect.KTypeProjection
import kotlinx.serialization.ContextualSerializer
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.buildSerialDescriptor

/**
 * One callback body shared by several callers; [action] selects which one runs against [target].
 */
@OptIn(InternalSerializationApi::class)
class RoomActionFunction(val target: Any?, val action: Int) : Function1<Any?, Any?> {

    /**
     * Ignores bean and fixes the code at 19, so invoke only casts the adapter and returns Unit.
     */
    constructor(adapter: RoomOnLinePeopleAdapter, bean: OnlineInfoBean) : this(adapter, 19)

    /**
     * The type p1 must have depends on action; a null p1 is tolerated only where a branch uses a
     * safe call or toString.
     */
    override fun invoke(p1: Any?): Any? {
        return when (action) {
            // A null string does nothing, leaving the activity open; otherwise the event value is
            // set before finish is called.
            0 -> {
                (p1 as String?)?.let { event ->
                    RoomEventObserverManager.roomNameEvent.value = event
                    (target as RoomNameActivity).finish()
                }
                Unit
            }

            1 -> {
                (p1 as String?)?.let { event ->
                    RoomEventObserverManager.roomNoticeEvent.value = event
                    (target as RoomNoticeActivity).finish()
                }
                Unit
            }

            // RoomReminderActivity uses this branch as its playInfoEvent observer, so a posted
            // reminder goes to roomReminderEvent and that screen closes.
            2 -> {
                (p1 as String?)?.let { event ->
                    RoomEventObserverManager.roomReminderEvent.value = event
                    (target as RoomReminderActivity).finish()
                }
                Unit
            }

            3 -> {
                val uc = target as UserCardViewModel
                // A null value counts as 0: null or 0 posts 1, and any other value, for example 1
                // or 5, posts 0.
                val current = uc.uiEvent.value ?: 0
                if (current == 0) {
                    uc.uiEvent.postValue(1)
                } else {
                    uc.uiEvent.postValue(0)
                }
                Unit
            }

            4 -> {
                // As the country list's row tap: hand the country on, then close the list.
                val dialog = target as CountryListDialogFragment
                dialog.mItemClickListener?.invoke(p1 as Country)
                dialog.dismissAllowingStateLoss()
                Unit
            }

            // Renders one element of the target collection; an element identical to the collection
            // itself becomes a placeholder, so a self-containing collection does not recurse in
            // toString, and a null p1 gives "null".
            5 -> if (p1 === target as AbstractCollection<*>) "(this Collection)" else p1.toString()
            6 -> {
                // Formats one entry as key=value, replacing a key or value that is the map itself
                // with a placeholder; key "a" with value 1 gives "a=1".
                val entry = p1 as Map.Entry<*, *>
                val map = target as AbstractMap<*, *>
                val key = entry.key
                val value = entry.value
                (if (key === map) "(this Map)" else key.toString()) + "=" +
                    (if (value !== map) value.toString() else "(this Map)")
            }

            7 -> {
                (target as ArrayList<String>).add(p1 as String)
                Unit
            }

            // A type argument as text: "*", or the type with its variance ("in T", "out T").
            8 -> (p1 as KTypeProjection).toString()
            // Branches 9–11 test whether p1 is in an array, collection or list target and return
            // the Boolean.
            9 -> (target as Array<Any?>).contains(p1)
            10 -> (target as Collection<Any?>).contains(p1)
            11 -> (target as List<Any?>).contains(p1)
            12 -> {
                (p1 as ClassSerialDescriptorBuilder).annotations =
                    (target as ContextualSerializer<*>).descriptor.annotations
                Unit
            }

            13 -> {
                // Builds two elements: "type" as a string and "value" as a contextual descriptor
                // named after the base class, so base class Shape gives
                // "kotlinx.serialization.Polymorphic<Shape>".
                val builder = p1 as ClassSerialDescriptorBuilder
                builder.element("type", String.serializer().descriptor)
                val serializer = target as PolymorphicSerializer<*>
                builder.element(
                    "value",
                    buildSerialDescriptor(
                        "kotlinx.serialization.Polymorphic<" + serializer.baseClass.simpleName + ">",
                        SerialKind.CONTEXTUAL
                    )
                )
                builder.annotations = serializer.descriptor.annotations
                Unit
            }

            14 -> {
                // Renders one element as "name: serialName"; element 0 named id of type Int gives
                // "id: kotlin.Int".
                val index = p1 as Int
                val descriptor = target as SerialDescriptor
                descriptor.getElementName(index) + ": " + descriptor.getElementDescriptor(index).serialName
            }

            15 -> {
                (p1 as ClassSerialDescriptorBuilder).annotations =
                    (target as KSerializer<*>).descriptor.annotations
                Unit
            }

            16 -> {
                // Same rendering as branch 14, built from the target descriptor's element at p1.
                val index = p1 as Int
                val descriptor = target as SerialDescriptor
                descriptor.getElementName(index) + ": " + descriptor.getElementDescriptor(index).serialName
            }

            17 -> {
                val builder = p1 as ClassSerialDescriptorBuilder
                // Reuses element descriptors 0–2 of the target under the names first, second and
                // third, so the target descriptor needs at least three elements.
                val triple = (target as KSerializer<*>).descriptor
                builder.element("first", triple.getElementDescriptor(0))
                builder.element("second", triple.getElementDescriptor(1))
                builder.element("third", triple.getElementDescriptor(2))
                Unit
            }

            // Ignores p1 and returns the target cast to KSerializer.
            18 -> target as KSerializer<*>

            19 -> {
                // Only checks that target is the adapter; p1 is unused.
                target as RoomOnLinePeopleAdapter
                Unit
            }

            else -> {
                // Every code not matched above ends here, so target must be the music controller
                // and p1 a BCRoomEvent.
                val event = p1 as BCRoomEvent
                val controller = target as ApiRoomMusicController
                val eventType = event.event
                // Types 2 and 20 stop music, dispose the socket subscription and clear the shared
                // instance, so later reads of ApiRoomMusicController.instance see null; types 4, 6
                // and 8 only stop music; types not listed do nothing.
                if (eventType == 2 || eventType == 20) {
                    controller.stopMusicOnEvent(event)
                    controller.socketSubscriber?.dispose()
                    ApiRoomMusicController.instance = null
                } else if (eventType == 4 || eventType == 6 || eventType == 8) {
                    controller.stopMusicOnEvent(event)
                } else if (eventType == 40) {
                    // Event 40 acts only when a track is current: it reports Complete, then calls
                    // changePlayState(true).
                    val music = controller.currentMusic
                    if (music != null) {
                        HxhlLog.i("ApiRoomMusicController", "Played background music complete, music: $music")
                        RoomMusicObserverManager.instance
                            .notifyPlayStateChanged(RoomMusicPlayState.Complete)
                        controller.changePlayState(true)
                    }
                } else if (eventType == 7) {
                    // For type 7, music pauses only when the mic at the event's position has
                    // micState 1 and its member is the current user; a null micInfo or member
                    // skips the pause.
                    val roomQueueInfo: RoomQueueInfo = AvRoomDataManager.getInstance()
                        .getRoomQueueInfo(event.micPosition)
                    val micInfo = roomQueueInfo.micInfo
                    if (micInfo != null && micInfo.micState == 1) {
                        val member = roomQueueInfo.member
                        if (member != null && KSAUserInfoController.getInstance()
                                .isCurrentUser(
                                    member.uid
                                )
                        ) {
                            controller.pauseMusic()
                        }
                    }
                }
                Unit
            }
        }
    }
}
