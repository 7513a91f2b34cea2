package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.DataFormatter;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.ss.usermodel.WorkbookFactory;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A stand-in for the app's REST service (the calls of API/APIInterface), which cannot be had here.
 * It answers every call from stubs/server/data.json (system property stub.data) and keeps what the
 * app changes in memory while it runs; GET requests serve the pictures in uploads/ beside the data file.
 */
public class StubServer {

    private static final List<String> SESSION_CALLS = Arrays.asList("profile", "ent-profile-update",
            "faq-create", "faq-list", "notices", "user-services", "assign-services", "user-wise-services",
            "submit-offline-reports", "today-online-report", "user-service-wise-reports", "excel-generate",
            "submit-excel-report", "provide-online-services", "password-reset");
    private static final String[] REPORT_COLUMNS = {"receiver_number", "receiver_male", "receiver_female",
            "receiver_other", "receiver_disability", "receiver_tribe", "income"};
    private static final DateTimeFormatter STAMP = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private final Gson gson = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private final SecureRandom random = new SecureRandom();
    private final Map<String, Integer> tokens = new HashMap<>();
    private final Map<Integer, String> otps = new HashMap<>();
    private final JsonObject db;
    private final Path dir;
    private final HttpServer server;

    private StubServer(int port) throws IOException {
        Path file = Paths.get(System.getProperty("stub.data", "stubs/server/data.json")).toAbsolutePath();
        dir = file.getParent();
        db = new JsonParser().parse(new String(Files.readAllBytes(file), StandardCharsets.UTF_8)).getAsJsonObject();
        for (JsonElement e : db.getAsJsonArray("reports")) {
            JsonObject r = e.getAsJsonObject();
            LocalDate day = LocalDate.now().minusDays(num(r, "days_ago"));
            r.addProperty("invoice_date", day.toString());
            r.addProperty("created", day + " 10:00:00");
        }
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** Starts a server on 127.0.0.1 (port 0: any free port) with the data file loaded afresh. */
    public static StubServer start(int port) throws IOException {
        return new StubServer(port);
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    /** The code get-otp last sent to that email or mobile, as its owner reads it in the SMS. */
    public synchronized String sentCode(String emailMobile) {
        JsonObject u = byEmailOrMobile(emailMobile);
        return u == null ? null : otps.get(num(u, "id"));
    }

    public static void main(String[] args) throws IOException {
        StubServer s = start(Integer.getInteger("stub.port", 8080));
        System.out.println("http://127.0.0.1:" + s.port() + "/");
    }

    private synchronized void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            byte[] body = ex.getRequestBody().readAllBytes();
            if (!path.startsWith("/api/rest/")) {
                Path f = dir.resolve(path.substring(1)).normalize();
                if (f.startsWith(dir.resolve("uploads")) && Files.isRegularFile(f)) {
                    send(ex, 200, Files.probeContentType(f), Files.readAllBytes(f));
                } else {
                    send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
                }
                return;
            }
            String name = path.substring("/api/rest/".length());
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            Map<String, String> form = type != null && type.startsWith("application/x-www-form-urlencoded")
                    ? form(new String(body, StandardCharsets.UTF_8)) : new HashMap<>();
            JsonObject user = null;
            if (SESSION_CALLS.contains(name)) {
                String token = ex.getRequestHeaders().getFirst("token");
                Integer id = token == null || token.isEmpty() ? null : tokens.get(token);
                if (id == null) {
                    int code = token == null || token.isEmpty() ? 601 : 603;
                    json(ex, name.equals("excel-generate") ? 401 : 200, msg(code, code == 601 ? "Token is missing" : "Token timeout"));
                    return;
                }
                user = byId("users", id);
            }
            if (name.equals("excel-generate")) {
                send(ex, 200, "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet", excel(user));
            } else if (name.equals("submit-excel-report")) {
                json(ex, 200, excelReport(user, filePart(type, body, "file")));
            } else {
                json(ex, 200, call(name, form, user, ex.getRequestHeaders().getFirst("token")));
            }
        } catch (Exception e) {
            json(ex, 200, msg(400, "Bad request: " + e.getMessage()));
        }
    }

