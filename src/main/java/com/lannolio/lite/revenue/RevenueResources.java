/*
 * Collects integer resource identifiers, one public static field per named resource, sorted into
 * eight nested holder classes by kind: anim, attr, color, drawable, id, layout, string and
 * styleable. No method runs here. Callers read the fields directly, and every class has a private
 * constructor, so no instance can be made from outside. Within each class the values rise as the
 * names go down the list, and the value ranges of different classes do not overlap. The styleable
 * class ties the parts together: its array repeats the two attr values, and its index fields give
 * positions in that array.
 */
package com.lannolio.lite.revenue;

/**
 * The outer holder declares no fields of its own, only the nested classes. Every lookup is written
 * as RevenueResources.kind.name; for example, RevenueResources.layout.activity_wallet reads
 * 2131558513.
 */
public final class RevenueResources {
    /**
     * Private and empty, so code outside this class cannot create an instance; the class serves
     * only as a namespace for its nested holders.
     */
    private RevenueResources() {}

    /**
     * Animation ids. The two values are adjacent: 2130771991 for anim_selece_gift and 2130771992
     * for anim_send_gift. Swapping the two field names would silently swap which animation a
     * caller loads.
     */
    public static final class anim {
        /**
         * Like every int field in this file, it is public static but not final, so it is not a
         * compile-time constant. Each read goes through the field at runtime, and it cannot be
         * used as a case label in a switch statement.
         */
        public static int anim_selece_gift = 2130771991;
        public static int anim_send_gift = 2130771992;

        /**
         * This is the same private-constructor pattern as the outer class. Each of the eight
         * nested holders repeats it, so none of them can be instantiated from outside.
         */
        private anim() {}
    }

    /**
     * Custom attribute ids. Both values appear again, in the same order, as the two elements of
     * styleable.BigGiftView. Changing either number here without changing that array would make
     * the array and these fields disagree.
     */
    public static final class attr {
        /**
         * Equal to BigGiftView[0], the slot named by styleable.BigGiftView_bigGiftLoopCount, whose
         * value is 0.
         */
        public static int bigGiftLoopCount = 2130968709;
        /**
         * Equal to BigGiftView[1], the slot named by styleable.BigGiftView_canClickSmall, whose
         * value is 1.
         */
        public static int canClickSmall = 2130968771;

        private attr() {}
    }

    /**
     * Color ids. The three values 2131099730, 2131099731 and 2131101639 rise in declaration order,
     * like the rest of this file.
     */
    public static final class color {
        /**
         * The selected and unselected text colors are separate ids, 2131099730 and 2131099731. A
         * tab that toggles state has to pick one field or the other, because this class holds no
         * single id covering both states.
         */
        public static int bill_sub_tab_selected_text = 2131099730;
        public static int bill_sub_tab_unselected_text = 2131099731;
        /**
         * Named as a selector, yet still a plain int like the others. Nothing in this class
         * records which states it covers.
         */
        public static int selector_gift_avatar_all_username = 2131101639;

        private color() {}
    }

