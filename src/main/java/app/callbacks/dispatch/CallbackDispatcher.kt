/*
 * Routes callbacks from several unrelated interfaces to one captured object. Each callback casts
 * target to the type it expects, and kind only matters in onSuccess. The largest path, a(File),
 * parses a downloaded weights file into named tensors and renames keys through Model.n. It then
 * builds a Model and, for every pending task handler in target, makes one
 * ModelManager.TaskHandler.Companion.b call that carries that model. A target of the wrong type
 * for the callback being invoked throws ClassCastException.
 */
package app.callbacks.dispatch

import sudenv.SudEnvironment
import sudloader.GameLoadStep
import sudloader.GameLoader
import sudconfig.SudConfig
import android.view.View
import androidx.credentials.playservices.controllers.blockstore.createrestorecredential.CredentialProviderCreateRestoreCredentialController
import androidx.credentials.playservices.controllers.blockstore.getrestorecredential.CredentialProviderGetRestoreCredentialController
import androidx.credentials.playservices.controllers.identityauth.beginsignin.f_2
import androidx.credentials.playservices.controllers.identitycredentials.createpublickeycredential.MicMuteResultCallback
import androidx.credentials.playservices.controllers.identitycredentials.signalcredentialstate.SignalCredentialStateController
import androidx.room.support.c_2
import com.alibaba.sdk.android.httpdns.CacheTtlChanger
import com.chad.library.adapter.base.BaseQuickAdapter
import com.facebook.appevents.internal.FileDownloadTask
import com.facebook.appevents.ml.MTensor
import com.facebook.appevents.ml.Model
import com.facebook.appevents.ml.ModelManager
import com.facebook.appevents.ml.Utils
import com.facebook.internal.instrument.crashshield.CrashShieldHandler
import com.google.android.gms.tasks.OnSuccessListener
import com.dorlavo.star.room.dialog.adapter.RoomGameAdapter
import com.dorlavo.star.room.dialog.adapter.RoomGameItemAdapter
import com.dorlavo.star.room.setting.RoomSettingResultHandler
import com.dorlavo.star.vip.model.VipIntroductionBean
import com.dorlavo.star.vip.ui.adapter.VipLevelPageAdapter
import io.opentelemetry.internal.shaded.jctools.queues.MessagePassingQueue
import io.reactivex.functions.Consumer
import java.io.DataInputStream
import java.io.File
import java.io.FileInputStream
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.ArrayList
import java.util.Arrays
import java.util.HashMap
import sudcallback.GameInstalledListener
import org.json.JSONObject
import tech.renlefen.gip.logger.SudLogger

/**
 * Callback adapter for several callback interfaces.
 *
 * [target] is the captured object that each callback casts to its own type;
 * [kind] selects which success handler [onSuccess] runs.
 */
