/*
 * Routes adapter clicks from several dialog fragments through one listener class, where the int
 * kind picks which fragment the stored target is cast to and which branch runs. For a child click
 * inside a game-result row, the row's PlayerGameResult is copied into a new SudUserInfo and the
 * clicked view's ID picks an operation code. An event carrying that user and the fragment's room
 * id is then emitted on the shared SudEventBus. Kind 16 expects a CarromResultDialogFragment, 17 a
 * LudoGameResultDialogFragment and any other kind an UnoGameResultDialogFragment, while plain item
 * clicks treat the target as a MicMenuDialogFragment, forward the chosen menu type and close the
 * dialog.
 */
package androidx.constraintlayout.core.state;

import android.view.View;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cq.game.provider.bean.PlayerGameResult;
import com.cq.game.provider.bean.SudUserInfo;
import com.cq.game.sud.SudResourceIds;
import com.cq.game.sud.carrom.dialog.CarromResultDialogFragment;
import com.cq.game.sud.core.event.SudEventBus;
import com.cq.game.sud.core.event.SudOperationEvent;
import com.cq.game.sud.ludo.dialog.LudoGameResultDialogFragment;
import com.cq.game.sud.uno.dialog.UnoGameResultDialogFragment;
import com.dorlavo.star.room.core.bean.MicMenuBean;
import com.dorlavo.star.room.interfaces.OnMicMenuClickListener;
import com.dorlavo.star.room.micro.d.MicMenuDialogFragment;

public final class GameResultItemClickListener implements BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener {

   // Selects which callback body runs for the shared target.
   public final int a;
   /**
    * The fragment the callbacks act on. Its class must match a, because each branch casts it
    * without a check and a mismatch throws ClassCastException.
    */
   public final Object b;


