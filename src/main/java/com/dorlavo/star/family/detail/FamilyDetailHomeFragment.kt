/*
 * Shows the family detail home screen: the family's profile, level progress, owner card, admin
 * list, a management grid and a paged horizontal list of members who are in rooms. Data lives in
 * the activity-scoped FamilyDetailViewModel. initViewData wires the views, binds any cached detail
 * at once and requests fresh detail and the first page of members. Later updates arrive through
 * the LiveData observers registered in initViewObservable and are drawn by bindFamilyDetail.
 * Button taps are handed to FamilyDetailHomeAction, FamilyDetailItemClickListener and
 * FamilyDetailAction, which receive this fragment.
 */
package com.dorlavo.star.family.detail

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lannolio.ksa.user.core.KSAUserInfoController
import com.lannolio.lite.commom.base.dpToPx
import com.lannolio.lite.commom.base.setOnClick
import com.lannolio.lite.commom.base.setTargetTextColor
import com.lannolio.lite.commom.base.viewGone
import com.lannolio.lite.commom.base.viewVisible
import com.lannolio.lite.commom.base.mvvm.BaseViewModel
import com.lannolio.lite.commom.base.vb.BaseVBFragment
import com.lannolio.lite.commom.theme.applyInsets
import com.lannolio.lite.commom.utils.HxhlLog
import com.lannolio.lite.commom.utils.ResUtils
import com.lannolio.lite.commom.utils.ResourceLoaderUtils
import com.lannolio.lite.data.FamilyDetailBean
import com.lannolio.lite.data.FamilyMemberInRoom
import com.lannolio.lite.room.EnterRoomUtils
import com.lannolio.lite.utils.UserInfoUtils
import com.lannolio.lite.view.decoration.RecycleViewItemDecoration
import com.dorneren.ksa.family.R
import com.dorneren.ksa.family.databinding.FragmentFamilyDetailHomeBinding
import com.mivenix.lib.core.resColor
import com.opensource.svgaplayer.SVGAImageView
import com.dorlavo.star.family.detail.adapter.FamilyManagerCenterPermissionsAdapter
import com.dorlavo.star.family.detail.adapter.Quadruple
import com.dorlavo.star.family.event.FamilyEventManager
import obrinex.R as CommonRes
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * Screen state is rebuilt from the activity-scoped view model, so a recreated fragment can show
 * cached detail and members before any new request returns.
 */
class FamilyDetailHomeFragment : BaseVBFragment<FragmentFamilyDetailHomeBinding>() {
    /**
     * Inflated once in initViewData; while the next page of members loads, this view is attached
     * to the room adapter as a footer and later removed.
     */
    @JvmField
    var footerView: View? = null
    /**
     * The animation inside footerView, started when the loading footer is added.
     */
    @JvmField
    var footerSvgaImage: SVGAImageView? = null
    /**
     * Grid of management entries; it is attached to rcManagerCenter only when the viewer holds a
     * family identity.
     */
    private val managerCenterAdapter by lazy { FamilyManagerCenterPermissionsAdapter() }
    private val adminsAdapter by lazy { FamilyHomeManagerAdapter() }
    // The delegated getters get other JVM names: getRoomAdapter/getFamilyViewModel below are the fragment's API.
    @get:JvmName("roomAdapterLazy")
    private val roomAdapter by lazy { FamilyUseInRoomAdapter() }
    /**
     * Set when an activity started through startActivityLauncher returns, whatever its result;
     * onResume then reloads the family detail once and clears the flag.
     */
    @JvmField
    var pendingRefresh = false

    private val viewModel: BaseViewModel by viewModels()
    @get:JvmName("familyViewModelLazy")
    private val familyViewModel: FamilyDetailViewModel by activityViewModels()
    var isFirstLoad = true

    /**
     * Registered as a field initializer so the launcher exists before the fragment is started,
     * which the result API requires.
     */
    val startActivityLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { _ ->
            pendingRefresh = true
        }

