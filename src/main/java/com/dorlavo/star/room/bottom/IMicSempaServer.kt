package com.dorlavo.star.room.bottom

import app.provider2.TypedServiceProvider
import com.mivenix.lib.core.kv.KSAMMKVController

/** The bottom bar's mic-function panel: with it on, the change button expands the mic functions instead of opening the room's menu. */
interface IMicSempaServer

/** The panel's switch, kept in the app's key-value settings; off unless set. */
fun TypedServiceProvider<IMicSempaServer>.isMicSempaEnabled(): Boolean =
    KSAMMKVController.getBoolean2("mic_sempa_enabled", false)
