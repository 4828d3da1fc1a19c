/*
 * Holds integer resource ids grouped by kind into nested color, drawable, layout, string, id and
 * array classes, none of which can be instantiated. Every field is public static but not final, so
 * each is a variable rather than a compile-time constant. It cannot label a switch case and can be
 * reassigned at run time. Code that copies it during class initialization, as DataBinderMapperImpl
 * does for its layout tables, keeps the value read at that moment.
 */
package com.dorneren.ksa.vip.ui;

public final class UiResourceIds {

    /**
     * The private constructor keeps the outer holder from being instantiated; each nested class
     * has one too.
     */
    private UiResourceIds() { }

    /**
     * The five colors have consecutive values from 2131101748 to 2131101752. Refer to each by
     * name, since nothing here guarantees that spacing.
     */
    public static final class color {
        public static int vip_main_level_1 = 2131101748;
        public static int vip_main_level_2 = 2131101749;
        public static int vip_main_level_3 = 2131101750;
        public static int vip_main_level_4 = 2131101751;
        public static int vip_main_level_5 = 2131101752;

        private color(){}
    }

    /**
     * Drawable ids are declared in no numeric order, and values from different name groups
     * interleave.
     */
    public static final class drawable {
        /**
         * The five progress drawables run 2131233632 to 2131233636, just below the two switch
         * drawables at 2131233637 and 2131233638.
         */
        public static int vip_main_progress_1 = 2131233632;
        public static int vip_main_progress_2 = 2131233633;
        public static int vip_main_progress_3 = 2131233634;
        public static int vip_main_progress_4 = 2131233635;
        public static int vip_main_progress_5 = 2131233636;

        public static int icon_question = 2131232694;
        public static int ic_vip_title_1 = 2131232607;
        public static int ic_vip_title_2 = 2131232608;
        public static int ic_vip_title_3 = 2131232609;
        public static int ic_vip_title_4 = 2131232610;
        public static int ic_vip_title_5 = 2131232611;
        public static int ic_vip_record_logo = 2131232604;
        /**
         * There are thirty outfit drawables, six for each of five numbered groups, with no gaps
         * from 2131232546 to 2131232575. ic_vipN_outfit_M equals 2131232546 + 6·(N−1) + (M−1); for
         * example, ic_vip3_outfit_2 is 2131232546 + 12 + 1 = 2131232559.
         */
        public static int ic_vip1_outfit_1 = 2131232546;
        public static int ic_vip1_outfit_2 = 2131232547;
        public static int ic_vip1_outfit_3 = 2131232548;
        public static int ic_vip1_outfit_4 = 2131232549;
        public static int ic_vip1_outfit_5 = 2131232550;
        public static int ic_vip1_outfit_6 = 2131232551;
        public static int ic_vip2_outfit_1 = 2131232552;
        public static int ic_vip2_outfit_2 = 2131232553;
        public static int ic_vip2_outfit_3 = 2131232554;
        public static int ic_vip2_outfit_4 = 2131232555;
        public static int ic_vip2_outfit_5 = 2131232556;
        public static int ic_vip2_outfit_6 = 2131232557;
        public static int ic_vip3_outfit_1 = 2131232558;
        public static int ic_vip3_outfit_2 = 2131232559;
        public static int ic_vip3_outfit_3 = 2131232560;
        public static int ic_vip3_outfit_4 = 2131232561;
        public static int ic_vip3_outfit_5 = 2131232562;
        public static int ic_vip3_outfit_6 = 2131232563;
        public static int ic_vip4_outfit_1 = 2131232564;
        public static int ic_vip4_outfit_2 = 2131232565;
        public static int ic_vip4_outfit_3 = 2131232566;
        public static int ic_vip4_outfit_4 = 2131232567;
        public static int ic_vip4_outfit_5 = 2131232568;
        public static int ic_vip4_outfit_6 = 2131232569;
        public static int ic_vip5_outfit_1 = 2131232570;
        public static int ic_vip5_outfit_2 = 2131232571;
        public static int ic_vip5_outfit_3 = 2131232572;
        public static int ic_vip5_outfit_4 = 2131232573;
        public static int ic_vip5_outfit_5 = 2131232574;
        public static int ic_vip5_outfit_6 = 2131232575;
        public static int ic_vip_purchase_top_bg = 2131232603;
        public static int ic_vip_purchase_success = 2131232602;
        public static int ic_user_info_question = 2131232520;
        public static int ic_vip_tips_number_left = 2131232605;
        public static int ic_vip_tips_number_right = 2131232606;
        public static int ic_vip_toggle = 2131232612;
        public static int ic_vip_privilege_lock = 2131232598;
        /**
         * Top images run 2131232587 to 2131232591 and booth images 2131232581 to 2131232585;
         * ic_vip_bg_preview at 2131232586 falls between the two runs.
         */
        public static int ic_vip_bg_top_1 = 2131232587;
        public static int ic_vip_bg_top_2 = 2131232588;
        public static int ic_vip_bg_top_3 = 2131232589;
        public static int ic_vip_bg_top_4 = 2131232590;
        public static int ic_vip_bg_top_5 = 2131232591;
        public static int ic_vip_bg_booth_1 = 2131232581;
        public static int ic_vip_bg_booth_2 = 2131232582;
        public static int ic_vip_bg_booth_3 = 2131232583;
        public static int ic_vip_bg_booth_4 = 2131232584;
        public static int ic_vip_bg_booth_5 = 2131232585;
        public static int bg_vip_privilege_dialog = 2131231241;
        public static int vip_permission_switch_thumb = 2131233637;
        public static int vip_permission_switch_track = 2131233638;
        public static int ic_vip_bg_preview = 2131232586;
        public static int ic_medal_info_lock = 2131232167;
        public static int ic_vip_message_1 = 2131232597;
        public static int ic_vip_bottom_line = 2131232592;

