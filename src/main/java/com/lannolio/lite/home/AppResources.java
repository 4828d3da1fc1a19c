/*
 * Holds fixed integer identifiers, one public static int field per entry, grouped into nested
 * holder classes by kind: array, color, drawable, id, layout, mipmap and string. No logic runs
 * here. Other code reads a field such as AppResources.layout.fragment_home and passes the number
 * on. The holders share no state, but their value ranges never overlap: every array value is below
 * every color value, every color value is below every drawable value, and so on up to string. A
 * number alone therefore tells which holder it came from.
 */
package com.lannolio.lite.home;

/**
 * Final with a private constructor, so the outer type only serves as a namespace for the nested
 * holders and can be neither instantiated nor subclassed.
 */
public final class AppResources {

    private AppResources() {
    }

    /**
     * Array-kind identifiers, ranging from 2130903040 to 2130903088 with gaps. For example,
     * 2130903041 through 2130903044 are absent between account_leavl_tip_color and colors_charm,
     * so no entry can be reached by counting up from another.
     */
    public static final class array {

        /**
         * Private, like every holder's constructor; all members are static, so an instance would
         * carry nothing.
         */
        private array() {
        }

        /**
         * These fields are public static but not final, so Java does not treat them as constant
         * expressions. They are read at run time rather than inlined, and they cannot serve as
         * case labels in a switch. Any code in the program can also assign them, which would
         * change the value every later reader sees.
         */
        public static int account_leavl_tip_color = 2130903040;
        public static int colors_charm = 2130903045;
        public static int colors_wealth = 2130903046;
        public static int create_family_tip_dialog = 2130903048;
        public static int family_hall_family = 2130903052;
        public static int family_name = 2130903053;
        /**
         * home_my_family_title is 2130903060 and home_my_family_title1 is 2130903061. They are two
         * separate entries; the trailing 1 is part of the name, not an index.
         */
        public static int home_my_family_title = 2130903060;
        public static int home_my_family_title1 = 2130903061;
        public static int home_rank_balance = 2130903062;
        public static int home_rank_family_title = 2130903063;
        /**
         * The four trend_ entries are consecutive, 2130903074 to 2130903077, but they are listed
         * by name. Their adjacency cannot be relied on once entries are added or renamed.
         */
        public static int trend_activity = 2130903074;
        public static int trend_celebrity = 2130903075;
        public static int trend_hot_family = 2130903076;
        public static int trend_rank = 2130903077;
        /**
         * wealth_top here is 2130903088, while string.wealth_top is 2131957165. The same bare name
         * exists in two holders, so a reference must keep its holder qualifier. Statically
         * importing both members would make the bare name ambiguous.
         */
        public static int wealth_top = 2130903088;
    }

    /**
     * Holds just two color identifiers, 2131100602 and 2131101636. Both lie above the whole array
     * range and below the whole drawable range.
     */
    public static final class color {

        private color() {
        }

        public static int color_home_tab = 2131100602;
        public static int selector_color_trend_room_title = 2131101636;
    }

    /**
     * The largest holder. Fields are listed in name order, and their values ascend in that same
     * order, from 2131231037 to 2131233505. A new entry placed by name should keep that ordering
     * if readers are to rely on it.
     */
    public static final class drawable {

        private drawable() {
        }

