/*
 * Click listener that passes the clicked view to a FriendRemarkDialogFragment's cancel or confirm
 * handler, chosen by index.
 */
package ui.remark;

import android.view.View;

import com.lannolio.lite.ui.social.dialog.FriendRemarkDialogFragment;

public final class RemarkClickListener implements View.OnClickListener {
	public final int index;
	public final FriendRemarkDialogFragment fragment;

	public RemarkClickListener(FriendRemarkDialogFragment fragment, int index) {
		this.index = index;
		this.fragment = fragment;
	}

	@Override
	public final void onClick(View view) {
		switch (index) {
			// Only 0 cancels; any other index confirms.
			case 0:
				FriendRemarkDialogFragment.onCancelClick(this.fragment, view);
				return;
			default:
				FriendRemarkDialogFragment.onConfirmClick(this.fragment, view);
				return;
		}
	}
}
