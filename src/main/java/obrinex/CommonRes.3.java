package obrinex;

/**
 * Resource identifiers of the common resources module: drawables and fonts.
 */
public final class CommonRes {

    /**
     * Every value in this class lies between 2131231013 and 2131233639. In hex, each one starts
     * with 0x7F08. For example, arrow_game is 2131231013, which is 0x7F080125, and
     * wealth_rank_top1 is 2131233639, which is 0x7F080B67. Names are declared in name order, and
     * each value is larger than the one declared above it. An entry added out of order will
     * therefore break the rising sequence and stand out.
     */
    public static final class drawable {

        public static int arrow_game = 2131231013;

        public static int arrow_right = 2131231014;

        /**
         * The values are not contiguous. arrow_right is 2131231014 and the next field is
         * 2131231018, a step of 4. A field's position in this class therefore cannot be turned
         * into its value by counting from the first field.
         */
        public static int bg_1798da_corner15 = 2131231018;

        public static int bg_black_face_dialog = 2131231024;

        public static int bg_black_icon = 2131231025;

        public static int bg_blue = 2131231027;

        public static int bg_blue_nim = 2131231028;

        public static int bg_button_base_data_500 = 2131231030;

        public static int bg_common_commit_btn = 2131231043;

        public static int bg_common_commit_pure_btn = 2131231044;

        public static int bg_common_page_top = 2131231045;

        public static int bg_d8d8d8_corner15 = 2131231049;

        public static int bg_f5c3a1_corner22 = 2131231055;

        public static int bg_family_rank = 2131231059;

        public static int bg_family_status = 2131231062;

        public static int bg_feedback_hint = 2131231063;

        public static int bg_friend_input_cursor_color = 2131231067;

        public static int bg_gray_round = 2131231087;

        public static int bg_home_trend_page = 2131231102;

        public static int bg_input_user_data = 2131231107;

        public static int bg_login_enable = 2131231116;

        public static int bg_login_status = 2131231119;

        public static int bg_login_un_enable = 2131231121;

        public static int bg_main_round = 2131231126;

        public static int bg_number_red_line_tip = 2131231147;

        public static int bg_ok_bottom = 2131231149;

        public static int bg_rank_charm = 2131231152;

        public static int bg_rank_room = 2131231160;

        public static int bg_rank_wealth = 2131231162;

        public static int bg_rf_line_22 = 2131231169;

        public static int bg_search_gray_edit = 2131231201;

        public static int bg_select_enable_share = 2131231203;

        public static int bg_time_selector = 2131231215;

        public static int bg_version_update_content = 2131231239;

        public static int bg_version_update_header = 2131231240;

        public static int bg_white_12dp = 2131231245;

        public static int bg_white_16dp = 2131231246;

        public static int bg_white_8dp = 2131231247;

        public static int bg_white_corner12 = 2131231249;

        public static int bg_white_corner30 = 2131231250;

        public static int carrom_ic_launcher = 2131231278;

        public static int charm_rank_top1 = 2131231304;

        public static int checkbox_style2 = 2131231459;

        public static int checkbox_style_room = 2131231461;

        public static int common_edit_cursor = 2131231488;

        public static int content_empty_new = 2131231552;

        public static int date_ic_heartbeat_value = 2131231616;

        public static int dialog_background = 2131231624;

        public static int dialog_loading_rotate = 2131231625;

        public static int empty_refresh_bg = 2131231629;

        public static int family_rank_top1 = 2131231669;

        public static int flag_sa = 2131231692;

        public static int full_dialog_btn_bg = 2131231702;

        public static int home_main_top_bg = 2131231760;

        public static int hx_ps_checkbox_selector = 2131231762;

        public static int hx_ps_ic_normal = 2131231763;

        public static int ic_arrow_down = 2131231783;

        public static int ic_arrow_left = 2131231787;

        public static int ic_back_black = 2131231794;

        public static int ic_back_glod = 2131231796;

        public static int ic_back_white = 2131231797;

        public static int ic_bottom_sheet_tip = 2131231812;

        public static int ic_choose_nor = 2131231843;

        public static int ic_choose_ok = 2131231844;

        public static int ic_circle_avatar_default = 2131231845;

