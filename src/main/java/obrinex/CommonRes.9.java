package obrinex;

/**
 * Resource identifiers of the common resources module.
 */
public final class CommonRes {

    /**
     * Nested class named string so each id reads as CommonRes.string.name. Its fields are static,
     * so reading one needs no instance. The first read of any field initializes the class and
     * assigns every value below at that moment.
     */
    public static final class string {
        /**
         * Every field is public, static and non-final, so none is a compile-time constant. Callers
         * read the current value at run time instead of a copy baked into their own class. For the
         * same reason these ids cannot serve as switch case labels, and a write from any class
         * changes the id every later reader sees.
         */
        public static int text_more = 2131956293;
        public static int text_more02 = 2131956294;
        public static int text_more_banks = 2131956295;
        public static int text_more_setting_activity = 2131956296;
        public static int text_more_suggestions = 2131956297;
        public static int text_mute_mic = 2131956298;
        public static int text_my_account = 2131956299;
        public static int text_my_activity = 2131956300;
        public static int text_my_record = 2131956301;
        public static int text_my_supporter_list = 2131956302;
        public static int text_no_allocated_tip2 = 2131956303;
        public static int text_no_allocated_tips = 2131956304;
        /**
         * text_no_allocated_tip2 (2131956303), text_no_allocated_tips (2131956304) and
         * text_no_allocated_tips2 (2131956305) are three distinct ids. A caller gets whichever one
         * it spells, so a one-letter slip selects a different entry and still compiles.
         */
        public static int text_no_allocated_tips2 = 2131956305;
        public static int text_no_signature = 2131956306;
        public static int text_no_soliciting = 2131956307;
        public static int text_no_theme_permission = 2131956308;
        public static int text_normal = 2131956309;
        public static int text_not_now = 2131956310;
        public static int text_not_set_yet = 2131956311;
        public static int text_not_yet_audited = 2131956312;
        public static int text_not_yet_on_the_list = 2131956313;
        public static int text_notes = 2131956314;
        public static int text_notification = 2131956315;
        public static int text_number_of_anchors_to_be_submitted = 2131956316;
        public static int text_number_of_valid_anchors = 2131956317;
        public static int text_obtaining_time = 2131956318;
        public static int text_obtaining_titles = 2131956319;
        public static int text_official_assistance_with_payment = 2131956320;
        public static int text_official_non_payment = 2131956321;
        public static int text_official_payment_completed = 2131956322;
        public static int text_official_website = 2131956323;
        public static int text_online_for_one_day = 2131956324;
        public static int text_online_member_list = 2131956325;
        public static int text_only_activity = 2131956326;
        /**
         * Values are not contiguous. text_only_activity is 2131956326 but this is 2131956328, and
         * the next is 2131956333. Adding an offset to one id does not reliably give a neighbouring
         * field.
         */
        public static int text_open_tb_uno_tips = 2131956328;
        public static int text_ordinary = 2131956333;
        public static int text_other = 2131956334;
        public static int text_overall_ranking = 2131956335;
        public static int text_payment_channel = 2131956336;
        public static int text_payment_channel_hint = 2131956337;
        public static int text_payment_channel_suggestion_hint = 2131956338;
        public static int text_payment_has_been_made = 2131956339;
        public static int text_payment_in_progress = 2131956340;
        public static int text_payment_information = 2131956341;
        public static int text_payment_information_commit_tips = 2131956342;
        public static int text_payment_information_delete_tips = 2131956343;
        public static int text_payment_information_settings = 2131956344;
        public static int text_payment_record_empty_tips = 2131956345;
        public static int text_payment_view_voucher = 2131956346;
        public static int text_payroll_collection_information = 2131956347;
        public static int text_pending_confirmation = 2131956348;
        public static int text_person_data_rule_tips = 2131956349;
        public static int text_person_diamond_salary = 2131956350;
        public static int text_person_total_salary = 2131956351;
        public static int text_personal_data = 2131956352;
        public static int text_please_enter_hawa_id = 2131956354;
        public static int text_please_enter_host_id = 2131956355;
        public static int text_please_enter_name_id = 2131956356;
        public static int text_please_enter_protagonist_id = 2131956357;
        public static int text_please_enter_the_gift_name = 2131956358;
        public static int text_please_qa_select = 2131956359;
        public static int text_please_select = 2131956360;
        public static int text_please_select_the_payment_channel = 2131956361;
        public static int text_posted = 2131956362;
        public static int text_privacy_policy_logging_in = 2131956364;
        public static int text_problem_feedback = 2131956365;
        public static int text_problem_feedback_tips = 2131956366;
        public static int text_problem_scope = 2131956367;
        public static int text_processing = 2131956368;
        public static int text_prompts = 2131956369;
        public static int text_protagonist = 2131956370;
        public static int text_protagonist_invitation = 2131956371;
        public static int text_question_data_list = 2131956374;
        public static int text_question_total_salary = 2131956375;
        public static int text_questions_about_salary = 2131956376;
        public static int text_quick_settings = 2131956377;
        public static int text_rank = 2131956378;
        public static int text_rank_rule_tips = 2131956379;
        public static int text_rank_saudi_time = 2131956380;
        public static int text_ranking_duration = 2131956381;
        public static int text_rare = 2131956382;
        public static int text_reached_agency = 2131956383;
        public static int text_recharge_ageny = 2131956384;
        public static int text_recharge_day_qa_content = 2131956385;
        public static int text_recharge_month_qa_content = 2131956386;
        public static int text_recharge_week_qa_content = 2131956387;
        public static int text_recommend_to_u = 2131956388;
        public static int text_recommendation = 2131956389;
        public static int text_refer = 2131956390;
        public static int text_remaining_salary_title = 2131956391;
        public static int text_review = 2131956393;
        public static int text_reward_coins_title = 2131956394;
        public static int text_room = 2131956395;
        public static int text_room_act_input_des = 2131956396;
        public static int text_room_activity_featured_page = 2131956397;
        public static int text_room_activity_quick_setup = 2131956398;
        public static int text_room_activity_redpack_tips = 2131956399;
        public static int text_room_message = 2131956400;
        public static int text_room_mode = 2131956401;
        public static int text_room_notification_content = 2131956402;
        public static int text_room_notification_title = 2131956403;
        public static int text_room_screen_kick_out_1 = 2131956404;
        public static int text_room_screen_kick_out_2 = 2131956405;
        public static int text_room_share_1 = 2131956406;
        public static int text_room_share_friend_content = 2131956407;
        public static int text_room_share_friend_content_2 = 2131956408;
        public static int text_room_theme_times_tips = 2131956409;
        public static int text_rules_point_title = 2131956410;
        public static int text_rules_upload = 2131956411;
        public static int text_salary = 2131956412;
        public static int text_salary_data = 2131956413;
        public static int text_salary_day = 2131956414;
        public static int text_salary_disbursement_settings = 2131956415;
        public static int text_salary_distribution_content = 2131956416;
        public static int text_salary_distribution_reminder = 2131956417;
        public static int text_salary_distribution_reminder_content = 2131956418;
        /**
         * text_salary_distribution_reminder_content2 (2131956419) and
         * text_salary_distribution_reminder_content_2 (2131956420) differ only by the underscore.
         * They are separate ids, and each caller must use the exact spelling it means.
         */
        public static int text_salary_distribution_reminder_content2 = 2131956419;
        public static int text_salary_distribution_reminder_content_2 = 2131956420;
        public static int text_salary_distribution_settings = 2131956421;
        public static int text_salary_payment_arrangement = 2131956422;
        public static int text_salary_payment_arrangement_content = 2131956423;
        public static int text_salary_payment_arrangement_tips = 2131956424;
        public static int text_salary_qa_time_tips = 2131956425;
        public static int text_salary_qa_tips = 2131956426;
        public static int text_salary_reallocation_tips = 2131956427;
        public static int text_salary_this_month = 2131956428;
        public static int text_salaryform = 2131956429;
        public static int text_select_anchor = 2131956431;
        public static int text_select_anchor_total = 2131956432;
        public static int text_select_one_person = 2131956433;
        public static int text_select_room = 2131956434;
        public static int text_share = 2131956436;
        public static int text_share_file_empty = 2131956437;
        public static int text_show = 2131956438;
        public static int text_single_anchor = 2131956439;
        public static int text_skip = 2131956440;
        public static int text_sound = 2131956441;
        public static int text_spa_code_hint = 2131956442;
        public static int text_spa_question_hint = 2131956443;
        public static int text_spa_question_tips = 2131956444;
        public static int text_space = 2131956445;
        public static int text_star_activity = 2131956446;
        public static int text_start_time = 2131956447;
        /**
         * The step from text_start_time (2131956447) to here (2131956472) is 25. Any loop or range
         * check that walks ids numerically across this point skips no field but covers values that
         * match none.
         */
        public static int text_submit_application = 2131956472;
        public static int text_submit_later = 2131956473;
        public static int text_submit_report = 2131956474;
        public static int text_subscribed = 2131956475;
        public static int text_subscribed_started_tips = 2131956476;
        public static int text_subscription_reminder = 2131956477;
        public static int text_suggestion = 2131956478;
        public static int text_suscriber = 2131956479;
        public static int text_technician = 2131956482;
        public static int text_technician_manage_rule_tips = 2131956483;
        public static int text_technician_manage_rule_tips1 = 2131956484;
        public static int text_technician_manage_set_rule_tips = 2131956485;
        public static int text_that_great = 2131956486;
        public static int text_this_week = 2131956487;
        public static int text_to_be_allocated = 2131956488;
        public static int text_to_get_agency_need = 2131956489;
        public static int text_to_get_salary_need = 2131956490;
        public static int text_top_level_qa_content = 2131956491;
        public static int text_top_wealth_recharge_qa_content = 2131956492;
        public static int text_topic_not_open_tips = 2131956493;
        public static int text_total_anchor_salary_title = 2131956494;
        public static int text_total_data = 2131956495;
        public static int text_total_data_rule_tips = 2131956496;
        public static int text_total_number_of_paid_anchors = 2131956497;
        public static int text_total_number_of_people = 2131956498;
        public static int text_total_number_of_submitters = 2131956499;
        public static int text_total_salary = 2131956500;
        public static int text_total_salary_title = 2131956501;
        public static int text_total_time_on_the_list = 2131956502;
        public static int text_total_wages_submitted = 2131956503;
        public static int text_undistributed_salary_title = 2131956504;
        public static int text_unlock = 2131956505;
        public static int text_unsubmitted = 2131956506;
        public static int text_unsubmitted_salaries = 2131956507;
        public static int text_unsubmitted_salaries_num = 2131956508;
        public static int text_update_time = 2131956509;
        public static int text_upload_my_banner = 2131956510;
        public static int text_use = 2131956511;
        /**
         * The step from text_use (2131956511) to this field (2131956565) is 54, the widest in the
         * list. Range checks spanning it include many values that match no field.
         */
        public static int text_user_recommend_downtimer_tips = 2131956565;
        public static int text_vaild_days = 2131956581;
        public static int text_vehicle_achievement = 2131956582;
        public static int text_vehicle_rating = 2131956583;
        public static int text_vehicle_rating_content = 2131956584;
        public static int text_view_rejection_reasons = 2131956585;
        public static int text_view_voucher = 2131956586;
        public static int text_vip_benefits = 2131956590;
        public static int text_vip_do_not_disturb_content = 2131956597;
        public static int text_vw_content = 2131956625;
        public static int text_vw_rules = 2131956626;
        public static int text_waiting = 2131956627;
        public static int text_waiting_for_you_to_join = 2131956628;
        public static int text_wealth = 2131956629;
        /**
         * The name keeps its capital L. Java names are case-sensitive, so text_wealth_Level
         * (2131956630) is distinct from text_wealth (2131956629) and sorts before
         * text_wealth_day_qa_content (2131956631), because 'L' orders before 'd'.
         */
        public static int text_wealth_Level = 2131956630;
        public static int text_wealth_day_qa_content = 2131956631;
        public static int text_wealth_message = 2131956632;
        public static int text_wealth_month_qa_content = 2131956633;
        public static int text_wealth_week_qa_content = 2131956634;
        public static int text_week = 2131956636;
        public static int text_weekly_contribution_king = 2131956637;
        public static int text_weekly_contribution_leader = 2131956638;
        public static int text_weekly_contribution_pacesetters = 2131956639;
        public static int text_weekly_contribution_pioneer = 2131956640;
        public static int text_weekly_contribution_star = 2131956641;
        public static int text_weekly_recharge_king = 2131956642;
        public static int text_weekly_recharge_leader = 2131956643;
        public static int text_weekly_recharge_pacesetters = 2131956644;
        public static int text_weekly_recharge_pioneer = 2131956645;
        public static int text_weekly_recharge_star = 2131956646;
        public static int text_weekly_room_activity_count = 2131956647;
        public static int text_welcome_protagonist_tips = 2131956648;
        public static int text_welcome_user = 2131956649;
        public static int text_what_is_guinness = 2131956650;
        public static int text_whatsapp_number_title = 2131956651;
        public static int text_withdraw_application = 2131956652;
        public static int text_working_time = 2131956653;
        public static int the_account_is_abnormal = 2131956654;
        /**
         * Long names are ordinary identifiers. They are referenced exactly as spelled here.
         */
        public static int the_rewards_here_are_for_reference_only_the_gifts_you_received_are_determined_by_your_contribution_and_luck = 2131956659;
        public static int the_top3_users_are_guaranteed_a_reward_but_the_reward_is_randomly_determined_by_the_level_of_contribution = 2131956660;
        public static int theme_can_not_blank = 2131956661;
        public static int this_game_is_over_tip = 2131956666;
        public static int this_game_over = 2131956667;
        public static int this_image_is_not_available_please_choose_another_image = 2131956668;
        public static int this_months_data = 2131956669;
        public static int this_photo_is_really_great = 2131956671;
        public static int time = 2131956673;
        public static int time_am = 2131956674;
        /**
         * The day fields follow name order, not weekday order: time_fri 2131956675, time_mon
         * 2131956679, time_sat 2131956681, time_sun 2131956682, time_thu 2131956683, time_tues
         * 2131956684, time_wed 2131956685. Choosing a day by adding a weekday index to one of
         * these ids gives the wrong field. A lookup should name each field or map index to field
         * explicitly.
         */
        public static int time_fri = 2131956675;
        /**
         * The two hint fields sit between time_fri and time_mon only because of name order. They
         * break any numeric run of day ids.
         */
        public static int time_inconsistent_hint_1 = 2131956676;
        public static int time_inconsistent_hint_2 = 2131956677;
        public static int time_mon = 2131956679;
        public static int time_pm = 2131956680;
        public static int time_sat = 2131956681;
        public static int time_sun = 2131956682;
        public static int time_thu = 2131956683;
        public static int time_tues = 2131956684;
        public static int time_wed = 2131956685;
        public static int tip_agency_application = 2131956686;
        public static int tip_agency_application_keyword = 2131956687;
        public static int tip_apply_to_join_your_agency = 2131956688;
        public static int tip_apply_to_quit_your_agency = 2131956689;
        public static int tip_complete_data = 2131956690;
        public static int tip_compress = 2131956691;
        public static int tip_compress_failed = 2131956692;
        public static int tip_current_room_type = 2131956693;
        public static int tip_friendly_reminder = 2131956694;
        public static int tip_has_been_approved_to_join = 2131956695;
        public static int tip_how_to_know_agency = 2131956696;
        public static int tip_no_camera = 2131956697;
        public static int tip_permission_camera = 2131956698;
        public static int tip_permission_camera_storage = 2131956699;
        public static int tip_permission_storage = 2131956700;
        public static int tip_recommend_to_u = 2131956701;
        public static int tip_tips = 2131956702;
        public static int tip_type_not_image = 2131956703;
        public static int tip_who_will_be_the_first_s_level = 2131956704;
        public static int tips_6_20_characters = 2131956705;
        public static int tips_audio_level_change_success = 2131956706;
        public static int tips_banned = 2131956707;
        public static int tips_cancel = 2131956708;
        public static int tips_change_audio_lv = 2131956709;
        public static int tips_change_audio_lv2 = 2131956710;
        public static int tips_change_audio_lv3 = 2131956711;
        public static int tips_charm_level_reaching = 2131956712;
        public static int tips_clear_chat_screen = 2131956713;
        public static int tips_clear_screen_dialog = 2131956714;
        public static int tips_click_to = 2131956715;
        public static int tips_code = 2131956716;
        public static int tips_contestant = 2131956717;
        public static int tips_days = 2131956718;
        public static int tips_device_manager1 = 2131956719;
        public static int tips_device_manager2 = 2131956720;
        public static int tips_device_manager3 = 2131956721;
        public static int tips_draw_game = 2131956722;
        public static int tips_email_input = 2131956723;
        public static int tips_email_unregister = 2131956724;
        public static int tips_enter_room_title = 2131956727;
        public static int tips_enter_room_title2 = 2131956728;
        public static int tips_exit_error = 2131956729;
        public static int tips_feedback2 = 2131956730;
        public static int tips_feedback_input_id = 2131956731;
        public static int tips_follow_room = 2131956732;
        public static int tips_fruits_win = 2131956733;
        public static int tips_get_name_model = 2131956734;
        public static int tips_get_title = 2131956735;
        public static int tips_get_way = 2131956736;
        public static int tips_grade = 2131956737;
        public static int tips_grade_1 = 2131956738;
        public static int tips_has_mic = 2131956739;
        public static int tips_illustrate = 2131956740;
        public static int tips_input_phone = 2131956741;
        public static int tips_log_in = 2131956742;
        public static int tips_login_server = 2131956743;
        public static int tips_medal_over = 2131956744;
        public static int tips_my_medal_achievement = 2131956745;
        public static int tips_my_rank = 2131956746;
        public static int tips_phone_unregister = 2131956747;
        public static int tips_recommend = 2131956749;
        public static int tips_register = 2131956750;
        public static int tips_result = 2131956751;
        public static int tips_rules = 2131956753;
        public static int tips_screen_lucky_number = 2131956754;
        public static int tips_send_gifts = 2131956756;
        public static int tips_share_friends1 = 2131956757;
        public static int tips_share_friends_empty = 2131956758;
        public static int tips_sound_current = 2131956759;
        public static int tips_sound_level1 = 2131956760;
        public static int tips_sound_level2 = 2131956761;
        public static int tips_sound_level3 = 2131956762;
        public static int tips_splash_key = 2131956763;
        public static int tips_splash_key2 = 2131956764;
        public static int tips_take_seat_join = 2131956765;
        public static int tips_trust = 2131956766;
        public static int tips_up_to_lv = 2131956767;
        public static int tips_user_is_on_mic = 2131956768;
        public static int tips_verift_code2 = 2131956769;
        public static int tips_verify_code1 = 2131956770;
        public static int tips_verify_msg = 2131956771;
        public static int tips_wealth_level_reaching = 2131956773;
        public static int tips_wear_cancel = 2131956774;
        public static int tips_wear_success = 2131956775;
        public static int tips_wearing = 2131956776;
        public static int title_about_text = 2131956778;
        public static int title_online = 2131956785;
        public static int title_rank_hot = 2131956786;
        public static int title_rank_local = 2131956787;
        public static int title_rank_newcome = 2131956788;
        public static int title_system = 2131956792;
        public static int title_tab_start_date = 2131956793;
        /**
         * to (2131956798) is a field name, like time (2131956673) and total (2131956824). It is
         * referenced as CommonRes.string.to.
         */
        public static int to = 2131956798;
        public static int to_be_hawa_no_1_agency = 2131956799;
        public static int to_set = 2131956800;
        public static int toask_network_tips = 2131956801;
        public static int toast_accept_pk = 2131956802;
        public static int toast_add_black = 2131956803;
        public static int toast_add_black_1 = 2131956804;
        public static int toast_add_black_2 = 2131956805;
        public static int toast_fetch_data_error = 2131956806;
        public static int toast_fetch_data_fail = 2131956807;
        public static int toast_id_update = 2131956808;
        public static int toast_kick_out_room = 2131956809;
        public static int toast_kick_out_room_1 = 2131956810;
        public static int toast_kick_out_room_2 = 2131956811;
        public static int toast_kicked_out = 2131956812;
        public static int toast_network_error = 2131956813;
        public static int toast_updata_info_fail = 2131956814;
        public static int toast_updata_version_01 = 2131956815;
        public static int toast_updata_version_02 = 2131956816;
        public static int toast_updata_version_title = 2131956817;
        public static int today_hot = 2131956818;
        public static int today_ranking = 2131956819;
        public static int todays_data = 2131956820;
        public static int topic_title = 2131956823;
        public static int total = 2131956824;
        public static int total_coins_exchanged = 2131956825;
        public static int total_diamonds_got = 2131956826;
        public static int total_price = 2131956827;
        public static int total_ranking = 2131956828;
        public static int trade_number = 2131956829;
        public static int trade_with_uourself = 2131956830;
        public static int trceive_box_text_tips1 = 2131956831;
        public static int trceive_box_text_tips2 = 2131956832;
        public static int trceive_box_text_tips3 = 2131956833;
        public static int trceive_box_text_tips4 = 2131956834;
        /**
         * treasure_box_gameplay is 2131956835 and _1 through _6 are 2131956836 to 2131956841.
         * Right now the base plus n equals the _n field for n from 1 to 6. That holds only while
         * these exact values stand, and other runs in the list show gaps.
         */
        public static int treasure_box_gameplay = 2131956835;
        public static int treasure_box_gameplay_1 = 2131956836;
        public static int treasure_box_gameplay_2 = 2131956837;
        public static int treasure_box_gameplay_3 = 2131956838;
        public static int treasure_box_gameplay_4 = 2131956839;
        public static int treasure_box_gameplay_5 = 2131956840;
        public static int treasure_box_gameplay_6 = 2131956841;
        public static int trust_logging_in = 2131956843;
        public static int ttile_tab_end_date = 2131956844;
        public static int turn_on_incognito = 2131956846;
        public static int turntable_join_gold = 2131956847;
        public static int turntable_publish_tips = 2131956848;
        /**
         * turntable_rank_rule1 to 4 run 2131956849 to 2131956852, then turntable_rule follows at
         * 2131956853. A loop from rank_rule1 that runs one step too far lands on turntable_rule,
         * not on an error.
         */
        public static int turntable_rank_rule1 = 2131956849;
        public static int turntable_rank_rule2 = 2131956850;
        public static int turntable_rank_rule3 = 2131956851;
        public static int turntable_rank_rule4 = 2131956852;
        public static int turntable_rule = 2131956853;
        /**
         * turntable_rule1 to 4 are 2131956854 to 2131956857, directly after turntable_rule at
         * 2131956853. The plain name sorts before its numbered forms.
         */
        public static int turntable_rule1 = 2131956854;
        public static int turntable_rule2 = 2131956855;
        public static int turntable_rule3 = 2131956856;
        public static int turntable_rule4 = 2131956857;
        public static int turntable_select_gold = 2131956858;
        public static int turntable_setting_title = 2131956859;
        public static int tv_guild_level = 2131956860;
        public static int tv_have_allocated_tips = 2131956861;
        public static int tv_topic_title_1 = 2131956862;
        public static int tv_topic_title_2 = 2131956863;
        public static int tv_whithdraw_guild_tips = 2131956864;
        public static int twenty_min = 2131956865;
        public static int two_pwd_not_match = 2131956866;
        public static int txt_cancel_use = 2131956868;
        public static int txt_cancel_use_success = 2131956869;
        public static int txt_car_emtpy = 2131956870;
        public static int txt_dress_up_car_try = 2131956871;
        public static int txt_headwear_emtpy = 2131956872;
        public static int txt_my_car_emtpy = 2131956873;
        public static int txt_my_headwear_emtpy = 2131956874;
        public static int txt_purchase_success = 2131956875;
        public static int txt_successful_renewal = 2131956876;
        public static int txt_use = 2131956877;
        public static int txt_use_success = 2131956878;
        public static int type_of_level = 2131956879;
        public static int u_create_account_u = 2131956882;
        public static int un_bind = 2131956896;
        public static int unban = 2131956898;
        public static int unbind_whats_tips = 2131956899;
        public static int under_review = 2131956900;
        public static int unfortunately_no_reward = 2131956902;
        public static int unique_owner = 2131956903;
        public static int unlock_01 = 2131956905;
        public static int unlock_mic = 2131956907;
        public static int unlocked_medal_str = 2131956910;
        public static int unmute = 2131956911;
        public static int uno_2_4_players = 2131956913;
        public static int uno_bet = 2131956915;
        public static int uno_bet_now = 2131956916;
        public static int uno_create_success_tips = 2131956919;
        public static int uno_events_center = 2131956920;
        public static int uno_game_settings = 2131956925;
        public static int uno_game_time_01_tips = 2131956926;
        public static int uno_gameplay_square = 2131956927;
        public static int uno_hot_events = 2131956928;
        public static int uno_loading = 2131956929;
        public static int uno_loading_fail = 2131956930;
        public static int uno_match_players = 2131956931;
        public static int uno_matching_d = 2131956932;
        /**
         * uno_msg_text_01 to 05 are consecutive, 2131956933 to 2131956937. Index 1 maps to
         * 2131956933 and index 5 to 2131956937.
         */
        public static int uno_msg_text_01 = 2131956933;
        public static int uno_msg_text_02 = 2131956934;
        public static int uno_msg_text_03 = 2131956935;
        public static int uno_msg_text_04 = 2131956936;
        public static int uno_msg_text_05 = 2131956937;
        public static int uno_permission_01 = 2131956938;
        public static int uno_room_gameplay = 2131956939;
        public static int uno_text_auto = 2131956949;
        public static int uno_text_classic = 2131956950;
        public static int uno_text_fail = 2131956951;
        public static int uno_text_invitation = 2131956952;
        public static int uno_text_invite = 2131956953;
        public static int uno_text_match = 2131956954;
        public static int uno_text_return = 2131956955;
        public static int uno_text_win = 2131956956;
        public static int uno_tip_text_18 = 2131956957;
        /**
         * uno_tips_00 (2131956958) and uno_tips_07 (2131956959) are adjacent even though their
         * suffixes differ by 7. The number in a name says nothing about the id's distance from its
         * neighbours.
         */
        public static int uno_tips_00 = 2131956958;
        public static int uno_tips_07 = 2131956959;
        /**
         * uno_tips_text_00 to 03 are consecutive, 2131956960 to 2131956963. They are distinct from
         * uno_tips_00 and uno_tip_text_18 above, which differ only in spelling.
         */
        public static int uno_tips_text_00 = 2131956960;
        public static int uno_tips_text_01 = 2131956961;
        public static int uno_tips_text_02 = 2131956962;
        /**
         * Largest value here is 2131956963, leaving 15526684 below Integer.MAX_VALUE (2147483647).
         * The ids fit in int without overflow, but adding large offsets to them can still
         * overflow.
         */
        public static int uno_tips_text_03 = 2131956963;
    }
}
