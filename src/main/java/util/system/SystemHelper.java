/*
 * Static helpers that wrap Android notification and audio-focus builders, java.nio path and
 * tree-walk calls, and fixed Durations. The group id "MyGroupId" is written in two places,
 * createChannelGroup and assignChannelGroup, so a channel placed by assignChannelGroup only joins
 * that group if both strings stay equal. Both channel factories use IMPORTANCE_HIGH. The
 * audio-focus builder asks for transient focus that lets other audio duck.
 */
package util.system;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationChannelGroup;
import android.app.NotificationManager;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.net.Uri;

import java.io.IOException;
import java.nio.file.FileVisitOption;
import java.nio.file.FileVisitor;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.Set;

public abstract class SystemHelper {
    public static AudioFocusRequest.Builder createAudioFocusBuilder() {
        return new AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN_TRANSIENT_MAY_DUCK);
    }

    public static NotificationChannelGroup createChannelGroup() {
        return new NotificationChannelGroup("MyGroupId", "CustomGroup");
    }

    public static NotificationChannel createChannel(String id) {
        // The name is fixed to "CustomGroup", matching the group's display name; use
        // createNamedChannel for a different name.
        return new NotificationChannel(id, "CustomGroup", NotificationManager.IMPORTANCE_HIGH);
    }

    public static NotificationChannel createNamedChannel(String id, String name) {
        return new NotificationChannel(id, name, NotificationManager.IMPORTANCE_HIGH);
    }

    public static void assignChannelGroup(NotificationChannel channel) {
        channel.setGroup("MyGroupId");
    }

    public static void applyLockscreenVisibility(NotificationChannel channel) {
        channel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
    }

    public static void applyChannelSound(NotificationChannel channel, Uri sound) {
        // Null audio attributes leave the channel's sound without attributes; a null Uri is passed
        // through as given.
        channel.setSound(sound, null);
    }

    public static Path resolveParentPath(String[] segments) {
        // Prefixes "..", so segments {"a","b"} give ../a/b, one level above the current directory.
        return Paths.get("..", segments);
    }

    public static Path resolvePath(String[] segments) {
        // An empty first part yields a plain relative path: {"a","b"} gives a/b, and no segments
        // give the empty path.
        return Paths.get("", segments);
    }

    public static AudioFocusRequest.Builder enableDelayedFocusGain(AudioFocusRequest.Builder builder) {
        return builder.setAcceptsDelayedFocusGain(true);
    }

    public static Duration fiveSecondDuration() {
        return Duration.ofSeconds(5);
    }

    public static Duration oneSecondDuration() {
        return Duration.ofSeconds(1);
    }

    public static void walkFileTree(Path startPath, Set<FileVisitOption> options, FileVisitor<? super Path> visitor) {
        try {
            // maxDepth 1 visits the start path and its direct entries only: subdirectories are
            // reported through visitFile and never entered.
            Files.walkFileTree(startPath, options, 1, visitor);
        } catch (IOException e) {
            // The IOException reaches the caller unchanged but undeclared, so callers catching
            // only RuntimeException will not catch it.
            throw sneakyThrow(e);
        }
    }

    // Rethrows a checked exception unchanged without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generic erasure makes this cast unchecked at runtime, so any Throwable, checked or not,
        // is thrown as is; the method never returns normally.
        throw (T) thrown;
    }
}
