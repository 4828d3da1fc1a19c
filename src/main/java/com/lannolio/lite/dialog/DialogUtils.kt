/*
 * Builds and shows the app's modal dialogs for callers that hold a possibly null Context. Many
 * public functions are thin overloads that fill in defaults and forward to one full-signature
 * function per dialog class. That function checks the context, copies the texts and callbacks onto
 * a new dialog instance, applies the outside-touch setting and calls show(). No state is kept
 * between calls: every dialog is a fresh instance, and callbacks are only stored on it, so the
 * dialog class decides when they run. showRequestErrorDialog and setCenterDialogConfig work on a
 * plain AlertDialog or Dialog instead.
 */
package com.lannolio.lite.dialog

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.provider.Settings
import android.view.Gravity
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.lannolio.lite.commom.utils.ResUtils
import com.lannolio.lite.commom.utils.SystemUtils
import obrinex.R as CommonRes
import kotlin.system.exitProcess

object DialogUtils {

    /**
     * Single-button title and content prompt. It forwards unchanged to showBmCommonDialog4, where
     * isCanceledOnTouchOutside also drives setCancelable, so false blocks both outside touch and
     * the back key.
     */
    @JvmStatic
    fun showConfirmTipsDialog(context: Context?,
                              title: String?,
                              content: String?,
                              isCanceledOnTouchOutside: Boolean,
                              confirmStr: String? = null,
                              confirmClick: (() -> Unit)? = null) {
        showBmCommonDialog4(context, title, content, isCanceledOnTouchOutside, confirmStr, confirmClick)
    }

    @JvmStatic
    fun showEnterRoomDialog(context: Context?, name: String? = null, dismissAction: (() -> Unit)? = null) {
        // A null or empty name falls back to the topic_title string resource. For example, name =
        // null shows that resource text, while name = "Lobby" is shown as is.
        val content = if (name.isNullOrEmpty()) { ResUtils.getString(CommonRes.string.topic_title) } else { name }
        // Passes false for outside-touch cancel and null for the confirm text. dismissAction
        // becomes the confirm listener, so it runs only when BMCommonDialog1 invokes that
        // listener, not on every dismissal.
        showBmCommonDialog1(context, content, false, null, dismissAction)
    }

    /**
     * Centres a dialog's window and sets its size, with both dimensions defaulting to
     * WRAP_CONTENT. A null dialog makes the whole call a no-op.
     */
    fun setCenterDialogConfig(dialog: Dialog?, width: Int = ViewGroup.LayoutParams.WRAP_CONTENT, height: Int = ViewGroup.LayoutParams.WRAP_CONTENT, isCanceledOnTouchOutside: Boolean = true) {
        // The layout and gravity step is skipped when the dialog or its window is null, yet the
        // outside-touch flag below is still applied to any non-null dialog.
        dialog?.window?.run {
            setLayout(width, height)
            setGravity(Gravity.CENTER)
        }
        dialog?.setCanceledOnTouchOutside(isCanceledOnTouchOutside)
    }

    /**
     * Short form with outside-touch cancel set to true and no cancel button text or handler passed
     * on.
     */
    fun showAvatarCommonDialog(context: Context?,
                               iconUrl: String?,
                               content: String?,
                               confirmStr: String? = null,
                               confirmClick: (() -> Unit)?) {
        showAvatarCommonDialog(context, iconUrl, content, true, confirmStr, confirmClick, null, null)
    }

