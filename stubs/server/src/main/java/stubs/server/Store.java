// Stand-in for the monitoring portal's web API (not the real portal): the state it keeps in memory.
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.YearMonth;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;

/**
 * The portal stand-in's state, all in memory: accounts, sessions, organisations, plants, devices
 * and their readings, alarms, messages, tasks and settings. Plant figures are computed here from
 * the hourly readings kept for each device (kW per hour of a day), so every chart and the detail
 * page agree.
 */
final class Store {

    static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyy-MM-dd");
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    /** The portal's own zone, in which the message centre sends its times. */
    static final ZoneId PORTAL_ZONE = ZoneId.of("GMT+8");

    /** One portal account. */
    static final class Account {
        String id;
        String email;
        String password;
        String userName = "";
        String displayName = "";
        String phone = "";
        String orgCode = "";
        /** Every organisation code the account holds: orgCode and any others the seed gives it. */
        final List<String> orgCodes = new ArrayList<>();
        int orgType;
        String otherAccount = "";
        int currentAccountType;
        String pushReport = "0";
        String dateFormatId = "1";
        String closedTime;
        boolean firstLogin;
        final Map<String, String> settings = new LinkedHashMap<>();
        final List<String> pushStations = new ArrayList<>();
    }

    final PortalServer server;
    final JsonObject seed;
    int langVer;
    int nextId = 1000;

    final Map<String, Account> accounts = new LinkedHashMap<>();
    final Map<String, String> sessions = new LinkedHashMap<>();
    final Map<String, String> phoneCodes = new LinkedHashMap<>();
    final Map<String, JsonObject> orgs = new LinkedHashMap<>();
    /** Plants by id, kept in the shape of the app's StationOwnerBean. */
    final Map<String, JsonObject> plants = new LinkedHashMap<>();
    /** Devices by serial number: inverters, batteries, modules, data loggers known to the portal. */
    final Map<String, JsonObject> devices = new LinkedHashMap<>();
    /** Hourly power (kW) of each device by day: an inverter's PV, a battery's (+ charging, - discharging). */
    final Map<String, TreeMap<LocalDate, double[]>> readings = new LinkedHashMap<>();
    /** Hourly household load (kW) that each inverter's meter sees, by day. */
    final Map<String, TreeMap<LocalDate, double[]>> loads = new LinkedHashMap<>();
    final List<JsonObject> alarms = new ArrayList<>();
    final List<JsonObject> messages = new ArrayList<>();
    final List<JsonObject> tasks = new ArrayList<>();
    final List<JsonObject> feedback = new ArrayList<>();
    final List<JsonObject> remoteAuth = new ArrayList<>();
    /** Photos uploaded with tasks, by the path they are served under. */
    final Map<String, byte[]> photos = new LinkedHashMap<>();

    Store(PortalServer server) {
        this.server = server;
        this.seed = loadSeed();
        this.langVer = seed.has("lang_ver") ? seed.get("lang_ver").getAsInt() : 1;
        for (JsonElement e : arr(seed, "orgs")) {
            JsonObject o = e.getAsJsonObject();
            orgs.put(o.get("org_code").getAsString(), o);
        }
        for (JsonElement e : arr(seed, "accounts")) {
            JsonObject o = e.getAsJsonObject();
            Account a = addAccount(s(o, "email"), s(o, "password"), o.has("org_type") ? o.get("org_type").getAsInt() : 0, s(o, "org_code"));
            a.displayName = s(o, "display_name");
            arr(o, "other_org_codes").forEach(c -> a.orgCodes.add(c.getAsString()));
            a.userName = o.has("user_name") ? s(o, "user_name") : a.userName;
            a.closedTime = o.has("closed_time") ? s(o, "closed_time") : null;
            a.firstLogin = o.has("first_login");
            if (o.has("terms_pending")) {
                a.settings.put("terms_pending", "1");
            }
        }
        for (JsonElement e : arr(seed, "devices")) {
            JsonObject d = e.getAsJsonObject().deepCopy();
            readings.put(s(d, "sn"), hourly(d.remove("readings")));
            loads.put(s(d, "sn"), hourly(d.remove("load")));
            devices.put(s(d, "sn"), d);
        }
        for (JsonElement e : arr(seed, "plants")) {
            JsonObject p = e.getAsJsonObject().deepCopy();
            Account owner = byEmail(s(p, "owner"));
            JsonArray sns = p.has("devices") ? p.remove("devices").getAsJsonArray() : new JsonArray();
            p.remove("owner");
            JsonObject plant;
            try {
                plant = PlantApi.newPlant(this, p, owner);
            } catch (PortalServer.Fail f) {
                throw new IllegalStateException("seed plant " + s(p, "pw_name") + ": " + f.getMessage());
            }
            for (JsonElement sn : sns) {
                JsonObject d = devices.get(sn.getAsString());
                d.addProperty("pw_id", s(plant, "id"));
                if (!d.has("name")) {
                    d.addProperty("name", d.get("sn").getAsString());
                }
            }
        }
    }

