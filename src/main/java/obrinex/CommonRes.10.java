package obrinex;

/**
 * Every nested class here is only a namespace of static resource IDs and index tables. Nothing in
 * this file has instance state or behavior.
 */
public final class CommonRes {

    /**
     * The fields are static but not final, so javac does not inline them as compile-time
     * constants. Code that uses them reads the current field value at run time. For the same
     * reason they cannot be used where Java demands a constant expression, such as a switch case
     * label.
     */
    public static final class string {
        /**
         * String IDs are not contiguous, and the numeric suffix in a name does not track the ID.
         * uno_tips_text_06 is 2131956966 and uno_tips_text_08 is the very next value, 2131956967.
         * Never derive one ID from another by adding an offset or a suffix number; reference each
         * field by name.
         */
        public static int uno_tips_text_04 = 2131956964;
        public static int uno_tips_text_05 = 2131956965;
        public static int uno_tips_text_06 = 2131956966;
        public static int uno_tips_text_08 = 2131956967;
        public static int uno_tips_text_09 = 2131956968;
        public static int uno_tips_text_10 = 2131956969;
        public static int uno_tips_text_11 = 2131956970;
        public static int uno_tips_text_12 = 2131956971;
        public static int uno_tips_text_13 = 2131956972;
        public static int uno_tips_text_14 = 2131956973;
        public static int uno_tips_text_15 = 2131956974;
        public static int uno_tips_text_16 = 2131956975;
        public static int uno_tips_text_17 = 2131956976;
        public static int uno_tips_text_19 = 2131956977;
        public static int uno_tips_text_20 = 2131956978;
        public static int uno_tips_text_21 = 2131956979;
        public static int uno_tips_text_22 = 2131956980;
        public static int uno_tips_text_23 = 2131956981;
        public static int uno_tips_text_24 = 2131956982;
        public static int uno_tips_text_25 = 2131956983;
        public static int uno_tips_text_26 = 2131956984;
        /**
         * The run jumps from 2131956984 to 2131956987 here. Other gaps follow, so counting fields
         * does not give the distance between two IDs.
         */
        public static int unselect_all = 2131956987;
        public static int unsubscribe = 2131956988;
        public static int up_mic_to_create_ludo_tip = 2131956990;
        public static int up_user_info_success = 2131956992;
        public static int update_content = 2131956993;
        public static int update_immediately = 2131956994;
        public static int upgrade_vip = 2131956997;
        public static int upload_fail = 2131957000;
        public static int upload_men = 2131957003;
        public static int upload_photo_success_tips = 2131957004;
        public static int use_bg_ing = 2131957006;
        public static int use_bg_success = 2131957007;
        public static int use_this_image = 2131957008;
        public static int user = 2131957009;
        public static int user_audio_tips_01 = 2131957010;
        public static int user_audio_tips_02 = 2131957011;
        public static int user_audio_tips_03 = 2131957012;
        public static int user_audio_tips_04 = 2131957013;
        public static int user_audio_tips_05 = 2131957014;
        public static int user_audio_tips_07 = 2131957015;
        public static int user_audio_tips_08 = 2131957016;
        public static int user_audio_tips_09 = 2131957017;
        public static int user_audio_tips_11 = 2131957018;
        public static int user_cancle_follow_success = 2131957019;
        public static int user_complete_data_enter_hawa = 2131957020;
        public static int user_complete_data_invitation_code = 2131957021;
        public static int user_feedback = 2131957022;
        public static int user_find_he = 2131957023;
        public static int user_follow = 2131957024;
        public static int user_follow_success_tips = 2131957025;
        public static int user_followed = 2131957026;
        public static int user_gift_text = 2131957027;
        public static int user_grade_rule = 2131957028;
        public static int user_info_audio_empty = 2131957029;
        public static int user_info_cancel_focus_01 = 2131957030;
        public static int user_info_cancel_focus_02 = 2131957031;
        public static int user_info_close_msg = 2131957032;
        public static int user_info_desc_empty = 2131957033;
        public static int user_info_modify = 2131957034;
        public static int user_info_more_01 = 2131957035;
        public static int user_info_more_02 = 2131957036;
        public static int user_info_more_03 = 2131957037;
        public static int user_info_more_04 = 2131957038;
        public static int user_info_more_05 = 2131957039;
        public static int user_info_more_06 = 2131957040;
        public static int user_info_more_07 = 2131957041;
        public static int user_info_more_08 = 2131957042;
        public static int user_info_more_09 = 2131957043;
        public static int user_info_more_10 = 2131957044;
        public static int user_info_more_11 = 2131957045;
        public static int user_info_open_msg = 2131957046;
        public static int user_info_tips = 2131957047;
        public static int user_info_tips_01 = 2131957048;
        public static int user_info_tips_02 = 2131957049;
        public static int user_info_tips_03 = 2131957050;
        public static int user_info_tips_04 = 2131957051;
        public static int user_info_tips_06 = 2131957052;
        public static int user_info_tips_08 = 2131957053;
        public static int user_info_title = 2131957054;
        public static int user_is_stop_play = 2131957055;
        public static int user_level = 2131957057;
        public static int user_modify_photo = 2131957058;
        public static int user_more = 2131957059;
        public static int user_name = 2131957060;
        public static int user_no_car = 2131957061;
        public static int user_no_dress = 2131957062;
        public static int user_no_gift = 2131957063;
        public static int user_no_medal = 2131957064;
        public static int user_photo_content = 2131957065;
        public static int user_photo_title = 2131957066;
        public static int user_private_chat = 2131957067;
        public static int user_rank = 2131957068;
        public static int user_room_txt = 2131957069;
        public static int user_sign_name_title = 2131957071;
        public static int user_vip = 2131957072;
        public static int userinfo_give_gift = 2131957073;
        public static int userinfo_instruction_02 = 2131957074;
        public static int userinfo_item_follow = 2131957075;
        public static int userinfo_item_followed = 2131957076;
        public static int userinfo_item_go_after = 2131957077;
        public static int userinfo_item_home = 2131957078;
        public static int userinfo_item_message = 2131957079;
        public static int userinfo_photo = 2131957080;
        public static int userinfo_suppport = 2131957081;
        public static int users_on_the_mic_allowed = 2131957082;
        public static int valid_days = 2131957085;
        public static int valid_only = 2131957086;
        public static int validity = 2131957087;
        public static int verification_code = 2131957088;
        public static int verification_code_error = 2131957089;
        public static int verification_code_sent = 2131957090;
        public static int verify_email = 2131957092;
        public static int verify_phone_number = 2131957093;
        public static int version_update_action = 2131957094;
        public static int version_update_title = 2131957095;
        public static int video_compressing_failure = 2131957097;
        public static int video_max_hint = 2131957099;
        public static int view_all_data = 2131957100;
        public static int view_all_data_tips_01 = 2131957101;
        public static int view_list = 2131957102;
        public static int view_my_application = 2131957104;
        public static int view_str = 2131957106;
        public static int view_str_01 = 2131957107;
        public static int view_the_activities = 2131957108;
        public static int violated_platform_green_convention = 2131957110;
        public static int violating_rules_tips = 2131957111;
        public static int vip5_bottom_tips = 2131957113;
        public static int vip_buy = 2131957116;
        public static int vip_buy_tips_01 = 2131957117;
        public static int vip_buy_tips_02 = 2131957118;
        public static int vip_buy_tips_03 = 2131957119;
        public static int vip_buy_tips_04 = 2131957120;
        public static int vip_buy_tips_05 = 2131957121;
        public static int vip_buy_tips_06 = 2131957122;
        public static int vip_buy_tips_07 = 2131957123;
        public static int vip_car = 2131957124;
        public static int vip_menber_list = 2131957133;
        public static int vip_page_end_time = 2131957136;
        public static int visitors = 2131957138;
        public static int visitors_str = 2131957139;
        public static int wait_members_join = 2131957143;
        public static int wait_pk = 2131957144;
        public static int waiting_text = 2131957145;
        public static int wallet_bill = 2131957146;
        public static int warn = 2131957161;
        public static int weal_most_tips = 2131957162;
        public static int wealth_level_consumed_1_coin_1_exp = 2131957164;
        public static int wearing_str = 2131957166;
        public static int web_share_content = 2131957167;
        public static int week_ranking = 2131957169;
        public static int weeks_data = 2131957172;
        public static int welcome_room_tips2 = 2131957176;
        public static int welcome_user_to_room_tips = 2131957178;
        public static int whatsApp_number_is_required = 2131957186;
        public static int whatsapp = 2131957187;
        public static int whatsapp_01 = 2131957188;
        public static int wheat_row_mode = 2131957189;
        public static int will_be = 2131957192;
        public static int win_pk_tips = 2131957193;
        public static int win_the_game = 2131957194;
        public static int wish = 2131957195;
        public static int wish_you = 2131957196;
        public static int withdraw = 2131957197;
        public static int withdraw_application = 2131957198;
        public static int withdraw_guild_state = 2131957199;
        public static int withdraw_guild_state_02 = 2131957200;
        public static int withdraw_guild_state_03 = 2131957201;
        public static int withdraw_guild_tips = 2131957202;
        public static int withdraw_guild_tips_01 = 2131957203;
        public static int withdraw_notice = 2131957204;
        public static int withdrew_the_joining_application = 2131957205;
        public static int withdrew_the_quitting_application = 2131957206;
        public static int xxx_aaa_bbb = 2131957209;
        public static int you_are_currently_ranked = 2131957212;
        public static int you_can_personally_see_car_effects = 2131957213;
        public static int you_can_personally_see_gift_effects = 2131957214;
        public static int you_contact_details = 2131957216;
        public static int you_have_been_removed_by_your_agency = 2131957220;
        public static int your_agency_has_been_dissolved = 2131957229;
        public static int your_code_was_send_to = 2131957230;
        public static int your_code_was_send_to_text1 = 2131957231;
        public static int your_code_was_sent_to = 2131957232;
        public static int your_cp_s_enter = 2131957233;
        public static int your_id = 2131957235;
        public static int your_password_must_contaion = 2131957236;
        public static int your_whatsapp_number = 2131957237;

