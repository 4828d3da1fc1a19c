package obrinex;

/**
 * Holds only nested groups of string ids and no state of its own. Callers reach an entry through
 * the group name, as CommonRes.string.loading.
 */
public final class CommonRes {

    /**
     * The lowercase name is the type group that callers spell out, so renaming it breaks every
     * reference. Each field is an id used to look up a string, such as through Context.getString,
     * and never the text itself. Resolving the id gives the text for the current configuration.
     */
    public static final class string {

        /**
         * These fields are static but not final, so they are not compile-time constants. The
         * compiler does not inline them into callers, and they cannot be used as case labels in a
         * switch. Any code in the process can also overwrite one, and every later lookup through
         * that field then sees the new value. The ids must match the packaged resource table. A
         * hand-edited value either resolves to some other string or fails the lookup with
         * Resources.NotFoundException.
         */
        public static int guinness_generate_honor_posters = 2131953525;
        public static int guinness_go_to_view = 2131953526;
        public static int guinness_motto = 2131953527;
        public static int guinness_record = 2131953528;
        public static int guinness_records_01 = 2131953529;
        public static int guinness_save_album = 2131953530;
        public static int guinness_save_poster = 2131953531;
        public static int guinness_share = 2131953532;
        public static int guinness_share_honor = 2131953533;
        public static int guinness_share_time = 2131953534;
        public static int guinness_signature = 2131953535;
        public static int guinness_time = 2131953536;
        public static int guinness_time_to_record = 2131953537;
        /**
         * Suffix numbers in names do not match id spacing. tips_05 is 2131953542 and tips_08 is
         * 2131953543, so the ids are consecutive even though the names skip two numbers.
         */
        public static int guinness_tips_01 = 2131953538;
        public static int guinness_tips_02 = 2131953539;
        public static int guinness_tips_03 = 2131953540;
        public static int guinness_tips_04 = 2131953541;
        public static int guinness_tips_05 = 2131953542;
        public static int guinness_tips_08 = 2131953543;
        public static int guinness_tips_09 = 2131953544;
        public static int guinness_tips_10 = 2131953545;
        public static int guinness_tips_11 = 2131953546;
        public static int guinness_tips_12 = 2131953547;
        public static int guinness_tips_view = 2131953548;
        public static int guinness_title = 2131953549;
        /**
         * The titles form a grid of period (daily, monthly, weekly) by kind (contribute,
         * recharge), and each combination has its own id. No fixed offset links them, because the
         * level titles sort in between. For example, daily_recharge_king is 2131953555,
         * monthly_recharge_king is 2131953570 and weekly_recharge_king is 2131953580. That is a
         * step of 15 and then 10, so map a period and kind to a field explicitly rather than by
         * arithmetic.
         */
        public static int guinness_title_daily_contribute_pacesetters = 2131953550;
        public static int guinness_title_daily_contributing_leader = 2131953551;
        public static int guinness_title_daily_contributing_star = 2131953552;
        public static int guinness_title_daily_contribution_king = 2131953553;
        public static int guinness_title_daily_contributor_pioneer = 2131953554;
        public static int guinness_title_daily_recharge_king = 2131953555;
        public static int guinness_title_daily_recharge_leader = 2131953556;
        public static int guinness_title_daily_recharge_pacesetters = 2131953557;
        public static int guinness_title_daily_recharge_pioneer = 2131953558;
        public static int guinness_title_daily_recharge_star = 2131953559;
        /**
         * The five level titles sit between the daily and monthly blocks only because their names
         * sort there. They are not ranked by id, so the numeric order says nothing about which
         * title is higher.
         */
        public static int guinness_title_level_leader = 2131953560;
        public static int guinness_title_level_overlord = 2131953561;
        public static int guinness_title_level_pacesetter = 2131953562;
        public static int guinness_title_level_star = 2131953563;
        public static int guinness_title_level_vanguard = 2131953564;
        public static int guinness_title_monthly_contribute_pacesetters = 2131953565;
        public static int guinness_title_monthly_contributing_leader = 2131953566;
        public static int guinness_title_monthly_contributing_star = 2131953567;
        public static int guinness_title_monthly_contribution_king = 2131953568;
        public static int guinness_title_monthly_contributor_pioneer = 2131953569;
        public static int guinness_title_monthly_recharge_king = 2131953570;
        public static int guinness_title_monthly_recharge_leader = 2131953571;
        public static int guinness_title_monthly_recharge_pacesetters = 2131953572;
        public static int guinness_title_monthly_recharge_pioneer = 2131953573;
        public static int guinness_title_monthly_recharge_star = 2131953574;
        public static int guinness_title_weekly_contribute_pacesetters = 2131953575;
        public static int guinness_title_weekly_contributing_leader = 2131953576;
        public static int guinness_title_weekly_contributing_star = 2131953577;
        public static int guinness_title_weekly_contribution_king = 2131953578;
        public static int guinness_title_weekly_contributor_pioneer = 2131953579;
        public static int guinness_title_weekly_recharge_king = 2131953580;
        public static int guinness_title_weekly_recharge_leader = 2131953581;
        public static int guinness_title_weekly_recharge_pacesetters = 2131953582;
        public static int guinness_title_weekly_recharge_pioneer = 2131953583;
        public static int guinness_title_weekly_recharge_star = 2131953584;
        public static int guinness_total_time = 2131953585;
        public static int guinness_user_name = 2131953586;
        public static int guinness_view = 2131953587;
        public static int had_focus_ta = 2131953588;
        public static int handpick = 2131953589;
        public static int has_activation = 2131953590;
        /**
         * Ids rise strictly down the list but are not contiguous. has_activation is 2131953590 and
         * the next entry is 2131953592. Never derive an id by adding an offset to a neighbour's
         * id.
         */
        public static int has_been_added_to_the_blacklist = 2131953592;
        public static int has_been_removed_from_blacklist = 2131953593;
        public static int has_need = 2131953595;
        public static int have_received = 2131953598;
        public static int hawa_chat = 2131953599;
        /**
         * Numeric suffixes sort as text, not as numbers. _12500 (2131953600) comes before _13, and
         * _2 (2131953606) comes after _17. The suffix cannot be used to find a field's position,
         * and the position cannot be used to find its suffix.
         */
        public static int hawa_error_google_12500 = 2131953600;
        public static int hawa_error_google_13 = 2131953601;
        public static int hawa_error_google_14 = 2131953602;
        public static int hawa_error_google_15 = 2131953603;
        public static int hawa_error_google_16 = 2131953604;
        public static int hawa_error_google_17 = 2131953605;
        public static int hawa_error_google_2 = 2131953606;
        public static int hawa_error_google_20 = 2131953607;
        public static int hawa_error_google_20000 = 2131953608;
        public static int hawa_error_google_20001 = 2131953609;
        public static int hawa_error_google_21 = 2131953610;
        public static int hawa_error_google_22 = 2131953611;
        public static int hawa_error_google_23 = 2131953612;
        public static int hawa_error_google_3 = 2131953613;
        public static int hawa_error_google_4 = 2131953614;
        public static int hawa_error_google_5 = 2131953615;
        public static int hawa_error_google_6 = 2131953616;
        public static int hawa_error_google_7 = 2131953617;
        public static int hawa_error_google_8 = 2131953618;
        public static int hawa_id = 2131953619;
        public static int hawa_invite_tips = 2131953620;
        public static int hawa_medal_tis_1 = 2131953621;
        public static int hawa_medal_tis_2 = 2131953622;
        public static int hawa_permission_audio_text1 = 2131953623;
        public static int hawa_permission_audio_text2 = 2131953624;
        public static int hawa_permission_audio_text3 = 2131953625;
        public static int head_photo = 2131953626;
        public static int header_setting_title = 2131953627;
        public static int header_settring_01 = 2131953628;
        public static int header_settring_02 = 2131953629;
        public static int header_settring_03 = 2131953630;
        public static int header_settring_04 = 2131953631;
        public static int headman = 2131953632;
        public static int hello_blank_fragment = 2131953635;
        public static int helper_center = 2131953637;
        public static int here_is_empty = 2131953638;
        public static int high_quality_sound = 2131953642;
        public static int high_salary = 2131953643;
        public static int high_salary_ncentives = 2131953644;
        public static int high_welfare = 2131953645;
        public static int hint_tip_name = 2131953648;
        public static int hint_user_complete_data_invitation_code = 2131953649;
        public static int his_medals = 2131953650;
        public static int hold = 2131953652;
        public static int hold_mic = 2131953653;
        public static int hold_on = 2131953654;
        public static int hold_on_wheat = 2131953655;
        public static int holder_position_waiting = 2131953657;
        public static int holding_history = 2131953658;
        public static int home_activity = 2131953660;
        public static int home_chat = 2131953661;
        public static int home_hot = 2131953664;
        public static int home_list_empty = 2131953665;
        public static int home_local = 2131953666;
        public static int home_newcomer = 2131953667;
        public static int home_tab_fun = 2131953668;
        public static int home_tab_home = 2131953670;
        public static int home_tab_me = 2131953671;
        public static int home_tab_msg = 2131953672;
        public static int home_tab_rank = 2131953673;
        public static int home_tab_with = 2131953674;
        public static int home_text_activity = 2131953675;
        public static int home_text_cp = 2131953676;
        public static int home_text_rank = 2131953677;
        public static int honor_string = 2131953688;
        public static int honorary_title = 2131953690;
        public static int hot_activity = 2131953691;
        public static int hours = 2131953693;
        public static int how_to_get = 2131953695;
        public static int huawei_play = 2131953697;
        public static int i_know = 2131953699;
        public static int i_want_to_serve_wheat = 2131953700;
        public static int identification_number = 2131953702;
        public static int identification_number_01 = 2131953703;
        public static int identity_informaiton = 2131953704;
        public static int if_talk_status = 2131953705;
        /**
         * The length of a field name has no effect on its id or on lookup cost. The long name is
         * just another key here.
         */
        public static int if_you_leave_now_you_ll_miss_the_rocket_blast_which_is_your_random_reward_are_you_sure_you_want_to_go = 2131953706;
        public static int im_visitors = 2131953712;
        public static int image_feature_specification_statement = 2131953713;
        public static int image_level_limit_tips_01 = 2131953714;
        public static int image_statement_str = 2131953717;
        public static int in_app_purchase = 2131953718;
        public static int in_room_tips = 2131953722;
        public static int in_the_line = 2131953723;
        /**
         * Callers match field names character for character. Keep every spelling exactly as
         * written when copying, moving or searching for entries, or references stop compiling.
         */
        public static int inivte_tips01 = 2131953728;
        public static int inivte_tips02 = 2131953729;
        public static int inivte_tips03 = 2131953730;
        public static int input_invitation_code = 2131953731;
        public static int input_password_again_tips = 2131953732;
        public static int input_password_note = 2131953733;
        public static int input_password_tips = 2131953734;
        public static int input_phone = 2131953735;
        public static int input_pwd = 2131953736;
        public static int input_pwd_tips = 2131953737;
        public static int input_room_pwd = 2131953738;
        public static int input_sms_code = 2131953739;
        public static int input_title = 2131953740;
        public static int input_username = 2131953741;
        public static int insufficient_gold_coins = 2131953742;
        public static int into_room = 2131953745;
        public static int invalid_invitation_code = 2131953747;
        public static int invalid_str = 2131953748;
        public static int invitation_code = 2131953751;
        public static int invitation_succeeded = 2131953753;
        public static int invite = 2131953754;
        public static int invite_code = 2131953756;
        public static int invite_friend_after = 2131953758;
        public static int invite_friend_copy = 2131953759;
        public static int invite_friend_income_tips_01 = 2131953760;
        public static int invite_friend_income_tips_02 = 2131953761;
        public static int invite_friend_income_tips_03 = 2131953762;
        public static int invite_friend_tips = 2131953763;
        /**
         * Because names sort as text, _010 (2131953764) through _019 (2131953772) come before _02
         * (2131953773). A loop over these names in numeric order would not walk the ids in order.
         */
        public static int invite_friend_tips_010 = 2131953764;
        public static int invite_friend_tips_011 = 2131953765;
        public static int invite_friend_tips_012 = 2131953766;
        public static int invite_friend_tips_013 = 2131953767;
        public static int invite_friend_tips_014 = 2131953768;
        public static int invite_friend_tips_016 = 2131953769;
        public static int invite_friend_tips_017 = 2131953770;
        public static int invite_friend_tips_018 = 2131953771;
        public static int invite_friend_tips_019 = 2131953772;
        public static int invite_friend_tips_02 = 2131953773;
        public static int invite_friend_tips_03 = 2131953774;
        public static int invite_friend_tips_04 = 2131953775;
        public static int invite_friend_tips_07 = 2131953776;
        public static int invite_friend_tips_08 = 2131953777;
        public static int invite_friend_tips_10 = 2131953778;
        public static int invite_friend_tips_11 = 2131953779;
        public static int invite_friend_tips_20 = 2131953780;
        public static int invite_friend_tips_21 = 2131953781;
        public static int invite_friend_title = 2131953782;
        public static int invite_gold_num = 2131953783;
        public static int invite_join_family = 2131953786;
        public static int invite_link_error_please_try_again = 2131953787;
        public static int invite_you_to_join = 2131953790;
        public static int invite_you_to_join2 = 2131953791;
        public static int invited_mic_hint = 2131953793;
        public static int inviter = 2131953795;
        /**
         * Order follows the byte value of each name, and uppercase letters sort before the
         * underscore. That is why isWaitApplyMicrophone_tips (2131953798) comes before is_out
         * (2131953799). Any new entry keeps the same ordering: its id must fall between the ids of
         * its alphabetical neighbours.
         */
        public static int isWaitApplyMicrophone_tips = 2131953798;
        public static int is_out = 2131953799;
        public static int item_chat_manager_date = 2131953800;
        public static int join = 2131953802;
        public static int join_game = 2131953807;
        public static int join_room_tips = 2131953812;
        public static int join_successfully = 2131953813;
        public static int join_tb_tips01 = 2131953814;
        public static int join_tb_tips02 = 2131953815;
        public static int join_turntable_fail = 2131953816;
        public static int joining_application = 2131953818;
        public static int k_song_sound = 2131953820;
        public static int keep_cp = 2131953821;
        public static int kick_mic = 2131953823;
        public static int kick_out_fail_msg = 2131953824;
        public static int kick_out_title = 2131953829;
        public static int know_more_details = 2131953830;
        /**
         * The name is used exactly as given here, and callers depend on that spelling.
         */
        public static int ksa_project_name = 2131953831;
        public static int last_time = 2131953834;
        public static int lasting = 2131953835;
        public static int latest_version = 2131953836;
        public static int leave = 2131953839;
        public static int less_than_30_days_quitted_the_agency = 2131953843;
        public static int let_journey = 2131953844;
        public static int level_description = 2131953855;
        public static int level_tips_message = 2131953863;
        public static int life_photo = 2131953879;
        public static int lift = 2131953880;
        public static int lift_lasting = 2131953881;
        public static int listening_number = 2131953886;
        public static int load_fail = 2131953887;
        public static int loading = 2131953888;
        public static int loading_cancel = 2131953889;
        public static int loading_error_tips = 2131953890;
        public static int loading_face_ic = 2131953891;
        public static int loading_failed = 2131953892;
        public static int loading_login_tips = 2131953893;
        public static int loading_toast_01 = 2131953894;
        public static int loading_toast_02 = 2131953895;
        public static int local_charm_ranking = 2131953896;
        public static int local_music = 2131953897;
        public static int local_room_ranking = 2131953898;
        public static int local_wealth_ranking = 2131953899;
        public static int location = 2131953901;
        public static int lock_mic = 2131953903;
        public static int locked_medal_str = 2131953905;
        public static int log_in = 2131953907;
        public static int log_in_or_sign_up = 2131953908;
        public static int login_act = 2131953909;
        public static int login_add_user_birth = 2131953910;
        public static int login_add_user_birth_tip = 2131953911;
        public static int login_add_user_boy = 2131953912;
        public static int login_add_user_entry = 2131953913;
        public static int login_add_user_girl = 2131953914;
        public static int login_add_user_local_img = 2131953915;
        public static int login_add_user_name_tip = 2131953916;
        public static int login_add_user_name_toast = 2131953917;
        public static int login_add_user_select_img = 2131953918;
        public static int login_add_user_sex_toast = 2131953919;
        public static int login_add_user_title = 2131953920;
        public static int login_add_user_uploading_img = 2131953921;
        public static int login_add_user_uploading_img_fail = 2131953922;
        public static int login_and_find_more = 2131953923;
        public static int login_and_register_country = 2131953924;
        public static int login_by_whatsapp = 2131953925;
        public static int login_fast_login = 2131953926;
        public static int login_fetch_code = 2131953927;
        public static int login_forget_pwd_01 = 2131953928;
        public static int login_forget_pwd_02 = 2131953929;
        public static int login_forget_pwd_03 = 2131953930;
        public static int login_forget_pwd_05 = 2131953931;
        public static int login_forget_pwd_06 = 2131953932;
        public static int login_forget_pwd_07 = 2131953933;
        public static int login_forget_pwd_08 = 2131953934;
        public static int login_forget_pwd_09 = 2131953935;
        public static int login_in = 2131953936;
        public static int login_in_with_facebook = 2131953937;
        public static int login_in_with_google = 2131953938;
        public static int login_in_with_phone = 2131953939;
        public static int login_in_with_whatsapp = 2131953940;
        public static int login_input_code_tip = 2131953941;
        public static int login_input_code_tip_03 = 2131953942;
        public static int login_input_code_tip_04 = 2131953943;
        public static int login_input_phone_num_tip = 2131953944;
        public static int login_my_whatsapp_number = 2131953945;
        public static int login_number_input_whatsapp = 2131953946;
        public static int login_or_sign_up = 2131953947;
        public static int login_privacy_text_01 = 2131953948;
        public static int login_privacy_text_02 = 2131953949;
        public static int login_sure_whatsapp_sure = 2131953950;
        public static int login_tips = 2131953951;
        public static int login_tips_01 = 2131953952;
        public static int login_tips_02 = 2131953953;
        public static int lottery_egg_rule = 2131953955;
        public static int luck_user_tips1 = 2131953957;
        public static int luck_user_tips2 = 2131953958;
        public static int luck_user_tips3 = 2131953959;
        public static int lucy_number = 2131953968;
        public static int ludo_create_pms_open_tip = 2131953977;
        public static int ludo_create_tip = 2131953978;
        public static int ludo_creating_permission = 2131953981;
        public static int ludo_join_tip = 2131953988;
        public static int ludo_start_tip = 2131954014;
        public static int ludo_text_hint_min_10 = 2131954015;
        public static int ludo_vip5_in_blacklist_tips = 2131954019;
        public static int m_room = 2131954037;
        public static int main_tab_home = 2131954039;
        public static int main_tab_me = 2131954040;
        public static int main_tab_message = 2131954041;
        public static int mall_into_tab = 2131954044;
        public static int mall_into_tips_01 = 2131954045;
        public static int mall_into_tips_02 = 2131954046;
        public static int mall_number_tab = 2131954047;
        public static int mall_sound_waves_tab = 2131954048;
        public static int mall_tab_bubble = 2131954049;
        public static int manage = 2131954050;
        public static int me = 2131954077;
        public static int me_account_setting_text = 2131954078;
        public static int me_activities = 2131954079;
        public static int me_auth = 2131954080;
        public static int me_coins = 2131954081;
        public static int me_copy = 2131954082;
        public static int me_enjoy_the_hawa_app = 2131954083;
        public static int me_fans = 2131954084;
        public static int me_feedback = 2131954085;
        public static int me_focus = 2131954086;
        public static int me_fragment_foucs = 2131954087;
        public static int me_friends = 2131954088;
        public static int me_income = 2131954089;
        public static int me_invite = 2131954090;
        public static int me_language_select = 2131954091;
        /**
         * Each language entry is a separate id whose name ends in a short code. Selecting one by
         * building a name at runtime would need reflection. Referencing the fields directly keeps
         * that lookup checked at compile time.
         */
        public static int me_lauguage_ar = 2131954092;
        public static int me_lauguage_en = 2131954093;
        public static int me_lauguage_hi = 2131954094;
        public static int me_lauguage_in = 2131954095;
        public static int me_lauguage_tr = 2131954096;
        public static int me_lauguage_zh = 2131954097;
        public static int me_lv = 2131954098;
        public static int me_mall = 2131954099;
        public static int me_medal = 2131954100;
        public static int me_member = 2131954102;
        public static int me_number_cancel_btn = 2131954103;
        public static int me_number_delete = 2131954104;
        public static int me_number_fetch_btn = 2131954105;
        public static int me_number_give = 2131954106;
        public static int me_number_tips = 2131954107;
        public static int me_page_fans = 2131954109;
        public static int me_page_visitors = 2131954110;
        public static int me_present = 2131954111;
        public static int me_setting_car = 2131954114;
        public static int me_setting_headwear = 2131954115;
        public static int me_setting_title = 2131954116;
        public static int me_shop = 2131954117;
        public static int me_sign_in = 2131954118;
        public static int me_title = 2131954119;
        public static int me_user_edit_text = 2131954120;
        public static int me_user_id = 2131954121;
        public static int me_user_id_null = 2131954122;
        public static int medal = 2131954123;
        public static int medal_achievement = 2131954124;
        public static int medal_activity = 2131954125;
        public static int medal_days = 2131954126;
        public static int medal_expired = 2131954127;
        public static int medal_got_it_time_tips = 2131954128;
        public static int medal_grade_tips1 = 2131954129;
        public static int medal_grade_tips2 = 2131954130;
        public static int medal_honor = 2131954131;
        public static int medal_room = 2131954132;
        public static int medal_timeout_tips = 2131954133;
        public static int medal_timeout_tips_title = 2131954134;
        public static int medal_tips_100 = 2131954135;
        public static int medal_wall_tips_01 = 2131954136;
        public static int medal_wall_tips_02 = 2131954137;
        public static int medal_wear = 2131954138;
        public static int medal_wearing_rating = 2131954139;
        public static int member = 2131954140;
        public static int members = 2131954145;
        public static int menber_list = 2131954148;
        public static int message_copy = 2131954150;
        public static int message_guild_tips = 2131954151;
        public static int message_invitation_gift_btn_text = 2131954152;
        public static int message_invitation_gift_tips = 2131954153;
        public static int message_invitation_gift_title = 2131954154;
        public static int message_invitation_rules_content = 2131954155;
        public static int message_invitation_rules_title = 2131954156;
        public static int message_send_invitation = 2131954159;
        public static int message_title = 2131954160;
        public static int message_view_bottom_tip = 2131954161;
        public static int mic_invitation = 2131954162;
        public static int mic_lock_hint = 2131954163;
        public static int mic_user_list_text = 2131954165;
        public static int mine = 2131954167;
        public static int mine_title = 2131954168;
        public static int mini_game = 2131954169;
        public static int mobile_number = 2131954170;
        public static int mobile_verification = 2131954171;
        public static int modefy_info = 2131954172;
        public static int modify_person_info = 2131954184;
        public static int modify_phone_number = 2131954185;
        public static int monthly_activity = 2131954192;
        public static int months_data = 2131954194;
        public static int more = 2131954195;
        public static int more_info = 2131954196;
        /**
         * The ids in this group keep the same ascending rule as the rest of the list. Keep it when
         * inserting an entry, so that the field order and id order agree.
         */
        public static int more_rooms_tips = 2131954198;
        public static int move_up_to_cancel = 2131954204;
        public static int msg_01 = 2131954205;
        public static int msg_02 = 2131954206;
        public static int msg_03 = 2131954207;
        public static int msg_04 = 2131954208;
        public static int msg_05 = 2131954209;
        public static int msg_clear = 2131954210;
        public static int msg_compress_failed = 2131954211;
        public static int msg_crop_canceled = 2131954212;
        public static int msg_crop_failed = 2131954213;
        public static int msg_empty_tips = 2131954214;
        public static int msg_focus_ta = 2131954215;
        public static int msg_ignore_unread = 2131954216;
        public static int msg_operation_canceled = 2131954217;
        public static int msg_tab_black_list = 2131954218;
        public static int msg_tab_fans = 2131954219;
        public static int msg_tab_focus = 2131954220;
        public static int msg_tab_friend = 2131954221;
        public static int msg_type_gift = 2131954222;
        public static int msg_type_online = 2131954223;
        public static int msg_type_redpacket = 2131954224;
        public static int msyg_type_invate = 2131954225;
        public static int msyg_type_lottery = 2131954226;
        public static int msyg_type_redpacket_01 = 2131954227;
        public static int msyg_type_redpacket_02 = 2131954228;
        public static int msyg_type_voice = 2131954229;
        public static int music_all_number = 2131954292;
        public static int music_item = 2131954295;
        public static int music_list = 2131954296;
        public static int music_local = 2131954298;
        public static int music_scan_finish = 2131954307;
        public static int music_scan_finish_02 = 2131954308;
        public static int music_scan_loadding = 2131954309;
        public static int music_singer = 2131954312;
        public static int music_size = 2131954313;
        public static int musin_sound = 2131954315;
        public static int mute = 2131954316;
        public static int my_activities = 2131954319;
        public static int my_attention = 2131954320;
        public static int my_contribution = 2131954321;
        public static int my_cp_tips = 2131954322;
        public static int my_email = 2131954323;
        public static int my_events = 2131954324;
        public static int my_fan = 2131954326;
        public static int my_grade = 2131954328;
        public static int my_invite_code = 2131954329;
        public static int my_medal = 2131954330;
        public static int my_medal_rank = 2131954331;
        public static int my_medal_value = 2131954332;
        public static int my_music_player = 2131954333;
        public static int my_phone_number = 2131954334;
        public static int my_posted = 2131954335;
        public static int my_pound_egg_reward = 2131954336;
        public static int my_subscription = 2131954338;
        public static int my_wallet = 2131954339;
        public static int named_medal = 2131954344;
        public static int need_review = 2131954345;
        /**
         * This is the last entry of the group and has the highest id in it (2131954346). Any entry
         * with a name that sorts later needs a larger id to keep the list ascending.
         */
        public static int need_send_value_coins_gifts_to_unlock = 2131954346;
    }
}
