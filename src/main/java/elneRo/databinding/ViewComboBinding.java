/*
 * Binds the view_combo layout, whose views go straight into a caller's container: inflate adds
 * them to the given parent and then binds the parent itself. bind checks ten required views, two
 * of them SVGAImageView, and keeps them with the root in final fields. This binding never casts
 * its root, so a root of any view type is accepted.
 */
package elneRo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.opensource.svgaplayer.SVGAImageView;

import elneRo.R;

/** View binding of view_combo: the views its users look up. */
public final class ViewComboBinding implements ViewBinding {
  /**
   * The view given to bind. After inflate this is the caller's parent container, not a view
   * created from the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final FrameLayout arrowLayout;

  @NonNull
  public final ImageView comboBtn;

  @NonNull
  public final ImageView comboCircle;

  @NonNull
  public final ImageView comboLine;

  @NonNull
  public final SVGAImageView comboSvga;

  @NonNull
  public final ImageView comboText;

  @NonNull
  public final SVGAImageView criticalImg;

  @NonNull
  public final ImageView numImg;

  @NonNull
  public final TextView numTxt;

  @NonNull
  public final TextView tvCountdown;

  private ViewComboBinding(@NonNull View rootView, @NonNull FrameLayout arrowLayout, @NonNull ImageView comboBtn, @NonNull ImageView comboCircle, @NonNull ImageView comboLine, @NonNull SVGAImageView comboSvga, @NonNull ImageView comboText, @NonNull SVGAImageView criticalImg, @NonNull ImageView numImg, @NonNull TextView numTxt, @NonNull TextView tvCountdown) {
    this.rootView = rootView;
    this.arrowLayout = arrowLayout;
    this.comboBtn = comboBtn;
    this.comboCircle = comboCircle;
    this.comboLine = comboLine;
    this.comboSvga = comboSvga;
    this.comboText = comboText;
    this.criticalImg = criticalImg;
    this.numImg = numImg;
    this.numTxt = numTxt;
    this.tvCountdown = tvCountdown;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Parent is required: the two-argument inflate adds the layout's views to it, and bind then
   * searches parent for them. Each call adds another copy of the layout's views to parent.
   */
  @NonNull
  public static ViewComboBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // The view this call returns is not used; the binding is built on parent instead.
    inflater.inflate(R.layout.view_combo, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewComboBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so a failed lookup's id is still available after the break.
    int id;
    // Lookups run in field order, and the first null result breaks out to the throw below.
    missingId: {
      id = R.id.arrowLayout;
      FrameLayout arrowLayout = ViewBindings.findChildViewById(rootView, id);
      if (arrowLayout == null) {
        break missingId;
      }

      id = R.id.comboBtn;
      ImageView comboBtn = ViewBindings.findChildViewById(rootView, id);
      if (comboBtn == null) {
        break missingId;
      }

      id = R.id.comboCircle;
      ImageView comboCircle = ViewBindings.findChildViewById(rootView, id);
      if (comboCircle == null) {
        break missingId;
      }

      id = R.id.comboLine;
      ImageView comboLine = ViewBindings.findChildViewById(rootView, id);
      if (comboLine == null) {
        break missingId;
      }

      id = R.id.comboSvga;
      // comboSvga and criticalImg must be SVGAImageView instances. Another class under these ids
      // fails with ClassCastException at the assignment.
      SVGAImageView comboSvga = ViewBindings.findChildViewById(rootView, id);
      if (comboSvga == null) {
        break missingId;
      }

      id = R.id.comboText;
      ImageView comboText = ViewBindings.findChildViewById(rootView, id);
      if (comboText == null) {
        break missingId;
      }

      id = R.id.criticalImg;
      SVGAImageView criticalImg = ViewBindings.findChildViewById(rootView, id);
      if (criticalImg == null) {
        break missingId;
      }

      id = R.id.numImg;
      ImageView numImg = ViewBindings.findChildViewById(rootView, id);
      if (numImg == null) {
        break missingId;
      }

      id = R.id.numTxt;
      TextView numTxt = ViewBindings.findChildViewById(rootView, id);
      if (numTxt == null) {
        break missingId;
      }

      id = R.id.tvCountdown;
      TextView tvCountdown = ViewBindings.findChildViewById(rootView, id);
      if (tvCountdown == null) {
        break missingId;
      }

      // rootView is passed without a cast, which is why getRoot is typed View here.
      return new ViewComboBinding(rootView, arrowLayout, comboBtn, comboCircle, comboLine, comboSvga, comboText, criticalImg, numImg, numTxt, tvCountdown);
    }
    // For example, if arrowLayout, comboBtn and comboCircle are found but comboLine is not, id
    // holds R.id.comboLine, and the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
