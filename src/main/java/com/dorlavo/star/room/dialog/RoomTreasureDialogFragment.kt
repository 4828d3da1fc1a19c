/*
 * Shows a bottom dialog with five treasure chest levels for the current room, and redraws it each
 * time the shared activity view model emits a panel. The observer stores the panel in panel, picks
 * a valid currentLevel, then calls renderLevels for the row of chest tiles and renderCurrentLevel
 * for the selected level's details. Both render methods read panel and currentLevel, so these must
 * be set before either runs. Tapping a tile changes currentLevel and redraws both. The status
 * button sends a join request for the active round only while that round's join window is still
 * open by server time.
 */
package com.dorlavo.star.room.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.GridLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.fragment.app.activityViewModels
import com.bumptech.glide.Glide
import com.lannolio.lite.commom.base.setOnClick
import com.lannolio.lite.commom.base.vb.BaseVBDialogFragment
import com.lannolio.lite.commom.utils.ResUtils
import com.mivenix.lib.core.dpToPx
import com.dorlavo.star.room.ApartmentMainViewModel
import com.dorlavo.star.room.AvRoomDataManager
import com.dorlavo.star.room.RoomLazyProvider
import com.dorlavo.star.room.bean.RoomTreasureLevelBean
import com.dorlavo.star.room.bean.RoomTreasurePanelBean
import obrinex.R as CommonRes
import kotlin.math.roundToInt
import roomUI.R as RoomUiResources
import roomUI.databinding.DialogRoomTreasureBinding
import roomUI.databinding.ItemRoomTreasureTop3Binding

class RoomTreasureDialogFragment : BaseVBDialogFragment<DialogRoomTreasureBinding>() {
    private val viewModel by activityViewModels<ApartmentMainViewModel>()
    private val resourceLazy by lazy(RoomLazyProvider(16))
    /**
     * Latest panel from the view model. It stays null until the first emission, and
     * renderCurrentLevel and the status tap do nothing while it is null.
     */
    var panel: RoomTreasurePanelBean? = null
    /**
     * Level chosen for the detail area. It starts at 0, which matches no level, so the first panel
     * that arrives sets it from the server's current level.
     */
    @JvmField var currentLevel = 0

    override fun getLayoutId(): Int = RoomUiResources.layout.dialog_room_treasure

    override fun initViewData() {
        // A fetch happens only when a current room exists. With no room, nothing loads and the
        // dialog stays empty.
        AvRoomDataManager.get().currentRoom?.let { viewModel.fetchRoomTreasurePanel(it.roomId) }
    }

    override fun initViewObservable() {
        viewModel.treasurePanelLiveData.observe(viewLifecycleOwner) { data ->
            panel = data
            if (data != null) {
                // A level the user already picked is kept across refreshes. The server's value is
                // used only when the chosen level is missing from the new data.
                if (currentLevel !in data.levels.map { it.level }) {
                    // The server's level is clamped to the five tiles, so 0 becomes 1 and 7
                    // becomes 5.
                    currentLevel = data.currentLevel.coerceIn(1, 5)
                }
                renderLevels(data.levels)
                renderCurrentLevel()
            }
        }
        binding.tvClose.setOnClick { dismiss() }
        binding.ivRule.setOnClick {
            RoomTreasureRuleDialogFragment().show(childFragmentManager, "RoomTreasureRuleDialogFragment")
        }
        binding.tvStatus.setOnClick {
            // The tap checks every join condition again against the stored panel. Joining needs an
            // active round for the selected level that is not joined yet, with server time before
            // its joinEndTime. A null joinEndTime blocks the join.
            val data = panel ?: return@setOnClick
            val level = data.levels.firstOrNull { it.level == currentLevel } ?: return@setOnClick
            val joinRound = data.activeJoinRound?.takeIf { it.level == level.level }
            if (joinRound != null && !joinRound.joined &&
                joinRound.joinEndTime?.let { data.serverTime < it } == true
            ) {
                viewModel.joinRoomTreasure(joinRound.roundNo)
            }
        }
    }

