/*
 * The stand-in shop server's plain HTML pages for the app's web views (sign-in, checkout, orders,
 * invoices, member pages, shop information, product, stores, pages of text): each says which page
 * it is and shows the data it is about. Test code only.
 */
package com.torlanix.standin;

import static com.torlanix.standin.ShopData.d;
import static com.torlanix.standin.ShopData.i;
import static com.torlanix.standin.ShopData.l;
import static com.torlanix.standin.ShopData.o;
import static com.torlanix.standin.ShopData.s;

import java.util.Map;

final class ShopPages {
    private final ShopData data;

    ShopPages(ShopData data) {
        this.data = data;
    }

    ShopServer.Response handle(ShopServer.Request r) {
        String p = r.path.toLowerCase();
        String[] parts = r.path.split("/");
        String last = parts.length == 0 ? "" : parts[parts.length - 1];
        if (p.contains("/login")) return login(r);
        if (p.contains("shoppingcart") || p.contains("checkout")) return page("Checkout", cart(data.owner(r)) + placeOrderForm(data.owner(r)));
        Map<String, Object> m = data.member(data.memberOf(r));
        // ---- the member's regular orders, e-vouchers, questions and favourite store; an event page ----
        if (p.contains("/v2/regularorder/")) return member(m, "Regular orders", mm -> {
            // the member stops a regular order (POST id): no further deliveries
            entry(r, l(mm, "regularOrders")).ifPresent(o -> o.put("status", "Cancelled"));
            return list(l(mm, "regularOrders"), o -> s(o, "title") + " × " + i(o, "qty") + ", every " + s(o, "every") + ", " + s(o, "status")
                + ("Active".equals(s(o, "status")) ? ", next delivery " + s(o, "next") : ""), "No regular orders yet.") + idForm(l(mm, "regularOrders"), "Cancel regular order");
        });
        if (p.contains("redirecttoevoucher")) return member(m, "E-vouchers", mm -> {
            // the member redeems an e-voucher at the counter (POST id)
            entry(r, l(mm, "eVouchers")).ifPresent(v -> v.put("used", true));
            return list(l(mm, "eVouchers"), v -> s(v, "title") + " (" + s(v, "code") + "), valid until " + s(v, "until") + (Boolean.TRUE.equals(v.get("used")) ? ", used" : ""),
                "No e-vouchers yet.") + idForm(l(mm, "eVouchers"), "Use e-voucher");
        });
        if (p.contains("/question/questioninsert") || p.contains("/v2/question/insert")) return member(m, "Ask the shop a question", mm -> askQuestion(r, mm));
        if (p.contains("/question/list")) return member(m, "My questions", mm -> list(l(mm, "questions"), q -> s(q, "text"), "No questions yet.")
            + "<p><a href=\"/Question/QuestionInsert/0\">Ask the shop a question</a></p>");
        // (the member card's favourite store opens the store picker for a favourite: SelectLocation?isFavorite=t)
        if (p.contains("bindingfavoritelocation") || p.contains("/locationpickup/selectlocation") && "t".equals(r.p("isFavorite"))) return member(m, "Favourite store", mm -> {
            // the member picks a store (POST storeId)
            data.list("stores").stream().filter(st -> String.valueOf(i(st, "id")).equals(r.form.get("storeId"))).findFirst().ifPresent(st -> mm.put("favoriteStoreId", i(st, "id")));
            StringBuilder pick = new StringBuilder("<form method=\"post\"><select name=\"storeId\">");
            for (Map<String, Object> st : data.list("stores")) pick.append("<option value=\"").append(i(st, "id")).append("\">").append(esc(s(st, "name"))).append("</option>");
            return list(data.list("stores"), st -> s(st, "name") + (i(st, "id") == i(mm, "favoriteStoreId") ? " (your favourite store)" : ""), "No stores.")
                + pick.append("</select><button type=\"submit\">Set as my favourite store</button></form>");
        });
        if (p.contains("/fsevent/")) {
            Map<String, Object> a = data.list("activities").stream().filter(x -> String.valueOf(i(x, "id")).equals(parts.length > 2 ? parts[2] : "")).findFirst().orElse(null);
            if (a == null) return noSuch("No such event");
            return member(m, "Event: " + esc(s(a, "name")), mm -> joinEvent(r, a, mm));
        }
        if (p.contains("/v2/catering/reservationdetail")) return member(m, "Catering reservation", mm -> reservation(r, mm));
        if (p.startsWith("/pay/finish") && "POST".equals(r.method)) return placeOrder(m, r);
        if (p.contains("invoicedetail")) return member(m, "Invoice", mm -> invoices(mm, last));
        if (p.contains("invoice")) return member(m, "Invoices", mm -> invoices(mm, null));
        if (p.contains("tradesorder") || p.contains("telrinex") || p.contains("/order")) return member(m, r.p("tid") == null ? "Order list" : "Order detail", mm -> orders(mm, r.p("tid")));
        if (p.contains("/pay/")) return page("Payment", "<p>Order " + esc(last) + " is waiting for payment: this shop takes no payment here.</p>");
        if (p.contains("privacy")) return page("Privacy", "<p>" + esc(s(data.shop, "privacyPolicy")) + "</p>");
        // The member tiers and what each gives (member zone's benefits row); how tiers are counted (member level screen's menu).
        if (p.contains("/vipmemberbenefits")) return member(m, "Member benefits", mm -> list(data.list("memberCards"), c -> s(c, "name")
            + (i(c, "id") == i(mm, "cardId") ? " (your tier)" : "") + ": " + s(c, "description").replaceAll("<[^>]*>", ""), "No member tiers."));
        if (p.contains("/crmshopmembercard/description")) return page("Member tiers", "<p>" + esc(s(data.seed, "memberTierDescription")) + "</p>");
        // The loyalty page's rules link (LoyaltyPointRuleFragment).
        if (p.contains("/loyaltypoint/instruction")) return page("Loyalty point rules", "<p>" + esc(s(data.seed, "loyaltyPointRules")) + "</p>");
        if (p.contains("vipmember") || p.contains("myaccount") || p.contains("loyaltypoint") || p.contains("member")) {
            return member(m, "Member page", mm -> "<p>Name: " + esc(s(mm, "fullName")) + "</p><p>Member code: " + esc(s(mm, "memberCode")) + "</p><p>Card: "
                + esc(s(mm, "cardName")) + "</p><p>Points: " + i(mm, "points") + "</p>");
        }
        if (p.contains("/salepage/review/")) {
            Map<String, Object> sp = data.salePage(parseInt(last));
            if (sp == null) return null;
            return page("Reviews of " + esc(s(sp, "title")), list(l(sp, "reviews"), v -> i(v, "starLevel") + " stars, " + s(v, "userName") + " (" + s(v, "skuName") + "): " + s(v, "content"), "No reviews yet."));
        }
        if (p.contains("/salepage/index/")) {
            Map<String, Object> sp = data.salePage(parseInt(last));
            if (sp == null) return null;
            return page("Product " + esc(s(sp, "title")), "<p>" + esc(s(sp, "description")) + "</p><p>Price NT$" + (long) d(sp, "price") + "</p><p>In stock: " + data.stock(sp) + "</p>");
        }
        if (p.contains("/addressbook/") || p.contains("/locationbook")) return member(m, "Address book", mm -> addressBook(r, mm));
        if (p.contains("storelist") || p.contains("location")) {
            StringBuilder b = new StringBuilder("<ul>");
            for (Map<String, Object> st : data.list("stores")) b.append("<li>").append(esc(s(st, "name"))).append(", ").append(esc(s(st, "address"))).append(", ").append(esc(s(st, "hours"))).append("</li>");
            return page("Store list", b.append("</ul>").toString());
        }
        if (p.contains("/shop/introduce") || p.contains("shopinformation") || p.contains("/about")) {
            Map<String, Object> sup = o(data.shop, "supplier");
            return page("Shop information", "<p>" + esc(s(data.shop, "name")) + ": " + esc(s(data.shop, "summary")) + "</p><p>" + esc(s(sup, "name")) + ", "
                + esc(s(sup, "address")) + ", " + esc(s(sup, "phone")) + "</p><p>" + esc(s(data.shop, "shoppingNotice")) + "</p>");
        }
        if (p.startsWith("/question/customerservicecenter")) return member(m, "Live chat", mm -> chat(r, mm));
        // The shop's pages are its return policy (config returnPolicyUrl) and its CMS custom pages (their title,
        // description and product modules' sale pages); one it has not made it answers as its CMS does (CMS_NO_THEME_CONFIG).
        Map<String, Object> custom = o(o(data.seed, "cms"), "custom/" + last);
        if (p.startsWith("/page/") && custom != null) {
            StringBuilder b = new StringBuilder("<p>").append(esc(s(custom, "desc"))).append("</p>");
            for (Map<String, Object> mod : l(custom, "center")) {
                b.append("<h2>").append(esc(s(o(o(mod, "attributes"), "title"), "text"))).append("</h2>");
                for (int id : ShopData.ints(mod, "salePageIds")) b.append("<p><a href=\"/SalePage/Index/").append(id).append("\">").append(esc(s(data.salePage(id), "title"))).append("</a></p>");
            }
            return page(esc(s(custom, "title")), b.toString());
        }
        if (p.startsWith("/page/") && !"returnpolicy".equals(last.toLowerCase())) return noSuch("No such page");
        if (p.startsWith("/page/") || p.contains("question") || p.contains("customerservice")) {
            return page(esc(last), "<p>" + esc(s(data.shop, "name")) + " — " + esc(last) + "</p><p>" + esc(s(data.shop, "shoppingNotice")) + "</p>");
        }
        if (p.equals("/")) return page("Home", "<p>" + esc(s(data.shop, "name")) + "</p>");
        return null;
    }