    fun showAvatarCommonDialog(context: Context?,
                               iconUrl: String?,
                               content: String?,
                               isCanceledOnTouchOutside: Boolean,
                               confirmStr: String? = null,
                               confirmClick: (() -> Unit)? = null,
                               cancelStr: String? = null,
                               cancelClick: (() -> Unit)? = null) {

        // With a null context nothing is shown and no callback ever runs, and the caller gets no
        // signal of this.
        if (context != null) {
            // Every property is copied onto the new instance before show(); null texts and
            // listeners are passed through as null, and how they are rendered is up to
            // AvatarCommonDialog.
            val dialog = AvatarCommonDialog(context).apply {
                this.content = content
                this.avatar = iconUrl
                this.listener = confirmClick
                this.cancelListener = cancelClick
                this.cancelText = cancelStr
                this.confirmText = confirmStr
                // Only the outside-touch flag is set here. Back-key cancel is left as the dialog
                // class configures it, unlike the BMCommonDialog3, 4 and 9 builders, which also
                // call setCancelable.
                setCanceledOnTouchOutside(isCanceledOnTouchOutside)
            }
            dialog.show()
        }
    }

    /**
     * Short form for BMCommonDialog1 with outside-touch cancel on and a null cancel text and
     * handler.
     */
    fun showBmCommonDialog1(context: Context?,
                            content: String?,
                            confirmStr: String? = null,
                            confirmClick: (() -> Unit)?) {
        showBmCommonDialog1(context, content, true, confirmStr, confirmClick, null, null)
    }

    /**
     * Full BMCommonDialog1 builder. The cancel text and handler are stored alongside the confirm
     * pair, and null for any of them leaves the result to BMCommonDialog1.
     */
    fun showBmCommonDialog1(context: Context?,
                            content: String?,
                            isCanceledOnTouchOutside: Boolean,
                            confirmStr: String? = null,
                            confirmClick: (() -> Unit)? = null,
                            cancelStr: String? = null,
                            cancelClick: (() -> Unit)? = null) {
        if (context != null) {
            val dialog = BMCommonDialog1(context).apply {
                this.content = content
                this.listener = confirmClick
                this.cancelListener = cancelClick
                this.cancelText = cancelStr
                this.confirmText = confirmStr
                // As with the avatar dialog, only outside touch is configured; back-key behaviour
                // stays whatever BMCommonDialog1 sets.
                setCanceledOnTouchOutside(isCanceledOnTouchOutside)
            }
            dialog.show()
        }
    }

    /**
     * Short form with outside-touch cancel on. BMCommonDialog2 takes only a confirm text and
     * listener, with no cancel pair.
     */
    fun showBmCommonDialog2(context: Context?,
                            content: String?,
                            confirmStr: String? = null,
                            confirmClick: (() -> Unit)? = null) {
        showBmCommonDialog2(context, content, true, confirmStr, confirmClick)
    }

    fun showBmCommonDialog2(context: Context?,
                            content: String?,
                            isCanceledOnTouchOutside: Boolean,
                            confirmStr: String? = null,
                            confirmClick: (() -> Unit)? = null) {
        if (context != null) {
            val dialog = BMCommonDialog2(context).apply {
                this.content = content
                this.listener = confirmClick
                this.confirmText = confirmStr
                setCanceledOnTouchOutside(isCanceledOnTouchOutside)
            }
            dialog.show()
        }
    }

    /**
     * Title and content only: the forward passes no button texts or listeners, so any button shows
     * BMCommonDialog3's own default text and no handler from here runs.
     */
    fun showBmCommonDialog3(context: Context?,
                            title: String?,
                            content: String?,
                            isCanceledOnTouchOutside: Boolean) {
        // The sixth argument is null rather than a Boolean, so this call resolves to the
        // nine-parameter overload below, not to the one that also takes isShowRedButton.
        showBmCommonDialog3(context, title, content, isCanceledOnTouchOutside, false, null, null, null, null)
    }

    /**
     * Same target as the form above, but outside-touch cancel is fixed to true and a confirm
     * handler is passed through.
     */
    fun showBmCommonDialog3(context: Context?,
                            title1: String?,
                            content: String?,
                            confirmClick: (() -> Unit)? = null) {
        showBmCommonDialog3(context, title1, content, true, false, null, confirmClick, null, null)
    }

