/*
 * Implements three listener interfaces in one class, so a ReleaseActivityActivity callback can be
 * passed wherever a time picker, adapter item or button listener is needed. Only the button path
 * uses the index.
 */
package com.dorlavo.star.room.room_activity.release;

import android.view.View;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lannolio.lite.dialog.ButtonItem;

import java.util.Date;

// Routes time, item and button callbacks to the activity handler chosen by index.
public final class ReleaseActivityClickListener implements OnTimeSelectListener, BaseQuickAdapter.OnItemClickListener,
      ButtonItem.OnClickListener {
   public final int index;
   public final ReleaseActivityActivity activity;

   public ReleaseActivityClickListener(ReleaseActivityActivity activity, int index) {
      this.index = index;
      this.activity = activity;
   }

   @Override
   public void onTimeSelect(Date date, View view) {
      ReleaseActivityActivity.onTimeSelected(this.activity, date, view);
   }

   @Override
   public void onClick() {
      // Index 2 reaches onSpecialButtonClick; 0, 1 and every other value fall to
      // onDefaultButtonClick.
      switch (this.index) {
         case 2:
            ReleaseActivityActivity.ClickProxy.onSpecialButtonClick(this.activity);
            break;
         default:
            ReleaseActivityActivity.ClickProxy.onDefaultButtonClick(this.activity);
      }
   }

   @Override
   public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
      ReleaseActivityActivity.onAdapterItemClick(this.activity, adapter, view, position);
   }
}
