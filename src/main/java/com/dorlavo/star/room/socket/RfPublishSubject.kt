package com.dorlavo.star.room.socket

import io.reactivex.subjects.PublishSubject

/** The room's chat message stream: each onNext goes to whoever subscribes to source at that time. */
class RfPublishSubject<T : Any> {
    val source: PublishSubject<T> = PublishSubject.create()

    fun onNext(value: T) = source.onNext(value)
}
