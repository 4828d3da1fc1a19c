package androidx.constraintlayout.core.state;

import android.graphics.Canvas;
import android.view.View;

import androidx.core.view.accessibility.AccessibilityViewCommand;
import androidx.credentials.playservices.CredentialProviderPlayServicesImpl;
import androidx.credentials.playservices.b_2;
import androidx.credentials.playservices.d_2;
import androidx.credentials.playservices.i_2;
import androidx.credentials.playservices.controllers.identityauth.beginsignin.CredentialProviderBeginSignInController;
import androidx.credentials.playservices.controllers.identityauth.createpassword.CredentialProviderCreatePasswordController;
import androidx.credentials.playservices.controllers.identityauth.createpublickeycredential.CredentialProviderCreatePublicKeyCredentialController;
import androidx.credentials.playservices.controllers.identityauth.getsigninintent.CredentialProviderGetSignInIntentController;
import androidx.credentials.playservices.controllers.identitycredentials.createdigitalcredential.CreateDigitalCredentialController;
import androidx.credentials.playservices.controllers.identitycredentials.createpasswordcredential.CreatePasswordCredentialController;
import androidx.credentials.playservices.controllers.identitycredentials.createpublickeycredential.CreatePublicKeyCredentialController;
import androidx.credentials.playservices.controllers.identitycredentials.createpublickeycredential.e_2;
import androidx.credentials.playservices.controllers.identitycredentials.getcredential.GetCredentialController;
import androidx.credentials.playservices.controllers.identitycredentials.getdigitalcredential.CredentialProviderGetDigitalCredentialController;
import androidx.media3.common.FlagSet;
import androidx.media3.common.Player;
import androidx.media3.common.SimpleBasePlayer;
import androidx.media3.common.util.ListenerSet;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cq.game.provider.bean.PlayerGameResult;
import com.cq.game.provider.bean.SudUserInfo;
import com.cq.game.sud.SudResourceIds;
import com.cq.game.sud.carrom.dialog.CarromResultDialogFragment;
import com.cq.game.sud.core.event.SudEventBus;
import com.cq.game.sud.core.event.SudOperationEvent;
import com.cq.game.sud.ludo.dialog.LudoGameResultDialogFragment;
import com.cq.game.sud.uno.dialog.UnoGameResultDialogFragment;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer;
import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.exoplayer2.trackselection.FixedTrackSelection;
import com.google.android.exoplayer2.trackselection.RandomTrackSelection;
import com.google.android.exoplayer2.trackselection.TrackSelection;
import com.google.android.exoplayer2.trackselection.TrackSelectionUtil;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.material.bottomsheet.BottomSheetDragHandleView;
import com.google.android.material.canvas.CanvasCompat;
import com.google.android.material.carousel.MaskableFrameLayout;
import com.google.android.material.navigation.NavigationView;
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponentDeferredProxy;
import com.google.firebase.crashlytics.internal.CrashlyticsRemoteConfigListener;
import com.google.firebase.crashlytics.internal.RemoteConfigDeferredProxy;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;
import com.dorlavo.star.room.core.bean.MicMenuBean;
import com.dorlavo.star.room.interfaces.OnMicMenuClickListener;
import com.dorlavo.star.room.micro.d.MicMenuDialogFragment;

import okhttp3.Call;
import okhttp3.EventListener;
import okhttp3.internal.Util;

/**
 * One class serves many single-method callbacks. Field a picks the branch and b is the object each
 * branch casts and acts on. A kind paired with the wrong target type fails with ClassCastException
 * only when the callback fires, not at construction.
 */
public final class a_2 implements Interpolator, OnSuccessListener, ListenerSet.IterationFinishedEvent, BaseQuickAdapter.OnItemClickListener, EventListener.Factory, BaseQuickAdapter.OnItemChildClickListener, SynchronizationGuard.CriticalSection, TrackSelectionUtil.AdaptiveTrackSelectionFactory, AccessibilityViewCommand, CanvasCompat.CanvasOperation, Deferred.DeferredHandler {

   // Selects which callback body runs for the shared target.
   public final int a;
   /**
    * Its runtime type must match what the branch chosen by a expects.
    */
   public final Object b;


   /**
    * Kind and target must be chosen together; nothing here checks that they agree.
    */
   public a_2(Object target, int kind) {
      this.a = kind;
      this.b = target;
   }

   @Override
   public final EventListener create(Call call) {
      // Ignores kind; b must be an EventListener.
      return Util.a((EventListener)this.b, call);
   }

   @Override
   public final TrackSelection createAdaptiveTrackSelection(TrackSelection.Definition definition) {
      // Only 23 means a fixed factory. Any other kind is read as a random factory, so a target of
      // another type fails on the cast.
      switch(this.a) {
      case 23:
         return FixedTrackSelection.Factory.b((FixedTrackSelection.Factory)this.b, definition);
      default:
         return RandomTrackSelection.Factory.b((RandomTrackSelection.Factory)this.b, definition);
      }
   }

