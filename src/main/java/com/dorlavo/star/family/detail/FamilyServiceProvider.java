/*
 * Kotlin zero-argument factory shared by the family screens, where the branch number picks what
 * invoke returns. Most branches return a new list adapter or an API service obtained through
 * OutlinedAppHelpers.i with RetrofitClientManager.Companion. One branch opens the group chat
 * through TUICore and returns Unit, one just returns Unit, and one returns a list of three rank
 * fragments. The FamilyRankActivity constructor fixes that last branch, 28. No state is kept
 * besides branch.
 */
package com.dorlavo.star.family.detail;

import android.os.Bundle;

import com.lannolio.ksa.user.core.KSAUserInfoController;
import com.lannolio.ksa.user.core.entity.KSAUserInfoEntity;
import com.lannolio.lite.AwsUploadFile;
import com.lannolio.lite.api.APIForFamilyImService;
import com.rentelix.lib.api.RetrofitClientManager;
import com.tencent.qcloud.tuicore.TUICore;
import com.dorlavo.star.family.ApiForFamily;
import com.dorlavo.star.family.detail.adapter.FamilyMemberAdapter;
import com.dorlavo.star.family.detail.adapter.InviteShareAdapter;
import com.dorlavo.star.family.detail.dialog.FamilyInviteShareDialogFragment;
import com.dorlavo.star.family.detail.rank.FamilyAllContributeRankFragment;
import com.dorlavo.star.family.detail.rank.FamilyContributeRankAdapter;
import com.dorlavo.star.family.home.AllFamilyListNewAdapter;
import com.dorlavo.star.family.home.FamilyHallListActivity;
import com.dorlavo.star.family.home.FamilyMemberContactAdapter;
import com.dorlavo.star.family.home.FamilyMemberContactFragment;
import com.dorlavo.star.family.home.LuxuryFamilyListActivity;
import com.dorlavo.star.family.home.SearchFamilyActivity;
import com.dorlavo.star.family.home.SearchFamilyListAdapter;
import com.dorlavo.star.family.life_photo.FamilyLifeAlbumActivity;
import com.dorlavo.star.family.life_photo.FamilyLifeAlbumAdapter;
import com.dorlavo.star.family.life_photo.LifePhotoReleaseViewModel;
import com.dorlavo.star.family.manger.AppointRoleMemberListActivity;
import com.dorlavo.star.family.manger.AppointedUserAdapter;
import com.dorlavo.star.family.manger.FamilyAllMemberAdapter;
import com.dorlavo.star.family.manger.FamilyAllMemberDialog;
import com.dorlavo.star.family.manger.FamilyAllMemberListActivity;
import com.dorlavo.star.family.rank.FamilyRankActivity;
import com.dorlavo.star.family.rank.FamilyRankAdapter;
import com.dorlavo.star.family.rank.FamilyRankFragment;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FamilyServiceProvider implements Function0 {
    /**
     * Set once at construction. Values 0 to 28 have their own cases, and any other value builds a
     * FamilyRankAdapter.
     */
    public final int branch;

    public FamilyServiceProvider(int i) {
        this.branch = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        String str = null;
        switch (this.branch) {
            case 0:
                FamilyDetailMemberFragment.Companion companion = FamilyDetailMemberFragment.Companion;
                return new FamilyMemberAdapter();
            case 1:
                // Branches 1, 2, 7 to 10, 16, 19, 20, 22, 23, 26 and 27 request ApiForFamily
                // through this same call. Branch 3 requests APIForFamilyImService instead.
                return com.alibaba.fastjson.parser.deserializer.OutlinedAppHelpers.i(RetrofitClientManager.Companion, ApiForFamily.class);
            case 2:
                return com.alibaba.fastjson.parser.deserializer.OutlinedAppHelpers.i(RetrofitClientManager.Companion, ApiForFamily.class);
            case 3:
                return com.alibaba.fastjson.parser.deserializer.OutlinedAppHelpers.i(RetrofitClientManager.Companion, APIForFamilyImService.class);
            case 4:
                FamilyInviteShareDialogFragment.Companion companion2 = FamilyInviteShareDialogFragment.Companion;
                return new InviteShareAdapter();
            case 5:
                FamilyAllContributeRankFragment.Companion companion3 = FamilyAllContributeRankFragment.Companion;
                return new FamilyContributeRankAdapter();
            case 6:
                // Returns a new AwsUploadFile helper.
                return new AwsUploadFile();
            case 7:
                return com.alibaba.fastjson.parser.deserializer.OutlinedAppHelpers.i(RetrofitClientManager.Companion, ApiForFamily.class);
            case 8:
                return com.alibaba.fastjson.parser.deserializer.OutlinedAppHelpers.i(RetrofitClientManager.Companion, ApiForFamily.class);
            case 9:
                return com.alibaba.fastjson.parser.deserializer.OutlinedAppHelpers.i(RetrofitClientManager.Companion, ApiForFamily.class);
            case 10:
                return com.alibaba.fastjson.parser.deserializer.OutlinedAppHelpers.i(RetrofitClientManager.Companion, ApiForFamily.class);
            case 11:
                // This adapter gets false. Branches 14 and 15 build SearchFamilyListAdapter with
                // true and false respectively.
                return new AllFamilyListNewAdapter(false);
            case 12:
                Bundle bundle = new Bundle();
                // chatType 2 and chatId are the extras handed to TUIGroupChatActivity.
                bundle.putInt("chatType", 2);
                KSAUserInfoController.Companion.getClass();
                // Without a user entity, chatId stays null. Otherwise the unionId long becomes its
                // decimal string, so 1024 becomes "1024".
                KSAUserInfoEntity kSAUserInfoEntity = KSAUserInfoController.Companion.getInstance().getUserInfoEntity();
                if (kSAUserInfoEntity != null) {
                    str = Long.valueOf(kSAUserInfoEntity.getUnionId()).toString();
                }
                bundle.putString("chatId", str);
                // Opening the chat is a side effect, and this branch returns Unit rather than a
                // built object.
                TUICore.startActivity("TUIGroupChatActivity", bundle);
                return Unit.INSTANCE;
            case 13:
                return new FamilyMemberContactAdapter();
            case 14:
                return new SearchFamilyListAdapter(true);
            case 15:
                SearchFamilyActivity.Companion companion8 = SearchFamilyActivity.Companion;
                return new SearchFamilyListAdapter(false);
            case 16:
                return com.alibaba.fastjson.parser.deserializer.OutlinedAppHelpers.i(RetrofitClientManager.Companion, ApiForFamily.class);
            case 17:
                FamilyLifeAlbumActivity.Companion companion9 = FamilyLifeAlbumActivity.Companion;
                return new FamilyLifeAlbumAdapter();
            case 18:
                FamilyLifeAlbumActivity.Companion companion10 = FamilyLifeAlbumActivity.Companion;
                // Returns Unit and builds nothing.
                return Unit.INSTANCE;
            case 19:
                return com.alibaba.fastjson.parser.deserializer.OutlinedAppHelpers.i(RetrofitClientManager.Companion, ApiForFamily.class);
            case 20:
                return com.alibaba.fastjson.parser.deserializer.OutlinedAppHelpers.i(RetrofitClientManager.Companion, ApiForFamily.class);
            case 21:
                AppointRoleMemberListActivity.Companion companion12 = AppointRoleMemberListActivity.Companion;
                return new AppointedUserAdapter();
            case 22:
                return com.alibaba.fastjson.parser.deserializer.OutlinedAppHelpers.i(RetrofitClientManager.Companion, ApiForFamily.class);
            case 23:
                return com.alibaba.fastjson.parser.deserializer.OutlinedAppHelpers.i(RetrofitClientManager.Companion, ApiForFamily.class);
            case 24:
                FamilyAllMemberDialog.Companion companion13 = FamilyAllMemberDialog.Companion;
                // Branches 13 and 24 both return a new FamilyMemberContactAdapter.
                return new FamilyMemberContactAdapter();
            case 25:
                FamilyAllMemberListActivity.Companion companion14 = FamilyAllMemberListActivity.Companion;
                return new FamilyAllMemberAdapter();
            case 26:
                return com.alibaba.fastjson.parser.deserializer.OutlinedAppHelpers.i(RetrofitClientManager.Companion, ApiForFamily.class);
            case 27:
                return com.alibaba.fastjson.parser.deserializer.OutlinedAppHelpers.i(RetrofitClientManager.Companion, ApiForFamily.class);
            case 28:
                // The list holds the fragments in the order they are created, with arguments 1, 2
                // and then 4.
                ArrayList arrayList = new ArrayList();
                FamilyRankFragment.Companion.getClass();
                arrayList.add(FamilyRankFragment.Companion.newInstance(1));
                arrayList.add(FamilyRankFragment.Companion.newInstance(2));
                arrayList.add(FamilyRankFragment.Companion.newInstance(4));
                return arrayList;
            // Every value without a case, negatives included, ends here.
            default:
                FamilyRankFragment.Companion companion19 = FamilyRankFragment.Companion;
                return new FamilyRankAdapter();
        }
    }

    /**
     * Fixes branch 28, so invoke returns the three rank fragments.
     */
    public FamilyServiceProvider(FamilyRankActivity familyRankActivity) {
        this.branch = 28;
    }
}
