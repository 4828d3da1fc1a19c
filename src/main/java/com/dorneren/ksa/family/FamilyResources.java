/*
 * Supplies the family module's integer identifiers, split into six nested holder classes (string,
 * id, layout, array, color and drawable) that contain only public static int fields and private
 * constructors. Callers name a value by qualifying the field with its holder, such as
 * FamilyResources.string.cancel, so equal field names in different holders never clash. Each
 * holder is initialized separately the first time one of its fields is read, and it shares no
 * state with the others or with the outer class. Within every holder the values rise down the
 * list. The six holders occupy ranges that do not overlap.
 */
package com.dorneren.ksa.family;

/**
 * 家族模块自有资源常量入口。
 */
public final class FamilyResources {
    /**
     * The private constructor and the final modifier together keep the outer class from being
     * instantiated or extended elsewhere; it is used purely as a namespace for the nested holders.
     */
    private FamilyResources() {
    }

    /**
     * Inside FamilyResources the simple name string means this nested holder, not
     * java.lang.String, because Java names are case-sensitive; code in this file that needs text
     * must write String with a capital S. Its values run from 2131952076 (add) to 2131957226
     * (you_join_another_family) and strictly increase down the list, so no two fields here share a
     * value. Because of that, a value read from this holder identifies exactly one field name.
     */
    public static final class string {
        /**
         * Every field in these holders is static but not final, so it is not a compile-time
         * constant. A caller's compiled code therefore reads the field at run time instead of
         * inlining the number. It also cannot appear as a case label in a switch, which requires
         * constant expressions, so branching on these values needs if/else comparisons. Any code
         * can also assign to the field, and later readers see the new value.
         */
        public static int add = 2131952076;
        /**
         * Neighbouring values are not necessarily consecutive: add is 2131952076 and
         * administrative_privileges is 2131952102, a gap of 26. Code must look a value up by its
         * field name and never derive one identifier by adding an offset to another.
         */
        public static int administrative_privileges = 2131952102;
        public static int all = 2131952118;
        public static int all_contribute = 2131952121;
        /**
         * application_submitted, applied_to_join, apply_to_join and appoint take the four
         * consecutive values 2131952156 through 2131952159. The run of consecutive values is still
         * no licence for arithmetic, because are_you_delete_role right after them jumps to
         * 2131952161.
         */
        public static int application_submitted = 2131952156;
        public static int applied_to_join = 2131952157;
        public static int apply_to_join = 2131952158;
        public static int appoint = 2131952159;
        public static int are_you_delete_role = 2131952161;
        public static int are_you_sure_to_exit = 2131952163;
        public static int are_you_sure_you_want_to_delete_this_photo = 2131952164;
        public static int assign_role = 2131952173;
        public static int bahrain = 2131952202;
        public static int big_rich = 2131952248;
        public static int build_closer_bonds_with_your_friends = 2131952301;
        /**
         * cancel here (2131952334) and id.cancel (2131362126) are different fields with different
         * values, so the holder qualifier decides which one a caller gets.
         */
        public static int cancel = 2131952334;
        public static int clan_settings = 2131952526;
        public static int confirm = 2131952607;
        /**
         * confirm_dissolution, confirm_remove_affect_family_rank and confirm_to_unfollow_s hold
         * 2131952609, 2131952610 and 2131952612. Two near-identical prefixes therefore need not
         * sit next to each other in value.
         */
        public static int confirm_dissolution = 2131952609;
        public static int confirm_remove_affect_family_rank = 2131952610;
        public static int confirm_to_unfollow_s = 2131952612;
        /**
         * The content_* fields form a near-consecutive run from 2131952656 to 2131952662, skipping
         * 2131952660. They pair by suffix with the title_* fields further down (for example
         * content_assign_roles and title_assign_roles), although the two runs are far apart in
         * value.
         */
        public static int content_assign_roles = 2131952656;
        public static int content_inite_free = 2131952657;
        public static int content_member_manage = 2131952658;
        public static int content_name_descript = 2131952659;
        public static int content_review_join = 2131952661;
        public static int content_sisband_family = 2131952662;
        public static int copy_link = 2131952681;
        /**
         * create (2131952706), create_a_family (2131952707) and create_family (2131952710) share a
         * prefix but not a contiguous range. The name create_family also appears in array with the
         * unrelated value 2130903047.
         */
        public static int create = 2131952706;
        public static int create_a_family = 2131952707;
        public static int create_family = 2131952710;
        /**
         * create_family_condition1 to condition3 take the consecutive values 2131952712 to
         * 2131952714. The id holder has condition1 to condition3 with different values, 2131362254
         * to 2131362256, so each suffix number means a separate field in each holder.
         */
        public static int create_family_condition1 = 2131952712;
        public static int create_family_condition2 = 2131952713;
        public static int create_family_condition3 = 2131952714;
        public static int create_family_service_id = 2131952715;
        public static int create_family_tip = 2131952716;
        public static int daily = 2131952788;
        public static int daily_rank = 2131952790;
        public static int delete = 2131952824;
        public static int delete_photo = 2131952832;
        public static int deleted_successfully = 2131952835;
        public static int disband_the_family = 2131952849;
        public static int editor_ship = 2131952886;
        public static int egypt = 2131952903;
        public static int elite_family = 2131952905;
        public static int email = 2131952906;
        public static int enter_id_sure_really_you = 2131952938;
        public static int enter_your_own_id = 2131952950;
        /**
         * The three exchange_gold_error_* fields hold 2131952975, 2131952977 and 2131952978,
         * leaving 2131952976 unused by any field of this holder.
         */
        public static int exchange_gold_error_diamond_less = 2131952975;
        public static int exchange_gold_error_empty_tip = 2131952977;
        public static int exchange_gold_error_is_not_ten_multiple = 2131952978;
        public static int exit_success = 2131952996;
        public static int expired = 2131953035;
        public static int facebook = 2131953042;
        /**
         * The family_* fields form the largest prefix group in this holder, running from family
         * (2131953049) through family_will_lose_all_earned_honor_meadls (2131953129) with several
         * gaps.
         */
        public static int family = 2131953049;
        public static int family_center = 2131953052;
        public static int family_created_tint = 2131953054;
        public static int family_description = 2131953055;
        public static int family_entertainment = 2131953056;
        public static int family_gift_warehouse = 2131953057;
        public static int family_hall = 2131953059;
        /**
         * family_hall (2131953059) and family_hall1 (2131953060) are distinct fields one apart in
         * value. A numeric suffix here is part of the name and says nothing about how the text
         * differs.
         */
        public static int family_hall1 = 2131953060;
        public static int family_id = 2131953061;
        public static int family_invite_5_member = 2131953062;
        public static int family_leader_wanted = 2131953064;
        public static int family_leaderboard = 2131953065;
        /**
         * The family_member_salary_* group takes the eighteen consecutive values 2131953067
         * through 2131953084, from charm_salary to value_level. The names sort alphabetically
         * inside the group, so adding a field to the group by hand would need a value that keeps
         * the holder's rising order.
         */
        public static int family_member_salary_charm_salary = 2131953067;
        public static int family_member_salary_charm_value = 2131953068;
        public static int family_member_salary_commission = 2131953069;
        public static int family_member_salary_diamond = 2131953070;
        public static int family_member_salary_diamond_salary = 2131953071;
        public static int family_member_salary_duration_days = 2131953072;
        public static int family_member_salary_duration_task = 2131953073;
        public static int family_member_salary_empty = 2131953074;
        public static int family_member_salary_no_month = 2131953075;
        public static int family_member_salary_remaining_salary = 2131953076;
        public static int family_member_salary_search_description = 2131953077;
        public static int family_member_salary_search_hint = 2131953078;
        public static int family_member_salary_title = 2131953079;
        public static int family_member_salary_total_compensation = 2131953080;
        public static int family_member_salary_uid = 2131953081;
        public static int family_member_salary_unavailable = 2131953082;
        public static int family_member_salary_user_id = 2131953083;
        public static int family_member_salary_value_level = 2131953084;
        /**
         * family_members (2131953085) follows the salary group directly. Because the underscore in
         * family_member_ sorts before the letter s, every family_member_salary_* field precedes
         * it.
         */
        public static int family_members = 2131953085;
        public static int family_name = 2131953086;
        public static int family_plaza = 2131953087;
        public static int family_ranking = 2131953094;
        /**
         * The family_revenue_exchange_* fields take the seven consecutive values 2131953095
         * through 2131953101. The drawable holder has its own family_revenue_exchange_* group with
         * unrelated values starting at 2131231670.
         */
        public static int family_revenue_exchange_amount_hint = 2131953095;
        public static int family_revenue_exchange_amount_title = 2131953096;
        public static int family_revenue_exchange_balance = 2131953097;
        public static int family_revenue_exchange_confirm = 2131953098;
        public static int family_revenue_exchange_success = 2131953099;
        public static int family_revenue_exchange_tips = 2131953100;
        public static int family_revenue_exchange_usd_balance = 2131953101;
        /**
         * family_revice_refused keeps its spelling as written, and callers must use that exact
         * name. Its value 2131953102 follows the exchange group directly.
         */
        public static int family_revice_refused = 2131953102;
        public static int family_rooms = 2131953110;
        public static int family_will_lose_all_earned_honor_meadls = 2131953129;
        /**
         * film_desc_hint1 to film_desc_hint4 take the four consecutive values 2131953163 to
         * 2131953166. A loop that builds these from a base plus an index would rely on that
         * adjacency, which nothing in the holder guarantees.
         */
        public static int film_desc_hint1 = 2131953163;
        public static int film_desc_hint2 = 2131953164;
        public static int film_desc_hint3 = 2131953165;
        public static int film_desc_hint4 = 2131953166;
        public static int from_other_app = 2131953238;
        public static int gold_coin = 2131953386;
        public static int got_it = 2131953411;
        public static int has_expired = 2131953594;
        /**
         * Field names can be long because they are ordinary Java identifiers; the length of a name
         * has no effect on its value.
         */
        public static int hi_my_friend_welcome_to_1_come_and_play_with_me_at_2 = 2131953639;
        public static int home = 2131953659;
        public static int how_to_become_a_luxury_family = 2131953694;
        public static int i_have_already_served_as_the_patriarch_on_other_platforms = 2131953698;
        public static int invite = 2131953754;
        public static int invite_to_join = 2131953789;
        public static int invited = 2131953792;
        public static int iran = 2131953796;
        public static int iraq = 2131953797;
        /**
         * join through join_conditions take the five consecutive values 2131953802 to 2131953806.
         * The three join_by_*_invitation_only fields sit inside that run in alphabetical order.
         */
        public static int join = 2131953802;
        public static int join_by_admin_leader_invitation_only = 2131953803;
        public static int join_by_leader_invitation_only = 2131953804;
        public static int join_by_member_invitation_only = 2131953805;
        public static int join_conditions = 2131953806;
        public static int jordan = 2131953819;
        public static int kuwait = 2131953832;
        public static int leader = 2131953837;
        public static int leave_family = 2131953840;
        public static int lebanon = 2131953841;
        public static int level = 2131953846;
        public static int lost_family_leader_position = 2131953954;
        /**
         * lv_s, no_s, online_s and confirm_to_unfollow_s all end in _s. That suffix is only part
         * of each name here; nothing in this holder treats it specially.
         */
        public static int lv_s = 2131954020;
        public static int manager = 2131954051;
        public static int member_is_working_is_changed = 2131954142;
        public static int members = 2131954145;
        public static int members_playing = 2131954146;
        public static int memorial_album = 2131954147;
        public static int monthly = 2131954191;
        public static int monthly_rank = 2131954193;
        public static int morocco = 2131954201;
        public static int my_family = 2131954325;
        public static int name = 2131954343;
        public static int newly_created = 2131954365;
        public static int no_s = 2131954411;
        public static int officially_verified_pro_family = 2131954450;
        public static int oman = 2131954451;
        public static int online_s = 2131954461;
        public static int only_for_administrator_contact = 2131954469;
        public static int open_to_all_applicants = 2131954475;
        public static int operation_successful = 2131954481;
        public static int other_materials_picture = 2131954487;
        public static int palestine = 2131954496;
        /**
         * permissoin_deniend_remove_manager keeps its spelling as written, and references must
         * match it exactly.
         */
        public static int permissoin_deniend_remove_manager = 2131954513;
        public static int photo_published = 2131954528;
        public static int please_enter_family_id_or_name = 2131954609;
        public static int publication_failed = 2131954728;
        public static int publish = 2131954729;
        public static int qatar = 2131954736;
        public static int rank = 2131954750;
        public static int recommend = 2131954779;
        public static int region = 2131954833;
        public static int regular_family = 2131954837;
        public static int remove = 2131954861;
        public static int removed_from_rankings_pending_reward_will_cancel = 2131954873;
        public static int required = 2131954904;
        public static int requirements_not_met = 2131954905;
        public static int result = 2131954914;
        public static int review_free_invitation = 2131954916;
        public static int review_with_24_hours = 2131954917;
        public static int role = 2131954933;
        public static int role_name = 2131954934;
        /**
         * The gap from role_name (2131954934) to saudi_arabia (2131955496) is 562. The values are
         * assigned sparsely, so a value's position tells nothing about how many other fields
         * exist.
         */
        public static int saudi_arabia = 2131955496;
        public static int save = 2131955498;
        public static int search_family = 2131955520;
        public static int share_family = 2131955603;
        public static int successfully_appointed = 2131955755;
        public static int successfully_published = 2131955757;
        public static int syria = 2131955796;
        /**
         * Another large gap separates syria (2131955796) and
         * there_is_no_introduction_about_the_family_yet (2131956662), a difference of 866.
         */
        public static int there_is_no_introduction_about_the_family_yet = 2131956662;
        public static int think_again = 2131956664;
        public static int this_family_has_expired = 2131956665;
        public static int this_week = 2131956672;
        public static int time_left_1s_day_2s = 2131956678;
        public static int title = 2131956777;
        public static int title_assign_roles = 2131956779;
        public static int title_inite_free = 2131956780;
        public static int title_member_manage = 2131956781;
        public static int title_member_salary = 2131956782;
        public static int title_name_descript = 2131956783;
        public static int title_review_join = 2131956789;
        public static int title_sisband_family = 2131956791;
        public static int turkey = 2131956845;
        public static int type_what_you_want_to_say = 2131956880;
        public static int united_arab_emirates = 2131956904;
        public static int up_to_200_members_per_family = 2131956991;
        public static int upload_your_profile_picture = 2131957005;
        public static int users_who_have_recharged_over_3000_since_registration = 2131957083;
        public static int verification_status = 2131957091;
        public static int view_more = 2131957103;
        public static int visit_r = 2131957137;
        public static int voice_room = 2131957141;
        public static int weekly = 2131957170;
        public static int weekly_rank = 2131957171;
        /**
         * what_is_family and what_is_family_tip3 to tip6 take the five consecutive values
         * 2131957179 through 2131957183. The tip numbering in this holder begins at 3.
         */
        public static int what_is_family = 2131957179;
        public static int what_is_family_tip3 = 2131957180;
        public static int what_is_family_tip4 = 2131957181;
        public static int what_is_family_tip5 = 2131957182;
        public static int what_is_family_tip6 = 2131957183;
        /**
         * whatsApp (2131957185) and whatsapp (2131957187) are two separate fields because Java
         * distinguishes case. The upper-case A sorts before the lower-case a, which puts whatsApp
         * first. The id holder has only whatsApp, with its own value 2131365382.
         */
        public static int whatsApp = 2131957185;
        public static int whatsapp = 2131957187;
        public static int yemen = 2131957210;
        public static int you_cannot_join_this_family = 2131957215;
        public static int you_haven_t_joined_any_family = 2131957225;
        public static int you_join_another_family = 2131957226;