    /**
     * Turns on isShowSpannedContent and fixes outside-touch cancel to false. In the target
     * overload that false also reaches setCancelable, so the back key cannot close this dialog
     * either.
     */
    fun showBmCommonDialog3SpannedContent(context: Context?,
                            isShowSpannedContent: Boolean,
                            title: String?,
                            content: String?,
                            confirmStr: String?,
                            confirmClick: (() -> Unit)? = null) {
        showBmCommonDialog3(
            context,
            title,
            content,
            false,
            isShowSpannedContent,
            confirmStr,
            confirmClick,
            null,
            null
        )
    }

    /**
     * Confirm handler only, with spanned content off and no button texts.
     */
    fun showBmCommonDialog3(context: Context?,
                            title1: String?,
                            content: String?,
                            isCanceledOnTouchOutside: Boolean,
                            confirmClick: (() -> Unit)? = null) {
        showBmCommonDialog3(context, title1, content, isCanceledOnTouchOutside, false, null,
            confirmClick, null, null)
    }

    /**
     * Full BMCommonDialog3 builder without the red-button option. cancelClick has no default, so
     * any call that resolves here must supply it, even as null.
     */
    fun showBmCommonDialog3(context: Context?,
                            title1: String?,
                            content: String?,
                            isCanceledOnTouchOutside: Boolean,
                            isShowSpannedContent: Boolean = false,
                            confirmStr: String? = null,
                            confirmClick: (() -> Unit)? = null,
                            cancelStr: String? = null,
                            cancelClick: (() -> Unit)?) {
        if (context != null) {
            val dialog = BMCommonDialog3(context).apply {
                this.title = title1
                this.content = content
                this.confirmListener = confirmClick
                this.cancelListener = cancelClick
                this.confirmText = confirmStr
                this.cancelText = cancelStr
                this.isShowSpannedContent = isShowSpannedContent
                setCanceledOnTouchOutside(isCanceledOnTouchOutside)
                // The same flag feeds setCancelable. False therefore also stops the back key from
                // cancelling, and true lets both outside touch and back close the dialog.
                setCancelable(isCanceledOnTouchOutside)
            }
            dialog.show()
        }
    }

    /**
     * Same as the overload above plus showRedButton. It is selected when the sixth argument is a
     * Boolean or isShowRedButton is passed by name; every nine-argument call in this object goes
     * to the other overload.
     */
    fun showBmCommonDialog3(context: Context?,
                            title1: String?,
                            content: String?,
                            isCanceledOnTouchOutside: Boolean,
                            isShowSpannedContent: Boolean = false,
                            isShowRedButton: Boolean = false,
                            confirmStr: String? = null,
                            confirmClick: (() -> Unit)? = null,
                            cancelStr: String? = null,
                            cancelClick: (() -> Unit)? = null) {
        if (context != null) {
            val dialog = BMCommonDialog3(context).apply {
                this.title = title1
                this.content = content
                this.showRedButton = isShowRedButton
                this.confirmListener = confirmClick
                this.cancelListener = cancelClick
                this.confirmText = confirmStr
                this.cancelText = cancelStr
                this.isShowSpannedContent = isShowSpannedContent
                setCanceledOnTouchOutside(isCanceledOnTouchOutside)
                setCancelable(isCanceledOnTouchOutside)
            }
            dialog.show()
        }
    }

    /**
     * Title, content and one confirm button. Outside-touch cancel defaults to true here, and that
     * flag is also used for setCancelable.
     */
    fun showBmCommonDialog4(context: Context?,
                            title1: String?,
                            content: String?,
                            isCanceledOnTouchOutside: Boolean = true,
                            confirmStr: String? = null,
                            confirmClick: (() -> Unit)? = null) {
        if (context != null) {
            val dialog = BMCommonDialog4(context).apply {
                this.title = title1
                this.content = content
                this.confirmListener = confirmClick
                this.confirmText = confirmStr
                setCanceledOnTouchOutside(isCanceledOnTouchOutside)
                setCancelable(isCanceledOnTouchOutside)
            }
            dialog.show()
        }
    }

