/*
 * Holds direct references to the views of the activity_bind_phone layout so callers can reach them
 * without their own lookups. Either inflate overload creates the layout and passes it to bind,
 * which finds each required child by id and builds the instance. bind can also be called on a view
 * inflated elsewhere. A single missing view aborts the whole binding, and getRoot hands back the
 * top-level ConstraintLayout.
 */
package com.lannolio.lite.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannolio.lite.commom.view.countdown.CountDownTextView;
import com.lannolio.lite.login.ResourceIds;

public final class ActivityBindPhoneBinding implements ViewBinding {
   /**
    * Returned by getRoot. bind sets it to the same ConstraintLayout object as the public rootView
    * field, so the two refer to one view.
    */
   @NonNull
   private final ConstraintLayout rootView_;
   @NonNull
   public final AppCompatImageView back;
   @NonNull
   public final ImageView cleanCode;
   @NonNull
   public final EditText etCode;
   @NonNull
   public final AppCompatEditText etUserPhone;
   @NonNull
   public final ImageView ivCountry;
   @NonNull
   public final LinearLayout llCode;
   @NonNull
   public final LinearLayout llLogin;
   /**
    * Public reference to the root view. bind fills it with the same object as rootView_, not with
    * a looked-up child.
    */
   @NonNull
   public final ConstraintLayout rootView;
   @NonNull
   public final TextView text1;
   @NonNull
   public final TextView title;
   @NonNull
   public final TextView tvAreaCode;
   @NonNull
   public final TextView tvConfirm;
   @NonNull
   public final TextView tvErrorTip;
   /**
    * Its cast in bind fails with ClassCastException if the layout puts a different view class
    * under tv_send.
    */
   @NonNull
   public final CountDownTextView tvSend;
   @NonNull
   public final AppCompatTextView tvSkipBind;
   @NonNull
   public final ConstraintLayout vgTitle;

   /**
    * Private so that instances come only from bind. The argument order must match the fields, and
    * bind passes the root twice, once for rootView_ and once for rootView.
    */
   private ActivityBindPhoneBinding(@NonNull ConstraintLayout rootView_, @NonNull AppCompatImageView back, @NonNull ImageView cleanCode, @NonNull EditText etCode, @NonNull AppCompatEditText etUserPhone, @NonNull ImageView ivCountry, @NonNull LinearLayout llCode, @NonNull LinearLayout llLogin, @NonNull ConstraintLayout rootView, @NonNull TextView text1, @NonNull TextView title, @NonNull TextView tvAreaCode, @NonNull TextView tvConfirm, @NonNull TextView tvErrorTip, @NonNull CountDownTextView tvSend, @NonNull AppCompatTextView tvSkipBind, @NonNull ConstraintLayout vgTitle) {
      this.rootView_ = rootView_;
      this.back = back;
      this.cleanCode = cleanCode;
      this.etCode = etCode;
      this.etUserPhone = etUserPhone;
      this.ivCountry = ivCountry;
      this.llCode = llCode;
      this.llLogin = llLogin;
      this.rootView = rootView;
      this.text1 = text1;
      this.title = title;
      this.tvAreaCode = tvAreaCode;
      this.tvConfirm = tvConfirm;
      this.tvErrorTip = tvErrorTip;
      this.tvSend = tvSend;
      this.tvSkipBind = tvSkipBind;
      this.vgTitle = vgTitle;
   }

