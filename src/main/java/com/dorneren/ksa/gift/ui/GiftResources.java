/*
 * Holds integer resource ids for the gift UI module, grouped into nested classes by resource kind:
 * anim, array, attr, drawable, id, layout, string and styleable. DataBinderMapperImpl keys its
 * tables on the layout ids, so changing a layout id here changes which layouts it maps. Each class
 * has only a private constructor and static members, so the ids are read through the class and
 * never through an instance.
 */
package com.dorneren.ksa.gift.ui;

public final class GiftResources {
  private GiftResources() {
  }

  public static final class anim {
    /**
     * These fields are static but not final, so they are not compile-time constants; callers read
     * the current value at run time instead of inlining it.
     */
    public static int gift_in = 2130772025;

    public static int gift_in_ar = 2130772026;

    private anim() {
    }
  }

  /**
   * Ids of array resources such as gift_num. The items of each array live in the resource files,
   * not here.
   */
  public static final class array {
    public static int gift_num = 2130903055;

    public static int trend_activity = 2130903074;

    public static int trend_celebrity = 2130903075;

    public static int trend_rank = 2130903077;

    private array() {
    }
  }

  /**
   * gift_index is also the single entry of styleable.GiftItemLayout, so both must hold the same
   * value.
   */
  public static final class attr {
    public static int gift_index = 2130969298;

    private attr() {
    }
  }

  public static final class drawable {
    public static int bg_gift_4_orange = 2131231073;

    public static int bg_gift_queue_1 = 2131231078;

    public static int bg_gift_queue_2 = 2131231079;

    public static int bg_gift_queue_3 = 2131231080;

    public static int bg_gift_queue_4 = 2131231081;

    public static int bg_room_gift_small = 2131231178;

    public static int ic_double_arrow_white = 2131231941;

    public static int ic_room_effect_mute_gift_close = 2131232378;

    public static int ic_room_effect_mute_gift_open = 2131232379;

    public static int icon_gift_effect_small_all = 2131232662;

    public static int icon_gift_effect_small_close = 2131232663;

    public static int shape_ffee99_12dp_all_corner = 2131233344;

    private drawable() {
    }
  }

  public static final class id {
    public static int av_car = 2131362008;

    public static int fl_gift_send = 2131362620;

    public static int gift_effect_view = 2131362699;

    public static int ivAll = 2131362937;

    public static int ivClose = 2131362971;

    public static int ivGift = 2131363016;

    public static int ivHead = 2131363025;

    public static int iv_gift_pic = 2131363233;

    public static int layoutNum = 2131363330;

    public static int layout_video = 2131363381;

    public static int llGameRoomTag = 2131363447;

    public static int random_gift_svga_imageview = 2131364015;

    public static int sdv_imageView = 2131364222;

    public static int svga_imageview = 2131364416;

    public static int tvGiftNum = 2131364786;

    public static int tvName = 2131364866;

    public static int tvNumber = 2131364880;

    public static int tvSendTips = 2131364969;

    public static int tvX = 2131365055;

    public static int tv_receive_username = 2131365127;

    public static int tv_send_tips = 2131365146;

    public static int tv_send_username = 2131365147;

    public static int vAnimVideo = 2131365238;

    public static int vTextureVideo = 2131365256;

    public static int video_view = 2131365286;

    private id() {
    }
  }

  /**
   * Six of these ten layouts appear in DataBinderMapperImpl.LAYOUT_TYPES. The other four, such as
   * view_video_gift, get type 0 there and no binding.
   */
  public static final class layout {
    public static int bm_room_gift_high_level_item = 2131558522;

    public static int bm_room_gift_item = 2131558523;

    public static int layout_gift_effect = 2131559077;

    public static int layout_gift_v2_view = 2131559078;

    public static int layout_room_gift_list_hign_linear = 2131559098;

    public static int layout_room_gift_list_linear = 2131559099;

    public static int layout_video_view = 2131559112;

    public static int msg_gift_view = 2131559199;

    public static int msg_gift_view_hign_level = 2131559200;

    public static int view_video_gift = 2131559402;

    private layout() {
    }
  }

  public static final class string {
    public static int all_mics = 2131952123;

    public static int gift_effect_close = 2131953315;

    public static int gift_effect_expand = 2131953316;

    public static int gift_effect_mute = 2131953317;

    public static int gift_effect_unmute = 2131953318;

    public static int tx_room_online = 2131956867;

    private string() {
    }
  }

  public static final class styleable {
    /**
     * The attribute set for GiftItemLayout holds one attribute id, the same value as
     * attr.gift_index.
     */
    public static int[] GiftItemLayout = { 2130969298 };

    /**
     * This is the index of gift_index inside GiftItemLayout: a TypedArray read with that set finds
     * the attribute at position 0.
     */
    public static int GiftItemLayout_gift_index = 0;

    private styleable() {
    }
  }
}
