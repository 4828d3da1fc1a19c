/*
 * Static helpers that create Android framework credential objects: exceptions for failed create
 * and get calls, a builder for create requests, and setters that put a calling origin on create or
 * get request builders. Each helper passes its arguments straight to the platform constructor or
 * setter and keeps no state.
 */
package androidx.credentials;

import android.credentials.CreateCredentialException;
import android.credentials.GetCredentialException;
import android.os.Bundle;

public abstract class CredentialFrameworkCalls {
   public static void B() {
   }

   public static void C() {
   }

   public static void D() {
   }

   public static CreateCredentialException b(String type, String message) {
      return new CreateCredentialException(type, message);
   }

   /**
    * candidateQueryData is passed separately from credentialData, matching the three-argument
    * platform builder constructor.
    */
   public static android.credentials.CreateCredentialRequest.Builder d(String type, Bundle credentialData, Bundle candidateQueryData) {
      return new android.credentials.CreateCredentialRequest.Builder(type, credentialData, candidateQueryData);
   }

   public static GetCredentialException g(String type, String message) {
      return new GetCredentialException(type, message);
   }

   public static void q() {
   }

   /**
    * Changes the given builder in place and returns nothing, so it must be called before build for
    * the origin to be part of the request.
    */
   public static void r(android.credentials.CreateCredentialRequest.Builder builder, String origin) {
      builder.setOrigin(origin);
   }

   public static void v(android.credentials.GetCredentialRequest.Builder builder, String origin) {
      builder.setOrigin(origin);
   }

   public static void z() {
   }
}