    // ---- address book (AddressBooksWebViewFragment, MyLocationBooksFragment) ----

    /**
     * The member's delivery address book: a POST of Add keeps a new address (fullAddress, tag, note), one of Edit
     * (with addressBookId) changes that entry; then the page lists the book with the form to add another.
     */
    @SuppressWarnings("unchecked")
    private String addressBook(ShopServer.Request r, Map<String, Object> m) {
        java.util.List<Map<String, Object>> book = (java.util.List<Map<String, Object>>) m.computeIfAbsent("addresses", k -> new java.util.ArrayList<>());
        String error = "POST".equals(r.method) ? noAddress(r) : "";
        if ("POST".equals(r.method) && error.isEmpty()) {
            Map<String, Object> entry = book.stream().filter(a -> i(a, "id") == r.i("addressBookId", -1)).findFirst().orElse(null);
            if (entry == null && r.path.toLowerCase().endsWith("/add")) {
                entry = new java.util.LinkedHashMap<>();
                entry.put("id", book.stream().mapToInt(a -> i(a, "id")).max().orElse(0) + 1);
                book.add(entry);
            }
            if (entry != null) {
                entry.put("fullAddress", r.p("fullAddress"));
                entry.put("tag", r.p("tag"));
                entry.put("note", r.p("note"));
            }
        }
        StringBuilder b = new StringBuilder(error + "<ul>");
        for (Map<String, Object> a : book) b.append("<li>").append(esc(s(a, "tag"))).append(" ").append(esc(s(a, "fullAddress"))).append("</li>");
        return b.append("</ul><form method=\"post\" action=\"/V2/AddressBook/Add\"><input name=\"fullAddress\" placeholder=\"Address\">")
            .append("<input name=\"tag\" placeholder=\"Tag\"><input name=\"note\" placeholder=\"Note\"><button type=\"submit\">Save</button></form>").toString();
    }

