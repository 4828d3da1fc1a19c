/*
 * An event that carries a family id, which defaults to 0L.
 */
package com.dorlavo.star.family.event

import com.jeremyliao.liveeventbus.core.LiveEvent

class CreateFamilyEvent(var familyId: Long = 0L) : LiveEvent
