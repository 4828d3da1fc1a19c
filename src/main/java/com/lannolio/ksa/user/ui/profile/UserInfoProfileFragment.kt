/*
 * Shows one user's profile section: private photos in a large banner with a horizontal thumbnail
 * strip, social tags as chips in a flexbox, and a signature text that lives in the host activity's
 * layout. All data comes from the activity-scoped UserInfoViewModel. initViewObservable binds the
 * current user value at once, then binds again on every LiveData change, each pass running gender
 * state, photos, tags and signature in that order. The viewModel's friendshipChecked flag picks
 * the empty states, the add-photo icon and the add-tag chip. initViewData creates the banner and
 * adapter, onDestroyView drops them, and the binding code null-checks both.
 */
package com.lannolio.ksa.user.ui.profile

import android.view.Gravity
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.widget.ViewPager2
import com.google.android.flexbox.FlexboxLayout
import com.google.android.material.imageview.ShapeableImageView
import com.lannolio.ksa.user.core.entity.KSAUserInfoEntity
import com.lannolio.ksa.user.ui.UserInfoViewModel
import com.lannolio.ksa.user.ui.adapter.UserAlbumSmallAdapter
import com.lannolio.lite.commom.base.isArLanguage
import com.lannolio.lite.commom.base.setOnClick
import com.lannolio.lite.commom.base.viewGone
import com.lannolio.lite.commom.base.viewVisible
import com.lannolio.lite.commom.base.vb.BaseVBFragment
import com.lannolio.lite.commom.utils.ResUtils
import com.lannolio.lite.commom.utils.ResourceLoaderUtils
import com.lannolio.lite.commom.utils.ScreenUtils
import com.lannolio.lite.data.BannerInfo
import com.lannolio.lite.user.ui.R as ProfileResources
import com.lannolio.lite.user.ui.databinding.FragmentUserInfoProfileBinding
import com.lannolio.lite.utils.UserInfoUtils
import com.lannolio.lite.view.decoration.SpacingDecoration
import com.lannolio.star.user.model.UserPhotoMultiItem
import com.mivenix.lib.core.dpToPx
import com.mivenix.lib.core.lifecycle.isFragmentAlive
import com.lin.router.api.LinRouter
import com.zhpan.bannerview.BannerViewPager
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder
import obrinex.R as CommonRes
import designSystem.R as DesignSystemResources

/**
 * 用户信息Profile页面
 */
class UserInfoProfileFragment : BaseVBFragment<FragmentUserInfoProfileBinding>() {
    companion object

    /**
     * Scoped to the activity, so the host activity and any other fragment using activityViewModels
     * share this instance and its userInfoLiveData.
     */
    val viewModel by activityViewModels<UserInfoViewModel>()

    /**
     * Set in initViewData and cleared in onDestroyView, so every caller goes through a null check.
     */
    var bannerPager: BannerViewPager<BannerInfo>? = null
    var albumAdapter: UserAlbumSmallAdapter? = null
    /**
     * Written only by the banner's page-change callback and holds the last selected banner
     * position.
     */
    var currentPage = 0

    /**
     * 更新私密照片显示
     */
    private fun updatePrivatePhotos(bean: KSAUserInfoEntity?) {
        // A null bean or a null photo list goes straight to the empty state below. An empty list
        // reaches refreshPhotoList, which also shows the empty state because its banner list is
        // empty.
        val currentList = bean?.privatePhoto
        if (currentList != null) {
            // Each photo becomes one BannerInfo carrying only its URL, so banner index i matches
            // thumbnail index i.
            val bannerList = ArrayList<BannerInfo>(currentList.size)
            currentList.forEach {
                bannerList.add(BannerInfo().apply { bannerPic = it.photoUrl })
            }
            refreshPhotoList(currentList, bannerList)
            val pager = bannerPager
            if (pager != null) {
                pager.f(bannerList)
                return
            }
        }

        // 无照片或Banner已释放时按空列表处理
        refreshPhotoList(null, null)
    }

