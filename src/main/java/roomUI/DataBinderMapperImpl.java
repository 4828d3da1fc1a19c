/*
 * Finds the data binding class for each of 96 layouts and builds it from a tagged root view or
 * from an array of root views. A root tag string becomes a layout resource id through
 * InnerLayoutIdLookup. layoutIdMap then turns that id into an internal code from 1 to 96, and both
 * getDataBinder overloads switch on that code. Each case checks the tag again before it constructs
 * the binding. InnerBrLookup turns binding variable ids back into their names, and
 * collectDependencies creates, by class name, whichever other mappers are present so the data
 * binding library can consult them for layouts not handled here.
 */
package roomUI;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import roomUI.databinding.ActivityLocalMusicListBindingImpl;
import roomUI.databinding.ActivityReleaseActivityBindingImpl;
import roomUI.databinding.ActivityRoomAddBackgroundBindingImpl;
import roomUI.databinding.AdapterPosterListItemLayout2BindingImpl;
import roomUI.databinding.DialogInvitedMemberListBindingImpl;
import roomUI.databinding.DialogInvitedMicBindingImpl;
import roomUI.databinding.DialogMicMenuListBindingImpl;
import roomUI.databinding.DialogMicroApplyBindingImpl;
import roomUI.databinding.DialogRoomActivityBindingImpl;
import roomUI.databinding.DialogRoomAnnouncementBindingImpl;
import roomUI.databinding.DialogRoomBackTabBindingImpl;
import roomUI.databinding.DialogRoomBlackListManagerBindingImpl;
import roomUI.databinding.DialogRoomCCBindingImpl;
import roomUI.databinding.DialogRoomGameSelectBindingImpl;
import roomUI.databinding.DialogRoomInviteBindingImpl;
import roomUI.databinding.DialogRoomInviteResponseBindingImpl;
import roomUI.databinding.DialogRoomMicroNumberBindingImpl;
import roomUI.databinding.DialogRoomMusicPlayerBindingImpl;
import roomUI.databinding.DialogRoomOnlineUserBindingImpl;
import roomUI.databinding.DialogRoomOnlineUserTipsBindingImpl;
import roomUI.databinding.DialogRoomSetPwdBindingImpl;
import roomUI.databinding.DialogRoomTypeSelectBindingImpl;
import roomUI.databinding.DialogSudGameInviteResponseBindingImpl;
import roomUI.databinding.DialogSupportRuleBindingImpl;
import roomUI.databinding.DialogUserRoleManagerBindingImpl;
import roomUI.databinding.DialogWheatMicPanelBindingImpl;
import roomUI.databinding.FragmentApartmentBallBindingImpl;
import roomUI.databinding.FragmentApartmentBindingImpl;
import roomUI.databinding.FragmentApartmentFamilyBindingImpl;
import roomUI.databinding.FragmentApartmentGameBindingImpl;
import roomUI.databinding.FragmentBcRoomBlackListBindingImpl;
import roomUI.databinding.FragmentDialogUserCardBindingImpl;
import roomUI.databinding.FragmentRoomActivityTypeSecondBindingImpl;
import roomUI.databinding.FragmentRoomBackItemBindingImpl;
import roomUI.databinding.FragmentRoomFunnyBindingImpl;
import roomUI.databinding.FragmentRoomGameBindingImpl;
import roomUI.databinding.FragmentRoomMemberBindingImpl;
import roomUI.databinding.FragmentRoomMenuBindingImpl;
import roomUI.databinding.FragmentRoomProfileBindingImpl;
import roomUI.databinding.FragmentRoomRankRuleBindingImpl;
import roomUI.databinding.ImageMessageViewBindingImpl;
import roomUI.databinding.ItemEntranceVip5MsgViewBindingImpl;
import roomUI.databinding.ItemMicroPermissionTipBindingImpl;
import roomUI.databinding.ItemOnlinePeopleAvatarBindingImpl;
import roomUI.databinding.ItemRoomAcListBindingImpl;
import roomUI.databinding.ItemRoomAnnouncementMsgBindingImpl;
import roomUI.databinding.ItemRoomGameSelectBindingImpl;
import roomUI.databinding.ItemRoomMoreActionBindingImpl;
import roomUI.databinding.ItemRoomNoticeBindingImpl;
import roomUI.databinding.LayoutFifteenMicroBindingImpl;
import roomUI.databinding.LayoutNineMicroBindingImpl;
import roomUI.databinding.LayoutOneMicroBindingImpl;
import roomUI.databinding.LayoutRoomHeaderBindingImpl;
import roomUI.databinding.LayoutRoomLudoMicroBindingImpl;
import roomUI.databinding.LayoutRoomMicroBindingImpl;
import roomUI.databinding.LayoutTenMicroBindingImpl;
import roomUI.databinding.LayoutTwentyMicroBindingImpl;
import roomUI.databinding.LayoutTwoMicroBindingImpl;
import roomUI.databinding.LyOnlineUserHeadBindingImpl;
import roomUI.databinding.ScreenItemChatRoomMemberInBindingImpl;
import roomUI.databinding.ScreenItemChatRoomTipBindingImpl;
import roomUI.databinding.ScreenItemCustomViewBindingImpl;
import roomUI.databinding.ScreenItemDiceFaceBindingImpl;
import roomUI.databinding.ScreenItemEmptyViewBindingImpl;
import roomUI.databinding.ScreenItemGiftMsgBindingImpl;
import roomUI.databinding.ScreenItemHighLevelGiftMsgBindingImpl;
import roomUI.databinding.ScreenItemMicroPermissionTipBindingImpl;
import roomUI.databinding.ScreenItemNormalContentBindingImpl;
import roomUI.databinding.ScreenItemNormalTextBindingImpl;
import roomUI.databinding.ScreenItemNoticeMsgBindingImpl;
import roomUI.databinding.ScreenItemNumberFaceBindingImpl;
import roomUI.databinding.ScreenItemReminderTextBindingImpl;
import roomUI.databinding.ScreenItemRoomAcOpenBindingImpl;
import roomUI.databinding.ScreenItemRoomAnnouncementBindingImpl;
import roomUI.databinding.ScreenItemRoomImageBindingImpl;
import roomUI.databinding.ScreenItemRoomLudoCreateBindingImpl;
import roomUI.databinding.ScreenItemRoomTreasureResultBindingImpl;
import roomUI.databinding.ViewBmHeadWearBindingImpl;
import roomUI.databinding.ViewBmMicroWaveBindingImpl;
import roomUI.databinding.ViewMessageTabIconBindingImpl;
import roomUI.databinding.ViewMicroNickBindingImpl;
import roomUI.databinding.ViewMicroSeatOneBindingImpl;
import roomUI.databinding.ViewMicroSitFifteenBindingImpl;
import roomUI.databinding.ViewMicroSitLudoBindingImpl;
import roomUI.databinding.ViewMicroSitNineBindingImpl;
import roomUI.databinding.ViewMicroSitTenBindingImpl;
import roomUI.databinding.ViewMicroSitTwentyBindingImpl;
import roomUI.databinding.ViewMicroSitTwoBindingImpl;
import roomUI.databinding.ViewRoomBottomBindingImpl;
import roomUI.databinding.ViewRoomComeMemberBindingImpl;
import roomUI.databinding.ViewRoomMessageBindingImpl;
import roomUI.databinding.ViewRoomMoreActionBindingImpl;
import roomUI.databinding.ViewRoomRankMyRankBindingImpl;
import roomUI.databinding.ViewRoomRankSumValueBindingImpl;
import roomUI.databinding.ViewRoomScreenUserInfoBindingImpl;
import roomUI.databinding.ViewUserCardRankBindingImpl;