    private JsonObject call(String name, Map<String, String> f, JsonObject user, String token) {
        switch (name) {
            case "sign-in": return signIn(f.get("username"), f.get("password"));
            case "get-otp": return getOtp(f.get("email_mobile"));
            case "check-otp": return checkOtp(f.get("email_mobile"), f.get("otp_code"));
            case "password-reset": return passwordReset(user, f.get("password"), f.get("passwordConfirm"), token);
            case "profile": return with(msg(200, "Profile"), "profile", profile(user));
            case "ent-profile-update": return profileUpdate(user, f);
            case "faq-create": return faqCreate(user, f.get("user_level"), f.get("title"));
            case "faq-list": return faqList(user);
            case "notices": return with(msg(200, "Notices"), "notices", db.get("notices").deepCopy());
            case "user-services": return userServices(user);
            case "assign-services": return assign(user, num(f, "service_id"), f.get("service_action"), f.get("service_type"));
            case "user-wise-services": return userWiseServices(user);
            case "submit-offline-reports":
                return f.containsKey("validation_check") ? eligibility(user) : offlineReport(user, f);
            case "today-online-report": return todayReport(user);
            case "user-service-wise-reports":
                return serviceWiseReports(user, num(f, "service_id"), date(f.get("date_from")), date(f.get("date_to")));
            case "provide-online-services":
                return with(msg(200, "Redirect"), "redirect_url", str(db, "online_service_url") + "?token=" + token);
            case "center-types": return with(msg(200, "Center types"), "center_types", children("center_types", null, 0));
            case "divisions": return with(msg(200, "Divisions"), "divisions", children("divisions", null, 0));
            case "districts": return with(msg(200, "Districts"), "districts", children("districts", "division_id", num(f, "divisionId")));
            case "upazilas": return with(msg(200, "Upazilas"), "upazilas", children("upazilas", "district_id", num(f, "districtId")));
            case "unions": return with(msg(200, "Unions"), "unions", children("unions", "upazila_id", num(f, "upazilaId")));
            case "city-corporations":
                return with(msg(200, "City corporations"), "city_corporations", num(f, "districtId") != 0
                        ? children("city_corporations", "district_id", num(f, "districtId"))
                        : children("city_corporations", "division_id", num(f, "divisionId")));
            case "municipals": return with(msg(200, "Municipals"), "municipals", children("municipals", "district_id", num(f, "districtId")));
            case "contact-list": return f.containsKey("detail_id") ? contactDetail(num(f, "detail_id")) : contactList(f);
            case "service-list": return serviceList(f.get("jurisdiction_level"), num(f, "location_id"));
            default: return msg(404, "Unknown call " + name);
        }
    }

    // ---- sign-in and password reset

    private JsonObject signIn(String username, String password) {
        for (JsonObject u : list("users")) {
            if (str(u, "username").equals(username) && str(u, "password").equals(password)) {
                JsonObject data = new JsonObject();
                data.addProperty("user_group_id", num(u, "user_group_id"));
                JsonObject o = with(msg(200, "Signed in"), "token", newToken(num(u, "id")));
                o.addProperty("auth_token", hex(16));
                return with(o, "data", data);
            }
        }
        return msg(401, "Username or password is incorrect");
    }

    private JsonObject getOtp(String emailMobile) {
        JsonObject u = byEmailOrMobile(emailMobile);
        if (u == null) return msg(404, "No user has this email or mobile number");
        String otp = String.format("%06d", random.nextInt(1000000));
        otps.put(num(u, "id"), otp);
        return msg(200, "A verification code has been sent to " + emailMobile);
    }

