// Stand-in for PictureSelector's picking screen (com.luck.picture.lib): a headless fragment that picks with the system gallery or camera app, copies the picks to local files, then crops and compresses them with the configured engines.
package com.luck.picture.lib.basic;

import android.app.Activity;
import android.content.ClipData;
import android.content.ContentResolver;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.webkit.MimeTypeMap;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.luck.picture.lib.config.SelectorConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.luck.picture.lib.utils.DateUtils;
import com.luck.picture.lib.utils.ToastUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The library lists the device's media in its own album screen. This stub instead hands the pick
 * to the system picker or camera app and copies each result into a Sandbox folder of the app's
 * files. The copy's path becomes realPath, and the source uri is kept as path.
 */
public class PictureSelectorFragment extends Fragment {

    static final String TAG = "PictureSelectorFragment";
    static final int REQUEST_PICK = 701;
    static final int REQUEST_CAMERA = 702;
    static final int REQUEST_CROP = 69;

    private static final ExecutorService IO = Executors.newSingleThreadExecutor();

    private SelectorConfig config;
    private OnResultCallbackListener<LocalMedia> listener;
    private boolean launched;
    private final ArrayList<LocalMedia> picked = new ArrayList<>();
    private int cropIndex;
    private final Handler main = new Handler(Looper.getMainLooper());

    static void start(Context context, SelectorConfig config, OnResultCallbackListener<LocalMedia> listener) {
        FragmentActivity activity = findActivity(context);
        if (activity == null) {
            if (listener != null) listener.onCancel();
            return;
        }
        PictureSelectorFragment fragment = new PictureSelectorFragment();
        fragment.config = config;
        fragment.listener = listener;
        activity.getSupportFragmentManager().beginTransaction().add(fragment, TAG).commitAllowingStateLoss();
    }