        public static int ic_clear_icon = 2131231847;

        public static int ic_close_cross = 2131231852;

        public static int ic_common_add = 2131231870;

        public static int ic_common_arrow_down = 2131231871;

        public static int ic_common_arrow_right = 2131231872;

        public static int ic_common_arrow_top = 2131231873;

        public static int ic_common_back = 2131231874;

        public static int ic_common_back_black = 2131231875;

        public static int ic_common_bad_pic = 2131231876;

        public static int ic_common_dialog_close = 2131231880;

        public static int ic_common_dialog_close_circle = 2131231881;

        public static int ic_common_family_avatar = 2131231883;

        public static int ic_common_loading = 2131231884;

        public static int ic_common_more = 2131231885;

        public static int ic_common_online = 2131231886;

        public static int ic_common_query_empty = 2131231887;

        public static int ic_common_refresh = 2131231888;

        public static int ic_common_room_admin = 2131231889;

        public static int ic_common_room_owner = 2131231890;

        public static int ic_common_search = 2131231891;

        public static int ic_common_select_default = 2131231892;

        public static int ic_common_service = 2131231893;

        public static int ic_common_star = 2131231894;

        public static int ic_common_switch_off = 2131231895;

        public static int ic_common_switch_on = 2131231896;

        public static int ic_default_avatar = 2131231926;

        public static int ic_default_avatar_light_s = 2131231927;

        public static int ic_default_avatar_night = 2131231928;

        public static int ic_default_circle_avatar = 2131231929;

        public static int ic_default_national_flag = 2131231930;

        public static int ic_default_placeholder = 2131231931;

        public static int ic_discover_official_family_member = 2131231939;

        public static int ic_family_followed = 2131231971;

        public static int ic_family_online_user = 2131231992;

        public static int ic_family_owner_follow = 2131231993;

        /**
         * The three family top icons do not form a run: top1 is 2131232009, top2 is 2131232012 and
         * top3 is 2131232013. A rank cannot be mapped to an icon by adding the rank to
         * ic_family_top1, so pick the field by name.
         */
        public static int ic_family_top1 = 2131232009;

        public static int ic_family_top2 = 2131232012;

        public static int ic_family_top3 = 2131232013;

        public static int ic_family_user_online = 2131232016;

        public static int ic_fetch_data_empty = 2131232025;

        public static int ic_fetch_number = 2131232027;

        public static int ic_following = 2131232028;

        public static int ic_following_friend = 2131232029;

        public static int ic_following_sucess = 2131232030;

        /**
         * ic_gender_1 and ic_gender_2 sit next to ic_gender_female and ic_gender_male as separate
         * entries with their own values. The numbered pair and the named pair are four distinct
         * identifiers.
         */
        public static int ic_gender_1 = 2131232038;

        public static int ic_gender_2 = 2131232039;

        public static int ic_gender_female = 2131232040;

        public static int ic_gender_male = 2131232041;

        public static int ic_gift_entry = 2131232049;

        public static int ic_gift_place = 2131232059;

        public static int ic_gold_balance = 2131232063;

        public static int ic_gray_gift_jump = 2131232067;

        public static int ic_h5_back = 2131232070;

        /**
         * The four head wear icons run 2131232081 to 2131232084 without a gap. Nothing in this
         * class requires that, so the values may not stay consecutive if entries are added nearby.
         */
        public static int ic_hl_user_head_wear_1 = 2131232081;

        public static int ic_hl_user_head_wear_2 = 2131232082;

        public static int ic_hl_user_head_wear_3 = 2131232083;

        public static int ic_hl_user_head_wear_4 = 2131232084;

        public static int ic_home_banner_placeholder = 2131232085;

        public static int ic_home_list_default = 2131232090;

        public static int ic_launcher_background = 2131232111;

        public static int ic_launcher_notify_small = 2131232112;

        public static int ic_list_people_chat = 2131232116;

        public static int ic_login_clean = 2131232122;

        public static int ic_login_feedback = 2131232123;

        public static int ic_login_hawa = 2131232124;

        public static int ic_medal_placeholder = 2131232171;

        public static int ic_my_family_avatar_bg = 2131232226;

