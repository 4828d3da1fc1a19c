package com.dorneren.ksa.store;

public final class R {
  private R() {
  }

  public static final class drawable {
    public static int bg_store_top_color=2131231208;

    public static int ic_bottom_bag_vip=2131231811;

    public static int ic_goods_info_top_bg=2131232065;

    public static int ic_item_goods_count_down=2131232107;

    public static int ic_play_vehicle=2131232293;

    public static int ic_pucharse_count_down=2131232314;

    public static int ic_purchase_successful=2131232315;

    public static int ic_send_gift=2131232444;

    public static int ic_store_add_one=2131232458;

    public static int ic_store_buy_add=2131232459;

    public static int ic_store_buy_reduce=2131232460;

    public static int ic_store_type_bubble=2131232461;

    public static int ic_store_type_head_enter=2131232462;

    public static int ic_store_type_head_wear=2131232463;

    public static int ic_store_type_mic_wave=2131232464;

    public static int ic_store_type_profile_card=2131232465;

    public static int ic_store_type_vehicle=2131232466;

    public static int ic_unlock_item_store=2131232491;

    public static int ic_user_change_right=2131232495;

    private drawable() {
    }
  }

  public static final class id {
    public static int back=2131362024;

    public static int bottomBack=2131362072;

    public static int change=2131362148;

    public static int clBagRoot=2131362187;

    public static int clBottom=2131362188;

    public static int clGoodsBuyDialogRoot=2131362198;

    public static int clGoodsRoot=2131362199;

    public static int clPurchaseState=2131362208;

    public static int currentDay=2131362334;

    public static int day=2131362354;

    public static int goodsBagDialogView=2131362708;

    public static int goodsBuyDialogView=2131362709;

    public static int goodsHeadAvatar=2131362710;

    public static int icAdd=2131362800;

    public static int icReduce=2131362809;

    public static int ivGoods=2131363023;

    public static int ivStoreGoodsInfoImg=2131363156;

    public static int ivStoreGoodsInfoMicWave=2131363157;

    public static int ivStoreGoodsInfoPlay=2131363158;

    public static int ivStoreGoodsInfoProfileCardAvatar=2131363159;

    public static int ivStoreGoodsInfoProfileCardBg=2131363160;

    public static int ivStoreStaticHeadWear=2131363161;

    public static int ivStoreUserAvatar=2131363162;

    public static int llLoading=2131363468;

    public static int llRightAll=2131363489;

    public static int llTitle=2131363508;

    public static int ll_purchase_confirm_show_balance=2131363542;

    public static int llpurchaseSuccess=2131363552;

    public static int pagLeanStoreGoodsInfo=2131363904;

    public static int purchase=2131364002;

    public static int purchaseGoodsName=2131364003;

    public static int purchaseUserBalance=2131364004;

    public static int rcyType=2131364028;

    public static int rootView=2131364145;

    public static int rvList=2131364174;

    public static int send=2131364268;

    public static int shimmerLayout=2131364290;

    public static int skeletonLayout=2131364304;

    public static int srLayout=2131364344;

    public static int svgaLeanStoreGoodsInfo=2131364408;

    public static int svgaStoreGoodsInfo=2131364412;

    public static int svgaStoreGoodsInfoProfileCard=2131364413;

    public static int svga_loading=2131364417;

    public static int title=2131364565;

    public static int titleName=2131364570;

    public static int titlePic=2131364571;

    public static int topBg=2131364601;

    public static int tvBag=2131364650;

    public static int tvCheckAllType=2131364698;

    public static int tvGoodsName=2131364793;

    public static int tvGoodsPrice=2131364794;

    public static int tvGoodsPriceBalance=2131364795;

    public static int tvGoodsPurchase=2131364796;

    public static int tvGoodsTime=2131364797;

    public static int tvPreview=2131364905;

    public static int tvRemainDays=2131364926;

    public static int tvRenewalOrGoodsType=2131364930;

    public static int tvStoreGoodsInfoIdBubble=2131364978;

    public static int tvStoreGoodsInfoName=2131364979;

    public static int tvUnLockGoods=2131365019;

    public static int tvUserBalance=2131365024;

    public static int tvVipOnly=2131365032;

    public static int tvWear=2131365051;

    public static int userAvatar=2131365214;

    public static int userBg=2131365216;

    public static int userId=2131365218;

    public static int userName=2131365222;

    public static int vStoreVideoPlayer=2131365255;

    public static int vgTitle=2131365276;

    public static int vpStoreMain=2131365357;

    private id() {
    }
  }

  public static final class layout {
    public static int activity_store=2131558502;

    public static int fragment_store_type_list=2131558869;

    public static int item_store_goods=2131559032;

    public static int item_store_title=2131559033;

    public static int skeleton_store_view=2131559321;

    public static int view_goods_bag_dialog=2131559366;

    public static int view_goods_buy_dialog=2131559367;

    private layout() {
    }
  }
}
