/*
 * Binds the game web dialog layout: a FrameLayout root holding nested panels, a close icon, a
 * progress overlay with its ProgressBar, and a WebView. The inflate overloads pass the root to
 * bind, which resolves each child by ID in a fixed order and throws an exception naming the first
 * one that is missing. The returned binding keeps every view as a final field, and it exposes the
 * root both through getRoot and as gameWebRoot.
 */
package obrinex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import obrinex.R;

/// 游戏网页内容
public final class DialogGameWebBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout gameWebContent;

    @NonNull
    public final FrameLayout gameWebPanel;

    /**
     * Refers to the same object as rootView, not to a separate child.
     */
    @NonNull
    public final FrameLayout gameWebRoot;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final FrameLayout layoutProgress;

    @NonNull
    public final ProgressBar loadingProgress;

    @NonNull
    public final WebView webView;

    private DialogGameWebBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout gameWebContent,
            @NonNull FrameLayout gameWebPanel, @NonNull FrameLayout gameWebRoot, @NonNull ImageView ivClose,
            @NonNull FrameLayout layoutProgress, @NonNull ProgressBar loadingProgress, @NonNull WebView webView) {
        this.rootView = rootView;
        this.gameWebContent = gameWebContent;
        this.gameWebPanel = gameWebPanel;
        this.gameWebRoot = gameWebRoot;
        this.ivClose = ivClose;
        this.layoutProgress = layoutProgress;
        this.loadingProgress = loadingProgress;
        this.webView = webView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogGameWebBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogGameWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent with attachToRoot false lets the parent size the root's layout params
        // without attaching it. Attachment happens only through addView below.
        View root = inflater.inflate(R.layout.dialog_game_web, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogGameWebBinding bind(@NonNull View rootView) {
        int id;
        // id is reassigned before every search, so after a break it holds the ID that was not
        // found.
        missingId: {
            id = R.id.gameWebContent;
            FrameLayout gameWebContent = ViewBindings.findChildViewById(rootView, id);
            if (gameWebContent == null) {
                break missingId;
            }

            id = R.id.gameWebPanel;
            FrameLayout gameWebPanel = ViewBindings.findChildViewById(rootView, id);
            if (gameWebPanel == null) {
                break missingId;
            }

            // Taken from the root itself instead of looked up, so this entry can never be the
            // missing one, and id still holds gameWebPanel's ID at this point.
            FrameLayout gameWebRoot = (FrameLayout) rootView;

            id = R.id.ivClose;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.layoutProgress;
            FrameLayout layoutProgress = ViewBindings.findChildViewById(rootView, id);
            if (layoutProgress == null) {
                break missingId;
            }

            id = R.id.loadingProgress;
            ProgressBar loadingProgress = ViewBindings.findChildViewById(rootView, id);
            if (loadingProgress == null) {
                break missingId;
            }

            id = R.id.webView;
            WebView webView = ViewBindings.findChildViewById(rootView, id);
            if (webView == null) {
                break missingId;
            }

            // The root and gameWebRoot receive the same FrameLayout cast. The cast throws if the
            // root is any other kind of view.
            return new DialogGameWebBinding((FrameLayout) rootView, gameWebContent, gameWebPanel, gameWebRoot, ivClose,
                    layoutProgress, loadingProgress, webView);
        }
        // Reached only through a break. getResourceName gives the full resource name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