    /** The error a posted address book entry or home-delivery order shows when its fullAddress is blank, else "". */
    private static String noAddress(ShopServer.Request r) {
        return r.p("fullAddress") == null || r.p("fullAddress").isBlank() ? "<p class=\"error\">Please enter the address.</p>" : "";
    }

    private ShopServer.Response login(ShopServer.Request r) {
        if ("POST".equals(r.method)) {
            String token = data.login(r.p("countryCode"), r.p("cellPhone"), r.p("password"));
            if (token == null) return page("Sign in", form("Wrong phone number or password"));
            Map<String, Object> m = data.member(data.sessions.get(token));
            return page("Signed in", "<p>Welcome, " + esc(s(m, "fullName")) + "</p>").cookie("auth=" + token + "; Path=/; HttpOnly");
        }
        return page("Sign in", form(""));
    }

    private static String form(String error) {
        return (error.isEmpty() ? "" : "<p class=\"error\">" + esc(error) + "</p>")
            + "<form method=\"post\"><input name=\"countryCode\" value=\"886\"><input name=\"cellPhone\" placeholder=\"Mobile phone\">"
            + "<input name=\"password\" type=\"password\"><button type=\"submit\">Sign in</button></form>";
    }

    /**
     * CMS: the reservation form of the brand's store picked in the CMS reservation module; a POST with a date
     * (yyyy-MM-dd), a time (HH:mm) from now on and a party size books the table, kept on the member as a waiting order.
     */
    @SuppressWarnings("unchecked")
    private String reservation(ShopServer.Request r, Map<String, Object> m) {
        Map<String, Object> brand = l(o(data.shop, "catering"), "brands").stream().filter(b -> s(b, "id").equals(r.p("brandId"))).findFirst().orElse(null);
        Map<String, Object> store = r.p("storeId") == null || r.p("storeId").length() < 2 ? null : data.store(parseInt(r.p("storeId").substring(1)));
        if (brand == null || store == null) return "<p>No such brand or store.</p>";
        String head = "<p>" + esc(s(brand, "name")) + ", " + esc(s(store, "name")) + "</p><p>" + esc(r.p("serviceType")) + "</p>";
        if ("POST".equals(r.method)) {
            long at;
            try {
                at = ShopData.millis(r.p("date") + "T" + r.p("time") + ":00+08:00");
            } catch (RuntimeException e) {
                at = 0;
            }
            int people = r.i("people", 0);
            if (at < System.currentTimeMillis() || people < 1) return head + "<p class=\"error\">Pick a date and time from now on and a party of one or more.</p>" + bookingForm();
            java.util.List<Map<String, Object>> orders = (java.util.List<Map<String, Object>>) m.computeIfAbsent("reservations", k -> new java.util.ArrayList<>());
            Map<String, Object> order = new java.util.LinkedHashMap<>();
            order.put("id", "R" + (orders.size() + 1));
            order.put("brandName", s(brand, "name"));
            order.put("storeName", s(store, "name"));
            order.put("storeAddress", s(store, "address"));
            order.put("dateTime", at);
            order.put("numberOfPeople", people);
            orders.add(order);
            return head + "<p>Table booked for " + people + " on " + esc(r.p("date")) + " at " + esc(r.p("time")) + ".</p>";
        }
        return head + bookingForm();
    }

