/*
 * A Kotlin one-argument callback that receives a Boolean unlock result for a mic seat. On true it
 * seats the user through the panel view model. On false it posts false to the view model's up-mic
 * result, so observers learn that the attempt failed.
 */
package com.dorlavo.star.room.dialog.vm;

import androidx.lifecycle.ViewModelKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

public final class MicUnlockResultHandler implements Function1 {
    public final WheatMicroPanelViewModel viewModel;
    public final long userId;
    public final int micIndex;
    public final int micStatus;

    public MicUnlockResultHandler(long userId, WheatMicroPanelViewModel viewModel, int micIndex, int micStatus) {
        this.viewModel = viewModel;
        this.userId = userId;
        this.micIndex = micIndex;
        this.micStatus = micStatus;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a non-null Boolean, because a null throws when it is unboxed below.
        Boolean isSuc = (Boolean) obj;
        WheatMicroPanelViewModel panelViewModel = viewModel;
        if (isSuc.booleanValue()) {
            // On success, the unlocked seat is taken: micIndex carries the role and micStatus the
            // seat, as MicroSeatPanelResetAction hands them in.
            panelViewModel.memberUpMic(userId, micIndex, micStatus);
        } else {
            Boolean falseValue = Boolean.FALSE;
            panelViewModel.upMicResult.postValue(falseValue);
        }
        return Unit.INSTANCE;
    }
}