    /** Seeded hourly lines, {days ago: "24 comma-separated kW"}, by day. */
    private static TreeMap<LocalDate, double[]> hourly(JsonElement lines) {
        TreeMap<LocalDate, double[]> byDay = new TreeMap<>();
        for (Map.Entry<String, JsonElement> r : (lines == null ? new JsonObject() : lines.getAsJsonObject()).entrySet()) {
            String[] v = r.getValue().getAsString().split(",");
            double[] h = new double[24];
            for (int i = 0; i < 24 && i < v.length; i++) {
                h[i] = Double.parseDouble(v[i].trim());
            }
            byDay.put(LocalDate.now().minusDays(Long.parseLong(r.getKey())), h);
        }
        return byDay;
    }

    private static JsonObject loadSeed() {
        try {
            InputStream in = Store.class.getResourceAsStream("seed.json");
            if (in == null) {
                Path p = Paths.get("stubs/server/src/main/java/stubs/server/seed.json");
                in = Files.exists(p) ? Files.newInputStream(p) : null;
            }
            if (in == null) {
                return new JsonObject();
            }
            try (InputStreamReader r = new InputStreamReader(in, StandardCharsets.UTF_8)) {
                return JsonParser.parseReader(r).getAsJsonObject();
            }
        } catch (Exception e) {
            throw new IllegalStateException("seed.json", e);
        }
    }

    // ---- small JSON helpers ----

    static JsonArray arr(JsonObject o, String k) {
        return o != null && o.has(k) && o.get(k).isJsonArray() ? o.getAsJsonArray(k) : new JsonArray();
    }

    static String s(JsonObject o, String k) {
        return o != null && o.has(k) && !o.get(k).isJsonNull() ? (o.get(k).isJsonPrimitive() ? o.get(k).getAsString() : o.get(k).toString()) : "";
    }

    static double d(JsonObject o, String k) {
        try {
            return Double.parseDouble(s(o, k));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static boolean b(JsonObject o, String k) {
        return "true".equalsIgnoreCase(s(o, k)) || "1".equals(s(o, k));
    }

    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i + 1 < kv.length; i += 2) {
            o.add((String) kv[i], PortalServer.GSON.toJsonTree(kv[i + 1]));
        }
        return o;
    }

    static double round(double v) {
        return Math.round(v * 100) / 100.0;
    }

    String newId() {
        return String.valueOf(++nextId);
    }

    static String now() {
        return LocalDateTime.now().format(TIME);
    }

    /** A stored time (yyyy-MM-dd HH:mm:ss on this machine's clock) in another pattern, shifted to the portal's zone when asked. */
    static String time(String stored, String pattern, boolean portalZone) {
        if (stored == null || stored.isEmpty()) {
            return "";
        }
        LocalDateTime t = LocalDateTime.parse(stored, TIME);
        if (portalZone) {
            t = t.atZone(ZoneId.systemDefault()).withZoneSameInstant(PORTAL_ZONE).toLocalDateTime();
        }
        return t.format(DateTimeFormatter.ofPattern(pattern));
    }

    // ---- languages ----

    /** The stand-in's own translations: language code to {key: text}. */
    JsonObject translations() {
        return seed.has("translations") ? seed.getAsJsonObject("translations") : new JsonObject();
    }

    /**
     * The language package: each key of the app's bundled tables (read from the project tree at
     * each request) with its English text, and for each language the stand-in translates, its
     * translation or else the English text.
     */
    JsonObject texts() {
        JsonObject tr = translations();
        JsonObject out = new JsonObject();
        for (String file : new String[]{"LocalLanguage4SemsPortal.json", "LocalLanguage4SolarGo.json"}) {
            for (Map.Entry<String, JsonElement> e : bundled(file).entrySet()) {
                if (out.has(e.getKey()) || !e.getValue().isJsonObject()) {
                    continue;
                }
                String en = s(e.getValue().getAsJsonObject(), "en");
                JsonObject row = obj("en", en);
                for (String lang : tr.keySet()) {
                    JsonObject t = tr.getAsJsonObject(lang);
                    row.addProperty(lang, t.has(e.getKey()) ? s(t, e.getKey()) : en);
                }
                out.add(e.getKey(), row);
            }
        }
        return out;
    }

