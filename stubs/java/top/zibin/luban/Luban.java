// Stand-in for Luban (top.zibin.luban.Luban): compresses images into JPEG files on a background thread.
package top.zibin.luban;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class Luban {

    private static final ExecutorService WORKER = Executors.newSingleThreadExecutor();

    public static Builder with(Context context) {
        return new Builder(context);
    }

    public static class Builder {

        private final Context context;
        private final List<Object> sources = new ArrayList<>();
        private String targetDir;
        /** Files up to this many KB are passed on uncompressed. */
        public int c = 100;
        public OnRenameListener d;
        public OnCompressListener compressListener;
        public OnNewCompressListener f;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder load(File file) {
            sources.add(file);
            return this;
        }

        public Builder load(String path) {
            sources.add(path);
            return this;
        }

        public Builder load(Uri uri) {
            sources.add(uri);
            return this;
        }

        public <T> Builder load(List<T> list) {
            for (T item : list) {
                if (item instanceof File || item instanceof String || item instanceof Uri) sources.add(item);
                else throw new IllegalArgumentException("Incoming data type exception, it must be String, File, Uri");
            }
            return this;
        }

        public Builder ignoreBy(int sizeKb) {
            this.c = sizeKb;
            return this;
        }

        public Builder setTargetDir(String targetDir) {
            this.targetDir = targetDir;
            return this;
        }

        public Builder setRenameListener(OnRenameListener listener) {
            this.d = listener;
            return this;
        }

        public Builder setCompressListener(OnCompressListener listener) {
            this.compressListener = listener;
            return this;
        }

        public Builder setCompressListener(OnNewCompressListener listener) {
            this.f = listener;
            return this;
        }

        /** Starts compressing (same as launch). */
        public void a() {
            launch();
        }

        public void launch() {
            final Handler main = new Handler(Looper.getMainLooper());
            final List<Object> items = new ArrayList<>(sources);
            for (int index = 0; index < items.size(); index++) {
                final int i = index;
                final Object source = items.get(i);
                final String name = sourceName(source);
                main.post(() -> {
                    if (compressListener != null) compressListener.onStart();
                    if (f != null) f.onStart();
                });
                WORKER.execute(() -> {
                    try {
                        File result = compress(source);
                        main.post(() -> {
                            if (compressListener != null) compressListener.onSuccess(i, result);
                            if (f != null) f.onSuccess(name, result);
                        });
                    } catch (IOException | RuntimeException error) {
                        main.post(() -> {
                            if (compressListener != null) compressListener.onError(i, error);
                            if (f != null) f.onError(name, error);
                        });
                    }
                });
            }
        }

        private static String sourceName(Object source) {
            if (source instanceof File) return ((File) source).getAbsolutePath();
            return source.toString();
        }

        private InputStream open(Object source) throws IOException {
            if (source instanceof Uri) {
                InputStream in = context.getContentResolver().openInputStream((Uri) source);
                if (in == null) throw new IOException("cannot open " + source);
                return in;
            }
            File file = source instanceof File ? (File) source : new File((String) source);
            return new java.io.FileInputStream(file);
        }

        private long length(Object source) throws IOException {
            if (source instanceof File) return ((File) source).length();
            if (source instanceof String) return new File((String) source).length();
            try (InputStream in = open(source)) {
                long total = 0;
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) > 0) total += n;
                return total;
            }
        }

        private File compress(Object source) throws IOException {
            File dir = targetDir != null ? new File(targetDir) : new File(context.getCacheDir(), "luban_disk_cache");
            if (!dir.exists() && !dir.mkdirs()) throw new IOException("cannot create " + dir);
            String sourceName = sourceName(source);
            // Without a rename listener the random number is added to the millisecond count,
            // because both are numbers before ".jpg"; Luban's own default name joins them as text.
            String fileName = d != null ? d.rename(sourceName) : System.currentTimeMillis() + (int) (Math.random() * 1000) + ".jpg";
            File out = new File(dir, fileName);

            BitmapFactory.Options bounds = new BitmapFactory.Options();
            bounds.inJustDecodeBounds = true;
            try (InputStream in = open(source)) {
                BitmapFactory.decodeStream(in, null, bounds);
            }
            boolean image = bounds.outWidth > 0 && bounds.outHeight > 0;
            if (!image || length(source) <= c * 1024L) {
                // not an image, or small enough: the bytes are passed on as they are
                copy(source, out);
                return out;
            }
            BitmapFactory.Options decode = new BitmapFactory.Options();
            decode.inSampleSize = sampleSize(bounds.outWidth, bounds.outHeight);
            Bitmap bitmap;
            try (InputStream in = open(source)) {
                bitmap = BitmapFactory.decodeStream(in, null, decode);
            }
            if (bitmap == null) throw new IOException("cannot decode " + sourceName);
            // Always JPEG at quality 60 and never rotated, whereas Luban turns JPEGs upright by
            // their EXIF orientation.
            try (OutputStream os = new FileOutputStream(out)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 60, os);
            }
            bitmap.recycle();
            return out;
        }

        /** Halves the image until its longer side is at most 1280 px. */
        private static int sampleSize(int width, int height) {
            // Luban picks the sample from the ratio of the sides with fixed thresholds; this only
            // halves, so a 4000 px side gives 4 (2000, then 1000 px).
            int longer = Math.max(width, height);
            int sample = 1;
            while (longer / sample > 1280) sample *= 2;
            return sample;
        }

        private void copy(Object source, File out) throws IOException {
            try (InputStream in = open(source); OutputStream os = new FileOutputStream(out)) {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) > 0) os.write(buffer, 0, n);
            }
        }
    }
}
