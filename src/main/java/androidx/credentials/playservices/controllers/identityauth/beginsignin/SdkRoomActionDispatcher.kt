/*
 * Runs one deferred action chosen by caseId, using only the target and payload captured at
 * construction, and returns whatever the chosen static call returns. Cases 0 to 15 pass a
 * credential controller and its outcome to that controller's class. The outcome is a response, an
 * exception or a Kotlin Ref.ObjectRef holder. Cases 16 to 21 pass app and player objects. Any
 * other caseId returns Unit without reading target or payload.
 */
package androidx.credentials.playservices.controllers.identityauth.beginsignin

import androidx.credentials.CreateCredentialResponse
import androidx.credentials.GetCredentialResponse
import androidx.credentials.exceptions.CreateCredentialException
import androidx.credentials.exceptions.GetCredentialUnknownException
import androidx.credentials.exceptions.GetCredentialUnsupportedException
import androidx.credentials.playservices.controllers.identityauth.createpassword.CredentialProviderCreatePasswordController
import androidx.credentials.playservices.controllers.identityauth.createpublickeycredential.CredentialProviderCreatePublicKeyCredentialController
import androidx.credentials.playservices.controllers.identityauth.getsigninintent.CredentialProviderGetSignInIntentController
import androidx.credentials.playservices.controllers.identitycredentials.createdigitalcredential.CreateDigitalCredentialController
import androidx.credentials.playservices.controllers.identitycredentials.createpasswordcredential.CreatePasswordCredentialController
import androidx.credentials.playservices.controllers.identitycredentials.createpublickeycredential.CreatePublicKeyCredentialController
import com.tencent.qgame.animplayer.AnimView
import com.tencent.qgame.animplayer.file.IFileContainer
import kotlin.jvm.internal.Ref
import com.lannolio.lite.MainActivity
import com.lannolio.lite.MainActivityExtDelegate
import com.lannolio.lite.login.LoginViewModel
import com.lannolio.lite.pictureselector.PhotoPickerUtils
import com.tencent.qcloud.tuikit.timcommon.bean.custom.TransferNotificationC2CBean
import com.tencent.qcloud.tuikit.tuichat.bean.cutom.ShareFamilyC2CBean
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder.custom.CustomShareFamilyMessageHolder
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder.custom.CustomTransferNotificationHolder

/**
 * The cases that R8 merged into [RoomActionDispatcher] over the credentials SDK's and the VAP player's internal
 * lambdas, and R8's accessors for lambdas that the app's own classes now hold inline, set apart
 * from the cases the room uses: each casts target and payload to fixed types.
 */
class SdkRoomActionDispatcher(val caseId: Int, val target: Any?, val payload: Any?) : Function0<Any?> {
   /**
    * invoke takes no arguments, so all input must already be in target and payload; calling it
    * again repeats the same call with the same objects.
    */
   override fun invoke(): Any? {
      return when (caseId) {
      // Cases 0 to 2 belong to the begin-sign-in controller: a GetCredentialResponse, a
      // Ref.ObjectRef or a GetCredentialUnknownException, each sent to its own static method.
      0 -> CredentialProviderBeginSignInController.h(target as CredentialProviderBeginSignInController, payload as GetCredentialResponse)
      // Ref.ObjectRef<*> is checked only as a Ref.ObjectRef; the star projection leaves the type
      // of the held value unchecked.
      1 -> CredentialProviderBeginSignInController.o(target as CredentialProviderBeginSignInController, payload as Ref.ObjectRef<*>)
      2 -> CredentialProviderBeginSignInController.f(target as CredentialProviderBeginSignInController, payload as GetCredentialUnknownException)
      // Cases 3 and 4, 12 and 13, and 14 and 15 each pair a CreateCredentialResponse with a
      // CreateCredentialException for one controller class; cases 10 and 11 hold the same pair in
      // reverse order.
      3 -> CredentialProviderCreatePasswordController.f(target as CredentialProviderCreatePasswordController, payload as CreateCredentialResponse)
      4 -> CredentialProviderCreatePasswordController.m(target as CredentialProviderCreatePasswordController, payload as CreateCredentialException)
      5 -> CredentialProviderCreatePublicKeyCredentialController.e(target as CredentialProviderCreatePublicKeyCredentialController, payload as CreateCredentialResponse)
      // Cases 6 to 9 cover the sign-in-intent controller: the three payload kinds of cases 0 to 2,
      // plus a GetCredentialUnsupportedException in case 9.
      6 -> CredentialProviderGetSignInIntentController.j(target as CredentialProviderGetSignInIntentController, payload as GetCredentialResponse)
      7 -> CredentialProviderGetSignInIntentController.q(target as CredentialProviderGetSignInIntentController, payload as Ref.ObjectRef<*>)
      8 -> CredentialProviderGetSignInIntentController.m(target as CredentialProviderGetSignInIntentController, payload as GetCredentialUnknownException)
      9 -> CredentialProviderGetSignInIntentController.e(target as CredentialProviderGetSignInIntentController, payload as GetCredentialUnsupportedException)
      10 -> CreateDigitalCredentialController.g(target as CreateDigitalCredentialController, payload as CreateCredentialException)
      11 -> CreateDigitalCredentialController.p(target as CreateDigitalCredentialController, payload as CreateCredentialResponse)
      12 -> CreatePasswordCredentialController.l(target as CreatePasswordCredentialController, payload as CreateCredentialResponse)
      13 -> CreatePasswordCredentialController.n(target as CreatePasswordCredentialController, payload as CreateCredentialException)
      14 -> CreatePublicKeyCredentialController.f(target as CreatePublicKeyCredentialController, payload as CreateCredentialResponse)
      15 -> CreatePublicKeyCredentialController.w(target as CreatePublicKeyCredentialController, payload as CreateCredentialException)
      // Case 21 is written before 16, but when compares caseId against each constant and the
      // constants are distinct, so the order of these lines does not change which case runs.
      21 -> AnimView.e(target as AnimView, payload as IFileContainer)
      16 -> MainActivityExtDelegate.dismissRoomMiniIfSafe(target as MainActivity, payload as MainActivityExtDelegate)
      // Case 17 is the only one whose target is a String; the LoginViewModel comes in as payload.
      17 -> LoginViewModel.runQuickLogin(target as String, payload as LoginViewModel)
      // payload is cast to List<*>, so only its being a List is checked; its elements reach
      // relayCallBackPhoto unchecked.
      18 -> PhotoPickerUtils.relayCallBackPhoto(target as PhotoPickerUtils, payload as List<*>)
      19 -> CustomShareFamilyMessageHolder.b(target as CustomShareFamilyMessageHolder, payload as ShareFamilyC2CBean)
      20 -> CustomTransferNotificationHolder.b(target as CustomTransferNotificationHolder, payload as TransferNotificationC2CBean)
      else -> Unit
      }
   }
}
