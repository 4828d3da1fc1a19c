package obrinex;

/**
 * Holder for integer ids, grouped by kind in nested classes. Each field is looked up by its exact
 * name, and its number has to match the resource table it was generated against. Nothing here
 * builds or checks that link, so editing a number by hand breaks every lookup that uses that
 * field.
 */
public final class CommonRes {
    /**
     * Fields are public static int but not final, so they are not compile-time constants. Code
     * that reads them fetches the current value at run time instead of having the number baked in
     * when it is compiled. For the same reason they cannot be used as case labels in a switch;
     * compare them with if/else instead.
     */
    public static final class string {
        /**
         * The shown ids rise in the same byte-wise order as the field names, and no two fields
         * share a value. For example, network_bad 2131954347 < network_close 2131954348 <
         * network_connect_error_hint 2131954349.
         */
        public static int network_bad=2131954347;
        public static int network_close=2131954348;
        public static int network_connect_error_hint=2131954349;
        public static int network_disconnected=2131954350;
        /**
         * Ids are not contiguous. network_disconnected is 2131954350 and this field is 2131954352,
         * so 2131954351 belongs to no field here. Never derive one id from a neighbour by adding
         * or subtracting 1.
         */
        public static int network_error_reload=2131954352;
        public static int network_no_available=2131954354;
        public static int network_timeout=2131954355;
        public static int network_unknow_mistake_hint=2131954356;
        public static int new_phone_num_tip=2131954360;
        public static int new_room_rank=2131954361;
        public static int new_user_get_car_replace_text=2131954362;
        public static int new_user_get_car_tips=2131954363;
        public static int new_version=2131954364;
        public static int next=2131954366;
        public static int next_level_up_xp=2131954367;
        public static int next_salary_charm=2131954369;
        /**
         * The nim_status_bar_* entries run without gaps from 2131954370 to 2131954382, which is 13
         * names over 13 values. That holds only for this run, so still refer to each by name.
         */
        public static int nim_status_bar_audio_message=2131954370;
        public static int nim_status_bar_avchat_message=2131954371;
        public static int nim_status_bar_custom_message=2131954372;
        public static int nim_status_bar_file_message=2131954373;
        public static int nim_status_bar_hidden_message_content=2131954374;
        public static int nim_status_bar_image_message=2131954375;
        public static int nim_status_bar_location_message=2131954376;
        public static int nim_status_bar_multi_messages=2131954377;
        public static int nim_status_bar_notification_message=2131954378;
        public static int nim_status_bar_ticker_text=2131954379;
        public static int nim_status_bar_tip_message=2131954380;
        public static int nim_status_bar_unsupported_message=2131954381;
        public static int nim_status_bar_video_message=2131954382;
        public static int no_attention_text=2131954383;
        public static int no_customize_gift_tips=2131954384;
        public static int no_data=2131954385;
        public static int no_empty_mic=2131954386;
        public static int no_enough_gold=2131954387;
        public static int no_event_info=2131954388;
        public static int no_exchange_rights=2131954389;
        public static int no_exclusive_medal=2131954390;
        public static int no_fan_text=2131954391;
        public static int no_forbid_mic=2131954392;
        public static int no_frenids_text=2131954393;
        public static int no_friend_black_list=2131954394;
        public static int no_list_data=2131954395;
        public static int no_medal=2131954396;
        public static int no_medal_currentyl_tips=2131954397;
        public static int no_member_level_visitors_01=2131954398;
        public static int no_member_level_visitors_02=2131954399;
        public static int no_member_on_the_mic=2131954400;
        public static int no_mic_tip=2131954401;
        /**
         * no_mic_tip is 2131954401 and no_network_and_retry is 2131954403. The skipped value shows
         * that even short alphabetical runs can have holes.
         */
        public static int no_network_and_retry=2131954403;
        public static int no_permission_to_create_ludo_tip=2131954404;
        public static int no_point=2131954405;
        public static int no_prompt=2131954406;
        public static int no_receive_gift_tips=2131954408;
        public static int no_users=2131954413;
        public static int no_valid_medal_01=2131954414;
        public static int no_visitor_text=2131954415;
        public static int noble_list_title=2131954416;
        public static int nomal_quality=2131954417;
        public static int normal_account=2131954418;
        public static int normal_level_up_reward=2131954419;
        public static int normal_mode_tips=2131954420;
        public static int normal_room=2131954421;
        public static int not_a_member_no_entry=2131954422;
        public static int not_had_cp_tips=2131954424;
        public static int not_news_task=2131954425;
        public static int not_successfully_invited_friends=2131954427;
        public static int note=2131954428;
        public static int note_01=2131954429;
        public static int note_02=2131954430;
        public static int note_03=2131954431;
        public static int note_04=2131954432;
        public static int notes_for_applying_for_anchor=2131954433;
        public static int notes_for_applying_for_anchor_01=2131954434;
        public static int notes_for_applying_for_anchor_02=2131954435;
        public static int notes_for_applying_for_anchor_03=2131954436;
        public static int notice_tips=2131954437;
        public static int now_wheat_row=2131954438;
        public static int number_of_invitations=2131954439;
        public static int number_of_people_in_line=2131954440;
        public static int number_of_recipients=2131954441;
        public static int number_of_successful_invitations_reached=2131954442;
        public static int obtained_str=2131954443;
        public static int official_activities_content=2131954445;
        public static int official_activity=2131954446;
        public static int official_channels=2131954447;
        public static int official_dentification=2131954448;
        public static int official_supply=2131954449;
        public static int on_mic_success=2131954452;
        public static int on_the_wheat=2131954453;
        public static int one_days=2131954454;
        public static int one_hous=2131954455;
        public static int one_time_offer=2131954456;
        public static int ongo_mall_pk=2131954457;
        /**
         * ongo_mall_pk is 2131954457 and online_status_01 is 2131954462, a step of 5. Numbered
         * suffixes do not imply a matching numeric step.
         */
        public static int online_status_01=2131954462;
        public static int online_status_02=2131954463;
        public static int online_text=2131954464;
        public static int online_tips=2131954465;
        public static int online_user_num=2131954466;
        public static int online_user_text=2131954467;
        public static int only_10_records_tips=2131954468;
        public static int only_one_accout_is_allow_to_be=2131954470;
        public static int only_room_owner_and_admin_allowed=2131954471;
        public static int open_follow_message=2131954473;
        public static int open_vip=2131954476;
        public static int open_vip_01=2131954477;
        public static int operate_fail=2131954479;
        public static int operate_success=2131954480;
        public static int order_confirmation=2131954482;
        public static int ordinary_tourists=2131954483;
        public static int other_login_methods=2131954486;
        public static int other_medal_tips=2131954488;
        public static int other_methods=2131954489;
        public static int other_room_play_erro=2131954490;
        public static int other_tools=2131954491;
        public static int other_type_login=2131954492;
        public static int out_of_the_room=2131954493;
        public static int out_room_time=2131954494;
        public static int password_is_not_compliant_1=2131954497;
        public static int password_is_not_compliant_2=2131954498;
        public static int password_setting=2131954499;
        public static int password_sign_in_tips=2131954500;
        public static int payment_method=2131954507;
        public static int penalty_turntable=2131954508;
        public static int perm_tip=2131954510;
        public static int permission_failed_cannot_used_hint=2131954511;
        public static int permission_setting=2131954512;
        public static int person_edit=2131954514;
        public static int person_edit_action_tips=2131954515;
        public static int person_edit_tip=2131954516;
        public static int phone_number=2131954519;
        public static int phone_number_01=2131954520;
        public static int phone_number_login=2131954521;
        public static int phone_password_login=2131954522;
        public static int photo_list=2131954524;
        public static int photo_local=2131954525;
        public static int photo_max=2131954526;
        public static int photo_passed=2131954527;
        public static int photo_reviewing=2131954529;
        public static int photo_upload=2131954530;
        public static int photo_uri_error=2131954531;
        public static int photos_edit=2131954532;
        public static int photos_title=2131954533;
        public static int pick_photo=2131954535;
        public static int pin=2131954550;
        public static int pinned_chat=2131954551;
        public static int pk_back=2131954552;
        public static int pk_confirm=2131954553;
        public static int pk_host=2131954554;
        public static int pk_i_will_join=2131954555;
        public static int pk_main_accept=2131954556;
        public static int pk_mall_wait=2131954557;
        public static int pk_mic_judgment_str=2131954558;
        public static int pk_more_gift=2131954559;
        public static int pk_mvp_throne=2131954560;
        public static int pk_neither=2131954561;
        public static int pk_not_mic=2131954562;
        public static int pk_on_mic=2131954563;
        public static int pk_pk_arena=2131954564;
        public static int pk_pk_duration=2131954565;
        public static int pk_pk_mode=2131954566;
        public static int pk_room_owner=2131954567;
        /**
         * The pk_rule_tips series starts at _02 in this class. Code that loops over the series
         * must begin at _02 or look each name up, not assume _01 exists.
         */
        public static int pk_rule_tips_02=2131954568;
        public static int pk_rule_tips_03=2131954569;
        public static int pk_rule_tips_04=2131954570;
        public static int pk_rule_tips_05=2131954571;
        public static int pk_rule_tips_06=2131954572;
        public static int pk_rule_tips_07=2131954573;
        public static int pk_rule_tips_08=2131954574;
        public static int pk_rule_tips_09=2131954575;
        public static int pk_rule_tips_10=2131954576;
        public static int pk_rule_tips_11=2131954577;
        public static int pk_rule_tips_12=2131954578;
        public static int pk_rule_tips_13=2131954579;
        public static int pk_rule_tips_14=2131954580;
        public static int pk_rule_tips_15=2131954581;
        public static int pk_rule_tips_16=2131954582;
        public static int pk_rule_tips_17=2131954583;
        public static int pk_rule_tips_18=2131954584;
        public static int pk_rules=2131954585;
        public static int pk_show_more=2131954586;
        public static int pk_start=2131954587;
        public static int pk_team_blue=2131954588;
        public static int pk_team_blue_supporter_list=2131954589;
        public static int pk_team_red=2131954590;
        public static int pk_team_red_supporter_list=2131954591;
        public static int pk_try_it=2131954592;
        public static int pk_waiting=2131954593;
        public static int play_all=2131954594;
        public static int play_cancel=2131954595;
        public static int play_fail=2131954597;
        public static int play_fail_message=2131954598;
        public static int play_success=2131954600;
        public static int player_music_error=2131954601;
        public static int player_not_music=2131954602;
        public static int please_check=2131954603;
        public static int please_contact_official_customer_service=2131954604;
        public static int please_ensure_validity=2131954605;
        public static int please_enter_a_comment=2131954606;
        public static int please_enter_email=2131954608;
        public static int please_enter_hawa_id=2131954610;
        public static int please_enter_password=2131954611;
        public static int please_enter_the_code=2131954612;
        public static int please_enter_the_content=2131954613;
        public static int please_enter_the_payment_amount=2131954615;
        public static int please_enter_whatsapp=2131954616;
        public static int please_enter_your_information=2131954617;
        public static int please_enter_your_phone_number=2131954618;
        public static int please_select_label=2131954621;
        public static int points=2131954622;
        public static int pound_egg_record=2131954623;
        public static int precious_medal=2131954624;
        public static int private_letter_not_disturb=2131954627;
        public static int prize_claw_fetch=2131954629;
        public static int prize_claw_fetch01=2131954630;
        public static int prize_claw_get=2131954631;
        public static int prize_claw_go_on=2131954632;
        public static int prize_claw_one=2131954633;
        public static int prize_claw_three=2131954634;
        public static int prize_claw_tips=2131954635;
        public static int prize_claw_two=2131954636;
        public static int profile_source_alert_title=2131954648;
        /**
         * prompt_title 2131954650 jumps to purchase 2131954730, a gap of 80. A name's position in
         * this list does not tell you how far its id is from the previous one.
         */
        public static int prompt_title=2131954650;
        public static int purchase=2131954730;
        public static int purchase_now=2131954731;
        public static int purchase_txt=2131954732;
        public static int put_dice=2131954733;
        public static int q_how_to_get_my_custom_gift=2131954734;
        public static int q_how_to_keep_my_custom_gift_in_hawa=2131954735;
        public static int quick_setting=2131954739;
        public static int quit_coins_be_return=2131954741;
        public static int quit_game=2131954742;
        public static int quitting_application=2131954745;
        public static int random_digit_colon=2131954747;
        public static int random_room=2131954749;
        public static int rank=2131954750;
        public static int rank_all_title=2131954751;
        public static int rank_day_title=2131954752;
        public static int rank_heart_title=2131954753;
        public static int rank_last_month_title=2131954754;
        public static int rank_money_title=2131954755;
        public static int rank_month_title=2131954756;
        public static int rank_room_title=2131954757;
        public static int rank_rule_tips_01=2131954758;
        public static int rank_rule_tips_02=2131954759;
        public static int rank_week_hour=2131954761;
        public static int rank_week_title=2131954762;
        public static int ranking=2131954763;
        public static int reach_wealth_level_01=2131954765;
        public static int reach_wealth_level_02=2131954766;
        public static int ready_to_play=2131954767;
        public static int reason=2131954768;
        public static int receive=2131954769;
        public static int receive_gift=2131954770;
        public static int received_lucky_money_01=2131954772;
        public static int received_lucky_money_02=2131954773;
        public static int recent_visitors=2131954775;
        public static int recharge=2131954776;
        public static int recommend=2131954779;
        public static int recover_via_email=2131954786;
        public static int recover_via_phone=2131954787;
        public static int red_fetch_success=2131954788;
        public static int red_fetch_time_tips=2131954789;
        public static int red_for_more=2131954790;
        public static int red_packet_09=2131954791;
        /**
         * The upper-case letters in red_packet_OPened sort before lower case byte-wise. That is
         * why this field (2131954792) sits after red_packet_09 (2131954791) and before
         * red_packet_biessing (2131954793).
         */
        public static int red_packet_OPened=2131954792;
        public static int red_packet_biessing=2131954793;
        public static int red_packet_count_down=2131954794;
        public static int red_packet_details=2131954795;
        public static int red_packet_details_02=2131954796;
        public static int red_packet_details_03=2131954797;
        public static int red_packet_details_04=2131954798;
        public static int red_packet_details_05=2131954799;
        public static int red_packet_details_06=2131954800;
        public static int red_packet_gift_from=2131954801;
        public static int red_packet_gift_value=2131954802;
        public static int red_packet_gold_quantity=2131954803;
        public static int red_packet_rule_01=2131954804;
        public static int red_packet_rule_02=2131954805;
        public static int red_packet_rule_03=2131954806;
        public static int red_packet_rush=2131954807;
        public static int red_packet_send=2131954808;
        public static int red_packet_send_by=2131954809;
        public static int red_packet_sends=2131954810;
        public static int red_packet_super_lucky_bag=2131954811;
        public static int red_packet_tab_gifts=2131954812;
        public static int red_packet_tab_golds=2131954813;
        /**
         * Tip names in this block use two spellings: red_packet_tips01 and red_packet_tips03
         * without an underscore, and red_packet_tips_02, _03, _09 and _10 with one.
         * red_packet_tips03 (2131954815) and red_packet_tips_03 (2131954817) are separate fields
         * with separate ids. Pick the exact name wanted.
         */
        public static int red_packet_tips01=2131954814;
        public static int red_packet_tips03=2131954815;
        /**
         * The underscore (byte 95) sorts after digits (bytes 48 to 57). That puts
         * red_packet_tips_02 at 2131954816, after red_packet_tips03 at 2131954815.
         */
        public static int red_packet_tips_02=2131954816;
        public static int red_packet_tips_03=2131954817;
        public static int red_packet_tips_09=2131954818;
        public static int red_packet_tips_10=2131954819;
        public static int red_packet_try_your_luck=2131954820;
        public static int red_packet_view_deetails=2131954821;
        public static int red_packet_wait=2131954822;
        public static int red_packet_withdraw=2131954823;
        public static int red_pakcet_rules=2131954824;
        public static int red_recharge=2131954825;
        public static int red_send_fail=2131954826;
        /**
         * red_tips03 and red_tips_02 also differ in underscore use. red_tips03 (2131954827) comes
         * first by the same byte order.
         */
        public static int red_tips03=2131954827;
        public static int red_tips_02=2131954828;
        public static int refused=2131954832;
        public static int register_complete_data=2131954834;
        public static int regret=2131954836;
        public static int reject=2131954838;
        public static int rejected=2131954841;
        public static int relation_friend=2131954842;
        public static int release_activity=2131954844;
        public static int release_message_1=2131954851;
        public static int release_message_2=2131954852;
        public static int release_tip_1=2131954853;
        /**
         * release_tip_10 (2131954854) follows release_tip_1 (2131954853) directly. Its suffix is
         * not zero-padded and sorts right after "_1", so a numeric loop over release_tip_N would
         * not find these in sequence.
         */
        public static int release_tip_10=2131954854;
        public static int relive_with_gold=2131954856;
        public static int reload_hint=2131954857;
        public static int remain_coin=2131954858;
        public static int remove_cp=2131954862;
        public static int remove_cp_tips_01=2131954863;
        public static int remove_cp_tips_02=2131954864;
        public static int remove_fail=2131954865;
        public static int remove_manager=2131954868;
        public static int remove_room_manager=2131954869;
        public static int remove_success=2131954870;
        public static int remove_time_tips=2131954871;
        public static int repeat_send_has_blank=2131954874;
        public static int replace_medal=2131954876;
        public static int replace_text_date=2131954877;
        public static int replace_text_name=2131954878;
        public static int replace_text_rank=2131954879;
        public static int replace_text_xxx=2131954880;
        public static int report=2131954882;
        public static int report_message_tips=2131954883;
        /**
         * report_tips_01 to report_tips_12 take 2131954887 to 2131954898 in a row, 12 names over
         * 12 values. The zero-padded suffixes keep byte order equal to numeric order, so _10 to
         * _12 land after _09.
         */
        public static int report_play_fail=2131954884;
        public static int report_result_01=2131954885;
        public static int report_result_error=2131954886;
        public static int report_tips_01=2131954887;
        public static int report_tips_02=2131954888;
        public static int report_tips_03=2131954889;
        public static int report_tips_04=2131954890;
        public static int report_tips_05=2131954891;
        public static int report_tips_06=2131954892;
        public static int report_tips_07=2131954893;
        public static int report_tips_08=2131954894;
        public static int report_tips_09=2131954895;
        public static int report_tips_10=2131954896;
        public static int report_tips_11=2131954897;
        public static int report_tips_12=2131954898;
        public static int report_title_tips=2131954899;
        public static int request_sent=2131954902;
        public static int resend_code=2131954907;
        public static int resend_s=2131954908;
        public static int reset_password=2131954910;
        public static int reset_password1=2131954911;
        public static int reset_your_password=2131954912;
        public static int reset_your_pwd=2131954913;
        public static int reviewing=2131954918;
        public static int reward=2131954924;
        public static int reward_empty=2131954925;
        public static int rf_permission_audio_text3=2131954928;
        public static int room=2131954935;
        /**
         * room_Lock (2131954936) sorts between room (2131954935) and room_activity (2131954942)
         * because 'L' sorts before 'a'. The name's case is part of the field name and must be
         * matched exactly.
         */
        public static int room_Lock=2131954936;
        public static int room_activity=2131954942;
        public static int room_activity_mode=2131954945;
        public static int room_admin_num=2131954946;
        public static int room_administrators_adjustment_notice=2131954947;
        public static int room_all_room_tips=2131954949;
        public static int room_anti_kick_str=2131954951;
        public static int room_ban_screen=2131954963;
        public static int room_bg=2131954964;
        public static int room_bg_apply_fail=2131954965;
        public static int room_bg_apply_success=2131954966;
        public static int room_bg_cus_apply_rule=2131954967;
        public static int room_bg_cus_apply_tips=2131954968;
        public static int room_bg_cus_tips=2131954969;
        public static int room_bg_cus_tips_01=2131954970;
        public static int room_bg_cus_tips_02=2131954971;
        public static int room_bg_cus_title=2131954972;
        public static int room_bg_reset_tips=2131954973;
        public static int room_bg_select_end=2131954974;
        public static int room_bg_theme=2131954975;
        public static int room_black=2131954976;
        public static int room_black_text_1=2131954977;
        public static int room_bt_black=2131954981;
        public static int room_bt_black_01=2131954982;
        public static int room_bt_black_02=2131954983;
        public static int room_bt_fun_01=2131954984;
        public static int room_bt_send_gift=2131954985;
        public static int room_car_ef=2131954986;
        public static int room_careffect_tip_off=2131954987;
        public static int room_careffect_tip_open=2131954988;
        public static int room_clear_gift=2131954989;
        public static int room_clear_screen=2131954990;
        public static int room_clear_success_toast=2131954991;
        public static int room_close_success_toast=2131954992;
        public static int room_cover_empty_tips=2131954994;
        public static int room_edit=2131954995;
        public static int room_edit_notice=2131954996;
        public static int room_edit_save=2131954997;
        public static int room_ensure_end=2131954998;
        public static int room_ensure_end_tips=2131954999;
        public static int room_ensure_show_vip=2131955000;
        public static int room_enter_room_tips=2131955001;
        public static int room_entry_connection_failed=2131955002;
        public static int room_entry_exit_room=2131955003;
        public static int room_entry_pwd=2131955004;
        public static int room_entry_retry=2131955005;
        public static int room_entry_room=2131955006;
        public static int room_entry_select_success=2131955007;
        public static int room_entry_tip_not_car=2131955008;
        public static int room_entry_voice_connection_failed=2131955009;
        public static int room_entry_with_top=2131955010;
        /**
         * room_error_01 to room_error_08 hold 2131955011 to 2131955018 consecutively. This block
         * has no gaps, unlike many others in this class.
         */
        public static int room_error_01=2131955011;
        public static int room_error_02=2131955012;
        public static int room_error_03=2131955013;
        public static int room_error_04=2131955014;
        public static int room_error_05=2131955015;
        public static int room_error_06=2131955016;
        public static int room_error_07=2131955017;
        public static int room_error_08=2131955018;
        public static int room_fail_and_retry_toast=2131955019;
        public static int room_fetch_gift=2131955021;
        public static int room_fetch_gift_tips_03=2131955022;
        public static int room_fetch_gift_tips_32=2131955023;
        public static int room_fetch_gift_tips_33=2131955024;
        public static int room_focus_cancel_success=2131955025;
        public static int room_focus_success=2131955026;
        public static int room_function_charm_clear=2131955027;
        public static int room_function_charm_close=2131955028;
        public static int room_function_charm_open=2131955029;
        public static int room_function_charm_refresh=2131955030;
        public static int room_function_enter_room=2131955031;
        public static int room_function_gift_close=2131955032;
        public static int room_function_gift_open=2131955033;
        public static int room_function_manager=2131955034;
        public static int room_function_mini=2131955035;
        public static int room_function_quit=2131955036;
        public static int room_function_quit_room=2131955037;
        public static int room_function_report=2131955038;
        public static int room_function_screen_close=2131955039;
        public static int room_function_screen_open=2131955040;
        public static int room_function_setting=2131955041;
        public static int room_function_vehicle_close=2131955042;
        public static int room_function_vehicle_open=2131955043;
        public static int room_game_finger=2131955044;
        /**
         * room_game_guide_tips_1 to room_game_guide_tips_7 are unpadded but single-digit, so their
         * byte order and numeric order agree here (2131955045 to 2131955051).
         */
        public static int room_game_guide_tips_1=2131955045;
        public static int room_game_guide_tips_2=2131955046;
        public static int room_game_guide_tips_3=2131955047;
        public static int room_game_guide_tips_4=2131955048;
        public static int room_game_guide_tips_5=2131955049;
        public static int room_game_guide_tips_6=2131955050;
        public static int room_game_guide_tips_7=2131955051;
        public static int room_game_lucky_money=2131955052;
        public static int room_game_number=2131955053;
        public static int room_game_poker=2131955054;
        public static int room_game_tips_01=2131955055;
        public static int room_gift_all=2131955056;
        public static int room_gift_all_send=2131955057;
        public static int room_gift_auth_tip01=2131955058;
        public static int room_gift_auth_tip02=2131955059;
        public static int room_gift_gift=2131955061;
        public static int room_gift_normal=2131955062;
        public static int room_gift_pack=2131955063;
        public static int room_gift_postion=2131955064;
        public static int room_gift_privilege=2131955065;
        public static int room_gift_send_text=2131955066;
        public static int room_gift_tab_bosom=2131955067;
        public static int room_gift_tab_character_customization=2131955068;
        public static int room_gift_tab_country=2131955069;
        /**
         * room_gift_tips_01 and room_gift_tips_02 (2131955070, 2131955071) are distinct from
         * room_gift_auth_tip01 and room_gift_auth_tip02 (2131955058, 2131955059), which use
         * neither the "tips" plural nor an underscore before the digits.
         */
        public static int room_gift_tips_01=2131955070;
        public static int room_gift_tips_02=2131955071;
        public static int room_gift_total=2131955072;
        public static int room_gitfeffect_tip_off=2131955073;
        public static int room_gitfeffect_tip_open=2131955074;
        public static int room_go_to_mic=2131955075;
        public static int room_had_mic=2131955076;
        public static int room_has_mic=2131955077;
        public static int room_host=2131955078;
        public static int room_info_empty=2131955081;
        public static int room_info_follow=2131955082;
        public static int room_info_heat=2131955083;
    }
}
