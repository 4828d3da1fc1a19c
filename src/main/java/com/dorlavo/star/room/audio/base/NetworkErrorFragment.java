/*
 * Network error page that, when reloading is allowed, shows the refresh hint and forwards clicks
 * anywhere on its view to the inherited clickListener.
 */
package com.dorlavo.star.room.audio.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import roomUI.R;

/**
 * 网络错误话页面
 */
public class NetworkErrorFragment extends AbsStatusFragment {
    public boolean clickReloadEnabled = true;

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_network_error, container, false);
        // The isClickReload flag is taken from saved state first, then from arguments, and
        // defaults to true, so a plain new instance is reloadable.
        if (savedInstanceState != null) {
            clickReloadEnabled = savedInstanceState.getBoolean("isClickReload", true);
        } else {
            Bundle arguments = getArguments();
            if (arguments != null) {
                clickReloadEnabled = arguments.getBoolean("isClickReload", true);
            } else {
                clickReloadEnabled = true;
            }
        }
        // When disabled, the refresh hint keeps whatever visibility the layout gives it and the
        // view gets no listener.
        if (clickReloadEnabled) {
            view.findViewById(R.id.tv_data_refresh).setVisibility(View.VISIBLE);
            view.setOnClickListener(reloadClickListener);
        }
        return view;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean("isClickReload", clickReloadEnabled);
    }

    /**
     * Field initialisers run at construction, so this listener exists before onCreateView attaches
     * it; a null clickListener makes clicks do nothing.
     */
    public final View.OnClickListener reloadClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (clickListener != null) {
                clickListener.onClick(v);
            }
        }
    };
}