        public static int ic_new_user = 2131232253;

        public static int ic_new_user_af = 2131232254;

        public static int ic_normal_empty = 2131232262;

        public static int ic_normal_family_avatar_bg = 2131232263;

        public static int ic_normal_family_level_tip = 2131232264;

        public static int ic_normal_family_level_tip_bg = 2131232265;

        public static int ic_official_certification = 2131232269;

        public static int ic_password_nor = 2131232275;

        public static int ic_password_pre = 2131232276;

        public static int ic_ph_rf_car_dark = 2131232280;

        public static int ic_ph_rf_rf_deep = 2131232285;

        public static int ic_ph_rf_rf_shallow = 2131232286;

        public static int ic_placeholder_dark = 2131232290;

        public static int ic_placeholder_square_dark = 2131232291;

        public static int ic_report_add_photo = 2131232335;

        public static int ic_report_delete = 2131232336;

        public static int ic_room_rule_check = 2131232422;

        public static int ic_room_rule_un_check = 2131232423;

        public static int ic_room_type_change = 2131232430;

        public static int ic_salary_level_about = 2131232435;

        public static int ic_search = 2131232437;

        public static int ic_select_circle_empty = 2131232442;

        /**
         * ic_trend_room_1 to 3 happen to be consecutive, 2131232486 to 2131232488. As with the
         * other numbered groups, select by name rather than by adding an index to the first value.
         */
        public static int ic_trend_room_1 = 2131232486;

        public static int ic_trend_room_2 = 2131232487;

        public static int ic_trend_room_3 = 2131232488;

        public static int ic_upgrade_middle = 2131232492;

        public static int ic_user_edit_right = 2131232497;

        /**
         * ic_user_id_1 through ic_user_id_8 run 2131232498 to 2131232505. ic_user_id_copy follows
         * at 2131232506 and belongs to the same numeric run. Counting past _8 from _1 lands on the
         * copy icon, not on a ninth id.
         */
        public static int ic_user_id_1 = 2131232498;

        public static int ic_user_id_2 = 2131232499;

        public static int ic_user_id_3 = 2131232500;

        public static int ic_user_id_4 = 2131232501;

        public static int ic_user_id_5 = 2131232502;

        public static int ic_user_id_6 = 2131232503;

        public static int ic_user_id_7 = 2131232504;

        public static int ic_user_id_8 = 2131232505;

        public static int ic_user_id_copy = 2131232506;

        public static int ic_user_online = 2131232523;

        public static int ic_user_online_circle = 2131232524;

        public static int ic_version_update_close = 2131232545;

        public static int ic_vip_family_avatar_bg = 2131232593;

        public static int ic_vip_family_level_tip = 2131232594;

        public static int ic_vip_family_level_tip_bg = 2131232595;

        public static int ic_waiting_left_d = 2131232627;

        public static int ic_walive_store_empty = 2131232629;

        /**
         * The three avatar covers run 2131232634 to 2131232636, followed by ic_wealth_avatar_empty
         * at 2131232637. An index one past cover3 reaches the empty avatar rather than a fourth
         * cover.
         */
        public static int ic_wealth_avatar_cover1 = 2131232634;

        public static int ic_wealth_avatar_cover2 = 2131232635;

        public static int ic_wealth_avatar_cover3 = 2131232636;

        public static int ic_wealth_avatar_empty = 2131232637;

        public static int ic_wealth_charm_rank_top2 = 2131232638;

        public static int ic_wealth_charm_rank_top3 = 2131232639;

        public static int ic_wealth_rank_bg = 2131232640;

        public static int ic_wealth_rank_cover2 = 2131232641;

        public static int ic_wealth_rank_cover3 = 2131232642;

        public static int ic_white_dialog_pull = 2131232643;

        public static int ic_yellow_loading = 2131232645;

        public static int icon_circular_arrow = 2131232650;

        public static int icon_email = 2131232652;

        public static int icon_gift_coin_add = 2131232657;

        public static int icon_login_id = 2131232679;

        public static int icon_login_quick_login = 2131232682;

        public static int icon_pwd = 2131232693;

        public static int icon_ranking = 2131232695;

        public static int icon_woman = 2131232706;

