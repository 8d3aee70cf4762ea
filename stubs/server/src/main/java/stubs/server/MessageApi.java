// Stand-in for the monitoring portal's web API (not the real portal): alarms, messages, tasks, warranty, remote auth.
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import stubs.server.PortalServer.Fail;
import stubs.server.PortalServer.Reply;
import stubs.server.PortalServer.Req;
import stubs.server.Store.Account;

import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import static stubs.server.Store.arr;
import static stubs.server.Store.d;
import static stubs.server.Store.obj;
import static stubs.server.Store.round;
import static stubs.server.Store.s;

/**
 * Portal stand-in, part 3: alarms of the plants' devices and the message centre built from them
 * and from daily generation reports, O&amp;M tasks, warranties and remote-access authorisations.
 * Read, removed and followed flags are kept per user.
 */
final class MessageApi {

    private MessageApi() {
    }

    static final int ALARMS = 1;
    static final int REPORTS = 3;

    static void register(PortalServer sv) {
        Store st = sv.store;
        seed(st);

        // ---- alarms ----
        sv.route("v2/PlantSearch/GetWarning", r -> {
            Account a = r.user();
            JsonObject q = r.body();
            JsonObject pager = q.has("pager") && q.get("pager").isJsonObject() ? q.getAsJsonObject("pager") : new JsonObject();
            List<JsonObject> rows = alarmsOf(st, a, s(q, "key"), q.has("warningStatus") ? q.get("warningStatus").getAsInt() : 3);
            Comparator<JsonObject> byTime = Comparator.comparing(o -> s(o, "happentime"));
            rows.sort("ht_asc".equals(s(pager, "sord")) ? byTime : byTime.reversed());
            int size = Math.max(1, pager.has("pageSize") ? pager.get("pageSize").getAsInt() : 20);
            int from = Math.max(0, ((pager.has("pageIndex") ? pager.get("pageIndex").getAsInt() : 1) - 1) * size);
            JsonArray out = new JsonArray();
            for (int i = from; i < Math.min(rows.size(), from + size); i++) {
                out.add(row(st, a, rows.get(i), false));
            }
            return out;
        });
        sv.route("v2/PlantSearch/GetWarningStatistics", r -> {
            Account a = r.user();
            String key = s(r.body(), "key");
            int happened = alarmsOf(st, a, key, 2).size();
            int recovered = alarmsOf(st, a, key, 1).size();
            return obj("happened", happened, "recovery", recovered, "total", happened + recovered);
        });
        sv.route("SmartOperateMaintenance/GetPowerStationWariningInfoByMultiConditionForMobile", r -> {
            Account a = r.user();
            JsonObject q = r.body();
            JsonArray out = new JsonArray();
            List<JsonObject> rows = alarmsOf(st, a, "", statusFilter(s(q, "status")));
            int size = Math.max(1, (int) d(q, "page_size") == 0 ? 20 : (int) d(q, "page_size"));
            int from = Math.max(0, ((int) Math.max(1, d(q, "page_index")) - 1) * size);
            for (int i = 0; i < rows.size(); i++) {
                JsonObject al = rows.get(i);
                boolean stationOk = s(q, "stationid").isEmpty() || s(q, "stationid").equals(plantOf(st, al));
                boolean levelOk = s(q, "warninglevel").isEmpty() || ((int) d(q, "warninglevel") & 1 << ((int) d(al, "warninglevel") - 1)) != 0;
                if (stationOk && levelOk) {
                    out.add(row(st, a, al, true));
                }
            }
            JsonArray page = new JsonArray();
            for (int i = from; i < Math.min(out.size(), from + size); i++) {
                page.add(out.get(i));
            }
            return page;
        });
        sv.route("SmartOperateMaintenance/GetPowerStationWariningCountForMobile", r -> {
            Account a = r.user();
            int[] n = new int[4];
            for (JsonObject al : alarmsOf(st, a, "", statusFilter(r.p("status", "")))) {
                boolean stationOk = r.p("stationid", "").isEmpty() || r.p("stationid").equals(plantOf(st, al));
                if (stationOk) {
                    n[Math.max(0, Math.min(3, (int) d(al, "warninglevel")))]++;
                }
            }
            return obj("tipWarningCount", n[1], "commonWarningCount", n[2], "seriousWarningCount", n[3]);
        });
        sv.route("SmartOperateMaintenance/GetPowerStationWariningDetailInfo", r -> {
            JsonObject al = alarm(st, r, r.p("warningid"));
            return obj("reason", s(al, "reason"), "suggestion", s(al, "suggestion"), "warningid", s(al, "warningid"));
        });
        sv.route("SmartOperateMaintenance/SetPowerStationWariningAttention", r -> {
            Account a = r.user();
            JsonObject al = alarm(st, r, r.p("warningid"));
            boolean on = "1".equals(r.p("attention"));
            Set<String> ids = set(a, "attention");
            if (on) {
                ids.add(s(al, "warningid"));
            } else {
                ids.remove(s(al, "warningid"));
            }
            save(a, "attention", ids);
            return obj("attention", on ? "1" : "0");
        });
        sv.route("PowerStation/GetErrorListByPowerStationId", r -> {
            JsonObject p = PlantApi.plant(st, r, r.p("PowerStationId"));
            String sn = r.p("InverterSN", "");
            JsonArray out = new JsonArray();
            for (JsonObject al : st.alarms) {
                JsonObject dv = st.devices.get(s(al, "devicesn"));
                if (s(p, "id").equals(s(dv, "pw_id")) && (sn.isEmpty() || sn.equals(s(dv, "sn"))) && "0".equals(s(al, "status"))) {
                    long code = (long) d(al, "error_code");
                    out.add(obj("ID", s(al, "warningid"), "InventerSN", s(dv, "sn"), "ErrorCode", code, "ErrorCodeBinary", Long.toBinaryString(code),
                            "ErrorMessage", s(al, "warningname"), "HandleStatus", "0", "CreationDate", s(al, "happentime"),
                            "StrCreationDate", s(al, "happentime"), "Creator", "", "LastModifyDate", s(al, "happentime"), "LastModifyBy", "",
                            "ModelType", s(dv, "model"), "DeviceName", s(dv, "name"), "Display", s(al, "warningname"), "Number", out.size() + 1));
                }
            }
            JsonObject o = sv.envelope(0, "success", null);
            o.add("result", out);
            return Reply.json(o);
        });
        sv.route("v1/PowerStation/GetInverterCurrentWarnList", r -> {
            JsonObject dv = PlantApi.ownDevice(st, r, r.p("inverterSn"));
            JsonArray warns = new JsonArray();
            for (JsonObject al : st.alarms) {
                if (s(dv, "sn").equals(s(al, "devicesn")) && "0".equals(s(al, "status"))) {
                    warns.add(obj("warn_code", s(al, "warning_code"), "warn_en", s(al, "warningname"), "warn_lang_key", s(al, "warning_code"),
                            "warn_happend_time", Store.time(s(al, "happentime"), "yyyy/MM/dd HH:mm:ss", false)));
                }
            }
            return obj("inverter", obj("name", s(dv, "name"), "sn", s(dv, "sn")), "warnInfos", warns);
        });

        // ---- message centre ----
        sv.route("MessageCenter/GetMessageCenterList", r -> {
            Account a = r.user();
            JsonArray cols = new JsonArray();
            List<JsonObject> alarmMsgs = messages(st, a, ALARMS);
            List<JsonObject> reportMsgs = messages(st, a, REPORTS);
            cols.add(collection(a, ALARMS, "rmWarningName", alarmMsgs));
            cols.add(collection(a, REPORTS, "genReport", reportMsgs));
            JsonArray formats = new JsonArray();
            formats.add(format(ALARMS));
            formats.add(format(REPORTS));
            return obj("userDateFormatSet", dateFormat(st, a), "userMessageCollections", cols, "messageFormatSetCollections", formats);
        });
        sv.route("MessageCenter/GetUnreadCount", r -> {
            Account a = r.user();
            return unread(a, messages(st, a, ALARMS)) + unread(a, messages(st, a, REPORTS));
        });
        sv.route("MessageCenter/GetWarningDetialList", r -> {
            Account a = r.user();
            JsonArray formats = new JsonArray();
            formats.add(format(ALARMS));
            return obj("userDateFormatSet", dateFormat(st, a), "listMessageEntity", marked(a, messages(st, a, ALARMS)), "messageFormatSetCollections", formats);
        });
        sv.route("MessageCenter/GetGenerationDetialList", r -> {
            Account a = r.user();
            JsonArray formats = new JsonArray();
            formats.add(format(REPORTS));
            return obj("userDateFormatSet", dateFormat(st, a), "listMessageEntity", marked(a, messages(st, a, REPORTS)), "messageFormatSetCollections", formats);
        });
        sv.route("MessageCenter/GetWariningDetailByID", r -> {
            Account a = r.user();
            JsonObject al = alarm(st, r, r.p("id"));
            Set<String> read = set(a, "read");
            read.add(s(al, "warningid"));
            save(a, "read", read);
            JsonObject p = st.plants.get(plantOf(st, al));
            JsonObject dv = st.devices.get(s(al, "devicesn"));
            JsonObject owner = arr(p, "list_pwowner").size() > 0 ? arr(p, "list_pwowner").get(0).getAsJsonObject() : new JsonObject();
            return obj("warningid", s(al, "warningid"), "warning_name", s(al, "warningname"), "sn", s(al, "devicesn"),
                    "deviceName", s(dv, "name"), "pwId", s(p, "id"), "pwName", s(p, "pw_name"), "ownerName", s(owner, "owner_email"),
                    "happentime", s(al, "happentime"), "recoverytime", s(al, "recoverytime"), "status", s(al, "status"),
                    "reason", s(al, "reason"), "suggestion", s(al, "suggestion"), "date_format", st.dateFormat(a),
                    "attention", set(a, "attention").contains(s(al, "warningid")) ? 1 : 0);
        });
        sv.route("MessageCenter/ReadMessage", r -> {
            Account a = r.user();
            int n = 0;
            Set<String> read = set(a, "read");
            for (JsonObject m : messages(st, a, r.i("type", ALARMS))) {
                if (read.add(s(m, "message_id"))) {
                    n++;
                }
            }
            save(a, "read", read);
            return n;
        });
        sv.route("MessageCenter/RemoveMessage", r -> {
            Account a = r.user();
            Set<String> gone = set(a, "removed");
            int n = 0;
            for (JsonObject m : messages(st, a, r.i("type", ALARMS))) {
                if (gone.add(s(m, "message_id"))) {
                    n++;
                }
            }
            save(a, "removed", gone);
            return n;
        });
        sv.route("MessageCenter/GetMessageCenterSettingList", r -> {
            Account a = r.user();
            JsonObject set = a.settings.containsKey("message_setting")
                    ? com.google.gson.JsonParser.parseString(a.settings.get("message_setting")).getAsJsonObject()
                    : obj("isSendEmail", 0, "isOpen", 1, "isPush", 1, "pushType", 0, "isSetPushWarning", 1, "pushWarning", 1,
                    "pushReportType", 0, "pushReport", 1, "pushReportAllPlants", 1, "selectPlantIdList", new JsonArray());
            set.addProperty("id", a.id);
            set.addProperty("userId", a.id);
            return set;
        });
        sv.route("MessageCenter/SaveMessageCenterSetting", r -> {
            Account a = r.user();
            JsonObject in = r.body().deepCopy();
            for (String k : new String[]{"key", "count", "type", "condition"}) {
                in.remove(k);
            }
            in.addProperty("isSetPushWarning", 1);
            a.settings.put("message_setting", in.toString());
            return "";
        });

        // ---- O&M tasks ----
        sv.route("SmartOperateMaintenance/GetIntelligenceOperationsTaskList", r -> {
            Account a = r.user();
            String tab = r.p("status", "1");
            String start = r.p("starttime", ""), end = r.p("endtime", "");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject t : st.tasks) {
                int stt = (int) d(t, "status");
                boolean ok = "1".equals(tab) ? stt == 1 : "2".equals(tab) ? stt >= 2 && stt <= 4 : stt >= 5;
                // the range's days come as yyyy/M/d (a chosen range) or yyyy-M-d (this month); a task's day is its creation's
                LocalDate day = LocalDate.parse(s(t, "createTime").substring(0, 10));
                ok &= (start.isEmpty() || !day.isBefore(day(start))) && (end.isEmpty() || !day.isAfter(day(end)));
                if (ok && a.id.equals(s(t, "assignee"))) {
                    rows.add(t);
                }
            }
            int size = Math.max(1, r.i("page_size", 10));
            int from = Math.max(0, (r.i("page_index", 1) - 1) * size);
            JsonArray page = new JsonArray();
            for (int i = from; i < Math.min(rows.size(), from + size); i++) {
                page.add(rows.get(i));
            }
            return obj("data", page, "record", rows.size());
        });
        sv.route("SmartOperateMaintenance/GetIntelligenceOperationsTaskDetails", r -> task(st, r, r.p("id")));
        sv.route("SmartOperateMaintenance/GetIntelligenceOperationsTaskErrorDetails", r -> {
            JsonObject al = alarm(st, r, r.p("id"));
            JsonObject dv = st.devices.get(s(al, "devicesn"));
            return obj("warningId", s(al, "warningid"), "deviceName", s(dv, "name"), "inventerSN", s(al, "devicesn"),
                    "errorTitleCn", s(al, "warningname"), "creationDate", s(al, "happentime"), "feedBack", s(al, "feedback"),
                    "solution", obj("reason", s(al, "reason"), "suggestion", s(al, "suggestion")));
        });
        sv.route("SmartOperateMaintenance/SetDisposeFeedBack", r -> {
            JsonObject al = alarm(st, r, r.p("id"));
            al.addProperty("feedback", r.p("feedBack", ""));
            for (JsonObject t : st.tasks) {
                for (JsonElement w : arr(t, "warningList")) {
                    for (JsonElement dv : arr(w.getAsJsonObject(), "deviceList")) {
                        if (s(al, "warningid").equals(s(dv.getAsJsonObject(), "errorId"))) {
                            dv.getAsJsonObject().addProperty("processorStatus", 1);
                        }
                    }
                }
            }
            return "";
        });
        sv.route("SmartOperateMaintenance/AddTask", r -> {
            Account a = r.user();
            JsonObject in = r.body();
            String id = r.p("id");
            JsonObject t = task(st, r, id);
            int to = Integer.parseInt(r.p("status", "4"));
            int from = (int) d(t, "status");
            boolean ok = (from == 1 && (to == 4 || to == 2)) || ((from == 4 || from == 6) && (to == 5 || to == 6 || to == 2));
            if (!ok) {
                throw new Fail(100090, "the task cannot move from state " + from + " to " + to);
            }
            t.addProperty("status", to);
            t.addProperty("update_time", Store.now());
            if (to == 2) {
                t.addProperty("cancel_reason", r.p("cancel_reason", ""));
            }
            for (String k : new String[]{"analysis", "solution", "type", "other_type"}) {
                if (in.has(k)) {
                    t.add(k, in.get(k));
                }
            }
            if (in.has("list_attachment")) {
                JsonArray photos = new JsonArray();
                for (JsonElement e : arr(in, "list_attachment")) {
                    JsonObject ph = e.getAsJsonObject();
                    String path = "Task/Photo/" + id + "/" + photos.size() + "/" + s(ph, "file_name").replaceAll(".*/", "");
                    st.photos.put(path.toLowerCase(Locale.ROOT), java.util.Base64.getMimeDecoder().decode(s(ph, "base64")));
                    photos.add(obj("id", s(ph, "id"), "file_name", sv.webUrl() + path, "file_type", (int) d(ph, "file_type")));
                }
                t.add("list_attachment", photos);
            }
            t.getAsJsonArray("log").add(obj("status", to, "operator", a.displayName.isEmpty() ? a.email : a.displayName,
                    "time", Store.now(), "remark", r.p("cancel_reason", r.p("solution", ""))));
            return id;
        });
        sv.page("Task/Photo", r -> {
            byte[] b = st.photos.get(r.path.toLowerCase(Locale.ROOT));
            if (b == null) {
                throw new Fail(100093, "no such photo");
            }
            boolean png = b.length > 3 && b[1] == 'P' && b[2] == 'N' && b[3] == 'G';
            return Reply.raw(png ? "image/png" : "image/jpeg", b);
        });
        sv.route("SmartOperateMaintenance/GetTaskLog", r -> task(st, r, r.p("id")).get("log"));
        sv.route("SmartOperateMaintenance/GetTaskInfo", r -> {
            JsonObject t = task(st, r, r.p("id"));
            return obj("analysis", s(t, "analysis"), "solution", s(t, "solution"), "type", s(t, "type"), "other_type", s(t, "other_type"),
                    "list_attachment", arr(t, "list_attachment"));
        });
        sv.route("SmartOperateMaintenance/UpdateMaintenancePosition", r -> {
            Account a = r.user();
            a.settings.put("position", obj("lon", r.p("Longitude"), "lat", r.p("Latitude"), "address", r.p("Address"),
                    "adcode", r.p("Adcode"), "upload", r.p("is_upload")).toString());
            return "";
        });

