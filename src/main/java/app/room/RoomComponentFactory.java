/*
 * Gives a Kotlin no-argument function object that builds a room component chosen by the kind fixed
 * at construction. Kind 0 yields a Handler bound to the main looper, and any other kind yields a
 * new RoomOperateImp.
 */
package app.room;

import android.os.Handler;
import android.os.Looper;

import com.mivenix.lib.core.utils.MPThreadManager;
import com.dorlavo.star.room.controller.SyneTra;
import com.dorlavo.star.room.controller.RoomOperateImp;

import kotlin.jvm.functions.Function0;

public final class RoomComponentFactory implements Function0<Object> {
  public final int kind;

  public RoomComponentFactory(int kind) {
    this.kind = kind;
  }

  @Override
  public Object invoke() {
    // Every call builds a fresh object, so repeated invocations never share a Handler or
    // RoomOperateImp.
    switch (kind) {
      case 0:
        {
          MPThreadManager mPThreadManager = MPThreadManager.INSTANCE;
          return new Handler(Looper.getMainLooper());
        }
      // Every kind other than 0 lands here, for example 1, 7 or -3.
      default:
        {
          SyneTra syneTra = SyneTra.INSTANCE;
          return new RoomOperateImp();
        }
    }
  }
}
