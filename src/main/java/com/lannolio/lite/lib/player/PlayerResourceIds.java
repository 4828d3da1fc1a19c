package com.lannolio.lite.lib.player;

/**
 * The player module's resource ids, under the name its bindings and renderers use.
 */
public final class PlayerResourceIds {
    private PlayerResourceIds() {
    }

    public static final class id {
        public static final int id_media_view_img = R.id.id_media_view_img;
        public static final int id_media_view_vap = R.id.id_media_view_vap;
        public static final int video_view = R.id.video_view;
    }

    public static final class layout {
        public static final int layout_alpha_video_player = R.layout.layout_alpha_video_player;
        public static final int layout_bm_video_player = R.layout.layout_bm_video_player;
    }
}