    /**
     * 打开生活照Activity
     */
    fun openLifePhotos() {
        val bean = viewModel.userInfoLiveData.value ?: return
        // Stops before requireActivity below, which would throw if the fragment were detached.
        if (!isFragmentAlive()) {
            return
        }
        // A null photo list is sent as an empty list, so the receiving screen always gets a list
        // under this key.
        val privatePhoto = bean.privatePhoto ?: mutableListOf()
        val request = LinRouter.createRequest("user/UserLifePhotosActivity")
        request.setContext(requireActivity())
        request.putLong(bean.uid, "extra_user_id")
        // The list is copied into a new ArrayList because putSerializable needs a Serializable
        // value.
        request.extras.putSerializable("extra_life_photo", ArrayList(privatePhoto))
        request.navigate(null)
    }


    /**
     * 刷新图片列表显示状态
     */
    private fun refreshPhotoList(dataList: List<UserPhotoMultiItem>?, bannerList: ArrayList<BannerInfo>?) {
        // Skipping when the fragment is not alive keeps mViewBinding from being touched after the
        // view is gone.
        if (!isFragmentAlive()) return
        if (bannerList == null || bannerList.isEmpty()) {
            viewGone(mViewBinding.hasPicLayout)
            // 根据 friendshipChecked 显示不同的空状态
            if (viewModel.friendshipChecked) {
                viewVisible(mViewBinding.mySelfPhotoEmpty)
                viewGone(mViewBinding.otherPhotoEmpty)
            } else {
                viewGone(mViewBinding.mySelfPhotoEmpty)
                viewVisible(mViewBinding.otherPhotoEmpty)
            }
        } else {
            viewVisible(mViewBinding.hasPicLayout)
            viewGone(mViewBinding.mySelfPhotoEmpty)
            viewGone(mViewBinding.otherPhotoEmpty)

            // 好友且不满6张时显示添加图标，否则隐藏
            if (viewModel.friendshipChecked) {
                // The test is equality, so only exactly 6 thumbnails hide the icon. For example, 5
                // shows it, 6 hides it, and a null list counts as 0 and shows it.
                if ((dataList?.size ?: 0) == 6 )  {
                    viewGone(mViewBinding.addPic)
                } else {
                    viewVisible(mViewBinding.addPic)
                }
            } else {
                viewGone(mViewBinding.addPic)
            }

            // 更新小图列表
            albumAdapter?.setNewData(dataList)
            // 刷新Banner数据
            bannerPager?.f(bannerList)
        }
    }

    override fun getLayoutId(): Int {
        return com.lannolio.lite.user.ui.R.layout.fragment_user_info_profile
    }

    /**
     * 绑定个人签名
     */
    private fun bindSignature(bean: KSAUserInfoEntity?) {
        // 个人签名在 Activity 布局中，需要从 Activity 中获取
        val activity = activity ?: return
        // This findViewById searches the activity's view tree, not this fragment's binding, and a
        // null result is skipped with no error.
        val tvSignature = activity.findViewById<TextView>(com.lannolio.lite.user.ui.R.id.tvSignature)
        if (tvSignature != null) {
            // A blank signature is treated like a missing one, so whitespace-only text hides the
            // view.
            val userDesc = bean?.userDesc?.takeIf { it.isNotBlank() }
            if (userDesc != null) {
                tvSignature.text = userDesc
                viewVisible(tvSignature)
            } else {
                viewGone(tvSignature)
            }
        }
    }

