package com.dorlavo.star.room.socket

import io.reactivex.processors.PublishProcessor

/** The room's event stream: each onNext goes to whoever subscribes to source at that time. */
class RfPublishProcessor<T : Any> {
    val source: PublishProcessor<T> = PublishProcessor.create()

    fun onNext(value: T) = source.onNext(value)
}
