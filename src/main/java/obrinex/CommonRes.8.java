package obrinex;

/**
 * Holds only the nested string class of int ids and has no instance state. Because it is final, it
 * cannot be subclassed to add or shadow ids.
 */
public final class CommonRes {

        /**
         * Every field is public static but not final, so Java does not inline the values into
         * calling classes. Callers read the current value when they run, which has three effects.
         * A new number here takes effect without recompiling callers. Any code can reassign a
         * field. No field can be a switch case label.
         */
        public static final class string {

            /**
             * Each value is an opaque int id and is only meaningful when passed back to the lookup
             * it was issued for. All values here sit between 2131955734 and 2131956292. That is
             * below Integer.MAX_VALUE (2147483647) by 15527355 at the top end, so adding a larger
             * offset to an id overflows to a negative int.
             */
            public static int str_today=2131955734;
            public static int str_yesterday=2131955735;
            public static int stream_saving_sound=2131955736;
            /**
             * From here on the assignments use spaces around "=" and the first three do not. This
             * changes nothing at runtime, since all of them are plain int fields with the same
             * modifiers.
             */
            public static int submit = 2131955737;
            public static int submit_application = 2131955738;
            public static int submit_application_01 = 2131955739;
            public static int submit_application_02 = 2131955740;
            public static int submit_report_01 = 2131955741;
            public static int submit_report_content = 2131955742;
            public static int submit_report_pic = 2131955743;
            public static int submit_report_type = 2131955744;
            public static int submitted_successfully = 2131955745;
            /**
             * The first break in numbering is here: submitted_successfully is 2131955745 and
             * subscriber_num is 2131955748. Neighbouring fields therefore cannot be reached from
             * each other by adding 1.
             */
            public static int subscriber_num = 2131955748;
            public static int subscription_num = 2131955750;
            public static int subscription_success = 2131955751;
            public static int successful_application = 2131955753;
            public static int successfully_accepted = 2131955754;
            /**
             * The ids jump from 2131955754 to 2131955779 here, a gap of 25. Treat the fields as a
             * set of separate values, not a dense range that can be indexed from str_today.
             */
            public static int sum_of_charm_value = 2131955779;
            public static int super_vocal_modal_tips = 2131955781;
            public static int support_list_title = 2131955784;
            public static int support_tips = 2131955785;
            public static int sure_to_leave = 2131955789;
            public static int sure_to_leave_tip = 2131955790;
            public static int sure_to_leave_tip1 = 2131955791;
            public static int switch_chat_room_tips = 2131955793;
            public static int switch_normal_room_tips = 2131955794;
            public static int switch_to_mode_s = 2131955795;
            public static int system_title_str = 2131955798;
            /**
             * The ids jump 12, from 2131955798 to 2131955810. Code that checks whether an id lies
             * between system_title_str and take_photo would also accept values no field here uses.
             */
            public static int take_photo = 2131955810;
            public static int take_the_mic = 2131955811;
            public static int task_binder_phone_ensure = 2131955815;
            public static int task_binder_phone_sing_in = 2131955816;
            /**
             * The numeric suffixes do not track the ids. tips_02 is 2131955818 and the next field,
             * tips_05, is 2131955819, with no tips_03 or tips_04 between them. Look each entry up
             * by its own field, never by suffix arithmetic.
             */
            public static int task_binder_phone_tips_01 = 2131955817;
            public static int task_binder_phone_tips_02 = 2131955818;
            public static int task_binder_phone_tips_05 = 2131955819;
            public static int task_binder_phone_tips_06 = 2131955820;
            public static int task_binder_phone_tips_07 = 2131955821;
            public static int task_binder_phone_tips_08 = 2131955822;
            public static int task_binder_phone_tips_09 = 2131955823;
            public static int task_binder_phone_title = 2131955824;
            public static int task_binder_phone_yes = 2131955825;
            /**
             * task_center through task_tips_07 form one unbroken run, from 2131955826 to
             * 2131955866. That is 41 values for 41 fields. It is the longest gapless stretch near
             * the top of the class.
             */
            public static int task_center = 2131955826;
            public static int task_daily = 2131955827;
            public static int task_day_04 = 2131955828;
            public static int task_day_05 = 2131955829;
            public static int task_day_tips_01 = 2131955830;
            public static int task_day_tips_02 = 2131955831;
            public static int task_day_tips_03 = 2131955832;
            public static int task_day_tips_04 = 2131955833;
            public static int task_get = 2131955834;
            public static int task_get_task = 2131955835;
            public static int task_go = 2131955836;
            public static int task_hawa_num = 2131955837;
            public static int task_login_cur_pwd = 2131955838;
            public static int task_login_ensure_pwd = 2131955839;
            public static int task_login_forget_pwd = 2131955840;
            public static int task_login_new_pwd = 2131955841;
            public static int task_login_pwd = 2131955842;
            public static int task_login_pwd_save = 2131955843;
            public static int task_login_pwd_tips_01 = 2131955844;
            public static int task_login_pwd_tips_02 = 2131955845;
            public static int task_login_pwd_tips_03 = 2131955846;
            public static int task_my_gold = 2131955847;
            public static int task_new_user = 2131955848;
            public static int task_rule = 2131955849;
            public static int task_rule_02 = 2131955850;
            public static int task_rule_04 = 2131955851;
            public static int task_rule_05 = 2131955852;
            public static int task_rule_06 = 2131955853;
            public static int task_rule_07 = 2131955854;
            public static int task_rule_tips_03 = 2131955855;
            public static int task_sing_in_tips_01 = 2131955856;
            public static int task_sing_in_tips_02 = 2131955857;
            public static int task_sing_in_tips_03 = 2131955858;
            public static int task_sing_in_tips_04 = 2131955859;
            public static int task_tips_01 = 2131955860;
            public static int task_tips_02 = 2131955861;
            public static int task_tips_03 = 2131955862;
            public static int task_tips_04 = 2131955863;
            public static int task_tips_05 = 2131955864;
            public static int task_tips_06 = 2131955865;
            public static int task_tips_07 = 2131955866;
            public static int tb_attack_team_blue = 2131955867;
            public static int tb_attack_team_red = 2131955868;
            public static int tb_banner_tips_01 = 2131955869;
            public static int tb_blue_surrendered = 2131955870;
            public static int tb_change_avatar = 2131955871;
            public static int tb_choose_mode = 2131955872;
            public static int tb_choose_to_be_host_on_mic = 2131955873;
            public static int tb_close_tips = 2131955874;
            public static int tb_create_tips = 2131955875;
            public static int tb_draw_str = 2131955876;
            public static int tb_early_termination = 2131955877;
            public static int tb_early_termination_of_tb = 2131955878;
            public static int tb_historic_data = 2131955879;
            public static int tb_host = 2131955880;
            public static int tb_host_tips01 = 2131955881;
            public static int tb_host_title = 2131955882;
            public static int tb_hot = 2131955883;
            public static int tb_invite = 2131955884;
            public static int tb_invite_empty_tips = 2131955885;
            public static int tb_invite_host = 2131955886;
            public static int tb_join_tips = 2131955887;
            public static int tb_king_rules1 = 2131955888;
            public static int tb_king_rules2 = 2131955889;
            public static int tb_king_rules3 = 2131955890;
            public static int tb_king_rules4 = 2131955891;
            public static int tb_learn_an_animal_sound = 2131955892;
            public static int tb_leave_01 = 2131955893;
            public static int tb_leave_field = 2131955894;
            public static int tb_legendary_throne = 2131955895;
            public static int tb_more_details = 2131955896;
            public static int tb_mvp_thrones = 2131955897;
            public static int tb_new = 2131955898;
            /**
             * The name looks like a negation, but it is an ordinary id like the rest. Its value,
             * 2131955899, carries no true or false meaning and must not be tested as a flag.
             */
            public static int tb_no_punishment = 2131955899;
            public static int tb_on_mic = 2131955900;
            public static int tb_prop_tips_01 = 2131955901;
            public static int tb_public_00 = 2131955902;
            public static int tb_public_01 = 2131955903;
            public static int tb_public_02 = 2131955904;
            public static int tb_punishment_being_determined = 2131955905;
            public static int tb_record = 2131955906;
            public static int tb_record_tips = 2131955907;
            public static int tb_red_surrendered = 2131955908;
            public static int tb_remain_gold = 2131955909;
            public static int tb_rule_01 = 2131955910;
            public static int tb_rule_02 = 2131955911;
            public static int tb_rule_03 = 2131955912;
            public static int tb_rule_04 = 2131955913;
            public static int tb_rule_05 = 2131955914;
            public static int tb_rule_06 = 2131955915;
            public static int tb_rule_07 = 2131955916;
            public static int tb_rule_title = 2131955917;
            public static int tb_rules = 2131955918;
            public static int tb_score = 2131955919;
            public static int tb_sing = 2131955920;
            public static int tb_start_a_team_battle = 2131955921;
            public static int tb_start_btn = 2131955922;
            public static int tb_supreme_throne = 2131955923;
            public static int tb_tell_a_joke = 2131955924;
            public static int tb_terminated_tips = 2131955925;
            public static int tb_throne_01 = 2131955926;
            public static int tb_throne_02 = 2131955927;
            public static int tb_times = 2131955928;
            /**
             * tb_tip_02 (2131955929) and tb_tips_02 (2131955931) are likewise distinct entries.
             * Keep the spelling each caller already uses.
             */
            public static int tb_tip_02 = 2131955929;
            public static int tb_tips_01 = 2131955930;
            public static int tb_tips_02 = 2131955931;
            public static int tb_tips_03 = 2131955932;
            public static int tb_tips_04 = 2131955933;
            public static int tb_tips_05 = 2131955934;
            public static int tb_tips_06 = 2131955935;
            public static int tb_tips_07 = 2131955936;
            public static int tb_top_supporter = 2131955937;
            /**
             * tb_tpis_07 (2131955938) and tb_tips_07 (2131955936) are separate fields with
             * different values. Replacing one name with the other changes which entry is looked
             * up.
             */
            public static int tb_tpis_07 = 2131955938;
            public static int tb_truth = 2131955939;
            public static int tb_turn_00 = 2131955940;
            public static int tb_turn_01 = 2131955941;
            public static int tb_victory_blue = 2131955942;
            public static int tb_victory_red = 2131955943;
            public static int team_battle = 2131955944;
            public static int team_battle_pk_tips = 2131955945;
            public static int team_battle_props = 2131955946;
            public static int team_battle_record = 2131955947;
            public static int team_blue = 2131955948;
            public static int team_red = 2131955949;
            /**
             * ten_min (2131955950) and ten_minutes (2131955951) are two different entries. Code
             * that shows one must not assume it gets the other's text.
             */
            public static int ten_min = 2131955950;
            public static int ten_minutes = 2131955951;
            public static int terminate = 2131955952;
            public static int terminate_team_battle = 2131955953;
            public static int terminated = 2131955954;
            /**
             * The numbering skips from 2131955954 to 2131955957 between terminated and
             * text_accept. The text_ block starts here and runs to the end of the class.
             */
            public static int text_accept = 2131955957;
            public static int text_accept_invitation = 2131955958;
            public static int text_act_finished = 2131955959;
            /**
             * text_act_invite_content and text_act_invite_content_protagonist are consecutive ids,
             * 2131955960 and 2131955961. They are still separate entries and are looked up
             * independently.
             */
            public static int text_act_invite_content = 2131955960;
            public static int text_act_invite_content_protagonist = 2131955961;
            public static int text_act_manage_rule_tips = 2131955962;
            public static int text_act_manage_rule_tips1 = 2131955963;
            public static int text_act_manage_set_rule_tips = 2131955964;
            public static int text_activities = 2131955965;
            public static int text_activity_duration = 2131955966;
            public static int text_activity_end_switch_tips = 2131955967;
            public static int text_activity_host = 2131955968;
            public static int text_activity_name = 2131955969;
            public static int text_activity_protagonist = 2131955970;
            public static int text_activity_square = 2131955971;
            public static int text_activity_time = 2131955972;
            public static int text_actual_payable = 2131955973;
            public static int text_actual_should_be_issued = 2131955974;
            public static int text_add_anchor = 2131955975;
            public static int text_add_blackout_tips = 2131955976;
            public static int text_add_saudi_bank_card = 2131955977;
            public static int text_add_saudi_phone_number = 2131955978;
            public static int text_admin = 2131955979;
            public static int text_agency = 2131955980;
            public static int text_agency_administrator = 2131955981;
            public static int text_agency_administrator_permission_rules = 2131955982;
            public static int text_agency_administrator_permission_rules_content = 2131955983;
            public static int text_agency_announcement = 2131955984;
            public static int text_agency_data = 2131955985;
            public static int text_agency_data_rule = 2131955986;
            public static int text_agency_data_rule_tips = 2131955987;
            public static int text_agency_id = 2131955988;
            public static int text_agency_id_title = 2131955989;
            public static int text_agency_members = 2131955990;
            public static int text_agency_name = 2131955991;
            public static int text_agency_payment = 2131955992;
            public static int text_agency_rank = 2131955993;
            public static int text_agency_salary = 2131955994;
            public static int text_agree = 2131955995;
            public static int text_amount_of_guild_leader_title = 2131955996;
            public static int text_amount_to_be_confirmed = 2131955997;
            public static int text_amount_to_be_confirmed02 = 2131955998;
            public static int text_anchor_payroll_note = 2131955999;
            public static int text_anchor_payroll_tips = 2131956000;
            public static int text_anchor_payroll_tips_01 = 2131956001;
            public static int text_anchor_payroll_tips_02 = 2131956002;
            public static int text_anchor_payroll_tips_03 = 2131956003;
            public static int text_anchor_payroll_tips_04 = 2131956004;
            public static int text_anchor_payroll_tips_05 = 2131956005;
            public static int text_anchor_payroll_tips_06 = 2131956006;
            public static int text_anchor_payroll_tips_07 = 2131956007;
            public static int text_anchor_payroll_tips_08 = 2131956008;
            public static int text_anchor_payroll_tips_09 = 2131956009;
            public static int text_approve = 2131956010;
            public static int text_at_all_person = 2131956011;
            public static int text_attractive_value_salary = 2131956012;
            public static int text_auto_create_activity_tips = 2131956013;
            /**
             * The ids skip 2131956014 and 2131956015 here. text_auto_create_activity_tips and
             * text_balance are three apart, not one.
             */
            public static int text_balance = 2131956016;
            public static int text_bank = 2131956017;
            public static int text_btn_approve = 2131956018;
            public static int text_btn_guild_notice = 2131956019;
            public static int text_btn_invalid = 2131956020;
            public static int text_btn_refuse = 2131956021;
            public static int text_buy_car = 2131956022;
            public static int text_cancel_blackout = 2131956023;
            public static int text_cash_payment_tips = 2131956024;
            public static int text_celebration = 2131956025;
            public static int text_changer = 2131956027;
            public static int text_charisma_salary = 2131956028;
            public static int text_charm = 2131956029;
            public static int text_charm_level = 2131956030;
            public static int text_charm_message = 2131956031;
            public static int text_charm_value = 2131956032;
            public static int text_charm_value_remaining = 2131956033;
            public static int text_charm_value_salary = 2131956034;
            public static int text_chat = 2131956035;
            public static int text_chat_follow_title = 2131956036;
            /**
             * Ids follow the spelling of the names, not the numbers they spell. text_chinese_one
             * is 2131956039, text_chinese_two is 2131956041 and text_chinese_three is 2131956040.
             * Code that walks one to five must list the fields by name rather than add 1 to the
             * first id.
             */
            public static int text_chinese_five = 2131956037;
            public static int text_chinese_four = 2131956038;
            public static int text_chinese_one = 2131956039;
            public static int text_chinese_three = 2131956040;
            public static int text_chinese_two = 2131956041;
            public static int text_choose_activity_protagonist = 2131956042;
            public static int text_click_to_create_my_electronic_signature = 2131956043;
            public static int text_coins_title = 2131956044;
            public static int text_collection = 2131956045;
            public static int text_collection_master = 2131956046;
            public static int text_coming_soon = 2131956047;
            /**
             * In this run the suffix does line up: text_complete_user1 is 2131956048 and
             * text_complete_user8 is 2131956055, seven apart. Nothing enforces this, so a loop
             * built on user1 + (n - 1) breaks as soon as one entry is renumbered.
             */
            public static int text_complete_user1 = 2131956048;
            public static int text_complete_user2 = 2131956049;
            public static int text_complete_user3 = 2131956050;
            public static int text_complete_user4 = 2131956051;
            public static int text_complete_user5 = 2131956052;
            public static int text_complete_user6 = 2131956053;
            public static int text_complete_user7 = 2131956054;
            public static int text_complete_user8 = 2131956055;
            public static int text_completed = 2131956056;
            public static int text_completed_check_now = 2131956057;
            public static int text_confirm = 2131956058;
            public static int text_confirm_open = 2131956059;
            public static int text_confirm_the_generation = 2131956060;
            public static int text_confirmed = 2131956061;
            public static int text_contact_him = 2131956062;
            public static int text_contact_the_agency = 2131956063;
            public static int text_contact_the_responsible_person = 2131956064;
            public static int text_continue_distribution = 2131956065;
            public static int text_create_coins = 2131956066;
            public static int text_create_room_activity = 2131956067;
            public static int text_create_room_activity_recharge_tips = 2131956068;
            public static int text_create_room_activity_sucessfully = 2131956069;
            public static int text_currently_no_users = 2131956070;
            public static int text_cus_gift_edit = 2131956071;
            public static int text_customer_service = 2131956072;
            public static int text_daily_contribution_king = 2131956073;
            public static int text_daily_contribution_leader = 2131956074;
            public static int text_daily_contribution_pacesetters = 2131956075;
            public static int text_daily_contribution_pioneer = 2131956076;
            public static int text_daily_contribution_star = 2131956077;
            public static int text_daily_recharge_king = 2131956078;
            public static int text_daily_recharge_leader = 2131956079;
            public static int text_daily_recharge_pacesetters = 2131956080;
            public static int text_daily_recharge_pioneer = 2131956081;
            public static int text_daily_recharge_star = 2131956082;
            public static int text_data_details = 2131956083;
            public static int text_data_error = 2131956084;
            public static int text_data_in_question_host = 2131956085;
            public static int text_date = 2131956086;
            public static int text_day = 2131956087;
            /**
             * The ids skip 2131956088 between text_day and text_days_hours_vaild. Use the field
             * names exactly as spelled; a corrected spelling would not compile against this class.
             */
            public static int text_days_hours_vaild = 2131956089;
            public static int text_dear_friend = 2131956090;
            public static int text_delete_this_administrator = 2131956091;
            public static int text_des_problem_tips = 2131956092;
            public static int text_detail = 2131956093;
            public static int text_details = 2131956094;
            /**
             * This is the only name here with an uppercase letter after the prefix. Field names
             * are case-sensitive, so callers must write text_details_of_Leaderboard exactly.
             */
            public static int text_details_of_Leaderboard = 2131956095;
            public static int text_diamond_collector = 2131956096;
            public static int text_diamond_salary = 2131956097;
            public static int text_diamond_salary_title = 2131956098;
            public static int text_diamond_title = 2131956099;
            public static int text_distribute = 2131956100;
            public static int text_do_not_disturb_close = 2131956101;
            public static int text_do_not_disturb_content = 2131956102;
            public static int text_do_not_disturb_title = 2131956103;
            public static int text_dollars_title = 2131956104;
            public static int text_duration_charts = 2131956106;
            public static int text_editing = 2131956107;
            public static int text_effective_anchor = 2131956108;
            public static int text_enter_room_id = 2131956109;
            public static int text_entire_form = 2131956110;
            public static int text_epic = 2131956111;
            public static int text_event_description = 2131956112;
            public static int text_event_over_tips = 2131956113;
            public static int text_event_over_tips_end = 2131956114;
            public static int text_family_revenue_analysis = 2131956115;
            /**
             * The largest jump in this class is here: from 2131956115 to 2131956154, a difference
             * of 39. Ranges such as "every id from text_family_revenue_analysis to
             * text_family_transfer" therefore take in numbers that no field here holds.
             */
            public static int text_family_transfer = 2131956154;
            public static int text_feedback_issue = 2131956155;
            public static int text_feedback_provided = 2131956156;
            public static int text_feedback_tips = 2131956157;
            public static int text_female_user_privilege = 2131956158;
            public static int text_fill_in_again = 2131956159;
            public static int text_finance = 2131956160;
            public static int text_finance_manage_rule_tips = 2131956161;
            public static int text_finance_manage_rule_tips1 = 2131956162;
            public static int text_finance_manage_set_rule_tips = 2131956163;
            public static int text_free_mic = 2131956164;
            public static int text_frequently_asked_questions = 2131956165;
            public static int text_game = 2131956166;
            public static int text_game_enabled = 2131956167;
            public static int text_game_enabled_2 = 2131956168;
            public static int text_gc_content = 2131956169;
            public static int text_gc_content_title = 2131956170;
            public static int text_gc_level = 2131956171;
            public static int text_gc_points = 2131956172;
            public static int text_gc_points_content = 2131956173;
            public static int text_gc_points_rules = 2131956174;
            public static int text_gc_title = 2131956175;
            public static int text_gender_change_content = 2131956176;
            public static int text_gender_change_title = 2131956177;
            public static int text_gender_no_soliciting_tips = 2131956178;
            public static int text_gift_achievement = 2131956179;
            public static int text_gift_collector = 2131956180;
            public static int text_girlsday_activity_1 = 2131956181;
            public static int text_girlsday_activity_2 = 2131956182;
            public static int text_girlsday_activity_3 = 2131956183;
            public static int text_go_for_details = 2131956184;
            public static int text_go_to_recharge = 2131956185;
            public static int text_go_to_submit = 2131956186;
            public static int text_guest_invitation = 2131956187;
            public static int text_guild = 2131956188;
            public static int text_guild_administrator = 2131956189;
            public static int text_guild_announcement_setting_tips = 2131956190;
            public static int text_guild_leader = 2131956191;
            public static int text_guild_manager = 2131956192;
            public static int text_guild_name_tip = 2131956193;
            public static int text_guild_notice_content = 2131956194;
            public static int text_guild_rank = 2131956195;
            public static int text_guild_rating_title = 2131956196;
            public static int text_guild_remaining = 2131956197;
            public static int text_guild_salary_title = 2131956198;
            public static int text_guinness_rules = 2131956199;
            public static int text_handling_fee = 2131956200;
            public static int text_has_a_problem = 2131956201;
            public static int text_headman_payment = 2131956202;
            public static int text_headman_payment02 = 2131956203;
            public static int text_headman_salary_title = 2131956204;
            public static int text_headwear_achievement = 2131956205;
            public static int text_headwear_rating = 2131956206;
            public static int text_headwear_rating_content = 2131956207;
            public static int text_headwear_rules = 2131956208;
            public static int text_highest_record = 2131956209;
            public static int text_history_data = 2131956210;
            public static int text_history_date = 2131956211;
            public static int text_home_hot_casual_games = 2131956212;
            public static int text_home_hot_find_friends = 2131956213;
            public static int text_home_me_enter_room = 2131956214;
            public static int text_host = 2131956215;
            public static int text_hours = 2131956216;
            public static int text_how_to_know_agency = 2131956217;
            public static int text_if_you_reach_you_will_get = 2131956218;
            public static int text_in_progress = 2131956219;
            public static int text_in_room_members_list = 2131956220;
            /**
             * The ids skip 2131956221 between text_in_room_members_list and
             * text_international_iban.
             */
            public static int text_international_iban = 2131956222;
            public static int text_invitation = 2131956223;
            public static int text_invite_administrator_has_agreed = 2131956224;
            public static int text_invite_administrator_has_declined = 2131956225;
            public static int text_invite_detail_content = 2131956226;
            public static int text_invite_detail_president_review_tips = 2131956227;
            public static int text_invite_detail_president_tips = 2131956228;
            public static int text_invite_detail_refused_tips = 2131956229;
            public static int text_invite_detail_tips = 2131956230;
            public static int text_invite_detail_title = 2131956231;
            public static int text_invite_detail_wait_tips = 2131956232;
            public static int text_invite_guest_num = 2131956233;
            public static int text_invite_letter = 2131956234;
            public static int text_invite_sucessfully = 2131956235;
            public static int text_invite_tips1 = 2131956236;
            public static int text_invite_tips2 = 2131956237;
            public static int text_invite_tips3 = 2131956238;
            public static int text_invite_tips4 = 2131956239;
            public static int text_invite_to_join = 2131956240;
            public static int text_invite_your_guest = 2131956241;
            public static int text_invite_your_guest_des = 2131956242;
            public static int text_king_babang = 2131956243;
            public static int text_king_day = 2131956244;
            public static int text_king_month = 2131956245;
            public static int text_king_week = 2131956246;
            public static int text_last_week = 2131956247;
            public static int text_lead_check_tips01 = 2131956248;
            public static int text_lead_reject_tips01 = 2131956249;
            public static int text_leaderboard1 = 2131956250;
            public static int text_leaderboard2 = 2131956251;
            public static int text_leaderboard3 = 2131956252;
            public static int text_leave = 2131956253;
            public static int text_legend = 2131956254;
            public static int text_level_leader = 2131956255;
            public static int text_level_overlord = 2131956256;
            public static int text_level_pacesetters = 2131956257;
            public static int text_level_qa_content = 2131956258;
            public static int text_level_star = 2131956259;
            public static int text_level_tips = 2131956260;
            public static int text_level_vanguard = 2131956261;
            public static int text_live = 2131956262;
            /**
             * The ids skip 2131956263 between text_live and text_loan_amount_title.
             */
            public static int text_loan_amount_title = 2131956264;
            public static int text_lock_chat = 2131956265;
            public static int text_lord_collector = 2131956266;
            public static int text_luck_box = 2131956267;
            public static int text_mada_empty_tis = 2131956268;
            public static int text_me = 2131956269;
            public static int text_medal_tips_content = 2131956270;
            public static int text_medal_wall = 2131956271;
            public static int text_member_rule_content = 2131956272;
            public static int text_mic_skin = 2131956273;
            public static int text_mic_theme = 2131956274;
            public static int text_modify_gender_tips = 2131956275;
            public static int text_month = 2131956276;
            public static int text_month_data = 2131956277;
            public static int text_month_data_rule_tips = 2131956278;
            public static int text_monthly_active_hosts = 2131956279;
            public static int text_monthly_anchor_salary_to_be_submitted = 2131956280;
            public static int text_monthly_charm_value = 2131956281;
            public static int text_monthly_contribution_king = 2131956282;
            public static int text_monthly_contribution_leader = 2131956283;
            public static int text_monthly_contribution_pacesetters = 2131956284;
            public static int text_monthly_contribution_pionner = 2131956285;
            public static int text_monthly_contribution_star = 2131956286;
            public static int text_monthly_new_hosts = 2131956287;
            public static int text_monthly_recharge_king = 2131956288;
            public static int text_monthly_recharge_leader = 2131956289;
            public static int text_monthly_recharge_pacesetters = 2131956290;
            public static int text_monthly_recharge_pioneer = 2131956291;
            /**
             * This is the highest id in the class, 2131956292. A new entry appended with a larger
             * number keeps the list in ascending order, which every block above follows.
             */
            public static int text_monthly_recharge_star = 2131956292;

    }
}
