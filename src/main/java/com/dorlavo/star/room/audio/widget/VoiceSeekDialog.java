/*
 * Bottom-sheet dialog with two sliders, music volume (0–100) and recording volume (0–255), both
 * seeded from PlayerController. The dialog is itself the listener for both bars. Music changes go
 * straight to the controller. Recording changes go to the controller, are saved in preferences
 * under "recordingVolume", and are forwarded to the RTC SDK. onCreate also sets the sheet's peek
 * height to a dimension resource plus the navigation bar height when a bar is detected.
 */
package com.dorlavo.star.room.audio.widget;

import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.lannolio.lite.commom.utils.HxhlLog;
import com.rentelix.lib.rtc.sdk.HexRtcSdkManager;
import com.dorlavo.star.room.engine.AppEngineManager;
import com.dorlavo.star.room.music.player.PlayerController;
import com.dorlavo.star.room.music.player.PreferencesUtils;

import roomUI.RoomUiResources;

public class VoiceSeekDialog extends BottomSheetDialog implements SeekBar.OnSeekBarChangeListener {


    public SeekBar musicVolumeSeekBar;
    public SeekBar recordingVolumeSeekBar;
    public TextView musicVolumeText;
    public TextView recordingVolumeText;
    /**
     * Kept for resource lookups and the window service in onCreate.
     */
    public final Context context;

    public VoiceSeekDialog(@NonNull Context context) {
        super(context, RoomUiResources.style.ErbanBottomSheetDialog);
        this.context = context;

    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(RoomUiResources.layout.dialog_voice_seek);
        setCanceledOnTouchOutside(true);

        musicVolumeSeekBar = findViewById(RoomUiResources.id.music_voice_seek);
        musicVolumeSeekBar.setMax(100);
        // Progress is set before the listener is attached, so seeding the initial value does not
        // trigger onProgressChanged and write it back.
        musicVolumeSeekBar.setProgress(PlayerController.Companion.getInstance().getVolume());
        musicVolumeSeekBar.setOnSeekBarChangeListener(this);

        recordingVolumeSeekBar = findViewById(RoomUiResources.id.voice_seek);
        // The label shows the raw value with a percent sign, e.g. progress 128 displays "128%".
        recordingVolumeSeekBar.setMax(255);
        recordingVolumeSeekBar.setProgress(PlayerController.Companion.getInstance().getRecordingVolume());
        recordingVolumeSeekBar.setOnSeekBarChangeListener(this);

        musicVolumeText = findViewById(RoomUiResources.id.music_voice_number);

        recordingVolumeText = findViewById(RoomUiResources.id.voice_number);
        musicVolumeText.setText(PlayerController.Companion.getInstance().getVolume() + "%");
        recordingVolumeText.setText(PlayerController.Companion.getInstance().getRecordingVolume() + "%");


        // The lookup is null-checked, so a layout without this container skips peek-height setup.
        FrameLayout bottomSheet = findViewById(com.google.android.material.R.id.design_bottom_sheet);
        if (bottomSheet != null) {
            final BottomSheetBehavior behavior = BottomSheetBehavior.from(bottomSheet);
            behavior.setSkipCollapsed(false);
            // getDimension returns pixels as a float; the cast truncates the fraction.
            int peekHeight = (int) this.context.getResources().getDimension(RoomUiResources.dimen.voice_seek_dialog);

            // A navigation bar exists when the real display is larger than the usable display area
            int navigationBarHeight = 0;
            Display display = ((WindowManager) this.context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
            DisplayMetrics realMetrics = new DisplayMetrics();
            display.getRealMetrics(realMetrics);
            DisplayMetrics metrics = new DisplayMetrics();
            display.getMetrics(metrics);
            // Example: a real height of 2400 against a usable 2280 gives 120 > 0, so the bar
            // height is added. The getIdentifier test checks only that the resource id exists, not
            // its boolean value.
            if ((realMetrics.widthPixels - metrics.widthPixels > 0 || realMetrics.heightPixels - metrics.heightPixels > 0)
                    && this.context.getResources().getIdentifier("config_showNavigationBar", "bool", "android") != 0) {
                int resourceId = this.context.getResources().getIdentifier("navigation_bar_height", "dimen", "android");
                navigationBarHeight = this.context.getResources().getDimensionPixelSize(resourceId);
            }
            // Example: a 300 px dimension plus a 126 px bar gives a peek height of 426 px.
            BottomSheetBehavior.from(bottomSheet).setPeekHeight(peekHeight + navigationBarHeight);
        }
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;

        ImageView ivClose = findViewById(RoomUiResources.id.iv_music_more_close);
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Bars are told apart by identity; any bar other than the music bar takes the recording
        // path. fromUser is ignored, so programmatic changes after setup are applied too.
        if (seekBar == musicVolumeSeekBar) {

            PlayerController.Companion.getInstance().changeVolume(progress);
            musicVolumeText.setText(progress+"%");
            return;
        }

        // Each step of a drag updates the controller, the stored preference and the SDK
        // immediately, not only on release.
        PlayerController.Companion.getInstance().setRecordingVolume(progress);
        PreferencesUtils.putIntValue("recordingVolume", progress);

        AppEngineManager.Companion.getInstance();
        HxhlLog.i("AppEngineManager", "adjustRecordingSignalVolume:" + progress);
        // The SDK receives the raw 0–255 progress unchanged.
        HexRtcSdkManager.Companion.getInstance().adjustRecordingSignalVolume(progress);

        recordingVolumeText.setText(progress+"%");
    }

    /**
     * No work is needed at drag start because every change is handled in onProgressChanged.
     */
    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    /**
     * Nothing is committed on release; values were already applied during the drag.
     */
    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {

    }

}
