/*
 * Forwards a voice activity detection state update to the registered handler. It converts two
 * integer codes into ZegoAudioVADStableStateMonitorType and ZegoAudioVADType and passes them to
 * onAudioVADStateUpdate.
 */
package im.zego.zegoexpress.internal;

import im.zego.zegoexpress.callback.IZegoEventHandler;
import im.zego.zegoexpress.constants.ZegoAudioVADStableStateMonitorType;
import im.zego.zegoexpress.constants.ZegoAudioVADType;

class ZegoExpressEngineJniCallback$71
implements Runnable {
    public final int stableStateMonitorTypeCode;
    public final int vadTypeCode;

    public ZegoExpressEngineJniCallback$71(int stableStateMonitorTypeCode, int vadTypeCode) {
        this.stableStateMonitorTypeCode = stableStateMonitorTypeCode;
        this.vadTypeCode = vadTypeCode;
    }

    @Override
    public final void run() {
        IZegoEventHandler eventHandler = ZegoExpressEngineInternalImpl.c;
        if (eventHandler != null) {
            // Unlike the ordinal indexing in the neighbouring runnables, these codes go through
            // the enums' own lookup methods. Those methods therefore set the code-to-constant
            // mapping and the handling of unknown codes.
            ZegoAudioVADStableStateMonitorType zegoAudioVADStableStateMonitorType = ZegoAudioVADStableStateMonitorType.getZegoAudioVADStableStateMonitorType(this.stableStateMonitorTypeCode);
            ZegoAudioVADType zegoAudioVADType = ZegoAudioVADType.getZegoAudioVADType(this.vadTypeCode);
            eventHandler.onAudioVADStateUpdate(zegoAudioVADStableStateMonitorType, zegoAudioVADType);
        }
    }
}
