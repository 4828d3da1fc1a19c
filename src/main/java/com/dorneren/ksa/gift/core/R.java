package com.dorneren.ksa.gift.core;

public final class R {
  private R() {
  }

  public static final class color {
    public static int bm_color_surface_room_bg=0x7f060078;

    public static int bm_color_surface_room_bg_white=0x7f060079;

    public static int color_737b8c=0x7f0601c3;

    public static int color_FFF99F=0x7f060300;

    public static int select_color_tab_gift_text=0x7f0607be;

    private color() {
    }
  }

  public static final class drawable {
    public static int bg_charm_gift=0x7f080137;

    public static int bg_charm_progress_bck=0x7f080138;

    public static int bg_charm_progress_chat=0x7f080139;

    public static int bg_charm_progring=0x7f08013a;

    public static int bg_gift_dialog_white=0x7f080163;

    public static int bg_gift_number_chat=0x7f080164;

    public static int bg_gift_number_room=0x7f080165;

    public static int bg_gift_selected_chat=0x7f08016a;

    public static int bg_gift_selected_room=0x7f08016b;

    public static int bg_gift_send_pop=0x7f08016c;

    public static int bg_gift_send_pop_chat=0x7f08016d;

    public static int bg_line_gift_model=0x7f080187;

    public static int bg_line_mic=0x7f080188;

    public static int bg_line_mic_vs_2=0x7f080189;

    public static int custom_drawable_gift_gold=0x7f080379;

    public static int custom_drawable_micro_heart_icon=0x7f08037b;

    public static int custom_drawable_micro_heart_icon_16=0x7f08037c;

    public static int custom_drawable_white_arrow=0x7f08037f;

    public static int ic_arrow_grew_down=0x7f080429;

    public static int ic_arrow_grew_up=0x7f08042a;

    public static int ic_base_price_sort=0x7f080437;

    public static int ic_bm_point=0x7f080442;

    public static int ic_custom_gift_top1=0x7f0804b1;

    public static int ic_custom_gift_top2=0x7f0804b2;

    public static int ic_custom_gift_top3=0x7f0804b3;

    public static int ic_gift_back_default_chat=0x7f08052a;

    public static int ic_gift_back_select_room=0x7f08052b;

    public static int ic_hl_user_head_wear_1=0x7f080551;

    public static int ic_hl_user_head_wear_2=0x7f080552;

    public static int ic_hl_user_head_wear_3=0x7f080553;

    public static int ic_hl_user_head_wear_4=0x7f080554;

    public static int ic_random_gift_pool=0x7f080640;

    public static int selector_bg_gift_favorites=0x7f080911;

    public static int selector_color_gift_favorites=0x7f08092c;

    public static int shape_30ffffff_30dp=0x7f08096a;

    public static int shape_47cca0_all_corner=0x7f08096d;

    public static int shape_4c4f59_all_corner=0x7f08096f;

    public static int shape_589dff_all_corner=0x7f080971;

    public static int shape_6000000_all_corner=0x7f080972;

    public static int shape_bar_chat_default=0x7f080976;

    public static int shape_bar_chat_select=0x7f080977;

    public static int shape_bar_room_default=0x7f080978;

    public static int shape_bar_room_select=0x7f080979;

    public static int shape_bg_12fffffff=0x7f08097c;

    public static int shape_bg_253133=0x7f08097d;

    public static int shape_bg_gift_favorites_chat_page=0x7f080990;

    public static int shape_bg_gift_favorites_chat_room=0x7f080991;

    public static int shape_d64949_to_5a80ff_all_corner=0x7f080a10;

    public static int shape_deadline_color_level_1=0x7f080a11;

    public static int shape_deadline_color_level_2=0x7f080a12;

    public static int shape_deadline_color_level_3=0x7f080a13;

    public static int shape_deadline_color_level_4=0x7f080a14;

    public static int shape_ff616f_all_corner=0x7f080a3e;

    public static int shape_indicator_present_invisible=0x7f080a56;

    public static int shape_indicator_present_visible=0x7f080a57;

    public static int shape_room_gift_send_num=0x7f080a9c;

    public static int shape_s3d8bff_r6=0x7f080aab;

    public static int shape_s988cff_r14=0x7f080ab3;

    public static int shape_see2a7b_r6=0x7f080ac3;

    public static int shape_sf5c667_r8=0x7f080acd;

    public static int shape_white_r12=0x7f080af0;

    public static int shape_white_r16=0x7f080af1;

    public static int shape_white_top_r12=0x7f080af4;

    private drawable() {
    }
  }

  public static final class id {
    public static int avatar=0x7f0a00d9;

    public static int avatar_container=0x7f0a00e0;

    public static int ivRole=0x7f0a0529;

    public static int iv_bg=0x7f0a0594;

    public static int llRole=0x7f0a06a2;

    public static int lvList=0x7f0a0702;

    public static int lvMicModel=0x7f0a0705;

    public static int number_1=0x7f0a0803;

    public static int number_17=0x7f0a0806;

    public static int number_177=0x7f0a0807;

    public static int number_7=0x7f0a080b;

    public static int number_77=0x7f0a080c;