        private drawable() {}
    }
    /**
     * Eight of these layout ids are keys in DataBinderMapperImpl's tables. The
     * activity_vip_privilege, activity_vip_main, dialog_vip_purchase, item_ and layout_ entries
     * are not, so getDataBinder returns null for them and getLayoutId has no tag that yields them.
     */
    public static final class layout {
        public static int activity_vip_privilege = 2131558510;
        /**
         * DataBinderMapperImpl reads this when its tables initialize; it maps to local index 1 and
         * the tag "layout/activity_vip_record_0".
         */
        public static int activity_vip_record = 2131558511;
        public static int item_vip_privilege_detail = 2131559053;
        public static int item_vip_privilege_more = 2131559054;
        public static int item_vip_record = 2131559055;
        public static int item_vip_outfit = 2131559051;
        public static int activity_vip_main = 2131558509;
        public static int layout_vip_main_banner = 2131559114;
        /**
         * The five dialog_preview_ layouts have consecutive values 2131558751 to 2131558755, in
         * alphabetical name order starting with chat_bubble.
         */
        public static int dialog_preview_profile_card = 2131558755;
        public static int dialog_preview_head_wear = 2131558753;
        public static int dialog_preview_entrance = 2131558752;
        public static int dialog_preview_chat_bubble = 2131558751;
        public static int item_vip_outfit_info = 2131559052;
        public static int layout_vip_level_page = 2131559113;
        /**
         * DataBinderMapperImpl maps this to local index 7, and dialog_vip_special_privilege below
         * to index 8.
         */
        public static int dialog_show_micro_wave = 2131558784;
        public static int dialog_vip_special_privilege = 2131558794;
        public static int dialog_preview_info = 2131558754;
        /**
         * Unlike every other dialog_ layout here, this one is not mapped in DataBinderMapperImpl.
         */
        public static int dialog_vip_purchase = 2131558793;

        private layout(){}
    }

    /**
     * String ids are declared in no numeric order.
     */
    public static final class string {

        public static int vip_is_active_enjoy_your_exclusive_benefits = 2131957127;
        public static int remaining_days_days = 2131954859;
        /**
         * days_left_freezing is one below days_left_using, though it is declared after it.
         */
        public static int days_left_using = 2131952817;
        public static int days_left_freezing = 2131952816;
        public static int upgrade_to_vip_you_need_to_recharge = 2131956996;
        public static int vip_level_name = 2131957130;
        public static int vip_level_tips = 2131957131;
        public static int privilege = 2131954628;
        public static int vip_exclusive_member = 2131957126;
        public static int level_not_reached = 2131953858;
        public static int you_have_exceeded_this_level = 2131957223;
        public static int not_reached = 2131954426;
        public static int top_up_to_upgrade = 2131956822;
        public static int acquired = 2131952053;
        public static int vip_monthly_settlement_days = 2131957135;
        public static int vip_monthly_keep_target = 2131957134;
        public static int update_success = 2131956995;
        public static int vip_decorations = 2131957125;
        public static int upgrade_vip_level = 2131956998;
        /**
         * Each setting name here is followed by its _tips entry with the next value; for example,
         * anti_tracking is 2131952150 and anti_tracking_tips is 2131952151.
         */
        public static int anti_tracking = 2131952150;
        public static int anti_tracking_tips = 2131952151;
        public static int invisible_visit = 2131953749;
        public static int invisible_visit_tips = 2131953750;
        public static int online_invisible = 2131954458;
        public static int online_invisible_tips = 2131954459;
        public static int vip_benefits_s = 2131957115;

