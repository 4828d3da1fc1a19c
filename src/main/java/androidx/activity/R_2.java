/*
 * Holds integer resource IDs in the nested id class; neither class can be instantiated.
 */
package androidx.activity;

public final class R_2 {

   private R_2() {
   }

   public static final class id {

      public static int report_drawn = 2131364085;
      public static int view_tree_on_back_pressed_dispatcher_owner = 2131365331;

      private id() {
      }
   }
}
