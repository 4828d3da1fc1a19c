// Stand-in for BaseRecyclerViewAdapterHelper v3 (com.chad.library.adapter.base.viewholder.BaseViewHolder), built on the v2 holder.
package com.chad.library.adapter.base.viewholder;

import android.view.View;

public class BaseViewHolder extends com.chad.library.adapter.base.BaseViewHolder {
    public BaseViewHolder(View view) {
        super(view);
    }
}