        private string() {}
    }

    /**
     * View ids are declared in no numeric order, so their position in this list says nothing about
     * their values.
     */
    public static final class id {
        public static int titleBar = 2131364566;
        public static int srLayout = 2131364344;
        public static int recyclerView = 2131364046;
        public static int layoutEmpty = 2131363308;
        public static int currentDay = 2131362334;
        public static int tvDesc = 2131364731;
        public static int tvDuration = 2131364746;
        public static int tvCost = 2131364715;
        public static int main = 2131363601;
        public static int topBg = 2131364601;
        public static int bottomBack = 2131362072;
        public static int ivBack = 2131362944;
        public static int svWave = 2131364397;
        public static int waveview = 2131365373;
        public static int antiTrackingSwitch = 2131361978;
        public static int onlineInvisibleSwitch = 2131363865;
        public static int ivIcon = 2131363029;
        public static int ivAvatar = 2131362940;
        public static int tvNick = 2131364875;
        public static int pagVipMedal = 2131363906;
        public static int ivBg = 2131362947;
        public static int ivBgPag = 2131362948;
        public static int ivImage = 2131363031;
        public static int tvTitle = 2131365001;
        public static int tvTips = 2131365000;
        public static int pagImageView = 2131363903;
        public static int vipPag = 2131365339;
        public static int rvVipPrivilege = 2131364193;
        public static int svHeadWear = 2131364391;
        public static int llVipDecorations = 2131363517;
        public static int tvVipDecoration = 2131365030;
        public static int nsvVipPage = 2131363835;
        public static int vpVipLevels = 2131365363;
        public static int clBottom = 2131362188;
        public static int ivCancel = 2131362958;
        public static int tvName = 2131364866;
        public static int svgaStoreGoodsInfoProfileCard = 2131364413;
        public static int ivStoreGoodsInfoProfileCardBg = 2131363160;
        public static int llGoodsPurchase = 2131363455;
        public static int tvGoodsPurchase = 2131364796;
        public static int layout_come_msg = 2131363367;
        public static int ivCoin = 2131362975;
        public static int tvHey = 2131364799;
        public static int svgaCome = 2131364401;
        public static int tvDoubleCheckTips = 2131364745;
        public static int tvDoubleCheckGolds = 2131364744;
        public static int ivVip = 2131363202;
        public static int ivVipBg = 2131363203;
        public static int rvVipOutfit = 2131364192;
        public static int ivVipOutfit = 2131363205;
        public static int ivVipOutfitBg = 2131363206;
        public static int tvVipOutfitName = 2131365033;
        public static int tvVipPrivilegeTitle = 2131365034;
        /**
         * tvVipTab1 to tvVipTab5 have consecutive values 2131365035 to 2131365039.
         */
        public static int tvVipTab1 = 2131365035;
        public static int tvVipTab2 = 2131365036;
        public static int tvVipTab3 = 2131365037;
        public static int tvVipTab4 = 2131365038;
        public static int tvVipTab5 = 2131365039;
        public static int ivPurchaseSuccess = 2131363092;
        public static int pbProgress = 2131363931;
        public static int tvVipLevelImg = 2131365031;
        public static int tvProgress = 2131364906;
        public static int tvPurchase = 2131364907;
        public static int tvPurchaseSuccessTips = 2131364908;
        public static int vp2 = 2131365349;
        public static int llVipTabs = 2131363518;
        public static int tvPage = 2131364892;
        public static int vipBanners = 2131365336;
        public static int llSendUser = 2131363499;
        public static int ivSendAvatar = 2131363145;
        public static int tvSend = 2131364963;
        public static int tvSendNick = 2131364968;
        public static int ivLock = 2131363045;
        public static int tvSendDesc = 2131364966;
        public static int tvDate = 2131364727;
        public static int tvQuantityNum = 2131364909;
        public static int icMax = 2131362806;
        public static int icReduce = 2131362809;
        public static int icAdd = 2131362800;
        public static int llQuantity = 2131363487;
        public static int clVipHero = 2131362213;
        public static int llVipBenefits = 2131363516;
        private id() {}
    }

    /**
     * Array ids are lower than every other value in this class. The five vip_decoration entries
     * run 2130903081 to 2130903085, with vip_tab_default_text at 2130903087.
     */
    public static final class array {
        public static int vip_tab_default_text = 2130903087;
        public static int vip_decoration_1 = 2130903081;
        public static int vip_decoration_2 = 2130903082;
        public static int vip_decoration_3 = 2130903083;
        public static int vip_decoration_4 = 2130903084;
        public static int vip_decoration_5 = 2130903085;

        private array() {}

    }
}