    private static String bookingForm() {
        return "<form method=\"post\"><input name=\"date\" placeholder=\"yyyy-MM-dd\"><input name=\"time\" placeholder=\"HH:mm\">"
            + "<input name=\"people\" placeholder=\"Party size\"><button type=\"submit\">Book a table</button></form>";
    }

    private ShopServer.Response member(Map<String, Object> m, String title, java.util.function.Function<Map<String, Object>, String> body) {
        if (m == null) return page(title, "<p>Please sign in to see this page.</p>" + form(""));
        return page(title, body.apply(m));
    }

    // ---- the shop's web chat (the app's webChatApi page): what the member wrote, kept on the member; LiveChat is the app's bridge ----
    @SuppressWarnings("unchecked")
    private String chat(ShopServer.Request r, Map<String, Object> m) {
        java.util.List<Object> said = (java.util.List<Object>) m.computeIfAbsent("chat", k -> new java.util.ArrayList<>());
        if ("POST".equals(r.method) && r.p("message") != null && !r.p("message").isBlank()) said.add(r.p("message"));
        StringBuilder b = new StringBuilder("<p>Our staff answer here every day 09:00-21:00.</p><ul>");
        for (Object x : said) b.append("<li>You: ").append(esc(String.valueOf(x))).append("</li>");
        return b.append("</ul><form method=\"post\"><input name=\"message\"><button type=\"submit\">Send</button></form>")
            .append("<p><a href=\"/Page/ReturnPolicy\" onclick=\"LiveChat.linkClicked(this.href); return false\">Shipping and returns</a></p>")
            .append("<button onclick=\"LiveChat.closeLiveChat()\">Close chat</button>").toString();
    }

