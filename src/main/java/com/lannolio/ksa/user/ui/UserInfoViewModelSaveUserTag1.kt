package com.lannolio.ksa.user.ui

import com.lannolio.ksa.user.core.KSAUserInfoController
import com.lannolio.ksa.user.core.entity.SocialTagListBean
import com.rentelix.lib.api.call.ResponseState
import com.rentelix.lib.api.call.ext.executeResp

/**
 * 保存用户标签
 * 
 * 调用接口 updateUser 更新用户标签，成功后更新本地缓存
 * 
 * @param tags 标签ID列表
 */
internal suspend fun UserInfoViewModel.saveUserTag(tags: ArrayList<String>) {
    // Tag IDs go out as one comma-separated string, so ["3", "7"] becomes "3,7".
    val idStr = tags.joinToString(",")
    val result = getService().updateUser(mapOf("socialTagIds" to idStr)).executeResp()

    when (result) {
        is ResponseState.Success -> {
            // 从 tagListLiveData 中还原标签的 id、nameEn、nameAr
            val socialTagList = ArrayList<SocialTagListBean>()
            // Looping over tags first keeps the cached order of tags. An ID missing from
            // tagListLiveData is dropped, and one matched under several parents is added once per
            // match.
            for (targetId in tags) {
                tagListLiveData.value?.forEach { parent ->
                    parent?.children?.forEach { child ->
                        if (child.id.toString() == targetId) {
                            socialTagList.add(
                                SocialTagListBean(
                                    id = child.id,
                                    nameEn = child.nameEn,
                                    nameAr = child.nameAr
                                )
                            )
                        }
                    }
                }
            }

            // 更新本地缓存
            KSAUserInfoController.getInstance().userInfoEntity?.let { entity ->
                entity.socialTagList = socialTagList
                // The cache changes only when userInfoEntity is non-null. The same entity, now
                // changed, is passed back.
                KSAUserInfoController.getInstance().setUserInfo(entity)
            }
        }
        
        is ResponseState.Error -> {
            val msg = result.exception.message ?: ""
            showToast(msg)
        }
    }
}
