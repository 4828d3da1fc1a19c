/*
 * Holds integer resource identifiers for the login screens, grouped into nested holder classes by
 * resource kind, so code refers to a resource by field name rather than by raw number. Every field
 * is a public static int that is not final, so its value is not a compile-time constant: it is
 * read at run time where used and can be reassigned by any code. The styleable holder builds an
 * attribute array from the attr fields when the class initializes and pairs it with index
 * constants into that array.
 */
package com.lannolio.lite.login;

/**
 * Resource identifiers used by the login module.
 */
public final class ResourceIds {

    /**
     * The private constructor stops instances from being created outside the class; only the
     * static members of the nested holders are used.
     */
    private ResourceIds() {}

    /**
     * Holds the id of a single array resource.
     */
    public static final class array {
        /**
         * Each holder has a private constructor like this one, so the holders serve only as
         * namespaces for their static fields.
         */
        private array() {}
        public static int snap_connect_scopes = 2130903073;
    }

    /**
     * Custom attribute ids for the verification input. Their values rise by one in declaration
     * order, and styleable.verify_EditText lists them in that same order.
     */
    public static final class attr {
        private attr() {}
        public static int verify_background_normal  = 2130970465;
        public static int verify_background_selected = 2130970466;
        public static int verify_count              = 2130970467;
        public static int verify_height             = 2130970468;
        public static int verify_inputType          = 2130970469;
        public static int verify_margin             = 2130970470;
        public static int verify_password           = 2130970471;
        public static int verify_password_visible_time = 2130970472;
        public static int verify_textColor          = 2130970473;
        public static int verify_textSize           = 2130970474;
        public static int verify_width              = 2130970475;
    }

    /**
     * Drawable ids, listed in ascending numeric order. A name here can match a name in another
     * holder, as icon_login_facebook does in mipmap, but each is a separate field with its own
     * value (2131232677 here, 2131755092 there), so the holder must be named explicitly.
     */
    public static final class drawable {
        private drawable() {}
        public static int bg_eeeeee_corner50                = 2131231051;
        public static int bg_f6f6f6_corner50                = 2131231056;
        public static int bg_full_user_info                 = 2131231071;
        public static int bg_line_rectangle_8               = 2131231114;
        public static int bg_login_method_btn               = 2131231117;
        public static int bg_login_method_error_btn         = 2131231118;
        public static int bg_red_line_rectangle_8           = 2131231167;
        public static int bg_search_country                 = 2131231196;
        public static int bg_verify_code                    = 2131231238;
        public static int checkbox_style_login              = 2131231460;
        public static int ic_arrow_down_caret               = 2131231784;
        public static int ic_close_sms_circle               = 2131231853;
        public static int ic_full_country_right             = 2131232033;
        public static int ic_full_female                    = 2131232034;
        public static int ic_full_male                      = 2131232035;
        public static int ic_login_circle_facebook          = 2131232118;
        public static int ic_login_circle_google            = 2131232119;
        public static int ic_login_circle_hawa              = 2131232120;
        public static int ic_login_circle_quick             = 2131232121;
        public static int ic_login_top_view1                = 2131232125;
        public static int ic_login_whatsapp                 = 2131232126;
        public static int ic_me_enjoy_hawa_app              = 2131232154;
        public static int ic_password_nor                   = 2131232275;
        public static int ic_password_pre                   = 2131232276;
        public static int ic_phone_arror_down               = 2131232287;
        public static int ic_pwd_input_error                = 2131232316;
        public static int ic_pwd_input_normal               = 2131232317;
        public static int ic_pwd_input_success              = 2131232318;
        public static int ic_quick_access                   = 2131232319;
        public static int ic_search_close                   = 2131232439;
        public static int ic_search_country                 = 2131232440;
        public static int icon_login_check                  = 2131232676;
        public static int icon_login_facebook               = 2131232677;
        public static int icon_login_google                 = 2131232678;
        public static int icon_login_logo                   = 2131232680;
        public static int icon_login_other_expend           = 2131232681;
        public static int icon_login_un_check               = 2131232683;
        public static int icon_register_camera              = 2131232696;
        public static int login_back                        = 2131232794;
        public static int photo_add                         = 2131232932;
        public static int s_f6f6f6_r50                      = 2131233017;
        public static int select_btn_bg                     = 2131233020;
        public static int select_main_comfir               = 2131233027;
        public static int select_phone_login_verification   = 2131233028;
        public static int select_pwd_input_left             = 2131233030;
        public static int select_user_info_female_bg        = 2131233034;
        public static int select_user_info_male_bg          = 2131233035;
        public static int selector_bind_phone_number        = 2131233059;
        public static int shap_f6f6f6_cornor_8              = 2131233122;
        public static int shape_country_edit_cursor         = 2131233294;
        public static int shape_edittext_cursor_themecolor  = 2131233315;
        public static int shape_quice_login_hawa_shape      = 2131233378;
        public static int shape_sblack_r80                  = 2131233465;
        public static int shape_sf6f6f6_r18                 = 2131233489;
        public static int shape_swhite_stblack_r80          = 2131233501;
        public static int shape_white_conner_18dp           = 2131233516;
    }

