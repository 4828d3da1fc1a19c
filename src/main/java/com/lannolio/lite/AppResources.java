/*
 * Holds integer resource identifiers grouped by resource kind in nested classes, with each field
 * named after the resource it identifies. The kinds are drawable, layout, view id, color, mipmap,
 * string, style, xml and bool. None of the classes has behaviour or instance state; every member
 * is a static int read through its nested class, as in AppResources.layout.activity_main. Because
 * every value is a plain int, the compiler does not stop a value of one kind from being passed
 * where another kind is expected, so the nested class named in each reference is all that keeps
 * kinds apart.
 */
package com.lannolio.lite;

/**
 * It is final and has a private constructor, so it serves only as a namespace for the nested
 * classes and can be neither extended nor instantiated.
 */
public final class AppResources {

    private AppResources() {}

    /**
     * Drawable identifiers. The ic_main_tab_* names recur in mipmap with different values, for
     * example ic_main_tab_home, which is 2131232143 here and 2131755023 in mipmap. Moving a
     * reference between the two classes changes the identifier even though the field name stays
     * the same.
     */
    public static final class drawable {
        /**
         * These fields are public static but not final, so they are not compile-time constants.
         * They cannot be used as switch case labels, they are read at run time rather than copied
         * into callers, and any code can overwrite them, which would change the value every later
         * reader gets.
         */
        public static int bg_friend_remark_cancel = 2131231068;
        public static int bg_friend_remark_dialog = 2131231069;
        public static int bg_friend_remark_input = 2131231070;
        /**
         * Within each nested class, fields are listed in ASCII order of name, with uppercase
         * before lowercase, and their values rise in that same order. For example,
         * bg_friend_remark_input (2131231070) comes before bg_user_social_card (2131231235).
         * Lookups go by field name, so position does not affect them.
         */
        public static int bg_user_social_card = 2131231235;
        public static int friend_request_switch_thumb = 2131231693;
        public static int friend_request_switch_track = 2131231694;
        public static int ic_friend_request_back = 2131232032;
        /**
         * The tab icons form plain and _pressed pairs for home, me and msg. Game has only
         * ic_main_tab_game and ic_main_tab_home_game, with no _pressed entry, which makes eight
         * ic_main_tab_* names in total.
         */
        public static int ic_main_tab_game = 2131232142;
        public static int ic_main_tab_home = 2131232143;
        public static int ic_main_tab_home_game = 2131232144;
        public static int ic_main_tab_home_pressed = 2131232145;
        public static int ic_main_tab_me = 2131232146;
        public static int ic_main_tab_me_pressed = 2131232147;
        public static int ic_main_tab_msg = 2131232148;
        public static int ic_main_tab_msg_pressed = 2131232149;
        public static int ic_message_friend_request = 2131232175;
        public static int ic_request_friend_notite = 2131232337;
        public static int img_splash_logo_2 = 2131232737;
        public static int layer_splash_bg = 2131232749;
        public static int shape_friend_request_agree = 2131233351;
        public static int shape_receiver_bubble = 2131233381;
        public static int shape_send_bubble = 2131233476;
        public static int shape_sf73e50_r28 = 2131233490;
        public static int user_social_switch_thumb = 2131233629;
        public static int user_social_switch_track = 2131233630;
        /**
         * Private, so this nested class, like every other one here, cannot be instantiated, and
         * only its static fields are reachable.
         */
        private drawable() {}
    }

    /**
     * Layout identifiers. The first two use the prefix acitivity_, and the rest use activity_,
     * dialog_, fragment_, item_, list_item_ or view_. A reference must match the field name
     * exactly.
     */
    public static final class layout {
        public static int acitivity_follow_me_list = 2131558428;
        public static int acitivity_friend_request = 2131558429;
        public static int activity_fans_list = 2131558457;
        public static int activity_friend_request_detail = 2131558459;
        public static int activity_im_black_list = 2131558464;
        public static int activity_main = 2131558471;
        public static int activity_message = 2131558474;
        public static int activity_splash = 2131558501;
        public static int activity_user_social_editor = 2131558506;
        public static int activity_visitors_list = 2131558512;
        public static int dialog_friend_remark = 2131558725;
        public static int fragment_message_list = 2131558842;
        public static int fragment_new_main_message = 2131558845;
        public static int item_friend_request = 2131558970;
        public static int item_im_black = 2131558983;
        public static int item_recent_contact = 2131559007;
        public static int list_item_friend = 2131559121;
        public static int view_main_tab_layout = 2131559373;
        public static int view_my_refresh = 2131559383;
        private layout() {}
    }

