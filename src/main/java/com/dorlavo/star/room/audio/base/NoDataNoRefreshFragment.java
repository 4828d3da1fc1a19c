/*
 * Empty-list page showing an icon and tip text. The tip, icon and reload flag are read from saved
 * state first, then from arguments. Clicks are forwarded to the inherited clickListener when
 * reload is allowed.
 */
package com.dorlavo.star.room.audio.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lannolio.lite.commom.utils.ResUtils;

import roomUI.R;

/**
 * 无数据页面 提供回调 自己根据事件手动刷新
 */
public class NoDataNoRefreshFragment extends AbsStatusFragment{
    public CharSequence tipText;
    public int drawableRes;
    public LinearLayout emptyLayout;
    private boolean clickReloadEnabled = true;

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_no_data_no_refresh, container, false);
        emptyLayout = view.findViewById(R.id.ll_nodata);
        // Defaults to true and stays true when neither saved state nor arguments exist.
        boolean clickReloadEnale = true;
        if (savedInstanceState != null) {
            tipText = savedInstanceState.getCharSequence("TIP_PARAM");
            drawableRes = savedInstanceState.getInt("DRAWABLE_PARAM", R.drawable.content_empty);
            clickReloadEnale = savedInstanceState.getBoolean("isClickReload", true);
        } else {
            Bundle arguments = getArguments();
            if (arguments != null) {
                tipText = arguments.getCharSequence("TIP_PARAM");
                drawableRes = arguments.getInt("DRAWABLE_PARAM", R.drawable.content_empty);
                clickReloadEnale = arguments.getBoolean("isClickReload", true);
            } else {
                // Without arguments the tip is the home list empty string and the icon the default
                // empty drawable.
                tipText = getString(R.string.home_list_empty);
                drawableRes = R.drawable.content_empty;
            }
        }
        // Copied into the field so onSaveInstanceState keeps the same choice across recreation.
        clickReloadEnabled = clickReloadEnale;
        if (clickReloadEnale) {
            emptyLayout.setOnClickListener(clickListener2);
        }
        // A null or empty tip, for example an argument holding an empty string, is replaced by the
        // no list data string.
        if (tipText == null || tipText.length() <= 0) {
            tipText = getString(R.string.no_list_data);
        }
        // getInt only falls back when the key is missing, so a stored 0 or negative id is caught
        // here and swapped for content_empty.
        if (drawableRes <= 0) {
            drawableRes = R.drawable.content_empty;
        }
        ((ImageView) view.findViewById(R.id.no_data_icon)).setImageDrawable(ResUtils.getDrawable(drawableRes));
        ((TextView) view.findViewById(R.id.no_data_text)).setText(tipText);
        return view;
    }

    /**
     * Created at construction like any field initialiser, so it exists before onCreateView
     * registers it; clicks are dropped while clickListener is null.
     */
    public final View.OnClickListener clickListener2 = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (clickListener != null) {
                clickListener.onClick(v);
            }
        }
    };

    /**
     * The reload flag is saved along with the tip and icon.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putCharSequence("TIP_PARAM", tipText);
        outState.putInt("DRAWABLE_PARAM", drawableRes);
        outState.putBoolean("isClickReload", clickReloadEnabled);
    }
}