    public static int number_777=0x7f0a080d;

    public static int number_7777=0x7f0a080e;

    public static int root_view=0x7f0a0933;

    public static int tvItemGiftFavoritesTitle=0x7f0a0bd2;

    public static int tv_role=0x7f0a0d0d;

    public static int vMax=0x7f0a0d81;

    public static int vProgress=0x7f0a0d83;

    private id() {
    }
  }

  public static final class layout {
    public static int dialog_gift_model=0x7f0d0149;

    public static int dialog_gift_model_ar=0x7f0d014a;

    public static int dialog_gift_number_chat=0x7f0d014c;

    public static int dialog_gift_number_room=0x7f0d014d;

    public static int dialog_gift_tag_panel_chat=0x7f0d014f;

    public static int dialog_gift_tag_panel_room=0x7f0d0150;

    public static int item_gift_favorites_title=0x7f0d023c;

    public static int list_item_gift_avatar=0x7f0d02d2;

    public static int view_charm_progress=0x7f0d03c1;

    private layout() {
    }
  }

  public static final class mipmap {
    public static int ic_mic_administrator=0x7f100017;

    public static int ic_mic_homeowner=0x7f100018;

    public static int ic_mic_more=0x7f100019;

    public static int ic_mic_on_mic=0x7f10001a;

    public static int ic_mic_online=0x7f10001b;

    public static int ic_mic_vs_blue=0x7f10001c;

    public static int ic_mic_vs_red=0x7f10001d;

    private mipmap() {
    }
  }

  public static final class string {
    public static int all_on_mic=0x7f1301fc;

    public static int bag=0x7f130249;

    public static int basic=0x7f130266;

    public static int cannot_send_myself=0x7f1302dc;

    public static int change_recipient=0x7f130309;

    public static int expired=0x7f13058b;

    public static int favorite=0x7f1305f4;

    public static int favorite_gift_add=0x7f1305f5;

    public static int favorite_gift_add_error=0x7f1305f6;

    public static int favorite_gift_add_success=0x7f1305f7;

    public static int favorite_gift_backpack_error=0x7f1305f8;

    public static int favorite_gift_empty_tips=0x7f1305f9;

    public static int favorite_gift_frequently_used_title=0x7f1305fa;

    public static int favorite_gift_remove=0x7f1305fb;

    public static int favorite_gift_remove_success=0x7f1305fc;

    public static int favorite_gift_tip=0x7f1305fd;

    public static int get_gift_who=0x7f13068d;

    public static int gift_dialog_balance_insufficient=0x7f13069e;

    public static int gift_dialog_need_select=0x7f1306a0;

    public static int gift_dialog_not_enough=0x7f1306a1;

    public static int gift_dialog_points_not_enough=0x7f1306a2;

    public static int gift_number_1=0x7f1306b0;

    public static int gift_number_17=0x7f1306b3;

    public static int gift_number_177=0x7f1306b4;

    public static int gift_number_7=0x7f1306b8;

    public static int gift_number_77=0x7f1306b9;

    public static int gift_number_777=0x7f1306ba;

    public static int gift_number_7777=0x7f1306bb;

    public static int gift_relation_hint_12=0x7f1306ca;

    public static int insufficient_vip_level=0x7f13084f;

    public static int new_flag=0x7f130ab5;

    public static int receive_s_gifts_to_upgrade=0x7f130c53;

    public static int relationship_gift=0x7f130c9b;

    public static int room_gift_classic=0x7f130d74;

    public static int room_gift_send_text=0x7f130d7a;

    public static int room_online=0x7f130dfd;

    public static int room_send_gift_tips_01=0x7f130e62;

    public static int room_send_gift_tips_011=0x7f130e63;

    public static int room_send_gift_tips_02=0x7f130e64;

    public static int room_send_gift_tips_04=0x7f130e66;

    public static int room_send_gift_tips_08=0x7f130e69;

    public static int room_send_gift_tips_09=0x7f130e6a;

    public static int room_send_gift_tips_10=0x7f130e6b;

    public static int room_send_gift_tips_13=0x7f130e6d;

    public static int room_send_gift_tips_14=0x7f130e6e;

    public static int surprise_gift=0x7f131050;

    public static int tag_panel_hint_1=0x7f131057;

    public static int tag_panel_hint_10=0x7f131058;

    public static int tag_panel_hint_11=0x7f131059;

    public static int tag_panel_hint_2=0x7f13105a;

    public static int tag_panel_hint_3=0x7f13105b;

    public static int tag_panel_hint_4=0x7f13105c;

    public static int tag_panel_hint_5=0x7f13105d;

    public static int tag_panel_hint_6=0x7f13105e;

    public static int tag_panel_hint_7=0x7f13105f;

    public static int tag_panel_hint_8=0x7f131060;

    public static int tag_panel_hint_9=0x7f131061;

    public static int the_backpack_gift_is_empty=0x7f1313af;

    public static int there_is_no_link_to_this_event=0x7f1313b7;

    public static int tips_random_gift=0x7f13140c;

    public static int vip=0x7f131578;

    private string() {
    }
  }
}
