// Stand-in for the monitoring portal's web API (not the real portal): plants, devices and charts.
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import stubs.server.PortalServer.Fail;
import stubs.server.PortalServer.Reply;
import stubs.server.PortalServer.Req;
import stubs.server.Store.Account;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

import static stubs.server.Store.arr;
import static stubs.server.Store.b;
import static stubs.server.Store.d;
import static stubs.server.Store.obj;
import static stubs.server.Store.round;
import static stubs.server.Store.s;

/**
 * Portal stand-in, part 2: plants, their devices and batteries, and the figures and charts, all
 * computed from the hourly readings the Store keeps for each device.
 */
final class PlantApi {

    private PlantApi() {
    }

    static final DateTimeFormatter MDY = DateTimeFormatter.ofPattern("MM/dd/yyyy");

    static void register(PortalServer sv) {
        Store st = sv.store;

        // ---- plants ----
        sv.route("PowerStation/AddPowerStation", r -> {
            Account a = r.user();
            JsonObject p = newPlant(st, r.body(), a);
            return obj("id", s(p, "id"), "pw_name", s(p, "pw_name"));
        });
        sv.route("PowerStation/GetPowerStationByID", r -> {
            Account a = r.user();
            JsonObject p = plant(st, r, r.p("id")).deepCopy();
            boolean first = false;
            boolean mine = false;
            for (JsonElement e : arr(p, "list_pwowner")) {
                first |= b(e.getAsJsonObject(), "is_first_owner");
                mine |= b(e.getAsJsonObject(), "is_first_owner") && a.id.equals(s(e.getAsJsonObject(), "user_id"));
            }
            p.addProperty("has_first_owner", first);
            p.addProperty("user_is_first_owner", mine);
            p.addProperty("current_user_id", a.id);
            p.addProperty("battery_capacity", s(p, "battery_capacity"));
            p.addProperty("is_stored", b(p, "is_stored"));
            p.addProperty("pw_changeorgcode", isOwner(a, p));
            for (String k : new String[]{"location", "timespan", "dstoffset"}) {
                if (!p.has(k)) {
                    p.addProperty(k, k.equals("location") ? s(p, "pw_address") : "0");
                }
            }
            return p;
        });
        sv.route("PowerStation/UpdatePowerStation", r -> {
            JsonObject in = r.body();
            JsonObject p = plant(st, r, s(in, "id"));
            checkNmi(in);
            for (String k : in.keySet()) {
                if (!k.equals("id") && !in.get(k).isJsonNull() && !k.equals("list_pwowner")) {
                    p.add(k, in.get(k));
                }
            }
            addOwners(st, p, arr(in, "list_pwowner"));
            return obj("id", s(p, "id"), "pw_name", s(p, "pw_name"));
        });
        sv.route("PowerStation/RemovePowerStation", r -> {
            JsonObject p = plant(st, r, r.p("id"));
            st.plants.remove(s(p, "id"));
            for (JsonObject d : st.devicesOf(s(p, "id"))) {
                d.remove("pw_id");
            }
            return "";
        });
        sv.route("PowerStation/AddAttachment", r -> {
            JsonObject in = r.body().deepCopy();
            JsonObject p = plant(st, r, s(in, "object_id"));
            in.addProperty("id", st.newId());
            attachments(p).add(in);
            return in;
        });
        sv.route("PowerStation/ReplaceAttachment", r -> {
            JsonObject p = plant(st, r, r.p("object_id"));
            for (JsonElement e : attachments(p)) {
                JsonObject at = e.getAsJsonObject();
                if (s(at, "id").equals(r.p("id"))) {
                    at.addProperty("file_name", r.p("file_name"));
                    at.addProperty("base64", r.p("base64"));
                    return at;
                }
            }
            throw new Fail(100040, "no such picture");
        });
        sv.route("PowerStation/RemoveAttachment", r -> {
            JsonObject in = r.body();
            JsonObject p = plant(st, r, s(in, "object_id"));
            JsonArray list = attachments(p);
            for (int i = 0; i < list.size(); i++) {
                if (s(list.get(i).getAsJsonObject(), "id").equals(s(in, "id"))) {
                    list.remove(i);
                    return "";
                }
            }
            throw new Fail(100040, "no such picture");
        });
        sv.route("PowerStation/AddPowerstationOwner", r -> {
            JsonObject in = r.body();
            JsonObject p = plant(st, r, s(in, "id"));
            if (!isOwner(r.user(), p)) {
                throw new Fail(100061, "only the plant's owner may add visitors");
            }
            for (JsonElement e : arr(in, "list_pwowner")) {
                JsonObject x = e.getAsJsonObject();
                Account o = st.byEmail(s(x, "owner_email"));
                if (o == null) {
                    throw new Fail(100071, "e-mail not registered");
                }
                if (st.canSee(o, p)) {
                    throw new Fail(100062, "this account already has this plant");
                }
                addOwner(p, o, s(x, "owner_type").isEmpty() ? "2" : s(x, "owner_type"), false);
            }
            return "";
        });
        sv.route("PowerStation/RemovePowerstationOwner", r -> {
            Account a = r.user();
            String link = r.p("owner_id", "");
            for (JsonObject p : st.plantsOf(a)) {
                JsonArray list = arr(p, "list_pwowner");
                for (int i = 0; i < list.size(); i++) {
                    if (link.equals(s(list.get(i).getAsJsonObject(), "owner_id")) && isOwner(a, p)) {
                        list.remove(i);
                        return "";
                    }
                }
            }
            throw new Fail(100004, "no such visitor");
        });
        sv.route("PowerStation/GetPowerStationTips", r -> {
            String key = r.p("key", "").toLowerCase(Locale.ROOT);
            JsonArray out = new JsonArray();
            for (JsonObject p : st.plantsOf(r.user())) {
                if (out.size() < r.i("count", 5) && s(p, "pw_name").toLowerCase(Locale.ROOT).contains(key)) {
                    out.add(obj("stationId", s(p, "id"), "stationName", s(p, "pw_name")));
                }
            }
            return out;
        });
        sv.route("PowerStation/GetBindMailUserPowerStation", r -> {
            Account a = r.user();
            JsonArray out = new JsonArray();
            for (JsonObject p : st.plantsOf(a)) {
                if (s(p, "pw_name").toLowerCase(Locale.ROOT).contains(r.p("key", "").toLowerCase(Locale.ROOT))) {
                    boolean bound = a.pushStations.contains(s(p, "id"));
                    out.add(obj("id", s(p, "id"), "pw_name", s(p, "pw_name"), "is_bind", bound, "is_choose", bound));
                }
            }
            return out;
        });
        sv.route("PowerStation/BindMailUserPowerStation", r -> {
            Account a = r.user();
            a.pushStations.clear();
            for (String id : r.p("station_ids", "").split(",")) {
                if (!id.trim().isEmpty()) {
                    a.pushStations.add(id.trim());
                }
            }
            return "";
        });
        sv.route("PowerStationMonitor/CheckPowerStationOwner", r -> {
            Account a = r.user();
            JsonObject p = st.plants.get(r.p("id", ""));
            return p != null && isOwner(a, p) ? "1" : "0";
        });

        // ---- lists and summaries ----
        sv.route("PowerStationMonitor/QueryPowerStationMonitorForApp", r -> {
            Account a = r.user();
            String key = r.p("key", "").trim().toLowerCase(Locale.ROOT);
            String status = r.p("status", "3");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject p : st.plantsOf(a)) {
                JsonObject row = listRow(st, p);
                boolean keyOk = key.isEmpty() || s(p, "pw_name").toLowerCase(Locale.ROOT).contains(key)
                        || s(p, "pw_address").toLowerCase(Locale.ROOT).contains(key);
                boolean statusOk = "3".equals(status) || status.isEmpty() || status.equals(s(row, "status"));
                if (keyOk && statusOk) {
                    rows.add(row);
                }
            }
            String[] order = r.p("orderby", "").trim().split("\\s+");
            if (order.length == 2 && !order[0].isEmpty()) {
                Comparator<JsonObject> c = Comparator.comparingDouble(o -> d(o, order[0]));
                rows.sort("desc".equalsIgnoreCase(order[1]) ? c.reversed() : c);
            }
            int size = Math.max(1, r.i("page_size", 50));
            int from = Math.max(0, (r.i("page_index", 1) - 1) * size);
            List<JsonObject> page = from >= rows.size() ? new ArrayList<>() : rows.subList(from, Math.min(rows.size(), from + size));
            return page;
        });
        sv.route("PowerStationMonitor/GetPowerstationStatusForApp", r -> {
            int[] n = new int[4];
            for (JsonObject p : st.plantsOf(r.user())) {
                int s = status(st, p);
                n[s == -1 ? 3 : s]++;
            }
            return obj("normal", n[1], "warning", n[0], "down", n[2], "offline", n[3], "total", n[0] + n[1] + n[2] + n[3]);
        });
        sv.route("BigScreen/GetPowerStationTotalData", r -> {
            Account a = r.user();
            double power = 0;
            double income = 0;
            for (JsonObject p : st.plantsOf(a)) {
                double e = st.etotal(st.snsOf(s(p, "id")));
                power += e;
                income += e * st.rate(p);
            }
            JsonObject o = hjgx(power);
            o.addProperty("power_sum", round(power));
            o.addProperty("income_sum", round(income));
            o.addProperty("org_currency", currency(st, a));
            return o;
        });
        sv.route("BigScreen/StatMonth12", r -> {
            Account a = r.user();
            List<JsonObject> mine = r.p("id", "").isEmpty() ? st.plantsOf(a) : List.of(plant(st, r, r.p("id")));
            JsonArray months = new JsonArray();
            for (int i = 11; i >= 0; i--) {
                YearMonth m = YearMonth.now().minusMonths(i);
                double pw = 0;
                double in = 0;
                for (JsonObject p : mine) {
                    double e = st.emonth(st.snsOf(s(p, "id")), m);
                    pw += e;
                    in += e * st.rate(p);
                }
                months.add(obj("date", m.toString().replace("-", ""), "power", round(pw), "income", round(in)));
            }
            return obj("month", months, "currency", currency(st, a), "date_format", st.dateFormat(a));
        });
        sv.route("PowerStationMonitor/GetPowerStationScaleForApp", r -> {
            // Connected plants have devices on the portal, the others are still being built; capacities in MW.
            int built = 0;
            int inserted = 0;
            double cap = 0;
            double insertedCap = 0;
            for (JsonObject p : st.plantsOf(r.user())) {
                if (st.devicesOf(s(p, "id")).isEmpty()) {
                    built++;
                    cap += d(p, "pw_capacity");
                } else {
                    inserted++;
                    insertedCap += d(p, "pw_capacity");
                }
            }
            return obj("build", cap / 1000, "build_powerstation", built, "inserted", insertedCap / 1000, "inserted_powerstation", inserted,
                    "plan", 0, "plan_powerstation", 0);
        });
        sv.route("BigScreen/GetPowerStationDistributionByDistrict", r -> {
            java.util.Map<String, JsonObject> byArea = new java.util.LinkedHashMap<>();
            for (JsonObject p : st.plantsOf(r.user())) {
                String area = s(p, "pw_address").contains(",") ? s(p, "pw_address").substring(s(p, "pw_address").lastIndexOf(',') + 1).trim() : s(p, "pw_address");
                JsonObject o = byArea.computeIfAbsent(area, k -> obj("name", k, "count", 0, "capacity", 0.0));
                o.addProperty("count", o.get("count").getAsInt() + 1);
                o.addProperty("capacity", round(d(o, "capacity") + d(p, "pw_capacity")));
            }
            return obj("district", byArea.values());
        });