    private JsonObject checkOtp(String emailMobile, String code) {
        JsonObject u = byEmailOrMobile(emailMobile);
        if (u == null || code == null || !code.trim().equals(otps.get(num(u, "id")))) return msg(400, "The verification code is wrong");
        otps.remove(num(u, "id"));
        return with(msg(200, "Verification code accepted"), "token", newToken(num(u, "id")));
    }

    /** The reset ends the session that check-otp opened: the user signs in with the new password. */
    private JsonObject passwordReset(JsonObject user, String password, String confirm, String token) {
        if (password == null || password.isEmpty()) return msg(400, "The password is required");
        if (!password.equals(confirm)) return msg(400, "The two passwords do not match");
        user.addProperty("password", password);
        tokens.remove(token);
        return msg(200, "Password changed");
    }

    // ---- profile

    private JsonObject profile(JsonObject u) {
        JsonObject p = pick(u, "name_bn", "name_en", "email", "picture", "picture_ent");
        JsonObject detail = u.has("entrepreneur_users_detail") ? u.getAsJsonObject("entrepreneur_users_detail").deepCopy() : new JsonObject();
        detail.add("mobile", u.get("mobile"));
        p.add("entrepreneur_users_detail", detail);
        JsonObject c = byId("centers", num(u, "center_id"));
        p.add("center", c == null ? JsonNull.INSTANCE : pick(c, "center_name", "center_chairmen", "center_secretary", "center_electricity"));
        p.add("entrepreneur_education", copy(u, "entrepreneur_education"));
        p.add("entrepreneur_trainings", u.has("entrepreneur_trainings") ? copy(u, "entrepreneur_trainings") : new JsonArray());
        p.add("entrepreneur_investments", u.has("entrepreneur_investments") ? copy(u, "entrepreneur_investments") : new JsonArray());
        return p;
    }

    private JsonObject profileUpdate(JsonObject u, Map<String, String> f) {
        for (String key : new String[]{"email", "mobile"}) {
            JsonObject other = byEmailOrMobile(f.get(key));
            if (f.get(key) != null && other != null && other != u) return msg(409, "This " + key + " belongs to another user");
        }
        for (String key : new String[]{"name_bn", "name_en", "email", "mobile"}) {
            if (f.get(key) != null) u.addProperty(key, f.get(key));
        }
        JsonObject c = byId("centers", num(u, "center_id"));
        if (c != null && f.get("center_latitude") != null) c.addProperty("latitude", f.get("center_latitude"));
        if (c != null && f.get("center_longitude") != null) c.addProperty("longitude", f.get("center_longitude"));
        return msg(200, "Profile updated");
    }

    // ---- questions

    private JsonObject faqCreate(JsonObject u, String level, String title) {
        if (title == null || title.trim().isEmpty()) return msg(400, "The question is required");
        if (!db.getAsJsonArray("user_levels").contains(gson.toJsonTree(level))) return msg(400, "Choose whom to ask");
        JsonObject q = new JsonObject();
        q.addProperty("user_id", num(u, "id"));
        q.addProperty("question", title.trim());
        q.addProperty("user_level", level);
        q.add("answer", JsonNull.INSTANCE);
        db.getAsJsonArray("faqs").add(q);
        return msg(200, "Your question has been sent");
    }

    private JsonObject faqList(JsonObject u) {
        JsonArray a = new JsonArray();
        for (JsonObject q : list("faqs")) {
            if (num(q, "user_id") == num(u, "id")) a.add(pick(q, "question", "user_level", "answer"));
        }
        return with(msg(200, "Questions"), "faqs", a);
    }

    // ---- services

    private JsonObject serviceJson(JsonObject s, boolean withMedium) {
        JsonObject o = withMedium ? pick(s, "id", "service_name", "service_medium", "service_fee") : pick(s, "id", "service_name", "service_fee");
        JsonArray fees = new JsonArray();
        if (num(s, "entrepreneur_fee") != 0) fees.add(with(new JsonObject(), "amount", num(s, "entrepreneur_fee")));
        o.add("service_fees", fees);
        return o;
    }