    /**
     * 绑定社交标签
     */
    private fun bindSocialTags(bean: KSAUserInfoEntity?) {
        val tags = bean?.socialTagList
        if (tags.isNullOrEmpty()) {
            viewGone(mViewBinding.flexbox)
            // With a null bean the uid falls back to 0L before it is compared with the current
            // user's id.
            if ((bean?.uid ?: 0L) == UserInfoUtils.getCurrentIdLong()) {
                // 当前用户：显示空标签提示
                viewVisible(mViewBinding.tipEmpty)
            } else {
                // 非当前用户：隐藏添加图标并显示无标签提示
                viewVisible(mViewBinding.tipEmpty)
                viewGone(mViewBinding.addTipIcon)
                mViewBinding.emptyTipTex.text = getString(DesignSystemResources.string.text_user_no_tags)

            }
            return
        }

        viewVisible(mViewBinding.flexbox)
        viewGone(mViewBinding.tipEmpty)
        // The chips are rebuilt on every call, and the observer can call this repeatedly, so the
        // old chips are removed first to avoid duplicates.
        mViewBinding.flexbox.removeAllViews()

        // Every chip's selected state follows this flag, which lets the selector background and
        // text color pick their male variant.
        val isMale = bean?.isMale == true

        // tag样式：padding left/right=12dp, top/bottom=2dp, margin=8dp
        for (bean in tags) {
            val textView = TextView(requireActivity()).apply {
                // The tag's Arabic name is used when the app language is Arabic, and the English
                // name otherwise.
                text = if (isArLanguage()) bean.nameAr
                else bean.nameEn
                gravity = Gravity.CENTER
                setTextAppearance(DesignSystemResources.style.TextAppearance_Body7)
                setPadding(12f.dpToPx(), 2f.dpToPx(), 12f.dpToPx(), 2f.dpToPx())
                setBackgroundResource(DesignSystemResources.drawable.selector_user_tag_bg)
                setTextColor(ResUtils.getColors(DesignSystemResources.color.selector_text_e0ac9a_d885ff))
                // Keeps the current typeface but forces the normal style after the text appearance
                // is applied.
                setTypeface(typeface, android.graphics.Typeface.NORMAL)
                isSelected = isMale
            }

            val layoutParams = FlexboxLayout.LayoutParams(
                FlexboxLayout.LayoutParams.WRAP_CONTENT,
                FlexboxLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                setMargins(0, 0, 8f.dpToPx(), 8f.dpToPx())
            }
            textView.layoutParams = layoutParams
            mViewBinding.flexbox.addView(textView)
        }

        // 如果标签数量少于9个且是好友，显示添加标签按钮
        if (tags.size < 9&& viewModel.friendshipChecked) {
            val textView = TextView(requireContext()).apply {
                text = getString( DesignSystemResources.string.text_user_add_tag )
                gravity = Gravity.CENTER_VERTICAL
                textSize = 11f
                setTextAppearance(DesignSystemResources.style.TextAppearance_Body7)
                setPadding(12f.dpToPx(), 2f.dpToPx(), 12f.dpToPx(), 2f.dpToPx())
                setBackgroundResource(DesignSystemResources.drawable.selector_user_tag_bg)
                setTextColor(ResUtils.getColors(DesignSystemResources.color.selector_text_e0ac9a_d885ff))
                isSelected = isMale

                // 设置左侧图标
                val drawable = ResUtils.getDrawable(context, DesignSystemResources.drawable.selector_tip_add_icon)
                setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
                // The icon sits left of the text with a 4dp gap and is sized from the drawable's
                // own bounds.
                compoundDrawablePadding = 4f.dpToPx()
            }

            val layoutParams = FlexboxLayout.LayoutParams(
                FlexboxLayout.LayoutParams.WRAP_CONTENT,
                FlexboxLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                setMargins(0, 0, 8f.dpToPx(), 8f.dpToPx())
            }
            textView.layoutParams = layoutParams
            mViewBinding.flexbox.addView(textView)
        }
    }


