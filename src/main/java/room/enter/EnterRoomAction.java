/*
 * Kotlin callback that enters the stored room through EnterRoomUtils with the given activity and
 * ids.
 */
package room.enter;

import android.app.Activity;

import com.lannolio.lite.room.EnterRoomUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class EnterRoomAction implements Function1 {
   public final Activity activity;
   public final long roomId;
   public final long targetId;

   public EnterRoomAction(Activity activity, long roomId, long targetId) {
      this.activity = activity;
      this.roomId = roomId;
      this.targetId = targetId;
   }

   @Override
   public final Object invoke(Object result) {
      ((Boolean)result).booleanValue();
      EnterRoomUtils.INSTANCE.enterRoom(this.activity, this.roomId, this.targetId);
      return Unit.INSTANCE;
   }
}
