/*
 * Holds typed references to the dialog_c2c_country layout: a RecyclerView, a title and a plain
 * View, each found by id under a root ConstraintLayout. inflate creates the view tree and hands it
 * to bind. bind either returns the holder with all three views set or throws NullPointerException
 * naming the first id it could not find.
 */
package com.lannolio.lite.revenue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannolio.lite.revenue.R;

public final class DialogC2cCountryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvCountry;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Declared as a plain View, so any widget type under that id is accepted.
   */
  @NonNull
  public final View viewHandle;

  private DialogC2cCountryBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvCountry, @NonNull AppCompatTextView tvTitle,
      @NonNull View viewHandle) {
    this.rootView = rootView;
    this.rvCountry = rvCountry;
    this.tvTitle = tvTitle;
    this.viewHandle = viewHandle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogC2cCountryBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogC2cCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so inflate returns the root itself; when attachToParent is true, addView
    // below needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_c2c_country, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogC2cCountryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before every search, so on break it names the view that came back null; the
    // lookups run rvCountry, tvTitle, then viewHandle.
    missingId: {
      id = R.id.rvCountry;
      RecyclerView rvCountry = ViewBindings.findChildViewById(rootView, id);
      if (rvCountry == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewHandle;
      View viewHandle = ViewBindings.findChildViewById(rootView, id);
      if (viewHandle == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException at this cast.
      return new DialogC2cCountryBinding((ConstraintLayout) rootView, rvCountry, tvTitle,
          viewHandle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