        /**
         * The private constructor stops instances of this holder from being created outside
         * FamilyResources. Its fields are only ever read statically.
         */
        private string() {
        }
    }

    /**
     * The id holder's values run from 2131361852 to 2131365384 and strictly increase down the
     * list, so no two fields here share a value. Names sort by character code: a name that
     * continues with an underscore, such as bg_big_pic, comes after one that continues with an
     * upper-case letter, such as bgRankList.
     */
    public static final class id {
        public static int a1 = 2131361852;
        public static int a11 = 2131361853;
        public static int a11111 = 2131361854;
        public static int a2 = 2131361855;
        public static int a3 = 2131361856;
        public static int a33 = 2131361857;
        public static int a333 = 2131361858;
        public static int a33333 = 2131361859;
        public static int a4 = 2131361860;
        public static int a44 = 2131361861;
        public static int a4444 = 2131361862;
        public static int a44444 = 2131361863;
        public static int aa1 = 2131361864;
        public static int aa3 = 2131361865;
        public static int aa4 = 2131361866;
        /**
         * addFamilyPhoto (2131361931) and addPosition (2131361933) are two apart. As in every
         * holder, the values are independent and must be read by name.
         */
        public static int addFamilyPhoto = 2131361931;
        public static int addPosition = 2131361933;
        /**
         * adminManagerInvite, administrativePrivileges and adminsRecyclerView hold the consecutive
         * values 2131361949 to 2131361951. The string holder has administrative_privileges in
         * snake case with the unrelated value 2131952102.
         */
        public static int adminManagerInvite = 2131361949;
        public static int administrativePrivileges = 2131361950;
        public static int adminsRecyclerView = 2131361951;
        public static int ae1 = 2131361952;
        public static int ae3 = 2131361953;
        public static int ae4 = 2131361954;
        public static int ah1 = 2131361958;
        public static int ah3 = 2131361959;
        public static int ah4 = 2131361960;
        public static int allSelect = 2131361964;
        public static int appBarLayout = 2131361980;
        public static int appoint = 2131361982;
        public static int aq1 = 2131361983;
        public static int aq3 = 2131361984;
        public static int aq4 = 2131361985;
        public static int ar1 = 2131361986;
        public static int ar3 = 2131361987;
        public static int ar4 = 2131361988;
        public static int at1 = 2131361995;
        public static int av3 = 2131362006;
        public static int av4 = 2131362007;
        /**
         * avatar through avatar4 take the five consecutive values 2131362009 to 2131362013, and
         * avatarCover follows at 2131362014. Here the unsuffixed name comes first and the numbered
         * ones follow in order.
         */
        public static int avatar = 2131362009;
        public static int avatar1 = 2131362010;
        public static int avatar2 = 2131362011;
        public static int avatar3 = 2131362012;
        public static int avatar4 = 2131362013;
        public static int avatarCover = 2131362014;
        public static int aw1 = 2131362018;
        public static int aw3 = 2131362019;
        public static int aw4 = 2131362020;
        public static int ax1 = 2131362021;
        public static int ax3 = 2131362022;
        public static int ax4 = 2131362023;
        public static int back = 2131362024;
        public static int backTopGroud = 2131362025;
        public static int background = 2131362029;
        public static int bannerViewPager = 2131362035;
        public static int bgRankList = 2131362051;
        public static int bg_big_pic = 2131362056;
        public static int bg_top_bg = 2131362058;
        public static int bigRichQuestion = 2131362061;
        public static int bottomView = 2131362074;
        public static int btnExchangeGoldConfirm = 2131362096;
        /**
         * id.cancel and string.cancel share a simple name only. The holder qualifier picks the
         * field, and mixing them up compiles silently because both are int.
         */
        public static int cancel = 2131362126;
        public static int clBottom = 2131362188;
        public static int clConversation = 2131362190;
        public static int clFamilyDetail = 2131362193;
        public static int clFamilyGiftEntry = 2131362195;
        public static int clFamilyLevel = 2131362196;
        public static int clJoinConditions = 2131362201;
        public static int clManagementCenter = 2131362203;
        public static int clRegion = 2131362210;
        public static int clView = 2131362212;
        public static int close = 2131362226;
        public static int collapsingToolbar = 2131362232;
        /**
         * condition1 to condition3 take the consecutive values 2131362254 to 2131362256. These are
         * separate fields from string.create_family_condition1 to condition3 and have no numeric
         * relation to them.
         */
        public static int condition1 = 2131362254;
        public static int condition2 = 2131362255;
        public static int condition3 = 2131362256;
        public static int consumeMoney = 2131362263;
        public static int container = 2131362276;
        public static int copy = 2131362317;
        public static int dayGrid = 2131362355;
        public static int deletePhoto = 2131362361;
        public static int delete_button = 2131362363;
        public static int divider = 2131362394;
        public static int edEmail = 2131362421;
        public static int edWhatsApp = 2131362422;
        public static int edWhereFormApp = 2131362423;
        public static int editorTextSize = 2131362436;
        public static int email = 2131362440;
        public static int emptyFamily = 2131362446;
        public static int emptyView = 2131362452;
        public static int etExchangeGoldAmount = 2131362468;
        public static int etSearch = 2131362475;
        public static int facebook = 2131362533;
        /**
         * The family* fields from familyAdminTitle (2131362536) to familyRoom (2131362550) sit in
         * one dense block with only a few skipped values. familyName and familyName1 are adjacent
         * but separate fields.
         */
        public static int familyAdminTitle = 2131362536;
        public static int familyAvatarView = 2131362538;
        public static int familyConversation = 2131362540;
        public static int familyConversationName = 2131362541;
        public static int familyGroup = 2131362542;
        public static int familyId = 2131362544;
        public static int familyLevelView = 2131362545;
        public static int familyName = 2131362546;
        public static int familyName1 = 2131362547;
        public static int familyPhotos = 2131362548;
        public static int familyPosition = 2131362549;
        public static int familyRoom = 2131362550;
        public static int flAvatar = 2131362589;
        public static int flFilter = 2131362599;
        public static int follow = 2131362639;
        public static int gender = 2131362689;
        public static int go = 2131362703;
        public static int groupChat = 2131362715;
        public static int groupChatNumber = 2131362716;
        public static int hsvGiftTabs = 2131362799;
        public static int icCloseStatus = 2131362801;
        public static int icInviteStatus = 2131362805;
        public static int icPassStatus = 2131362807;
        public static int icQuestion = 2131362808;
        public static int ic_shape_lock = 2131362810;
        public static int imageBg = 2131362832;
        public static int img = 2131362851;
        public static int imgRefresh = 2131362876;
        public static int inRoomType = 2131362888;
        public static int invite5UserToKeep = 2131362912;
        public static int invite_limit = 2131362913;
        public static int isExpired = 2131362916;
        public static int itemRootView = 2131362923;
        public static int ivAvatar = 2131362940;
        public static int ivBack = 2131362944;
        public static int ivCloseIntroduction = 2131362974;
        public static int ivCountry = 2131362979;
        public static int ivEditor = 2131362993;
        public static int ivEmpty = 2131362994;
        public static int ivFamilyGiftEntryIcon = 2131363001;
        public static int ivGiftIcon = 2131363019;
        public static int ivIcon = 2131363029;
        public static int ivLuxuryTip = 2131363050;
        public static int ivMore = 2131363064;
        public static int ivMyFamilyAvatar = 2131363066;
        public static int ivMyFamilyAvatarEmpty = 2131363067;
        public static int ivMyFamilyBg = 2131363068;
        public static int ivNextMonth = 2131363073;
        public static int ivPreviousMonth = 2131363088;
        /**
         * ivRankFamilyAvatar1 to ivRankFamilyAvatar3 take 2131363098 to 2131363100, and ivRankTop
         * and ivRankWealthyBg continue the run to 2131363102.
         */
        public static int ivRankFamilyAvatar1 = 2131363098;
        public static int ivRankFamilyAvatar2 = 2131363099;
        public static int ivRankFamilyAvatar3 = 2131363100;
        public static int ivRankTop = 2131363101;
        public static int ivRankWealthyBg = 2131363102;
        public static int ivRemove = 2131363106;
        public static int ivSearch = 2131363136;
        public static int ivTabBg = 2131363163;
        /**
         * iv_gender mixes snake case with the surrounding camel-case names. Because underscore
         * sorts after upper-case letters, it lands after ivTabBg at 2131363232 rather than near
         * ivGiftIcon.
         */
        public static int iv_gender = 2131363232;
        public static int keySkeletonRoot = 2131363282;
        public static int layoutEmpty = 2131363308;
        public static int leaveFamily = 2131363382;
        public static int line = 2131363394;
        public static int linearLayout = 2131363402;
        public static int linearLayout2 = 2131363403;
        public static int llBecomeLuxury = 2131363413;
        public static int llBottomTempFamily = 2131363419;
        public static int llCloseIntroduction = 2131363427;
        public static int llCountry = 2131363432;
        public static int llCreatedFamilyTips = 2131363433;
        public static int llEditDescription = 2131363436;
        public static int llEmpty = 2131363437;
        public static int llExitThisFamily = 2131363439;
        public static int llIdCopy = 2131363458;
        public static int llJoin = 2131363462;
        public static int llLuxuryFamily = 2131363469;
        public static int llMemberNumber = 2131363472;
        public static int llMetrics = 2131363474;
        public static int llOption = 2131363481;
        public static int llTabs = 2131363505;
        public static int llTopFamilyName = 2131363511;
        /**
         * ll_base_rule and ll_diamond_rev also use snake case and sort after llTopFamilyName for
         * the same underscore rule. Their values are 2131363525 and 2131363531.
         */
        public static int ll_base_rule = 2131363525;
        public static int ll_diamond_rev = 2131363531;
        public static int lltvFamilyNameBg = 2131363553;
        public static int llyBottomView = 2131363554;
        public static int luxuriousFamily = 2131363582;
        public static int manageContent1 = 2131363606;
        public static int manageTitle1 = 2131363607;
        public static int meLayoutView = 2131363639;
        public static int medal = 2131363642;
        public static int medalRecycle = 2131363644;
        public static int mediaAnimView = 2131363647;
        /**
         * memberNumber, memberPlayInRoomRecyclerView, memberPlayTitle and memberSize take the four
         * consecutive values 2131363650 to 2131363653.
         */
        public static int memberNumber = 2131363650;
        public static int memberPlayInRoomRecyclerView = 2131363651;
        public static int memberPlayTitle = 2131363652;
        public static int memberSize = 2131363653;
        public static int more = 2131363704;
        public static int moreBtn = 2131363705;
        public static int myFamilyAvatarView = 2131363777;
        public static int name = 2131363783;
        public static int next = 2131363808;
        public static int nsvContent = 2131363833;
        public static int number = 2131363839;
        public static int online = 2131363864;
        public static int otherPic = 2131363892;
        public static int pbLevel = 2131363930;
        public static int photo = 2131363939;
        public static int pop_dialog_text = 2131363955;
        public static int positionName = 2131363965;
        public static int progressBasicRevenue = 2131363975;
        public static int progressDiamondRevenue = 2131363977;
        public static int rankFamilyBanner = 2131364016;
        public static int rcManagerCenter = 2131364025;
        public static int recycler = 2131364044;
        public static int recyclerShimmerLayout = 2131364045;
        /**
         * recycler, recyclerShimmerLayout and recyclerView take the consecutive values 2131364044
         * to 2131364046. refreshLayout follows three later at 2131364049.
         */
        public static int recyclerView = 2131364046;
        public static int refreshLayout = 2131364049;
        public static int region = 2131364053;
        public static int regionText = 2131364054;
        public static int removeUserRole = 2131364065;
        public static int report = 2131364084;
        public static int rightButton = 2131364098;
        public static int rightImageLevel = 2131364100;
        public static int rlRootView = 2131364116;
        public static int roomImgView = 2131364134;
        public static int roomNumber = 2131364135;
        public static int rootPic = 2131364144;
        public static int rootView = 2131364145;
        /**
         * The rv* fields from rvAppointed to rvUserList span 2131364160 to 2131364191 with many
         * gaps. The common prefix does not mean a common value block.
         */
        public static int rvAppointed = 2131364160;
        public static int rvBigRich = 2131364161;
        public static int rvFamilyListBottom = 2131364168;
        public static int rvGiftList = 2131364172;
        public static int rvList = 2131364174;
        public static int rvMember = 2131364176;
        public static int rvMemberList = 2131364177;
        public static int rvPosition = 2131364181;
        public static int rvSalary = 2131364186;
        public static int rvSearch = 2131364187;
        public static int rvUserList = 2131364191;
        public static int searchFamily = 2131364224;
        public static int searchView = 2131364226;
        public static int share = 2131364284;
        public static int shareFamily = 2131364285;
        public static int shimmerLayout = 2131364290;
        public static int shimmerLayoutMe = 2131364291;
        public static int skeletonLayout = 2131364304;
        public static int srLayout = 2131364344;
        public static int svgaFooter = 2131364403;
        public static int t1 = 2131364424;
        public static int t11 = 2131364425;
        public static int t111 = 2131364426;
        public static int t11111 = 2131364427;
        public static int t2 = 2131364428;
        public static int t22 = 2131364429;
        public static int t222 = 2131364430;
        public static int t22222 = 2131364431;
        public static int ta1 = 2131364432;
        public static int ta2 = 2131364433;
        /**
         * tabLayout (2131364436) and table (2131364452) differ by 16 even though they are
         * alphabetically adjacent.
         */
        public static int tabLayout = 2131364436;
        public static int table = 2131364452;
        public static int tbDateLab = 2131364472;
        public static int te1 = 2131364475;
        public static int te2 = 2131364476;
        public static int text1 = 2131364479;
        public static int text2 = 2131364480;
        public static int th1 = 2131364539;
        public static int th2 = 2131364540;
        public static int title = 2131364565;
        public static int titleBar = 2131364566;
        public static int titleInput = 2131364569;
        public static int toNextLevel = 2131364588;
        public static int topBg = 2131364601;
        /**
         * topFamilyAvatarView to topIcon take the six consecutive values 2131364601 to 2131364606,
         * starting with topBg.
         */
        public static int topFamilyAvatarView = 2131364602;
        public static int topFamilyLevel = 2131364603;
        public static int topFamilyName = 2131364604;
        public static int topFamilyNumber = 2131364605;
        public static int topIcon = 2131364606;
        public static int tq1 = 2131364613;
        public static int tq2 = 2131364614;
        public static int tr1 = 2131364615;
        public static int tr2 = 2131364616;
        public static int tt1 = 2131364631;
        public static int tt2 = 2131364632;
        public static int tvAction = 2131364634;
        public static int tvApplyJon = 2131364645;
        public static int tvBank = 2131364652;
        /**
         * The tvBasic* fields take the seven consecutive values 2131364655 to 2131364661.
         */
        public static int tvBasicDetails = 2131364655;
        public static int tvBasicLevelEnd = 2131364656;
        public static int tvBasicLevelStart = 2131364657;
        public static int tvBasicReceiveMore = 2131364658;
        public static int tvBasicReceiveUsd = 2131364659;
        public static int tvBasicRevenueMonth = 2131364660;
        public static int tvBasicRule = 2131364661;
        public static int tvBill = 2131364664;
        public static int tvBottom = 2131364680;
        public static int tvCharmSalary = 2131364694;
        public static int tvCharmValue = 2131364696;
        public static int tvCoin = 2131364704;
        public static int tvCoinText = 2131364705;
        public static int tvCommission = 2131364709;
        public static int tvConfig = 2131364710;
        public static int tvCountry = 2131364718;
        public static int tvCreateFamily = 2131364722;
        public static int tvDeleted = 2131364729;
        public static int tvDescription = 2131364732;
        /**
         * The tvDiamond* fields take the eight consecutive values 2131364734 to 2131364741, from
         * tvDiamond to tvDiamondSalary.
         */
        public static int tvDiamond = 2131364734;
        public static int tvDiamondDetails = 2131364735;
        public static int tvDiamondExchange = 2131364736;
        public static int tvDiamondLevelEnd = 2131364737;
        public static int tvDiamondLevelStart = 2131364738;
        public static int tvDiamondReceiveMore = 2131364739;
        public static int tvDiamondReceiveUsd = 2131364740;
        public static int tvDiamondSalary = 2131364741;
        public static int tvDurationTask = 2131364747;
        public static int tvEditDescription = 2131364748;
        public static int tvEditFamilyName = 2131364749;
        public static int tvEmpty = 2131364750;
        /**
         * The tvExchange* fields hold 2131364752 and 2131364754 through 2131364757, with
         * 2131364753 unused by this holder. etExchangeGoldAmount and btnExchangeGoldConfirm,
         * elsewhere in the list, use unrelated values.
         */
        public static int tvExchangeDiamondBalance = 2131364752;
        public static int tvExchangeGoldGoldBalance = 2131364754;
        public static int tvExchangeGoldResult = 2131364755;
        public static int tvExchangeTips = 2131364756;
        public static int tvExchangeTitle = 2131364757;
        /**
         * tvFamilyGiftEntry to tvFamilyRank take the five consecutive values 2131364762 to
         * 2131364766. tvFamilyName and tvFamilyName1 are separate adjacent fields.
         */
        public static int tvFamilyGiftEntry = 2131364762;
        public static int tvFamilyIntroduction = 2131364763;
        public static int tvFamilyName = 2131364764;
        public static int tvFamilyName1 = 2131364765;
        public static int tvFamilyRank = 2131364766;
        public static int tvGiftDesc = 2131364782;
        public static int tvGiftName = 2131364785;
        public static int tvGiftStock = 2131364788;
        public static int tvHour = 2131364807;
        public static int tvId = 2131364810;
        public static int tvInvite = 2131364816;
        public static int tvJoinConditions = 2131364820;
        public static int tvMember = 2131364849;
        public static int tvMonth = 2131364861;
        public static int tvMonthDurationValue = 2131364862;
        public static int tvMyFamilyName = 2131364864;
        public static int tvMyFamilyTitle = 2131364865;
        public static int tvName = 2131364866;
        public static int tvNextExperience = 2131364871;
        public static int tvNextOpenTime = 2131364874;
        public static int tvNick = 2131364875;
        public static int tvNo = 2131364877;
        public static int tvNumberSize1 = 2131364881;
        public static int tvOnline1 = 2131364884;
        public static int tvOnlineBountyDesc = 2131364885;
        public static int tvOnlineTaskStatus = 2131364888;
        public static int tvOrdinaryFamily = 2131364891;
        public static int tvPatriarchUserId = 2131364894;
        public static int tvPatriarchUserName = 2131364895;
        public static int tvRankPosition = 2131364915;
        public static int tvRecommed = 2131364918;
        public static int tvRegion = 2131364921;
        public static int tvRemainingSalary = 2131364927;
        public static int tvResult = 2131364933;
        public static int tvRole = 2131364938;
        public static int tvSend = 2131364963;
        public static int tvShowFamilyIntroduction = 2131364971;
        public static int tvTime = 2131364989;
        public static int tvTitle = 2131365001;
        public static int tvTotalRevenue = 2131365015;
        public static int tvTotalSalary = 2131365016;
        public static int tvUpdatePic = 2131365021;
        public static int tvUserId = 2131365026;
        public static int tvWithdraw = 2131365054;
        /**
         * tv_basic_rev_count_down sorts after every tv field with a letter after tv, because of
         * its underscore. Its value is 2131365063, larger than tvWithdraw's 2131365054.
         */
        public static int tv_basic_rev_count_down = 2131365063;
        public static int tw1 = 2131365184;
        public static int tw2 = 2131365185;
        public static int tx1 = 2131365186;
        public static int tx2 = 2131365187;
        public static int unRead = 2131365193;
        public static int updatePic = 2131365208;
        /**
         * The user* fields hold 2131365214 through 2131365231. user_name, with an underscore, is a
         * separate field from userName (2131365222).
         */
        public static int userAvatar = 2131365214;
        public static int userId = 2131365218;
        public static int userInfoIdView = 2131365219;
        public static int userName = 2131365222;
        public static int userOnline = 2131365223;
        public static int user_name = 2131365231;
        public static int vHandle = 2131365242;
        public static int vgTitle = 2131365276;
        /**
         * view, view1, view2, view4 and view5 hold 2131365288 to 2131365293 with 2131365291
         * skipped. The numbered suffixes are names only and do not follow from the values.
         */
        public static int view = 2131365288;
        public static int view1 = 2131365289;
        public static int view2 = 2131365290;
        public static int view4 = 2131365292;
        public static int view5 = 2131365293;
        public static int viewBack = 2131365298;
        public static int viewBottom = 2131365302;
        public static int viewPager2 = 2131365308;
        public static int viewShade = 2131365309;
        public static int viewTop = 2131365312;
        /**
         * viewn1 and viewn3 take the consecutive values 2131365334 and 2131365335, although their
         * suffix numbers differ by two.
         */
        public static int viewn1 = 2131365334;
        public static int viewn3 = 2131365335;
        public static int visit = 2131365342;
        public static int vpRank = 2131365356;
        public static int vpViewPager2 = 2131365362;
        public static int weekGrid = 2131365379;
        public static int whatsApp = 2131365382;
        public static int whereForm = 2131365384;

