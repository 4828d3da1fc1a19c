/*
 * Maps the carrom, ludo and uno layout resources to their data-binding classes for the androidx
 * data binding library. A layout resource id is first turned into a small local code through
 * layoutCodes. getDataBinder then checks the root view's tag against the one tag string expected
 * for that code and builds the matching binding, throwing when the tag is missing or different.
 * getLayoutId works the other way, from a tag string to a resource id, through
 * InnerLayoutIdLookup, and convertBrIdToString resolves binding ids through InnerBrLookup.
 * collectDependencies hands the library the mappers of other modules to consult alongside this
 * one.
 */
package com.cq.game.sud;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cq.game.sud.databinding.CarromDialogCreateBindingImpl;
import com.cq.game.sud.databinding.CarromDialogGameResultBindingImpl;
import com.cq.game.sud.databinding.CarromDialogRulesBindingImpl;
import com.cq.game.sud.databinding.CarromGameLayoutBindingImpl;
import com.cq.game.sud.databinding.CarromLayoutSettingsBindingImpl;
import com.cq.game.sud.databinding.CarromSeatViewBindingImpl;
import com.cq.game.sud.databinding.LudoDialogCreateBindingImpl;
import com.cq.game.sud.databinding.LudoDialogGameResultBindingImpl;
import com.cq.game.sud.databinding.LudoGameLayoutBindingImpl;
import com.cq.game.sud.databinding.LudoLayoutSettingsBindingImpl;
import com.cq.game.sud.databinding.LudoSeatViewBindingImpl;
import com.cq.game.sud.databinding.UnoDialogCreateBindingImpl;
import com.cq.game.sud.databinding.UnoDialogGameResultBindingImpl;
import com.cq.game.sud.databinding.UnoDialogRulesBindingImpl;
import com.cq.game.sud.databinding.UnoGameLayoutBindingImpl;
import com.cq.game.sud.databinding.UnoItemResultDialogBindingImpl;
import com.cq.game.sud.databinding.UnoLayoutSettingsBindingImpl;
import com.cq.game.sud.databinding.UnoViewSeatBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state; the static tables below are filled once when the class loads, and every
 * method only reads them.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 has to
   * mean "not a layout of this module" and can never be a real code.
   */
  private static final int LAYOUT_CARROMDIALOGCREATE = 1;
  
  private static final int LAYOUT_CARROMDIALOGGAMERESULT = 2;
  
  private static final int LAYOUT_CARROMDIALOGRULES = 3;
  
  private static final int LAYOUT_CARROMGAMELAYOUT = 4;
  
  private static final int LAYOUT_CARROMLAYOUTSETTINGS = 5;
  
  private static final int LAYOUT_CARROMSEATVIEW = 6;
  
  private static final int LAYOUT_LUDODIALOGCREATE = 7;
  
  private static final int LAYOUT_LUDODIALOGGAMERESULT = 8;
  
  private static final int LAYOUT_LUDOGAMELAYOUT = 9;
  
  private static final int LAYOUT_LUDOLAYOUTSETTINGS = 10;
  
  private static final int LAYOUT_LUDOSEATVIEW = 11;
  
  private static final int LAYOUT_UNODIALOGCREATE = 12;
  
  private static final int LAYOUT_UNODIALOGGAMERESULT = 13;
  
  private static final int LAYOUT_UNODIALOGRULES = 14;
  
  private static final int LAYOUT_UNOGAMELAYOUT = 15;
  
  private static final int LAYOUT_UNOITEMRESULTDIALOG = 16;
  
  private static final int LAYOUT_UNOLAYOUTSETTINGS = 17;
  
  /**
   * The highest code is 18, the same as the number of layouts, which matches the capacity given to
   * both lookup tables.
   */
  private static final int LAYOUT_UNOVIEWSEAT = 18;
  
  /**
   * Keyed by R.layout id. A lookup of an id that was never put here yields 0, and both
   * getDataBinder overloads answer that with null.
   */
  public static final SparseIntArray layoutCodes = new SparseIntArray(18);
  
  static {
    // Adding a layout needs an entry here, a new constant, a case in the single-view
    // getDataBinder, a case in the array overload if its binding takes a View array, and a
    // matching key in InnerLayoutIdLookup; leaving any out makes that layout return null or fail
    // its tag check.
    layoutCodes.put(R.layout.carrom_dialog_create, LAYOUT_CARROMDIALOGCREATE);
    layoutCodes.put(R.layout.carrom_dialog_game_result, LAYOUT_CARROMDIALOGGAMERESULT);
    layoutCodes.put(R.layout.carrom_dialog_rules, LAYOUT_CARROMDIALOGRULES);
    layoutCodes.put(R.layout.carrom_game_layout, LAYOUT_CARROMGAMELAYOUT);
    layoutCodes.put(R.layout.carrom_layout_settings, LAYOUT_CARROMLAYOUTSETTINGS);
    layoutCodes.put(R.layout.carrom_seat_view, LAYOUT_CARROMSEATVIEW);
    layoutCodes.put(R.layout.ludo_dialog_create, LAYOUT_LUDODIALOGCREATE);
    layoutCodes.put(R.layout.ludo_dialog_game_result, LAYOUT_LUDODIALOGGAMERESULT);
    layoutCodes.put(R.layout.ludo_game_layout, LAYOUT_LUDOGAMELAYOUT);
    layoutCodes.put(R.layout.ludo_layout_settings, LAYOUT_LUDOLAYOUTSETTINGS);
    layoutCodes.put(R.layout.ludo_seat_view, LAYOUT_LUDOSEATVIEW);
    layoutCodes.put(R.layout.uno_dialog_create, LAYOUT_UNODIALOGCREATE);
    layoutCodes.put(R.layout.uno_dialog_game_result, LAYOUT_UNODIALOGGAMERESULT);
    layoutCodes.put(R.layout.uno_dialog_rules, LAYOUT_UNODIALOGRULES);
    layoutCodes.put(R.layout.uno_game_layout, LAYOUT_UNOGAMELAYOUT);
    layoutCodes.put(R.layout.uno_item_result_dialog, LAYOUT_UNOITEMRESULTDIALOG);
    layoutCodes.put(R.layout.uno_layout_settings, LAYOUT_UNOLAYOUTSETTINGS);
    layoutCodes.put(R.layout.uno_view_seat, LAYOUT_UNOVIEWSEAT);
  }
  
  /**
   * Resolves layoutId to a local code, then picks the binding for that code. For example,
   * R.layout.uno_view_seat maps to 18, and a root tagged "layout/uno_view_seat_0" yields a
   * UnoViewSeatBindingImpl built from that view.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = layoutCodes.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only once the layout is known to be one of these, so a view from another
      // module's layout returns null instead of hitting the missing-tag exception.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag string. Any other value, including a tag that is not a
      // String at all, fails equals and raises an IllegalArgumentException that names the layout
      // and shows the tag received.
      switch(localizedLayoutId) {
        case  LAYOUT_CARROMDIALOGCREATE: {
          if ("layout/carrom_dialog_create_0".equals(tag)) {
            return new CarromDialogCreateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for carrom_dialog_create is invalid. Received: " + tag);
        }
        case  LAYOUT_CARROMDIALOGGAMERESULT: {
          if ("layout/carrom_dialog_game_result_0".equals(tag)) {
            return new CarromDialogGameResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for carrom_dialog_game_result is invalid. Received: " + tag);
        }
        case  LAYOUT_CARROMDIALOGRULES: {
          if ("layout/carrom_dialog_rules_0".equals(tag)) {
            return new CarromDialogRulesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for carrom_dialog_rules is invalid. Received: " + tag);
        }
        case  LAYOUT_CARROMGAMELAYOUT: {
          if ("layout/carrom_game_layout_0".equals(tag)) {
            // The six game-layout and seat-view bindings are constructed from a View array, so the
            // single root is wrapped in a one-element array here; the other twelve take the view
            // directly.
            return new CarromGameLayoutBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for carrom_game_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_CARROMLAYOUTSETTINGS: {
          if ("layout/carrom_layout_settings_0".equals(tag)) {
            return new CarromLayoutSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for carrom_layout_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_CARROMSEATVIEW: {
          if ("layout/carrom_seat_view_0".equals(tag)) {
            return new CarromSeatViewBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for carrom_seat_view is invalid. Received: " + tag);
        }
        case  LAYOUT_LUDODIALOGCREATE: {
          if ("layout/ludo_dialog_create_0".equals(tag)) {
            return new LudoDialogCreateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ludo_dialog_create is invalid. Received: " + tag);
        }
        case  LAYOUT_LUDODIALOGGAMERESULT: {
          if ("layout/ludo_dialog_game_result_0".equals(tag)) {
            return new LudoDialogGameResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ludo_dialog_game_result is invalid. Received: " + tag);
        }
        case  LAYOUT_LUDOGAMELAYOUT: {
          if ("layout/ludo_game_layout_0".equals(tag)) {
            return new LudoGameLayoutBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for ludo_game_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_LUDOLAYOUTSETTINGS: {
          if ("layout/ludo_layout_settings_0".equals(tag)) {
            return new LudoLayoutSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ludo_layout_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_LUDOSEATVIEW: {
          if ("layout/ludo_seat_view_0".equals(tag)) {
            return new LudoSeatViewBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for ludo_seat_view is invalid. Received: " + tag);
        }
        case  LAYOUT_UNODIALOGCREATE: {
          if ("layout/uno_dialog_create_0".equals(tag)) {
            return new UnoDialogCreateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for uno_dialog_create is invalid. Received: " + tag);
        }
        case  LAYOUT_UNODIALOGGAMERESULT: {
          if ("layout/uno_dialog_game_result_0".equals(tag)) {
            return new UnoDialogGameResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for uno_dialog_game_result is invalid. Received: " + tag);
        }
        case  LAYOUT_UNODIALOGRULES: {
          if ("layout/uno_dialog_rules_0".equals(tag)) {
            return new UnoDialogRulesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for uno_dialog_rules is invalid. Received: " + tag);
        }
        case  LAYOUT_UNOGAMELAYOUT: {
          if ("layout/uno_game_layout_0".equals(tag)) {
            return new UnoGameLayoutBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for uno_game_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_UNOITEMRESULTDIALOG: {
          if ("layout/uno_item_result_dialog_0".equals(tag)) {
            return new UnoItemResultDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for uno_item_result_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_UNOLAYOUTSETTINGS: {
          if ("layout/uno_layout_settings_0".equals(tag)) {
            return new UnoLayoutSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for uno_layout_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_UNOVIEWSEAT: {
          if ("layout/uno_view_seat_0".equals(tag)) {
            return new UnoViewSeatBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for uno_view_seat is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is absent from layoutCodes.
    return null;
  }

  /**
   * Covers only the six layouts whose bindings take a View array. A null or empty array returns
   * null before any lookup. A code for one of the other twelve layouts still goes through the
   * tag-null check but then matches no case and also ends in null.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutCodes.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag decides the binding; the whole array is passed on unchanged.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_CARROMGAMELAYOUT: {
          if ("layout/carrom_game_layout_0".equals(tag)) {
            return new CarromGameLayoutBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for carrom_game_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_CARROMSEATVIEW: {
          if ("layout/carrom_seat_view_0".equals(tag)) {
            return new CarromSeatViewBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for carrom_seat_view is invalid. Received: " + tag);
        }
        case  LAYOUT_LUDOGAMELAYOUT: {
          if ("layout/ludo_game_layout_0".equals(tag)) {
            return new LudoGameLayoutBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for ludo_game_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_LUDOSEATVIEW: {
          if ("layout/ludo_seat_view_0".equals(tag)) {
            return new LudoSeatViewBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for ludo_seat_view is invalid. Received: " + tag);
        }
        case  LAYOUT_UNOGAMELAYOUT: {
          if ("layout/uno_game_layout_0".equals(tag)) {
            return new UnoGameLayoutBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for uno_game_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_UNOVIEWSEAT: {
          if ("layout/uno_view_seat_0".equals(tag)) {
            return new UnoViewSeatBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for uno_view_seat is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  /**
   * Inverse of the tag checks in getDataBinder. For example, "layout/ludo_seat_view_0" gives
   * R.layout.ludo_seat_view, while null or any unlisted string gives 0 as the no-match value.
   */
  @Override
  public final int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * InnerBrLookup holds only id 0, so any other id returns null from SparseArray.get.
   */
  @Override
  public final String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /** Adds the mapper of a module by name; a module not in this build has no bindings to map. */
  private static void addByName(List<DataBinderMapper> result, String name) {
    // Needs a public no-argument constructor. A missing class, a missing constructor or a failing
    // constructor all throw a ReflectiveOperationException, which is caught below and leaves the
    // list unchanged.
    try {
      result.add((DataBinderMapper) Class.forName(name).getDeclaredConstructor().newInstance());
    } catch (ReflectiveOperationException e) {
      // not in this build
    }
  }

  /**
   * Builds a new list on every call, with mappers added in the order of the calls below. It holds
   * four mappers, or three when the one loaded by name cannot be created.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.cq.game.provider.DataBinderMapperImpl());
    // Named by a string rather than constructed with new, so this class has no compile-time
    // reference to that mapper and keeps working when it cannot be loaded.
    addByName(result, "com.lannolio.lite.commom.DataBinderMapperImpl");
    result.add(new obrinex.DataBinderMapperImpl());
    return result;
  }

  /**
   * Maps binding ids to their names for convertBrIdToString; id 0 is the only entry.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }

    private InnerBrLookup() {}
  }

  /**
   * Each key is exactly the string that getDataBinder compares the root tag to, so a tag accepted
   * there resolves back here to the same layout id. Its 18 entries line up one to one with
   * layoutCodes.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(18);

    static {
      // A key that does not match the tag in the corresponding getDataBinder case splits the two
      // directions: getLayoutId would return an id whose binding then fails the tag check.
      sKeys.put("layout/carrom_dialog_create_0", R.layout.carrom_dialog_create);
      sKeys.put("layout/carrom_dialog_game_result_0", R.layout.carrom_dialog_game_result);
      sKeys.put("layout/carrom_dialog_rules_0", R.layout.carrom_dialog_rules);
      sKeys.put("layout/carrom_game_layout_0", R.layout.carrom_game_layout);
      sKeys.put("layout/carrom_layout_settings_0", R.layout.carrom_layout_settings);
      sKeys.put("layout/carrom_seat_view_0", R.layout.carrom_seat_view);
      sKeys.put("layout/ludo_dialog_create_0", R.layout.ludo_dialog_create);
      sKeys.put("layout/ludo_dialog_game_result_0", R.layout.ludo_dialog_game_result);
      sKeys.put("layout/ludo_game_layout_0", R.layout.ludo_game_layout);
      sKeys.put("layout/ludo_layout_settings_0", R.layout.ludo_layout_settings);
      sKeys.put("layout/ludo_seat_view_0", R.layout.ludo_seat_view);
      sKeys.put("layout/uno_dialog_create_0", R.layout.uno_dialog_create);
      sKeys.put("layout/uno_dialog_game_result_0", R.layout.uno_dialog_game_result);
      sKeys.put("layout/uno_dialog_rules_0", R.layout.uno_dialog_rules);
      sKeys.put("layout/uno_game_layout_0", R.layout.uno_game_layout);
      sKeys.put("layout/uno_item_result_dialog_0", R.layout.uno_item_result_dialog);
      sKeys.put("layout/uno_layout_settings_0", R.layout.uno_layout_settings);
      sKeys.put("layout/uno_view_seat_0", R.layout.uno_view_seat);
    }

    /**
     * Private, like the constructor of InnerBrLookup, so both tables are reached only through
     * their static fields.
     */
    private InnerLayoutIdLookup() {}
  }
}