    /** The Data of one of the app's bundled language tables (src/main/assets), from the project root or from stubs/server. */
    private static JsonObject bundled(String file) {
        for (String dir : new String[]{"src/main/assets", "../../src/main/assets"}) {
            Path p = Paths.get(dir, file);
            if (Files.exists(p)) {
                try (InputStreamReader r = new InputStreamReader(Files.newInputStream(p), StandardCharsets.UTF_8)) {
                    JsonObject o = JsonParser.parseReader(r).getAsJsonObject();
                    return o.has("Data") && o.get("Data").isJsonObject() ? o.getAsJsonObject("Data") : new JsonObject();
                } catch (Exception e) {
                    throw new IllegalStateException(p.toString(), e);
                }
            }
        }
        return new JsonObject();
    }

    // ---- accounts ----

    /** The date format the account chose (SettingDateActivity), as the app's date_format. */
    String dateFormat(Account a) {
        String f = "MM/dd/yyyy";
        for (JsonElement e : arr(seed, "date_formats")) {
            if (a.dateFormatId.equals(s(e.getAsJsonObject(), "id"))) {
                f = s(e.getAsJsonObject(), "date_text");
            }
        }
        return f;
    }

    /** The month form of a date format (date_format_ym): the day and its separator left out. */
    static String monthFormat(String dateFormat) {
        return dateFormat.endsWith("dd") ? dateFormat.replaceFirst("[/.-]dd$", "") : dateFormat.replaceFirst("dd[/.-]", "");
    }

    Account addAccount(String email, String password, int orgType, String orgCode) {
        Account a = new Account();
        a.id = UUID.nameUUIDFromBytes(email.toLowerCase().getBytes(StandardCharsets.UTF_8)).toString();
        a.email = email;
        a.userName = email;
        a.password = password;
        a.orgType = orgType;
        a.orgCode = orgCode == null ? "" : orgCode;
        if (!a.orgCode.isEmpty()) {
            a.orgCodes.add(a.orgCode);
        }
        accounts.put(a.id, a);
        return a;
    }

    Account byEmail(String email) {
        for (Account a : accounts.values()) {
            if (a.email.equalsIgnoreCase(email) || (!a.userName.isEmpty() && a.userName.equalsIgnoreCase(email))
                    || (!a.phone.isEmpty() && a.phone.equals(email))) {
                return a;
            }
        }
        return null;
    }

    /** Issues a token for the account: the object the app keeps and sends back as its token header. */
    JsonObject issueToken(Account a) {
        String t = UUID.randomUUID().toString().replace("-", "");
        sessions.put(t, a.id);
        return obj("uid", a.id, "timestamp", System.currentTimeMillis(), "token", t, "client", "android", "version", "", "language", "en");
    }

    /** The account a token header names: the issued object, or its bare token string. */
    Account session(String header) {
        if (header == null) {
            return null;
        }
        String t = header.trim();
        if (t.startsWith("{")) {
            try {
                t = s(JsonParser.parseString(t).getAsJsonObject(), "token");
            } catch (RuntimeException e) {
                return null;
            }
        }
        String id = sessions.get(t);
        return id == null ? null : accounts.get(id);
    }