    /**
     * View identifiers. A name can appear both here and in another class with its own value:
     * clear_all_message is 2131362219 here and 2131952530 in string, and delete_friend is
     * 2131362365 here and 2131952827 in string. Which value a reference gets depends only on the
     * nested class it names.
     */
    public static final class id {
        /**
         * Each of the four tabs has an anim*Icon, img*Icon, tab*Layout and tv* entry, for example
         * animHomeIcon, imgHomeIcon, tabHomeLayout and tvHome.
         */
        public static int animGameIcon = 2131361971;
        public static int animHomeIcon = 2131361972;
        public static int animMeIcon = 2131361973;
        public static int animMessageIcon = 2131361974;
        public static int avatar = 2131362009;
        public static int btnDelete = 2131362094;
        public static int buttonContainer = 2131362118;
        public static int clAddBlackList = 2131362185;
        public static int clMute = 2131362205;
        public static int clRecordScreen = 2131362209;
        public static int clTop = 2131362211;
        public static int clear_all_message = 2131362219;
        public static int container = 2131362276;
        public static int contentScrollView = 2131362282;
        public static int cs_root = 2131362333;
        public static int delete_friend = 2131362365;
        public static int description = 2131362371;
        public static int divider = 2131362394;
        public static int dt_action = 2131362409;
        public static int dt_onlineStatus = 2131362410;
        public static int etRemark = 2131362473;
        public static int flFriendRequest = 2131362600;
        public static int gender = 2131362689;
        public static int imgGameIcon = 2131362862;
        public static int imgHomeIcon = 2131362867;
        public static int imgMeIcon = 2131362870;
        public static int imgMessageIcon = 2131362872;
        /**
         * Camel-case and snake-case forms are separate identifiers, such as ivAvatar (2131362940)
         * and iv_avatar (2131363217), or ivCountry and iv_country, so one form cannot stand in for
         * the other.
         */
        public static int ivAvatar = 2131362940;
        public static int ivBack = 2131362944;
        public static int ivCountry = 2131362979;
        public static int ivNoticeMute = 2131363075;
        public static int ivPinIndicator = 2131363086;
        public static int ivRemarkArrow = 2131363105;
        public static int iv_avatar = 2131363217;
        public static int iv_become_vip = 2131363219;
        public static int iv_country = 2131363225;
        public static int iv_gender = 2131363232;
        public static int layoutEmpty = 2131363308;
        public static int levelView = 2131363390;
        public static int llCountry = 2131363432;
        public static int llEnd = 2131363438;
        public static int llRoot = 2131363494;
        public static int ll_bottom = 2131363526;
        public static int ll_content = 2131363528;
        public static int luckyGiftRewardFloatingView = 2131363580;
        public static int messageUnReadCount = 2131363665;
        public static int message_container = 2131363668;
        public static int name = 2131363783;
        public static int nickname = 2131363812;
        public static int otherToolsSection = 2131363893;
        public static int remarkRow = 2131364060;
        public static int remarkSection = 2131364061;
        public static int report = 2131364084;
        public static int rootView = 2131364145;
        public static int rvList = 2131364174;
        public static int settingCard = 2131364280;
        public static int settingSection = 2131364281;
        public static int smartRefreshLayout = 2131364314;
        public static int srLayout = 2131364344;
        public static int status = 2131364372;
        public static int sv_image = 2131364398;
        public static int swRecordScreen = 2131364418;
        public static int sw_add_blacklist = 2131364419;
        public static int sw_mute = 2131364420;
        public static int sw_stick_on_top = 2131364421;
        public static int tabGameLayout = 2131364434;
        public static int tabHomeLayout = 2131364435;
        public static int tabLayout = 2131364436;
        public static int tabMeLayout = 2131364437;
        public static int tabMessageLayout = 2131364438;
        public static int textView3 = 2131364507;
        public static int tvAgree = 2131364640;
        public static int tvCancel = 2131364684;
        public static int tvCheck = 2131364697;
        public static int tvConfirm = 2131364711;
        public static int tvCountry = 2131364718;
        public static int tvFriendRequestUnread = 2131364773;
        public static int tvGame = 2131364774;
        public static int tvHome = 2131364803;
        public static int tvLastMessage = 2131364825;
        public static int tvMe = 2131364840;
        public static int tvMessage = 2131364850;
        public static int tvName = 2131364866;
        public static int tvReject = 2131364922;
        public static int tvRemarkValue = 2131364928;
        public static int tvTime = 2131364989;
        public static int tvTimestamp = 2131364990;
        public static int tvTitle = 2131365001;
        public static int tv_id = 2131365101;
        public static int tv_social_settings = 2131365151;
        public static int tv_space_story = 2131365152;
        /**
         * tvTitle, tv_title, vgTitle and vg_title also each have their own value, for example
         * vgTitle at 2131365276 and vg_title at 2131365278.
         */
        public static int tv_title = 2131365164;
        public static int tv_user_name = 2131365179;
        public static int tv_vip_tip1 = 2131365181;
        public static int user_name = 2131365231;
        public static int vgTitle = 2131365276;
        public static int vg_black_list = 2131365277;
        public static int vg_title = 2131365278;
        public static int viewPager = 2131365307;
        public static int viewVisitorBlurMask = 2131365314;
        public static int viewVisitorBlurMask2 = 2131365315;
        public static int vp_home = 2131365365;
        private id() {}
    }

