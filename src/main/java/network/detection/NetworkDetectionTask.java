/*
 * Runs one of two phases of a NetworkDetector on whatever thread executes it: index 0 reports the
 * start, and any other index builds and delivers the final result.
 */
package network.detection;

import detector.NetworkDetector;
import detector.StepRecord;

import java.util.ArrayList;

import tech.renlefen.gip.core.network.detection.INetworkDetectionListener;
import tech.renlefen.gip.core.network.detection.NetworkDetectionResult;
import tech.renlefen.gip.core.network.detection.NetworkDetectionStep;

public final class NetworkDetectionTask implements Runnable {
	public final int index;
	public final NetworkDetector detector;

	public NetworkDetectionTask(NetworkDetector detector, int index) {
		this.index = index;
		this.detector = detector;
	}

	@Override
	public final void run() {
		switch (index) {
			case 0: {
				NetworkDetector detector = this.detector;
				INetworkDetectionListener detectionListener = detector.listener;
				// With a null listener nobody is notified, and the start phase has nothing else to
				// do.
				if (detectionListener != null) {
					detectionListener.onStarted();
					return;
				}
				return;
			}
			default: {
				NetworkDetector detector = this.detector;
				detector.getClass();
				NetworkDetectionResult result = new NetworkDetectionResult();
				result.code = 0;
				result.msg = "success";
				// Each step is deep-copied so the result shares no step objects with the detector;
				// three StepRecords yield three copies in the same order.
				ArrayList<NetworkDetectionStep> stepList = new ArrayList<>();
				ArrayList steps = detector.steps;
				int size = steps.size();
				for (int i = 0; i < size; i++) {
					stepList.add(((StepRecord) steps.get(i)).step.deepCopy());
				}
				result.stepList = stepList;
				INetworkDetectionListener detectionListener2 = detector.listener;
				if (detectionListener2 != null) {
					detectionListener2.onCompleted(result);
				}
				detector.deliverResult(result);
				// Cleared after delivery so the detector neither holds nor calls them again.
				detector.resultCallback = null;
				detector.listener = null;
			}
		}
	}
}