    /**
     * Color ids, listed in ascending numeric order.
     */
    public static final class color {
        private color() {}
        public static int bm_text_error                         = 2131099794;
        public static int color_21D0C7                          = 2131099967;
        public static int read_dot_bg                           = 2131101619;
        public static int selector_colors_full_user_continue    = 2131101637;
        public static int selector_colors_gender                = 2131101638;
        public static int selector_phone_login_verification_color = 2131101644;
        public static int selector_user_info_femela_text_color  = 2131101655;
        public static int selector_user_info_mela_text_color    = 2131101656;
    }

    /**
     * View ids, listed in ascending numeric order. Names that differ only in spelling style are
     * distinct ids: ivBack is 2131362944 and iv_back is 2131363218, and tvTitle is 2131365001 and
     * tv_title is 2131365164, so picking the wrong one refers to a different view.
     */
    public static final class id {
        private id() {}
        public static int back              = 2131362024;
        public static int bg1               = 2131362045;
        public static int bgFemale          = 2131362046;
        public static int bgMale            = 2131362047;
        public static int birthday          = 2131362065;
        public static int btnSubmit         = 2131362101;
        public static int cancel_btn        = 2131362128;
        public static int checkboxPrivacy   = 2131362174;
        public static int circleLoginList   = 2131362179;
        public static int civAvatar         = 2131362182;
        public static int cleanCode         = 2131362217;
        public static int clearText         = 2131362218;
        public static int condition1        = 2131362254;
        public static int condition2        = 2131362255;
        public static int confirm_btn       = 2131362258;
        public static int container         = 2131362276;
        public static int content           = 2131362278;
        public static int editText          = 2131362426;
        public static int etContent         = 2131362465;
        public static int etNickName        = 2131362469;
        public static int etPassword        = 2131362470;
        public static int etPhone           = 2131362471;
        public static int etUserPhone       = 2131362477;
        public static int etVertical        = 2131362478;
        public static int et_code           = 2131362479;
        public static int et_password       = 2131362483;
        public static int et_username       = 2131362487;
        public static int female            = 2131362553;
        public static int fragmentContainer = 2131362661;
        public static int glVerticalCenter  = 2131362701;
        public static int imgCamera         = 2131362855;
        public static int imgFacebook       = 2131362860;
        public static int imgFast           = 2131362861;
        public static int imgGoogle         = 2131362866;
        public static int imgKsaChat        = 2131362868;
        public static int imgPhone          = 2131362873;
        public static int imgSnapChat       = 2131362877;
        public static int imgWhatsApp       = 2131362879;
        public static int input_edit        = 2131362902;
        public static int ivBack            = 2131362944;
        public static int ivClear           = 2131362969;
        public static int ivCountry         = 2131362979;
        public static int ivExpend          = 2131362997;
        public static int ivFlag            = 2131363003;
        public static int ivHide            = 2131363027;
        public static int iv_back           = 2131363218;
        public static int iv_clean_password = 2131363223;
        public static int iv_country_code   = 2131363226;
        public static int iv_is_clean_id    = 2131363238;
        public static int iv_is_show        = 2131363239;
        public static int iv_login_icon     = 2131363241;
        public static int iv_password       = 2131363247;
        public static int iv_username       = 2131363271;
        public static int layChooseCountry  = 2131363287;
        public static int lay_email_verify  = 2131363289;
        public static int layout_account    = 2131363364;
        public static int line1             = 2131363395;
        public static int llBirthday        = 2131363414;
        public static int llCircleLoginLayout = 2131363424;
        public static int llCode            = 2131363428;
        public static int llCountry         = 2131363432;
        public static int llDesc            = 2131363435;
        public static int llGender          = 2131363449;
        public static int llNickname        = 2131363479;
        public static int llPopupMethods    = 2131363485;
        public static int ll_login          = 2131363535;
        public static int loginBtn          = 2131363577;
        public static int loginLastUserList = 2131363578;
        public static int loginLayout       = 2131363579;
        public static int mainLoginStyle    = 2131363603;
        public static int male              = 2131363605;
        public static int passwordLayout    = 2131363924;
        public static int phoneLayout       = 2131363938;
        public static int quickAccess       = 2131364005;
        public static int quickLogin        = 2131364006;
        public static int returnToHome      = 2131364092;
        public static int rivPhoto          = 2131364108;
        public static int root              = 2131364143;
        public static int rootView          = 2131364145;
        public static int rvCountry         = 2131364164;
        public static int rvPhoto           = 2131364180;
        public static int rv_country        = 2131364197;
        public static int searchEditText    = 2131364223;
        public static int searchTextView    = 2131364225;
        public static int sendVerifyBtn     = 2131364269;
        public static int sivAvatar         = 2131364302;
        public static int svgaCenter        = 2131364400;
        public static int tb_password_login = 2131364474;
        public static int text1             = 2131364479;
        public static int tip2              = 2131364558;
        public static int tip_01            = 2131364561;
        public static int title             = 2131364565;
        public static int titleBarBg        = 2131364567;
        public static int titleText         = 2131364572;
        public static int title_bar         = 2131364573;
        public static int tvAreaCode        = 2131364646;
        public static int tvBirthday        = 2131364676;
        public static int tvChangeEnv       = 2131364688;
        public static int tvCode            = 2131364703;
        public static int tvCountry         = 2131364718;
        public static int tvDesc            = 2131364731;
        public static int tvErrorTip        = 2131364751;
        public static int tvGender          = 2131364780;
        public static int tvLastLoginTip    = 2131364824;
        public static int tvName            = 2131364866;
        public static int tvNickname        = 2131364876;
        public static int tvNum             = 2131364879;
        public static int tvNumber          = 2131364880;
        public static int tvPassword        = 2131364893;
        public static int tvPhoneNum        = 2131364897;
        public static int tvTips            = 2131365000;
        public static int tvTitle           = 2131365001;
        public static int tv_confirm        = 2131365070;
        public static int tv_country_code   = 2131365073;
        public static int tv_login          = 2131365104;
        public static int tv_login_method_name = 2131365105;
        public static int tv_login_privacy  = 2131365106;
        public static int tv_login_recommend = 2131365107;
        public static int tv_next           = 2131365115;
        public static int tv_phone_num      = 2131365123;
        public static int tv_reset_code_phone = 2131365130;
        public static int tv_section_title  = 2131365142;
        public static int tv_send           = 2131365145;
        public static int tv_skip_bind      = 2131365150;
        public static int tv_text_num       = 2131365161;
        public static int tv_title          = 2131365164;
        public static int verify_phone      = 2131365271;
        public static int vgPassword        = 2131365274;
        public static int vgPassword2       = 2131365275;
        public static int vgTitle           = 2131365276;
        public static int view1             = 2131365289;
        /**
         * This welcome is the view id 2131365380. It is not the same as string.welcome, which is
         * 2131957173.
         */
        public static int welcome           = 2131365380;
    }

