// Stand-in for the app's backend (every JsonApi call and the OTP URL): a loopback HTTP server with its own state.
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.TimeZone;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import network.ApiClient;

public final class BackendServer {

    private static BackendServer running;

    /** Starts the server once and points the app's API client at it; returns its base URL. */
    public static synchronized String start() {
        if (running == null) {
            try {
                running = new BackendServer(new File("stubs/backend/seed.json"));
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
        System.setProperty(ApiClient.URL_PROPERTY, running.url);
        return running.url;
    }

    /** The last text "sent by SMS" to a number, as a phone would receive it. */
    public static synchronized String lastSms(String phone) {
        return running.sms.get(msisdn(phone));
    }

    private static final int RESEND_GAP = 30, MAX_RESEND = 3, MAX_ATTEMPTS = 3;

    /** How long a carrier's transfer takes, in ms, over the seed's transfer_ms (the test run sets 0). */
    public static final String TRANSFER_PROPERTY = "backend.transfer.ms";

    private final String url;
    private final JsonObject seed;
    private final Random random = new Random();
    private final Map<String, String> sms = new HashMap<>();
    private final Map<String, JsonObject> otps = new HashMap<>();
    private final Map<String, User> users = new HashMap<>();
    private final Map<String, User> tokens = new HashMap<>();
    private final Map<Long, JsonObject> requests = new LinkedHashMap<>();
    private final Map<Long, Long> transfers = new HashMap<>();
    private long nextId = 1;
    private int status;

    private static final class User {
        String primary;
        final List<String> paymentNumbers = new ArrayList<>();
        final JsonArray providers = new JsonArray();
        final JsonArray goodDeals = new JsonArray();
        final List<Long> requests = new ArrayList<>();
        String fcm;
    }

    /** An answer other than 2xx, written in the shape APIError and OtpError read. */
    private static final class Failure extends RuntimeException {
        final int code;
        final String status;

        Failure(int code, String status, String message) {
            super(message);
            this.code = code;
            this.status = status;
        }
    }

    private BackendServer(File seedFile) throws IOException {
        seed = JsonParser.parseString(new String(Files.readAllBytes(seedFile.toPath()), StandardCharsets.UTF_8)).getAsJsonObject();
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::handle);
        server.start();
        url = "http://" + server.getAddress().getHostString() + ":" + server.getAddress().getPort() + "/";
        System.out.println("[backend] listening on " + url);
    }

    private void handle(HttpExchange ex) throws IOException {
        int code;
        JsonObject answer;
        try {
            synchronized (BackendServer.class) {
                status = 200;
                answer = route(ex);
                code = status;
            }
        } catch (RuntimeException e) {
            Failure f = e instanceof Failure ? (Failure) e : new Failure(500, "server_error", "Server error");
            if (f != e) e.printStackTrace();
            code = f.code;
            answer = new JsonObject();
            answer.addProperty("success", false);
            answer.addProperty("message", f.getMessage());
            JsonObject data = new JsonObject();
            data.addProperty("status", f.status);
            answer.add("data", data);
        }
        byte[] bytes = answer.toString().getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json");
        ex.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private JsonObject route(HttpExchange ex) {
        String method = ex.getRequestMethod();
        String path = ex.getRequestURI().getPath().replaceAll("^/+|/+$", "");
        Map<String, String> query = query(ex.getRequestURI().getRawQuery());
        JsonObject body = method.equals("GET") || method.equals("DELETE") ? new JsonObject() : body(ex);
        Matcher m;
        if (method.equals("POST") && path.equals("otps")) return createOtp(body, null);
        if (method.equals("POST") && (m = match("otps/([^/]+)/resend", path)) != null) return createOtp(body, m.group(1));
        if (method.equals("POST") && (m = match("otps/([^/]+)/validate", path)) != null) return validateOtp(m.group(1), body);
        if (method.equals("POST") && path.equals("auth/sanctum/token")) return registerDevice(body);
        if (method.equals("POST") && (m = match("auth/([^/]+)/token-anonymous", path)) != null) return providerLogin(provider(m.group(1)), body);
        if (method.equals("POST") && (m = match("auth/([^/]+)/token", path)) != null) return providerToken(provider(m.group(1)), user(ex), body);
        if (method.equals("POST") && (m = match("oauth/([^/]+)/link-anonymous", path)) != null) return link(user(ex), provider(m.group(1)), body);
        if (method.equals("POST") && (m = match("oauth/([^/]+)/link", path)) != null) return providerToken(provider(m.group(1)), user(ex), body);
        if (method.equals("GET") && path.equals("oauth/linked")) return linked(user(ex));
        if (method.equals("POST") && path.equals("fcm-token")) return fcmToken(user(ex), body);
        if (method.equals("GET") && path.equals("active-promotions")) return promotions(user(ex));
        if (method.equals("POST") && path.equals("good-deal-verifications")) return verifyGoodDeal(user(ex), body);
        if (method.equals("GET") && (m = match("users/([^/]+)/good-deal", path)) != null) return goodDeals(owner(ex, m.group(1)));
        if (method.equals("GET") && (m = match("users/([^/]+)/transactions", path)) != null) return transactions(owner(ex, m.group(1)), query);
        if (method.equals("POST") && path.equals("payment-numbers")) return addPaymentNumber(user(ex), body);
        if (method.equals("DELETE") && (m = match("payment-numbers/([^/]+)", path)) != null) return deletePaymentNumber(user(ex), m.group(1));
        if (method.equals("DELETE") && path.equals("user")) return deleteUser(user(ex));
        if (method.equals("GET") && path.equals("get-phone-carrier")) return phoneCarrier(user(ex), query.get("phone"));
        if (method.equals("POST") && path.equals("airtime-requests/web")) return requestAirtime(user(ex), body, ex.getRequestHeaders().getFirst("fcm-token"));
        if (method.equals("GET") && (m = match("airtime-requests/web/(\\d+)", path)) != null) return ok(airtimeRequest(Long.parseLong(m.group(1))));
        if (method.equals("POST") && (m = match("receiver-switches/([^/]+)/user-response", path)) != null) return receiverResponse(m.group(1), body);
        if (method.equals("GET") && (m = match("payments/(\\d+)", path)) != null) {
            JsonObject request = airtimeRequest(Long.parseLong(m.group(1)));
            pay(request);
            // As a payment page does, it then sends the payer to the app's return URL with the id.
            status = 302;
            ex.getResponseHeaders().set("Location", str(request, "return_url") + "?id=" + request.get("id").getAsLong());
            return ok(request);
        }
        throw new Failure(404, "not_found", "No route for " + method + " /" + path);
    }

    // One-time codes

    private JsonObject createOtp(JsonObject body, String resendId) {
        JsonObject otp;
        if (resendId == null) {
            // The server's own SMS reaches only the carriers it serves; "googlesms" and "google"
            // codes go out through Google, to any Cameroonian number.
            String phone = "sms".equals(str(body, "transport")) ? servedNumber(str(body, "phone_number")) : msisdn(str(body, "phone_number"));
            if (phone == null) throw new Failure(422, "invalid_number", "This is not a Cameroonian number");
            otp = new JsonObject();
            otp.addProperty("unique_id", UUID.randomUUID().toString());
            otp.addProperty("phone_number", phone);
            otp.addProperty("phone_carrier", carrierOf(phone));
            otp.addProperty("transport", str(body, "transport"));
            otp.addProperty("token", str(body, "token"));
            otp.addProperty("resends", 0);
            otps.put(otp.get("unique_id").getAsString(), otp);
        } else {
            otp = otp(resendId);
            if (otp.get("resends").getAsInt() >= MAX_RESEND) {
                throw new Failure(429, "max_resend_reached", "No more codes can be sent to this number");
            }
            otp.addProperty("resends", otp.get("resends").getAsInt() + 1);
        }
        String code = String.format(Locale.ROOT, "%06d", random.nextInt(1000000));
        otp.addProperty("code", code);
        otp.addProperty("attempts", 0);
        otp.addProperty("verified", false);
        String phone = otp.get("phone_number").getAsString();
        // No SMS leaves this stub: the code only lands in the map lastSms reads and in the log,
        // while the real service texts it to the phone.
        sms.put(phone, "Your Calmetra code is " + code);
        System.out.println("[backend] code for " + phone + ": " + code);

        String id = otp.get("unique_id").getAsString();
        JsonObject data = new JsonObject();
        data.addProperty("status_code", "otp_sent");
        data.addProperty("unique_id", id);
        data.addProperty("resend_url", ApiClient.PRODUCTION_URL + "otps/" + id + "/resend");
        data.addProperty("validate_url", ApiClient.PRODUCTION_URL + "otps/" + id + "/validate");
        data.addProperty("phone_number", phone);
        data.add("phone_carrier", otp.get("phone_carrier"));
        data.addProperty("resend_sms_gap", RESEND_GAP);
        data.addProperty("attempts", otp.get("resends").getAsInt());
        data.addProperty("max_resend", MAX_RESEND);
        return created(ok(data));
    }

    private JsonObject validateOtp(String id, JsonObject body) {
        JsonObject otp = otp(id);
        int attempts = otp.get("attempts").getAsInt();
        if (attempts >= MAX_ATTEMPTS) {
            throw new Failure(429, "too_many_attempts", "Too many wrong codes, ask for a new one");
        }
        if (!otp.get("code").getAsString().equals(str(body, "otp"))) {
            otp.addProperty("attempts", attempts + 1);
            throw new Failure(422, "invalid_code", "The code is not valid");
        }
        otp.addProperty("verified", true);
        JsonObject data = new JsonObject();
        data.addProperty("status_code", "otp_verified");
        data.addProperty("unique_id", id);
        return ok(data);
    }

    private JsonObject otp(String id) {
        JsonObject otp = otps.get(id);
        if (otp == null) throw new Failure(404, "unknown_otp", "This code request is unknown");
        return otp;
    }

    /** A number counts as verified once one of its codes was validated, or by its live code. */
    private boolean verified(String phone, String token) {
        for (JsonObject otp : otps.values()) {
            if (otp.get("phone_number").getAsString().equals(phone)
                    && (otp.get("verified").getAsBoolean() || otp.get("code").getAsString().equals(token))) {
                return true;
            }
        }
        return false;
    }

    // Sign-in and accounts

    private JsonObject registerDevice(JsonObject body) {
        String phone = servedNumber(str(body, "phone"));
        if (!verified(phone, str(body, "token"))) {
            throw new Failure(401, "unverified", "This number has not been verified");
        }
        User user = users.get(phone);
        if (user == null) {
            user = new User();
            user.primary = phone;
            user.paymentNumbers.add(phone);
            users.put(phone, user);
        }
        return session(user);
    }

    private JsonObject session(User user) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, user);
        JsonObject data = new JsonObject();
        data.addProperty("access_token", token);
        data.addProperty("primary_number", user.primary);
        data.add("payment_numbers", new Gson().toJsonTree(user.paymentNumbers));
        return ok(data);
    }

