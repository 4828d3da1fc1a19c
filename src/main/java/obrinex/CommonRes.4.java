package obrinex;

/**
 * Holder of integer resource handles grouped by resource kind, one nested class per kind. Every
 * field is public, static and not final, so any code can reassign it, and readers get whatever
 * value is stored at the moment they read it.
 */
public final class CommonRes {

    /**
     * View ids, as passed to findViewById or compared against View.getId(). A value here is only
     * meaningful for view lookup; using it to load a string or inflate a layout refers to a
     * different kind of resource.
     */
    public static final class id {
        /**
         * Because these fields are not final, they are not compile-time constants. They cannot
         * appear as switch case labels or annotation arguments, and javac does not inline them
         * into callers. Code that branches on a view id must use if/else comparisons.
         */
        public static int avatar1 = 2131362010;
        public static int avatar2 = 2131362011;
        public static int avatar3 = 2131362012;
        public static int bgMedal = 2131362049;
        public static int bgTitle = 2131362053;
        public static int btnCancel = 2131362091;
        public static int btnSubmit = 2131362101;
        public static int btn_cancel = 2131362103;
        public static int btn_not_now = 2131362111;
        public static int btn_ok = 2131362112;
        public static int btn_refresh = 2131362114;
        public static int btn_user_report_contact = 2131362115;
        public static int btn_user_report_submit = 2131362116;
        /**
         * Same name as string.cancel, but a different class and a different value. id.cancel is a
         * view id; string.cancel is text. The two are not interchangeable even though both read as
         * "cancel".
         */
        public static int cancel = 2131362126;
        public static int cardViewLayout = 2131362133;
        public static int center = 2131362138;
        public static int charm_level = 2131362150;
        public static int circle = 2131362178;
        public static int content = 2131362278;
        public static int content_id = 2131362285;
        public static int dark = 2131362348;
        public static int day = 2131362354;
        public static int ed_user_report_content = 2131362424;
        public static int end = 2131362456;
        /**
         * etContent and et_content (next line) are distinct ids. The same pairing appears with
         * ivBack/iv_back, loadingProgress/loading_progress, rootView/root_view,
         * tvContent/tv_content and tvTitle/tv_title. Each pair member only matches views declared
         * with that exact spelling.
         */
        public static int etContent = 2131362465;
        public static int et_content = 2131362480;
        public static int exper_level = 2131362515;
        public static int feedbackContentTitle1 = 2131362552;
        public static int fl_cq_title_left = 2131362616;
        public static int fl_cq_title_right = 2131362617;
        public static int fl_desc = 2131362618;
        public static int gameWebContent = 2131362686;
        public static int gameWebPanel = 2131362687;
        public static int gameWebRoot = 2131362688;
        public static int gone = 2131362707;
        public static int horizontal = 2131362796;
        public static int hour = 2131362798;
        public static int img = 2131362851;
        public static int imgLastTime = 2131362869;
        public static int invisible = 2131362911;
        public static int ivAvatar = 2131362940;
        public static int ivBack = 2131362944;
        public static int ivBmTitleBarLeft = 2131362956;
        public static int ivClear = 2131362969;
        public static int ivClose = 2131362971;
        public static int ivCopy = 2131362978;
        public static int ivCountryViewFlag = 2131362983;
        public static int ivId = 2131363030;
        public static int ivImage = 2131363031;
        public static int ivLevelView = 2131363041;
        public static int ivMedal = 2131363052;
        public static int ivPHIcon = 2131363083;
        public static int ivTitle = 2131363169;
        public static int ivTitleBarClose = 2131363170;
        /**
         * Differs from ivBack above only in spelling and value. A lookup for a view declared as
         * one will not find a view declared as the other.
         */
        public static int iv_back = 2131363218;
        public static int iv_bm_title_bar_right = 2131363221;
        public static int iv_close = 2131363224;
        public static int iv_cq_title_left = 2131363228;
        public static int iv_cq_title_right = 2131363229;
        public static int iv_header_background = 2131363234;
        public static int iv_rocket = 2131363255;
        public static int iv_user_report_pic = 2131363269;
        public static int iv_user_report_pic_del = 2131363270;
        public static int ksaWebView = 2131363283;
        public static int layoutContent = 2131363305;
        public static int layoutEmptyReload = 2131363309;
        /**
         * layoutProgress, loadingProgress, loading_progress and progressBar1 are four separate
         * ids. Code that toggles a progress view must use the one matching the inflated layout.
         */
        public static int layoutProgress = 2131363342;
        public static int layoutRoot = 2131363352;
        public static int light = 2131363392;
        public static int ll1 = 2131363410;
        public static int llBmTitleBarRightBtn = 2131363416;
        public static int llLastUserList = 2131363463;
        public static int ll_cq_title_main = 2131363529;
        public static int ll_more = 2131363538;
        public static int ll_user_report_back = 2131363551;
        public static int loadSVGA = 2131363559;
        public static int loadingProgress = 2131363566;
        public static int loading_more = 2131363569;
        public static int loading_progress = 2131363572;
        public static int loading_svga = 2131363573;
        public static int loading_text = 2131363574;
        public static int lvList = 2131363586;
        public static int main = 2131363601;
        public static int mask = 2131363613;
        public static int message = 2131363664;
        public static int message_tips = 2131363680;
        public static int min = 2131363694;
        public static int month = 2131363697;
        public static int noContentImage = 2131363813;
        public static int normal = 2131363820;
        public static int nsv_description = 2131363836;
        public static int pagImageView = 2131363903;
        public static int page_index = 2131363909;
        public static int progressBar1 = 2131363974;
        public static int rl_title = 2131364124;
        public static int rl_tool = 2131364126;
        public static int rootView = 2131364145;
        /**
         * Distinct from rootView on the previous line, and from layoutRoot. Each must match the
         * spelling used where the view is declared.
         */
        public static int root_view = 2131364147;
        public static int roundRect = 2131364150;
        public static int rv_topbar = 2131364201;
        public static int rv_user_report_pics = 2131364202;
        public static int rv_user_report_types = 2131364203;
        public static int save = 2131364206;
        public static int second = 2131364246;
        public static int select_all = 2131364252;
        public static int shimmerLayout = 2131364290;
        public static int space2 = 2131364329;
        public static int space3 = 2131364330;
        public static int start = 2131364362;
        public static int status_layout = 2131364375;
        public static int store = 2131364377;
        public static int submit = 2131364380;
        public static int svHeadWear = 2131364391;
        public static int svLoading = 2131364395;
        public static int svga_loading = 2131364417;
        public static int timepicker = 2131364555;
        public static int title = 2131364565;
        public static int titleBar = 2131364566;
        public static int tvAction = 2131364634;
        public static int tvBmTitleBarRight = 2131364678;
        public static int tvBmTitleBarTitle = 2131364679;
        public static int tvCancel = 2131364684;
        public static int tvConfirm = 2131364711;
        public static int tvContent = 2131364712;
        public static int tvCountryViewCode = 2131364720;
        public static int tvHighVipUserName = 2131364800;
        public static int tvHint = 2131364801;
        public static int tvId = 2131364810;
        public static int tvLevelText = 2131364830;
        public static int tvLowVipUserName = 2131364835;
        public static int tvMedalNum = 2131364846;
        public static int tvMedalTitle = 2131364847;
        public static int tvNick = 2131364875;
        public static int tvNotes = 2131364878;
        public static int tvReload = 2131364925;
        public static int tvSearch = 2131364960;
        public static int tvTextNum = 2131364988;
        public static int tvTitle = 2131365001;
        public static int tvTitleNum = 2131365008;
        public static int tvUserReportTypeTitle = 2131365028;
        public static int tv_ban_code = 2131365061;
        public static int tv_ban_end_time = 2131365062;
        /**
         * Separate from tvContent and from content and content_id. A null from findViewById after
         * a rename usually means one of these near-duplicates was used.
         */
        public static int tv_content = 2131365071;
        public static int tv_cq_title = 2131365075;
        public static int tv_description = 2131365083;
        public static int tv_dialog_title = 2131365084;
        public static int tv_error_tips = 2131365089;
        public static int tv_hawa_id = 2131365097;
        public static int tv_hawa_type = 2131365098;
        public static int tv_loading_hint = 2131365103;
        public static int tv_message = 2131365110;
        public static int tv_no_data_tips = 2131365116;
        public static int tv_reason = 2131365126;
        public static int tv_room_name = 2131365138;
        public static int tv_select_all = 2131365143;
        public static int tv_subtitle = 2131365158;
        public static int tv_tip = 2131365163;
        /**
         * Separate value from tvTitle and from title. Both spellings can exist in one view
         * hierarchy without conflict, since each is its own id.
         */
        public static int tv_title = 2131365164;
        public static int tv_update = 2131365169;
        public static int tv_whatsApp = 2131365183;
        public static int userAvatar = 2131365214;
        public static int userInfoIdView = 2131365219;
        public static int v1 = 2131365237;
        public static int vMiddle = 2131365250;
        public static int v_line = 2131365263;
        public static int vertical = 2131365272;
        public static int view1 = 2131365289;
        public static int view2 = 2131365290;
        public static int view3 = 2131365291;
        public static int view4 = 2131365292;
        public static int view_animator_list = 2131365316;
        public static int view_no_content = 2131365322;
        public static int visible = 2131365340;
        public static int webView = 2131365377;
        public static int year = 2131365400;

