package com.dorlavo.star.room.audio.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import roomUI.R;

/**
 * 加载中页面: shown in a list's status slot while its data loads.
 */
public class LoadingFragment extends AbsStatusFragment {

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        return LayoutInflater.from(getActivity()).inflate(R.layout.fragment_loading, container, false);
    }
}
