/*
 * Serializable ranking payload: a MeRoomRankingInfo entry, a list of RoomConsumeInfo rows and two
 * Long totals, all null until set.
 */
package com.dorlavo.star.room.rank.bean;

import com.dorlavo.star.room.bean.RoomConsumeInfo;

import java.io.Serializable;
import java.util.List;

public class RoomRankInfo implements Serializable {
   /**
    * countdown and rankSumGold are public as well as behind accessors, so either path can change
    * them. Because they are boxed they may be null, and unboxing them then throws
    * NullPointerException.
    */
   public Long countdown;
   private MeRoomRankingInfo me;
   public Long rankSumGold;
   private List<RoomConsumeInfo> rankVoList;

   public Long getCountdown() {
      return this.countdown;
   }

   public MeRoomRankingInfo getMe() {
      return this.me;
   }

   public Long getRankSumGold() {
      return this.rankSumGold;
   }

   public List<RoomConsumeInfo> getRankVoList() {
      return this.rankVoList;
   }

   public void setCountdown(Long countdown) {
      this.countdown = countdown;
   }

   public void setMe(MeRoomRankingInfo me) {
      this.me = me;
   }

   public void setRankSumGold(Long rankSumGold) {
      this.rankSumGold = rankSumGold;
   }

   public void setRankVoList(List<RoomConsumeInfo> rankVoList) {
      this.rankVoList = rankVoList;
   }
}