        /**
         * The private constructor stops instances of this holder from being created outside
         * FamilyResources; only its static fields are meant to be read.
         */
        private id() {
        }
    }

    /**
     * The layout holder's values run from 2131558431 to 2131559319 and strictly increase down the
     * list. The range sits above every id value and below every string value.
     */
    public static final class layout {
        public static int activity_all_family_list = 2131558431;
        /**
         * activity_all_memeber_list keeps its spelling as written, so references must use that
         * exact name. Its value 2131558432 sits between activity_all_family_list and
         * activity_appoint_role_member_list.
         */
        public static int activity_all_memeber_list = 2131558432;
        public static int activity_appoint_role_member_list = 2131558433;
        public static int activity_appointed_position = 2131558434;
        /**
         * activity_create_family (2131558443) and activity_create_family2 (2131558444) are
         * separate adjacent fields.
         */
        public static int activity_create_family = 2131558443;
        public static int activity_create_family2 = 2131558444;
        public static int activity_disband_family = 2131558445;
        public static int activity_editor_description = 2131558446;
        /**
         * activity_family_detail_new to activity_family_revenue_exchange_gold take the seven
         * consecutive values 2131558448 to 2131558454. activity_family_warehouse follows two later
         * at 2131558456.
         */
        public static int activity_family_detail_new = 2131558448;
        public static int activity_family_invite_review_free = 2131558449;
        public static int activity_family_life_photo_list = 2131558450;
        public static int activity_family_member_salary = 2131558451;
        public static int activity_family_rank = 2131558452;
        public static int activity_family_revenue_analysis = 2131558453;
        public static int activity_family_revenue_exchange_gold = 2131558454;
        public static int activity_family_warehouse = 2131558456;
        public static int activity_life_photo_realse = 2131558467;
        public static int activity_luxury_family = 2131558470;
        public static int activity_position_edit = 2131558482;
        public static int activity_review_fredd = 2131558486;
        public static int activity_search_family = 2131558497;
        /**
         * layout.create_family_tip (2131558666) and string.create_family_tip (2131952716) share a
         * simple name in different holders, so callers must qualify each one.
         */
        public static int create_family_tip = 2131558666;
        /**
         * The dialog_* fields hold 2131558717 to 2131558723 for the family dialogs, with
         * 2131558720 and 2131558722 skipped, and then dialog_share_ohter_app at 2131558782.
         */
        public static int dialog_family_detail_right_more = 2131558717;
        public static int dialog_family_invite_join_type = 2131558718;
        public static int dialog_family_photo_delete_report = 2131558719;
        public static int dialog_family_region_list = 2131558721;
        public static int dialog_family_warehouse_member = 2131558723;
        public static int dialog_share_ohter_app = 2131558782;
        /**
         * fragment_family_detail through fragment_family_rank_all_contribute take the eight
         * consecutive values 2131558823 to 2131558830.
         */
        public static int fragment_family_detail = 2131558823;
        public static int fragment_family_detail_home = 2131558824;
        public static int fragment_family_detail_member = 2131558825;
        public static int fragment_family_detail_rank = 2131558826;
        public static int fragment_family_medal = 2131558827;
        public static int fragment_family_member_contact = 2131558828;
        public static int fragment_family_rank = 2131558829;
        public static int fragment_family_rank_all_contribute = 2131558830;
        public static int fragment_search_invite_user = 2131558866;
        public static int hall_banner_family_rank = 2131558915;
        public static int head_item_family_contact = 2131558916;
        public static int item_appointed_position = 2131558924;
        public static int item_appointed_position_user_avatar = 2131558925;
        public static int item_edit_position = 2131558944;
        /**
         * item_family_all_bottom_list to item_family_medal_hall cover 2131558947 to 2131558956
         * with 2131558955 skipped. item_family_member continues at 2131558957.
         */
        public static int item_family_all_bottom_list = 2131558947;
        public static int item_family_all_member = 2131558948;
        public static int item_family_appoint_user = 2131558949;
        public static int item_family_big_rich = 2131558950;
        public static int item_family_detail_contribute_rank = 2131558951;
        public static int item_family_hall_list = 2131558952;
        public static int item_family_home_manager = 2131558953;
        public static int item_family_life_photo = 2131558954;
        public static int item_family_medal_hall = 2131558956;
        public static int item_family_member = 2131558957;
        public static int item_family_member_contact = 2131558958;
        public static int item_family_member_current_in_room = 2131558959;
        /**
         * item_family_member_salary (2131558960) sits inside the item_family_* run, not beside the
         * string holder's family_member_salary_* group, because each holder numbers its own
         * fields.
         */
        public static int item_family_member_salary = 2131558960;
        public static int item_family_position = 2131558961;
        public static int item_family_rank = 2131558963;
        public static int item_family_search_list = 2131558965;
        public static int item_family_warehouse_gift = 2131558966;
        public static int item_family_warehouse_member = 2131558967;
        public static int item_horizontal_footer_svga = 2131558982;
        public static int item_invitation_or_join_user_apply = 2131558984;
        public static int item_manager_center = 2131558988;
        public static int item_region_string = 2131559008;
        public static int item_share_to_contact = 2131559031;
        /**
         * layout_head_family_hall and layout_head_family_hall1 take 2131559080 and 2131559081 and
         * are separate fields.
         */
        public static int layout_head_family_hall = 2131559080;
        public static int layout_head_family_hall1 = 2131559081;
        public static int layout_popuwindow_rich_tip = 2131559095;
        public static int popup_delete_item = 2131559264;
        /**
         * skeleton_family_hall (2131559317) and skeleton_review_apply_layout (2131559319) are the
         * holder's last two entries and are two apart.
         */
        public static int skeleton_family_hall = 2131559317;
        public static int skeleton_review_apply_layout = 2131559319;