    private JsonObject userServices(JsonObject u) {
        JsonArray mine = new JsonArray(), other = new JsonArray();
        for (JsonObject s : list("services")) {
            if (ids(u, "service_ids").contains(num(s, "id"))) mine.add(serviceJson(s, true));
            else other.add(serviceJson(s, false));
        }
        return with(with(msg(200, "Services"), "user_services", mine), "other_services", other);
    }

    private JsonObject assign(JsonObject u, int serviceId, String action, String type) {
        JsonObject s = byId("services", serviceId);
        if (s == null) return msg(404, "No such service");
        if (!u.has("service_ids")) u.add("service_ids", new JsonArray());
        JsonArray mine = u.getAsJsonArray("service_ids");
        boolean has = ids(u, "service_ids").contains(serviceId);
        if ("remove".equals(action)) {
            if (!has) return msg(400, str(s, "service_name") + " is not among your services");
            mine.remove(gson.toJsonTree(serviceId));
            return msg(200, str(s, "service_name") + " has been removed from your services");
        }
        if (has) return msg(409, str(s, "service_name") + " is already among your services");
        mine.add(serviceId);
        return msg(200, str(s, "service_name") + " has been added to your services (" + type + ")");
    }

    private JsonObject userWiseServices(JsonObject u) {
        JsonArray a = new JsonArray();
        for (int id : ids(u, "service_ids")) a.add(pick(byId("services", id), "id", "service_name"));
        return with(msg(200, "Services"), "services", a);
    }

    // ---- reports

    private JsonObject lastOffline(JsonObject u) {
        JsonObject last = null;
        for (JsonObject r : list("reports")) {
            if (num(r, "user_id") == num(u, "id") && num(r, "type") == 2
                    && (last == null || str(r, "created").compareTo(str(last, "created")) > 0)) last = r;
        }
        return last;
    }

    private JsonObject eligibility(JsonObject u) {
        JsonObject last = lastOffline(u);
        LocalDate lastDay = last == null ? null : LocalDate.parse(str(last, "created").substring(0, 10));
        LocalDate next = lastDay == null ? LocalDate.now() : lastDay.plusDays(num(db, "report_period_days"));
        boolean locked = next.isAfter(LocalDate.now());
        JsonObject o = locked ? msg(417, "A report was already sent on " + lastDay + ". The next one can be sent on " + next + ".")
                : msg(200, "You may send a report");
        o.addProperty("can_submit_report", locked ? 0 : 1);
        o.addProperty("last_upload", lastDay == null ? null : lastDay.toString());
        o.addProperty("next_upload", next.toString());
        return o;
    }

    private JsonObject offlineReport(JsonObject u, Map<String, String> f) {
        JsonObject check = eligibility(u);
        if (num(check, "code") != 200) return check;
        LocalDate start = date(f.get("start_date")), end = date(f.get("end_date"));
        if (start == null || end == null || end.isBefore(start)) return msg(400, "Give a start date and an end date after it");
        String[] serviceIds = split(f.get("service_id"));
        List<JsonObject> rows = new ArrayList<>();
        for (int i = 0; i < serviceIds.length; i++) rows.add(new JsonObject());
        for (String col : REPORT_COLUMNS) {
            String[] values = split(f.get(col));
            if (values.length != serviceIds.length) return msg(400, "The columns do not line up: " + serviceIds.length + " services but " + values.length + " values of " + col);
            for (int i = 0; i < values.length; i++) rows.get(i).addProperty(col, count(values[i]));
        }
        for (int i = 0; i < serviceIds.length; i++) rows.get(i).addProperty("service_id", Integer.parseInt(serviceIds[i]));
        return storeReport(u, rows, end);
    }