    /** Plants an account may see: its own and visited ones, or all of its organisation's. */
    List<JsonObject> plantsOf(Account a) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : plants.values()) {
            if (canSee(a, p)) {
                out.add(p);
            }
        }
        return out;
    }

    boolean canSee(Account a, JsonObject p) {
        if (a.orgType == 1 && a.orgCodes.contains(s(p, "org_code"))) {
            return true;
        }
        for (JsonElement e : arr(p, "list_pwowner")) {
            if (a.id.equals(s(e.getAsJsonObject(), "user_id"))) {
                return true;
            }
        }
        return false;
    }

    // ---- devices and readings ----

    List<JsonObject> devicesOf(String plantId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject d : devices.values()) {
            if (plantId != null && plantId.equals(s(d, "pw_id"))) {
                out.add(d);
            }
        }
        return out;
    }

    List<String> snsOf(String plantId) {
        List<String> out = new ArrayList<>();
        for (JsonObject d : devicesOf(plantId)) {
            if (!"battery".equals(s(d, "type")) && !"evcharger".equals(s(d, "type"))) {
                out.add(s(d, "sn"));
            }
        }
        return out;
    }

    /** The batteries of a plant; with an inverter named, those wired to it. */
    List<String> batteriesOf(String plantId, String inverter) {
        List<String> out = new ArrayList<>();
        for (JsonObject d : devicesOf(plantId)) {
            if ("battery".equals(s(d, "type")) && (inverter == null || inverter.equals(s(d, "inverter_sn")))) {
                out.add(s(d, "sn"));
            }
        }
        return out;
    }

    /**
     * Hourly flows (kW) of inverters sns and batteries bats on a day: PV, battery (+ charging), the load the inverters'
     * meters see, and the grid that balances them (+ bought, - sold).
     */
    double[][] flows(List<String> sns, List<String> bats, LocalDate day) {
        double[] pv = curve(sns, day);
        double[] bat = curve(bats, day);
        double[] load = curve(loads, sns, day);
        double[] grid = new double[24];
        for (int h = 0; h < 24; h++) {
            grid[h] = round(load[h] + bat[h] - pv[h]);
        }
        return new double[][]{pv, bat, load, grid};
    }

    /** kWh of those flows over the days that match: PV, load, bought, sold. */
    double[] energy(List<String> sns, List<String> bats, java.util.function.Predicate<LocalDate> match) {
        List<String> all = new ArrayList<>(sns);
        all.addAll(bats);
        double[] out = new double[4];
        for (LocalDate d : days(all)) {
            if (match.test(d)) {
                double[][] f = flows(sns, bats, d);
                for (int h = 0; h < 24; h++) {
                    out[0] += f[0][h];
                    out[1] += f[2][h];
                    out[2] += Math.max(f[3][h], 0);
                    out[3] += Math.max(-f[3][h], 0);
                }
            }
        }
        for (int i = 0; i < out.length; i++) {
            out[i] = round(out[i]);
        }
        return out;
    }

    /** Hourly kW of one device on a day; hours still to come today count nothing. */
    double[] curve(String sn, LocalDate day) {
        return curve(readings, sn, day);
    }

    double[] curve(Map<String, TreeMap<LocalDate, double[]>> of, String sn, LocalDate day) {
        double[] h = of.getOrDefault(sn, new TreeMap<>()).get(day);
        double[] out = new double[24];
        if (h != null) {
            int last = day.equals(LocalDate.now()) ? LocalDateTime.now().getHour() : 23;
            System.arraycopy(h, 0, out, 0, last + 1);
        }
        return out;
    }

    double[] curve(List<String> sns, LocalDate day) {
        return curve(readings, sns, day);
    }

    double[] curve(Map<String, TreeMap<LocalDate, double[]>> of, List<String> sns, LocalDate day) {
        double[] out = new double[24];
        for (String sn : sns) {
            double[] c = curve(of, sn, day);
            for (int i = 0; i < 24; i++) {
                out[i] += c[i];
            }
        }
        return out;
    }

    /** kWh of the devices on a day (each hourly reading is that hour's mean power). */
    double eday(List<String> sns, LocalDate day) {
        double sum = 0;
        for (double v : curve(sns, day)) {
            sum += v;
        }
        return round(sum);
    }

    double emonth(List<String> sns, YearMonth m) {
        double sum = 0;
        for (LocalDate d : days(sns)) {
            if (YearMonth.from(d).equals(m)) {
                sum += eday(sns, d);
            }
        }
        return round(sum);
    }

    double eyear(List<String> sns, int year) {
        double sum = 0;
        for (LocalDate d : days(sns)) {
            if (d.getYear() == year) {
                sum += eday(sns, d);
            }
        }
        return round(sum);
    }

    double etotal(List<String> sns) {
        double sum = 0;
        for (LocalDate d : days(sns)) {
            sum += eday(sns, d);
        }
        return round(sum);
    }

    /** Present power (kW): this hour's reading of today. */
    double pac(List<String> sns) {
        return round(curve(sns, LocalDate.now())[LocalDateTime.now().getHour()]);
    }

    java.util.SortedSet<LocalDate> days(List<String> sns) {
        java.util.TreeSet<LocalDate> out = new java.util.TreeSet<>();
        for (String sn : sns) {
            for (Map<String, TreeMap<LocalDate, double[]>> of : List.of(readings, loads)) {
                for (LocalDate d : of.getOrDefault(sn, new TreeMap<>()).keySet()) {
                    if (!d.isAfter(LocalDate.now())) {
                        out.add(d);
                    }
                }
            }
        }
        return out;
    }

    /** The price per kWh a plant earns: its own rate, else its organisation's, else its first owner's setting. */
    double rate(JsonObject plant) {
        double r = d(plant, "pw_yieldrate");
        if (r == 0 && orgs.containsKey(s(plant, "org_code"))) {
            r = d(orgs.get(s(plant, "org_code")), "yield_rate");
        }
        JsonArray owners = arr(plant, "list_pwowner");
        Account first = owners.size() > 0 ? accounts.get(s(owners.get(0).getAsJsonObject(), "user_id")) : null;
        if (r == 0 && first != null) {
            r = Double.parseDouble(first.settings.getOrDefault("yield_rate", "0"));
        }
        return r;
    }

    static LocalDate day(String s) {
        if (s == null || s.trim().isEmpty()) {
            return LocalDate.now();
        }
        String t = s.trim().replace('/', '-');
        try {
            if (t.length() >= 10) {
                return LocalDate.parse(t.substring(0, 10));
            }
            if (t.length() == 7) {
                return LocalDate.parse(t + "-01");
            }
            if (t.length() == 4) {
                return LocalDate.parse(t + "-01-01");
            }
        } catch (RuntimeException e) {
            // falls through to today
        }
        return LocalDate.now();
    }
}
