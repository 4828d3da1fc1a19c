/*
 * Flips a role's temporary admin privilege each time its view is tapped, then redraws the admin
 * and member buttons from the updated role.
 */
package com.dorlavo.star.family.manger;

import android.view.View;
import android.widget.TextView;

import com.lannolio.lite.data.FamilyRoleBean;

public final class EditAppointedPositionClickListener implements View.OnClickListener {
    public final TextView selectedView;
    public final FamilyRoleBean role;
    public final TextView adminView;
    public final TextView memberView;

    public EditAppointedPositionClickListener(TextView selectedView, FamilyRoleBean role, EditAppointedPositionAdapter adapter, TextView adminView, TextView memberView) {
        this.selectedView = selectedView;
        this.role = role;
        this.adminView = adminView;
        this.memberView = memberView;
    }

    @Override
    public final void onClick(View view) {
        TextView selected = this.selectedView;
        // The state is flipped first and then read back: selected maps to privilege 1 and
        // unselected to 0, so an unselected view becomes selected and stores 1.
        selected.setSelected(!selected.isSelected());
        Integer privilege = selected.isSelected() ? Integer.valueOf(1) : Integer.valueOf(0);
        FamilyRoleBean roleBean = this.role;
        roleBean.setTempAdminPrivilege(privilege);
        // The buttons are refreshed only after the privilege has been written, so they show the
        // new value.
        EditAppointedPositionAdapter.refreshButtons(roleBean, this.adminView, this.memberView);
    }

}
