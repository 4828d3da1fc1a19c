/*
 * Connects the release-activity screen's layout to a RoomActivityViewModel, a ChoosePoster2Adapter
 * and a ClickProxy. Setters and LiveData change callbacks record what changed as bits in
 * mDirtyFlags and ask for a rebind. executeBindings later takes and clears those bits and updates
 * only the views that depend on them. The start-date and duration strings flow both ways: event
 * values are written into tvDate and tvContentTime, and text edits in those views are written back
 * through the two inverse listeners. Five click listeners all route into _internalCallbackOnClick,
 * which forwards to the current ClickProxy by source id.
 */
package roomUI.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import roomUI.R;
import roomUI.generated.callback.OnClickListener;

/**
 * Implements OnClickListener.Listener so the five numbered listeners built in the constructor can
 * all call back into one dispatch method.
 */
public class ActivityReleaseActivityBindingImpl extends ActivityReleaseActivityBinding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps layout view IDs to their slots in the 24-entry array that mapBindings fills. The
     * constructor casts slots 10 to 23 from these entries, while slots 0 to 9 hold the root and
     * the views this class binds or listens to.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.release_activity_title, 10);
        sViewsWithIds.put(R.id.ll_release_activity_release, 11);
        sViewsWithIds.put(R.id.bg_image, 12);
        sViewsWithIds.put(R.id.iv_add, 13);
        sViewsWithIds.put(R.id.et_title, 14);
        sViewsWithIds.put(R.id.tv_title_num, 15);
        sViewsWithIds.put(R.id.et_desc, 16);
        sViewsWithIds.put(R.id.tv_desc_num, 17);
        sViewsWithIds.put(R.id.ll_release_activity_pay, 18);
        sViewsWithIds.put(R.id.tv_name, 19);
        sViewsWithIds.put(R.id.tv_time, 20);
        sViewsWithIds.put(R.id.tv_desc, 21);
        sViewsWithIds.put(R.id.tv_share, 22);
        sViewsWithIds.put(R.id.tv_userNum, 23);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * pictureLayout, dateLayout and timeLayout, like rootLayout above, are held here because the
     * super constructor does not receive them; each one gets a click listener in executeBindings.
     */
    @NonNull
    private final android.widget.RelativeLayout pictureLayout;
    @NonNull
    private final android.widget.LinearLayout dateLayout;
    @NonNull
    private final android.widget.LinearLayout timeLayout;
    /**
     * Two-way binding for tvContentTime: when its text changes, the new text is pushed into the
     * view model's activity-duration SingleLiveEvent. Nothing is written if mVm or that event is
     * null, so edits made before a view model is set are dropped.
     */
    private androidx.databinding.InverseBindingListener contentTimeAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.getActivityDurationDateStr().getValue()
            String tvContentTimeVmActivityDurationDateStrGetValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvContentTime);
            // vm
            com.dorlavo.star.room.room_activity.RoomActivityViewModel vm = mVm;
            // vm.getActivityDurationDateStr()
            com.lannolio.lite.commom.base.SingleLiveEvent<java.lang.String> vmActivityDurationDateStr = null;

            if ((vm) != (null)) {
                // vm.getActivityDurationDateStr()
                vmActivityDurationDateStr = vm.getActivityDurationDateStr();



                if (vmActivityDurationDateStr != null) {
                    // read vm.getActivityDurationDateStr().setValue(tvContentTimeVmActivityDurationDateStrGetValue)
                    vmActivityDurationDateStr.setValue(tvContentTimeVmActivityDurationDateStrGetValue);
                }
            }
        }
    };
    /**
     * Same write-back as contentTimeAttrChanged, but from tvDate into the start-date event, with
     * the same null guards on mVm and the event.
     */
    private androidx.databinding.InverseBindingListener dateAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.getActivityStartDateStr().getValue()
            java.lang.String tvDateTextString = null;
            // vm.getActivityStartDateStr()
            com.lannolio.lite.commom.base.SingleLiveEvent<java.lang.String> vmActivityStartDateStr = null;
            // vm
            com.dorlavo.star.room.room_activity.RoomActivityViewModel vm = mVm;
            // tvDate
            android.widget.TextView tvDate = ActivityReleaseActivityBindingImpl.this.tvDate;

            tvDateTextString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvDate);
            if ((vm) != (null)) {
                // vm.getActivityStartDateStr()
                vmActivityStartDateStr = vm.getActivityStartDateStr();



                if (vmActivityStartDateStr != null) {
                    // read vm.getActivityStartDateStr().setValue(tvDateTextString)
                    vmActivityStartDateStr.setValue(tvDateTextString);
                }
            }
        }
    };

    /**
     * Bit set of pending changes, laid out in the flag mapping at the end of the class. It starts
     * as all ones, but the constructor's invalidateAll replaces it with 0x20 before any binding
     * runs. Every read and write happens under this object's lock.
     */
    private long mDirtyFlags = -1L;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    /**
     * mapBindings walks root and fills a 24-slot array of views, using sViewsWithIds for the
     * ID-only slots; the private constructor then unpacks that array by index.
     */
    public ActivityReleaseActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActivityReleaseActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields: the start-date and duration events,
        // registered as slots 0 and 1 in executeBindings.
        super(bindingComponent, root, 2
            , (com.lannolio.lite.commom.view.CustomRoundAngleImageView) bindings[12]
            , (android.widget.EditText) bindings[16]
            , (android.widget.EditText) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (com.lannolio.lite.commom.view.DrawableTextView) bindings[7]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[11]
            , (com.lannolio.lite.view.RfTitle) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (com.lannolio.lite.commom.view.DrawableTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            );
        // Each view's tag is reset to null once the view is held in a field.
        this.gvList.setTag(null);
        this.ivImage.setTag(null);
        this.llRelease.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.pictureLayout = (android.widget.RelativeLayout) bindings[1];
        this.pictureLayout.setTag(null);
        this.dateLayout = (android.widget.LinearLayout) bindings[3];
        this.dateLayout.setTag(null);
        this.timeLayout = (android.widget.LinearLayout) bindings[5];
        this.timeLayout.setTag(null);
        this.tvContentTime.setTag(null);
        this.tvDate.setTag(null);
        this.tvRelease.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new roomUI.generated.callback.OnClickListener(this, 4);
        // Each listener carries a source id from 1 to 5 that _internalCallbackOnClick switches on.
        // The ids must match both those cases and the views they are attached to in
        // executeBindings: 1 pictureLayout, 2 dateLayout, 3 timeLayout, 4 llRelease, 5 tvRelease.
        mCallback2 = new roomUI.generated.callback.OnClickListener(this, 2);
        mCallback5 = new roomUI.generated.callback.OnClickListener(this, 5);
        mCallback3 = new roomUI.generated.callback.OnClickListener(this, 3);
        mCallback1 = new roomUI.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty, so the first executeBindings runs the one-time 0x20 setup as
        // well as reading every variable.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because every mask tested in executeBindings includes
                // 0x20, so this single bit already covers all binding blocks.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including 0x10 from setClick, even though no block in
            // executeBindings tests that bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches by numeric variable id: 6 is vm, 4 is roomAdapter and 2 is click, the same ids
     * each setter passes to notifyPropertyChanged. An unknown id sets nothing and returns false. A
     * value of the wrong type for a known id fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (6 == variableId) {
            setVm((com.dorlavo.star.room.room_activity.RoomActivityViewModel) variable);
        }
        else if (4 == variableId) {
            setRoomAdapter((com.dorlavo.star.room.room_activity.release.ChoosePoster2Adapter) variable);
        }
        else if (2 == variableId) {
            setClick((com.dorlavo.star.room.room_activity.release.ReleaseActivityActivity.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.dorlavo.star.room.room_activity.RoomActivityViewModel Vm) {
        // The field is stored before the dirty bit is set, so the rebind requested below sees the
        // new view model. Bit 0x4 makes executeBindings re-read both date events and re-register
        // their observers.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setRoomAdapter(@Nullable com.dorlavo.star.room.room_activity.release.ChoosePoster2Adapter RoomAdapter) {
        // Bit 0x8 only makes gvList receive the adapter again, and a null adapter is passed
        // straight to setAdapter.
        this.mRoomAdapter = RoomAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable com.dorlavo.star.room.room_activity.release.ReleaseActivityActivity.ClickProxy Click) {
        // Bit 0x10 triggers no view update. The click listeners read mClick at the moment of a
        // click, so a new proxy takes effect without rebinding.
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 for the start date and 1
        // for the duration. Returning true tells the caller that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeVmActivityStartDateStr((com.lannolio.lite.commom.base.SingleLiveEvent<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmActivityDurationDateStr((com.lannolio.lite.commom.base.SingleLiveEvent<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmActivityStartDateStr(com.lannolio.lite.commom.base.SingleLiveEvent<java.lang.String> VmActivityStartDateStr, int fieldId) {
        // Only fieldId 0, a change of the whole value, marks the start date dirty with 0x1; any
        // other id is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmActivityDurationDateStr(com.lannolio.lite.commom.base.SingleLiveEvent<java.lang.String> VmActivityDurationDateStr, int fieldId) {
        // Same rule as for the start date, setting bit 0x2 for the duration string.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the dirty bits under the lock, so a change that arrives while views
        // are being updated sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmActivityStartDateStrGetValue = null;
        // Variables are read once into locals, so every block in this pass uses the same view
        // model and adapter.
        com.dorlavo.star.room.room_activity.RoomActivityViewModel vm = mVm;
        com.dorlavo.star.room.room_activity.release.ChoosePoster2Adapter roomAdapter = mRoomAdapter;
        com.lannolio.lite.commom.base.SingleLiveEvent<java.lang.String> vmActivityDurationDateStr = null;
        com.lannolio.lite.commom.base.SingleLiveEvent<java.lang.String> vmActivityStartDateStr = null;
        java.lang.String vmActivityDurationDateStrGetValue = null;

        // 0x27 covers invalidate-all, a new view model, or either event changing. For example,
        // after setVm only 0x4 is set: 0x4 & 0x25 and 0x4 & 0x26 are both non-zero, so both events
        // are re-read and both texts are reset, while 0x4 & 0x28 is zero and the adapter is left
        // alone.
        if ((dirtyFlags & 0x27L) != 0) {


            if ((dirtyFlags & 0x25L) != 0) {

                    if (vm != null) {
                        // read vm.getActivityStartDateStr()
                        vmActivityStartDateStr = vm.getActivityStartDateStr();
                    }
                // Registration runs even when the event is null, so an earlier view model's event
                // stops being observed. Slot 0 here must match case 0 in onFieldChange.
                updateLiveDataRegistration(0, vmActivityStartDateStr);


                if (vmActivityStartDateStr != null) {
                    // read vm.getActivityStartDateStr().getValue()
                    vmActivityStartDateStrGetValue = vmActivityStartDateStr.getValue();
                }
            }
            // Same steps for the duration event under mask 0x26, using observer slot 1.
            if ((dirtyFlags & 0x26L) != 0) {

                    if (vm != null) {
                        // read vm.getActivityDurationDateStr()
                        vmActivityDurationDateStr = vm.getActivityDurationDateStr();
                    }
                updateLiveDataRegistration(1, vmActivityDurationDateStr);


                if (vmActivityDurationDateStr != null) {
                    // read vm.getActivityDurationDateStr().getValue()
                    vmActivityDurationDateStrGetValue = vmActivityDurationDateStr.getValue();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x28L) != 0) {

            // Reached when setRoomAdapter or invalidateAll has set a bit in 0x28.
            this.gvList.setAdapter(roomAdapter);
        }
        // One-time setup, run only when invalidateAll has set 0x20, as it does during
        // construction.
        if ((dirtyFlags & 0x20L) != 0) {

            // Gives ivImage a rounded outline with radius value 12 through
            // ViewOutlineProviderAdapter.
            com.lannolio.lite.commom.view.ViewOutlineProviderAdapter.adapterViewOutLineRadius(this.ivImage, java.lang.Integer.valueOf(12));
            this.llRelease.setOnClickListener(mCallback4);
            this.pictureLayout.setOnClickListener(mCallback1);
            this.dateLayout.setOnClickListener(mCallback2);
            this.timeLayout.setOnClickListener(mCallback3);
            // These watchers feed the two inverse listeners, which makes the date and time text
            // two-way. The three null arguments leave out the before, on and after text callbacks.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvContentTime, null, null, null, contentTimeAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvDate, null, null, null, dateAttrChanged);
            this.tvRelease.setOnClickListener(mCallback5);
        }
        // batch finished
        if ((dirtyFlags & 0x26L) != 0) {

            // The value stays null when the view model or its duration event is null, and that
            // null is passed on to the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContentTime, vmActivityDurationDateStrGetValue);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, vmActivityStartDateStrGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Dispatches on the source id given to each listener in the constructor; an id outside 1
        // to 5 does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // click
                com.dorlavo.star.room.room_activity.release.ReleaseActivityActivity.ClickProxy click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;


                // mClick is copied into a local first, so the null check and the call use the same
                // proxy even if setClick runs in between. With no proxy set, the click is ignored.
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    // Source 1 is pictureLayout.
                    click.picture();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // click
                com.dorlavo.star.room.room_activity.release.ReleaseActivityActivity.ClickProxy click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;


                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    // Source 2 is dateLayout.
                    click.showDatePicker();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.dorlavo.star.room.room_activity.release.ReleaseActivityActivity.ClickProxy click = mClick;


                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    // Source 3 is timeLayout.
                    click.showTimePicker();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // click
                com.dorlavo.star.room.room_activity.release.ReleaseActivityActivity.ClickProxy click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;


                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    // Source 4 is llRelease.
                    click.releaseRoomActivity();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.dorlavo.star.room.room_activity.release.ReleaseActivityActivity.ClickProxy click = mClick;


                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    // Source 5 is tvRelease.
                    click.payForRelease();
                }
                break;
            }
        }
        return;
    }
    /* flag mapping
        flag 0 (0x1L): vm.activityStartDateStr
        flag 1 (0x2L): vm.activityDurationDateStr
        flag 2 (0x4L): vm
        flag 3 (0x8L): roomAdapter
        flag 4 (0x10L): click
        flag 5 (0x20L): invalidate all
    flag mapping end*/
}