    // ---- a list of entries, or a line saying there are none ----
    private static String list(java.util.List<Map<String, Object>> entries, java.util.function.Function<Map<String, Object>, String> line, String none) {
        if (entries.isEmpty()) return "<p>" + esc(none) + "</p>";
        StringBuilder b = new StringBuilder("<ul>");
        for (Map<String, Object> e : entries) b.append("<li>").append(esc(line.apply(e))).append("</li>");
        return b.append("</ul>").toString();
    }

    // ---- member web pages: a form that posts the id of one of the entries; the entry a POST names ----
    private static String idForm(java.util.List<Map<String, Object>> entries, String button) {
        if (entries.isEmpty()) return "";
        StringBuilder b = new StringBuilder("<form method=\"post\"><select name=\"id\">");
        for (Map<String, Object> e : entries) b.append("<option value=\"").append(i(e, "id")).append("\">").append(esc(s(e, "title"))).append("</option>");
        return b.append("</select><button type=\"submit\">").append(esc(button)).append("</button></form>").toString();
    }

    private static java.util.Optional<Map<String, Object>> entry(ShopServer.Request r, java.util.List<Map<String, Object>> entries) {
        if (!"POST".equals(r.method)) return java.util.Optional.empty();
        return entries.stream().filter(e -> String.valueOf(i(e, "id")).equals(r.form.get("id"))).findFirst();
    }

    /** The member's questions to the shop: a POST of question keeps a new one; an empty question is refused. */
    @SuppressWarnings("unchecked")
    private String askQuestion(ShopServer.Request r, Map<String, Object> m) {
        java.util.List<Map<String, Object>> asked = (java.util.List<Map<String, Object>>) m.computeIfAbsent("questions", k -> new java.util.ArrayList<>());
        String said = "";
        if ("POST".equals(r.method)) {
            String q = r.form.get("question");
            if (q == null || q.isBlank()) said = "<p class=\"error\">Please write your question.</p>";
            else {
                asked.add(new java.util.LinkedHashMap<String, Object>(Map.of("text", q, "date", ShopData.now().substring(0, 10))));
                said = "<p>Thank you: the shop answers within two working days.</p>";
            }
        }
        return said + list(asked, q -> s(q, "date") + ": " + s(q, "text"), "No questions yet.")
            + "<form method=\"post\"><textarea name=\"question\"></textarea><button type=\"submit\">Send question</button></form>";
    }

    /** A fever-social event: the member joins it (POST), once. */
    @SuppressWarnings("unchecked")
    private String joinEvent(ShopServer.Request r, Map<String, Object> a, Map<String, Object> m) {
        java.util.List<Object> joined = (java.util.List<Object>) a.computeIfAbsent("joined", k -> new java.util.ArrayList<>());
        if ("POST".equals(r.method) && !joined.contains(s(m, "memberCode"))) joined.add(s(m, "memberCode"));
        return "<p>" + esc(s(a, "description")) + "</p><p>" + esc(s(a, "start")) + " to " + esc(s(a, "end")) + "</p><p>" + joined.size() + " joined</p>"
            + (joined.contains(s(m, "memberCode")) ? "<p>You have joined this event.</p>" : "<form method=\"post\"><button type=\"submit\">Join the event</button></form>");
    }

