/*
 * Renders each UserInfo as one row of a user relation list in a RecyclerView built on
 * BaseRecycleAdapter. onCreateViewHolder inflates an ItemUserRelationBinding for each row, and
 * ViewHolder.initializeData fills that row's avatar, nickname, ID, gender, VIP badge, country
 * icon, levels and online dot from a single UserInfo. relationType is mutable and is read at bind
 * time, so a change affects only rows bound after it.
 */
package com.lannolio.lite.relation

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.lannolio.lite.commom.base.BaseRecycleAdapter
import com.lannolio.lite.commom.base.BaseViewHolder
import com.lannolio.lite.commom.base.getDp
import com.lannolio.lite.commom.base.setup888ID_PNGLogic
import com.lannolio.lite.data.CountryManager
import com.lannolio.lite.login.expose.UserInfo
import com.lannolio.lite.relation.databinding.ItemUserRelationBinding
import com.lannolio.lite.relation.expose.RelationType
import com.valtavel.media.glide.GlideUtils
import com.dorlavo.star.vip.core.UserVipUtils
import obrinex.R as CommonRes

class UserRelationItemAdapter(
    context: Context,
    var relationType: RelationType
) :
    BaseRecycleAdapter<UserInfo>(context) {

    companion object {
        /**
         * Status codes compared with UserInfo.onlineStatus; either value can show the online dot,
         * and any other value hides it.
         */
        private const val ONLINE_STATUS_ONLINE = 1
        private const val ONLINE_STATUS_IN_ROOM = 2
    }

    /**
     * Inflates with attachToParent false so that RecyclerView attaches the row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<UserInfo> {
        return ViewHolder(
            ItemUserRelationBinding.inflate(
                LayoutInflater.from(context),
                parent,
                false
            )
        )
    }

    inner class ViewHolder(
        private val binding: ItemUserRelationBinding
    ) : BaseViewHolder<UserInfo>(binding.root) {

        /**
         * The visibility just set is reused as the condition, so CountryManager is called only
         * with a non-empty code; null is passed for the name view, so only the icon is set.
         */
        private fun bindCountry(info: UserInfo) {
            binding.ivCountryIcon.isVisible = info.countryCode.isNullOrEmpty().not()
            if (binding.ivCountryIcon.isVisible) {
                CountryManager.setCountryIconAndName(
                    binding.ivCountryIcon,
                    null,
                    info.countryCode
                )
            }
        }

        /**
         * A level of zero or below hides the icon and returns before UserVipUtils is called; level
         * 3, for example, shows the level 3 icon.
         */
        private fun bindVip(info: UserInfo) {
            val leavel = info.memberLevel
            binding.ivVip.isVisible = leavel > 0
            if (leavel <= 0) return
            UserVipUtils.setVipIcon(binding.ivVip, leavel)
        }

        /**
         * Four views are hidden on every bind and nothing later shows them again. The online dot
         * appears only when onlineStatus is 1 or 2 and relationType is FRIEND.
         */
        override fun initializeData(data: UserInfo) {

            binding.ivAction.isVisible = false
            binding.llCountry.isVisible = false
            binding.tvAttentionTime.isVisible = false
            binding.dtOnlineStatus.isVisible = false

            // The avatar loads at 40 dp converted to pixels and falls back to the default avatar
            // drawable.
            GlideUtils.loadAvatar(
                binding.civAvatar,
                data.avatar,
                40.getDp(),
                CommonRes.drawable.ic_default_avatar
            )

            binding.civAvatar.setClick(data)

            binding.tvNickname.text = data.nick ?: ""
            // Prefers uidString and falls back to erbanNo when it is null or blank. For example,
            // uidString "" with erbanNo 123 gives "ID:123", and both null gives "ID:".
            binding.tvErbanId.text =
                "ID:${(data.uidString ?: "").ifBlank { data.erbanNo?.toString() ?: "" }}"
            // A gender of 1 gets ic_gender_1; every other value, including 0, gets ic_gender_2.
            binding.ivGender.setImageResource(
                if (data.gender == 1) CommonRes.drawable.ic_gender_1 else CommonRes.drawable.ic_gender_2
            )
            bindVip(data)
            bindCountry(data)

            binding.levelView.setLevel(data.experLevel, data.charmLevel)
            setup888ID_PNGLogic(
                data.erbanNo.toString(),
                data.hawaNoLevel,
                binding.ivErbanNoLevel
            )

            // 在线状态（仅好友显示）
            binding.ivOnlineState.isVisible =
                ((data.onlineStatus == ONLINE_STATUS_ONLINE) ||
                        (data.onlineStatus == ONLINE_STATUS_IN_ROOM)) &&
                        relationType == RelationType.FRIEND
        }
    }
}
