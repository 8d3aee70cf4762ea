// Stand-in for the monitoring portal's web API (not the real portal): batteries, layout, remote settings, pages.
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import stubs.server.PortalServer.Fail;
import stubs.server.PortalServer.Reply;
import stubs.server.PortalServer.Req;
import stubs.server.Store.Account;

import java.nio.charset.StandardCharsets;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.List;
import java.util.Map;

import static stubs.server.Store.arr;
import static stubs.server.Store.b;
import static stubs.server.Store.d;
import static stubs.server.Store.obj;
import static stubs.server.Store.s;

/**
 * Portal stand-in, part 2 continued: batteries and their modules, micro-inverter layout, the
 * inverters' remote settings (kept per inverter and read back), third-party links, plant time
 * zones and the plain web pages the plant screens open.
 */
final class DeviceApi {

    private DeviceApi() {
    }

    static void register(PortalServer sv) {
        Store st = sv.store;

        // ---- batteries ----
        sv.route("v3/Battery/BatteryScanList", r -> {
            JsonObject p = PlantApi.plant(st, r, r.p("Pwid"));
            JsonArray out = new JsonArray();
            for (JsonObject inv : st.devicesOf(s(p, "id"))) {
                for (JsonObject bat : st.devices.values()) {
                    if ("battery".equals(s(bat, "type")) && s(inv, "sn").equals(s(bat, "inverter_sn")) && !bat.has("pw_id")) {
                        out.add(obj("batterySN", s(bat, "sn"), "batteryName", s(bat, "model"), "inverterSN", s(inv, "sn"),
                                "moduelNum", s(bat, "module_num"), "battTypeIndex", 0, "batteryStrNum", 1, "batteryprotocol", 0,
                                "checked", false, "mark", false));
                    }
                }
            }
            return out;
        });
        sv.route("v3/Battery/BatteryScanAdd", r -> {
            JsonObject in = r.body();
            JsonObject p = PlantApi.plant(st, r, s(in, "pwid"));
            for (JsonElement e : arr(in, "batteryList")) {
                JsonObject x = e.getAsJsonObject();
                JsonObject bat = battery(st, s(x, "batterySN"), false);
                bindBattery(p, bat, s(x, "batteryName"), s(x, "moduelNum"));
            }
            return "";
        });
        sv.route("v3/Battery/ManualAddBattery", r -> {
            JsonObject p = PlantApi.plant(st, r, r.p("pwId"));
            JsonObject bat = battery(st, r.p("batterySn", ""), false);
            bindBattery(p, bat, r.p("batteryName", ""), r.p("moduleNum", ""));
            return obj("batterySN", s(bat, "sn"), "moduleNum", s(bat, "module_num"));
        });
        sv.route("v3/Battery/BatteryDelete", r -> {
            JsonObject bat = ownBattery(st, r, r.p("batterySN"));
            bat.remove("pw_id");
            return "";
        });
        sv.route("v3/Battery/BatteryModify", r -> {
            JsonObject bat = ownBattery(st, r, r.p("batterySN"));
            bat.addProperty("name", r.p("batteryName", s(bat, "name")));
            bat.addProperty("module_num", r.p("moduleNum", s(bat, "module_num")));
            return "";
        });
        sv.route("v3/Battery/BatteryReplace", r -> {
            JsonObject in = r.body();
            JsonObject old = ownBattery(st, r, s(in, "batterySn"));
            JsonObject p = st.plants.get(s(old, "pw_id"));
            JsonObject bat = battery(st, s(in, "newSn"), false);
            bindBattery(p, bat, s(in, "newName"), s(in, "moduleNum"));
            bat.add("modules", arr(old, "modules"));
            old.remove("pw_id");
            old.add("modules", new JsonArray());
            return "";
        });
        sv.route("v3/Battery/BatteryModuleAdd", r -> {
            JsonObject bat = ownBattery(st, r, r.p("batterySn"));
            JsonArray mods = modules(bat);
            int max = (int) d(bat, "module_num");
            if (max > 0 && mods.size() >= max) {
                throw new Fail(100085, "all modules of this battery are added");
            }
            mods.add(obj("sn", r.p("sn", ""), "name", r.p("name", "")));
            return obj("canAdd", max == 0 || mods.size() < max, "batterySN", s(bat, "sn"), "moduleName", r.p("name", ""), "moduleSN", r.p("sn", ""),
                    "moduleNum", max);
        });
        sv.route("v3/Battery/BatteryModuleDelete", r -> {
            JsonObject bat = ownBattery(st, r, r.p("BatterySn"));
            module(bat, r.p("moduleSN"));
            JsonArray mods = modules(bat);
            for (int i = 0; i < mods.size(); i++) {
                if (s(mods.get(i).getAsJsonObject(), "sn").equals(r.p("moduleSN"))) {
                    mods.remove(i);
                    break;
                }
            }
            return "";
        });
        sv.route("v3/Battery/BatteryModuleModify", r -> {
            JsonObject bat = ownBattery(st, r, r.p("BatterySn"));
            module(bat, r.p("sn")).addProperty("name", r.p("name", ""));
            return "";
        });
        sv.route("v3/Battery/BatteryModuleReplace", r -> {
            JsonObject in = r.body();
            JsonObject bat = ownBattery(st, r, s(in, "BatterySn"));
            JsonObject m = module(bat, s(in, "oldSn"));
            m.addProperty("sn", s(in, "newSn"));
            m.addProperty("name", s(in, "newName"));
            return "";
        });
        sv.route("v3/Battery/GetBatteryDetailsApp", r -> {
            JsonObject bat = ownBattery(st, r, r.p("sn"));
            JsonArray monitoring = new JsonArray();
            String[][] kv = {{"SOC", s(bat, "soc"), "%"}, {"Capacity", s(bat, "capacity"), "kWh"}};
            for (String[] x : kv) {
                JsonArray values = new JsonArray();
                values.add(obj("values", x[1], "isTranslate", false, "unit", x[2]));
                monitoring.add(obj("key", x[0], "value", values));
            }
            // the battery's state, a key of the language table, follows the inverter it is wired to
            int inverter = PlantApi.deviceStatus(st, s(bat, "inverter_sn"));
            return obj("sn", s(bat, "sn"), "name", s(bat, "name"), "model", s(bat, "model"), "brand", s(bat, "brand"),
                    "status", inverter == 2 ? "status_fault" : inverter < 0 ? "offline" : "normal", "moduleNum", s(bat, "module_num"), "added", String.valueOf(modules(bat).size()), "isConnect", true,
                    "addBatteryList", modules(bat), "monitoring", monitoring);
        });

        // ---- micro-inverter layout ----
        sv.route("v3/Layout/QueryDataloggerBystationId", r -> {
            JsonObject p = PlantApi.plant(st, r, r.p("stationId"));
            JsonArray out = new JsonArray();
            for (JsonObject dv : st.devicesOf(s(p, "id"))) {
                if ("datalogger".equals(s(dv, "type"))) {
                    out.add(s(dv, "sn"));
                }
            }
            return out;
        });
        sv.route("v3/Layout/ScanMicroInverter", r -> {
            JsonObject in = r.body();
            JsonObject p = PlantApi.plant(st, r, s(in, "pw_id").isEmpty() ? s(in, "stationId") : s(in, "pw_id"));
            JsonArray out = new JsonArray();
            for (JsonObject logger : st.devicesOf(s(p, "id"))) {
                for (JsonObject dv : st.devices.values()) {
                    if ("datalogger".equals(s(logger, "type")) && s(logger, "sn").equals(s(dv, "datalogger_sn")) && !dv.has("pw_id")) {
                        out.add(obj("sn", s(dv, "sn"), "name", s(dv, "model"), "checkcode", s(dv, "check_code"), "scan_type", 1,
                                "dataLogger_sn", s(logger, "sn"), "dataLogger_name", s(logger, "name")));
                    }
                }
            }
            return out;
        });
        sv.route("v3/Layout/QueryPanelStatus", r -> {
            JsonObject p = PlantApi.plant(st, r, r.p("pw_id"));
            int on = 0;
            int off = 0;
            for (String sn : st.snsOf(s(p, "id"))) {
                if (PlantApi.deviceStatus(st, sn) >= 0) {
                    on++;
                } else {
                    off++;
                }
            }
            return obj("online", on, "offline", off);
        });

        // ---- remote settings of an inverter ----
        sv.route("PowerStation/GetRemotingConfigSelectListItem", r -> {
            PlantApi.ownDevice(st, r, r.p("DeviceSN", r.p("InverterSN")));
            JsonArray list = new JsonArray();
            for (JsonElement e : arr(st.seed, "safety_country_codes")) {
                JsonObject c = e.getAsJsonObject();
                list.add(obj("value", s(c, "value"), "text", s(c, "text"), "name", s(c, "text")));
            }
            return obj("percentGridVoltage", false, "allSaftyCountry", list);
        });
        sv.route("PowerStation/SaftyCountry", r -> {
            r.user();
            return obj("countrys", countries(st, "value"));
        });
        sv.route("PowerStation/RemoteControlDataInverterParaQueryBySN", r -> {
            JsonObject dv = PlantApi.ownDevice(st, r, r.p("DeviceSN", r.p("InverterSN")));
            JsonObject set = remote(dv);
            JsonObject q = new JsonObject();
            String[][] names = {{"SaftyCountry", "saftyCountry"}, {"ActivePowerLimit", "activePowerLimit"}, {"ReactivePower", "reactivePower"},
                {"PowerFactor", "powerFactor"}, {"ISOLimit", "isoLimit"}, {"GridVoltageMax", "gridVoltageMax"}, {"GridVoltageMin", "gridVoltageMin"},
                {"GridFrequencyMax", "gridFrequencyMax"}, {"GridFrequencyMin", "gridFrequencyMin"}, {"ReConnectTime", "reConnectTime"},
                {"InverterStatus", "inverterStatus"}};
            for (String[] n : names) {
                String v = s(set, n[0]);
                q.addProperty(n[1], v);
                q.addProperty(n[1] + "1", v);
            }
            q.addProperty("inverterStatus", (int) d(set, "InverterStatus"));
            q.addProperty("inverterStatus1", (int) d(set, "InverterStatus"));
            for (JsonElement e : arr(st.seed, "safety_country_codes")) {
                if (s(e.getAsJsonObject(), "value").equals(s(set, "SaftyCountry"))) {
                    q.addProperty("saftyCountryName", s(e.getAsJsonObject(), "text"));
                }
            }
            q.addProperty("lastModifyDate", s(set, "InverterRemotingLastSetDate"));
            return obj("queryObject", q);
        });
        sv.route("PowerStation/SaveRemoteControlInverter", r -> {
            JsonObject dv = PlantApi.ownDevice(st, r, r.p("InverterSN"));
            applyRemote(dv, r);
            return "";
        });
        sv.route("PowerStation/SaveRemoteControlALLInverterByStationID", r -> {
            JsonObject p = PlantApi.plant(st, r, r.p("StationID"));
            for (String sn : st.snsOf(s(p, "id"))) {
                applyRemote(st.devices.get(sn), r);
            }
            return "";
        });
        sv.route("v1/Remote/GetConfigParamForRemoteV3", r -> {
            JsonObject dv = PlantApi.ownDevice(st, r, r.p("inverterSN"));
            JsonObject set = dv.has("storage_settings") ? dv.getAsJsonObject("storage_settings").deepCopy() : new JsonObject();
            set.addProperty("inverterSN", s(dv, "sn"));
            return set;
        });
        for (String path : new String[]{"v1/Remote/PostConfigParamForRemoteBPV5", "v1/Remote/PostConfigParamForRemoteESV5"}) {
            sv.route(path, r -> {
                JsonObject in = r.body();
                String sn = s(in, "inverterSN").isEmpty() ? s(in, "InverterSN") : s(in, "inverterSN");
                JsonObject dv = PlantApi.ownDevice(st, r, sn.isEmpty() ? s(in, "sn") : sn);
                JsonObject set = dv.has("storage_settings") ? dv.getAsJsonObject("storage_settings") : new JsonObject();
                for (String k : new String[]{"batteryCapacity", "chargeVoltage", "chargeCurrent", "dischargeVoltage", "dischargeCurrent",
                    "dischargeDepth", "floatVoltage", "floatCurrent", "floatTime", "balanceChargeVoltage", "balanceChargeTime",
                    "chargePowerLimit", "dischargePowerLimit", "gridPowerLimit"}) {
                    if (in.has(k) && in.get(k).isJsonPrimitive()) {
                        set.add(k, in.get(k));
                    }
                }
                dv.add("storage_settings", set);
                return "";
            });
        }
        sv.route("PowerStation/GetLastOneDisclaimer", r -> {
            r.user();
            JsonObject dc = st.seed.has("disclaimer") ? st.seed.getAsJsonObject("disclaimer") : obj("id", "1", "keys", new JsonArray());
            return dc;
        });
        sv.route("PowerStation/SaveDisclaimerLog", r -> {
            Account a = r.user();
            a.settings.put("disclaimer:" + r.p("id", ""), r.p("is_agree", "0"));
            return "";
        });
        sv.route("PowerStation/GetPowerStationMsReCallSn", r -> {
            JsonObject p = PlantApi.plant(st, r, r.p("powerstation_id"));
            for (JsonObject dv : st.devicesOf(s(p, "id"))) {
                if (b(dv, "recall")) {
                    return true;
                }
            }
            return false;
        });
        sv.route("IvFunction/GetOneClickDiagnosis", r -> st.seed.has("diagnosis") ? st.seed.get("diagnosis") : new JsonArray());

        // ---- organisation, third parties, time zones ----
        sv.route("v2/PlantManage/GetInstallerOrgCodeList", r -> {
            Account a = r.user();
            JsonArray codes = new JsonArray();
            a.orgCodes.forEach(codes::add);
            return obj("orgCodeList", codes);
        });
        sv.route("v2/PlantManage/GetPlantTimezone", r -> {
            r.user();
            double lon = Double.parseDouble(r.p("lon", "0"));
            int hours = (int) Math.round(lon / 15);
            String hm = ZonedDateTime.now(ZoneOffset.ofHours(Math.max(-12, Math.min(14, hours)))).format(DateTimeFormatter.ofPattern("HH:mm"));
            return obj("timespan", hours, "dstOffset", 0, "hm", hm, "hasTips", false);
        });
        sv.route("v2/PlantManage/SavePlantUser", r -> {
            JsonObject p = PlantApi.plant(st, r, r.p("plantId"));
            Account partner = st.byEmail(r.p("displayName", ""));
            if (partner == null) {
                partner = st.addAccount(r.p("displayName", ""), java.util.UUID.randomUUID().toString(), 0, "");
            }
            if (!st.canSee(partner, p)) {
                PlantApi.addOwner(p, partner, r.p("userType", "2"), false);
            }
            return "";
        });
        sv.route("v1/Tigo/GetTigoAuthUrl", r -> {
            r.user();
            return sv.webUrl() + "tigo/authorize";
        });
        sv.route("v1/Tigo/GetTigoSystemInfo", r -> {
            r.user();
            JsonArray plants = new JsonArray();
            for (JsonObject sys : tigoSystems(st, r.p("tigo_code", ""))) {
                if (!b(sys, "synced")) {
                    plants.add(obj("system_id", s(sys, "system_id"), "account", arr(sys, "accounts")));
                }
            }
            if (plants.size() == 0) {
                throw new Fail(100102, "the Tigo systems of this account are already synchronised");
            }
            return obj("semsCode", r.p("tigo_code"), "plants", plants);
        });
        sv.route("v1/Tigo/SyncTigoSystem", r -> {
            Account a = r.user();
            JsonArray detail = new JsonArray();
            int ok = 0;
            for (JsonObject sys : tigoSystems(st, r.p("semscode", ""))) {
                if (b(sys, "synced")) {
                    continue;
                }
                JsonObject in = obj("pw_name", s(sys, "name"), "pw_capacity", s(sys, "capacity"), "pw_type", "residential",
                        "pw_address", s(sys, "address"), "list_pwowner", new JsonArray());
                for (JsonElement e : arr(sys, "accounts")) {
                    if (b(e.getAsJsonObject(), "isOwner")) {
                        in.getAsJsonArray("list_pwowner").add(obj("owner_email", s(e.getAsJsonObject(), "email")));
                    }
                }
                try {
                    PlantApi.newPlant(st, in, a);
                    sys.addProperty("synced", true);
                    detail.add(obj("result", 0, "system_id", s(sys, "system_id"), "message", ""));
                    ok++;
                } catch (Fail f) {
                    detail.add(obj("result", 1, "system_id", s(sys, "system_id"), "message", f.getMessage()));
                }
            }
            return obj("total", obj("success", "" + ok, "failed", "" + (detail.size() - ok)), "detail", detail);
        });
        // ---- Tigo optimisers: "tigo_modules" optimisers on an inverter share its power ----
        sv.route("Tigo/GetCurrentTime", r -> {
            tigoPlant(st, r);
            return obj("currentTime", java.time.LocalDateTime.now().format(TIGO_TIME));
        });
        sv.route("Tigo/GetInverterPower", r -> {
            JsonObject in = r.body();
            List<JsonObject> rows = new java.util.ArrayList<>();
            for (JsonObject dv : tigoInverters(st, tigoPlant(st, r))) {
                if (s(dv, "sn").toLowerCase().contains(s(in, "inverterSNKeyWord").toLowerCase())) {
                    rows.add(obj("inverterSN", s(dv, "sn"), "power", "" + Store.round(tigoPower(st, dv, s(in, "time")))));
                }
            }
            return tigoPage(sv, in, rows);
        });
        sv.route("Tigo/GetModuleInfo", r -> {
            JsonObject in = r.body();
            List<JsonObject> rows = new java.util.ArrayList<>();
            for (JsonObject dv : tigoInverters(st, tigoPlant(st, r))) {
                for (JsonObject m : tigoModules(st, dv, s(in, "time"))) {
                    if (s(m, "label").toLowerCase().contains(s(in, "moduleSNKeyWord").toLowerCase())) {
                        rows.add(m);
                    }
                }
            }
            return tigoPage(sv, in, rows);
        });
        sv.route("Tigo/GetModuleInfoByInverterSn", r -> {
            JsonObject in = r.body();
            JsonObject dv = PlantApi.ownDevice(st, r, s(in, "inverterSN"));
            return tigoPage(sv, in, tigoModules(st, dv, s(in, "time")));
        });
        sv.route("Tigo/GetSNTips", r -> {
            String key = s(r.body(), "sn").toLowerCase();
            JsonArray out = new JsonArray();
            for (JsonObject dv : tigoInverters(st, tigoPlant(st, r))) {
                if (s(dv, "sn").toLowerCase().contains(key)) {
                    out.add(s(dv, "sn"));
                }
                for (JsonObject m : tigoModules(st, dv, "")) {
                    if (s(m, "label").toLowerCase().contains(key)) {
                        out.add(s(m, "label"));
                    }
                }
            }
            return out;
        });
        for (String v : new String[]{"Instructions/Instructions", "Instructions/GetInstructions"}) {
            sv.route("v2/" + v, r -> {
                r.user();
                JsonArray manuals = arr(st.seed, "manuals").deepCopy();
                for (JsonElement e : manuals) {
                    for (JsonElement m : arr(e.getAsJsonObject(), "instructionModels")) {
                        m.getAsJsonObject().addProperty("pdfUrl", sv.webUrl() + s(m.getAsJsonObject(), "pdfUrl"));
                    }
                }
                if (v.endsWith("GetInstructions")) {
                    JsonObject dv = st.devices.get(r.p("sn", ""));
                    for (JsonElement e : manuals) {
                        for (JsonElement m : arr(e.getAsJsonObject(), "instructionModels")) {
                            if (dv != null && s(dv, "model").startsWith(s(m.getAsJsonObject(), "fileName"))) {
                                return obj("fileName", s(m.getAsJsonObject(), "fileName"), "url", s(m.getAsJsonObject(), "pdfUrl"));
                            }
                        }
                    }
                    throw new Fail(100080, "no manual for this serial number");
                }
                return manuals;
            });
        }

        // ---- plain pages of the web host ----
        sv.page("PowerStation/SelsalioSolarAnalyticsInfo", r -> page("Solar analytics",
                "Third-party analytics receive read-only access to the plant's generation data once you allow it."));
        sv.page("Home/AppSelsalioBatteryFlow", r -> {
            String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>Energy flow</title></head><body><h1>Energy flow</h1>"
                    + "<table id=\"flow\"></table><script>var d = JSON.parse(window.android.getStationDetail()).data || {};"
                    + "var f = d.powerflow || {}; var rows = [['PV', f.pv], ['Battery', f.bettery], ['Load', f.load], ['Grid', f.grid],"
                    + " ['SOC', f.socText]]; var t = document.getElementById('flow');"
                    + "rows.forEach(function (x) { var tr = t.insertRow(); tr.insertCell().textContent = x[0];"
                    + " tr.insertCell().textContent = x[1] == null ? '--' : x[1]; });</script></body></html>";
            return Reply.raw("text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
        });
        sv.page("remote/index", r -> page("Remote control", "Remote control session for the device. Settings made here are kept by the portal."));
        sv.page("Mobile/FaultDescription", r -> page("Fault description", "Inverter " + r.p("InverterSN", "") + ": no open fault."));
        sv.page("Manual/Pdf", r -> Reply.raw("application/pdf", MessageApi.pdf(List.of("Manual of " + r.p("name", ""),
                "Installation, operation and maintenance of the inverter."))));
        sv.page("tigo/authorize", r -> {
            String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>Tigo</title></head><body><h1>Tigo</h1>"
                    + "<p>Allow the portal to read your Tigo systems.</p><button id=\"allow\" onclick=\"window.nativeCode.sendAuth('"
                    + s(st.seed, "tigo_code") + "')\">Allow</button></body></html>";
            return Reply.raw("text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
        });
    }

    /** The seed's Tigo systems that an authorisation code opens (none for another code). */
    static List<JsonObject> tigoSystems(Store st, String code) throws Fail {
        if (code.isEmpty() || !code.equals(s(st.seed, "tigo_code"))) {
            throw new Fail(100095, "no Tigo system is linked to this code");
        }
        List<JsonObject> out = new java.util.ArrayList<>();
        for (JsonElement e : arr(st.seed, "tigo_systems")) {
            out.add(e.getAsJsonObject());
        }
        return out;
    }

    static final DateTimeFormatter TIGO_TIME = DateTimeFormatter.ofPattern("MM/dd/yyyy HH:mm:ss");

    /** The plant of a Tigo request (its plantId, else the plant of its sn). */
    static JsonObject tigoPlant(Store st, Req r) throws Fail {
        JsonObject in = r.body();
        String id = s(in, "plantId").isEmpty() ? s(st.devices.get(s(in, "sn")), "pw_id") : s(in, "plantId");
        return PlantApi.plant(st, r, id);
    }

    static List<JsonObject> tigoInverters(Store st, JsonObject p) {
        List<JsonObject> out = new java.util.ArrayList<>();
        for (String sn : st.snsOf(s(p, "id"))) {
            if (d(st.devices.get(sn), "tigo_modules") > 0) {
                out.add(st.devices.get(sn));
            }
        }
        return out;
    }

    /** The inverter's power (W) at a time "MM/dd/yyyy HH:mm" (now when blank or unreadable). */
    static double tigoPower(Store st, JsonObject dv, String time) {
        java.time.LocalDateTime at = java.time.LocalDateTime.now();
        try {
            at = java.time.LocalDateTime.parse(time.trim(), DateTimeFormatter.ofPattern("MM/dd/yyyy HH:mm"));
        } catch (RuntimeException e) {
            // keeps now
        }
        return st.curve(s(dv, "sn"), at.toLocalDate())[at.getHour()] * 1000;
    }

    /** The optimisers of an inverter, labelled by its serial number, each with an equal share of its power. */
    static List<JsonObject> tigoModules(Store st, JsonObject dv, String time) {
        int n = (int) d(dv, "tigo_modules");
        double w = tigoPower(st, dv, time) / n;
        double v = w > 0 ? 34.5 : 0;
        List<JsonObject> out = new java.util.ArrayList<>();
        for (int i = 1; i <= n; i++) {
            out.add(obj("label", s(dv, "sn") + String.format("-%02d", i), "voltage", "" + v, "electricity", "" + Store.round(v > 0 ? w / v : 0),
                    "power", "" + Store.round(w)));
        }
        return out;
    }

    /** One page of Tigo rows, sorted by power as asked, with the total power of all rows (totelPower, kW). */
    static Reply tigoPage(PortalServer sv, JsonObject in, List<JsonObject> rows) {
        double total = 0;
        for (JsonObject x : rows) {
            total += d(x, "power");
        }
        if ("power".equals(s(in, "sortCol")) && !s(in, "sortType").isEmpty()) {
            java.util.Comparator<JsonObject> c = java.util.Comparator.comparingDouble(x -> d(x, "power"));
            rows.sort("desc".equals(s(in, "sortType")) ? c.reversed() : c);
        }
        int size = Math.max(1, (int) d(in, "pageSize") == 0 ? 500 : (int) d(in, "pageSize"));
        int from = Math.max(0, ((int) Math.max(1, d(in, "pageIndex")) - 1) * size);
        JsonObject o = sv.envelope(0, "success", rows.subList(Math.min(from, rows.size()), Math.min(rows.size(), from + size)));
        o.addProperty("totelPower", Store.round(total / 1000) + "kW");
        return Reply.json(o);
    }

    /** The safety countries of the seed by continent: [{name, countrys: [{safecountry, (codeKey): code}]}]. */
    static JsonArray countries(Store st, String codeKey) {
        Map<String, JsonArray> byContinent = new java.util.LinkedHashMap<>();
        for (JsonElement e : arr(st.seed, "safety_country_codes")) {
            JsonObject c = e.getAsJsonObject();
            byContinent.computeIfAbsent(s(c, "continent"), k -> new JsonArray()).add(obj("safecountry", s(c, "text"), codeKey, s(c, "value")));
        }
        JsonArray out = new JsonArray();
        byContinent.forEach((name, list) -> out.add(obj("name", name, "countrys", list)));
        return out;
    }

    static Reply page(String title, String body) {
        String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h1>" + title + "</h1><p>"
                + body + "</p></body></html>";
        return Reply.raw("text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }

    static JsonObject battery(Store st, String sn, boolean mustBeBound) throws Fail {
        JsonObject bat = st.devices.get(sn == null ? "" : sn.trim());
        if (bat == null || !"battery".equals(s(bat, "type"))) {
            throw new Fail(100080, "no battery with this serial number");
        }
        if (!mustBeBound && bat.has("pw_id")) {
            throw new Fail(100083, "this battery already belongs to a plant");
        }
        return bat;
    }

    static JsonObject ownBattery(Store st, Req r, String sn) throws Fail {
        JsonObject bat = PlantApi.ownDevice(st, r, sn);
        if (!"battery".equals(s(bat, "type"))) {
            throw new Fail(100080, "no battery with this serial number");
        }
        return bat;
    }

    static void bindBattery(JsonObject p, JsonObject bat, String name, String moduleNum) {
        bat.addProperty("pw_id", s(p, "id"));
        bat.addProperty("name", name.isEmpty() ? s(bat, "sn") : name);
        if (!moduleNum.isEmpty()) {
            bat.addProperty("module_num", moduleNum);
        }
        p.addProperty("is_stored", true);
    }

    static JsonArray modules(JsonObject bat) {
        if (!bat.has("modules")) {
            bat.add("modules", new JsonArray());
        }
        return bat.getAsJsonArray("modules");
    }

    static JsonObject module(JsonObject bat, String sn) throws Fail {
        for (JsonElement e : modules(bat)) {
            if (s(e.getAsJsonObject(), "sn").equals(sn)) {
                return e.getAsJsonObject();
            }
        }
        throw new Fail(100086, "no such module");
    }

    static JsonObject remote(JsonObject dv) {
        if (!dv.has("remote")) {
            dv.add("remote", obj("SaftyCountry", "0", "ActivePowerLimit", "100", "ReactivePower", "0", "PowerFactor", "1",
                    "ISOLimit", "100", "GridVoltageMax", "253", "GridVoltageMin", "195.5", "GridFrequencyMax", "51.5",
                    "GridFrequencyMin", "47.5", "ReConnectTime", "60", "InverterStatus", "1", "InverterRemotingLastSetDate", ""));
        }
        return dv.getAsJsonObject("remote");
    }

    /** Applies the values whose "...SettingMark" the request sets to 1. */
    static void applyRemote(JsonObject dv, Req r) {
        JsonObject set = remote(dv);
        for (Map.Entry<String, String> e : r.params.entrySet()) {
            String k = e.getKey();
            if (!k.endsWith("SettingMark") || !"1".equals(e.getValue())) {
                continue;
            }
            String base = k.substring(0, k.length() - "SettingMark".length());
            for (Map.Entry<String, String> v : r.params.entrySet()) {
                if (v.getKey().startsWith(base) && !v.getKey().endsWith("SettingMark")) {
                    set.addProperty(v.getKey(), v.getValue());
                }
            }
        }
        set.addProperty("InverterRemotingLastSetDate", Store.now());
    }
}