        /**
         * The names bg_circle_corner20_2bded1 and bg_circle_corner20_f3f7f6 differ only in their
         * suffix, yet they are separate entries, 2131231037 and 2131231038. Code must pick the
         * exact field rather than build the name from parts.
         */
        public static int bg_circle_corner20_2bded1 = 2131231037;
        public static int bg_circle_corner20_f3f7f6 = 2131231038;
        public static int bg_flag_normal = 2131231066;
        public static int bg_g000d181a_800d181a_br8 = 2131231072;
        public static int bg_home_game_friend_blue = 2131231088;
        public static int bg_home_game_friend_count = 2131231089;
        public static int bg_home_game_friend_item = 2131231090;
        public static int bg_home_game_friend_panel = 2131231091;
        public static int bg_home_game_friend_pattern = 2131231092;
        public static int bg_home_game_friend_purple = 2131231093;
        public static int bg_home_game_item_female = 2131231094;
        public static int bg_home_game_item_male = 2131231095;
        public static int bg_home_game_profile_chip = 2131231096;
        public static int bg_home_me_tab_check = 2131231097;
        public static int bg_home_me_tab_uncheck = 2131231098;
        public static int bg_home_mine_top = 2131231099;
        public static int bg_home_trend_list_count = 2131231100;
        public static int bg_home_trend_list_item = 2131231101;
        /**
         * bg_icon_charm is 2131231103 while the entry before it ends at 2131231101. 2131231102
         * belongs to no field here, so a loop that steps through values would land on a number
         * this class does not define.
         */
        public static int bg_icon_charm = 2131231103;
        public static int bg_icon_wealth_and_room = 2131231104;
        public static int bg_indicator_round_charm = 2131231105;
        public static int bg_indicator_round_wealth_and_room = 2131231106;
        public static int bg_last_rank_item = 2131231108;
        public static int bg_my_room = 2131231142;
        public static int bg_new_room_rank_bg = 2131231143;
        public static int bg_rank_charm_list = 2131231153;
        public static int bg_rank_charm_me = 2131231154;
        public static int bg_rank_entrance = 2131231155;
        /**
         * bg_rank_list_top1 and top2 are 2131231158 and 2131231159. No top3 background exists in
         * this holder, so code choosing a background by rank needs a fallback for any rank above
         * 2.
         */
        public static int bg_rank_list_top1 = 2131231158;
        public static int bg_rank_list_top2 = 2131231159;
        public static int bg_rank_room_list = 2131231161;
        public static int bg_rank_wealth_list = 2131231163;
        public static int bg_rank_wealth_me = 2131231164;
        public static int bg_search_edit = 2131231197;
        public static int bg_search_friend_request_cancel = 2131231198;
        public static int bg_search_friend_request_dialog = 2131231199;
        public static int bg_search_friend_request_input = 2131231200;
        public static int bg_search_gray_edit = 2131231201;
        public static int bg_sf3f4f6_r20 = 2131231204;
        public static int bg_tabselect_follow = 2131231210;
        public static int bg_text_charm = 2131231212;
        public static int bg_text_family = 2131231213;
        public static int bg_text_wealth = 2131231214;
        public static int bg_trend_activity_entry = 2131231218;
        public static int bg_trend_charm_entry = 2131231219;
        public static int bg_trend_family_entry = 2131231220;
        public static int bg_trend_wealth_entry = 2131231221;
        /**
         * home_item_top1 to home_item_top3 are consecutive (2131231757 to 2131231759), but
         * home_room_tag2 is 2131231761, not 2131231760. Consecutive numbers hold only inside a
         * run, never across a naming pattern.
         */
        public static int home_item_top1 = 2131231757;
        public static int home_item_top2 = 2131231758;
        public static int home_item_top3 = 2131231759;
        public static int home_room_tag2 = 2131231761;
        public static int ic_banner_default = 2131231798;
        /**
         * ic_celebrity_top_1 to _3 are three consecutive values, 2131231823 to 2131231825. Mapping
         * rank r to a field is easiest through an explicit switch or table rather than 2131231822
         * + r, because arithmetic breaks if the list shifts.
         */
        public static int ic_celebrity_top_1 = 2131231823;
        public static int ic_celebrity_top_2 = 2131231824;
        public static int ic_celebrity_top_3 = 2131231825;
        /**
         * ic_charm_cover1 is 2131231828, but the next number, 2131231829, is ic_charm_rank_bg, and
         * ic_charm_rank_cover2 is 2131231830. Code that wants cover N must map the rank to a field
         * explicitly instead of adding N − 1 to the first value.
         */
        public static int ic_charm_cover1 = 2131231828;
        public static int ic_charm_rank_bg = 2131231829;
        public static int ic_charm_rank_cover2 = 2131231830;
        public static int ic_charm_rank_cover3 = 2131231831;
        public static int ic_clear_icon = 2131231847;
        public static int ic_common_circle_selected = 2131231878;
        public static int ic_common_family_avatar = 2131231883;
        public static int ic_common_online = 2131231886;
        public static int ic_contact_group_star = 2131231901;
        public static int ic_discover_follow = 2131231937;
        public static int ic_discover_followed = 2131231938;
        public static int ic_disonline = 2131231940;
        public static int ic_family_not_join_empty = 2131231991;
        public static int ic_famous_all_area = 2131232018;
        public static int ic_game_room = 2131232037;
        public static int ic_gold = 2131232062;
        public static int ic_gold_coin = 2131232064;
        /**
         * Head frames exist only for ranks 2 and 3 of charm, room and wealth; there is no _1
         * field. A lookup keyed by rank therefore needs its own case for rank 1, as with the top1
         * drawables above.
         */
        public static int ic_head_frame_charm_2 = 2131232073;
        public static int ic_head_frame_charm_3 = 2131232074;
        public static int ic_head_frame_room_2 = 2131232075;
        public static int ic_head_frame_room_3 = 2131232076;
        public static int ic_head_frame_wealth_2 = 2131232077;
        public static int ic_head_frame_wealth_3 = 2131232078;
        public static int ic_home_channel_iconarea_creat = 2131232086;
        public static int ic_home_game_online_count = 2131232087;
        public static int ic_home_game_room_tag_1 = 2131232088;
        public static int ic_home_game_room_tag_2 = 2131232089;
        public static int ic_home_mine_room = 2131232091;
        public static int ic_home_my_room = 2131232092;
        public static int ic_home_room_game = 2131232093;
        public static int ic_home_trend_activity = 2131232094;
        public static int ic_home_trend_event = 2131232095;
        public static int ic_home_trend_my_room = 2131232096;
        public static int ic_home_trend_premium = 2131232097;
        public static int ic_home_trend_wealth = 2131232098;
        public static int ic_my_family = 2131232225;
        public static int ic_new_online = 2131232227;
        public static int ic_no_room_sign = 2131232260;
        public static int ic_rank_wealth = 2131232328;
        public static int ic_room_item_chat = 2131232389;
        public static int ic_room_item_family = 2131232390;
        /**
         * The room rank covers start at 2, like the charm and wealth cover2/cover3 pairs. Each
         * pair is consecutive: room 2131232409 to 2131232410, wealth 2131232641 to 2131232642.
         */
        public static int ic_room_rank_cover2 = 2131232409;
        public static int ic_room_rank_cover3 = 2131232410;
        public static int ic_search = 2131232437;
        public static int ic_search_delete = 2131232441;
        public static int ic_tab_fire = 2131232475;
        public static int ic_tab_fire_nor = 2131232476;
        public static int ic_top_hire = 2131232479;
        public static int ic_trend_family = 2131232481;
        /**
         * ic_trend_layout_grid (2131232482) and ic_trend_layout_list (2131232483) are two distinct
         * values. Code that toggles between grid and list must hold the field to show for each
         * state.
         */
        public static int ic_trend_layout_grid = 2131232482;
        public static int ic_trend_layout_list = 2131232483;
        public static int ic_trend_not_join_empty = 2131232484;
        public static int ic_trend_online_dark = 2131232485;
        public static int ic_trend_room_1 = 2131232486;
        public static int ic_trend_room_2 = 2131232487;
        public static int ic_trend_room_3 = 2131232488;
        public static int ic_wealth_charm_rank_top2 = 2131232638;
        public static int ic_wealth_charm_rank_top3 = 2131232639;
        public static int ic_wealth_rank_bg = 2131232640;
        public static int ic_wealth_rank_cover2 = 2131232641;
        public static int ic_wealth_rank_cover3 = 2131232642;
        public static int icon_little_search = 2131232674;
        public static int icon_oneline_personnel = 2131232692;
        public static int icon_trend_charm = 2131232703;
        public static int icon_trend_family = 2131232704;
        public static int icon_trend_wealth = 2131232705;
        public static int img_home_list_item_bg = 2131232721;
        /**
         * selcet_home_tab_fire and select_home_tab are separate entries with values 2131233019 and
         * 2131233025. Each must be referenced by its exact spelling, since a near match names a
         * different field or none.
         */
        public static int selcet_home_tab_fire = 2131233019;
        public static int select_country2 = 2131233021;
        public static int select_home_tab = 2131233025;
        public static int selector_bg_search_action = 2131233055;
        public static int selector_bg_search_follow = 2131233056;
        public static int selector_btn_search_bg = 2131233061;
        public static int selector_icon_discover_follow = 2131233085;
        public static int selector_trend_room_title_bg = 2131233109;
        public static int shape_bg_game_tab = 2131233161;
        public static int shape_bg_mine_room = 2131233193;
        public static int shape_bg_r100_basic_color_neutral_20 = 2131233204;
        public static int shape_bg_r100_icon_color_neutral_0 = 2131233218;
        public static int shape_bg_r12_08000000 = 2131233224;
        public static int shape_bg_search_empty = 2131233253;
        public static int shape_bg_search_history = 2131233254;
        public static int shape_bg_search_level = 2131233255;
        public static int shape_bg_search_loading = 2131233256;
        public static int shape_bg_search_vip = 2131233257;
        public static int shape_e8e5ff_all_corner = 2131233308;
        public static int shape_f3f4f6_all_corner = 2131233318;
        public static int shape_ffffff_top_15dp_corner = 2131233348;
        public static int shape_s26000000_r3 = 2131233449;
        public static int shape_tab_divider = 2131233503;
        public static int shape_tab_indicator = 2131233504;
        /**
         * shape_tab_indicator and shape_tab_indicator_black are adjacent values, 2131233504 and
         * 2131233505, and both are independent entries.
         */
        public static int shape_tab_indicator_black = 2131233505;
    }

