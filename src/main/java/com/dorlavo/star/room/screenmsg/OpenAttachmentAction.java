/*
 * Runs as a no-argument Kotlin callback that opens the room details for the id in a
 * MessageActivityOpenAttachment. It takes the Context from the bound layoutRoomActivity view, and
 * every value of type leads to the same call.
 */
package com.dorlavo.star.room.screenmsg;

import com.dorlavo.star.room.RoomUtils;
import com.dorlavo.star.room.ws.model.MessageActivityOpenAttachment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import roomUI.databinding.ScreenItemRoomAcOpenBinding;

public final class OpenAttachmentAction implements Function0<Unit> {

    public final int type;
    /**
     * View binding that supplies the Context; openRoomDetails gets it from layoutRoomActivity at
     * invoke time.
     */
    public final ScreenItemRoomAcOpenBinding binding;
    /**
     * Source of the room id that is passed to openRoomDetails.
     */
    public final MessageActivityOpenAttachment attachment;

    public OpenAttachmentAction(ScreenItemRoomAcOpenBinding binding, MessageActivityOpenAttachment attachment, int type) {
        this.type = type;
        this.binding = binding;
        this.attachment = attachment;
    }

    @Override
    public final Unit invoke() {
        switch (type) {
            case 0:
                RoomUtils.INSTANCE.openRoomDetails(binding.layoutRoomActivity.getContext(), attachment.getId());
                return Unit.INSTANCE;
            case 1:
                RoomUtils.INSTANCE.openRoomDetails(binding.layoutRoomActivity.getContext(), attachment.getId());
                return Unit.INSTANCE;
            default:
                RoomUtils.INSTANCE.openRoomDetails(binding.layoutRoomActivity.getContext(), attachment.getId());
                return Unit.INSTANCE;
        }
    }
}