    /** Invoices of the member's paid orders (their number is the order's), each linking to its detail; or the one of [only]. */
    private String invoices(Map<String, Object> m, String only) {
        StringBuilder b = new StringBuilder("<table><tr><th>Invoice</th><th>Date</th><th>Amount</th><th>Carrier</th></tr>");
        for (Map<String, Object> o : l(m, "orders")) {
            if ("Unpaid".equals(s(o, "status")) || (only != null && !only.equalsIgnoreCase(s(o, "code")))) continue;
            b.append("<tr><td>").append(only != null ? esc(s(o, "code")) : "<a href=\"/V2/Invoice/InvoiceDetail/" + esc(s(o, "code")) + "\">" + esc(s(o, "code")) + "</a>")
                .append("</td><td>").append(esc(s(o, "date"))).append("</td><td>NT$").append((long) d(o, "total")).append("</td><td>")
                .append(esc(s(m, "carrierCode").isEmpty() ? "Member carrier" : s(m, "carrierCode"))).append("</td></tr>");
        }
        return b.append("</table>").toString();
    }

    private String orders(Map<String, Object> m, String only) {
        StringBuilder b = new StringBuilder("<table><tr><th>Order</th><th>Date</th><th>Status</th><th>Total</th><th>Items</th></tr>");
        for (Map<String, Object> o : l(m, "orders")) {
            if (only != null && !only.equalsIgnoreCase(s(o, "code"))) continue;
            b.append("<tr><td>").append(only != null ? esc(s(o, "code")) : "<a href=\"/V2/TradesOrder/TradesOrderDetail?tid=" + esc(s(o, "code")) + "\">" + esc(s(o, "code")) + "</a>").append("</td><td>").append(esc(s(o, "date"))).append("</td><td>").append(esc(s(o, "status")))
                .append("</td><td>NT$").append((long) d(o, "total")).append("</td><td>");
            for (Map<String, Object> it : l(o, "items")) b.append(esc(s(it, "title"))).append(" × ").append(i(it, "qty")).append("; ");
            b.append("</td></tr>");
            String more = (o.getOrDefault("shipping", "") + " " + o.getOrDefault("payment", "") + " " + o.getOrDefault("address", "")).trim();
            if (only != null && !more.isEmpty()) b.append("<tr><td colspan=\"5\">").append(esc(more)).append("</td></tr>");
        }
        return b.append("</table>").toString();
    }

    private String cart(String owner) {
        StringBuilder b = new StringBuilder("<table><tr><th>Product</th><th>Option</th><th>Qty</th><th>Amount</th></tr>");
        for (Map<String, Object> ln : data.cart(owner)) {
            Map<String, Object> sp = data.salePage(i(ln, "salePageId"));
            Map<String, Object> k = data.sku(i(ln, "skuId"));
            b.append("<tr><td>").append(esc(s(sp, "title"))).append("</td><td>").append(esc(s(k, "name"))).append("</td><td>").append(i(ln, "qty"))
                .append("</td><td>NT$").append((long) data.lineTotal(ln)).append("</td></tr>");
        }
        Map<String, Object> t = data.totals(owner);
        return b.append("</table><p>Subtotal NT$").append((long) d(t, "subtotal")).append(", promotions −NT$").append((long) d(t, "promotionDiscount"))
            .append(", promo code −NT$").append((long) d(t, "promoCodeDiscount")).append(", coupon −NT$").append((long) d(t, "couponDiscount"))
            .append(d(t, "points") > 0 ? ", " + (long) d(t, "points") + " points −NT$" + (long) d(t, "pointsDiscount") : "")
            .append(", shipping NT$").append((long) d(t, "shippingFee")).append("</p><p>Total NT$").append((long) d(t, "total")).append("</p>").toString();
    }

