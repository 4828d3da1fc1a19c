// Stand-in for TUIKit's TUIConversationConfigClassic: the look of the conversation list, its extra long-press items and its top entries.
package com.tencent.qcloud.tuikit.tuiconversation.config.classicui;

import android.app.Activity;
import android.graphics.drawable.Drawable;

import com.tencent.qcloud.tuikit.timcommon.component.action.PopMenuAction;
import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo;

import java.util.List;

public final class TUIConversationConfigClassic {
    public interface ConversationMenuItemDataSource {
        List<PopMenuAction> conversationShouldAddNewItemsToMoreMenu(ConversationInfo info);
    }

    public interface OnConversationExtraCallback {
        void onNewFriendListCallback(Activity activity);

        void onBlackListCallback(Activity activity);
    }

    private static ConversationMenuItemDataSource menuItemDataSource;
    private static OnConversationExtraCallback contactTopExtraCallback;
    /**
     * These two backgrounds and the corner radius are only stored in this stub and nothing reads
     * them, while TUIKit draws the list's cells and avatars with them.
     */
    private static Drawable cellBackground;
    private static Drawable pinnedCellBackground;
    private static int avatarCornerRadius;
    private static int cellTitleLabelFontColor;

    private TUIConversationConfigClassic() {
    }

    public static void setConversationMenuItemDataSource(ConversationMenuItemDataSource dataSource) {
        menuItemDataSource = dataSource;
    }

    public static ConversationMenuItemDataSource getConversationMenuItemDataSource() {
        return menuItemDataSource;
    }

    public static void setContactTopExtraCallback(OnConversationExtraCallback callback) {
        contactTopExtraCallback = callback;
    }

    public static OnConversationExtraCallback getContactTopExtraCallback() {
        return contactTopExtraCallback;
    }

    public static void setCellBackground(Drawable drawable) {
        cellBackground = drawable;
    }

    public static void setPinnedCellBackground(Drawable drawable) {
        pinnedCellBackground = drawable;
    }

    public static void setAvatarCornerRadius(int radius) {
        avatarCornerRadius = radius;
    }

    public static void setCellTitleLabelFontColor(int color) {
        cellTitleLabelFontColor = color;
    }

    /** The title colour the app set, or 0 when it set none. */
    public static int getCellTitleLabelFontColor() {
        return cellTitleLabelFontColor;
    }
}
