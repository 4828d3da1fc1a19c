/*
 * Wraps the layout_online_music_list_header view tree. inflate builds the tree and hands its root
 * to bind, which checks for the single required play_all child and returns a binding holding the
 * root and that child. The root is exposed twice, as rootView through getRoot and as llPlayAll.
 */
package roomUI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannolio.lite.view.text.BMJannLtBoldTextView;

import roomUI.RoomUiResources;

public final class LayoutOnlineMusicListHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llPlayAll;

  @NonNull
  public final BMJannLtBoldTextView playAll;

  private LayoutOnlineMusicListHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llPlayAll, @NonNull BMJannLtBoldTextView playAll) {
    this.rootView = rootView;
    this.llPlayAll = llPlayAll;
    this.playAll = playAll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOnlineMusicListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOnlineMusicListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so that the returned view is the layout's own root and not
    // the parent. When attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(RoomUiResources.layout.layout_online_music_list_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOnlineMusicListHeaderBinding bind(@NonNull View rootView) {
    // The root itself is the llPlayAll container, so it needs no lookup. A root of any other type
    // fails this cast with ClassCastException.
    LinearLayout llPlayAll = (LinearLayout) rootView;
    // Leaving the block means a required child view is missing.
    int id;
    missingId: {
      id = RoomUiResources.id.play_all;
      BMJannLtBoldTextView playAll = ViewBindings.findChildViewById(rootView, id);
      if (playAll == null) {
        break missingId;
      }

      return new LayoutOnlineMusicListHeaderBinding((LinearLayout) rootView, llPlayAll, playAll);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
