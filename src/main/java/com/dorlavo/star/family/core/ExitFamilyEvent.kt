/*
 * Bus event that carries a family id, which defaults to 0.
 */
package com.dorlavo.star.family.core

import com.jeremyliao.liveeventbus.core.LiveEvent

class ExitFamilyEvent(var familyId: Long = 0L) : LiveEvent