        // ---- warranty ----
        sv.route("v3/Warranty/GetWarrantyPromotion", r -> {
            Account a = r.user();
            boolean hasDevice = !deviceSns(st, a).isEmpty();
            return obj("hasEntrance", true, "hasDevice", hasDevice, "hasPlusLogo", false, "backgroundPic", 0, "langKeys", langKeys());
        });
        sv.route("v3/Warranty/GetWarrantyBySn", r -> {
            Account a = r.user();
            JsonObject dv = st.devices.get(r.p("sn", "").trim());
            if (dv == null) {
                throw new Fail(100080, "no device with this serial number");
            }
            JsonArray content = new JsonArray();
            for (JsonObject w : warranties(st, dv)) {
                content.add(obj("aliasKey", s(w, "type"), "warrantyDate", LocalDate.parse(s(w, "end")).format(java.time.format.DateTimeFormatter.ofPattern("MM/dd/yyyy"))));
            }
            return obj("sn", s(dv, "sn"), "hasDevice", deviceSns(st, a).contains(s(dv, "sn")), "hasEntrance", true, "hasPlusLogo", false,
                    "dateFormat", "MM/dd/yyyy", "contentList", content, "langKeys", langKeys(), "backgroundPic", 0, "stringExtra", "");
        });
        sv.route("v3/Warranty/GetWarrantyList", r -> {
            Account a = r.user();
            JsonArray list = new JsonArray();
            boolean expired = false;
            List<String> sns = deviceSns(st, a);
            int size = Math.max(1, r.i("pageSize", 20));
            int from = Math.max(0, (r.i("pageIndex", 1) - 1) * size);
            for (int i = from; i < Math.min(sns.size(), from + size); i++) {
                List<JsonObject> w = warranties(st, st.devices.get(sns.get(i)));
                String end = w.isEmpty() ? "" : s(w.get(0), "end");
                String end2 = w.size() < 2 ? "" : s(w.get(w.size() - 1), "end");
                expired |= !end.isEmpty() && LocalDate.parse(end).isBefore(LocalDate.now());
                list.add(obj("sn", sns.get(i), "endDate", end, "endDate2", end2));
            }
            return obj("snList", list, "is_expired", expired, "date_format", st.dateFormat(a), "total", sns.size(), "records", sns.size());
        });
        sv.route("v3/Warranty/GetWarrantyPdf", r -> {
            JsonObject dv = st.devices.get(r.p("sn", ""));
            if (dv == null || warranties(st, dv).isEmpty()) {
                throw new Fail(100080, "no warranty for this serial number");
            }
            String url = sv.webUrl() + "Warranty/Pdf?sn=" + s(dv, "sn");
            return obj("sn", s(dv, "sn"), "downloadUrl", url, "previewUrl", url);
        });
        sv.page("Warranty/Pdf", r -> {
            JsonObject dv = st.devices.get(r.p("sn", ""));
            if (dv == null) {
                return Reply.raw("text/plain", "no such device".getBytes(StandardCharsets.UTF_8));
            }
            List<String> lines = new ArrayList<>();
            lines.add("Warranty certificate");
            lines.add("Serial number: " + s(dv, "sn") + "  Model: " + s(dv, "model"));
            for (JsonObject w : warranties(st, dv)) {
                lines.add(s(w, "type") + " warranty: " + s(w, "start") + " to " + s(w, "end"));
            }
            return Reply.raw("application/pdf", pdf(lines));
        });
        sv.route("v2/Warranty/GetWarrantyRule", r -> {
            r.user();
            // The app shows the text its language table holds for this key.
            return obj("key", "how2free_10y");
        });
        sv.route("PwInventers/GetWarrantyByID", r -> {
            JsonObject dv = st.devices.get(r.p("id", ""));
            if (dv == null) {
                throw new Fail(100080, "no device with this serial number");
            }
            List<JsonObject> w = warranties(st, dv);
            return obj("sn", s(dv, "sn"), "model", s(dv, "model"), "start_date", w.isEmpty() ? "" : s(w.get(0), "start"),
                    "end_date", w.isEmpty() ? "" : s(w.get(w.size() - 1), "end"), "warranties", w);
        });

