/*
 * Zero-argument Kotlin callback that forwards one FansInfo to one of two static FanListAdapter
 * dispatchers, chosen by index.
 */
package social.fan;

import com.lannolio.lite.entity.FansInfo;
import com.lannolio.lite.ui.social.adapter.FanListAdapter;

import kotlin.jvm.functions.Function0;

public final class FanInfoCallback implements Function0 {
	public final int index;
	public final FanListAdapter adapter;
	public final FansInfo info;

	public FanInfoCallback(FanListAdapter adapter, FansInfo info, int index) {
		this.index = index;
		this.adapter = adapter;
		this.info = info;
	}

	@Override
	public final Object invoke() {
		switch (index) {
			// 0 is the item click; any other index takes the second dispatcher, whose return value
			// is passed through.
			case 0:
				return FanListAdapter.dispatchItemClick(this.adapter, this.info);
			default:
				return FanListAdapter.dispatchDtAction(this.adapter, this.info);
		}
	}
}