    /**
     * Layout ids for activities, dialogs, fragments, list items and custom views, listed in
     * ascending numeric order.
     */
    public static final class layout {
        private layout() {}
        public static int activity_bind_phone                       = 2131558439;
        public static int activity_country_select                   = 2131558442;
        public static int activity_login                            = 2131558469;
        public static int activity_password_login                   = 2131558478;
        public static int activity_password_setting                 = 2131558479;
        public static int activity_phone_login                      = 2131558480;
        public static int activity_phone_psw                        = 2131558481;
        public static int activity_register_complete_user_info      = 2131558483;
        public static int activity_set_password                     = 2131558499;
        public static int activity_userinfo_edit                    = 2131558507;
        public static int activity_verify_code                      = 2131558508;
        public static int dialog_country_select                     = 2131558715;
        public static int dialog_input_name_layout                  = 2131558739;
        public static int dialog_other_login_methods                = 2131558750;
        public static int dialog_register_edit_name_layout          = 2131558757;
        public static int dialog_seek_official_assistance           = 2131558781;
        public static int fragment_country_list                     = 2131558818;
        public static int fragment_country_select                   = 2131558819;
        public static int fragment_country_select_new               = 2131558820;
        public static int item_country                              = 2131558939;
        public static int item_country_content                      = 2131558940;
        public static int item_country_section                      = 2131558941;
        public static int item_photo_wall                           = 2131559002;
        public static int view_login_edit                           = 2131559368;
        public static int view_login_layout                         = 2131559370;
        public static int view_login_method_icon_long               = 2131559371;
    }

    /**
     * Mipmap ids, kept apart from the drawable ids even where the names overlap.
     */
    public static final class mipmap {
        private mipmap() {}
        public static int icon_login_facebook   = 2131755092;
        public static int icon_login_google     = 2131755093;
        public static int icon_login_phone      = 2131755094;
        public static int icon_login_snap_chat  = 2131755095;
    }

