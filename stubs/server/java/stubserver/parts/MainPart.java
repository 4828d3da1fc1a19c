// Stand-in for the app's backend: the resource configs the main screen's version check refreshes (medals, mic faces, headlines).
package stubserver.parts;

import java.util.LinkedHashMap;
import java.util.Map;

import stubserver.Call;
import stubserver.Part;
import stubserver.StubServer;

public class MainPart implements Part {
    @Override
    public void install(StubServer server) {
        server.http("dorlavo/client/base/medalLevel", c -> config(c, "medalLevelVersion",
                "charmLevelPngArray", "charmLevelSvgaArray", "experLevelPngArray", "experLevelSvgaArray"));
        server.http("dorlavo/client/faceJsonMic", c -> {
            Map<String, Object> m = config(c, "faceMicVersion", "face", "dolphin", "arabman");
            // The game faces (21 wheat, 22 poker, 23 numbers, 24 dice) are drawn by the app itself: listed without art.
            m.put("game", "{\"seqNo\":4,\"path\":\"\",\"faces\":[{\"name\":21},{\"name\":22},{\"name\":23},{\"name\":24}]}");
            return m;
        });
        server.http("dorlavo/client/base/headline", c -> {
            Map<String, Object> m = config(c, "headlineVersion");
            m.put("headline", new LinkedHashMap<>());
            return m;
        });
    }

    /** The area's version from resource/version and its fields; no art is served, so each field is empty. */
    private static Map<String, Object> config(Call c, String versionKey, String... fields) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put(versionKey, c.state().versions.getOrDefault(versionKey, 0L));
        for (String f : fields) m.put(f, "");
        return m;
    }
}