    /**
     * Color identifiers. The six friend_request_* entries sit at consecutive values from
     * 2131100841 to 2131100846.
     */
    public static final class color {
        public static int black = 2131099733;
        public static int chat_message_self_bubble = 2131099843;
        public static int friend_request_action_text = 2131100841;
        public static int friend_request_detail_background = 2131100842;
        public static int friend_request_detail_body_text = 2131100843;
        public static int friend_request_detail_hint_text = 2131100844;
        public static int friend_request_detail_switch_track = 2131100845;
        public static int friend_request_status_text = 2131100846;
        public static int purple_200 = 2131101611;
        public static int purple_500 = 2131101612;
        public static int purple_700 = 2131101613;
        public static int teal_200 = 2131101669;
        public static int teal_700 = 2131101670;
        public static int white = 2131101755;
        private color() {}
    }

    /**
     * Mipmap identifiers. The eight ic_main_tab_* names repeat those in drawable but have separate
     * values; for example, ic_main_tab_msg is 2131755028 here and 2131232148 in drawable.
     */
    public static final class mipmap {
        public static int ic_main_tab_game = 2131755022;
        public static int ic_main_tab_home = 2131755023;
        public static int ic_main_tab_home_game = 2131755024;
        public static int ic_main_tab_home_pressed = 2131755025;
        public static int ic_main_tab_me = 2131755026;
        public static int ic_main_tab_me_pressed = 2131755027;
        public static int ic_main_tab_msg = 2131755028;
        public static int ic_main_tab_msg_pressed = 2131755029;
        public static int icon_visitor_avatar_blur = 2131755099;
        public static int icon_visitor_content_blur = 2131755100;
        private mipmap() {}
    }

    /**
     * String identifiers. Alongside the UI text entries are fields named after Google services and
     * Firebase Crashlytics settings: com_google_firebase_crashlytics_*, gcm_defaultSenderId,
     * google_*, project_id and default_web_client_id.
     */
    public static final class string {
        public static int add_to_starred_friends = 2131952094;
        public static int clean_all_message_label = 2131952528;
        public static int clear_all_message = 2131952530;
        public static int com_google_firebase_crashlytics_mapping_file_id = 2131952558;
        public static int com_google_firebase_crashlytics_version_control_info = 2131952559;
        public static int contact = 2131952616;
        public static int declined = 2131952819;
        public static int default_web_client_id = 2131952822;
        public static int delete_friend = 2131952827;
        public static int family = 2131953049;
        /**
         * friend_remark_input_hint, friend_remark_title and friend_remark_too_long take
         * consecutive values from 2131953225 to 2131953227. They are followed directly by the nine
         * friend_request* entries, from 2131953228 to 2131953236.
         */
        public static int friend_remark_input_hint = 2131953225;
        public static int friend_remark_title = 2131953226;
        public static int friend_remark_too_long = 2131953227;
        public static int friend_request = 2131953228;
        public static int friend_request_agree = 2131953229;
        public static int friend_request_agreed = 2131953230;
        public static int friend_request_black_list = 2131953231;
        public static int friend_request_input_hint = 2131953232;
        public static int friend_request_refused = 2131953233;
        public static int friend_request_social_settings = 2131953234;
        public static int friend_request_space_story = 2131953235;
        public static int friend_request_timeout = 2131953236;
        public static int gcm_defaultSenderId = 2131953284;
        public static int google_api_key = 2131953404;
        public static int google_app_id = 2131953405;
        public static int google_crash_reporting_api_key = 2131953407;
        public static int google_storage_bucket = 2131953410;
        public static int like_me = 2131953882;
        public static int main_tab_game = 2131954038;
        public static int message = 2131954149;
        public static int project_id = 2131954649;
        public static int successfully_delete_friend = 2131955756;
        public static int user_set_remark = 2131957070;
        public static int vip_become = 2131957114;
        public static int you_have_agreed = 2131957218;
        public static int you_have_rejected = 2131957224;
        private string() {}
    }

    /**
     * Style identifiers; SplashTheme is the only one declared.
     */
    public static final class style {
        public static int SplashTheme = 2132017637;
        private style() {}
    }

    public static final class xml {
        public static int data_extraction_rules = 2132148228;
        private xml() {}
    }

    /**
     * The field is an int identifier for a boolean resource, not the flag itself, so its value
     * says nothing about whether reporting is on.
     */
    public static final class bool {
        public static int REPORT_FIREBASE_CRASHLYTICS_ENABLED = 2131034112;
        private bool() {}
    }

}