    // ---- checkout: the checkout page places the order with the delivery and payment chosen ----

    private String placeOrderForm(String owner) {
        if (data.cart(owner).isEmpty()) return "<p>The cart is empty.</p>";
        Map<String, Object> ship = data.shippingType(data.cartShipping.getOrDefault(owner, 1));
        // store pickup: the member chooses the store here, from the shop's stores
        StringBuilder stores = new StringBuilder();
        if (pickup(owner)) {
            stores.append("<ul>");
            for (Map<String, Object> st : data.list("stores")) stores.append("<li>").append(i(st, "id")).append(": ").append(esc(s(st, "name"))).append(", ").append(esc(s(st, "address"))).append("</li>");
            stores.append("</ul><p>Pickup store <select name=\"storeId\">");
            for (Map<String, Object> st : data.list("stores")) stores.append("<option value=\"").append(i(st, "id")).append("\">").append(esc(s(st, "name"))).append("</option>");
            stores.append("</select></p>");
        } else stores.append("<p>Delivery address <input name=\"fullAddress\" placeholder=\"Address\"></p>");
        return "<p>Delivery: " + esc(s(ship, "typeDesc")) + "</p><p>Payment: " + esc(s(data.payType(owner), "typeDesc"))
            + "</p><form method=\"post\" action=\"/Pay/Finish\">" + stores + "<button type=\"submit\">Place order</button></form>";
    }

    /** Whether the member's cart goes to store pickup (its delivery LocationPickup), not to a home address. */
    private boolean pickup(String owner) {
        return "LocationPickup".equals(s(data.shippingType(data.cartShipping.getOrDefault(owner, 1)), "typeDef"));
    }

    /**
     * POST /Pay/Finish: the cart becomes an unpaid order (this shop takes no payment here), picked up at the store
     * chosen (storeId) for store pickup, else delivered to the address given (fullAddress, not blank); the order
     * keeps the address. The app reads its code from the TelriNexCode cookie.
     */
    private ShopServer.Response placeOrder(Map<String, Object> m, ShopServer.Request r) {
        String owner = data.owner(r);
        boolean home = !pickup(owner);
        String error = home ? noAddress(r) : "";
        if (!error.isEmpty()) return page("Checkout", error + cart(owner) + placeOrderForm(owner));
        Map<String, Object> o = m == null ? null : data.placeOrder(m);
        if (o == null) return member(m, "Checkout", mm -> "<p>The cart is empty.</p>");
        if (home) o.put("address", r.p("fullAddress"));
        data.list("stores").stream().filter(st -> String.valueOf(i(st, "id")).equals(r.form.get("storeId"))).findFirst()
            .ifPresent(st -> o.putAll(Map.of("shipping", s(o, "shipping") + " at " + s(st, "name"), "address", s(st, "address"))));
        return page("Order placed", "<p>Order " + esc(s(o, "code")) + ": NT$" + (long) d(o, "total") + ", " + esc(s(o, "shipping")) + ", "
            + esc(s(o, "payment")) + "</p><p>" + ("Unpaid".equals(s(o, "status")) ? "The order waits for payment: this shop takes no payment here." : "The order waits for shipping.") + "</p>").cookie("TelriNexCode=" + s(o, "code") + "; Path=/");
    }

    private ShopServer.Response page(String title, String body) {
        return ShopServer.Response.html("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + " — " + esc(s(data.shop, "name"))
            + "</title></head><body><h1>" + title + "</h1>" + body + "</body></html>");
    }

    /** The shop's page for an id it does not have: it says so (status 404). */
    private ShopServer.Response noSuch(String what) {
        return new ShopServer.Response(404, "text/html", page(what, "<p>" + what + ".</p>").body);
    }

    private static int parseInt(String s) {
        try {
            return Integer.parseInt(s);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static String esc(String s) {
        return s == null ? "" : s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
