/*
 * Enumerates seven tag kinds as constants of a serializable enum.
 */
package com.dorlavo.star.gift.core.model;

import java.io.Serializable;

public enum TagType implements Serializable {

  FullScreen, SoundEffect, DynamicEffect, Effect3D, ALL_ROOM, CUSTOM, Activity

}