    private static FragmentActivity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof FragmentActivity) return (FragmentActivity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (config == null) {
            // recreated without its settings: nothing to deliver to
            finish();
            return;
        }
        if (!launched) {
            launched = true;
            launch();
        }
    }

    @SuppressWarnings("deprecation")
    private void launch() {
        Intent intent;
        int request;
        if (config.isCamera) {
            // No EXTRA_OUTPUT is set, so an image capture comes back only as the camera app's
            // small thumbnail bitmap. The library has the camera write a full-size file instead.
            intent = new Intent(config.h == SelectorConfig.TYPE_VIDEO ? MediaStore.ACTION_VIDEO_CAPTURE : MediaStore.ACTION_IMAGE_CAPTURE);
            request = REQUEST_CAMERA;
        } else {
            intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            if (config.h == SelectorConfig.TYPE_VIDEO) {
                intent.setType("video/*");
            } else if (config.h == SelectorConfig.TYPE_IMAGE) {
                intent.setType("image/*");
            } else {
                intent.setType("*/*");
                intent.putExtra(Intent.EXTRA_MIME_TYPES, new String[]{"image/*", "video/*"});
            }
            if (config.selectionMode == SelectorConfig.MULTIPLE && config.i > 1) {
                intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
            }
            request = REQUEST_PICK;
        }
        try {
            startActivityForResult(intent, request);
        } catch (RuntimeException e) {
            cancel();
        }
    }

    @Override
    @SuppressWarnings("deprecation")
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CROP) {
            onCropResult(resultCode, data);
            return;
        }
        if (resultCode != Activity.RESULT_OK || (requestCode != REQUEST_PICK && requestCode != REQUEST_CAMERA)) {
            cancel();
            return;
        }
        final Context context = requireContext().getApplicationContext();
        final List<Uri> uris = new ArrayList<>();
        Bitmap thumbnail = null;
        if (data != null) {
            ClipData clip = data.getClipData();
            if (clip != null) {
                for (int k = 0; k < clip.getItemCount(); k++) uris.add(clip.getItemAt(k).getUri());
            } else if (data.getData() != null) {
                uris.add(data.getData());
            } else if (data.getExtras() != null && data.getExtras().get("data") instanceof Bitmap) {
                thumbnail = (Bitmap) data.getExtras().get("data");
            }
        }
        final Bitmap photo = thumbnail;
        final int max = config.i > 0 ? config.i : Integer.MAX_VALUE;
        IO.execute(() -> {
            final List<LocalMedia> copies = new ArrayList<>();
            try {
                if (photo != null) {
                    copies.add(savePhoto(context, photo));
                } else {
                    for (Uri uri : uris) {
                        // The system picker enforces no count, so picks past config.i are dropped
                        // here. The library stops the selection in its own screen instead. For
                        // example, with config.i of 3, only the first 3 of 5 returned uris are
                        // copied.
                        if (copies.size() >= max) break;
                        copies.add(copyToLocal(context, uri));
                    }
                }
            } catch (IOException e) {
                // Because the files are copied here, one failed copy empties the whole result, and
                // onPicked then reports onCancel rather than a partial list.
                copies.clear();
            }
            main.post(() -> onPicked(copies));
        });
    }

    private void onPicked(List<LocalMedia> copies) {
        if (!isAdded()) return;
        for (LocalMedia media : copies) {
            if (config.maxFileSize > 0 && media.getSize() > config.maxFileSize) {
                boolean shown = config.e0 != null && config.e0.onSelectLimitTips(getContext(), media, config, 1);
                if (!shown) {
                    ToastUtils.a(getContext(), "File is larger than " + (config.maxFileSize / 1024 / 1024) + "MB");
                }
                continue;
            }
            picked.add(media);
        }
        if (picked.isEmpty()) {
            cancel();
            return;
        }
        cropIndex = 0;
        cropNext();
    }

    /** Crops each picked image in turn with the crop engine, then compresses. */
    @SuppressWarnings("deprecation")
    private void cropNext() {
        if (config.c0 != null) {
            while (cropIndex < picked.size()) {
                LocalMedia media = picked.get(cropIndex);
                if (media.getMimeType() != null && media.getMimeType().startsWith("image/")) {
                    File out = new File(sandbox(requireContext()), DateUtils.getCreateFileName("CROP_") + ".jpg");
                    ArrayList<String> dataSource = new ArrayList<>();
                    for (LocalMedia m : picked) dataSource.add(m.getRealPath());
                    config.c0.onStartCrop(this, Uri.fromFile(new File(media.getRealPath())), Uri.fromFile(out), dataSource, REQUEST_CROP);
                    return;
                }
                cropIndex++;
            }
        }
        compress();
    }

    private void onCropResult(int resultCode, Intent data) {
        if (resultCode != Activity.RESULT_OK) {
            cancel();
            return;
        }
        Uri output = data == null ? null : (Uri) data.getParcelableExtra("com.yalantis.ucrop.OutputUri");
        if (output != null && cropIndex < picked.size()) {
            picked.get(cropIndex).setCutPath(output.getPath());
        }
        cropIndex++;
        cropNext();
    }

    private void compress() {
        if (!config.T || config.b0 == null) {
            deliver();
            return;
        }
        final Map<String, LocalMedia> bySource = new HashMap<>();
        ArrayList<Uri> sources = new ArrayList<>();
        for (LocalMedia media : picked) {
            if (media.getMimeType() == null || !media.getMimeType().startsWith("image/")) continue;
            Uri uri = Uri.fromFile(new File(media.getAvailablePath()));
            bySource.put(uri.toString(), media);
            bySource.put(media.getAvailablePath(), media);
            sources.add(uri);
        }
        if (sources.isEmpty()) {
            deliver();
            return;
        }
        final int[] remaining = {sources.size()};
        config.b0.onStartCompress(requireContext(), sources, (srcPath, resultPath) -> main.post(() -> {
            LocalMedia media = srcPath == null ? null : bySource.get(srcPath);
            if (media != null && resultPath != null && !resultPath.isEmpty()) media.setCompressPath(resultPath);
            remaining[0]--;
            if (remaining[0] == 0) deliver();
        }));
    }

    private void deliver() {
        OnResultCallbackListener<LocalMedia> l = listener;
        ArrayList<LocalMedia> result = new ArrayList<>(picked);
        finish();
        if (l != null) l.onResult(result);
    }

    private void cancel() {
        OnResultCallbackListener<LocalMedia> l = listener;
        finish();
        if (l != null) l.onCancel();
    }

    private void finish() {
        listener = null;
        if (isAdded()) getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
    }

    private static File sandbox(Context context) {
        File base = context.getExternalFilesDir(null);
        File dir = new File(base != null ? base : context.getFilesDir(), "Sandbox");
        if (!dir.exists()) dir.mkdirs();
        return dir;
    }

    private static LocalMedia copyToLocal(Context context, Uri uri) throws IOException {
        ContentResolver resolver = context.getContentResolver();
        String mime = resolver.getType(uri);
        if (mime == null) {
            String ext = MimeTypeMap.getFileExtensionFromUrl(uri.toString());
            mime = ext == null ? null : MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext.toLowerCase());
        }
        String ext = mime == null ? null : MimeTypeMap.getSingleton().getExtensionFromMimeType(mime);
        File out = new File(sandbox(context), DateUtils.getCreateFileName("PS_") + (ext != null ? "." + ext : ""));
        try (InputStream in = resolver.openInputStream(uri); OutputStream os = new FileOutputStream(out)) {
            if (in == null) throw new IOException("cannot open " + uri);
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) os.write(buffer, 0, n);
        }
        LocalMedia media = new LocalMedia();
        media.setPath(uri.toString());
        media.setRealPath(out.getAbsolutePath());
        media.setMimeType(mime);
        media.setSize(out.length());
        return media;
    }

    private static LocalMedia savePhoto(Context context, Bitmap photo) throws IOException {
        File out = new File(sandbox(context), DateUtils.getCreateFileName("CAMERA_") + ".jpg");
        try (OutputStream os = new FileOutputStream(out)) {
            photo.compress(Bitmap.CompressFormat.JPEG, 95, os);
        }
        LocalMedia media = new LocalMedia();
        media.setPath(Uri.fromFile(out).toString());
        media.setRealPath(out.getAbsolutePath());
        media.setMimeType("image/jpeg");
        media.setSize(out.length());
        return media;
    }
}
