/*
 * Binds home-list room items into a view-binding layout and runs two SVGA animations per row.
 * convert fills the text, tags and country view according to room type. The dice and "online"
 * animations start only when a row is attached to the window or showAnim is called, and
 * onViewRecycled stops them. Rank-tag and animation sources are looked up by code through
 * BaseDataCacheLocalManager, while asset URLs are loaded directly. Remote SVGA loads tag the view
 * with the URL plus the adapter position, so late Glide callbacks can be matched to the row that
 * made the request.
 */
package com.lannolio.lite.home.adapter

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView

import androidx.core.view.isVisible

import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.chad.library.adapter.base.BaseViewHolder
import com.lannolio.lite.adapter.BaseQuickViewBindingAdapter
import com.lannolio.lite.commom.base.isArLanguage
import com.lannolio.lite.commom.utils.ResUtils
import com.lannolio.lite.commom.utils.ResourceLoaderUtils
import com.lannolio.lite.commom.utils.ResourceLoaderUtils.loadRoomAvatar
import com.lannolio.lite.data.CountryManager
import com.lannolio.lite.home.AppResources
import com.lannolio.lite.home.data.HomeRoom
import com.lannolio.lite.home.databinding.ItemHomeRoomBinding
import com.lannolio.lite.utils.loadSvgaForCallBack
import com.lannolio.lite.utils.loadSvgaInCache
import com.mivenix.lib.core.isAssetUrl
import com.mivenix.lib.res.version.BaseDataCacheLocalManager
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGAImageView
import obrinex.CommonRes