    private JsonObject providerLogin(String provider, JsonObject body) {
        String uid = providerUid(body);
        for (User user : users.values()) {
            for (JsonElement p : user.providers) {
                if (p.getAsJsonObject().get("provider").getAsString().equals(provider)
                        && p.getAsJsonObject().get("provider_user_id").getAsString().equals(uid)) {
                    return session(user);
                }
            }
        }
        throw new Failure(404, "not_linked", "No account is linked to this " + provider + " account");
    }

    private JsonObject providerToken(String provider, User user, JsonObject body) {
        linkProvider(user, provider, str(body, "token"));
        return session(user);
    }

    private JsonObject link(User user, String provider, JsonObject body) {
        linkProvider(user, provider, providerUid(body));
        JsonObject data = new JsonObject();
        data.addProperty("success", true);
        data.add("providers", user.providers);
        return ok(data);
    }

    private void linkProvider(User user, String provider, String uid) {
        for (JsonElement p : user.providers) {
            if (p.getAsJsonObject().get("provider").getAsString().equals(provider)) return;
        }
        JsonObject p = new JsonObject();
        p.addProperty("id", user.providers.size() + 1);
        p.addProperty("provider", provider);
        p.addProperty("provider_user_id", uid);
        p.addProperty("created_at", now());
        user.providers.add(p);
    }

