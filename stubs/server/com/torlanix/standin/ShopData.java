/*
 * The stand-in shop server's data: the seed (stubs/server/seed.json) as loaded, and the state the
 * requests change (sessions, carts, favourites, back-in-stock alerts, notification settings,
 * coupons taken and used), with the computations the answers are made from (catalogue search,
 * category tree, cart totals with promotions, promo codes and coupons). Test code only.
 */
package com.torlanix.standin;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Random;
import java.util.Set;
import java.util.UUID;
import java.util.stream.Collectors;

@SuppressWarnings("unchecked")
final class ShopData {
    static final Gson GSON = new GsonBuilder().serializeNulls().create();

    final Map<String, Object> seed;
    final Map<String, Object> shop;
    final int shopId;

    /** auth cookie value -> member code */
    final Map<String, String> sessions = new HashMap<>();
    /** cart owner (member code, or "guest") -> lines {salePageId, skuId, qty} */
    final Map<String, List<Map<String, Object>>> carts = new HashMap<>();
    /** owner -> sale page ids */
    final Map<String, Set<Integer>> favourites = new HashMap<>();
    /** member code -> alerts {salePageId, skuId, time} */
    final Map<String, List<Map<String, Object>>> backInStock = new HashMap<>();
    /** member code -> push switch by type */
    final Map<String, Map<String, Boolean>> pushSettings = new HashMap<>();
    /** member code -> email switch by type, plus "email" and "languageType" */
    final Map<String, Map<String, Object>> emailSettings = new HashMap<>();
    /** member code -> coupon ids taken, and used */
    final Map<String, Set<Integer>> couponsTaken = new HashMap<>();
    final Map<String, Set<Integer>> couponsUsed = new HashMap<>();
    /** member code -> selected retail store id */
    final Map<String, Integer> selectedStore = new HashMap<>();
    /** owner -> promo code applied to the cart */
    final Map<String, String> cartPromoCode = new HashMap<>();
    // ---- checkout: what the member chose for the cart on the checkout step ----
    /** owner -> shipping type id chosen for the cart (the first shipping type until one is chosen) */
    final Map<String, Integer> cartShipping = new HashMap<>();
    /** owner -> pay type (typeDef) chosen for the cart (the first pay type until one is chosen) */
    final Map<String, String> cartPayType = new HashMap<>();
    /** owner -> coupon id chosen for the cart in the coupon selector (0: none; absent: the best one held) */
    final Map<String, Integer> cartCoupon = new HashMap<>();
    /** owner -> the loyalty points the member redeems in the cart (none when absent) */
    final Map<String, Integer> cartPoints = new HashMap<>();
    /** members registered through the register calls: cell phone -> pending verification */
    final Map<String, Map<String, Object>> pendingRegistrations = new HashMap<>();
    // ---- account: the SMS verification codes sent, the store referees named ----
    /** cell phone -> the texts sent to it, oldest first (what the member's phone receives) */
    final Map<String, List<String>> smsSent = new HashMap<>();

    /**
     * Sends a new four-digit verification code (the length the app's code field takes) to
     * [cellPhone] by SMS: kept for the tests and printed on the server's output, where the start
     * command shows it; the code. The codes come from a generator seeded by the phone and how many
     * codes it was sent before, so a start run that asks again types the code an earlier run printed.
     */
    synchronized String sendCode(String cellPhone) {
        List<String> sent = smsSent.computeIfAbsent(cellPhone, x -> new ArrayList<>());
        String code = String.format("%04d", new Random(Objects.hash(cellPhone, sent.size())).nextInt(10_000));
        String text = "Your verification code is " + code;
        sent.add(text);
        System.out.println("== SMS to " + cellPhone + ": " + text);
        return code;
    }
    /** device code (guid) or member code -> the store referee named {LocationId, LocationName, Name} */
    final Map<String, Map<String, Object>> referees = new HashMap<>();
    // ---- end account ----
    /** push tokens sent by devices: guid -> token */
    final Map<String, String> pushTokens = new HashMap<>();
    /** tracking events received */
    final List<Map<String, Object>> trackedEvents = new ArrayList<>();

