/*
 * Delivers an engine state change to the static event handler when run, after mapping the raw
 * state code.
 */
package im.zego.zegoexpress.internal;

import im.zego.zegoexpress.callback.IZegoEventHandler;
import im.zego.zegoexpress.constants.ZegoEngineState;

// Engine State Update callback.
class ZegoExpressEngineJniCallback$58 implements Runnable {
	public final int state;

	public ZegoExpressEngineJniCallback$58(int state) {
		this.state = state;
	}

         @Override
         public final void run() {
                 IZegoEventHandler iZegoEventHandler = ZegoExpressEngineInternalImpl.eventHandler;
                 if (iZegoEventHandler != null) {
                         // The mapping is done by ZegoEngineState.getZegoEngineState rather than
                         // by ordinal, so that method decides how each code is read.
                         iZegoEventHandler.onEngineStateUpdate(ZegoEngineState.getZegoEngineState(this.state));
                 }
         }
}