    private String providerUid(JsonObject body) {
        JsonElement data = body.get("provider_data");
        String uid = data != null && data.isJsonObject() ? str(data.getAsJsonObject(), "uid") : null;
        return uid != null ? uid : str(body, "token");
    }

    private String provider(String provider) {
        for (JsonElement p : seed.getAsJsonArray("supported_providers")) {
            if (p.getAsString().equals(provider)) return provider;
        }
        throw new Failure(404, "unsupported_provider", "Sign-in with " + provider + " is not supported");
    }

    private JsonObject linked(User user) {
        JsonObject data = new JsonObject();
        data.add("supported_providers", seed.get("supported_providers"));
        data.add("linked_providers", user.providers);
        return ok(data);
    }

    private JsonObject fcmToken(User user, JsonObject body) {
        user.fcm = str(body, "fcm_token");
        JsonObject answer = ok(null);
        answer.addProperty("message", "Token saved");
        return answer;
    }

    private JsonObject addPaymentNumber(User user, JsonObject body) {
        String number = servedNumber(str(body, "payment_number"));
        paymentMethod(number);
        // As the app, the server keeps at most four payment numbers besides the primary, which the list holds.
        if (!user.paymentNumbers.contains(number) && user.paymentNumbers.size() > 4) throw new Failure(422, "too_many_numbers", "You can keep at most four payment numbers");
        if (!user.paymentNumbers.contains(number)) user.paymentNumbers.add(number);
        return numbers(user);
    }