    // Converts dp to pixels using the fragment's display density.
    fun dpToPx(dp: Int): Int = (dp * resources.displayMetrics.density).roundToInt()

    /**
     * Rebuilds all five tiles from scratch on each call. A level with no data still gets a closed
     * chest tile, so the row always has five entries.
     */
    private fun renderLevels(levels: List<RoomTreasureLevelBean>) {
        binding.llLevels.clipChildren = false
        binding.llLevels.clipToPadding = false
        // The old tiles are removed first, so repeated renders don't pile up views.
        binding.llLevels.removeAllViews()
        (1..5).forEach { level ->
            val data = levels.firstOrNull { it.level == level }
            binding.llLevels.addView(
                FrameLayout(requireContext()).apply {
                    layoutParams = LinearLayout.LayoutParams(dpToPx(66), dpToPx(62))
                    // Negative offsets lift the outer tiles, making an arc: levels 1 and 5 sit
                    // 40dp up, 2 and 4 sit 22dp up, and 3 stays in place.
                    translationY = when (level) {
                        1, 5 -> dpToPx(-40).toFloat()
                        2, 4 -> dpToPx(-22).toFloat()
                        else -> 0f
                    }
                    isClickable = data != null
                    isFocusable = data != null
                    contentDescription = "LV$level"
                    addView(
                        ImageView(context).apply {
                            layoutParams = FrameLayout.LayoutParams(71.dpToPx(), 64.dpToPx(), Gravity.CENTER)
                            scaleType = ImageView.ScaleType.FIT_CENTER
                            // The glow behind the chest shows whether this tile is the selected
                            // level.
                            setImageResource(if (level == currentLevel) RoomUiResources.drawable.ic_room_box_light_selected else RoomUiResources.drawable.ic_room_box_light_unselect)
                        }
                    )
                    addView(
                        ImageView(context).apply {
                            val chestOpen = data?.isOpened() == true
                            // The selected chest is drawn at 50dp and the others at 42dp, both
                            // inside a 66×62dp frame.
                            val chestSize = if (level == currentLevel) 50 else 42
                            layoutParams = FrameLayout.LayoutParams(dpToPx(chestSize), dpToPx(chestSize), Gravity.CENTER)
                            scaleType = ImageView.ScaleType.FIT_CENTER
                            // A level whose status is exactly "LOCKED" is dimmed. A level with no
                            // data stays fully opaque.
                            alpha = if (data?.status == "LOCKED") 0.78f else 1f
                            setImageResource(
                                when (level) {
                                    1 -> if (chestOpen) RoomUiResources.drawable.ic_room_box_open_level1 else RoomUiResources.drawable.ic_room_box_close_level1
                                    2 -> if (chestOpen) RoomUiResources.drawable.ic_room_box_open_level2 else RoomUiResources.drawable.ic_room_box_close_level2
                                    3 -> if (chestOpen) RoomUiResources.drawable.ic_room_box_open_level3 else RoomUiResources.drawable.ic_room_box_close_level3
                                    4 -> if (chestOpen) RoomUiResources.drawable.ic_room_box_open_level4 else RoomUiResources.drawable.ic_room_box_close_level4
                                    else -> if (chestOpen) RoomUiResources.drawable.ic_room_box_open_level5 else RoomUiResources.drawable.ic_room_box_close_level5
                                }
                            )
                        }
                    )
                    // Selecting a tile redraws both the row and the details, so the glow and chest
                    // size move to the new level.
                    setOnClickListener {
                        currentLevel = level
                        renderLevels(levels)
                        renderCurrentLevel()
                    }
                }
            )
        }
    }