        public static int icon_women = 2131232707;

        public static int img_empty_loading = 2131232719;

        public static int img_empty_rank = 2131232720;

        public static int img_im_share_avatar_mc = 2131232722;

        public static int img_login_last_time = 2131232723;

        public static int img_splash_logo = 2131232736;

        public static int img_sweep_anim = 2131232738;

        public static int img_version_update_rocket = 2131232739;

        /**
         * The charm icons for levels 0 to 6 are 2131232753 to 2131232759. A level n inside that
         * range lines up with 2131232753 + n today. A level below 0 or above 6 has no field here,
         * so callers need their own bound check before choosing an icon.
         */
        public static int level_charm_icon_0 = 2131232753;

        public static int level_charm_icon_1 = 2131232754;

        public static int level_charm_icon_2 = 2131232755;

        public static int level_charm_icon_3 = 2131232756;

        public static int level_charm_icon_4 = 2131232757;

        public static int level_charm_icon_5 = 2131232758;

        public static int level_charm_icon_6 = 2131232759;

        /**
         * The charm tags start at 2131232761, not 2131232760, so they do not continue the icon run
         * directly. Level 0's tag is 8 above level 0's icon, not 7.
         */
        public static int level_charm_tag_0 = 2131232761;

        public static int level_charm_tag_1 = 2131232762;

        public static int level_charm_tag_2 = 2131232763;

        public static int level_charm_tag_3 = 2131232764;

        public static int level_charm_tag_4 = 2131232765;

        public static int level_charm_tag_5 = 2131232766;

        public static int level_charm_tag_6 = 2131232767;

        /**
         * The wealth icons for levels 0 to 6 are 2131232776 to 2131232782, the same seven-level
         * range as the charm icons. Charm and wealth levels therefore have matching bounds in this
         * class.
         */
        public static int level_wealth_icon_0 = 2131232776;

        public static int level_wealth_icon_1 = 2131232777;

        public static int level_wealth_icon_2 = 2131232778;

        public static int level_wealth_icon_3 = 2131232779;

        public static int level_wealth_icon_4 = 2131232780;

        public static int level_wealth_icon_5 = 2131232781;

        public static int level_wealth_icon_6 = 2131232782;

        /**
         * The wealth tags run 2131232784 to 2131232790, leaving 2131232783 between the icons and
         * the tags. As with charm, the tag for a level is not the icon value plus 7.
         */
        public static int level_wealth_tag_0 = 2131232784;

        public static int level_wealth_tag_1 = 2131232785;

        public static int level_wealth_tag_2 = 2131232786;

        public static int level_wealth_tag_3 = 2131232787;

        public static int level_wealth_tag_4 = 2131232788;

        public static int level_wealth_tag_5 = 2131232789;

        public static int level_wealth_tag_6 = 2131232790;

        public static int loading_animated_drawable = 2131232791;

        public static int loading_progress = 2131232792;

        public static int login_facebook = 2131232795;

        public static int login_google = 2131232796;

        public static int ludo_ic_launcher = 2131232814;

        /**
         * The jump from ludo_ic_launcher at 2131232814 to this field at 2131233024 is the largest
         * gap in the class. A large gap like this still gives no value that can be computed from a
         * neighbouring field.
         */
        public static int select_family_owner_follow_bg = 2131233024;

        public static int selector_bg_common_btn_purple_500 = 2131233038;

        public static int selector_bg_common_selected_purple_100 = 2131233039;

        public static int selector_bg_common_selected_purple_500 = 2131233040;

        public static int selector_color_common_selected_purple_100 = 2131233067;

        public static int selector_confirm_dissolution_btn = 2131233075;

        public static int selector_family_owner_follow = 2131233077;

        public static int selector_personal_data_btn = 2131233089;

        public static int selector_search_text_status = 2131233100;

        public static int selector_user_editor_text_color_save = 2131233110;

        public static int setting_right = 2131233121;

        public static int shape_26454554_circle = 2131233127;

        public static int shape_26454554_r20 = 2131233128;

        public static int shape_26fffff_rbt_r100 = 2131233129;

        public static int shape_bbbcbe_corner_50dp = 2131233146;

        public static int shape_bg_b_r16_ffffff = 2131233153;

