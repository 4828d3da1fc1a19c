/*
 * ThreadFactory that passes each runnable to a static method of the imported class and returns
 * that method's Thread unchanged.
 */
package worker;

import com.telriren.android.log.core.u20a3u20b1u20a3u20a3u20a3PPu20b1u20a3Pu20b1Pu20a3u20a3Pu20a3u20a3Pu20a3;

import java.util.concurrent.ThreadFactory;

public final class BackgroundThreadFactory implements ThreadFactory {
	@Override
	public final Thread newThread(Runnable runnable) {
		return u20a3u20b1u20a3u20a3u20a3PPu20b1u20a3Pu20b1Pu20a3u20a3Pu20a3u20a3Pu20a3.₣₱₣₣₣PP₱₣P₱P₣₣P₣₣P₣(runnable);
	}
}