    private JsonObject deletePaymentNumber(User user, String number) {
        number = msisdn(number);
        if (number.equals(user.primary)) throw new Failure(422, "primary_number", "The primary number can't be removed");
        if (!user.paymentNumbers.remove(number)) throw new Failure(404, "unknown_number", "This payment number is not yours");
        return numbers(user);
    }

    private JsonObject numbers(User user) {
        JsonObject data = new JsonObject();
        data.add("payment_numbers", new Gson().toJsonTree(user.paymentNumbers));
        return ok(data);
    }

    private JsonObject deleteUser(User user) {
        users.remove(user.primary);
        tokens.values().removeIf(u -> u == user);
        user.paymentNumbers.clear();
        return numbers(user);
    }

    // Carriers, promotions and Good Deal numbers

    private JsonObject phoneCarrier(User user, String phone) {
        JsonObject answer = ok(null);
        answer.addProperty("carrier", carrierOf(servedNumber(phone)));
        return answer;
    }

    private JsonObject promotions(User user) {
        JsonArray active = new JsonArray();
        String now = now();
        for (JsonElement p : seed.getAsJsonArray("promotions")) {
            if (p.getAsJsonObject().get("start_time").getAsString().compareTo(now) <= 0) active.add(p);
        }
        return ok(active);
    }

    private JsonObject promotion(String code) {
        for (JsonElement p : seed.getAsJsonArray("promotions")) {
            if (p.getAsJsonObject().get("code").getAsString().equals(code)) return p.getAsJsonObject();
        }
        throw new Failure(404, "unknown_promotion", "No promotion has the code " + code);
    }