        /**
         * The private constructor keeps this holder from being instantiated; it is only read
         * through its static fields.
         */
        private id() {}
    }

    /**
     * Layout handles, as passed to setContentView or LayoutInflater.inflate. Inflating a layout
     * does not check which view ids it contains. Code that inflates one of these must use ids from
     * the id class that match the spelling inside that layout.
     */
    public static final class layout {
        /**
         * As with the id class, these are non-final ints. They are read at use time and cannot be
         * case labels.
         */
        public static int activity_banned = 2131558435;
        public static int activity_user_report = 2131558505;
        public static int activity_webview = 2131558514;
        public static int common_title_bar = 2131558595;
        public static int dialog_avatar_common = 2131558698;
        public static int dialog_bm_bottom_list = 2131558700;
        public static int dialog_bm_common_1 = 2131558701;
        public static int dialog_bm_common_2 = 2131558702;
        public static int dialog_bm_common_3 = 2131558703;
        public static int dialog_bm_common_4 = 2131558704;
        public static int dialog_bm_common_5 = 2131558705;
        public static int dialog_bm_common_6 = 2131558706;
        /**
         * Numbering jumps from dialog_bm_common_6 to dialog_bm_common_9 in the name only; the
         * values stay consecutive. Nothing here links a name's suffix to its value.
         */
        public static int dialog_bm_common_9 = 2131558707;
        /**
         * Spelled commom, not common, as the field stands. A reference with the other spelling
         * does not compile.
         */
        public static int dialog_commom_confirm = 2131558710;
        public static int dialog_commom_input_limit_confirm = 2131558711;
        public static int dialog_confirm_tip_hint = 2131558713;
        public static int dialog_game_web = 2131558727;
        public static int dialog_grade_question = 2131558737;
        public static int dialog_image_double_confirm = 2131558738;
        public static int dialog_interdiction_tips = 2131558741;
        public static int dialog_ksa_web = 2131558745;
        public static int dialog_medal_loadding_view = 2131558746;
        public static int dialog_version_update = 2131558792;
        public static int item_bottom_dialog_list = 2131558934;
        public static int item_common_banner_img = 2131558937;
        public static int item_selected_friend = 2131559029;
        public static int item_user_report_pic = 2131559048;
        public static int item_user_report_type = 2131559049;
        public static int ksa_web_error = 2131559058;
        public static int ksa_web_loading = 2131559059;
        public static int layout_bm_default_empty_reload_1 = 2131559063;
        public static int layout_clear_screen_dialog = 2131559065;
        public static int layout_common_popup_dialog = 2131559066;
        public static int layout_common_popup_dialog_button = 2131559067;
        public static int layout_common_popup_dialog_divider = 2131559068;
        public static int layout_country_view = 2131559069;
        public static int layout_dialog_play_game_tip = 2131559070;
        public static int layout_dialog_web_rules = 2131559071;
        public static int layout_loading_more = 2131559085;
        public static int layout_my_loading = 2131559089;
        public static int layout_ok_dialog_big_tip = 2131559091;
        public static int layout_progress_dialog = 2131559096;
        public static int layout_room_dialog_notify_tip = 2131559097;
        public static int layout_room_set_pwd_dialog = 2131559106;
        public static int layout_title_message_ok_cancel_dialog = 2131559108;
        public static int level_view = 2131559116;
        public static int m_refresh_footer = 2131559141;
        public static int rf_title = 2131559293;
        public static int skeleton_user_info_card = 2131559323;
        public static int time_selector_layout = 2131559334;
        public static int view_base_head_wear = 2131559357;
        public static int view_family_level = 2131559363;
        public static int view_login_last_user_list = 2131559369;
        public static int view_room_member_empty = 2131559390;
        public static int view_search_edit = 2131559398;
        public static int view_user_nick = 2131559400;
        public static int view_userinfo_id = 2131559401;