        /**
         * The private constructor stops instances of this holder from being created outside
         * FamilyResources.
         */
        private layout() {
        }
    }

    /**
     * The array holder has the fewest fields, two, and the lowest values of all six holders:
     * 2130903047 and 2130903054, both below color's smallest value of 2131099944.
     */
    public static final class array {
        /**
         * array.create_family and string.create_family (2131952710) share a simple name. A caller
         * picks one only through the holder qualifier, and because both are int the compiler will
         * not flag the wrong one.
         */
        public static int create_family = 2130903047;
        public static int family_top1_balance = 2130903054;

        /**
         * The private constructor stops instances of this holder from being created outside
         * FamilyResources.
         */
        private array() {
        }
    }

    /**
     * The color holder's values run from 2131099944 to 2131101641 and strictly increase down the
     * list. Names containing upper-case letters sort before lower-case ones, which is why
     * color_FFF8EA (2131100414) comes before color_ee2a7b (2131100509).
     */
    public static final class color {
        public static int color_161520 = 2131099944;
        public static int color_161a1f = 2131099948;
        /**
         * The part of each color_* name after the prefix is only part of the identifier. The
         * field's value is a separate int that is not computed from the name.
         */
        public static int color_1AF73E50 = 2131099953;
        public static int color_3d8bff = 2131100027;
        public static int color_4DFFFFFF = 2131100047;
        public static int color_66F5DE99 = 2131100081;
        public static int color_99F5DE99 = 2131100154;
        public static int color_9da4af = 2131100165;
        public static int color_A85F18 = 2131100171;
        public static int color_B8691A = 2131100184;
        public static int color_C1C5CD = 2131100195;
        public static int color_D1D3D9 = 2131100211;
        public static int color_E1D1A5 = 2131100224;
        public static int color_E5BD1A = 2131100228;
        public static int color_F7C776 = 2131100260;
        public static int color_F8CE85 = 2131100262;
        public static int color_FCF7E7 = 2131100281;
        public static int color_FDE8B8 = 2131100283;
        public static int color_FFDAA5 = 2131100379;
        public static int color_FFE6A3 = 2131100385;
        public static int color_FFE6AE = 2131100386;
        public static int color_FFF2B3 = 2131100401;
        public static int color_FFF8EA = 2131100414;
        public static int color_ee2a7b = 2131100509;
        public static int color_f73e50 = 2131100535;
        public static int color_feea65 = 2131100544;
        /**
         * The family_salary_* fields take the seven consecutive values 2131100831 to 2131100837,
         * from body_text to title_text.
         */
        public static int family_salary_body_text = 2131100831;
        public static int family_salary_divider = 2131100832;
        public static int family_salary_light_text = 2131100833;
        public static int family_salary_month_stroke = 2131100834;
        public static int family_salary_page_background = 2131100835;
        public static int family_salary_secondary_text = 2131100836;
        public static int family_salary_title_text = 2131100837;
        /**
         * selector_item_edit_position_text is the holder's largest value, 2131101641. It is 804
         * above family_salary_title_text, which shows again that alphabetical neighbours can be
         * far apart.
         */
        public static int selector_item_edit_position_text = 2131101641;