    /**
     * Drawable ids, the largest group here, running from 2131231036 to 2131233361 in name order.
     * Several names come in numbered sets, such as combo backgrounds, light bands and queue
     * images, and each set's values are consecutive. Callers should still pick entries by field
     * name, since nothing in this class fixes that spacing.
     */
    public static final class drawable {
        public static int bg_circel_round_blue = 2131231036;
        public static int bg_gift_dialog_avatar_select = 2131231074;
        public static int bg_gift_send_pop = 2131231084;
        public static int bg_gray_4_5dp = 2131231086;
        public static int bg_recharge_black = 2131231165;
        public static int bg_room_gift_small = 2131231178;
        public static int bg_top_white_12dp = 2131231216;
        public static int bg_wallet_diamond_top = 2131231242;
        public static int bg_wallet_exchange_input = 2131231243;
        public static int bg_wallet_recharge_top = 2131231244;
        public static int bg_white_9dp = 2131231248;
        public static int btn_gift_send = 2131231260;
        public static int check_the_box_bg = 2131231458;
        public static int flag_3d = 2131231691;
        /**
         * Select and unselect icons for the mic and room variants: four ids, 2131231703 to
         * 2131231706. They run in the order mic select, mic unselect, room select, room unselect.
         */
        public static int gift_all_on_mic_icon_select = 2131231703;
        public static int gift_all_on_mic_icon_unselect = 2131231704;
        public static int gift_all_on_room_icon_select = 2131231705;
        public static int gift_all_on_room_icon_unselect = 2131231706;
        /**
         * The leve_1 to leve_4 sets (arrow, bg and num_bg) each hold four consecutive values. For
         * example, level 3 of the arrow set is 2131231709, two above level 1 at 2131231707.
         */
        public static int gift_combo_arrow_leve_1 = 2131231707;
        public static int gift_combo_arrow_leve_2 = 2131231708;
        public static int gift_combo_arrow_leve_3 = 2131231709;
        public static int gift_combo_arrow_leve_4 = 2131231710;
        /**
         * These backgrounds and the light band set below are numbered 01 to 05, five entries each,
         * while the leve sets around them stop at 4. A loop sized for one kind of set does not fit
         * the other.
         */
        public static int gift_combo_bg_01 = 2131231711;
        public static int gift_combo_bg_02 = 2131231712;
        public static int gift_combo_bg_03 = 2131231713;
        public static int gift_combo_bg_04 = 2131231714;
        public static int gift_combo_bg_05 = 2131231715;
        public static int gift_combo_bg_leve_1 = 2131231716;
        public static int gift_combo_bg_leve_2 = 2131231717;
        public static int gift_combo_bg_leve_3 = 2131231718;
        public static int gift_combo_bg_leve_4 = 2131231719;
        public static int gift_combo_light_band_01 = 2131231720;
        public static int gift_combo_light_band_02 = 2131231721;
        public static int gift_combo_light_band_03 = 2131231722;
        public static int gift_combo_light_band_04 = 2131231723;
        public static int gift_combo_light_band_05 = 2131231724;
        public static int gift_combo_light_icon = 2131231725;
        public static int gift_combo_num_bg_1 = 2131231726;
        public static int gift_combo_num_bg_2 = 2131231727;
        public static int gift_combo_num_bg_3 = 2131231728;
        public static int gift_combo_num_bg_4 = 2131231729;
        public static int gift_indicator_checked = 2131231730;
        public static int gift_indicator_unchecked = 2131231731;
        public static int ic_avatar_admin = 2131231789;
        public static int ic_avatar_own = 2131231791;
        /**
         * The three ic_bill icons, 2131231806 to 2131231808, sit next to each other, and the four
         * ic_c2c icons follow at 2131231813 to 2131231816.
         */
        public static int ic_bill_calendar = 2131231806;
        public static int ic_bill_diamond = 2131231807;
        public static int ic_bill_receiving_charm = 2131231808;
        public static int ic_c2c_country_checked = 2131231813;
        public static int ic_c2c_filter = 2131231814;
        public static int ic_c2c_top_up = 2131231815;
        public static int ic_c2c_world = 2131231816;
        public static int ic_charge_update = 2131231827;
        public static int ic_country_arrows = 2131231908;
        public static int ic_custom_made = 2131231924;
        public static int ic_dz_gift_bg = 2131231943;
        public static int ic_dz_gift_common = 2131231944;
        public static int ic_dz_gift_mime = 2131231945;
        public static int ic_dz_gift_top1 = 2131231946;
        public static int ic_dz_gift_top2 = 2131231947;
        public static int ic_dz_gift_top3 = 2131231948;
        public static int ic_gift_noble = 2131232054;
        public static int ic_gift_number_top_arrow = 2131232055;
        public static int ic_gift_pack = 2131232056;
        public static int ic_gitf_cp = 2131232060;
        public static int ic_gitf_star = 2131232061;
        public static int ic_gold = 2131232062;
        public static int ic_help_center = 2131232080;
        public static int ic_lucky_gift_pool = 2131232127;
        public static int ic_official_top_up = 2131232271;
        public static int ic_recharge_coin = 2131232329;
        public static int ic_reseller_top_up = 2131232338;
        public static int ic_room_private_chat = 2131232405;
        public static int ic_sign_in_coin = 2131232453;
        public static int ic_treasure_chest = 2131232480;
        public static int ic_user_cp_love = 2131232496;
        public static int ic_walive_coin = 2131232628;
        public static int ic_wallect_diamond = 2131232630;
        public static int ic_wallet_bill = 2131232631;
        public static int ic_wallet_exchange_arrow = 2131232632;
        public static int ic_wallet_title_tip = 2131232633;
        public static int icon_gift_activity = 2131232656;
        public static int icon_gift_def = 2131232658;
        public static int icon_gift_dialog_down = 2131232659;
        public static int icon_gift_effect = 2131232661;
        public static int icon_gift_effect_small_all = 2131232662;
        public static int icon_gift_effect_small_close = 2131232663;
        public static int icon_gift_glod_arrow_left = 2131232664;
        public static int icon_gift_level_vip4 = 2131232665;
        public static int icon_gift_level_vip5 = 2131232666;
        public static int icon_gift_limit_time = 2131232667;
        public static int icon_gift_new = 2131232668;
        public static int icon_gift_right_arrow = 2131232669;
        public static int icon_gift_tips1 = 2131232670;
        public static int icon_gift_tips2 = 2131232671;
        public static int icon_gold_coin_mass = 2131232672;
        public static int icon_interaction = 2131232673;
        /**
         * Queue images come as mic and room sets numbered 01 to 04, then item backgrounds numbered
         * 1 to 4. Together they make twelve consecutive values, from 2131232724 to 2131232735.
         */
        public static int img_queue_all_mic_01 = 2131232724;
        public static int img_queue_all_mic_02 = 2131232725;
        public static int img_queue_all_mic_03 = 2131232726;
        public static int img_queue_all_mic_04 = 2131232727;
        public static int img_queue_all_room_01 = 2131232728;
        public static int img_queue_all_room_02 = 2131232729;
        public static int img_queue_all_room_03 = 2131232730;
        public static int img_queue_all_room_04 = 2131232731;
        public static int img_queue_bg_room_gift_item_1 = 2131232732;
        public static int img_queue_bg_room_gift_item_2 = 2131232733;
        public static int img_queue_bg_room_gift_item_3 = 2131232734;
        public static int img_queue_bg_room_gift_item_4 = 2131232735;
        public static int rules_upload_btn = 2131233016;
        public static int selector_bill_sub_tab_bg = 2131233058;
        public static int selector_btn_common = 2131233060;
        public static int selector_charge_bg = 2131233063;
        public static int selector_recharge_item = 2131233097;
        /**
         * The send-all mic and room backgrounds are selectors with adjacent ids, 2131233101 and
         * 2131233102. They match the mic and room split used by the gift_all_on icons above.
         */
        public static int selector_send_all_mic_bg = 2131233101;
        public static int selector_send_all_room_bg = 2131233102;
        public static int selector_wallet_exchange_confirm = 2131233120;
        public static int shape_30ffffff_30dp = 2131233130;
        public static int shape_bg_radius_6dp_444444 = 2131233243;
        public static int shape_bill_sub_tab_bg = 2131233269;
        public static int shape_bill_sub_tab_selected = 2131233270;
        /**
         * Seven c2c shapes, 2131233274 to 2131233280, consecutive in name order. They cover the
         * country sheet and its handle, the item and selected-item backgrounds, the online and
         * offline dots, and the retry background.
         */
        public static int shape_c2c_country_handle = 2131233274;
        public static int shape_c2c_country_item_bg = 2131233275;
        public static int shape_c2c_country_item_selected_bg = 2131233276;
        public static int shape_c2c_country_sheet_bg = 2131233277;
        public static int shape_c2c_offline_dot = 2131233278;
        public static int shape_c2c_online_dot = 2131233279;
        public static int shape_c2c_retry_bg = 2131233280;
        public static int shape_gift_all_bottom_nor = 2131233357;
        public static int shape_gift_all_bottom_nor2 = 2131233358;
        public static int shape_gift_all_bottom_select = 2131233359;
        public static int shape_gift_num_bg = 2131233360;
        public static int shape_gift_to_all_round_bg = 2131233361;

