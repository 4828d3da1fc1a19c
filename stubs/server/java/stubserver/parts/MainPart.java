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
        server.http("dorlavo/client/faceJsonMic", c -> config(c, "faceMicVersion", "face", "dolphin", "arabman", "game"));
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