/**
 * Answers the DataBinderMapper queries for this package's layouts. Every table is filled once in a
 * static initializer, and the methods here only read it afterwards. The instance itself holds no
 * fields, so any two instances give identical answers. getLayoutId and getDataBinder are meant to
 * be used in sequence: the tag gives a resource id, and the id gives a binding, with the same tag
 * string checked at both ends.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Codes run densely from 1 to 96, one per layout, in alphabetical order of the layout names.
     * Zero is never a code because SparseIntArray.get answers 0 for a key it does not hold, and
     * both getDataBinder overloads read 0 as "not a layout of this mapper". A new layout needs the
     * next free code, plus an entry in layoutIdMap, in InnerLayoutIdLookup and in the switch.
     * Without all three its binding is never built here.
     */
    private static final int LAYOUT_ACTIVITYLOCALMUSICLIST = 1;

    private static final int LAYOUT_ACTIVITYRELEASEACTIVITY = 2;

    private static final int LAYOUT_ACTIVITYROOMADDBACKGROUND = 3;

    private static final int LAYOUT_ADAPTERPOSTERLISTITEMLAYOUT2 = 4;

    private static final int LAYOUT_DIALOGINVITEDMEMBERLIST = 5;

    private static final int LAYOUT_DIALOGINVITEDMIC = 6;

    private static final int LAYOUT_DIALOGMICMENULIST = 7;

    private static final int LAYOUT_DIALOGMICROAPPLY = 8;

    private static final int LAYOUT_DIALOGROOMACTIVITY = 9;

    private static final int LAYOUT_DIALOGROOMANNOUNCEMENT = 10;

    private static final int LAYOUT_DIALOGROOMBACKTAB = 11;

    private static final int LAYOUT_DIALOGROOMBLACKLISTMANAGER = 12;

    private static final int LAYOUT_DIALOGROOMCC = 13;

    private static final int LAYOUT_DIALOGROOMGAMESELECT = 14;

    private static final int LAYOUT_DIALOGROOMINVITE = 15;

    private static final int LAYOUT_DIALOGROOMINVITERESPONSE = 16;

    private static final int LAYOUT_DIALOGROOMMICRONUMBER = 17;

    private static final int LAYOUT_DIALOGROOMMUSICPLAYER = 18;

    private static final int LAYOUT_DIALOGROOMONLINEUSER = 19;

    private static final int LAYOUT_DIALOGROOMONLINEUSERTIPS = 20;

    private static final int LAYOUT_DIALOGROOMSETPWD = 21;

    private static final int LAYOUT_DIALOGROOMTYPESELECT = 22;

    private static final int LAYOUT_DIALOGSUDGAMEINVITERESPONSE = 23;

    private static final int LAYOUT_DIALOGSUPPORTRULE = 24;

    private static final int LAYOUT_DIALOGUSERROLEMANAGER = 25;

    private static final int LAYOUT_DIALOGWHEATMICPANEL = 26;

    private static final int LAYOUT_FRAGMENTAPARTMENT = 27;

    private static final int LAYOUT_FRAGMENTAPARTMENTBALL = 28;

    private static final int LAYOUT_FRAGMENTAPARTMENTFAMILY = 29;

    private static final int LAYOUT_FRAGMENTAPARTMENTGAME = 30;

    private static final int LAYOUT_FRAGMENTBCROOMBLACKLIST = 31;

    private static final int LAYOUT_FRAGMENTDIALOGUSERCARD = 32;

    private static final int LAYOUT_FRAGMENTROOMACTIVITYTYPESECOND = 33;

    private static final int LAYOUT_FRAGMENTROOMBACKITEM = 34;

    private static final int LAYOUT_FRAGMENTROOMFUNNY = 35;

    private static final int LAYOUT_FRAGMENTROOMGAME = 36;

    private static final int LAYOUT_FRAGMENTROOMMEMBER = 37;

    private static final int LAYOUT_FRAGMENTROOMMENU = 38;

    private static final int LAYOUT_FRAGMENTROOMPROFILE = 39;

    private static final int LAYOUT_FRAGMENTROOMRANKRULE = 40;

    /**
     * Code 41 is the first of 28 codes whose binding constructors take an array of root views. For
     * these, the single-view overload wraps its view in a one-element array, and they are also the
     * only codes the View[] overload has cases for.
     */
    private static final int LAYOUT_IMAGEMESSAGEVIEW = 41;

    /**
     * Code 42 takes a single View in its constructor, so the View[] overload has no case for it
     * and returns null when asked for it.
     */
    private static final int LAYOUT_ITEMENTRANCEVIP5MSGVIEW = 42;

    /**
     * Code 43 is array-form, like 41. Both getDataBinder overloads can build its binding.
     */
    private static final int LAYOUT_ITEMMICROPERMISSIONTIP = 43;

    private static final int LAYOUT_ITEMONLINEPEOPLEAVATAR = 44;

    private static final int LAYOUT_ITEMROOMACLIST = 45;

    private static final int LAYOUT_ITEMROOMANNOUNCEMENTMSG = 46;

    private static final int LAYOUT_ITEMROOMGAMESELECT = 47;

    private static final int LAYOUT_ITEMROOMMOREACTION = 48;

    /**
     * Code 49 is array-form. In the item run from 42 to 49, only 43 and 49 are, and 44 to 48 are
     * single-view only.
     */
    private static final int LAYOUT_ITEMROOMNOTICE = 49;

    /**
     * Codes 50 through 58 are all array-form, so each of these nine layouts is reachable through
     * both overloads.
     */
    private static final int LAYOUT_LAYOUTFIFTEENMICRO = 50;

    private static final int LAYOUT_LAYOUTNINEMICRO = 51;

    private static final int LAYOUT_LAYOUTONEMICRO = 52;

    private static final int LAYOUT_LAYOUTROOMHEADER = 53;

    private static final int LAYOUT_LAYOUTROOMLUDOMICRO = 54;

    private static final int LAYOUT_LAYOUTROOMMICRO = 55;

    private static final int LAYOUT_LAYOUTTENMICRO = 56;

    private static final int LAYOUT_LAYOUTTWENTYMICRO = 57;

    private static final int LAYOUT_LAYOUTTWOMICRO = 58;

    /**
     * Code 59 goes back to a single-View constructor, which breaks the array-form run that ended
     * at 58.
     */
    private static final int LAYOUT_LYONLINEUSERHEAD = 59;

    /**
     * Codes 60 through 77 all use single-View constructors. A View[] request for any of them finds
     * no case and returns null, even though layoutIdMap knows the id.
     */
    private static final int LAYOUT_SCREENITEMCHATROOMMEMBERIN = 60;

    private static final int LAYOUT_SCREENITEMCHATROOMTIP = 61;

    private static final int LAYOUT_SCREENITEMCUSTOMVIEW = 62;

    private static final int LAYOUT_SCREENITEMDICEFACE = 63;

    private static final int LAYOUT_SCREENITEMEMPTYVIEW = 64;

    private static final int LAYOUT_SCREENITEMGIFTMSG = 65;

    private static final int LAYOUT_SCREENITEMHIGHLEVELGIFTMSG = 66;

    private static final int LAYOUT_SCREENITEMMICROPERMISSIONTIP = 67;

    private static final int LAYOUT_SCREENITEMNORMALCONTENT = 68;

    private static final int LAYOUT_SCREENITEMNORMALTEXT = 69;

    private static final int LAYOUT_SCREENITEMNOTICEMSG = 70;

    private static final int LAYOUT_SCREENITEMNUMBERFACE = 71;

    private static final int LAYOUT_SCREENITEMREMINDERTEXT = 72;

    private static final int LAYOUT_SCREENITEMROOMACOPEN = 73;

    private static final int LAYOUT_SCREENITEMROOMANNOUNCEMENT = 74;

    private static final int LAYOUT_SCREENITEMROOMIMAGE = 75;

    private static final int LAYOUT_SCREENITEMROOMLUDOCREATE = 76;

    private static final int LAYOUT_SCREENITEMROOMTREASURERESULT = 77;

    /**
     * From 78 through 91, every code is array-form. That run holds 14 of the 28 codes the View[]
     * overload handles.
     */
    private static final int LAYOUT_VIEWBMHEADWEAR = 78;

    private static final int LAYOUT_VIEWBMMICROWAVE = 79;

    private static final int LAYOUT_VIEWMESSAGETABICON = 80;

    private static final int LAYOUT_VIEWMICRONICK = 81;

    private static final int LAYOUT_VIEWMICROSEATONE = 82;

    private static final int LAYOUT_VIEWMICROSITFIFTEEN = 83;

    private static final int LAYOUT_VIEWMICROSITLUDO = 84;

    private static final int LAYOUT_VIEWMICROSITNINE = 85;

    private static final int LAYOUT_VIEWMICROSITTEN = 86;

    private static final int LAYOUT_VIEWMICROSITTWENTY = 87;

    private static final int LAYOUT_VIEWMICROSITTWO = 88;

    /**
     * Codes 89, 90 and 91 continue the array-form run started at 78. Their single-view cases wrap
     * the view before constructing the binding.
     */
    private static final int LAYOUT_VIEWROOMBOTTOM = 89;

    private static final int LAYOUT_VIEWROOMCOMEMEMBER = 90;

    private static final int LAYOUT_VIEWROOMMESSAGE = 91;

    /**
     * Code 92 is single-view and sits between array-form neighbours, so the View[] overload treats
     * it as unknown and returns null after the tag check passes.
     */
    private static final int LAYOUT_VIEWROOMMOREACTION = 92;

    /**
     * Code 93 is single-view as well. Among 92 to 96 only 94 and 95 have View[] cases.
     */
    private static final int LAYOUT_VIEWROOMRANKMYRANK = 93;

    /**
     * Code 94 is array-form again, as is 95 on the next line.
     */
    private static final int LAYOUT_VIEWROOMRANKSUMVALUE = 94;

    private static final int LAYOUT_VIEWROOMSCREENUSERINFO = 95;

    /**
     * Code 96 is the highest. layoutIdMap and the tag table are sized for exactly 96 entries, so a
     * 97th layout still works but grows those containers past their initial capacity.
     */
    private static final int LAYOUT_VIEWUSERCARDRANK = 96;

    /**
     * Holds the table from tag to layout id that getLayoutId reads. As a nested class it is
     * initialized on first access rather than when the outer class loads, so the 96 string keys
     * are built only once a tag lookup happens. Each value is a layout resource id, not an
     * internal code: getDataBinder still has to run it through layoutIdMap.
     */
    public static class InnerLayoutIdLookup {
        /**
         * An initial capacity of 96 becomes a 128-slot table. At the default load factor of 0.75
         * that allows exactly 96 entries before a resize, so the 96 puts below fit without
         * rehashing.
         */
        public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(96);

        static {
            // Passing "layout/activity_local_music_list_0" to getLayoutId yields
            // R.layout.activity_local_music_list, and layoutIdMap turns that into code 1. Every
            // key has the form layout/<name>_0 and must match, character for character, the
            // literal tested in that layout's switch case.
            sKeys.put("layout/activity_local_music_list_0", Integer.valueOf(R.layout.activity_local_music_list));
            sKeys.put("layout/activity_release_activity_0", Integer.valueOf(R.layout.activity_release_activity));
            sKeys.put("layout/activity_room_add_background_0", Integer.valueOf(R.layout.activity_room_add_background));
            // The key appends "_0" after the name's own "_2", giving "..._layout_2_0". The
            // matching constant drops every underscore (LAYOUT_ADAPTERPOSTERLISTITEMLAYOUT2), so
            // match entries by resource name rather than by constant name.
            sKeys.put("layout/adapter_poster_list_item_layout_2_0", Integer.valueOf(R.layout.adapter_poster_list_item_layout_2));
            sKeys.put("layout/dialog_invited_member_list_0", Integer.valueOf(R.layout.dialog_invited_member_list));
            sKeys.put("layout/dialog_invited_mic_0", Integer.valueOf(R.layout.dialog_invited_mic));
            sKeys.put("layout/dialog_mic_menu_list_0", Integer.valueOf(R.layout.dialog_mic_menu_list));
            sKeys.put("layout/dialog_micro_apply_0", Integer.valueOf(R.layout.dialog_micro_apply));
            sKeys.put("layout/dialog_room_activity_0", Integer.valueOf(R.layout.dialog_room_activity));
            sKeys.put("layout/dialog_room_announcement_0", Integer.valueOf(R.layout.dialog_room_announcement));
            sKeys.put("layout/dialog_room_back_tab_0", Integer.valueOf(R.layout.dialog_room_back_tab));
            sKeys.put("layout/dialog_room_black_list_manager_0", Integer.valueOf(R.layout.dialog_room_black_list_manager));
            // The resource name keeps its single-letter parts separated, "dialog_room_c_c", while
            // the constant is LAYOUT_DIALOGROOMCC. The tag string follows the resource name.
            sKeys.put("layout/dialog_room_c_c_0", Integer.valueOf(R.layout.dialog_room_c_c));
            sKeys.put("layout/dialog_room_game_select_0", Integer.valueOf(R.layout.dialog_room_game_select));
            sKeys.put("layout/dialog_room_invite_0", Integer.valueOf(R.layout.dialog_room_invite));
            sKeys.put("layout/dialog_room_invite_response_0", Integer.valueOf(R.layout.dialog_room_invite_response));
            sKeys.put("layout/dialog_room_micro_number_0", Integer.valueOf(R.layout.dialog_room_micro_number));
            sKeys.put("layout/dialog_room_music_player_0", Integer.valueOf(R.layout.dialog_room_music_player));
            sKeys.put("layout/dialog_room_online_user_0", Integer.valueOf(R.layout.dialog_room_online_user));
            sKeys.put("layout/dialog_room_online_user_tips_0", Integer.valueOf(R.layout.dialog_room_online_user_tips));
            sKeys.put("layout/dialog_room_set_pwd_0", Integer.valueOf(R.layout.dialog_room_set_pwd));
            sKeys.put("layout/dialog_room_type_select_0", Integer.valueOf(R.layout.dialog_room_type_select));
            sKeys.put("layout/dialog_sud_game_invite_response_0", Integer.valueOf(R.layout.dialog_sud_game_invite_response));
            sKeys.put("layout/dialog_support_rule_0", Integer.valueOf(R.layout.dialog_support_rule));
            sKeys.put("layout/dialog_user_role_manager_0", Integer.valueOf(R.layout.dialog_user_role_manager));
            sKeys.put("layout/dialog_wheat_mic_panel_0", Integer.valueOf(R.layout.dialog_wheat_mic_panel));
            sKeys.put("layout/fragment_apartment_0", Integer.valueOf(R.layout.fragment_apartment));
            // Keys that share a prefix, such as fragment_apartment and fragment_apartment_ball, do
            // not clash because HashMap matches whole strings. "layout/fragment_apartment_ball_0"
            // therefore never resolves to the fragment_apartment id.
            sKeys.put("layout/fragment_apartment_ball_0", Integer.valueOf(R.layout.fragment_apartment_ball));
            sKeys.put("layout/fragment_apartment_family_0", Integer.valueOf(R.layout.fragment_apartment_family));
            sKeys.put("layout/fragment_apartment_game_0", Integer.valueOf(R.layout.fragment_apartment_game));
            sKeys.put("layout/fragment_bc_room_black_list_0", Integer.valueOf(R.layout.fragment_bc_room_black_list));
            sKeys.put("layout/fragment_dialog_user_card_0", Integer.valueOf(R.layout.fragment_dialog_user_card));
            sKeys.put("layout/fragment_room_activity_type_second_0", Integer.valueOf(R.layout.fragment_room_activity_type_second));
            sKeys.put("layout/fragment_room_back_item_0", Integer.valueOf(R.layout.fragment_room_back_item));
            sKeys.put("layout/fragment_room_funny_0", Integer.valueOf(R.layout.fragment_room_funny));
            sKeys.put("layout/fragment_room_game_0", Integer.valueOf(R.layout.fragment_room_game));
            sKeys.put("layout/fragment_room_member_0", Integer.valueOf(R.layout.fragment_room_member));
            sKeys.put("layout/fragment_room_menu_0", Integer.valueOf(R.layout.fragment_room_menu));
            sKeys.put("layout/fragment_room_profile_0", Integer.valueOf(R.layout.fragment_room_profile));
            sKeys.put("layout/fragment_room_rank_rule_0", Integer.valueOf(R.layout.fragment_room_rank_rule));
            sKeys.put("layout/image_message_view_0", Integer.valueOf(R.layout.image_message_view));
            sKeys.put("layout/item_entrance_vip5_msg_view_0", Integer.valueOf(R.layout.item_entrance_vip5_msg_view));
            sKeys.put("layout/item_micro_permission_tip_0", Integer.valueOf(R.layout.item_micro_permission_tip));
            sKeys.put("layout/item_online_people_avatar_0", Integer.valueOf(R.layout.item_online_people_avatar));
            sKeys.put("layout/item_room_ac_list_0", Integer.valueOf(R.layout.item_room_ac_list));
            sKeys.put("layout/item_room_announcement_msg_0", Integer.valueOf(R.layout.item_room_announcement_msg));
            sKeys.put("layout/item_room_game_select_0", Integer.valueOf(R.layout.item_room_game_select));
            sKeys.put("layout/item_room_more_action_0", Integer.valueOf(R.layout.item_room_more_action));
            sKeys.put("layout/item_room_notice_0", Integer.valueOf(R.layout.item_room_notice));
            sKeys.put("layout/layout_fifteen_micro_0", Integer.valueOf(R.layout.layout_fifteen_micro));
            sKeys.put("layout/layout_nine_micro_0", Integer.valueOf(R.layout.layout_nine_micro));
            sKeys.put("layout/layout_one_micro_0", Integer.valueOf(R.layout.layout_one_micro));
            sKeys.put("layout/layout_room_header_0", Integer.valueOf(R.layout.layout_room_header));
            sKeys.put("layout/layout_room_ludo_micro_0", Integer.valueOf(R.layout.layout_room_ludo_micro));
            sKeys.put("layout/layout_room_micro_0", Integer.valueOf(R.layout.layout_room_micro));
            sKeys.put("layout/layout_ten_micro_0", Integer.valueOf(R.layout.layout_ten_micro));
            sKeys.put("layout/layout_twenty_micro_0", Integer.valueOf(R.layout.layout_twenty_micro));
            sKeys.put("layout/layout_two_micro_0", Integer.valueOf(R.layout.layout_two_micro));
            sKeys.put("layout/ly_online_user_head_0", Integer.valueOf(R.layout.ly_online_user_head));
            sKeys.put("layout/screen_item_chat_room_member_in_0", Integer.valueOf(R.layout.screen_item_chat_room_member_in));
            sKeys.put("layout/screen_item_chat_room_tip_0", Integer.valueOf(R.layout.screen_item_chat_room_tip));
            sKeys.put("layout/screen_item_custom_view_0", Integer.valueOf(R.layout.screen_item_custom_view));
            sKeys.put("layout/screen_item_dice_face_0", Integer.valueOf(R.layout.screen_item_dice_face));
            sKeys.put("layout/screen_item_empty_view_0", Integer.valueOf(R.layout.screen_item_empty_view));
            sKeys.put("layout/screen_item_gift_msg_0", Integer.valueOf(R.layout.screen_item_gift_msg));
            sKeys.put("layout/screen_item_high_level_gift_msg_0", Integer.valueOf(R.layout.screen_item_high_level_gift_msg));
            sKeys.put("layout/screen_item_micro_permission_tip_0", Integer.valueOf(R.layout.screen_item_micro_permission_tip));
            sKeys.put("layout/screen_item_normal_content_0", Integer.valueOf(R.layout.screen_item_normal_content));
            sKeys.put("layout/screen_item_normal_text_0", Integer.valueOf(R.layout.screen_item_normal_text));
            sKeys.put("layout/screen_item_notice_msg_0", Integer.valueOf(R.layout.screen_item_notice_msg));
            sKeys.put("layout/screen_item_number_face_0", Integer.valueOf(R.layout.screen_item_number_face));
            sKeys.put("layout/screen_item_reminder_text_0", Integer.valueOf(R.layout.screen_item_reminder_text));
            sKeys.put("layout/screen_item_room_ac_open_0", Integer.valueOf(R.layout.screen_item_room_ac_open));
            sKeys.put("layout/screen_item_room_announcement_0", Integer.valueOf(R.layout.screen_item_room_announcement));
            sKeys.put("layout/screen_item_room_image_0", Integer.valueOf(R.layout.screen_item_room_image));
            sKeys.put("layout/screen_item_room_ludo_create_0", Integer.valueOf(R.layout.screen_item_room_ludo_create));
            sKeys.put("layout/screen_item_room_treasure_result_0", Integer.valueOf(R.layout.screen_item_room_treasure_result));
            sKeys.put("layout/view_bm_head_wear_0", Integer.valueOf(R.layout.view_bm_head_wear));
            sKeys.put("layout/view_bm_micro_wave_0", Integer.valueOf(R.layout.view_bm_micro_wave));
            sKeys.put("layout/view_message_tab_icon_0", Integer.valueOf(R.layout.view_message_tab_icon));
            sKeys.put("layout/view_micro_nick_0", Integer.valueOf(R.layout.view_micro_nick));
            sKeys.put("layout/view_micro_seat_one_0", Integer.valueOf(R.layout.view_micro_seat_one));
            sKeys.put("layout/view_micro_sit_fifteen_0", Integer.valueOf(R.layout.view_micro_sit_fifteen));
            sKeys.put("layout/view_micro_sit_ludo_0", Integer.valueOf(R.layout.view_micro_sit_ludo));
            sKeys.put("layout/view_micro_sit_nine_0", Integer.valueOf(R.layout.view_micro_sit_nine));
            sKeys.put("layout/view_micro_sit_ten_0", Integer.valueOf(R.layout.view_micro_sit_ten));
            sKeys.put("layout/view_micro_sit_twenty_0", Integer.valueOf(R.layout.view_micro_sit_twenty));
            sKeys.put("layout/view_micro_sit_two_0", Integer.valueOf(R.layout.view_micro_sit_two));
            sKeys.put("layout/view_room_bottom_0", Integer.valueOf(R.layout.view_room_bottom));
            sKeys.put("layout/view_room_come_member_0", Integer.valueOf(R.layout.view_room_come_member));
            sKeys.put("layout/view_room_message_0", Integer.valueOf(R.layout.view_room_message));
            sKeys.put("layout/view_room_more_action_0", Integer.valueOf(R.layout.view_room_more_action));
            sKeys.put("layout/view_room_rank_my_rank_0", Integer.valueOf(R.layout.view_room_rank_my_rank));
            sKeys.put("layout/view_room_rank_sum_value_0", Integer.valueOf(R.layout.view_room_rank_sum_value));
            sKeys.put("layout/view_room_screen_user_info_0", Integer.valueOf(R.layout.view_room_screen_user_info));
            // This is the last of 96 puts. A repeated key would quietly replace the earlier value
            // and leave one layout unreachable by tag, so every tag string must be unique.
            sKeys.put("layout/view_user_card_rank_0", Integer.valueOf(R.layout.view_user_card_rank));
        }

        /**
         * Only the static table is used. The private constructor stops the holder from being
         * instantiated.
         */
        private InnerLayoutIdLookup() {}
    }


    /**
     * Holds the names of binding variable ids for convertBrIdToString. It is initialized lazily on
     * first access, like InnerLayoutIdLookup, so the table is built only if a variable name is
     * requested.
     */
    public static class InnerBrLookup {
        /**
         * The capacity of 7 equals the number of entries. Keys are put in ascending order, so each
         * put appends at the end of the sorted key array without shifting, and later gets use a
         * binary search over the 7 keys.
         */
        public static final SparseArray<String> sKeys = new SparseArray<String>(7);

        static {
            // Id 0 holds "_all", and ids 1 to 6 follow in alphabetical order of their names.
            // convertBrIdToString reports exactly these pairs and nothing else.
            sKeys.put(0, "_all");
            sKeys.put(1, "adapter");
            sKeys.put(2, "click");
            sKeys.put(3, "onClick");
            sKeys.put(4, "roomAdapter");
            sKeys.put(5, "showDialog");
            // Id 6 is the highest. Any id above 6 or below 0 has no entry, and convertBrIdToString
            // returns null for it.
            sKeys.put(6, "vm");
        }

        /**
         * The private constructor keeps this holder static-only, in the same way as
         * InnerLayoutIdLookup.
         */
        private InnerBrLookup() {}
    }

    /** Maps layout resource ids to the internal layout codes used by the binder switches. */
    public static final SparseIntArray layoutIdMap = new SparseIntArray(96);

    static {
        // SparseIntArray keeps its keys sorted and searches them, so the order of these puts has
        // no effect on lookups. Any resource id that never appears here reads back as 0.
        layoutIdMap.put(R.layout.activity_local_music_list, LAYOUT_ACTIVITYLOCALMUSICLIST);
        layoutIdMap.put(R.layout.activity_release_activity, LAYOUT_ACTIVITYRELEASEACTIVITY);
        layoutIdMap.put(R.layout.activity_room_add_background, LAYOUT_ACTIVITYROOMADDBACKGROUND);
        layoutIdMap.put(R.layout.adapter_poster_list_item_layout_2, LAYOUT_ADAPTERPOSTERLISTITEMLAYOUT2);
        layoutIdMap.put(R.layout.dialog_invited_member_list, LAYOUT_DIALOGINVITEDMEMBERLIST);
        layoutIdMap.put(R.layout.dialog_invited_mic, LAYOUT_DIALOGINVITEDMIC);
        layoutIdMap.put(R.layout.dialog_mic_menu_list, LAYOUT_DIALOGMICMENULIST);
        layoutIdMap.put(R.layout.dialog_micro_apply, LAYOUT_DIALOGMICROAPPLY);
        layoutIdMap.put(R.layout.dialog_room_activity, LAYOUT_DIALOGROOMACTIVITY);
        layoutIdMap.put(R.layout.dialog_room_announcement, LAYOUT_DIALOGROOMANNOUNCEMENT);
        layoutIdMap.put(R.layout.dialog_room_back_tab, LAYOUT_DIALOGROOMBACKTAB);
        layoutIdMap.put(R.layout.dialog_room_black_list_manager, LAYOUT_DIALOGROOMBLACKLISTMANAGER);
        // R.layout.dialog_room_c_c maps to 13, the code whose case accepts only the tag
        // "layout/dialog_room_c_c_0".
        layoutIdMap.put(R.layout.dialog_room_c_c, LAYOUT_DIALOGROOMCC);
        layoutIdMap.put(R.layout.dialog_room_game_select, LAYOUT_DIALOGROOMGAMESELECT);
        layoutIdMap.put(R.layout.dialog_room_invite, LAYOUT_DIALOGROOMINVITE);
        layoutIdMap.put(R.layout.dialog_room_invite_response, LAYOUT_DIALOGROOMINVITERESPONSE);
        layoutIdMap.put(R.layout.dialog_room_micro_number, LAYOUT_DIALOGROOMMICRONUMBER);
        layoutIdMap.put(R.layout.dialog_room_music_player, LAYOUT_DIALOGROOMMUSICPLAYER);
        layoutIdMap.put(R.layout.dialog_room_online_user, LAYOUT_DIALOGROOMONLINEUSER);
        layoutIdMap.put(R.layout.dialog_room_online_user_tips, LAYOUT_DIALOGROOMONLINEUSERTIPS);
        layoutIdMap.put(R.layout.dialog_room_set_pwd, LAYOUT_DIALOGROOMSETPWD);
        layoutIdMap.put(R.layout.dialog_room_type_select, LAYOUT_DIALOGROOMTYPESELECT);
        layoutIdMap.put(R.layout.dialog_sud_game_invite_response, LAYOUT_DIALOGSUDGAMEINVITERESPONSE);
        layoutIdMap.put(R.layout.dialog_support_rule, LAYOUT_DIALOGSUPPORTRULE);
        layoutIdMap.put(R.layout.dialog_user_role_manager, LAYOUT_DIALOGUSERROLEMANAGER);
        layoutIdMap.put(R.layout.dialog_wheat_mic_panel, LAYOUT_DIALOGWHEATMICPANEL);
        layoutIdMap.put(R.layout.fragment_apartment, LAYOUT_FRAGMENTAPARTMENT);
        layoutIdMap.put(R.layout.fragment_apartment_ball, LAYOUT_FRAGMENTAPARTMENTBALL);
        layoutIdMap.put(R.layout.fragment_apartment_family, LAYOUT_FRAGMENTAPARTMENTFAMILY);
        layoutIdMap.put(R.layout.fragment_apartment_game, LAYOUT_FRAGMENTAPARTMENTGAME);
        layoutIdMap.put(R.layout.fragment_bc_room_black_list, LAYOUT_FRAGMENTBCROOMBLACKLIST);
        layoutIdMap.put(R.layout.fragment_dialog_user_card, LAYOUT_FRAGMENTDIALOGUSERCARD);
        layoutIdMap.put(R.layout.fragment_room_activity_type_second, LAYOUT_FRAGMENTROOMACTIVITYTYPESECOND);
        layoutIdMap.put(R.layout.fragment_room_back_item, LAYOUT_FRAGMENTROOMBACKITEM);
        layoutIdMap.put(R.layout.fragment_room_funny, LAYOUT_FRAGMENTROOMFUNNY);
        layoutIdMap.put(R.layout.fragment_room_game, LAYOUT_FRAGMENTROOMGAME);
        layoutIdMap.put(R.layout.fragment_room_member, LAYOUT_FRAGMENTROOMMEMBER);
        layoutIdMap.put(R.layout.fragment_room_menu, LAYOUT_FRAGMENTROOMMENU);
        layoutIdMap.put(R.layout.fragment_room_profile, LAYOUT_FRAGMENTROOMPROFILE);
        layoutIdMap.put(R.layout.fragment_room_rank_rule, LAYOUT_FRAGMENTROOMRANKRULE);
        // R.layout.image_message_view maps to 41, the first id here whose binding the View[]
        // overload can also build.
        layoutIdMap.put(R.layout.image_message_view, LAYOUT_IMAGEMESSAGEVIEW);
        layoutIdMap.put(R.layout.item_entrance_vip5_msg_view, LAYOUT_ITEMENTRANCEVIP5MSGVIEW);
        layoutIdMap.put(R.layout.item_micro_permission_tip, LAYOUT_ITEMMICROPERMISSIONTIP);
        layoutIdMap.put(R.layout.item_online_people_avatar, LAYOUT_ITEMONLINEPEOPLEAVATAR);
        layoutIdMap.put(R.layout.item_room_ac_list, LAYOUT_ITEMROOMACLIST);
        layoutIdMap.put(R.layout.item_room_announcement_msg, LAYOUT_ITEMROOMANNOUNCEMENTMSG);
        layoutIdMap.put(R.layout.item_room_game_select, LAYOUT_ITEMROOMGAMESELECT);
        layoutIdMap.put(R.layout.item_room_more_action, LAYOUT_ITEMROOMMOREACTION);
        layoutIdMap.put(R.layout.item_room_notice, LAYOUT_ITEMROOMNOTICE);
        layoutIdMap.put(R.layout.layout_fifteen_micro, LAYOUT_LAYOUTFIFTEENMICRO);
        layoutIdMap.put(R.layout.layout_nine_micro, LAYOUT_LAYOUTNINEMICRO);
        layoutIdMap.put(R.layout.layout_one_micro, LAYOUT_LAYOUTONEMICRO);
        layoutIdMap.put(R.layout.layout_room_header, LAYOUT_LAYOUTROOMHEADER);
        layoutIdMap.put(R.layout.layout_room_ludo_micro, LAYOUT_LAYOUTROOMLUDOMICRO);
        layoutIdMap.put(R.layout.layout_room_micro, LAYOUT_LAYOUTROOMMICRO);
        layoutIdMap.put(R.layout.layout_ten_micro, LAYOUT_LAYOUTTENMICRO);
        layoutIdMap.put(R.layout.layout_twenty_micro, LAYOUT_LAYOUTTWENTYMICRO);
        layoutIdMap.put(R.layout.layout_two_micro, LAYOUT_LAYOUTTWOMICRO);
        layoutIdMap.put(R.layout.ly_online_user_head, LAYOUT_LYONLINEUSERHEAD);
        layoutIdMap.put(R.layout.screen_item_chat_room_member_in, LAYOUT_SCREENITEMCHATROOMMEMBERIN);
        layoutIdMap.put(R.layout.screen_item_chat_room_tip, LAYOUT_SCREENITEMCHATROOMTIP);
        layoutIdMap.put(R.layout.screen_item_custom_view, LAYOUT_SCREENITEMCUSTOMVIEW);
        layoutIdMap.put(R.layout.screen_item_dice_face, LAYOUT_SCREENITEMDICEFACE);
        layoutIdMap.put(R.layout.screen_item_empty_view, LAYOUT_SCREENITEMEMPTYVIEW);
        layoutIdMap.put(R.layout.screen_item_gift_msg, LAYOUT_SCREENITEMGIFTMSG);
        layoutIdMap.put(R.layout.screen_item_high_level_gift_msg, LAYOUT_SCREENITEMHIGHLEVELGIFTMSG);
        layoutIdMap.put(R.layout.screen_item_micro_permission_tip, LAYOUT_SCREENITEMMICROPERMISSIONTIP);
        layoutIdMap.put(R.layout.screen_item_normal_content, LAYOUT_SCREENITEMNORMALCONTENT);
        layoutIdMap.put(R.layout.screen_item_normal_text, LAYOUT_SCREENITEMNORMALTEXT);
        layoutIdMap.put(R.layout.screen_item_notice_msg, LAYOUT_SCREENITEMNOTICEMSG);
        layoutIdMap.put(R.layout.screen_item_number_face, LAYOUT_SCREENITEMNUMBERFACE);
        layoutIdMap.put(R.layout.screen_item_reminder_text, LAYOUT_SCREENITEMREMINDERTEXT);
        layoutIdMap.put(R.layout.screen_item_room_ac_open, LAYOUT_SCREENITEMROOMACOPEN);
        layoutIdMap.put(R.layout.screen_item_room_announcement, LAYOUT_SCREENITEMROOMANNOUNCEMENT);
        layoutIdMap.put(R.layout.screen_item_room_image, LAYOUT_SCREENITEMROOMIMAGE);
        layoutIdMap.put(R.layout.screen_item_room_ludo_create, LAYOUT_SCREENITEMROOMLUDOCREATE);
        layoutIdMap.put(R.layout.screen_item_room_treasure_result, LAYOUT_SCREENITEMROOMTREASURERESULT);
        layoutIdMap.put(R.layout.view_bm_head_wear, LAYOUT_VIEWBMHEADWEAR);
        layoutIdMap.put(R.layout.view_bm_micro_wave, LAYOUT_VIEWBMMICROWAVE);
        layoutIdMap.put(R.layout.view_message_tab_icon, LAYOUT_VIEWMESSAGETABICON);
        layoutIdMap.put(R.layout.view_micro_nick, LAYOUT_VIEWMICRONICK);
        layoutIdMap.put(R.layout.view_micro_seat_one, LAYOUT_VIEWMICROSEATONE);
        layoutIdMap.put(R.layout.view_micro_sit_fifteen, LAYOUT_VIEWMICROSITFIFTEEN);
        layoutIdMap.put(R.layout.view_micro_sit_ludo, LAYOUT_VIEWMICROSITLUDO);
        layoutIdMap.put(R.layout.view_micro_sit_nine, LAYOUT_VIEWMICROSITNINE);
        layoutIdMap.put(R.layout.view_micro_sit_ten, LAYOUT_VIEWMICROSITTEN);
        layoutIdMap.put(R.layout.view_micro_sit_twenty, LAYOUT_VIEWMICROSITTWENTY);
        layoutIdMap.put(R.layout.view_micro_sit_two, LAYOUT_VIEWMICROSITTWO);
        layoutIdMap.put(R.layout.view_room_bottom, LAYOUT_VIEWROOMBOTTOM);
        layoutIdMap.put(R.layout.view_room_come_member, LAYOUT_VIEWROOMCOMEMEMBER);
        layoutIdMap.put(R.layout.view_room_message, LAYOUT_VIEWROOMMESSAGE);
        layoutIdMap.put(R.layout.view_room_more_action, LAYOUT_VIEWROOMMOREACTION);
        layoutIdMap.put(R.layout.view_room_rank_my_rank, LAYOUT_VIEWROOMRANKMYRANK);
        layoutIdMap.put(R.layout.view_room_rank_sum_value, LAYOUT_VIEWROOMRANKSUMVALUE);
        layoutIdMap.put(R.layout.view_room_screen_user_info, LAYOUT_VIEWROOMSCREENUSERINFO);
        // This is the last of 96 entries. Each code from 1 to 96 appears exactly once, so the map
        // gives one switch case per resource id.
        layoutIdMap.put(R.layout.view_user_card_rank, LAYOUT_VIEWUSERCARDRANK);
    }

    /**
     * Builds the binding for one root view. The layout id becomes an internal code, the root tag
     * must exist and equal the case's literal, and then that layout's binding is constructed. An
     * id this mapper does not know returns null. A known id with a missing or different tag throws
     * instead. For example, R.layout.view_room_bottom with tag "layout/view_room_bottom_0" goes to
     * code 89 and a ViewRoomBottomBindingImpl built from a one-element array.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // An id from a layout outside this mapper reads back as 0, because SparseIntArray.get
        // supplies 0 as the default.
        int localizedLayoutId = layoutIdMap.get(layoutId);
        // Codes start at 1, so a test for a positive value is enough to tell a known layout from
        // an unknown one. Unknown ids skip to the final return of null.
        if(localizedLayoutId > 0) {
            // The tag is read only after the id is known. A view from a layout outside this mapper
            // is never inspected.
            final Object tag = view.getTag();
            // A known layout whose root carries no tag is treated as an error, not as "not mine".
            // Returning null here would let the caller go on to another mapper that cannot build
            // this layout either.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Every case either returns or throws, so control never falls into the next case. All
            // 96 codes have a case, so a positive code never reaches the final return in this
            // overload.
            switch(localizedLayoutId) {
                // Code 1 is the first case. Its tag literal is the same string stored under that
                // layout in InnerLayoutIdLookup.
                case  LAYOUT_ACTIVITYLOCALMUSICLIST: {
                    // The literal is the receiver of equals, so a tag of any non-String type
                    // simply compares unequal and ends in the IllegalArgumentException below, not
                    // in a ClassCastException.
                    if ("layout/activity_local_music_list_0".equals(tag)) {
                        // This constructor takes the single root view directly. Codes whose
                        // constructors want an array wrap the view instead, as in case 41.
                        return new ActivityLocalMusicListBindingImpl(bindingComponent, view);
                    }
                    // The message puts the layout name without the "layout/" prefix and "_0"
                    // suffix together with the tag actually received. The concatenation calls the
                    // tag's toString.
                    throw new IllegalArgumentException("The tag for activity_local_music_list is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYRELEASEACTIVITY: {
                    if ("layout/activity_release_activity_0".equals(tag)) {
                        return new ActivityReleaseActivityBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_release_activity is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYROOMADDBACKGROUND: {
                    if ("layout/activity_room_add_background_0".equals(tag)) {
                        return new ActivityRoomAddBackgroundBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_room_add_background is invalid. Received: " + tag);
                }
                // Code 4's literal ends in "_2_0". A tag of
                // "layout/adapter_poster_list_item_layout_2" without the trailing "_0" fails
                // equals and throws.
                case  LAYOUT_ADAPTERPOSTERLISTITEMLAYOUT2: {
                    // The comparison is exact and case-sensitive, so any extra character, trailing
                    // space or different letter case in the tag leads to the exception below.
                    if ("layout/adapter_poster_list_item_layout_2_0".equals(tag)) {
                        return new AdapterPosterListItemLayout2BindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for adapter_poster_list_item_layout_2 is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGINVITEDMEMBERLIST: {
                    if ("layout/dialog_invited_member_list_0".equals(tag)) {
                        return new DialogInvitedMemberListBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_invited_member_list is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGINVITEDMIC: {
                    if ("layout/dialog_invited_mic_0".equals(tag)) {
                        return new DialogInvitedMicBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_invited_mic is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGMICMENULIST: {
                    if ("layout/dialog_mic_menu_list_0".equals(tag)) {
                        return new DialogMicMenuListBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_mic_menu_list is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGMICROAPPLY: {
                    if ("layout/dialog_micro_apply_0".equals(tag)) {
                        return new DialogMicroApplyBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_micro_apply is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGROOMACTIVITY: {
                    if ("layout/dialog_room_activity_0".equals(tag)) {
                        return new DialogRoomActivityBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_room_activity is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGROOMANNOUNCEMENT: {
                    if ("layout/dialog_room_announcement_0".equals(tag)) {
                        return new DialogRoomAnnouncementBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_room_announcement is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGROOMBACKTAB: {
                    if ("layout/dialog_room_back_tab_0".equals(tag)) {
                        return new DialogRoomBackTabBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_room_back_tab is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGROOMBLACKLISTMANAGER: {
                    if ("layout/dialog_room_black_list_manager_0".equals(tag)) {
                        return new DialogRoomBlackListManagerBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_room_black_list_manager is invalid. Received: " + tag);
                }
                // Code 13 is reached with R.layout.dialog_room_c_c. The tag must be
                // "layout/dialog_room_c_c_0", underscores included, even though the constant name
                // drops them.
                case  LAYOUT_DIALOGROOMCC: {
                    if ("layout/dialog_room_c_c_0".equals(tag)) {
                        return new DialogRoomCCBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_room_c_c is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGROOMGAMESELECT: {
                    if ("layout/dialog_room_game_select_0".equals(tag)) {
                        return new DialogRoomGameSelectBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_room_game_select is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGROOMINVITE: {
                    if ("layout/dialog_room_invite_0".equals(tag)) {
                        return new DialogRoomInviteBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_room_invite is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGROOMINVITERESPONSE: {
                    if ("layout/dialog_room_invite_response_0".equals(tag)) {
                        return new DialogRoomInviteResponseBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_room_invite_response is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGROOMMICRONUMBER: {
                    if ("layout/dialog_room_micro_number_0".equals(tag)) {
                        return new DialogRoomMicroNumberBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_room_micro_number is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGROOMMUSICPLAYER: {
                    if ("layout/dialog_room_music_player_0".equals(tag)) {
                        return new DialogRoomMusicPlayerBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_room_music_player is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGROOMONLINEUSER: {
                    if ("layout/dialog_room_online_user_0".equals(tag)) {
                        return new DialogRoomOnlineUserBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_room_online_user is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGROOMONLINEUSERTIPS: {
                    if ("layout/dialog_room_online_user_tips_0".equals(tag)) {
                        return new DialogRoomOnlineUserTipsBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_room_online_user_tips is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGROOMSETPWD: {
                    if ("layout/dialog_room_set_pwd_0".equals(tag)) {
                        return new DialogRoomSetPwdBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_room_set_pwd is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGROOMTYPESELECT: {
                    if ("layout/dialog_room_type_select_0".equals(tag)) {
                        return new DialogRoomTypeSelectBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_room_type_select is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGSUDGAMEINVITERESPONSE: {
                    if ("layout/dialog_sud_game_invite_response_0".equals(tag)) {
                        return new DialogSudGameInviteResponseBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_sud_game_invite_response is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGSUPPORTRULE: {
                    if ("layout/dialog_support_rule_0".equals(tag)) {
                        return new DialogSupportRuleBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_support_rule is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGUSERROLEMANAGER: {
                    if ("layout/dialog_user_role_manager_0".equals(tag)) {
                        return new DialogUserRoleManagerBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_user_role_manager is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGWHEATMICPANEL: {
                    if ("layout/dialog_wheat_mic_panel_0".equals(tag)) {
                        return new DialogWheatMicPanelBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_wheat_mic_panel is invalid. Received: " + tag);
                }
                // Code 27 accepts only "layout/fragment_apartment_0". A view tagged for
                // fragment_apartment_ball but passed with this layout id throws, because the tag
                // belongs to another layout.
                case  LAYOUT_FRAGMENTAPARTMENT: {
                    if ("layout/fragment_apartment_0".equals(tag)) {
                        return new FragmentApartmentBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_apartment is invalid. Received: " + tag);
                }
                // Code 28 has its own literal. Which case runs depends only on the layout id, and
                // the tag just confirms that id.
                case  LAYOUT_FRAGMENTAPARTMENTBALL: {
                    if ("layout/fragment_apartment_ball_0".equals(tag)) {
                        return new FragmentApartmentBallBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_apartment_ball is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTAPARTMENTFAMILY: {
                    if ("layout/fragment_apartment_family_0".equals(tag)) {
                        return new FragmentApartmentFamilyBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_apartment_family is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTAPARTMENTGAME: {
                    if ("layout/fragment_apartment_game_0".equals(tag)) {
                        return new FragmentApartmentGameBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_apartment_game is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTBCROOMBLACKLIST: {
                    if ("layout/fragment_bc_room_black_list_0".equals(tag)) {
                        return new FragmentBcRoomBlackListBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_bc_room_black_list is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTDIALOGUSERCARD: {
                    if ("layout/fragment_dialog_user_card_0".equals(tag)) {
                        return new FragmentDialogUserCardBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_dialog_user_card is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTROOMACTIVITYTYPESECOND: {
                    if ("layout/fragment_room_activity_type_second_0".equals(tag)) {
                        return new FragmentRoomActivityTypeSecondBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_room_activity_type_second is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTROOMBACKITEM: {
                    if ("layout/fragment_room_back_item_0".equals(tag)) {
                        return new FragmentRoomBackItemBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_room_back_item is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTROOMFUNNY: {
                    if ("layout/fragment_room_funny_0".equals(tag)) {
                        return new FragmentRoomFunnyBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_room_funny is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTROOMGAME: {
                    if ("layout/fragment_room_game_0".equals(tag)) {
                        return new FragmentRoomGameBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_room_game is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTROOMMEMBER: {
                    if ("layout/fragment_room_member_0".equals(tag)) {
                        return new FragmentRoomMemberBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_room_member is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTROOMMENU: {
                    if ("layout/fragment_room_menu_0".equals(tag)) {
                        return new FragmentRoomMenuBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_room_menu is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTROOMPROFILE: {
                    if ("layout/fragment_room_profile_0".equals(tag)) {
                        return new FragmentRoomProfileBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_room_profile is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTROOMRANKRULE: {
                    if ("layout/fragment_room_rank_rule_0".equals(tag)) {
                        return new FragmentRoomRankRuleBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_room_rank_rule is invalid. Received: " + tag);
                }
                // Code 41 is the first case that builds its binding from an array even in this
                // single-view overload.
                case  LAYOUT_IMAGEMESSAGEVIEW: {
                    if ("layout/image_message_view_0".equals(tag)) {
                        // The single view becomes a one-element array, so the same array
                        // constructor serves both overloads. The View[] overload instead passes
                        // the caller's array through.
                        return new ImageMessageViewBindingImpl(bindingComponent, new View[]{view});
                    }
                    throw new IllegalArgumentException("The tag for image_message_view is invalid. Received: " + tag);
                }
                // Code 42 takes the view directly, so only this overload can build it.
                case  LAYOUT_ITEMENTRANCEVIP5MSGVIEW: {
                    if ("layout/item_entrance_vip5_msg_view_0".equals(tag)) {
                        return new ItemEntranceVip5MsgViewBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_entrance_vip5_msg_view is invalid. Received: " + tag);
                }
                // Code 43 wraps its view the same way as 41 and also has a case in the View[]
                // overload.
                case  LAYOUT_ITEMMICROPERMISSIONTIP: {
                    if ("layout/item_micro_permission_tip_0".equals(tag)) {
                        return new ItemMicroPermissionTipBindingImpl(bindingComponent, new View[]{view});
                    }
                    throw new IllegalArgumentException("The tag for item_micro_permission_tip is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMONLINEPEOPLEAVATAR: {
                    if ("layout/item_online_people_avatar_0".equals(tag)) {
                        return new ItemOnlinePeopleAvatarBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_online_people_avatar is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMROOMACLIST: {
                    if ("layout/item_room_ac_list_0".equals(tag)) {
                        return new ItemRoomAcListBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_room_ac_list is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMROOMANNOUNCEMENTMSG: {
                    if ("layout/item_room_announcement_msg_0".equals(tag)) {
                        return new ItemRoomAnnouncementMsgBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_room_announcement_msg is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMROOMGAMESELECT: {
                    if ("layout/item_room_game_select_0".equals(tag)) {
                        return new ItemRoomGameSelectBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_room_game_select is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMROOMMOREACTION: {
                    if ("layout/item_room_more_action_0".equals(tag)) {
                        return new ItemRoomMoreActionBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_room_more_action is invalid. Received: " + tag);
                }
                // Code 49 is array-form. The View[] overload has a matching case that passes the
                // caller's array through.
                case  LAYOUT_ITEMROOMNOTICE: {
                    if ("layout/item_room_notice_0".equals(tag)) {
                        return new ItemRoomNoticeBindingImpl(bindingComponent, new View[]{view});
                    }
                    throw new IllegalArgumentException("The tag for item_room_notice is invalid. Received: " + tag);
                }
                // Codes 50 through 58 each wrap the view in a one-element array, and each has a
                // twin case in the View[] overload.
                case  LAYOUT_LAYOUTFIFTEENMICRO: {
                    if ("layout/layout_fifteen_micro_0".equals(tag)) {
                        return new LayoutFifteenMicroBindingImpl(bindingComponent, new View[]{view});
                    }
                    throw new IllegalArgumentException("The tag for layout_fifteen_micro is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTNINEMICRO: {
                    if ("layout/layout_nine_micro_0".equals(tag)) {
                        return new LayoutNineMicroBindingImpl(bindingComponent, new View[]{view});
                    }
                    throw new IllegalArgumentException("The tag for layout_nine_micro is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTONEMICRO: {
                    if ("layout/layout_one_micro_0".equals(tag)) {
                        return new LayoutOneMicroBindingImpl(bindingComponent, new View[]{view});
                    }
                    throw new IllegalArgumentException("The tag for layout_one_micro is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTROOMHEADER: {
                    if ("layout/layout_room_header_0".equals(tag)) {
                        return new LayoutRoomHeaderBindingImpl(bindingComponent, new View[]{view});
                    }
                    throw new IllegalArgumentException("The tag for layout_room_header is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTROOMLUDOMICRO: {
                    if ("layout/layout_room_ludo_micro_0".equals(tag)) {
                        return new LayoutRoomLudoMicroBindingImpl(bindingComponent, new View[]{view});
                    }
                    throw new IllegalArgumentException("The tag for layout_room_ludo_micro is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTROOMMICRO: {
                    if ("layout/layout_room_micro_0".equals(tag)) {
                        return new LayoutRoomMicroBindingImpl(bindingComponent, new View[]{view});
                    }
                    throw new IllegalArgumentException("The tag for layout_room_micro is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTTENMICRO: {
                    if ("layout/layout_ten_micro_0".equals(tag)) {
                        return new LayoutTenMicroBindingImpl(bindingComponent, new View[]{view});
                    }
                    throw new IllegalArgumentException("The tag for layout_ten_micro is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTTWENTYMICRO: {
                    if ("layout/layout_twenty_micro_0".equals(tag)) {
                        return new LayoutTwentyMicroBindingImpl(bindingComponent, new View[]{view});
                    }
                    throw new IllegalArgumentException("The tag for layout_twenty_micro is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTTWOMICRO: {
                    if ("layout/layout_two_micro_0".equals(tag)) {
                        return new LayoutTwoMicroBindingImpl(bindingComponent, new View[]{view});
                    }
                    throw new IllegalArgumentException("The tag for layout_two_micro is invalid. Received: " + tag);
                }
                // Code 59 takes the view directly. This is the first single-view case after the
                // array-form run of 50 to 58.
                case  LAYOUT_LYONLINEUSERHEAD: {
                    if ("layout/ly_online_user_head_0".equals(tag)) {
                        return new LyOnlineUserHeadBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for ly_online_user_head is invalid. Received: " + tag);
                }
                // Codes 60 through 77 construct their bindings from the single view. None of them
                // appears in the View[] overload.
                case  LAYOUT_SCREENITEMCHATROOMMEMBERIN: {
                    if ("layout/screen_item_chat_room_member_in_0".equals(tag)) {
                        return new ScreenItemChatRoomMemberInBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for screen_item_chat_room_member_in is invalid. Received: " + tag);
                }
                case  LAYOUT_SCREENITEMCHATROOMTIP: {
                    if ("layout/screen_item_chat_room_tip_0".equals(tag)) {
                        return new ScreenItemChatRoomTipBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for screen_item_chat_room_tip is invalid. Received: " + tag);
                }
                case  LAYOUT_SCREENITEMCUSTOMVIEW: {
                    if ("layout/screen_item_custom_view_0".equals(tag)) {
                        return new ScreenItemCustomViewBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for screen_item_custom_view is invalid. Received: " + tag);
                }
                case  LAYOUT_SCREENITEMDICEFACE: {
                    if ("layout/screen_item_dice_face_0".equals(tag)) {
                        return new ScreenItemDiceFaceBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for screen_item_dice_face is invalid. Received: " + tag);
                }
                // Code 64 follows the same pattern as its neighbours: tag check, then a
                // single-view constructor.
                case  LAYOUT_SCREENITEMEMPTYVIEW: {
                    if ("layout/screen_item_empty_view_0".equals(tag)) {
                        return new ScreenItemEmptyViewBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for screen_item_empty_view is invalid. Received: " + tag);
                }
                case  LAYOUT_SCREENITEMGIFTMSG: {
                    if ("layout/screen_item_gift_msg_0".equals(tag)) {
                        return new ScreenItemGiftMsgBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for screen_item_gift_msg is invalid. Received: " + tag);
                }
                case  LAYOUT_SCREENITEMHIGHLEVELGIFTMSG: {
                    if ("layout/screen_item_high_level_gift_msg_0".equals(tag)) {
                        return new ScreenItemHighLevelGiftMsgBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for screen_item_high_level_gift_msg is invalid. Received: " + tag);
                }
                case  LAYOUT_SCREENITEMMICROPERMISSIONTIP: {
                    if ("layout/screen_item_micro_permission_tip_0".equals(tag)) {
                        return new ScreenItemMicroPermissionTipBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for screen_item_micro_permission_tip is invalid. Received: " + tag);
                }
                case  LAYOUT_SCREENITEMNORMALCONTENT: {
                    if ("layout/screen_item_normal_content_0".equals(tag)) {
                        return new ScreenItemNormalContentBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for screen_item_normal_content is invalid. Received: " + tag);
                }
                case  LAYOUT_SCREENITEMNORMALTEXT: {
                    if ("layout/screen_item_normal_text_0".equals(tag)) {
                        return new ScreenItemNormalTextBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for screen_item_normal_text is invalid. Received: " + tag);
                }
                case  LAYOUT_SCREENITEMNOTICEMSG: {
                    if ("layout/screen_item_notice_msg_0".equals(tag)) {
                        return new ScreenItemNoticeMsgBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for screen_item_notice_msg is invalid. Received: " + tag);
                }
                case  LAYOUT_SCREENITEMNUMBERFACE: {
                    if ("layout/screen_item_number_face_0".equals(tag)) {
                        return new ScreenItemNumberFaceBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for screen_item_number_face is invalid. Received: " + tag);
                }
                case  LAYOUT_SCREENITEMREMINDERTEXT: {
                    if ("layout/screen_item_reminder_text_0".equals(tag)) {
                        return new ScreenItemReminderTextBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for screen_item_reminder_text is invalid. Received: " + tag);
                }
                case  LAYOUT_SCREENITEMROOMACOPEN: {
                    if ("layout/screen_item_room_ac_open_0".equals(tag)) {
                        return new ScreenItemRoomAcOpenBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for screen_item_room_ac_open is invalid. Received: " + tag);
                }
                case  LAYOUT_SCREENITEMROOMANNOUNCEMENT: {
                    if ("layout/screen_item_room_announcement_0".equals(tag)) {
                        return new ScreenItemRoomAnnouncementBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for screen_item_room_announcement is invalid. Received: " + tag);
                }
                case  LAYOUT_SCREENITEMROOMIMAGE: {
                    if ("layout/screen_item_room_image_0".equals(tag)) {
                        return new ScreenItemRoomImageBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for screen_item_room_image is invalid. Received: " + tag);
                }
                case  LAYOUT_SCREENITEMROOMLUDOCREATE: {
                    if ("layout/screen_item_room_ludo_create_0".equals(tag)) {
                        return new ScreenItemRoomLudoCreateBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for screen_item_room_ludo_create is invalid. Received: " + tag);
                }
                case  LAYOUT_SCREENITEMROOMTREASURERESULT: {
                    if ("layout/screen_item_room_treasure_result_0".equals(tag)) {
                        return new ScreenItemRoomTreasureResultBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for screen_item_room_treasure_result is invalid. Received: " + tag);
                }
                // Codes 78 through 91 all wrap the view in a one-element array. This is the
                // longest array-form run in the switch.
                case  LAYOUT_VIEWBMHEADWEAR: {
                    if ("layout/view_bm_head_wear_0".equals(tag)) {
                        return new ViewBmHeadWearBindingImpl(bindingComponent, new View[]{view});
                    }
                    throw new IllegalArgumentException("The tag for view_bm_head_wear is invalid. Received: " + tag);
                }
                case  LAYOUT_VIEWBMMICROWAVE: {
                    if ("layout/view_bm_micro_wave_0".equals(tag)) {
                        return new ViewBmMicroWaveBindingImpl(bindingComponent, new View[]{view});
                    }
                    throw new IllegalArgumentException("The tag for view_bm_micro_wave is invalid. Received: " + tag);
                }
                case  LAYOUT_VIEWMESSAGETABICON: {
                    if ("layout/view_message_tab_icon_0".equals(tag)) {
                        return new ViewMessageTabIconBindingImpl(bindingComponent, new View[]{view});
                    }
                    throw new IllegalArgumentException("The tag for view_message_tab_icon is invalid. Received: " + tag);
                }
                case  LAYOUT_VIEWMICRONICK: {
                    if ("layout/view_micro_nick_0".equals(tag)) {
                        return new ViewMicroNickBindingImpl(bindingComponent, new View[]{view});
                    }
                    throw new IllegalArgumentException("The tag for view_micro_nick is invalid. Received: " + tag);
                }
                case  LAYOUT_VIEWMICROSEATONE: {
                    if ("layout/view_micro_seat_one_0".equals(tag)) {
                        return new ViewMicroSeatOneBindingImpl(bindingComponent, new View[]{view});
                    }
                    throw new IllegalArgumentException("The tag for view_micro_seat_one is invalid. Received: " + tag);
                }
                case  LAYOUT_VIEWMICROSITFIFTEEN: {
                    if ("layout/view_micro_sit_fifteen_0".equals(tag)) {
                        return new ViewMicroSitFifteenBindingImpl(bindingComponent, new View[]{view});
                    }
                    throw new IllegalArgumentException("The tag for view_micro_sit_fifteen is invalid. Received: " + tag);
                }
                case  LAYOUT_VIEWMICROSITLUDO: {
                    if ("layout/view_micro_sit_ludo_0".equals(tag)) {
                        return new ViewMicroSitLudoBindingImpl(bindingComponent, new View[]{view});
                    }
                    throw new IllegalArgumentException("The tag for view_micro_sit_ludo is invalid. Received: " + tag);
                }
                case  LAYOUT_VIEWMICROSITNINE: {
                    if ("layout/view_micro_sit_nine_0".equals(tag)) {
                        return new ViewMicroSitNineBindingImpl(bindingComponent, new View[]{view});
                    }
                    throw new IllegalArgumentException("The tag for view_micro_sit_nine is invalid. Received: " + tag);
                }
                case  LAYOUT_VIEWMICROSITTEN: {
                    if ("layout/view_micro_sit_ten_0".equals(tag)) {
                        return new ViewMicroSitTenBindingImpl(bindingComponent, new View[]{view});
                    }
                    throw new IllegalArgumentException("The tag for view_micro_sit_ten is invalid. Received: " + tag);
                }
                case  LAYOUT_VIEWMICROSITTWENTY: {
                    if ("layout/view_micro_sit_twenty_0".equals(tag)) {
                        return new ViewMicroSitTwentyBindingImpl(bindingComponent, new View[]{view});
                    }
                    throw new IllegalArgumentException("The tag for view_micro_sit_twenty is invalid. Received: " + tag);
                }
                case  LAYOUT_VIEWMICROSITTWO: {
                    if ("layout/view_micro_sit_two_0".equals(tag)) {
                        return new ViewMicroSitTwoBindingImpl(bindingComponent, new View[]{view});
                    }
                    throw new IllegalArgumentException("The tag for view_micro_sit_two is invalid. Received: " + tag);
                }
                case  LAYOUT_VIEWROOMBOTTOM: {
                    if ("layout/view_room_bottom_0".equals(tag)) {
                        return new ViewRoomBottomBindingImpl(bindingComponent, new View[]{view});
                    }
                    throw new IllegalArgumentException("The tag for view_room_bottom is invalid. Received: " + tag);
                }
                case  LAYOUT_VIEWROOMCOMEMEMBER: {
                    if ("layout/view_room_come_member_0".equals(tag)) {
                        return new ViewRoomComeMemberBindingImpl(bindingComponent, new View[]{view});
                    }
                    throw new IllegalArgumentException("The tag for view_room_come_member is invalid. Received: " + tag);
                }
                case  LAYOUT_VIEWROOMMESSAGE: {
                    if ("layout/view_room_message_0".equals(tag)) {
                        return new ViewRoomMessageBindingImpl(bindingComponent, new View[]{view});
                    }
                    throw new IllegalArgumentException("The tag for view_room_message is invalid. Received: " + tag);
                }
                // Code 92 takes the view directly, although the codes on both sides of it wrap
                // theirs.
                case  LAYOUT_VIEWROOMMOREACTION: {
                    if ("layout/view_room_more_action_0".equals(tag)) {
                        return new ViewRoomMoreActionBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for view_room_more_action is invalid. Received: " + tag);
                }
                // Code 93 is single-view as well. A View[] request for it returns null.
                case  LAYOUT_VIEWROOMRANKMYRANK: {
                    if ("layout/view_room_rank_my_rank_0".equals(tag)) {
                        return new ViewRoomRankMyRankBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for view_room_rank_my_rank is invalid. Received: " + tag);
                }
                // Code 94 returns to the array form and also has a case in the View[] overload.
                case  LAYOUT_VIEWROOMRANKSUMVALUE: {
                    if ("layout/view_room_rank_sum_value_0".equals(tag)) {
                        return new ViewRoomRankSumValueBindingImpl(bindingComponent, new View[]{view});
                    }
                    throw new IllegalArgumentException("The tag for view_room_rank_sum_value is invalid. Received: " + tag);
                }
                case  LAYOUT_VIEWROOMSCREENUSERINFO: {
                    if ("layout/view_room_screen_user_info_0".equals(tag)) {
                        return new ViewRoomScreenUserInfoBindingImpl(bindingComponent, new View[]{view});
                    }
                    throw new IllegalArgumentException("The tag for view_room_screen_user_info is invalid. Received: " + tag);
                }
                // Code 96 is the last case and takes the view directly. Every one of the 96 codes
                // has now been handled.
                case  LAYOUT_VIEWUSERCARDRANK: {
                    if ("layout/view_user_card_rank_0".equals(tag)) {
                        return new ViewUserCardRankBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for view_user_card_rank is invalid. Received: " + tag);
                }
            }
        }
        // This line is reached only when the layout id read back as 0, meaning the id is not one
        // of this mapper's layouts.
        return null;
    }

    /**
     * Builds a binding from several root views for the 28 array-form layouts. The layout id is
     * resolved as in the single-view overload, and the tag is taken from the first view only. Null
     * or empty input returns null. So does a known id without an array case:
     * R.layout.dialog_room_c_c with a correctly tagged first view goes to code 13, matches no
     * case, and returns null.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // Both null and a zero-length array return null before any lookup, which keeps views[0]
        // below within range. A null first element is not checked and would fail at getTag.
        if(views == null || views.length == 0) {
            return null;
        }
        // This uses the same resource-id-to-code lookup as the single-view overload, with 0
        // meaning unknown.
        int localizedLayoutId = layoutIdMap.get(layoutId);
        // An unknown id skips the tag check entirely and returns null, whatever the views hold.
        if(localizedLayoutId > 0) {
            // Only the first view's tag is checked. The remaining elements go to the constructor
            // without being inspected here.
            final Object tag = views[0].getTag();
            // The missing-tag check runs before the switch. An untagged first view therefore
            // throws even for a code such as 13 that has no case below and would otherwise return
            // null.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // The 28 cases are not in code order. Java dispatches by value, so their order affects
            // neither the result nor which case runs.
            switch(localizedLayoutId) {
                // Code 43 matches the wrapped single-view case. Here the whole array, of any
                // length from 1 up, goes to the same constructor.
                case LAYOUT_ITEMMICROPERMISSIONTIP: {
                    if ("layout/item_micro_permission_tip_0".equals(tag)) {
                        // The caller's array is passed to the constructor as it is. The wrapping
                        // of one view happens only in the other overload.
                        return new ItemMicroPermissionTipBindingImpl(bindingComponent, views);
                    }
                    // The message wording matches the single-view overload's, so a bad tag reads
                    // the same whichever overload received it.
                    throw new IllegalArgumentException("The tag for item_micro_permission_tip is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMROOMNOTICE: {
                    if ("layout/item_room_notice_0".equals(tag)) {
                        return new ItemRoomNoticeBindingImpl(bindingComponent, views);
                    }
                    throw new IllegalArgumentException("The tag for item_room_notice is invalid. Received: " + tag);
                }
                // Code 41 appears here although it sorts first by number. It is the third case of
                // this switch.
                case LAYOUT_IMAGEMESSAGEVIEW: {
                    if ("layout/image_message_view_0".equals(tag)) {
                        return new ImageMessageViewBindingImpl(bindingComponent, views);
                    }
                    throw new IllegalArgumentException("The tag for image_message_view is invalid. Received: " + tag);
                }
                // Codes 52, 51, 58, 56, 57, 53, 55 and 50 each have a case somewhere in this
                // switch, so the whole run from 50 to 58 is covered.
                case LAYOUT_LAYOUTONEMICRO: {
                    if ("layout/layout_one_micro_0".equals(tag)) {
                        return new LayoutOneMicroBindingImpl(bindingComponent, views);
                    }
                    throw new IllegalArgumentException("The tag for layout_one_micro is invalid. Received: " + tag);
                }
                case LAYOUT_LAYOUTNINEMICRO: {
                    if ("layout/layout_nine_micro_0".equals(tag)) {
                        return new LayoutNineMicroBindingImpl(bindingComponent, views);
                    }
                    throw new IllegalArgumentException("The tag for layout_nine_micro is invalid. Received: " + tag);
                }
                // Codes 89, 90 and 91 are all handled, matching the wrapping cases of the
                // single-view overload.
                case LAYOUT_VIEWROOMCOMEMEMBER: {
                    if ("layout/view_room_come_member_0".equals(tag)) {
                        return new ViewRoomComeMemberBindingImpl(bindingComponent, views);
                    }
                    throw new IllegalArgumentException("The tag for view_room_come_member is invalid. Received: " + tag);
                }
                case LAYOUT_VIEWROOMBOTTOM: {
                    if ("layout/view_room_bottom_0".equals(tag)) {
                        return new ViewRoomBottomBindingImpl(bindingComponent, views);
                    }
                    throw new IllegalArgumentException("The tag for view_room_bottom is invalid. Received: " + tag);
                }
                case LAYOUT_LAYOUTFIFTEENMICRO: {
                    if ("layout/layout_fifteen_micro_0".equals(tag)) {
                        return new LayoutFifteenMicroBindingImpl(bindingComponent, views);
                    }
                    throw new IllegalArgumentException("The tag for layout_fifteen_micro is invalid. Received: " + tag);
                }
                case LAYOUT_LAYOUTTWOMICRO: {
                    if ("layout/layout_two_micro_0".equals(tag)) {
                        return new LayoutTwoMicroBindingImpl(bindingComponent, views);
                    }
                    throw new IllegalArgumentException("The tag for layout_two_micro is invalid. Received: " + tag);
                }
                case LAYOUT_VIEWMICROSITTWO: {
                    if ("layout/view_micro_sit_two_0".equals(tag)) {
                        return new ViewMicroSitTwoBindingImpl(bindingComponent, views);
                    }
                    throw new IllegalArgumentException("The tag for view_micro_sit_two is invalid. Received: " + tag);
                }
                case LAYOUT_VIEWBMMICROWAVE: {
                    if ("layout/view_bm_micro_wave_0".equals(tag)) {
                        return new ViewBmMicroWaveBindingImpl(bindingComponent, views);
                    }
                    throw new IllegalArgumentException("The tag for view_bm_micro_wave is invalid. Received: " + tag);
                }
                case LAYOUT_VIEWROOMSCREENUSERINFO: {
                    if ("layout/view_room_screen_user_info_0".equals(tag)) {
                        return new ViewRoomScreenUserInfoBindingImpl(bindingComponent, views);
                    }
                    throw new IllegalArgumentException("The tag for view_room_screen_user_info is invalid. Received: " + tag);
                }
                case LAYOUT_VIEWROOMMESSAGE: {
                    if ("layout/view_room_message_0".equals(tag)) {
                        return new ViewRoomMessageBindingImpl(bindingComponent, views);
                    }
                    throw new IllegalArgumentException("The tag for view_room_message is invalid. Received: " + tag);
                }
                case LAYOUT_VIEWMESSAGETABICON: {
                    if ("layout/view_message_tab_icon_0".equals(tag)) {
                        return new ViewMessageTabIconBindingImpl(bindingComponent, views);
                    }
                    throw new IllegalArgumentException("The tag for view_message_tab_icon is invalid. Received: " + tag);
                }
                // Code 54 is the only code from the 50 to 58 run that this switch lists between
                // view codes rather than beside other layout codes.
                case LAYOUT_LAYOUTROOMLUDOMICRO: {
                    if ("layout/layout_room_ludo_micro_0".equals(tag)) {
                        return new LayoutRoomLudoMicroBindingImpl(bindingComponent, views);
                    }
                    throw new IllegalArgumentException("The tag for layout_room_ludo_micro is invalid. Received: " + tag);
                }
                case LAYOUT_VIEWMICROSITLUDO: {
                    if ("layout/view_micro_sit_ludo_0".equals(tag)) {
                        return new ViewMicroSitLudoBindingImpl(bindingComponent, views);
                    }
                    throw new IllegalArgumentException("The tag for view_micro_sit_ludo is invalid. Received: " + tag);
                }
                case LAYOUT_LAYOUTTENMICRO: {
                    if ("layout/layout_ten_micro_0".equals(tag)) {
                        return new LayoutTenMicroBindingImpl(bindingComponent, views);
                    }
                    throw new IllegalArgumentException("The tag for layout_ten_micro is invalid. Received: " + tag);
                }
                case LAYOUT_VIEWMICROSITFIFTEEN: {
                    if ("layout/view_micro_sit_fifteen_0".equals(tag)) {
                        return new ViewMicroSitFifteenBindingImpl(bindingComponent, views);
                    }
                    throw new IllegalArgumentException("The tag for view_micro_sit_fifteen is invalid. Received: " + tag);
                }
                case LAYOUT_VIEWROOMRANKSUMVALUE: {
                    if ("layout/view_room_rank_sum_value_0".equals(tag)) {
                        return new ViewRoomRankSumValueBindingImpl(bindingComponent, views);
                    }
                    throw new IllegalArgumentException("The tag for view_room_rank_sum_value is invalid. Received: " + tag);
                }
                case LAYOUT_VIEWMICROSITTWENTY: {
                    if ("layout/view_micro_sit_twenty_0".equals(tag)) {
                        return new ViewMicroSitTwentyBindingImpl(bindingComponent, views);
                    }
                    throw new IllegalArgumentException("The tag for view_micro_sit_twenty is invalid. Received: " + tag);
                }
                case LAYOUT_VIEWBMHEADWEAR: {
                    if ("layout/view_bm_head_wear_0".equals(tag)) {
                        return new ViewBmHeadWearBindingImpl(bindingComponent, views);
                    }
                    throw new IllegalArgumentException("The tag for view_bm_head_wear is invalid. Received: " + tag);
                }
                case LAYOUT_VIEWMICROSITTEN: {
                    if ("layout/view_micro_sit_ten_0".equals(tag)) {
                        return new ViewMicroSitTenBindingImpl(bindingComponent, views);
                    }
                    throw new IllegalArgumentException("The tag for view_micro_sit_ten is invalid. Received: " + tag);
                }
                case LAYOUT_LAYOUTTWENTYMICRO: {
                    if ("layout/layout_twenty_micro_0".equals(tag)) {
                        return new LayoutTwentyMicroBindingImpl(bindingComponent, views);
                    }
                    throw new IllegalArgumentException("The tag for layout_twenty_micro is invalid. Received: " + tag);
                }
                case LAYOUT_VIEWMICROSITNINE: {
                    if ("layout/view_micro_sit_nine_0".equals(tag)) {
                        return new ViewMicroSitNineBindingImpl(bindingComponent, views);
                    }
                    throw new IllegalArgumentException("The tag for view_micro_sit_nine is invalid. Received: " + tag);
                }
                case LAYOUT_LAYOUTROOMHEADER: {
                    if ("layout/layout_room_header_0".equals(tag)) {
                        return new LayoutRoomHeaderBindingImpl(bindingComponent, views);
                    }
                    throw new IllegalArgumentException("The tag for layout_room_header is invalid. Received: " + tag);
                }
                case LAYOUT_VIEWMICRONICK: {
                    if ("layout/view_micro_nick_0".equals(tag)) {
                        return new ViewMicroNickBindingImpl(bindingComponent, views);
                    }
                    throw new IllegalArgumentException("The tag for view_micro_nick is invalid. Received: " + tag);
                }
                case LAYOUT_LAYOUTROOMMICRO: {
                    if ("layout/layout_room_micro_0".equals(tag)) {
                        return new LayoutRoomMicroBindingImpl(bindingComponent, views);
                    }
                    throw new IllegalArgumentException("The tag for layout_room_micro is invalid. Received: " + tag);
                }
                // Code 82 is the last case. Together these 28 cases are exactly the codes whose
                // single-view case wraps its view in an array.
                case LAYOUT_VIEWMICROSEATONE: {
                    if ("layout/view_micro_seat_one_0".equals(tag)) {
                        return new ViewMicroSeatOneBindingImpl(bindingComponent, views);
                    }
                    throw new IllegalArgumentException("The tag for view_micro_seat_one is invalid. Received: " + tag);
                }
            }
        }
        // This returns null for an unknown id (code 0) and for any known code without an array
        // case, such as 13 or 96.
        return null;
    }

    /**
     * Turns a root tag into a layout resource id for use with getDataBinder.
     * "layout/view_room_bottom_0" yields R.layout.view_room_bottom, while
     * "layout/view_room_bottom_1", a null tag or any other unlisted string yields 0. Zero is never
     * a valid resource id, so callers can treat it as not found.
     */
    @Override
    public final int getLayoutId(String tag) {
        // A null tag returns 0 before the map is read, so the HashMap lookup never receives a null
        // key.
        if (tag == null) {
            return 0;
        }
        // The first call here triggers InnerLayoutIdLookup's static initializer, which builds all
        // 96 entries at that point. A tag that is not present makes get return null.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        // Testing for null before unboxing avoids a NullPointerException for unlisted tags and
        // turns them into 0.
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Turns a binding variable id into its name. Id 1 gives "adapter" and id 6 gives "vm". Ids
     * outside 0 to 6, such as 7 or -1, return null, because SparseArray.get answers null for a key
     * it does not hold.
     */
    @Override
    public final String convertBrIdToString(int localId) {
        // The first call here triggers InnerBrLookup's static initializer. Lookups after that are
        // a binary search over seven sorted keys.
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        // The result is returned as found, null included. No default name is supplied for unknown
        // ids.
        return tmpVal;
    }

    /**
     * Lists other mappers to consult, in the order of the names below. Each name that loads and
     * constructs through a no-argument constructor adds one new instance, and each call creates
     * fresh instances. Only ReflectiveOperationException is caught, so any other exception, such
     * as a ClassCastException from the cast, reaches the caller. With all 19 names present the
     * list has 19 entries, and with none it is empty but not null.
     */
    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // The base adapters mapper from the data binding library comes first in the list, ahead of
        // this program's own module mappers.
        // A module whose mapper is not in this build has no bindings to map, so each is looked up
        // by name, as androidx.databinding.DataBinderMapperImpl does.
        String[] names = {
            "androidx.databinding.library.baseAdapters.DataBinderMapperImpl",
            "com.cq.game.provider.DataBinderMapperImpl",
            "com.cq.game.sud.DataBinderMapperImpl",
            "com.lannolio.lite.commom.DataBinderMapperImpl",
            "com.lannolio.lite.lib.api.DataBinderMapperImpl",
            "com.lannolio.lite.lib.download.DataBinderMapperImpl",
            "com.lannolio.lite.lib.player.DataBinderMapperImpl",
            "com.lannolio.lite.revenue.DataBinderMapperImpl",
            "com.lannolio.lite.user.core.DataBinderMapperImpl",
            "com.lannolio.lite.user.ui.DataBinderMapperImpl",
            "com.dorneren.ksa.gift.core.DataBinderMapperImpl",
            "com.dorneren.ksa.gift.ui.DataBinderMapperImpl",
            "com.tencent.qcloud.tuicore.DataBinderMapperImpl",
            "com.tencent.qcloud.tuikit.tuichat.DataBinderMapperImpl",
            "com.tencent.qgame.DataBinderMapperImpl",
            "obrinex.DataBinderMapperImpl",
            "velreVia.DataBinderMapperImpl",
            "elneRo.DataBinderMapperImpl",
            "syneTra.DataBinderMapperImpl",
        };
        // The capacity equals the 19 names, so the list never grows while it is filled. It can end
        // up shorter when names are skipped.
        ArrayList<DataBinderMapper> result = new ArrayList<>(names.length);
        // Names are tried in array order and the result keeps that order. The base adapters mapper
        // always comes first when it loads.
        for (String name : names) {
            try {
                // getDeclaredConstructor finds a declared constructor with no parameters. A
                // missing one throws NoSuchMethodException, one not accessible here throws
                // IllegalAccessException, and a constructor that throws causes
                // InvocationTargetException. The catch below skips each of these.
                result.add((DataBinderMapper) Class.forName(name).getDeclaredConstructor().newInstance());
            } catch (ReflectiveOperationException e) {
                // not in this build
            }
        }
        // The list is newly built for this call, so changing it leaves later calls unaffected.
        return result;
    }
}