    private JsonObject verifyGoodDeal(User user, JsonObject body) {
        String number = servedNumber(str(body, "phone_number"));
        JsonArray options = seed.getAsJsonObject("good_deal_options").getAsJsonArray(carrierOf(number));
        if (options == null) throw new Failure(422, "no_good_deal", "Good Deal is not offered for this number's carrier");
        JsonObject deal = null;
        for (JsonElement d : user.goodDeals) {
            if (d.getAsJsonObject().get("phone_number").getAsString().equals(number)) deal = d.getAsJsonObject();
        }
        if (deal == null) {
            deal = new JsonObject();
            deal.addProperty("phone_number", number);
            deal.add("options", options);
            deal.addProperty("created_at", now());
            user.goodDeals.add(deal);
        }
        deal.addProperty("verified_at", now());
        return ok(deal);
    }

    private JsonObject goodDeals(User user) {
        return ok(user.goodDeals);
    }

    /** The option of this code among those of the user's Good Deal number, or null. */
    private static JsonObject goodDealOption(User user, String number, String code) {
        for (JsonElement d : user.goodDeals) {
            if (!d.getAsJsonObject().get("phone_number").getAsString().equals(number)) continue;
            for (JsonElement o : d.getAsJsonObject().getAsJsonArray("options")) {
                if (o.getAsJsonObject().get("code").getAsString().equals(code)) return o.getAsJsonObject();
            }
        }
        return null;
    }

    // Airtime requests and their states

    private JsonObject requestAirtime(User user, JsonObject body, String fcm) {
        String to = servedNumber(str(body, "to"));
        String payer = servedNumber(str(body, "payer"));
        String paymentMethod = paymentMethod(payer);
        if (!user.paymentNumbers.contains(payer)) throw new Failure(403, "not_payment_number", "The payer is not one of your payment numbers");
        JsonObject request = new JsonObject();
        long id = nextId++;
        request.addProperty("id", id);
        request.addProperty("to", to);
        request.addProperty("payer", payer);
        request.addProperty("to_carrier", carrierOf(to));
        request.addProperty("payer_carrier", carrierOf(payer));
        request.addProperty("payment_method", paymentMethod);
        request.addProperty("payment_link", url + "payments/" + id);
        // The payer's way to pay: cash collection or Orange Money's second version, as the seed sets it.
        request.addProperty("isCc_enabled", false);
        request.addProperty("om_version", 1);
        JsonObject flow = seed.getAsJsonObject("payment_flows").getAsJsonObject(payer);
        if (flow != null) {
            for (Map.Entry<String, JsonElement> e : flow.entrySet()) request.add(e.getKey(), e.getValue());
        }
        request.addProperty("lang", str(body, "lang"));
        request.addProperty("cancel_url", str(body, "cancel_url"));
        request.addProperty("return_url", str(body, "return_url"));
        String code = str(body, "code");
        long amount = body.has("amount") ? body.get("amount").getAsLong() : 0;
        if (code != null) {
            // A Good Deal option is sold for the user's own Good Deal number, a bundle for its carrier's numbers.
            JsonObject promotion = goodDealOption(user, to, code);
            if (promotion == null) {
                promotion = promotion(code);
                if (!promotion.get("network_carrier").getAsString().equals(carrierOf(to))) {
                    throw new Failure(422, "wrong_carrier", "This bundle is not sold for the receiver's carrier");
                }
                request.addProperty("promotion_id", promotion.get("id").getAsLong());
            }
            amount = promotion.get("cost").getAsLong();
            request.addProperty("code", code);
            request.add("promotion", promotion);
        }
        if (amount <= 0) throw new Failure(422, "invalid_amount", "The amount must be more than 0");
        request.addProperty("amount", amount);
        request.add("receiver_switches", new JsonArray());
        request.addProperty("created_at", now());
        state(request, "payment_request_initiated");
        requests.put(id, request);
        user.requests.add(0, id);
        if (fcm != null && !fcm.isEmpty()) user.fcm = fcm;
        return created(ok(request));
    }