        // ---- one plant ----
        sv.route("v3/PowerStation/GetMonitorDetailByPowerstationId", r -> {
            Account a = r.user();
            JsonObject p = plant(st, r, r.p("powerStationId"));
            JsonObject o = sv.envelope(0, "success", detail(st, a, p));
            JsonArray fn = new JsonArray();
            fn.add("VIEW");
            if (isOwner(a, p)) {
                fn.add("EDIT");
                fn.add("DELETE");
                fn.add("UNBIND");
                fn.add("INVERTER_A");
                fn.add("INVERTER_D");
            }
            o.add("function", fn);
            return Reply.json(o);
        });
        sv.route("PowerStationMonitor/GetPowerStationVerticalScreenForApp", r -> {
            JsonObject p = plant(st, r, r.p("id"));
            LocalDate day = Store.day(r.p("date"));
            return obj("pacs", pacsOf(st.curve(st.snsOf(s(p, "id")), day), day), "ishomekit", false);
        });
        sv.route("PowerStationMonitor/GetPowerStationPacByDayForHorizontal", r -> {
            JsonObject p = plant(st, r, r.p("id"));
            return pacDay(st, p, st.snsOf(s(p, "id")), Store.day(r.p("date")));
        });
        sv.route("PowerStationMonitor/GetPowerStationPowerAndIncomeByDay", r -> {
            JsonObject p = plant(st, r, r.p("powerstation_id", r.p("id")));
            return byDay(st, p, st.snsOf(s(p, "id")), r);
        });
        sv.route("PowerStationMonitor/GetPowerStationPowerAndIncomeByMonth", r -> {
            JsonObject p = plant(st, r, r.p("id"));
            return byMonth(st, p, st.snsOf(s(p, "id")), r);
        });
        sv.route("PowerStationMonitor/GetPowerStationPowerAndIncomeByYear", r -> {
            JsonObject p = plant(st, r, r.p("id"));
            return byYear(st, p, st.snsOf(s(p, "id")), r);
        });
        sv.route("v2/Charts/GetChartsTypesByPlant", r -> {
            plant(st, r, r.p("plantId"));
            LocalDate today = LocalDate.now();
            JsonArray power = new JsonArray();
            power.add(obj("type", "1", "text", "Today", "now", today.toString()));
            JsonArray periods = new JsonArray();
            periods.add(obj("type", "2", "text", "Day", "now", today.toString()));
            periods.add(obj("type", "3", "text", "Month", "now", YearMonth.from(today).toString()));
            periods.add(obj("type", "4", "text", "Year", "now", String.valueOf(today.getYear())));
            JsonArray types = new JsonArray();
            types.add(obj("typeName", "Power", "chartIndices", List.of(obj("chartIndexId", "1", "indexLabel", "Power curve", "dateRange", power))));
            types.add(obj("typeName", "Generation", "chartIndices", List.of(obj("chartIndexId", "2", "indexLabel", "Generation and income", "dateRange", periods))));
            return types;
        });
        sv.route("v2/Charts/GetChartByPlant", r -> {
            JsonObject p = plant(st, r, r.p("id"));
            return chart(st, st.snsOf(s(p, "id")), Store.day(r.p("date")), r.p("range", r.p("chartIndexId", "1")), st.rate(p));
        });
        sv.route("v1/PowerStation/GetPowerCharts", r -> {
            JsonObject p = plant(st, r, r.p("powerStationId"));
            return storagePower(st, p, st.snsOf(s(p, "id")), st.batteriesOf(s(p, "id"), null), Store.day(r.p("date")), "SOC", "Pv", "Battery", "Meter", "Load");
        });
        sv.route("v1/PowerStation/GetYieldRatioCharts", r -> {
            JsonObject p = plant(st, r, r.p("powerStationId"));
            return storageYield(st, st.snsOf(s(p, "id")), st.batteriesOf(s(p, "id"), null), Store.day(r.p("date")), r.p("type", "2"), st.rate(p));
        });