    private ShopData(Map<String, Object> seed) {
        this.seed = seed;
        this.shop = (Map<String, Object>) seed.get("shop");
        this.shopId = i(shop, "id");
        for (Map<String, Object> m : list("members")) {
            Map<String, Boolean> push = new LinkedHashMap<>();
            for (String t : List.of("TRACELIST", "PROMOTION", "ORDER")) push.put(t, true);
            pushSettings.put(s(m, "memberCode"), push);
            Map<String, Object> email = new LinkedHashMap<>();
            for (String t : List.of("PRICEREDUCTION", "BACKINSTOCK", "PROMOTION")) email.put(t, true);
            email.put("email", s(m, "email"));
            email.put("languageType", "zh-TW");
            emailSettings.put(s(m, "memberCode"), email);
        }
    }

    // ---- settings screen: e-mail switches of members who signed up after the start ----
    /** The member's e-mail switches and mail language: mails on, SMS off, zh-TW until the member changes them. */
    Map<String, Object> emailSettingsOf(String memberCode) {
        return emailSettings.computeIfAbsent(memberCode, c -> {
            Map<String, Object> email = new LinkedHashMap<>();
            for (String t : List.of("PRICEREDUCTION", "BACKINSTOCK", "PROMOTION", "TRADESORDER")) email.put(t, true);
            email.put("SMS", false);
            email.put("languageType", "zh-TW");
            return email;
        });
    }

    static ShopData load(File file) throws IOException {
        String text = Files.readString(file.toPath(), StandardCharsets.UTF_8);
        return new ShopData(GSON.fromJson(text, Map.class));
    }

    // ---- small helpers over the Gson trees ----

