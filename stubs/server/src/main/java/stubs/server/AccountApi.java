// Stand-in for the monitoring portal's web API (not the real portal): accounts, sign-in and app settings.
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
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import static stubs.server.Store.arr;
import static stubs.server.Store.obj;
import static stubs.server.Store.s;

/**
 * Portal stand-in, part 1: accounts, sign-in, tokens, permissions and the app's settings
 * (languages, periods, upgrades, currencies, date formats, address look-up) and the plain terms
 * and privacy pages of the portal's web host.
 */
final class AccountApi {

    private AccountApi() {
    }

    static final int WRONG_PASSWORD = 100005;
    static final int CLOSED = 100068;

    static void register(PortalServer sv) {
        Store st = sv.store;

        sv.route("Auth/GetToken", r -> login(sv, r, false));
        sv.route("v2/Common/CrossLogin", r -> login(sv, r, true));
        sv.route("Auth/UpdateToken", r -> {
            Account a = st.session(r.json == null ? r.p("token") : r.json.toString());
            if (a == null || a.closedTime != null) {
                throw new Fail(100002, "authorization expired, please log in again", "");
            }
            return st.issueToken(a);
        });
        sv.route("Auth/GetTokenByRemote", r -> {
            Account a = r.user();
            return s(st.issueToken(a), "token");
        });
        sv.route("Account/GetPermissionList", r -> permissions(st, r.user()));

        sv.route("Account/ValidateEmailExists", r -> {
            String email = r.p("email", "");
            if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
                throw new Fail(100070, "invalid e-mail address");
            }
            Account a = st.byEmail(email);
            if (a == null) {
                throw new Fail(100071, "e-mail not registered");
            }
            if (a.closedTime != null) {
                throw new Fail(CLOSED, "account is being closed", obj("close_time", a.closedTime, "closed_time", a.closedTime));
            }
            return a.email;
        });
        sv.route("Account/Register", r -> register(st, r));
        sv.route("Account/RegisterForZone", r -> register(st, r));
        sv.route("Account/CheckUserName", r -> {
            Account a = check(st, r.p("email"), r.p("pwd"));
            String name = r.p("display_name", "");
            for (Account o : st.accounts.values()) {
                if (o != a && name.equalsIgnoreCase(o.displayName)) {
                    throw new Fail(100015, "this name is already taken");
                }
            }
            return obj("able_change", a.orgType == 1);
        });
        sv.route("Account/UpdatePwdByName", r -> {
            Account a = check(st, r.p("email"), r.p("pwd"));
            a.displayName = r.p("display_name", a.displayName);
            a.password = r.p("new_pwd");
            a.firstLogin = false;
            if ("1".equals(r.p("change_org_type")) || "true".equalsIgnoreCase(r.p("change_org_type"))) {
                a.orgType = 1;
            }
            return "";
        });
        sv.route("Account/UpdatePwdByAccount", r -> {
            Account a = check(st, r.p("email"), r.p("oldpwd"));
            a.password = r.p("new_pwd");
            return "";
        });
        sv.route("Account/ApplyResetPassword", r -> {
            Account a = r.p("email") != null ? st.byEmail(r.p("email")) : st.accounts.get(r.p("id", ""));
            if (a == null) {
                throw new Fail(100071, "e-mail not registered");
            }
            if (a.closedTime != null) {
                throw new Fail(CLOSED, "account is being closed", obj("closed_time", a.closedTime));
            }
            long sent = Long.parseLong(a.settings.getOrDefault("reset_mail", "0"));
            if (System.currentTimeMillis() - sent < 10 * 60 * 1000L) {
                throw new Fail(100075, "the reset e-mail has already been sent");
            }
            a.settings.put("reset_mail", String.valueOf(System.currentTimeMillis()));
            System.out.println("PortalServer: mail to " + a.email + ": a link to reset your password");
            return "";
        });
        sv.route("Account/GetUser", r -> user(st, r.user()));
        sv.route("Account/GetUserConfig", r -> {
            Account a = r.user();
            return obj("orgCode", a.orgCode, "userId", a.id);
        });
        sv.route("Account/UpdateMyAccountByApp", r -> {
            Account a = r.user();
            String email = r.p("email", a.email);
            Account other = st.byEmail(email);
            if (other != null && other != a) {
                throw new Fail(100012, "this e-mail is already in use");
            }
            String phone = r.p("phone", "");
            if (!phone.isEmpty() && !phone.equals(a.phone) && !r.p("check_code", "").equals(st.phoneCodes.get(phone))) {
                throw new Fail(100018, "wrong verification code");
            }
            a.userName = r.p("user_name", a.userName.equalsIgnoreCase(a.email) ? email : a.userName);
            a.displayName = r.p("display_name", a.displayName);
            a.phone = phone;
            a.email = email;
            if (!r.p("password", "").isEmpty()) {
                a.password = r.p("password");
            }
            return user(st, a);
        });
        sv.route("Account/SendPhoneCode", r -> phoneCode(st, r));
        sv.route("Account/SendPhoneCodeHasToken", r -> {
            r.user();
            return phoneCode(st, r);
        });
        sv.route("Account/UpdatePhone", r -> {
            Account a = check(st, r.p("account"), r.p("password"));
            String phone = r.p("phone", "");
            if (!r.p("check_code", "").equals(st.phoneCodes.get(phone))) {
                throw new Fail(100018, "wrong verification code");
            }
            a.phone = phone;
            return "";
        });
        sv.route("Account/UpdateEmail", r -> {
            Account a = check(st, r.p("account"), r.p("password"));
            String email = r.p("email", "");
            Account other = st.byEmail(email);
            if (other != null && other != a) {
                throw new Fail(100012, "this e-mail is already in use");
            }
            // A user name that was the old address moves with it, so the old address no longer signs in.
            if (a.userName.equalsIgnoreCase(a.email)) {
                a.userName = email;
            }
            a.email = email;
            return "";
        });
        sv.route("Account/CloseAccount", r -> {
            Account a = check(st, r.p("account"), r.p("password"));
            a.closedTime = LocalDate.now().plusDays(15).toString();
            st.sessions.values().removeIf(a.id::equals);
            return obj("closed_time", a.closedTime);
        });
        sv.route("Account/PushReportSetting", r -> {
            r.user().pushReport = r.p("value", "0");
            return "";
        });
        sv.route("Account/SaveAccountRelation", r -> {
            Account a = r.user();
            Account other = st.byEmail(r.p("account", ""));
            if (other == null) {
                throw new Fail(100004, "account does not exist");
            }
            if (!other.password.equals(r.p("password"))) {
                throw new Fail(WRONG_PASSWORD, "wrong password");
            }
            boolean unbind = "1".equals(r.p("is_unbind")) || "true".equalsIgnoreCase(r.p("is_unbind"));
            a.otherAccount = unbind ? "" : other.email;
            other.otherAccount = unbind ? "" : a.email;
            a.currentAccountType = unbind ? 0 : 1;
            other.currentAccountType = unbind ? 0 : 2;
            return "";
        });
        sv.route("MessageCenter/SaveFcmToken", r -> {
            Account a = r.user();
            JsonObject b = r.body();
            if ("0".equals(s(b, "SaveType"))) {
                a.settings.remove("fcm:" + s(b, "PhoneUuid"));
            } else {
                a.settings.put("fcm:" + s(b, "PhoneUuid"), s(b, "ClientToken"));
            }
            return "";
        });

