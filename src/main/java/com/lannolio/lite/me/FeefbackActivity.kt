/*
 * Feedback screen where the user types a message, picks one of three contact types and enters
 * contact details before submitting. The three contact buttons act as a single-choice group that
 * writes contactDetailsType, and a text watcher keeps a live character counter under the message
 * box. On submit, both fields are trimmed and checked for emptiness, a loading dialog opens, and
 * MeDataRepository.commitFeedback runs on the IO dispatcher. The result is handled back in
 * lifecycleScope only while the activity is alive; on success it toasts and finishes. Other
 * screens open it through the companion startActivity.
 */
package com.lannolio.lite.me

import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.lannolio.lite.UploadXLogUtil
import com.lannolio.lite.commom.base.getCompatColor
import com.lannolio.lite.commom.base.getValue
import com.lannolio.lite.commom.base.vb.BaseVBActivity
import com.lannolio.lite.commom.theme.awaitStatusBarHeight
import com.lannolio.lite.commom.theme.fullScreen
import com.lannolio.lite.commom.theme.navigationPaddingBottom
import com.lannolio.lite.commom.theme.updateMarginLayout
import com.lannolio.lite.commom.utils.HxhlLog
import com.lannolio.lite.commom.utils.ToastUtil
import com.lannolio.lite.dialog.dismissLoadingDialog
import com.lannolio.lite.dialog.showLoadingDialog
import com.lannolio.lite.me.data.MeDataRepository
import com.lannolio.lite.me.databinding.ActivityFeedbackBinding
import com.mivenix.lib.core.lifecycle.isAlive
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * @describe:意见反馈
 */
class FeefbackActivity : BaseVBActivity<ActivityFeedbackBinding>() {

    override fun getLayoutId() = R.layout.activity_feedback

    /**
     * 联系方式
     */
    private var contactDetailsType = 1
    /**
     * Trimmed message text, captured again on each submit tap and sent as the first argument of
     * commitFeedback.
     */
    private var etContent = ""

    /**
     * Trimmed contact text, captured on each submit tap after the message check passes.
     */
    private var etContact = ""

