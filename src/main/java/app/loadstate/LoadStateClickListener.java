/*
 * Click listener that, on every click, calls e on its trailing load-state adapter with
 * LoadState.Loading.b; the adapter and a variant number are fixed at construction, and the variant
 * only picks a switch branch.
 */
package app.loadstate;

import android.view.View;

import com.chad.library.adapter4.loadState.LoadState;
import com.chad.library.adapter4.loadState.trailing.DefaultTrailingLoadStateAdapter;

public final class LoadStateClickListener implements View.OnClickListener {

    public final int variant;
    public final DefaultTrailingLoadStateAdapter adapter;

    public LoadStateClickListener(DefaultTrailingLoadStateAdapter loadStateAdapter, int i) {
        this.variant = i;
        this.adapter = loadStateAdapter;
    }

    @Override
    public final void onClick(View view) {
        // Both branches make the same call, so every variant value, 0 or any other, gives the same
        // click result.
        switch (this.variant) {
            case 0:
                DefaultTrailingLoadStateAdapter defaultTrailingLoadStateAdapter = this.adapter;
                defaultTrailingLoadStateAdapter.e(LoadState.Loading.b);
                return;
            default:
                DefaultTrailingLoadStateAdapter defaultTrailingLoadStateAdapter2 = this.adapter;
                defaultTrailingLoadStateAdapter2.e(LoadState.Loading.b);
                return;
        }
    }
}
