/*
 * Adds a ranking position (seqNo) and a double amount (totalNum) to the base user fields, as one
 * Serializable entry.
 */
package com.dorlavo.star.room.rank.bean;

import androidx.annotation.Nullable;

import com.lannolio.star.user.model.BaseUserInfo;

import java.io.Serializable;

public class MeRoomRankingInfo extends BaseUserInfo implements Serializable {
   private int seqNo;
   private double totalNum;

   public int getSeqNo() {
      return this.seqNo;
   }

   public double getTotalNum() {
      return this.totalNum;
   }

   public void setSeqNo(int seqNo) {
      this.seqNo = seqNo;
   }

   public void setTotalNum(double totalNum) {
      this.totalNum = totalNum;
   }

   /**
    * Returns null whatever the base type holds, so callers must cope with no uid for this type.
    */
   @Override
   @Nullable
   public Long getUserUid() {
      return null;
   }
}