        /**
         * The private constructor keeps this holder from being instantiated. The IDs are reached
         * only through the class name.
         */
        private string() {}
    }

    /**
     * Style IDs form their own sequence, separate from the string and xml IDs. Equal-looking
     * offsets between two styles carry no meaning, so compare style IDs only for equality.
     */
    public static final class style {
        public static int AppTheme_AppBarOverlay = 2132017164;
        public static int BaseCenterDialog = 2132017442;
        public static int BgShadow = 2132017444;
        public static int CustomEditText = 2132017466;
        public static int DialogMsgText = 2132017469;
        public static int EditTextStyle_Alignment = 2132017470;
        public static int ErbanBottomSheetDialog = 2132017471;
        public static int ErbanBottomSheetModel = 2132017472;
        public static int ErbanCommonWindowAnimationStyle = 2132017473;
        public static int ErbanWindowAnimationStyle = 2132017474;
        public static int Fragment_dialog_style = 2132017484;
        public static int FullBtn = 2132017485;
        public static int FullDialogBtn = 2132017486;
        public static int GiftBottomSheetDialog1 = 2132017487;
        public static int MaterialCalendarTheme = 2132017511;
        public static int MyAlertDialogStyle = 2132017512;
        public static int MyMaterialTheme = 2132017514;
        public static int MyMaterialTheme_Base = 2132017515;
        public static int OnePixelActivity = 2132017516;
        public static int PStrokeGradientTextView = 2132017517;
        public static int PTextView = 2132017518;
        /**
         * The suffixes after ShapeAppearanceImage_ are part of the name as it stands. Values such
         * as 071 and 2 are not ordered by ID in any way the code relies on.
         */
        public static int ShapeAppearanceImage_all_071 = 2132017603;
        public static int ShapeAppearanceImage_all_10 = 2132017604;
        public static int ShapeAppearanceImage_all_12 = 2132017605;
        public static int ShapeAppearanceImage_all_16 = 2132017607;
        public static int ShapeAppearanceImage_all_18 = 2132017608;
        public static int ShapeAppearanceImage_all_2 = 2132017609;
        public static int ShapeAppearanceImage_all_4 = 2132017610;
        public static int ShapeAppearanceImage_all_8 = 2132017611;
        public static int ShapeAppearanceImage_circle = 2132017612;
        public static int ShapeAppearanceImage_t_16 = 2132017615;
        public static int TextAppearance_Body1 = 2132017703;
        public static int TextAppearance_Body2 = 2132017704;
        public static int TextAppearance_Body3 = 2132017705;
        public static int TextAppearance_Body4 = 2132017706;
        public static int TextAppearance_Body5 = 2132017707;
        public static int TextAppearance_Body5_1 = 2132017708;
        public static int TextAppearance_Body6 = 2132017709;
        public static int TextAppearance_Body7 = 2132017710;
        public static int TextAppearance_Body8 = 2132017711;
        public static int TextAppearance_Body9 = 2132017712;
        public static int TextAppearance_Button1 = 2132017713;
        public static int TextAppearance_Heading1 = 2132017735;
        public static int TextAppearance_Heading10 = 2132017736;
        public static int TextAppearance_Heading2 = 2132017737;
        public static int TextAppearance_Heading3 = 2132017738;
        public static int TextAppearance_Heading4 = 2132017739;
        public static int TextAppearance_Heading5 = 2132017740;
        public static int TextAppearance_Heading6 = 2132017741;
        public static int TextAppearance_Heading7 = 2132017742;
        public static int TextAppearance_Heading8 = 2132017743;
        public static int TextAppearance_Heading9 = 2132017744;
        public static int TextAppearance_Normal_Number5 = 2132017798;
        public static int TextAppearance_Normal_Number7 = 2132017799;
        public static int TextAppearance_Number1 = 2132017800;
        public static int TextAppearance_Number15 = 2132017802;
        public static int TextAppearance_Number2 = 2132017803;
        public static int TextAppearance_Number3 = 2132017804;
        public static int TextAppearance_Number4 = 2132017805;
        public static int TextAppearance_Number5 = 2132017806;
        public static int TextAppearance_Number6 = 2132017807;
        public static int TextAppearance_Number7 = 2132017808;
        public static int TextAppearance_Number8 = 2132017809;
        public static int TextAppearance_Subtitle1 = 2132017810;
        public static int TextAppearance_Subtitle2 = 2132017811;
        public static int TextAppearance_Subtitle5 = 2132017812;
        public static int TextAppearance_Subtitle6 = 2132017813;
        public static int TextAppearance_Subtitle7 = 2132017814;
        public static int TextAppearance_Subtitle8 = 2132017815;
        public static int TextAppearance_Subtitle9 = 2132017816;
        public static int TextViewStyle_TextDirection = 2132017822;
        public static int Theme_HawaLite = 2132017853;
        public static int Theme_HawaLite_Fullscreen = 2132017854;
        public static int Theme_Transparent = 2132017931;
        public static int Toolbar_TitleText = 2132018046;
        public static int TopCommonWindowAnimationStyle = 2132018047;
        public static int dialogStyleBottom = 2132018433;
        public static int dialog_activity_style = 2132018434;
        public static int font_arabic_content_medium = 2132018435;
        public static int font_arabic_title_bold = 2132018436;
        public static int font_din_alternate_bold = 2132018437;
        public static int progress_style = 2132018445;
        public static int tabLayoutTextStyle = 2132018446;

