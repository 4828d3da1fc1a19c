/*
 * An adapter that shows each Medal as a small cropped image loaded from its URL, with a
 * placeholder drawable, using the activity as the loading context.
 */
package com.dorlavo.star.room.dialog.adapter;

import android.app.Activity;
import android.widget.ImageView;

import androidx.fragment.app.FragmentManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lannolio.lite.commom.utils.ResourceLoaderUtils;
import com.dorlavo.star.room.m.Medal;

import obrinex.CommonRes;

import roomUI.RoomUiResources;

public class RoomMedalAdapter extends BaseQuickAdapter<Medal, BaseViewHolder> {
    public final Activity activity;
    public RoomMedalAdapter(Activity activity, FragmentManager fragmentManager) {
        super(RoomUiResources.layout.item_medal_image);
        this.activity = activity;
    }
    @Override
    public final void convert(BaseViewHolder helper, Medal item) {
        ImageView imageView = helper.getView(RoomUiResources.id.iv_image);
        // Stores the Medal on the image view as a keyed tag, with a layout resource id as the key,
        // so the bound medal can be read back from the view.
        helper.getView(RoomUiResources.id.iv_image).setTag(RoomUiResources.layout.item_reward, item);
        ResourceLoaderUtils.loadOtherCropImage(activity, imageView, item.getImageUrl(), CommonRes.drawable.ic_ph_rf_rf_deep,20,20,false);
    }
}
