// Stand-in for the Quatavan Portal and Accounts backends, and a billing stand-in for Paymongo,
// written for running and testing the app here. It is not the real service. One MockWebServer
// serves /portal/, /accounts/ and /paymongo/ from shared in-memory state (see Store). OTPs are
// "delivered" by printing them; payments are never paid unless a test calls markPaid().
package com.quatavan.stub;

import com.google.gson.*;
import com.quatavan.stub.Store.*;
import java.io.IOException;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Instant;
import java.time.LocalDate;
import java.util.Locale;
import java.util.concurrent.CountDownLatch;
import okhttp3.mockwebserver.*;

public final class StubBackend {
    private final Store store;
    private final MockWebServer server = new MockWebServer();

    public StubBackend(Path seedFile) throws IOException {
        store = new Store(JsonParser.parseString(Files.readString(seedFile)).getAsJsonObject());
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return handle(request);
            }
        });
    }

    /** Starts on the loopback address; port 0 picks a free port. */
    public void start(int port) throws IOException {
        server.start(InetAddress.getLoopbackAddress(), port);
    }

    public int port() {
        return server.getPort();
    }

    /** Base URL of a service, e.g. url("portal") = http://127.0.0.1:PORT/portal/ (ends in '/'). */
    public String url(String service) {
        InetAddress a = InetAddress.getLoopbackAddress();
        String host = a instanceof Inet6Address ? "[" + a.getHostAddress() + "]" : a.getHostAddress();
        String s = service.replaceAll("^/+|/+$", "");
        return "http://" + host + ":" + server.getPort() + "/" + (s.isEmpty() ? "" : s + "/");
    }

    public void shutdown() throws IOException {
        server.shutdown();
    }

    /** The last OTP code sent to this mobile number / e-mail address / login id, or null. */
    public synchronized String lastOtp(String address) {
        Otp o = store.otps.get(Store.norm(address));
        return o == null ? null : o.code;
    }

    /** Id (pi_... or src_...) of the most recently created payment, or null. */
    public synchronized String lastPaymentId() {
        return store.lastPaymentId;
    }

    /** The only way a payment gets paid: credits its amount to the payer's wallet. */
    public synchronized void markPaid(String paymentId) {
        Payment p = store.payments.get(paymentId);
        if (p == null) throw new IllegalArgumentException("No such payment: " + paymentId);
        if (p.status.equals("succeeded") || p.status.equals("paid")) {
            throw new IllegalStateException("Already paid: " + paymentId);
        }
        p.status = p.kind.equals("card") ? "succeeded" : "paid";
        User u = store.users.get(p.userId);
        store.credit(u, p.amount, "topup", (p.kind.equals("card") ? "Card" : p.method) + " top-up " + p.id);
        System.out.println("[stub] payment " + p.id + " marked paid; wallet of " + u.id + " is " + Store.money(u.balance));
    }

    /** Wallet balance ("0.00") of the user with this subscriber id, mobile or e-mail. */
    public synchronized String balance(String loginId) {
        return Store.money(user(loginId).balance);
    }

    /** Subscriber id of the user with this mobile or e-mail. */
    public synchronized int subscriberId(String loginId) {
        return user(loginId).id;
    }

    /** Sets (or with ip == null clears) a user's network binding used by get_ip_mac_dax. */
    public synchronized void setNetworkBinding(String loginId, String ip, String mac, String daxIp) {
        User u = user(loginId);
        u.ip = ip;
        u.mac = ip == null ? null : mac;
        u.dax = ip == null ? null : daxIp;
    }

    /** Whether users who sign up from now on get a synthetic network binding (default true). */
    public synchronized void setAutoBinding(boolean on) {
        store.autoBinding = on;
    }

    private User user(String loginId) {
        User u = store.find(loginId);
        if (u == null) throw new IllegalArgumentException("No such user: " + loginId);
        return u;
    }

    // ---- HTTP ----

    private synchronized MockResponse handle(RecordedRequest r) {
        String path = r.getPath() == null ? "/" : r.getPath().replaceFirst("\\?.*", "");
        try {
            if (r.getMethod().equals("GET") && path.matches("/paymongo/(3ds|checkout|return)/[^/]+")) {
                return page(path.substring(path.lastIndexOf('/') + 1));
            }
            String body = r.getBody().readUtf8();
            JsonElement parsed = body.isBlank() ? new JsonObject() : JsonParser.parseString(body);
            if (!parsed.isJsonObject()) throw new Fail(400, "Body must be a JSON object.");
            JsonElement out = route(r.getMethod() + " " + path, parsed.getAsJsonObject(), r);
            return new MockResponse().setHeader("Content-Type", "application/json").setBody(out.toString());
        } catch (Fail f) {
            return error(f.status, f.getMessage());
        } catch (JsonParseException e) {
            return error(400, "Malformed JSON body.");
        } catch (RuntimeException e) {
            e.printStackTrace();
            return error(500, "Stub error: " + e);
        }
    }

    private static MockResponse error(int status, String text) {
        String t = text.replaceAll("[\\r\\n]+", " ");
        JsonObject o = new JsonObject();
        o.addProperty("error", t);
        o.addProperty("message", t);
        o.addProperty("code", status);
        return new MockResponse().setStatus("HTTP/1.1 " + status + " " + t)
                .setHeader("Content-Type", "application/json").setBody(o.toString());
    }

    private JsonElement route(String call, JsonObject b, RecordedRequest r) {
        if (call.startsWith("GET /accounts/account/package_queue/")) {
            User u = store.find(call.substring(call.lastIndexOf('/') + 1));
            if (u == null) throw new Fail(404, "Subscriber not found.");
            return Store.queueJson(u);
        }
        // The PayMongo-style routes here (attach below, payment_methods further down) never look
        // at the Authorization header. The real PayMongo API rejects calls that lack HTTP Basic
        // authentication with an API key, so a client that sends no key or a wrong key still
        // succeeds against this stub.
        if (call.matches("POST /paymongo/v1/payment_intents/[^/]+/attach")) {
            return attach(call.split("/")[4], b);
        }
        switch (call) {
            case "POST /portal/login": return login(b);
            case "POST /portal/register": return register(b);
            case "POST /portal/otp": return otp(b);
            case "POST /portal/verify_otp": return verifyOtp(b);
            case "GET /portal/userLoad": return userJson(session(r, b));
            case "POST /portal/user_load": return userLoad(session(r, b));
            case "POST /portal/prepaid_packages/all": {
                session(r, b);
                JsonArray a = new JsonArray();
                for (JsonObject p : store.packages.values()) a.add(Store.packageJson(p));
                return a;
            }
            case "POST /portal/getUpgradedPackage": return upgraded(b);
            case "POST /portal/activate": return activate(session(r, b), b);
            case "POST /portal/queue": return queue(session(r, b), b);
            case "POST /portal/queue_activate": return queueActivate(session(r, b), b);
            case "POST /portal/transfer": return transfer(session(r, b), b);
            case "POST /portal/change_password": return changePassword(session(r, b), b);
            case "PUT /portal/update_location_details": return updateLocation(session(r, b), b);
            case "POST /portal/update_contact_number": return updateContact(session(r, b), b, false);
            case "POST /portal/update_email": return updateContact(session(r, b), b, true);
            case "GET /portal/transaction/wallet/get/default": {
                JsonArray a = new JsonArray();
                session(r, b).transactions.forEach(a::add);
                return a;
            }
            case "POST /portal/paymongo_card": return paymentIntent(session(r, b), b);
            case "POST /portal/paymongo_ewallet": return source(session(r, b), b);
            case "GET /portal/payment/getAllUser": {
                session(r, b);
                JsonArray a = store.agents.deepCopy();
                a.forEach(x -> x.getAsJsonObject().addProperty("password", ""));
                return a;
            }
            case "POST /accounts/account/get_ip_mac_dax": {
                User u = bound(store.find(req(b, "subscriberId")));
                return obj("mac", u.mac, "ip", u.ip, "daxIp", u.dax);
            }
            case "POST /accounts/account/getUserNetworkConfiguration": {
                User u = session(r, b);
                String id = str(b, "subscriberId");
                if (id != null && !id.trim().equals(String.valueOf(u.id))) {
                    throw new Fail(403, "Subscriber does not match the session.");
                }
                bound(u);
                return obj("arp_mac", u.mac, "host_ip", u.ip, "dax_ip", u.dax);
            }
            case "POST /accounts/account/forgot_password": return forgotPassword(b);
            case "GET /accounts/account/locations_detail": return store.locations;
            case "POST /paymongo/v1/payment_methods": return paymentMethod(b);
            default: throw new Fail(404, "No such endpoint: " + call);
        }
    }

    // ---- sessions and accounts ----

    /** PHPSESSID cookie, else body sessionId, else body jwt; 401 if missing or unknown. */
    private User session(RecordedRequest r, JsonObject b) {
        String sid = null;
        String cookie = r.getHeader("Cookie");
        if (cookie != null) {
            for (String part : cookie.split(";")) {
                String[] kv = part.trim().split("=", 2);
                if (kv.length == 2 && kv[0].equals("PHPSESSID") && !kv[1].isBlank()) sid = kv[1].trim();
            }
        }
        if (sid == null) sid = str(b, "sessionId");
        if (sid == null) sid = str(b, "jwt");
        if (sid == null) throw new Fail(401, "Not logged in.");
        Integer id = store.sessions.get(sid);
        if (id == null) throw new Fail(401, "Session expired or unknown.");
        return store.users.get(id);
    }

    private JsonElement sessionAnswer(User u) {
        String sid = store.newSession(u);
        return obj("sessionId", sid, "token", sid);
    }

    private JsonElement login(JsonObject b) {
        User u = store.find(str(b, "username"));
        if (u == null || !u.password.equals(raw(b, "password"))) throw new Fail(401, "Invalid username or password.");
        return sessionAnswer(u);
    }

    private JsonElement register(JsonObject b) {
        String mobile = Store.norm(str(b, "contactNumber"));
        String email = Store.norm(str(b, "email"));
        if (mobile == null && email == null) throw new Fail(400, "A mobile number or e-mail address is required.");
        if (mobile != null && !Store.isMobile(mobile)) throw new Fail(400, "Invalid mobile number.");
        if (email != null && !Store.isEmail(email)) throw new Fail(400, "Invalid e-mail address.");
        if ((mobile != null && store.find(mobile) != null) || (email != null && store.find(email) != null)) {
            throw new Fail(409, "ID already in use.");
        }
        String password = raw(b, "password");
        if (password == null) throw new Fail(400, "Password is required.");
        req(b, "firstName");
        req(b, "lastName");
        req(b, "locationUser");
        try {
            store.useVerified(mobile != null ? mobile : email, "1", "Account not verified by OTP.");
        } catch (Fail f) {
            if (mobile == null || email == null) throw f;
            store.useVerified(email, "1", "Account not verified by OTP.");
        }
        User u = store.newUser();
        u.mobile = mobile;
        u.email = email;
        u.password = password;
        u.firstName = str(b, "firstName").trim();
        u.lastName = str(b, "lastName").trim();
        setLocation(u, b, "locationUser");
        System.out.println("[stub] registered subscriber " + u.id + " (" + (mobile != null ? mobile : email) + ")");
        return sessionAnswer(u);
    }

    private void setLocation(User u, JsonObject b, String locationKey) {
        u.location = req(b, locationKey).trim();
        u.tower = str(b, "towerName");
        u.floor = str(b, "floorNumber");
        u.unit = str(b, "unitNumber");
        String suffix = str(b, "suffix");
        u.suffix = suffix == null ? null : suffix.toLowerCase(Locale.ROOT);
    }

    private JsonElement otp(JsonObject b) {
        String account = req(b, "account").trim();
        String type = req(b, "type").trim();
        String n = Store.norm(account);
        switch (type) {
            case "2":
                if (store.find(n) == null) return otpAnswer("Invalid ID!", null);
                break;
            case "1": case "3": case "4":
                boolean ok = type.equals("1") ? Store.isMobile(n) || Store.isEmail(n)
                        : type.equals("3") ? Store.isMobile(n) : Store.isEmail(n);
                if (!ok) throw new Fail(400, "Invalid mobile number or e-mail address.");
                if (store.find(n) != null) return otpAnswer("ID already in use.", null);
                break;
            default:
                throw new Fail(400, "Unknown OTP type.");
        }
        String code = store.issueOtp(account, type);
        System.out.println("[stub] OTP (type " + type + ") for " + n + ": " + code
                + "   <- SMS/e-mail delivery stand-in");
        return otpAnswer("OTP sent.", account);
    }

    private static JsonElement otpAnswer(String message, String account) {
        return obj("message", message, "account", account);
    }

    private JsonElement verifyOtp(JsonObject b) {
        String account = req(b, "account");
        String code = req(b, "code").trim();
        Otp o = store.otps.get(Store.norm(account));
        if (o == null || o.consumed || o.expires.isBefore(Instant.now())) throw new Fail(400, "Invalid or expired code.");
        if (!o.code.equals(code)) {
            if (++o.wrongTries >= 5) o.consumed = true;
            throw new Fail(400, "Invalid or expired code.");
        }
        o.consumed = true;
        o.verifiedAt = Instant.now();
        return obj("success", "OTP verified.");
    }

    private JsonElement forgotPassword(JsonObject b) {
        String account = req(b, "account");
        String password = raw(b, "password");
        if (password == null) throw new Fail(400, "Password is required.");
        User u = store.find(account);
        if (u == null) throw new Fail(404, "Invalid ID!");
        store.useVerified(account, "2", "Password reset not verified by OTP.");
        u.password = password;
        return obj("success", "Password updated.");
    }

    private JsonElement changePassword(User u, JsonObject b) {
        if (!u.password.equals(raw(b, "oldPassword"))) throw new Fail(400, "Incorrect old password.");
        String p = raw(b, "newPassword");
        if (p == null) throw new Fail(400, "New password is required.");
        if (!p.equals(raw(b, "newPasswordConfirm"))) throw new Fail(400, "Passwords do not match.");
        u.password = p;
        return obj("success", "Password changed.");
    }

    private JsonElement updateLocation(User u, JsonObject b) {
        setLocation(u, b, "location");
        return userJson(u);
    }

    private JsonElement updateContact(User u, JsonObject b, boolean isEmail) {
        String value = str(b, isEmail ? "email" : "contactNumber");
        for (String k : new String[] {"newUserId", "newEmail", "emailAddress"}) if (value == null && isEmail) value = str(b, k);
        if (value == null && isEmail && b.size() == 1) value = str(b, b.keySet().iterator().next());
        String n = Store.norm(value);
        if (isEmail ? !Store.isEmail(n) : !Store.isMobile(n)) {
            throw new Fail(400, isEmail ? "Invalid e-mail address." : "Invalid mobile number.");
        }
        User other = store.find(n);
        if (other != null && other != u) throw new Fail(409, "ID already in use.");
        store.useVerified(n, isEmail ? "4" : "3", "Not verified by OTP.");
        if (isEmail) u.email = n; else u.mobile = n;
        return obj("success", "Contact updated.");
    }

    private static JsonObject userJson(User u) {
        JsonObject o = obj("contactNumber", u.mobile == null ? "" : u.mobile, "email", u.email == null ? "" : u.email,
                "firstName", u.firstName, "lastName", u.lastName, "unitNumber", u.unit == null ? "" : u.unit,
                "location", u.location, "towerName", u.tower, "floorNumber", u.floor,
                "salesAgent", null, "salesManager", null);
        o.addProperty("subscriberId", u.id);
        o.addProperty("purchaseModal", false);
        o.addProperty("subscriberType", 1);
        o.addProperty("autoRenew", false);
        o.add("parent", new JsonArray());
        o.add("child", new JsonArray());
        o.add("pendingInvite", new JsonArray());
        o.add("dueDate", JsonNull.INSTANCE);
        return o;
    }

    // ---- wallet and packages ----

    private JsonElement userLoad(User u) {
        JsonObject wallet = obj("currentBalance", Store.money(u.balance));
        wallet.addProperty("subscriberId", u.id);
        JsonObject o = new JsonObject();
        o.add("wallet", wallet);
        o.add("prepaid", prepaid(u));
        o.add("queue", Store.queueJson(u));
        o.add("postpaidQueue", new JsonArray());
        return o;
    }

    /** Active package as the app reads it; empty strings and zeros when there is none. */
    private static JsonObject prepaid(User u) {
        Active a = Store.current(u);
        JsonObject o = obj("username", String.valueOf(u.id),
                "packageName", a == null ? "" : a.pkg.get("name").getAsString(),
                "ipAddress", a == null || u.ip == null ? "" : u.ip,
                "hostMac", a == null || u.mac == null ? "" : u.mac,
                "daxIp", a == null || u.dax == null ? "" : u.dax,
                "startDate", a == null ? "" : a.start.format(Store.TS),
                "expiryDate", a == null ? "" : a.expiry.format(Store.TS),
                "activationType", a == null ? "" : a.pkg.get("activationType").getAsString(), "error", null);
        o.addProperty("subscriberId", u.id);
        o.addProperty("packageId", a == null ? 0 : a.pkg.get("id").getAsInt());
        o.addProperty("sectorClassId", a == null ? 0 : 1);
        return o;
    }

    private JsonElement upgraded(JsonObject b) {
        String name = req(b, "packageName").trim();
        for (JsonObject p : store.packages.values()) {
            if (p.get("name").getAsString().equalsIgnoreCase(name)) {
                JsonElement to = p.get("upgradeTo");
                return Store.packageJson(to == null ? p : store.packages.get(to.getAsInt()));
            }
        }
        throw new Fail(404, "Package not found.");
    }

    private JsonObject walletInfo(User u, long transactionId) {
        JsonObject w = obj("subscriberId", String.valueOf(u.id), "currentBalance", Store.money(u.balance));
        w.addProperty("transactionId", transactionId);
        return w;
    }

    /** Stores ip/mac/dax from an activation body as the user's network binding, if given. */
    private static void bind(User u, JsonObject b) {
        String ip = str(b, "ipAddress");
        if (ip == null) return;
        u.ip = ip.trim();
        u.mac = str(b, "hostMac");
        u.dax = str(b, "daxIp");
    }

    private static User bound(User u) {
        if (u == null) throw new Fail(404, "Subscriber not found.");
        if (u.ip == null) throw new Fail(404, "No network information for subscriber.");
        return u;
    }

    private JsonElement activate(User u, JsonObject b) {
        JsonObject p = store.sellable(integer(b, "packageId"));
        long tx = store.debit(u, p.get("cost").getAsLong() * 100, "package", "Package purchase: " + p.get("name").getAsString());
        bind(u, b);
        u.active = Store.activeFrom(p);
        JsonObject o = new JsonObject();
        o.add("wallet", walletInfo(u, tx));
        o.add("prepaid", prepaid(u));
        return o;
    }

    private JsonElement queue(User u, JsonObject b) {
        JsonObject p = store.sellable(integer(b, "packageId"));
        long tx = store.debit(u, p.get("cost").getAsLong() * 100, "package", "Package queued: " + p.get("name").getAsString());
        store.enqueue(u, p);
        JsonObject o = new JsonObject();
        o.add("wallet", walletInfo(u, tx));
        o.add("queue", Store.queueJson(u));
        return o;
    }

    private JsonElement queueActivate(User u, JsonObject b) {
        int id = integer(b, "id");
        Queued q = u.queue.stream().filter(x -> x.id == id).findFirst().orElse(null);
        Active a = Store.current(u);
        if (q != null) {
            u.queue.remove(q);
            bind(u, b);
            u.active = Store.activeFrom(q.pkg);
        } else if (a != null && a.pkg.get("id").getAsInt() == id) {
            bind(u, b);
        } else {
            throw new Fail(404, "Package not found in your queue.");
        }
        JsonObject o = new JsonObject();
        o.add("queue", Store.queueJson(u));
        o.add("prepaid", prepaid(u));
        return o;
    }

    private JsonElement transfer(User u, JsonObject b) {
        User to = store.find(req(b, "account"));
        if (to == null) throw new Fail(404, "Recipient not found.");
        if (to == u) throw new Fail(400, "You cannot transfer to yourself.");
        int amount = integer(b, "amount");
        if (amount <= 0) throw new Fail(400, "Invalid amount.");
        long tx = store.debit(u, amount * 100L, "transfer", "Transfer to " + to.id);
        store.credit(to, amount * 100L, "transfer", "Transfer from " + u.id);
        JsonObject s = obj("currentBalance", Store.money(u.balance));
        s.addProperty("subscriberId", u.id);
        s.addProperty("transactionId", tx);
        JsonObject o = new JsonObject();
        o.add("success", s);
        return o;
    }

    // ---- billing stand-in: nothing here ever takes or credits money ----

    private JsonElement paymentIntent(User u, JsonObject b) {
        Payment p = store.newPayment(u, "card", "card", Store.cents(req(b, "amount")));
        JsonObject o = obj("key", p.clientKey, "clientKey", p.clientKey, "paymentIntentId", p.id,
                "uiMessage", "Payment intent created.");
        o.addProperty("success", true);
        return o;
    }

    private JsonElement source(User u, JsonObject b) {
        long amount = Store.cents(req(b, "amount"));
        Payment p = store.newPayment(u, "ewallet", req(b, "method").trim(), amount);
        JsonObject o = obj("url", url("paymongo") + "checkout/" + p.id, "id", p.id, "status", p.status,
                "uiMessage", "Source created.");
        o.addProperty("success", true);
        return o;
    }

    private JsonElement paymentMethod(JsonObject b) {
        JsonObject attrs = child(child(b, "data"), "attributes");
        if (!"card".equals(str(attrs, "type"))) throw new Fail(400, "Only card payment methods are supported.");
        JsonObject d = child(attrs, "details");
        String number = req(d, "card_number").replaceAll("[\\s-]", "");
        if (!number.matches("\\d{12,19}")) throw new Fail(400, "Invalid card number.");
        int month = integer(d, "exp_month");
        int year = integer(d, "exp_year");
        if (year < 100) year += 2000;
        if (month < 1 || month > 12) throw new Fail(400, "Invalid expiry month.");
        if (LocalDate.of(year, month, 1).plusMonths(1).isBefore(LocalDate.now())) throw new Fail(400, "Card expired.");
        if (!req(d, "cvc").trim().matches("\\d{3,4}")) throw new Fail(400, "Invalid CVC.");
        String id = "pm_" + Store.hex(12);
        JsonObject details = obj("last4", number.substring(number.length() - 4));
        details.addProperty("exp_month", month);
        details.addProperty("exp_year", year);
        store.cards.put(id, details);
        long now = Instant.now().getEpochSecond();
        JsonObject a = obj("type", "card", "billing", null, "metadata", null);
        a.addProperty("livemode", false);
        a.addProperty("created_at", now);
        a.addProperty("updated_at", now);
        a.add("details", details.deepCopy());
        JsonObject data = obj("id", id, "type", "payment_method");
        data.add("attributes", a);
        // PayMongo answers a payment method creation with only the data object. The stub wraps
        // that same data in paymentMethodId, uiMessage, success and hasError, so a client that
        // reads only "data" sees the same shape as from PayMongo.
        JsonObject o = obj("paymentMethodId", id, "uiMessage", "Payment method created.");
        o.add("data", data);
        o.addProperty("success", true);
        o.addProperty("hasError", false);
        return o;
    }

    private JsonElement attach(String intentId, JsonObject b) {
        Payment p = store.payments.get(intentId);
        if (p == null || !p.kind.equals("card")) throw new Fail(404, "Payment intent not found.");
        JsonObject attrs = child(child(b, "data"), "attributes");
        String pm = req(attrs, "payment_method");
        if (!store.cards.containsKey(pm)) throw new Fail(404, "Payment method not found.");
        if (!p.clientKey.equals(str(attrs, "client_key"))) throw new Fail(400, "Client key does not match the payment intent.");
        p.paymentMethodId = pm;
        // The attached card is never tried here. Every attach that finds the intent not yet
        // succeeded leaves it in awaiting_next_action with a redirect to the local 3ds page.
        // PayMongo would process the card on attach and can return succeeded at once for a card
        // that needs no authentication. In this stub, only markPaid moves the intent to succeeded.
        if (!p.status.equals("succeeded")) p.status = "awaiting_next_action";
        long now = Instant.now().getEpochSecond();
        JsonObject a = obj("capture_type", "automatic", "client_key", p.clientKey, "currency", "PHP",
                "description", "Quatavan wallet top-up", "statement_descriptor", "QUATAVAN", "status", p.status);
        a.addProperty("amount", p.amount);
        a.addProperty("livemode", false);
        a.addProperty("created_at", now);
        a.addProperty("updated_at", now);
        JsonArray allowed = new JsonArray();
        allowed.add("card");
        a.add("payment_method_allowed", allowed);
        if (p.status.equals("awaiting_next_action")) {
            JsonObject next = obj("type", "redirect");
            next.add("redirect", obj("url", url("paymongo") + "3ds/" + p.id, "return_url", url("paymongo") + "return/" + p.id));
            a.add("next_action", next);
        } else {
            a.add("next_action", JsonNull.INSTANCE);
        }
        JsonObject card = new JsonObject();
        card.add("card", obj("request_three_d_secure", "any"));
        JsonObject data = obj("id", p.id, "type", "payment_intent");
        data.add("attributes", a);
        data.add("payment_method_options", card);
        JsonObject o = new JsonObject();
        o.add("data", data);
        return o;
    }

    /** The stand-in 3-D Secure / checkout / return page: shows the payment's state, takes no money. */
    private MockResponse page(String id) {
        Payment p = store.payments.get(id);
        if (p == null) return error(404, "Payment not found.");
        String html = "<html><body><h1>Payment stand-in</h1><p>Payment " + p.id + " of PHP " + Store.money(p.amount)
                + " (" + p.method + "): <b>" + p.status + "</b>.</p><p>This billing stand-in takes no money.</p></body></html>";
        return new MockResponse().setHeader("Content-Type", "text/html; charset=utf-8").setBody(html);
    }

    // ---- JSON helpers ----

    /** The value as a string, or null if absent, null or blank. */
    private static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        if (e == null || !e.isJsonPrimitive()) return null;
        String s = e.getAsString();
        return s.isBlank() ? null : s;
    }

    /** The value exactly as sent (for passwords), or null if absent, null or empty. */
    private static String raw(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || !e.isJsonPrimitive() || e.getAsString().isEmpty() ? null : e.getAsString();
    }

    private static String req(JsonObject o, String key) {
        String s = str(o, key);
        if (s == null) throw new Fail(400, "Missing " + key + ".");
        return s;
    }

    private static int integer(JsonObject o, String key) {
        try {
            return Integer.parseInt(req(o, key).trim());
        } catch (NumberFormatException e) {
            throw new Fail(400, "Invalid " + key + ".");
        }
    }

    private static JsonObject child(JsonObject o, String key) {
        JsonElement e = o.get(key);
        if (e == null || !e.isJsonObject()) throw new Fail(400, "Missing " + key + ".");
        return e.getAsJsonObject();
    }

    /** A JSON object from key/value string pairs (null values become JSON null). */
    private static JsonObject obj(String... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            if (kv[i + 1] == null) o.add(kv[i], JsonNull.INSTANCE); else o.addProperty(kv[i], kv[i + 1]);
        }
        return o;
    }

    /** Runs the stand-in by hand: java ... com.quatavan.stub.StubBackend PORT [seed.json]. */
    public static void main(String[] args) throws Exception {
        StubBackend s = new StubBackend(Path.of(args.length > 1 ? args[1] : "stubs/seed.json"));
        s.start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("[stub] portal " + s.url("portal") + "  accounts " + s.url("accounts")
                + "  paymongo " + s.url("paymongo"));
        new CountDownLatch(1).await();
    }
}