        public static int shape_bg_b_r8_ffffff = 2131233154;

        public static int shape_bg_common_btn_disable = 2131233156;

        public static int shape_bg_country_flag = 2131233158;

        public static int shape_bg_edit_18 = 2131233159;

        public static int shape_bg_gift_panel_room = 2131233186;

        public static int shape_bg_r100_1affffff = 2131233196;

        public static int shape_bg_r100_1fffffff = 2131233197;

        public static int shape_bg_r100_26ffffff = 2131233198;

        public static int shape_bg_r100_4d000000 = 2131233199;

        public static int shape_bg_r100_66000000 = 2131233202;

        public static int shape_bg_r100_basic_color_neutral_10 = 2131233203;

        public static int shape_bg_r100_basic_color_neutral_20 = 2131233204;

        public static int shape_bg_r100_basic_color_neutral_30 = 2131233205;

        public static int shape_bg_r100_basic_color_neutral_300 = 2131233206;

        public static int shape_bg_r100_basic_color_neutral_40 = 2131233207;

        public static int shape_bg_r100_basic_color_neutral_700 = 2131233208;

        public static int shape_bg_r100_basic_color_neutral_90 = 2131233209;

        public static int shape_bg_r100_basic_color_purple_100 = 2131233210;

        public static int shape_bg_r100_basic_color_purple_200 = 2131233211;

        public static int shape_bg_r100_basic_color_purple_500 = 2131233212;

        public static int shape_bg_r100_basic_color_purple_600 = 2131233213;

        public static int shape_bg_r100_border_color_neutral_20 = 2131233214;

        public static int shape_bg_r100_brand_color_green_600 = 2131233215;

        public static int shape_bg_r100_e8e5ff = 2131233216;

        public static int shape_bg_r100_ffffff = 2131233217;

        public static int shape_bg_r100_icon_color_neutral_0 = 2131233218;

        public static int shape_bg_r10_08000000 = 2131233219;

        public static int shape_bg_r10_1a000000 = 2131233220;

        public static int shape_bg_r10_basic_color_neutral_30 = 2131233221;

        public static int shape_bg_r10_f3f3f6 = 2131233222;

        public static int shape_bg_r10_ffffff = 2131233223;

        public static int shape_bg_r12_4d000000 = 2131233225;

        public static int shape_bg_r14_1fffffff = 2131233226;

        public static int shape_bg_r14_brand_color_purple_500 = 2131233227;

        public static int shape_bg_r14_f3f4f6 = 2131233228;

        public static int shape_bg_r16_26ffffff = 2131233229;

        public static int shape_bg_r16_ffffff = 2131233230;

        public static int shape_bg_r20_f5f9fa = 2131233231;

        public static int shape_bg_r6_b2f3f4f6 = 2131233234;

        public static int shape_bg_r6_basic_color_neutral_30 = 2131233235;

        public static int shape_bg_r8_3d000000 = 2131233237;

        public static int shape_bg_r8_52000000 = 2131233238;

        public static int shape_bg_r8_basic_color_neutral_20 = 2131233239;

        public static int shape_bg_r8_border_color_neutral_20 = 2131233240;

        public static int shape_bg_r8_e8e9ee = 2131233241;

        public static int shape_bg_r8_ffffff = 2131233242;

        public static int shape_bg_t_r16_ffffff = 2131233259;

        public static int shape_bg_transparent = 2131233262;

        public static int shape_bottom_sheet = 2131233271;

        public static int shape_bule_box_confirm_25 = 2131233272;

        public static int shape_button_bg = 2131233273;

        public static int shape_charge_loading = 2131233281;

        public static int shape_circle_white = 2131233290;

        public static int shape_common_top = 2131233293;

        public static int shape_deadline_color_level_1 = 2131233297;

        public static int shape_dialog_btn_white_bg = 2131233305;

        public static int shape_dialog_btn_white_bg_hl = 2131233306;

        public static int shape_edeef2_r22 = 2131233311;

        public static int shape_edit_cursor_color = 2131233314;

        public static int shape_f5f9fa_8dp_all_corner = 2131233322;

        public static int shape_f5f9fa_all_corner = 2131233323;