   @Override
   public final Object execute() {
      // Kinds 19 to 21 are listed. Every other kind falls to the default and must carry a
      // WorkInitializer.
      switch(this.a) {
      case 19:
         return ((EventStore)this.b).cleanUp();
      case 20:
         return ((ClientHealthMetricsStore)this.b).loadClientMetrics();
      case 21:
         return Uploader.c((Uploader)this.b);
      default:
         return WorkInitializer.a((WorkInitializer)this.b);
      }
   }

   @Override
   public final float getInterpolation(float fraction) {
      // Ignores kind; b must be a String, passed along with the fraction.
      return Transition.d((String)this.b, fraction);
   }

   @Override
   public final void handle(Provider provider) {
      // Only 28 is a native-component proxy. Any other kind must carry a remote-config listener.
      switch(this.a) {
      case 28:
         CrashlyticsNativeComponentDeferredProxy.b((CrashlyticsNativeComponentDeferredProxy)this.b, provider);
         return;
      default:
         RemoteConfigDeferredProxy.a((CrashlyticsRemoteConfigListener)this.b, provider);
      }
   }

   @Override
   public final void invoke(Object listener, FlagSet flags) {
      // Ignores kind; the listener is cast to Player.Listener, so other listener types fail here.
      SimpleBasePlayer.s((SimpleBasePlayer)this.b, (Player.Listener)listener, flags);
   }

   @Override
   public final void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
      // All three games follow the same steps. Read the row at position, skip it if null, and copy
      // six user fields. Then map the clicked view to an event code (avatar 160009, add 160017,
      // give 160018) and post it. Each game has its own event factory and room field.
      switch(this.a) {
      case 16:
         CarromResultDialogFragment carromFragment = (CarromResultDialogFragment)this.b;
         PlayerGameResult carromResult = (PlayerGameResult)carromFragment.adapter.getItem(position);
         if(carromResult != null) {
            SudUserInfo carromUser = new SudUserInfo();
            carromUser.setUid(carromResult.getUid());
            carromUser.setOtherRole(carromResult.getOtherRole());
            carromUser.setNick(carromResult.getNick());
            carromUser.setOtherNick(carromResult.getOtherNick());
            carromUser.setAvatar(carromResult.getAvatar());
            carromUser.setOtherAvatar(carromResult.getOtherAvatar());
            int carromViewId = view.getId();
            SudOperationEvent carromEvent;
            // All three games test the same view ids, so their result rows must share these ids.
            if(carromViewId == SudResourceIds.id.ivUnoItemResultDialogAvatar) {
               carromEvent = SudOperationEvent.Companion.createCarromEvent(160009, carromFragment.roomId);
               carromEvent.setUser(carromUser);
               com.alibaba.fastjson.parser.deserializer.a_2.x(SudEventBus.companion, carromEvent);
               return;
            }

            if(carromViewId == SudResourceIds.id.ivUnoItemResultDialogAdd) {
               carromEvent = SudOperationEvent.Companion.createCarromEvent(160017, carromFragment.roomId);
               carromEvent.setUser(carromUser);
               com.alibaba.fastjson.parser.deserializer.a_2.x(SudEventBus.companion, carromEvent);
               return;
            }

            if(carromViewId == SudResourceIds.id.ivUnoItemResultDialogGive) {
               carromEvent = SudOperationEvent.Companion.createCarromEvent(160018, carromFragment.roomId);
               carromEvent.setUser(carromUser);
               com.alibaba.fastjson.parser.deserializer.a_2.x(SudEventBus.companion, carromEvent);
               return;
            }
            // Any other clicked view in the row posts nothing.
            break;
         }

         // Reached when the row at position is null.
         return;
      case 17:
         LudoGameResultDialogFragment ludoFragment = (LudoGameResultDialogFragment)this.b;
         // Ludo keeps its room in currentRoomId, unlike the roomId used by the other two games.
         PlayerGameResult ludoResult = (PlayerGameResult)ludoFragment.resultAdapter.getItem(position);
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
            ludoEvent = SudOperationEvent.Companion.createLudoEvent(160009, ludoFragment.currentRoomId);
            ludoEvent.setUser(ludoUser);
            com.alibaba.fastjson.parser.deserializer.a_2.x(SudEventBus.companion, ludoEvent);
            return;
         }

         if(ludoViewId == SudResourceIds.id.ivUnoItemResultDialogAdd) {
            ludoEvent = SudOperationEvent.Companion.createLudoEvent(160017, ludoFragment.currentRoomId);
            ludoEvent.setUser(ludoUser);
            com.alibaba.fastjson.parser.deserializer.a_2.x(SudEventBus.companion, ludoEvent);
            return;
         }