    private JsonObject storeReport(JsonObject u, List<JsonObject> rows, LocalDate invoiceDate) {
        if (rows.isEmpty()) return msg(400, "The report has no rows");
        JsonArray details = new JsonArray();
        for (JsonObject row : rows) {
            if (!ids(u, "service_ids").contains(num(row, "service_id"))) return msg(400, "Service " + num(row, "service_id") + " is not among your services");
            details.add(row);
        }
        JsonObject r = new JsonObject();
        int id = 1;
        for (JsonObject old : list("reports")) id = Math.max(id, num(old, "id") + 1);
        r.addProperty("id", id);
        r.addProperty("user_id", num(u, "id"));
        r.addProperty("type", 2);
        r.addProperty("service_medium", "offline");
        r.addProperty("invoice_date", invoiceDate.toString());
        r.addProperty("created", LocalDateTime.now().format(STAMP));
        r.add("details", details);
        db.getAsJsonArray("reports").add(r);
        return msg(200, "The report of " + rows.size() + " services has been saved");
    }

    private JsonObject todayReport(JsonObject u) {
        JsonArray a = new JsonArray();
        for (JsonObject r : list("reports")) {
            if (num(r, "user_id") != num(u, "id") || num(r, "type") != 1
                    || !str(r, "created").startsWith(LocalDate.now().toString())) continue;
            for (JsonElement d : r.getAsJsonArray("details")) {
                JsonObject inv = new JsonObject();
                inv.addProperty("invoice_date", str(r, "invoice_date"));
                inv.addProperty("service_name", str(byId("services", num(d.getAsJsonObject(), "service_id")), "service_name"));
                inv.addProperty("income", num(d.getAsJsonObject(), "income"));
                a.add(inv);
            }
        }
        return with(msg(200, "Today's reports"), "invoices", a);
    }

    private JsonObject serviceWiseReports(JsonObject u, int serviceId, LocalDate from, LocalDate to) {
        JsonObject c = byId("centers", num(u, "center_id"));
        JsonArray a = new JsonArray();
        for (JsonObject r : list("reports")) {
            LocalDate day = LocalDate.parse(str(r, "invoice_date"));
            if (num(r, "user_id") != num(u, "id") || from != null && day.isBefore(from) || to != null && day.isAfter(to)) continue;
            JsonObject o = new JsonObject();
            o.addProperty("id", num(r, "id"));
            o.addProperty("center_id", num(u, "center_id"));
            o.addProperty("user_id", num(u, "id"));
            o.add("api_active_token_id", JsonNull.INSTANCE);
            o.addProperty("service_medium", str(r, "service_medium"));
            o.add("loc_city_corporation_ward_id", JsonNull.INSTANCE);
            for (String[] k : new String[][]{{"loc_city_corporation_id", "city_corporation_id"}, {"loc_district_id", "district_id"},
                    {"loc_division_id", "division_id"}, {"loc_municipal_id", "municipal_id"}, {"loc_upazila_id", "upazila_id"}, {"loc_union_id", "union_id"}}) {
                o.addProperty(k[0], c == null || num(c, k[1]) == 0 ? null : num(c, k[1]));
            }
            o.add("loc_municipal_ward_id", JsonNull.INSTANCE);
            o.addProperty("type", num(r, "type"));
            o.addProperty("invoice_date", str(r, "invoice_date"));
            int[] totals = new int[REPORT_COLUMNS.length];
            JsonArray details = new JsonArray();
            JsonArray rows = r.getAsJsonArray("details");
            for (int i = 0; i < rows.size(); i++) {
                JsonObject d = rows.get(i).getAsJsonObject();
                if (serviceId != 0 && num(d, "service_id") != serviceId) continue;
                for (int k = 0; k < totals.length; k++) totals[k] += num(d, REPORT_COLUMNS[k]);
                JsonObject s = byId("services", num(d, "service_id"));
                JsonObject det = new JsonObject();
                det.addProperty("id", num(r, "id") * 100 + i + 1);
                det.addProperty("invoice_id", num(r, "id"));
                det.addProperty("service_id", num(d, "service_id"));
                det.add("receiver_name", JsonNull.INSTANCE);
                det.addProperty("receiver_disability", num(d, "receiver_disability"));
                det.addProperty("receiver_tribe", num(d, "receiver_tribe"));
                det.add("receiver_sex", JsonNull.INSTANCE);
                det.addProperty("service_name", str(s, "service_name"));
                det.addProperty("income", num(d, "income"));
                det.addProperty("created", str(r, "created"));
                det.add("updated", JsonNull.INSTANCE);
                det.add("service", pick(s, "id", "service_medium"));
                details.add(det);
            }
            if (details.size() == 0) continue;
            String[] keys = {"total_service", "total_men", "total_women", "total_others", "total_disability", "total_tribe", "total_income"};
            for (int k = 0; k < keys.length; k++) o.addProperty(keys[k], totals[k]);
            o.addProperty("created", str(r, "created"));
            o.add("updated", JsonNull.INSTANCE);
            o.add("invoice_details", details);
            a.add(o);
        }
        JsonObject center = new JsonObject();
        center.add("center_name", c == null ? JsonNull.INSTANCE : c.get("center_name"));
        return with(with(msg(200, "Reports"), "reports", a), "center_name", center);
    }

