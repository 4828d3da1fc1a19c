/*
 * Shows a room's chat messages in a RecyclerView, choosing a different row layout and binding for
 * each kind of message. addData appends messages to the messages list and trims it.
 * getItemViewType uses the message's priority as the view type, and onCreateViewHolder maps that
 * number to a layout. The two onBindViewHolder methods then fill the row by view type and by
 * message route, either fully or, for gift rows, by changing only the count. Room-game and
 * treasure rows are handed to private helper methods, which build their highlighted, clickable
 * text with span utilities.
 */
package com.dorlavo.star.room.screenmsg

import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.text.style.MetricAffectingSpan
import android.text.style.StyleSpan
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.lannolio.ksa.user.core.entity.KSAUserInfoEntity
import com.lannolio.lite.commom.base.isArLanguage
import com.lannolio.lite.commom.base.setOnClick
import com.lannolio.lite.commom.base.viewGone
import com.lannolio.lite.commom.utils.HxhlLog
import com.lannolio.lite.commom.utils.ResUtils
import com.lannolio.lite.commom.utils.ResourceLoaderUtils
import com.lannolio.lite.commom.utils.SystemUtils
import com.lannolio.lite.commom.utils.WsDataUtils
import com.lannolio.lite.commom.view.AdapterBindingItemViewHolder
import com.lannolio.lite.ui.message.MessageLongClickListener
import com.lannolio.lite.utils.BMTextViewUtils
import com.lannolio.lite.utils.SpannableUtils
import com.lannolio.lite.utils.UIUtils
import com.lannolio.lite.utils.UserInfoUtils
import com.lannolio.star.lib.resources.cache.manager.MicroFaceResourceManager
import com.mivenix.lib.core.dp2px
import com.dorlavo.star.faces.anim.FaceCoreUtils
import com.dorlavo.star.faces.manager.BmFaceManager
import com.dorlavo.star.room.bean.ChatQuoteReplyBean
import com.dorlavo.star.room.bean.RoomTreasureScreenMessageBean
import com.dorlavo.star.room.manager.BMBubbleManager
import com.dorlavo.star.room.roommanager.family.RoomManagerLazyFactory
import com.dorlavo.star.room.screenmsg.v.LuckyGiftRewardMsgView
import com.dorlavo.star.room.screenmsg.v.RoomAnnouncementMsgView
import com.dorlavo.star.room.screenmsg.v.RoomNoticeMsgView
import com.dorlavo.star.room.ws.ChatRoomMessage
import com.dorlavo.star.room.ws.att.FaceAttachment
import com.dorlavo.star.room.ws.att.GiftAttachment
import com.dorlavo.star.room.ws.att.MultiGiftAttachment
import com.dorlavo.star.room.ws.att.SudSocketInviteAttachment
import com.dorlavo.star.room.ws.model.MessageActivityOpenAttachment
import roomUI.R
import com.cq.game.sud.R as SudResourceIds
import com.cq.game.provider.R as ProviderResourceIds
import obrinex.R as CommonRes
import roomUI.databinding.ScreenItemChatRoomMemberInBinding
import roomUI.databinding.ScreenItemChatRoomTipBinding
import roomUI.databinding.ScreenItemCustomViewBinding
import roomUI.databinding.ScreenItemDiceFaceBinding
import roomUI.databinding.ScreenItemGiftMsgBinding
import roomUI.databinding.ScreenItemHighLevelGiftMsgBinding
import roomUI.databinding.ScreenItemMicroPermissionTipBinding
import roomUI.databinding.ScreenItemNormalContentBinding
import roomUI.databinding.ScreenItemNormalTextBinding
import roomUI.databinding.ScreenItemNoticeMsgBinding
import roomUI.databinding.ScreenItemQuoteReplyBinding
import roomUI.databinding.ScreenItemReminderTextBinding
import roomUI.databinding.ScreenItemRoomAcOpenBinding
import roomUI.databinding.ScreenItemRoomAnnouncementBinding
import roomUI.databinding.ScreenItemRoomImageBinding
import roomUI.databinding.ScreenItemRoomLudoCreateBinding
import roomUI.databinding.ScreenItemRoomTreasureResultBinding
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.random.Random

/**
 * The context passed in is stored as given and may be null. RoomLowerMsgDelegate reads it back
 * through adapter.context to build the face views in type 2 rows.
 */