    /**
     * Holds the ids of string resources, not the text itself; the text is looked up through the
     * platform's resource API at run time.
     */
    public static final class string {
        private string() {}
        /**
         * The leading underscore keeps these names legal, because a Java identifier cannot begin
         * with a digit.
         */
        public static int _0_16_digit                           = 2131951975;
        public static int _1_you_can_quickly_log_in_by_using_your_phone_number_password_if_you_forget_your_password_you_can_use_the_verification_code_to_reset_it = 2131951976;
        public static int _2_the_account_is_further_protected_if_your_account_is_lost_or_other_loqin_methods_fail_vou_can_ratrieve_vour_account_by_using_the_sms_verincation_code = 2131951977;
        public static int _99_success_rate                      = 2131951978;
        public static int back_to_setting                       = 2131952200;
        public static int benefits_of_binding_a_mobile_phone    = 2131952240;
        public static int bind_new_number                       = 2131952265;
        public static int binding_successful                    = 2131952270;
        public static int can_t_receive_the_verification_code   = 2131952332;
        public static int enter_and_bind_your_mobile_phone_number = 2131952935;
        public static int enter_the_verification_code           = 2131952949;
        public static int enter_your_phone_number_to_receive_a_verification_code = 2131952951;
        public static int facebook_app_id                       = 2131953043;
        public static int facebook_client_token                 = 2131953044;
        public static int family_create_bind_phone_skip         = 2131953053;
        public static int fb_login_protocol_scheme              = 2131953150;
        public static int hello                                 = 2131953634;
        public static int including_number_and_at_least_1_letter = 2131953726;
        public static int key_logging_in_tip                    = 2131953822;
        public static int make_sure_the_country_code_and_mobile_number_are_correct = 2131954043;
        public static int next_new_word                         = 2131954368;
        public static int other_login_methods                   = 2131954486;
        public static int perfect_enjoy_your_journey            = 2131954509;
        public static int phone_is_empty                        = 2131954517;
        public static int phone_num                             = 2131954518;
        public static int please_enter_a_new_phone_number       = 2131954607;
        public static int please_select_area_code               = 2131954620;
        public static int quick_access                          = 2131954738;
        public static int registraion_full_user_info            = 2131954835;
        public static int repeat_the_same_password              = 2131954875;
        public static int return_to_home                        = 2131954915;
        public static int search                                = 2131955516;
        public static int seek_official_assistance              = 2131955538;
        public static int seek_tip1                             = 2131955539;
        public static int set_password                          = 2131955573;
        public static int sms_code                              = 2131955666;
        public static int sms_sent_successfully                 = 2131955667;
        public static int text_optional                         = 2131956331;
        public static int text_optional_normal                  = 2131956332;
        public static int the_current_device_is_abnormal_and_cannot_register_or_log_in = 2131956656;
        public static int the_gender_cannot_be_changed          = 2131956657;
        public static int this_phone_number_has_been_bound_to_another_account = 2131956670;
        public static int welcome                               = 2131957173;
        public static int what_is_your_gender                   = 2131957184;
        public static int why_can_t_i_receive_the_sms_code      = 2131957191;
        public static int wrong_sms_code                        = 2131957207;
        public static int you_must_first_agree_to_the_privacy_policy_and_terms_of_service = 2131957227;
    }

    /**
     * Holds two style ids.
     */
    public static final class style {
        private style() {}
        public static int DescriptionIcon_Style_01  = 2132017467;
        public static int MyAlertDialogStyle3       = 2132017513;
    }

    /**
     * Holds the attribute array for the verification input together with index constants into it.
     */
    public static final class styleable {
        private styleable() {}

        /**
         * Attribute ids in the order the index constants below refer to. The initializer copies
         * the attr values when the class initializes, so a later reassignment of an attr field
         * does not change this array.
         */
        public static int[] verify_EditText = {
                attr.verify_background_normal,
                attr.verify_background_selected,
                attr.verify_count,
                attr.verify_height,
                attr.verify_inputType,
                attr.verify_margin,
                attr.verify_password,
                attr.verify_password_visible_time,
                attr.verify_textColor,
                attr.verify_textSize,
                attr.verify_width,
        };

        /**
         * Each constant is a position in verify_EditText: index 2 gives attr.verify_count and
         * index 10 gives attr.verify_width. The eleven indices 0 to 10 match the eleven array
         * entries, so adding an attribute needs a new entry and a new index, both kept in the same
         * order.
         */
        public static int verify_EditText_verify_background_normal        = 0;
        public static int verify_EditText_verify_background_selected      = 1;
        public static int verify_EditText_verify_count                    = 2;
        public static int verify_EditText_verify_height                   = 3;
        public static int verify_EditText_verify_inputType                = 4;
        public static int verify_EditText_verify_margin                   = 5;
        public static int verify_EditText_verify_password                 = 6;
        public static int verify_EditText_verify_password_visible_time    = 7;
        public static int verify_EditText_verify_textColor                = 8;
        public static int verify_EditText_verify_textSize                 = 9;
        public static int verify_EditText_verify_width                    = 10;
    }
}