        private drawable() {}
    }

    /**
     * View ids. The names mix camelCase and snake_case, and near-twins are distinct constants:
     * tvGold is 2131364791 while tv_gold is 2131365096, and tvChargeTips (2131364689) differs from
     * tv_charge_tips (2131365068). Looking up one name never finds a view tagged with the other.
     */
    public static final class id {
        public static int arrowLayout = 2131361990;
        public static int back = 2131362024;
        public static int bgTop = 2131362054;
        public static int billEmpty = 2131362063;
        public static int btnConfirmCharge = 2131362093;
        public static int btnExchangeConfirm = 2131362095;
        public static int c2cTopUp = 2131362121;
        public static int clCountry = 2131362191;
        public static int contentCard = 2131362279;
        public static int criticalImg = 2131362332;
        public static int diamondContainer = 2131362381;
        public static int etExchangeAmount = 2131362467;
        public static int flChat = 2131362594;
        public static int flGift = 2131362602;
        public static int giftAway = 2131362692;
        public static int giftButton = 2131362693;
        public static int giftDottedLinePAG = 2131362694;
        public static int giftWaveSvg = 2131362698;
        public static int goldContainer = 2131362704;
        public static int goldStatImg = 2131362706;
        public static int headerDiamond = 2131362785;
        public static int headerGold = 2131362786;
        public static int imgCustomGiftLayout = 2131362857;
        public static int imgCustomGiftLevelView = 2131362858;
        public static int imgCustomGiftView = 2131362859;
        public static int imgGiftVerbalTrick = 2131362864;
        public static int imgGiftView = 2131362865;
        public static int img_base_map = 2131362881;
        public static int includeStickyDate = 2131362889;
        public static int includeStickyMonth = 2131362890;
        public static int inputContainer = 2131362898;
        public static int itemChargeGift = 2131362920;
        public static int itemChargeGold = 2131362921;
        public static int itemChargeWealth = 2131362922;
        public static int ivAll = 2131362937;
        public static int ivAvatar = 2131362940;
        public static int ivBack = 2131362944;
        public static int ivBillDiamondValue = 2131362952;
        public static int ivBillGift = 2131362953;
        public static int ivBillGiftValue = 2131362954;
        public static int ivChargeActivity = 2131362961;
        public static int ivClose = 2131362971;
        public static int ivCountry = 2131362979;
        public static int ivCountryFilter = 2131362980;
        public static int ivDiamond = 2131362989;
        public static int ivEmpty = 2131362994;
        public static int ivFlag = 2131363003;
        public static int ivGender = 2131363014;
        public static int ivGold = 2131363020;
        public static int ivSelected = 2131363143;
        public static int iv_all_mic_room = 2131363215;
        public static int iv_layout_bg = 2131363240;
        public static int lay_gift_num_anim = 2131363290;
        public static int layout_gift_num = 2131363373;
        public static int layout_msg = 2131363376;
        public static int llEmpty = 2131363437;
        public static int llGiftSentSubTabs = 2131363454;
        public static int llStickyHeader = 2131363503;
        public static int ll_charge_update = 2131363527;
        public static int moreService = 2131363706;
        public static int numImg = 2131363837;
        public static int numTxt = 2131363838;
        /**
         * Values follow the text order of the names, not their numeric meaning. number_1 is
         * 2131363843, number_10 is 2131363844 and number_1314 is 2131363845; only then comes
         * number_188 at 2131363848, with number_99 last at 2131363855.
         */
        public static int number_1 = 2131363843;
        public static int number_10 = 2131363844;
        public static int number_1314 = 2131363845;
        public static int number_188 = 2131363848;
        public static int number_520 = 2131363849;
        public static int number_66 = 2131363850;
        public static int number_99 = 2131363855;
        public static int oneLine = 2131363863;
        public static int progressLoading = 2131363978;
        public static int recharge_bg_img = 2131364040;
        public static int resellerTopUp = 2131364087;
        public static int resultContainer = 2131364088;
        public static int right = 2131364095;
        public static int rlySelector = 2131364128;
        public static int rootView = 2131364145;
        public static int rvBill = 2131364162;
        public static int rvCountry = 2131364164;
        public static int rvMerchant = 2131364179;
        public static int rvWalletGoods = 2131364194;
        public static int rv_charge = 2131364196;
        /**
         * sliv1 to sliv3 are three consecutive ids, 2131364308 to 2131364310. As elsewhere, refer
         * to each one by name rather than by its offset from sliv1.
         */
        public static int sliv1 = 2131364308;
        public static int sliv2 = 2131364309;
        public static int sliv3 = 2131364310;
        public static int srlBill = 2131364349;
        public static int srlWallet = 2131364353;
        public static int svLoad = 2131364394;
        public static int svgaGift = 2131364405;
        public static int titleBar = 2131364566;
        public static int tlBill = 2131364581;
        public static int tlWallet = 2131364587;
        public static int tvBalance = 2131364651;
        /**
         * The tvBill ids from tvBillDateTitle to tvBillReward are eleven consecutive values,
         * 2131364665 to 2131364675. They run in name order, so the date title comes first and the
         * reward last.
         */
        public static int tvBillDateTitle = 2131364665;
        public static int tvBillDiamondValue = 2131364666;
        public static int tvBillGiftSubtitle = 2131364667;
        public static int tvBillGiftTime = 2131364668;
        public static int tvBillGiftTitle = 2131364669;
        public static int tvBillGiftValue = 2131364670;
        public static int tvBillGiving = 2131364671;
        public static int tvBillMonthCharm = 2131364672;
        public static int tvBillMonthDiamond = 2131364673;
        public static int tvBillMonthTitle = 2131364674;
        public static int tvBillReward = 2131364675;
        public static int tvChargeTime = 2131364689;
        public static int tvChargeTips = 2131364690;
        public static int tvCountry = 2131364718;
        public static int tvDiamond = 2131364734;
        public static int tvEmpty = 2131364750;
        public static int tvExchangeDiamondBalance = 2131364752;
        public static int tvExchangeGoldBalance = 2131364753;
        public static int tvExchangeGoldResult = 2131364755;
        public static int tvExchangeTips = 2131364756;
        public static int tvExchangeTitle = 2131364757;
        public static int tvGold = 2131364791;
        public static int tvHelp = 2131364798;
        public static int tvMicAll = 2131364852;
        public static int tvNick = 2131364875;
        public static int tvRetry = 2131364934;
        public static int tvRoomAll = 2131364943;
        public static int tvTitle = 2131365001;
        public static int tvWealth = 2131365047;
        public static int tv_charge_tips = 2131365068;
        public static int tv_gift_num = 2131365094;
        public static int tv_gift_num_x = 2131365095;
        public static int tv_gold = 2131365096;
        public static int tv_receive_username = 2131365127;
        public static int tv_send_tips = 2131365146;
        public static int tv_send_username = 2131365147;
        public static int tv_tab = 2131365159;
        public static int vDivider = 2131365241;
        public static int vgTitle = 2131365276;
        public static int videoGift = 2131365279;
        public static int viewHandle = 2131365304;
        public static int viewOnline = 2131365306;
        public static int view_head = 2131365319;
        /**
         * vpBill and vpWallet pair with tlBill and tlWallet and with srlBill and srlWallet above.
         * Each of the three pairs holds two separate ids, so the bill views and the wallet views
         * are found independently.
         */
        public static int vpBill = 2131365350;
        public static int vpWallet = 2131365364;
        public static int webTopUp = 2131365376;