    /**
     * Identifiers for individual items, ranging from 2131361867 to 2131365365. This is the widest
     * range of any holder, and it still sits entirely between drawable and layout.
     */
    public static final class id {

        private id() {
        }

        public static int ablTrend = 2131361867;
        public static int appBarLayout = 2131361980;
        /**
         * avatar1 to avatar3 and cover1 to cover3 are each consecutive runs, 2131362010 to
         * 2131362012 and 2131362321 to 2131362323. avatarCover (2131362014) is not part of the
         * avatar run.
         */
        public static int avatar1 = 2131362010;
        public static int avatar2 = 2131362011;
        public static int avatar3 = 2131362012;
        public static int avatarCover = 2131362014;
        public static int bannerTrend = 2131362033;
        public static int bg = 2131362044;
        public static int bgRankList = 2131362051;
        public static int btn_refresh = 2131362114;
        public static int buttonContainer = 2131362118;
        public static int cardPanel = 2131362132;
        public static int clActivityEntry = 2131362184;
        public static int clFamilyEntry = 2131362194;
        public static int clHead = 2131362200;
        public static int clMyRoom = 2131362206;
        public static int clWealthEntry = 2131362214;
        public static int collapsingToolbar = 2131362232;
        public static int collapsingToolbarLayout = 2131362233;
        public static int contactBack = 2131362264;
        public static int countryView = 2131362320;
        public static int cover1 = 2131362321;
        public static int cover2 = 2131362322;
        public static int cover3 = 2131362323;
        public static int dialogRoot = 2131362377;
        public static int dt_onlineStatus = 2131362410;
        public static int emptyView = 2131362452;
        public static int etRequest = 2131362474;
        public static int etSearch = 2131362475;
        public static int flEmpty = 2131362597;
        public static int flHistory = 2131362603;
        public static int flIndexTag = 2131362604;
        public static int fl_game_type = 2131362619;
        public static int followButton = 2131362640;
        /**
         * gender (2131362689), ivGender (2131363014) and iv_gender (2131363232) are three
         * different identifiers. Choosing the wrong spelling compiles but refers to a different
         * entry.
         */
        public static int gender = 2131362689;
        public static int icCoverMedal = 2131362802;
        public static int ivActivityEntryIcon = 2131362934;
        public static int ivAvatar = 2131362940;
        /**
         * ivBack (2131362944) and iv_back (2131363218) differ. The same holds for
         * ivSearch/iv_search and tvTitle/tv_title, so each spelling must match the entry being
         * referred to.
         */
        public static int ivBack = 2131362944;
        public static int ivCharmEntryIcon = 2131362962;
        public static int ivChatRoomTag = 2131362965;
        public static int ivCountryFlag = 2131362981;
        public static int ivCountryViewFlag = 2131362983;
        public static int ivCover = 2131362984;
        public static int ivDelete = 2131362987;
        public static int ivDice = 2131362991;
        public static int ivGameBg = 2131363005;
        public static int ivGameIcon = 2131363007;
        public static int ivGender = 2131363014;
        public static int ivIndexStar = 2131363033;
        public static int ivLayoutMode = 2131363039;
        public static int ivMyRoom = 2131363069;
        public static int ivOnline = 2131363080;
        public static int ivRoomActivityAvatar = 2131363115;
        public static int ivRoomActivityBg = 2131363116;
        public static int ivRoomAvatar = 2131363118;
        public static int ivRoomHotList = 2131363125;
        public static int ivRoomIcon = 2131363126;
        public static int ivSearch = 2131363136;
        public static int ivSearchClear = 2131363137;
        public static int ivSelect = 2131363141;
        public static int ivTabBg = 2131363163;
        /**
         * Ranks 2 and 3 each have Avatar, Bg and HeadFrame ids, running 2131363178 to 2131363183.
         * Rank 1 uses the separate top1Avatar, top1Name, top1Balance and top1MediaAnimView ids
         * instead.
         */
        public static int ivTop2Avatar = 2131363178;
        public static int ivTop2Bg = 2131363179;
        public static int ivTop2HeadFrame = 2131363180;
        public static int ivTop3Avatar = 2131363181;
        public static int ivTop3Bg = 2131363182;
        public static int ivTop3HeadFrame = 2131363183;
        public static int ivWealthEntryIcon = 2131363211;
        public static int iv_back = 2131363218;
        public static int iv_gender = 2131363232;
        public static int iv_icon = 2131363235;
        public static int iv_search = 2131363263;
        public static int keySkeleton = 2131363281;
        public static int keySkeletonRoot = 2131363282;
        public static int layoutBg = 2131363297;
        public static int layoutItem = 2131363320;
        public static int layoutTop = 2131363358;
        public static int llBottom = 2131363417;
        public static int llChatRoomTag = 2131363423;
        public static int llFriendRequest = 2131363444;
        public static int llGameRoomTag = 2131363447;
        public static int llHistory = 2131363456;
        public static int llILike = 2131363457;
        public static int llRoot = 2131363494;
        public static int llSelectArea = 2131363497;
        public static int llSkeletonMineView = 2131363502;
        public static int llTabLayout = 2131363504;
        public static int llTitle = 2131363508;
        public static int llUserBalance = 2131363513;
        public static int llUserInfo = 2131363514;
        public static int llVisitors = 2131363520;
        public static int ll_top = 2131363550;
        public static int lvList = 2131363586;
        public static int lvMedal = 2131363587;
        public static int lvSearch = 2131363593;
        public static int mainContent = 2131363602;
        public static int me_rank = 2131363641;
        public static int mediaAnimView = 2131363647;
        public static int nestedScrollView = 2131363796;
        public static int newFriends = 2131363801;
        public static int nickname = 2131363812;
        public static int noContentImage = 2131363813;
        public static int rankType = 2131364017;
        public static int rankWealthyBanner = 2131364018;
        public static int recyclerShimmerLayout = 2131364045;
        public static int recyclerView = 2131364046;
        public static int refresh_layout = 2131364051;
        public static int rlTop = 2131364118;
        public static int rootView = 2131364145;
        public static int rvData = 2131364165;
        public static int rvFriendList = 2131364169;
        public static int rvGameList = 2131364170;
        public static int rvLastTopRank = 2131364173;
        public static int rvList = 2131364174;
        public static int rvRoomList = 2131364185;
        public static int selectAll = 2131364249;
        public static int selectGame = 2131364250;
        public static int sfl = 2131364282;
        public static int shimmerLayout = 2131364290;
        public static int shimmerLayoutMe = 2131364291;
        public static int srLayout = 2131364344;
        public static int svgaDice = 2131364402;
        public static int svgaGameHot = 2131364404;
        public static int svgaLoading = 2131364409;
        public static int svgaRoomHot = 2131364411;
        public static int svga_banner = 2131364415;
        public static int table = 2131364452;
        public static int tag_data = 2131364457;
        public static int tbDateLab = 2131364472;
        public static int timesType = 2131364556;
        /**
         * title (2131364565), tvTitle (2131365001) and tv_title (2131365164) are three distinct
         * values. The same applies to nickname, tvNick and tvNickname.
         */
        public static int title = 2131364565;
        public static int tlHome = 2131364583;
        public static int tlHomeMine = 2131364584;
        public static int toolbarLayout = 2131364591;
        /**
         * The top1 entries use a top1 prefix, while ranks 2 and 3 use ivTop2 and ivTop3 or tvTop2
         * and tvTop3. Code that walks the three ranks cannot derive every name from one pattern.
         */
        public static int top1Avatar = 2131364594;
        public static int top1Balance = 2131364595;
        public static int top1MediaAnimView = 2131364596;
        public static int top1Name = 2131364597;
        public static int topImageIndex = 2131364607;
        public static int trendHead = 2131364629;
        public static int tvActivityEntryTitle = 2131364635;
        public static int tvCancel = 2131364684;
        public static int tvCharmEntryTitle = 2131364692;
        public static int tvConfirm = 2131364711;
        public static int tvCount = 2131364716;
        public static int tvCountryName = 2131364719;
        public static int tvDesc = 2131364731;
        public static int tvGo = 2131364789;
        public static int tvHour = 2131364807;
        public static int tvId = 2131364810;
        public static int tvIndex = 2131364812;
        public static int tvIndexTag = 2131364813;
        public static int tvMyFamilyName = 2131364864;
        public static int tvMyFamilyTitle = 2131364865;
        public static int tvName = 2131364866;
        public static int tvNick = 2131364875;
        public static int tvNickname = 2131364876;
        public static int tvNumber = 2131364880;
        public static int tvRefreshTime = 2131364920;
        public static int tvRoomDesc = 2131364944;
        public static int tvRoomHot = 2131364948;
        public static int tvRoomName = 2131364952;
        public static int tvScore = 2131364959;
        public static int tvSearch = 2131364960;
        public static int tvTitle = 2131365001;
        public static int tvTop2Nick = 2131365011;
        public static int tvTop3Nick = 2131365012;
        public static int tvUserName = 2131365027;
        public static int tvWealthEntryTitle = 2131365048;
        public static int tv_error_tips = 2131365089;
        public static int tv_message = 2131365110;
        public static int tv_no_data_tips = 2131365116;
        public static int tv_tab = 2131365159;
        public static int tv_title = 2131365164;
        public static int userAvatar = 2131365214;
        public static int userBalance = 2131365215;
        public static int view2 = 2131365290;
        public static int view3 = 2131365291;
        public static int view6 = 2131365294;
        public static int view7 = 2131365295;
        /**
         * The four vp entries are all distinct: vpHomeMine 2131365353, vpRank 2131365356, vpTrend
         * 2131365360 and vp_home 2131365365. vp_home closes the range as the highest id.
         */
        public static int vpHomeMine = 2131365353;
        public static int vpRank = 2131365356;
        public static int vpTrend = 2131365360;
        public static int vp_home = 2131365365;
    }

