/*
 * Bundles several unrelated actions into one Function0, picking the action by caseIndex and
 * casting target and arg to whatever that case needs, so a mismatched pair fails with
 * ClassCastException only when invoke runs. Cases 0 to 2 drive room and social UI, cases 3 to 7
 * return kotlinx.serialization descriptors or build JSON name tables, and any other index opens a
 * user's info screen. Nothing is kept between calls besides the three constructor values.
 */
package animation

import com.lannolio.lite.ui.social.adapter.VisitorListAdapter
import com.lannolio.lite.ui.social.bean.VisitorListBean
import com.lannolio.lite.utils.UserInfoUtils
import com.dorlavo.star.room.bean.RoomConsumeInfo
import com.dorlavo.star.room.micro.view.MicroUtils
import com.dorlavo.star.room.micro.v.sit.MicroSitTenView
import com.dorlavo.star.room.micro.v.sit.MicroSitTwoView
import com.dorlavo.star.room.rank.view.RoomRankTopUserView
import com.dorlavo.star.room.ws.model.RoomQueueInfo


import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedClassSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.StructureKind
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonNames
import kotlinx.serialization.json.JsonNamingStrategy

@OptIn(InternalSerializationApi::class)
class CaseDispatchFunction0(val caseIndex: Int, val target: Any?, val arg: Any?): Function0<Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        when (caseIndex) {
            0 -> {
                val view = target as MicroSitTenView
                // Cases 0 and 1 differ only in the seat view type and the last argument, 10 here
                // and 2 below.
                MicroUtils.updateCharm(view.mBinding.tvCharm, view.mBinding.layoutCharm, view.mBinding.ivCharmHat, arg as RoomQueueInfo, 10)
                return Unit

            }
            1 -> {
                val view = target as MicroSitTwoView
                MicroUtils.updateCharm(view.mBinding.tvCharm, view.mBinding.layoutCharm, view.mBinding.ivCharmHat, arg as RoomQueueInfo, 2)
                return Unit

            }
            2 -> {
                (target as VisitorListAdapter).itemClickListener?.invoke(arg as VisitorListBean)
                return Unit

            }
            3 -> {
                // The sealed serializer's SEALED descriptor, named target (its serial name).
                return (arg as SealedClassSerializer<*>).descriptor

            }
            4 -> {
                // The enum serializer's descriptor: the one supplied to it, else one element per
                // constant, in declaration order.
                return (target as KSerializer<*>).descriptor

            }
            5 -> {
                // The object serializer's OBJECT descriptor, named target.
                return (arg as KSerializer<*>).descriptor

            }
            6 -> {
                val map = LinkedHashMap<String, Int>()
                val json = arg as Json
                val descriptor = target as SerialDescriptor
                // Enum names are matched in lower case when the configuration asks for it
                val ignoreCase = json.configuration.decodeEnumsCaseInsensitive && descriptor.kind == SerialKind.ENUM
                // A naming strategy applies to classes only.
                val strategy = if (descriptor.kind == StructureKind.CLASS) json.configuration.namingStrategy else null
                // For an enum with elements Red and Blue and case-insensitive decoding, the loop
                // yields red to 0 and blue to 1.
                for (index in 0 until descriptor.elementsCount) {
                    // Aliases are taken only when exactly one JsonNames annotation is present;
                    // none or several add no aliases.
                    val list = descriptor.getElementAnnotations(index).filterIsInstance<JsonNames>()
                    list.singleOrNull()?.names?.forEach { name ->
                        putName(map, descriptor, if (ignoreCase) name.lowercase() else name, index)
                    }
                    val name = if (ignoreCase) {
                        descriptor.getElementName(index).lowercase()
                    } else if (strategy != null) {
                        strategy.serialNameForJson(descriptor, index, descriptor.getElementName(index))
                    } else {
                        // With neither case-insensitive enums nor a naming strategy the element's
                        // own name is not added, so the table holds only aliases.
                        null
                    }
                    if (name != null) {
                        putName(map, descriptor, name, index)
                    }
                }
                // An empty table comes back as the shared empty map; otherwise the LinkedHashMap
                // keeps insertion order.
                return if (map.isEmpty()) emptyMap<String, Int>() else map

            }
            7 -> {
                val descriptor = target as SerialDescriptor
                // Element i of the array is the strategy's JSON name for element i of the
                // descriptor.
                return Array(descriptor.elementsCount) { index ->
                    (arg as JsonNamingStrategy).serialNameForJson(descriptor, index, descriptor.getElementName(index))
                }

            }
        }
        // Reached for every index outside 0 to 7.
        UserInfoUtils.jumpUserInfoActivity((target as RoomRankTopUserView).context, arg as RoomConsumeInfo)
        return Unit
    }

    /** Registers one accepted name of element [index]; two elements may not share a name. */
    private fun putName(map: MutableMap<String, Int>, descriptor: SerialDescriptor, name: String, index: Int) {
        val other = map[name]
        // Re-adding a name for the same index is allowed, for example an alias equal to the
        // lowercased name; only a clash between two indexes throws, such as alias x on elements 0
        // and 1.
        if (other != null && other != index) {
            throw SerializationException(
                "The suggested name '$name' for property ${descriptor.getElementName(index)} is already one of the names " +
                    "for property ${descriptor.getElementName(other)} in ${descriptor.serialName}"
            )
        }
        map[name] = index
    }
}