        private id() {}
    }

    /**
     * Layout ids, 2131558438 to 2131559365 in name order. Activities, dialogs, fragments, list
     * items and views are all plain ints in one namespace, so only the name prefix tells them
     * apart here.
     */
    public static final class layout {
        public static int activity_bill = 2131558438;
        public static int activity_c2c_merchant = 2131558440;
        public static int activity_wallet = 2131558513;
        public static int dialog_c2c_country = 2131558708;
        public static int dialog_gift_all_mic = 2131558728;
        public static int dialog_gift_number = 2131558731;
        public static int fragment_bill = 2131558816;
        public static int fragment_charge = 2131558817;
        public static int fragment_wallet_diamond_exchange = 2131558879;
        public static int fragment_wallet_recharge = 2131558880;
        public static int gift_combo_floating_button_02 = 2131558883;
        /**
         * Five bill row layouts, 2131558929 to 2131558933, one for each named row kind: date
         * header, gift, giving, month summary and reward.
         */
        public static int item_bill_date_header = 2131558929;
        public static int item_bill_gift = 2131558930;
        public static int item_bill_giving = 2131558931;
        public static int item_bill_month_summary = 2131558932;
        public static int item_bill_reward = 2131558933;
        public static int item_c2c_country = 2131558935;
        public static int item_c2c_merchant = 2131558936;
        public static int item_text_tab_gift = 2131559037;
        public static int list_charge_bills_item = 2131559117;
        public static int list_item_charge = 2131559119;
        public static int view_big_gift = 2131559358;
        public static int view_gift_streamlight = 2131559364;
        public static int view_gift_streamlight_item = 2131559365;

