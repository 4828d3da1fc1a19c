/*
 * An outer list adapter where each ItemInfo row holds its own four-column grid of game entries.
 * Each bind builds a fresh RoomGameItemAdapter and gives it the row's type and game list. Its item
 * clicks are forwarded to this adapter's Callback with the row type and the item, and the position
 * is dropped.
 */
package com.dorlavo.star.room.dialog.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorlavo.star.room.dialog.m.ItemInfo;

import roomUI.RoomUiResources;

public class RoomGameAdapter extends BaseQuickAdapter<ItemInfo,BaseViewHolder> {

    public interface Callback {
        void onItemClick2(ItemType itemType, Object item);
    }

    public enum ItemType {
        Interactive_Game,
        Big,
        Small
    }

    public final Callback callback;

    public RoomGameAdapter(Callback callback) {
        super(RoomUiResources.layout.adapter_room_game);
        this.callback = callback;
    }

    @Override
    public final void convert(BaseViewHolder holder, ItemInfo item) {
        // A null row binds nothing and leaves the recycled view as it was.
        if (item == null) {
            return;
        }
        TextView title = holder.getView(RoomUiResources.id.title);
        RecyclerView recyclerView = holder.getView(RoomUiResources.id.recycler_view);
        title.setVisibility(View.GONE);
        RoomGameItemAdapter roomMoreItemAdapter = new RoomGameItemAdapter((type, position, data) -> {
            callback.onItemClick2(type, data);
        });
        roomMoreItemAdapter.itemType = item.getType();
        ((GridLayoutManager)recyclerView.getLayoutManager()).setSpanCount(4);
        recyclerView.setAdapter(roomMoreItemAdapter);
        roomMoreItemAdapter.setNewData(item.getGameList());
    }
}
