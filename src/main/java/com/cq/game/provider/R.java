package com.cq.game.provider;

/**
 * Wrapper class for the resources of this library.
 */
public final class R {

  private R() {
  }


  public static final class drawable {

    public static int carrom_ic_invite_banner = 2131231277;

    public static int ludo_ic_invite_banner = 2131232813;

    public static int shape_s8273fe_r50 = 2131233457;

    public static int sud_selector_bg_invite_dialog_item_btn_able = 2131233538;

    public static int uno_ic_invite_banner = 2131233589;

    private drawable() { }
  }

  public static final class string {

    public static int carrom_pool_mode_2v2 = 2131952368;

    public static int carrom_pool_mode_classic = 2131952369;

    public static int carrom_pool_mode_freestyle = 2131952370;

    public static int ludo_classic = 2131953972;

    public static int ludo_quick = 2131953997;

    public static int ludo_screen_join_game_tip1 = 2131954007;

    public static int ludo_screen_join_game_tip2 = 2131954008;

    public static int ludo_screen_join_game_tip3 = 2131954009;

    public static int ludo_screen_join_game_tip4 = 2131954010;

    public static int ludo_screen_join_game_tip5 = 2131954011;

    public static int sud_can_blacklisted_kicked_user_tip = 2131955758;

    public static int sud_game_carrom = 2131955760;

    public static int sud_game_im_invite_content = 2131955761;

    public static int sud_game_invite_response_title = 2131955765;

    public static int sud_game_ludo = 2131955769;

    public static int sud_game_uno = 2131955775;

    public static int sud_result_dialog_friend_request_content = 2131955777;

    private string() { }
  }
}
