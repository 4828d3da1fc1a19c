/*
 * Actions for the role edit screen by kind: kind 0 hands the view model's current role list back
 * to the caller and closes the screen, and any other kind adds a blank role row to the adapter.
 */
package com.dorlavo.star.family.manger;

import android.content.Intent;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lannolio.lite.data.FamilyRoleBean;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RoleEditAction implements Function0<Unit> {
    public final int kind;
    public final RoleEditActivity activity;

    public RoleEditAction(RoleEditActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Unit invoke() {
        switch (kind) {
            case 0: {
                RoleEditActivity editActivity = this.activity;
                RoleEditActivity.Companion companion = RoleEditActivity.Companion;
                Intent intent = new Intent();
                List roles = (List) editActivity.getViewModel().roleList.getValue();
                // The list is copied into an ArrayList because putParcelableArrayListExtra takes
                // that type, and when there is no list the extra is stored as null.
                intent.putParcelableArrayListExtra("roleList", roles != null ? new ArrayList(roles) : null);
                // The caller receives result code 200 together with roleList, and setResult has to
                // run before finish for the result to be delivered.
                editActivity.setResult(200, intent);
                editActivity.finish();
                return Unit.INSTANCE;
            }
            default: {
                RoleEditActivity editActivity = this.activity;
                BaseQuickAdapter adapter = editActivity.adapter;
                if (adapter != null) {
                    // The new role has all eight fields null, and when the adapter has not been
                    // created no row is added.
                    adapter.addData(new FamilyRoleBean(null, null, null, null, null, null, null, null));
                }

                return Unit.INSTANCE;
            }
        }
    }

}