class CallbackDispatcher(
    @JvmField val target: Any?,
    @JvmField val kind: Int
) : GameInstalledListener,
    FileDownloadTask.Callback,
    CacheTtlChanger,
    BaseQuickAdapter.OnItemClickListener,
    OnSuccessListener<Any?>,
    Consumer<Any?>,
    MessagePassingQueue.Consumer<Any?>,
    RoomGameItemAdapter.Callback {

    /**
     * Any failure while parsing, remapping or building leaves model null, so no task handler is
     * contacted. Parse errors are swallowed and nothing is reported.
     */
    override fun a(file: File) {
        // Here target must be a list whose elements are all ModelManager.TaskHandler; each one is
        // cast later in the task loop.
        val tasks = target as ArrayList<*>
        // weights file: little-endian header length, JSON table of tensor shapes, then the float data
        var assetData: HashMap<String, MTensor>? = null
        // Parsing runs only when CrashShieldHandler.b returns false for Utils. A Throwable
        // escaping the inner catch goes to CrashShieldHandler.a, and assetData stays null.
        if (!CrashShieldHandler.b(Utils::class.java)) {
            try {
                assetData = try {
                    run parse@{
                        val stream = FileInputStream(file)
                        // available() is taken as the whole file size, and the buffer is read
                        // fully before any bounds check.
                        val available = stream.available()
                        val dataStream = DataInputStream(stream)
                        val bytes = ByteArray(available)
                        dataStream.readFully(bytes)
                        dataStream.close()
                        if (available < 4) {
                            return@parse null
                        }
                        val headerBuffer = ByteBuffer.wrap(bytes, 0, 4)
                        headerBuffer.order(ByteOrder.LITTLE_ENDIAN)
                        val jsonLength = headerBuffer.getInt()
                        // Example: if the first four bytes decode to 20, the JSON spans bytes 4 to
                        // 23 and tensor data starts at offset 24, so the file needs at least 24
                        // bytes.
                        var offset = jsonLength + 4
                        if (available < offset) {
                            return@parse null
                        }
                        val json = JSONObject(String(bytes, 4, jsonLength, Charsets.UTF_8))
                        val keys = json.names()
                        val length = keys.length()
                        val names = arrayOfNulls<String>(length)
                        for (index in 0 until length) {
                            names[index] = keys.getString(index)
                        }
                        if (length > 1) {
                            // Tensor blocks are consumed in sorted key order, so the file must
                            // store each tensor's floats in that same alphabetical order.
                            Arrays.sort(names)
                        }
                        val tensors = HashMap<String, MTensor>()
                        for (name in names) {
                            if (name == null) {
                                continue
                            }
                            val shapeArray = json.getJSONArray(name)
                            val shapeLength = shapeArray.length()
                            val shape = IntArray(shapeLength)
                            // The element count is the product of the shape. For a shape [2, 3],
                            // count is 6, size is 24 bytes, and a block starting at 24 ends at 48.
                            var count = 1
                            for (index in 0 until shapeLength) {
                                shape[index] = shapeArray.getInt(index)
                                count *= shape[index]
                            }
                            val size = count * 4
                            val next = offset + size
                            // A truncated block makes the whole parse null rather than returning
                            // the tensors read so far.
                            if (next > available) {
                                return@parse null
                            }
                            val dataBuffer = ByteBuffer.wrap(bytes, offset, size)
                            dataBuffer.order(ByteOrder.LITTLE_ENDIAN)
                            val tensor = MTensor(shape)
                            // Reads exactly count little-endian floats from this block into the
                            // tensor's backing array.
                            dataBuffer.asFloatBuffer().get(tensor.c, 0, count)
                            tensors[name] = tensor
                            offset = next
                        }
                        tensors
                    }
                } catch (e: Exception) {
                    // Malformed JSON, a negative header length or an I/O error ends up here and
                    // yields no tensors.
                    null
                }
            } catch (th: Throwable) {
                CrashShieldHandler.a(th, Utils::class.java)
            }
        }

        var updatedWeights: HashMap<String, MTensor>? = null
        if (assetData != null) {
            val weights: Map<Any?, Any?>? =
                if (!CrashShieldHandler.b(Model::class.java)) {
                    try {
                        Model.n
                    } catch (th: Throwable) {
                        CrashShieldHandler.a(th, Model::class.java)
                        null
                    }
                } else {
                    null
                }

            updatedWeights = run remap@{
                val renamedWeights = HashMap<String, MTensor>()
                // Keys present in the Model.n mapping are renamed and all others are kept
                // unchanged. A mapped key whose value is null discards the entire remap.
                for ((key, value) in assetData) {
                    // keys listed in the mapping are stored under their mapped name
                    val newKey: String = if (weights!!.containsKey(key)) {
                        weights[key] as String? ?: return@remap null
                    } else {
                        key
                    }
                    renamedWeights[newKey] = value
                }
                renamedWeights
            }
        }
        val model: Model? = if (updatedWeights == null) {
            null
        } else {
            // A constructor exception, for example from missing or unexpected weight names, yields
            // a null model and skips all tasks.
            try {
                Model(updatedWeights)
            } catch (e: Exception) {
                null
            }
        }
        if (model != null) {
            // Each handler gets its own completion callback bound to the same shared model
            // instance.
            for (task in tasks) {
                val handler = task as ModelManager.TaskHandler
                // The rule name starts with handler.a followed by an underscore, and is passed
                // with the "_rule" literal and handler.d to OutlinedStringHelpers.l.
                val ruleName = com.tencent.qcloud.tuikit.tuichat.OutlinedStringHelpers.l(
                    StringBuilder().append(handler.a).append('_'),
                    "_rule",
                    handler.d
                )
                val onComplete = f_2(14, handler, model)
                val ruleUri = handler.c
                ModelManager.TaskHandler.Companion.b(ruleUri, ruleName, onComplete)
            }
        }
    }

    override fun accept(t: Any?) {
        (target as RoomSettingResultHandler).invoke(t)
    }

    /**
     * Here target must be a GameLoadStep; its loader's gameInfo is updated before the step is
     * reported.
     */
    override fun onGameInstalled(gamePath: String, isInstalled: Boolean, allowReset: Boolean) {
        val step = target as GameLoadStep
        SudLogger.d(GameLoader.TAG, "isGameInstalled isInstalled=$isInstalled")
        val loader = step.loader
        // When all three conditions hold, the reported path is not stored and the game is treated
        // as not installed. Otherwise the path and flag are copied as given.
        if (allowReset && SudConfig.enabled && SudEnvironment.mode == 4) {
            loader.gameInfo.isInstalled = false
        } else {
            val gameInfo = loader.gameInfo
            gameInfo.gamePath = gamePath
            gameInfo.isInstalled = isInstalled
        }
        // Runs on both branches, so the loader advances after every install check.
        loader.listener.onStep(1)
    }

    override fun onGameItemClick(type: RoomGameAdapter.ItemType?, position: Int, data: Any?) {
        // When the adapter has no callback, the click is dropped.
        val callback = (target as RoomGameAdapter).callback
        callback?.onGameSelected(type, data)
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Items that are not privilege beans, including null items, are ignored without invoking
        // the handler.
        val item = adapter.getItem(position) as? VipIntroductionBean.SpecialPrivilegeBean ?: return
        (target as VipLevelPageAdapter).onPrivilegeClick.invoke(item)
    }

    override fun onSuccess(t: Any?) {
        // target must match kind: MicMuteResultCallback for kinds 4 and 6, and c_2 for every other kind; otherwise
        // the cast throws.
        when (kind) {
            4 -> {
                CredentialProviderCreateRestoreCredentialController.g((target as MicMuteResultCallback), t)
            }
            6 -> {
                CredentialProviderGetRestoreCredentialController.f((target as MicMuteResultCallback), t)
            }
            else -> {
                SignalCredentialStateController.d((target as c_2), t)
            }
        }
    }
}