    private byte[] excel(JsonObject u) throws IOException {
        try (Workbook wb = new XSSFWorkbook(); ByteArrayOutputStream out = new ByteArrayOutputStream()) {
            Sheet sheet = wb.createSheet("report");
            Row head = sheet.createRow(0);
            head.createCell(0).setCellValue("service_id");
            head.createCell(1).setCellValue("service_name");
            for (int k = 0; k < REPORT_COLUMNS.length; k++) head.createCell(k + 2).setCellValue(REPORT_COLUMNS[k]);
            int n = 1;
            for (int id : ids(u, "service_ids")) {
                Row row = sheet.createRow(n++);
                row.createCell(0).setCellValue(id);
                row.createCell(1).setCellValue(str(byId("services", id), "service_name"));
            }
            wb.write(out);
            return out.toByteArray();
        }
    }

    private JsonObject excelReport(JsonObject u, byte[] file) throws IOException {
        if (file == null) return msg(400, "No file was sent");
        JsonObject check = eligibility(u);
        if (num(check, "code") != 200) return check;
        List<JsonObject> rows = new ArrayList<>();
        DataFormatter fmt = new DataFormatter();
        try (Workbook wb = WorkbookFactory.create(new ByteArrayInputStream(file))) {
            Sheet sheet = wb.getSheetAt(0);
            for (int i = 1; i <= sheet.getLastRowNum(); i++) {
                Row row = sheet.getRow(i);
                if (row == null || fmt.formatCellValue(row.getCell(2)).trim().isEmpty()) continue;
                JsonObject d = new JsonObject();
                d.addProperty("service_id", Integer.parseInt(cell(fmt, row.getCell(0))));
                for (int k = 0; k < REPORT_COLUMNS.length; k++) d.addProperty(REPORT_COLUMNS[k], count(cell(fmt, row.getCell(k + 2))));
                rows.add(d);
            }
        }
        return storeReport(u, rows, LocalDate.now());
    }

    private static String cell(DataFormatter fmt, Cell c) {
        String s = fmt.formatCellValue(c).trim();
        return s.endsWith(".0") ? s.substring(0, s.length() - 2) : s;
    }

    // ---- locations and contacts

    private JsonArray children(String key, String parentKey, int parentId) {
        JsonArray a = new JsonArray();
        for (JsonObject o : list(key)) {
            if (parentKey == null || num(o, parentKey) == parentId) a.add(pick(o, "id", "title"));
        }
        return a;
    }

