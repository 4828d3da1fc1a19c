/*
 * Connects the music player dialog's views to the fields declared by its parent class, with no
 * data expressions. The constructor asks mapBindings for a fifteen-slot array, where slot 0 is the
 * root FrameLayout and slots 1 to 14 come from the id table. It then casts each slot into the
 * parent constructor's parameter order. After that, invalidateAll and executeBindings only set and
 * clear one dirty bit.
 */
package roomUI.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import roomUI.R;

public class DialogRoomMusicPlayerBindingImpl extends DialogRoomMusicPlayerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot numbers here decide which bindings entry each field receives, not the field order.
        // For example, all_time sits in slot 7 yet is passed first, as allTime.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.music_flag_layout, 1);
        sViewsWithIds.put(R.id.music_box_layout, 2);
        sViewsWithIds.put(R.id.avatar, 3);
        sViewsWithIds.put(R.id.music_name, 4);
        sViewsWithIds.put(R.id.paly_progress_seek, 5);
        sViewsWithIds.put(R.id.current_time, 6);
        sViewsWithIds.put(R.id.all_time, 7);
        sViewsWithIds.put(R.id.ll, 8);
        sViewsWithIds.put(R.id.tv_musci_cycle, 9);
        sViewsWithIds.put(R.id.music_play_forward, 10);
        sViewsWithIds.put(R.id.music_play_pause, 11);
        sViewsWithIds.put(R.id.music_play_next, 12);
        sViewsWithIds.put(R.id.music_list_more, 13);
        sViewsWithIds.put(R.id.voice_seek, 14);
    }

    public DialogRoomMusicPlayerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fifteen is the root slot plus the fourteen ids above, so it must stay one more than the
        // highest slot used.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private DialogRoomMusicPlayerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[13]
            , (com.lannolio.lite.view.MarqueeGradientTextView) bindings[4]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.SeekBar) bindings[5]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.SeekBar) bindings[14]
            );
        // flRoot is the root itself (slot 0), so its layout tag is cleared here before setRootTag
        // links the root to this binding.
        this.flRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set, so the binding counts as pending until its first executeBindings.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
