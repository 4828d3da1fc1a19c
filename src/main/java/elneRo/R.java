package elneRo;

public final class R {

	private R() {}

	public static final class color {

		private color() {}

		public static int gift_num_selector_chat_bg = 2131100855;

		public static int gift_num_selector_chat_line = 2131100856;

		public static int gift_num_selector_chat_text_color = 2131100857;

		public static int gift_num_selector_room_bg = 2131100858;

		public static int gift_num_selector_room_line = 2131100859;

		public static int gift_num_selector_room_text_color = 2131100860;

		public static int gift_panel_chat_bg = 2131100861;

		public static int gift_panel_room_bg = 2131100862;

		public static int gift_panel_tab_deselect_color_chat = 2131100863;

		public static int gift_panel_tab_indicator_color_chat = 2131100864;

		public static int gift_panel_tab_select_color_chat = 2131100865;

		public static int selector_color_basic_text_chat = 2131101632;

		public static int selector_color_gift_num_text = 2131101633;

		public static int selector_color_gift_number = 2131101634;

		public static int selector_color_gift_price_chat = 2131101635;
	}

	public static final class dimen {

		private dimen() {}

		public static int screen_text_line_height_12 = 2131166415;
	}

	public static final class drawable {

		private drawable() {}

		public static int bg_combo_level1 = 2131231039;

		public static int bg_combo_level2 = 2131231040;

		public static int bg_combo_level3 = 2131231041;

		public static int bg_combo_level4 = 2131231042;

		public static int ic_base_price_sort_chat = 2131231800;

		public static int ic_base_price_sort_room = 2131231801;

		public static int ic_combo_arrow_level1 = 2131231854;

		public static int ic_combo_arrow_level2 = 2131231855;

		public static int ic_combo_arrow_level3 = 2131231856;

		public static int ic_combo_arrow_level4 = 2131231857;

		public static int ic_combo_line_level1 = 2131231858;

		public static int ic_combo_line_level2 = 2131231859;

		public static int ic_combo_line_level3 = 2131231860;

		public static int ic_combo_line_level4 = 2131231861;

		public static int ic_combo_number_bg_level1 = 2131231862;

		public static int ic_combo_number_bg_level2 = 2131231863;

		public static int ic_combo_number_bg_level3 = 2131231864;

		public static int ic_combo_number_bg_level4 = 2131231865;

		public static int ic_combo_text_level1 = 2131231866;

		public static int ic_combo_text_level2 = 2131231867;

		public static int ic_combo_text_level3 = 2131231868;

		public static int ic_combo_text_level4 = 2131231869;

		public static int ic_common_circle_down = 2131231877;

		public static int ic_common_circle_selected = 2131231878;

		public static int ic_common_download = 2131231882;

		public static int ic_favor_star_normal = 2131232019;

		public static int ic_favor_star_selected = 2131232020;

		public static int ic_favor_star_unselect = 2131232021;

		public static int ic_gift_coin = 2131232044;

		public static int ic_gift_effect_event = 2131232045;

		public static int ic_gift_effect_heart = 2131232046;

		public static int ic_gift_effect_music = 2131232047;

		public static int ic_gift_effect_star = 2131232048;

		public static int ic_gift_gold_chat = 2131232050;

		public static int ic_gift_gold_room = 2131232051;

		public static int ic_gift_gold_room_unselected = 2131232052;

		public static int ic_gift_lucky_banner = 2131232053;

		public static int ic_gift_panel_all_mic = 2131232057;

		public static int ic_gift_panel_online = 2131232058;

		public static int ic_ph_rf_gift_deep = 2131232281;

		public static int ic_ph_rf_gift_shallow = 2131232282;

		public static int ic_ph_rf_people_deep = 2131232283;

		public static int ic_ph_rf_people_shallow = 2131232284;

		public static int select_ic_favor_star = 2131233026;

		public static int selector_bg_gift_favorites = 2131233041;

		public static int selector_bg_gift_item_chat = 2131233042;

		public static int selector_bg_gift_item_effect = 2131233043;

		public static int selector_bg_gift_item_room = 2131233044;

		public static int selector_bg_gift_number = 2131233045;

		public static int selector_bg_gift_panel = 2131233046;

		public static int selector_bg_gift_panel_banner = 2131233047;

		public static int selector_bg_gift_panel_single_member_name = 2131233048;

		public static int selector_bg_popup_window = 2131233051;