    private JsonObject airtimeRequest(long id) {
        JsonObject request = requests.get(id);
        if (request == null) throw new Failure(404, "unknown_request", "No airtime request has the id " + id);
        endTransfer(request);
        return request;
    }

    /** The payment page: its visit stands for the payer confirming on the phone; the transfer follows. */
    private JsonObject pay(JsonObject request) {
        if (!request.get("last_state").getAsString().equals("payment_request_initiated")) {
            throw new Failure(409, "already_paid", "This request was already paid");
        }
        state(request, "paid");
        transfer(request);
        return ok(request);
    }

    /** The carrier's transfer: the request awaits its answer until the transfer's time has passed. */
    private void transfer(JsonObject request) {
        state(request, "initiating_airtime_transfer");
        state(request, "awaiting_airtime_transfer_response");
        transfers.put(request.get("id").getAsLong(), System.currentTimeMillis());
        endTransfer(request);
    }

    /** A transfer whose time has passed ends: the receiver gets the airtime, or a number out of service waits for another. */
    private void endTransfer(JsonObject request) {
        Long began = transfers.get(request.get("id").getAsLong());
        if (began == null || System.currentTimeMillis() - began < Long.getLong(TRANSFER_PROPERTY, seed.get("transfer_ms").getAsLong())) return;
        transfers.remove(request.get("id").getAsLong());
        String to = request.get("to").getAsString();
        for (JsonElement bad : seed.getAsJsonArray("out_of_service")) {
            if (bad.getAsString().equals(to)) {
                JsonObject sw = new JsonObject();
                sw.addProperty("id", request.get("id").getAsLong() + "-" + request.getAsJsonArray("receiver_switches").size());
                sw.addProperty("airtime_request_id", request.get("id").getAsLong());
                sw.addProperty("from", to);
                sw.addProperty("last_state", "awaiting_user_response");
                sw.addProperty("reason", "bad_number");
                sw.addProperty("network_feedback", "The number " + to + " is not in service");
                request.getAsJsonArray("receiver_switches").add(sw);
                state(request, "awaiting_airtime_transfer_response");
                return;
            }
        }
        state(request, "completed");
    }

    private JsonObject receiverResponse(String switchId, JsonObject body) {
        for (JsonObject request : requests.values()) {
            for (JsonElement e : request.getAsJsonArray("receiver_switches")) {
                JsonObject sw = e.getAsJsonObject();
                if (!sw.get("id").getAsString().equals(switchId)) continue;
                if (!sw.get("last_state").getAsString().equals("awaiting_user_response")) {
                    throw new Failure(409, "already_answered", "This switch was already answered");
                }
                String answer = String.valueOf(str(body, "user_response"));
                if (answer.equals("switch")) {
                    String to = servedNumber(str(body, "new_receiver"));
                    sw.addProperty("to", to);
                    sw.addProperty("last_state", "switched");
                    request.addProperty("to", to);
                    request.addProperty("to_carrier", carrierOf(to));
                    transfer(request);
                } else if (answer.equals("refund")) {
                    sw.addProperty("last_state", "refunded");
                    state(request, "refunding");
                    state(request, "refunded");
                } else {
                    throw new Failure(422, "invalid_response", "The answer must be switch or refund");
                }
                return ok(request);
            }
        }
        throw new Failure(404, "unknown_switch", "No receiver switch has the id " + switchId);
    }

