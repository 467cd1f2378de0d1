/*
 * The handle method decodes the form-encoded request body into a map and passes it, with the path
 * minus its leading slash, to route, which switches on the endpoint name and reads or changes the
 * shared db tree in place. Helpers such as member, required, number, date and find throw Fail on
 * bad input; handle turns that into an error reply, sent with HTTP 404 for an unknown endpoint and
 * 200 otherwise. Because handle is synchronized, changes to db and nextId made while handling
 * requests happen one request at a time. Classes and appointment slots match a day when today plus
 * one of their DayOffsets equals it.
 */
package gymserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.time.format.DateTimeParseException;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the gym's API server, which can't be had here. It listens on 127.0.0.1, keeps its
 * state in memory, seeded from a data file (stubs/server/gym-data.json), and answers every
 * endpoint of the app's Retrofit interfaces by doing the work: lists filtered by date, page and
 * search, bookings, check-ins and saves. Replies are {status, status_code, message, data}; an
 * unknown id or a bad field gets status "error". Days in the data are offsets from today.
 */
public class GymServer {
    public static final int PAGE_SIZE = 5;
    public final JsonObject db;
    public final HttpServer server;
    public final LocalDate today = LocalDate.now();
    public int nextId = 1000;

    public GymServer(String dataFile, int port) throws IOException {
        db = JsonParser.parseString(new String(Files.readAllBytes(Paths.get(dataFile)), StandardCharsets.UTF_8)).getAsJsonObject();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public static void main(String[] args) throws IOException {
        GymServer server = new GymServer(args.length > 0 ? args[0] : "stubs/server/gym-data.json",
                args.length > 1 ? Integer.parseInt(args[1]) : 8080);
        System.out.println("Gym API stand-in at " + server.url());
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    public static class Fail extends RuntimeException {
        public Fail(String message) {
            super(message);
        }
    }

    public synchronized void handle(HttpExchange exchange) throws IOException {
        Map<String, String> p = new HashMap<>();
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0)
                p.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
        JsonObject reply = new JsonObject();
        int code = 200;
        try {
            reply.add("data", route(exchange.getRequestURI().getPath().substring(1), p));
            reply.addProperty("status", "success");
            reply.addProperty("status_code", "200");
            reply.addProperty("message", "OK");
        } catch (Fail e) {
            code = e.getMessage().startsWith("No such endpoint") ? 404 : 200;
            reply.addProperty("status", "error");
            reply.addProperty("status_code", "400");
            reply.addProperty("message", e.getMessage());
        }
        byte[] out = new Gson().toJson(reply).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(code, out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    public JsonElement route(String path, Map<String, String> p) {
        switch (path) {
            case "home-page": {
                member(p, "CustomerUserId");
                JsonObject page = new JsonObject();
                page.add("Notifications", db.get("notifications"));
                page.add("LiveSessions", db.get("liveSessions"));
                return page;
            }
            case "check-yd-features":
                return with("ActiveFeatures", orEmpty(db.getAsJsonObject("features").get(member(p, "CustomerUserId"))));
            case "live-trainers":
                return with("ObjectsArray", db.get("trainers"));
            case "product-offer-list":
                return offers(member(p, "CustomerUserId"));
            case "redeem-product-offer": {
                String user = member(p, "CustomerUserId");
                JsonObject product = find("products", "ProductId", p.get("ProductId"));
                if (!"1".equals(str(product, "OnOffer")))
                    throw new Fail("This product is not on offer");
                JsonArray redeemed = list(db.getAsJsonObject("redemptions"), user);
                if (redeemed.contains(product.get("ProductId")))
                    throw new Fail("Offer already redeemed");
                redeemed.add(product.get("ProductId"));
                return offers(user);
            }
            case "add-weight": {
                String user = member(p, "CustomerUserId");
                try {
                    Double.parseDouble(required(p, "Weight"));
                } catch (NumberFormatException e) {
                    throw new Fail("Weight must be a number");
                }
                JsonObject entry = new JsonObject();
                entry.addProperty("WeightId", "W" + nextId++);
                entry.addProperty("Weight", p.get("Weight"));
                entry.addProperty("Date", date(p, "Date").toString());
                list(db.getAsJsonObject("weights"), user).add(entry);
                return with("WeightId", entry.get("WeightId"));
            }
            case "delete-weight": {
                JsonArray weights = list(db.getAsJsonObject("weights"), member(p, "CustomerUserId"));
                weights.remove(find(weights, "WeightId", p.get("WeightId")));
                return new JsonObject();
            }
            case "weight-list":
                return with("Weights", list(db.getAsJsonObject("weights"), member(p, "CustomerUserId")));
            case "weight-graph": {
                JsonArray points = new JsonArray();
                list(db.getAsJsonObject("weights"), member(p, "CustomerUserId")).forEach(points::add);
                points.asList().sort((a, b) -> str(a.getAsJsonObject(), "Date").compareTo(str(b.getAsJsonObject(), "Date")));
                return with("Points", points);
            }
            case "goal-list":
                return with("Goals", db.get("goals"));
            case "customer-goals":
                return with("Goals", list(db.getAsJsonObject("customerGoals"), member(p, "CustomerUserId")));
            case "track-event": {
                String user = member(p, "CustomerUserId");
                String event = required(p, "EventName");
                JsonArray events = list(db.getAsJsonObject("events"), user);
                events.add(event);
                int count = 0;
                for (JsonElement e : events)
                    count += e.getAsString().equals(event) ? 1 : 0;
                return with("Count", count);
            }
            case "service-alert": {
                String user = member(p, "CustomerUserId");
                JsonObject service = find("services", "ServiceId", p.get("ServiceId"));
                list(service, "AlertMembers").add(user);
                return with("Alerts", service.getAsJsonArray("AlertMembers").size());
            }
            case "new-member-page": {
                JsonObject page = db.getAsJsonObject("newMemberPage").deepCopy();
                page.add("Name", db.getAsJsonObject("members").getAsJsonObject(member(p, "CustomerUserId")).get("Name"));
                return page;
            }
            case "pt-subscription-sessions": {
                JsonObject subscription = find("ptSubscriptions", "SubscriptionId", p.get("SubscriptionId"));
                owned(subscription, member(p, "CustomerUserId"));
                return with("Sessions", subscription.get("Sessions"));
            }
            case "log-steps": {
                String user = member(p, "CustomerUserId");
                int steps = number(p, "StepCount");
                JsonObject days = db.getAsJsonObject("steps");
                if (!days.has(user))
                    days.add(user, new JsonObject());
                String day = date(p, "BoardDate").toString();
                JsonObject userDays = days.getAsJsonObject(user);
                int total = (userDays.has(day) ? userDays.get(day).getAsInt() : 0) + steps;
                userDays.addProperty(day, total);
                return with("StepCount", String.valueOf(total));
            }
            case "personal-training": {
                member(p, "CustomerUserId");
                JsonObject enquiry = find("ptEnquiries", "EnquiryId", p.get("EnquiryId"));
                if (!str(enquiry, "ClubId").equals(p.get("ClubId")))
                    throw new Fail("Unknown club");
                return enquiry;
            }
            case "pt-session-status": {
                JsonObject enquiry = find("ptEnquiries", "EnquiryId", p.get("EnquiryId"));
                owned(enquiry, member(p, "CustomerUserId"));
                String status = required(p, "Status");
                if (!status.equals("accept") && !status.equals("reject"))
                    throw new Fail("Status must be accept or reject");
                enquiry.addProperty("Status", status);
                return enquiry;
            }
            case "pt-session-requests": {
                JsonObject enquiry = find("ptEnquiries", "EnquiryId", p.get("EnquiryId"));
                owned(enquiry, member(p, "CustomerUserId"));
                return with("Sessions", enquiry.get("Sessions"));
            }
            case "join-live-session": {
                member(p, "CustomerUserId");
                JsonObject session = find("liveSessions", "LiveSessionId", p.get("LiveSessionId"));
                if (!"1".equals(str(session, "IsSessionActive")))
                    throw new Fail("This session is not live");
                session.addProperty("Joined", session.get("Joined").getAsInt() + 1);
                return session;
            }
            case "sponsored-feeds": {
                member(p, "CustomerUserId");
                JsonArray feeds = new JsonArray();
                JsonArray all = db.getAsJsonArray("sponsoredFeeds");
                for (int i = 0; i < Math.min(number(p, "Limit"), all.size()); i++)
                    feeds.add(all.get(i));
                return with("Feeds", feeds);
            }
            case "appointment-slots":
                return slots(date(p, "Date"));
            case "appointments":
                return with("Appointments", list(db.getAsJsonObject("appointments"), member(p, "CustomerUserId")));
            case "book-appointment": {
                String user = member(p, "CustomerUserId");
                JsonObject slot = find("appointmentSlots", "SlotId", p.get("SlotId"));
                if (booked(slot) >= slot.get("Capacity").getAsInt())
                    throw new Fail("This slot is full");
                JsonArray mine = list(db.getAsJsonObject("appointments"), user);
                for (JsonElement a : mine)
                    if (str(a.getAsJsonObject(), "SlotId").equals(str(slot, "SlotId")))
                        throw new Fail("You have booked this slot already");
                JsonObject appointment = new JsonObject();
                appointment.add("SlotId", slot.get("SlotId"));
                appointment.addProperty("Date", today.toString());
                appointment.add("StartTime", slot.get("StartTime"));
                appointment.addProperty("Status", "Pending");
                mine.add(appointment);
                return appointment;
            }
            case "device-token": {
                String customer = member(p, "CustomerId");
                db.getAsJsonObject("deviceTokens").addProperty(customer, required(p, "DeviceToken"));
                return new JsonObject();
            }
            case "classes-list":
                return classes(member(p, "CustomerUserId"), date(p, "Date"));
            case "book-class": {
                String user = member(p, "CustomerUserId");
                LocalDate day = date(p, "StartDate");
                JsonObject row = classRow(classes(user, day), p.get("BatchId"));
                if ("1".equals(str(row, "IsBooked")))
                    throw new Fail("You have booked this class already");
                if (row.get("TotalEnrolled").getAsInt() >= row.get("TotalCapacity").getAsInt())
                    throw new Fail("This class is full");
                JsonObject booking = new JsonObject();
                booking.addProperty("SubscriptionId", "S" + nextId++);
                booking.add("ClassId", row.get("ClassId"));
                booking.addProperty("Date", day.toString());
                booking.addProperty("CustomerUserId", user);
                booking.addProperty("IsCanceled", "0");
                db.getAsJsonArray("bookings").add(booking);
                return with("SubscriptionId", booking.get("SubscriptionId"));
            }
            case "cancel-class": {
                String user = member(p, "CustomerUserId");
                JsonObject booking = find("bookings", "SubscriptionId", p.get("SubscriptionId"));
                if (!str(booking, "CustomerUserId").equals(user) || !str(booking, "ClassId").equals(p.get("ClassId"))
                        || !"0".equals(str(booking, "IsCanceled")))
                    throw new Fail("No such booking");
                booking.addProperty("IsCanceled", "1");
                return new JsonObject();
            }
            case "check-in": {
                String user = member(p, "CustomerUserId");
                JsonObject codes = db.getAsJsonObject("scanCodes");
                String code = required(p, "ScanCode");
                if (!codes.has(code))
                    throw new Fail("Unknown check-in code");
                JsonObject reply = codes.getAsJsonObject(code).deepCopy();
                reply.addProperty("CheckedInId", "C" + nextId++);
                list(db.getAsJsonObject("checkIns"), user).add(reply.get("CheckedInId"));
                return reply;
            }
            case "course-list":
                return courses(p);
            case "save-diary": {
                String user = member(p, "CustomerUserId");
                JsonArray diaries = list(db.getAsJsonObject("diaries"), user);
                JsonObject diary = p.getOrDefault("DiaryId", "").isEmpty() ? new JsonObject()
                        : find(diaries, "DiaryId", p.get("DiaryId"));
                if (!diary.has("DiaryId")) {
                    diary.addProperty("DiaryId", "D" + nextId++);
                    diaries.add(diary);
                }
                diary.addProperty("Name", required(p, "Name"));
                diary.addProperty("Date", date(p, "Date").toString());
                for (String key : new String[]{"ImageLink", "VideoLink", "Note", "Visibility", "CheckInId"})
                    diary.addProperty(key, p.getOrDefault(key, ""));
                return diary;
            }
            case "product-details":
                return find("products", "ProductId", p.get("ProductId"));
            default:
                throw new Fail("No such endpoint: " + path);
        }
    }

    public JsonObject classes(String user, LocalDate day) {
        JsonArray rows = new JsonArray();
        for (JsonElement e : db.getAsJsonArray("classes")) {
            JsonObject c = e.getAsJsonObject();
            if (!onDay(c, day))
                continue;
            JsonObject row = c.deepCopy();
            row.remove("DayOffsets");
            row.remove("TrainerIds");
            int enrolled = c.get("TotalEnrolled").getAsInt();
            row.addProperty("IsBooked", "0");
            for (JsonElement b : db.getAsJsonArray("bookings")) {
                JsonObject booking = b.getAsJsonObject();
                if (!str(booking, "ClassId").equals(str(c, "ClassId")) || !str(booking, "Date").equals(day.toString()))
                    continue;
                boolean active = "0".equals(str(booking, "IsCanceled"));
                enrolled += active ? 1 : 0;
                if (str(booking, "CustomerUserId").equals(user) && (active || !"1".equals(str(row, "IsBooked")))) {
                    row.addProperty("IsBooked", "1");
                    row.add("IsCanceled", booking.get("IsCanceled"));
                    row.add("SubscriptionId", booking.get("SubscriptionId"));
                    row.addProperty("ShowCancel", active ? "1" : "0");
                }
            }
            row.addProperty("TotalEnrolled", String.valueOf(enrolled));
            JsonArray trainers = new JsonArray();
            for (JsonElement id : c.getAsJsonArray("TrainerIds"))
                trainers.add(find("trainers", "TrainerId", id.getAsString()));
            row.add("Trainer", trainers);
            rows.add(row);
        }
        return with("ClassList", rows);
    }

    public JsonObject classRow(JsonObject classes, String classId) {
        return find(classes.getAsJsonArray("ClassList"), "ClassId", classId);
    }

    public JsonObject courses(Map<String, String> p) {
        String member = member(p, "MemberId");
        String search = p.getOrDefault("Search", "").toLowerCase();
        String category = p.getOrDefault("CategoryId", "");
        int page = number(p, "PageNumber");
        if (page < 1)
            throw new Fail("PageNumber starts at 1");
        JsonArray matching = new JsonArray();
        int bought = 0;
        for (JsonElement e : db.getAsJsonArray("courses")) {
            JsonObject c = e.getAsJsonObject();
            if (!str(c, "IsWorkshop").equals(p.getOrDefault("IsWorkshop", "0").isEmpty() ? "0" : p.get("IsWorkshop"))
                    || (!category.isEmpty() && !str(c, "CategoryId").equals(category)))
                continue;
            boolean mine = c.getAsJsonArray("BoughtBy").contains(new Gson().toJsonTree(member));
            bought += mine ? 1 : 0;
            if ((search.isEmpty() || str(c, "CourseName").toLowerCase().contains(search))
                    && (!"1".equals(p.get("ShowBoughtCourses")) || mine)) {
                JsonObject row = new JsonObject();
                row.add("CourseId", c.get("CourseId"));
                row.add("CourseName", c.get("CourseName"));
                row.addProperty("IsBought", mine ? "1" : "0");
                matching.add(row);
            }
        }
        JsonArray rows = new JsonArray();
        for (int i = (page - 1) * PAGE_SIZE; i < Math.min(page * PAGE_SIZE, matching.size()); i++)
            rows.add(matching.get(i));
        JsonObject result = with("CourseList", rows);
        result.addProperty("TotalCount", String.valueOf(matching.size()));
        result.addProperty("BoughtCoursesCount", String.valueOf(bought));
        return result;
    }

    public JsonObject offers(String user) {
        JsonArray products = new JsonArray();
        JsonArray redeemed = list(db.getAsJsonObject("redemptions"), user);
        for (JsonElement e : db.getAsJsonArray("products")) {
            JsonObject product = e.getAsJsonObject();
            if (!"1".equals(str(product, "OnOffer")))
                continue;
            JsonObject row = new JsonObject();
            row.add("ProductId", product.get("ProductId"));
            row.add("ProductName", product.get("ProductName"));
            row.addProperty("Redeemed", redeemed.contains(product.get("ProductId")) ? "1" : "0");
            products.add(row);
        }
        return with("Products", products);
    }

    public JsonObject slots(LocalDate day) {
        JsonArray slots = new JsonArray();
        for (JsonElement e : db.getAsJsonArray("appointmentSlots")) {
            JsonObject slot = e.getAsJsonObject();
            if (!onDay(slot, day))
                continue;
            JsonObject row = new JsonObject();
            row.add("SlotId", slot.get("SlotId"));
            row.add("StartTime", slot.get("StartTime"));
            row.addProperty("Available", booked(slot) < slot.get("Capacity").getAsInt() ? "1" : "0");
            slots.add(row);
        }
        return with("Slots", slots);
    }

    public int booked(JsonObject slot) {
        int count = 0;
        for (Map.Entry<String, JsonElement> member : db.getAsJsonObject("appointments").entrySet())
            for (JsonElement a : member.getValue().getAsJsonArray())
                count += str(a.getAsJsonObject(), "SlotId").equals(str(slot, "SlotId")) ? 1 : 0;
        return count;
    }

    public boolean onDay(JsonObject item, LocalDate day) {
        for (JsonElement offset : item.getAsJsonArray("DayOffsets"))
            if (today.plusDays(offset.getAsLong()).equals(day))
                return true;
        return false;
    }

    public String member(Map<String, String> p, String key) {
        String id = p.getOrDefault(key, "");
        if (!db.getAsJsonObject("members").has(id))
            throw new Fail("Unknown member " + id);
        return id;
    }

    public void owned(JsonObject item, String user) {
        if (!str(item, "CustomerUserId").equals(user))
            throw new Fail("Not this member's");
    }

    public static String required(Map<String, String> p, String key) {
        String value = p.getOrDefault(key, "").trim();
        if (value.isEmpty())
            throw new Fail(key + " is required");
        return value;
    }

    public static int number(Map<String, String> p, String key) {
        try {
            return Integer.parseInt(required(p, key));
        } catch (NumberFormatException e) {
            throw new Fail(key + " must be a number");
        }
    }

    public static LocalDate date(Map<String, String> p, String key) {
        try {
            return LocalDate.parse(required(p, key));
        } catch (DateTimeParseException e) {
            throw new Fail(key + " must be a yyyy-MM-dd date");
        }
    }

    public JsonObject find(String table, String key, String id) {
        return find(db.getAsJsonArray(table), key, id);
    }

    public static JsonObject find(JsonArray items, String key, String id) {
        for (JsonElement e : items)
            if (str(e.getAsJsonObject(), key).equals(id))
                return e.getAsJsonObject();
        throw new Fail("Unknown " + key + " " + id);
    }

    public static JsonArray list(JsonObject owner, String key) {
        if (!owner.has(key))
            owner.add(key, new JsonArray());
        return owner.getAsJsonArray(key);
    }

    public static JsonElement orEmpty(JsonElement e) {
        return e == null ? new JsonArray() : e;
    }

    public static String str(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }

    public static JsonObject with(String key, Object value) {
        JsonObject o = new JsonObject();
        o.add(key, value instanceof JsonElement ? (JsonElement) value : new Gson().toJsonTree(value));
        return o;
    }
}