		public static int selector_bg_send_gift_mode = 2131233057;

		public static int selector_color_basic_text_room = 2131233064;

		public static int selector_color_gift_favorites = 2131233068;

		public static int selector_color_gift_name = 2131233069;

		public static int selector_color_gift_price_room = 2131233070;

		public static int selector_ic_gift_price_chat = 2131233082;

		public static int selector_ic_gift_price_room = 2131233083;

		public static int shape_6000000_all_corner = 2131233138;

		public static int shape_bg_gift_balance = 2131233162;

		public static int shape_bg_gift_combo_bg_level1 = 2131233163;

		public static int shape_bg_gift_combo_bg_level2 = 2131233164;

		public static int shape_bg_gift_combo_bg_level3 = 2131233165;

		public static int shape_bg_gift_combo_bg_level4 = 2131233166;

		public static int shape_bg_gift_combo_btn_bg = 2131233167;

		public static int shape_bg_gift_favorites_chat_page = 2131233168;

		public static int shape_bg_gift_favorites_chat_room = 2131233169;

		public static int shape_bg_gift_index_member = 2131233170;

		public static int shape_bg_gift_item_effect_chat = 2131233171;

		public static int shape_bg_gift_item_effect_room = 2131233172;

		public static int shape_bg_gift_item_selected_chat = 2131233173;

		public static int shape_bg_gift_item_selected_room = 2131233174;

		public static int shape_bg_gift_item_send = 2131233175;

		public static int shape_bg_gift_lucky_guide = 2131233176;

		public static int shape_bg_gift_member_index_female = 2131233177;

		public static int shape_bg_gift_member_index_male = 2131233178;

		public static int shape_bg_gift_member_index_manager = 2131233179;

		public static int shape_bg_gift_member_index_owner = 2131233180;

		public static int shape_bg_gift_number_chat = 2131233181;

		public static int shape_bg_gift_number_room = 2131233182;

		public static int shape_bg_gift_panel_banner_chat = 2131233183;

		public static int shape_bg_gift_panel_banner_room = 2131233184;

		public static int shape_bg_gift_panel_chat = 2131233185;

		public static int shape_bg_gift_panel_room = 2131233186;

		public static int shape_bg_line_mic_female = 2131233188;

		public static int shape_bg_line_mic_male = 2131233189;

		public static int shape_bg_line_mic_owner = 2131233190;

		public static int shape_bg_popup_window_chat = 2131233194;

		public static int shape_bg_popup_window_room = 2131233195;

		public static int shape_bg_user_card_medal = 2131233265;

		public static int shape_bg_user_card_title = 2131233266;

		public static int shape_bg_user_panel_room = 2131233268;

		public static int shape_room_gift_send_num = 2131233436;
	}

	public static final class id {

		private id() {}

		public static int arrowLayout = 2131361990;

		public static int clBottom = 2131362188;

		public static int clLuckyGuide = 2131362202;

		public static int comboBtn = 2131362247;

		public static int comboCircle = 2131362248;

		public static int comboLine = 2131362249;

		public static int comboSvga = 2131362250;

		public static int comboText = 2131362251;

		public static int criticalImg = 2131362332;

		public static int emptyView = 2131362452;

		public static int etQuantity = 2131362472;

		public static int ivArrow = 2131362939;

		public static int ivAvatar = 2131362940;

		public static int ivBack = 2131362944;

		public static int ivBannerImg = 2131362946;

		public static int ivBg = 2131362947;

		public static int ivCheckBox = 2131362966;

		public static int ivGift = 2131363016;

		public static int ivGiftDownload = 2131363017;

		public static int ivGoldBalance = 2131363021;

		public static int ivLuckyBannerBg = 2131363048;

		public static int ivLuckyGuide = 2131363049;

		public static int ivNumberArrow = 2131363079;

		public static int ivRole = 2131363113;

		public static int ivSelectBg = 2131363142;

		public static int ivSingleAvatar = 2131363152;

		public static int ivSort = 2131363154;

		public static int ivTag = 2131363164;

		public static int ivTagEvent = 2131363165;

		public static int ivTagHeart = 2131363166;

		public static int ivTagMusic = 2131363167;

		public static int ivTagStar = 2131363168;

		public static int ivVIP = 2131363200;

		public static int line = 2131363394;

		public static int llBanner = 2131363412;

		public static int llContent = 2131363429;

		public static int llMember = 2131363471;

