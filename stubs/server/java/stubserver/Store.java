// Stands in for the app's server: a test/dev replacement of its REST backend, not the real one.
// This is its in-memory store, seeded from the classpath resource /stubserver/seed.json, with the
// logic of every endpoint. The JSON it returns uses the field names of the app's data classes in
// kg/eltavel/app/data (Advert, ShortAdvert, Product, Seller, Contact, ...).
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import javax.imageio.ImageIO;

final class Store {

    /** An error answered as {"error":{"message":..., "data":[{"property":..., "message":...}]}}. */
    static final class ApiError extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int status;
        final List<String[]> data;

        ApiError(int status, String message, List<String[]> data) {
            super(message);
            this.status = status;
            this.data = data;
        }

        static ApiError of(int status, String message) {
            return new ApiError(status, message, List.of());
        }

        static ApiError invalid(String property, String message) {
            return new ApiError(422, INVALID_DATA, List.<String[]>of(new String[] {property, message}));
        }
    }

    /** Collects field errors and throws them together as one 422. */
    static final class Errors {
        private final List<String[]> list = new ArrayList<>();

        void add(String property, String message) {
            list.add(new String[] {property, message});
        }

        void throwIfAny() {
            if (!list.isEmpty()) throw new ApiError(422, INVALID_DATA, list);
        }
    }

    static final String INVALID_DATA = "Переданы неверные данные";
    static final int PROFILE_PAGE_SIZE = 20;
    static final double DELETE_TOKEN_TTL_SECONDS = 30;
    /** The app's code screen takes exactly 6 digits (AuthCodeFragment, CodeLengthWatcher). */
    static final int OTP_LENGTH = 6;

    // The same patterns the app checks before sending (AuthCredentialsFragment).
    private static final Pattern PHONE = Pattern.compile("^(\\+?996)?0?([0-9]{9})$");
    private static final Pattern EMAIL = Pattern.compile("\\b[\\w.%-]+@[-.\\w]+\\.[A-Za-z]{2,4}\\b");
    private static final DateTimeFormatter EVENT_TIME = DateTimeFormatter.ofPattern("dd.MM.yyyy HH:mm");

    // ---------------------------------------------------------------- model

    static final class Img {
        final String id;
        final String hex;          // generated solid square when set
        final byte[] data;         // uploaded bytes otherwise
        final String contentType;
        byte[] png, thumbPng;      // generated lazily

        Img(String id, String hex, byte[] data, String contentType) {
            this.id = id;
            this.hex = hex;
            this.data = data;
            this.contentType = contentType;
        }

        String ext() {
            if (hex != null || contentType.contains("png")) return "png";
            if (contentType.contains("jp")) return "jpg";
            if (contentType.contains("webp")) return "webp";
            if (contentType.contains("gif")) return "gif";
            return "img";
        }
    }

    static final class Named {
        final String id, name, extra;   // extra: colour hex, condition description, group name

        Named(String id, String name, String extra) {
            this.id = id;
            this.name = name;
            this.extra = extra;
        }
    }

    static final class Group {
        final String id, name;          // name is "Storage" or "RAM" (kg.eltavel.app.data.ParamType)
        final List<Named> variants = new ArrayList<>();

        Group(String id, String name) {
            this.id = id;
            this.name = name;
        }
    }

    static final class Brand {
        String id, name;
        int position;
        Img image;
        final List<String> productIds = new ArrayList<>();
    }

    static final class Product {
        String id, name, brandId;
        List<String> colorIds = new ArrayList<>();
        List<String> variantIds = new ArrayList<>();
        List<Img> images = new ArrayList<>();
        List<Object> fieldGroups = new ArrayList<>();
    }

    static final class User {
        String id, name = "", phone, loginEmail;   // the phone or e-mail confirmed by an OTP code
        String email;                               // the profile's e-mail
        boolean emailIsConfirmed;                   // email equals loginEmail
        Img image;
        String contactPhone, telegram, whatsapp;
        boolean isCallable;
        final Map<String, Long> liked = new LinkedHashMap<>();
        final List<Map<String, Object>> inbox = new ArrayList<>();
        String deleteToken;
        long deleteTokenExpires;
        String firebaseToken;                       // the push token sent with the last sign-in

        boolean isPhoneChangeable() {
            return phone == null;   // the phone a user logged in with stays theirs
        }
    }

    static final class Advert {
        String id, sellerId, productId, colorId, conditionId, locationId, description, banReason;
        List<String> variantIds = new ArrayList<>();
        List<Img> images = new ArrayList<>();
        int price;
        boolean isNew, isActive = true, isApproved = true, sold;
        long createdAt, seq;

        boolean visible() {
            return isActive && isApproved && !sold;
        }
    }

    static final class Offer {
        String id, advertId, buyerId, sellerId;
        int price;
        long createdAt;
    }

    final String baseUrl;
    private final SecureRandom random = new SecureRandom();
    private long idCounter, seqCounter, likeCounter;

    private final Map<String, Brand> brands = new LinkedHashMap<>();
    private final Map<String, Product> products = new LinkedHashMap<>();
    private final Map<String, Group> groups = new LinkedHashMap<>();
    private final Map<String, Named> variants = new LinkedHashMap<>();   // extra = group id
    private final Map<String, Named> colors = new LinkedHashMap<>();     // extra = hex
    private final Map<String, Named> locations = new LinkedHashMap<>();
    private final Map<String, Named> conditions = new LinkedHashMap<>(); // extra = description
    private final Map<String, Named> reasons = new LinkedHashMap<>();
    private final Map<String, User> users = new LinkedHashMap<>();
    private final Map<String, Advert> adverts = new LinkedHashMap<>();
    private final Map<String, Img> images = new HashMap<>();
    private final Map<String, Offer> offers = new HashMap<>();
    private final List<Map<String, Object>> complaints = new ArrayList<>();
    private final List<Map<String, Object>> feedback = new ArrayList<>();
    private final Map<String, String> sessions = new HashMap<>();        // token -> user id
    private final Map<String, String> pendingCodes = new HashMap<>();    // phone/e-mail -> code
    private final Map<String, String> lastCodes = new HashMap<>();

    Store(String baseUrl) {
        this.baseUrl = baseUrl;
        try (InputStream in = Store.class.getResourceAsStream("/stubserver/seed.json")) {
            if (in == null) throw new IllegalStateException("classpath resource /stubserver/seed.json is missing");
            seed(JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    // ---------------------------------------------------------------- seed

    private void seed(JsonObject root) {
        long now = System.currentTimeMillis();
        for (JsonElement g : root.getAsJsonArray("variantGroups")) {
            JsonObject o = g.getAsJsonObject();
            Group group = new Group(str(o, "id"), str(o, "name"));
            for (JsonElement v : o.getAsJsonArray("variants")) {
                Named variant = new Named(str(v.getAsJsonObject(), "id"), str(v.getAsJsonObject(), "name"), group.id);
                group.variants.add(variant);
                variants.put(variant.id, variant);
            }
            groups.put(group.id, group);
        }
        for (JsonElement c : root.getAsJsonArray("colors")) colors.put(str(c, "id"), new Named(str(c, "id"), str(c, "name"), str(c, "hex")));
        for (JsonElement c : root.getAsJsonArray("locations")) locations.put(str(c, "id"), new Named(str(c, "id"), str(c, "name"), null));
        for (JsonElement c : root.getAsJsonArray("conditions")) conditions.put(str(c, "id"), new Named(str(c, "id"), str(c, "name"), str(c, "description")));
        for (JsonElement c : root.getAsJsonArray("complaintReasons")) reasons.put(str(c, "id"), new Named(str(c, "id"), str(c, "name"), null));

        for (JsonElement b : root.getAsJsonArray("brands")) {
            JsonObject o = b.getAsJsonObject();
            Brand brand = new Brand();
            brand.id = str(o, "id");
            brand.name = str(o, "name");
            brand.position = o.get("position").getAsInt();
            brand.image = generatedImage(str(o, "imageColor"));
            for (JsonElement p : o.getAsJsonArray("products")) {
                JsonObject po = p.getAsJsonObject();
                Product product = new Product();
                product.id = str(po, "id");
                product.name = str(po, "name");
                product.brandId = brand.id;
                product.colorIds = strings(po.getAsJsonArray("colors"));
                product.variantIds = strings(po.getAsJsonArray("variants"));
                product.images.add(generatedImage(str(po, "imageColor")));
                product.fieldGroups = fieldGroups(product.id, po.getAsJsonArray("fieldGroups"));
                for (String id : product.colorIds) require(colors, id, "colour");
                for (String id : product.variantIds) require(variants, id, "variant");
                products.put(product.id, product);
                brand.productIds.add(product.id);
            }
            brands.put(brand.id, brand);
        }

        for (JsonElement u : root.getAsJsonArray("users")) {
            JsonObject o = u.getAsJsonObject();
            User user = new User();
            user.id = str(o, "id");
            user.name = str(o, "name");
            user.phone = str(o, "phone");
            user.email = user.loginEmail = str(o, "email");
            user.emailIsConfirmed = user.email != null;
            user.image = o.has("imageColor") ? generatedImage(str(o, "imageColor")) : null;
            JsonObject contact = o.getAsJsonObject("contact");
            user.contactPhone = str(contact, "phone");
            user.isCallable = contact.get("isCallable").getAsBoolean();
            user.telegram = str(contact, "telegram");
            user.whatsapp = str(contact, "whatsapp");
            users.put(user.id, user);
        }

        for (JsonElement a : root.getAsJsonArray("adverts")) {
            JsonObject o = a.getAsJsonObject();
            Advert advert = new Advert();
            advert.id = str(o, "id");
            advert.sellerId = require(users, str(o, "seller"), "user").id;
            advert.productId = require(products, str(o, "product"), "product").id;
            advert.variantIds = strings(o.getAsJsonArray("variants"));
            advert.colorId = require(colors, str(o, "color"), "colour").id;
            advert.price = o.get("price").getAsInt();
            advert.isNew = o.get("isNew").getAsBoolean();
            advert.conditionId = str(o, "condition");
            advert.locationId = require(locations, str(o, "location"), "location").id;
            advert.description = str(o, "description");
            advert.isActive = !o.has("isActive") || o.get("isActive").getAsBoolean();
            advert.createdAt = now - o.get("hoursAgo").getAsLong() * 3_600_000L;
            for (JsonElement hex : o.getAsJsonArray("images")) advert.images.add(generatedImage(hex.getAsString()));
            adverts.put(advert.id, advert);
        }
        // Sequence numbers follow creation time, so ties in a sort fall back to newest first.
        adverts.values().stream().sorted(Comparator.comparingLong(a -> a.createdAt)).forEach(a -> a.seq = ++seqCounter);
    }

    private List<Object> fieldGroups(String productId, JsonArray array) {
        List<Object> result = new ArrayList<>();
        int g = 0;
        for (JsonElement ge : array) {
            JsonObject go = ge.getAsJsonObject();
            String groupId = "fg-" + productId + "-" + (++g);
            List<Object> fields = new ArrayList<>();
            int f = 0;
            for (JsonElement fe : go.getAsJsonArray("fields")) {
                JsonObject fo = fe.getAsJsonObject();
                String fieldId = groupId + "-" + (++f);
                fields.add(obj("id", fieldId, "name", str(fo, "name"),
                        "isImportant", fo.has("isImportant") && fo.get("isImportant").getAsBoolean(),
                        "value", obj("id", fieldId + "-value", "name", str(fo, "value"))));
            }
            result.add(obj("id", groupId, "name", str(go, "name"), "fields", fields));
        }
        return result;
    }

    private static String str(JsonElement e, String key) {
        JsonElement v = e.getAsJsonObject().get(key);
        return v == null || v.isJsonNull() ? null : v.getAsString();
    }

    private static List<String> strings(JsonArray array) {
        List<String> list = new ArrayList<>();
        for (JsonElement e : array) list.add(e.getAsString());
        return list;
    }

    private static <T> T require(Map<String, T> map, String id, String what) {
        T value = map.get(id);
        if (value == null) throw new IllegalStateException("seed refers to unknown " + what + " " + id);
        return value;
    }

    // ---------------------------------------------------------------- ids, images

    private String newId() {
        return String.format("%08x%016x", System.currentTimeMillis() / 1000, ++idCounter + random.nextInt(1 << 16) * 0x100000000L);
    }

    private String newToken() {
        byte[] bytes = new byte[24];
        random.nextBytes(bytes);
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) sb.append(String.format("%02x", b));
        return sb.toString();
    }

    private Img generatedImage(String hex) {
        Img img = new Img(newId(), hex, null, "image/png");
        images.put(img.id, img);
        return img;
    }

    /** Returns {content type, bytes} of an image or its thumbnail. */
    synchronized Object[] imageBytes(String id, boolean thumb) {
        Img img = images.get(id);
        if (img == null) throw ApiError.of(404, "Изображение не найдено");
        if (img.hex == null) return new Object[] {img.contentType, img.data};
        if (thumb) {
            if (img.thumbPng == null) img.thumbPng = square(img.hex, 96);
            return new Object[] {"image/png", img.thumbPng};
        }
        if (img.png == null) img.png = square(img.hex, 256);
        return new Object[] {"image/png", img.png};
    }

    private static byte[] square(String hex, int size) {
        BufferedImage image = new BufferedImage(size, size, BufferedImage.TYPE_INT_RGB);
        int rgb = Integer.parseInt(hex.substring(1), 16);
        for (int y = 0; y < size; y++) for (int x = 0; x < size; x++) image.setRGB(x, y, rgb);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return out.toByteArray();
    }

    // ---------------------------------------------------------------- JSON shapes

    static Map<String, Object> obj(Object... keyValues) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < keyValues.length; i += 2) map.put((String) keyValues[i], keyValues[i + 1]);
        return map;
    }

    static Map<String, Object> success() {
        return obj("success", true);
    }

    private Map<String, Object> imageJson(Img img) {   // kg.eltavel.app.data.Image
        if (img == null) return null;
        return obj("id", img.id, "imageUrl", baseUrl + "images/" + img.id + "." + img.ext(),
                "thumbUrl", baseUrl + "images/" + img.id + "/thumb." + img.ext());
    }

    private List<Object> imagesJson(List<Img> list) {
        return list.stream().map(this::imageJson).collect(Collectors.toList());
    }

    private static Map<String, Object> named(Named n) {   // NameIdImpl, Param
        return n == null ? null : obj("id", n.id, "name", n.name);
    }

    private Map<String, Object> brandJson(Brand b) {
        return obj("id", b.id, "name", b.name, "position", b.position, "image", imageJson(b.image));
    }

    private Map<String, Object> productJson(Product p) {    // kg.eltavel.app.data.Product
        return obj("id", p.id, "name", p.name, "brand", brandJson(brands.get(p.brandId)),
                "images", imagesJson(p.images), "fieldGroups", p.fieldGroups);
    }

    /** DeviceParam list: one group per type, holding the given variants in seed order. */
    private List<Object> variantGroupsJson(Set<String> variantIds) {
        List<Object> result = new ArrayList<>();
        for (Group g : groups.values()) {
            List<Object> list = g.variants.stream().filter(v -> variantIds.contains(v.id)).map(Store::named).collect(Collectors.toList());
            if (!list.isEmpty()) result.add(obj("id", g.id, "name", g.name, "variants", list));
        }
        return result;
    }

    private List<Object> colorsJson(Set<String> colorIds) {
        return colors.values().stream().filter(c -> colorIds.contains(c.id)).map(Store::named).collect(Collectors.toList());
    }

    private Map<String, Object> contactJson(User u) {       // kg.eltavel.app.data.Contact
        return obj("phone", u.contactPhone, "isCallable", u.isCallable, "isPhoneChangeable", u.isPhoneChangeable(),
                "telegram", u.telegram, "whatsapp", u.whatsapp);
    }

    /** Seller as the user sees themself (GET/POST user/profile). */
    private Map<String, Object> profileJson(User u) {
        return obj("id", u.id, "name", u.name, "email", u.email, "emailIsConfirmed", u.emailIsConfirmed,
                "image", imageJson(u.image), "phone", u.phone, "contact", contactJson(u));
    }

    /** Seller as others see them (advert owner, offer buyer): no login e-mail or phone. */
    private Map<String, Object> publicSellerJson(User u) {
        return obj("id", u.id, "name", u.name, "email", null, "emailIsConfirmed", u.emailIsConfirmed,
                "image", imageJson(u.image), "phone", null, "contact", contactJson(u));
    }

    private Map<String, Object> shortAdvertJson(Advert a) {  // kg.eltavel.app.data.ShortAdvert
        return obj("id", a.id, "price", a.price, "isNew", a.isNew, "product", productJson(products.get(a.productId)),
                "images", imagesJson(a.images), "banReason", a.banReason);
    }

    private Map<String, Object> advertJson(Advert a, User viewer) {   // kg.eltavel.app.data.Advert
        User seller = users.get(a.sellerId);
        List<Object> chosen = new ArrayList<>();      // DeviceVariant: group id, group name, chosen Param
        for (String variantId : a.variantIds) {
            Named v = variants.get(variantId);
            Group g = groups.get(v.extra);
            chosen.add(obj("id", g.id, "name", g.name, "variant", named(v)));
        }
        Named condition = a.conditionId == null ? null : conditions.get(a.conditionId);
        return obj("id", a.id, "description", a.description,
                "contactNumber", seller.isCallable ? seller.contactPhone : null,
                "price", a.price, "location", named(locations.get(a.locationId)), "isNew", a.isNew,
                "condition", condition == null ? null : obj("id", condition.id, "name", condition.name, "description", condition.extra),
                "color", named(colors.get(a.colorId)), "images", imagesJson(a.images),
                "product", productJson(products.get(a.productId)), "variantGroups", chosen,
                "user", publicSellerJson(seller), "isLiked", viewer != null && viewer.liked.containsKey(a.id),
                "isApproved", a.isApproved, "isActive", a.isActive && !a.sold, "banReason", a.banReason);
    }

    /** FilterResponse: {items: [ShortAdvert], pagination: {page, perPage, totalPages, totalItems}}. */
    private Map<String, Object> page(List<Advert> all, int page, int perPage) {
        Errors errors = new Errors();
        if (page < 1) errors.add("page", "Номер страницы должен быть не меньше 1");
        if (perPage < 1) errors.add("perPage", "Размер страницы должен быть не меньше 1");
        errors.throwIfAny();
        int from = (int) Math.min((long) (page - 1) * perPage, all.size());
        int to = (int) Math.min((long) from + perPage, all.size());
        List<Object> items = all.subList(from, to).stream().map(this::shortAdvertJson).collect(Collectors.toList());
        int totalPages = (all.size() + perPage - 1) / perPage;
        return obj("items", items, "pagination", obj("page", page, "perPage", perPage, "totalPages", totalPages, "totalItems", all.size()));
    }

    private static Comparator<Advert> order(String sortField, String sortDir) {
        String field = sortField == null ? "createdAt" : sortField;
        String dir = sortDir == null ? "desc" : sortDir.toLowerCase(Locale.ROOT);
        Errors errors = new Errors();
        if (!field.equals("createdAt") && !field.equals("price")) errors.add("sortField", "Сортировка возможна по полям createdAt и price");
        if (!dir.equals("asc") && !dir.equals("desc")) errors.add("sortDir", "Направление сортировки: asc или desc");
        errors.throwIfAny();
        Comparator<Advert> byField = field.equals("price") ? Comparator.comparingInt(a -> a.price) : Comparator.comparingLong(a -> a.seq);
        if (dir.equals("desc")) byField = byField.reversed();
        return byField.thenComparing(Comparator.comparingLong((Advert a) -> a.seq).reversed());
    }

    // ---------------------------------------------------------------- auth and OTP

    /** The user of a token, or null. */
    synchronized User userOf(String token) {
        String userId = token == null ? null : sessions.get(token);
        return userId == null ? null : users.get(userId);
    }

    /** "+996" and nine digits, from the forms the app may send ("+996 555 123 456", "0555123456", ...). */
    static String normalizePhone(String raw) {
        if (raw == null) return null;
        var m = PHONE.matcher(raw.replaceAll("[\\s()-]", ""));
        return m.matches() ? "+996" + m.group(2) : null;
    }

    static String normalizeEmail(String raw) {
        if (raw == null) return null;
        String email = raw.trim().toLowerCase(Locale.ROOT);
        return EMAIL.matcher(email).matches() ? email : null;
    }

    /** The key codes are kept under: a normalized phone, else a normalized e-mail, else the text. */
    static String loginKey(String phoneOrEmail) {
        if (phoneOrEmail == null) return null;
        String phone = normalizePhone(phoneOrEmail);
        if (phone != null) return phone;
        String email = normalizeEmail(phoneOrEmail);
        return email != null ? email : phoneOrEmail.trim();
    }

    synchronized String lastCode(String phoneOrEmail) {
        return lastCodes.get(loginKey(phoneOrEmail));
    }

    synchronized Map<String, Object> sendOtp(boolean byPhone, String raw) {
        String key = byPhone ? normalizePhone(raw) : normalizeEmail(raw);
        if (key == null) {
            throw byPhone ? ApiError.invalid("phone", "Неверный номер телефона")
                    : ApiError.invalid("email", "Неверный адрес электронной почты");
        }
        StringBuilder code = new StringBuilder();
        for (int i = 0; i < OTP_LENGTH; i++) code.append(random.nextInt(10));
        pendingCodes.put(key, code.toString());
        lastCodes.put(key, code.toString());
        // The stand-in for the SMS or e-mail carrying the code.
        System.out.println("[stub-server] " + (byPhone ? "SMS to " : "E-mail to ") + key + ": code " + code);
        return success();
    }

    /** OtpConfirmationResponse {token, isFirstTime}. */
    synchronized Map<String, Object> getToken(boolean byPhone, String raw, String otp, String firebaseToken) {
        String key = byPhone ? normalizePhone(raw) : normalizeEmail(raw);
        if (key == null) {
            throw byPhone ? ApiError.invalid("phone", "Неверный номер телефона")
                    : ApiError.invalid("email", "Неверный адрес электронной почты");
        }
        String expected = pendingCodes.get(key);
        if (otp == null || otp.isBlank()) throw ApiError.invalid("otp", "Введите код подтверждения");
        if (expected == null || !expected.equals(otp.trim())) throw ApiError.invalid("otp", "Неверный код подтверждения");
        pendingCodes.remove(key);
        User user = users.values().stream().filter(u -> key.equals(byPhone ? u.phone : u.loginEmail)).findFirst().orElse(null);
        if (user == null && !byPhone) {
            // A profile e-mail confirmed by this code now logs its user in.
            user = users.values().stream().filter(u -> u.loginEmail == null && key.equals(u.email)).findFirst().orElse(null);
            if (user != null) {
                user.loginEmail = key;
                user.emailIsConfirmed = true;
            }
        }
        boolean firstTime = user == null;
        if (firstTime) {
            user = new User();
            user.id = newId();
            if (byPhone) {
                user.phone = key;
                user.contactPhone = key;
            } else {
                user.email = user.loginEmail = key;
                user.emailIsConfirmed = true;
            }
            users.put(user.id, user);
        }
        if (firebaseToken != null && !firebaseToken.isBlank()) user.firebaseToken = firebaseToken;
        String token = newToken();
        sessions.put(token, user.id);
        return obj("token", token, "isFirstTime", firstTime);
    }

    /** The push token the user with this phone or e-mail last signed in with, or null. */
    synchronized String firebaseToken(String phoneOrEmail) {
        String phone = normalizePhone(phoneOrEmail), email = normalizeEmail(phoneOrEmail);
        return users.values().stream()
                .filter(u -> (phone != null && phone.equals(u.phone)) || (email != null && email.equals(u.loginEmail)))
                .map(u -> u.firebaseToken).filter(t -> t != null).findFirst().orElse(null);
    }

    // ---------------------------------------------------------------- reference data

    /** BaseFilterInfo: every brand, every colour, every variant group. */
    synchronized Map<String, Object> filterBrands() {
        return obj("brands", brands.values().stream().map(this::brandJson).collect(Collectors.toList()),
                "colors", colorsJson(colors.keySet()), "variantGroups", variantGroupsJson(variants.keySet()));
    }

    /** BrandConfigurations: the brand's products, and the colours and variants any of them has. */
    synchronized Map<String, Object> brandConfigurations(String brandId) {
        Brand brand = brands.get(brandId);
        if (brand == null) throw ApiError.of(404, "Бренд не найден");
        Set<String> colorIds = new LinkedHashSet<>(), variantIds = new LinkedHashSet<>();
        List<Object> list = new ArrayList<>();
        for (String id : brand.productIds) {
            Product p = products.get(id);
            colorIds.addAll(p.colorIds);
            variantIds.addAll(p.variantIds);
            list.add(obj("id", p.id, "name", p.name, "colors", colorsJson(new LinkedHashSet<>(p.colorIds)),
                    "variantGroups", variantGroupsJson(new LinkedHashSet<>(p.variantIds))));
        }
        return obj("products", list, "colors", colorsJson(colorIds), "variantGroups", variantGroupsJson(variantIds));
    }

    synchronized List<Object> locations() {
        return locations.values().stream().map(Store::named).collect(Collectors.toList());
    }

    synchronized List<Object> conditions() {
        return conditions.values().stream().map(c -> obj("id", c.id, "name", c.name, "description", c.extra)).collect(Collectors.toList());
    }

    synchronized List<Object> complaintReasons() {
        return reasons.values().stream().map(Store::named).collect(Collectors.toList());
    }

    // ---------------------------------------------------------------- search

    synchronized Map<String, Object> searchFilters(String brandId, String productId, List<String> variantIds, String colorId,
            Integer maxPrice, Boolean isNew, String userId, String sortField, String sortDir, int page, int perPage) {
        Comparator<Advert> order = order(sortField, sortDir);
        List<Advert> list = adverts.values().stream().filter(Advert::visible)
                .filter(a -> brandId == null || products.get(a.productId).brandId.equals(brandId))
                .filter(a -> productId == null || a.productId.equals(productId))
                .filter(a -> a.variantIds.containsAll(variantIds))
                .filter(a -> colorId == null || a.colorId.equals(colorId))
                .filter(a -> maxPrice == null || a.price <= maxPrice)
                // The app sends isNew=false when "only new" is unticked, so only true narrows.
                .filter(a -> !Boolean.TRUE.equals(isNew) || a.isNew)
                .filter(a -> userId == null || a.sellerId.equals(userId))
                .sorted(order).collect(Collectors.toList());
        return page(list, page, perPage);
    }

    synchronized Map<String, Object> searchText(String query, String sortField, String sortDir, int page, int perPage) {
        if (query == null || query.isBlank()) throw ApiError.invalid("query", "Введите текст для поиска");
        Comparator<Advert> order = order(sortField, sortDir);
        String[] words = query.toLowerCase(Locale.ROOT).trim().split("\\s+");
        List<Advert> list = adverts.values().stream().filter(Advert::visible)
                .filter(a -> {
                    String text = searchableText(a);
                    return Arrays.stream(words).allMatch(text::contains);
                })
                .sorted(order).collect(Collectors.toList());
        return page(list, page, perPage);
    }

    private String searchableText(Advert a) {
        Product p = products.get(a.productId);
        StringBuilder sb = new StringBuilder();
        sb.append(brands.get(p.brandId).name).append(' ').append(p.name).append(' ')
                .append(Objects.toString(a.description, "")).append(' ')
                .append(colors.get(a.colorId).name).append(' ').append(locations.get(a.locationId).name);
        for (String v : a.variantIds) sb.append(' ').append(variants.get(v).name);
        return sb.toString().toLowerCase(Locale.ROOT);
    }

    /** Other visible adverts of the same brand, the same product first within equal sort keys. */
    synchronized Map<String, Object> similar(String advertId, String sortField, String sortDir, int page, int perPage) {
        Advert advert = adverts.get(advertId);
        if (advert == null) throw ApiError.of(404, "Объявление не найдено");
        String brandId = products.get(advert.productId).brandId;
        Comparator<Advert> order = order(sortField, sortDir);
        List<Advert> list = adverts.values().stream().filter(Advert::visible)
                .filter(a -> !a.id.equals(advertId) && products.get(a.productId).brandId.equals(brandId))
                .sorted(order).collect(Collectors.toList());
        return page(list, page, perPage);
    }

    // ---------------------------------------------------------------- adverts

    /** An advert the viewer may see: visible ones to anybody, others to their seller only. */
    private Advert seen(String advertId, User viewer) {
        Advert a = adverts.get(advertId);
        if (a == null || !a.visible() && (viewer == null || !viewer.id.equals(a.sellerId))) {
            throw ApiError.of(404, "Объявление не найдено");
        }
        return a;
    }

    private Advert own(String advertId, User user) {
        Advert a = adverts.get(advertId);
        if (a == null) throw ApiError.of(404, "Объявление не найдено");
        if (!a.sellerId.equals(user.id)) throw ApiError.of(403, "Это не ваше объявление");
        return a;
    }

    synchronized Map<String, Object> getAdvert(String advertId, User viewer) {
        return advertJson(seen(advertId, viewer), viewer);
    }

    synchronized Map<String, Object> like(String advertId, User user, boolean like) {
        if (like) {
            seen(advertId, user);
            if (!user.liked.containsKey(advertId)) user.liked.put(advertId, ++likeCounter);
        } else {
            if (!adverts.containsKey(advertId)) throw ApiError.of(404, "Объявление не найдено");
            user.liked.remove(advertId);
        }
        return success();
    }

    synchronized Map<String, Object> offer(String advertId, User buyer, Integer price) {
        Advert a = seen(advertId, buyer);
        Errors errors = new Errors();
        if (price == null || price <= 0) errors.add("price", "Укажите цену больше нуля");
        if (a.sellerId.equals(buyer.id)) errors.add("advertId", "Нельзя предложить цену за свое объявление");
        if (!a.visible()) errors.add("advertId", "Объявление не активно");
        errors.throwIfAny();
        Offer offer = new Offer();
        offer.id = newId();
        offer.advertId = a.id;
        offer.buyerId = buyer.id;
        offer.sellerId = a.sellerId;
        offer.price = price;
        offer.createdAt = System.currentTimeMillis();
        offers.put(offer.id, offer);
        Product p = products.get(a.productId);
        String buyerName = buyer.name == null || buyer.name.isEmpty() ? "покупателя" : buyer.name;
        addInboxEvent(users.get(a.sellerId), "offer", offer.id, firstImageUrl(a),
                "Предложение цены: " + price + " сом",
                brands.get(p.brandId).name + " " + p.name + " — от " + buyerName);
        return success();
    }

    private String firstImageUrl(Advert a) {
        Product p = products.get(a.productId);
        Img img = !a.images.isEmpty() ? a.images.get(0) : !p.images.isEmpty() ? p.images.get(0) : brands.get(p.brandId).image;
        return imageJson(img).get("thumbUrl").toString();
    }

    private void addInboxEvent(User to, String target, String targetId, String icon, String title, String subtitle) {
        to.inbox.add(0, obj("id", newId(), "target", target, "targetId", targetId, "icon", icon, "title", title,
                "subtitle", subtitle, "createdAt", LocalDateTime.now(ZoneId.systemDefault()).format(EVENT_TIME)));
    }

    synchronized Map<String, Object> setStatus(String advertId, User user, String action) {
        Advert a = own(advertId, user);
        switch (action) {
            case "sold":
                if (a.sold) throw ApiError.invalid("advertId", "Объявление уже отмечено как проданное");
                a.sold = true;
                a.isActive = false;
                break;
            case "activate":
                if (a.sold) throw ApiError.invalid("advertId", "Проданное объявление нельзя активировать");
                a.isActive = true;
                break;
            default:
                a.isActive = false;
        }
        return success();
    }

    synchronized Map<String, Object> createAdvert(User user, String productId, List<String> variantIds, String colorId,
            String description, Integer price, Boolean isNew, String conditionId, String locationId) {
        Errors errors = new Errors();
        Product product = productId == null ? null : products.get(productId);
        if (product == null) errors.add("productId", "Выберите модель");
        if (product != null) {
            if (colorId == null || !product.colorIds.contains(colorId)) errors.add("colorId", "Выберите цвет этой модели");
            Set<String> seenGroups = new LinkedHashSet<>();
            for (String v : variantIds) {
                boolean known = variants.containsKey(v);
                if (!known || !product.variantIds.contains(v)) {
                    errors.add("specVariantIds", "Характеристика не подходит к этой модели");
                    if (known) seenGroups.add(variants.get(v).extra);
                } else if (!seenGroups.add(variants.get(v).extra)) {
                    errors.add("specVariantIds", "Выберите одно значение каждой характеристики");
                }
            }
            for (String v : product.variantIds) {
                String group = variants.get(v).extra;
                if (!seenGroups.contains(group)) {
                    errors.add("specVariantIds", "Выберите " + (groups.get(group).name.equals("RAM") ? "объем памяти RAM" : "объем накопителя"));
                    seenGroups.add(group);
                }
            }
        }
        checkEditable(errors, price, isNew, conditionId, locationId);
        errors.throwIfAny();
        Advert a = new Advert();
        a.id = newId();
        a.sellerId = user.id;
        a.productId = productId;
        a.variantIds = new ArrayList<>(new LinkedHashSet<>(variantIds));
        a.colorId = colorId;
        a.description = blankToNull(description);
        a.price = price;
        a.isNew = isNew;
        a.conditionId = isNew ? null : conditionId;
        a.locationId = locationId;
        a.createdAt = System.currentTimeMillis();
        a.seq = ++seqCounter;
        adverts.put(a.id, a);
        return advertJson(a, user);
    }

    synchronized Map<String, Object> updateAdvert(String advertId, User user, String description, Integer price,
            String locationId, String conditionId, Boolean isNew) {
        Advert a = own(advertId, user);
        Errors errors = new Errors();
        checkEditable(errors, price, isNew, conditionId, locationId);
        errors.throwIfAny();
        a.description = blankToNull(description);
        a.price = price;
        a.locationId = locationId;
        a.isNew = isNew;
        a.conditionId = isNew ? null : conditionId;
        return advertJson(a, user);
    }

    /** Price, location, and a condition for a used phone (the app hides the condition for new ones). */
    private void checkEditable(Errors errors, Integer price, Boolean isNew, String conditionId, String locationId) {
        if (price == null || price <= 0) errors.add("price", "Укажите цену больше нуля");
        if (isNew == null) errors.add("isNew", "Укажите, новый ли телефон");
        if (locationId == null || !locations.containsKey(locationId)) errors.add("locationId", "Выберите местоположение");
        if (Boolean.FALSE.equals(isNew) && (conditionId == null || !conditions.containsKey(conditionId))) {
            errors.add("conditionId", "Выберите состояние");
        }
    }

    private static String blankToNull(String s) {
        return s == null || s.isBlank() ? null : s.trim();
    }

    synchronized Map<String, Object> uploadImage(String advertId, User user, byte[] data, String contentType) {
        Advert a = own(advertId, user);
        if (data == null || data.length == 0) throw ApiError.invalid("image", "Выберите изображение");
        Img img = uploaded(data, contentType, "image");
        a.images.add(img);
        return imageJson(img);
    }

    /** Stores uploaded image bytes under the type their first bytes show (the app labels every file image/jpg). */
    private Img uploaded(byte[] d, String declared, String property) {
        String type = null;
        if (d.length >= 8 && d[0] == (byte) 0x89 && d[1] == 'P' && d[2] == 'N' && d[3] == 'G') type = "image/png";
        else if (d.length >= 3 && d[0] == (byte) 0xFF && d[1] == (byte) 0xD8 && d[2] == (byte) 0xFF) type = "image/jpeg";
        else if (d.length >= 6 && d[0] == 'G' && d[1] == 'I' && d[2] == 'F') type = "image/gif";
        else if (d.length >= 12 && d[0] == 'R' && d[1] == 'I' && d[8] == 'W' && d[9] == 'E' && d[10] == 'B' && d[11] == 'P') type = "image/webp";
        else if (declared != null && declared.toLowerCase(Locale.ROOT).startsWith("image/")) type = declared;
        if (type == null) throw ApiError.invalid(property, "Файл не является изображением");
        Img img = new Img(newId(), null, d, type);
        images.put(img.id, img);
        return img;
    }

    synchronized Map<String, Object> deleteImage(String imageId, User user) {
        Advert a = adverts.values().stream().filter(x -> x.images.stream().anyMatch(i -> i.id.equals(imageId))).findFirst().orElse(null);
        if (a == null) throw ApiError.of(404, "Изображение не найдено");
        own(a.id, user);
        a.images.removeIf(i -> i.id.equals(imageId));
        images.remove(imageId);
        return success();
    }

    /** The complaints sent so far, oldest first. */
    synchronized List<Map<String, Object>> complaints() {
        return new ArrayList<>(complaints);
    }

    synchronized Map<String, Object> complain(String advertId, User user, String reasonId, String description) {
        if (!adverts.containsKey(advertId)) throw ApiError.of(404, "Объявление не найдено");
        if (reasonId == null || !reasons.containsKey(reasonId)) throw ApiError.invalid("reasonId", "Выберите причину жалобы");
        complaints.add(obj("id", newId(), "advertId", advertId, "reasonId", reasonId, "description", blankToNull(description),
                "userId", user == null ? null : user.id, "createdAt", System.currentTimeMillis()));
        return success();
    }

    // ---------------------------------------------------------------- profile

    synchronized Map<String, Object> profile(User user) {
        return profileJson(user);
    }

    synchronized Map<String, Object> updateProfile(User user, String name, String email, byte[] image, String contentType) {
        Errors errors = new Errors();
        String newEmail = null;
        if (name == null) errors.add("name", "Введите имя");   // the personal-data screen lets it be blank
        if (email != null && !email.isBlank()) {
            newEmail = normalizeEmail(email);
            String candidate = newEmail;
            if (newEmail == null) errors.add("email", "Неверный адрес электронной почты");
            else if (users.values().stream().anyMatch(u -> u != user && candidate.equals(u.loginEmail))) {
                errors.add("email", "Этот адрес уже занят");
            }
        }
        errors.throwIfAny();
        Img photo = image == null || image.length == 0 ? null : uploaded(image, contentType, "photo");
        user.name = name.trim();
        if (newEmail != null) {
            user.email = newEmail;
            user.emailIsConfirmed = newEmail.equals(user.loginEmail);   // confirmed only by an OTP code
        }
        if (photo != null) {
            if (user.image != null) images.remove(user.image.id);
            user.image = photo;
        }
        return profileJson(user);
    }

    synchronized Map<String, Object> updateContact(User user, String phone, Boolean isCallable, String telegram, String whatsapp) {
        Errors errors = new Errors();
        String normalized = normalizePhone(phone);
        if (normalized == null) errors.add("phone", "Неверный номер телефона");
        else if (!user.isPhoneChangeable() && !normalized.equals(user.phone)) errors.add("phone", "Номер телефона нельзя изменить");
        String wa = blankToNull(whatsapp);
        if (wa != null && (wa = normalizePhone(wa)) == null) errors.add("whatsapp", "Неверный номер WhatsApp");
        if (isCallable == null) errors.add("isCallable", "Укажите, можно ли звонить");
        errors.throwIfAny();
        user.contactPhone = normalized;
        user.isCallable = isCallable;
        user.telegram = blankToNull(telegram);
        user.whatsapp = wa;
        return contactJson(user);
    }

    synchronized Map<String, Object> feedback(User user, String message) {
        if (message == null || message.isBlank()) throw ApiError.invalid("message", "Введите текст сообщения");
        feedback.add(obj("userId", user.id, "message", message.trim(), "createdAt", System.currentTimeMillis()));
        System.out.println("[stub-server] feedback from " + user.id + ": " + message.trim());
        return success();
    }

    /** The seller's own adverts, active or not, except sold ones; newest first. */
    synchronized Map<String, Object> profileAdverts(User user, int page) {
        List<Advert> list = adverts.values().stream().filter(a -> a.sellerId.equals(user.id) && !a.sold)
                .sorted(order(null, null)).collect(Collectors.toList());
        return page(list, page, PROFILE_PAGE_SIZE);
    }

    /** Liked adverts still on sale, most recently liked first. */
    synchronized Map<String, Object> likedAdverts(User user, int page) {
        List<Advert> list = user.liked.entrySet().stream()
                .sorted(Map.Entry.<String, Long>comparingByValue().reversed())
                .map(e -> adverts.get(e.getKey())).filter(a -> a != null && a.visible()).collect(Collectors.toList());
        return page(list, page, PROFILE_PAGE_SIZE);
    }

    /** OfferAdverts {advert: ShortAdvert, price, user: the buyer}, for the seller or the buyer. */
    synchronized Map<String, Object> offerAdverts(User user, String offerId) {
        Offer o = offers.get(offerId);
        if (o == null || !user.id.equals(o.sellerId) && !user.id.equals(o.buyerId)) throw ApiError.of(404, "Предложение не найдено");
        Advert a = adverts.get(o.advertId);
        if (a == null) throw ApiError.of(404, "Объявление не найдено");
        return obj("advert", shortAdvertJson(a), "price", o.price, "user", publicSellerJson(users.get(o.buyerId)));
    }

    synchronized List<Object> inbox(User user) {
        return new ArrayList<>(user.inbox);
    }

    synchronized Map<String, Object> deleteInboxEvent(User user, String eventId) {
        if (!user.inbox.removeIf(e -> eventId.equals(e.get("id")))) throw ApiError.of(404, "Событие не найдено");
        return success();
    }

    synchronized Map<String, Object> clearInbox(User user) {
        user.inbox.clear();
        return success();
    }

    /** DeleteProfileResponse {token, ttl}: a token valid for ttl seconds. */
    synchronized Map<String, Object> requestDeletion(User user) {
        user.deleteToken = newToken();
        user.deleteTokenExpires = System.currentTimeMillis() + (long) (DELETE_TOKEN_TTL_SECONDS * 1000);
        return obj("token", user.deleteToken, "ttl", DELETE_TOKEN_TTL_SECONDS);
    }

    synchronized Map<String, Object> confirmDeletion(User user, String token) {
        if (token == null || user.deleteToken == null || !user.deleteToken.equals(token)) {
            throw ApiError.invalid("token", "Неверный токен удаления");
        }
        if (System.currentTimeMillis() > user.deleteTokenExpires) {
            user.deleteToken = null;
            throw ApiError.invalid("token", "Срок действия токена удаления истек, запросите удаление заново");
        }
        users.remove(user.id);
        sessions.values().removeIf(user.id::equals);
        for (Advert a : adverts.values()) if (a.sellerId.equals(user.id)) a.images.forEach(i -> images.remove(i.id));
        adverts.values().removeIf(a -> a.sellerId.equals(user.id));
        offers.values().removeIf(o -> o.buyerId.equals(user.id) || o.sellerId.equals(user.id));
        for (User u : users.values()) {
            u.liked.keySet().retainAll(adverts.keySet());
            u.inbox.removeIf(e -> "offer".equals(e.get("target")) && !offers.containsKey(e.get("targetId")));
        }
        if (user.image != null) images.remove(user.image.id);
        return success();
    }
}