    /**
     * Layout identifiers, ranging from 2131558463 to 2131559322, above every id value and below
     * every mipmap value.
     */
    public static final class layout {

        private layout() {
        }

        public static int activity_home_rank = 2131558463;
        public static int activity_search = 2131558496;
        public static int banner_new_item = 2131558520;
        public static int banner_treand_wealth_charm = 2131558521;
        public static int dialog_country_list = 2131558714;
        public static int dialog_search_friend_request = 2131558780;
        public static int fragment_home = 2131558834;
        /**
         * fragment_home through fragment_home_mine_list are consecutive, 2131558834 to 2131558838.
         * fragment_home itself is the first of the run, not a shared base to add offsets to.
         */
        public static int fragment_home_contact = 2131558835;
        public static int fragment_home_game = 2131558836;
        public static int fragment_home_me = 2131558837;
        public static int fragment_home_mine_list = 2131558838;
        public static int fragment_ranking_date = 2131558848;
        public static int fragment_ranking_item = 2131558849;
        public static int fragment_top_ranking_date = 2131558872;
        public static int fragment_trend = 2131558873;
        public static int fragment_trend_child = 2131558874;
        public static int item_dialog_country_list = 2131558943;
        public static int item_home_contact = 2131558976;
        public static int item_home_game_card = 2131558977;
        public static int item_home_game_friend = 2131558978;
        public static int item_home_room = 2131558979;
        public static int item_home_trend_room = 2131558980;
        public static int item_home_trend_room_list = 2131558981;
        public static int item_last_top_rank = 2131558985;
        public static int item_main_tab = 2131558987;
        public static int item_ranking = 2131559006;
        public static int item_search_history = 2131559027;
        public static int item_search_list = 2131559028;
        /**
         * item_text_tab (2131559036) and item_text_tab_home (2131559038) are separate entries;
         * 2131559037 belongs to neither.
         */
        public static int item_text_tab = 2131559036;
        public static int item_text_tab_home = 2131559038;
        public static int layout_head_contact = 2131559079;
        public static int layout_head_trend_view = 2131559082;
        public static int layout_home_game_header = 2131559083;
        public static int layout_last_top_ranking_foot = 2131559084;
        public static int layout_me_ranking = 2131559087;
        /**
         * layoyt_recyclerview is referenced by exactly this spelling; the name is the identifier.
         */
        public static int layoyt_recyclerview = 2131559115;
        public static int no_content_view = 2131559238;
        public static int skeleton_mine_view = 2131559318;
        public static int skeleton_trend_view = 2131559322;
    }