        sv.route("AppUpgrade/CheckUpgrade", r -> upgrade(st, r.i("code", 0)));
        sv.route("Solargo/CheckUpgrade", r -> upgrade(st, 0));
        sv.route("Portal/GetPeriod", r -> obj("period", st.seed.has("period") ? st.seed.get("period").getAsInt() : 10080));
        sv.route("Lang/GetSupport", r -> {
            // Only the languages whose table the stand-in holds: English and those it has translations for.
            JsonArray out = new JsonArray();
            for (JsonElement e : arr(st.seed, "languages")) {
                JsonObject l = e.getAsJsonObject().deepCopy();
                if ("en".equals(s(l, "code")) || st.translations().has(s(l, "code"))) {
                    l.addProperty("url", sv.webUrl() + "AfterSales/" + s(l, "code"));
                    out.add(l);
                }
            }
            return out;
        });
        sv.route("Lang/GetLangPackage", r -> {
            String lang = "en";
            try {
                lang = s(com.google.gson.JsonParser.parseString(String.valueOf(r.token)).getAsJsonObject(), "language");
            } catch (RuntimeException e) {
                // no client descriptor: English
            }
            JsonObject o = sv.envelope(0, "success", null);
            o.add("Data", obj("LangUrl", sv.webUrl() + "Lang/Package?lang=" + java.net.URLEncoder.encode(lang.isEmpty() ? "en" : lang, StandardCharsets.UTF_8),
                    "LangVer", st.langVer));
            return Reply.json(o);
        });
        sv.page("Lang/Package", r -> {
            // Every offered language's table in one package: the app keeps it whichever language is chosen later.
            JsonObject o = obj("Language", r.p("lang", "en"), "HasError", false, "Code", "0", "Msg", "success");
            o.add("Data", st.texts());
            o.add("Components", obj("Para", "{}", "LangVer", st.langVer, "TimeSpan", 0, "Api", ""));
            return Reply.raw("application/json; charset=utf-8", o.toString().getBytes(StandardCharsets.UTF_8));
        });
        sv.route("v2/Common/GetApis", r -> {
            List<String> out = new ArrayList<>();
            out.add(sv.url().substring(0, sv.url().length() - 1));
            return out;
        });
        sv.route("v2/Common/CheckClientIpIsVN", r -> obj("is_vietnam", false));
        sv.route("v2/Common/GetDateFormatSettingList", r -> {
            Account a = r.user();
            JsonArray list = arr(st.seed, "date_formats");
            JsonObject sel = list.size() > 0 ? list.get(0).getAsJsonObject() : new JsonObject();
            for (JsonElement e : list) {
                if (a.dateFormatId.equals(s(e.getAsJsonObject(), "id"))) {
                    sel = e.getAsJsonObject();
                }
            }
            return obj("list", list, "selected", sel);
        });
        sv.route("v2/Common/SaveDateFormatSetting", r -> {
            r.user().dateFormatId = r.p("id", "1");
            return "";
        });
        sv.route("v2/Common/GetUserNameBySn", r -> {
            JsonObject d = st.devices.get(r.p("sn", ""));
            if (d == null || !s(d, "check_code").equalsIgnoreCase(r.p("checkCode", ""))) {
                throw new Fail(100020, "no device with this serial number and check code");
            }
            JsonArray out = new JsonArray();
            JsonObject p = st.plants.get(s(d, "pw_id"));
            for (JsonElement e : arr(p, "list_pwowner")) {
                Account a = st.accounts.get(s(e.getAsJsonObject(), "user_id"));
                if (a != null) {
                    out.add(obj("id", a.id, "email", a.email, "account", a.userName));
                }
            }
            return out;
        });
        sv.route("Org/GetSystemSettingByUserId", r -> {
            Account a = r.user();
            JsonObject org = st.orgs.get(a.orgCode);
            String rate = a.settings.getOrDefault("yield_rate", org == null ? "0" : s(org, "yield_rate"));
            String cur = a.settings.getOrDefault("currency", org == null ? "" : s(org, "currency"));
            return obj("yield_rate", Double.parseDouble(rate), "currency", cur);
        });
        sv.route("Org/SaveSystemSetting", r -> {
            Account a = r.user();
            Double.parseDouble(r.p("yield_rate", "0"));
            a.settings.put("yield_rate", r.p("yield_rate", "0"));
            a.settings.put("currency", r.p("currency", ""));
            return "";
        });
        sv.route("Org/GetCurrencies", r -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : arr(st.seed, "currencies")) {
                out.add(obj("code", e.getAsString(), "name", e.getAsString()));
            }
            return out;
        });
        sv.route("Org/GetYieldRate", r -> {
            String code = r.p("org_cod", r.p("org_code", ""));
            JsonObject org = st.orgs.get(code.isEmpty() ? "GW000000" : code);
            if (org == null) {
                throw new Fail(100013, "organisation code does not exist");
            }
            return obj("code", "0", "yieldrate", Store.d(org, "yield_rate"), "currency", s(org, "currency"));
        });
        sv.route("Contact/ContactInfo", r -> st.seed.get("contact"));
        sv.route("Solargo/DeviceLogin", r -> {
            JsonObject dv = st.devices.get(r.p("sn", "").trim());
            if (dv == null) {
                throw new Fail(100080, "no device with this serial number");
            }
            if (s(dv, "password").isEmpty() || !md5(s(dv, "password")).equalsIgnoreCase(r.p("pwd", ""))) {
                throw new Fail(WRONG_PASSWORD, "wrong device password");
            }
            dv.addProperty("remote_token", java.util.UUID.randomUUID().toString().replace("-", ""));
            return obj("token", s(dv, "remote_token"));
        });
        sv.route("Solargo/GetApnCountrys", r -> st.seed.get("apn"));
        sv.route("Solargo/GetFlashFileCheckList", r -> st.seed.get("flash_files"));
        sv.route("Solargo/GetSaftyCountrysV2", r -> obj("version", st.seed.has("safety_countries_version") ? st.seed.get("safety_countries_version").getAsString() : "1",
                "countrys", DeviceApi.countries(st, "safecode")));
        sv.route("District/GetHfAddressByLocation", r -> {
            String[] c = r.p("Center", "0,0").split(",");
            double lon = Double.parseDouble(c[0].trim());
            double lat = c.length > 1 ? Double.parseDouble(c[1].trim()) : 0;
            JsonObject best = null;
            double bestD = Double.MAX_VALUE;
            for (JsonElement e : arr(st.seed, "places")) {
                JsonObject p = e.getAsJsonObject();
                double dd = Math.pow(Store.d(p, "lon") - lon, 2) + Math.pow(Store.d(p, "lat") - lat, 2);
                if (dd < bestD) {
                    bestD = dd;
                    best = p;
                }
            }
            if (best == null) {
                throw new Fail(100030, "no address at this location");
            }
            return obj("area_code", s(best, "area_code"), "location", s(best, "location"), "center", lon + "," + lat);
        });
        sv.route("Feedback/AddFeedBack", r -> {
            JsonObject f = r.body().deepCopy();
            f.addProperty("user_id", r.user().id);
            f.addProperty("time", Store.now());
            st.feedback.add(f);
            return "";
        });

        sv.page("AfterSales", r -> {
            StringBuilder b = new StringBuilder();
            for (JsonElement e : arr(st.seed.getAsJsonObject("contact"), "list")) {
                JsonObject c = e.getAsJsonObject();
                b.append(s(c, "country")).append(": ").append(s(c, "phone")).append(", ").append(s(c, "email")).append("<br>");
            }
            return DeviceApi.page("After-sales service", b.toString());
        });
        sv.page("Home/SelsalioReadLiteratureApp", r -> {
            String type = r.p("docType", "");
            JsonObject docs = st.seed.has("documents") ? st.seed.getAsJsonObject("documents") : new JsonObject();
            String body = docs.has(type) ? docs.get(type).getAsString() : "No document of type " + type + ".";
            String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + type + "</title></head><body><h1>"
                    + type.replace('_', ' ') + "</h1><p>" + body + "</p></body></html>";
            return Reply.raw("text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
        });
    }

    private static Object login(PortalServer sv, Req r, boolean cross) throws Fail {
        Store st = sv.store;
        Account a = st.byEmail(r.p("account", ""));
        if (a == null || !a.password.equals(r.p("pwd"))) {
            throw new Fail(WRONG_PASSWORD, "wrong e-mail or password");
        }
        if (a.closedTime != null) {
            throw new Fail(CLOSED, "account is being closed", obj("closed_time", a.closedTime));
        }
        if (a.email.isEmpty()) {
            throw new Fail(100066, "bind an e-mail address to this account");
        }
        if (a.password.length() < 8 && !a.firstLogin) {
            throw new Fail(100072, "the password is too weak, please change it");
        }
        if (cross && a.settings.containsKey("terms_pending")) {
            if (r.i("agreement_agreement", 0) != 1) {
                return Reply.json(sv.envelope(0, "success", obj("agreement_agreement", 0)));
            }
            a.settings.remove("terms_pending");
        }
        JsonObject data = st.issueToken(a);
        if (a.firstLogin) {
            data.addProperty("first_login", true);
            data.addProperty("first_name", a.displayName.isEmpty() ? a.email : a.displayName);
        }
        if (!cross) {
            data.addProperty("old_account", "");
            return data;
        }
        JsonObject o = sv.envelope(0, "success", data);
        o.addProperty("api", sv.url());
        return Reply.json(o);
    }

    static String md5(String text) throws Exception {
        StringBuilder b = new StringBuilder();
        for (byte x : java.security.MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) {
            b.append(String.format("%02x", x));
        }
        return b.toString();
    }

    private static Account check(Store st, String account, String pwd) throws Fail {
        Account a = st.byEmail(account == null ? "" : account);
        if (a == null) {
            throw new Fail(100004, "account does not exist");
        }
        if (!a.password.equals(pwd)) {
            throw new Fail(WRONG_PASSWORD, "wrong password");
        }
        return a;
    }

    private static Object register(Store st, Req r) throws Fail {
        String email = r.p("email", "");
        if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
            throw new Fail(100070, "invalid e-mail address");
        }
        if (st.byEmail(email) != null) {
            throw new Fail(100010, "this e-mail is already registered");
        }
        String password = r.p("password", "");
        if (password.length() < 6) {
            throw new Fail(100011, "the password is too short", "psd");
        }
        int orgType = r.i("org_type", 0);
        String orgCode = r.p("org_code", "");
        if (orgType == 1 && !st.orgs.containsKey(orgCode)) {
            throw new Fail(100013, "organisation code does not exist");
        }
        Account a = st.addAccount(email, password, orgType, orgCode);
        a.settings.put("zone_code", r.p("zone_code", ""));
        return a.id;
    }

    private static Object phoneCode(Store st, Req r) throws Fail {
        String phone = r.p("phone", "");
        if (!phone.matches("\\+?[0-9]{5,15}")) {
            throw new Fail(100017, "invalid phone number");
        }
        String code = String.format("%04d", new Random().nextInt(10000));
        st.phoneCodes.put(phone, code);
        System.out.println("PortalServer: code for " + phone + " is " + code);
        return "";
    }

    /** The user as UserInfo and PushInfoBean read it. */
    static JsonObject user(Store st, Account a) {
        JsonObject org = st.orgs.get(a.orgCode);
        return obj("id", a.id, "user_name", a.userName, "display_name", a.displayName, "email", a.email, "phone", a.phone,
                "org_code", a.orgCode, "org_name", org == null ? "" : s(org, "org_name"), "other_account", a.otherAccount,
                "current_account_type", a.currentAccountType, "push_report_setting", a.pushReport);
    }

    /** The permission strings the app routes on, from the account's role and plants. */
    static List<String> permissions(Store st, Account a) {
        List<String> p = new ArrayList<>();
        if (a.orgType == 1) {
            p.add("app_user_org_type");
            p.add("android_login_powerstation_list_org");
            p.add("menu_powerstation_add");
            p.add("menu_task_update");
            p.add("app_menu_task_view");
            p.add("menu_systemsetting_view");
            p.add("role_admin");
            p.add("powerstation_remote_org");
            return p;
        }
        int n = st.plantsOf(a).size();
        p.add(n == 0 ? "android_login_powerstation_create" : n == 1 ? "android_login_powerstation_single" : "android_login_powerstation_list_owner");
        p.add("menu_powerstation_add");
        return p;
    }

    private static Object upgrade(Store st, int code) {
        JsonObject u = st.seed.has("upgrade") ? st.seed.getAsJsonObject("upgrade").deepCopy() : new JsonObject();
        int latest = u.has("code") ? u.get("code").getAsInt() : 0;
        if (code > 0 && latest <= code) {
            return null;
        }
        u.addProperty("is_update", code > 0 && latest > code);
        if (!u.has("is_force")) {
            u.addProperty("is_force", false);
        }
        return u;
    }
}
