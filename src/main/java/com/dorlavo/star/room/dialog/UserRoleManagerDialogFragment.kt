/*
 * Shows a centered dialog that lists the roles a room user can be given and keeps track of which
 * one is selected. newInstance packs the inputs into a Bundle, and initParam copies them back into
 * fields. initViewData then splits the comma-separated amount string into rows for
 * RoleManagerAdapter. While binding, the adapter preselects the row matching the visitor's current
 * role and copies the selected row's text into selectedRoleName. The confirm button and the view
 * model's roomBlackEvent are both routed to UserRoleActionFunction, each with its own code.
 */
package com.dorlavo.star.room.dialog

import androidx.lifecycle.Observer
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.viewModels
import com.alibaba.fastjson.parser.deserializer.OutlinedAppHelpers
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lannolio.lite.commom.base.setOnDoubleClickListener
import com.lannolio.lite.commom.utils.ResUtils
import com.dorlavo.star.room.AvRoomDataManager
import com.dorlavo.star.room.dialog.vm.RoomBlackViewModel
import obrinex.CommonRes
import roomUI.RoomUiResources
import roomUI.databinding.DialogUserRoleManagerBinding

class UserRoleManagerDialogFragment : BaseBDRoomDialogFragment<DialogUserRoleManagerBinding>() {
    companion object {
        @JvmStatic
        fun newInstance(
            amount: String?,
            title: String?,
            account: String?,
            visitorRole: Int,
            userOtherRole: Int?,
            adminRole: Int?
        ): UserRoleManagerDialogFragment {
            val fragment = UserRoleManagerDialogFragment()

            val args = Bundle()
            args.putString("amount", amount)
            args.putString("title", title)
            args.putString("account", account)
            args.putInt("visitorRole", visitorRole)
            // A null userOtherRole is stored as 0, but a null adminRole is unwrapped with !!, so a
            // NullPointerException is thrown before any fragment is returned.
            args.putInt("userOtherRole", userOtherRole ?: 0)
            args.putInt("adminRole", adminRole!!)
            fragment.setArguments(args)
            return fragment
        }
    }

    /**
     * 可选身份列表，以逗号分隔
     */
    var amount: String? = null

    /**
     * 标题
     */
    var title: String? = null

    /**
     * 用户账号
     */
    var account: String? = null

    /**
     * 当前访客身份
     */
    var visitorRole: Int = 0

    /**
     * 明确的用户身份
     */
    var userOtherRole: Int = 0
    var adminRole: Int = 0

    /**
     * 当前身份就锁定
     */
    var selectionLocked: Boolean = false
    /**
     * Created lazily on first access and scoped to this fragment.
     */
    val viewModelLazy by viewModels<RoomBlackViewModel>()

    @JvmField
    var selectedPosition: Int = -1

    /**
     * Assigned only when amount is non-null. If amount is null, reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var adapter: RoleManagerAdapter

    /**
     * 选择结果
     */
    var selectedRoleName: String? = null

    override fun getLayoutId(): Int {
        return RoomUiResources.layout.dialog_user_role_manager
    }


    override fun initDialog() {
        val window = getDialog()?.window
        // Window setup is skipped when the dialog has no window.
        if (window != null) {
            OutlinedAppHelpers.s(0, window, -1, -2, Gravity.CENTER)
        }
    }


    override fun initParam(savedInstanceState: Bundle?) {
        val arguments = getArguments()
        // With no arguments, every field keeps its default. A missing key reads back as null for
        // strings and 0 for ints.
        if (arguments != null) {
            amount = arguments.getString("amount")
            title = arguments.getString("title")
            account = arguments.getString("account")
            visitorRole = arguments.getInt("visitorRole")
            userOtherRole = arguments.getInt("userOtherRole")
            adminRole = arguments.getInt("adminRole")
        }
    }