    private JsonObject transactions(User user, Map<String, String> query) {
        int page = intParam(query, "page[number]", 1), size = intParam(query, "page[size]", 15);
        JsonArray data = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(user.requests.size(), page * size); i++) {
            data.add(airtimeRequest(user.requests.get(i)));
        }
        JsonObject answer = ok(data);
        JsonObject meta = new JsonObject();
        meta.addProperty("current_page", page);
        meta.addProperty("per_page", size);
        meta.addProperty("total", user.requests.size());
        answer.add("meta", meta);
        return answer;
    }

    private static void state(JsonObject request, String state) {
        request.addProperty("last_state", state);
        request.addProperty("updated_at", now());
    }

    // Numbers and carriers

    /** A Cameroonian number as 237 and its nine national digits, or null. */
    private static String msisdn(String phone) {
        String digits = phone == null ? "" : phone.replaceAll("\\D", "");
        if (digits.length() == 9) return "237" + digits;
        return digits.length() == 12 && digits.startsWith("237") ? digits : null;
    }

    private String carrierOf(String msisdn) {
        String national = msisdn.substring(3), found = null;
        int longest = 0;
        for (JsonElement c : seed.getAsJsonArray("carriers")) {
            for (JsonElement p : c.getAsJsonObject().getAsJsonArray("prefixes")) {
                if (national.startsWith(p.getAsString()) && p.getAsString().length() > longest) {
                    longest = p.getAsString().length();
                    found = c.getAsJsonObject().get("name").getAsString();
                }
            }
        }
        return found;
    }

    private String servedNumber(String phone) {
        String msisdn = msisdn(phone);
        if (msisdn == null || carrierOf(msisdn) == null) {
            throw new Failure(422, "unsupported_number", "The number " + phone + " can't be served");
        }
        return msisdn;
    }

    private String paymentMethod(String msisdn) {
        String carrier = carrierOf(msisdn);
        for (JsonElement c : seed.getAsJsonArray("carriers")) {
            JsonObject o = c.getAsJsonObject();
            if (o.get("name").getAsString().equals(carrier) && o.has("payment_method")) return o.get("payment_method").getAsString();
        }
        throw new Failure(422, "no_mobile_money", carrier + " numbers can't pay by mobile money");
    }

    // Requests and answers

    private User user(HttpExchange ex) {
        String auth = ex.getRequestHeaders().getFirst("Authorization");
        User user = auth != null && auth.startsWith("Bearer ") ? tokens.get(auth.substring(7)) : null;
        if (user == null) throw new Failure(401, "unauthenticated", "Unauthenticated.");
        return user;
    }

    private User owner(HttpExchange ex, String number) {
        User user = user(ex);
        if (!user.primary.equals(msisdn(number))) throw new Failure(403, "forbidden", "This number belongs to another account");
        return user;
    }

    private static JsonObject ok(JsonElement data) {
        JsonObject answer = new JsonObject();
        answer.addProperty("success", true);
        if (data != null) answer.add("data", data);
        return answer;
    }

    private JsonObject created(JsonObject answer) {
        status = 201;
        return answer;
    }

    private static JsonObject body(HttpExchange ex) {
        try {
            JsonElement e = JsonParser.parseReader(new InputStreamReader(ex.getRequestBody(), StandardCharsets.UTF_8));
            return e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
        } catch (JsonParseException e) {
            throw new Failure(400, "bad_request", "The body is not JSON");
        }
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static Matcher match(String regex, String path) {
        Matcher m = Pattern.compile(regex).matcher(path);
        return m.matches() ? m : null;
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> query = new HashMap<>();
        if (raw == null) return query;
        for (String pair : raw.split("&")) {
            String[] kv = pair.split("=", 2);
            query.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8), kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
        }
        return query;
    }

    private static int intParam(Map<String, String> query, String key, int otherwise) {
        try {
            int value = Integer.parseInt(query.getOrDefault(key, String.valueOf(otherwise)));
            if (value < 1) throw new NumberFormatException();
            return value;
        } catch (NumberFormatException e) {
            throw new Failure(422, "invalid_page", key + " must be a whole number above 0");
        }
    }

    private static String now() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ENGLISH);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(new Date());
    }
}
