/*
 * Turns a face's result values into frames added to an AnimationDrawable the caller supplies.
 * addFrames unboxes the values and maps each one to a drawable resource id according to the face
 * id. It then wraps those ids in one drawable chosen by the face's display type, adds it for the
 * face's duration, and follows it with a short transparent frame. The caller owns the
 * AnimationDrawable and the start timestamp used for the elapsed-time log.
 */
package com.dorlavo.star.faces.anim;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.Log;

import com.lannolio.lite.commom.utils.HxhlLog;
import com.lannolio.lite.commom.utils.ResUtils;
import com.dorlavo.star.faces.model.FaceInfo;

import velreVia.R;

import java.util.ArrayList;
import java.util.List;

public class AnimFaceFactory {
    /**
     * Only a private constructor exists, so the class is used only through its static method.
     */
    private AnimFaceFactory() {

    }

    /**
     * Returns true only when the display type is not 0, 1 or 2 and more than one id was built;
     * nothing is added in that case. Otherwise it adds two frames and returns false.
     */
    public static boolean addFrames(Context context, int width, int height, long startTime, AnimationDrawable aniDrawable, FaceInfo faceInfo, List result) {
        int[] values;
        int i;

        // A zero width or height falls back to 95 on its own, so a requested 0 by 120 becomes 95
        // by 120.
        if (width == 0) {
            width = 95;
        }
        if (height == 0) {
            height = 95;
        }

        int duration = faceInfo.getResultDuration();

        // Each element of the raw result list must be an Integer, because the cast at unboxing
        // fails on anything else.
        values = new int[result.size()];
        for (i = 0; i < result.size(); i++) {
            values[i] = (Integer) result.get(i);
        }
        List<Integer> imgs = new ArrayList<>();

        for (i = 0; i < values.length; i++) {
            int id;
            // Map each result value to the drawable of the face with this id
            switch (faceInfo.getId()) {
                case 21:
                    id = FaceCoreUtils.INSTANCE.getPrefaceWheatDrawableRes(values[i]);
                    break;
                case 22:
                    id = FaceCoreUtils.INSTANCE.getPokerDrawableRes(values[i]);
                    break;
                case 23:
                    id = FaceCoreUtils.INSTANCE.getNumberDrawableRes(values[i]);
                    break;
                case 24:
                    switch (values[i]) {
                        case 1:
                            id = R.drawable.anim_dice_24_1;
                            break;
                        case 2:
                            id = R.drawable.anim_dice_24_2;
                            break;
                        case 3:
                            id = R.drawable.anim_dice_24_3;
                            break;
                        case 4:
                            id = R.drawable.anim_dice_24_4;
                            break;
                        case 5:
                            id = R.drawable.anim_dice_24_5;
                            break;
                        default:
                            // 0, 6 and any other value show six
                            id = R.drawable.anim_dice_24_6;
                            break;
                    }
                    break;
                default:
                    // Faces other than 21 to 24 add id 0 for every value, so the list keeps one
                    // entry per result value.
                    id = 0;
                    break;
            }
            imgs.add(id);
        }

        // Display types: 0 = one picture, 1 = flow, 2 = overlay
        int displayType = faceInfo.getDisplayType();
        // A single id takes this branch whatever the display type. With display type 0, result
        // must hold at least one value, since only the first id is read.
        if (displayType == 0 || imgs.size() == 1) {
            HxhlLog.e("DISPLAY_TYPE_ONE_PIC ------> ");
            Drawable first = ResUtils.getDrawable(imgs.get(0));
            OneFaceDrawable oneFaceDrawable = new OneFaceDrawable(context, first, width, height);
            aniDrawable.addFrame(oneFaceDrawable, duration);
        } else if (displayType == 1) {
            HxhlLog.e("DISPLAY_TYPE_FLOW ------> ");
            FlowFaceDrawable flowFaceDrawable = new FlowFaceDrawable(context, imgs, width, height);
            // Flow and overlay drawables get explicit bounds of the requested size, while the
            // single-picture drawable reports that size as its intrinsic size.
            flowFaceDrawable.setBounds(0, 0, width, height);
            aniDrawable.addFrame(flowFaceDrawable, duration);
        } else if (displayType == 2) {
            HxhlLog.e("DISPLAY_TYPE_OVERLAY ------> ");
            OverlayFaceDrawable overlayFaceDrawable = new OverlayFaceDrawable(context, imgs, width, height);
            overlayFaceDrawable.setBounds(0, 0, width, height);
            aniDrawable.addFrame(overlayFaceDrawable, duration);
        } else {
            return true;
        }
        // 用一帧透明图片在最后做一下中转
        Drawable pagingEmptyDrawable = new ColorDrawable(Color.TRANSPARENT);
        pagingEmptyDrawable.setBounds(0, 0, width, height);
        // This frame lasts 10 ms, after the face frame has run for its own duration.
        aniDrawable.addFrame(new ColorDrawable(Color.TRANSPARENT), 10);

        // startTime must come from System.currentTimeMillis for the logged difference to be
        // milliseconds.
        long timeConsumed = System.currentTimeMillis() - startTime;

        Log.e("AnimFaceFactory", "time consumed: " + timeConsumed);

        return false;
    }
}