        private layout() {}
    }

    /**
     * String ids, 2131952250 to 2131957168 in name order. The text itself is not held here, only
     * the int a caller passes to look it up.
     */
    public static final class string {
        public static int bill_charm_total = 2131952250;
        public static int bill_diamond_total = 2131952251;
        public static int bill_giving = 2131952253;
        public static int bill_month_total = 2131952255;
        public static int bill_receiving = 2131952257;
        public static int bill_recharge = 2131952258;
        public static int bill_subtab_giving = 2131952260;
        public static int bill_subtab_reward = 2131952261;
        public static int c2c_balance_prefix = 2131952312;
        public static int c2c_coins_suffix = 2131952313;
        public static int c2c_load_failed = 2131952314;
        public static int c2c_no_merchants = 2131952315;
        public static int c2c_retry = 2131952316;
        public static int c2c_select_country = 2131952318;
        public static int c2c_stock_empty = 2131952319;
        public static int c2c_title = 2131952320;
        public static int c2c_unavailable = 2131952321;
        public static int c2c_world = 2131952322;
        public static int chage_tips_01 = 2131952385;
        public static int chage_tips_03 = 2131952387;
        public static int chage_tips_04 = 2131952388;
        public static int chage_tips_05 = 2131952389;
        public static int charge_wallet_usd_format = 2131952413;
        public static int gain_gift_persion_s = 2131953273;
        public static int get_gift_person_s = 2131953292;
        public static int gift_expend_gold = 2131953320;
        public static int help_center = 2131953636;
        public static int more_services = 2131954199;
        public static int my_gold = 2131954327;
        public static int recharge_amount = 2131954777;
        public static int recharge_s = 2131954778;
        public static int reseller_top_up = 2131954906;
        public static int wallet_bill = 2131957146;
        public static int wallet_confirm_exchange = 2131957147;
        public static int wallet_diamond_balance = 2131957148;
        public static int wallet_diamond_exchange_amount = 2131957149;
        public static int wallet_diamond_exchange_tips = 2131957150;
        /**
         * Three exchange error strings, 2131957151 to 2131957153, named for too few diamonds, an
         * empty entry and an amount that is not a multiple of ten. Each is a separate id, so a
         * caller reports one case by choosing one field.
         */
        public static int wallet_exchange_error_diamond_less = 2131957151;
        public static int wallet_exchange_error_empty = 2131957152;
        public static int wallet_exchange_error_not_ten_multiple = 2131957153;
        public static int wallet_exchange_quantity_hint = 2131957154;
        public static int wallet_exchange_success = 2131957155;
        public static int wallet_gold_balance = 2131957156;
        public static int wallet_my_diamond = 2131957157;
        public static int wallet_record = 2131957158;
        public static int wallet_tab_diamond = 2131957159;
        public static int wallet_tab_gold = 2131957160;
        public static int web_top_up = 2131957168;

        private string() {}
    }

    /**
     * Attribute arrays plus index constants into them. Each index field gives the position of one
     * attribute inside the array, so values returned in array order can be read by these indexes
     * instead of by raw attr id.
     */
    public static final class styleable {
        /**
         * With no initializer, Java gives this field the default 0. That is the first slot of
         * BigGiftView, which holds 2130968709, the same value as attr.bigGiftLoopCount.
         */
        public static int BigGiftView_bigGiftLoopCount;
        /**
         * Position 1 of BigGiftView, which holds 2130968771, the value of attr.canClickSmall.
         */
        public static int BigGiftView_canClickSmall = 1;
        /**
         * Two attr ids in index order. Element 0 must stay attr.bigGiftLoopCount and element 1
         * attr.canClickSmall, or the two index constants above would point at the wrong attribute.
         */
        public static int[] BigGiftView = {2130968709, 2130968771};

        /**
         * Private like the other holders. The array above is reached only through the class, never
         * through an instance.
         */
        private styleable() {}
    }
}
