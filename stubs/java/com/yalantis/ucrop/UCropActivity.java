// Stand-in for uCrop's crop screen (com.yalantis.ucrop.UCropActivity): crops the input image to the centre at the asked ratio, scales it within the asked size and writes it as JPEG to the output Uri, with no crop UI.
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class UCropActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final Intent intent = getIntent();
        // Crops at once on a background thread and finishes without showing anything, whereas
        // uCrop's screen waits for the user to crop or go back.
        new Thread(() -> {
            Intent result = new Intent();
            int code;
            try {
                int[] size = crop(intent);
                Uri output = intent.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
                // Only the Uri and the size are returned, whereas uCrop also returns the crop's
                // aspect ratio and offsets.
                result.putExtra(UCrop.EXTRA_OUTPUT_URI, output);
                result.putExtra(UCrop.EXTRA_OUTPUT_IMAGE_WIDTH, size[0]);
                result.putExtra(UCrop.EXTRA_OUTPUT_IMAGE_HEIGHT, size[1]);
                code = RESULT_OK;
            } catch (IOException | RuntimeException e) {
                result.putExtra(UCrop.EXTRA_ERROR, e);
                code = UCrop.RESULT_ERROR;
            }
            final int resultCode = code;
            runOnUiThread(() -> {
                setResult(resultCode, result);
                finish();
            });
        }).start();
    }

    private int[] crop(Intent intent) throws IOException {
        Uri input = intent.getParcelableExtra(UCrop.EXTRA_INPUT_URI);
        Uri output = intent.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
        if (input == null || output == null) throw new IOException("input and output Uri are required");
        float ratioX = intent.getFloatExtra(UCrop.EXTRA_ASPECT_RATIO_X, 0f);
        float ratioY = intent.getFloatExtra(UCrop.EXTRA_ASPECT_RATIO_Y, 0f);
        int maxX = intent.getIntExtra(UCrop.EXTRA_MAX_SIZE_X, 0);
        int maxY = intent.getIntExtra(UCrop.EXTRA_MAX_SIZE_Y, 0);

        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        try (InputStream in = getContentResolver().openInputStream(input)) {
            BitmapFactory.decodeStream(in, null, bounds);
        }
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) throw new IOException("not an image: " + input);
        BitmapFactory.Options decode = new BitmapFactory.Options();
        int limit = Math.max(maxX, maxY) > 0 ? Math.max(maxX, maxY) * 2 : 4096;
        while (Math.max(bounds.outWidth, bounds.outHeight) / (decode.inSampleSize == 0 ? 1 : decode.inSampleSize) > limit) {
            decode.inSampleSize = decode.inSampleSize == 0 ? 2 : decode.inSampleSize * 2;
        }
        Bitmap source;
        try (InputStream in = getContentResolver().openInputStream(input)) {
            source = BitmapFactory.decodeStream(in, null, decode);
        }
        if (source == null) throw new IOException("cannot decode " + input);

        int width = source.getWidth();
        int height = source.getHeight();
        int cropW = width;
        int cropH = height;
        if (ratioX > 0 && ratioY > 0) {
            if (width * ratioY > height * ratioX) {
                cropW = Math.round(height * ratioX / ratioY);
            } else {
                cropH = Math.round(width * ratioY / ratioX);
            }
        }
        Bitmap cropped = Bitmap.createBitmap(source, (width - cropW) / 2, (height - cropH) / 2, cropW, cropH);
        float scale = 1f;
        if (maxX > 0 && cropW > maxX) scale = Math.min(scale, (float) maxX / cropW);
        if (maxY > 0 && cropH > maxY) scale = Math.min(scale, (float) maxY / cropH);
        if (scale < 1f) {
            cropped = Bitmap.createScaledBitmap(cropped, Math.max(1, Math.round(cropW * scale)), Math.max(1, Math.round(cropH * scale)), true);
        }
        try (OutputStream os = getContentResolver().openOutputStream(output)) {
            if (os == null) throw new IOException("cannot write " + output);
            // JPEG at quality 90 is fixed here, whereas uCrop takes the format and quality from
            // its options and uses these only as defaults.
            cropped.compress(Bitmap.CompressFormat.JPEG, 90, os);
        }
        return new int[]{cropped.getWidth(), cropped.getHeight()};
    }
}
