// Stand-in for the VAP player (com.tencent.qgame.animplayer.AnimView): decodes no video; reads the file's "vapc" config, asks for the mix resources, and reports start, each frame at the file's fps, and completion.
package com.tencent.qgame.animplayer;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.tencent.qgame.animplayer.inter.IAnimListener;
import com.tencent.qgame.animplayer.inter.IFetchResource;
import com.tencent.qgame.animplayer.mix.Resource;
import com.tencent.qgame.animplayer.util.ScaleType;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.DataInputStream;
import java.io.EOFException;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

public class AnimView extends FrameLayout {
    /** The file could not be read. */
    public static final int ERROR_FILE = 10001;
    /** The file holds no VAP config, so it is a plain video. */
    public static final int ERROR_CONFIG = 10005;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private IAnimListener animListener;
    private IFetchResource fetchResource;
    /**
     * The scale type, keepViewOnComplete and the inner size are only stored in this stub and
     * nothing reads them, while VAP's AnimView uses them to lay out its video view and to keep the
     * last frame once a play completes.
     */
    private ScaleType scaleType = ScaleType.FIT_CENTER;
    private int loop = 1;
    private boolean keepViewOnComplete;
    private int innerWidth;
    private int innerHeight;
    private boolean running;
    private AnimConfig config;
    private int frame;
    private int loopsLeft;
    private final List<Resource> resources = new ArrayList<>();
    private final Runnable frameTick = new Runnable() {
        @Override
        public void run() {
            nextFrame();
        }
    };

    public AnimView(Context context) {
        this(context, null);
    }

    public AnimView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AnimView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setAnimListener(IAnimListener listener) {
        this.animListener = listener;
    }

    public void setFetchResource(IFetchResource fetchResource) {
        this.fetchResource = fetchResource;
    }

    public void setScaleType(ScaleType scaleType) {
        this.scaleType = scaleType;
    }

    public void setLoop(int loop) {
        this.loop = loop;
    }

    /** Whether the last frame stays on screen once a play completes. */
    public void setKeepViewOnComplete(boolean keep) {
        this.keepViewOnComplete = keep;
    }

    /** The video's own size, which the scale type fits into this view. */
    public void setInnerTextureViewSize(int width, int height) {
        this.innerWidth = width;
        this.innerHeight = height;
    }

    /** Plays a file from the app's assets: it is copied to the cache folder first. */
    public void startPlay(AssetManager assets, String assetsPath) {
        File file = new File(getContext().getCacheDir(), "vap_asset_" + assetsPath.replace('/', '_'));
        try (InputStream in = assets.open(assetsPath); OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
        } catch (IOException e) {
            fail(ERROR_FILE, "read vap asset failed: " + e.getMessage());
            return;
        }
        startPlay(file);
    }

    public boolean isRunning() {
        return running;
    }

    public void startPlay(File file) {
        stopPlay();
        AnimConfig parsed;
        try {
            parsed = readConfig(file);
        } catch (IOException | RuntimeException e) {
            fail(ERROR_FILE, "read vap file failed: " + e.getMessage());
            return;
        }
        if (parsed == null) {
            fail(ERROR_CONFIG, "no vapc config in " + file.getName());
            return;
        }
        config = parsed;
        if (animListener != null && !animListener.onVideoConfigReady(config)) {
            return;
        }
        fetchResources(config.jsonConfig.optJSONArray("src"));
        running = true;
        frame = 0;
        loopsLeft = Math.max(loop, 1);
        if (animListener != null) {
            animListener.onVideoStart();
        }
        handler.post(frameTick);
    }

    private void fail(int type, String msg) {
        if (animListener != null) {
            animListener.onFailed(type, msg);
        }
    }

    private void fetchResources(JSONArray src) {
        resources.clear();
        if (src == null) {
            return;
        }
        for (int i = 0; i < src.length(); i++) {
            JSONObject item = src.optJSONObject(i);
            if (item == null) {
                continue;
            }
            final Resource resource = new Resource(item.optString("srcId"), item.optString("srcType"), item.optString("srcTag"));
            resources.add(resource);
            if (fetchResource == null) {
                continue;
            }
            if ("txt".equals(resource.type)) {
                fetchResource.fetchText(resource, text -> {
                    resource.text = text;
                    return Unit.INSTANCE;
                });
            } else {
                fetchResource.fetchImage(resource, bitmap -> {
                    resource.bitmap = bitmap;
                    return Unit.INSTANCE;
                });
            }
        }
    }

    private void nextFrame() {
        if (!running) {
            return;
        }
        if (frame < config.totalFrames) {
            if (animListener != null) {
                animListener.onVideoRender(frame, config);
            }
            frame++;
            handler.postDelayed(frameTick, 1000L / config.fps);
            return;
        }
        if (--loopsLeft > 0) {
            frame = 0;
            handler.post(frameTick);
            return;
        }
        running = false;
        releaseResources();
        if (animListener != null) {
            animListener.onVideoComplete();
            animListener.onVideoDestroy();
        }
    }

    public void stopPlay() {
        handler.removeCallbacks(frameTick);
        if (running) {
            running = false;
            releaseResources();
            if (animListener != null) {
                animListener.onVideoDestroy();
            }
        }
    }

    private void releaseResources() {
        if (fetchResource != null && !resources.isEmpty()) {
            fetchResource.releaseResource(new ArrayList<>(resources));
        }
        resources.clear();
    }

    public void releaseView() {
        stopPlay();
        config = null;
    }

    /** Clears what the last play left on screen; nothing is drawn here. */
    public void clearCompletedView() {
    }

    /** Nothing is drawn, so the screenshot is an empty frame of the config's size. */
    public Bitmap screenshot() {
        if (config == null || config.width <= 0 || config.height <= 0) {
            return null;
        }
        return Bitmap.createBitmap(config.width, config.height, Bitmap.Config.ARGB_8888);
    }

    /** Finds the top-level MP4 box "vapc" and parses its JSON. */
    static AnimConfig readConfig(File file) throws IOException {
        try (DataInputStream in = new DataInputStream(new FileInputStream(file))) {
            while (true) {
                long size;
                byte[] type = new byte[4];
                try {
                    size = in.readInt() & 0xffffffffL;
                } catch (EOFException end) {
                    return null;
                }
                in.readFully(type);
                long header = 8;
                if (size == 1) {
                    size = in.readLong();
                    header = 16;
                }
                if (size != 0 && size < header) {
                    return null;
                }
                if ("vapc".equals(new String(type, StandardCharsets.US_ASCII))) {
                    byte[] body = new byte[(int) (size - header)];
                    in.readFully(body);
                    try {
                        return AnimConfig.parse(new JSONObject(new String(body, StandardCharsets.UTF_8)));
                    } catch (org.json.JSONException e) {
                        return null;
                    }
                }
                if (size == 0) {
                    return null;
                }
                long skip = size - header;
                while (skip > 0) {
                    long n = in.skip(skip);
                    if (n <= 0) {
                        return null;
                    }
                    skip -= n;
                }
            }
        }
    }
}