    /**
     * Short form for BMCommonDialog5 with outside-touch cancel on and no cancel pair.
     */
    fun showBmCommonDialog5(context: Context?,
                            content: String?,
                            confirmStr: String? = null,
                            confirmClick: (() -> Unit)?) {
        showBmCommonDialog5(context, content, true, confirmStr, confirmClick, null, null)
    }

    fun showBmCommonDialog5(context: Context?,
                            content: String?,
                            isCanceledOnTouchOutside: Boolean,
                            confirmStr: String? = null,
                            confirmClick: (() -> Unit)? = null,
                            cancelStr: String? = null,
                            cancelClick: (() -> Unit)? = null) {
        if (context != null) {
            val dialog = BMCommonDialog5(context).apply {
                this.content = content
                this.listener = confirmClick
                this.cancelListener = cancelClick
                this.cancelText = cancelStr
                this.confirmText = confirmStr
                // Only outside touch is configured; back-key cancel is left to BMCommonDialog5.
                setCanceledOnTouchOutside(isCanceledOnTouchOutside)
            }
            dialog.show()
        }
    }

    /**
     * Convenience form that takes tipsStr and tipsColor before confirmStr. The forward reorders
     * them into the full overload's order: confirmStr, tipsStr, tipsColor, confirmClick.
     */
    fun showBmCommonDialog6(context: Context?,
                            title: String?,
                            content: String?,
                            isCanceledOnTouchOutside: Boolean,
                            tipsStr: String?,
                            tipsColor: Int,
                            confirmStr: String? = null,
                            confirmClick: (() -> Unit)? = null) {
        showBmCommonDialog6(context, title, content, isCanceledOnTouchOutside, confirmStr,
            tipsStr, tipsColor, confirmClick, null, null)
    }

    /**
     * Full BMCommonDialog6 builder, where tipsStr and tipsColor become the dialog's notes text and
     * colour. The tipsColor default is looked up through ResUtils on each call that omits it, not
     * once.
     */
    fun showBmCommonDialog6(context: Context?,
                            title: String?,
                            content: String?,
                            isCanceledOnTouchOutside: Boolean,
                            confirmStr: String? = null,
                            tipsStr: String? = null,
                            tipsColor: Int = ResUtils.getColor(CommonRes.color.black),
                            confirmClick: (() -> Unit)? = null,
                            cancelStr: String? = null,
                            cancelClick: (() -> Unit)? = null) {
        if (context != null) {
            val dialog = BMCommonDialog6(context).apply {
                this.content = content
                this.title = title
                this.confirmListener = confirmClick
                this.cancelListener = cancelClick
                this.cancelText = cancelStr
                this.confirmText = confirmStr
                this.notes = tipsStr
                this.notesTextColor = tipsColor
                setCanceledOnTouchOutside(isCanceledOnTouchOutside)
            }
            dialog.show()
        }
    }

    /**
     * BMCommonDialog9 builder: like BMCommonDialog3 with an added hint text, and with the
     * outside-touch flag also controlling setCancelable.
     */
    fun showBmCommonDialog9(context: Context?,
                            title: String?,
                            content: String?,
                            hintText: String?,
                            isCanceledOnTouchOutside: Boolean,
                            isShowSpannedContent: Boolean = false,
                            confirmStr: String? = null,
                            confirmClick: (() -> Unit)? = null,
                            cancelStr: String? = null,
                            cancelClick: (() -> Unit)? = null) {
        if (context != null) {
            val dialog = BMCommonDialog9(context).apply {
                this.title = title
                this.content = content
                this.hint = hintText
                this.confirmListener = confirmClick
                this.cancelListener = cancelClick
                this.confirmText = confirmStr
                this.cancelText = cancelStr
                this.isShowSpannedContent = isShowSpannedContent
                setCanceledOnTouchOutside(isCanceledOnTouchOutside)
                setCancelable(isCanceledOnTouchOutside)
            }
            dialog.show()
        }
    }

    fun showConfirmCancelDialog(context: Context?,
                                title: String?,
                                content: String?,
                                confirmstr: String?,
                                funcConfirm: (() -> Unit)?) {
        if (!SystemUtils.checkIsSafe(context)) {
            return
        }
    }

