/*
 * Implements three unrelated listener interfaces, each forwarding to a static method with its four
 * stored Object fields cast to the types that method expects. As an OnFailureListener it routes a
 * task failure by kind to CredentialProviderPlayServicesImpl, CreatePublicKeyCredentialController
 * or the get-digital-credential controller. As a group member grid listener it forwards the
 * clicked member to GroupMemberGridProxy, and as a bottom sheet listener it forwards the chosen
 * index to GroupInfoLayout. Which callback can be used depends on what the constructor stored,
 * because a mismatched combination fails with ClassCastException at the casts.
 */
package androidx.credentials.playservices;

import android.os.CancellationSignal;
import android.view.View;

import androidx.credentials.CredentialManagerCallback;
import androidx.credentials.playservices.controllers.identitycredentials.createpublickeycredential.CreatePublicKeyCredentialController;
import androidx.credentials.playservices.controllers.identitycredentials.getdigitalcredential.CredentialProviderGetDigitalCredentialController;

import com.google.android.gms.tasks.OnFailureListener;
import com.tencent.qcloud.tuikit.timcommon.bean.GroupProfileBean;
import com.tencent.qcloud.tuikit.timcommon.component.BottomSelectSheet;
import com.tencent.qcloud.tuikit.timcommon.component.PopupInputCard;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.profile.GroupInfoLayout;
import com.tencent.qcloud.tuikit.tuicontact.bean.GroupMemberInfo;
import com.tencent.qcloud.tuikit.tuicontact.classicui.GroupMemberGridProxy;
import com.tencent.qcloud.tuikit.tuicontact.classicui.widget.GroupMemberGridAdapter;
import com.tencent.qcloud.tuikit.tuicontact.interfaces.GroupMemberGridListener;

import java.util.concurrent.Executor;

public final class j_2 implements OnFailureListener, BottomSelectSheet.BottomSelectSheetOnClickListener, GroupMemberGridListener {
   public final Object d;
   public final Object c;
   // Selects which failure handler runs.
   public final int a;
   public final Object b;
   public final Object e;

   /**
    * Field types differ by use: for failure kinds e is the provider or controller, b the signal, c
    * the executor and d the callback; for the grid listener they are proxy, View, adapter and
    * group profile; for the sheet listener they are layout, input card and two strings.
    */
   public j_2(int kind, Object target, Object signal, Object executor, Object callback) {
      this.a = kind;
      this.e = target;
      this.b = signal;
      this.c = executor;
      this.d = callback;
   }

   /**
    * Convenience form that fixes kind 1, the public-key creation failure path.
    */
   public j_2(CancellationSignal signal, CreatePublicKeyCredentialController controller, Executor executor, CredentialManagerCallback callback) {
      this.a = 1;
      this.b = signal;
      this.e = controller;
      this.c = executor;
      this.d = callback;
   }

   @Override
   public void onFailure(Exception exception) {
      switch(this.a) {
      case 0:
         CredentialProviderPlayServicesImpl.$r8$lambda$ZiuN7M7j6nhSxISGIiu1ycEfVYw((CredentialProviderPlayServicesImpl)this.e, (CancellationSignal)this.b, (Executor)this.c, (CredentialManagerCallback)this.d, exception);
         break;
      case 1:
         CreatePublicKeyCredentialController controller = (CreatePublicKeyCredentialController)this.e;
         // Here the signal comes before the controller in the argument list, unlike case 0 and the
         // default branch, which pass the target first.
         CreatePublicKeyCredentialController.e((CancellationSignal)this.b, controller, (Executor)this.c, (CredentialManagerCallback)this.d, exception);
         break;
      default:
         CredentialProviderGetDigitalCredentialController.e((CredentialProviderGetDigitalCredentialController)this.e, (CancellationSignal)this.b, (Executor)this.c, (CredentialManagerCallback)this.d, exception);
      }

   }

   @Override
   public void onGroupMemberClicked(GroupMemberInfo info) {
      // info is the member that was clicked, appended after the four stored values.
      GroupMemberGridProxy.b((GroupMemberGridProxy)this.e, (View)this.b, (GroupMemberGridAdapter)this.c, (GroupProfileBean)this.d, info);
   }

   @Override
   public void onSheetClick(int which) {
      // which is the index of the chosen sheet item, passed after the two strings stored in c and
      // d, in that order.
      GroupInfoLayout.d((GroupInfoLayout)this.e, (PopupInputCard)this.b, (String)this.c, (String)this.d, which);
   }
}
