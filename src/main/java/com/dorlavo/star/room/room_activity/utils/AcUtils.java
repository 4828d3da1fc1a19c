/*
 * Static helpers for room-activity views: a time formatter, a status-tag styler, a
 * subscribe-button styler with two overloads, and two boolean checks on status and audit codes.
 * Text and colors come from ResUtils and other resources from R.
 */
package com.dorlavo.star.room.room_activity.utils;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lannolio.lite.commom.utils.NumberFormatUtils;
import com.lannolio.lite.commom.utils.ResUtils;
import com.lannolio.lite.commom.utils.TimeUtils;
import com.lannolio.lite.utils.BMTextViewUtils;
import com.lannolio.lite.view.text.BMJannLtBoldTextView;
import com.dorlavo.star.room.room_activity.bean.HistoryRoomBean;

import roomUI.R;

public class AcUtils {
   /**
    * Formats aLong through TimeUtils with a four-digit year, month, day and 24-hour time to the
    * second.
    */
   public static String initStatTime(Long aLong) {
      String dateTimeString = TimeUtils.getDateTimeString(aLong, "yyyy-MM-dd HH:mm:ss");
      return dateTimeString;
   }

   /**
    * Status 1 and 2 win over audit, so status 2 with audit 1 still shows
    * room_activity_in_progress. Any other status gets the grey style, and audit 1, then audit 3,
    * then status 3 pick the text, so status 3 with audit 1 shows under_review. With no match, such
    * as status 0 and audit 2, the old text stays.
    */
   public static void initStatus(LinearLayout layout, BMJannLtBoldTextView textView, ImageView imageView, int status, int audit) {
      if(status == 1) {
         BMTextViewUtils.setFixHeightText(textView, ResUtils.getString(R.string.room_activity_coming_soon));
         textView.setBackgroundResource(R.drawable.shape_faba3a_fe6a00_4dp_all_corner);
         textView.setTextColor(ResUtils.getColor(R.color.white));
      } else if(status == 2) {
         BMTextViewUtils.setFixHeightText(textView, ResUtils.getString(R.string.room_activity_in_progress));
         textView.setBackgroundResource(R.drawable.shape_faba3a_fe6a00_4dp_all_corner);
         textView.setTextColor(ResUtils.getColor(R.color.white));
      } else {
         textView.setBackgroundResource(R.drawable.shape_f5f9fa_e9eff0_4dp_all_corner);
         textView.setTextColor(ResUtils.getColor(R.color.color_9DAAAD));
         if(audit == 1) {
            BMTextViewUtils.setFixHeightText(textView, ResUtils.getString(R.string.under_review));
         } else if(audit == 3) {
            BMTextViewUtils.setFixHeightText(textView, ResUtils.getString(R.string.room_bg_cus_tips_02));
         } else if(status == 3) {
            BMTextViewUtils.setFixHeightText(textView, ResUtils.getString(R.string.activity_ended));
         }
      }

   }

   public static void initSubStatus(ImageView imageView, TextView textView, LinearLayout layout, HistoryRoomBean historyRoomBean) {
      initSubStatus(imageView, textView, layout, historyRoomBean.getAttentionFlag(), historyRoomBean.getAttention());
   }

   /**
    * Any flag other than 1, such as 0 or 2, gives the unsubscribed look, with the count formatted
    * by NumberFormatUtils.formatPoint.
    */
   public static void initSubStatus(ImageView imageView, TextView textView, LinearLayout layout, int flag, long attention) {
      if(flag == 1) {
         textView.setText(String.format(ResUtils.getString(R.string.subscribed_s), NumberFormatUtils.formatPoint(attention)));
      } else {
         textView.setText(String.format(ResUtils.getString(R.string.subscribe_s), NumberFormatUtils.formatPoint(attention)));
      }

      // color holds the bell image id first, then is reused for the text color id.
      int color;
      if(flag == 1) {
         color = R.mipmap.ic_room_ac_bell;
      } else {
         color = R.mipmap.ic_room_ac_gray_bell;
      }

      imageView.setImageResource(color);
      if(flag == 1) {
         color = R.color.white;
      } else {
         color = R.color.color_0D181A;
      }

      textView.setTextColor(ResUtils.getColor(color));
      int background;
      if(flag == 1) {
         background = R.drawable.bg_room_ac_sub;
      } else {
         background = R.drawable.bg_room_ac_gray_sub;
      }

      layout.setBackground(ResUtils.getDrawable(background));
   }

   /**
    * Returns false only when status is not 3 and audit is 2. For example, status 2 with audit 2
    * gives false, while status 3 with audit 2 gives true.
    */
   public static boolean isJudgeStatus(int status, int audit) {
      boolean result = false;
      if(status != 3) {
         if(audit == 2) {
            result = false;
         } else {
            result = true;
         }
      } else {
         result = true;
      }

      return result;
   }

   /**
    * Same as isJudgeStatus without the status check: false only for audit 2.
    */
   public static boolean judgeReviewStatus(int audit) {
      boolean result = false;
      if(audit != 2) {
         result = true;
      }

      return result;
   }
}