class HomeHotRoomAdapter :
    BaseQuickViewBindingAdapter<HomeRoom, ItemHomeRoomBinding>() {
    /**
     * This asset URL takes the isAssetUrl branch of loadSvgaAnimByActivityCode rather than the
     * cache lookup.
     */
    private val roomHotLocalPath = "file:///android_asset/online_gray.svga"

    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup,
        attachToParent: Boolean
    ): ItemHomeRoomBinding {
        return ItemHomeRoomBinding.inflate(inflater, parent, attachToParent)
    }


    /**
     * The image is shown only when a URL resolves. An empty rankCode or an empty lookup result
     * hides it, and a null view is ignored.
     */
    public fun initRoomRankTag(iconImage: ImageView?, rankCode: String) {
        if (iconImage == null) return
        if (TextUtils.isEmpty(rankCode)) {
            iconImage.isVisible = false
        } else {
            // The lookup key gets "_ar" in the Arabic locale, so rankCode "r1" becomes "r1_ar" and
            // each language can map to its own image.
            val icUrl = BaseDataCacheLocalManager.instance().getUrlByCode(
                rankCode + if (isArLanguage()) "_ar" else ""
            )
            if (!TextUtils.isEmpty(icUrl)) {
                iconImage.isVisible = true
                ResourceLoaderUtils.loadTitleCompressImage(
                    iconImage.context,
                    iconImage,
                    icUrl,
                    105,
                    18
                )
            } else {
                iconImage.isVisible = false
            }
        }
    }

    /**
     * Visibility is set in each branch because recycled holders keep the state of their previous
     * item.
     */
    override fun convert(helper: VH<ItemHomeRoomBinding>, item: HomeRoom?) {
        if (item == null) return
        loadRoomAvatar(
            this.mContext, helper.binding.ivAvatar, item.avatar, 72, 72
        )
        helper.binding.tvName.text = item.title ?: ""
        if (!item.roomNotice.isNullOrEmpty()) {
            helper.binding.tvDesc.text = item.roomNotice
        } else {
            helper.binding.tvDesc.text =
                ResUtils.getString(AppResources.string.discover_room_desc)
        }

        when (item.roomType) {
            1 -> {
                helper.binding.llChatRoomTag.isVisible = false
                helper.binding.llGameRoomTag.isVisible = true
                helper.binding.tvCount.text = item.userNum.toString()
                // Shows players over desks, so playUserNum 3 and deskNum 8 give "3/8".
                helper.binding.tvScore.text =
                    item.playUserNum.toString() + "/" + item.deskNum
                // Game rooms show the animated dice, but its drawable is loaded later in
                // onViewAttachedToWindow or showAnim, not here.
                helper.binding.svgaDice.isVisible = true
                helper.binding.ivDice.isVisible = false

            }

            -1 -> {
                helper.binding.llChatRoomTag.isVisible = false
                helper.binding.llGameRoomTag.isVisible = false
            }

            else -> {
                helper.binding.llChatRoomTag.isVisible = true
                helper.binding.llGameRoomTag.isVisible = false
                helper.binding.svgaDice.isVisible = false
                helper.binding.ivDice.isVisible = true
                // Type 2 uses the family icon, and every other type except 1 and -1 uses the chat
                // icon.
                helper.binding.ivDice.setImageResource(
                    if (item.roomType == 2) AppResources.drawable.ic_room_item_family else AppResources.drawable.ic_room_item_chat
                )
                // When no country info is found, the country view is left unchanged. A null
                // country code falls back to "SA".
                CountryManager.fetchCountryInfo(item.countryCode)?.run {
                    helper.binding.countryView.showView(
                        this.iconUrl,
                        countryCode ?: "SA",
                        AppResources.drawable.shape_bg_r100_basic_color_neutral_20,
                        ResUtils.getColor(CommonRes.color.basic_color_neutral_300)
                    )
                }
                if (!item.rankCode.isNullOrEmpty()) {
                    helper.binding.ivChatRoomTag.isVisible = true
                    initRoomRankTag(helper.binding.ivChatRoomTag, item.rankCode!!);
                } else {
                    helper.binding.ivChatRoomTag.isVisible = false
                }
            }

        }
        helper.binding.tvRoomHot.text = item.onlineNum.toString()
    }

    override fun onViewAttachedToWindow(holder: VH<ItemHomeRoomBinding>, binding: ItemHomeRoomBinding) {
        super.onViewAttachedToWindow(holder, binding)
        // The header count is subtracted to map the layout position to a data index. A null item
        // skips the dice animation, but the online animation still loads.
        val item = getItem(holder.layoutPosition - headerLayoutCount)
        if(item != null) {
            loadSvgaAnimByActivityCode(item.activityCode, holder.binding.svgaDice,holder)
        }

        loadSvgaAnimByActivityCode(roomHotLocalPath,holder.binding.svgaRoomHot,holder)
    }

    /**
     * Repeats the two animation loads of onViewAttachedToWindow for a holder supplied by the
     * caller. Holders of any other type are ignored.
     */
    public fun showAnim( current: BaseViewHolder?) {
        val holder: VH<ItemHomeRoomBinding>? = current as? VH<ItemHomeRoomBinding>
        if (holder != null && holder.binding != null) {
            // Here the data index is the binding position minus one.
            val item = getItem(holder.bindingAdapterPosition - 1)
           if(item != null) {
               loadSvgaAnimByActivityCode(item.activityCode, holder.binding!!.svgaDice,holder)
           }

            loadSvgaAnimByActivityCode(roomHotLocalPath,holder.binding!!.svgaRoomHot,holder)
        }
    }



    /**
     * Stops both animations when the row is recycled, so a reused view does not keep playing the
     * previous item's animation.
     */
    override fun onViewRecycled(holder: BaseViewHolder) {
        super.onViewRecycled(holder)
        val current: VH<ItemHomeRoomBinding>? = holder as? VH<ItemHomeRoomBinding>
        if (current != null) {
            current.binding.apply {
                svgaDice.clearAnimation()
                svgaDice.stopAnimation()

                svgaRoomHot.clearAnimation()
                svgaRoomHot.stopAnimation()
            };
        }
    }

    /**
     * Turns a code into an animation source. An asset URL is loaded directly, a null or empty code
     * hides the view, and any other code is looked up with an "_svga" suffix.
     */
    private fun loadSvgaAnimByActivityCode(
        code: String?,
        svgaRoom: SVGAImageView,
        helper: BaseViewHolder) {
        if (isAssetUrl(code)) {
            // 本地路径
            svgaRoom.isVisible = true
            ResourceLoaderUtils.loadSvgaInCache(svgaRoom, code!!)
        } else {
            //空 或 ""
            if (code.isNullOrEmpty()) {
                svgaRoom.isVisible = false
            } else if (code.isNotEmpty()) {
                // For code "a1" the lookup key is "a1_svga", and an empty result hides the view.
                var url = BaseDataCacheLocalManager.instance().getUrlByCode(code+ "_svga")
                if (url.isNullOrEmpty()) {
                    svgaRoom.isVisible = false
                } else {
                    // For url "u" at position 3 the tag is "u_3". If the holder has moved to
                    // position 5 by the time the callback runs, the check compares against "u_5"
                    // and the result is dropped.
                    var tagKey = url + "_" + helper.bindingAdapterPosition
                    svgaRoom.tag = tagKey
                    ResourceLoaderUtils.loadSvgaForCallBack(svgaRoom, url,object:
                        RequestListener<SVGADrawable>{
                        override fun onLoadFailed(e: GlideException?,model: Any?,target: Target<SVGADrawable>,isFirstResource: Boolean): Boolean {
                            // Ignore results for a view that has been rebound to another item
                            if(svgaRoom.tag == url + "_" + helper.bindingAdapterPosition){
                                svgaRoom.stopAnimation()
                                svgaRoom.isVisible = false
                            }
                            // Returning true marks the failure as handled, so Glide does not pass
                            // it on to the target.
                            return true
                        }

                        override fun onResourceReady(resource: SVGADrawable,model: Any,target: Target<SVGADrawable>?,dataSource: DataSource,isFirstResource: Boolean): Boolean {
                            if(svgaRoom.tag == url + "_" + helper.bindingAdapterPosition){
                                svgaRoom.setImageDrawable(resource)
                                svgaRoom.startAnimation()
                                svgaRoom.isVisible = true
                            }
                            // Returning false lets Glide also deliver the resource to the target
                            // after it has been set here.
                            return false;
                        }
                    })

                }
            }
        }
    }



}
