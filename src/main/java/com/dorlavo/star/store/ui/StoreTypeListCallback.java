/*
 * Turns each value passed to invoke into a change on StoreTypeFragment's srLayout or its list
 * adapter. Each instance holds the fragment and a case index fixed at construction, and every call
 * switches on that index, so a given instance always runs the same branch. Cases 0 to 3 act on
 * srLayout through the fragment's view binding. Any other index treats the value as a List for the
 * adapter.
 */
package com.dorlavo.star.store.ui;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorneren.ksa.store.databinding.FragmentStoreTypeListBinding;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// Observers used by StoreTypeFragment; caseIndex selects which one this instance runs.
public final class StoreTypeListCallback implements Function1 {
    public final int caseIndex;
    public final StoreTypeFragment fragment;

    public StoreTypeListCallback(StoreTypeFragment storeTypeFragment, int i) {
        this.caseIndex = i;
        this.fragment = storeTypeFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        StoreTypeFragment this$0 = this.fragment;
        switch (this.caseIndex) {
            case 0:
                Boolean isEnabled = (Boolean) obj;
                StoreTypeFragment.Companion companion = StoreTypeFragment.Companion;
                ((FragmentStoreTypeListBinding) this$0.getMViewBinding()).srLayout.w(this$0.getTypeListViewModel().getEnableLoadMore().get());
                this$0.getStoreViewModel().loadMoreStateChanged.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 1:
                StoreTypeFragment.Companion companion2 = StoreTypeFragment.Companion;
                ((FragmentStoreTypeListBinding) this$0.getMViewBinding()).srLayout.m();
                return Unit.INSTANCE;
            case 2:
                StoreTypeFragment.Companion companion3 = StoreTypeFragment.Companion;
                ((FragmentStoreTypeListBinding) this$0.getMViewBinding()).srLayout.c(true);
                return Unit.INSTANCE;
            case 3:
                StoreTypeFragment.Companion companion4 = StoreTypeFragment.Companion;
                ((FragmentStoreTypeListBinding) this$0.getMViewBinding()).srLayout.a(true);
                return Unit.INSTANCE;
            default:
                List list = (List) obj;
                BaseQuickAdapter baseQuickAdapter = this$0.adapter;
                // When adapter is null the incoming list is dropped and is not kept for later.
                if (baseQuickAdapter != null) {
                    baseQuickAdapter.setNewData(list);
                }
                return Unit.INSTANCE;
        }
    }
}
