// In-memory state of the stand-in for the Quatavan Portal and Accounts backends and of the
// billing stand-in for Paymongo. Written for running and testing the app here; it is not the
// real service. Users, sessions, OTPs, wallets, packages, queues and payments live here.
package com.quatavan.stub;

import com.google.gson.*;
import java.math.BigDecimal;
import java.security.SecureRandom;
import java.time.*;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.*;

final class Store {

    /** A refusal: becomes a non-2xx answer with {"error": message}. */
    static final class Fail extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int status;

        Fail(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    static final class User {
        int id;
        String firstName, lastName, email, mobile, password;
        String location, tower, floor, unit, suffix;
        long balance; // centavos
        Active active;
        final List<Queued> queue = new ArrayList<>();
        String ip, mac, dax; // network binding, null if none
        final List<JsonObject> transactions = new ArrayList<>(); // newest first
    }

    static final class Active { JsonObject pkg; LocalDateTime start, expiry; }

    static final class Queued { int id; JsonObject pkg; String createdAt; }

    static final class Otp {
        String type, code;
        Instant expires, verifiedAt;
        boolean consumed;
        int wrongTries;
    }

    static final class Payment {
        String id, kind, method, clientKey, status, paymentMethodId;
        int userId;
        long amount; // centavos
    }

    static final DateTimeFormatter TS = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final SecureRandom RANDOM = new SecureRandom();

    final Map<Integer, User> users = new LinkedHashMap<>();
    final Map<String, Integer> sessions = new HashMap<>();
    final Map<String, Otp> otps = new HashMap<>(); // by normalised account, latest only
    final Map<String, Payment> payments = new LinkedHashMap<>();
    final Map<String, JsonObject> cards = new HashMap<>(); // payment method id -> details (last4 only)
    final Map<Integer, JsonObject> packages = new LinkedHashMap<>();
    final JsonArray locations, agents;
    boolean autoBinding = true;
    String lastPaymentId;
    private int nextUser = 20240001, nextQueue = 100000;
    private long nextTx = 5000001;

    Store(JsonObject seed) {
        for (JsonElement p : seed.getAsJsonArray("packages")) {
            packages.put(p.getAsJsonObject().get("id").getAsInt(), p.getAsJsonObject());
        }
        locations = seed.getAsJsonArray("locations");
        agents = seed.getAsJsonArray("agents");
    }

    // ---- identities ----

    /** Mobile numbers become 09XXXXXXXXX, e-mail addresses lower case; anything else trimmed. */
    static String norm(String id) {
        if (id == null) return null;
        String s = id.trim();
        if (s.contains("@")) return s.toLowerCase(Locale.ROOT);
        String d = s.replaceAll("[\\s()-]", "");
        if (d.matches("\\+639\\d{9}")) return "0" + d.substring(3);
        if (d.matches("639\\d{9}")) return "0" + d.substring(2);
        if (d.matches("9\\d{9}")) return "0" + d;
        return d;
    }

    static boolean isMobile(String normed) {
        return normed != null && normed.matches("09\\d{9}");
    }

    static boolean isEmail(String normed) {
        return normed != null && normed.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+");
    }

    /** Finds a user by subscriber id, mobile number or e-mail address; null if none. */
    User find(String loginId) {
        String n = norm(loginId);
        if (n == null || n.isEmpty()) return null;
        for (User u : users.values()) {
            if (n.equals(String.valueOf(u.id)) || n.equals(u.mobile) || n.equals(u.email)) return u;
        }
        return null;
    }

    User newUser() {
        User u = new User();
        u.id = nextUser++;
        if (autoBinding) {
            u.ip = "10.20." + (u.id / 250 % 250) + "." + (u.id % 250 + 2);
            u.mac = String.format("02:51:%02X:%02X:%02X:%02X",
                    u.id >> 24 & 255, u.id >> 16 & 255, u.id >> 8 & 255, u.id & 255);
            u.dax = "10.20.0.1";
        }
        users.put(u.id, u);
        return u;
    }

    String newSession(User u) {
        String sid = hex(13);
        sessions.put(sid, u.id);
        return sid;
    }

    // ---- OTPs ----

    String issueOtp(String account, String type) {
        Otp o = new Otp();
        o.type = type;
        o.code = String.format("%06d", RANDOM.nextInt(1_000_000));
        o.expires = Instant.now().plus(5, ChronoUnit.MINUTES);
        otps.put(norm(account), o);
        return o.code;
    }

    /** Uses up a verified OTP of this type for this account (single use, 15 minutes). */
    void useVerified(String account, String type, String refusal) {
        Otp o = account == null ? null : otps.get(norm(account));
        if (o == null || !o.type.equals(type) || o.verifiedAt == null
                || o.verifiedAt.plus(15, ChronoUnit.MINUTES).isBefore(Instant.now())) {
            throw new Fail(403, refusal);
        }
        o.verifiedAt = null;
    }

    // ---- packages ----

    JsonObject sellable(int id) {
        JsonObject p = packages.get(id);
        if (p == null) throw new Fail(404, "Package not found.");
        if ("disabled".equals(p.get("status").getAsString())) throw new Fail(400, "Package is not available.");
        return p;
    }

    static JsonObject packageJson(JsonObject p) {
        JsonObject o = p.deepCopy();
        o.remove("upgradeTo");
        o.addProperty("id", String.valueOf(p.get("id").getAsInt()));
        return o;
    }

    /** "day", "days", "hour", "month"... as a ChronoUnit. */
    static ChronoUnit unitOf(JsonObject p) {
        return ChronoUnit.valueOf(p.get("unit").getAsString().toUpperCase(Locale.ROOT).replaceAll("S$", "") + "S");
    }

    static Active activeFrom(JsonObject p) {
        Active a = new Active();
        a.pkg = p;
        a.start = LocalDateTime.now().withNano(0);
        a.expiry = a.start.plus(p.get("duration").getAsLong(), unitOf(p));
        return a;
    }

    /** The user's active package, or null once it has expired. */
    static Active current(User u) {
        if (u.active != null && u.active.expiry.isBefore(LocalDateTime.now())) u.active = null;
        return u.active;
    }

    Queued enqueue(User u, JsonObject p) {
        Queued q = new Queued();
        q.id = nextQueue++;
        q.pkg = p;
        q.createdAt = LocalDateTime.now().format(TS);
        u.queue.add(q);
        return q;
    }

    static JsonObject queueJson(User u, Queued q) {
        JsonObject o = new JsonObject();
        LocalDateTime now = LocalDateTime.now();
        o.addProperty("id", q.id);
        o.addProperty("subscriberId", u.id);
        o.addProperty("username", String.valueOf(u.id));
        o.addProperty("packageId", q.pkg.get("id").getAsInt());
        o.addProperty("packageName", q.pkg.get("name").getAsString());
        o.addProperty("cost", money(q.pkg.get("cost").getAsLong() * 100));
        o.addProperty("packageConsumed", 0);
        o.addProperty("remainingTime",
                ChronoUnit.SECONDS.between(now, now.plus(q.pkg.get("duration").getAsLong(), unitOf(q.pkg))));
        o.addProperty("packageType", q.pkg.get("type").getAsInt());
        o.addProperty("activationType", q.pkg.get("activationType").getAsString());
        o.addProperty("createdAt", q.createdAt);
        o.add("promoId", JsonNull.INSTANCE);
        return o;
    }

    static JsonArray queueJson(User u) {
        JsonArray a = new JsonArray();
        for (Queued q : u.queue) a.add(queueJson(u, q));
        return a;
    }

    // ---- money ----

    static String money(long centavos) {
        return BigDecimal.valueOf(centavos, 2).toPlainString();
    }

    /** Pesos ("320", "320.50", 320) to centavos; refuses anything else. */
    static long cents(String pesos) {
        try {
            long c = new BigDecimal(pesos.trim()).movePointRight(2).longValueExact();
            if (c > 0) return c;
        } catch (RuntimeException ignored) {
            // falls through to the refusal
        }
        throw new Fail(400, "Invalid amount.");
    }

    long debit(User u, long amount, String source, String remarks) {
        if (u.balance < amount) throw new Fail(400, "Insufficient balance.");
        u.balance -= amount;
        return record(u, "debit", source, amount, remarks);
    }

    long credit(User u, long amount, String source, String remarks) {
        u.balance += amount;
        return record(u, "credit", source, amount, remarks);
    }

    private long record(User u, String action, String source, long amount, String remarks) {
        JsonObject t = new JsonObject();
        long id = nextTx++;
        t.addProperty("id", id);
        t.addProperty("subscriberId", u.id);
        t.addProperty("action", action);
        t.addProperty("source", source);
        t.addProperty("amount", money(amount));
        t.addProperty("currentBalance", money(u.balance));
        t.addProperty("remarks", remarks);
        t.addProperty("orNumber", "OR-" + id);
        t.add("arNumber", JsonNull.INSTANCE);
        t.add("vatSales", JsonNull.INSTANCE);
        t.add("vatAmount", JsonNull.INSTANCE);
        t.addProperty("timestamp", LocalDateTime.now().format(TS));
        u.transactions.add(0, t);
        return id;
    }

    // ---- payments (never paid unless a test calls markPaid) ----

    Payment newPayment(User u, String kind, String method, long amount) {
        Payment p = new Payment();
        p.id = (kind.equals("card") ? "pi_" : "src_") + hex(12);
        p.clientKey = p.id + "_client_" + hex(12);
        p.kind = kind;
        p.method = method;
        p.userId = u.id;
        p.amount = amount;
        p.status = kind.equals("card") ? "awaiting_payment_method" : "pending";
        payments.put(p.id, p);
        lastPaymentId = p.id;
        return p;
    }

    static String hex(int bytes) {
        byte[] b = new byte[bytes];
        RANDOM.nextBytes(b);
        StringBuilder s = new StringBuilder();
        for (byte x : b) s.append(String.format("%02x", x));
        return s.toString();
    }
}