    /**
     * Fills the big chest, the progress bar, the status button and the lower section for
     * currentLevel. It returns early if there is no panel or the level is missing.
     */
    fun renderCurrentLevel() {
        val data = panel ?: return
        val level = data.levels.firstOrNull { it.level == currentLevel } ?: return
        val opened = level.isOpened()
        binding.ivCurrentChest.setImageResource(
            when (currentLevel) {
                2 -> if (opened) RoomUiResources.drawable.ic_room_big_box_open_level2 else RoomUiResources.drawable.ic_room_big_box_close_level2
                3 -> if (opened) RoomUiResources.drawable.ic_room_big_box_open_level3 else RoomUiResources.drawable.ic_room_big_box_close_level3
                4 -> if (opened) RoomUiResources.drawable.ic_room_big_box_open_level4 else RoomUiResources.drawable.ic_room_big_box_close_level4
                5 -> if (opened) RoomUiResources.drawable.ic_room_big_box_open_level5 else RoomUiResources.drawable.ic_room_big_box_close_level5
                else -> if (opened) RoomUiResources.drawable.ic_room_big_box_open_level1 else RoomUiResources.drawable.ic_room_big_box_close_level1
            }
        )
        renderLevels(data.levels)

        val target = level.targetGold
        // An opened level shows its target as the progress. For target 1000 and progressGold 1200,
        // the text reads "1000 / 1000".
        val progress = if (opened) target else level.progressGold
        // Fill fraction for the bar. For progressGold 300 and target 1200 it is 0.25. A target of
        // 0 gives 0 and avoids dividing by zero.
        val fraction = when {
            opened -> 1.0
            target > 0L -> (level.progressGold.toDouble() / target).coerceIn(0.0, 1.0)
            else -> 0.0
        }
        binding.tvProgress.text = "$progress / $target"
        // The width is read in a posted task, so the container has its measured size first. With a
        // 400px container and fraction 0.25, the bar becomes 100px wide.
        binding.flProgress.post {
            val width = binding.flProgress.width
            binding.vProgress.layoutParams = binding.vProgress.layoutParams.apply { this.width = (width * fraction).toInt() }
        }
        val joinRound = data.activeJoinRound?.takeIf { it.level == level.level }
        // The branches are checked in order, so joined wins over an open join window, which wins
        // over the status strings. A "JOINING" level with no matching round reaches the opened
        // branch and shows the completed text.
        val statusText = when {
            joinRound?.joined == true -> ResUtils.getString(RoomUiResources.string.room_treasure_joined)
            joinRound?.joinEndTime?.let { data.serverTime < it } == true -> ResUtils.getString(RoomUiResources.string.room_treasure_tap_to_participate)
            level.status == "WAITING_JOIN" -> ResUtils.getString(RoomUiResources.string.room_treasure_waiting_join)
            level.status == "DRAWING" -> ResUtils.getString(RoomUiResources.string.room_treasure_drawing)
            level.status == "COMPLETED" -> ResUtils.getString(RoomUiResources.string.room_treasure_completed)
            opened -> ResUtils.getString(RoomUiResources.string.room_treasure_completed)
            else -> ResUtils.getString(RoomUiResources.string.room_treasure_accumulating)
        }
        binding.tvStatus.text = statusText
        // The button is enabled when a matching round exists and is not joined, without checking
        // time. The tap handler checks the time again.
        binding.tvStatus.isEnabled = joinRound != null && !joinRound.joined
        binding.tvStatus.alpha = if (binding.tvStatus.isEnabled) 1f else 0.85f
        if (opened) {
            // At most three contributors are shown, ordered by rankNo whatever order the server
            // sends.
            val top3 = level.top3.sortedBy { it.rankNo }.take(3)
            binding.tvSectionTitle.text = ResUtils.getString(RoomUiResources.string.room_treasure_contribution_top3)
            binding.glRewards.visibility = View.GONE
            binding.llTop3.visibility = View.VISIBLE
            binding.llTop3.removeAllViews()
            binding.llTop3.layoutParams = binding.llTop3.layoutParams.apply {
                // The list height is 46dp per row: 2 entries give 92dp. An empty list gets height
                // 0.
                height = when (top3.size) {
                    1 -> dpToPx(46)
                    2 -> dpToPx(92)
                    3 -> dpToPx(140)
                    else -> 0
                }
            }
            binding.llTop3.background = ResUtils.getDrawable(RoomUiResources.drawable.bg_room_treasure_top3)
            top3.forEachIndexed { index, bean ->
                val item = ItemRoomTreasureTop3Binding.inflate(layoutInflater, binding.llTop3, false)
                item.root.layoutParams = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    dpToPx(46)
                )
                // Only the second row, index 1, gets the highlight.
                item.vHighlight.visibility = if (index == 1) View.VISIBLE else View.GONE
                item.tvRank.text = bean.rankNo.toString()
                item.tvNickname.text = bean.nickname.orEmpty()
                item.ivAvatar.contentDescription = bean.nickname
                Glide.with(item.ivAvatar).load(bean.avatarUrl).circleCrop().into(item.ivAvatar)
                item.tvContribution.text = bean.contributionGold.toString()
                binding.llTop3.addView(item.root)
            }
        } else {
            binding.tvSectionTitle.text = ResUtils.getString(RoomUiResources.string.room_treasure_rewards)
            binding.glRewards.visibility = View.VISIBLE
            binding.llTop3.visibility = View.GONE
            binding.glRewards.removeAllViews()
            binding.glRewards.addView(
                ImageView(requireContext()).apply {
                    // GridLayout.LayoutParams takes the row spec first, so the large top-three
                    // icon spans rows 0 and 1 in column 0.
                    layoutParams = GridLayout.LayoutParams(GridLayout.spec(0, 2), GridLayout.spec(0, 1)).apply {
                        width = dpToPx(108)
                        height = dpToPx(130)
                        setMargins(dpToPx(2), dpToPx(2), dpToPx(4), dpToPx(2))
                    }
                    background = ResUtils.getDrawable(RoomUiResources.drawable.bg_room_treasure_reward)
                    scaleType = ImageView.ScaleType.CENTER_INSIDE
                    setPadding(dpToPx(8), dpToPx(8), dpToPx(8), dpToPx(8))
                    Glide.with(this).load(level.top3IconUrl).into(this)
                }
            )
            // Up to six rewards are shown, in slotNo order. index / 3 goes into the row spec and
            // index % 3 + 1 into the column spec, so index 4 goes to row 1, column 2. Column 0 is
            // left to the large icon.
            level.rewards.sortedBy { it.slotNo }.take(6).forEachIndexed { index, reward ->
                val column = index / 3
                val row = index % 3
                binding.glRewards.addView(
                    ImageView(requireContext()).apply {
                        layoutParams = GridLayout.LayoutParams(GridLayout.spec(column, 1), GridLayout.spec(row + 1, 1)).apply {
                            width = dpToPx(66)
                            height = dpToPx(63)
                            setMargins(dpToPx(2), dpToPx(2), dpToPx(2), dpToPx(2))
                        }
                        background = ResUtils.getDrawable(RoomUiResources.drawable.bg_room_treasure_reward)
                        contentDescription = reward.rewardName
                        scaleType = ImageView.ScaleType.CENTER_INSIDE
                        setPadding(dpToPx(6), dpToPx(6), dpToPx(6), dpToPx(6))
                        Glide.with(this).load(reward.iconUrl).into(this)
                    }
                )
            }
        }
    }

    /**
     * A level counts as opened when its status is in OPENED_STATUSES or its progress has reached a
     * positive target. A target of 0 never opens a level through progress.
     */
    private fun RoomTreasureLevelBean.isOpened(): Boolean =
        status in OPENED_STATUSES ||
            (targetGold > 0L && progressGold >= targetGold)

    /**
     * Window settings are applied on every start. They give a transparent, unpadded window that
     * fills the width, is 575dp tall, sits at the bottom and dims what is behind it to 0.55.
     */
    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setWindowAnimations(CommonRes.style.ErbanWindowAnimationStyle)
            decorView.setPadding(0, 0, 0, 0)
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, 575f.dpToPx())
            setGravity(Gravity.BOTTOM)
            attributes = attributes.apply { dimAmount = 0.55f }
        }
    }

    companion object {
        // Level statuses in which the chest counts as opened.
        private val OPENED_STATUSES = setOf("WAITING_JOIN", "JOINING", "DRAWING", "COMPLETED")
    }
}
