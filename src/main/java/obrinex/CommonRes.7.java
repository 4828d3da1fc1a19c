package obrinex;

// String resource ids for the room, salary, search, setting, share and shop screens.
public final class CommonRes {

    /**
     * Every field is static but not final, so the compiler does not copy these numbers into
     * callers. Each use reads the field at run time. Any code that assigns one changes it for
     * every later reader in the process. Because they are not constant expressions, none of them
     * can be a case label in a switch or an annotation value. Compare them with if chains instead.
     */
    public static final class string {
        /**
         * The numbers must match the string table they index. Editing a value here alone makes
         * callers fetch a different string, or none at all.
         */
        public static int room_info_manager=2131955084;
        /**
         * The values assigned here are visible to every thread once this nested class is
         * initialized. A later assignment made from one thread has no such guarantee for other
         * threads.
         */
        public static int room_info_no_notice=2131955085;
        public static int room_info_notice=2131955086;
        public static int room_info_share=2131955087;
        public static int room_info_vip=2131955088;
        public static int room_information_is_wrong=2131955089;
        /**
         * room_information_is_wrong at 2131955089 follows room_info_vip at 2131955088. An
         * underscore sorts before r, so every room_info_ entry comes before room_information
         * entries.
         */
        public static int room_invite=2131955090;
        public static int room_item_chat=2131955091;
        public static int room_item_edit=2131955092;
        public static int room_item_lock=2131955093;
        public static int room_item_lock_tips=2131955094;
        public static int room_item_prompt=2131955095;
        public static int room_item_repack=2131955096;
        public static int room_item_turantable=2131955097;
        public static int room_item_unlock=2131955098;
        public static int room_item_unlock_tips=2131955099;
        public static int room_item_voice=2131955100;
        /**
         * Ids are not contiguous. room_item_voice is 2131955100 and the next field is 2131955102.
         * No id can be worked out as a neighbour plus one, so always reference the field by name.
         */
        public static int room_kickout_01=2131955102;
        public static int room_kickout_02=2131955103;
        public static int room_kickout_03=2131955104;
        public static int room_manager=2131955110;
        public static int room_manager_delete=2131955111;
        public static int room_manager_tips_01=2131955112;
        public static int room_manager_tips_02=2131955113;
        public static int room_manager_tips_03=2131955114;
        public static int room_manager_tips_04=2131955115;
        public static int room_manager_tips_05=2131955116;
        public static int room_manager_tips_06=2131955117;
        public static int room_manager_tips_07=2131955118;
        /**
         * No field here is 0 or negative, so a caller may use 0 to mean no string without matching
         * any of these ids. The values rise strictly from one field to the next, so each id maps
         * back to exactly one name in this class.
         */
        public static int room_member_tab_member_list=2131955120;
        public static int room_member_tab_oneline=2131955121;
        public static int room_member_text1=2131955122;
        public static int room_member_text2=2131955123;
        public static int room_member_text3=2131955124;
        public static int room_member_text4=2131955125;
        /**
         * Callers must match field names exactly, so room_menber here and names like
         * room_uptate_success and sava_fail_tips are used as written. Renaming any field breaks
         * every reference to it at compile time.
         */
        public static int room_menber=2131955127;
        public static int room_message_down_time_finish_text=2131955128;
        public static int room_mic_theme_01=2131955130;
        public static int room_mic_tips_00=2131955131;
        public static int room_mic_tips_01=2131955132;
        public static int room_mic_tips_02=2131955133;
        public static int room_more_charge=2131955136;
        public static int room_msg=2131955141;
        public static int room_msg_content=2131955142;
        public static int room_msg_tab_01=2131955143;
        public static int room_msg_tab_02=2131955144;
        public static int room_msg_tips_01=2131955145;
        public static int room_msg_tips_02=2131955146;
        public static int room_msg_tips_03=2131955147;
        public static int room_msg_tips_04=2131955148;
        public static int room_msg_tips_05=2131955149;
        public static int room_msg_tips_06=2131955150;
        public static int room_msg_tips_07=2131955151;
        public static int room_msg_tips_08=2131955152;
        public static int room_msg_tips_09=2131955153;
        public static int room_msg_tips_10=2131955154;
        public static int room_msg_tips_11=2131955155;
        public static int room_msg_tips_12=2131955156;
        public static int room_msg_tips_13=2131955157;
        public static int room_msg_tips_14=2131955158;
        public static int room_msg_tips_15=2131955159;
        public static int room_msg_tips_16=2131955160;
        /**
         * room_msg_tips_16 is 2131955160 and room_msg_tips_18 follows at 2131955161. A suffix
         * cannot be turned into an id by arithmetic.
         */
        public static int room_msg_tips_18=2131955161;
        public static int room_msg_tips_19=2131955162;
        public static int room_msg_tips_20=2131955163;
        public static int room_msg_tips_21=2131955164;
        public static int room_msg_tips_22=2131955165;
        public static int room_msg_tips_23=2131955166;
        public static int room_msg_tips_24=2131955167;
        public static int room_msg_tips_25=2131955168;
        public static int room_msg_tips_26=2131955169;
        public static int room_msg_tips_27=2131955170;
        public static int room_msg_tips_28=2131955171;
        public static int room_msg_tips_29=2131955172;
        public static int room_msg_tips_30=2131955173;
        public static int room_msg_tips_31=2131955174;
        public static int room_music_local=2131955175;
        public static int room_music_model_list=2131955176;
        public static int room_music_model_loop=2131955177;
        public static int room_music_model_single=2131955178;
        public static int room_music_no_play=2131955179;
        public static int room_music_player=2131955180;
        public static int room_music_scan_local=2131955181;
        public static int room_music_type_mp3=2131955182;
        public static int room_music_voice_music=2131955183;
        public static int room_music_voice_people=2131955184;
        public static int room_name=2131955185;
        public static int room_name_empty_tips=2131955186;
        public static int room_network_fail=2131955187;
        public static int room_notice=2131955188;
        public static int room_notice_tips=2131955196;
        public static int room_owner_num=2131955216;
        public static int room_part_end=2131955217;
        public static int room_part_ensure_select=2131955218;
        public static int room_part_result=2131955219;
        public static int room_part_select=2131955220;
        public static int room_part_start=2131955221;
        public static int room_people_online_num=2131955222;
        public static int room_person_01=2131955223;
        public static int room_person_02=2131955224;
        public static int room_person_03=2131955225;
        public static int room_pk_gift=2131955226;
        public static int room_pk_tips=2131955227;
        public static int room_play_music_empty=2131955228;
        public static int room_pwd_error=2131955229;
        public static int room_rank_instance_tips =2131955239;
        public static int room_rank_rule=2131955241;
        public static int room_rank_waiting=2131955254;
        public static int room_refresh_success_toast=2131955256;
        public static int room_reminder=2131955257;
        public static int room_remove_to_here=2131955259;
        public static int room_report_01=2131955260;
        public static int room_report_02=2131955261;
        public static int room_report_03=2131955262;
        public static int room_report_04=2131955263;
        public static int room_report_05=2131955264;
        public static int room_report_06=2131955265;
        public static int room_report_07=2131955266;
        public static int room_report_08=2131955267;
        public static int room_report_09=2131955268;
        public static int room_report_advs=2131955269;
        public static int room_report_attack=2131955270;
        public static int room_report_eroticism=2131955271;
        public static int room_report_polity=2131955272;
        public static int room_report_room_name=2131955273;
        public static int room_request_end=2131955274;
        public static int room_request_fun_toast=2131955275;
        public static int room_save_fail=2131955276;
        public static int room_save_fail_again=2131955277;
        public static int room_save_success=2131955278;
        public static int room_seat_ensure=2131955281;
        public static int room_seat_tips_01=2131955282;
        public static int room_seat_tips_02=2131955283;
        public static int room_seat_tips_03=2131955284;
        public static int room_seat_tips_04=2131955285;
        public static int room_seat_tips_05=2131955286;
        public static int room_seat_tips_06=2131955287;
        public static int room_seat_tips_07=2131955288;
        public static int room_seat_tips_08=2131955289;
        public static int room_seat_tips_09=2131955290;
        public static int room_seat_tips_10=2131955291;
        public static int room_seat_tips_11=2131955292;
        public static int room_seat_tips_12=2131955293;
        public static int room_seat_tips_13=2131955294;
        public static int room_select_mic=2131955295;
        public static int room_select_mic_not=2131955296;
        public static int room_send_gift_all=2131955297;
        public static int room_send_gift_tips_01=2131955298;
        public static int room_send_gift_tips_011=2131955299;
        public static int room_send_gift_tips_02=2131955300;
        public static int room_send_gift_tips_03=2131955301;
        public static int room_send_gift_tips_04=2131955302;
        public static int room_send_gift_tips_05=2131955303;
        /**
         * Name suffixes do not track id offsets. room_send_gift_tips_05 is 2131955303 and
         * room_send_gift_tips_07 is the very next id, 2131955304. Likewise _011 at 2131955299 sits
         * between _01 at 2131955298 and _02 at 2131955300.
         */
        public static int room_send_gift_tips_07=2131955304;
        public static int room_send_gift_tips_08=2131955305;
        public static int room_send_gift_tips_09=2131955306;
        public static int room_send_gift_tips_10=2131955307;
        public static int room_send_gift_tips_12=2131955308;
        public static int room_send_gift_tips_13=2131955309;
        public static int room_send_gift_tips_14=2131955310;
        public static int room_send_msg=2131955311;
        public static int room_setting=2131955312;
        public static int room_setting_admin_list=2131955313;
        public static int room_setting_bg=2131955314;
        public static int room_setting_black_list=2131955315;
        public static int room_setting_command=2131955316;
        public static int room_setting_entry_tips=2131955317;
        public static int room_setting_gift_effect=2131955318;
        public static int room_setting_hint_name=2131955319;
        public static int room_setting_hint_pwd=2131955320;
        public static int room_setting_hint_topic=2131955321;
        public static int room_setting_manger=2131955322;
        public static int room_setting_mode=2131955323;
        public static int room_setting_name=2131955324;
        public static int room_setting_open_blind_data=2131955325;
        public static int room_setting_open_gite_effect=2131955326;
        public static int room_setting_pwd=2131955327;
        public static int room_setting_save=2131955329;
        public static int room_setting_tips_voices=2131955330;
        public static int room_setting_topic=2131955331;
        /**
         * Keep the ordering when adding an entry. The id order matches the name order:
         * share_facebook at 2131955333 comes before share_no_soft at 2131955334 and share_whatsapp
         * at 2131955335, because the names sort f, n, w.
         */
        public static int room_share_facebook=2131955333;
        public static int room_share_no_soft=2131955334;
        public static int room_share_whatsapp=2131955335;
        public static int room_show_result=2131955337;
        public static int room_site_empty=2131955338;
        public static int room_start_auction_01=2131955339;
        public static int room_start_auction_02=2131955340;
        public static int room_start_success=2131955341;
        public static int room_start_success_toast=2131955342;
        public static int room_switch=2131955343;
        public static int room_system_tips=2131955344;
        public static int room_tag=2131955345;
        public static int room_talk_tips=2131955346;
        public static int room_theme=2131955347;
        public static int room_theme_05=2131955348;
        public static int room_theme_06=2131955349;
        public static int room_theme_07=2131955350;
        public static int room_theme_08=2131955351;
        public static int room_theme_celebration=2131955352;
        public static int room_theme_chat=2131955353;
        public static int room_theme_dear=2131955354;
        public static int room_theme_tip03=2131955355;
        public static int room_theme_tips04=2131955356;
        public static int room_theme_tips06=2131955357;
        /**
         * A digit sorts before an underscore. That puts room_theme_tip03 at 2131955355, then
         * tips04 and tips06, ahead of room_theme_tips_03 at 2131955358.
         */
        public static int room_theme_tips_03=2131955358;
        public static int room_theme_tips_05=2131955359;
        public static int room_theme_up_now=2131955360;
        public static int room_theme_wait_a_minute=2131955361;
        public static int room_tips_01=2131955362;
        public static int room_tips_02=2131955363;
        public static int room_titles=2131955364;
        public static int room_topic_content=2131955366;
        public static int room_topic_save=2131955367;
        public static int room_topic_theme=2131955368;
        public static int room_topic_title=2131955369;
        public static int room_uptate_success=2131955406;
        public static int room_user_chat=2131955407;
        public static int room_user_info_entry=2131955408;
        public static int room_user_info_not_gift=2131955409;
        public static int room_user_info_title=2131955410;
        public static int room_user_space=2131955411;
        public static int room_user_ta_space=2131955412;
        public static int room_visitor_num=2131955413;
        /**
         * Accessing a field through CommonRes.string initializes only this nested class, not the
         * enclosing CommonRes.
         */
        public static int room_who=2131955414;
        public static int rules_for_custom_gifts=2131955415;
        public static int ry_all_load=2131955416;
        public static int ry_footer_failed=2131955417;
        public static int ry_footer_finish=2131955418;
        public static int ry_footer_release=2131955419;
        public static int ry_header_failed=2131955420;
        public static int ry_header_finish=2131955421;
        public static int ry_header_last_time=2131955422;
        public static int ry_loadding=2131955423;
        public static int ry_pull_down=2131955424;
        public static int ry_refreshing=2131955425;
        public static int ry_release=2131955426;
        public static int ry_upllup=2131955427;
        public static int s_medal_tips=2131955429;
        /**
         * An uppercase letter sorts before an underscore, so safetyVerification_tips1 at
         * 2131955430 comes before safety_notice at 2131955431. An underscore sorts before
         * lowercase letters, so s_medal_tips at 2131955429 comes before both.
         */
        public static int safetyVerification_tips1=2131955430;
        public static int safety_notice=2131955431;
        public static int safety_notice_hint_1=2131955432;
        public static int safety_notice_hint_2=2131955433;
        public static int safety_verification=2131955434;
        public static int salary_account_already_full=2131955435;
        public static int salary_add=2131955436;
        public static int salary_amount=2131955437;
        public static int salary_amount_tobe_released=2131955438;
        public static int salary_bank1=2131955439;
        public static int salary_card=2131955440;
        public static int salary_dialog_header2=2131955441;
        public static int salary_dialog_header3=2131955442;
        public static int salary_dialog_header4=2131955443;
        public static int salary_dialog_header5=2131955444;
        public static int salary_dialog_hint1=2131955445;
        /**
         * Ids follow character order, not numeric suffix order. hint1 is 2131955445, hint10 is
         * 2131955446, hint11 is 2131955447, and hint2 only comes at 2131955448.
         */
        public static int salary_dialog_hint10=2131955446;
        public static int salary_dialog_hint11=2131955447;
        public static int salary_dialog_hint2=2131955448;
        public static int salary_dialog_hint3=2131955449;
        public static int salary_dialog_hint4=2131955450;
        public static int salary_dialog_hint5=2131955451;
        public static int salary_dialog_hint6=2131955452;
        public static int salary_dialog_hint7=2131955453;
        public static int salary_dialog_hint8=2131955454;
        public static int salary_dialog_hint9=2131955455;
        public static int salary_dialog_tip2=2131955456;
        public static int salary_dialog_tip3=2131955457;
        public static int salary_dialog_tip4=2131955458;
        public static int salary_dialog_title2=2131955459;
        public static int salary_dialog_title3=2131955460;
        public static int salary_dialog_title4=2131955461;
        public static int salary_dialog_title5=2131955462;
        public static int salary_dialog_title6=2131955463;
        public static int salary_dialog_title7=2131955464;
        public static int salary_distributed=2131955465;
        public static int salary_email_title=2131955466;
        public static int salary_english_account_name=2131955467;
        public static int salary_level_before=2131955468;
        public static int salary_name_title=2131955469;
        public static int salary_payment_account_over_please_re_enter=2131955470;
        public static int salary_payment_add_account_input_limit=2131955471;
        public static int salary_payment_add_account_upper_limit=2131955472;
        /**
         * The 200 in this name is only part of the identifier. The field holds the id 2131955473
         * and no amount, and this class checks no threshold.
         */
        public static int salary_payment_commit_amount_must_over_200=2131955473;
        public static int salary_payment_delete_allocation_information=2131955474;
        public static int salary_payment_have_no_confirm_account=2131955475;
        public static int salary_payment_no_data_1=2131955476;
        public static int salary_payment_no_data_2=2131955477;
        public static int salary_payment_recharge=2131955478;
        public static int salary_payment_recharge_agent=2131955479;
        public static int salary_payment_recharge_agent_tips=2131955480;
        public static int salary_payment_record_show_less=2131955481;
        public static int salary_payment_record_show_more=2131955482;
        public static int salary_payment_tip_cancel=2131955483;
        public static int salary_payment_tip_delete=2131955484;
        public static int salary_payment_tip_deleted=2131955485;
        public static int salary_payment_tip_later=2131955486;
        public static int salary_payment_tip_ok=2131955487;
        public static int salary_payment_tips=2131955488;
        public static int salary_payment_tips_content_01=2131955489;
        public static int salary_payment_tips_content_02=2131955490;
        public static int salary_payment_tips_title=2131955491;
        public static int salary_payment_user_is_not_in_guild=2131955492;
        public static int salary_phone_number_title=2131955493;
        public static int salary_save=2131955494;
        public static int salary_submit_success=2131955495;
        public static int sava_fail_tips=2131955497;
        public static int save_the_flow=2131955501;
        public static int save_three_months_str=2131955502;
        public static int scan=2131955505;
        public static int scree_tips_09=2131955506;
        public static int screen_tip_02=2131955507;
        public static int screen_tip_03=2131955508;
        public static int screen_tips_01=2131955509;
        public static int screen_tips_04=2131955510;
        public static int screen_tips_05=2131955511;
        public static int screen_tips_06=2131955512;
        public static int screen_tips_08=2131955513;
        public static int screen_top_tips_02=2131955514;
        public static int search=2131955516;
        public static int search_anchor_hint=2131955517;
        public static int search_cancel=2131955518;
        public static int search_hint=2131955523;
        public static int search_hint_1=2131955524;
        public static int search_hint_id=2131955525;
        public static int search_hint_id_guild=2131955526;
        public static int search_history=2131955527;
        public static int search_music=2131955530;
        public static int search_no_data=2131955531;
        public static int search_user_hint=2131955532;
        public static int seat=2131955536;
        public static int see_details=2131955537;
        public static int sel_pk_gift=2131955540;
        public static int sel_pk_gift_title=2131955541;
        public static int select_all=2131955543;
        public static int select_birth=2131955544;
        public static int select_country=2131955546;
        public static int select_days=2131955547;
        public static int select_from_friends_lists=2131955548;
        public static int selete_friend=2131955550;
        public static int self_introduction=2131955551;
        public static int self_introduction_01=2131955552;
        public static int self_introduction_02=2131955553;
        public static int sell=2131955554;
        public static int send=2131955555;
        public static int send_each_platform_broadcast_fee=2131955556;
        public static int send_into_tips=2131955560;
        public static int send_success=2131955561;
        public static int send_successfully=2131955562;
        public static int send_vip_tips=2131955564;
        public static int sensitive_hint=2131955567;
        public static int sent_successfully=2131955568;
        public static int serving_mode=2131955569;
        public static int set_fail=2131955570;
        public static int set_manager=2131955572;
        public static int set_psw=2131955574;
        public static int set_pwd_success=2131955575;
        public static int set_room_manager=2131955576;
        public static int set_room_pwd=2131955577;
        public static int set_success=2131955578;
        public static int set_the_notes=2131955579;
        public static int set_up_your_profile=2131955580;
        public static int set_your_pwd=2131955581;
        public static int setting=2131955582;
        public static int setting_about_us=2131955583;
        public static int setting_bind_phone=2131955584;
        public static int setting_contact_us=2131955585;
        public static int setting_help=2131955587;
        public static int setting_into_room_tips=2131955588;
        public static int setting_into_room_tips02=2131955589;
        public static int setting_into_room_tips03=2131955590;
        public static int setting_lab=2131955591;
        public static int setting_logout=2131955592;
        public static int setting_member_privilege=2131955593;
        public static int setting_member_privilege_messge_01=2131955594;
        public static int setting_member_privilege_messge_02=2131955595;
        public static int setting_phone_binding=2131955596;
        public static int setting_privacy_policy=2131955597;
        public static int setting_return_policy=2131955598;
        public static int setting_terms_policy=2131955600;
        public static int setting_version_checking=2131955601;
        public static int share_fail=2131955602;
        public static int share_limit=2131955604;
        public static int share_no_friend_tips=2131955605;
        public static int share_room=2131955606;
        public static int share_room_text1=2131955607;
        public static int share_room_text2=2131955608;
        public static int share_room_text3=2131955609;
        public static int share_search_text=2131955610;
        public static int share_success=2131955611;
        public static int share_text01=2131955612;
        public static int share_text02=2131955613;
        public static int share_text03=2131955614;
        public static int share_text04=2131955615;
        public static int share_text05=2131955616;
        public static int share_text06=2131955617;
        public static int share_text07=2131955618;
        public static int share_uno_01=2131955619;
        public static int share_url=2131955620;
        public static int share_web_action_t=2131955621;
        public static int share_web_action_text=2131955622;
        public static int shop_buy=2131955623;
        public static int shop_buy_success=2131955624;
        public static int shop_card=2131955625;
        public static int shop_day=2131955626;
        public static int shop_day02=2131955627;
        public static int shop_ensure_buy_01=2131955628;
        public static int shop_ensure_buy_02=2131955629;
        public static int shop_ensure_buy_03=2131955630;
        public static int shop_renew=2131955631;
        public static int shop_renew_success=2131955632;
        public static int shop_send=2131955633;
        public static int shop_send_success=2131955634;
        public static int shop_skin=2131955635;
        public static int shop_tips=2131955636;
        public static int shop_tips_01=2131955637;
        public static int shop_tips_02=2131955638;
        public static int shop_tips_03=2131955639;
        public static int shop_vip_car=2131955640;
        public static int shop_vip_tips=2131955641;
        public static int shopping_mall_use=2131955642;
        public static int shortcut=2131955643;
        public static int show_into_tips=2131955644;
        public static int show_less=2131955645;
        public static int show_more=2131955646;
        public static int sign_get_gift_num=2131955650;
        public static int sign_get_gift_tips=2131955651;
        public static int sign_gift_mystery_type=2131955652;
        public static int sign_gift_normal_type=2131955653;
        public static int sign_up_title=2131955654;
        public static int signature_tips_02=2131955655;
        public static int signature_tips_03=2131955656;
        public static int signature_tips_04=2131955657;
        public static int signature_tips_05=2131955658;
        public static int signature_tips_06=2131955659;
        public static int signature_tips_07=2131955660;
        public static int signature_tips_08=2131955661;
        public static int signature_tips_09=2131955662;
        public static int signature_tips_11=2131955663;
        public static int sold=2131955669;
        public static int someone_first_create=2131955670;
        public static int soon_expire=2131955674;
        public static int sound_classic=2131955675;
        public static int sound_high_quality=2131955676;
        public static int sound_quality_description=2131955677;
        public static int sound_saving=2131955678;
        public static int sound_tips1=2131955679;
        public static int sound_tips2=2131955680;
        public static int sound_tips3=2131955681;
        public static int source_where=2131955682;
        public static int space_background=2131955683;
        public static int special_certification=2131955684;
        public static int special_icon_amp_effects=2131955685;
        public static int splash_tips=2131955686;
        /**
         * ss_medal_tips at 2131955704 comes after splash_tips at 2131955686 because p sorts before
         * s. It comes before ssl_fail_toast at 2131955705 because an underscore sorts before l.
         */
        public static int ss_medal_tips=2131955704;
        public static int ssl_fail_toast=2131955705;
        public static int star_list_title=2131955706;
        public static int start_calling_friends=2131955708;
        public static int start_google_play_fail=2131955712;
        public static int start_pk_sel_gift_tips=2131955714;
        public static int start_pk_success=2131955715;
        public static int start_pk_tips=2131955716;
        public static int start_scan=2131955717;
        public static int start_tb_tips=2131955718;
        public static int start_the_live_broadcast_tour=2131955719;
        public static int start_time=2131955720;
        public static int start_to_apply=2131955721;
        public static int start_turntable_fail=2131955722;
        public static int start_verify=2131955723;
        /**
         * The order holds even where only the tail differs. start_verify at 2131955723 comes
         * before stay at 2131955725 because r sorts before y. star_list_title at 2131955706 comes
         * before start_calling_friends at 2131955708 because an underscore sorts before t.
         */
        public static int stay=2131955725;
        public static int stick_on_top=2131955726;
        public static int store=2131955729;
        public static int str_day_before_yesterday=2131955730;
        public static int str_hours_ago_format_02=2131955731;
        public static int str_minutes_ago_format_02=2131955732;
        /**
         * The largest id here, 2131955733, is only 15527914 below Integer.MAX_VALUE, which is
         * 2147483647. Adding an offset of that size or more to an id wraps to a negative int.
         */
        public static int str_network_not_capable =2131955733;


    }

}
