/*
 * Shows a dialog with a name field, a character counter, and close and confirm buttons; the caller
 * sets renameCallback and passes the starting name in the "name" argument. Every edit goes through
 * updateState, which refreshes the counter, enables confirm and hides the error line that the
 * click listener may have shown.
 */
package com.dorlavo.star.room.audio.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.WindowManager
import com.lannolio.lite.commom.base.vb.BaseVBDialogFragment
import roomUI.R
import roomUI.databinding.DialogMusicRenameBinding

/**
 * 音乐重命名弹窗
 */
class MusicRenameDialogFragment : BaseVBDialogFragment<DialogMusicRenameBinding>() {

    companion object

    var renameCallback: ((String) -> Unit)? = null

    val inputWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable?) {
            updateState()
        }
    }

    fun updateState() {
        val length = binding.nameInput.text?.length ?: 0
        binding.nameCount.text = "$length/30"
        // Uses the raw length, so a name of only spaces enables confirm even though the listener
        // trims it and then does nothing.
        binding.confirmButton.isEnabled = length > 0
        binding.errorText.visibility = View.GONE
    }

    override fun initViewData() {
        binding.nameInput.setText(arguments?.getString("name") ?: "")
        binding.nameInput.setSelection(binding.nameInput.text?.length ?: 0)
        updateState()
        // Added after setText and the manual updateState, so the initial text does not trigger the
        // watcher.
        binding.nameInput.addTextChangedListener(inputWatcher)

        binding.closeButton.setOnClickListener(MusicRenameClickListener(this, 1))
        binding.confirmButton.setOnClickListener(MusicRenameClickListener(this, 0))
    }

    override fun onDestroyView() {
        // Detached here, pairing with the addTextChangedListener call in initViewData.
        binding.nameInput.removeTextChangedListener(inputWatcher)
        super.onDestroyView()
    }

    override fun initViewObservable() {
    }

    override fun onStart() {
        super.onStart()
        val window = dialog?.window ?: return
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val density = resources.displayMetrics.density
        // 300 dp converted to pixels; for example, density 2.75 gives 825.
        val width = (300 * density).toInt()
        window.setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT)
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        val params = window.attributes.apply { dimAmount = 0.3f }
        window.attributes = params
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
    }

    override fun getLayoutId(): Int = R.layout.dialog_music_rename
}