        // ---- remote-access authorisation ----
        sv.route("RemoteAuth/QueryUnauthorizedRecords", r -> {
            Account a = r.user();
            int n = 0;
            for (JsonObject x : authsOf(st, a)) {
                if ("1".equals(s(x, "status_of_auth"))) {
                    n++;
                }
            }
            return obj("record", n);
        });
        sv.route("RemoteAuth/QueryThirdpartyAuthList", r -> {
            Account a = r.user();
            JsonObject q = r.body();
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject x : authsOf(st, a)) {
                String want = s(q, "status_of_auth");
                boolean ok = want.isEmpty() || want.equals(s(x, "status_of_auth"))
                        || ("1".equals(want) && ("6".equals(s(x, "status_of_auth")) || "7".equals(s(x, "status_of_auth"))));
                if (ok) {
                    JsonObject row = x.deepCopy();
                    row.addProperty("date_format", st.dateFormat(a));
                    rows.add(row);
                }
            }
            int size = Math.max(1, (int) d(q, "pageSize") == 0 ? 10 : (int) d(q, "pageSize"));
            int from = Math.max(0, ((int) Math.max(1, d(q, "pageIndex")) - 1) * size);
            JsonArray page = new JsonArray();
            for (int i = from; i < Math.min(rows.size(), from + size); i++) {
                page.add(rows.get(i));
            }
            return obj("records_data", page, "total", rows.size(), "record", rows.size());
        });
        sv.route("RemoteAuth/QueryThirdpartyAuthById", r -> {
            JsonObject x = auth(st, r, r.p("auth_list_id")).deepCopy();
            x.addProperty("date_format", st.dateFormat(r.user()));
            return x;
        });
        sv.route("RemoteAuth/UpdateStatusThirdpartyAuth", r -> {
            JsonObject x = auth(st, r, r.p("auth_list_id"));
            String to = r.p("status_of_auth", "");
            if (!"2".equals(to) && !"3".equals(to)) {
                throw new Fail(100091, "unknown authorisation state " + to);
            }
            x.addProperty("status_of_auth", Integer.parseInt(to));
            return "";
        });
    }

    /** Alarms, tasks and authorisation requests of the seed, attached to its devices and accounts. */
    private static void seed(Store st) {
        for (JsonElement e : arr(st.seed, "alarms")) {
            JsonObject in = e.getAsJsonObject();
            LocalDateTime at = LocalDateTime.now().minusHours((long) d(in, "hours_ago"));
            JsonObject al = obj("warningid", st.newId(), "devicesn", s(in, "devicesn"), "warning_code", s(in, "warning_code"),
                    "warningname", s(in, "warningname"), "warninglevel", s(in, "warning_level"), "happentime", at.format(Store.TIME),
                    "recoverytime", s(in, "recovered_hours_ago").isEmpty() ? ""
                            : LocalDateTime.now().minusHours((long) d(in, "recovered_hours_ago")).format(Store.TIME),
                    "reason", s(in, "reason"), "suggestion", s(in, "suggestion"), "error_code", (long) d(in, "error_code"));
            al.addProperty("status", s(al, "recoverytime").isEmpty() ? "0" : "1");
            st.alarms.add(al);
            Account who = st.byEmail(s(in, "task_for"));
            if (who != null) {
                String made = LocalDateTime.now().minusDays((long) d(in, "task_days_ago")).format(Store.TIME);
                JsonObject dv = st.devices.get(s(al, "devicesn"));
                JsonObject p = st.plants.get(s(dv, "pw_id"));
                JsonObject owner = arr(p, "list_pwowner").size() > 0 ? arr(p, "list_pwowner").get(0).getAsJsonObject() : new JsonObject();
                JsonArray devs = new JsonArray();
                devs.add(obj("errorId", s(al, "warningid"), "errorStatus", "0".equals(s(al, "status")) ? "U" : "R", "errorTitleCn", s(al, "warningname"), "processorStatus", 0));
                JsonArray warnings = new JsonArray();
                warnings.add(obj("deviceName", s(dv, "name"), "inverterSN", s(dv, "sn"), "deviceList", devs));
                st.tasks.add(obj("id", st.newId(), "task_no", "T" + s(al, "warningid"), "tasktype", (int) d(in, "task_type"), "status", 1, "assignee", who.id,
                        "powerstation_id", s(p, "id"), "powerstations_name", s(p, "pw_name"), "powerStationName", s(p, "pw_name"),
                        "info", s(al, "warningname"), "error_info_cn", s(al, "warningname"), "remark", "", "update_time", made,
                        "createTime", made, "cancel_reason", "", "distributeName", who.displayName, "distributePhone", who.phone,
                        "ownerName", s(owner, "owner_email"), "ownerPhone", s(owner, "owner_phone"), "address", s(p, "pw_address"),
                        "latitude", s(p, "pw_latitude"), "longitude", s(p, "pw_longitude"), "warningList", warnings,
                        "analysis", "", "solution", "", "type", "", "other_type", "", "list_attachment", new JsonArray(), "log", new JsonArray()));
            }
        }
        for (JsonElement e : arr(st.seed, "remote_auth")) {
            JsonObject in = e.getAsJsonObject();
            LocalDate start = LocalDate.now();
            st.remoteAuth.add(obj("auth_id", st.newId(), "sn", s(in, "sn"), "third_party", s(in, "third_party"),
                    "authmanage_authapp_title", s(in, "third_party"), "authmanage_sn_text", s(in, "sn"),
                    "auth_start_date", start.toString(), "auth_end_date", start.plusDays((long) d(in, "days")).toString(),
                    "auth_list_create_time", Store.now(), "status_of_auth", 1, "agreement", s(in, "agreement")));
        }
    }

    // ---- helpers ----

    static LocalDate day(String yearMonthDay) {
        return LocalDate.parse(yearMonthDay.replace('/', '-'), java.time.format.DateTimeFormatter.ofPattern("y-M-d"));
    }

    static String plantOf(Store st, JsonObject al) {
        return s(st.devices.get(s(al, "devicesn")), "pw_id");
    }

    /** Alarms of the account's plants: status 3 all, 2 happening, 1 recovered; key matches plant, device or alarm. */
    static List<JsonObject> alarmsOf(Store st, Account a, String key, int status) {
        List<JsonObject> out = new ArrayList<>();
        String k = key == null ? "" : key.trim().toLowerCase(Locale.ROOT);
        for (JsonObject al : st.alarms) {
            JsonObject p = st.plants.get(plantOf(st, al));
            if (p == null || !st.canSee(a, p)) {
                continue;
            }
            boolean happening = "0".equals(s(al, "status"));
            boolean statusOk = status == 3 || (status == 2 && happening) || (status == 1 && !happening);
            boolean keyOk = k.isEmpty() || s(p, "pw_name").toLowerCase(Locale.ROOT).contains(k) || s(al, "devicesn").toLowerCase(Locale.ROOT).contains(k)
                    || s(al, "warningname").toLowerCase(Locale.ROOT).contains(k);
            if (statusOk && keyOk) {
                out.add(al);
            }
        }
        return out;
    }

    static int statusFilter(String s) {
        return "2".equals(s) ? 2 : "1".equals(s) ? 1 : 3;
    }

    /** One alarm row: the old alarm list (old) reads levels as bits 1, 2, 4 and MM/dd/yyyy times, the Alarms tab dd/MM/yyyy times. */
    static JsonObject row(Store st, Account a, JsonObject al, boolean old) {
        JsonObject p = st.plants.get(plantOf(st, al));
        JsonObject dv = st.devices.get(s(al, "devicesn"));
        String at = old ? "MM/dd/yyyy HH:mm:ss" : "dd/MM/yyyy HH:mm:ss";
        int level = (int) d(al, "warninglevel");
        return obj("warningid", s(al, "warningid"), "stationId", s(p, "id"), "stationname", s(p, "pw_name"), "devicesn", s(al, "devicesn"),
                "deviceName", s(dv, "name"), "warning_code", s(al, "warning_code"), "errorCode", s(al, "warning_code"),
                "warningname", s(al, "warningname"), "warninglevel", old ? 1 << (level - 1) : level, "happentime", Store.time(s(al, "happentime"), at, false),
                "recoverytime", Store.time(s(al, "recoverytime"), at, false), "status", (int) d(al, "status"), "date_format", st.dateFormat(a),
                "date_format_ym", Store.monthFormat(st.dateFormat(a)), "attention", set(a, "attention").contains(s(al, "warningid")) ? 1 : 0, "is_show", true,
                "adcode", s(p, "pw_areacode"));
    }

    static JsonObject alarm(Store st, Req r, String id) throws Fail {
        Account a = r.user();
        for (JsonObject al : st.alarms) {
            if (s(al, "warningid").equals(id)) {
                JsonObject p = st.plants.get(plantOf(st, al));
                if (p != null && st.canSee(a, p)) {
                    return al;
                }
            }
        }
        throw new Fail(100092, "no such alarm");
    }

    static Set<String> set(Account a, String name) {
        Set<String> out = new LinkedHashSet<>();
        for (String x : a.settings.getOrDefault(name, "").split(",")) {
            if (!x.isEmpty()) {
                out.add(x);
            }
        }
        return out;
    }

    static void save(Account a, String name, Set<String> ids) {
        a.settings.put(name, String.join(",", ids));
    }

    static JsonObject dateFormat(Store st, Account a) {
        return obj("date_format", st.dateFormat(a), "date_format_ym", Store.monthFormat(st.dateFormat(a)));
    }

    static JsonObject format(int type) {
        return obj("message_type", type, "messagetype_color", "333333", "messagetitle_color", "333333", "title_color", "333333",
                "content_title_color", "666666", "content_data_color", "333333", "content_unit_color", "999999",
                "remind_title_color", "666666", "remind_data_color", "F44336", "remind_unit_color", "999999",
                "stime_color", "999999", "plant_name_color", "2196F3", "sn_color", "666666");
    }

    /** The account's messages of one type, newest first, without the removed ones. */
    static List<JsonObject> messages(Store st, Account a, int type) {
        List<JsonObject> out = new ArrayList<>();
        Set<String> gone = set(a, "removed");
        if (type == ALARMS) {
            for (JsonObject al : alarmsOf(st, a, "", 3)) {
                JsonObject p = st.plants.get(plantOf(st, al));
                JsonObject dv = st.devices.get(s(al, "devicesn"));
                JsonArray content = new JsonArray();
                content.add(obj("left_title", s(al, "warningname"), "order_index", 0, "rightContent", new JsonArray()));
                out.add(obj("message_id", s(al, "warningid"), "_id", s(al, "warningid"), "title", s(al, "warningname"),
                        "plant_name", s(p, "pw_name"), "sn", s(al, "devicesn"), "device_name", s(dv, "name"),
                        "remind_message", s(al, "warningname"), "popup_content", s(al, "warningname"), "time", 0,
                        "stime", obj("date_value", Store.time(s(al, "happentime"), "yyyy-MM-dd HH:mm:ss", true), "date_portalkey", ""), "content", content,
                        "endtime", Store.time(s(al, "recoverytime"), "yyyy-MM-dd HH:mm:ss", true), "redirect", "", "plant_amount", 1));
            }
        } else {
            LocalDate day = LocalDate.now().minusDays(1);
            List<JsonObject> plants = st.plantsOf(a);
            if (!plants.isEmpty()) {
                JsonArray details = new JsonArray();
                double sum = 0;
                double total = 0;
                for (JsonObject p : plants) {
                    List<String> sns = st.snsOf(s(p, "id"));
                    double e = st.eday(sns, day);
                    sum += e;
                    total += st.etotal(sns);
                    details.add(obj("plant_name", s(p, "pw_name"), "query_portalkey", "todayGen", "query_data", "" + e,
                            "query_data_unit", "kWh", "total_portalkey", "totalGen", "total_data", "" + st.etotal(sns),
                            "total_data_unit", "kWh"));
                }
                JsonArray right = new JsonArray();
                right.add(obj("data", "" + round(sum), "unit", "kWh", "order_index", 0));
                JsonArray rightTotal = new JsonArray();
                rightTotal.add(obj("data", "" + round(total), "unit", "kWh", "order_index", 0));
                JsonArray content = new JsonArray();
                content.add(obj("left_title", "todayGen", "order_index", 0, "rightContent", right));
                content.add(obj("left_title", "totalGen", "order_index", 1, "rightContent", rightTotal));
                // The day's report is issued when the day ends.
                String sent = Store.time(day.plusDays(1).atStartOfDay().format(Store.TIME), "yyyy-MM-dd HH:mm:ss", true);
                out.add(obj("message_id", "r-" + day, "_id", "r-" + day, "title", "titleDaygen",
                        "plant_name", plants.size() == 1 ? s(plants.get(0), "pw_name") : plants.size() + " plants", "sn", "",
                        "remind_message", round(sum) + " kWh", "popup_content", "", "time", 0, "plant_amount", plants.size(),
                        "stime", obj("date_value", sent, "date_portalkey", "", "date_start", day + " 00:00:00", "date_end", day + " 00:00:00"),
                        "content", content, "plant_details", details, "endtime", "", "redirect", ""));
            }
        }
        out.removeIf(m -> gone.contains(s(m, "message_id")));
        out.sort(Comparator.comparing((JsonObject m) -> s(m.getAsJsonObject("stime"), "date_value")).reversed());
        return out;
    }

    static List<JsonObject> marked(Account a, List<JsonObject> list) {
        Set<String> read = set(a, "read");
        for (JsonObject m : list) {
            m.addProperty("has_read", read.contains(s(m, "message_id")));
        }
        return list;
    }

    static int unread(Account a, List<JsonObject> list) {
        Set<String> read = set(a, "read");
        int n = 0;
        for (JsonObject m : list) {
            if (!read.contains(s(m, "message_id"))) {
                n++;
            }
        }
        return n;
    }

    static JsonObject collection(Account a, int type, String title, List<JsonObject> list) {
        marked(a, list);
        JsonObject last = list.isEmpty() ? null : list.get(0);
        JsonObject data = obj("message_type", type, "unread_count", unread(a, list), "last_message", last, "messages", new JsonArray(),
                "last_time", 0, "slast_time", last == null ? null : last.get("stime"));
        return obj("messageType", type, "messageTitle", title, "hasMessage", !list.isEmpty(), "messageData", data);
    }

    static JsonObject task(Store st, Req r, String id) throws Fail {
        Account a = r.user();
        for (JsonObject t : st.tasks) {
            if (s(t, "id").equals(id) && a.id.equals(s(t, "assignee"))) {
                return t;
            }
        }
        throw new Fail(100093, "no such task");
    }

    /** Serial numbers of the devices in the account's plants. */
    static List<String> deviceSns(Store st, Account a) {
        List<String> out = new ArrayList<>();
        for (JsonObject p : st.plantsOf(a)) {
            for (JsonObject dv : st.devicesOf(s(p, "id"))) {
                out.add(s(dv, "sn"));
            }
        }
        return out;
    }

    /** A device's warranties: each type of the seed, from the device's start date (its plant's connection date). */
    static List<JsonObject> warranties(Store st, JsonObject dv) {
        String start = s(dv, "warranty_start");
        if (start.isEmpty()) {
            start = s(st.plants.get(s(dv, "pw_id")), "conn_date");
        }
        List<JsonObject> out = new ArrayList<>();
        if (start.length() < 10) {
            return out;
        }
        LocalDate from = LocalDate.parse(start.substring(0, 10));
        for (JsonElement e : arr(st.seed, "warranty_types")) {
            JsonObject w = e.getAsJsonObject();
            out.add(obj("type", s(w, "type"), "start", from.toString(), "end", from.plusYears((long) d(w, "years")).minusDays(1).toString()));
        }
        return out;
    }

    /** The warranty screens' texts: each one's key in the app's language table. */
    static JsonObject langKeys() {
        String[] kv = {"contactAftersales", "contactAftersales", "helpContact", "helpContact", "how2free", "how2free", "nodevHELP", "nodevHELP",
            "proDesc", "proDesc", "semsProRule", "semsProRule", "tit10Warranty", "tit10Warranty", "titApproved", "titApproved",
            "titHelp", "titHelp", "unit10Warranty", "unit10Warranty", "validTill", "validTill", "warrCer", "warrCer",
            "warrantyDate", "warrantyDate", "warrantyInfo", "warrantyInfo", "bak2Warranty", "warranty", "contactUs", "contactUs",
            "standWarrantyDate", "Expiration_Date", "partsWarrantyDate", "Expiration_Date", "after_sales", "after_sales", "stanWarr", "Warranty_Years"};
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            o.addProperty(kv[i], kv[i + 1]);
        }
        return o;
    }

    static List<JsonObject> authsOf(Store st, Account a) {
        List<String> sns = deviceSns(st, a);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject x : st.remoteAuth) {
            if (sns.contains(s(x, "sn"))) {
                out.add(x);
            }
        }
        return out;
    }

    static JsonObject auth(Store st, Req r, String id) throws Fail {
        for (JsonObject x : authsOf(st, r.user())) {
            if (s(x, "auth_id").equals(id)) {
                return x;
            }
        }
        throw new Fail(100094, "no such authorisation request");
    }

    /** A one-page PDF with these lines of text. */
    static byte[] pdf(List<String> lines) {
        StringBuilder text = new StringBuilder("BT /F1 14 Tf 50 780 Td 18 TL\n");
        for (String l : lines) {
            text.append('(').append(l.replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)")).append(") Tj T*\n");
        }
        text.append("ET");
        String[] objs = {
            "<< /Type /Catalog /Pages 2 0 R >>",
            "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
            "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Resources << /Font << /F1 5 0 R >> >> /Contents 4 0 R >>",
            "<< /Length " + text.length() + " >>\nstream\n" + text + "\nendstream",
            "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"};
        StringBuilder out = new StringBuilder("%PDF-1.4\n");
        int[] at = new int[objs.length];
        for (int i = 0; i < objs.length; i++) {
            at[i] = out.length();
            out.append(i + 1).append(" 0 obj\n").append(objs[i]).append("\nendobj\n");
        }
        int xref = out.length();
        out.append("xref\n0 ").append(objs.length + 1).append("\n0000000000 65535 f \n");
        for (int a : at) {
            out.append(String.format("%010d 00000 n \n", a));
        }
        out.append("trailer\n<< /Size ").append(objs.length + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        return out.toString().getBytes(StandardCharsets.ISO_8859_1);
    }
}
