/*
 * Applies results to the family role screens by kind: kind 0 loads a role list into the
 * appointed-role activity's adapter, and any other kind makes the all-member list activity
 * refresh. The activity is cast in each branch, so the kind and the activity passed in must match.
 */
package com.dorlavo.star.family.manger;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lannolio.lite.commom.base.vb.BaseVBActivity;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AppointedRoleDataAction implements Function1<Object, Unit> {
    public final int kind;
    public final BaseVBActivity activity;

    public AppointedRoleDataAction(BaseVBActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Unit invoke(Object value) {
        switch (kind) {
            case 0: {
                List list = (List) value;
                AppointedRoleActivity roleActivity = (AppointedRoleActivity) this.activity;
                // A null list and an empty list both fall through to the empty new list below, so
                // old rows are cleared instead of being kept on screen.
                if (list != null) {
                    AppointedRoleActivity.Companion companion = AppointedRoleActivity.Companion;
                    if (!list.isEmpty()) {
                        BaseQuickAdapter adapter = roleActivity.adapter;
                        // If the adapter has not been created yet, the list is dropped and nothing
                        // tries again later.
                        if (adapter != null) {
                            adapter.setNewData(list);
                        }

                        return Unit.INSTANCE;
                    }
                }

                BaseQuickAdapter adapter = roleActivity.adapter;
                if (adapter != null) {
                    adapter.setNewData(new ArrayList());
                }

                return Unit.INSTANCE;
            }
            default: {
                // The value is cast to Boolean, so an argument of any other type throws before the
                // refresh runs.
                Boolean changed = (Boolean) value;
                FamilyAllMemberListActivity memberListActivity = (FamilyAllMemberListActivity) this.activity;
                FamilyAllMemberListActivity.Companion companion = FamilyAllMemberListActivity.Companion;
                memberListActivity.refresh();
                return Unit.INSTANCE;
            }
        }
    }

}