        /**
         * The private constructor stops instances of this holder from being created outside
         * FamilyResources.
         */
        private color() {
        }
    }

    /**
     * The drawable holder's values run from 2131231046 to 2131233522 and strictly increase down
     * the list. The range lies between color and id, so no drawable value equals a value in any
     * other holder.
     */
    public static final class drawable {
        public static int bg_create_family_tip = 2131231046;
        public static int bg_family_revenue_rule = 2131231060;
        public static int bg_family_revenue_summary_texture = 2131231061;
        public static int bg_normal_family_empty = 2131231146;
        public static int bg_rank_family_list = 2131231156;
        public static int bg_rank_fragment_me = 2131231157;
        public static int bg_rank_list_top1 = 2131231158;
        public static int bg_rank_list_top2 = 2131231159;
        public static int bg_sf5de99_r100 = 2131231205;
        /**
         * The family_revenue_* fields from family_revenue_exchange_arrow to
         * family_revenue_summary_card_bg take the nine consecutive values 2131231670 to
         * 2131231678. They share a prefix but no value with string.family_revenue_exchange_*.
         */
        public static int family_revenue_exchange_arrow = 2131231670;
        public static int family_revenue_exchange_confirm_bg = 2131231671;
        public static int family_revenue_exchange_cursor = 2131231672;
        public static int family_revenue_exchange_input_bg = 2131231673;
        public static int family_revenue_exchange_refresh_gray = 2131231674;
        public static int family_revenue_exchange_result_bg = 2131231675;
        public static int family_revenue_progress_action_bg = 2131231676;
        public static int family_revenue_summary_button_bg = 2131231677;
        public static int family_revenue_summary_card_bg = 2131231678;
        public static int ic_add_appointed_position = 2131231764;
        public static int ic_add_family_avatar = 2131231767;
        /**
         * ic_appointed_admini_normal through ic_appointment_family_tip take 2131231776 to
         * 2131231780. The _normal and _select pair are adjacent, separate fields.
         */
        public static int ic_appointed_admini_normal = 2131231776;
        public static int ic_appointed_admini_select = 2131231777;
        public static int ic_appointed_edit_right_draw = 2131231778;
        public static int ic_appointed_position_editor = 2131231779;
        public static int ic_appointment_family_tip = 2131231780;
        public static int ic_avatar_bg_rank_top1 = 2131231790;
        public static int ic_bg_rank_date_select_1 = 2131231803;
        public static int ic_big_rich_question = 2131231804;
        public static int ic_big_rich_top = 2131231805;
        public static int ic_check_add_family_tip = 2131231842;
        public static int ic_close_create_family_tip = 2131231851;
        /**
         * ic_condition_create_family_false (2131231898) and ic_condition_create_family_true
         * (2131231899) are two independent ints. Choosing between them is up to the caller;
         * nothing in this holder links them.
         */
        public static int ic_condition_create_family_false = 2131231898;
        public static int ic_condition_create_family_true = 2131231899;
        public static int ic_create_family_bg = 2131231914;
        public static int ic_create_family_top_icon = 2131231915;
        public static int ic_create_top_view = 2131231916;
        public static int ic_descript_family_tip = 2131231934;
        public static int ic_disband_family = 2131231936;
        public static int ic_exit_this_family = 2131231960;
        /**
         * The ic_family_* block runs from ic_family_base_bg1 (2131231963) to ic_family_share
         * (2131232008), leaving 2131231971, 2131231992 and 2131231993 unassigned in this holder.
         */
        public static int ic_family_base_bg1 = 2131231963;
        public static int ic_family_base_bg2 = 2131231964;
        public static int ic_family_consume_left_drawable = 2131231965;
        public static int ic_family_country = 2131231966;
        public static int ic_family_detail_more = 2131231967;
        public static int ic_family_detail_top_animal = 2131231968;
        public static int ic_family_detail_top_bg = 2131231969;
        public static int ic_family_empty = 2131231970;
        public static int ic_family_group_chat = 2131231972;
        public static int ic_family_group_p = 2131231973;
        public static int ic_family_hall_item_user = 2131231974;
        public static int ic_family_hall_search = 2131231975;
        public static int ic_family_hot_left_drawable = 2131231976;
        public static int ic_family_id_card = 2131231977;
        public static int ic_family_introduction_list_view = 2131231978;
        public static int ic_family_join_tip = 2131231979;
        public static int ic_family_level_detail_bg1 = 2131231980;
        public static int ic_family_level_detail_bg2 = 2131231981;
        public static int ic_family_life_picture = 2131231982;
        public static int ic_family_life_right_more = 2131231983;
        public static int ic_family_medal_hall_bg = 2131231984;
        public static int ic_family_medal_hall_first = 2131231985;
        public static int ic_family_medal_lock = 2131231986;
        public static int ic_family_member = 2131231987;
        /**
         * ic_family_member_salary_month_arrow, popup_triangle and search take 2131231988 to
         * 2131231990, directly after ic_family_member.
         */
        public static int ic_family_member_salary_month_arrow = 2131231988;
        public static int ic_family_member_salary_popup_triangle = 2131231989;
        public static int ic_family_member_salary_search = 2131231990;
        public static int ic_family_not_join_empty = 2131231991;
        public static int ic_family_photo = 2131231994;
        public static int ic_family_photo_title_right = 2131231995;
        public static int ic_family_rank_bg1 = 2131231996;
        public static int ic_family_rank_member_top1 = 2131231997;
        public static int ic_family_rank_member_top2 = 2131231998;
        public static int ic_family_rank_member_top3 = 2131231999;
        /**
         * The ic_family_revenue_* fields take the eight consecutive values 2131232000 to
         * 2131232007, from back to scroll.
         */
        public static int ic_family_revenue_back = 2131232000;
        public static int ic_family_revenue_bank = 2131232001;
        public static int ic_family_revenue_chevron_down = 2131232002;
        public static int ic_family_revenue_chevron_left = 2131232003;
        public static int ic_family_revenue_chevron_right = 2131232004;
        public static int ic_family_revenue_dollar = 2131232005;
        public static int ic_family_revenue_reward_small = 2131232006;
        public static int ic_family_revenue_scroll = 2131232007;
        public static int ic_family_share = 2131232008;
        public static int ic_family_top1_big_empty = 2131232010;
        /**
         * ic_family_top1_palce_holder keeps its spelling as written, so references must use that
         * exact name. Its value 2131232011 follows ic_family_top1_big_empty.
         */
        public static int ic_family_top1_palce_holder = 2131232011;
        public static int ic_family_type_right = 2131232014;
        public static int ic_family_type_right_white = 2131232015;
        public static int ic_family_verified = 2131232017;
        public static int ic_free_appointment_family_tip = 2131232031;
        public static int ic_hall_item_join = 2131232071;
        public static int ic_hall_name_left = 2131232072;
        public static int ic_join_in_family_start_drawable = 2131232108;
        public static int ic_life_photo_remove = 2131232114;
        public static int ic_luxury_family_crown = 2131232129;
        public static int ic_luxury_family_detail_tip = 2131232130;
        public static int ic_luxury_family_rank_tip = 2131232131;
        public static int ic_member_family_salary = 2131232172;
        public static int ic_member_manager_family_tip = 2131232173;
        public static int ic_member_start = 2131232174;
        public static int ic_my_family = 2131232225;
        public static int ic_normal_family_avatar_bg = 2131232263;
        public static int ic_normal_family_name_tip_bg = 2131232266;
        public static int ic_other_picture = 2131232273;
        public static int ic_rank_family_cover2 = 2131232323;
        public static int ic_rank_family_cover3 = 2131232324;
        public static int ic_rank_tab_time_bg_1 = 2131232327;
        public static int ic_release_family_tip = 2131232332;
        public static int ic_remove_user_role = 2131232334;
        public static int ic_revenue_basic_rec_rule = 2131232339;
        /**
         * ic_review_add_user through ic_right_text_more take 2131232340 to 2131232344. This
         * continues the run that starts at ic_revenue_basic_rec_rule, 2131232339.
         */
        public static int ic_review_add_user = 2131232340;
        public static int ic_review_add_user_success = 2131232341;
        public static int ic_review_join_close = 2131232342;
        public static int ic_review_join_pass = 2131232343;
        public static int ic_right_text_more = 2131232344;
        public static int ic_share_copy = 2131232448;
        public static int ic_share_facebook = 2131232449;
        public static int ic_share_whatsapp = 2131232450;
        public static int ic_six_pointed_star_holder = 2131232454;
        public static int ic_user_online_tip = 2131232525;
        public static int ic_vip_bg_preview = 2131232586;
        public static int ic_vip_family_avatar_bg = 2131232593;
        public static int ic_vip_family_name_tip_bg = 2131232596;
        public static int indicator_round_background1 = 2131232743;
        public static int indicator_round_background2 = 2131232744;
        /**
         * progress_family_level_layer, progress_family_level_layer_noraml and
         * progress_family_revenue_basic take the consecutive values 2131232939 to 2131232941.
         */
        public static int progress_family_level_layer = 2131232939;
        public static int progress_family_level_layer_noraml = 2131232940;
        public static int progress_family_revenue_basic = 2131232941;
        public static int select_family_base_bg = 2131233022;
        public static int select_family_fore_img = 2131233023;
        public static int select_position_confirm_bg = 2131233029;
        public static int select_review_add_or_pass_user = 2131233031;
        public static int select_review_add_or_pass_user_bg = 2131233032;
        public static int select_user_agent_circle = 2131233033;
        /**
         * selector_condition_admin and selector_conditor_create_family hold 2131233073 and
         * 2131233074. The different spellings are separate identifiers and must be referenced
         * exactly.
         */
        public static int selector_condition_admin = 2131233073;
        public static int selector_conditor_create_family = 2131233074;
        public static int selector_family_owner_follow = 2131233077;
        /**
         * selector_family_top_color_bg, bg1 and bg2 take the consecutive values 2131233078 to
         * 2131233080. selector_family_owner_follow sits one below at 2131233077.
         */
        public static int selector_family_top_color_bg = 2131233078;
        public static int selector_family_top_color_bg1 = 2131233079;
        public static int selector_family_top_color_bg2 = 2131233080;
        public static int selector_join_in_family = 2131233086;
        public static int shape_4d000000_r100 = 2131233136;
        public static int shape_bed7fc_00eaf2fe = 2131233147;
        public static int shape_circle_50white = 2131233283;
        public static int shape_circle_e0ac8a = 2131233284;
        public static int shape_circle_e5bd1a = 2131233285;
        public static int shape_circle_fff8ea = 2131233287;
        public static int shape_cirlce_4_sblack = 2131233292;
        public static int shape_e0ac8a_r8 = 2131233307;
        public static int shape_ededf2_r8 = 2131233310;
        public static int shape_f3f3f6_r8 = 2131233316;
        public static int shape_f3f476_r12 = 2131233317;
        public static int shape_f3f4f6_r8 = 2131233319;
        public static int shape_f3f4ff_all_corner = 2131233320;
        /**
         * The shape_family_* fields take the thirteen consecutive values 2131233328 to 2131233340,
         * from gift_count to warehouse_wealth_item_selected. shape_feea65_16 follows directly at
         * 2131233341.
         */
        public static int shape_family_gift_count = 2131233328;
        public static int shape_family_level_bg = 2131233329;
        public static int shape_family_member_salary_avatar = 2131233330;
        public static int shape_family_member_salary_item = 2131233331;
        public static int shape_family_member_salary_month = 2131233332;
        public static int shape_family_member_salary_month_selected = 2131233333;
        public static int shape_family_member_salary_popup = 2131233334;
        public static int shape_family_warehouse_item_normal = 2131233335;
        public static int shape_family_warehouse_item_selected = 2131233336;
        public static int shape_family_warehouse_member_panel = 2131233337;
        public static int shape_family_warehouse_send_bg = 2131233338;
        public static int shape_family_warehouse_wealth_item_normal = 2131233339;
        public static int shape_family_warehouse_wealth_item_selected = 2131233340;
        public static int shape_feea65_16 = 2131233341;
        public static int shape_g5dd99_eddb_r24 = 2131233352;
        public static int shape_gf3f4ff_e8e5ff_r8 = 2131233353;
        public static int shape_gff5d9_00ffaea = 2131233354;
        public static int shape_gfffaea_ff5d9_r8 = 2131233355;
        public static int shape_gfffaea_fff5d9_r8 = 2131233356;
        public static int shape_gradient_create_family_top = 2131233362;
        public static int shape_rect_gradient_vertical_fff5d9_transparent = 2131233382;
        public static int shape_rect_rounded_100_gradient_horizontal_f5de99_e5bd1a = 2131233387;
        public static int shape_rect_rounded_12_fff8ea = 2131233394;
        public static int shape_rect_rounded_6_99f5de99 = 2131233410;
        public static int shape_rect_rounded_6_fff_stroke_e1d1a5 = 2131233412;
        /**
         * The shape_rect_rounded_8_* fields hold values from 2131233414 to 2131233427 with gaps,
         * even though they are alphabetically adjacent.
         */
        public static int shape_rect_rounded_8_1af73e50 = 2131233414;
        public static int shape_rect_rounded_8_f3f4f6 = 2131233417;
        public static int shape_rect_rounded_8_ffefd6 = 2131233422;
        public static int shape_rect_rounded_8_fff_stroke_e1d1a5 = 2131233423;
        public static int shape_rect_rounded_8_green = 2131233424;
        public static int shape_rect_rounded_8_stroke_e8e9ee = 2131233427;
        public static int shape_rect_rounded_left_8_gradient_fff2b3_ffdaa5 = 2131233428;
        public static int shape_s26f73e50_r100 = 2131233450;
        public static int shape_s454554_r24 = 2131233452;
        public static int shape_s8273fe_r8 = 2131233458;
        public static int shape_s988cff_r20 = 2131233460;
        public static int shape_sb216161f_r100 = 2131233464;
        public static int shape_sd1ccff_r14 = 2131233466;
        public static int shape_sd9d9d_r100 = 2131233468;
        public static int shape_se8e5ff_r100 = 2131233469;
        public static int shape_seaf2fe_r8 = 2131233471;
        public static int shape_see2a7b_r100 = 2131233474;
        public static int shape_sf3f3f6_r12 = 2131233477;
        public static int shape_sf3f3f6_r8 = 2131233479;
        public static int shape_sf3f4f6_conner_8dp = 2131233480;
        public static int shape_sf3f4f6_r8 = 2131233484;
        public static int shape_sf5de99_r22 = 2131233486;
        public static int shape_sf5ebd0_r12 = 2131233487;
        public static int shape_sffebdd_r8 = 2131233492;
        public static int shape_swhite_r12 = 2131233496;
        public static int shape_swhite_r8 = 2131233499;
        public static int shape_tl_tr_20_sf3f4f6 = 2131233507;
        public static int shape_user_agent_r100 = 2131233508;
        /**
         * shape_white_conner_blr_8dp and shape_white_conner_tlr_8dp take 2131233518 and
         * 2131233519. shape_white_r22 closes the holder at 2131233522, its largest value.
         */
        public static int shape_white_conner_blr_8dp = 2131233518;
        public static int shape_white_conner_tlr_8dp = 2131233519;
        public static int shape_white_r22 = 2131233522;

        /**
         * The private constructor stops instances of this holder from being created outside
         * FamilyResources. Like the others, the holder is read only through its static fields.
         */
        private drawable() {
        }
    }
}