    /** Centers of that type (0: any) at that place; ids the center type's level does not use are ignored. */
    private List<JsonObject> centers(Map<String, String> f) {
        JsonObject type = byId("center_types", num(f, "center_type_id"));
        String level = type == null ? null : str(type, "level");
        List<String> keys = new ArrayList<>(Arrays.asList("division_id", "district_id"));
        if (level == null || level.equals("union") || level.equals("upazila")) keys.add("upazila_id");
        if (level == null || level.equals("union")) keys.add("union_id");
        if (level == null || level.equals("citycorporation")) keys.add("city_corporation_id");
        if (level == null || level.equals("municipality")) keys.add("municipal_id");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject c : list("centers")) {
            boolean ok = type == null || num(c, "center_type_id") == num(type, "id");
            for (String k : keys) {
                int want = num(f, k.equals("city_corporation_id") ? "loc_citycorporation_id" : "loc_" + k);
                ok &= want == 0 || num(c, k) == want;
            }
            if (ok) found.add(c);
        }
        return found;
    }

    private JsonObject contactList(Map<String, String> f) {
        JsonArray a = new JsonArray();
        for (JsonObject c : centers(f)) {
            for (JsonObject u : list("users")) {
                if (num(u, "user_group_id") != 4 || num(u, "center_id") != num(c, "id")) continue;
                JsonObject o = pick(u, "id");
                o.add("name", u.get("name_bn"));
                o.add("center_name", c.get("center_name"));
                o.add("image", copy(u, "picture"));
                a.add(o);
            }
        }
        return with(msg(200, "Entrepreneurs"), "entrepreneurs", a);
    }

    private JsonObject contactDetail(int userId) {
        JsonObject u = byId("users", userId);
        JsonObject c = u == null ? null : byId("centers", num(u, "center_id"));
        if (c == null || num(u, "user_group_id") != 4) return msg(404, "No such entrepreneur");
        JsonObject o = pick(u, "email", "mobile", "facebook_profile");
        o.add("name", u.get("name_bn"));
        o.add("image", u.get("picture"));
        o.add("center_name", c.get("center_name"));
        o.add("center_address", c.get("center_address"));
        o.add("center_latitude", c.get("latitude"));
        o.add("center_longitude", c.get("longitude"));
        return with(msg(200, "Entrepreneur"), "entrepreneurs", o);
    }

    private JsonObject serviceList(String level, int locationId) {
        Map<String, String> keys = new HashMap<>();
        keys.put("district", "district_id");
        keys.put("upazila", "upazila_id");
        keys.put("union", "union_id");
        keys.put("municipality", "municipal_id");
        keys.put("citycorporation", "city_corporation_id");
        if (!keys.containsKey(level)) return msg(400, "Unknown jurisdiction level " + level);
        List<Integer> ids = new ArrayList<>();
        for (JsonObject c : list("centers")) {
            if (!str(byId("center_types", num(c, "center_type_id")), "level").equals(level) || num(c, keys.get(level)) != locationId) continue;
            for (int id : ids(c, "service_ids")) if (!ids.contains(id)) ids.add(id);
        }
        JsonArray a = new JsonArray();
        for (int id : ids) {
            JsonObject s = new JsonObject();
            s.add("name", byId("services", id).get("service_name"));
            a.add(s);
        }
        return with(msg(200, "Services"), "services", a);
    }

    // ---- helpers

    private String newToken(int userId) {
        String t = hex(20);
        tokens.put(t, userId);
        return t;
    }

    private String hex(int bytes) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < bytes; i++) sb.append(String.format("%02x", random.nextInt(256)));
        return sb.toString();
    }

    private JsonObject byEmailOrMobile(String v) {
        if (v == null || v.trim().isEmpty()) return null;
        for (JsonObject u : list("users")) {
            if (v.trim().equalsIgnoreCase(str(u, "email")) || v.trim().equals(str(u, "mobile"))) return u;
        }
        return null;
    }

    private List<JsonObject> list(String key) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonElement e : db.getAsJsonArray(key)) l.add(e.getAsJsonObject());
        return l;
    }

    private JsonObject byId(String key, int id) {
        for (JsonObject o : list(key)) if (num(o, "id") == id) return o;
        return null;
    }

    private static List<Integer> ids(JsonObject o, String key) {
        List<Integer> l = new ArrayList<>();
        if (o.has(key)) for (JsonElement e : o.getAsJsonArray(key)) l.add(e.getAsInt());
        return l;
    }

    private static JsonObject pick(JsonObject src, String... keys) {
        JsonObject o = new JsonObject();
        for (String k : keys) o.add(k, copy(src, k));
        return o;
    }

    private static JsonElement copy(JsonObject src, String key) {
        return src.has(key) ? src.get(key).deepCopy() : JsonNull.INSTANCE;
    }

    private static JsonObject msg(int code, String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        return o;
    }

    private static JsonObject with(JsonObject o, String key, Object value) {
        o.add(key, value instanceof JsonElement ? (JsonElement) value : new Gson().toJsonTree(value));
        return o;
    }

    private static String str(JsonObject o, String key) {
        return o == null || !o.has(key) || o.get(key).isJsonNull() ? "" : o.get(key).getAsString();
    }

    private static int num(JsonObject o, String key) {
        return str(o, key).isEmpty() ? 0 : o.get(key).getAsInt();
    }

    private static int num(Map<String, String> f, String key) {
        String v = f.get(key);
        return v == null || v.trim().isEmpty() ? 0 : Integer.parseInt(v.trim());
    }

    /** A count from the app's form: "null" or an empty field (optional columns) is 0. */
    private static int count(String v) {
        v = v.trim();
        return v.isEmpty() || v.equals("null") ? 0 : Integer.parseInt(v);
    }

    private static String[] split(String v) {
        return v == null || v.trim().isEmpty() ? new String[0] : v.split(",", -1);
    }

    /** Dates as the app writes them: d-M-yyyy from the report form, or yyyy-MM-dd / yyyy/M/d. */
    private static LocalDate date(String v) {
        if (v == null || v.trim().isEmpty()) return null;
        String[] p = v.trim().split("[-/]");
        int a = Integer.parseInt(p[0]), b = Integer.parseInt(p[1]), c = Integer.parseInt(p[2]);
        return p[0].length() == 4 ? LocalDate.of(a, b, c) : LocalDate.of(c, b, a);
    }

    private static Map<String, String> form(String body) {
        Map<String, String> m = new HashMap<>();
        for (String pair : body.split("&")) {
            if (pair.isEmpty()) continue;
            int i = pair.indexOf('=');
            m.put(URLDecoder.decode(i < 0 ? pair : pair.substring(0, i), StandardCharsets.UTF_8),
                    i < 0 ? "" : URLDecoder.decode(pair.substring(i + 1), StandardCharsets.UTF_8));
        }
        return m;
    }

    /** The bytes of the multipart part with that name, or null. */
    private static byte[] filePart(String type, byte[] body, String name) {
        if (type == null || !type.contains("boundary=")) return null;
        byte[] boundary = ("--" + type.substring(type.indexOf("boundary=") + 9).replace("\"", "")).getBytes(StandardCharsets.ISO_8859_1);
        int at = indexOf(body, boundary, 0);
        while (at >= 0) {
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), at);
            int next = indexOf(body, boundary, at + boundary.length);
            if (headEnd < 0 || next < 0) return null;
            String head = new String(body, at, headEnd - at, StandardCharsets.ISO_8859_1);
            if (head.contains("name=\"" + name + "\"")) return Arrays.copyOfRange(body, headEnd + 4, next - 2);
            at = next;
        }
        return null;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = from; i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) if (data[i + j] != pattern[j]) continue outer;
            return i;
        }
        return -1;
    }

    private void json(HttpExchange ex, int status, JsonObject o) throws IOException {
        send(ex, status, "application/json; charset=utf-8", gson.toJson(o).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type == null ? "application/octet-stream" : type);
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }
}
