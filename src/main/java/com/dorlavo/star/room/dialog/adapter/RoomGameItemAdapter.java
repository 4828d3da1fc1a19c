/*
 * A grid item adapter for one row of the games panel, which renders entries by the row's ItemType.
 * Big rows expect ActionDialogInfo items, shown with a remote picture and a name. Other rows
 * expect RoomMoreItemBean items, shown with a built-in icon chosen by source id, a title and a new
 * tag. An item of the wrong class for its row gets no icon or title, but the click handler is
 * still attached.
 */
package com.dorlavo.star.room.dialog.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lannolio.lite.commom.utils.ResourceLoaderUtils;
import com.dorlavo.star.room.core.bean.RoomMoreItemBean;
import com.dorlavo.star.room.room_activity.bean.ActionDialogInfo;

import roomUI.RoomUiResources;

public class RoomGameItemAdapter extends BaseQuickAdapter<Object,BaseViewHolder> {
    public final Callback callback;
    public long itemId;

    public interface Callback {
        void onItemAction(RoomGameAdapter.ItemType type, int actionType, Object item);
    }

    /**
     * Set by RoomGameAdapter before the data arrives. It is read again at click time and passed to
     * the callback.
     */
    public RoomGameAdapter.ItemType itemType;

    public RoomGameItemAdapter(Callback callback) {
        super(RoomUiResources.layout.item_room_game);
        this.callback = callback;
    }

    @Override
    public final void convert(BaseViewHolder helper, Object item) {
        if (item == null) {
            return;
        }
        ViewGroup root = helper.getView(RoomUiResources.id.root);
        ImageView icon = helper.getView(RoomUiResources.id.iv_room_more_item);
        TextView title = helper.getView(RoomUiResources.id.tv_room_more_item_name);
        if (itemType == RoomGameAdapter.ItemType.Big){
            icon.setVisibility(View.VISIBLE);
            if (item instanceof ActionDialogInfo){
                ResourceLoaderUtils.loadRoomAvatar(mContext, icon,
                        ((ActionDialogInfo) item).getAlertWinPic(),52,52);
                title.setText(((ActionDialogInfo) item).getActName());
            }
        }else {
            if (item instanceof RoomMoreItemBean) {
                title.setText(((RoomMoreItemBean) item).getTitle());
                int imageId;
                // A switch on a String calls hashCode, so a null source id throws here.
                // "one_number" and "two_number" share the two-number icon.
                switch (((RoomMoreItemBean)item).getSrcId()){
                    case "dice":
                        imageId = RoomUiResources.mipmap.ic_game_dice;
                        break;
                    case "one_number":
                    case "two_number":
                        imageId = RoomUiResources.mipmap.ic_game_random_number_two;
                        break;
                    case "three_number":
                        imageId = RoomUiResources.mipmap.ic_game_random_number_three;
                        break;
                    default:
                        imageId = -1;
                        break;
                }
                // -1 marks an unknown source id, so no image is set for it.
                if (imageId != -1) {
                    icon.setImageResource(imageId);
                }
                helper.setVisible(RoomUiResources.id.tvNewTag,((RoomMoreItemBean) item).isShowNewTag());
            }
        }

        root.setOnClickListener(v -> {
            // The adapter position is sent as the callback's actionType. It can be
            // RecyclerView.NO_POSITION (-1) if the view is no longer bound.
            callback.onItemAction(itemType, helper.getAdapterPosition(), item);
        });
    }
}
