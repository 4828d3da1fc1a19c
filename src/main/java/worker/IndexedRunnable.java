/*
 * Runnable that, when run, calls one no-argument method on the stored target, picked by index.
 */
package worker;

import com.telriren.android.log.core.u20a3u20b1u20a3u20a3u20a3PPu20b1u20a3Pu20b1Pu20a3u20a3Pu20a3u20a3Pu20a3;

public final class IndexedRunnable implements Runnable {
	public final int index;
	public final u20a3u20b1u20a3u20a3u20a3PPu20b1u20a3Pu20b1Pu20a3u20a3Pu20a3u20a3Pu20a3 target;

	public IndexedRunnable(u20a3u20b1u20a3u20a3u20a3PPu20b1u20a3Pu20b1Pu20a3u20a3Pu20a3u20a3Pu20a3 target, int index) {
		this.index = index;
		this.target = target;
	}

	@Override
	public final void run() {
		// Indices 0 to 4 each map to their own method; any other value, negative ones included,
		// falls through to the sixth.
		switch (index) {
			case 0:
				target.P₱PP₱₱P₣();
				return;
			case 1:
				target.PP₱₱₱₣PP₣₱₣₱₣₱₣P₱();
				return;
			case 2:
				target.₱₱₣₱₱₣₱₱P₣₣P();
				return;
			case 3:
				target.₣₣₣₱P₣₣₣₱P₱₣₣₱P₣₣₣();
				return;
			case 4:
				target.PP₱P₣₣₣₣P();
				return;
			default:
				target.P₱₣P₱P₱₣₣₱();
				return;
		}
	}
}
