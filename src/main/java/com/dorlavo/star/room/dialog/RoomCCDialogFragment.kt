/*
 * Shows a dialog with an optional title, a content text, an optional rule text and two buttons,
 * all set through fragment arguments. newInstance writes the title, content and rule, and stores
 * null for both button labels. initParam copies the arguments into fields. initViewData relies on
 * those fields to fill the views, and it attaches a click listener to each button.
 */
package com.dorlavo.star.room.dialog

import android.os.Bundle
import android.view.View
import com.alibaba.fastjson.parser.deserializer.OutlinedAppHelpers
import roomUI.databinding.DialogRoomCCBinding

class RoomCCDialogFragment : BaseBDRoomDialogFragment<DialogRoomCCBinding>() {

    var title: String? = null
    var content: String? = null
    @JvmField var rule: String? = null

    var leftText: String? = null
    var rightText: String? = null

    @JvmField var onLeftClick: ((Any?) -> Unit)? = null
    @JvmField var onRightClick: (() -> Unit)? = null

    override fun getLayoutId(): Int =
        roomUI.R.layout.dialog_room_c_c

    override fun initDialog() {

        dialog?.window?.let { window ->
            OutlinedAppHelpers.s(0, window, -1, -2, 17)
        }
    }

    /**
     * Reads from arguments, not savedInstanceState; a missing key leaves its field null.
     */
    override fun initParam(savedInstanceState: Bundle?) {

        arguments?.let {

            title = it.getString("title")

            content = it.getString("content")

            rule = it.getString("rule")

            leftText = it.getString("leftText")

            rightText = it.getString("rightText")
        }
    }

    override fun initViewData() {

        // The title view is made visible only when a title is given; otherwise it keeps the
        // visibility set in the layout.
        title?.let {

            mViewBinding.tvTitle.visibility = View.VISIBLE

            mViewBinding.tvTitle.text = it
        }

        // A null content leaves the view with empty text.
        mViewBinding.tvContent.text = content

        rule?.let {

            mViewBinding.rbContent.visibility = View.VISIBLE

            mViewBinding.rbContent.text = it
        }

        // The labels are replaced only when set, so the layout's own text stays when newInstance
        // has stored null for both.
        leftText?.let {

            mViewBinding.tvLeft.text = it
        }

        rightText?.let {

            mViewBinding.tvRight.text = it
        }

        mViewBinding.tvLeft.setOnClickListener(
            RoomCCClickListener(this, 0)
        )

        mViewBinding.tvRight.setOnClickListener(
            RoomCCClickListener(this, 1)
        )
    }

    companion object {

        fun newInstance(
            title: String?,
            content: String?,
            rule: String?
        ): RoomCCDialogFragment {

            val fragment = RoomCCDialogFragment()

            fragment.arguments = Bundle().apply {

                putString("title", title)

                putString("content", content)

                putString("rule", rule)

                putString("leftText", null)

                putString("rightText", null)
            }

            return fragment
        }
    }
}