         if(ludoViewId == SudResourceIds.id.ivUnoItemResultDialogGive) {
            ludoEvent = SudOperationEvent.Companion.createLudoEvent(160018, ludoFragment.currentRoomId);
            ludoEvent.setUser(ludoUser);
            com.alibaba.fastjson.parser.deserializer.a_2.x(SudEventBus.companion, ludoEvent);
            return;
         }
         // Clicks on other views leave without posting.
         break;
      default:
         // Every kind other than 16 and 17 is read as the Uno dialog.
         UnoGameResultDialogFragment unoFragment = (UnoGameResultDialogFragment)this.b;
         PlayerGameResult unoResult = (PlayerGameResult)unoFragment.resultAdapter.getItem(position);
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
               unoEvent = SudOperationEvent.Companion.createUnoEvent(160009, unoFragment.roomId);
               unoEvent.setUser(unoUser);
               com.alibaba.fastjson.parser.deserializer.a_2.x(SudEventBus.companion, unoEvent);
               return;
            }

            if(unoViewId == SudResourceIds.id.ivUnoItemResultDialogAdd) {
               unoEvent = SudOperationEvent.Companion.createUnoEvent(160017, unoFragment.roomId);
               unoEvent.setUser(unoUser);
               com.alibaba.fastjson.parser.deserializer.a_2.x(SudEventBus.companion, unoEvent);
               return;
            }

            if(unoViewId == SudResourceIds.id.ivUnoItemResultDialogGive) {
               unoEvent = SudOperationEvent.Companion.createUnoEvent(160018, unoFragment.roomId);
               unoEvent.setUser(unoUser);
               com.alibaba.fastjson.parser.deserializer.a_2.x(SudEventBus.companion, unoEvent);
               return;
            }
            break;
         }

         return;
      }

   }

   @Override
   public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
      // Ignores kind; b must be a MicMenuDialogFragment.
      MicMenuDialogFragment fragment = (MicMenuDialogFragment)this.b;
      OnMicMenuClickListener listener = fragment.clickListener;
      // With no listener set, the item is never looked up, but the dialog still closes below.
      if(listener != null) {
         MicMenuBean item = (MicMenuBean)fragment.menuItems.get(position);
         listener.onMicMenuSelected(item.menuType);
      }

      // Runs on every click, so the menu always closes after one selection.
      fragment.dismissDialogFragment();
   }

   @Override
   public final void onSuccess(Object result) {
      // Kinds 1 to 11 are listed and all others fall to the default. Kinds 4 to 9 and the default
      // share one target type, while 10 and 11 take e_2. A new kind must be added before the
      // default, or it will be cast as that shared type.
      switch(this.a) {
      case 1:
         CredentialProviderPlayServicesImpl.$r8$lambda$J32sPMz85cxGkBJwfxnJCAq067Q((b_2)this.b, result);
         return;
      case 2:
         CredentialProviderPlayServicesImpl.$r8$lambda$ghKlOJ2C3_eb2a7qz75wiFvx2qs((d_2)this.b, result);
         return;
      case 3:
         CredentialProviderPlayServicesImpl.$r8$lambda$7ZFGKvilATWIY5wUZ9wYqBrHTpU((i_2)this.b, result);
         return;
      case 4:
         CredentialProviderBeginSignInController.l((androidx.credentials.playservices.controllers.identityauth.beginsignin.a_2)this.b, result);
         return;
      case 5:
         CredentialProviderCreatePasswordController.d((androidx.credentials.playservices.controllers.identityauth.beginsignin.a_2)this.b, result);
         return;
      case 6:
         CredentialProviderCreatePublicKeyCredentialController.s((androidx.credentials.playservices.controllers.identityauth.beginsignin.a_2)this.b, result);
         return;
      case 7:
         CredentialProviderGetSignInIntentController.c((androidx.credentials.playservices.controllers.identityauth.beginsignin.a_2)this.b, result);
         return;
      case 8:
         CreateDigitalCredentialController.k((androidx.credentials.playservices.controllers.identityauth.beginsignin.a_2)this.b, result);
         return;
      case 9:
         CreatePasswordCredentialController.g((androidx.credentials.playservices.controllers.identityauth.beginsignin.a_2)this.b, result);
         return;
      case 10:
         CreatePublicKeyCredentialController.p((e_2)this.b, result);
         return;
      case 11:
         GetCredentialController.f((e_2)this.b, result);
         return;
      default:
         CredentialProviderGetDigitalCredentialController.g((androidx.credentials.playservices.controllers.identityauth.beginsignin.a_2)this.b, result);
      }
   }

   @Override
   public final boolean perform(View view, AccessibilityViewCommand.CommandArguments arguments) {
      // Ignores kind; b must be a BottomSheetDragHandleView.
      return BottomSheetDragHandleView.a((BottomSheetDragHandleView)this.b, view, arguments);
   }

   @Override
   public final void run(Canvas canvas) {
      // Only 26 is a MaskableFrameLayout. Any other kind must carry a NavigationView.
      switch(this.a) {
      case 26:
         MaskableFrameLayout.b((MaskableFrameLayout)this.b, canvas);
         return;
      default:
         NavigationView.a((NavigationView)this.b, canvas);
      }
   }
}
