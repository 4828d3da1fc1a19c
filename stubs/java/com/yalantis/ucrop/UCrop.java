// Stand-in for uCrop (com.yalantis.ucrop.UCrop): builds the intent of the crop screen (UCropActivity).
package com.yalantis.ucrop;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.yalantis.ucrop.model.AspectRatio;

import java.util.ArrayList;

public class UCrop {

    public static final String EXTRA_PREFIX = "com.yalantis.ucrop";
    public static final String EXTRA_INPUT_URI = EXTRA_PREFIX + ".InputUri";
    public static final String EXTRA_OUTPUT_URI = EXTRA_PREFIX + ".OutputUri";
    public static final String EXTRA_ERROR = EXTRA_PREFIX + ".Error";
    public static final String EXTRA_ASPECT_RATIO_X = EXTRA_PREFIX + ".AspectRatioX";
    public static final String EXTRA_ASPECT_RATIO_Y = EXTRA_PREFIX + ".AspectRatioY";
    public static final String EXTRA_MAX_SIZE_X = EXTRA_PREFIX + ".MaxSizeX";
    public static final String EXTRA_MAX_SIZE_Y = EXTRA_PREFIX + ".MaxSizeY";
    public static final String EXTRA_OUTPUT_IMAGE_WIDTH = EXTRA_PREFIX + ".ImageWidth";
    public static final String EXTRA_OUTPUT_IMAGE_HEIGHT = EXTRA_PREFIX + ".ImageHeight";
    public static final String EXTRA_DATA_SOURCE = EXTRA_PREFIX + ".DataSource";
    public static final int REQUEST_CROP = 69;
    public static final int RESULT_ERROR = 96;

    /** The crop settings, sent with the intent. */
    public final Bundle b = new Bundle();

    private static UCropImageEngine imageEngine;

    private UCrop(Uri source, Uri destination) {
        b.putParcelable(EXTRA_INPUT_URI, source);
        b.putParcelable(EXTRA_OUTPUT_URI, destination);
    }

    public static UCrop of(Uri source, Uri destination) {
        return new UCrop(source, destination);
    }

    public static UCrop of(Uri source, Uri destination, ArrayList<String> dataSource) {
        UCrop crop = new UCrop(source, destination);
        crop.b.putStringArrayList(EXTRA_DATA_SOURCE, dataSource);
        return crop;
    }

    public UCrop withAspectRatio(float x, float y) {
        b.putFloat(EXTRA_ASPECT_RATIO_X, x);
        b.putFloat(EXTRA_ASPECT_RATIO_Y, y);
        return this;
    }

    public UCrop withMaxResultSize(int width, int height) {
        b.putInt(EXTRA_MAX_SIZE_X, width);
        b.putInt(EXTRA_MAX_SIZE_Y, height);
        return this;
    }

    public UCrop withOptions(Options options) {
        b.putAll(options.getOptionBundle());
        return this;
    }

    public void setImageEngine(UCropImageEngine engine) {
        imageEngine = engine;
    }

    public static UCropImageEngine getImageEngine() {
        return imageEngine;
    }

    public Intent getIntent(Context context) {
        Intent intent = new Intent(context, UCropActivity.class);
        intent.putExtras(b);
        return intent;
    }

    public static Uri getOutput(Intent intent) {
        return intent.getParcelableExtra(EXTRA_OUTPUT_URI);
    }

    public static class Options {

        private final Bundle optionBundle = new Bundle();

        public Bundle getOptionBundle() {
            return optionBundle;
        }

        /** Offers these ratios; the one at selectedByDefault is used. */
        public void setAspectRatioOptions(int selectedByDefault, AspectRatio... ratios) {
            // An index outside the list is silently ignored here, whereas uCrop throws
            // IllegalArgumentException for an index at or past the list length. Also, instead of
            // handing the whole list to the crop screen, this stub stores only the chosen ratio as
            // a fixed aspect ratio.
            if (ratios == null || selectedByDefault < 0 || selectedByDefault >= ratios.length) return;
            optionBundle.putFloat(EXTRA_ASPECT_RATIO_X, ratios[selectedByDefault].getAspectRatioX());
            optionBundle.putFloat(EXTRA_ASPECT_RATIO_Y, ratios[selectedByDefault].getAspectRatioY());
        }

        public void setHideBottomControls(boolean hide) {
            optionBundle.putBoolean(EXTRA_PREFIX + ".HideBottomControls", hide);
        }
    }
}
