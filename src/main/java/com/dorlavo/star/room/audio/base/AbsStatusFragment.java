/*
 * Base for status page fragments, holding a click listener that subclasses forward view clicks to.
 */
package com.dorlavo.star.room.audio.base;

import androidx.fragment.app.Fragment;

import com.dorlavo.star.room.audio.fragment.MusicFragmentClickListener;

public abstract class  AbsStatusFragment  extends Fragment implements  IStatusFragment{

    public MusicFragmentClickListener clickListener;
}
