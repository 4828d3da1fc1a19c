/*
 * Turns a custom IM message into a family warehouse gift card and gives display values for it.
 * onProcessMessage decodes the custom data as UTF-8 and passes it to parseWarehouseCardMessage.
 * That parse runs twice: first Gson maps the whole body onto a temporary instance, then the raw
 * JSON tree is walked through BodyT/bodyT/Data/data wrappers, including wrappers stored as JSON
 * strings, to find the card detail. Each detail found is merged with updateWarehouseCard, which
 * keeps current values where the detail has nulls. The getEffective getters prefer the top-level
 * fields over warehouseCardData, and in Arabic they try the Ar text first.
 */
package com.tencent.qcloud.tuikit.tuichat.bean.cutom

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.annotations.SerializedName
import com.lannolio.lite.commom.base.isArLanguage
import com.lannolio.lite.data.FamilyWarehouseCardDetailBean
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean
import java.io.Serializable

class FamilyWarehouseCardBean : TUIMessageBean(), Serializable {
    var first: Int? = null
    var second: Int? = null
    /**
     * Gson fills this from the "data" key during the first pass, but only when that key holds an
     * object.
     */
    @SerializedName("data")
    var warehouseCardData: FamilyWarehouseCardDetailBean? = null
    var sendRecordId: Long? = null
    var giftType: String? = null
    @SerializedName("giftName")
    var warehouseGiftName: String? = null
    @SerializedName("giftNameAr")
    var warehouseGiftNameAr: String? = null
    @SerializedName("iconUrl")
    var warehouseIconUrl: String? = null
    var cardTitle: String? = null
    var cardTitleAr: String? = null
    var cardDesc: String? = null
    var cardDescAr: String? = null
    var status: String? = null
    var expireTime: String? = null
    var remainingSeconds: Long? = null
    var targetWealthLevel: Int? = null
    var targetVipLevel: Int? = null
    var prettyPattern: String? = null
    var prettyExample: String? = null
    var prettyPlaceholder: String? = null
    var prettyPlaceholderAr: String? = null
    var claimedPrettyNo: String? = null
    var lastFailReason: String? = null
    /**
     * Typed as Any, so its runtime shape is whatever structure the payload gives Gson.
     */
    var availablePrettyNoList: Any? = null

