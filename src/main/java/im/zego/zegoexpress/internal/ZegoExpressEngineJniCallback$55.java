/*
 * Carries a stream ID and a raw remote-camera state code. When run with a handler set, it converts
 * the code to a ZegoRemoteDeviceState and calls onRemoteCameraStateUpdate through reflection. The
 * Method is resolved on first use and cached in ZegoCallbackHelpers for later instances.
 */
package im.zego.zegoexpress.internal;

import im.zego.zegoexpress.callback.IZegoEventHandler;
import im.zego.zegoexpress.constants.ZegoRemoteDeviceState;
import im.zego.zegoexpress.utils.ZegoCallbackHelpers;

import java.lang.reflect.InvocationTargetException;

// Remote Camera State Update callback.
class ZegoExpressEngineJniCallback$55 implements Runnable {
	public final String streamID;
	public final int state;

	public ZegoExpressEngineJniCallback$55(String streamID, int state) {
		this.streamID = streamID;
		this.state = state;
	}

        @Override
        public final void run() {
                IZegoEventHandler iZegoEventHandler = ZegoExpressEngineInternalImpl.eventHandler;
                if (iZegoEventHandler != null) {
                        // The state is an ordinal into values(); for example, 0 gives the first
                        // declared constant. The conversion happens before the try, so an
                        // out-of-range code throws ArrayIndexOutOfBoundsException, which the catch
                        // does not handle.
                        ZegoRemoteDeviceState zegoRemoteDeviceState = ZegoRemoteDeviceState.values()[this.state];
                        // Resolved by reflection once and cached; lookup or invocation failures are ignored
                        try {
                                // Only the first run, or a run after an earlier failed lookup,
                                // calls getDeclaredMethod; a failed lookup leaves the field null.
                                if (ZegoCallbackHelpers.remoteCameraStateUpdateMethod == null) {
                                        // The parameter types must be String then
                                        // ZegoRemoteDeviceState, as declared. Any other order
                                        // fails the lookup silently and no notice is delivered.
                                        Class[] parameterTypes = {String.class, ZegoRemoteDeviceState.class};
                                        ZegoCallbackHelpers.remoteCameraStateUpdateMethod = IZegoEventHandler.class.getDeclaredMethod("onRemoteCameraStateUpdate", parameterTypes);
                                }
                                // The arguments follow the parameter order: stream ID, then the
                                // converted state.
                                ZegoCallbackHelpers.remoteCameraStateUpdateMethod.invoke(iZegoEventHandler, this.streamID, zegoRemoteDeviceState);
                        } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
                        }
                }
        }
}
