/*
 * Concrete binding for fragment_family_detail that finds each view once and hands it to the
 * superclass's final fields. A static table maps each view id to a slot number. The constructor
 * has mapBindings walk the root's view tree and fill an array by those slots, then passes the
 * array entries to the superclass in a fixed order. The layout declares no variables or
 * expressions, so the rebind machinery (dirty flags, setVariable, executeBindings) only tracks
 * whether a pass is pending and writes nothing to the views.
 */
package com.dorneren.ksa.family.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorneren.ksa.family.R;

public class FragmentFamilyDetailBindingImpl extends FragmentFamilyDetailBinding {

    /**
     * Stays null because the layout has no include tags whose bindings would need their own slots.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view resource id to its slot in the array built by mapBindings. Slots run from 1 to
     * 50, and slot 0 holds the root view, which is not in this table.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;

        // For example, R.id.ivCountry maps to 29. The constructor then casts bindings[29] to
        // AppCompatImageView and passes it as the thirteenth view argument, which becomes the
        // ivCountry field. Changing a slot number here means changing the matching bindings[...]
        // index below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.srLayout, 1);
        sViewsWithIds.put(R.id.groupChat, 2);
        sViewsWithIds.put(R.id.lltvFamilyNameBg, 3);
        sViewsWithIds.put(R.id.clView, 4);
        sViewsWithIds.put(R.id.tvFamilyName, 5);
        sViewsWithIds.put(R.id.familyLevelView, 6);
        sViewsWithIds.put(R.id.familyId, 7);
        sViewsWithIds.put(R.id.line, 8);
        sViewsWithIds.put(R.id.tvNumberSize1, 9);
        sViewsWithIds.put(R.id.tvOrdinaryFamily, 10);
        sViewsWithIds.put(R.id.llLuxuryFamily, 11);
        sViewsWithIds.put(R.id.tvNo, 12);
        sViewsWithIds.put(R.id.ivLuxuryTip, 13);
        sViewsWithIds.put(R.id.emptyFamily, 14);
        sViewsWithIds.put(R.id.tvFamilyName1, 15);
        sViewsWithIds.put(R.id.familyAvatarView, 16);
        sViewsWithIds.put(R.id.view1, 17);
        sViewsWithIds.put(R.id.llCloseIntroduction, 18);
        sViewsWithIds.put(R.id.tvShowFamilyIntroduction, 19);
        sViewsWithIds.put(R.id.ivCloseIntroduction, 20);
        sViewsWithIds.put(R.id.tvFamilyIntroduction, 21);
        sViewsWithIds.put(R.id.view2, 22);
        sViewsWithIds.put(R.id.ivAvatar, 23);
        sViewsWithIds.put(R.id.online, 24);
        sViewsWithIds.put(R.id.tvPatriarchUserName, 25);
        sViewsWithIds.put(R.id.tvPatriarchUserId, 26);
        sViewsWithIds.put(R.id.iv_gender, 27);
        sViewsWithIds.put(R.id.llCountry, 28);
        sViewsWithIds.put(R.id.ivCountry, 29);
        sViewsWithIds.put(R.id.tvCountry, 30);
        sViewsWithIds.put(R.id.consumeMoney, 31);
        sViewsWithIds.put(R.id.visit, 32);
        sViewsWithIds.put(R.id.tvRole, 33);
        sViewsWithIds.put(R.id.rvPosition, 34);
        sViewsWithIds.put(R.id.tvMember, 35);
        sViewsWithIds.put(R.id.rvMember, 36);
        sViewsWithIds.put(R.id.clFamilyLevel, 37);
        sViewsWithIds.put(R.id.view4, 38);
        sViewsWithIds.put(R.id.luxuriousFamily, 39);
        sViewsWithIds.put(R.id.pbLevel, 40);
        sViewsWithIds.put(R.id.toNextLevel, 41);
        sViewsWithIds.put(R.id.tvNextExperience, 42);
        sViewsWithIds.put(R.id.clManagementCenter, 43);
        sViewsWithIds.put(R.id.view5, 44);
        sViewsWithIds.put(R.id.rcManagerCenter, 45);
        sViewsWithIds.put(R.id.llExitThisFamily, 46);
        sViewsWithIds.put(R.id.llBottomTempFamily, 47);
        sViewsWithIds.put(R.id.tvInvite, 48);
        sViewsWithIds.put(R.id.invite5UserToKeep, 49);
        sViewsWithIds.put(R.id.tvTime, 50);
    }

    /**
     * Bit 0x1 means a full rebind is pending and 0 means up to date. It starts at -1 (all bits
     * set) until invalidateAll in the constructor sets it.
     */
    private long mDirtyFlags = -1L;