    override fun initViewData() {
        super.initViewData()
        // RecyclerView
        albumAdapter = UserAlbumSmallAdapter()
        mViewBinding.smallPictureRecyclerView.adapter = albumAdapter
        // The thumbnail strip scrolls horizontally and is not reversed, unlike the banner, which
        // is given the Arabic-language flag.
        mViewBinding.smallPictureRecyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        mViewBinding.smallPictureRecyclerView.addItemDecoration(SpacingDecoration(4, 0, false))


        // 设置点击监听
        albumAdapter?.run {
            // The thumbnails and the banner (below) both get a ProfilePhotoClickListener for this
            // fragment.
            setOnItemClickListener(ProfilePhotoClickListener(this@UserInfoProfileFragment))
        }

        // This is an unchecked cast of the bound view to a banner of BannerInfo pages.
        bannerPager = mViewBinding.bigPictureBanner as BannerViewPager<BannerInfo>
        bannerPager?.run {
            i(false)
            m(5000)
            p()
            l(8)
            o(isArLanguage())
            i = RadioBannerAdapter()
            g(viewLifecycleOwner.lifecycle)
            c()
            n(ProfilePhotoClickListener(this@UserInfoProfileFragment))
            // On each page change, the new position is stored and the thumbnail adapter's
            // selection is updated. notifyDataSetChanged then rebinds every thumbnail so the
            // highlight moves.
            j = object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    currentPage = position
                    albumAdapter?.selectedPosition = position
                    albumAdapter?.notifyDataSetChanged()
                }
            }


        }

        mViewBinding.run {
            // The integer passed to UserInfoProfileAction tells which view was clicked: 0 for
            // uploadPhoto, 1 for photoTitle, 2 for tipBg.
            uploadPhoto.setOnClick(UserInfoProfileAction(this@UserInfoProfileFragment, 0))
            photoTitle.setOnClick(UserInfoProfileAction(this@UserInfoProfileFragment, 1))

            // friendshipChecked is read once here, so if it changes later this listener is not
            // added or removed.
            if (viewModel.friendshipChecked) {
                tipBg.setOnClick(UserInfoProfileAction(this@UserInfoProfileFragment, 2))
            }
        }

    }


    override fun initViewObservable() {
        super.initViewObservable()
        // 从viewModel获取数据并更新UI
        val bean = viewModel.userInfoLiveData.value
        if (bean != null) {
            // 基础界面绑定
            bindGenderState(bean)

            // 更新私密照片
            updatePrivatePhotos(bean)

            // 更新社交标签
            bindSocialTags(bean)

            // 绑定个人签名
            bindSignature(bean)
        }


        // 观察ViewModel的基础信息变化
        viewModel.userInfoLiveData.observe(viewLifecycleOwner) { bean ->
            if (bean != null) {
                // 更新基础界面绑定
                bindGenderState(bean)

                // 更新私密照片
                updatePrivatePhotos(bean)

                // 更新社交标签
                bindSocialTags(bean)

                // 绑定个人签名
                bindSignature(bean)
            }
        }


    }


    override fun onDestroyView() {
        bannerPager?.r()
        bannerPager = null
        // The adapter is detached before super.onDestroyView while mViewBinding is still usable,
        // so the RecyclerView does not keep the adapter after the view is gone.
        mViewBinding.smallPictureRecyclerView.adapter = null
        albumAdapter = null
        super.onDestroyView()
    }
    /**
     * 绑定用户性别状态的UI变化
     */
    private fun bindGenderState(bean: KSAUserInfoEntity?) {
        // Each flag below is true only for a non-null bean whose isMale is true, so a null bean
        // clears all of them.
        mViewBinding.uploadPhoto.isSelected = bean?.isMale == true

        mViewBinding.uploadPhotoIcon.isSelected = bean?.isMale == true

        mViewBinding.uploadPhotoText.isSelected = bean?.isMale == true

        mViewBinding.view1.isSelected = bean?.isMale == true

        mViewBinding.tipBg.isSelected = bean?.isMale == true

        mViewBinding.viewLeft.isSelected = bean?.isMale == true

        mViewBinding.viewRight.isSelected = bean?.isMale == true

        mViewBinding.addTipIcon.isSelected = bean?.isMale == true

        mViewBinding.emptyTipTex.isSelected = bean?.isMale == true
    }
    /**
     * 大图 Banner 适配器
     */
    class RadioBannerAdapter : BaseBannerAdapter<BannerInfo>() {
        override fun bindData(
            holder: BaseViewHolder<BannerInfo>?,
            data: BannerInfo?,
            position: Int,
            pageSize: Int
        ) {
            holder?.let {
                val imageView = holder.findViewById<ShapeableImageView>(ProfileResources.id.img)
                imageView?.let {
                    // The same placeholder drawable is passed twice, and the screen width is used
                    // as both target dimensions, so the request size is square.
                    ResourceLoaderUtils.loadGlideImage(
                        it.context,
                        imageView,
                        data?.bannerPic,
                        CommonRes.drawable.ic_ph_rf_rf_shallow,
                        CommonRes.drawable.ic_ph_rf_rf_shallow,
                        ScreenUtils.getScreenWidth(),
                        ScreenUtils.getScreenWidth(),
                        false,
                        true,
                        false
                    )

                }


            }
        }

        override fun getLayoutId(viewType: Int): Int {
            return ProfileResources.layout.item_r18_banner_img
        }


    }

}
