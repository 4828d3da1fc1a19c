/*
 * One class serves as the callback object for many unrelated listener interfaces. Each instance
 * pairs a kind number with a target object. Whichever interface method runs either switches on the
 * kind or ignores it. It then casts the target to the type that branch expects and passes it, with
 * the call's own arguments, to a static method of that type's class. Nothing is stored beyond the
 * two final fields, so kind and target must agree with the interface an instance is called
 * through. A non-null target of another type fails its cast with a ClassCastException.
 */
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
import androidx.credentials.playservices.controllers.identitycredentials.createpublickeycredential.MicMuteResultCallback;
import androidx.credentials.playservices.controllers.identitycredentials.getcredential.GetCredentialController;
import androidx.credentials.playservices.controllers.identitycredentials.getdigitalcredential.CredentialProviderGetDigitalCredentialController;
import androidx.media3.common.FlagSet;
import androidx.media3.common.Player;
import androidx.media3.common.SimpleBasePlayer;
import androidx.media3.common.util.ListenerSet;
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
import okhttp3.Call;
import okhttp3.EventListener;
import okhttp3.internal.Util;

/**
 * The callbacks that R8 merged into [GameResultItemClickListener] over SDK internals (credentials, media3, OkHttp,
 * transport, Crashlytics, Material), set apart from the game result and mic menu rows the app uses.
 * Field a picks the branch and b is the object each branch casts and acts on.
 */
public final class SdkGameResultItemClickListener implements Interpolator, OnSuccessListener, ListenerSet.IterationFinishedEvent, EventListener.Factory, SynchronizationGuard.CriticalSection, TrackSelectionUtil.AdaptiveTrackSelectionFactory, AccessibilityViewCommand, CanvasCompat.CanvasOperation, Deferred.DeferredHandler {

   // Selects which callback body runs for the shared target.
   public final int a;
   /**
    * Its needed type depends on both the kind and the method called: kind 19 through execute must
    * be an EventStore, while kind 26 through run must be a MaskableFrameLayout.
    */
   public final Object b;


   /**
    * The arguments come target first and kind second, the reverse of the field order. Nothing
    * checks that the two belong together, so a wrong pair only shows when a callback runs.
    */
   public SdkGameResultItemClickListener(Object target, int kind) {
      this.a = kind;
      this.b = target;
   }
   /**
    * This method has no kind check: any instance used as an EventListener.Factory casts its target
    * to EventListener and returns what Util.a gives for it and the call.
    */
   @Override
   public final EventListener create(Call call) {
      return Util.a((EventListener)this.b, call);
   }

   @Override
   public final TrackSelection createAdaptiveTrackSelection(TrackSelection.Definition definition) {
      // Only kind 23 takes the fixed-selection branch. Every other kind falls to the random
      // factory, so a target built for kind 23 but given kind 24 fails the cast there.
      switch(this.a) {
      case 23:
         return FixedTrackSelection.Factory.b((FixedTrackSelection.Factory)this.b, definition);
      default:
         return RandomTrackSelection.Factory.b((RandomTrackSelection.Factory)this.b, definition);
      }
   }

   @Override
   public final Object execute() {
      // Kinds 19, 20 and 21 each pick one call. Any other kind runs the WorkInitializer branch, so
      // its target must be a WorkInitializer. Whatever the chosen call returns becomes the
      // critical section's result.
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

   /**
    * This method has no kind check: the target is read as a String, and the value Transition.d
    * returns for it and the fraction is returned unchanged.
    */
   @Override
   public final float getInterpolation(float fraction) {
      return Transition.d((String)this.b, fraction);
   }

   @Override
   public final void handle(Provider provider) {
      // Kind 28 hands the native component proxy on. Every other kind casts the target to a
      // CrashlyticsRemoteConfigListener, not to a proxy, before passing it to
      // RemoteConfigDeferredProxy.
      switch(this.a) {
      case 28:
         CrashlyticsNativeComponentDeferredProxy.b((CrashlyticsNativeComponentDeferredProxy)this.b, provider);
         return;
      default:
         RemoteConfigDeferredProxy.a((CrashlyticsRemoteConfigListener)this.b, provider);
      }
   }

   /**
    * This method has no kind check. The listener arrives as Object and is cast to Player.Listener,
    * then goes with the event flags and the player target to SimpleBasePlayer's static helper.
    */
   @Override
   public final void invoke(Object listener, FlagSet flags) {
      SimpleBasePlayer.s((SimpleBasePlayer)this.b, (Player.Listener)listener, flags);
   }

   @Override
   public final void onSuccess(Object result) {
      // Kinds 1 to 11 are listed and all others fall to the default. Kinds 4 to 9 and the default
      // share one target type, while 10 and 11 take MicMuteResultCallback. A new kind must be added before the
      // default, or it will be cast as that shared type.
      switch(this.a) {
      // Kinds 1, 2 and 3 each need their own target type, and all three go to static helpers on
      // CredentialProviderPlayServicesImpl.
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
         CreatePublicKeyCredentialController.p((MicMuteResultCallback)this.b, result);
         return;
      case 11:
         GetCredentialController.f((MicMuteResultCallback)this.b, result);
         return;
      // The default is reached by kind 12 and also by 0, negative numbers or any unlisted kind, so
      // each of those needs a target of the shared type.
      default:
         CredentialProviderGetDigitalCredentialController.g((androidx.credentials.playservices.controllers.identityauth.beginsignin.a_2)this.b, result);
      }
   }

   /**
    * This method has no kind check; the target must be the drag handle view. The helper's boolean
    * tells the accessibility framework whether the command was handled.
    */
   @Override
   public final boolean perform(View view, AccessibilityViewCommand.CommandArguments arguments) {
      return BottomSheetDragHandleView.a((BottomSheetDragHandleView)this.b, view, arguments);
   }

   @Override
   public final void run(Canvas canvas) {
      // Kind 26 draws through the maskable frame. Any other kind casts the target to
      // NavigationView, so a frame given a different kind fails the cast.
      switch(this.a) {
      case 26:
         MaskableFrameLayout.b((MaskableFrameLayout)this.b, canvas);
         return;
      default:
         NavigationView.a((NavigationView)this.b, canvas);
      }
   }
}
