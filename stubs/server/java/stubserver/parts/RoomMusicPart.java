// Stand-in for the app's backend: the room music library, the audio files of one folder on this machine (system property stubserver.musicDir), served for download by the file store.
package stubserver.parts;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import stubserver.Call;
import stubserver.Part;
import stubserver.StubServer;

public class RoomMusicPart implements Part {
    /** The folder whose audio files make the library; unset, the library is empty. */
    public static final String MUSIC_DIR = "stubserver.musicDir";
    private static final List<String> AUDIO = Arrays.asList(".mp3", ".aac", ".m4a", ".wav", ".ogg");
    /** Where the file store serves the library's files: storage/music/<file name>. */
    private static final String STORE_DIR = "music/";
    private StubServer server;

    @Override
    public void install(StubServer server) {
        this.server = server;
        server.http("dorlavo/sysMusic/getCurrentMusics", this::currentMusics);
    }

    /**
     * One entry per audio file, sorted by name; a keyword keeps the names that contain it. A file named
     * "Author - Title" gives its author, and its owner on this machine is the uploader.
     */
    private Object currentMusics(Call c) {
        List<Map<String, Object>> list = new ArrayList<>();
        String dir = System.getProperty(MUSIC_DIR);
        File[] files = dir == null ? null : new File(dir).listFiles();
        if (files == null) return list;
        server.part(FileStorePart.class).folders.put(STORE_DIR, new File(dir));
        Arrays.sort(files);
        String keyword = c.str("keyword", "").trim().toLowerCase(Locale.ROOT);
        for (File f : files) {
            String name = f.getName();
            int dot = name.lastIndexOf('.');
            if (!f.isFile() || dot <= 0 || !AUDIO.contains(name.substring(dot).toLowerCase(Locale.ROOT))) continue;
            String title = name.substring(0, dot), author = "Unknown";
            int dash = title.indexOf(" - ");
            if (dash > 0) {
                author = title.substring(0, dash);
                title = title.substring(dash + 3);
            }
            if (!keyword.isEmpty() && !title.toLowerCase(Locale.ROOT).contains(keyword)) continue;
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("musicName", title);
            m.put("musicAuthor", author);
            m.put("musicUrl", server.baseUrl() + "storage/" + STORE_DIR
                    + java.net.URLEncoder.encode(name, java.nio.charset.StandardCharsets.UTF_8).replace("+", "%20"));
            try {
                m.put("uploadName", java.nio.file.Files.getOwner(f.toPath()).getName());
            } catch (java.io.IOException e) {
                m.put("uploadName", "");
            }
            m.put("musicSize", String.valueOf(f.length()));
            m.put("operatorTime", f.lastModified());
            list.add(m);
        }
        return list;
    }
}
