/*
 * Static helpers that wrap typed platform calls. They read parcelable extras from an Intent by
 * fixed key and class, build zero-valued package manager flags, resolve a content provider by a
 * fixed authority, report hour-cycle enum ordinals and register back-navigation callbacks. Nothing
 * is stored, and each method returns or applies its result immediately.
 */
package androidx.activity;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.icu.text.DateFormat;
import android.net.Uri;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import androidx.appcompat.app.c_2;

public abstract class e_2 {

   /**
    * The typed getParcelableExtra returns null when the key is absent or the stored value is not
    * of that class, so callers must handle null.
    */
   public static Object C(Intent intent, Class type) {
      return intent.getParcelableExtra("android.service.credentials.extra.CREATE_CREDENTIAL_EXCEPTION", type);
   }

   public static Object n(Intent intent, Class type) {
      return intent.getParcelableExtra("android.service.credentials.extra.CREATE_CREDENTIAL_RESPONSE", type);
   }

   public static Object D(Intent intent, Class type) {
      return intent.getParcelableExtra("android.service.credentials.extra.GET_CREDENTIAL_EXCEPTION", type);
   }

   public static Object w(Intent intent, Class type) {
      return intent.getParcelableExtra("android.service.credentials.extra.GET_CREDENTIAL_RESPONSE", type);
   }

   public static Object z(Intent intent, Class type) {
      return intent.getParcelableExtra("android.service.credentials.extra.BEGIN_GET_CREDENTIAL_RESPONSE", type);
   }

   public static Object m(Intent intent) {
      return intent.getParcelableExtra("output", Uri.class);
   }

   /**
    * Flags of 0L request no extra component information; d does the same for package queries.
    */
   public static PackageManager.ComponentInfoFlags c() {
      return PackageManager.ComponentInfoFlags.of(0L);
   }

   public static PackageManager.PackageInfoFlags d() {
      return PackageManager.PackageInfoFlags.of(0L);
   }

   /**
    * Looks up one fixed authority and returns null when no provider is installed for it.
    */
   public static ProviderInfo e(PackageManager manager, PackageManager.ComponentInfoFlags flags) {
      return manager.resolveContentProvider("com.huawei.appmarket.commondata", flags);
   }

   /**
    * Returns enum positions, which follow the platform enum's declaration order.
    */
   public static int a() {
      return DateFormat.HourCycle.HOUR_CYCLE_11.ordinal();
   }

   public static int u() {
      return DateFormat.HourCycle.HOUR_CYCLE_12.ordinal();
   }

   public static int x() {
      return DateFormat.HourCycle.HOUR_CYCLE_23.ordinal();
   }

   public static int A() {
      return DateFormat.HourCycle.HOUR_CYCLE_24.ordinal();
   }

   public static OnBackInvokedCallback h(Object callback) {
      return (OnBackInvokedCallback)callback;
   }

   /**
    * c_2 must implement OnBackInvokedCallback for this to compile. It is registered at priority
    * 1000000, and higher priorities receive back events first.
    */
   public static void r(OnBackInvokedDispatcher dispatcher, c_2 callback) {
      dispatcher.registerOnBackInvokedCallback(1000000, callback);
   }
}
