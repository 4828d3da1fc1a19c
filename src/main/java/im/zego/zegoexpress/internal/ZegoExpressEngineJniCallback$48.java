/*
 * Carries a received custom command with its room ID and sender. When run, it forwards all three
 * to the static event handler, skipping delivery when no handler is set.
 */
package im.zego.zegoexpress.internal;

import im.zego.zegoexpress.callback.IZegoEventHandler;
import im.zego.zegoexpress.entity.ZegoUser;

// IM Recv Custom Command Callback
class ZegoExpressEngineJniCallback$48 implements Runnable {
	public final String roomID;
	public final ZegoUser fromUser;
	public final String command;

	public ZegoExpressEngineJniCallback$48(String roomID, ZegoUser zegoUser, String command) {
		this.roomID = roomID;
		this.fromUser = zegoUser;
		this.command = command;
	}

        @Override
        public final void run() {
		IZegoEventHandler iZegoEventHandler = ZegoExpressEngineInternalImpl.eventHandler;
		if (iZegoEventHandler != null) {
			// The sender's ZegoUser and the command string are passed in the same order they were
			// given to the constructor.
			iZegoEventHandler.onIMRecvCustomCommand(this.roomID, this.fromUser, this.command);
		}
        }
}
