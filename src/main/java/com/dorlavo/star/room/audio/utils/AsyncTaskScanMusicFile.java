/*
 * Scans the device's external audio store in the background, collects music entries into
 * scannedMusic, then notifies an optional callback. doInBackground runs on a worker thread,
 * queries the media store sorted by title key, skips rows not flagged as music, builds a
 * LocalMusicInfo per row and keeps it only if its duration exceeds minDuration. onPostExecute then
 * calls the callback on the main thread. Results are not returned but read from scannedMusic,
 * which is refilled from empty on each run.
 */
package com.dorlavo.star.room.audio.utils;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.AsyncTask;
import android.provider.MediaStore;

import com.dorlavo.star.room.music.bean.LocalMusicInfo;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.UUID;

/**
 * Asynchronous task class used to scan the device's media storage for music files.
 */
public class AsyncTaskScanMusicFile extends AsyncTask<Context, AsyncTaskScanMusicFile.Progress, Set<String>> {

    public final WeakReference<Context> appContext;
    /**
     * Final and cleared at the start of each scan, so callers should read it only after onComplete
     * fires.
     */
    public final ArrayList<LocalMusicInfo> scannedMusic;
    /**
     * Compared strictly against the row duration in milliseconds; with the default 0 only songs
     * longer than 0 ms are kept, and with 30000 a 30001 ms song is kept but a 30000 ms one is not.
     */
    public int minDuration;
    public ScanMediaCallback scanCallback;
    public List<LocalMusicInfo> musicList;

    public AsyncTaskScanMusicFile(Context context, int minDuration) {
        this(context);
        this.minDuration = minDuration;
    }

    public AsyncTaskScanMusicFile(Context context) {
        Uri uri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
        scannedMusic = new ArrayList<>();
        // Only the application context is held, through a weak reference; the Context arguments
        // passed to execute are ignored.
        this.appContext = new WeakReference<>(context.getApplicationContext());
    }

    public AsyncTaskScanMusicFile(Context context, int minDuration, ScanMediaCallback scanCallback) {
        this(context, minDuration);
        this.scanCallback = scanCallback;
    }

    public AsyncTaskScanMusicFile(Context context, int minDuration, ScanMediaCallback scanCallback, List<LocalMusicInfo> musicList) {
        this(context, minDuration, scanCallback);
        this.musicList = musicList;
    }

    @Override
    protected Set<String> doInBackground(Context... contexts) {
        final Context appCon = appContext.get();
        scannedMusic.clear();
        Cursor cursor = appCon.getContentResolver().query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, new String[]{MediaStore.Audio.Media._ID, MediaStore.Audio.Media.IS_MUSIC, MediaStore.Audio.Media.TITLE, MediaStore.Audio.Media.ARTIST, MediaStore.Audio.Media.ALBUM, MediaStore.Audio.Media.DATA, MediaStore.Audio.Media.DURATION,
                MediaStore.Audio.Media.YEAR}, null, null, MediaStore.Audio.Media.TITLE_KEY);
        // A null cursor skips the loop and leaves the list empty, and the callback still fires.
        if (cursor != null) {
            while (cursor.moveToNext()) {

                if (cursor.getInt(cursor.getColumnIndex(MediaStore.Audio.Media.IS_MUSIC)) == 0) continue;
                LocalMusicInfo info = new LocalMusicInfo();
                info.setSongName(cursor.getString(cursor.getColumnIndex(MediaStore.Audio.Media.TITLE)));
                info.setYear(cursor.getString(cursor.getColumnIndex(MediaStore.Audio.Media.YEAR)));
                info.setAlbumName(cursor.getString(cursor.getColumnIndex(MediaStore.Audio.Media.ALBUM)));
                info.duration = cursor.getLong(cursor.getColumnIndex(MediaStore.Audio.Media.DURATION));
                ArrayList<String> artistNames = new ArrayList<>();
                artistNames.add(cursor.getString(cursor.getColumnIndex(MediaStore.Audio.Media.ARTIST)));
                info.setArtistName(artistNames);

                info.setLocalUri(cursor.getString(cursor.getColumnIndex(MediaStore.Audio.Media.DATA)));
                info.setLocalId(cursor.getLong(cursor.getColumnIndex(MediaStore.Audio.Media._ID)));
                // A random UUID without hyphens, so the same file gets a different song id on
                // every scan.
                info.setSongId("third_" + UUID.randomUUID().toString().replaceAll("-", ""));

                synchronized (this) {
                    // only keep songs longer than the minimum duration
                    if (info.duration > minDuration) {
                        info.setDeleted(false);
                        scannedMusic.add(info);
                    }
                }
            }

            cursor.close();
        }
        // The returned Set is always null, so onPostExecute receives null.
        return null;
    }

    @Override
    protected void onProgressUpdate(Progress... values) {
        super.onProgressUpdate(values);
    }

    @Override
    protected void onPostExecute(Set<String> result) {
        // No callback is set when the one- or two-argument constructors are used.
        if (scanCallback != null) {
            scanCallback.onComplete();
        }
    }

    public interface ScanMediaCallback {
        void onComplete();
    }

    public static class Progress {

        public Progress(float completed, String message, int numSongs) {
        }
    }
}
