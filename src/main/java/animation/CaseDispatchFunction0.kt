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
import com.dorlavo.star.room.setting.RoomActionFunction

import kotlin.collections.M

import kotlinx.serialization.SealedClassSerializer
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.PolymorphicKind
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.StructureKind
import kotlinx.serialization.descriptors.buildSerialDescriptor
import kotlinx.serialization.internal.EnumDescriptor
import kotlinx.serialization.internal.EnumSerializer
import kotlinx.serialization.internal.ObjectSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonNames
import kotlinx.serialization.json.JsonNamingStrategy
import kotlinx.serialization.json.internal.a
import kotlinx.serialization.json.internal.f

/**
 * Runs one of several unrelated actions chosen by caseIndex. target and arg are cast per case, so
 * a pair that does not match the index throws ClassCastException when invoked.
 */
class CaseDispatchFunction0(val caseIndex: Int, val target: Any?, val arg: Any?): Function0<Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        // Any index outside 0 to 7 falls through to the user-info jump at the end.
        when (caseIndex) {
            0 -> {
                val view = target as MicroSitTenView
                // The trailing count differs per view: 10 for MicroSitTenView, 2 for
                // MicroSitTwoView in case 1.
                MicroUtils.updateCharm(view.mBinding.tvCharm, view.mBinding.layoutCharm, view.mBinding.ivCharmHat, arg as RoomQueueInfo, 10)
                return Unit

            }
            1 -> {
                val view = target as MicroSitTwoView
                MicroUtils.updateCharm(view.mBinding.tvCharm, view.mBinding.layoutCharm, view.mBinding.ivCharmHat, arg as RoomQueueInfo, 2)
                return Unit

            }
            2 -> {
                return VisitorListAdapter.handleItemClick(target as VisitorListAdapter, arg as VisitorListBean)

            }
            3 -> {
                val serializer = arg as SealedClassSerializer<*>
                // target is the serial name and arg the sealed serializer. No type-parameter
                // descriptors are passed.
                return buildSerialDescriptor(target as String, PolymorphicKind.SEALED, *arrayOf<SerialDescriptor>(), builderAction = kotlinx.serialization.a_2(serializer, 0) as ClassSerialDescriptorBuilder.() -> Unit)

            }
            4 -> {
                val serializer = target as EnumSerializer<*>
                // A descriptor supplied on the serializer always wins over one built from the
                // constants.
                var descriptor: SerialDescriptor? = serializer.overriddenDescriptor
                if (descriptor == null) {
                    // No descriptor was supplied, so build one from the enum constants
                    val enumDescriptor = EnumDescriptor(arg as String, serializer.values.size)
                    descriptor = enumDescriptor
                    for (value in serializer.values) {
                        // Element indices follow the order of serializer.values, and no element is
                        // marked optional.
                        enumDescriptor.addElement(value.name, false)
                    }
                }
                return descriptor

            }
            5 -> {
                val serializer = arg as ObjectSerializer<*>
                return buildSerialDescriptor(target as String, StructureKind.OBJECT, *arrayOf<SerialDescriptor>(), builderAction = RoomActionFunction(serializer, 15) as ClassSerialDescriptorBuilder.() -> Unit)

            }
            6 -> {
                // Maps each accepted alternative name to its element index. Several names may
                // share one index.
                val map = LinkedHashMap<String, Int>()
                val json = arg as Json
                val descriptor = target as SerialDescriptor
                // Enum names are matched in lower case when the configuration asks for it
                val ignoreCase = json.configuration.decodeEnumsCaseInsensitive && descriptor.kind == SerialKind.ENUM
                val strategy = f(descriptor, json)
                for (index in 0 until descriptor.elementsCount) {
                    val list = descriptor.getElementAnnotations(index).filterIsInstance<JsonNames>()
                    // @JsonNames aliases are registered before the element's own or
                    // strategy-derived name.
                    list.M()?.names?.forEach { name ->
                        a(map, descriptor, if (ignoreCase) name.lowercase() else name, index)
                    }
                    // With neither case folding nor a naming strategy, the plain element name is
                    // not added. For example, a case-insensitive enum element "Red" with
                    // @JsonNames("CRIMSON") yields {"crimson"=0, "red"=0}.
                    val name = if (ignoreCase) {
                        descriptor.getElementName(index).lowercase()
                    } else if (strategy != null) {
                        strategy.a(descriptor.getElementName(index), descriptor)
                    } else {
                        null
                    }
                    if (name != null) {
                        a(map, descriptor, name, index)
                    }
                }
                // When nothing was registered, the shared empty map is returned instead of the
                // builder map.
                return if (map.isEmpty()) emptyMap<String, Int>() else map

            }
            7 -> {
                val descriptor = target as SerialDescriptor
                // Entry i holds the strategy-transformed name of element i.
                return Array(descriptor.elementsCount) { index ->
                    (arg as JsonNamingStrategy).a(descriptor.getElementName(index), descriptor)
                }

            }
        }
        // Default branch: opens the user page for the consume info from the view's context.
        UserInfoUtils.jumpUserInfoActivity((target as RoomRankTopUserView).context, arg as RoomConsumeInfo)
        return Unit
    }
}