        public static int shape_ffffff_all_corner = 2131233346;

        public static int shape_ffffff_corner_15dp = 2131233347;

        public static int shape_filter_item_check = 2131233349;

        public static int shape_filter_item_uncheck = 2131233350;

        public static int shape_gray_cancel = 2131233363;

        public static int shape_gray_radius_22dp = 2131233365;

        public static int shape_loading_shallow1 = 2131233369;

        public static int shape_main_comfir = 2131233371;

        public static int shape_main_rad_half = 2131233372;

        public static int shape_online_status = 2131233376;

        public static int shape_progressbar_bg = 2131233377;

        public static int shape_r000000_r4 = 2131233379;

        public static int shape_r22_stc0cacc_s1 = 2131233380;

        public static int shape_report_item_normal = 2131233432;

        public static int shape_report_item_selected = 2131233433;

        public static int shape_room_black_circle = 2131233435;

        public static int shape_room_online_user_active_bg = 2131233443;

        public static int shape_s000000_r38 = 2131233445;

        public static int shape_s1afff2e5_r18 = 2131233448;

        public static int shape_s26000000_r3 = 2131233449;

        public static int shape_s8273fe_r14 = 2131233455;

        public static int shape_s8273fe_r22 = 2131233456;

        public static int shape_s8273fe_r50 = 2131233457;

        public static int shape_s_f5f9fa_r12 = 2131233461;

        public static int shape_s_w_r16 = 2131233462;

        public static int shape_s_white_r8 = 2131233463;

        public static int shape_sededf2_r12 = 2131233473;

        public static int shape_sf3f3f6_r22 = 2131233478;

        public static int shape_sf3f4f6_r10 = 2131233481;

        public static int shape_sf6cea4_stecbd8c_r14 = 2131233488;

        public static int shape_sffeddc_r14 = 2131233493;

        public static int shape_swhite_r18 = 2131233498;

        public static int shape_swhite_st000000_r38 = 2131233500;

        public static int shape_swhite_tlr_r12 = 2131233502;

        public static int shape_theme_corner_50dp = 2131233506;

        public static int shape_user_report_contact_us_btn_bg = 2131233510;

        public static int shape_user_report_edit_text_bg = 2131233511;

        public static int shape_user_report_submit_btn_bg = 2131233512;

        public static int shape_white_conner_12dp = 2131233514;

        public static int shape_white_conner_8dp = 2131233517;

        public static int shape_white_r16 = 2131233521;

        public static int sud_game_selector_bg_invite_dialog_item_btn = 2131233532;

        public static int sud_ic_leave = 2131233535;

        public static int sud_selector_bg_invite_dialog_item_btn_able = 2131233538;

        /**
         * This is the only camelCase name among the drawables. It still follows the ordering: its
         * value, 2131233552, falls between the sud entries above and the uno entries below.
         */
        public static int translateDrawable = 2131233552;

        public static int uno_ic_launcher = 2131233590;

        public static int uno_logo = 2131233613;

        public static int wealth_rank_top1 = 2131233639;

        /**
         * The class holds only static fields. The private constructor stops it from being
         * instantiated.
         */
        private drawable() {
        }
    }

    /**
     * The fonts are nine consecutive values, 2131296256 to 2131296264, which is 0x7F090000 to
     * 0x7F090008 in hex. Unlike drawable, this block has no gaps. The 0x7F09 prefix differs from
     * drawable's 0x7F08, so no font value equals any drawable value.
     */
    public static final class font {

        /**
         * app_font is the first entry, with the low hex digits at 0000. Every other font here is
         * app_font plus its position: poppins_semi_bold is 2131296256 + 8.
         */
        public static int app_font = 2131296256;

        public static int arabic_content_medium = 2131296257;

        public static int arabic_title_bold = 2131296258;

        public static int din_alternate_bold = 2131296259;

        public static int din_blackitalic = 2131296260;

        public static int din_bold = 2131296261;

        public static int din_medium = 2131296262;

        public static int poppins_regular = 2131296263;

        public static int poppins_semi_bold = 2131296264;

        /**
         * The class holds only static fields. The private constructor stops it from being
         * instantiated.
         */
        private font() {
        }
    }
}