   /**
    * Looks the children up one at a time in a fixed order, storing each id in the local id before
    * its lookup. When a lookup returns null, the nested checks fall through to the throw with id
    * naming that view. For example, if every view up to tvAreaCode is found but tvAreaCode is not,
    * id holds ResourceIds.id.tvAreaCode and the exception message ends with that id's full
    * resource name.
    */
   @NonNull
   public static ActivityBindPhoneBinding bind(@NonNull View view) {
      int id = ResourceIds.id.back;
      AppCompatImageView back = (AppCompatImageView)ViewBindings.findChildViewById(view, id);
      if (back != null) {
         id = ResourceIds.id.cleanCode;
         ImageView cleanCode = (ImageView)ViewBindings.findChildViewById(view, id);
         if (cleanCode != null) {
            id = ResourceIds.id.et_code;
            EditText etCode = (EditText)ViewBindings.findChildViewById(view, id);
            if (etCode != null) {
               id = ResourceIds.id.etUserPhone;
               AppCompatEditText etUserPhone = (AppCompatEditText)ViewBindings.findChildViewById(view, id);
               if (etUserPhone != null) {
                  id = ResourceIds.id.ivCountry;
                  ImageView ivCountry = (ImageView)ViewBindings.findChildViewById(view, id);
                  if (ivCountry != null) {
                     id = ResourceIds.id.llCode;
                     LinearLayout llCode = (LinearLayout)ViewBindings.findChildViewById(view, id);
                     if (llCode != null) {
                        id = ResourceIds.id.ll_login;
                        LinearLayout llLogin = (LinearLayout)ViewBindings.findChildViewById(view, id);
                        if (llLogin != null) {
                           // The root itself is cast here rather than looked up. A root that is
                           // not a ConstraintLayout throws ClassCastException, but only once the
                           // seven earlier lookups have all succeeded.
                           ConstraintLayout root = (ConstraintLayout)view;
                           id = ResourceIds.id.text1;
                           TextView text1 = (TextView)ViewBindings.findChildViewById(view, id);
                           if (text1 != null) {
                              id = ResourceIds.id.title;
                              TextView title = (TextView)ViewBindings.findChildViewById(view, id);
                              if (title != null) {
                                 id = ResourceIds.id.tvAreaCode;
                                 TextView tvAreaCode = (TextView)ViewBindings.findChildViewById(view, id);
                                 if (tvAreaCode != null) {
                                    id = ResourceIds.id.tv_confirm;
                                    TextView tvConfirm = (TextView)ViewBindings.findChildViewById(view, id);
                                    if (tvConfirm != null) {
                                       id = ResourceIds.id.tvErrorTip;
                                       TextView tvErrorTip = (TextView)ViewBindings.findChildViewById(view, id);
                                       if (tvErrorTip != null) {
                                          id = ResourceIds.id.tv_send;
                                          CountDownTextView tvSend = (CountDownTextView)ViewBindings.findChildViewById(view, id);
                                          if (tvSend != null) {
                                             id = ResourceIds.id.tv_skip_bind;
                                             AppCompatTextView tvSkipBind = (AppCompatTextView)ViewBindings.findChildViewById(view, id);
                                             if (tvSkipBind != null) {
                                                id = ResourceIds.id.vgTitle;
                                                ConstraintLayout vgTitle = (ConstraintLayout)ViewBindings.findChildViewById(view, id);
                                                if (vgTitle != null) {
                                                   return new ActivityBindPhoneBinding(root, back, cleanCode, etCode, etUserPhone, ivCountry, llCode, llLogin, root, text1, title, tvAreaCode, tvConfirm, tvErrorTip, tvSend, tvSkipBind, vgTitle);
                                                }
                                             }
                                          }
                                       }
                                    }
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      // Reached only when some lookup returned null. getResourceName turns the numeric id into its
      // readable name for the message.
      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
   }

   /**
    * Inflates without a parent, so the layout root gets no parent layout params and is not
    * attached anywhere.
    */
   @NonNull
   public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, (ViewGroup)null, false);
   }

   @NonNull
   public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      View view = inflater.inflate(ResourceIds.layout.activity_bind_phone, parent, false);
      if (attachToParent) {
         parent.addView(view);
      }

      return bind(view);
   }

   @Override
   @NonNull
   public ConstraintLayout getRoot() {
      return this.rootView_;
   }
}
