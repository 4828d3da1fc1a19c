/*
 * Serializable holder for a room's online list: honor-seat and room member lists of
 * OnlineChatMemberv2 plus two int counts, each null or 0 until filled.
 */
package com.dorlavo.star.room.onlinelist.bean;

import java.io.Serializable;
import java.util.List;

public class RoomOnlineListInfo implements Serializable {
   private List<OnlineChatMemberv2> honorSeatMembers;
   /**
    * onlineNum and totalNum have getters but no setters here, so they keep 0 unless filled outside
    * these methods.
    */
   private int onlineNum;
   private List<OnlineChatMemberv2> roomMembers;
   private int totalNum;

   public List<OnlineChatMemberv2> getHonorSeatMembers() {
      return this.honorSeatMembers;
   }

   public int getOnlineNum() {
      return this.onlineNum;
   }

   public List<OnlineChatMemberv2> getRoomMembers() {
      return this.roomMembers;
   }

   public int getTotalNum() {
      return this.totalNum;
   }

   public void setHonorSeatMembers(List<OnlineChatMemberv2> honorSeatMembers) {
      this.honorSeatMembers = honorSeatMembers;
   }

   public void setRoomMembers(List<OnlineChatMemberv2> roomMembers) {
      this.roomMembers = roomMembers;
   }
}