        // ---- devices ----
        sv.route("v2/PwInventers/AddPowerStationEquipments", r -> {
            JsonObject p = plant(st, r, r.p("pw_id"));
            bind(st, p, r.p("it_sn", ""), r.p("it_checkcode", ""), r.p("it_name", ""), r.p("battery_capacity", ""));
            return "";
        });
        sv.route("v2/PwInventers/AddPowerStationEquipmentsList", r -> {
            JsonObject in = r.body();
            JsonObject p = plant(st, r, s(in, "pw_id"));
            List<String> failed = new ArrayList<>();
            for (JsonElement e : arr(in, "sn_data")) {
                JsonObject x = e.getAsJsonObject();
                try {
                    bind(st, p, s(x, "sn"), s(x, "checkcode"), s(x, "name"), s(in, "battery_capacity"));
                } catch (Fail f) {
                    failed.add(s(x, "sn"));
                }
            }
            return failed;
        });
        sv.route("v1/PwInventers/UpdatePowerStationEquipments", r -> {
            JsonObject dv = ownDevice(st, r, r.p("it_sn", r.p("id")));
            dv.addProperty("name", r.p("it_name", s(dv, "name")));
            return "";
        });
        sv.route("v1/PwInventers/RemovePowerStationEquipments", r -> {
            JsonObject dv = ownDevice(st, r, r.p("id"));
            dv.remove("pw_id");
            return "";
        });
        sv.route("v1/PwInventers/ChangePowerStationEquipments", r -> {
            JsonObject old = ownDevice(st, r, r.p("it_sn_old", r.p("id")));
            JsonObject p = st.plants.get(s(old, "pw_id"));
            bind(st, p, r.p("it_sn_new", ""), r.p("it_checkcode", ""), r.p("it_name_new", s(old, "name")), r.p("battery_capacity", ""));
            old.remove("pw_id");
            return "";
        });
        sv.route("v1/PwInventers/CheckLinksTypeBySn", r -> {
            JsonObject dv = st.devices.get(r.p("sn", ""));
            if (dv == null) {
                throw new Fail(100080, "no device with this serial number");
            }
            return obj("sn", s(dv, "sn"), "type", s(dv, "link_type").isEmpty() ? "0" : s(dv, "link_type"),
                    "remoteControlPageType", (int) d(dv, "remote_page"));
        });
        sv.route("PwInventers/GetInventerParallelsBySn", r -> {
            JsonObject dv = ownDevice(st, r, r.p("sn"));
            JsonArray slaves = new JsonArray();
            for (JsonObject o : st.devicesOf(s(dv, "pw_id"))) {
                if (s(dv, "sn").equals(s(o, "master_sn"))) {
                    slaves.add(obj("sn", s(o, "sn"), "name", s(o, "name")));
                }
            }
            return obj("sn", s(dv, "sn"), "parallel_code", s(dv, "sn"), "parallel_name", s(dv, "name"), "slave_count", slaves.size(),
                    "slaves", slaves);
        });
        sv.route("v1/PowerStation/GetInverterKvBySnForApp", r -> deviceKv(st, ownDevice(st, r, r.p("sn"))));
        sv.route("v1/PowerStation/GetSecKvBySnForApp", r -> {
            JsonObject kv = deviceKv(st, ownDevice(st, r, r.p("sn")));
            JsonArray values = new JsonArray();
            for (JsonElement e : kv.getAsJsonArray("cols")) {
                values.add(obj("key", s(e.getAsJsonObject(), "key"), "value", s(e.getAsJsonObject(), "value"), "foreColor", ""));
            }
            JsonArray groups = new JsonArray();
            groups.add(obj("groupKey", "Meter", "groupValue", values));
            return obj("checkCode", s(kv, "checkCode"), "connected", s(kv, "connected"), "model", s(kv, "model"), "status", s(kv, "status"),
                    "monitoring", groups);
        });
        sv.route("PowerStationMonitor/GetInverterPacByDayForApp", r -> {
            JsonObject dv = ownDevice(st, r, r.p("id"));
            LocalDate day = Store.day(r.p("date"));
            return pacsOf(st.curve(s(dv, "sn"), day), day);
        });
        sv.route("PowerStationMonitor/GetInverterPacByDayForHorizontal", r -> {
            JsonObject dv = ownDevice(st, r, r.p("id"));
            return pacDay(st, st.plants.get(s(dv, "pw_id")), List.of(s(dv, "sn")), Store.day(r.p("date")));
        });
        sv.route("PowerStationMonitor/GetInverterDataByColumn", r -> {
            JsonObject dv = ownDevice(st, r, r.p("id"));
            // Cbattery1: the SOC (%) of that battery, or of the plant's battery wired to that inverter (none without one); else the
            // inverter's power (W)
            boolean socAsked = "Cbattery1".equals(r.p("column"));
            Double soc = "battery".equals(s(dv, "type")) ? (Double) d(dv, "soc") : null;
            for (JsonObject bat : st.devicesOf(s(dv, "pw_id"))) {
                soc = soc == null && s(dv, "sn").equals(s(bat, "inverter_sn")) ? (Double) d(bat, "soc") : soc;
            }
            JsonArray col = new JsonArray();
            for (JsonElement e : pacsOf(st.curve(s(dv, "sn"), Store.day(r.p("date"))), Store.day(r.p("date")))) {
                JsonObject x = e.getAsJsonObject();
                if (!socAsked || soc != null) {
                    col.add(obj("date", s(x, "date"), "column", socAsked ? soc : x.get("pac")));
                }
            }
            return obj("column1", col);
        });
        for (String v : new String[]{"PowerStationMonitor/", "v3/PowerStation/"}) {
            boolean v3 = v.startsWith("v3");
            sv.route(v + "GetInverterPowerAndIncomeByDay", r -> {
                JsonObject dv = ownDevice(st, r, r.p("sn", r.p("id")));
                return withIncome(v3, st, dv, byDay(st, st.plants.get(s(dv, "pw_id")), List.of(s(dv, "sn")), r));
            });
            sv.route(v + "GetInverterPowerAndIncomeByMonth", r -> {
                JsonObject dv = ownDevice(st, r, r.p("id"));
                return withIncome(v3, st, dv, byMonth(st, st.plants.get(s(dv, "pw_id")), List.of(s(dv, "sn")), r));
            });
            sv.route(v + "GetInverterPowerAndIncomeByYear", r -> {
                JsonObject dv = ownDevice(st, r, r.p("id"));
                return withIncome(v3, st, dv, byYear(st, st.plants.get(s(dv, "pw_id")), List.of(s(dv, "sn")), r));
            });
        }
        sv.route("v1/PowerStation/GetInverterPowerChartsBySn", r -> {
            JsonObject dv = ownDevice(st, r, r.p("sn"));
            return storagePower(st, st.plants.get(s(dv, "pw_id")), List.of(s(dv, "sn")), st.batteriesOf(s(dv, "pw_id"), s(dv, "sn")), Store.day(r.p("date")), "Pv", "Meter", "Battery", "SOC");
        });
        sv.route("v1/PowerStation/GetInverterYieldRatioChartsBySn", r -> {
            JsonObject dv = ownDevice(st, r, r.p("sn"));
            return storageYield(st, List.of(s(dv, "sn")), st.batteriesOf(s(dv, "pw_id"), s(dv, "sn")), Store.day(r.p("date")), r.p("type", "2"),
                    st.rate(st.plants.get(s(dv, "pw_id"))));
        });
        sv.route("v1/PowerStation/UpdatePowerStationByPowerStationId", r -> {
            JsonObject p = plant(st, r, r.p("powerStationId"));
            p.addProperty("battery_capacity", r.p("batteryCapacity", "0"));
            return "";
        });
        sv.route("v1/PwInventers/ScanEquipment", r -> {
            JsonObject p = plant(st, r, r.p("id"));
            JsonArray inverters = new JsonArray();
            JsonArray env = new JsonArray();
            JsonArray meters = new JsonArray();
            for (JsonObject dv : st.devices.values()) {
                if (s(p, "id").equals(s(dv, "scan_pw_id")) && !dv.has("pw_id")) {
                    ("meter".equals(s(dv, "type")) ? meters : "environment".equals(s(dv, "type")) ? env : inverters).add(s(dv, "sn"));
                }
            }
            return obj("inverters", inverters, "environmentDevices", env, "meters", meters);
        });
        sv.route("v1/PwInventers/AddScanEquipment", r -> {
            JsonObject p = plant(st, r, r.p("id"));
            int n = 0;
            for (JsonObject dv : st.devices.values()) {
                if (s(p, "id").equals(s(dv, "scan_pw_id")) && !dv.has("pw_id")) {
                    dv.addProperty("pw_id", s(p, "id"));
                    n++;
                }
            }
            return n > 0;
        });
    }

    // ---- plant helpers ----

    /** Stores a new plant from a StationOwnerBean, with its first owner, and returns it. */
    static JsonObject newPlant(Store st, JsonObject in, Account creator) throws Fail {
        checkNmi(in);
        if (s(in, "pw_name").trim().isEmpty()) {
            throw new Fail(100050, "the plant name is required");
        }
        JsonObject p = in.deepCopy();
        if (s(p, "id").isEmpty()) {
            p.addProperty("id", java.util.UUID.randomUUID().toString());
        }
        p.addProperty("create_time", Store.now());
        if (s(p, "org_code").isEmpty() && creator != null) {
            p.addProperty("org_code", creator.orgCode);
        }
        if (creator != null && creator.orgType == 1 && !s(p, "org_code").equals(creator.orgCode) && !st.orgs.containsKey(s(p, "org_code"))) {
            throw new Fail(100013, "organisation code does not exist");
        }
        p.add("list_pwowner", new JsonArray());
        p.add("list_attachment", arr(in, "list_attachment"));
        for (JsonElement e : p.getAsJsonArray("list_attachment")) {
            e.getAsJsonObject().addProperty("id", st.newId());
            e.getAsJsonObject().addProperty("object_id", s(p, "id"));
        }
        addOwners(st, p, arr(in, "list_pwowner"));
        if (creator != null && creator.orgType == 0 && !isOwner(creator, p)) {
            addOwner(p, creator, "1", !hasFirstOwner(p));
        }
        st.plants.put(s(p, "id"), p);
        return p;
    }

    /**
     * Makes each e-mail of owners an owner of the plant, the first of them its first owner when it has none; an e-mail
     * without an account gets one, its password mailed.
     */
    static void addOwners(Store st, JsonObject p, JsonArray owners) {
        for (JsonElement e : owners) {
            String email = s(e.getAsJsonObject(), "owner_email").trim();
            if (email.isEmpty()) {
                continue;
            }
            Account o = st.byEmail(email);
            if (o == null) {
                o = st.addAccount(email, Long.toString(System.nanoTime() % 100000000L, 36) + "A1", 0, "");
                o.firstLogin = true;
                o.displayName = s(e.getAsJsonObject(), "owner_name");
                o.settings.put("welcome_mail", o.password);
                System.out.println("PortalServer: mail to " + email + ": your account's password is " + o.password);
            }
            boolean listed = false;
            for (JsonElement x : arr(p, "list_pwowner")) {
                listed |= o.id.equals(s(x.getAsJsonObject(), "user_id")) && "1".equals(s(x.getAsJsonObject(), "owner_type"));
            }
            if (!listed) {
                addOwner(p, o, "1", !hasFirstOwner(p));
            }
        }
    }

    static boolean hasFirstOwner(JsonObject p) {
        for (JsonElement e : arr(p, "list_pwowner")) {
            if (b(e.getAsJsonObject(), "is_first_owner")) {
                return true;
            }
        }
        return false;
    }

    static void checkNmi(JsonObject in) throws Fail {
        String nmi = s(in, "nmi");
        if (!nmi.isEmpty() && !nmi.matches("[A-Za-z0-9]{10,11}")) {
            throw new Fail(100104, "invalid NMI");
        }
    }

    static void addOwner(JsonObject p, Account o, String type, boolean first) {
        p.getAsJsonArray("list_pwowner").add(obj("owner_id", UUID.randomUUID().toString(), "user_id", o.id, "owner_email", o.email, "owner_name", o.displayName,
                "owner_acname", o.userName, "owner_phone", o.phone, "owner_type", type, "create_time", Store.now(), "is_delete", false,
                "is_first_owner", first));
    }

    static boolean isOwner(Account a, JsonObject p) {
        if (a.orgType == 1 && a.orgCodes.contains(s(p, "org_code"))) {
            return true;
        }
        for (JsonElement e : arr(p, "list_pwowner")) {
            JsonObject o = e.getAsJsonObject();
            if (a.id.equals(s(o, "user_id")) && "1".equals(s(o, "owner_type"))) {
                return true;
            }
        }
        return false;
    }

    static JsonArray attachments(JsonObject p) {
        if (!p.has("list_attachment") || !p.get("list_attachment").isJsonArray()) {
            p.add("list_attachment", new JsonArray());
        }
        return p.getAsJsonArray("list_attachment");
    }

    /** The plant of that id, if the signed-in account may see it. */
    static JsonObject plant(Store st, Req r, String id) throws Fail {
        Account a = r.user();
        JsonObject p = st.plants.get(id == null ? "" : id);
        if (p == null || !st.canSee(a, p)) {
            throw new Fail(100060, "no such plant");
        }
        return p;
    }

    /** A device of a plant the signed-in account may see, by serial number or relation id. */
    static JsonObject ownDevice(Store st, Req r, String sn) throws Fail {
        JsonObject dv = st.devices.get(sn == null ? "" : sn);
        if (dv == null || !dv.has("pw_id")) {
            throw new Fail(100080, "no such device");
        }
        plant(st, r, s(dv, "pw_id"));
        return dv;
    }

    /** Binds a known device to a plant, as the add-device screens expect. */
    static void bind(Store st, JsonObject p, String sn, String check, String name, String batteryCapacity) throws Fail {
        JsonObject dv = st.devices.get(sn.trim());
        if (dv == null || (!check.isEmpty() && !s(dv, "check_code").equalsIgnoreCase(check.trim()))) {
            throw new Fail(100080, "serial number or check code is wrong");
        }
        if (dv.has("pw_id") && !s(dv, "pw_id").equals(s(p, "id"))) {
            throw new Fail(100083, "this device already belongs to another plant");
        }
        batteryCapacity = batteryCapacity.trim().startsWith("-1") ? "" : batteryCapacity;
        if (b(dv, "is_stored") && batteryCapacity.isEmpty() && d(p, "battery_capacity") == 0) {
            throw new Fail(100081, "enter the battery capacity of this storage inverter");
        }
        dv.addProperty("pw_id", s(p, "id"));
        dv.addProperty("name", name.isEmpty() ? sn : name);
        if (!batteryCapacity.isEmpty()) {
            p.addProperty("battery_capacity", batteryCapacity);
        }
        if (b(dv, "is_stored")) {
            p.addProperty("is_stored", true);
        }
    }

    /** -1 offline, 0 waiting, 1 generating, 2 fault: from the plant's readings and open alarms. */
    static int status(Store st, JsonObject p) {
        List<String> sns = st.snsOf(s(p, "id"));
        if (sns.isEmpty()) {
            return -1;
        }
        for (JsonObject al : st.alarms) {
            if (sns.contains(s(al, "devicesn")) && "0".equals(s(al, "status"))) {
                return 2;
            }
        }
        if (st.pac(sns) > 0) {
            return 1;
        }
        for (String sn : sns) {
            if (st.readings.containsKey(sn) && st.readings.get(sn).containsKey(LocalDate.now())) {
                return 0;
            }
        }
        return -1;
    }

    static int deviceStatus(Store st, String sn) {
        for (JsonObject al : st.alarms) {
            if (sn.equals(s(al, "devicesn")) && "0".equals(s(al, "status"))) {
                return 2;
            }
        }
        if (st.pac(List.of(sn)) > 0) {
            return 1;
        }
        return st.readings.containsKey(sn) && st.readings.get(sn).containsKey(LocalDate.now()) ? 0 : -1;
    }

    static String currency(Store st, Account a) {
        if (a.settings.containsKey("currency")) {
            return a.settings.get("currency");
        }
        JsonObject org = st.orgs.get(a.orgCode);
        return org == null ? "EUR" : s(org, "currency");
    }

    static String currency(Store st, JsonObject p) {
        if (!s(p, "pw_currencie").isEmpty()) {
            return s(p, "pw_currencie");
        }
        JsonObject org = st.orgs.get(s(p, "org_code"));
        return org == null ? "EUR" : s(org, "currency");
    }

    /** One row of the plant list (FullMapStationsBean.DataBean). */
    static JsonObject listRow(Store st, JsonObject p) {
        List<String> sns = st.snsOf(s(p, "id"));
        double eday = st.eday(sns, LocalDate.now());
        double cap = d(p, "pw_capacity");
        return obj("powerstation_id", s(p, "id"), "id", s(p, "id"), "stationname", s(p, "pw_name"), "address", s(p, "pw_address"),
                "status", status(st, p), "capacity", cap, "pac_kw", st.pac(sns), "eday", eday, "eday_income", round(eday * st.rate(p)),
                "currency", currency(st, p), "to_hour", cap > 0 ? round(eday / cap) : 0, "latitude", s(p, "pw_latitude"),
                "longitude", s(p, "pw_longitude"), "powerstation_type", s(p, "pw_type"), "powercontrol_status", (int) d(p, "powercontrol_status"),
                "is_stored", b(p, "is_stored"));
    }

    static JsonObject hjgx(double kwh) {
        return obj("co2", round(kwh * 0.000997), "coal", round(kwh * 0.0004), "tree", round(kwh * 0.0545));
    }

    /** The plant detail page (PWStationDetailBean.data). */
    static JsonObject detail(Store st, Account a, JsonObject p) {
        String id = s(p, "id");
        List<String> sns = st.snsOf(id);
        LocalDate today = LocalDate.now();
        double rate = st.rate(p);
        double total = st.etotal(sns);
        double pac = st.pac(sns);
        JsonObject first = arr(p, "list_pwowner").size() > 0 ? arr(p, "list_pwowner").get(0).getAsJsonObject() : new JsonObject();
        JsonObject info = obj("powerstation_id", id, "time", LocalDateTime.now().format(DeviceApi.TIGO_TIME), "date_format", st.dateFormat(a), "date_format_ym", Store.monthFormat(st.dateFormat(a)),
                "stationname", s(p, "pw_name"), "address", s(p, "pw_address"), "owner_name", s(first, "owner_name"),
                "owner_phone", s(first, "owner_phone"), "owner_email", s(first, "owner_email"), "battery_capacity", d(p, "battery_capacity"),
                "create_time", s(p, "create_time").isEmpty() ? "" : LocalDateTime.parse(s(p, "create_time"), Store.TIME).format(DeviceApi.TIGO_TIME), "capacity", d(p, "pw_capacity"), "powerstation_type", s(p, "pw_type"),
                "status", status(st, p), "is_stored", b(p, "is_stored"), "only_bps", false, "only_bpu", false,
                "latitude", s(p, "pw_latitude"), "longitude", s(p, "pw_longitude"));
        JsonObject kpi = obj("month_generation", st.emonth(sns, YearMonth.now()), "pac", round(pac * 1000), "power", st.eday(sns, today),
                "total_power", total, "day_income", round(st.eday(sns, today) * rate), "total_income", round(total * rate),
                "yield_rate", rate, "currency", currency(st, p));
        JsonArray inverters = new JsonArray();
        JsonArray equipment = new JsonArray();
        JsonArray chargers = new JsonArray();
        boolean tigo = false;
        boolean logger = false;
        boolean parallel = false;
        for (JsonObject dv : st.devicesOf(id)) {
            String sn = s(dv, "sn");
            if ("evcharger".equals(s(dv, "type"))) {
                chargers.add(charger(st, dv));
                equipment.add(obj("type", "8", "title", s(dv, "name"), "sn", sn, "titleSn", sn, "relationId", sn, "model", s(dv, "model"),
                        "status", "1", "statusText", statusText(1), "capacity", s(dv, "max_power")));
                continue;
            }
            boolean battery = "battery".equals(s(dv, "type"));
            logger |= "datalogger".equals(s(dv, "type"));
            parallel |= !s(dv, "master_sn").isEmpty();
            int stt = battery ? 1 : deviceStatus(st, sn);
            if (!battery) {
                inverters.add(obj("sn", sn, "name", s(dv, "name"), "is_stored", b(dv, "is_stored"), "has_tigo", d(dv, "tigo_modules") > 0));
                tigo |= d(dv, "tigo_modules") > 0;
            }
            equipment.add(obj("type", battery ? "9" : "inverter".equals(s(dv, "type")) ? "5" : "1", "title", s(dv, "name").isEmpty() ? sn : s(dv, "name"), "sn", sn, "titleSn", sn, "relationId", sn,
                    "status", String.valueOf(stt), "statusText", statusText(stt), "model", s(dv, "model"), "brand", s(dv, "brand"),
                    "capacity", b(dv, "is_stored") ? s(p, "battery_capacity") + "kWh" : s(dv, "capacity"), "eday", battery ? "" : st.eday(List.of(sn), today) + "kWh",
                    "powerGeneration", battery ? "" : round(st.pac(List.of(sn)) * 1000) + "W", "stored", b(dv, "is_stored"),
                    "is_sec", false, "is_secs", false, "master", b(dv, "master") ? 1 : 0, "batterySN", battery ? sn : "", "batterySN1", battery ? sn : "",
                    "batteryModule", s(dv, "module_num"), "batteryModuleNum", s(dv, "module_num"), "batteryModuleAdded", arr(dv, "modules").size(),
                    "soc", battery ? s(dv, "soc") : soc(st, id, sn), "mark", false));
        }
        JsonArray forecast = new JsonArray();
        int i = 0;
        for (JsonElement e : arr(st.seed, "forecast")) {
            JsonObject f = e.getAsJsonObject().deepCopy();
            f.addProperty("date", today.plusDays(i++).toString());
            forecast.add(f);
        }
        JsonArray weather = new JsonArray();
        weather.add(obj("daily_forecast", forecast));
        List<JsonObject> mine = st.plantsOf(a);
        int at = mine.indexOf(p);
        boolean stored = b(p, "is_stored");
        // this hour's flows: a status is -1 where the flow supplies the house (PV, battery discharging, power bought), 1 where it
        // takes power (load, battery charging, power sold)
        List<String> bats = st.batteriesOf(id, null);
        double[][] f = st.flows(sns, bats, today);
        int hour = LocalDateTime.now().getHour();
        double load = f[2][hour];
        double bat = f[1][hour];
        double grid = f[3][hour];
        JsonObject flow = obj("pv", round(pac * 1000) + "(W)", "pvStatus", pac > 0 ? -1 : 0, "load", round(load * 1000) + "(W)",
                "loadStatus", (int) Math.signum(load), "grid", round(Math.abs(grid) * 1000) + "(W)", "gridStatus", (int) -Math.signum(grid),
                "bettery", round(Math.abs(bat) * 1000) + "(W)", "betteryStatus", (int) Math.signum(bat),
                "genset", "0(W)", "gensetStatus", 0, "gridGensetStatus", 0, "socText", stored ? soc(st, id, null) : "", "hasEquipment", !sns.isEmpty(),
                "moreBettery", false);
        JsonObject data = obj("info", info, "kpi", kpi, "inverter", inverters, "equipment", equipment, "hjgx", hjgx(total),
                "weather", obj("heWeather6", weather), "powercontrol_status", (int) d(p, "powercontrol_status"), "powerflow", flow, "hasPowerflow", stored || !sns.isEmpty(),
                "showBattery", stored, "parallelInventers", parallel, "hasGenset", false, "hasLayout", logger, "hasMicroInverter", logger,
                "tigo", tigo, "hasEnergeStatisticsCharts", stored || !sns.isEmpty(), "energeStatisticsCharts", selfUse(st.energy(sns, bats, today::equals)),
                "energeStatisticsTotals", selfUse(st.energy(sns, bats, d -> true)), "tigoIntervalTimeMinute", 15, "environmental", new JsonArray(),
                "smuggleInfo", obj("smuggle", false, "descriptionText", ""), "isEvCharge", chargers.size() > 0, "evCharge", chargers,
                "pre_powerstation_id", at > 0 ? s(mine.get(at - 1), "id") : "",
                "nex_powerstation_id", at >= 0 && at + 1 < mine.size() ? s(mine.get(at + 1), "id") : "");
        return data;
    }

    /**
     * The SOC (%) held for the plant's battery on inverter sn (for null, its battery on its storage inverter, else its first
     * battery); "" without one.
     */
    static String soc(Store st, String plant, String sn) {
        String first = "";
        for (JsonObject bat : st.devicesOf(plant)) {
            String on = s(bat, "inverter_sn");
            if ("battery".equals(s(bat, "type")) && (sn == null ? st.snsOf(plant).contains(on) && b(st.devices.get(on), "is_stored") : sn.equals(on))) {
                return s(bat, "soc") + "%";
            }
            first = first.isEmpty() && sn == null && "battery".equals(s(bat, "type")) ? s(bat, "soc") + "%" : first;
        }
        return first;
    }

    /** Energy statistics (PWStationDetailBean.EnergeStatistics*) from kWh e (Store.energy): the PV used on site is the PV not sold. */
    static JsonObject selfUse(double[] e) {
        double self = round(e[0] - e[3]);
        return obj("selfUseOfPv", self, "consumptionOfLoad", e[1], "sell", e[3], "buy", e[2],
                "selfUseRate", e[0] > 0 ? Math.min(1, self / e[0]) : 0, "contributingRate", e[1] > 0 ? Math.min(1, self / e[1]) : 0);
    }

    /** An EV charger of the plant (PWStationDetailBean.EvChargeBean): charged from the plant's PV while it generates. */
    static JsonObject charger(Store st, JsonObject dv) {
        double pv = st.pac(st.snsOf(s(dv, "pw_id")));
        double power = Math.min(pv, d(dv, "max_power"));
        return obj("inventerSN", s(dv, "sn"), "evChargerModelName", s(dv, "model"), "softWareVer", s(dv, "software"),
                "chargingMode", s(dv, "charging_mode"), "evchargerStatus", power > 0 ? 1 : 0, "evchargerErrorMessage", new JsonArray(),
                "currentChargeEnergy", "" + round(power), "currentChargeTime", power > 0 ? "1" : "0", "currentChargePower", "" + round(power * 1000),
                "totalChargeEnergy", s(dv, "total_energy"), "totalChargeTime", s(dv, "total_time"), "maxChargeCurrent", s(dv, "max_current"),
                "chargeCurrent", "" + round(power * 1000 / 230), "solarPowerForCharge", "" + round(power * 1000), "gridPowerForCharge", "0",
                "batteryPowerForCharge", "0", "isSolarPowerForCharge", power > 0, "isGridPowerForCharge", false, "isBatteryPowerForCharge", false);
    }

    static String statusText(int s) {
        return s == 1 ? "Normal" : s == 0 ? "Waiting" : s == 2 ? "Fault" : "Offline";
    }

    /** Live values of one device (StoreInverter.data), from its readings. */
    static JsonObject deviceKv(Store st, JsonObject dv) {
        String sn = s(dv, "sn");
        List<String> one = List.of(sn);
        List<JsonObject> mates = new ArrayList<>();
        for (String mate : st.snsOf(s(dv, "pw_id"))) {
            mates.add(st.devices.get(mate));
        }
        int at = mates.indexOf(dv);
        List<String> codes = new ArrayList<>();
        int fault = 0;
        for (JsonObject al : st.alarms) {
            if (sn.equals(s(al, "devicesn")) && "0".equals(s(al, "status"))) {
                codes.add(s(al, "warning_code"));
                fault |= (int) d(al, "error_code");
            }
        }
        JsonArray cols = new JsonArray();
        if (!codes.isEmpty()) {
            // The fault row (the app's alarm icon): its code is the active alarms' error bits, never 0.
            cols.add(obj("key", "Error Message", "value", String.join("/", codes), "faultMsgCode", fault == 0 ? 1 : fault,
                    "warning_codes", codes));
        }
        double pac = st.pac(one);
        String[][] kv = {{"Power(W)", "" + round(pac * 1000)}, {"E-Day(kWh)", "" + st.eday(one, LocalDate.now())},
                {"E-Month(kWh)", "" + st.emonth(one, YearMonth.now())}, {"E-Total(kWh)", "" + st.etotal(one)},
                {"Last update", Store.now()}};
        for (String[] x : kv) {
            JsonObject c = obj("key", x[0], "value", x[1], "faultMsgCode", 0);
            if (cols.size() == 0) {
                c.add("warning_codes", PortalServer.GSON.toJsonTree(codes));
            }
            cols.add(c);
        }
        JsonObject o = obj("sn", sn, "name", s(dv, "name"), "model", s(dv, "model"), "capacity", s(dv, "capacity"),
                "checkCode", s(dv, "check_code"), "status", String.valueOf(deviceStatus(st, sn)), "isStored", b(dv, "is_stored"),
                "is_tigo", d(dv, "tigo_modules") > 0, "is_hidden_remote_control", false, "master", b(dv, "master") ? 1 : 0, "connected", LocalDateTime.now().format(DeviceApi.TIGO_TIME),
                "cols", cols);
        if (at > 0) {
            o.add("prevDevice", obj("sn", s(mates.get(at - 1), "sn"), "isStored", b(mates.get(at - 1), "is_stored")));
        }
        if (at >= 0 && at + 1 < mates.size()) {
            o.add("nextDevice", obj("sn", s(mates.get(at + 1), "sn"), "isStored", b(mates.get(at + 1), "is_stored")));
        }
        return o;
    }

    // ---- series ----

    /** Hourly points of a day: [{date: "yyyy-MM-dd HH:mm:ss", pac: W}]. */
    static JsonArray pacsOf(double[] curve, LocalDate day) {
        JsonArray out = new JsonArray();
        int last = day.equals(LocalDate.now()) ? LocalDateTime.now().getHour() : 23;
        for (int h = 0; h <= last; h++) {
            out.add(obj("date", day + String.format(" %02d:00:00", h), "pac", round(curve[h] * 1000)));
        }
        return out;
    }

    static JsonObject pacDay(Store st, JsonObject p, List<String> sns, LocalDate day) {
        double e = st.eday(sns, day);
        return obj("pacs", pacsOf(st.curve(sns, day), day), "power", e, "income", round(e * (p == null ? 0 : st.rate(p))));
    }

    /** The v3 form of a series: {list, hasInCome} (New*PowerAndIncomeBean.data); the older paths answer the bare list. */
    static Object withIncome(boolean v3, Store st, JsonObject dv, JsonArray list) {
        return v3 ? obj("list", list, "hasInCome", st.rate(st.plants.get(s(dv, "pw_id"))) > 0) : list;
    }

    static JsonArray byDay(Store st, JsonObject p, List<String> sns, Req r) {
        LocalDate end = Store.day(r.p("date"));
        int count = r.i("count", 30);
        double rate = p == null ? 0 : st.rate(p);
        JsonArray out = new JsonArray();
        for (int i = count - 1; i >= 0; i--) {
            LocalDate d = end.minusDays(i);
            double e = st.eday(sns, d);
            out.add(obj("d", d.format(MDY), "p", e, "i", round(e * rate), "date", d.format(MDY), "power", e, "income", round(e * rate)));
        }
        return out;
    }

    static JsonArray byMonth(Store st, JsonObject p, List<String> sns, Req r) {
        YearMonth end = YearMonth.from(Store.day(r.p("date")));
        int count = r.i("count", 12);
        double rate = p == null ? 0 : st.rate(p);
        JsonArray out = new JsonArray();
        for (int i = count - 1; i >= 0; i--) {
            YearMonth m = end.minusMonths(i);
            double e = st.emonth(sns, m);
            out.add(obj("date", Integer.parseInt(m.toString().replace("-", "")), "power", e, "income", round(e * rate)));
        }
        return out;
    }

    static JsonArray byYear(Store st, JsonObject p, List<String> sns, Req r) {
        int end = Store.day(r.p("date")).getYear();
        int start = end - 4;
        double rate = p == null ? 0 : st.rate(p);
        JsonArray out = new JsonArray();
        for (int y = start; y <= end; y++) {
            double e = st.eyear(sns, y);
            out.add(obj("date", y, "power", e, "income", round(e * rate)));
        }
        return out;
    }

    /**
     * A v2 chart (PowerCureBean.data) by its date range: 1 power curve of the day (type 3, an
     * area), 2 days of the month, 3 months of the year, 4 years (generation as columns, type 1,
     * and income as a line, type 2).
     */
    static JsonObject chart(Store st, List<String> sns, LocalDate day, String index, double rate) {
        JsonArray power = new JsonArray();
        JsonArray income = new JsonArray();
        String unit = "kWh";
        if ("1".equals(index)) {
            unit = "W";
            double[] c = st.curve(sns, day);
            for (int h = 0; h < 24; h++) {
                power.add(obj("x", String.format("%02d:00", h), "y", round(c[h] * 1000)));
            }
        } else if ("2".equals(index)) {
            YearMonth m = YearMonth.from(day);
            for (int d = 1; d <= m.lengthOfMonth(); d++) {
                double e = st.eday(sns, m.atDay(d));
                power.add(obj("x", m.atDay(d).toString(), "y", e));
                income.add(obj("x", m.atDay(d).toString(), "y", round(e * rate)));
            }
        } else if ("3".equals(index)) {
            for (int mo = 1; mo <= 12; mo++) {
                YearMonth m = YearMonth.of(day.getYear(), mo);
                double e = st.emonth(sns, m);
                power.add(obj("x", m.toString(), "y", e));
                income.add(obj("x", m.toString(), "y", round(e * rate)));
            }
        } else {
            for (int y = day.getYear() - 4; y <= day.getYear(); y++) {
                double e = st.eyear(sns, y);
                power.add(obj("x", String.valueOf(y), "y", e));
                income.add(obj("x", String.valueOf(y), "y", round(e * rate)));
            }
        }
        JsonArray lines = new JsonArray();
        lines.add(obj("name", "1".equals(index) ? "PV" : "PVGeneration", "label", "PV", "unit", unit, "axis", 0, "type", "1".equals(index) ? "3" : "1",
                "frontColor", "#2196F3", "xy", power));
        JsonArray axis = new JsonArray();
        axis.add(obj("axisId", 0, "unit", unit, "min", 0, "max", max(power)));
        if (!"1".equals(index)) {
            lines.add(obj("name", "Income", "label", "Income", "unit", "", "axis", 1, "type", "2", "frontColor", "#FF9800", "xy", income));
            axis.add(obj("axisId", 1, "unit", "", "min", 0, "max", max(income)));
        }
        JsonArray labels = new JsonArray();
        labels.add(obj("label", "PV", "img", ""));
        return obj("axis", axis, "lines", lines, "leftLabels", labels, "nestedGraph", obj("useNested", false));
    }

    /**
     * The storage power chart of a day (LightStorage*PowerBean.data): hourly PV, load, battery
     * (+ charging) of batteries bats and meter (the grid, + bought) in W from Store.flows, no
     * second battery, the plant's battery SOC; viewFiled names the series shown.
     */
    static JsonObject storagePower(Store st, JsonObject p, List<String> sns, List<String> bats, LocalDate day, String... view) {
        double soc = 0;
        for (JsonObject dv : st.devicesOf(s(p, "id"))) {
            soc = "battery".equals(s(dv, "type")) ? d(dv, "soc") : soc;
        }
        double[][] f = st.flows(sns, bats, day);
        JsonArray xy = new JsonArray();
        JsonArray pv = new JsonArray();
        JsonArray load = new JsonArray();
        JsonArray battery = new JsonArray();
        JsonArray meter = new JsonArray();
        JsonArray zero = new JsonArray();
        JsonArray socs = new JsonArray();
        for (JsonElement e : pacsOf(f[0], day)) {
            int h = xy.size();
            xy.add(s(e.getAsJsonObject(), "date"));
            pv.add(obj("x", s(e.getAsJsonObject(), "date"), "y", e.getAsJsonObject().get("pac")));
            load.add(obj("y", round(f[2][h] * 1000)));
            battery.add(obj("y", round(f[1][h] * 1000)));
            meter.add(obj("y", round(f[3][h] * 1000)));
            zero.add(obj("y", 0));
            socs.add(obj("y", soc));
        }
        double e = st.eday(sns, day);
        return obj("xy", xy, "pv", pv, "load", load, "battery", battery, "battery2", zero, "meter", meter, "soc", socs, "soc2", socs,
                "gensetPower", zero, "viewFiled", List.of(view), "yield", "" + e, "income", "" + round(e * (p == null ? 0 : st.rate(p))));
    }

    /**
     * The storage yield chart (LightStorage*ChartsBean.data): type 2 the days of the month
     * (x MM/dd/yyyy), 3 the months of the year (MM/yyyy), 4 the last five years (yyyy); the kWh of
     * inverters sns with batteries bats (Store.energy): PV, the PV not sold, bought, sold, and the
     * PV's self-use ratio in percent.
     */
    static JsonObject storageYield(Store st, List<String> sns, List<String> bats, LocalDate day, String type, double rate) {
        List<String> xs = new ArrayList<>();
        List<double[]> es = new ArrayList<>();
        if ("2".equals(type)) {
            YearMonth m = YearMonth.from(day);
            for (int i = 1; i <= m.lengthOfMonth(); i++) {
                xs.add(m.atDay(i).format(MDY));
                es.add(st.energy(sns, bats, m.atDay(i)::equals));
            }
        } else if ("3".equals(type)) {
            for (int i = 1; i <= 12; i++) {
                xs.add(String.format("%02d/%d", i, day.getYear()));
                YearMonth m = YearMonth.of(day.getYear(), i);
                es.add(st.energy(sns, bats, d -> YearMonth.from(d).equals(m)));
            }
        } else {
            for (int y = day.getYear() - 4; y <= day.getYear(); y++) {
                xs.add(String.valueOf(y));
                int year = y;
                es.add(st.energy(sns, bats, d -> d.getYear() == year));
            }
        }
        JsonArray pv = new JsonArray();
        JsonArray self = new JsonArray();
        JsonArray buy = new JsonArray();
        JsonArray sell = new JsonArray();
        JsonArray zero = new JsonArray();
        JsonArray ratio = new JsonArray();
        JsonArray income = new JsonArray();
        double sum = 0;
        for (int i = 0; i < xs.size(); i++) {
            double e = es.get(i)[0];
            double used = round(e - es.get(i)[3]);
            sum += e;
            pv.add(obj("x", xs.get(i), "y", e));
            self.add(obj("y", used));
            buy.add(obj("y", es.get(i)[2]));
            sell.add(obj("y", es.get(i)[3]));
            zero.add(obj("y", 0));
            ratio.add(obj("y", e > 0 ? round(Math.min(100, used * 100 / e)) : 0));
            income.add(obj("y", round(e * rate)));
        }
        return obj("xy", xs, "pv", pv, "selfUseOfPV", self, "output", pv, "buy", buy, "sell", sell, "genset", zero,
                "generationSelfUseRatio", ratio, "generationIncome", income, "hasIncome", rate > 0,
                "viewFiled", List.of("GenerationSelfUseRatio", "GenerationIncome", "Pv", "SelfUseOfPV", "Sell", "Buy", "Output"),
                "yield", "" + round(sum), "income", "" + round(sum * rate));
    }

    static double max(JsonArray xy) {
        double m = 0;
        for (JsonElement e : xy) {
            m = Math.max(m, d(e.getAsJsonObject(), "y"));
        }
        return m;
    }
}
