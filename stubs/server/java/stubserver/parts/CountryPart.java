// Stand-in for the app's backend: the regions users pick from (country/list, the hot ones first: country/hot/list), e.g. the C2C merchant filter.
package stubserver.parts;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import stubserver.Part;
import stubserver.StubServer;

public class CountryPart implements Part {
    /** Code, dialling code, English name, local name. */
    private static final Object[][] COUNTRIES = {
            {"SA", 966, "Saudi Arabia", "السعودية"}, {"AE", 971, "United Arab Emirates", "الإمارات"},
            {"EG", 20, "Egypt", "مصر"}, {"KW", 965, "Kuwait", "الكويت"}, {"US", 1, "United States", "United States"}};

    /** Country codes and gift ids hidden in the app (getHideCountrys); none until a test or an operator adds them. */
    public final List<String> hiddenCountries = new java.util.concurrent.CopyOnWriteArrayList<>(),
            hiddenGifts = new java.util.concurrent.CopyOnWriteArrayList<>();

    /** How many of the first COUNTRIES the picker shows as hot. */
    private static final int HOT = 2;

    @Override
    public void install(StubServer server) {
        server.http("dorlavo/country/list", c -> countries(COUNTRIES.length));
        server.http("dorlavo/country/hot/list", c -> countries(HOT));
        server.http("dorlavo/home/getHideCountrys", c -> String.join(",", hiddenCountries) + "|" + String.join(",", hiddenGifts));
    }

    private static List<Map<String, Object>> countries(int count) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Object[] row : Arrays.copyOf(COUNTRIES, count)) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("countryCode", row[0]);
            m.put("areaCode", row[1]);
            m.put("countryEnName", row[2]);
            m.put("countryName", row[3]);
            m.put("icon", "");
            list.add(m);
        }
        return list;
    }
}