    /**
     * Returns quietly if the message, its custom element or its data is null. Any exception is
     * printed and swallowed, so the fields keep whatever the parse had set before it failed.
     */
    override fun onProcessMessage(message: V2TIMMessage?) {
        try {
            val body = message?.customElem?.data?.toString(Charsets.UTF_8) ?: return
            parseWarehouseCardMessage(body)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Merges by null-coalescing. A field takes the detail's value only when that value is
     * non-null, so a partial detail never clears earlier data. warehouseCardData itself is always
     * replaced.
     */
    fun updateWarehouseCard(detail: FamilyWarehouseCardDetailBean) {
        warehouseCardData = detail
        sendRecordId = detail.sendRecordId ?: sendRecordId
        giftType = detail.giftType ?: giftType
        warehouseGiftName = detail.giftName ?: warehouseGiftName
        warehouseGiftNameAr = detail.giftNameAr ?: warehouseGiftNameAr
        warehouseIconUrl = detail.iconUrl ?: warehouseIconUrl
        cardTitle = detail.cardTitle ?: cardTitle
        cardTitleAr = detail.cardTitleAr ?: cardTitleAr
        cardDesc = detail.cardDesc ?: cardDesc
        cardDescAr = detail.cardDescAr ?: cardDescAr
        status = detail.status ?: status
        expireTime = detail.expireTime ?: expireTime
        remainingSeconds = detail.remainingSeconds ?: remainingSeconds
        targetWealthLevel = detail.targetWealthLevel ?: targetWealthLevel
        targetVipLevel = detail.targetVipLevel ?: targetVipLevel
        prettyPattern = detail.prettyPattern ?: prettyPattern
        prettyExample = detail.prettyExample ?: prettyExample
        prettyPlaceholder = detail.prettyPlaceholder ?: prettyPlaceholder
        prettyPlaceholderAr = detail.prettyPlaceholderAr ?: prettyPlaceholderAr
        claimedPrettyNo = detail.claimedPrettyNo ?: claimedPrettyNo
        lastFailReason = detail.lastFailReason ?: lastFailReason
        availablePrettyNoList = detail.availablePrettyNoList ?: availablePrettyNoList
    }

    /**
     * Gives 0L when neither the top-level id nor the detail id is set.
     */
    fun getEffectiveSendRecordId(): Long {
        return sendRecordId ?: warehouseCardData?.sendRecordId ?: 0L
    }

    /**
     * Only null falls through to the detail. An empty top-level status still wins, and the result
     * is "" when both are null.
     */
    fun getEffectiveStatus(): String {
        return status ?: warehouseCardData?.status.orEmpty()
    }

    /**
     * Can return null, unlike the other getters, so callers must handle a missing countdown.
     */
    fun getEffectiveRemainingSeconds(): Long? {
        return remainingSeconds ?: warehouseCardData?.remainingSeconds
    }

    /**
     * In Arabic a blank Ar name falls back to the default name. For example, all blank except
     * detail giftName "A" gives "A". In other languages the Ar fields are never read.
     */
    fun getEffectiveWarehouseGiftName(): String {
        return if (isArLanguage()) {
            firstNotBlank(warehouseGiftNameAr, warehouseCardData?.giftNameAr, warehouseGiftName, warehouseCardData?.giftName)
        } else {
            firstNotBlank(warehouseGiftName, warehouseCardData?.giftName)
        }
    }

    /**
     * Uses a null check, not a blank check, so an empty top-level URL hides the detail's URL.
     */
    fun getEffectiveWarehouseIconUrl(): String {
        return warehouseIconUrl ?: warehouseCardData?.iconUrl.orEmpty()
    }

    fun getEffectiveCardTitle(): String {
        return if (isArLanguage()) {
            firstNotBlank(cardTitleAr, warehouseCardData?.cardTitleAr, cardTitle, warehouseCardData?.cardTitle)
        } else {
            firstNotBlank(cardTitle, warehouseCardData?.cardTitle)
        }
    }

    fun getEffectiveCardDesc(): String {
        return if (isArLanguage()) {
            firstNotBlank(cardDescAr, warehouseCardData?.cardDescAr, cardDesc, warehouseCardData?.cardDesc)
        } else {
            firstNotBlank(cardDesc, warehouseCardData?.cardDesc)
        }
    }

    fun getEffectivePrettyPlaceholder(): String {
        return if (isArLanguage()) {
            firstNotBlank(prettyPlaceholderAr, warehouseCardData?.prettyPlaceholderAr, prettyPlaceholder, warehouseCardData?.prettyPlaceholder)
        } else {
            firstNotBlank(prettyPlaceholder, warehouseCardData?.prettyPlaceholder)
        }
    }

    /**
     * Fixed summary text, whatever the card holds.
     */
    override fun onGetDisplayString(): String {
        return "Family gift"
    }

    /**
     * Pass one deserialises the whole body. Pass two walks the tree for nested detail objects,
     * which can override pass one. A Gson failure skips pass one, but pass two still runs.
     */
    private fun parseWarehouseCardMessage(body: String) {
        val gson = Gson()
        runCatching {
            gson.fromJson(body, FamilyWarehouseCardBean::class.java)
        }.getOrNull()?.let { parsed ->
            first = parsed.first ?: first
            second = parsed.second ?: second
            warehouseCardData = parsed.warehouseCardData ?: warehouseCardData
            // Copies without null checks, so any top-level field missing from the body is cleared
            // before the next line refills it from the parsed detail.
            copyWarehouseCardFields(parsed)
            parsed.warehouseCardData?.let { updateWarehouseCard(it) }
        }

        // Blank bodies and non-object bodies stop here and keep the pass-one results.
        val root = parseJsonObject(body) ?: return
        val bodyObj = resolveBodyObject(root)
        first = getIntValue(bodyObj, KEY_FIRST) ?: first
        second = getIntValue(bodyObj, KEY_SECOND) ?: second
        // If deserialising the detail fails, runCatching drops the error and leaves the current
        // fields unchanged.
        resolveCardDetailObject(bodyObj)?.let { cardObj ->
            runCatching {
                gson.fromJson(cardObj, FamilyWarehouseCardDetailBean::class.java)
            }.onSuccess { detail ->
                detail?.let { updateWarehouseCard(it) }
            }
        }
    }

    /**
     * Unlike updateWarehouseCard, this overwrites every field, nulls included.
     */
    private fun copyWarehouseCardFields(parsed: FamilyWarehouseCardBean) {
        sendRecordId = parsed.sendRecordId
        giftType = parsed.giftType
        warehouseGiftName = parsed.warehouseGiftName
        warehouseGiftNameAr = parsed.warehouseGiftNameAr
        warehouseIconUrl = parsed.warehouseIconUrl
        cardTitle = parsed.cardTitle
        cardTitleAr = parsed.cardTitleAr
        cardDesc = parsed.cardDesc
        cardDescAr = parsed.cardDescAr
        status = parsed.status
        expireTime = parsed.expireTime
        remainingSeconds = parsed.remainingSeconds
        targetWealthLevel = parsed.targetWealthLevel
        targetVipLevel = parsed.targetVipLevel
        prettyPattern = parsed.prettyPattern
        prettyExample = parsed.prettyExample
        prettyPlaceholder = parsed.prettyPlaceholder
        prettyPlaceholderAr = parsed.prettyPlaceholderAr
        claimedPrettyNo = parsed.claimedPrettyNo
        lastFailReason = parsed.lastFailReason
        availablePrettyNoList = parsed.availablePrettyNoList
    }

    /**
     * Malformed JSON makes the parse throw, which becomes null. Arrays and primitives also give
     * null.
     */
    private fun parseJsonObject(body: String?): JsonObject? {
        if (body.isNullOrBlank()) return null
        return runCatching {
            JsonParser().parse(body).takeIf { it.isJsonObject }?.asJsonObject
        }.getOrNull()
    }

    // Unwraps a BodyT/bodyT object, also when nested under "Data"; falls back to the given object.
    private fun resolveBodyObject(root: JsonObject): JsonObject {
        // Checks BodyT first, then bodyT, then looks under Data. For example,
        // {"Data":{"bodyT":{…}}} returns the inner bodyT object.
        getJsonObjectValue(root, KEY_BODY_T)?.let { return it }
        getJsonObjectValue(root, KEY_BODY_T_LOWER)?.let { return it }
        val rootData = getJsonObjectValue(root, KEY_UPPER_DATA) ?: return root
        return getJsonObjectValue(rootData, KEY_BODY_T)
            ?: getJsonObjectValue(rootData, KEY_BODY_T_LOWER)
            ?: rootData
    }

    /**
     * Also updates first and second from the nested body as a side effect. For example,
     * {"data":{"BodyT":{"first":1,"data":{…}}}} sets first to 1 and returns the innermost data
     * object. If nothing nested is found, bodyObj itself is returned, but only when it holds a
     * card key.
     */
    private fun resolveCardDetailObject(bodyObj: JsonObject): JsonObject? {
        val dataObj = getJsonObjectValue(bodyObj, KEY_DATA)
            ?: getJsonObjectValue(bodyObj, KEY_UPPER_DATA)
        if (dataObj != null) {
            val nestedBody = resolveBodyObject(dataObj)
            first = getIntValue(nestedBody, KEY_FIRST) ?: first
            second = getIntValue(nestedBody, KEY_SECOND) ?: second
            val nestedDetail = getJsonObjectValue(nestedBody, KEY_DATA)
                ?: getJsonObjectValue(nestedBody, KEY_UPPER_DATA)
                ?: if (hasWarehouseCardField(nestedBody)) nestedBody else null
            if (nestedDetail != null) return nestedDetail
        }
        return if (hasWarehouseCardField(bodyObj)) bodyObj else null
    }

    /**
     * Checks only that a key is present. A key holding JSON null still counts.
     */
    private fun hasWarehouseCardField(obj: JsonObject): Boolean {
        return WAREHOUSE_CARD_KEYS.any { obj.has(it) }
    }

    private fun getIntValue(obj: JsonObject, key: String): Int? {
        val element = obj.get(key)?.takeIf { !it.isJsonNull } ?: return null
        return runCatching {
            when {
                element.isJsonPrimitive && element.asJsonPrimitive.isNumber -> element.asInt
                element.isJsonPrimitive && element.asJsonPrimitive.isString ->
                    element.asString.toDouble().toInt()
                else -> null
            }
        }.getOrNull()
    }

    /**
     * A value that is a string holding serialised JSON is parsed again, so payloads encoded twice
     * still resolve to objects.
     */
    private fun getJsonObjectValue(obj: JsonObject, key: String): JsonObject? {
        val element = obj.get(key) ?: return null
        if (element.isJsonObject) return element.asJsonObject
        if (element.isJsonPrimitive && element.asJsonPrimitive.isString) {
            return parseJsonObject(element.asString)
        }
        return null
    }

    /**
     * Returns the first value that is neither null nor blank, or "" when there is none.
     */
    private fun firstNotBlank(vararg values: String?): String {
        values.forEach { value ->
            if (!value.isNullOrBlank()) return value
        }
        return ""
    }

    companion object {
        private const val KEY_FIRST = "first"
        private const val KEY_SECOND = "second"
        private const val KEY_DATA = "data"
        private const val KEY_BODY_T = "BodyT"
        private const val KEY_BODY_T_LOWER = "bodyT"
        private const val KEY_UPPER_DATA = "Data"
        /**
         * These keys are what mark an object as card detail. Objects holding only pretty-number or
         * countdown fields are not recognised as detail.
         */
        private val WAREHOUSE_CARD_KEYS = arrayOf(
            "sendRecordId",
            "giftType",
            "giftName",
            "giftNameAr",
            "iconUrl",
            "cardTitle",
            "cardTitleAr",
            "cardDesc",
            "cardDescAr",
            "expireTime",
            "status",
            "targetWealthLevel",
            "targetVipLevel",
            "prettyPlaceholderAr"
        )
    }
}
