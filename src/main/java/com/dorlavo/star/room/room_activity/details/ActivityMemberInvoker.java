package com.dorlavo.star.room.room_activity.details;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// Routes a callback to the fragment handler chosen by index.
public final class ActivityMemberInvoker implements Function1 {
   public final int index;
   public final ActivityMemberFragment fragment;

   public ActivityMemberInvoker(ActivityMemberFragment fragment, int index) {
      this.index = index;
      this.fragment = fragment;
   }

   @Override
   public final Object invoke(Object value) {
      // Only index 0 reaches onLoadingChanged. Every other index treats value as a List, so a
      // mismatched value throws ClassCastException.
      switch (this.index) {
         case 0:
            this.fragment.onLoadingChanged((Boolean)value); return Unit.INSTANCE;
         default:
            this.fragment.onRoomMembersChanged((List)value); return Unit.INSTANCE;
      }
   }
}
