// Stands in for the app's server: a test/dev replacement of its REST backend, not the real one.
// A JDK HttpServer serving every endpoint of the Retrofit interfaces in app/remote under /v1/ over
// the in-memory Store, plus the images it hands out (/v1/images/...). Tests and the app's start
// command run it in-process with start(0); main() runs it alone on a port (default 8080).
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class StubServer {

    /** One part of a multipart/form-data body. */
    private static final class Part {
        String name, filename, contentType;
        byte[] data;

        String text() {
            return new String(data, StandardCharsets.UTF_8);
        }
    }

    /** What a handler gets: path parameters, query and form fields, multipart parts, the user. */
    private static final class Req {
        final List<String> params = new ArrayList<>();
        Map<String, List<String>> query = Map.of(), form = Map.of();
        List<Part> parts;
        Store.User user;

        String p(int i) {
            return params.get(i);
        }

        static String first(Map<String, List<String>> map, String key) {
            List<String> values = map.get(key);
            return values == null || values.isEmpty() ? null : values.get(0);
        }

        String q(String key) {
            return first(query, key);
        }

        String f(String key) {
            return first(form, key);
        }

        List<String> fAll(String key) {
            return form.getOrDefault(key, List.of());
        }

        List<String> qAll(String key) {
            return query.getOrDefault(key, List.of());
        }

        List<Part> parts() {
            if (parts == null) throw Store.ApiError.of(400, "Ожидается multipart/form-data");
            return parts;
        }
    }

    private interface Handler {
        Object handle(Req r);
    }

    private static final class Route {
        final String method;
        final Pattern pattern;
        final boolean needsUser;
        final Handler handler;

        Route(String method, String template, boolean needsUser, Handler handler) {
            this.method = method;
            this.pattern = Pattern.compile(template.replaceAll("\\{[^/]+?}", "([^/]+)"));
            this.needsUser = needsUser;
            this.handler = handler;
        }
    }

    private static final boolean USER = true, ANYONE = false;
    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    private final HttpServer server;
    private final ExecutorService executor;
    private final Store store;
    private final List<Route> routes = new ArrayList<>();
    private volatile boolean verbose;

    private StubServer(HttpServer server, ExecutorService executor) {
        this.server = server;
        this.executor = executor;
        this.store = new Store(baseUrl());
        defineRoutes();
    }

    /** Starts on 127.0.0.1 and the given port; 0 picks a free port. */
    public static StubServer start(int port) {
        try {
            HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
            ExecutorService executor = Executors.newCachedThreadPool(task -> {
                Thread thread = new Thread(task, "stub-server");
                thread.setDaemon(true);
                return thread;
            });
            StubServer stub = new StubServer(server, executor);
            server.createContext("/", stub::serve);
            server.setExecutor(executor);
            server.start();
            return stub;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/v1/";
    }

    /** The last OTP code sent to this phone or e-mail (in any form the server accepts), or null. */
    public String lastCode(String phoneOrEmail) {
        return store.lastCode(phoneOrEmail);
    }

    /** The complaints sent so far, oldest first (advertId, reasonId, description, userId). */
    public List<Map<String, Object>> complaints() {
        return store.complaints();
    }

    /** The push token the user with this phone or e-mail last signed in with, or null. */
    public String firebaseToken(String phoneOrEmail) {
        return store.firebaseToken(phoneOrEmail);
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    public static void main(String[] args) throws InterruptedException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        StubServer stub = start(port);
        stub.verbose = true;
        Runtime.getRuntime().addShutdownHook(new Thread(stub::stop));
        System.out.println("[stub-server] stand-in for the app's server listening on " + stub.baseUrl());
        System.out.println("[stub-server] OTP codes are printed here; stop with Ctrl+C");
        new CountDownLatch(1).await();
    }

    // ---------------------------------------------------------------- routes (app/remote/*.java)

    private void defineRoutes() {
        // FilterApi
        route("GET", "adverts/filters/brands", ANYONE, r -> store.filterBrands());
        route("GET", "adverts/filters/brands/{brandId}", ANYONE, r -> store.brandConfigurations(r.p(0)));
        route("GET", "adverts/locations", ANYONE, r -> store.locations());
        route("GET", "adverts/conditions", ANYONE, r -> store.conditions());
        // ComplaintApi
        route("GET", "adverts/complaints/reasons", ANYONE, r -> store.complaintReasons());
        route("POST", "adverts/{advertId}/complain", ANYONE,
                r -> store.complain(r.p(0), r.user, r.f("reasonId"), r.f("decsription")));
        // AdvertApi: the fixed paths come before adverts/{advertId}
        route("GET", "adverts/search/filters", ANYONE, r -> store.searchFilters(r.q("brandId"), r.q("productId"),
                r.qAll("specVariantIds[]"), r.q("colorId"), integer(r.q("price"), "price"), bool(r.q("isNew"), "isNew"),
                r.q("userId"), r.q("sortField"), r.q("sortDir"), intOr(r.q("page"), "page", 1), intOr(r.q("perPage"), "perPage", 50)));
        route("GET", "adverts/search/text", ANYONE, r -> store.searchText(r.q("query"), r.q("sortField"), r.q("sortDir"),
                intOr(r.q("page"), "page", 1), intOr(r.q("perPage"), "perPage", 50)));
        route("DELETE", "adverts/images/{imageId}", USER, r -> store.deleteImage(r.p(0), r.user));
        route("POST", "adverts", USER, r -> store.createAdvert(r.user, r.f("productId"), r.fAll("specVariantIds[]"),
                r.f("colorId"), r.f("description"), integer(r.f("price"), "price"), bool(r.f("isNew"), "isNew"),
                r.f("conditionId"), r.f("locationId")));
        route("GET", "adverts/{advertId}", ANYONE, r -> store.getAdvert(r.p(0), r.user));
        route("PUT", "adverts/{advertId}", USER, r -> store.updateAdvert(r.p(0), r.user, r.f("description"),
                integer(r.f("price"), "price"), r.f("locationId"), r.f("conditionId"), bool(r.f("isNew"), "isNew")));
        route("GET", "adverts/{advertId}/similar", ANYONE, r -> store.similar(r.p(0), r.q("sortField"), r.q("sortDir"),
                intOr(r.q("page"), "page", 1), intOr(r.q("perPage"), "perPage", 50)));
        route("POST", "adverts/{advertId}/like", USER, r -> store.like(r.p(0), r.user, true));
        route("DELETE", "adverts/{advertId}/like", USER, r -> store.like(r.p(0), r.user, false));
        route("POST", "adverts/{advertId}/offer", USER, r -> store.offer(r.p(0), r.user, integer(r.f("price"), "price")));
        route("POST", "adverts/{advertId}/sold", USER, r -> store.setStatus(r.p(0), r.user, "sold"));
        route("POST", "adverts/{advertId}/activate", USER, r -> store.setStatus(r.p(0), r.user, "activate"));
        route("POST", "adverts/{advertId}/deactivate", USER, r -> store.setStatus(r.p(0), r.user, "deactivate"));
        route("POST", "adverts/{advertId}/images", USER, r -> {
            // One image per call; the app names the part after the file, so any file part will do.
            Part image = r.parts().stream().filter(p -> p.filename != null).findFirst()
                    .orElse(r.parts().isEmpty() ? null : r.parts().get(0));
            return store.uploadImage(r.p(0), r.user, image == null ? null : image.data, image == null ? null : image.contentType);
        });
        // ProfileApi: every endpoint needs the user
        route("GET", "user/profile", USER, r -> store.profile(r.user));
        route("POST", "user/profile", USER, r -> {
            String name = null, email = null;
            Part image = null;
            for (Part p : r.parts()) {
                if ("name".equals(p.name) && p.filename == null) name = p.text();
                else if ("email".equals(p.name) && p.filename == null) email = p.text();
                else if (image == null) image = p;
            }
            return store.updateProfile(r.user, name, email, image == null ? null : image.data, image == null ? null : image.contentType);
        });
        route("PUT", "user/profile/contact", USER, r -> store.updateContact(r.user, r.f("phone"),
                bool(r.f("isCallable"), "isCallable"), r.f("telegram"), r.f("whatsapp")));
        route("POST", "user/profile/feedback", USER, r -> store.feedback(r.user, r.f("message")));
        route("GET", "user/profile/adverts", USER, r -> store.profileAdverts(r.user, intOr(r.q("page"), "page", 1)));
        route("GET", "user/profile/adverts/liked", USER, r -> store.likedAdverts(r.user, intOr(r.q("page"), "page", 1)));
        route("GET", "user/profile/adverts/offers/{offerId}", USER, r -> store.offerAdverts(r.user, r.p(0)));
        route("GET", "user/profile/inbox", USER, r -> store.inbox(r.user));
        route("DELETE", "user/profile/inbox", USER, r -> store.clearInbox(r.user));
        route("DELETE", "user/profile/inbox/{inboxId}", USER, r -> store.deleteInboxEvent(r.user, r.p(0)));
        route("GET", "user/profile/delete", USER, r -> store.requestDeletion(r.user));
        route("POST", "user/profile/delete", USER, r -> store.confirmDeletion(r.user, r.f("token")));
        // SecurityApi
        route("POST", "security/phone/sendOTP", ANYONE, r -> store.sendOtp(true, r.f("phone")));
        route("POST", "security/email/sendOTP", ANYONE, r -> store.sendOtp(false, r.f("email")));
        route("POST", "security/phone/getToken", ANYONE, r -> store.getToken(true, r.f("phone"), r.f("otp"), r.f("firebaseToken")));
        route("POST", "security/email/getToken", ANYONE, r -> store.getToken(false, r.f("email"), r.f("otp"), r.f("firebaseToken")));
    }

    private void route(String method, String template, boolean needsUser, Handler handler) {
        routes.add(new Route(method, template, needsUser, handler));
    }

    private static Integer integer(String value, String property) {
        if (value == null || value.isEmpty()) return null;
        try {
            return Integer.valueOf(value.trim());
        } catch (NumberFormatException e) {
            throw Store.ApiError.invalid(property, "Ожидается целое число");
        }
    }

    private static int intOr(String value, String property, int fallback) {
        Integer i = integer(value, property);
        return i == null ? fallback : i;
    }

    private static Boolean bool(String value, String property) {
        if (value == null || value.isEmpty()) return null;
        if (value.equalsIgnoreCase("true") || value.equals("1")) return true;
        if (value.equalsIgnoreCase("false") || value.equals("0")) return false;
        throw Store.ApiError.invalid(property, "Ожидается true или false");
    }

    // ---------------------------------------------------------------- HTTP

    private void serve(HttpExchange exchange) throws IOException {
        int status = 500;
        try {
            String path = exchange.getRequestURI().getRawPath();
            String method = exchange.getRequestMethod().toUpperCase(Locale.ROOT);
            if (!path.startsWith("/v1/")) throw Store.ApiError.of(404, "Не найдено");
            String rest = path.substring(4);
            if (rest.endsWith("/")) rest = rest.substring(0, rest.length() - 1);

            Matcher image = Pattern.compile("images/([^/.]+)(/thumb)?\\.[A-Za-z]+").matcher(rest);
            if (image.matches() && (method.equals("GET") || method.equals("HEAD"))) {
                Object[] found = store.imageBytes(image.group(1), image.group(2) != null);
                status = 200;
                send(exchange, 200, (String) found[0], (byte[]) found[1], method.equals("HEAD"));
                return;
            }

            boolean pathKnown = false;
            for (Route route : routes) {
                Matcher m = route.pattern.matcher(rest);
                if (!m.matches()) continue;
                pathKnown = true;
                if (!route.method.equals(method)) continue;
                Req req = new Req();
                for (int i = 1; i <= m.groupCount(); i++) req.params.add(URLDecoder.decode(m.group(i), StandardCharsets.UTF_8));
                req.query = parseUrlEncoded(exchange.getRequestURI().getRawQuery());
                readBody(exchange, req);
                req.user = store.userOf(bearer(exchange));
                if (route.needsUser && req.user == null) throw Store.ApiError.of(401, "Требуется авторизация");
                Object result = route.handler.handle(req);
                status = 200;
                send(exchange, 200, "application/json; charset=utf-8", GSON.toJson(result).getBytes(StandardCharsets.UTF_8), false);
                return;
            }
            if (pathKnown) throw Store.ApiError.of(405, "Метод " + method + " не поддерживается");
            throw Store.ApiError.of(404, "Не найдено");
        } catch (Store.ApiError e) {
            status = e.status;
            sendError(exchange, e);
        } catch (RuntimeException e) {
            e.printStackTrace();
            sendError(exchange, Store.ApiError.of(500, "Внутренняя ошибка сервера: " + e));
        } finally {
            if (verbose) System.out.println("[stub-server] " + exchange.getRequestMethod() + " " + exchange.getRequestURI() + " -> " + status);
            exchange.close();
        }
    }

    private static String bearer(HttpExchange exchange) {
        String header = exchange.getRequestHeaders().getFirst("Authorization");
        if (header == null) return null;
        header = header.trim();
        return header.regionMatches(true, 0, "Bearer ", 0, 7) ? header.substring(7).trim() : null;
    }

    private static void readBody(HttpExchange exchange, Req req) throws IOException {
        byte[] body = exchange.getRequestBody().readAllBytes();
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        if (type == null) type = "";
        String lower = type.toLowerCase(Locale.ROOT);
        if (lower.startsWith("application/x-www-form-urlencoded")) {
            req.form = parseUrlEncoded(new String(body, StandardCharsets.UTF_8));
        } else if (lower.startsWith("multipart/form-data")) {
            Matcher m = Pattern.compile("boundary=\"?([^\";]+)\"?").matcher(type);
            if (!m.find()) throw Store.ApiError.of(400, "В multipart/form-data нет boundary");
            req.parts = parseMultipart(body, m.group(1));
        }
    }

    /** key=value pairs, keys and values URL-decoded; repeated keys keep every value. */
    private static Map<String, List<String>> parseUrlEncoded(String raw) {
        Map<String, List<String>> map = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) return map;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            map.computeIfAbsent(key, k -> new ArrayList<>()).add(value);
        }
        return map;
    }

    private static List<Part> parseMultipart(byte[] body, String boundary) {
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        byte[] nextDelimiter = ("\r\n--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        byte[] headerEnd = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
        List<Part> parts = new ArrayList<>();
        int pos = indexOf(body, delimiter, 0);
        if (pos < 0) throw Store.ApiError.of(400, "Неверное тело multipart/form-data");
        pos += delimiter.length;
        while (pos + 1 < body.length && !(body[pos] == '-' && body[pos + 1] == '-')) {
            int headersStart = pos + 2;   // after CRLF
            int headersEnd = indexOf(body, headerEnd, headersStart);
            int end = headersEnd < 0 ? -1 : indexOf(body, nextDelimiter, headersEnd + 4);
            if (end < 0) throw Store.ApiError.of(400, "Неверное тело multipart/form-data");
            Part part = new Part();
            String headers = new String(body, headersStart, headersEnd - headersStart, StandardCharsets.UTF_8);
            for (String line : headers.split("\r\n")) {
                String lower = line.toLowerCase(Locale.ROOT);
                if (lower.startsWith("content-disposition:")) {
                    part.name = attribute(line, "name");
                    part.filename = attribute(line, "filename");
                } else if (lower.startsWith("content-type:")) {
                    part.contentType = line.substring(line.indexOf(':') + 1).trim();
                }
            }
            part.data = Arrays.copyOfRange(body, headersEnd + 4, end);
            parts.add(part);
            pos = end + nextDelimiter.length;
        }
        return parts;
    }

    private static String attribute(String header, String name) {
        Matcher m = Pattern.compile("(?:^|;)\\s*" + name + "=\"([^\"]*)\"", Pattern.CASE_INSENSITIVE)
                .matcher(header.substring(header.indexOf(':') + 1));
        return m.find() ? m.group(1) : null;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(0, from); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) if (data[i + j] != pattern[j]) continue outer;
            return i;
        }
        return -1;
    }

    /** {"error":{"message":..., "data":[{"property":..., "message":...}]}}; no data without field errors. */
    private static void sendError(HttpExchange exchange, Store.ApiError e) throws IOException {
        Map<String, Object> error = Store.obj("message", e.getMessage());
        if (!e.data.isEmpty()) {
            List<Object> data = new ArrayList<>();
            for (String[] d : e.data) data.add(Store.obj("property", d[0], "message", d[1]));
            error.put("data", data);
        }
        send(exchange, e.status, "application/json; charset=utf-8",
                GSON.toJson(Store.obj("error", error)).getBytes(StandardCharsets.UTF_8), false);
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body, boolean headOnly) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, headOnly || body.length == 0 ? -1 : body.length);
        if (!headOnly && body.length > 0) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        }
    }
}
