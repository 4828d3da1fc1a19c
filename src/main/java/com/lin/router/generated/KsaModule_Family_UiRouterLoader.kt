/*
 * Adds eleven family/ routes to the given map, and getCheckCount returns 11, equal to the put
 * calls, so an entry added or removed needs that count changed too. Keys repeat the class's simple
 * name except for one entry noted below.
 */
package com.lin.router.generated

import com.lin.router.api.LinRouterLoader
import com.dorlavo.star.family.detail.FamilyDetailNewActivity
import com.dorlavo.star.family.edit.CreateFamily2Activity
import com.dorlavo.star.family.edit.CreateFamilyActivity
import com.dorlavo.star.family.home.FamilyHallListActivity
import com.dorlavo.star.family.life_photo.FamilyLifeAlbumActivity
import com.dorlavo.star.family.life_photo.LifePhotoReleaseActivity
import com.dorlavo.star.family.rank.FamilyRankActivity
import com.dorlavo.star.family.revenue.FamilyRevenueAnalysisActivity
import com.dorlavo.star.family.revenue.FamilyRevenueExchangeGoldActivity
import com.dorlavo.star.family.review.FamilyReviewFreeActivity
import com.dorlavo.star.family.warehouse.FamilyWarehouseActivity

class KsaModule_Family_UiRouterLoader : LinRouterLoader {
    override fun loadInto(map: MutableMap<String, Class<*>>) {
        map.put("family/FamilyHallListActivity", FamilyHallListActivity::class.java)
        map.put("family/FamilyLifeAlbumActivity", FamilyLifeAlbumActivity::class.java)
        map.put("family/LifePhotoReleaseActivity", LifePhotoReleaseActivity::class.java)
        map.put("family/CreateFamilyActivity", CreateFamilyActivity::class.java)
        // A separate key and class from CreateFamilyActivity above; navigate does no prefix or
        // fuzzy matching between them.
        map.put("family/CreateFamily2Activity", CreateFamily2Activity::class.java)
        // The key says FamilyDetailActivity but the class is FamilyDetailNewActivity; callers
        // navigate by the key, so renaming the class leaves the key unchanged.
        map.put("family/FamilyDetailActivity", FamilyDetailNewActivity::class.java)
        map.put("family/FamilyReviewFreeActivity", FamilyReviewFreeActivity::class.java)
        map.put("family/FamilyWarehouseActivity", FamilyWarehouseActivity::class.java)
        map.put("family/FamilyRevenueExchangeGoldActivity", FamilyRevenueExchangeGoldActivity::class.java)
        map.put("family/FamilyRevenueAnalysisActivity", FamilyRevenueAnalysisActivity::class.java)
        map.put("family/FamilyRankActivity", FamilyRankActivity::class.java)
    }

    override fun getCheckCount(): Int = 11
}
