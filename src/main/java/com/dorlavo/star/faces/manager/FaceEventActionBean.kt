/*
 * Carries a tag string and a face receive list from the manager to its event callback.
 */
package com.dorlavo.star.faces.manager

import com.dorlavo.star.room.ws.model.FaceReceiveInfo
import java.io.Serializable

class FaceEventActionBean(var type: String, var actionBean: List<FaceReceiveInfo>?): Serializable