    override fun initViewData() {
        fullScreen()
        navigationPaddingBottom()
        // The status bar height is awaited inside a coroutine, then used as the root's top margin
        // so the content sits below the status bar in full-screen mode.
        lifecycleScope.launch {
            val statusBarHeight = mViewBinding.root.awaitStatusBarHeight()
            mViewBinding.root.updateMarginLayout(top = statusBarHeight)
        }
        // The 500 only appears in the counter text; this method does not cap the input length.
        setAddTextChangedListener(mViewBinding.edtContent, mViewBinding.tvNum, 500)

        /**
         * @Description：选择联系方式1
         */
        mViewBinding.contactDetails1.setOnClickListener {
            // Each of the three handlers highlights its own button and resets the other two to the
            // outlined grey style, so one button is highlighted at a time. The 1, 2 or 3 stored
            // here is sent with the feedback, and 1 is used if no button is tapped.
            contactDetailsType = 1
            mViewBinding.contactDetails1.setBackgroundResource(obrinex.R.drawable.bg_common_commit_btn)
            mViewBinding.contactDetails1.setTextColor(getCompatColor(obrinex.R.color.white))

            mViewBinding.contactDetails2.setBackgroundResource(R.drawable.shape_000000_line_50bg)
            mViewBinding.contactDetails2.setTextColor(getCompatColor(obrinex.R.color.color_959595))

            mViewBinding.contactDetails3.setBackgroundResource(R.drawable.shape_000000_line_50bg)
            mViewBinding.contactDetails3.setTextColor(getCompatColor(obrinex.R.color.color_959595))
        }

        /**
         * @Description：选择联系方式2
         */
        mViewBinding.contactDetails2.setOnClickListener {
            // Same pattern as the first handler, with type 2 and the second button highlighted.
            contactDetailsType = 2
            mViewBinding.contactDetails1.setBackgroundResource(R.drawable.shape_000000_line_50bg)
            mViewBinding.contactDetails1.setTextColor(getCompatColor(obrinex.R.color.color_959595))

            mViewBinding.contactDetails2.setBackgroundResource(obrinex.R.drawable.bg_common_commit_btn)
            mViewBinding.contactDetails2.setTextColor(getCompatColor(obrinex.R.color.white))

            mViewBinding.contactDetails3.setBackgroundResource(R.drawable.shape_000000_line_50bg)
            mViewBinding.contactDetails3.setTextColor(getCompatColor(obrinex.R.color.color_959595))
        }

        /**
         * @Description：选择联系方式3
         */
        mViewBinding.contactDetails3.setOnClickListener {
            // Same pattern, with type 3 and the third button highlighted.
            contactDetailsType = 3
            mViewBinding.contactDetails1.setBackgroundResource(R.drawable.shape_000000_line_50bg)
            mViewBinding.contactDetails1.setTextColor(getCompatColor(obrinex.R.color.color_959595))

            mViewBinding.contactDetails2.setBackgroundResource(R.drawable.shape_000000_line_50bg)
            mViewBinding.contactDetails2.setTextColor(getCompatColor(obrinex.R.color.color_959595))

            mViewBinding.contactDetails3.setBackgroundResource(obrinex.R.drawable.bg_common_commit_btn)
            mViewBinding.contactDetails3.setTextColor(getCompatColor(obrinex.R.color.white))
        }

        // Leaves the screen without sending anything.
        mViewBinding.llBalck.setOnClickListener {
            finish()
        }

        /**
         * @Description：提交
         */
        mViewBinding.ivSubmit.setOnClickListener {
            //去除空格
            etContent = mViewBinding.edtContent.text.toString().trim()
            // Because the text is trimmed first, whitespace-only input counts as empty and no
            // request is made.
            if (etContent?.isEmpty().getValue()) {
                ToastUtil.showToast(obrinex.R.string.please_enter_the_content)
                return@setOnClickListener
            }
            //去除空格
            etContact = mViewBinding.edtContact.text.toString().trim()
            // Contact is checked only after the message passes, so at most one toast appears per
            // tap.
            if (etContact?.isEmpty().getValue()) {
                ToastUtil.showToast(obrinex.R.string.please_enter_your_information)
                return@setOnClickListener
            }
            // Every later branch dismisses this dialog, unless the activity is no longer alive.
            showLoadingDialog()
            lifecycleScope.launch {
                try {
                    val result = withContext(Dispatchers.IO) {
                        // The third argument is always 1; the fourth is the contact type currently
                        // selected.
                        MeDataRepository.commitFeedback(
                            etContent, etContact, 1, contactDetailsType
                        )
                    }
                    // If the screen was destroyed while the request ran, all UI updates are
                    // skipped.
                    if (!this@FeefbackActivity.isAlive()) return@launch
                    dismissLoadingDialog()
                    // A null result closes the dialog and keeps the screen open, with no toast.
                    if (result != null) {
                        // The log upload runs for both accepted and rejected responses, as long as
                        // a result came back.
                        UploadXLogUtil.uploadXLog("HelpFeedbackActivity")
                        // When apiState is false, the server's message is shown and the user can
                        // edit the fields and retry.
                        if (result.apiState) {
                            ToastUtil.showToast(obrinex.R.string.feedback_tips)
                            finish()
                        } else {
                            ToastUtil.showToast(result.message)
                        }
                    }
                } catch (e: CancellationException) {
                    // Cancellation is rethrown so the coroutine can stop normally when
                    // lifecycleScope is cancelled.
                    throw e
                } catch (e: Exception) {
                    // Any other failure is logged, and its message is shown only while the
                    // activity is alive.
                    HxhlLog.e("FeefbackActivity", "commitFeedback error", e)
                    if (this@FeefbackActivity.isAlive()) {
                        dismissLoadingDialog()
                        ToastUtil.showToast(e.message)
                    }
                }
            }
        }
    }


    /**
     * editText 增加文本监听事件
     *
     * @param etv  监听文本对应的控件
     * @param tvNum 显示字数对应的控件
     * @param totalNum 总字数
     */
    fun setAddTextChangedListener(etv: EditText, tvNum: TextView, totalNum: Int) {
        // Each call adds a new watcher, so calling it twice on the same field would update the
        // counter twice.
        etv.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable) {
                // The length is taken before trimming, so "hi " shows "3/500".
                val len = s.toString().length
                tvNum.text = "$len/$totalNum"
            }
        })
    }

    companion object {
        /**
         * Opens the screen with a plain intent that carries no extras.
         */
        fun startActivity(context: Context) {
            val intent = Intent(context, FeefbackActivity::class.java)
            context.startActivity(intent)
        }
    }
}