    /**
     * Parameter order differs from the target: confirmClick comes before cancelStr, and confirmStr
     * is last. Positional callers must follow this order, and the forward rearranges the values
     * into showBmCommonDialog3's order.
     */
    fun showVsConfirmCancelDialog(context: Context?,
                                  title: String?,
                                  content: String?,
                                  isCanceledOnTouchOutside: Boolean,
                                  confirmClick: (() -> Unit)? = null,
                                  cancelStr: String?,
                                  cancelClick: (() -> Unit)? = null,
                                  confirmStr: String? = null
    ) {
        // SystemUtils.checkIsSafe gates the dialog. When it returns false, nothing is shown and
        // neither callback runs.
        if (!SystemUtils.checkIsSafe(context)) {
            return
        }
        // Spanned content is forced off, and the call lands on the nine-parameter overload, so the
        // outside-touch flag also sets cancelability.
        showBmCommonDialog3(context, title, content, isCanceledOnTouchOutside, false, confirmStr, confirmClick, cancelStr, cancelClick)
    }

    fun showConfirmCancel3Dialog(context: Context?,
                                 title: String?,
                                 content: String?,
                                 resultCallback: ((Boolean) -> Unit)?) {
        if (!SystemUtils.checkIsSafe(context)) {
            return
        }
    }

    fun showConfirmCancel4Dialog(context: Context?,
                                 title: String?,
                                 content: String?,
                                 confirmCallback: (() -> Unit)?) {
        if (!SystemUtils.checkIsSafe(context)) {
            return
        }
    }

    fun showGuildConfirmCancelDialog(context: Context?,
                                 title: String?,
                                 content: String?,
                                 confirmCallback: (() -> Unit)?) {
    }

    fun showUpdateCountryDialog(context: Context?,
                                 title: String?,
                                 content: String?,
                                 confirmCallback: (() -> Unit)?) {
    }

    fun showBottomConfirmCancelDialog(context: Context?,
                                      title: String?,
                                      content: String?,
                                      confirmCallback: (() -> Unit)?) {
    }

    fun showConfirmCancel5Dialog(context: Context?,
                                 title: String?,
                                 content: String?,
                                 confirmCallback: (() -> Unit)?,
                                 clearCache: String? = null) {
        if (!SystemUtils.checkIsSafe(context)) {
            return
        }
    }

    fun showConfirmCancel5Dialog(context: Context?,
                                 title: String?,
                                 content: String?,
                                 confirmCallback: (() -> Unit)? = null,
                                 cancelCallback: (() -> Unit)? = null,
                                 confirmStr: String? = null,
                                 cancelStr: String? = null,
                                 textColor: Int? = null) {
        if (!SystemUtils.checkIsSafe(context)) {
            return
        }
    }

    fun showConfirmCancel6Dialog(context: Context?,
                                 title: String?,
                                 callback: (() -> Unit)?,
                                 confirmStr: String? = null,
                                 cancelStr: String? = null,
                                 textColor: Int = ResUtils.getColor(CommonRes.color.black),
                                 isCanceledOnTouchOutside: Boolean = false,
                                 cancelCallback: (() -> Unit)? = null) {
        if (!SystemUtils.checkIsSafe(context)) {
            return
        }
    }

    fun showConfirmCancel7Dialog(context: Context?,
                                 title: String?,
                                 content: String?,
                                 confirmStr: String?,
                                 confirmClick: (() -> Unit)?,
                                 cancelStr: String? = null) {
        if (!SystemUtils.checkIsSafe(context)) {
            return
        }
    }

    fun showConfirmCancelDialog(context: Context?,
                                title: String?,
                                content: String?,
                                callback: (() -> Unit)?) {
        if (!SystemUtils.checkIsSafe(context)) {
            return
        }
    }

    fun showRoomNoticeSaveDialog(context: Context?,
                                 title: String?,
                                 content: String?,
                                 callback: ((Boolean) -> Unit)?) {
    }