    public FragmentFamilyDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 51 is the array size: 50 id slots plus slot 0 for the root. The size must stay above the
        // largest slot number in the table, or mapBindings has no room for that view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 51, sIncludes, sViewsWithIds));
    }

    private FragmentFamilyDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the observed-field count, because no observable objects are bound. The casts
        // are checked at run time, so a view whose class in the layout differs from its cast
        // throws ClassCastException when the binding is built.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[37]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[43]
                , (android.widget.LinearLayout) bindings[4]
                , (android.widget.TextView) bindings[31]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
                , (com.lannolio.lite.view.FamilyAvatarView) bindings[16]
                , (android.widget.TextView) bindings[7]
                , (com.lannolio.lite.view.FamilyLevelView) bindings[6]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.TextView) bindings[49]
                , (com.google.android.material.imageview.ShapeableImageView) bindings[23]
                , (android.widget.ImageView) bindings[20]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[29]
                , (android.widget.ImageView) bindings[27]
                , (android.widget.ImageView) bindings[13]
                , (android.view.View) bindings[8]
                , (android.widget.LinearLayout) bindings[47]
                , (android.widget.LinearLayout) bindings[18]
                , (android.widget.LinearLayout) bindings[28]
                , (android.widget.LinearLayout) bindings[46]
                , (android.widget.LinearLayout) bindings[11]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
                , (android.widget.TextView) bindings[39]
                , (android.widget.ImageView) bindings[24]
                , (android.widget.ProgressBar) bindings[40]
                , (androidx.recyclerview.widget.RecyclerView) bindings[45]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (androidx.recyclerview.widget.RecyclerView) bindings[36]
                , (androidx.recyclerview.widget.RecyclerView) bindings[34]
                , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
                , (android.widget.TextView) bindings[41]
                , (android.widget.TextView) bindings[30]
                , (android.widget.TextView) bindings[21]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[48]
                , (android.widget.TextView) bindings[35]
                , (android.widget.TextView) bindings[42]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[26]
                , (android.widget.TextView) bindings[25]
                , (android.widget.TextView) bindings[33]
                , (android.widget.TextView) bindings[19]
                , (com.lannolio.lite.commom.view.countdown.CountDownTextView) bindings[50]
                , (android.widget.LinearLayout) bindings[17]
                , (android.widget.LinearLayout) bindings[22]
                , (android.widget.TextView) bindings[38]
                , (android.widget.TextView) bindings[44]
                , (android.widget.TextView) bindings[32]
        );

        // Clears any tag left on the root by inflation before setRootTag stores this binding on
        // the root view, which is how DataBindingUtil.getBinding finds it later.
        this.rootView.setTag(null);
        setRootTag(root);
        // Marks a full rebind as pending, so hasPendingBindings reports true until the runtime's
        // scheduled pass runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Guarded by this binding's monitor because the dirty flags may be written by a different
        // thread from the one that runs executeBindings.
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value counts as pending, including the -1 the field holds before the
            // constructor runs invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables, so nothing is stored; the method still reports true
        // for every variableId.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed (the count passed up is 0), so a change never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Only clears the pending flag; no view values are written here, so all content on
            // these views is set directly by the code that owns the binding.
            mDirtyFlags = 0;
        }
    }
}