		public static int llMembers = 2131363473;

		public static int llNum = 2131363480;

		public static int llRole = 2131363490;

		public static int llSingleMember = 2131363500;

		public static int numImg = 2131363837;

		public static int numTxt = 2131363838;

		public static int pagGiftLighting = 2131363902;

		public static int pbGiftDownload = 2131363929;

		public static int rv = 2131364158;

		public static int rvGift = 2131364171;

		public static int rvMembers = 2131364178;

		public static int tag_gift_send_touch_listener = 2131364458;

		public static int tlGift = 2131364582;

		public static int tvArrowText = 2131364647;

		public static int tvBannerTitle = 2131364653;

		public static int tvBasic = 2131364654;

		public static int tvConfirm = 2131364711;

		public static int tvCountdown = 2131364717;

		public static int tvDesc = 2131364731;

		public static int tvFlag = 2131364770;

		public static int tvGiftCount = 2131364781;

		public static int tvGiftFavorites = 2131364784;

		public static int tvGiftName = 2131364785;

		public static int tvGiftPrice = 2131364787;

		public static int tvGoldNum = 2131364792;

		public static int tvItemGiftFavoritesTitle = 2131364818;

		public static int tvLucky = 2131364836;

		public static int tvLuckyGuide = 2131364837;

		public static int tvMicNum = 2131364854;

		public static int tvNum = 2131364879;

		public static int tvNumber = 2131364880;

		public static int tvOnline = 2131364883;

		public static int tvSelectMember = 2131364962;

		public static int tvSend = 2131364963;

		public static int tvSendComboCount = 2131364965;

		public static int tvSingleName = 2131364973;

		public static int tvTitle = 2131365001;

		public static int tvVip = 2131365029;

		public static int vDismiss = 2131365240;

		public static int view = 2131365288;

		public static int viewTabSpacer = 2131365311;

		public static int vpGift = 2131365352;
	}

	public static final class layout {

		private layout() {}

		public static int dialog_gift_panel = 2131558734;

		public static int dialog_input_number = 2131558740;

		public static int fragment_gift_child = 2131558831;

		public static int fragment_gift_favorite = 2131558832;

		public static int item_gift = 2131558971;

		public static int item_gift_favorites_title = 2131558972;

		public static int item_gift_member = 2131558973;

		public static int item_gift_num = 2131558974;

		public static int item_gift_tag = 2131558975;

		public static int popup_window_gift_panel = 2131559266;

		public static int view_combo = 2131559362;
	}

	public static final class string {

		private string() {}

		public static int bag = 2131952201;

		public static int basic = 2131952230;

		public static int change_recipient = 2131952393;

		public static int favorite_gift_add = 2131953141;

		public static int favorite_gift_frequently_used_title = 2131953146;

		public static int favorite_gift_remove = 2131953147;

		public static int favorite_gift_tip = 2131953149;

		public static int flag = 2131953192;

		public static int get_gift_who = 2131953293;

		public static int gift_give_mode_all_mic = 2131953321;

		public static int gift_give_mode_online = 2131953322;

		public static int gift_number_1 = 2131953328;

		public static int gift_number_17 = 2131953331;

		public static int gift_number_177 = 2131953332;

		public static int gift_number_7 = 2131953336;

		public static int gift_number_77 = 2131953337;

		public static int gift_number_777 = 2131953338;

		public static int gift_number_7777 = 2131953339;

		public static int gift_number_other = 2131953341;

		public static int gift_panel_all_mic = 2131953351;

		public static int gift_panel_online = 2131953352;

		public static int gift_panel_select = 2131953353;

		public static int gift_tag_cp_desc = 2131953356;

		public static int gift_tag_cp_title = 2131953357;

		public static int gift_tag_event_desc = 2131953358;

		public static int gift_tag_event_title = 2131953359;

		public static int gift_tag_sound_effect_desc = 2131953360;

		public static int gift_tag_sound_effect_title = 2131953361;

		public static int gift_tag_week_star_desc = 2131953362;

		public static int gift_tag_week_star_title = 2131953363;

		public static int insufficient_vip_level = 2131953743;

		public static int lucky = 2131953960;

		public static int lucky_gift_guide = 2131953961;

		public static int lucky_gift_room_only = 2131953967;

		public static int please_enter_the_number = 2131954614;

		public static int room_gift_send_text = 2131955066;

		public static int vip = 2131957112;
	}
}