    static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int k = 0; k + 1 < kv.length; k += 2) m.put((String) kv[k], kv[k + 1]);
        return m;
    }

    static String s(Map<String, Object> m, String k) {
        Object v = m == null ? null : m.get(k);
        if (v == null) return null;
        if (v instanceof Double && ((Double) v) == Math.floor((Double) v)) return String.valueOf(((Double) v).longValue());
        return String.valueOf(v);
    }

    static int i(Map<String, Object> m, String k) {
        Object v = m == null ? null : m.get(k);
        if (v instanceof Number) return ((Number) v).intValue();
        if (v instanceof String && !((String) v).isEmpty()) return (int) Double.parseDouble((String) v);
        return 0;
    }

    static double d(Map<String, Object> m, String k) {
        Object v = m == null ? null : m.get(k);
        return v instanceof Number ? ((Number) v).doubleValue() : 0;
    }

    static boolean b(Map<String, Object> m, String k) {
        return m != null && Boolean.TRUE.equals(m.get(k));
    }

    static Map<String, Object> o(Map<String, Object> m, String k) {
        return m == null ? null : (Map<String, Object>) m.get(k);
    }

    static List<Map<String, Object>> l(Map<String, Object> m, String k) {
        Object v = m == null ? null : m.get(k);
        return v == null ? new ArrayList<>() : (List<Map<String, Object>>) v;
    }

    static List<Integer> ints(Map<String, Object> m, String k) {
        Object v = m == null ? null : m.get(k);
        List<Integer> out = new ArrayList<>();
        if (v instanceof List) for (Object x : (List<Object>) v) out.add(((Number) x).intValue());
        return out;
    }

    List<Map<String, Object>> list(String k) {
        return l(seed, k);
    }

    /** Epoch milliseconds of an ISO date-time of the seed. */
    static long millis(String iso) {
        if (iso == null) return 0;
        if (iso.length() == 10) iso = iso + "T00:00:00+08:00";
        return OffsetDateTime.parse(iso).toInstant().toEpochMilli();
    }

    /** The date form the app's Gson reads into TorlanixDate. */
    static String dotNetDate(String iso) {
        return "/Date(" + millis(iso) + "+0800)/";
    }

    static String now() {
        return OffsetDateTime.now().withNano(0).toString();
    }

    // ---- members and sessions ----

    Map<String, Object> member(String memberCode) {
        if (memberCode == null) return null;
        for (Map<String, Object> m : list("members")) if (memberCode.equals(s(m, "memberCode"))) return m;
        return null;
    }

    Map<String, Object> memberByPhone(String countryCode, String cellPhone) {
        for (Map<String, Object> m : list("members")) {
            if (s(m, "cellPhone").equals(cellPhone) && (countryCode == null || countryCode.isEmpty() || s(m, "countryCode").equals(countryCode.replace("+", "")))) return m;
        }
        return null;
    }

    /** Checks the password and opens a session; the auth cookie value, or null. */
    String login(String countryCode, String cellPhone, String password) {
        Map<String, Object> m = memberByPhone(countryCode, cellPhone);
        if (m == null || !s(m, "password").equals(password)) return null;
        return session(m);
    }

    /** Opens a session of the member; the auth cookie value. */
    String session(Map<String, Object> m) {
        String token = UUID.randomUUID().toString().replace("-", "");
        sessions.put(token, s(m, "memberCode"));
        // what the guest put in the cart and favourites goes with the member
        mergeInto(carts, "guest", s(m, "memberCode"));
        Set<Integer> guestFav = favourites.remove("guest");
        if (guestFav != null) favourites.computeIfAbsent(s(m, "memberCode"), x -> new LinkedHashSet<>()).addAll(guestFav);
        return token;
    }

    private static void mergeInto(Map<String, List<Map<String, Object>>> carts, String from, String to) {
        List<Map<String, Object>> guest = carts.remove(from);
        if (guest != null) carts.computeIfAbsent(to, x -> new ArrayList<>()).addAll(guest);
    }

    /** The member code of the request's session, or null. */
    String memberOf(ShopServer.Request r) {
        String auth = r.cookies.get("auth");
        // Cookie names are read without regard to case, as the shop's web API reads them (the app's
        // own clients send the session back as AUTH).
        if (auth == null) for (Map.Entry<String, String> c : r.cookies.entrySet()) if (c.getKey().equalsIgnoreCase("auth")) auth = c.getValue();
        return auth == null ? null : sessions.get(auth);
    }

    /** Whose cart and favourites a request reads: the member, or the guest. */
    String owner(ShopServer.Request r) {
        String m = memberOf(r);
        return m == null ? "guest" : m;
    }

    // ---- catalogue ----

    Map<String, Object> salePage(int id) {
        for (Map<String, Object> p : list("salePages")) if (i(p, "id") == id) return p;
        return null;
    }

    Map<String, Object> sku(int skuId) {
        for (Map<String, Object> p : list("salePages")) for (Map<String, Object> k : l(p, "skus")) if (i(k, "id") == skuId) return k;
        return null;
    }

    Map<String, Object> salePageOfSku(int skuId) {
        for (Map<String, Object> p : list("salePages")) for (Map<String, Object> k : l(p, "skus")) if (i(k, "id") == skuId) return p;
        return null;
    }

    int stock(Map<String, Object> page) {
        int n = 0;
        for (Map<String, Object> k : l(page, "skus")) n += i(k, "stock");
        return n;
    }

    boolean soldOut(Map<String, Object> page) {
        return stock(page) <= 0;
    }

    /** A sale page's picture as the shop's answers carry it: protocol-relative, the app puts "https:" before it. */
    String picUrl(Map<String, Object> page) {
        return "//" + shop.get("domain") + "/images/salepage-" + i(page, "id") + ".png";
    }

    Map<String, Object> category(int id) {
        for (Map<String, Object> c : list("categories")) if (i(c, "id") == id) return c;
        return null;
    }

    List<Map<String, Object>> childCategories(int parentId) {
        return list("categories").stream().filter(c -> i(c, "parentId") == parentId)
            .sorted(Comparator.comparingInt(c -> i(c, "sort"))).collect(Collectors.toList());
    }

    /** The category and the categories under it. */
    Set<Integer> categoryAndBelow(int id) {
        Set<Integer> out = new LinkedHashSet<>();
        out.add(id);
        for (Map<String, Object> c : childCategories(id)) out.addAll(categoryAndBelow(i(c, "id")));
        return out;
    }

    /**
     * Sale pages that match: a keyword in the title, sub-title or tags (null: any), a category and
     * its children (0: any), a price range (null: any), a brand (null: any); sorted by orderBy
     * (Newest, PriceHighToLow, PriceLowToHigh, Sales; else the catalogue's order).
     */
    List<Map<String, Object>> search(String keyword, int categoryId, Double minPrice, Double maxPrice, String brand, String orderBy) {
        Set<Integer> cats = categoryId > 0 ? categoryAndBelow(categoryId) : null;
        String kw = keyword == null ? null : keyword.trim().toLowerCase(Locale.ROOT);
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> p : list("salePages")) {
            if (cats != null && !cats.contains(i(p, "categoryId"))) continue;
            if (brand != null && !brand.equals(s(p, "brand"))) continue;
            if (minPrice != null && d(p, "price") < minPrice) continue;
            if (maxPrice != null && d(p, "price") > maxPrice) continue;
            if (kw != null && !kw.isEmpty()) {
                String hay = (s(p, "title") + " " + s(p, "subTitle") + " " + String.join(" ", (List<String>) p.get("tags"))).toLowerCase(Locale.ROOT);
                boolean all = true;
                for (String w : kw.split("\\s+")) if (!hay.contains(w)) all = false;
                if (!all) continue;
            }
            out.add(p);
        }
        String ob = orderBy == null ? "" : orderBy.toLowerCase(Locale.ROOT);
        if (ob.contains("new")) out.sort(Comparator.comparingLong((Map<String, Object> p) -> millis(s(p, "created"))).reversed());
        else if (ob.contains("hightolow") || ob.contains("pricedesc")) out.sort(Comparator.comparingDouble((Map<String, Object> p) -> d(p, "price")).reversed());
        else if (ob.contains("lowtohigh") || ob.contains("priceasc") || ob.equals("price")) out.sort(Comparator.comparingDouble(p -> d(p, "price")));
        else if (ob.contains("sale") || ob.contains("sold") || ob.contains("hot")) out.sort(Comparator.comparingInt((Map<String, Object> p) -> i(p, "sold")).reversed());
        return out;
    }

    static <T> List<T> page(List<T> all, int start, int count) {
        if (start < 0) start = 0;
        if (count <= 0) count = all.size();
        if (start >= all.size()) return new ArrayList<>();
        return new ArrayList<>(all.subList(start, Math.min(all.size(), start + count)));
    }

    // ---- cart ----

    List<Map<String, Object>> cart(String owner) {
        return carts.computeIfAbsent(owner, x -> new ArrayList<>());
    }

    /** Adds qty of a SKU (to the line already there); an error text, or null when added. */
    String addToCart(String owner, int salePageId, int skuId, int qty) {
        Map<String, Object> page = salePage(salePageId);
        Map<String, Object> sku = sku(skuId);
        if (page == null || sku == null || salePageOfSku(skuId) != page) return "No such product";
        if (qty <= 0) return "Quantity must be at least 1";
        Map<String, Object> line = line(owner, skuId);
        int now = line == null ? 0 : i(line, "qty");
        if (now + qty > i(sku, "stock")) return "Only " + i(sku, "stock") + " left in stock";
        if (now + qty > i(sku, "onceQty")) return "At most " + i(sku, "onceQty") + " per order";
        if (line == null) cart(owner).add(map("salePageId", salePageId, "skuId", skuId, "qty", qty));
        else line.put("qty", now + qty);
        return null;
    }

    String setQty(String owner, int skuId, int qty) {
        Map<String, Object> line = line(owner, skuId);
        if (line == null) return "Not in the cart";
        if (qty <= 0) {
            cart(owner).remove(line);
            return null;
        }
        Map<String, Object> sku = sku(skuId);
        if (qty > i(sku, "stock")) return "Only " + i(sku, "stock") + " left in stock";
        if (qty > i(sku, "onceQty")) return "At most " + i(sku, "onceQty") + " per order";
        line.put("qty", qty);
        return null;
    }

    boolean removeFromCart(String owner, int salePageId, int skuId) {
        return cart(owner).removeIf(l -> i(l, "skuId") == skuId && (salePageId <= 0 || i(l, "salePageId") == salePageId));
    }

    Map<String, Object> line(String owner, int skuId) {
        for (Map<String, Object> l : cart(owner)) if (i(l, "skuId") == skuId) return l;
        return null;
    }

    int itemCount(String owner) {
        int n = 0;
        for (Map<String, Object> l : cart(owner)) n += i(l, "qty");
        return n;
    }

    double lineTotal(Map<String, Object> line) {
        return d(sku(i(line, "skuId")), "price") * i(line, "qty");
    }

    double subtotal(String owner) {
        double t = 0;
        for (Map<String, Object> l : cart(owner)) t += lineTotal(l);
        return t;
    }

    /** The lines a promotion applies to (all lines when it names no sale pages). */
    List<Map<String, Object>> promotionLines(Map<String, Object> promo, List<Map<String, Object>> lines) {
        return lines.stream().filter(l -> takes(promo, i(l, "salePageId"))).collect(Collectors.toList());
    }

    /** Whether a promotion takes the sale page [salePageId]: one that names no sale pages takes them all. */
    static boolean takes(Map<String, Object> promo, int salePageId) {
        List<Integer> ids = ints(promo, "salePageIds");
        return ids.isEmpty() || ids.contains(salePageId);
    }

    /**
     * Each promotion checked against the cart: {promotion, matched, discount, reached, needed}; a member tier's (memberCardId) only for its members.
     * Condition TotalPrice/TotalQty/ReachQty (every threshold items) against the threshold; discount DiscountPrice (amount off) or
     * DiscountRate (percent off the lines it applies to).
     */
    List<Map<String, Object>> promotionResults(String owner) {
        List<Map<String, Object>> out = new ArrayList<>();
        List<Map<String, Object>> lines = cart(owner);
        for (Map<String, Object> p : list("promotions")) {
            // a member tier's promotion counts only for the members of that card
            if (p.containsKey("memberCardId") && (member(owner) == null || i(member(owner), "cardId") != i(p, "memberCardId"))) continue;
            List<Map<String, Object>> mine = promotionLines(p, lines);
            double price = 0;
            int qty = 0;
            for (Map<String, Object> l : mine) {
                price += lineTotal(l);
                qty += i(l, "qty");
            }
            boolean everyN = "ReachQty".equals(s(p, "conditionType"));
            double reached = "TotalQty".equals(s(p, "conditionType")) || everyN ? qty : price;
            boolean matched = !mine.isEmpty() && reached >= d(p, "threshold");
            double discount = 0;
            if (matched) {
                discount = "DiscountRate".equals(s(p, "discountType")) ? Math.floor(price * d(p, "discount") / 100) : d(p, "discount");
                // ReachQty: the discount comes off for every threshold items
                if (everyN) discount *= Math.floor(reached / d(p, "threshold"));
            }
            out.add(map("promotion", p, "matched", matched, "discount", discount, "reached", reached, "needed", Math.max(0, d(p, "threshold") - reached), "lines", mine));
        }
        return out;
    }

    Map<String, Object> promoCode(String code) {
        if (code == null) return null;
        for (Map<String, Object> c : list("promoCodes")) if (s(c, "code").equalsIgnoreCase(code.trim())) return c;
        return null;
    }

    /** A promo code checked against the cart: {code, matched, discount, reachPrice, message}. */
    Map<String, Object> checkPromoCode(String owner, String code) {
        Map<String, Object> c = promoCode(code);
        if (c == null) return map("code", code, "matched", false, "discount", 0.0, "reachPrice", 0.0, "message", "Unknown promo code");
        List<Integer> ids = ints(c, "salePageIds");
        double price = 0;
        for (Map<String, Object> l : cart(owner)) if (ids.isEmpty() || ids.contains(i(l, "salePageId"))) price += lineTotal(l);
        boolean ok = price >= d(c, "minPrice") && price > 0;
        return map("code", s(c, "code"), "poolGroupId", s(c, "poolGroupId"), "matched", ok, "discount", ok ? d(c, "discount") : 0.0,
            "reachPrice", d(c, "minPrice"), "message", ok ? "" : "Spend NT$" + s(c, "minPrice") + " on the products it covers");
    }

    Map<String, Object> coupon(int id) {
        for (Map<String, Object> c : list("coupons")) if (i(c, "id") == id) return c;
        return null;
    }

    Map<String, Object> couponByCode(String code) {
        for (Map<String, Object> c : list("coupons")) if (s(c, "code").equalsIgnoreCase(code == null ? "" : code.trim())) return c;
        return null;
    }

    /** The best coupon the member holds that the cart reaches, or null. */
    Map<String, Object> bestCoupon(String owner) {
        Set<Integer> taken = couponsTaken.getOrDefault(owner, Set.of());
        Set<Integer> used = couponsUsed.getOrDefault(owner, Set.of());
        double sub = subtotal(owner);
        Map<String, Object> best = null;
        for (Integer id : taken) {
            Map<String, Object> c = coupon(id);
            if (c == null || used.contains(id) || d(c, "discountPrice") <= 0 || sub < d(c, "minPrice")) continue;
            if (best == null || d(c, "discountPrice") > d(best, "discountPrice")) best = c;
        }
        return best;
    }

    /** The pay type chosen for the owner's cart (the shop's first until one is chosen). */
    Map<String, Object> payType(String owner) {
        for (Map<String, Object> t : l(shop, "payTypes")) if (s(t, "typeDef").equals(cartPayType.get(owner))) return t;
        return l(shop, "payTypes").get(0);
    }

    /**
     * Places the member's cart as an order at this time, unpaid (this shop takes no payment here; a
     * cash-on-delivery order waits for shipping), with the delivery and payment chosen: stock and sold
     * counts change, the coupon counts as used, and the cart is emptied. Null when the cart is empty.
     */
    Map<String, Object> placeOrder(Map<String, Object> m) {
        String who = s(m, "memberCode");
        Map<String, Object> t = totals(who);
        if (cart(who).isEmpty()) return null;
        String code = "TG" + System.currentTimeMillis();
        List<Map<String, Object>> items = new ArrayList<>();
        for (Map<String, Object> ln : cart(who)) {
            Map<String, Object> k = sku(i(ln, "skuId"));
            k.put("stock", i(k, "stock") - i(ln, "qty"));
            Map<String, Object> p = salePage(i(ln, "salePageId"));
            p.put("sold", i(p, "sold") + i(ln, "qty"));
            items.add(map("salePageId", i(ln, "salePageId"), "skuId", i(ln, "skuId"), "title", s(p, "title"), "qty", i(ln, "qty"), "price", d(k, "price")));
        }
        Map<String, Object> coupon = (Map<String, Object>) t.get("coupon");
        if (coupon != null) couponsUsed.computeIfAbsent(who, x -> new LinkedHashSet<>()).add(i(coupon, "id"));
        if (i(t, "points") > 0) {
            m.put("points", i(m, "points") - i(t, "points"));
            l(m, "pointHistory").add(map("date", now().substring(0, 10), "desc", "Redeemed for order " + code, "points", -i(t, "points")));
        }
        // cash on delivery is paid on arrival: such an order waits for shipping at once, any other for its payment
        String status = "CashOnDelivery".equals(s(payType(who), "typeDef")) ? "WaitingToShipping" : "Unpaid";
        Map<String, Object> order = map("code", code, "date", now().substring(0, 10), "time", now(), "status", status, "total", d(t, "total"), "items", items,
            "shipping", s(shippingType(cartShipping.getOrDefault(who, 1)), "typeDesc"), "payment", s(payType(who), "typeDesc"));
        l(m, "orders").add(order);
        cart(who).clear();
        cartPromoCode.remove(who);
        cartCoupon.remove(who);
        cartPoints.remove(who);
        return order;
    }

    /** The coupon [id] when the member holds it unused and the cart reaches its minimum, or null. */
    Map<String, Object> usableCoupon(String owner, int id) {
        Map<String, Object> c = coupon(id);
        boolean held = couponsTaken.getOrDefault(owner, Set.of()).contains(id) && !couponsUsed.getOrDefault(owner, Set.of()).contains(id);
        return c == null || !held || subtotal(owner) < d(c, "minPrice") ? null : c;
    }

    Map<String, Object> shippingType(int id) {
        for (Map<String, Object> t : l(shop, "shippingTypes")) if (i(t, "id") == id) return t;
        return l(shop, "shippingTypes").get(0);
    }

    /**
     * The points of the member [owner] that can be redeemed on [payable] (all of them, up to what it costs, at the
     * shop's rate, seed shop.loyaltyPoint: points per dollars) and their amount: {points, dollars}; none for a guest.
     */
    int[] redeemablePoints(String owner, double payable) {
        Map<String, Object> m = member(owner);
        Map<String, Object> rate = o(shop, "loyaltyPoint");
        if (m == null || i(m, "points") <= 0 || payable <= 0) return new int[] {0, 0};
        int steps = (int) Math.min(i(m, "points") / i(rate, "points"), Math.floor(payable / i(rate, "dollars")));
        return new int[] {steps * i(rate, "points"), steps * i(rate, "dollars")};
    }

    /** The cart's totals: subtotal, promotion, promo code, coupon and redeemed points discounts, shipping and payment. */
    Map<String, Object> totals(String owner) {
        double sub = subtotal(owner);
        double promo = 0;
        for (Map<String, Object> r : promotionResults(owner)) promo += d(r, "discount");
        Map<String, Object> code = cartPromoCode.containsKey(owner) ? checkPromoCode(owner, cartPromoCode.get(owner)) : null;
        double codeDiscount = code == null ? 0 : d(code, "discount");
        Map<String, Object> coupon = cartCoupon.containsKey(owner) ? usableCoupon(owner, cartCoupon.get(owner)) : bestCoupon(owner);
        double couponDiscount = coupon == null ? 0 : d(coupon, "discountPrice");
        Map<String, Object> ship = shippingType(cartShipping.getOrDefault(owner, 1));
        double afterDiscount = Math.max(0, sub - promo - codeDiscount - couponDiscount);
        double fee = sub == 0 || (d(ship, "freeOver") > 0 && afterDiscount >= d(ship, "freeOver")) ? 0 : d(ship, "fee");
        int[] points = cartPoints.getOrDefault(owner, 0) > 0 ? redeemablePoints(owner, afterDiscount) : new int[] {0, 0};
        return map("subtotal", sub, "promotionDiscount", promo, "promoCodeDiscount", codeDiscount, "promoCode", code,
            "couponDiscount", couponDiscount, "coupon", coupon, "shippingFee", fee, "points", points[0], "pointsDiscount", points[1],
            "total", afterDiscount - points[1] + fee, "qty", itemCount(owner));
    }

    // ---- stores ----

    Map<String, Object> store(int id) {
        for (Map<String, Object> s : list("stores")) if (i(s, "id") == id) return s;
        return null;
    }
}