        /**
         * This constructor is private for the same reason as in string: style is a namespace only
         * and is never instantiated.
         */
        private style() {}
    }

    /**
     * Each int[] here lists attribute IDs in ascending order, and the int fields named Array_attr
     * give the position of one attribute inside its array. The two must change together: the index
     * is only meaningful against the array with the same prefix, so moving, adding or removing an
     * array entry shifts every later index for that prefix.
     */
    public static final class styleable {
        /**
         * Indexes restart at 0 for each styleable prefix and run in the same order as the array
         * entries. AppToolBar has 30 entries, so its indexes cover exactly 0 to 29. An index
         * outside that range has no matching slot in the array.
         */
        public static int AppToolBar_barBackColor = 0;
        public static int AppToolBar_hasLeftImg = 1;
        public static int AppToolBar_hasLine = 2;
        public static int AppToolBar_hasRightImg = 3;
        public static int AppToolBar_hasRightTitle = 4;
        public static int AppToolBar_isImmersive = 5;
        public static int AppToolBar_ivMarginLeft = 6;
        public static int AppToolBar_ivPadding = 7;
        public static int AppToolBar_ivRightImgRes = 8;
        public static int AppToolBar_ivRightMarginRight = 9;
        public static int AppToolBar_ivRightPadding = 10;
        public static int AppToolBar_leftImageState = 11;
        public static int AppToolBar_leftImgRes = 12;
        public static int AppToolBar_lineColor = 13;
        public static int AppToolBar_lineHeight = 14;
        public static int AppToolBar_lineMarginLeft = 15;
        public static int AppToolBar_lineMarginRight = 16;
        public static int AppToolBar_rightImageState = 17;
        public static int AppToolBar_rightTextState = 18;
        public static int AppToolBar_rightTitle = 19;
        public static int AppToolBar_rightTitleColor = 20;
        public static int AppToolBar_rightTitleSize = 21;
        public static int AppToolBar_setRightTitleTypeface = 22;
        public static int AppToolBar_setTitleTypeface = 23;
        public static int AppToolBar_title = 24;
        public static int AppToolBar_titleColor = 25;
        public static int AppToolBar_titleHMargin = 26;
        public static int AppToolBar_titleSize = 27;
        public static int AppToolBar_tvRightMarginRight = 28;
        public static int AppToolBar_tvRightPadding = 29;
        public static int BmDefaultPointRed_is_point = 0;
        public static int BmDefaultPointRed_point_height = 1;
        public static int BmDefaultPointRed_point_text_size = 2;
        public static int BmDefaultPointRed_point_width = 3;
        /**
         * BmJannaRegular, BmTextView, Bm_LT_BOLD, StatusLayout, UserNickView and userNick each
         * hold a single attribute. Their only index is 0, and any other index is out of range for
         * the one-element array.
         */
        public static int BmJannaRegular_bm_text_direction_change = 0;
        public static int BmTextView_bm_lineHeight = 0;
        /**
         * The attribute name here differs from BmJannaRegular's (bold_text_direction_change
         * against bm_text_direction_change). Each index belongs only to its own prefix's array.
         */
        public static int Bm_LT_BOLD_bold_text_direction_change = 0;
        public static int CQTitle_cq_bgColor = 0;
        public static int CQTitle_cq_iconLight = 1;
        public static int CQTitle_cq_leftIcon = 2;
        public static int CQTitle_cq_rightBtnVisibility = 3;
        public static int CQTitle_cq_rightIcon = 4;
        public static int CQTitle_cq_titleColor = 5;
        public static int CQTitle_cq_titleSize = 6;
        public static int CQTitle_cq_titleText = 7;
        public static int CircleIndicator_ci_gravity = 0;
        public static int CircleIndicator_ci_height = 1;
        public static int CircleIndicator_ci_margin = 2;
        public static int CircleIndicator_ci_orientation = 3;
        public static int CircleIndicator_ci_width = 4;
        public static int CommonTitleBar_iconColor = 0;
        public static int CommonTitleBar_leftIcon = 1;
        public static int CommonTitleBar_padding_status_bar = 2;
        public static int CommonTitleBar_rightColor = 3;
        public static int CommonTitleBar_rightIcon = 4;
        public static int CommonTitleBar_rightText = 5;
        public static int CommonTitleBar_titleColor = 6;
        public static int CommonTitleBar_titleSize = 7;
        public static int CommonTitleBar_titleText = 8;
        public static int CustomShapeView_cornerRadius = 0;
        public static int CustomShapeView_shapeColor = 1;
        public static int CustomShapeView_shapeType = 2;
        public static int DefaultEmpty_empty_content = 0;
        public static int DefaultEmpty_empty_hint = 1;
        public static int DefaultEmpty_empty_pic_type = 2;
        public static int DefaultEmpty_empty_showButton = 3;
        public static int DefaultEmpty_empty_showContent = 4;
        public static int DefaultEmpty_empty_theme_type = 5;
        /**
         * FixHeightTextView_fix_gravity sorts after fixLineHeight because the indexes follow the
         * array's ID order, not the camel-case spelling. Keep that in mind before assuming a
         * name's position from its spelling.
         */
        public static int FixHeightTextView_fixContent = 0;
        public static int FixHeightTextView_fixLineHeight = 1;
        public static int FixHeightTextView_fix_gravity = 2;
        public static int GradientTextView_gradientAngle = 0;
        public static int GradientTextView_gradientColors = 1;
        public static int GradientTextView_stroke_color = 2;
        public static int GradientTextView_stroke_enabled = 3;
        public static int GradientTextView_stroke_width = 4;
        public static int LevelView_allLevelHeight = 0;
        public static int LevelView_allLevelWidth = 1;
        public static int LevelView_charmLevelHeight = 2;
        public static int LevelView_charmLevelWidth = 3;
        public static int LevelView_wealthLevelHeight = 4;
        public static int LevelView_wealthLevelWidth = 5;
        public static int POnLineAnimateView_avd_autoPlay = 0;
        public static int POnLineAnimateView_avd_src = 1;
        public static int PStrokeGradientTextView_pgradientEndColor = 0;
        public static int PStrokeGradientTextView_pgradientStartColor = 1;
        public static int PStrokeGradientTextView_pstrokeColor = 2;
        public static int PStrokeGradientTextView_pstrokeWidth = 3;
        public static int PTextView_imgBottomEdSrc = 0;
        public static int PTextView_imgBottomHeight = 1;
        public static int PTextView_imgBottomSrc = 2;
        public static int PTextView_imgBottomSrcTint = 3;
        public static int PTextView_imgBottomWidth = 4;
        public static int PTextView_imgLeftEdSrc = 5;
        public static int PTextView_imgLeftHeight = 6;
        public static int PTextView_imgLeftSrc = 7;
        public static int PTextView_imgLeftSrcTint = 8;
        public static int PTextView_imgLeftWidth = 9;
        public static int PTextView_imgRightEdSrc = 10;
        public static int PTextView_imgRightHeight = 11;
        public static int PTextView_imgRightSrc = 12;
        public static int PTextView_imgRightSrcTint = 13;
        public static int PTextView_imgRightWidth = 14;
        public static int PTextView_imgTextCenter = 15;
        public static int PTextView_imgTopEdSrc = 16;
        public static int PTextView_imgTopHeight = 17;
        public static int PTextView_imgTopSrc = 18;
        public static int PTextView_imgTopSrcTint = 19;
        public static int PTextView_imgTopWidth = 20;
        public static int SearchEditView_search_bg_type = 0;
        public static int SearchEditView_search_edit_hint = 1;
        public static int SearchEditView_search_input_type = 2;
        public static int StatusLayout_status_bottom = 0;
        /**
         * UserNickView and userNick are distinct prefixes that differ in more than case, and each
         * has its own one-element array. Mixing them would read the wrong attribute, even though
         * both indexes are 0.
         */
        public static int UserNickView_android_textAppearance = 0;
        /**
         * The name starts with a lowercase letter, unlike the other prefixes. It still pairs only
         * with the userNick array below and is a separate prefix from UserNickView.
         */
        public static int userNick_user_nick_text_size = 0;
        /**
         * This array is in ascending order, and the AppToolBar_* indexes are positions in it. For
         * example, AppToolBar_titleColor = 25 selects 2130970373, and AppToolBar_titleSize = 27
         * selects 2130970383.
         */
        public static int[] AppToolBar = new int[]{2130968691, 2130969310, 2130969311, 2130969312, 2130969313, 2130969401, 2130969441, 2130969442, 2130969443, 2130969444, 2130969445, 2130969557, 2130969558, 2130969568, 2130969569, 2130969570, 2130969571, 2130969858, 2130969860, 2130969861, 2130969862, 2130969863, 2130969924, 2130969925, 2130970370, 2130970373, 2130970375, 2130970383, 2130970428, 2130970429};
        public static int[] BmDefaultPointRed = new int[]{2130969410, 2130969789, 2130969790, 2130969791};
        public static int[] BmJannaRegular = new int[]{2130968712};
        public static int[] BmTextView = new int[]{2130968711};
        public static int[] Bm_LT_BOLD = new int[]{2130968713};
        public static int[] CQTitle = new int[]{2130969081, 2130969082, 2130969083, 2130969084, 2130969085, 2130969086, 2130969087, 2130969088};
        public static int[] CircleIndicator = new int[]{2130968880, 2130968881, 2130968882, 2130968883, 2130968884};
        /**
         * Some attribute IDs are shared with AppToolBar but sit at different positions. 2130970373
         * is index 6 here (CommonTitleBar_titleColor) but index 25 in AppToolBar. An index must
         * therefore never be used against another styleable's array, even when the attribute names
         * match.
         */
        public static int[] CommonTitleBar = new int[]{2130969339, 2130969556, 2130969760, 2130969855, 2130969857, 2130969859, 2130970373, 2130970383, 2130970384};
        public static int[] CustomShapeView = new int[]{2130969067, 2130969937, 2130969939};
        public static int[] DefaultEmpty = new int[]{2130969168, 2130969169, 2130969170, 2130969171, 2130969172, 2130969173};
        public static int[] FixHeightTextView = new int[]{2130969238, 2130969239, 2130969240};
        public static int[] GradientTextView = new int[]{2130969300, 2130969301, 2130970074, 2130970075, 2130970076};
        public static int[] LevelView = new int[]{2130968625, 2130968626, 2130968797, 2130968798, 2130970500, 2130970501};
        public static int[] POnLineAnimateView = new int[]{2130968660, 2130968661};
        public static int[] PStrokeGradientTextView = new int[]{2130969778, 2130969779, 2130969826, 2130969827};
        /**
         * PTextView has 21 entries, matching the indexes PTextView_imgBottomEdSrc = 0 through
         * PTextView_imgTopWidth = 20. For each side, the indexes follow the alphabetical order of
         * the attribute names, not top, left, right, bottom.
         */
        public static int[] PTextView = new int[]{2130969362, 2130969363, 2130969364, 2130969365, 2130969366, 2130969367, 2130969368, 2130969369, 2130969370, 2130969371, 2130969372, 2130969373, 2130969374, 2130969375, 2130969376, 2130969377, 2130969378, 2130969379, 2130969380, 2130969381, 2130969382};
        public static int[] SearchEditView = new int[]{2130969901, 2130969902, 2130969903};
        public static int[] StatusLayout = new int[]{2130970067};
        /**
         * This one-element array pairs with UserNickView_android_textAppearance = 0. It is the
         * only array here whose entry lies outside the 2130968xxx to 2130970xxx range used by
         * every other styleable array.
         */
        public static int[] UserNickView = new int[]{16842804};
        public static int[] userNick = new int[]{2130970461};

        /**
         * The private constructor leaves styleable usable only through its static members.
         */
        private styleable() {}
    }

    /**
     * These IDs belong to XML resources and follow the same rule as the other holders: they are
     * referenced by field name, never computed.
     */
    public static final class xml {
        public static int file_paths = 2132148229;
        public static int network_security_config = 2132148231;
        public static int provider_paths = 2132148232;

        /**
         * The private constructor keeps this class as a namespace only, like the other holders in
         * this file.
         */
        private xml() {}
    }
}
