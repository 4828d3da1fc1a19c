/*
 * Long-press handler for gift grid items, shared by the favorites adapter (action 0) and the gift
 * list adapter (other codes). On a press it resolves the holder's current position, fires the
 * adapter's listeners with that position and gift, then redraws the previously selected items and
 * the pressed one. Both branches follow the same steps; only the adapter, holder and listener
 * types differ. The gift list branch also tolerates a null gift, while the favorites branch casts
 * it straight to GiftFavoriteBean.
 */
package com.lannolio.star.gift.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lannolio.lite.commom.base.BaseQuickViewBindingAdapter;
import com.lannolio.star.gift.bean.GiftBean;
import com.lannolio.star.gift.bean.GiftFavoriteBean;
import com.lannolio.star.gift.fragment.GiftChildActionHandler;
import com.lannolio.star.gift.fragment.GiftFavoriteActionHandler;

import java.util.ArrayList;
import java.util.Iterator;

public final class GiftItemLongClickListener implements View.OnLongClickListener {
    public final /* synthetic */ int action;
    public final /* synthetic */ BaseQuickAdapter adapter;
    public final /* synthetic */ GiftBean gift;
    public final /* synthetic */ BaseViewHolder holder;

    public /* synthetic */ GiftItemLongClickListener(GiftBean giftBean, BaseViewHolder baseViewHolder, BaseQuickAdapter baseQuickAdapter, int i) {
        this.action = i;
        this.gift = giftBean;
        this.holder = baseViewHolder;
        this.adapter = baseQuickAdapter;
    }

    @Override
    public final boolean onLongClick(View view) {
        int layoutPosition;
        BaseQuickAdapter baseQuickAdapter = this.adapter;
        BaseViewHolder baseViewHolder = this.holder;
        // This stays false unless a valid position is found. Returning false leaves the long click
        // unconsumed, so the view's other handling continues.
        boolean z = false;
        GiftBean giftBean = this.gift;
        switch (this.action) {
            case 0:
                int i2 = GiftFavoritesFragmentAdapter.DEFAULT_MODE;
                GiftFavoriteBean giftFavoriteBean = (GiftFavoriteBean) giftBean;
                int layoutPosition2 = ((GiftFavoritesFragmentAdapter.GiftVH) baseViewHolder).getLayoutPosition();
                // -1 is RecyclerView.NO_POSITION, meaning the holder is not currently tied to an
                // adapter position. In that case nothing is fired or redrawn.
                if (layoutPosition2 != -1) {
                    GiftFavoritesFragmentAdapter giftFavoritesFragmentAdapter = (GiftFavoritesFragmentAdapter) baseQuickAdapter;
                    // These positions are read before either listener runs, and they are the ones
                    // refreshed below.
                    ArrayList selectedPositions = giftFavoritesFragmentAdapter.getSelectedPositions();
                    // giftSendListener is fired only for an unselected gift. giftTouchListener
                    // below fires for every valid press.
                    if (!giftFavoriteBean.getSelected()) {
                        GiftFavoriteActionHandler giftFavoriteActionHandler = giftFavoritesFragmentAdapter.giftSendListener;
                        if (giftFavoriteActionHandler != null) {
                            giftFavoriteActionHandler.invoke(layoutPosition2, giftFavoriteBean);
                        }
                    }
                    GiftFavoriteActionHandler giftFavoriteActionHandler2 = giftFavoritesFragmentAdapter.giftTouchListener;
                    if (giftFavoriteActionHandler2 != null) {
                        giftFavoriteActionHandler2.invoke(layoutPosition2, giftFavoriteBean);
                    }
                    // This keeps every stored position except the pressed one. For example, if the
                    // selected positions are [2, 5] and the press is at 5, only 2 is kept. Item 2
                    // is then redrawn, followed by item 5 at the end, so the pressed item is not
                    // notified twice.
                    ArrayList arrayList = new ArrayList();
                    Iterator it = selectedPositions.iterator();
                    while (it.hasNext()) {
                        Object next = it.next();
                        if (((Number) next).intValue() != layoutPosition2) {
                            arrayList.add(next);
                        }
                    }
                    Iterator it2 = arrayList.iterator();
                    while (it2.hasNext()) {
                        giftFavoritesFragmentAdapter.notifyItemChanged(((Number) it2.next()).intValue());
                    }
                    giftFavoritesFragmentAdapter.notifyItemChanged(layoutPosition2);
                    // Returning true consumes the long press, so the view does not go on to treat
                    // it as an ordinary click.
                    z = true;
                }
                return z;
            default:
                int i3 = GiftListAdapter.DEFAULT_STYLE;
                // A null gift or an unbound holder returns false without touching any listener.
                if (giftBean != null && (layoutPosition = ((BaseQuickViewBindingAdapter.VH) baseViewHolder).getLayoutPosition()) != -1) {
                    GiftListAdapter giftListAdapter = (GiftListAdapter) baseQuickAdapter;
                    ArrayList selectedPositions2 = giftListAdapter.getSelectedPositions();
                    // selectListener runs only for a gift that is not yet selected. sendListener
                    // runs for every valid press.
                    if (!giftBean.getSelected()) {
                        GiftChildActionHandler giftChildActionHandler = giftListAdapter.getSelectListener();
                        if (giftChildActionHandler != null) {
                            giftChildActionHandler.invoke(layoutPosition, giftBean);
                        }
                    }
                    GiftChildActionHandler giftChildActionHandler2 = giftListAdapter.getSendListener();
                    if (giftChildActionHandler2 != null) {
                        giftChildActionHandler2.invoke(layoutPosition, giftBean);
                    }
                    // This uses the same filter-then-notify pattern as the favorites branch: old
                    // positions other than the pressed one are refreshed first, then the pressed
                    // item.
                    ArrayList arrayList2 = new ArrayList();
                    Iterator it3 = selectedPositions2.iterator();
                    while (it3.hasNext()) {
                        Object next2 = it3.next();
                        if (((Number) next2).intValue() != layoutPosition) {
                            arrayList2.add(next2);
                        }
                    }
                    Iterator it4 = arrayList2.iterator();
                    while (it4.hasNext()) {
                        giftListAdapter.notifyItemChanged(((Number) it4.next()).intValue());
                    }
                    giftListAdapter.notifyItemChanged(layoutPosition);
                    z = true;
                }
                return z;
        }
    }
}