    companion object {
    }

    override fun getLayoutId(): Int = R.layout.fragment_family_detail_home

    fun getFamilyViewModel(): FamilyDetailViewModel = familyViewModel
    fun getRoomAdapter(): FamilyUseInRoomAdapter = roomAdapter

    /**
     * Runs once per view: sets up the lists and click handlers, then binds cached detail before
     * fetching fresh detail and the first member page.
     */
    override fun initViewData() {
        super.initViewData()
        // The root view is passed both as the target and as the inset source.
        mViewBinding.rootView.applyInsets(null, mViewBinding.rootView)

        // Two columns, with 10 dp spacing from the decoration, for the management entries.
        mViewBinding.rcManagerCenter.layoutManager = GridLayoutManager(activity, 2)
        mViewBinding.rcManagerCenter.addItemDecoration(
            RecycleViewItemDecoration(
                10.dpToPx,
                10.dpToPx, 0
            )
        )

        mViewBinding.memberPlayInRoomRecyclerView.layoutManager =
            LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
        mViewBinding.memberPlayInRoomRecyclerView.adapter = getRoomAdapter()
        // Seeds the adapter from the last loaded member list, so returning to this screen shows
        // members without waiting; with no cached list it starts empty.
        getRoomAdapter().setNewData(getFamilyViewModel().memberList.value ?: mutableListOf())

        // The bounds check and the safe cast drop clicks on positions outside the data, such as
        // the footer, and on items of another type.
        getRoomAdapter().setOnItemClickListener { _, _, position ->
            if (position < 0 || position >= getRoomAdapter().data.size) return@setOnItemClickListener
            val item = getRoomAdapter().data[position] as? FamilyMemberInRoom ?: return@setOnItemClickListener
            // Only a member who is in a room opens it; the room is entered through EnterRoomUtils.
            if (item.roomId != null) {
                // uid falls back to 0 when absent; roomId is known to be non-null here.
                EnterRoomUtils.enterRoom(context, item.uid ?: 0L, item.roomId ?: 0L)
            }
        }
        // Inflated with the RecyclerView as parent but not attached, so its layout params suit the
        // list; it is attached only when a page load starts.
        footerView =
            LayoutInflater.from(context).inflate(
                R.layout.item_horizontal_footer_svga,
                mViewBinding.memberPlayInRoomRecyclerView, false
            )
        footerSvgaImage = footerView!!.findViewById(R.id.svgaFooter)
        mViewBinding.memberPlayInRoomRecyclerView.addOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            override fun onScrolled(rv: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(rv, dx, dy)
                // Paging only applies to a LinearLayoutManager; any other manager stops the check.
                val lm = rv.layoutManager as? LinearLayoutManager ?: return
                val lastVisible = lm.findLastVisibleItemPosition()
                val total = roomAdapter.itemCount
                // Load the next page when the last item becomes visible
                if (!getFamilyViewModel().loading  && getFamilyViewModel().hasMore) {
                    // With 8 items, paging starts once position 7 or later is visible.
                    if (lastVisible >= total - 1) {
                        // The loading flag is set before the request so that further scroll events
                        // during the load do not start a second request.
                        getFamilyViewModel().loading = true
                        // The footer is added at the end (index -1) with horizontal orientation,
                        // matching the horizontal member list.
                        footerView?.let {
                            getRoomAdapter().addFooterView(it, -1, LinearLayout.HORIZONTAL)
                            footerSvgaImage?.startAnimation()
                        }
                        getFamilyViewModel().getMemberInRoomList(
                            getFamilyViewModel().familyId,
                            UserInfoUtils.getCurrentId()
                        )
                    }
                }
            }
        })
        // Share, the introduction toggle, the album, the group chat and the family room go through
        // FamilyDetailHomeAction (modes 0 to 4).
        mViewBinding.share.setOnClick(FamilyDetailHomeAction(0, this))
        // Closing the introduction only clears the text and hides the close row; a later
        // bindFamilyDetail writes the introduction again.
        mViewBinding.llCloseIntroduction.setOnClick {
            mViewBinding.tvFamilyIntroduction.text = ""
            mViewBinding.llCloseIntroduction.viewGone()
        }
        // The management entries (Quadruple ids) open their screens in FamilyDetailItemClickListener.
        managerCenterAdapter.setOnItemClickListener { adapter, view, position ->
            if (position < 0 || position >= managerCenterAdapter.data.size) return@setOnItemClickListener
            // A new listener object is built for each tap, with mode 1, and handed the same
            // adapter, view and position.
            FamilyDetailItemClickListener(this, 1).onItemClick(adapter, view, position)
        }
        mViewBinding.familyPhotos.setOnClick(FamilyDetailHomeAction(2, this))
        mViewBinding.familyGroup.setOnClick(FamilyDetailHomeAction(3, this))
        mViewBinding.familyRoom.setOnClick(FamilyDetailHomeAction(4, this))
        // Cached detail is drawn first; the getFamilyDetail result then re-binds through the
        // familyDetail observer.
        getFamilyViewModel().familyDetail.value?.let { bindFamilyDetail(it) }
        getFamilyViewModel().getFamilyDetail()
        getFamilyViewModel().getMemberInRoomList(
            getFamilyViewModel().familyId,
            UserInfoUtils.getCurrentId()
        )
    }

    /**
     * Draws all family fields from one bean; it is called from initViewData and from the
     * familyDetail observer, so it must be safe to run many times on the same views.
     */
    fun bindFamilyDetail(bean: FamilyDetailBean?) {
        // A null bean or a detached fragment is ignored, since the body calls getString and reads
        // the context.
        if (bean == null || activity == null) return
        mViewBinding.roomNumber.text = (bean?.onlineNum ?: 0L).toString()
        mViewBinding.groupChatNumber.text = (bean?.familyNum ?: 0).toString()

        context?.let {
            ResourceLoaderUtils.loadRoomAvatar(
                it,
                mViewBinding.roomImgView,
                bean.familyImg,
                150.dpToPx,
                150.dpToPx
            )
        }
        mViewBinding.familyId.text = bean.familyNo.toString()
        mViewBinding.region.text = bean.countryCode
        mViewBinding.number.text = "${bean.familyNum?.toInt() ?: 0}"
        // joinPermission 0 means open to all applicants and 1 means invitation by admins or leader
        // only; any other value shows an empty label.
        mViewBinding.inviteLimit.text = when (bean.joinPermission) {
            0 -> getString(R.string.open_to_all_applicants)
            1 -> getString(R.string.join_by_admin_leader_invitation_only)
            else -> ""
        }
        // A non-zero identity means the viewer belongs to this family; zero or null shows them as
        // an outsider, with management and share hidden.
        if ((bean.identity ?: 0) != 0) {
            // When the cached user's unionId differs from this family's id, the user info is
            // reloaded from the server so the rest of the app sees the current family.
            if (KSAUserInfoController.getInstance().getUserInfoEntity()?.unionId != bean.familyId) {
                HxhlLog.d("family_join_leave_message_change   The family of user information is different need refresh")
                KSAUserInfoController.getInstance()
                    .loadCurrentLoginUserInfo(UserInfoUtils.getCurrentIdLong())
            }
            mViewBinding.clManagementCenter.isVisible = true
            mViewBinding.share.isVisible = true
            // The level panel is hidden only for familyType -1.
            mViewBinding.clFamilyLevel.isVisible = bean.familyType != -1
            mViewBinding.rcManagerCenter.adapter = managerCenterAdapter
            // Identity 3 gets six management entries (ids 0, 1, 2, 3, 4, 6) and identity 2 gets
            // four (0, 2, 3, 4, without role assignment and salary). Identity 1 only hides view5
            // and sets no entries. Any other non-zero identity shows the management center without
            // setting new entries.
            when (bean.identity) {
                3 -> {
                    mViewBinding.view5.visibility = View.VISIBLE
                    // The first Quadruple value is the entry id that FamilyDetailItemClickListener
                    // acts on; the title and the description strings follow it.
                    managerCenterAdapter.setNewData(
                        listOf(
                            Quadruple(
                                0,
                                R.drawable.ic_descript_family_tip,
                                getString(R.string.clan_settings),
                                getString(R.string.content_name_descript)
                            ),
                            Quadruple(
                                1,
                                R.drawable.ic_appointment_family_tip,
                                getString(R.string.title_assign_roles),
                                getString(R.string.content_assign_roles)
                            ),
                            Quadruple(
                                2,
                                R.drawable.ic_free_appointment_family_tip,
                                getString(R.string.title_inite_free),
                                getString(R.string.content_inite_free)
                            ),
                            Quadruple(
                                3,
                                R.drawable.ic_check_add_family_tip,
                                getString(R.string.title_review_join),
                                getString(R.string.content_review_join)
                            ),
                            Quadruple(
                                4,
                                R.drawable.ic_member_manager_family_tip,
                                getString(R.string.title_member_manage),
                                getString(R.string.content_member_manage)
                            ),
                            Quadruple(
                                6,
                                R.drawable.ic_member_family_salary,
                                getString(R.string.title_member_salary),
                                getString(R.string.title_member_salary)
                            ),

                            )
                    )
                }

                2 -> {
                    mViewBinding.view5.visibility = View.VISIBLE
                    // Uses the same ids and resources as the identity 3 list, so each entry opens
                    // the same screen for both roles.
                    managerCenterAdapter.setNewData(
                        listOf(
                            Quadruple(
                                0,
                                R.drawable.ic_descript_family_tip,
                                getString(R.string.clan_settings),
                                getString(R.string.content_name_descript)
                            ),
                            Quadruple(
                                2,
                                R.drawable.ic_free_appointment_family_tip,
                                getString(R.string.title_inite_free),
                                getString(R.string.content_inite_free)
                            ),
                            Quadruple(
                                3,
                                R.drawable.ic_check_add_family_tip,
                                getString(R.string.title_review_join),
                                getString(R.string.content_review_join)
                            ),
                            Quadruple(
                                4,
                                R.drawable.ic_member_manager_family_tip,
                                getString(R.string.title_member_manage),
                                getString(R.string.content_member_manage)
                            )
                        )
                    )
                }

                // Identity 1 sets no data, so the grid keeps whatever the adapter already holds.
                1 -> {
                    mViewBinding.view5.visibility = View.GONE
                }
            }
        } else {
            // Outsiders see neither the management center nor the share button; clFamilyLevel
            // keeps its previous visibility.
            mViewBinding.clManagementCenter.isVisible = false
            mViewBinding.share.isVisible = false
        }

        // The level string is formatted into the lv_s pattern, and a missing level shows as 0.
        mViewBinding.luxuriousFamily.text =
            getString(R.string.lv_s, bean.level ?: "0")
        // The difference is clamped at 0, so a next-level value larger than this level's value
        // never gives a negative bar.
        val exp =
            ((bean.thisLevelExperience ?: 0L) - (bean.nextLevelExperience ?: 0L)).let { if (it < 0) 0L else it }
                .let { if (it < 0) 0L else it }
        val total = bean.thisLevelExperience ?: 0L
        // The progress is exp/total rounded to two decimals with HALF_DOWN, then times 100: this
        // level 1000 and next 250 give exp 750, 0.75 and 75. Values of 1 and 3 give 0.33 and 33. A
        // total of 0 or less gives 0 and avoids division by zero.
        val progress: Number = if (total > 0)
            (BigDecimal.valueOf(exp.toLong())
                .divide(BigDecimal.valueOf(total.toLong()), 2, RoundingMode.HALF_DOWN)
                .multiply(BigDecimal.valueOf(100))) else 0
        mViewBinding.pbLevel.progress = progress.toInt()
        mViewBinding.tvNextExperience.text = bean.nextLevelExperience?.toString()
        // Level 4 gives the string for level 5, and a missing level gives level 1; this text is
        // also the part that setTargetTextColor highlights below.
        val nextLevelText = getString(R.string.lv_s, ((bean.level ?: 0) + 1).toString())
        mViewBinding.toNextLevel.text = getString(
            CommonRes.string.next_level_up_xp,
            nextLevelText
        )

        // familyType 1 uses yellow colors, the family level progress drawable and background 1.
        // Every other type uses the purple BD73FE color, the normal drawable and background 2.
        // isSelected on clFamilyLevel follows the same choice.
        if (bean.familyType == 1){
            mViewBinding.toNextLevel.setTargetTextColor(
                nextLevelText, resColor(CommonRes.color.color_neutral500),resColor(CommonRes.color.basic_color_yellow_400)
            )
            mViewBinding.pbLevel.progressDrawable =
                ResUtils.getDrawable(R.drawable.progress_family_level_layer)
            mViewBinding.luxuriousFamily.setTextColor(resColor(CommonRes.color.basic_color_yellow_400))
            mViewBinding.clFamilyLevel.isSelected = true
            mViewBinding.rightImageLevel.setImageResource(R.drawable.ic_family_level_detail_bg1)
        }else{
            // Only nextLevelText in the sentence gets the highlight color; the rest of the text
            // stays neutral.
            mViewBinding.toNextLevel.setTargetTextColor(
                nextLevelText, resColor(CommonRes.color.color_neutral500),resColor(CommonRes.color.color_BD73FE)
            )
            mViewBinding.pbLevel.progressDrawable =
                ResUtils.getDrawable(R.drawable.progress_family_level_layer_noraml)
            mViewBinding.luxuriousFamily.setTextColor(resColor(CommonRes.color.color_BD73FE))
            mViewBinding.clFamilyLevel.isSelected = false
            mViewBinding.rightImageLevel.setImageResource(R.drawable.ic_family_level_detail_bg2)
        }


        // Both a null and an empty notice fall back to the no-introduction placeholder.
        mViewBinding.tvFamilyIntroduction.text =
            bean.familyNotice?.ifEmpty { getString(R.string.there_is_no_introduction_about_the_family_yet) }
                ?: getString(R.string.there_is_no_introduction_about_the_family_yet)

        // The owner card is filled only when an owner is present; otherwise its views keep their
        // previous content.
        bean.familyOwner?.let {
            mViewBinding.ivAvatar.setOnClick(FamilyDetailAction(this, it, 0))
            ResourceLoaderUtils.loadUserAvatar(
                context,
                mViewBinding.ivAvatar,
                it.avatar,
                48,
                48
            )
            mViewBinding.tvPatriarchUserName.text = it.nick
            UserInfoUtils.initGender(mViewBinding.ivGender, it.gender)
            UserInfoUtils.initCountry(
                mViewBinding.ivCountry,
                mViewBinding.tvCountry,
                it.countryCode, 18, 12
            )
            mViewBinding.online.isVisible = it.onlineStatus == 1
            // The follow button is shown only for an owner who is not the signed-in user.
            if (it.uid != UserInfoUtils.getCurrentIdLong()) {
                mViewBinding.follow.viewVisible()
                // relationShip 1 means the viewer already follows the owner; the button's selected
                // state records this for the click handler below.
                if (it.relationShip == 1) {
                    mViewBinding.follow.isSelected = true
                    mViewBinding.follow.text = getString(CommonRes.string.following_short)
                } else {
                    mViewBinding.follow.isSelected = false
                    mViewBinding.follow.text = getString(CommonRes.string.follow)
                }
                mViewBinding.follow.setOnClick {
                    // The button's selected state decides the action: selected means already
                    // following, so a tap unfollows (follow type 2; type 1 follows).
                    if (mViewBinding.follow.isSelected) {
                        getFamilyViewModel().follow(2, it.uid ?: 0L)
                    } else {
                        getFamilyViewModel().follow(1, it.uid ?: 0L)
                    }
                }
            } else {
                mViewBinding.follow.viewGone()
            }
        }

        // A null position list leaves the admin section as it was. An empty list hides both the
        // list and its title.
        bean.familyPositionNewList?.let {
            mViewBinding.adminsRecyclerView.let { list ->
                list.layoutManager = LinearLayoutManager(list.context)
                list.adapter = adminsAdapter
                adminsAdapter.setNewData(it)
                if (it.isEmpty()) {
                    mViewBinding.adminsRecyclerView.viewGone()
                    mViewBinding.familyAdminTitle.viewGone()
                } else {
                    mViewBinding.adminsRecyclerView.viewVisible()
                    mViewBinding.familyAdminTitle.viewVisible()
                }
            }
        }
    }

    override fun initViewObservable() {
        super.initViewObservable()
        // Member event types 1 to 4 reload the in-room member list; other types are ignored.
        FamilyEventManager.familyMemberEvent.observe(viewLifecycleOwner) { type ->
            if (type == 1 || type == 2 || type == 3 || type == 4) {
                getFamilyViewModel().getMemberInRoomList(
                    getFamilyViewModel().familyId,
                    UserInfoUtils.getCurrentId()
                )
            }
        }
        // Follow results go through FamilyDetailHomeCallback with mode 2, bound to this fragment.
        getFamilyViewModel().followState.observe(viewLifecycleOwner, Observer(FamilyDetailHomeCallback(this, 2)))
        getFamilyViewModel().familyDetail.observe(viewLifecycleOwner) {
            bindFamilyDetail(it)
        }
        // Each emission replaces the room adapter data. Once more than 10 members are held, the
        // loading footer is removed; a throwaway View stands in when no footer exists.
        getFamilyViewModel().memberList.observe(viewLifecycleOwner) {
            getRoomAdapter().setNewData(it)
            if ((it?.size ?: 0) > 10) getRoomAdapter().removeFooterView(
                footerView ?: View(
                    context
                )
            )
        }
        // When loading ends, the footer is removed and the whole list is redrawn so the appended
        // page shows.
        getFamilyViewModel().loadingState.observe(viewLifecycleOwner) {
            if (!it) {
                getRoomAdapter().removeFooterView(footerView ?: View(context))
                footerSvgaImage?.startAnimation()
                getRoomAdapter().notifyDataSetChanged()
            }
        }
    }

    /**
     * The follow button text and selected state come from the result: false sets follow, while
     * true or null sets following; the button is hidden in both branches.
     */
    private fun updateFollowResult(bean: Boolean?) {
        mViewBinding.follow.let {
            if (bean == false) {
                it.text = getString(CommonRes.string.follow)
                it.isSelected = false
                it.viewGone()
            } else {
                it.text = getString(CommonRes.string.following_short)
                it.isSelected = true
                it.viewGone()
            }
        }
    }

    /**
     * The adapters are lazy fields that live as long as the fragment, so they are detached before
     * the view is destroyed so that they hold no destroyed RecyclerView.
     */
    override fun onDestroyView() {
        mViewBinding.memberPlayInRoomRecyclerView.adapter = null
        mViewBinding.adminsRecyclerView.adapter = null
        mViewBinding.rcManagerCenter.adapter = null
        super.onDestroyView()
    }

    /**
     * Only the family detail is reloaded here; the member list is reloaded through member events
     * or paging.
     */
    override fun onResume() {
        super.onResume()
        if (pendingRefresh) {
            pendingRefresh = false
            getFamilyViewModel().getFamilyDetail()
        }
    }
}