        /**
         * Not instantiable; access is through the static fields only.
         */
        private layout() {}
    }

    /**
     * Launcher-style image handles, used where a drawable resource id is accepted, e.g.
     * ImageView.setImageResource. A value from the string or layout class is not a drawable and
     * fails at lookup.
     */
    public static final class mipmap {
        public static int ic_app_logo = 2131755009;
        public static int ic_dialog_pull = 2131755017;
        public static int ic_new_user = 2131755043;
        public static int ic_new_user_3 = 2131755044;
        public static int ic_new_user_tag1 = 2131755045;
        public static int ic_new_user_tag2 = 2131755046;
        public static int ic_place_holder_store_goods = 2131755048;
        public static int ic_ranking_charm = 2131755049;
        public static int ic_release_add = 2131755050;
        /**
         * icon_gender_1 and icon_gender_2 are two independent handles. Nothing in this class maps
         * a number to either one, so callers pick the field explicitly.
         */
        public static int icon_gender_1 = 2131755089;
        public static int icon_gender_2 = 2131755090;
        public static int icon_search_share = 2131755097;
        public static int icon_share_friend_search = 2131755098;

        /**
         * Not instantiable; access is through the static fields only.
         */
        private mipmap() {}
    }

    /**
     * Text handles for Context.getString or Resources.getString. Passing a value from another
     * nested class here, or a string value where a view id is expected, fails at lookup rather
     * than at compile time, because every field is a plain int.
     */
    public static final class string {
        /**
         * Field names mix capitalised and lower-case forms, and the values follow the listed
         * order. References must use the exact spelling, since Java names are case-sensitive.
         */
        public static int Chat_messages = 2131951616;
        public static int Inconsistent_passwords = 2131951617;
        public static int Know_more = 2131951618;
        public static int a_medal_tips = 2131951979;
        /**
         * Names such as this one are kept exactly as written. Whatever format arguments the text
         * takes are defined with the text, not in this class. Callers of getString(int, Object...)
         * must supply arguments in the order that text expects.
         */
        public static int aaa_permanently_blocked_by_bbb = 2131951980;
        public static int aaa_send_xxx_gifts_bbccc = 2131951981;
        public static int aaa_send_xxx_golds = 2131951982;
        public static int about_slogan = 2131952010;
        public static int about_to_start = 2131952011;
        public static int about_us_text = 2131952012;
        public static int about_version_name = 2131952013;
        public static int accept = 2131952014;
        public static int accept_pk_01 = 2131952017;
        public static int accept_pk_02 = 2131952018;
        public static int accept_pk_tips = 2131952019;
        public static int accept_surprise = 2131952020;
        public static int account = 2131952022;
        public static int account_bind_phone_box = 2131952023;
        public static int account_bind_phone_dialog_1 = 2131952024;
        public static int account_bind_phone_dialog_2 = 2131952025;
        public static int account_bind_phone_tips_1 = 2131952026;
        public static int account_bind_phone_tips_2 = 2131952027;
        public static int account_deletion = 2131952028;
        /**
         * account_deletion_text10 and text11 sit before text2 in this list, as the values show.
         * Code that builds these names with a counter must not assume consecutive values match
         * consecutive suffixes.
         */
        public static int account_deletion_text1 = 2131952029;
        public static int account_deletion_text10 = 2131952030;
        public static int account_deletion_text11 = 2131952031;
        public static int account_deletion_text2 = 2131952032;
        public static int account_deletion_text3 = 2131952033;
        public static int account_deletion_text4 = 2131952034;
        public static int account_deletion_text5 = 2131952035;
        public static int account_deletion_text6 = 2131952036;
        public static int account_deletion_text7 = 2131952037;
        public static int account_deletion_text8 = 2131952038;
        public static int account_deletion_text9 = 2131952039;
        public static int account_manger_hint_1 = 2131952040;
        public static int account_manger_hint_2 = 2131952041;
        public static int account_manger_hint_3 = 2131952042;
        public static int account_manger_hint_4 = 2131952043;
        public static int account_manger_hint_5 = 2131952044;
        public static int account_manger_hint_6 = 2131952045;
        public static int account_manger_hint_7 = 2131952046;
        public static int account_manger_hint_8 = 2131952047;
        public static int account_manger_hint_9 = 2131952048;
        public static int account_manger_tip_1 = 2131952049;
        public static int account_manger_tip_2 = 2131952050;
        public static int achievement = 2131952051;
        public static int achievement_points = 2131952052;
        public static int activation = 2131952054;
        public static int activity_centre = 2131952056;
        public static int activity_date = 2131952058;
        public static int activity_dec = 2131952059;
        public static int activity_details = 2131952061;
        public static int activity_ends = 2131952063;
        public static int activity_finish_tips = 2131952064;
        public static int activity_invitation = 2131952065;
        public static int activity_over = 2131952067;
        public static int activity_pic = 2131952068;
        public static int activity_str = 2131952069;
        public static int activity_time = 2131952070;
        public static int activity_time_tips = 2131952071;
        public static int activity_title = 2131952072;
        public static int activitying = 2131952073;
        public static int actual_name = 2131952074;
        public static int actual_name_01 = 2131952075;
        public static int add_account = 2131952078;
        public static int add_black_list = 2131952079;
        public static int add_black_time_days = 2131952080;
        public static int add_black_time_h = 2131952081;
        public static int add_blacklist = 2131952082;
        public static int add_pic = 2131952091;
        public static int add_picture_optional = 2131952092;
        public static int add_room_cover = 2131952093;
        public static int additional = 2131952096;
        public static int additional_level_up = 2131952097;
        public static int advance_close_pk_successe = 2131952103;
        public static int advance_close_pk_tips = 2131952104;
        public static int agency_application_str = 2131952105;
        public static int agency_information = 2131952106;
        public static int agency_members = 2131952107;
        public static int agency_notice = 2131952108;
        public static int agency_rank = 2131952109;
        public static int agency_wait_tips = 2131952110;
        public static int agree_image_statement = 2131952112;
        public static int agree_the_relevant_regulations = 2131952113;
        public static int album_ban_tips = 2131952115;
        public static int album_tips_01 = 2131952116;
        public static int alias = 2131952117;
        public static int all_chat_room = 2131952119;
        public static int all_clear = 2131952120;
        public static int all_data = 2131952122;
        public static int all_mics = 2131952123;
        public static int allow_chat_recording_and_screenshots = 2131952125;
        public static int allowd_speak_title = 2131952127;
        public static int alphabet_amp_number = 2131952128;
        public static int already_on_the_wheat = 2131952131;
        public static int alter_area01 = 2131952132;
        public static int alter_area02 = 2131952133;
        public static int ambient_noise_removal_is_turned_off = 2131952134;
        public static int ambient_noise_removal_is_turned_on = 2131952135;
        public static int an_early_closure = 2131952136;
        public static int anchor = 2131952137;
        public static int anchor_application = 2131952138;
        public static int anchor_application_01 = 2131952139;
        public static int anchor_application_tips_02 = 2131952140;
        public static int anchor_application_tips_03 = 2131952141;
        public static int anchor_application_tips_04 = 2131952142;
        public static int anchor_application_tips_05 = 2131952143;
        public static int anchor_application_tips_06 = 2131952144;
        public static int app_login_hint = 2131952152;
        public static int app_name = 2131952153;
        public static int applicant_whatsApp_number = 2131952155;
        public static int application_submitted = 2131952156;
        public static int approved = 2131952160;
        public static int are_you_sure_leave_the_room_now = 2131952162;
        public static int as_devotee = 2131952165;
        public static int as_final_blow = 2131952166;
        public static int as_passing = 2131952167;
        public static int as_room_owner = 2131952168;
        public static int ask_again = 2131952169;
        public static int ask_camera = 2131952170;
        public static int ask_storage_audio = 2131952171;
        public static int ask_storage_write = 2131952172;
        public static int attention = 2131952175;
        public static int attention_status_detais_01 = 2131952176;
        public static int attention_status_detais_02 = 2131952177;
        public static int attention_status_detais_03 = 2131952178;
        public static int attention_status_detais_04 = 2131952179;
        public static int attention_status_tis = 2131952180;
        public static int attention_tips = 2131952181;
        public static int audio_record = 2131952183;
        public static int audit_not_passed = 2131952184;
        public static int automatic_activation = 2131952186;
        public static int automatically_afterwards = 2131952187;
        public static int automatically_start_game = 2131952188;
        public static int b_medal_tips = 2131952189;
        public static int back_desc = 2131952190;
        public static int back_exit = 2131952191;
        public static int back_go_home = 2131952192;
        public static int back_room_tips = 2131952193;
        public static int back_tips = 2131952194;
        public static int balance_is_insufficient = 2131952203;
        public static int baloot_bet_coins = 2131952204;
        public static int baloot_bet_str = 2131952205;
        public static int baloot_classic_str = 2131952206;
        public static int baloot_draw = 2131952207;
        public static int baloot_fail = 2131952208;
        public static int baloot_game_rule = 2131952209;
        public static int baloot_history_str = 2131952210;
        public static int baloot_join_game_tips = 2131952211;
        public static int baloot_mode_str = 2131952212;
        public static int baloot_no = 2131952213;
        public static int baloot_piece_str = 2131952214;
        public static int baloot_play = 2131952215;
        public static int baloot_quick_str = 2131952216;
        public static int baloot_quit_game = 2131952217;
        public static int baloot_result = 2131952218;
        public static int baloot_return = 2131952219;
        public static int baloot_win = 2131952220;
        public static int baloot_yes_str = 2131952221;
        public static int ban = 2131952222;
        public static int ban_mic_list = 2131952223;
        public static int ban_mic_message_1 = 2131952224;
        public static int ban_up_mic = 2131952225;
        public static int banner_fruit_banner_tips_01 = 2131952227;
        public static int banner_fruit_tips_02 = 2131952228;
        public static int banner_star_pk = 2131952229;
        public static int basic_information_can_be_viewed = 2131952231;
        public static int bd_bonus_get_hint_template_1 = 2131952233;
        public static int bd_bonus_get_hint_template_2 = 2131952234;
        public static int be_continuous_level_up = 2131952235;
        public static int be_vip_member = 2131952237;
        public static int become_a_family_leader = 2131952238;
        public static int become_a_guild_anchor = 2131952239;
        public static int bet_now = 2131952241;
        public static int bg_use_ensure = 2131952242;
        public static int bg_use_ing = 2131952243;
        public static int big_game = 2131952244;
        public static int bill_charge_record = 2131952249;
        public static int bill_exchange_record = 2131952252;
        public static int bill_income_record = 2131952254;
        public static int bill_no_data_text = 2131952256;
        public static int bill_send_record = 2131952259;
        public static int bill_title = 2131952262;
        public static int bind = 2131952263;
        public static int bind_email = 2131952264;
        public static int bind_now = 2131952266;
        public static int bind_phone_num = 2131952267;
        public static int bind_success = 2131952268;
        public static int bind_successfully = 2131952269;
        public static int black_friend_list = 2131952271;
        public static int black_list = 2131952272;
        public static int black_list_tips = 2131952273;
        public static int black_list_tips01 = 2131952274;
        /**
         * black_list_zero is its own entry, separate from black_list and black_list_tips. Which
         * one a screen shows for an empty list is decided by the caller, not here.
         */
        public static int black_list_zero = 2131952275;
        public static int black_tips01 = 2131952276;
        public static int black_tips02 = 2131952277;
        public static int bound = 2131952289;
        public static int box_gift_01 = 2131952290;
        public static int boy = 2131952291;
        public static int btn_get_it = 2131952296;
        public static int btn_modify = 2131952297;
        public static int btn_save = 2131952298;
        public static int btn_start = 2131952299;
        public static int btn_turn = 2131952300;
        public static int but_done = 2131952303;
        public static int buy_fail = 2131952304;
        public static int buy_vips_01 = 2131952305;
        public static int buy_vips_02 = 2131952306;
        public static int buy_vips_03 = 2131952307;
        public static int buy_vips_04 = 2131952308;
        public static int buy_vips_06 = 2131952309;
        public static int buy_vips_07 = 2131952310;
        public static int by_participating = 2131952311;
        public static int call_friends = 2131952323;
        public static int can_be_activated = 2131952331;
        public static int cance_pk_success = 2131952333;
        /**
         * string.cancel is text for labels and differs from id.cancel. Calling setText with
         * id.cancel passes an int that is not a string handle.
         */
        public static int cancel = 2131952334;
        public static int cancel_collect_success = 2131952335;
        public static int cancel_on_top = 2131952336;
        public static int cancel_pk_tips = 2131952337;
        public static int cancel_wearing = 2131952338;
        public static int cancel_wheat_row = 2131952339;
        public static int cannot_accept_pk = 2131952344;
        public static int cannot_change_label = 2131952345;
        public static int cannot_into_room_tips = 2131952346;
        public static int cannot_join_tb_tips = 2131952347;
        public static int cannot_send_myself = 2131952348;
        public static int car_effects = 2131952352;
        public static int certification = 2131952383;
        public static int certification_label_s_you_own = 2131952384;
        public static int chage_tips_01 = 2131952385;
        public static int chage_tips_02 = 2131952386;
        public static int chage_tips_03 = 2131952387;
        public static int chage_tips_04 = 2131952388;
        public static int chage_tips_05 = 2131952389;
        public static int change = 2131952390;
        public static int change_binding_number = 2131952391;
        public static int change_room_cover = 2131952394;
        public static int change_room_pwd = 2131952395;
        public static int change_the_password = 2131952396;
        public static int charge = 2131952402;
        public static int charge_balance = 2131952403;
        public static int charge_cancel = 2131952404;
        public static int charge_check_fail = 2131952405;
        public static int charge_check_success = 2131952406;
        public static int charge_checking = 2131952407;
        public static int charge_fail_code = 2131952408;
        public static int charge_h5 = 2131952409;
        public static int charge_qu_tips = 2131952410;
        public static int charge_refresh = 2131952411;
        public static int charge_tips = 2131952412;
        public static int charge_warning = 2131952414;
        /**
         * Like every field in this holder, the value can be overwritten at runtime because it is
         * not final. Code that caches it copies the value current at that moment.
         */
        public static int charm_gold_tips = 2131952416;
    }
}