class RoomScreenMessageAdapter(val context: Context?) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    companion object {
        /**
         * View type returned for positions outside messages. No onCreateViewHolder case matches
         * it, so it inflates the empty view, and onBindViewHolder hides that row in its final
         * else.
         */
        const val defaultIndex = 0
    }

    /**
     * A payload of this type, delivered to the three-argument onBindViewHolder, changes only the
     * count text of gift rows (types 12 and 13) instead of rebinding the whole row.
     */
    data class GiftNumberPayload(
        val number: Int?,
    )

    /**
     * Backing list in display order, oldest first. addData appends at the end and trims from the
     * front, and every adapter position is an index into this list.
     */
    val messages = ArrayList<ChatRoomMessage>()
    /**
     * Read once, the first time it is used, and then cached for the adapter's life; only
     * bindTreasureResult uses it, while the other bind paths call isArLanguage() each time.
     */
    private val arLanguage by lazy { isArLanguage() }
    /**
     * One bold typeface, created lazily and shared by every RoomTreasureTypefaceSpan this adapter
     * creates.
     */
    private val nicknameTypeface by lazy {
        Typeface.create(Typeface.DEFAULT, Typeface.BOLD)
    }
    /**
     * Created lazily with this adapter; type 2 binding reads the face sizes, the margins and the
     * adapter context from it.
     */
    private val lowerMsgDelegate by lazy { RoomLowerMsgDelegate(this) }
    /**
     * The getter returns the RoomCommonMsgDelegate object on each access; type 18 rows are bound
     * through it.
     */
    val commonMsgDelegate: RoomCommonMsgDelegate get() = RoomCommonMsgDelegate

    /**
     * Appends, trims, then notifies. The notify call is chosen last so that it matches the list
     * after trimming: a range insert when only new items were added at the end, or a full refresh
     * when the list was empty or was trimmed.
     */
    fun addData(newData: Collection<ChatRoomMessage>) {
        // Checked before the append, so an adapter that held nothing gets notifyDataSetChanged
        // instead of a range insert.
        val isFirstLoad = messages.size == 0
        messages.addAll(newData)
        var isAllDataChanged = isFirstLoad
        try {
            // Keep the list bounded: drop the oldest 100 once it grows past 300
            if (messages.size > 300) {
                // subList is a view backed by messages, so the first 100 are copied into a
                // separate list before removeAll changes messages. Example: 290 held plus 20 new
                // makes 310; 100 are removed, 210 remain, and a full refresh follows because every
                // remaining item moved up by 100 positions.
                messages.removeAll(CopyOnWriteArrayList(messages.subList(0, 100)))
                isAllDataChanged = true
            }
        } catch (e: Exception) {
            // An exception thrown while trimming is only logged; the notify below still runs with
            // whatever the list then holds.
            e.printStackTrace()
            Log.i(
                "NewMessageAdapter",
                "mData size--> ${messages.size} isAllDataChanged -> $isFirstLoad"
            )
        }
        if (isAllDataChanged) {
            notifyDataSetChanged()
        } else {
            // New items sit at the end, so they start at size minus the added count. Example: 50
            // held plus 3 new gives 53, which notifies an insert at position 50 with a count of 3.
            notifyItemRangeInserted(messages.size - newData.size, newData.size)
        }
    }

    override fun getItemId(position: Int): Long {
        // The id is just the position, so the same message gets a new id whenever items before it
        // are removed by trimming.
        return position.toLong()
    }

    override fun getItemCount(): Int {
        return messages.size
    }

    override fun getItemViewType(position: Int): Int {
        // A message's priority is its view type. An index outside the list yields defaultIndex, 0.
        return messages.getOrNull(position)?.priority ?: defaultIndex
    }

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Type 10 (quote reply) is the one type with its own holder class and a typed binding.
        // Every other type goes through DataBindingUtil into an AdapterBindingItemViewHolder.
        if (viewType == 10) {
            return QuoteReplyViewHolder(
                ScreenItemQuoteReplyBinding.inflate(
                    inflater,
                    parent,
                    false,
                )
            )
        }
        // Several types share a layout: 9 and 91 use the notice layout, and 99 and 19700 use the
        // custom-view container. Any number not listed gets the empty view.
        val resource = when (viewType) {
            1 -> R.layout.screen_item_chat_room_tip
            2 -> R.layout.screen_item_normal_content
            3 -> R.layout.screen_item_normal_text
            4 -> R.layout.screen_item_room_ac_open
            6 -> R.layout.screen_item_chat_room_member_in
            7 -> R.layout.screen_item_room_announcement
            9, 91 -> R.layout.screen_item_notice_msg
            84 -> R.layout.screen_item_room_image
            99, 19700 -> R.layout.screen_item_custom_view
            1323 -> R.layout.screen_item_room_treasure_result
            17 -> R.layout.screen_item_dice_face
            18 -> R.layout.screen_item_number_face
            11 -> R.layout.screen_item_micro_permission_tip
            12 -> R.layout.screen_item_high_level_gift_msg
            13 -> R.layout.screen_item_gift_msg
            14 -> R.layout.screen_item_reminder_text

            // All eleven room-game codes inflate one layout. onBindViewHolder later sends 1162 and
            // 1163 to bindSudGameP1 and the others to bindSudGameCreate.
            1162, 1163, 1021, 1022, 1023, 1121, 1122, 1123, 1151, 1152, 1153 -> R.layout.screen_item_room_ludo_create

            else -> R.layout.screen_item_empty_view
        }
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            inflater, resource, parent, false
        )
        // The holder keeps the generic binding as mBinDing; each bind branch casts it to the
        // binding class that its layout produces.
        return AdapterBindingItemViewHolder(binding)
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>
    ) {
        val itemHolder = holder as? AdapterBindingItemViewHolder
        // Only the last GiftNumberPayload in the batch is applied; payloads of other types are
        // ignored here.
        val payload = payloads.filterIsInstance<GiftNumberPayload>().lastOrNull()

        if (itemHolder != null && payload != null) {
            val itemViewType = getItemViewType(position)
            val number = payload.number
            // When the holder is not an AdapterBindingItemViewHolder, the type is neither 12 nor
            // 13, or the cast to the gift binding fails, control falls through to the full bind
            // below.
            if (itemViewType == 12) {
                val binding = itemHolder.mBinDing as? ScreenItemHighLevelGiftMsgBinding
                if (binding != null) {
                    // Example: number 5 shows " x5 ", or " 5x " when the language is Arabic. The
                    // spaces on both sides are part of the text.
                    binding.layoutGift.mBinding?.tvNumber?.text = if (isArLanguage()) {
                        " ${number}x "
                    } else {
                        " x${number} "
                    }
                    return
                }
            } else if (itemViewType == 13) {
                val binding = itemHolder.mBinDing as? ScreenItemGiftMsgBinding
                if (binding != null) {
                    binding.layoutGift.mBinding?.tvNumber?.text = if (isArLanguage()) {
                        " ${number}x "
                    } else {
                        " x${number} "
                    }
                    return
                }
            }
        }
        // The base adapter implementation forwards to the two-argument onBindViewHolder, which
        // rebinds the whole row.
        super.onBindViewHolder(holder, position, payloads)
    }

    /**
     * Full bind. The quote-reply type is handled first and returns; the other types are dispatched
     * through the if-else chain below, comparing routes with equals(..., true), which ignores
     * case.
     */
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder, position: Int
    ) {
        val message = messages[position]
        if (message == null) return
        // The type is derived again from the message at this position through getItemViewType, so
        // it selects the same branch as the layout inflated for it.
        val viewType = getItemViewType(position)
        if (viewType == 10) {
            // A holder of the wrong class, or an extra that is not a ChatQuoteReplyBean, makes the
            // bind return without changing the row.
            val quoteReplyViewHolder = (holder as? QuoteReplyViewHolder) ?: return
            val data = message.extra as? ChatQuoteReplyBean ?: return
            val binding = quoteReplyViewHolder.binding
            binding.vUserInfo.setData(message)
            // messageType 2 means the quoted item is a picture: the image block is shown and the
            // text block hidden. Any other value shows the quoted text.
            val isImageQuote = data.messageType == 2
            binding.layoutQuoteText.isGone = isImageQuote
            binding.layoutQuoteImage.isVisible = isImageQuote

            if (isImageQuote) {
                binding.tvQuoteImageNick.text = data.userNick.orEmpty()
                val imagePath = data.pictureUrl
                // Clearing the view and setting the placeholder first means a recycled row shows
                // the placeholder, not the previous message's picture, while the 36 by 36
                // center-crop load runs. The same drawable is passed for the loading and error
                // states.
                ResourceLoaderUtils.clear(binding.ivQuoteImage)
                binding.ivQuoteImage.setImageResource(CommonRes.drawable.ic_ph_rf_rf_deep)
                ResourceLoaderUtils.loadImage(
                    binding.ivQuoteImage,
                    imagePath,
                    36f,
                    36f,
                    ImageView.ScaleType.CENTER_CROP,
                    CommonRes.drawable.ic_ph_rf_rf_deep,
                    CommonRes.drawable.ic_ph_rf_rf_deep,
                )
            } else {
                // Holders are reused between rows, so the image fields are reset here even though
                // this block hides them.
                ResourceLoaderUtils.clear(binding.ivQuoteImage)
                binding.ivQuoteImage.setImageDrawable(null)
                binding.tvQuoteImageNick.text = null
                binding.tvQuoteNick.text = data.userNick.orEmpty()
                // A null or empty quoteText falls back to the room_quote_text string.
                binding.tvQuoteContent.text = (data.quoteText?.takeIf { it.isNotEmpty() }
                    ?: ResUtils.getString(R.string.room_quote_text))
            }
            val replyContent = data.content.orEmpty()
            // The mention is styled only when the quoted nick is non-empty and the reply text
            // begins with "@" followed by that nick; otherwise the reply is shown unchanged.
            val userNick = data.userNick?.takeIf { it.isNotEmpty() }
            var displayContent = replyContent as CharSequence
            if (userNick != null) {
                val atNickname = "@$userNick"
                // Example for a left-to-right language: with userNick Sam and content "@Sam
                // hello", the content is copied unchanged and "@Sam" is colored from 0 to 4.
                if (replyContent.startsWith(atNickname)) {
                    val spannable = SpannableStringBuilder()
                    val start: Int
                    val end: Int
                    if (isArLanguage()) {
                        // Isolate the mention so it keeps its direction in RTL text
                        spannable.append("\u2068")
                        // Example for Arabic: the text becomes U+2068, "@Sam", U+2069, U+200F and
                        // " hello", so the colored range moves to 1 to 5 and covers only the
                        // mention inside the isolate marks.
                        start = spannable.length
                        spannable.append(atNickname)
                        end = spannable.length
                        spannable.append("\u2069")
                        spannable.append("\u200F")
                        spannable.append(replyContent.substring(atNickname.length))
                    } else {
                        start = 0
                        end = atNickname.length
                        spannable.append(displayContent)
                    }
                    // The color is applied exclusive-exclusive, so characters inserted at either
                    // edge of the mention are not colored.
                    spannable.setSpan(
                        ForegroundColorSpan(ResUtils.getColor(R.color.color_room_at_nickname)),
                        start,
                        end,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    displayContent = spannable
                }
            }
            binding.tvReplyContent.text = displayContent
            // The outer content layout gets a bubble built by BMBubbleManager from the sender's
            // member data, the same call the other user-message rows below use.
            RoomMessageAdapterUtils.applyBubbleBackground(
                binding.llContent,
                BMBubbleManager.buildBubble(message.member)
            )
            return
        }

        (holder as? AdapterBindingItemViewHolder)?.let {
            // Type 1 tips: win-PK and general tips both show the message content in white text.
            if (1 == viewType) {
                val sp = it.mBinDing as ScreenItemChatRoomTipBinding
                if ("ChatRoomWinPkTip".equals(message.route, true)) {
                    sp.tvContent.setTextColor(ResUtils.getColor(R.color.white))
                    sp.tvContent.text = message.content
                } else if ("ChatRoomTip".equals(message.route, true)) {
                    sp.tvContent.setTextColor(
                        ResUtils.getColor(
                            CommonRes.color.white
                        )
                    )
                    sp.tvContent.text = message.content

                } else if ("sendMessageReport".equals(message.route, true)) {
                    val attachment = message.attachment ?: return
                    when (attachment.first) {

                    }
                }
            } else if (2 == viewType) {
                val sp = it.mBinDing as ScreenItemNormalContentBinding
                if ("sendMessageReport".equals(message.route, true)) {
                    val attachment = message.attachment
                    // Type 2 draws face results only for sendMessageReport messages whose
                    // attachment code is 9, and casts that attachment directly to FaceAttachment.
                    if (attachment != null && attachment.first == 9) {
                        val delegate = lowerMsgDelegate
                        // experLevel is used only in the debug log below.
                        val experLevel = if (message.attachment != null) attachment.experLevel else -1
                        sp.vUserInfo.setData(message)
                        val faceContext = delegate.adapter.context
                        val faceContainerWithHeader = sp.faceContainerWithHeader
                        val faceAttachment = attachment as FaceAttachment
                        val isAr = isArLanguage()
                        if (faceContainerWithHeader != null) {
                            HxhlLog.d("setMsgFace", "$experLevel")
                            // The container is reset before it is rebuilt (background, padding,
                            // child views), because a recycled row can still hold another
                            // message's faces.
                            faceContainerWithHeader.background = null
                            faceContainerWithHeader.setPadding(0, 0, 0, 0)
                            faceContainerWithHeader.removeAllViews()
                            val faceReceiveInfos = faceAttachment.faceReceiveInfos!!
                            for (i in 0 until faceReceiveInfos.size) {
                                val info = faceReceiveInfos[i]
                                val faceInfo = BmFaceManager.getInstance().getFaceInfo(info.faceId)
                                // An entry is drawn only when it has result indexes and
                                // BmFaceManager returns face info for its faceId; entries that
                                // fail either test add nothing.
                                if (!info.resultIndexes.isNullOrEmpty() && faceInfo != null) {
                                    val outerLayout = LinearLayout(faceContext)
                                    outerLayout.orientation = LinearLayout.VERTICAL
                                    val outerParams = LinearLayout.LayoutParams(-2, -2)
                                    outerParams.gravity = Gravity.CENTER_VERTICAL
                                    outerLayout.layoutParams = outerParams
                                    val nickLayout = LinearLayout(faceContext)
                                    nickLayout.orientation = LinearLayout.HORIZONTAL
                                    val nickLayoutParams = LinearLayout.LayoutParams(-2, -2)
                                    nickLayoutParams.gravity = Gravity.CENTER_VERTICAL
                                    nickLayout.layoutParams = nickLayoutParams
                                    val nickParams = LinearLayout.LayoutParams(-2, -2)
                                    nickParams.gravity = Gravity.CENTER_VERTICAL
                                    val nickView = TextView(faceContext)
                                    var nick = info.nick
                                    if (nick == null || nick.isEmpty()) {
                                        nick = ""
                                    }
                                    nickView.textSize = 12f
                                    nickView.text = nick
                                    nickView.visibility = View.GONE
                                    nickParams.marginStart = delegate.faceMargin
                                    nickView.layoutParams = nickParams
                                    nickLayout.addView(nickView)
                                    outerLayout.addView(nickLayout)
                                    // One horizontal faceLayout is filled for each drawn entry and
                                    // appended to faceContainerWithHeader at the end of that
                                    // entry's pass.
                                    val faceLayout = LinearLayout(faceContext)
                                    faceLayout.orientation = LinearLayout.HORIZONTAL
                                    LinearLayout.LayoutParams(-2, -2).gravity = Gravity.CENTER_VERTICAL
                                    if (info.resultIndexes != null) {
                                        val resultIndexes = info.resultIndexes
                                        if (resultIndexes != null) {
                                            // Mirror the result order once for RTL layouts
                                            if (isAr && (faceInfo.id == 23 || faceInfo.id == 22) && !message.isFaceBound) {
                                                // reverse() changes the list inside the attachment
                                                // itself. Because isFaceBound is set after the first
                                                // bind, a later rebind leaves [1, 2, 3] as [3, 2, 1]
                                                // instead of flipping it back.
                                                resultIndexes.reverse()
                                            }
                                            // Each result index selects one frame of the face. The
                                            // index goes to getFacePath, or to a FaceCoreUtils
                                            // drawable lookup for face ids 22 and 21.
                                            for (index in resultIndexes) {
                                                val faceIndex: Int = index
                                                val imageView = ImageView(faceContext)
                                                imageView.scaleType = ImageView.ScaleType.CENTER_INSIDE
                                                LinearLayout.LayoutParams(
                                                    delegate.faceSize,
                                                    delegate.faceSize
                                                ).gravity = Gravity.CENTER_VERTICAL
                                                // Face id 22 uses the delegate's wide width and
                                                // height; every other id uses the square
                                                // faceImageSize. Top and bottom margins of
                                                // faceMargin go around each image.
                                                val imageParams: ViewGroup.MarginLayoutParams =
                                                    if (faceInfo.id == 22) {
                                                        LinearLayout.LayoutParams(
                                                            delegate.wideFaceWidth,
                                                            delegate.wideFaceHeight
                                                        )
                                                    } else {
                                                        LinearLayout.LayoutParams(
                                                            delegate.faceImageSize,
                                                            delegate.faceImageSize
                                                        )
                                                    }
                                                imageParams.setMargins(
                                                    0,
                                                    delegate.faceMargin,
                                                    0,
                                                    delegate.faceMargin
                                                )
                                                imageView.scaleType = ImageView.ScaleType.CENTER_CROP
                                                // The bitmap decoded from the face file is set
                                                // first. The branches below then replace it with a
                                                // drawable for ids 22 and 21, or start a Glide load
                                                // for the other ids.
                                                imageView.setImageBitmap(
                                                    BitmapFactory.decodeFile(faceInfo.getFacePath(faceIndex))
                                                )
                                                imageView.layoutParams = imageParams
                                                faceLayout.addView(imageView)
                                                if (faceInfo.id == 22) {
                                                    imageView.setImageResource(
                                                        FaceCoreUtils.getPokerDrawableRes(faceIndex)
                                                    )
                                                } else if (faceInfo.id == 21) {
                                                    imageView.setImageResource(
                                                        FaceCoreUtils.getPrefaceWheatDrawableRes(faceIndex)
                                                    )
                                                } else {
                                                    val faceType = faceInfo.id.toString()
                                                    if (faceType.isNotEmpty()) {
                                                        // For other ids, the PNG path comes from
                                                        // MicroFaceResourceManager using the face id as a
                                                        // string and the "dolphin" key, and the load runs
                                                        // without animation.
                                                        val path = MicroFaceResourceManager.getInstance()
                                                            .resolvePngPath(faceType, "dolphin")
                                                        val requestBuilder = Glide.with(imageView)
                                                            .load(path).dontAnimate()
                                                        val viewContext: Context? = imageView.context
                                                        val size = 46f
                                                        // The request is sized to 46 dp in pixels, rounded
                                                        // by adding 0.5 before truncating. At density 3 that
                                                        // is 46 × 3 + 0.5 = 138.5, so 138 px on each side. A
                                                        // null view context requests 0 by 0.
                                                        val options = RequestOptions().override(
                                                            if (viewContext == null) 0
                                                            else (viewContext.resources.displayMetrics.density * size + 0.5f).toInt(),
                                                            if (viewContext == null) 0
                                                            else (size * viewContext.resources.displayMetrics.density + 0.5f).toInt()
                                                        )
                                                        requestBuilder.apply(options).into(imageView)
                                                    }
                                                }
                                            }
                                        }
                                    } else {
                                        faceContainerWithHeader.setBackgroundResource(0)
                                        val imageView = ImageView(faceContext)
                                        val type = ImageView.ScaleType.CENTER_CROP
                                        imageView.scaleType = type
                                        if (isAr && info.faceId > 24 && info.faceId != 25
                                            && info.faceId != 28 && info.faceId != 32
                                            && info.faceId != 34
                                        ) {
                                            imageView.scaleX = -1f
                                        }
                                        val width = dp2px(if (info.faceId < 25) 40 else 75)
                                        val height = dp2px(if (info.faceId < 25) 40 else 75)
                                        val imageParams = LinearLayout.LayoutParams(width, height)
                                        imageParams.gravity = Gravity.CENTER_VERTICAL
                                        imageView.scaleType = type
                                        imageParams.setMargins(0, 0, 0, 0)
                                        imageView.layoutParams = imageParams
                                        faceLayout.addView(imageView)
                                        faceContainerWithHeader.setPadding(
                                            0,
                                            if (info.faceId > 24) -20 else 0,
                                            0,
                                            0
                                        )
                                    }
                                    faceContainerWithHeader.addView(faceLayout)
                                }
                            }
                            // Set after the container is built, not before, so that the first bind
                            // still sees false at the reversal check.
                            message.isFaceBound = true
                        }
                        // The bubble goes on layoutFaceBG even when faceContainerWithHeader is
                        // null.
                        RoomMessageAdapterUtils.applyBubbleBackground(
                            sp.layoutFaceBG,
                            BMBubbleManager.buildBubble(message.member)
                        )
                    }
                }
            } else if (3 == viewType) {
                val sp = it.mBinDing as ScreenItemNormalTextBinding
                // Type 3 text rows are filled only for the sendTextReport route. A
                // MessageLongClickListener built with the binding and 2 handles long presses on
                // the text.
                if ("sendTextReport".equals(message.route, true)) {
                    sp.tvMessageContent.setOnLongClickListener(
                        MessageLongClickListener(
                            sp,
                            2
                        )
                    )
                    val u = message.member
                    sp.vUserInfo.setData(message)
                    // Content longer than 10 characters gets Gravity.CENTER_VERTICAL; 10 or fewer
                    // is fully centered. Null content counts as length 0.
                    val strLen = message.content?.length ?: 0
                    if (strLen > 10) {
                        sp.tvMessageContent.gravity = Gravity.CENTER_VERTICAL
                    } else {
                        sp.tvMessageContent.gravity = Gravity.CENTER
                    }
                    sp.tvMessageContent.text = message.content

                    RoomMessageAdapterUtils.applyBubbleBackground(
                        sp.llContent,
                        BMBubbleManager.buildBubble(message.member)
                    )

                    val tvMessageContent = sp.tvMessageContent
                    // Members below level 5 get white text; level 5 and above get yellow. A
                    // missing member counts as level 0, so the text is white. Example: memberLevel
                    // 7 shows yellow.
                    val uLevel = u?.memberLevel ?: 0
                    if (tvMessageContent != null) {
                        if (uLevel < 5) {
                            tvMessageContent.setTextColor(ResUtils.getColor(R.color.white))
                        } else {
                            tvMessageContent.setTextColor(
                                ResUtils.getColor(CommonRes.color.basic_color_yellow_200)
                            )
                        }
                    }
                }
            } else if (14 == viewType) {
                val sp = it.mBinDing as ScreenItemReminderTextBinding
                // Type 14 reminder rows use the same listener class, built with 1.
                sp.tvMessageContent.setOnLongClickListener(MessageLongClickListener(sp, 1))
                val member = message.member
                sp.vUserInfo.setData(message)
                var content = message.content ?: ""
                var displayContent: CharSequence = content
                // LinkMovementMethod lets the click span set below receive taps, and a
                // highlightColor of 0 removes the tinted highlight shown while a link is pressed.
                sp.tvMessageContent.movementMethod = LinkMovementMethod.getInstance()
                sp.tvMessageContent.highlightColor = 0
                var spannable = SpannableStringBuilder(displayContent)
                var reminderNick = message.sender
                // message.sender is the nickname to highlight. The spans, the text and the bubble
                // below are set only when it is non-null.
                if (reminderNick != null) {
                    if (UserInfoUtils.isLoginUser(message.timestamp)) {
                        // Shorten an overlong nickname before highlighting it
                        if (reminderNick.codePointCount(0, reminderNick.length) > 15 && reminderNick.length > 12) {
                            // Example: a 20-character nickname becomes its first 13 characters
                            // plus "...", 16 in all. The same replacement is made in the content
                            // before the span indices are looked up.
                            val shortNick = reminderNick.substring(0, 13) + "..."
                            content = content.replace(reminderNick, shortNick)
                            displayContent = content
                            spannable = SpannableStringBuilder(displayContent)
                            reminderNick = shortNick
                        }
                        // The span starts one character before the nickname to cover a leading
                        // "@". In "@Sam hi", "Sam" is at 1, so the span runs from 0 to 4. If the
                        // nickname is missing, indexOf gives -1 and start -2, and the coercions
                        // below pull both ends back inside the text.
                        val start = displayContent.indexOf(reminderNick) - 1
                        val end = reminderNick.length + start + 1
                        // In this branch the click span is a ReminderMeTextSpan and the text is
                        // both bold and yellow; the other branch uses ReminderTextSpan and yellow
                        // without bold.
                        SpannableUtils.setClickSpan(
                            spannable,
                            ReminderMeTextSpan(member, message),
                            start.coerceAtLeast(0),
                            end.coerceAtMost(content.length),
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        // The bold and color spans are inclusive-inclusive, so text typed at
                        // either edge of the name would also pick up the style; the click span is
                        // exclusive.
                        SpannableUtils.setSpan(
                            spannable,
                            StyleSpan(Typeface.BOLD),
                            start.coerceAtLeast(0),
                            end.coerceAtMost(content.length),
                            Spannable.SPAN_INCLUSIVE_INCLUSIVE
                        )
                        SpannableUtils.setSpan(
                            spannable,
                            ForegroundColorSpan(ResUtils.getColor(CommonRes.color.basic_color_yellow_300)),
                            start.coerceAtLeast(0),
                            end.coerceAtMost(content.length),
                            Spannable.SPAN_INCLUSIVE_INCLUSIVE
                        )
                    } else {
                        val nickStart = displayContent.indexOf(reminderNick) - 1
                        val end = (reminderNick.length + nickStart + 1).coerceAtMost(content.length)
                        val start = nickStart.coerceAtLeast(0)
                        // This branch clamps the indices to the content, like the branch
                        // above. A space is inserted right after the
                        // highlighted range: "@Sam hi" becomes "@Sam  hi", with the span on 0 to
                        // 4.
                        val head = content.substring(0, end)
                        val tail = content.substring(end, content.length)
                        spannable = SpannableStringBuilder("$head $tail")
                        SpannableUtils.setClickSpan(
                            spannable,
                            ReminderTextSpan(member, message),
                            start,
                            end,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        SpannableUtils.setSpan(
                            spannable,
                            ForegroundColorSpan(ResUtils.getColor(CommonRes.color.basic_color_yellow_300)),
                            start,
                            end
                        )
                    }
                    // Either branch's spannable replaces the text, and the sender's bubble is then
                    // applied as for the other user rows.
                    sp.tvMessageContent.text = spannable
                    RoomMessageAdapterUtils.applyBubbleBackground(
                        sp.llContent,
                        BMBubbleManager.buildBubble(message.member)
                    )
                }
            } else if (99 == viewType) {
                val sp = it.mBinDing as ScreenItemCustomViewBinding
                // Type 99 puts one custom view in faceContainer after emptying it.
                // ChatRoomNoticeTip gets a RoomAnnouncementMsgView at full width; RoomNoticeTip
                // gets a RoomNoticeMsgView.
                if ("ChatRoomNoticeTip".equals(message.route, true)) {
                    val faceContainer = sp.faceContainer
                    if (faceContainer != null) {
                        faceContainer.visibility = View.VISIBLE
                        faceContainer.removeAllViews()
                        val view = RoomAnnouncementMsgView(faceContainer.context)
                        view.setData(message)
                        faceContainer.addView(view, FrameLayout.LayoutParams(-1, -2))
                    }
                } else if ("RoomNoticeTip".equals(message.route, true)) {
                    val faceContainer = sp.faceContainer
                    if (faceContainer != null) {
                        faceContainer.visibility = View.VISIBLE
                        faceContainer.removeAllViews()
                        val view = RoomNoticeMsgView(faceContainer.context)
                        view.setData(message)
                        // The notice view is 75% of the screen width plus 1 px. On a 1080 px
                        // screen that is 810 + 1 = 811.
                        val width = (UIUtils.getScreenWidth() * 0.75f).toInt() + 1
                        faceContainer.addView(view, LinearLayout.LayoutParams(width, -2))
                    }
                }
            } else if (19700 == viewType) {
                // Type 19700 shares the custom-view layout with 99, but shows a
                // LuckyGiftRewardMsgView fed the raw attachment and sized to wrap its content. Its
                // route is not checked.
                val sp = it.mBinDing as ScreenItemCustomViewBinding
                val faceContainer = sp.faceContainer
                if (faceContainer != null) {
                    faceContainer.visibility = View.VISIBLE
                    faceContainer.removeAllViews()
                    val view = LuckyGiftRewardMsgView(faceContainer.context)
                    view.setData(message.attachment)
                    faceContainer.addView(view, FrameLayout.LayoutParams(-2, -2))
                }
            } else if (6 == viewType) {
                val sp = it.mBinDing as ScreenItemChatRoomMemberInBinding
                // Type 6 member-join rows: showMessage receives true only for the invited route.
                // The layout is hidden with viewGone just before each call.
                if ("chatRoomMemberIn".equals(message.route, true)) {
                    sp.layoutMemberIn.viewGone()
                    sp.layoutMemberIn.showMessage(false, message)
                } else if ("chatRoomMemberInInvited".equals(message.route, true)) {
                    sp.layoutMemberIn.viewGone()
                    sp.layoutMemberIn.showMessage(true, message)

                }
                // The bubble is applied to layoutMemberIn whatever the route is.
                RoomMessageAdapterUtils.applyBubbleBackground(
                    sp.layoutMemberIn,
                    BMBubbleManager.buildBubble(message.member)
                )
            } else if (7 == viewType) {
                val sp = it.mBinDing as ScreenItemRoomAnnouncementBinding
                if ("ChatRoomNoticeTip".equals(message.route, true)) {
                    sp.layoutRoomAnnouncement.setData(message)
                }
            } else if (11 == viewType) {
                val sp = it.mBinDing as ScreenItemMicroPermissionTipBinding
                val layoutMicroPermission = sp.layoutMicroPermission
                // Tapping the settings text invokes a RoomManagerLazyFactory built with this
                // layout and 2. The listener is set again on every bind.
                layoutMicroPermission.mBinding.tvGoSetting.setOnClick {
                    RoomManagerLazyFactory(layoutMicroPermission, 2)()
                }
                // The micro-permission tip always uses the common screen-message background
                // instead of a sender bubble.
                layoutMicroPermission.background = ResUtils.getDrawable(R.drawable.bg_screen_common_msg)
            } else if (84 == viewType) {
                val sp = it.mBinDing as ScreenItemRoomImageBinding
                sp.vUserInfo.setData(message)
                sp.layoutImageMsg.setData(message.attachment)
                RoomMessageAdapterUtils.applyBubbleBackground(
                    sp.layoutImageMsgBG,
                    BMBubbleManager.buildBubble(message.member)
                )

            } else if (9 == viewType || 91 == viewType) {
                // Types 9 and 91 share one layout. The ChatRoomMemberBlackAdd,
                // ChatRoomMemberKicked, userAcceptInvite and userRejectInvite routes pass the
                // extra and the route to setOperationData; sendMessageReport passes the attachment
                // to setData.
                val sp = it.mBinDing as ScreenItemNoticeMsgBinding
                if ("ChatRoomMemberBlackAdd".equals(message.route, true)) {
                    sp.layoutNoticeMsg.setOperationData(message.extra, message.route)
                } else if ("ChatRoomMemberKicked".equals(message.route, true)) {
                    sp.layoutNoticeMsg.setOperationData(message.extra, message.route)
                } else if ("userAcceptInvite".equals(message.route, true)) {
                    sp.layoutNoticeMsg.setOperationData(message.extra, message.route)
                } else if ("userRejectInvite".equals(message.route, true)) {
                    sp.layoutNoticeMsg.setOperationData(message.extra, message.route)

                } else if ("sendMessageReport".equals(message.route, true)) {
                    val attachment = message.attachment
                    if (attachment != null) {
                        sp.layoutNoticeMsg.setData(attachment)
                    }
                }
            } else if (12 == viewType) {
                // Types 12 and 13 differ only in their binding class. The attachment code picks
                // the data: 3 for a single GiftAttachment, and 12 or 17 for a MultiGiftAttachment.
                val sp = it.mBinDing as ScreenItemHighLevelGiftMsgBinding
                if ("sendMessageReport".equals(message.route, true)) {
                    val attachment = message.attachment
                    if (attachment != null) {
                        sp.vUserInfo.setData(message)
                        if (attachment.first == 3) {
                            if (attachment is GiftAttachment) {
                                val giftReceiveInfo = attachment.giftRecieveInfo
                                if (giftReceiveInfo != null) {
                                    // bindGift receives the receiver label, the picture, the
                                    // count, the int 1, 2 or 3 depending on the case, whether the
                                    // target is the current user, and the target uid.
                                    sp.layoutGift.bindGift(
                                        WsDataUtils.getUserNick2(giftReceiveInfo),
                                        giftReceiveInfo.giftPic,
                                        giftReceiveInfo.giftNum,
                                        1,
                                        giftReceiveInfo.targetUid == UserInfoUtils.getCurrentIdLong(),
                                        giftReceiveInfo.targetUid
                                    )
                                }
                            }
                        } else if (attachment.first == 12) {
                            // Code 12 labels the receiver with the all_mics string instead of a
                            // nickname.
                            if (attachment is MultiGiftAttachment) {
                                val multiGiftReceiveInfo = attachment.multiGiftRecieveInfo
                                if (multiGiftReceiveInfo != null) {
                                    sp.layoutGift.bindGift(
                                        ResUtils.getString(CommonRes.string.all_mics),
                                        multiGiftReceiveInfo.giftPic,
                                        multiGiftReceiveInfo.giftNum,
                                        2,
                                        multiGiftReceiveInfo.targetUid == UserInfoUtils.getCurrentIdLong(),
                                        multiGiftReceiveInfo.targetUid
                                    )
                                }
                            }
                        } else if (attachment.first == 17 && attachment is MultiGiftAttachment) {
                            // Code 17 labels the receiver with the online_tips string.
                            val multiGiftReceiveInfo = attachment.multiGiftRecieveInfo
                            if (multiGiftReceiveInfo != null) {
                                sp.layoutGift.bindGift(
                                    ResUtils.getString(R.string.online_tips),
                                    multiGiftReceiveInfo.giftPic,
                                    multiGiftReceiveInfo.giftNum,
                                    3,
                                    multiGiftReceiveInfo.targetUid == UserInfoUtils.getCurrentIdLong(),
                                    multiGiftReceiveInfo.targetUid
                                )
                            }
                        }
                        RoomMessageAdapterUtils.applyBubbleBackground(
                            sp.layoutGiftBG,
                            BMBubbleManager.buildBubble(message.member)
                        )
                    }
                }
            } else if (viewType == 13) {
                // The same flow as type 12, but through ScreenItemGiftMsgBinding; the gift-count
                // payload path above treats these two types the same way too.
                val sp = it.mBinDing as ScreenItemGiftMsgBinding
                if ("sendMessageReport".equals(message.route, true)) {
                    val attachment = message.attachment
                    if (attachment != null) {
                        sp.vUserInfo.setData(message)
                        if (attachment.first == 3) {
                            if (attachment is GiftAttachment) {
                                val giftReceiveInfo = attachment.giftRecieveInfo
                                if (giftReceiveInfo != null) {
                                    sp.layoutGift.bindGift(
                                        WsDataUtils.getUserNick2(giftReceiveInfo),
                                        giftReceiveInfo.giftPic,
                                        giftReceiveInfo.giftNum,
                                        1,
                                        giftReceiveInfo.targetUid == UserInfoUtils.getCurrentIdLong(),
                                        giftReceiveInfo.targetUid
                                    )
                                }
                            }
                        } else if (attachment.first == 12) {
                            if (attachment is MultiGiftAttachment) {
                                val multiGiftReceiveInfo = attachment.multiGiftRecieveInfo
                                if (multiGiftReceiveInfo != null) {
                                    sp.layoutGift.bindGift(
                                        ResUtils.getString(CommonRes.string.all_mics),
                                        multiGiftReceiveInfo.giftPic,
                                        multiGiftReceiveInfo.giftNum,
                                        2,
                                        multiGiftReceiveInfo.targetUid == UserInfoUtils.getCurrentIdLong(),
                                        multiGiftReceiveInfo.targetUid
                                    )
                                }
                            }
                        } else if (attachment.first == 17 && attachment is MultiGiftAttachment) {
                            val multiGiftReceiveInfo = attachment.multiGiftRecieveInfo
                            if (multiGiftReceiveInfo != null) {
                                sp.layoutGift.bindGift(
                                    ResUtils.getString(R.string.online_tips),
                                    multiGiftReceiveInfo.giftPic,
                                    multiGiftReceiveInfo.giftNum,
                                    3,
                                    multiGiftReceiveInfo.targetUid == UserInfoUtils.getCurrentIdLong(),
                                    multiGiftReceiveInfo.targetUid
                                )
                            }
                        }
                        RoomMessageAdapterUtils.applyBubbleBackground(
                            sp.layoutGiftBG,
                            BMBubbleManager.buildBubble(message.member)
                        )
                    }
                }
            } else if (18 == viewType) {
                // Number-face rows are bound entirely by RoomCommonMsgDelegate, which receives the
                // whole holder rather than a cast binding.
                commonMsgDelegate.bindNumberFace(it, message)
            } else if (17 == viewType) {
                // Dice rows pass the whole message to both the user-info view and the dice layout,
                // then apply the sender's bubble.
                val sp = it.mBinDing as ScreenItemDiceFaceBinding
                sp.vUserInfo.setData(message)
                sp.layoutDiceFace.setDataInfo(message)
                RoomMessageAdapterUtils.applyBubbleBackground(
                    sp.layoutDiceFaceBG,
                    BMBubbleManager.buildBubble(message.member)
                )
            } else if (4 == viewType) {
                val sp = it.mBinDing as ScreenItemRoomAcOpenBinding
                if ("sendMessageReport".equals(message.route, true)) {
                    val attachment = message.attachment
                    // Type 4 activity rows need the sendMessageReport route and attachment code
                    // 73, and cast that attachment to MessageActivityOpenAttachment.
                    if (attachment != null && attachment.first == 73) {
                        val activityAttachment = attachment as MessageActivityOpenAttachment
                        BMTextViewUtils.setFixHeightText(sp.tvTitle, activityAttachment.title)
                        if (activityAttachment.startTime != null) {
                            val startTime = activityAttachment.startTime
                            // Date reads startTime as epoch milliseconds. The value is printed as
                            // yyyy-MM-dd HH:mm:ss with US-locale digits in the device's default
                            // time zone.
                            sp.tvStartTime.text = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
                                .format(Date(startTime.toLong()))
                        }
                        // A null or empty remark shows welcome_room_hint instead.
                        BMTextViewUtils.setFixHeightText(
                            sp.tvDesc,
                            if (TextUtils.isEmpty(activityAttachment.remark)) {
                                ResUtils.getString(R.string.welcome_room_hint)
                            } else {
                                activityAttachment.remark
                            }
                        )
                        // The three click targets share one action class and are told apart by 0,
                        // 1 and 2.
                        sp.layoutRoomActivity.setOnClick(OpenAttachmentAction(sp, activityAttachment, 0))
                        sp.tvTitle.setOnClick(OpenAttachmentAction(sp, activityAttachment, 1))
                        sp.tvDesc.setOnClick(OpenAttachmentAction(sp, activityAttachment, 2))
                    }
                }
            } else if (1323 == viewType) {
                // The rows for treasure results and the two room-game handlers below each cast
                // their own binding and attachment, and return quietly if either does not match.
                bindTreasureResult(it, message)
            } else if (1162 == viewType || 1163 == viewType) {
                bindSudGameP1(it, message)
            } else if (viewType in 1021..1023 || viewType in 1121..1123 || viewType in 1151..1153) {
                bindSudGameCreate(it, message)
            } else {
                // Unknown view types, including defaultIndex 0, hide the row.
                it.itemView.viewGone()
            }
        }

    }

    /**
     * Builds the game status line for create, join and result codes. It picks the icon and tip
     * strings by gameId, then shows the first case that applies, in this order: creator, new
     * joiner, captain start, results. Game ids other than 1, 5 and 6 are logged, and the method
     * returns before the icon is set.
     */
    private fun bindSudGameCreate(it: AdapterBindingItemViewHolder, message: ChatRoomMessage) {
        val sp = it.mBinDing as? ScreenItemRoomLudoCreateBinding ?: return
        val attachment = message.attachment as? SudSocketInviteAttachment ?: return
        val gameId = attachment.gameId
        val gameIcon: Int
        val createTip: Int
        val joinTip: Int
        val singleWinTip: Int
        val doubleWinTip: Int
        when (gameId) {
            1 -> {
                gameIcon = SudResourceIds.drawable.ludo_ic_launcher
                createTip = SudResourceIds.string.ludo_screen_create_game_tip
                // Random.nextInt(1, 5) yields 1 to 4, so one of the first four join tips is
                // chosen, and the choice can change each time the row is rebound.
                joinTip = when (Random.nextInt(1, 5)) {
                    1 -> ProviderResourceIds.string.ludo_screen_join_game_tip1
                    2 -> ProviderResourceIds.string.ludo_screen_join_game_tip2
                    3 -> ProviderResourceIds.string.ludo_screen_join_game_tip3
                    4 -> ProviderResourceIds.string.ludo_screen_join_game_tip4
                    else -> ProviderResourceIds.string.ludo_screen_join_game_tip5
                }
                singleWinTip = SudResourceIds.string.ludo_screen_win_game_tip
                // A doubleWinTip of 0 means the game has no two-winner text; in the results
                // branch, two winners then set the text to null.
                doubleWinTip = 0
            }

            5 -> {
                gameIcon = SudResourceIds.drawable.carrom_ic_launcher
                createTip = SudResourceIds.string.carrom_pool_screen_create_game_tip
                joinTip = SudResourceIds.string.carrom_pool_screen_join_game
                singleWinTip = SudResourceIds.string.carrom_pool_screen_single_win_tip
                doubleWinTip = SudResourceIds.string.carrom_pool_screen_two_win_tip
            }

            6 -> {
                gameIcon = SudResourceIds.drawable.uno_ic_launcher
                createTip = SudResourceIds.string.uno_screen_create_game_tip
                joinTip = SudResourceIds.string.uno_screen_join_game
                singleWinTip = SudResourceIds.string.uno_screen_single_win_tip
                doubleWinTip = 0
            }

            else -> {
                HxhlLog.e("SudGame-def", "Failed to parse the game's public screen message\uff0cattachment:$attachment")
                return
            }
        }
        // The icon is set as soon as the game id is known, before any of the text cases is tried.
        sp.ivItemRoomGameIcon.setImageResource(gameIcon)

        val createUserInfo = attachment.createUserInfo
        if (createUserInfo != null) {
            // otherRole is set to 0 on the attachment's own creator object before the nickname is
            // resolved, and it stays 0 on later binds of the same message.
            createUserInfo.otherRole = 0
            val userNick = UserInfoUtils.getUserNick(
                createUserInfo.uid, createUserInfo.otherRole, createUserInfo.nick, createUserInfo.otherNick
            )
            val text = ResUtils.getString(createTip, userNick)
            // The tip is used only when the formatted text contains the resolved nickname;
            // otherwise control falls to the joiner case. Tapping the name runs UserInfoCardAction
            // with 0 for the creator, or 1 for a joiner below.
            if (text.indexOf(userNick) != -1) {
                val spannable = BmSpannableUtils.markTextColor(
                    ResUtils.getColor(R.color.bm_color_screen_notice_nick), text, userNick
                )
                with(BmSpannableUtils) { spannable.markClickSpan(text, userNick, UserInfoCardAction(createUserInfo, 0)) }
                sp.tvContent.text = spannable
                sp.tvContent.movementMethod = LinkMovementMethod.getInstance()
                return
            }
        }

        val newJoinUserInfo = attachment.newJoinUserInfo
        if (newJoinUserInfo != null) {
            val userNick = UserInfoUtils.getUserNick(
                newJoinUserInfo.uid, newJoinUserInfo.otherRole, newJoinUserInfo.nick, newJoinUserInfo.otherNick
            )
            val text = ResUtils.getString(joinTip, userNick)
            if (text.indexOf(userNick) != -1) {
                val spannable = BmSpannableUtils.markTextColor(
                    ResUtils.getColor(R.color.bm_color_screen_notice_nick), text, userNick
                )
                with(BmSpannableUtils) { spannable.markClickSpan(text, userNick, UserInfoCardAction(newJoinUserInfo, 1)) }
                sp.tvContent.text = spannable
                sp.tvContent.movementMethod = LinkMovementMethod.getInstance()
                return
            }
        }

        // The comparison with true makes a null startByCaptain count as false. The captain text is
        // plain, with no spans and no movement method.
        if (attachment.startByCaptain == true) {
            sp.tvContent.text = ResUtils.getString(SudResourceIds.string.ludo_screen_captain_start_game_tip)
            return
        }

        if (!attachment.playerGameResultList.isNullOrEmpty()) {
            // Winners are the leading entries whose result is 1
            val winners = attachment.playerGameResultList?.takeWhile { result -> result?.gameResult == 1 }
                ?: emptyList()
            // Example: results [1, 1, 0] give two winners; [0, 1] gives none, and the text is left
            // unchanged.
            if (winners.isNotEmpty()) {
                val first = winners.firstOrNull() ?: return
                val userNick = UserInfoUtils.getUserNick(first.uid, first.otherRole, first.nick, first.otherNick)
                val spannable: CharSequence?
                if (winners.size == 1) {
                    // With one winner, the single-win tip gets a colored, clickable name. The
                    // method returns without changing the text if the nickname is missing from the
                    // formatted string.
                    val text = ResUtils.getString(singleWinTip, userNick)
                    if (text.indexOf(userNick) == -1) return
                    spannable = BmSpannableUtils.markTextColor(
                        ResUtils.getColor(R.color.bm_color_screen_notice_nick), text, userNick
                    )
                    with(BmSpannableUtils) { spannable.markClickSpan(text, userNick, GameResultUserCardAction(first, 0)) }
                } else if (winners.size == 2 && doubleWinTip != 0) {
                    // With exactly two winners and a two-winner tip, both names become clickable,
                    // through GameResultUserCardAction with 1 and 2; lastOrNull is the second
                    // winner.
                    val second = winners.lastOrNull() ?: return
                    val secondNick = UserInfoUtils.getUserNick(
                        second.uid, second.otherRole, second.nick, second.otherNick
                    )
                    spannable = BmSpannableUtils.markTwoSpanClick(
                        ResUtils.getString(doubleWinTip, userNick, secondNick),
                        userNick,
                        secondNick,
                        ResUtils.getColor(R.color.bm_color_screen_notice_nick),
                        GameResultUserCardAction(first, 1),
                        GameResultUserCardAction(second, 2)
                    )
                } else {
                    // Three or more winners, or two winners when the game has no doubleWinTip,
                    // clear the text.
                    spannable = null
                }
                sp.tvContent.text = spannable
                // The movement method is set even when the text is null, so that a later spannable
                // on this row stays clickable.
                sp.tvContent.movementMethod = LinkMovementMethod.getInstance()
            }
        }
    }

    /**
     * Handles invite-accepted (1162) and invite-rejected (1163) lines. acceptTip is built from the
     * raw nicknames only to confirm that the game is known: ids other than 1, 5 and 6 leave the
     * icon 0 and the tip empty, and the method returns.
     */
    private fun bindSudGameP1(it: AdapterBindingItemViewHolder, message: ChatRoomMessage) {
        val sp = it.mBinDing as? ScreenItemRoomLudoCreateBinding ?: return
        val attachment = message.attachment as? SudSocketInviteAttachment ?: return
        val gameIcon: Int
        val acceptTip: String
        when (attachment.gameId) {
            1 -> {
                gameIcon = SudResourceIds.drawable.ludo_ic_launcher
                acceptTip = ResUtils.getString(
                    SudResourceIds.string.sud_game_screen_accept_tip,
                    attachment.inviterNick,
                    attachment.inviteeNick,
                    "Ludo"
                )
            }

            5 -> {
                gameIcon = SudResourceIds.drawable.carrom_ic_launcher
                acceptTip = ResUtils.getString(
                    SudResourceIds.string.sud_game_screen_accept_tip,
                    attachment.inviterNick,
                    attachment.inviteeNick,
                    ResUtils.getString(SudResourceIds.string.sud_game_carrom)
                )
            }

            6 -> {
                gameIcon = SudResourceIds.drawable.uno_ic_launcher
                acceptTip = ResUtils.getString(
                    SudResourceIds.string.sud_game_screen_accept_tip,
                    attachment.inviterNick,
                    attachment.inviteeNick,
                    ResUtils.getString(SudResourceIds.string.sud_game_uno)
                )
            }

            else -> {
                gameIcon = 0
                acceptTip = ""
            }
        }
        if (gameIcon == 0 || acceptTip.isEmpty()) return
        sp.ivItemRoomGameIcon.setImageResource(gameIcon)

        if (attachment.second == 1162) {
            // Invite accepted
            val text = sp.tvContent
            // The method returns when tvContent is null or SystemUtils.checkViewIsSafe returns
            // false for it.
            if (text == null || !SystemUtils.checkViewIsSafe(text)) return
            val gameId = attachment.gameId
            // The inviter and the invitee are rebuilt as KSAUserInfoEntity from the attachment's
            // flat fields, with a missing uid as 0, so that the click actions receive a full user
            // object.
            val inviterUser = KSAUserInfoEntity().apply {
                uid = attachment.inviterUid ?: 0L
                nick = attachment.inviterNick
                avatar = attachment.inviterAvatar
                otherRole = attachment.inviterOtherRole
                otherNick = attachment.inviterOtherNick

            }
            val inviteeUser = KSAUserInfoEntity().apply {
                uid = attachment.inviteeUid ?: 0L
                nick = attachment.inviteeNick
                avatar = attachment.inviteeAvatar
                otherRole = attachment.inviteeOtherRole
                otherNick = attachment.inviteeOtherNick
            }
            val inviterId = inviterUser.uid
            // Names are resolved with UserInfoUtils.getUserNick, treating a null otherRole as 0,
            // and the resolved names, not the raw ones used for acceptTip, go into the template.
            val inviterNickname =
                UserInfoUtils.getUserNick(
                    inviterId, inviterUser.otherRole ?: 0, inviterUser.nick, inviterUser.otherNick
                )
            val inviteeId = inviteeUser.uid
            val inviteeNickname =
                UserInfoUtils.getUserNick(
                    inviteeId, inviteeUser.otherRole ?: 0, inviteeUser.nick, inviteeUser.otherNick
                )

            // The same accept string as acceptTip, formatted again with the resolved names. Ludo
            // is passed as the literal "Ludo", while Uno and Carrom use their string resources.
            val template = when (gameId) {
                6 -> ResUtils.getString(
                    SudResourceIds.string.sud_game_screen_accept_tip,
                    inviterNickname,
                    inviteeNickname,
                    ResUtils.getString(SudResourceIds.string.sud_game_uno)
                )

                5 -> ResUtils.getString(
                    SudResourceIds.string.sud_game_screen_accept_tip,
                    inviterNickname,
                    inviteeNickname,
                    ResUtils.getString(SudResourceIds.string.sud_game_carrom)
                )

                1 -> ResUtils.getString(
                    SudResourceIds.string.sud_game_screen_accept_tip,
                    inviterNickname,
                    inviteeNickname,
                    "Ludo"
                )

                else -> ""
            }
            // The first occurrence of the inviter and the last occurrence of the invitee are
            // checked, so both names must appear. If either is missing, the text is not set. The
            // highlight color is the fixed value parsed here.
            val inviterIndex = template.indexOf(inviterNickname)
            val inviteeIndex = template.lastIndexOf(inviteeNickname)
            if (inviterIndex >= 0 && inviteeIndex >= 0) {
                val highLight = Color.parseColor("#FFEE99")
                // The spans follow template order: the inviter gets UserEntityCardAction 0 and the
                // invitee gets 1.
                text.text = BmSpannableUtils.markTwoSpanClick(
                    template,
                    inviterNickname,
                    inviteeNickname,
                    highLight,
                    UserEntityCardAction(inviterUser, 0),
                    UserEntityCardAction(inviteeUser, 1)
                )
                text.movementMethod = LinkMovementMethod.getInstance()
            }
        } else if (attachment.second == 1163) {
            // Invite rejected
            val text = sp.tvContent
            if (text == null || !SystemUtils.checkViewIsSafe(text)) return
            val inviteeUser = KSAUserInfoEntity().apply {
                uid = attachment.inviteeUid ?: 0L
                nick = attachment.inviteeNick
                avatar = attachment.inviteeAvatar
                otherRole = attachment.inviteeOtherRole
                otherNick = attachment.inviteeOtherNick
            }
            val inviterUser = KSAUserInfoEntity().apply {
                uid = attachment.inviterUid ?: 0L
                nick = attachment.inviterNick
                avatar = attachment.inviterAvatar
                otherRole = attachment.inviterOtherRole
                otherNick = attachment.inviterOtherNick
            }
            val inviterId = inviterUser.uid
            val inviterNickname =
                UserInfoUtils.getUserNick(
                    inviterId, inviterUser.otherRole ?: 0, inviterUser.nick, inviterUser.otherNick
                )
            val inviteeId = inviteeUser.uid
            val inviteeNickname =
                UserInfoUtils.getUserNick(
                    inviteeId, inviteeUser.otherRole ?: 0, inviteeUser.nick, inviteeUser.otherNick
                )
            // The reject template takes the invitee first and then the inviter, so the index
            // checks and the spans use that order, with actions 2 and 3.
            val template = ResUtils.getString(
                SudResourceIds.string.sud_game_screen_reject_tip,
                inviteeNickname,
                inviterNickname
            )
            val inviteeIndex = template.indexOf(inviteeNickname)
            val inviterIndex = template.lastIndexOf(inviterNickname)
            if (inviteeIndex >= 0 && inviterIndex >= 0) {
                val highLight = Color.parseColor("#FFEE99")
                text.text = BmSpannableUtils.markTwoSpanClick(
                    template,
                    inviteeNickname,
                    inviterNickname,
                    highLight,
                    UserEntityCardAction(inviteeUser, 2),
                    UserEntityCardAction(inviterUser, 3)
                )
                text.movementMethod = LinkMovementMethod.getInstance()
            }
        }
    }

    /**
     * Shows a treasure-chest result line. The text comes from one of three templates depending on
     * the reward type and whether a duration is given; the nickname and the reward are
     * highlighted, and the chest image depends on the level.
     */
    private fun bindTreasureResult(it: AdapterBindingItemViewHolder, message: ChatRoomMessage) {
        val binding = it.mBinDing as? ScreenItemRoomTreasureResultBinding ?: return
        val data = message.extra as? RoomTreasureScreenMessageBean ?: return
        val result = data.result
        // A null or blank winner nickname is replaced with room_treasure_unknown_user.
        val winnerNickname = result.nickname?.takeIf { nick -> nick.isNotBlank() }
            ?: ResUtils.getString(R.string.room_treasure_unknown_user)
        // For GOLD rewards, the reward text is the amount. Otherwise, in Arabic the Arabic name is
        // used when it is non-empty, then rewardName; a null or blank result becomes
        // room_treasure_unknown_reward.
        val rewardName = if (result.rewardType == "GOLD") {
            result.amount.toString()
        } else {
            val localizedRewardName = if (arLanguage) {
                result.rewardNameAr?.takeIf { arName -> arName.isNotEmpty() } ?: result.rewardName
            } else {
                result.rewardName
            }
            localizedRewardName?.takeIf { name -> name.isNotBlank() }
                ?: ResUtils.getString(R.string.room_treasure_unknown_reward)
        }
        // The gold template receives the amount itself, while rewardName holds the same amount as
        // a string for the span search below.
        val template = if (result.rewardType == "GOLD") {
            ResUtils.getString(
                R.string.room_treasure_result_gold,
                winnerNickname,
                result.amount
            )
        } else {
            // Item rewards use the template with days when durationDays is present, converted with
            // toInt(); otherwise they use the template without a duration.
            val durationDays =
                result.durationDays?.let { days -> ResUtils.getString(R.string.room_treasure_result_item, winnerNickname, rewardName, days.toInt()) }
                    ?: ResUtils.getString(R.string.room_treasure_result_item_without_duration, winnerNickname, rewardName)
            durationDays
        }
        val displayText = SpannableStringBuilder(template)
        // The nickname is searched after the closing bracket of the title
        val nicknameStart = template.indexOf(winnerNickname, startIndex = template.indexOf('\u3011') + 1)
        // If the bracket is absent, indexOf returns -1, so the search starts at 0. If the nickname
        // is not found, no nickname span is added.
        if (nicknameStart >= 0) {
            applyNicknameSpan(displayText, nicknameStart, nicknameStart + winnerNickname.length)
        }
        // The reward is searched after the nickname, and its span runs to the end of the template,
        // so any text after the reward name is styled too. Example: a nickname at 5 with length 3
        // starts the reward search at 8.
        val rewardStart = template.indexOf(rewardName, startIndex = nicknameStart + winnerNickname.length)
        if (rewardStart >= 0) {
            applyNicknameSpan(displayText, rewardStart, template.length)
        }
        // Levels 2 to 5 have their own closed-chest image; every other level shows the level 1
        // image.
        binding.ivTreasureChest.setImageResource(
            when (data.level) {
                2 -> R.drawable.ic_room_box_close_level2
                3 -> R.drawable.ic_room_box_close_level3
                4 -> R.drawable.ic_room_box_close_level4
                5 -> R.drawable.ic_room_box_close_level5
                else -> R.drawable.ic_room_box_close_level1
            }
        )
        binding.tvContent.text = displayText
    }

    /**
     * Applies the treasure highlight: the nickname color plus the shared bold typeface, both
     * exclusive-exclusive, so text inserted at either edge does not take them. The treasure rows
     * use it for the reward range as well as the nickname.
     */
    fun applyNicknameSpan(
        text: SpannableStringBuilder,
        start: Int,
        end: Int
    ) {
        text.setSpan(
            ForegroundColorSpan(
                ResUtils.getColor(R.color.room_treasure_message_nickname)
            ),
            start,
            end,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        text.setSpan(
            RoomTreasureTypefaceSpan(nicknameTypeface),
            start,
            end,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }

    /**
     * Sets a given typeface in both the draw pass and the measure pass. It extends
     * MetricAffectingSpan so that the text layout measures the glyph widths of the bold face, not
     * only draws them.
     */
    class RoomTreasureTypefaceSpan(
        private val typeface: Typeface
    ) : MetricAffectingSpan() {
        override fun updateDrawState(textPaint: TextPaint) {
            textPaint.typeface = typeface
        }

        /**
         * Without this override, line breaking and width would be measured with the view's own
         * typeface while the bold face is drawn.
         */
        override fun updateMeasureState(textPaint: TextPaint) {
            textPaint.typeface = typeface
        }
    }
}