    /**
     * Only two mipmap entries, 2131755088 and 2131755091, between the layout and string ranges.
     */
    public static final class mipmap {

        private mipmap() {
        }

        public static int icon_cloaking_power = 2131755088;
        public static int icon_home_me_room_tag = 2131755091;
    }

    /**
     * String identifiers, ranging from 2131952118 to 2131957170. This is the highest range of all
     * the holders, so any value above 2131957170 comes from none of them.
     */
    public static final class string {

        private string() {
        }

        public static int all = 2131952118;
        /**
         * charm (2131952415) and charm_top (2131952419) are different entries, just as wealth and
         * wealth_top are. The suffix selects another text entry, not a variant of the same one.
         */
        public static int charm = 2131952415;
        public static int charm_top = 2131952419;
        public static int create_your_room = 2131952723;
        /**
         * daily is 2131952788, monthly 2131954191 and weekly 2131957170. They are ordered by name,
         * not by period length, so a list of periods must be built field by field.
         */
        public static int daily = 2131952788;
        public static int discover_room_desc = 2131952850;
        public static int family = 2131953049;
        public static int famous_select_country = 2131953130;
        public static int games = 2131953282;
        public static int go = 2131953376;
        public static int home_famous_world = 2131953662;
        public static int home_game_title = 2131953663;
        public static int home_tab_game = 2131953669;
        public static int home_trend_activities = 2131953678;
        public static int home_trend_charm_level = 2131953679;
        public static int home_trend_event_rooms = 2131953680;
        public static int home_trend_family = 2131953681;
        public static int home_trend_hot = 2131953682;
        public static int home_trend_premium_rooms = 2131953683;
        public static int home_trend_switch_grid = 2131953684;
        public static int home_trend_switch_list = 2131953685;
        public static int home_trend_wealth_level = 2131953686;
        public static int home_trend_wealth_ranking = 2131953687;
        public static int monthly = 2131954191;
        public static int my_room = 2131954337;
        public static int rank_top_title = 2131954760;
        public static int recent_str = 2131954774;
        public static int rif_top_ranking = 2131954929;
        /**
         * rif_top_ranking_hint_1 to _3 follow rif_top_ranking directly (2131954929, then
         * 2131954930 to 2131954932). They are still separate fields and have no index to loop
         * over.
         */
        public static int rif_top_ranking_hint_1 = 2131954930;
        public static int rif_top_ranking_hint_2 = 2131954931;
        public static int rif_top_ranking_hint_3 = 2131954932;
        public static int room_info_no_notice = 2131955085;
        public static int room_rank_waiting = 2131955254;
        public static int room_top = 2131955365;
        public static int search = 2131955516;
        public static int search_empty_hint = 2131955519;
        public static int search_friend_request_input_hint = 2131955521;
        public static int search_friend_request_title = 2131955522;
        public static int search_history = 2131955527;
        public static int search_loading = 2131955528;
        public static int suggested_rooms = 2131955778;
        public static int title_rewards = 2131956790;
        public static int trend = 2131956842;
        public static int wealth = 2131957163;
        public static int wealth_top = 2131957165;
        public static int weekly = 2131957170;
    }
}