    override fun initViewData() {
        AvRoomDataManager.getInstance().getRoomMember(account)
        AvRoomDataManager.getInstance()
        // Values 2 and 3 preselect the manager or ordinary-tourist label. Any other value leaves
        // selectedRoleName null until a selected row is bound.
        when (visitorRole) {
            2 -> {
                selectedRoleName =
                    ResUtils.getString(RoomUiResources.string.room_function_manager)
            }

            3 -> {
                selectedRoleName =
                    ResUtils.getString(RoomUiResources.string.ordinary_tourists)
            }
        }

        amount?.let {
            // For example, "A,B," splits into A, B and an empty item, and dropLastWhile removes
            // the trailing empty item, leaving two rows. ",A" keeps its leading empty row. A
            // string without a comma, including an empty one, becomes a single row.
            val amootArray: Array<String> = if (it.contains(",")) {
                it.split(",".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            } else {
                arrayOf<String>(it)
            }
            adapter = RoleManagerAdapter(listOf(*amootArray))
            adapter.setOnItemClickListener(
                RoomDialogClickListener(
                    this,
                    10
                )
            )
            mViewBinding.lvList.setAdapter(adapter)
        }
        mViewBinding.tvTitle.text = title;
    }

    inner class RoleManagerAdapter(list: List<String>?) :
        BaseQuickAdapter<String, RoleManagerAdapter.ViewHolder>(
            RoomUiResources.layout.item_user_info_more_manager, list
        ) {

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            super.onBindViewHolder(holder, position)
            // super.onBindViewHolder runs convert first, so a selectedPosition set by convert for
            // this row already applies here. The matching row's text becomes selectedRoleName and
            // gets the checked icon, while every other row gets the unchecked one.
            if (selectedPosition == position) {
                selectedRoleName = holder.messageText.text.toString()
                holder.selectImage.setImageResource(CommonRes.drawable.ic_room_rule_check)
            } else {
                holder.selectImage.setImageResource(CommonRes.drawable.ic_room_rule_un_check)
            }

        }

        override fun convert(helper: ViewHolder, item: String) {
            with(helper) {
                this.messageText.text = item
                // The logo is chosen by comparing the item with localized resource strings. An
                // item matching none of the three labels gets no logo set here.
                if (item == ResUtils.getString(RoomUiResources.string.room_function_manager)) {
                    logoImage.setImageResource(CommonRes.drawable.ic_common_room_admin)
                } else if (item == ResUtils.getString(RoomUiResources.string.ordinary_tourists)) {
                    logoImage.setImageResource(RoomUiResources.mipmap.ic_more_manager_tourist)
                } else if (item == ResUtils.getString(RoomUiResources.string.msg_tab_black_list)) {
                    logoImage.setImageResource(RoomUiResources.mipmap.ic_more_manager_blacklist)
                }

                // While selectionLocked is false, the row whose text equals the label for
                // visitorRole 2 or 3 becomes selectedPosition each time it is bound, using the
                // holder's position.
                if (!selectionLocked && visitorRole == 2 && item == ResUtils.getString(
                        RoomUiResources.string.room_function_manager
                    )
                ) {
                    this@UserRoleManagerDialogFragment.selectedPosition =
                        this.position
                } else if (!selectionLocked && visitorRole == 3 && item == ResUtils.getString(
                        RoomUiResources.string.ordinary_tourists
                    )
                ) {
                    this@UserRoleManagerDialogFragment.selectedPosition =
                        this.position
                }
            }

        }

        inner class ViewHolder(view: View) : BaseViewHolder(view) {
            /**
             * The child views are looked up once per holder, not on every bind.
             */
            val messageText: TextView = view.findViewById(RoomUiResources.id.tv_message)
            val logoImage: ImageView = view.findViewById(RoomUiResources.id.iv_logo)
            val selectImage: ImageView = view.findViewById(RoomUiResources.id.iv_selete)
        }
    }

    override fun initViewObservable() {
        super.initViewObservable()
        // The fragment is the lifecycle owner, so the observer is called only while the fragment
        // is active. It passes code 0, and the confirm button below passes code 1.
        viewModelLazy.roomBlackEvent.observe(
            this,
            Observer(UserRoleActionFunction(this, 0))
        )
        mViewBinding.tvConfirm.setOnDoubleClickListener(
            callBack = UserRoleActionFunction(
                this,
                1
            )
        )
    }


}
