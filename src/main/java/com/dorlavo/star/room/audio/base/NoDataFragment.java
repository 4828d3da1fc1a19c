/*
 * Builds the empty-list page from its arguments, falling back to a default tip and icon, and can
 * forward taps on the whole page to the inherited clickListener so the list can load again.
 */
package com.dorlavo.star.room.audio.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lannolio.lite.commom.utils.ResUtils;

import roomUI.R;

/**
 * 无数据页面: the tip and icon come from the arguments (TIP_PARAM, DRAWABLE_PARAM); with
 * isClickReload a tap on the page goes to clickListener so the list can load again.
 */
public class NoDataFragment extends AbsStatusFragment {

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_no_data, container, false);
        Bundle arguments = getArguments();
        CharSequence tipText = arguments == null ? null : arguments.getCharSequence("TIP_PARAM");
        int drawableRes = arguments == null ? 0 : arguments.getInt("DRAWABLE_PARAM", 0);
        // With no arguments, or no isClickReload key, the page reloads on tap; only an explicit
        // false turns that off.
        boolean clickReload = arguments == null || arguments.getBoolean("isClickReload", true);
        // A null or empty tip, for example when TIP_PARAM is absent, falls back to the
        // no_list_data string.
        if (tipText == null || tipText.length() <= 0) {
            tipText = getString(R.string.no_list_data);
        }
        if (drawableRes <= 0) {
            drawableRes = R.drawable.content_empty;
        }
        ((ImageView) view.findViewById(R.id.no_data_icon)).setImageDrawable(ResUtils.getDrawable(drawableRes));
        ((TextView) view.findViewById(R.id.no_data_text)).setText(tipText);
        if (clickReload) {
            view.setOnClickListener(v -> {
                // clickListener is read at tap time, so it may be set after the view is built; a
                // tap while it is null does nothing.
                if (clickListener != null) {
                    clickListener.onClick(v);
                }
            });
        }
        return view;
    }
}