   /**
    * Both fields are final, so one instance serves a single fragment and kind for its whole
    * lifetime.
    */
   public GameResultItemClickListener(Object target, int kind) {
      this.a = kind;
      this.b = target;
   }
   @Override
   public final void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
      // Every branch builds the same event shape; only the fragment class, the adapter and room
      // fields read and the SudOperationEvent factory differ.
      switch(this.a) {
      case 16:
         CarromResultDialogFragment carromFragment = (CarromResultDialogFragment)this.b;
         PlayerGameResult carromResult = carromFragment.adapter.getItem(position);
         // A null row item ends the callback without emitting anything.
         if(carromResult != null) {
            SudUserInfo carromUser = new SudUserInfo();
            carromUser.setUid(carromResult.getUid());
            carromUser.setOtherRole(carromResult.getOtherRole());
            carromUser.setNick(carromResult.getNick());
            carromUser.setOtherNick(carromResult.getOtherNick());
            carromUser.setAvatar(carromResult.getAvatar());
            carromUser.setOtherAvatar(carromResult.getOtherAvatar());
            // All three branches compare against the same ivUnoItemResultDialog view IDs. Avatar
            // maps to 160009, add to 160017 and give to 160018, and a click on any other view
            // emits nothing.
            int carromViewId = view.getId();
            SudOperationEvent carromEvent;
            if(carromViewId == SudResourceIds.id.ivUnoItemResultDialogAvatar) {
               carromEvent = SudOperationEvent.Companion.ofGameId5(160009, carromFragment.roomId);
               // The user is attached before emit so subscribers receive a filled-in event; a
               // fresh event is built for every click.
               carromEvent.setUser(carromUser);
               SudEventBus.Companion.getInstance().emit(carromEvent);
               return;
            }

            if(carromViewId == SudResourceIds.id.ivUnoItemResultDialogAdd) {
               carromEvent = SudOperationEvent.Companion.ofGameId5(160017, carromFragment.roomId);
               carromEvent.setUser(carromUser);
               SudEventBus.Companion.getInstance().emit(carromEvent);
               return;
            }

            if(carromViewId == SudResourceIds.id.ivUnoItemResultDialogGive) {
               carromEvent = SudOperationEvent.Companion.ofGameId5(160018, carromFragment.roomId);
               carromEvent.setUser(carromUser);
               SudEventBus.Companion.getInstance().emit(carromEvent);
               return;
            }
            // Leaving the switch here ends the method silently for unmatched child views.
            break;
         }

         return;
      case 17:
         // This branch reads resultAdapter and currentRoomId instead of adapter and roomId, and it
         // builds events through ofGameId1.
         LudoGameResultDialogFragment ludoFragment = (LudoGameResultDialogFragment)this.b;
         PlayerGameResult ludoResult = ludoFragment.resultAdapter.getItem(position);
         if(ludoResult == null) {
            return;
         }

         SudUserInfo ludoUser = new SudUserInfo();
         ludoUser.setUid(ludoResult.getUid());
         ludoUser.setOtherRole(ludoResult.getOtherRole());
         ludoUser.setNick(ludoResult.getNick());
         ludoUser.setOtherNick(ludoResult.getOtherNick());
         ludoUser.setAvatar(ludoResult.getAvatar());
         ludoUser.setOtherAvatar(ludoResult.getOtherAvatar());
         int ludoViewId = view.getId();
         SudOperationEvent ludoEvent;
         if(ludoViewId == SudResourceIds.id.ivUnoItemResultDialogAvatar) {
            ludoEvent = SudOperationEvent.Companion.ofGameId1(160009, ludoFragment.currentRoomId);
            ludoEvent.setUser(ludoUser);
            SudEventBus.Companion.getInstance().emit(ludoEvent);
            return;
         }

         if(ludoViewId == SudResourceIds.id.ivUnoItemResultDialogAdd) {
            ludoEvent = SudOperationEvent.Companion.ofGameId1(160017, ludoFragment.currentRoomId);
            ludoEvent.setUser(ludoUser);
            SudEventBus.Companion.getInstance().emit(ludoEvent);
            return;
         }

         if(ludoViewId == SudResourceIds.id.ivUnoItemResultDialogGive) {
            ludoEvent = SudOperationEvent.Companion.ofGameId1(160018, ludoFragment.currentRoomId);
            ludoEvent.setUser(ludoUser);
            SudEventBus.Companion.getInstance().emit(ludoEvent);
            return;
         }
         break;
      default:
         // Any kind other than 16 or 17 lands here, so an unexpected kind is treated as an
         // UnoGameResultDialogFragment target.
         UnoGameResultDialogFragment unoFragment = (UnoGameResultDialogFragment)this.b;
         PlayerGameResult unoResult = unoFragment.resultAdapter.getItem(position);
         if(unoResult != null) {
            SudUserInfo unoUser = new SudUserInfo();
            unoUser.setUid(unoResult.getUid());
            unoUser.setOtherRole(unoResult.getOtherRole());
            unoUser.setNick(unoResult.getNick());
            unoUser.setOtherNick(unoResult.getOtherNick());
            unoUser.setAvatar(unoResult.getAvatar());
            unoUser.setOtherAvatar(unoResult.getOtherAvatar());
            int unoViewId = view.getId();
            SudOperationEvent unoEvent;
            if(unoViewId == SudResourceIds.id.ivUnoItemResultDialogAvatar) {
               // Same code mapping as the other branches, but built through ofGameId6 with the
               // fragment's roomId.
               unoEvent = SudOperationEvent.Companion.ofGameId6(160009, unoFragment.roomId);
               unoEvent.setUser(unoUser);
               SudEventBus.Companion.getInstance().emit(unoEvent);
               return;
            }

            if(unoViewId == SudResourceIds.id.ivUnoItemResultDialogAdd) {
               unoEvent = SudOperationEvent.Companion.ofGameId6(160017, unoFragment.roomId);
               unoEvent.setUser(unoUser);
               SudEventBus.Companion.getInstance().emit(unoEvent);
               return;
            }

            if(unoViewId == SudResourceIds.id.ivUnoItemResultDialogGive) {
               unoEvent = SudOperationEvent.Companion.ofGameId6(160018, unoFragment.roomId);
               unoEvent.setUser(unoUser);
               SudEventBus.Companion.getInstance().emit(unoEvent);
               return;
            }
            break;
         }

         return;
      }

   }

   @Override
   public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
      // Kind is not consulted here, so the target must be a MicMenuDialogFragment whenever this
      // instance is registered for item clicks.
      MicMenuDialogFragment fragment = (MicMenuDialogFragment)this.b;
      OnMicMenuClickListener listener = fragment.clickListener;
      // With no listener set, the selection is dropped, but the dialog still closes below.
      if(listener != null) {
         MicMenuBean item = fragment.menuItems.get(position);
         // Only the item's menuType is forwarded, and the listener runs before the dismiss call.
         listener.onMicMenuSelected(item.menuType);
      }

      // Runs on every item click, so the menu closes after any tap, whether or not a listener was
      // notified.
      fragment.dismissDialogFragment();
   }
}
