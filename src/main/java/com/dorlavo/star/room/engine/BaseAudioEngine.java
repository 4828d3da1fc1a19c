/*
 * Empty abstract base that ties audio engines to IBaseAudioEvent.
 */
package com.dorlavo.star.room.engine;

public abstract class BaseAudioEngine implements IBaseAudioEvent {
}