    fun showRoomCoincidesDialog(context: Context?,
                                title: String?,
                                content: String?,
                                hint: String?
    ) {
    }

    /**
     * Shows a blocking error AlertDialog whose only action ends the process. A null context
     * returns before anything is built.
     */
    fun showRequestErrorDialog(context: Context?, msg: String?) {
        if (context == null) {
            return
        }
        val builder =  AlertDialog.Builder(context)
        val positive = ResUtils.getString(CommonRes.string.back_exit)
        // Message choice: a non-empty msg is used as is, and null or empty falls back to the
        // errpr_request_tips resource. For example, msg = "timeout" shows "timeout", while msg =
        // null shows the resource text.
        val message = msg?.run {
            if (isNotEmpty()) { this } else { ResUtils.getString(CommonRes.string.errpr_request_tips) }
        } ?: ResUtils.getString(CommonRes.string.errpr_request_tips)
        builder.setMessage(message)
            .setPositiveButton(positive) { _, _ -> exitProcess(0) }
        val dialog = builder.create()
        // Not cancelable, so neither back nor outside touch can close the dialog; the exit button
        // is the only way out.
        dialog.setCancelable(false)
        dialog.show()
        // The button is fetched only after show() because AlertDialog creates its buttons when
        // shown. Before that, getButton returns null and setTextColor would throw.
        val button = dialog.getButton(AlertDialog.BUTTON_POSITIVE)
        button.setTextColor(Color.BLACK)
    }

    fun showTimeInconsistent(context: Context?) {
        // Warns about a clock mismatch and offers a settings button. Passing true for the
        // outside-touch flag makes the dialog cancelable by both outside touch and back, since
        // BMCommonDialog3's builder applies it to setCancelable too.
        showBmCommonDialog3(
            context,
            ResUtils.getString(CommonRes.string.time_inconsistent_hint_1),
            ResUtils.getString(CommonRes.string.time_inconsistent_hint_2),
            true,
            false,
            ResUtils.getString(CommonRes.string.me_setting_title),
            {
                // open the system date settings so the user can correct the clock
                val intent = Intent(Settings.ACTION_DATE_SETTINGS)
                // The lambda captures context. The null-safe call skips the launch if it is null,
                // although a null context never reaches show() in the first place.
                context?.startActivity(intent)
            },
            null,
            null
        )
    }

    fun showSubscribeAlertDialog(context: Context?, title: String?, content: String?) {
    }

    fun showAccountCodeError(context: Context?) {
    }

    fun showAccountBindTip(context: Context?, title: String?, content: String?) {
    }

    fun showChargeBottomDialog(frg: Fragment?) {
    }

    fun showChargeBottomDialog(activity: FragmentActivity?) {
    }

    fun showRoomClearDialog(context: Context?, callback: ((Boolean) -> Unit)?) {
    }

    fun showRoomTag(context: Context?, position: ((Any?) -> Unit)?) {
    }

    fun showSupportTipsDialog(fragmentManager: FragmentManager?) {

    }

    /**
     * ConfirmTipHintDialog builder with a title, content, hint and a single confirm listener; a
     * null context shows nothing.
     */
    fun showConfirmTipHintDialog(context: Context?, title: String?, content: String?, hintText: String?, isCanceledOnTouchOutside: Boolean, confirmClick: (() -> Unit)? = null) {
        context?.let {
            val dialog = ConfirmTipHintDialog(it).apply {
                this.title = title
                this.content = content
                this.hint = hintText
                this.listener = confirmClick
                setCanceledOnTouchOutside(isCanceledOnTouchOutside)
                // setCancelable is not called on this path. Blocking keys is what keeps back from
                // closing the dialog, and the listener also swallows every other key sent to the
                // dialog.
                if (!isCanceledOnTouchOutside) {
                    // consume all key events so the back key cannot dismiss the dialog
                    setOnKeyListener { _, _, _ -> true }
                }
            }
            dialog.show()
        }
    }
}
