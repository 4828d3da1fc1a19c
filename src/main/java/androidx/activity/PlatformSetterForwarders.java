/*
 * Static one-line forwarders that call newer platform setters and constructors on the objects
 * passed in. The WindowInsets.Builder helpers create a builder, either empty or seeded from
 * existing insets, and then set one inset type or a display cutout on it. The ShortcutInfo.Builder
 * helpers set the locus, long-lived flag and persons. The remaining helpers act on a Window or a
 * CoordinatorLayout. No state is kept, so each call's whole effect lands on its arguments.
 */
package androidx.activity;

import android.app.Person;
import android.content.Context;
import android.content.LocusId;
import android.content.pm.ShortcutInfo;
import android.content.res.TypedArray;
import android.graphics.Insets;
import android.util.AttributeSet;
import android.view.DisplayCutout;
import android.view.Window;
import android.view.WindowInsets;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public abstract class PlatformSetterForwarders {

   public static void C(WindowInsets.Builder builder, Insets insets) {
      builder.setMandatorySystemGestureInsets(insets);
   }

   public static void w(WindowInsets.Builder builder, Insets insets) {
      builder.setStableInsets(insets);
   }

   public static void A(WindowInsets.Builder builder, Insets insets) {
      builder.setSystemGestureInsets(insets);
   }

   public static void n(WindowInsets.Builder builder, Insets insets) {
      builder.setSystemWindowInsets(insets);
   }

   public static void D(WindowInsets.Builder builder, Insets insets) {
      builder.setTappableElementInsets(insets);
   }

   public static void o(WindowInsets.Builder builder, DisplayCutout cutout) {
      builder.setDisplayCutout(cutout);
   }

   public static WindowInsets.Builder e() {
      return new WindowInsets.Builder();
   }

   /**
    * The builder starts from the given insets' values, so only the setters called on it afterwards
    * change anything.
    */
   public static WindowInsets.Builder f(WindowInsets insets) {
      return new WindowInsets.Builder(insets);
   }

   public static void i(ShortcutInfo.Builder builder, LocusId locusId) {
      builder.setLocusId(locusId);
   }

   public static void j(ShortcutInfo.Builder builder, boolean longLived) {
      builder.setLongLived(longLived);
   }

   public static void k(ShortcutInfo.Builder builder, Person[] persons) {
      builder.setPersons(persons);
   }

   public static void l(Window window) {
      // Always passes false, so the system's enforced status-bar contrast is switched off and this
      // class offers no way to turn it back on.
      window.setStatusBarContrastEnforced(false);
   }

   /**
    * r and x differ only in which style source is zeroed: r passes the style resource with
    * attribute 0, and x passes the attribute with resource 0.
    */
   public static void r(CoordinatorLayout layout, Context context, int[] styleable, AttributeSet attrs, TypedArray values, int defStyleRes) {
      layout.saveAttributeDataForStyleable(context, styleable, attrs, values, 0, defStyleRes);
   }

   public static void x(CoordinatorLayout layout, Context context, int[] styleable, AttributeSet attrs, TypedArray values, int defStyleAttr) {
      layout.saveAttributeDataForStyleable(context, styleable, attrs, values, defStyleAttr, 0);
   }
}
