/*
 * The stand-in shop server's REST paths (the app's Retrofit interfaces in
 * com/torlanix/retrofit/apiservice, the cart service and LoginApiService): each answer is built
 * from ShopData in the shape of the Gson model the interface names, with the return codes the
 * callers check ("API0001" success). Test code only.
 */
package com.torlanix.standin;

import static com.torlanix.standin.ShopData.d;
import static com.torlanix.standin.ShopData.dotNetDate;
import static com.torlanix.standin.ShopData.i;
import static com.torlanix.standin.ShopData.ints;
import static com.torlanix.standin.ShopData.l;
import static com.torlanix.standin.ShopData.map;
import static com.torlanix.standin.ShopData.o;
import static com.torlanix.standin.ShopData.s;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;

@SuppressWarnings("unchecked")
final class ShopRest {
    static final String OK = "API0001";
    static final String FAIL = "API0002";
    static final String NOT_LOGGED_IN = "API0009";
    /** What the shop answers when an item went into the cart (the app's add-to-cart callers test for it). */
    static final String ADDED_TO_CART = "API5101";
    /** The cart as read (the cart screen renders it). */
    static final String CART_READ = "API5001";
    /** The cart calculated again (the cart screen and the checkout step, ShoppingCartCheckoutPresenter, render it). */
    static final String CALCULATED = "API5011";
    /** A promo code the cart does not reach the amount of yet (the coupon selector tells the amount). */
    static final String BELOW_REACH_PRICE = "API0003";

    private final ShopData data;
    private final List<Route> routes = new ArrayList<>();

    private record Route(String method, Pattern pattern, List<String> names, Function<ShopServer.Request, Object> handler) {
    }

    ShopRest(ShopData data) {
        this.data = data;
        cartScreenRoutes();
        register();
        memberLoginRoutes();
        inviteHistoryRoutes();
        checksumRoutes();
        notifyInboxRoutes();
        registerAndResetRoutes();
        loyaltyInviteRefereeRoutes();
        firstDownloadCouponRoutes();
        memberZoneRoutes();
        settingsRoutes();
        offlinePaymentAndHashRoutes();
        storeBindingAndQuickCheckoutRoutes();
        couponUseAndPointExchangeRoutes();
        sendToCartRoutes();
        facebookGraphRoutes();
        shortLinkRoutes();
    }

    // ---- short links ----
    /** The short links made so far: path code to long dynamic link. */
    private final Map<String, String> shortLinks = new LinkedHashMap<>();

    /**
     * These stand in for the dynamic-links service of the link domain config.json names (fdlInfo,
     * https://localhost:8443/link), which the app's dynamic-links SDK stand-in (stubs/java) calls: a long
     * link is made short ({"longDynamicLink", "suffix"} to {"shortLink"}, a short path of four characters),
     * the same long link keeping its short link, and a short link opened leads (302) to its long link.
     */
    private void shortLinkRoutes() {
        on("POST", "/link/v1/shortLinks", r -> {
            String longLink = s(r.json(), "longDynamicLink");
            if (longLink == null || !longLink.contains("link=")) return ShopServer.Response.json(400, map("error", "longDynamicLink names no link"));
            String code = shortLinks.entrySet().stream().filter(e -> e.getValue().equals(longLink)).map(Map.Entry::getKey).findFirst().orElse(null);
            if (code == null) {
                code = Integer.toString(46656 + shortLinks.size(), 36);
                shortLinks.put(code, longLink);
            }
            return map("shortLink", "https://" + r.headers.get("host") + "/link/" + code);
        });
        on("GET", "/link/{code}", r -> shortLinks.containsKey(r.p("code")) ? ShopServer.Response.redirect(shortLinks.get(r.p("code")))
            : ShopServer.Response.text(404, "No such short link"));
    }
    // ---- end short links ----

    /**
     * These stand in for the Facebook Graph API the fan page reads (FacebookApiService, on the host
     * FbComponent takes from the app's settings): an app access token ("{app id}|{app secret}", as
     * Graph gives it), and the page's posts with the fields asked, each id "{pageId}_{postId}";
     * without a token Graph's OAuth error.
     */
    private void facebookGraphRoutes() {
        on("GET", "/oauth/access_token", r -> map("access_token", r.p("client_id") + "|" + r.p("client_secret"), "token_type", "bearer"));
        Map<String, Object> page = o(data.seed, "fanPage");
        on("GET", "/" + s(page, "id") + "/posts", r -> {
            if (r.p("access_token") == null || r.p("access_token").isEmpty())
                return ShopServer.Response.json(400, map("error", map("message", "An access token is required", "type", "OAuthException", "code", 104)));
            List<Map<String, Object>> posts = new ArrayList<>();
            for (Map<String, Object> p : l(page, "posts")) {
                Map<String, Object> post = new LinkedHashMap<>();
                for (String f : r.p("fields").split(",")) post.put(f, f.equals("id") ? s(page, "id") + "_" + s(p, "id") : p.get(f));
                posts.add(post);
            }
            return map("data", posts);
        });
        // a photo post's picture (FanPageLargePicActivity): Graph's attachment media of the post
        for (Map<String, Object> p : l(page, "posts")) {
            on("GET", "/" + s(page, "id") + "_" + s(p, "id"), r -> map("data", List.of(map("media", map("image", map("src", s(p, "full_picture")))))));
        }
    }

    /**
     * A shop's send-to-cart link: the cart requests the link's code as a path of the web host
     * (WebApiService.getSendToCart); each seeded code puts its sale page SKUs and quantities in the
     * asker's cart, answering one entry per item (API5110 with the reasons when some could not be added).
     */
    private void sendToCartRoutes() {
        for (Map<String, Object> code : data.list("sendToCartCodes")) {
            on("GET", "/" + s(code, "code"), r -> {
                List<Map<String, Object>> items = new ArrayList<>();
                boolean all = true;
                for (Map<String, Object> it : l(code, "items")) {
                    String error = data.addToCart(data.owner(r), i(it, "salePageId"), i(it, "skuId"), i(it, "qty"));
                    all &= error == null;
                    items.add(map("SalePageTitle", s(data.salePage(i(it, "salePageId")), "title"),
                        "ReturnCode", error == null ? ADDED_TO_CART : FAIL, "Message", error == null ? "" : error));
                }
                return map("ReturnCode", all ? ADDED_TO_CART : "API5110", "Message", all ? "" : "Some items could not be added", "Data", items);
            });
        }
    }

    // ---- coupons used in a store and exchanged for loyalty points ----
    /**
     * A held coupon shown at a store's till: GetCampaignMemberBarcode gives its code and the
     * member's barcode (CampaignMemberBarcode), Verify marks it used (CyteRoVerify; asked again it
     * answers the same, as the screen asks on every start). Point exchange: the coupons with
     * exchangePoints (CyteRoPointListResponse), RedeemPointExchangeCyteRo takes their cost from the
     * member's points and gives the coupon (ExchangePointCouponReturnCode: its slave id, the coupon
     * id here), RefundCyteRoExchangePoint gives the points back for an exchanged coupon not used.
     */
    private void couponUseAndPointExchangeRoutes() {
        on("POST", "/webapi/CyteRo/GetCampaignMemberBarcode", r -> needMember(r, m -> {
            Map<String, Object> c = heldCoupon(m, r.i("campaignId", 0));
            if (c == null) return fail("You do not hold this coupon");
            boolean used = data.couponsUsed.getOrDefault(s(m, "memberCode"), Set.of()).contains(i(c, "id"));
            return ok(map("CampaignId", i(c, "id"), "ShopId", data.shopId, "CampaignSlaveId", i(c, "id"), "UsingDateTime", used ? dotNetDate(ShopData.now()) : null,
                "VipMemberBarCode", memberBarcode(m), "IsUsingCustomVerificationCode", false, "CampaignCode", s(c, "code"), "BarCodeTypeDef", "CODE_128",
                "ExchangeLocationId", 0, "UsingStore", ""));
        }));
        on("POST", "/WebAPI/CyteRo/Verify", r -> needMember(r, m -> {
            Map<String, Object> c = heldCoupon(m, r.i("CyteRoId", 0));
            if (c == null) return fail("You do not hold this coupon");
            data.couponsUsed.computeIfAbsent(s(m, "memberCode"), x -> new LinkedHashSet<>()).add(i(c, "id"));
            return ok(map("CyteRoId", i(c, "id"), "CyteRoSlaveId", i(c, "id"), "CyteRoCode", s(c, "code"), "BarCodeTypeDef", "CODE_128",
                "VipMemberBarCode", memberBarcode(m), "IsUsingCustomVerificationCode", false, "UsingDateTime", dotNetDate(ShopData.now())));
        }));
        on("POST", "/webapi/cytero/GetPointExchangeCyteRoList", r -> map("ReturnCode", OK, "Message", "", "shopCyteRoList",
            data.list("coupons").stream().filter(c -> c.get("exchangePoints") != null).map(c -> {
                Map<String, Object> x = new LinkedHashMap<>(cyteRoListItem(c));
                x.putAll(map("Id", i(c, "id"), "TypeDef", "PointExchange", "ExchangePointCost", d(c, "exchangePoints"), "IsExchangeLocation", false));
                return x;
            }).collect(Collectors.toList())));
        on("POST", "/WebApi/CyteRo/RedeemPointExchangeCyteRo", r -> needMember(r, m -> {
            Map<String, Object> c = data.coupon(r.i("CyteRoId", 0));
            String who = s(m, "memberCode");
            String refused = c == null || c.get("exchangePoints") == null ? "This coupon cannot be exchanged for points"
                : i(m, "points") < i(c, "exchangePoints") ? "You do not have enough points"
                : data.couponsTaken.getOrDefault(who, Set.of()).contains(i(c, "id")) ? "You already have this coupon" : null;
            if (refused != null) return map("returnCode", FAIL, "message", refused, "data", 0);
            data.couponsTaken.computeIfAbsent(who, x -> new LinkedHashSet<>()).add(i(c, "id"));
            points(m, -i(c, "exchangePoints"), "Exchanged for " + s(c, "name"));
            return map("returnCode", OK, "message", "You exchanged " + i(c, "exchangePoints") + " points for " + s(c, "name"), "data", i(c, "id"));
        }));
        on("POST", "/WebApi/CyteRo/RefundCyteRoExchangePoint", r -> needMember(r, m -> {
            Map<String, Object> c = heldCoupon(m, r.i("cyteRoSlaveId", 0));
            String who = s(m, "memberCode");
            if (c == null || c.get("exchangePoints") == null || data.couponsUsed.getOrDefault(who, Set.of()).contains(i(c, "id"))) return fail("No exchange to refund");
            data.couponsTaken.get(who).remove(i(c, "id"));
            points(m, i(c, "exchangePoints"), "Refund for " + s(c, "name"));
            return map("ReturnCode", OK, "Message", "");
        }));
    }

    /** The coupon [id] when the member holds it, or null. */
    private Map<String, Object> heldCoupon(Map<String, Object> m, int id) {
        return data.couponsTaken.getOrDefault(s(m, "memberCode"), Set.of()).contains(id) ? data.coupon(id) : null;
    }

    /** The member's barcode as a coupon's till screen shows it (VipMemberBarCode). */
    private static Map<String, Object> memberBarcode(Map<String, Object> m) {
        return map("BarCode", s(m, "memberCode"), "BarCodeTypeDef", "CODE_128");
    }

    /** Adds [change] to the member's loyalty points for a coupon exchange, with a record of it in the point history. */
    private static void points(Map<String, Object> m, int change, String desc) {
        m.put("points", i(m, "points") + change);
        l(m, "pointHistory").add(map("date", ShopData.now().substring(0, 10), "desc", desc, "points", change, "type", "CyteRoExchange"));
    }

    /** The shop introduction as ShopIntroduction reads it: the shop entity (with the shop's LINE account), with the store announcement of the inbox. */
    private Map<String, Object> withShopEntity(Map<String, Object> answer) {
        answer.put("ShopIntroduceEntity", map("ShopName", data.shop.get("name"), "CategoryId", 0, "OnlineCRMCode", data.shop.getOrDefault("onlineCRMCode", ""),
            "Announcement", data.shop.get("announcement")));
        return answer;
    }

    /**
     * The shop's notification inbox (NotifyTabFragment): the newest maxCount messages from startIndex, those for all and
     * those for the signed-in member (a message with a memberCode is that member's own).
     */
    private void notifyInboxRoutes() {
        on("GET", "/webapi/Notify/GetFrontendList/{shopId}", r -> {
            String who = data.memberOf(r);
            List<Map<String, Object>> page = data.list("notifyMessages").stream().filter(n -> !n.containsKey("memberCode") || s(n, "memberCode").equals(who))
                .skip(r.i("startIndex", 0)).limit(r.i("maxCount", 30))
                .map(n -> map("Type", s(n, "type"), "Title", s(n, "title"), "Content", s(n, "content"), "DateTime", dotNetDate(s(n, "date")),
                    "TargetType", s(n, "targetType"), "CustomField1", s(n, "customField")))
                .collect(Collectors.toList());
            return ok(page);
        });
    }

    // ---- settings screen (SettingsFragment, SwitchCynoMexFragment) ----
    /** EmailNotificationData's names for the member's e-mail switches and mail language, as the GraphQL side keeps them. */
    private static final Map<String, String> EMAIL_SWITCHES = Map.of("IsEnableEDM", "PROMOTION", "IsEnablePriceReduction", "PRICEREDUCTION",
        "IsEnableTradesOrder", "TRADESORDER", "IsEnableEdmSMS", "SMS", "LanguageType", "languageType");
    /** The app's push notification types (OrderNotificationType) for the push switches the GraphQL side keeps. */
    private static final Map<String, String> PUSH_TYPES = Map.of("TraceList", "TRACELIST", "Activity", "PROMOTION", "TelriNex", "ORDER");
    /** The device (guid) a guest last asked for its push switches with: a guest's update names none. */
    private String pushDevice;

    /** The signed-in member's e-mail/SMS switches and push switches, under the names the settings screen reads. */
    private void settingsRoutes() {
        on("GET", "/webapi/Notify/GetEmailNotificationSetting/{shopId}", r -> needMember(r, m -> {
            Map<String, Object> email = data.emailSettingsOf(s(m, "memberCode"));
            Map<String, Object> answer = new LinkedHashMap<>();
            EMAIL_SWITCHES.forEach((name, key) -> answer.put(name, email.getOrDefault(key, !"SMS".equals(key))));
            return ok(answer);
        }));
        // the member's push switches; a guest's are the device's (the guid it asks with)
        on("GET", "/webapi/Notify/GetAllAPPPushProfileDataV2", r -> {
            String member = data.memberOf(r);
            if (data.member(member) == null) member = pushDevice = "guid:" + r.p("guid");
            Map<String, Boolean> push = data.pushSettings.computeIfAbsent(member, c -> new LinkedHashMap<>());
            List<Map<String, Object>> list = new ArrayList<>();
            PUSH_TYPES.forEach((type, key) -> list.add(map("Type", type, "SwitchValue", push.getOrDefault(key, true))));
            return ok(map("APPPushProfileList", list));
        });
    }

    /**
     * The checkout's offline-payment declaration (CustomOfflinePaymentDeclarationFragment): the
     * shop's rows (Text/Note/Image) for the payment type asked. The signed-in member's hashed
     * phone and e-mail (VIPMemberHashInfoRepo, for the ad key and Emarsys contact): SHA-256 hex.
     */
    private void offlinePaymentAndHashRoutes() {
        on("GET", "/webapi/Payment/GetPaymentInfo/{shopId}", r -> ok(l(o(data.shop, "offlinePaymentInfo"), r.p("paymentType")).stream()
            .map(x -> map("Type", s(x, "type"), "Title", s(x, "title"), "Value", s(x, "value"))).collect(Collectors.toList())));
        on("GET", "/webapi/VIPMember/GetVIPMemberHashInfo/{shopId}", r -> needMember(r, m -> ok(map(
            "PhoneHashed", hashOf(s(m, "cellPhone")), "EmailHashed", hashOf(s(m, "email"))))));
    }

    private static String hashOf(String value) {
        return value == null || value.isBlank() ? null : ShopGraphQL.sha256(value.trim().toLowerCase());
    }

    /** Order statuses of an order still on its way (the order reminder follows these). */
    private static final Set<String> ACTIVE_ORDER = Set.of("WaitingToShipping", "ConfirmedToShipping", "ShippingProcessing",
        "WaitingToCourierPickup", "Couriering", "CourierOverdue", "CancelRequesting");

    /**
     * Store-member binding (BrivanorStoreMemberBindingFragment): the form is kept on the member, who becomes a
     * LocationVip of the card sent. The cart's price (ShoppingPriceFetcher). LINE binding's privacy text and joining
     * reward (the shop's lineJoiningRewardCouponId, as LineJoiningRewardHelper reads it). Quick checkout (MelnoLor): the member's cart
     * and receiver; the order it sends back (the Data of GetOrderInfo) leads to the web order page (a path other than
     * the cart's, which the app's pay page leaves), where the order is placed unpaid (no payment provider here), unless
     * its total is no longer the cart's (back to the cart).
     * GaldaTecPlus: no member holds a GaldaTec account here. The order reminder (TelriNexReminderRepo): the member's
     * orders still on their way, the latest shown.
     */
    private void storeBindingAndQuickCheckoutRoutes() {
        on("POST", "/webapi/VIPMember/BindingShopLocationVIPMember", r -> needMember(r, m -> {
            Map<String, Object> b = r.json();
            Map<String, Object> card = data.list("memberCards").stream().filter(c -> i(c, "id") == i(b, "MemberCardId")).findFirst().orElse(null);
            if (card == null) return fail("This member card is not offered");
            if (o(b, "Headers") == null) return fail("The form is empty");
            keepMemberForm(m, o(b, "Headers"));
            m.put("cardId", i(card, "id"));
            m.put("statusTypeDef", "LocationVip");
            return map("ReturnCode", OK, "Message", "");
        }));
        on("GET", "/webapi/RetailStore/GetCurrentShoppingPrice/{shopId}", r -> ok(map("Price", data.subtotal(data.owner(r)))));
        on("GET", "/webapi/LineMember/GetLineBindingPrivacyPolicy/{shopId}", r -> ok(data.shop.get("lineBindingPrivacyPolicy")));
        on("GET", "/webapi/LineMember/GetLineJoiningRewardInfo/{shopId}", r -> {
            Map<String, Object> c = data.coupon(i(data.shop, "lineJoiningRewardCouponId"));
            List<Object> rewards = c == null ? List.of() : List.of(map("DiscountTypeDef", List.of("DiscountPrice", "DiscountPercent", "Gift").indexOf(s(c, "typeDef")),
                "DiscountPrice", d(c, "discountPrice"), "DiscountPercent", d(c, "discountPercent")));
            return ok(map("LINE", map("JoiningRewards", map("CyteRo", rewards))));
        });
        on("GET", "/webapi/MelnoLor/GetOrderInfo/{shopId}", r -> needMember(r, m -> {
            String who = s(m, "memberCode");
            if (r.p("couponCode") != null && !r.p("couponCode").isEmpty()) data.cartPromoCode.put(who, r.p("couponCode"));
            if (r.p("paymentType") != null && !r.p("paymentType").isEmpty()) data.cartPayType.put(who, r.p("paymentType"));
            Map<String, Object> store = data.list("stores").stream().filter(x -> i(x, "id") == i(m, "favoriteStoreId")).findFirst().orElse(null);
            return ok(map("Receiver", map("FullName", s(m, "fullName"), "CellPhone", s(m, "cellPhone"), "City", store == null ? null : s(store, "city"),
                "District", store == null ? null : s(store, "area"), "AddressDetail", store == null ? null : s(store, "address").split(",")[0]), "ShoppingCartV2", cartData(who)));
        }));
        on("POST", "/webapi/MelnoLor/RequestPaymentUrl", r -> needMember(r, m -> {
            Map<String, Object> sent = ShopData.GSON.fromJson(String.valueOf(r.json().get("Context")), Map.class);
            Map<String, Object> cart = sent == null ? null : o(sent, "ShoppingCartV2");
            if (data.cart(s(m, "memberCode")).isEmpty() || cart == null || d(cart, "TotalPayment") != d(data.totals(s(m, "memberCode")), "total")) {
                return map("ReturnCode", "API7001", "Message", "Your cart has changed; please check it again", "Data", null);
            }
            return map("ReturnCode", "API0009", "Message", "", "Data", map("AppPaymentUrl", domain() + "/V2/MelnoLor/Checkout"));
        }));
        on("GET", "/webapi/RetailStore/GetGaldaTecPlusUpgradeStatus/{shopId}", r -> needMember(r, m -> ok(map("IsUpgradeToGaldaTecPlus", false))));
        on("GET", "/webapi/RetailStore/GetTelriNexStatus/{shopId}", r -> needMember(r, m -> {
            List<Map<String, Object>> active = l(m, "orders").stream().filter(x -> ACTIVE_ORDER.contains(s(x, "status"))).collect(Collectors.toList());
            Map<String, Object> last = active.isEmpty() ? null : active.get(active.size() - 1);
            return ok(map("ActiveOrdersCount", active.size(), "Polling", map("IntervalSeconds", i(data.shop, "orderReminderPollingSeconds"), "IsEnable", !active.isEmpty()),
                "DisplayedOrder", last == null ? null : map("TelriNexGroupCode", s(last, "code"), "Status", s(last, "status"), "StatusMessage", s(last, "status"),
                    "BookingPeriod", s(last, "date"), "Address", String.valueOf(last.getOrDefault("address", "")), "Progress", List.of(map("NodeMainMessage", s(last, "status"),
                        "NodeTime", dotNetDate(s(last, last.containsKey("time") ? "time" : "date")), "FlowStatus", s(last, "status"), "IsLatestStatus", true)))));
        }));
    }

    /** The member's invite history (InviteCodeRecordRepo): End lists finished and cancelled missions, Processing the rest. */
    private void inviteHistoryRoutes() {
        on("GET", "/webapi/InviteCode/GetInviteHistory/{shopId}", r -> needMember(r, m -> {
            boolean ended = "End".equals(r.p("type"));
            List<Map<String, Object>> all = data.list("inviteHistory").stream().filter(h -> s(h, "memberCode").equals(s(m, "memberCode")))
                .filter(h -> ended != "Process".equals(s(h, "status"))).collect(Collectors.toList());
            int count = r.i("count", all.size());
            List<Map<String, Object>> page = all.stream().skip((long) r.i("page", 0) * count).limit(count)
                .map(h -> map("PromotionEngineId", i(h, "promotionEngineId"), "MemberName", s(h, "memberName"), "MemberCellPhone", s(h, "memberCellPhone"),
                    "Status", s(h, "status"), "Description", s(h, "description"), "Campaign", h.get("campaign"),
                    "FinishDateTime", h.get("finish") == null ? null : dotNetDate(s(h, "finish"))))
                .collect(Collectors.toList());
            return ok(map("TotalCount", all.size(), "HistoryList", page));
        }));
    }

    /**
     * The member's password sign-in (LoginPasswordPresenterImpl): API3091 signs in, API3092 is a wrong password. Data is
     * text, as LoginReturnCode reads it (the member code on sign-in).
     */
    private void memberLoginRoutes() {
        on("POST", "/webapi/Member/LoginMember", r -> {
            Map<String, Object> m = data.memberByPhone(r.p("countryCode"), r.p("cellPhone"));
            if (m == null) return map("ReturnCode", "API3099", "Message", "This phone number is not a member", "Data", null);
            String token = data.login(r.p("countryCode"), r.p("cellPhone"), r.p("password"));
            if (token == null) return map("ReturnCode", "API3092", "Message", "Wrong password", "Data", null);
            return ShopServer.Response.json(map("ReturnCode", "API3091", "Message", "", "Data", s(m, "memberCode")))
                .cookie("auth=" + token + "; Path=/; HttpOnly");
        });
    }

    /** How many codes one request may send again, and how many wrong codes it takes. */
    private static final int MAX_RESENDS = 5;
    private static final int MAX_WRONG_CODES = 5;

    /**
     * The verification code (checksum) of a registration or password reset (LoginChecksumPresenter):
     * the code the request sent is checked (API3051 right, API3052 wrong, API3053 once too many
     * were wrong) and can be sent again by SMS (API3061, API3062 over the limit) or by a call
     * (API3071, API3072). Third-party accounts verify nobody here.
     */
    private void checksumRoutes() {
        on("GET", "/webapi/Member/GetPhoneDialVerifyStatus", r -> {
            if (pendingCode(r) == null) return map("ReturnCode", "API3049", "Message", "Ask for a verification code first", "Data", null);
            return map("ReturnCode", "API3041", "Message", "", "Data", s(o(data.shop, "supplier"), "phone"));
        });
        on("POST", "/webapi/Member/ResendVerifyCode", r -> {
            Map<String, Object> pending = pendingCode(r);
            boolean byVoice = Boolean.parseBoolean(r.p("byVoice"));
            if (pending == null) return map("ReturnCode", FAIL, "Message", "Ask for a verification code first", "Data", null);
            int sent = i(pending, "resends");
            if (sent >= MAX_RESENDS) {
                return map("ReturnCode", byVoice ? "API3072" : "API3062", "Message", "Too many codes were sent, try again later", "Data", null);
            }
            pending.put("resends", sent + 1);
            pending.put("vcode", data.sendCode(r.p("cellPhone")));
            return map("ReturnCode", byVoice ? "API3071" : "API3061", "Message", "", "Data", null);
        });
        on("POST", "/webapi/Member/VerifyCellPhone", r -> {
            String provider = r.p("loginProvider");
            if (provider != null && !provider.isEmpty() && !"Normal".equalsIgnoreCase(provider)) {
                return map("ReturnCode", FAIL, "Message", "Third-party sign-in is not available", "Data", null);
            }
            Map<String, Object> pending = pendingCode(r);
            if (pending == null) return map("ReturnCode", FAIL, "Message", "Ask for a verification code first", "Data", null);
            int wrong = i(pending, "wrongCodes");
            if (wrong >= MAX_WRONG_CODES) return map("ReturnCode", "API3053", "Message", "Too many wrong codes, ask for a new one", "Data", null);
            if (!s(pending, "vcode").equals(r.p("vcode"))) {
                pending.put("wrongCodes", wrong + 1);
                return map("ReturnCode", "API3052", "Message", "Wrong verification code", "Data", null);
            }
            pending.put("verified", true);
            return map("ReturnCode", "API3051", "Message", "", "Data", null);
        });
    }

    // ---- account: registration and password reset with the SMS verification code ----

    /**
     * Registering a phone number (LoginMainFragment: RegistrationViewModel.register, then
     * LoginChecksumFragment and LoginRegisterFragment) and resetting a member's password
     * (LoginPasswordFragment's forgot-password link): each request sends a new four-digit code by
     * SMS (ShopData.sendCode); VerifyCellPhone checks it, and only a verified reset sets the new
     * password. Codes as the app's handlers read them: CheckPhoneNumber API3701 valid / API3702
     * not; CreateMemberRegisterRequest API3031 sent / API3032 not a phone number / API3039 already
     * a member; FinishMemberRegister API3081 registered and signed in / API3082 refused;
     * CreateMemberResetPasswordRequest API3151 sent / API3159 no such member;
     * FinishMemberResetPassword API3161 reset and signed in / API3162 refused.
     */
    private void registerAndResetRoutes() {
        on("GET", "/webapi/Member/CheckPhoneNumber", r -> phoneNumber(r.p("cellPhone"))
            ? map("ReturnCode", "API3701", "Message", "", "Data", null)
            : map("ReturnCode", "API3702", "Message", "Enter a mobile phone number (09 and 8 digits)", "Data", null));
        on("POST", "/webapi/Member/CreateMemberRegisterRequest", r -> {
            String phone = r.p("cellPhone");
            if (!phoneNumber(phone)) return map("ReturnCode", "API3032", "Message", "Enter a mobile phone number (09 and 8 digits)", "Data", null);
            if (data.memberByPhone(r.p("countryCode"), phone) != null) return map("ReturnCode", "API3039", "Message", "This phone number is already a member", "Data", null);
            data.pendingRegistrations.put(phone, map("countryCode", r.p("countryCode"), "cellPhone", phone, "vcode", data.sendCode(phone)));
            return map("ReturnCode", "API3031", "Message", "A verification code was sent", "Data", null);
        });
        on("POST", "/webapi/Member/FinishMemberRegister", r -> {
            String phone = r.p("cellPhone");
            if (!data.pendingRegistrations.containsKey(phone)) return map("ReturnCode", "API3082", "Message", "Ask for a verification code first", "Data", null);
            if (r.p("password") == null || r.p("password").length() < 6) return map("ReturnCode", "API3083", "Message", "Use at least 6 characters", "Data", null);
            data.pendingRegistrations.remove(phone);
            int id = 9000 + data.list("members").size() + 1;
            Map<String, Object> m = map("memberId", id, "memberCode", "tw" + id, "countryCode", r.p("countryCode"), "cellPhone", phone, "password", r.p("password"),
                "fullName", "", "gender", 0, "email", "", "birthday", "", "cardId", 1, "cardName", "Silver", "points", 0, "favoriteStoreId", 0, "carrierCode", "",
                "orders", new ArrayList<>(), "pointHistory", new ArrayList<>());
            data.list("members").add(m);
            return signedIn("API3081", data.login(r.p("countryCode"), phone, r.p("password")), m);
        });
        on("POST", "/webapi/Member/CreateMemberResetPasswordRequest", r -> {
            String phone = r.p("cellPhone");
            if (data.memberByPhone(r.p("countryCode"), phone) == null) return map("ReturnCode", "API3159", "Message", "No member with this phone number", "Data", null);
            data.pendingRegistrations.put("reset:" + phone, map("cellPhone", phone, "vcode", data.sendCode(phone)));
            return map("ReturnCode", "API3151", "Message", "A verification code was sent", "Data", null);
        });
        on("POST", "/webapi/Member/FinishMemberResetPassword", r -> {
            Map<String, Object> m = data.memberByPhone(r.p("countryCode"), r.p("cellPhone"));
            Map<String, Object> pending = data.pendingRegistrations.get("reset:" + r.p("cellPhone"));
            if (m == null || pending == null || !Boolean.TRUE.equals(pending.get("verified"))) {
                return map("ReturnCode", "API3162", "Message", "Verify the code sent to your phone first", "Data", null);
            }
            data.pendingRegistrations.remove("reset:" + r.p("cellPhone"));
            m.put("password", r.p("password"));
            return signedIn("API3161", data.login(r.p("countryCode"), r.p("cellPhone"), r.p("password")), m);
        });
    }

    private static boolean phoneNumber(String cellPhone) {
        return cellPhone != null && cellPhone.matches("0?9\\d{8}");
    }

    /** A session opened under [code]: Data is the member code, as LoginReturnCode reads it. */
    private Object signedIn(String code, String token, Map<String, Object> m) {
        return ShopServer.Response.json(map("ReturnCode", code, "Message", "", "Data", s(m, "memberCode")))
            .cookie("auth=" + token + "; Path=/; HttpOnly");
    }

    // ---- account: loyalty points, location wizard, invite codes, store referee ----

    /**
     * Loyalty points (MemberLoyaltyPointFragment): the member's balance, all of it expiring at the
     * end of the year after the newest record, and the records (pointHistory, newest first; one
     * that names an order is a Transaction that opens it, a coupon exchange is a CyteRoExchange). Invite codes (InviteCodeFragment): the
     * member's own code for the shop's running invite promotion (seed invitePromotions). Referee
     * (LocationRefereeListFragment, RefereeEmployeeListFragment): the stores and their employees;
     * naming one keeps it for the device (code) or the member, once.
     */
    private void loyaltyInviteRefereeRoutes() {
        on("GET", "/webapi/VIPMember/GetLoyaltyPoints/{shopId}", r -> needMember(r, m -> {
            String newest = l(m, "pointHistory").stream().map(h -> s(h, "date")).max(String::compareTo).orElse(ShopData.now().substring(0, 10));
            String expires = (Integer.parseInt(newest.substring(0, 4)) + 1) + "-12-31T23:59:59+08:00";
            return ok(map("TotalBalancePoint", i(m, "points"), "LoyaltyPointList",
                i(m, "points") == 0 ? List.of() : List.of(map("ExpireDate", dotNetDate(expires), "BalancePoint", i(m, "points")))));
        }));
        on("GET", "/webapi/VIPMember/GetLoyaltyPointTransactions/{shopId}", r -> needMember(r, m -> {
            List<Map<String, Object>> all = new ArrayList<>(l(m, "pointHistory"));
            all.sort((a, b) -> s(b, "date").compareTo(s(a, "date")));
            List<Map<String, Object>> page = all.stream().skip(r.i("startIndex", 0)).limit(r.i("maxCount", 20)).map(h -> {
                String order = l(m, "orders").stream().map(o -> s(o, "code")).filter(c -> s(h, "desc").contains(c)).findFirst().orElse(null);
                String type = order != null ? "Transaction" : h.get("type") != null ? s(h, "type") : "CustomerService";
                return map("OccurType", type, "DisplayForOccurType", order != null ? "Purchase" : h.get("type") != null ? "Coupon exchange" : "Customer service",
                    "Code", order, "Date", dotNetDate(s(h, "date")), "Points", i(h, "points"), "DisplayForOrderId", order,
                    "Description", s(h, "desc"), "DisplayForOccurInfo", s(h, "desc"));
            }).collect(Collectors.toList());
            return ok(map("TotalCount", all.size(), "TransactionList", page));
        }));
        on("GET", "/webapi/VIPMember/GetLoyaltyPointTransactionLinkEnable/{shopId}", r -> ok(map("EnableLink", true)));

        on("GET", "/webapi/InviteCode/GetInvitePromoCode/{shopId}/{memberId}", r -> needMember(r, m -> {
            Map<String, Object> p = runningInvitePromotion();
            if (p == null) return ok(map("InvitePromoCode", null, "ShareDescription", null, "InvitePromotion", null));
            return ok(map("InvitePromoCode", inviteCode(m), "ShareDescription", s(p, "description"),
                "InvitePromotion", map("PromotionEngineId", i(p, "id"), "StartDateTime", dotNetDate(s(p, "start")), "EndDateTime", dotNetDate(s(p, "end")),
                    "InviteTaskName", s(p, "name"), "Rules", p.get("rules"),
                    "Campaign", map("Name", s(p, "campaignName"), "Description", p.get("campaignDescription")))));
        }));
        on("GET", "/webapi/InviteCode/GetInvitePromoCodeDetail/{shopId}/{promoCodeId}", r -> {
            Map<String, Object> p = data.list("invitePromotions").stream().filter(x -> i(x, "id") == r.i("promoCodeId", 0)).findFirst().orElse(null);
            if (p == null) return fail("No such invite promotion");
            return ok(map("Name", s(p, "name"), "StartTime", dotNetDate(s(p, "start")), "EndTime", dotNetDate(s(p, "end")), "Description", s(p, "description"),
                "Rules", p.get("rules"), "Campaign", map("Name", s(p, "campaignName"), "Description", p.get("campaignDescription"))));
        });

        // The location wizard's exchange screen (LocationWizardRewardPointFragment): who the store clerk checks.
        on("GET", "/webapi/VIPMember/GetLocationWizardMemberInfo/{shopId}", r -> needMember(r, m ->
            ok(map("MemberCode", s(m, "memberCode"), "MemberCellPhone", s(m, "cellPhone").isEmpty() ? null : s(m, "cellPhone")))));

        on("GET", "/webapi/Referee/GetAppRefereeProfile/{shopId}", r -> map("ReturnCode", OK, "IsRequireLogin", false, "IsEmployeeColumnVisible", true));
        on("GET", "/webapi/Referee/GetAppRefereeLocationList/{shopId}", r -> ok(map("LocationList", data.list("stores").stream()
            .map(x -> map("Id", i(x, "id"), "Name", s(x, "name"), "Latitude", s(x, "lat"), "Longitude", s(x, "lon"))).collect(Collectors.toList()))));
        on("GET", "/webapi/Referee/GetAppRefereeEmployeeList/{shopId}", r -> ok(map("EmployeeList", data.list("storeEmployees").stream()
            .filter(e -> i(e, "storeId") == r.i("locationId", 0)).map(e -> map("Id", i(e, "id"), "FullName", s(e, "fullName"))).collect(Collectors.toList()))));
        on("POST", "/webapi/Referee/InsertAppReferee", r -> nameReferee(r, r.p("code"), r.i("locationId", 0), r.p("employeeId")));
        on("POST", "/webapi/Referee/InsertReferee", r -> nameReferee(r, r.p("requestToken"), r.i("locationId", 0), r.p("employeeId")));
        on("GET", "/webapi/Referee/GetIsHasReferee/{shopId}", r -> {
            Map<String, Object> ref = data.referees.get(data.memberOf(r));
            return ok(map("IsHasRefereeMan", ref != null, "Name", ref == null ? null : ref.get("Name"), "LocationName", ref == null ? null : ref.get("LocationName"),
                "IsRefereeManBindFromGuid", false));
        });
    }

    private Map<String, Object> runningInvitePromotion() {
        String now = ShopData.now();
        return data.list("invitePromotions").stream().filter(p -> ShopData.millis(s(p, "start")) <= ShopData.millis(now) && ShopData.millis(now) <= ShopData.millis(s(p, "end")))
            .findFirst().orElse(null);
    }

    /** A member's own invite code: made from the member code, so it stays the same. */
    private static String inviteCode(Map<String, Object> m) {
        return "TEA" + s(m, "memberCode").toUpperCase();
    }

    /** Keeps the store (and employee) that referred the member of [r], or the device [code]; the first one named stays. */
    private Object nameReferee(ShopServer.Request r, String code, int locationId, String employeeId) {
        Map<String, Object> store = data.store(locationId);
        if (store == null) return fail("No such store");
        Map<String, Object> employee = data.list("storeEmployees").stream()
            .filter(e -> i(e, "storeId") == locationId && String.valueOf(i(e, "id")).equals(employeeId)).findFirst().orElse(null);
        if (employeeId != null && !employeeId.isEmpty() && !"null".equals(employeeId) && employee == null) return fail("No such employee at " + s(store, "name"));
        String who = data.memberOf(r) != null ? data.memberOf(r) : code;
        if (who == null || who.isEmpty()) return fail("Sign in or open the app again");
        if (data.referees.containsKey(who)) return map("ReturnCode", "API2002", "Message", "A referee is already named", "Data", null);
        Map<String, Object> ref = map("LocationId", locationId, "LocationName", s(store, "name"), "Name", employee == null ? null : s(employee, "fullName"));
        data.referees.put(who, ref);
        return ok(map("LocationName", ref.get("LocationName"), "Name", ref.get("Name")));
    }

    // ---- account: first-download coupons issued at sign-in ----

    /**
     * After each sign-in (MemberLoginHandler) the member is given the shop's first-download coupons
     * (kind AppFirstDownload, running now) that the member does not hold yet; Data lists the ids
     * just given, so a later sign-in gets an empty list. The shop's coupons are all CyteRo coupons:
     * the PHP coupon call gives none.
     */
    private void firstDownloadCouponRoutes() {
        on("POST", "/webapi/CyteRo/SetMemberFirstDownloadCyteRoByAuto", r -> needMember(r, m -> {
            Set<Integer> held = data.couponsTaken.computeIfAbsent(s(m, "memberCode"), x -> new LinkedHashSet<>());
            long now = ShopData.millis(ShopData.now());
            List<Integer> given = data.list("coupons").stream()
                .filter(c -> "AppFirstDownload".equalsIgnoreCase(s(c, "kind")) && ShopData.millis(s(c, "start")) <= now && now <= ShopData.millis(s(c, "end")))
                .map(c -> i(c, "id")).filter(held::add).collect(Collectors.toList());
            return ok(given);
        }));
        on("POST", "/webapi/PhpCoupon/SetMemberFirstDownloadCouponByAuto", r -> needMember(r, m -> ok(List.of())));
    }

    /** The code request of the phone in [r]: a registration's, or a password reset's. */
    private Map<String, Object> pendingCode(ShopServer.Request r) {
        String phone = r.p("cellPhone");
        if (phone == null) return null;
        String key = "ResetPassword".equals(r.p("verifyType")) ? "reset:" + phone : phone;
        return data.pendingRegistrations.get(key);
    }

    private void on(String method, String path, Function<ShopServer.Request, Object> handler) {
        List<String> names = new ArrayList<>();
        Matcher m = Pattern.compile("\\{(\\w+)}").matcher(path);
        StringBuilder re = new StringBuilder();
        int last = 0;
        while (m.find()) {
            re.append(Pattern.quote(path.substring(last, m.start()))).append("([^/]+)");
            names.add(m.group(1));
            last = m.end();
        }
        re.append(Pattern.quote(path.substring(last)));
        routes.add(new Route(method, Pattern.compile(re.toString(), Pattern.CASE_INSENSITIVE), names, handler));
    }

    ShopServer.Response handle(ShopServer.Request r) {
        for (Route route : routes) {
            if (!route.method.equals(r.method)) continue;
            Matcher m = route.pattern.matcher(r.path);
            if (!m.matches()) continue;
            for (int k = 0; k < route.names.size(); k++) r.pathVars.put(route.names.get(k), m.group(k + 1));
            Object out = route.handler.apply(r);
            if (out instanceof ShopServer.Response) return (ShopServer.Response) out;
            if (out instanceof String) return new ShopServer.Response(200, "application/json", (String) out);
            return ShopServer.Response.json(out);
        }
        return null;
    }

    // ---- product page: SKU selling quantities ----

    /**
     * The SKU picker's quantity lookup: body {"SkuIds": "1031,1032"}, answered with a bare list of
     * the SKUs' rows (how many one order may take, and how many are in stock); unknown ids are left out.
     */
    private Object skuSellingQtyList(ShopServer.Request r) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (String id : String.valueOf(r.json().get("SkuIds")).split(",")) {
            if (!id.trim().matches("\\d+")) continue;
            Map<String, Object> k = data.sku(Integer.parseInt(id.trim()));
            if (k == null) continue;
            out.add(map("SaleProductSKUId", i(k, "id"), "GoodsSKUId", i(k, "goodsSkuId"), "PropertyNameSet", s(k, "name"), "IsShow", true,
                "OnceQty", i(k, "onceQty"), "SellingQty", Math.min(i(k, "stock"), i(k, "onceQty")), "StockQty", i(k, "stock"),
                "Price", d(k, "price"), "SuggestPrice", d(k, "suggestPrice")));
        }
        return out;
    }

    // ---- product page and cart: regular (subscription) orders ----

    /** A sale page's regular-order setting in the REST shape (SalePageRegularOrder); null when it sells only once. */
    private Map<String, Object> regularSettingRest(Map<String, Object> p) {
        Map<String, Object> regular = o(p, "regular");
        return regular == null ? null : map("DeliverPeriodList", ints(regular, "deliverPeriods"), "MaxDeliverCount", i(regular, "maxDeliverCount"),
            "RegularOrderProvider", "Nine1", "SalePageOption", 1);
    }

    /**
     * Keeps on the cart line of a SKU the regular-order choice the product page's SKU sheet sends
     * with it (optionalInfo: OptionEnum 1 regular / 2 once, DeliverPeriod in days, MaxDeliverCount),
     * for a sale page that sells as a regular order; the cart reads it back as the line's
     * SelectedRegularOrderSetting.
     */
    private void keepRegularOrder(String who, int sku, Map<String, Object> option) {
        Map<String, Object> line = data.line(who, sku);
        if (option == null || line == null || o(data.salePage(i(line, "salePageId")), "regular") == null) return;
        line.put("regularOrder", map("OptionEnum", i(option, "OptionEnum"), "DeliverPeriod", i(option, "DeliverPeriod"),
            "MaxDeliverCount", i(option, "MaxDeliverCount"), "Provider", "Nine1"));
    }

    // ---- envelopes ----

    static Map<String, Object> ok(Object dataPart) {
        return map("ReturnCode", OK, "Message", "", "Data", dataPart);
    }

    static Map<String, Object> fail(String message) {
        return map("ReturnCode", FAIL, "Message", message, "Data", null);
    }

    private Object needMember(ShopServer.Request r, Function<Map<String, Object>, Object> f) {
        Map<String, Object> m = data.member(data.memberOf(r));
        if (m == null) return map("ReturnCode", NOT_LOGGED_IN, "Message", "Please sign in", "Data", null);
        return f.apply(m);
    }

    /** The reward point activity whose id the path's shopId segment carries. */
    private Object rewardActivity(ShopServer.Request r, Function<Map<String, Object>, Object> f) {
        return data.list("rewardPointActivities").stream().filter(a -> i(a, "id") == r.i("shopId", 0)).findFirst()
            .map(f).orElseGet(() -> fail("No such reward point activity"));
    }

    private String domain() {
        return "https://" + data.shop.get("domain");
    }

    private void register() {
        // ---- start chain: CDN files, languages, settings ----
        on("GET", "/ConfigFile/{countryCode}/{shopId}/{fileName}", r -> map("versionCode", i(o(data.seed, "appInfo"), "censorVersionCode"), "expireTime", 0, "isCancelable", true));
        on("GET", "/global/currency-exchange-rate/currency.json", r -> List.of(map("base", data.shop.get("currency"), "date", ShopData.now().substring(0, 10), "rates", map("TWD", 1, "USD", 0.031))));
        on("GET", "/ConfigFile/redirect-whitelist/external-browser.json", r -> map("urls", data.seed.get("externalBrowserUrls")));
        on("GET", "/appgen/{countryCode}/public/non_google_play/{shopId}.json", r -> map("appVersion", s(o(data.seed, "appInfo"), "latestVersion"),
            "isNonGooglePlay", ShopData.b(o(data.seed, "appInfo"), "isNonGooglePlay"), "updateTime", 0));
        on("GET", "/WebAPI/Shop/GetShopAvailLanguages", r -> shopAvailableLanguages());
        on("GET", "/webapi/Shop/GetShopStaticSettingByGroupNameKey/{shopId}", r -> {
            Map<String, Object> group = o(o(data.shop, "staticSettings"), r.p("groupName"));
            String v = group == null ? null : s(group, r.p("key"));
            return ok(v == null ? null : map("GroupName", r.p("groupName"), "Value", v));
        });
        // The member-zone display switches of the shop (which member sections the app shows).
        on("GET", "/webapi/VIPMember/GetVIPMemberDisplaySettings/{shopId}", r -> ok(o(data.shop, "vipMemberDisplaySettings")));
        on("GET", "/webapi/Shop/GetShopInformation/{shopId}", r -> {
            Map<String, Object> sup = o(data.shop, "supplier");
            return ok(map("ShopIntroduceData", map("ShopSummary", data.shop.get("summary"), "SupplierName", s(sup, "name"), "SupplierCompanyPhone", s(sup, "phone"),
                    "SupplierCompanyCity", s(sup, "city"), "SupplierCompanyDistrict", s(sup, "district"), "SupplierCompanyAddress", s(sup, "address"),
                    "SupplierRegistrationNumber", s(sup, "registrationNumber")),
                "ShopShoppingNoticeData", map("ShoppingNotice", data.shop.get("shoppingNotice"), "ShoppingNoticeHtml", "<p>" + data.shop.get("shoppingNotice") + "</p>"),
                "CustomerServiceList", l(data.shop, "customerService").stream().map(this::customerService).collect(Collectors.toList()),
                "ShopFunction", map("IsShowQuestionInsert", true)));
        });
        on("GET", "/webapi/Shop/GetShopintroductionV2/{shopId}", r -> withShopEntity(ok(map("ShopId", data.shopId, "ShopName", data.shop.get("name"), "ShopSummary", data.shop.get("summary"),
            "PromotionList", data.list("promotions").stream().map(p -> map("PromotionId", i(p, "id"), "Name", s(p, "name"))).collect(Collectors.toList())))));
        on("GET", "/webapi/Shop/GetShopPayShippingTypeDisplaySettingList/{shopId}", r -> ok(map(
            "PayTypeList", l(data.shop, "payTypes").stream().map(t -> map("TypeDef", s(t, "typeDef"), "DisplayName", s(t, "typeDesc"))).collect(Collectors.toList()),
            "ShippingTypeList", l(data.shop, "shippingTypes").stream().map(t -> map("TypeDef", s(t, "typeDef"), "DisplayName", s(t, "typeDesc"), "Fee", d(t, "fee"))).collect(Collectors.toList()))));
        on("GET", "/webapi/Shop/GetShopCategoryListV2/{shopId}", r -> map("ReturnCode", OK, "List", categoryList(0)));
        on("GET", "/webapi/Sidebar/GetSettingList/{shopId}", r -> map("ReturnCode", OK, "Message", "", "Data", List.of(
            map("Name", "Category", "IsEnable", true), map("Name", "Activity", "IsEnable", !data.list("activities").isEmpty()),
            map("Name", "Coupon", "IsEnable", !data.list("coupons").isEmpty()),
            // regular (subscription) orders: on when a sale page sells as one (the member zone's regular orders row)
            map("Name", "TalraNo", "IsEnable", data.list("salePages").stream().anyMatch(p -> o(p, "regular") != null)))));

        // ---- members: VIP info, settings, register, password, sessions ----
        on("GET", "/webapi/VIPMember/GetVipInfo/{shopId}", r -> needMember(r, m -> ok(map("MemberCode", s(m, "memberCode"),
            "VipMember", map("MemberId", i(m, "memberId"), "OuterId", s(m, "memberCode"), "StatusTypeDef", memberStatus(m),
                "Id", i(m, "memberId"), "FullName", s(m, "fullName"), "CellPhone", s(m, "cellPhone"), "Email", s(m, "email"), "Birthday", s(m, "birthday"),
                "Gender", i(m, "gender"), "MemberCardName", s(m, "cardName"), "TotalPoints", i(m, "points")),
            "VipMemberInfo", memberInfo(m),
            "VipShopMemberCard", map("Id", i(m, "cardId"), "BarcodeTypeDef", "CODE_128", "BarcodeValue", s(m, "memberCode")),
            "TradesInfo", map("LocationTradesSum", storeTradesSum(m), "MobileTradesSum", onlineTradesSum(m), "LastTradesDataUpdatedDateTime", ShopData.now()),
            "StickerPointInfo", map("StickerPoint", 0, "ImageUrl", null),
            "VipMemberCustomRuleList", List.of(), "VipMemberChannelList", List.of()))));
        on("GET", "/webapi/VIPMember/GetMemberInfo", r -> needMember(r, this::memberInfo));
        on("GET", "/webapi/VIPMember/GetVIPMemberItemForRegistrationSetting/{shopId}", r -> ok(map("Members", memberItems(null))));
        // Data is the toggle itself (RegistrationSettingToggle.data: Boolean).
        on("GET", "/webapi/VIPMember/GetRegistrationSettingToggle/{shopId}", r -> ok(true));
        // The login screen's banner templates (LoginApiService.getLayoutTemplateData): a bare list, none set up.
        on("GET", "/webapi/LayoutTemplateData/GetLayoutTemplateDataList", r -> List.of());
        on("GET", "/webapi/VIPMember/GetCarrierCode/{shopId}", r -> needMember(r, m -> ok(map("CarrierCode", s(m, "carrierCode")))));
        on("POST", "/webapi/VIPMember/InsertOrUpdateCarrierCode", r -> needMember(r, m -> {
            String code = r.p("carrierCode") != null ? r.p("carrierCode") : (String) r.json().get("CarrierCode");
            m.put("carrierCode", code);
            return map("ReturnCode", OK, "Message", "");
        }));
        on("GET", "/webapi/Member/GetCountryProfileList/{shopId}", r -> ok(data.list("countryProfiles").stream().map(c -> map("Id", i(c, "id"), "CountryCode", s(c, "countryCode"),
            "AliasCode", s(c, "aliasCode"), "Name", s(c, "name"))).collect(Collectors.toList())));
        on("GET", "/webapi/Member/GetMemberRegisterStatus", r -> registerStatus(r));
        on("GET", "/webapi/Member/GetMemberRegisterStatusWithToken", r -> loginRegisterStatus(r));
        // Facebook and LINE sign-in: the account's access token (the SDK stand-ins' account) names the member it is bound to.
        on("GET", "/webapi/Member/GetFacebookMemberRegisterStatus", r -> map("ReturnCode", byToken("facebookToken", r.p("token")) != null ? "API3101" : "API3103",
            "Message", "", "Data", null));
        on("POST", "/webapi/Member/LoginFacebookMember", r -> tokenSignIn("facebookToken", r.p("accessToken"), "API3141", "API3149"));
        on("POST", "/webapi/Member/LoginLineMember", r -> tokenSignIn("lineToken", r.p("accessToken"), "API3341", "API3340"));
        on("POST", "/webapi/LineMember/BindLineMember", r -> needMember(r, m -> bindLine(m, r.p("lineId"))));
        // other third-party providers sign nobody in here
        for (String p : List.of("/webapi/Member/LoginThirdpartyMember",
            "/webapi/Member/CreateFacebookMemberRegisterRequest", "/webapi/Member/CreateLineMemberRegisterRequest", "/webapi/Member/CreateThirdpartyMemberRegisterRequest")) {
            on("POST", p, r -> map("ReturnCode", FAIL, "Message", "Third-party sign-in is not available", "Data", null));
        }
        for (String p : List.of("/webapi/Member/GetThirdpartyMemberRegisterStatus", "/webapi/Member/GetThirdpartyMemberRegisterStatusWithToken")) {
            on("GET", p, r -> map("ReturnCode", FAIL, "Message", "Third-party sign-in is not available", "Data", null));
        }
        on("GET", "/webapi/Member/GetShopThirdpartyAuthInfo/{shopId}", r -> ok(map("IsThirdPartyAuthMember", false, "ThirdPartyAuthList", List.of())));
        on("GET", "/webapi/Member/GetLineOAChannelInfo/{shopId}", r -> ok(map("LoginChannelId", data.shop.get("lineLoginChannelId"))));
        on("GET", "/webapi/LineMember/GetIsLineBinding/{shopId}", r -> needMember(r, m -> ok(Boolean.TRUE.equals(m.get("lineBound")))));
        on("POST", "/webapi/Member/KeepSessionAlive", r -> map("ReturnCode", data.memberOf(r) != null ? OK : NOT_LOGGED_IN, "Message", ""));
        on("POST", "/webapi/Member/Logout", r -> {
            String auth = r.cookies.get("auth");
            if (auth != null) data.sessions.remove(auth);
            return new ShopServer.Response(200, "text/plain", domain() + "/").cookie("auth=; Path=/; Max-Age=0");
        });

        // ---- notifications ----
        on("GET", "/webapi/Notify/GetAllAPPPushProfileData", r -> {
            Map<String, Boolean> push = data.pushSettings.get(r.p("memberCode"));
            if (push == null) return fail("No such member");
            return map("ReturnCode", OK, "Message", "", "Data", map("APPPushProfileList", push.entrySet().stream()
                .map(x -> map("Type", x.getKey(), "SwitchValue", x.getValue())).collect(Collectors.toList())));
        });
        on("POST", "/webapi/Notify/SetAPPPushProfileDataV2", r -> {
            Map<String, Object> body = r.json();
            String member = body.get("MemberCode") != null ? String.valueOf(body.get("MemberCode")) : data.memberOf(r);
            if (data.member(member) == null) member = pushDevice;
            Map<String, Boolean> push = member == null ? null : data.pushSettings.computeIfAbsent(member, c -> new LinkedHashMap<>());
            if (push == null) return fail("No such member");
            for (Map<String, Object> x : l(body, body.containsKey("AppPushProfileDataEntities") ? "AppPushProfileDataEntities" : "APPPushProfileList"))
                push.put(PUSH_TYPES.getOrDefault(String.valueOf(x.get("Type")), String.valueOf(x.get("Type"))), Boolean.TRUE.equals(x.get("SwitchValue")));
            return map("ReturnCode", OK, "Message", "");
        });
        on("POST", "/webapi/Notify/UpdateEmailNotificationSetting/{shopId}", r -> needMember(r, m -> {
            Map<String, Object> body = r.json();
            Map<String, Object> email = data.emailSettingsOf(s(m, "memberCode"));
            for (Map.Entry<String, Object> e : body.entrySet()) email.put(EMAIL_SWITCHES.getOrDefault(e.getKey(), e.getKey()), e.getValue());
            return ok(email);
        }));
        on("POST", "/webapi/Notify/UpdateToken", r -> {
            data.pushTokens.put(r.p("guid"), r.p("token"));
            return map("ReturnCode", OK, "Message", "");
        });
        on("POST", "/webapi/Notify/Register", r -> {
            data.pushTokens.put(r.headers.getOrDefault("x-device-guid", "device"), r.headers.getOrDefault("x-push-token", ""));
            return map("ReturnCode", OK, "Message", "");
        });

        // ---- catalogue ----
        on("GET", "/webapi/SalePageV2/GetSalePageV2Info/{shopId}/{salePageId}/{supportVersion}", r -> {
            Map<String, Object> p = data.salePage(r.i("salePageId", 0));
            return p == null ? fail("No such product") : ok(salePageV2(p));
        });
        on("GET", "/webapi/SalePageV2/GetSalePageRealTimeData/{salePageId}", r -> {
            Map<String, Object> p = data.salePage(r.i("salePageId", 0));
            if (p == null) return fail("No such product");
            return ok(map("SalePageId", i(p, "id"), "Price", d(p, "price"), "SuggestPrice", d(p, "suggestPrice"), "StatusDef", s(p, "status"),
                "IsSoldOut", data.soldOut(p), "SellingQty", data.stock(p)));
        });
        on("POST", "/webapi/SalePageV2/GetSellingQtyList", r -> {
            if (r.json().containsKey("SkuIds")) return skuSellingQtyList(r);
            List<Map<String, Object>> out = new ArrayList<>();
            Object ids = r.json().getOrDefault("SalePageIds", r.json().get("salePageIds"));
            if (ids instanceof List) for (Object id : (List<Object>) ids) {
                Map<String, Object> p = data.salePage(((Number) id).intValue());
                if (p != null) out.add(map("SalePageId", i(p, "id"), "SellingQty", data.stock(p), "IsSoldOut", data.soldOut(p)));
            }
            return ok(out);
        });
        on("GET", "/webapi/Recommend/GetTelreMex/{shopId}", r -> ok(map("TelreMex", data.search(null, 0, null, null, null, "Sales").stream().limit(r.i("count", 10))
            .map(this::salePageShort).collect(Collectors.toList()))));
        on("GET", "/webapi/ShopHome/GetDiscountEventList/{shopId}", r -> ok(data.list("promotions").stream().map(this::promotionShort).collect(Collectors.toList())));
        // ---- listcms: non-CMS shop home layout templates, a bare list as LayoutTemplateCodeAndData reads it:
        // the home banners (the CMS index's banner modules) and the recommended categories (the top categories) ----
        on("GET", "/webapi/Layout/GetShopAllHomeLayoutTemplate/{shopId}", r -> {
            List<Map<String, Object>> banners = new ArrayList<>();
            for (Map<String, Object> m : l(o(o(data.seed, "cms"), "index"), "center"))
                for (Map<String, Object> b : l(o(m, "attributes"), "banners"))
                    banners.add(map("Link", s(b, "link"), "PicturePath", map("FullUrl", s(b, "imageUrl")), "Order", banners.size()));
            List<Map<String, Object>> categories = data.list("categories").stream().filter(c -> i(c, "parentId") == 0)
                .map(c -> map("Title", s(c, "name"), "Order", i(c, "sort"), "PicturePath", map("FullUrl", s(c, "picUrl")),
                    "TargetInfo", map("TargetType", "Category", "TargetId", String.valueOf(i(c, "id")))))
                .collect(Collectors.toList());
            return List.of(map("Code", "MobileHome_SpBanner", "Data", banners), map("Code", "MobileHome_SpRcmdCatOfficial", "Data", categories));
        });
        // ---- end listcms ----

        // ---- cart ----
        on("POST", "/webapi/ShoppingCartV4/InsertItem", r -> {
            Map<String, Object> b = r.json();
            int sp = i(b, "SalePageId") != 0 ? i(b, "SalePageId") : (i(b, "salePageId") != 0 ? i(b, "salePageId") : r.i("salePageId", 0));
            int sku = i(b, "SaleProductSKUId") != 0 ? i(b, "SaleProductSKUId") : (i(b, "SaleProductSkuId") != 0 ? i(b, "SaleProductSkuId")
                : (i(b, "saleProductSKUId") != 0 ? i(b, "saleProductSKUId") : r.i("saleProductSkuId", 0)));
            int qty = b.containsKey("Qty") ? i(b, "Qty") : (b.containsKey("qty") ? i(b, "qty") : r.i("qty", 1));
            String error = data.addToCart(data.owner(r), sp, sku, qty);
            if (error == null) keepRegularOrder(data.owner(r), sku, o(b, "optionalInfo"));
            return map("ReturnCode", error == null ? ADDED_TO_CART : FAIL, "Message", error == null ? "" : error);
        });
        // ---- regular (subscription) order setting of a sale page, as a product card's SKU sheet reads it ----
        on("GET", "/webapi/RegularOrder/GetRegularSalePageSetting", r -> {
            Map<String, Object> p = data.salePage(r.i("salePageId", 0));
            return p == null ? fail("No such product") : ok(regularSettingRest(p));
        });
        on("GET", "/webapi/ShoppingCartV4/GetItemCount", r -> String.valueOf(data.itemCount(data.owner(r))));
        // a product card's quantity stepper (ModifyShoppingCartItemRequest): its first step (0 -> 1) puts an item not yet
        // in the cart in; a quantity the cart can't take answers API5110 with the item as it stays
        on("POST", "/webapi/ShoppingCartV4/ModifyItemQty/{shopId}", r -> {
            Map<String, Object> b = r.json();
            String who = data.owner(r);
            int sp = i(b, "salePageId"), sku = i(b, "saleProductSKUId"), qty = i(b, "qty");
            String error = data.line(who, sku) == null && qty > 0 ? data.addToCart(who, sp, sku, qty) : data.setQty(who, sku, qty);
            Map<String, Object> line = data.line(who, sku);
            return map("ReturnCode", error == null ? ADDED_TO_CART : (line != null ? "API5110" : FAIL), "Message", error == null ? "" : error,
                "Data", map("ShoppingCartItem", map("SalePageId", sp, "Qty", line == null ? 0 : i(line, "qty"))));
        });
        on("POST", "/webapi/ShoppingCartV4/RemoveItem", r -> {
            boolean removed = data.removeFromCart(data.owner(r), r.i("salePageId", 0), r.i("saleProductSkuId", 0));
            return ShopData.GSON.toJson(map("ReturnCode", removed ? OK : FAIL, "Message", removed ? "" : "Not in the cart"));
        });
        on("GET", "/webapi/ShoppingCartV4/GetPreview/{shopId}", r -> cartPreview(r));
        on("GET", "/webapi/ShoppingCartV4/GetProductsQty/{shopId}", r -> map("ReturnCode", OK, "Data", map("AllQty", data.cart(data.owner(r)).stream()
            .map(x -> map("SalePageId", i(x, "salePageId"), "Qty", i(x, "qty"))).collect(Collectors.toList()))));
        on("POST", "/webapi/ShoppingCartV4/CalculatePromoCode", r -> {
            Map<String, Object> b = r.json();
            String code = s(b, "PromoCode") != null ? s(b, "PromoCode") : s(b, "promoCode");
            Map<String, Object> check = data.checkPromoCode(data.owner(r), code);
            if (Boolean.TRUE.equals(check.get("matched"))) data.cartPromoCode.put(data.owner(r), code);
            Map<String, Object> known = data.promoCode(code);
            return map("ReturnCode", Boolean.TRUE.equals(check.get("matched")) ? OK : (known != null ? BELOW_REACH_PRICE : FAIL), "Message", check.get("message"),
                "Data", map("IsMatched", check.get("matched"), "CanUseCyteRo", true, "PoolGroupId", check.get("poolGroupId"), "ReachPrice", check.get("reachPrice"),
                    "PromotionEngineType", "Amount1", "TargetType", known != null && !ints(known, "salePageIds").isEmpty() ? "SalePage" : "Shop",
                    "IsExcludeTargetType", false, "RuleDiscount", known == null ? 0 : d(known, "discount"), "PromoCode", code));
        });
        on("POST", "/webapi/ShoppingCartV4/GetPromotionInfo", r -> map("ReturnCode", OK, "Message", "", "Data", map("PromotionList", data.promotionResults(data.owner(r)).stream()
            .map(x -> {
                Map<String, Object> p = o(x, "promotion");
                return map("PromotionEngineId", i(p, "id"), "TagTitle", s(p, "label"), "PromotionConditionTitle", s(p, "name"),
                    "PromotionSubtitle", Boolean.TRUE.equals(x.get("matched")) ? "Reached: NT$" + (long) d(x, "discount") + " off" : "Add " + (long) d(x, "needed") + " more",
                    "PromotionQuotaTitle", null, "IsPromotionMatchCondition", x.get("matched"),
                    "TelreMex", l(x, "lines").stream().map(ln -> map("SalePageId", i(ln, "salePageId"), "SaleProductId", i(ln, "salePageId"), "SaleProductSKUId", i(ln, "skuId"),
                        "IsPromotionReward", false, "IsAppOnlyPromotion", false)).collect(Collectors.toList()));
            }).collect(Collectors.toList()))));
        on("GET", "/webapi/ShoppingCartV4/GetLocationListForPickup/{shopId}", r -> map("ReturnCode", OK, "Message", "", "Data", map("LocationList",
            data.list("stores").stream().filter(x -> r.p("keyword") == null || s(x, "name").contains(r.p("keyword")) || s(x, "address").contains(r.p("keyword")))
                .map(x -> map("Id", i(x, "id"), "Name", s(x, "name"), "Address", s(x, "address"))).collect(Collectors.toList()))));
        // the cart as ShoppingCartApi sends it back: recalculated, quantity changes, checkout
        on("POST", "/webapi/ShoppingCartV4/UpdateItemQty", r -> {
            Map<String, Object> b = r.json();
            String error = data.setQty(data.owner(r), i(b, "SaleProductSKUId"), i(b, "Qty"));
            return map("ReturnCode", error == null ? OK : FAIL, "Message", error == null ? "" : error);
        });
        on("POST", "/webapi/ShoppingCartV4/Checkout", r -> needMember(r, m -> {
            if (data.cart(s(m, "memberCode")).isEmpty()) return fail("The cart is empty");
            chooseCheckout(r);
            return map("ReturnCode", OK, "Message", "", "Data", domain() + "/V2/ShoppingCart/Checkout");
        }));
        on("POST", "/webapi/TradeOrder/SendTradeOrder", r -> needMember(r, m -> {
            Map<String, Object> order = data.placeOrder(m);
            if (order == null) return fail("The cart is empty");
            return ok(map("TradesOrderGroupCode", s(order, "code"), "PayUrl", domain() + "/V2/Pay/Unpaid/" + s(order, "code")));
        }));

        // ---- favourites ----
        on("POST", "/webapi/Trace/InsertItem", r -> {
            int id = r.i("salePageId", 0);
            if (data.salePage(id) == null) return ShopData.GSON.toJson(fail("No such product"));
            data.favourites.computeIfAbsent(data.owner(r), x -> new LinkedHashSet<>()).add(id);
            return ShopData.GSON.toJson(map("ReturnCode", OK, "Message", ""));
        });
        on("POST", "/webapi/Trace/DeleteItem", r -> {
            boolean removed = data.favourites.computeIfAbsent(data.owner(r), x -> new LinkedHashSet<>()).remove(r.i("salePageId", 0));
            return map("ReturnCode", removed ? OK : FAIL, "Message", removed ? "" : "Not a favourite");
        });
        on("POST", "/webapi/Trace/MergeMemberFavorites", r -> {
            String who = data.memberOf(r);
            if (who == null) return ShopData.GSON.toJson(map("ReturnCode", NOT_LOGGED_IN, "Message", "Please sign in"));
            Set<Integer> guest = data.favourites.remove("guest");
            if (guest != null) data.favourites.computeIfAbsent(who, x -> new LinkedHashSet<>()).addAll(guest);
            return ShopData.GSON.toJson(map("ReturnCode", OK, "Message", "", "Data", data.favourites.getOrDefault(who, Set.of())));
        });

        // ---- promotions ----
        // A tab's promotions: typeDef All (those for every member) or a kind (CrmMemberTierTotalPrice: of the member card
        // crmShopMemberCardId when sent), newest first or, orderBy ComingToEnd, ending soonest first.
        on("GET", "/WebAPI/PromotionV2/GetList/{shopId}/{supportVersion}", r -> {
            String type = r.p("typeDef") == null ? "All" : r.p("typeDef");
            int card = r.i("crmShopMemberCardId", 0);
            List<Map<String, Object>> all = data.list("promotions").stream()
                .filter(p -> "All".equals(type) ? !p.containsKey("memberCardId") : type.equals(s(p, "conditionType")) && (card == 0 || i(p, "memberCardId") == card))
                .sorted("ComingToEnd".equals(r.p("orderBy")) ? Comparator.comparing((Map<String, Object> p) -> s(p, "end"))
                    : Comparator.comparing((Map<String, Object> p) -> s(p, "start")).reversed())
                .collect(Collectors.toList());
            List<Map<String, Object>> page = ShopData.page(all, r.i("startIndex", 0), r.i("maxCount", 0));
            return ok(map("PromotionList", page.stream().map(this::promotionShort).collect(Collectors.toList())));
        });
        on("GET", "/webapi/PromotionV2/GetDetail/{promotionId}", r -> promotionDetail(r));
        on("GET", "/webapi/PromotionEngine/GetDetail/{shopId}/{promotionId}/{supportVersion}", r -> promotionDetail(r));
        on("GET", "/webapi/PromotionV2/GetTelreMex/{shopId}/{promotionId}", r -> promotionTelreMex(r));
        on("GET", "/webapi/PromotionEngine/GetTelreMex/{shopId}/{promotionId}", r -> promotionTelreMex(r));
        on("GET", "/webapi/PromotionEngine/IsMatchedUserScopes/{promotionId}", r -> ok(data.list("promotions").stream().anyMatch(p -> i(p, "id") == r.i("promotionId", 0))));
        on("GET", "/WebAPI/PromotionEngine/GetListDisplaySettings/{shopId}", r -> ok(map("IsShowPromotionList", !data.list("promotions").isEmpty(), "TabList", promotionTabs())));
        on("GET", "/webapi/PromotionEngine/GetPrompt/{shopId}/{promotionId}", r -> {
            for (Map<String, Object> x : data.promotionResults(data.owner(r))) {
                if (i(o(x, "promotion"), "id") != r.i("promotionId", 0)) continue;
                return map("ReturnCode", OK, "Data", map("Prompt", Boolean.TRUE.equals(x.get("matched")) ? "You get " + s(o(x, "promotion"), "label")
                    : "Add " + (long) d(x, "needed") + " more to get " + s(o(x, "promotion"), "label")));
            }
            return fail("No such promotion");
        });
        on("GET", "/webapi/PromotionEngine/GetMatchedCartTelreMex/{shopId}", r -> r.p("promotionId") != null ? matchedCartSalePages(r) : ok(data.promotionResults(data.owner(r)).stream().filter(x -> Boolean.TRUE.equals(x.get("matched")))
            .map(x -> map("PromotionId", i(o(x, "promotion"), "id"), "SalePageIds", l(x, "lines").stream().map(ln -> i(ln, "salePageId")).collect(Collectors.toList())))
            .collect(Collectors.toList())));
        on("POST", "/webapi/PromoCode/DispatchPromoCode", r -> {
            String typed = r.p("promoCode") != null ? r.p("promoCode") : s(r.json(), "PromoCode");
            Map<String, Object> c = data.promoCode(typed);
            if (c == null) return dispatchCouponCode(r, typed);
            return ok(map("PromoCode", s(c, "code"), "PoolGroupId", s(c, "poolGroupId"), "PromoCodeType", "KOLCode"));
        });

        // ---- coupons ----
        // The coupons members draw out (take) of the type asked, first-download ones marked; those exchanged for points are in the point exchange list.
        on("POST", "/Webapi/CyteRo/GetList", r -> map("ReturnCode", OK, "Message", "", "Data", data.list("coupons").stream()
            .filter(c -> !"PointExchange".equals(s(c, "kind")) && ofType(c, r.p("CyteRoType"))).map(this::cyteRoListItem).collect(Collectors.toList())));
        on("GET", "/WebApi/CyteRo/GetCyteRoDetail", r -> {
            Map<String, Object> c = data.coupon(r.i("cyteRoId", r.i("id", 0)));
            return c == null ? fail("No such coupon") : ok(cyteRoDetail(c, data.owner(r)));
        });
        on("GET", "/WebApi/CyteRo/GetMemberCyteRoList", r -> needMember(r, m -> memberCyteRoList(s(m, "memberCode"), r.p("CyteRoType"))));
        on("POST", "/WebApi/CyteRo/GetMemberCyteRoListByUsingDateTime", r -> needMember(r, m -> ok(memberCoupons(s(m, "memberCode")))));
        on("POST", "/webapi/CyteRo/GetCyteRoMemberHistoryList", r -> needMember(r, m -> ok(data.couponsUsed.getOrDefault(s(m, "memberCode"), Set.of()).stream()
            .map(id -> cyteRoUsingItem(data.coupon(id), s(m, "memberCode"))).collect(Collectors.toList()))));
        on("POST", "/Webapi/CyteRo/GetMemberCyteRoStatusList/", r -> memberCyteRoStatusList(data.memberOf(r), s(r.json(), "MemberGuid")));
        on("POST", "/WebApi/CyteRo/SetMemberCyteRoByCyteRoId", r -> needMember(r, m -> drawOut(s(m, "memberCode"), data.coupon(r.i("cyteRoId", r.i("id", 0))))));
        on("POST", "/WebApi/CyteRo/SetMemberFirstDownloadCyteRoByCyteRoId/", r -> needMember(r, m -> takeCoupon(s(m, "memberCode"), data.coupon(r.i("cyteRoId", r.i("id", 0))))));
        on("POST", "/WebApi/CyteRo/SetMemberCyteRoByCode", r -> needMember(r, m -> drawOut(s(m, "memberCode"), data.couponByCode(r.p("code")))));
        on("POST", "/WebApi/CyteRoLite/SetCyteRoClaimAll/", r -> needMember(r, m -> {
            for (Map<String, Object> c : data.list("coupons")) if (drawnOut(c) && ofType(c, r.p("cyteRoType"))) data.couponsTaken.computeIfAbsent(s(m, "memberCode"), x -> new LinkedHashSet<>()).add(i(c, "id"));
            return ok(memberCoupons(s(m, "memberCode")));
        }));
        // A coupon applies to the whole catalogue: one page of a category's sale pages (0: all), and the categories after an "all" entry (id 0).
        on("GET", "/WebApi/CyteRo/GetTelreMex/{shopId}/{cyteRoId}", r -> ok(map("TelreMex", ShopData.page(data.search(null, r.i("categoryId", 0), null, null, null, null),
            r.i("startIndex", 0), r.i("maxCount", 0)).stream().map(this::salePageShort).collect(Collectors.toList()))));
        on("GET", "/WebApi/CyteRo/GetCategoryList/{shopId}/{cyteRoId}", r -> ok(Stream.concat(Stream.of(map("CategoryId", 0, "Name", "All products",
            "Count", data.list("salePages").size(), "ChildList", List.of())), categoryList(0).stream()).collect(Collectors.toList())));
        on("GET", "/webapi/CyteRo/GetRefundCyteRoExchangePointToggle/{shopId}", r -> ok(map("Enable", true)));
        // the coupon service's own paths
        on("GET", "/api/coupon/my", r -> needMember(r, m -> phpCoupons(data.couponsTaken.getOrDefault(s(m, "memberCode"), Set.of()).stream().map(data::coupon).collect(Collectors.toList()), s(m, "memberCode"))));
        on("GET", "/api/coupon/shop/{id}", r -> phpCoupons(data.list("coupons"), data.owner(r)));
        on("GET", "/api/coupon/{couponId}", r -> {
            Map<String, Object> c = data.coupon(r.i("couponId", 0));
            return phpCoupons(c == null ? List.of() : List.of(c), data.owner(r));
        });
        on("POST", "/api/coupon/{couponId}/take", r -> needMember(r, m -> {
            Map<String, Object> c = data.coupon(r.i("couponId", 0));
            if (c == null) return map("status", "fail", "ReturnCode", FAIL, "msg", "No such coupon", "Data", null);
            data.couponsTaken.computeIfAbsent(s(m, "memberCode"), x -> new LinkedHashSet<>()).add(i(c, "id"));
            return map("status", "success", "ReturnCode", OK, "msg", "", "Data", map("UserCouponId", i(c, "id"), "MemberId", i(m, "memberId"), "ShopId", data.shopId,
                "PubContentId", i(c, "id"), "CouponSerialNumber", s(c, "code"), "Status", "Taken", "UseStatus", false, "TakeStatus", true,
                "UseStartDate", s(c, "start"), "UseEndDate", s(c, "end"), "Kind", s(c, "kind")));
        }));
        on("POST", "/api/coupon/shop/{id}/use", r -> needMember(r, m -> {
            Map<String, Object> c = data.coupon(r.i("id", 0));
            String who = s(m, "memberCode");
            if (c == null || !data.couponsTaken.getOrDefault(who, Set.of()).contains(i(c, "id"))) return map("status", "fail", "msg", "Take the coupon first", "coupon", null);
            data.couponsUsed.computeIfAbsent(who, x -> new LinkedHashSet<>()).add(i(c, "id"));
            return map("status", "success", "msg", "", "coupon", phpCoupon(c, who));
        }));

        // ---- stores ----
        on("GET", "/webapi/LocationV2/GetLocationList", r -> map("ReturnCode", OK, "Message", "", "Data", map("LocationCount", data.list("stores").size(), "IsStoreSort", false,
            "List", data.list("stores").stream().map(this::location).collect(Collectors.toList()))));
        on("GET", "/webapi/LocationV2/GetCityAreaList", r -> {
            Map<Integer, Map<String, Object>> cities = new LinkedHashMap<>();
            for (Map<String, Object> x : data.list("stores")) {
                Map<String, Object> city = cities.computeIfAbsent(i(x, "cityId"), k -> map("Id", i(x, "cityId"), "Title", s(x, "city"), "AreaList", new ArrayList<>(), "type", 0));
                List<Map<String, Object>> areas = (List<Map<String, Object>>) city.get("AreaList");
                if (areas.stream().noneMatch(a -> i(a, "Id") == i(x, "areaId"))) areas.add(map("Id", i(x, "areaId"), "Title", s(x, "area"), "type", 1));
            }
            return map("ReturnCode", OK, "Message", "", "Data", map("List", new ArrayList<>(cities.values())));
        });
        on("GET", "/webapi/LocationV2/GetLocationListByArea", r -> storesWhere(r, x -> i(x, "areaId") == r.i("areaId", 0)));
        on("GET", "/webapi/LocationV2/GetLocationListByCity", r -> storesWhere(r, x -> i(x, "cityId") == r.i("cityId", 0)));
        on("GET", "/webapi/LocationV2/QueryLocationList", r -> map("ReturnCode", OK, "Message", "", "Data", map("LocationList", data.list("stores").stream()
            .filter(x -> r.p("searchKey") == null || (s(x, "name") + s(x, "address")).toLowerCase().contains(r.p("searchKey").toLowerCase())).map(this::location).collect(Collectors.toList()))));
        on("GET", "/webapi/LocationV2/GetOverseaLocationList", r -> map("ReturnCode", OK, "Message", "", "Data", map("List", List.of())));
        on("GET", "/webapi/LocationV2/GetLocationDetail/{locationId}", r -> {
            Map<String, Object> x = data.store(r.i("locationId", 0));
            return x == null ? fail("No such store") : ok(location(x));
        });
        on("POST", "/webapi/LocationV2/GetLocationDetailList", r -> {
            List<Object> ids = (List<Object>) r.json().getOrDefault("LocationIds", r.json().getOrDefault("locationIds", List.of()));
            return ok(ids.stream().map(id -> data.store(((Number) id).intValue())).filter(x -> x != null).map(this::location).collect(Collectors.toList()));
        });
        // The retail stores' stock of the sale page (the sum over its SKUs); the request gives no position, so no distance.
        on("GET", "/webapi/RetailStore/GetNearByRetailStoreStocks/{shopId}", r -> {
            Map<String, Object> page = data.salePage(r.i("salePageId", 0));
            if (page == null) return ok(map("LocationList", List.of()));
            return ok(map("LocationList", data.list("stores").stream().filter(x -> ShopData.b(x, "retail")).map(x -> map("SalePageId", i(page, "id"),
                "LocationId", i(x, "id"), "LocationName", s(x, "name"), "Distance", 0,
                "SellingQty", l(page, "skus").stream().mapToInt(k -> i(o(x, "stock"), String.valueOf(i(k, "id")))).sum())).collect(Collectors.toList())));
        });
        on("GET", "/webapi/RetailStore/GetMemberSelectedRetailStore/{shopId}", r -> needMember(r, m -> {
            Map<String, Object> x = memberStore(m);
            return ok(x == null ? null : arrangedStore(x, null));
        }));
        on("GET", "/webapi/RetailStore/ArrangeAvailableLocation", r -> needMember(r, m -> arrangeStore(r, m)));
        on("GET", "/webapi/RetailStore/GetArrangeableLocationList", r -> ok(data.list("stores").stream().filter(x -> ShopData.b(x, "retail")).map(this::location).collect(Collectors.toList())));
        on("GET", "/webapi/RetailStore/GetMemberLocationList/{shopId}", r -> needMember(r, m -> ok(addressBook(m))));
        on("POST", "/webapi/RetailStore/RemoveMemberLocation", r -> needMember(r, m -> {
            l(m, "addresses").removeIf(a -> ((Number) a.get("id")).longValue() == r.i("addressBookId", 0));
            return ok(addressBook(m));
        }));
        on("GET", "/webapi/RetailStore/GetLastOrder/{shopId}", r -> needMember(r, m -> ok(l(m, "orders").isEmpty() ? null : order(l(m, "orders").get(l(m, "orders").size() - 1)))));
        on("GET", "/webapi/Order/GetLatestPurchasedList/{shopId}", r -> needMember(r, m -> ok(l(m, "orders").stream().flatMap(o -> l(o, "items").stream())
            .map(it -> salePageShort(data.salePage(i(it, "salePageId")))).distinct().collect(Collectors.toList()))));

        // ---- reward points ----
        // The member's stamps in one activity (the app sends the activity's id in the shopId segment).
        on("GET", "/webapi/RewardPoint/GetMemberRewardPoint/{shopId}", r -> needMember(r, m -> rewardActivity(r, a ->
            ok(map("MemberRewardPoint", ((Number) o(a, "memberPoints").getOrDefault(s(m, "memberCode"), 0)).intValue())))));
        // the shop's reward point activities (RewardPointRoot: Data.RewardPointList)
        on("GET", "/webapi/RewardPoint/GetRewardPointList/{shopId}", r -> needMember(r, m -> ok(map("RewardPointList", data.list("rewardPointActivities").stream()
            .map(a -> map("Id", i(a, "id"), "Name", s(a, "name"), "ImageUrl", s(a, "image"), "StartDate", dotNetDate(s(a, "start")),
                "EndDate", dotNetDate(s(a, "end")), "ExchangeEndDate", dotNetDate(s(a, "exchangeEnd")))).collect(Collectors.toList())))));
        // One activity in full (RewardPointDetailDatum): its dates, gifts and the stores that take part.
        on("GET", "/webapi/RewardPoint/GetRewardPointDetail/{shopId}", r -> needMember(r, m -> rewardActivity(r, a -> ok(map("Id", i(a, "id"), "Name", s(a, "name"),
            "Description", s(a, "description"), "Note", s(a, "note"), "StartDate", dotNetDate(s(a, "start")), "EndDate", dotNetDate(s(a, "end")),
            "ExchangeStartDate", dotNetDate(s(a, "exchangeStart")), "ExchangeEndDate", dotNetDate(s(a, "exchangeEnd")), "RewardPointStoreList", a.get("stores"),
            "RewardPointGiftList", l(a, "gifts").stream().map(g -> map("Id", i(g, "id"), "Name", s(g, "name"), "ImageUrl", s(g, "image"), "Point", i(g, "point"),
                "BarCode", s(g, "barCode"), "BarCodeTypeDef", s(g, "barCodeType"))).collect(Collectors.toList()))))));

        // ---- info module ----
        Map<String, Object> info = o(data.seed, "infoModule");
        // One page (pageIndex from 0, pageSize entries) of the articles, under Data.List as the list screen reads it.
        on("GET", "/webapi/InfoModule/GetArticleList/{shopId}", r -> ok(map("List", l(info, "articles").stream()
            .skip((long) r.i("pageIndex", 0) * r.i("pageSize", 20)).limit(r.i("pageSize", 20))
            .map(a -> map("Type", "Article", "Id", i(a, "id"), "Title", s(a, "title"),
            "SubTitle", s(a, "subTitle"), "PublishedDate", s(a, "date"), "ImageUrl", s(a, "image"))).collect(Collectors.toList()))));
        // ---- the details as the detail screen reads them (InfoModule*DetailData), with their recommended products ----
        on("GET", "/webapi/InfoModule/GetArticleDetail/{articleId}", r -> l(info, "articles").stream().filter(a -> i(a, "id") == r.i("articleId", 0)).findFirst()
            .map(a -> (Object) ok(map("Id", i(a, "id"), "Title", s(a, "title"), "Introduction", s(a, "content"), "PublishedDate", s(a, "date"), "ImageUrl", s(a, "image"),
                "ItemList", recommended(a)))).orElse(fail("No such article")));
        on("GET", "/webapi/InfoModule/GetAlbumList/{shopId}", r -> ok(map("List", ShopData.page(l(info, "albums"), r.i("pageIndex", 0) * r.i("pageSize", 20), r.i("pageSize", 20)).stream()
            .map(a -> map("Type", "Album", "Id", i(a, "id"), "Title", s(a, "title"),
            "SubTitle", s(a, "subTitle"), "PublishedDate", s(a, "date"), "ImageUrl", ((List<String>) a.get("photos")).get(0))).collect(Collectors.toList()))));
        on("GET", "/webapi/InfoModule/GetAlbumDetail/{albumId}", r -> l(info, "albums").stream().filter(a -> i(a, "id") == r.i("albumId", 0)).findFirst()
            .map(a -> (Object) ok(map("Id", i(a, "id"), "Title", s(a, "title"), "PublishedDate", s(a, "date"), "GalleryList", a.get("photos"), "Subtitle", s(a, "subTitle"),
                "ItemList", recommended(a)))).orElse(fail("No such album")));
        // The list screen sends the shop id here: the shop's videos.
        on("GET", "/webapi/InfoModule/GetVideoList/{albumId}", r -> ok(map("List", ShopData.page(l(info, "videos"), r.i("pageIndex", 0) * r.i("pageSize", 20), r.i("pageSize", 20)).stream()
            .map(v -> map("Type", "Video", "Id", i(v, "id"), "Title", s(v, "title"), "PublishedDate", s(v, "date"))).collect(Collectors.toList()))));
        on("GET", "/webapi/InfoModule/GetVideoDetail/{videoId}", r -> l(info, "videos").stream().filter(v -> i(v, "id") == r.i("videoId", 0)).findFirst()
            .map(v -> (Object) ok(map("Id", i(v, "id"), "Title", s(v, "title"), "ClipLink", s(v, "url"), "PublishedDate", s(v, "date"), "Introduction", s(v, "description"),
                "ItemList", recommended(v)))).orElse(fail("No such video")));
        on("GET", "/webapi/InfoModule/GetInfoModuleOfficial/{shopId}", r -> ok(map("ArticleCount", l(info, "articles").size(), "AlbumCount", l(info, "albums").size(), "VideoCount", l(info, "videos").size())));
        on("GET", "/webapi/Activity/GetActivityDetail/{shopId}/{activityId}", r -> data.list("activities").stream().filter(a -> i(a, "id") == r.i("activityId", 0)).findFirst()
            .map(a -> (Object) ok(map("ActivityId", String.valueOf(i(a, "id")), "ActivityName", s(a, "name"), "ActivityUrl", "https://" + data.shop.get("domain") + "/FSEvent/" + i(a, "id") + "/",
                "Description", s(a, "description"), "StartDateTime", dotNetDate(s(a, "start")), "EndDateTime", dotNetDate(s(a, "end")))))
            .orElse(fail("No such activity")));

        // ---- tracking and logs: stored ----
        on("GET", "/collect/v2", r -> {
            data.trackedEvents.add(new LinkedHashMap<>(r.query));
            return map("ReturnCode", OK);
        });
        on("POST", "/agatha/v1/logs", r -> {
            data.trackedEvents.add(map("log", r.body));
            return map("ReturnCode", OK);
        });
    }

    // ---- retail store pickup / delivery (SelectRetailStoreActivity) ----

    /**
     * Arranges the member's retail store: the store locationId names, else the retail store whose area (else city) the
     * delivery address names (return code API0009 when none serves it). The store is kept as the member's store.
     */
    private Object arrangeStore(ShopServer.Request r, Map<String, Object> m) {
        String address = r.p("address");
        Map<String, Object> x = r.p("locationId") != null && !r.p("locationId").isEmpty() ? data.store(r.i("locationId", 0)) : null;
        for (String part : List.of("area", "city")) {
            if (x == null && address != null) x = data.list("stores").stream()
                .filter(st -> ShopData.b(st, "retail") && address.contains(s(st, part))).findFirst().orElse(null);
        }
        // a request that names neither (the PX sign-in's) arranges the member's own store
        if (x == null && address == null && r.p("locationId") == null) x = memberStore(m);
        if (x == null) return map("ReturnCode", "API0009", "Message", "No store serves this address", "Data", null);
        data.selectedStore.put(s(m, "memberCode"), i(x, "id"));
        m.put("storeAddress", address);
        return ok(arrangedStore(x, address));
    }

    /** The member's retail store: the one arranged last, else the favourite store. */
    private Map<String, Object> memberStore(Map<String, Object> m) {
        return data.store(data.selectedStore.getOrDefault(s(m, "memberCode"), i(m, "favoriteStoreId")));
    }

    /**
     * The store a member's retail store cart ships from (RetailStoreShippingInfo): delivered to the address the store
     * was arranged for, else picked up there; null for a guest or a store that is no retail store.
     */
    private Map<String, Object> retailShipping(String who) {
        Map<String, Object> m = data.member(who);
        Map<String, Object> x = m == null ? null : memberStore(m);
        if (x == null || !ShopData.b(x, "retail")) return null;
        String address = s(m, "storeAddress");
        return map("LocationId", String.valueOf(i(x, "id")), "LocationName", s(x, "name"), "DeliveryAddress", address, "DeliveryFullAddress", address,
            "ShippingProfileType", address == null ? "RetailStorePickup" : "RetailStoreDelivery", "IsEnableRetailStore", true,
            "NearestAvailableTimeMessage", s(x, "name") + ", open " + s(x, "hours"), "IsRetailStoreEditable", true);
    }

    /** A store as the app reads an arranged retail store (LocationInfo), with the delivery address when one was given. */
    private Map<String, Object> arrangedStore(Map<String, Object> x, String address) {
        return map("LocationId", i(x, "id"), "LocationName", s(x, "name"), "LocationOuterCode", "S" + i(x, "id"),
            "IsEnableRetailStore", ShopData.b(x, "retail"), "AddressComponents", map("FullAddress", address == null ? s(x, "address") : address));
    }

    /** The member's address book (kept on the member by the web address book page) as MemberLocationDetail reads it. */
    static List<Map<String, Object>> addressBook(Map<String, Object> m) {
        return l(m, "addresses").stream().map(a -> map("Id", ((Number) a.get("id")).longValue(), "FullAddress", s(a, "fullAddress"),
            "Tag", s(a, "tag"), "Note", s(a, "note"))).collect(Collectors.toList());
    }

    // ---- shapes ----

    // ---- a customer-service contact as the shop information page reads it (CustomerService) ----
    /** Type in the app's words (PHONE, LINE, WHATSAPP, else OTHER); a phone's number is its Name and its Link the extension, a mail's Link the address. */
    private Map<String, Object> customerService(Map<String, Object> c) {
        String type = s(c, "type").toUpperCase();
        String link = s(c, "link").replaceFirst("^(mailto|tel):", "");
        if (type.equals("PHONE")) return map("Type", type, "Name", link, "Link", "", "TimeData", s(c, "time"), "Note", s(c, "note"));
        return map("Type", List.of("LINE", "WHATSAPP").contains(type) ? type : "OTHER", "Name", s(c, "name"), "Link", link, "TimeData", s(c, "time"), "Note", s(c, "note"));
    }

    // ---- recommended products of an info module entry ----
    /** The sale pages an article, album or video names (salePageIds), as its detail's ItemList (pictures protocol-relative). */
    private List<Map<String, Object>> recommended(Map<String, Object> entry) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (int id : ints(entry, "salePageIds")) {
            Map<String, Object> p = data.salePage(id);
            if (p == null) continue;
            String pic = data.picUrl(p);
            out.add(map("SalePageId", i(p, "id"), "Title", s(p, "title"), "PicUrl", pic, "PicList", List.of(pic), "Price", d(p, "price"), "SuggestPrice", d(p, "suggestPrice")));
        }
        return out;
    }

    /**
     * The LINE sign-in's register status (RegistrationViewModel.checkMemberRegisterStatus sends the login type as
     * countryCode and the LINE access token as cellPhone): API3502 a member is bound to that LINE account (its sign-in
     * follows), API3503 none is (the app offers to register).
     */
    private Object registerStatus(ShopServer.Request r) {
        return map("ReturnCode", byToken("lineToken", r.p("cellPhone")) != null ? "API3502" : "API3503", "Message", "", "Data", null);
    }

    /** The member whose Facebook or LINE account ([field]: facebookToken, lineToken) has that access token, or null. */
    private Map<String, Object> byToken(String field, String token) {
        return token == null || token.isEmpty() ? null : data.list("members").stream().filter(m -> token.equals(m.get(field))).findFirst().orElse(null);
    }

    /** A Facebook or LINE sign-in: the bound member is signed in (code [ok]), else [refused]. */
    private Object tokenSignIn(String field, String token, String ok, String refused) {
        Map<String, Object> m = byToken(field, token);
        if (m == null) return map("ReturnCode", refused, "Message", "No member is linked to this account", "Data", null);
        return signedIn(ok, data.session(m), m);
    }

    /**
     * Links the signed-in member's LINE account (LineLoginListener sends the LINE access token as lineId): API3349 no
     * token, API3345 the member has linked one before; else linked, with the shop's joining reward (shop
     * lineJoiningRewardCouponId) taken for the member (API3348), or without one (API3352: none, or held already).
     */
    private Object bindLine(Map<String, Object> m, String token) {
        if (token == null || token.isEmpty()) return map("ReturnCode", "API3349", "Message", "", "Data", null);
        if (Boolean.TRUE.equals(m.get("lineBound"))) return map("ReturnCode", "API3345", "Message", "", "Data", null);
        m.put("lineBound", true);
        m.put("lineToken", token);
        Map<String, Object> reward = data.coupon(i(data.shop, "lineJoiningRewardCouponId"));
        boolean taken = reward != null && data.couponsTaken.computeIfAbsent(s(m, "memberCode"), x -> new LinkedHashSet<>()).add(i(reward, "id"));
        return map("ReturnCode", taken ? "API3348" : "API3352", "Message", "", "Data", null);
    }

    /**
     * The login screen's register status (LoginReturnCodeHandler): API3021 a member (password step next),
     * API3022 not a member (the app offers to register the number).
     */
    private Object loginRegisterStatus(ShopServer.Request r) {
        boolean member = data.memberByPhone(r.p("countryCode"), r.p("cellPhone")) != null;
        return map("ReturnCode", member ? "API3021" : "API3022", "Message", member ? "" : "This phone number is not a member yet. Register with it?", "Data", null);
    }

    private Map<String, Object> memberInfo(Map<String, Object> m) {
        Map<String, Object> st = data.store(i(m, "favoriteStoreId"));
        return map("FullName", s(m, "fullName"), "Gender", i(m, "gender"), "FavoriteLocation", st == null ? null : map("Name", s(st, "name"), "Id", i(st, "id")),
            "CarrierCode", s(m, "carrierCode"));
    }

    private List<Map<String, Object>> memberItems(Map<String, Object> m) {
        List<Map<String, Object>> out = new ArrayList<>();
        String[][] cols = {{"FullName", "Text", "fullName", "Name"}, {"CellPhone", "Text", "cellPhone", "Mobile phone"}, {"Email", "Text", "email", "Email"},
            {"Birthday", "Date", "birthday", "Birthday"}, {"Gender", "DropDown", "gender", "Gender"}};
        for (String[] c : cols) {
            out.add(map("ColumnName", c[0], "ColumnType", c[1], "Value", m == null ? "" : s(m, c[2]), "ColumnHint", c[3], "CustomName", c[3],
                "Display", map("DropDownEntities", "Gender".equals(c[0]) ? List.of(map("Key", "1", "Value", "Male"), map("Key", "2", "Value", "Female")) : List.of()),
                "IsUsing", true, "IsRequire", !"Birthday".equals(c[0]), "IsReadOnly", "CellPhone".equals(c[0]), "IsBound", m != null));
        }
        return out;
    }

    private List<Map<String, Object>> categoryList(int parent) {
        return data.childCategories(parent).stream().map(c -> {
            Set<Integer> below = data.categoryAndBelow(i(c, "id"));
            return map("CategoryId", i(c, "id"), "Name", s(c, "name"), "Sort", i(c, "sort"),
                "Count", (int) data.list("salePages").stream().filter(p -> below.contains(i(p, "categoryId"))).count(),
                "IsParent", !data.childCategories(i(c, "id")).isEmpty(), "PicUrl", s(c, "picUrl"), "DisplayType", "Default", "IsSystemCategory", false,
                "ChildList", categoryList(i(c, "id")));
        }).collect(Collectors.toList());
    }

    private Map<String, Object> salePageShort(Map<String, Object> p) {
        return map("SalePageId", i(p, "id"), "Title", s(p, "title"), "PicUrl", data.picUrl(p), "Price", d(p, "price"), "SuggestPrice", d(p, "suggestPrice"),
            "IsSoldOut", data.soldOut(p), "SellingQty", data.stock(p));
    }

    private Map<String, Object> salePageV2(Map<String, Object> p) {
        List<Map<String, Object>> skus = l(p, "skus");
        Map<String, Object> cat = data.category(i(p, "categoryId"));
        return map("SalePageId", i(p, "id"), "Title", s(p, "title"), "ShopId", data.shopId, "ShopName", data.shop.get("name"), "ShopCategoryId", i(p, "categoryId"),
            "ShopCategoryText", s(cat, "name"), "StatusDef", s(p, "status"), "SoldOutActionType", "BackInStockAlert", "ProductTypeDef", "Normal",
            "Price", d(p, "price"), "SuggestPrice", d(p, "suggestPrice"),
            "MinPrice", skus.stream().mapToDouble(k -> d(k, "price")).min().orElse(0), "MaxPrice", skus.stream().mapToDouble(k -> d(k, "price")).max().orElse(0),
            "MinSuggestPrice", skus.stream().mapToDouble(k -> d(k, "suggestPrice")).min().orElse(0), "MaxSuggestPrice", skus.stream().mapToDouble(k -> d(k, "suggestPrice")).max().orElse(0),
            "SellingStartDateTime", dotNetDate(s(p, "created")),
            "ImageList", List.of(map("PicUrl", data.picUrl(p))), "MainImageList", List.of(map("PicUrl", data.picUrl(p))),
            "MajorList", List.of(map("Title", "Option", "PropertyList", skus.stream().map(k -> map("Name", s(k, "name"), "PropertySet", s(k, "id"))).collect(Collectors.toList()))),
            "SKUPropertySetList", skus.stream().map(k -> map("GoodsSKUId", i(k, "goodsSkuId"), "SaleProductSKUId", i(k, "id"), "PropertyNameSet", s(k, "name"),
                "Price", d(k, "price"), "SuggestPrice", d(k, "suggestPrice"), "SellingQty", Math.min(i(k, "stock"), i(k, "onceQty")), "OnceQty", i(k, "onceQty"), "IsShow", true))
                .collect(Collectors.toList()),
            "PayProfileTypeDefList", l(data.shop, "payTypes").stream().map(t -> s(t, "typeDef")).collect(Collectors.toList()),
            "ShippingTypeList", l(data.shop, "shippingTypes").stream().map(t -> map("Id", i(t, "id"), "ShippingProfileTypeDef", s(t, "typeDef"), "DisplayString", s(t, "typeDesc"))).collect(Collectors.toList()),
            "InstallmentList", List.of(), "SalePageGiftList", List.of(), "IsShareToBuy", false, "IsShowTelriNexList", false, "IsDisplayExcludeCyteRoDiscount", false,
            "IsShowSoldQty", true, "SoldQty", i(p, "sold"), "IsShowStockQty", true, "IsPurchaseExtra", false, "IsHiddenSalePage", false, "IsPointsPayProduct", false,
            "PointsPayPairs", List.of(), "IsEnableBookingPickupDate", false, "PrepareDays", 0, "SaleProductDesc", s(p, "description"));
    }

    /** The promotion list's extra tabs: the member-tier tab when the shop has member cards. */
    private List<Map<String, Object>> promotionTabs() {
        List<Map<String, Object>> tabs = new ArrayList<>();
        if (!data.list("memberCards").isEmpty()) tabs.add(map("type", "CrmMemberTierTotalPrice", "text", "Member offers"));
        return tabs;
    }

    private Map<String, Object> promotionShort(Map<String, Object> p) {
        return map("PromotionId", i(p, "id"), "Name", s(p, "name"), "TopBlockText", s(p, "description"), "PromotionTopLabel", null,
            "PromotionLabelList", List.of(s(p, "label")), "StartDateTime", dotNetDate(s(p, "start")), "EndDateTime", dotNetDate(s(p, "end")),
            "ExtraDateTimeText", null, "IsPromotionEngine", true, "IsStoreOnlyPromotion", false,
            "TelreMex", promotionPages(p).stream().limit(3).map(x -> {
                Map<String, Object> row = salePageShort(x);
                row.put("SalePageImageUrl", data.picUrl(x));
                return row;
            }).collect(Collectors.toList()),
            "SalePageImageUrl", promotionPages(p).isEmpty() ? null : data.picUrl(promotionPages(p).get(0)));
    }

    private List<Map<String, Object>> promotionPages(Map<String, Object> p) {
        List<Integer> ids = ints(p, "salePageIds");
        return data.list("salePages").stream().filter(x -> ids.isEmpty() || ids.contains(i(x, "id"))).collect(Collectors.toList());
    }

    private Object promotionDetail(ShopServer.Request r) {
        for (Map<String, Object> p : data.list("promotions")) {
            if (i(p, "id") != r.i("promotionId", 0)) continue;
            Map<String, Object> out = promotionShort(p);
            out.put("Description", s(p, "description"));
            out.put("PromotionConditionTypeDef", s(p, "conditionType"));
            out.put("PromotionConditionDiscountTypeDef", s(p, "discountType"));
            out.put("Rules", List.of(map("TotalPrice", d(p, "threshold"), "DiscountPrice", d(p, "discount"))));
            out.putAll(promotionV2Fields(p));
            return ok(out);
        }
        return fail("No such promotion");
    }

    /** The v2 promotion page's names for a promotion's kind, target and rules (PromotionV2Data). */
    private Map<String, Object> promotionV2Fields(Map<String, Object> p) {
        return map("TypeDef", s(p, "conditionType"), "DiscountTypeDef", s(p, "discountType"),
            "TargetTypeDef", ints(p, "salePageIds").isEmpty() ? "Shop" : "PromotionSalePage", "IsRegular", false,
            "HasExcludedSalePage", false, "HasPromotionImage", false, "RuleList", List.of(s(p, "description")));
    }

    /** A page of a promotion's sale pages as the v2 promotion page reads them (PromoteTelreMex.Data). */
    private Map<String, Object> promotionV2Pages(List<Map<String, Object>> pages, ShopServer.Request r) {
        return map("TotalCount", pages.size(), "SalePageList", ShopData.page(pages, r.i("startIndex", 0), r.i("maxCount", 0)).stream()
            .map(x -> map("SalePageId", i(x, "id"), "Title", s(x, "title"), "SalePageImageUrl", data.picUrl(x), "Price", d(x, "price"),
                "SuggestPrice", d(x, "suggestPrice"), "IsSoldOut", data.soldOut(x), "SoldOutActionType", "BackInStockAlert"))
            .collect(Collectors.toList()));
    }

    /**
     * The lines of the caller's cart that count for the promotion (promotionId query), as the promotion page's basket
     * reads them (PromotionEngineCalculateSalePage); an unknown promotion fails.
     */
    private Object matchedCartSalePages(ShopServer.Request r) {
        for (Map<String, Object> x : data.promotionResults(data.owner(r))) {
            Map<String, Object> p = o(x, "promotion");
            if (i(p, "id") != r.i("promotionId", 0)) continue;
            return ok(l(x, "lines").stream().map(ln -> {
                Map<String, Object> page = data.salePage(i(ln, "salePageId"));
                Map<String, Object> sku = data.sku(i(ln, "skuId"));
                return map("SalePageId", i(ln, "salePageId"), "SaleProductSKUId", i(ln, "skuId"), "Qty", i(ln, "qty"),
                    "SaleProductTitle", s(page, "title"), "SkuDisplayTitle", s(sku, "name"), "SalePageImageUrl", data.picUrl(page),
                    "Price", d(sku, "price"), "MaxQty", i(sku, "onceQty"));
            }).collect(Collectors.toList()));
        }
        return fail("No such promotion");
    }

    private Object promotionTelreMex(ShopServer.Request r) {
        for (Map<String, Object> p : data.list("promotions")) {
            if (i(p, "id") != r.i("promotionId", 0)) continue;
            List<Map<String, Object>> pages = promotionPages(p);
            Map<String, Object> out = map("TotalSize", pages.size(), "TelreMex", ShopData.page(pages, r.i("startIndex", 0), r.i("maxCount", 0)).stream()
                .map(this::salePageShort).collect(Collectors.toList()));
            out.putAll(promotionV2Pages(pages, r));
            return ok(out);
        }
        return fail("No such promotion");
    }

    private Map<String, Object> couponDetail(Map<String, Object> c, String who) {
        return map("Id", i(c, "id"), "CyteRoId", i(c, "id"), "Name", s(c, "name"), "TypeDef", s(c, "typeDef"), "DiscountPrice", d(c, "discountPrice"),
            "DiscountPercent", d(c, "discountPercent"), "ECouponUsingMinPrice", d(c, "minPrice"), "StartDateTime", dotNetDate(s(c, "start")),
            "EndDateTime", dotNetDate(s(c, "end")), "TotalQty", i(c, "total"),
            "IsTaken", data.couponsTaken.getOrDefault(who, Set.of()).contains(i(c, "id")), "IsUsed", data.couponsUsed.getOrDefault(who, Set.of()).contains(i(c, "id")));
    }

    /**
     * One coupon as the coupon detail page (CyteRoDetail) reads it: the coupon's fields plus its kind (a coupon
     * the member draws, or one exchanged for points), discount kind, usable window (the collect window), count, channels and tier rule.
     */
    private Map<String, Object> cyteRoDetail(Map<String, Object> c, String who) {
        Map<String, Object> m = couponDetail(c, who);
        m.putAll(map("TypeDef", "PointExchange".equals(s(c, "kind")) ? "PointExchange" : "DrawOut", "DiscountTypeDef", discountTypeDef(c), "ShopId", data.shopId,
            "UsingStartDateTime", dotNetDate(s(c, "start")), "UsingEndDateTime", dotNetDate(s(c, "end")),
            "CouponTotalCount", i(c, "total"), "IsOnline", !"store".equals(s(c, "store")), "IsOffline", !"online".equals(s(c, "store")),
            "HasCyteRoUsingMinPrice", d(c, "minPrice") > 0, "CyteRoUsingMinPrice", d(c, "minPrice"), "TicketDisplayText", s(c, "name"),
            "UseDurationType", "Absolute", "HasMemberTierLevel", false, "IsMatchMemberTierCondition", true));
        return m;
    }

    /**
     * One used coupon as the usage history (CyteRoUsingListData) reads it: the coupon's fields plus its name, member
     * copy, when and where it was used (online, from the app) and until when it was usable.
     */
    private Map<String, Object> cyteRoUsingItem(Map<String, Object> c, String who) {
        Map<String, Object> m = couponDetail(c, who);
        m.putAll(map("CyteRoName", s(c, "name"), "CyteRoSlaveId", i(c, "id"), "UsingDateTime", dotNetDate(ShopData.now()),
            "UsingSource", "AndroidApp", "UsingChannelType", "Online", "IsUsing", true, "UsingEndDateTime", dotNetDate(s(c, "end")),
            "IsExchangeLocation", false, "DiscountTypeDef", discountTypeDef(c), "CyteRoTypeDef", "DrawOut"));
        return m;
    }

    /** One coupon as the shop's coupon list (CyteRoListItem) reads it: collected and usable from start to end, count left. */
    private Map<String, Object> cyteRoListItem(Map<String, Object> c) {
        int taken = (int) data.couponsTaken.values().stream().filter(ids -> ids.contains(i(c, "id"))).count();
        return map("CyteRoId", i(c, "id"), "IsFirstDownload", "AppFirstDownload".equals(s(c, "kind")), "IsEnableCyteRoClaimAll", true, "ShopId", data.shopId, "Name", s(c, "name"),
            "CyteRoTypeDef", "DrawOut", "DiscountTypeDef", discountTypeDef(c), "DiscountPrice", d(c, "discountPrice"), "DiscountPercent", d(c, "discountPercent"),
            "StartDateTime", dotNetDate(s(c, "start")), "EndDateTime", dotNetDate(s(c, "end")),
            "UsingStartDateTime", dotNetDate(s(c, "start")), "UsingEndDateTime", dotNetDate(s(c, "end")),
            "IsAppDrawOut", true, "IsWebDrawOut", true, "IsOnline", !"store".equals(s(c, "store")), "IsOffline", !"online".equals(s(c, "store")),
            "HasCyteRoUsingMinPrice", d(c, "minPrice") > 0, "CyteRoUsingMinPrice", d(c, "minPrice"),
            "HasRemainedCyteRo", taken < i(c, "total"), "CouponTotalCount", i(c, "total"), "TicketDisplayText", s(c, "name"),
            "IsApplicableForSomeProducts", false, "UseDurationType", "Absolute", "HasMemberTierLevel", false, "IsMatchMemberTierCondition", true);
    }

    /**
     * The coupons the member holds among [ids] (comma-joined, sent as MemberGuid; none asks for all), as
     * CyteRoStatusList reads them (a guest holds none): held copies are normal coupons, in use once spent on an order.
     */
    private Map<String, Object> memberCyteRoStatusList(String who, String ids) {
        Set<Integer> taken = who == null ? Set.of() : data.couponsTaken.getOrDefault(who, Set.of());
        Set<Integer> used = who == null ? Set.of() : data.couponsUsed.getOrDefault(who, Set.of());
        List<String> asked = ids == null || ids.isEmpty() ? null : Arrays.asList(ids.split(","));
        return map("ReturnCode", OK, "Message", "", "MemberCyteRoStatusList", data.list("coupons").stream()
            .filter(c -> taken.contains(i(c, "id")) && (asked == null || asked.contains(String.valueOf(i(c, "id")))))
            .map(c -> map("CyteRoId", i(c, "id"), "CyteRoSlaveId", i(c, "id"), "CouponCode", s(c, "code"), "HasNormalCoupon", true,
                "IsUsing", used.contains(i(c, "id")), "UsingStartDateTime", dotNetDate(s(c, "start")), "UsingEndDateTime", dotNetDate(s(c, "end")),
                "UseDurationType", "Absolute", "IsExchangeLocation", false, "HasMemberTierLevel", false, "IsMatchMemberTierCondition", true))
            .collect(Collectors.toList()));
    }

    /** The coupon's discount kind in the list's words: ByPrice, ByPercent or Gift. */
    private static String discountTypeDef(Map<String, Object> c) {
        String t = s(c, "typeDef");
        return "DiscountPrice".equals(t) ? "ByPrice" : "DiscountPercent".equals(t) ? "ByPercent" : t;
    }

    /**
     * The member's coupons as the coupon wallet (CyteRoMemberList) reads them: one shop group of
     * MemberCyteRo entries, those held and not used yet (used ones are the history's), only those of the asked coupon type ("ECoupon" the discount coupons,
     * "GiftECoupon" the gift ones; none or "All" every coupon).
     */
    private Map<String, Object> memberCyteRoList(String who, String type) {
        List<Map<String, Object>> held = data.couponsTaken.getOrDefault(who, Set.of()).stream()
            .filter(id -> !data.couponsUsed.getOrDefault(who, Set.of()).contains(id)).map(data::coupon)
            .filter(c -> ofType(c, type))
            .map(c -> {
                Map<String, Object> m = new LinkedHashMap<>(cyteRoListItem(c));
                m.put("Id", i(c, "id"));
                m.put("Code", s(c, "code"));
                m.put("TypeDef", s(c, "typeDef"));
                return m;
            }).collect(Collectors.toList());
        return map("ReturnCode", OK, "Message", "", "CyteRoList", List.of(map("CyteRoList", held)));
    }

    private List<Map<String, Object>> memberCoupons(String who) {
        return data.couponsTaken.getOrDefault(who, Set.of()).stream().map(id -> couponDetail(data.coupon(id), who)).collect(Collectors.toList());
    }

    /**
     * Whether [c] is of a coupon list's type (CyteRoType): GiftECoupon the gifts, ShippingECoupon the shipping coupons (the
     * seed has none), ECoupon the rest; none or All every coupon.
     */
    private static boolean ofType(Map<String, Object> c, String type) {
        return type == null || "All".equals(type) || !"ShippingECoupon".equals(type) && "GiftECoupon".equals(type) == "Gift".equals(s(c, "kind"));
    }

    /** Whether members take [c] from the list, by claim all or by its code: not a first-download coupon nor one exchanged for points. */
    private static boolean drawnOut(Map<String, Object> c) {
        return !"AppFirstDownload".equals(s(c, "kind")) && !"PointExchange".equals(s(c, "kind"));
    }

    /** A coupon taken from the list or by its code. */
    private Object drawOut(String who, Map<String, Object> c) {
        if (c != null && !drawnOut(c)) return fail("PointExchange".equals(s(c, "kind")) ? "Exchange your points for this coupon" : "This coupon is only given on first download");
        return takeCoupon(who, c);
    }

    private Object takeCoupon(String who, Map<String, Object> c) {
        if (c == null) return fail("No such coupon");
        if (!data.couponsTaken.computeIfAbsent(who, x -> new LinkedHashSet<>()).add(i(c, "id"))) return fail("You already have this coupon");
        Map<String, Object> taken = ok(couponDetail(c, who));
        taken.put("Message", s(c, "name") + " is now in your coupons");
        return taken;
    }

    private Map<String, Object> phpCoupon(Map<String, Object> c, String who) {
        return map("id", i(c, "id"), "name", s(c, "name"), "kind", s(c, "kind"), "type", s(c, "typeDef"), "type_id", i(c, "id"), "description", s(c, "name"),
            "remark", "", "store", s(c, "store"), "isEnabled", true, "count_limit", i(c, "total"), "usage_limit", 1,
            "use_start_date", phpDate(s(c, "start")), "use_end_date", phpDate(s(c, "end")), "use_after_day", 0, "use_duration", 0,
            "user_take_status", data.couponsTaken.getOrDefault(who, Set.of()).contains(i(c, "id")),
            "user_usage_status", data.couponsUsed.getOrDefault(who, Set.of()).contains(i(c, "id")),
            "user_coupon_id", i(c, "id"), "serial_number_origin_type", "Code", "serial_number_barcode_type", "CODE_128", "serial_number1", s(c, "code"));
    }

    private Map<String, Object> phpCoupons(List<Map<String, Object>> coupons, String who) {
        return map("feed", coupons.stream().map(c -> map("id", i(c, "id"), "content", map("id", i(c, "id"), "title", s(c, "name")), "start_date", phpDate(s(c, "start")), "end_date", phpDate(s(c, "end")),
            "start_date_timestamp", ShopData.millis(s(c, "start")) / 1000, "end_date_timestamp", ShopData.millis(s(c, "end")) / 1000,
            "coupon", phpCoupon(c, who), "shop", map("title", data.shop.get("name")))).collect(Collectors.toList()));
    }

    /** The coupon service's date form, which the app parses: the seed's local date-time as "yyyy/MM/dd HH:mm:ss". */
    private static String phpDate(String iso) {
        return java.time.OffsetDateTime.parse(iso).format(java.time.format.DateTimeFormatter.ofPattern("yyyy/MM/dd HH:mm:ss"));
    }

    private Map<String, Object> location(Map<String, Object> x) {
        return map("Id", i(x, "id"), "Name", s(x, "name"), "CityName", s(x, "city"), "AreaName", s(x, "area"), "Domestic", 1, "Address", s(x, "address"), "TelPrepend", "", "Tel", s(x, "tel"),
            "Mobile", "", "Latitude", s(x, "lat"), "Longitude", s(x, "lon"), "Distance", null, "ImageUrl", "", "Introduction", s(x, "intro"), "Remark", "",
            "NormalTime", s(x, "hours"), "WeekendTime", s(x, "weekendHours"), "OperationTime", s(x, "otherHours"), "GalleryLists", List.of(), "OuterLocationCode", "S" + i(x, "id"),
            "IsDelete", false, "IsInvisible", false, "IsEnableRetailStore", ShopData.b(x, "retail"));
    }

    private Object storesWhere(ShopServer.Request r, java.util.function.Predicate<Map<String, Object>> f) {
        List<Map<String, Object>> all = data.list("stores").stream().filter(f).collect(Collectors.toList());
        return map("ReturnCode", OK, "Message", "", "Data", map("LocationCount", all.size(), "IsStoreSort", false,
            "List", ShopData.page(all, r.i("startIndex", 0), r.i("maxCount", 0)).stream().map(this::location).collect(Collectors.toList())));
    }

    private Map<String, Object> order(Map<String, Object> o) {
        return map("TradesOrderGroupCode", s(o, "code"), "OrderDate", s(o, "date"), "StatusDef", s(o, "status"), "TotalPayment", d(o, "total"),
            "ItemList", l(o, "items").stream().map(it -> map("SalePageId", i(it, "salePageId"), "Title", s(it, "title"), "Qty", i(it, "qty"), "Price", d(it, "price"))).collect(Collectors.toList()));
    }

    /** The cart as ShoppingCartV4's Data reads it: groups of lines, promotions, codes, coupons, totals. */
    private Map<String, Object> cartData(String who) {
        Map<String, Object> t = data.totals(who);
        List<Map<String, Object>> lines = new ArrayList<>();
        List<Map<String, Object>> soldOut = new ArrayList<>();
        for (Map<String, Object> ln : data.cart(who)) {
            Map<String, Object> p = data.salePage(i(ln, "salePageId"));
            Map<String, Object> k = data.sku(i(ln, "skuId"));
            Map<String, Object> item = map("SalePageId", i(p, "id"), "SaleProductSKUId", i(k, "id"), "Title", s(p, "title"), "SkuPropertyName", s(k, "name"),
                "PicUrl", data.picUrl(p), "Qty", i(ln, "qty"), "Price", d(k, "price"), "SuggestPrice", d(k, "suggestPrice"), "TotalPrice", data.lineTotal(ln),
                "AveragePayment", data.lineTotal(ln) / i(ln, "qty"),
                "SellingQty", Math.min(i(k, "stock"), i(k, "onceQty")), "IsSoldOut", i(k, "stock") <= 0,
                // what the cart screen's rows read
                "SalePageGroupSeq", 1, "SaleProductId", i(p, "id"), "QtyLimit", Math.min(i(k, "stock"), i(k, "onceQty")), "SKUPropertyDisplay", s(k, "name"),
                "TemperatureTypeDef", "Normal", "SalePageKindDef", "Normal", "IsPurchaseExtra", false);
            item.put("SelectedRegularOrderSetting", ln.get("regularOrder"));
            item.put("PromotionList", linePromotions(who, i(p, "id")));
            (i(k, "stock") <= 0 ? soldOut : lines).add(item);
        }
        Map<String, Object> code = (Map<String, Object>) t.get("promoCode");
        Map<String, Object> coupon = (Map<String, Object>) t.get("coupon");
        return withCheckout(who, map("ShopId", data.shopId, "SalePageGroupList", List.of(map("GroupSeq", 1, "TelreMex", lines)), "SoldoutTelreMex", soldOut,
            "PromotionList", data.promotionResults(who).stream().map(x -> map("PromotionId", i(o(x, "promotion"), "id"), "Title", s(o(x, "promotion"), "name"),
                "IsPromotionMatchCondition", x.get("matched"), "DiscountPrice", d(x, "discount"), "PromotionConditionTypeDef", s(o(x, "promotion"), "conditionType"),
                "PromotionConditionDiscountTypeDef", s(o(x, "promotion"), "discountType"), "PromotionConditionTitle", s(o(x, "promotion"), "name"),
                "PromotionDiscountTitle", s(o(x, "promotion"), "label"),
                "IsPromotionFreeGiftSoldOut", ints(o(x, "promotion"), "giftSalePageIds").stream().anyMatch(id -> data.soldOut(data.salePage(id))))).collect(Collectors.toList()),
            "PromoCodeInfo", code == null ? null : map("PromoCode", code.get("code"), "IsMatched", code.get("matched"), "DiscountPrice", code.get("discount"), "Message", code.get("message")),
            "HasActiveCyteroCode", coupon != null, "SelectedCyteRoSlaveId", coupon == null ? 0 : i(coupon, "id"), "CyteRoDiscount", t.get("couponDiscount"),
            "CyteRoList", data.couponsTaken.getOrDefault(who, Set.of()).stream().map(id -> cartCouponDetail(data.coupon(id), who)).collect(Collectors.toList()),
            "TotalPrice", t.get("subtotal"), "NormalPromotionDiscount", t.get("promotionDiscount"), "PromoCodeDiscount", t.get("promoCodeDiscount"),
            "TotalFee", t.get("shippingFee"), "TotalPayment", t.get("total"), "TotalQty", t.get("qty")));
    }

    private Object cartPreview(ShopServer.Request r) {
        return map("ReturnCode", OK, "Message", "", "Data", map("ShopList", List.of(map("TelreMex", data.cart(data.owner(r)).stream().map(ln -> {
            Map<String, Object> p = data.salePage(i(ln, "salePageId"));
            return map("SalePageId", i(ln, "salePageId"), "SaleProductSKUId", i(ln, "skuId"), "Title", s(p, "title"), "Qty", i(ln, "qty"), "Price", d(data.sku(i(ln, "skuId")), "price"));
        }).collect(Collectors.toList())))));
    }

    /**
     * The shop's languages (the seed's, the first the default) and its currencies, in the form
     * the start task's AvailableLanguage reads (LanguageCollector).
     */
    private Object shopAvailableLanguages() {
        List<String> langs = l(data.shop, "languages").stream().map(x -> s(x, "lang")).collect(Collectors.toList());
        String currency = s(data.shop, "currency");
        // The currencies shoppers may show prices in (SwitchCurrencyFragment): the seed's, else the shop's own.
        List<String> shown = data.shop.containsKey("displayCurrencies") ? (List<String>) data.shop.get("displayCurrencies") : List.of(currency);
        return map("ReturnCode", OK, "Data", map(
            "AvailableLanguages", langs,
            "DefaultLanguage", langs.isEmpty() ? null : langs.get(0),
            "PreferredLanguages", langs,
            "IsEnableLanguage", langs.size() > 1,
            "IsEnableAutoDetectLanguage", false,
            "IsSwitchCurrencyEnable", shown.size() > 1,
            "AvailableCurrencies", shown,
            "IsEnableAutoDetectCurrency", false,
            "PreferredCurrency", currency,
            "SalesMarketSettings", map("SalesMarket", "TW", "SalesCurrency", currency)));
    }

    // ==== CART screen: the cart page, its preview, reach-qty promotions,
    // buy-extra items and loyalty points ====

    /** What the shop answers when the cart was read or calculated (the cart screens test for it). */
    static final String CART_LOADED = "API5001";

    private void cartScreenRoutes() {
        // The cart as the cart screen reads it; a promo code given is applied to the cart.
        on("GET", "/webapi/ShoppingCartV4/GetShoppingCart/{shopId}", r -> {
            String who = data.owner(r);
            if (r.p("promoCode") != null && !r.p("promoCode").isEmpty()) data.cartPromoCode.put(who, r.p("promoCode"));
            // the retail store cart (the preview type the app sends as shoppingCartSessionId) names the store it ships from
            return cartScreen(who, CART_LOADED, "RetailStore".equalsIgnoreCase(r.p("shoppingCartSessionId")));
        });
        // The cart sent back to be calculated (the body is the cart's Data): its LoyaltyPoint says whether the
        // member redeems points, and how many.
        on("POST", "/webapi/ShoppingCartV4/Calculate", r -> {
            chooseCheckout(r);
            String who = data.owner(r);
            Map<String, Object> points = o(r.json(), "LoyaltyPoint");
            if (points != null) {
                if (ShopData.b(points, "IsUsing")) data.cartPoints.put(who, (int) Math.abs(d(points, "CheckoutPoints")));
                else data.cartPoints.remove(who);
            }
            // a regular order's period and number of deliveries, as chosen in the cart
            for (Map<String, Object> x : l(r.json(), "SelectedDeliveryPeriodList")) {
                Map<String, Object> ln = data.line(who, i(x, "SaleProductSKUId"));
                if (ln != null && ln.get("regularOrder") != null) o(ln, "regularOrder").put("DeliverPeriod", i(x, "PeriodValue"));
            }
            for (Map<String, Object> x : l(r.json(), "SelectedMaxDeliveryCountList")) {
                Map<String, Object> ln = data.line(who, i(x, "SaleProductSKUId"));
                if (ln != null && ln.get("regularOrder") != null) o(ln, "regularOrder").put("MaxDeliverCount", i(x, "MaxDeliverCount"));
            }
            return cartScreen(who, CALCULATED, r.json().get("RetailStoreShippingInfo") != null);
        });
        // A line taken out of the cart (removed, or moved to the favourites after Trace/InsertItem).
        on("GET", "/webapi/ShoppingCartV4/GetSalePageAmountInfo", r -> {
            String who = data.owner(r);
            if (!data.removeFromCart(who, r.i("salePageId", 0), r.i("saleProductSkuId", 0))) return ShopData.GSON.toJson(fail("Not in the cart"));
            return cartScreen(who, CART_LOADED);
        });
        // The cart preview: the cart's lines by preview type: all are delivered (Normal); those the member's retail store
        // stocks can also be had from the store (RetailStore), once the shop's retail store service has arranged one for the
        // member (ArrangeAvailableLocation, which only a retail store shop's app asks for).
        on("GET", "/webapi/ShoppingCartV4/GetPreviewTypeMapping/{shopId}", r -> {
            String who = data.owner(r);
            List<Map<String, Object>> lines = data.cart(who);
            Map<String, Object> m = data.member(who);
            Map<String, Object> store = m == null || !data.selectedStore.containsKey(s(m, "memberCode")) || retailShipping(who) == null ? null : memberStore(m);
            List<Map<String, Object>> inStore = store == null ? List.of() : lines.stream().filter(ln -> i(o(store, "stock"), String.valueOf(i(ln, "skuId"))) > 0).collect(Collectors.toList());
            List<Map<String, Object>> groups = new ArrayList<>();
            for (String type : List.of("Normal", "RetailStore")) {
                List<Map<String, Object>> group = type.equals("Normal") ? lines : inStore;
                if (!group.isEmpty()) groups.add(map("PreviewType", type, "TelreMex", group.stream()
                    .map(ln -> map("PicUrl", data.picUrl(data.salePage(i(ln, "salePageId"))))).collect(Collectors.toList())));
            }
            return ok(groups);
        });
        // The cart's buy-extra offer (seed shop.purchaseExtra): its sale pages that are not in the cart yet.
        on("GET", "/webapi/ShoppingCartV4/GetPurchaseExtraSalePageList/{shopId}", r -> {
            Map<String, Object> offer = o(data.shop, "purchaseExtra");
            Set<Integer> inCart = data.cart(data.owner(r)).stream().map(ln -> i(ln, "salePageId")).collect(Collectors.toSet());
            return ok(offer == null ? null : map("Title", s(offer, "title"), "TelreMex", ints(offer, "salePageIds").stream().filter(id -> !inCart.contains(id))
                .map(data::salePage).map(p -> map("Id", i(p, "id"), "Code", "", "SalePageKindDef", "Normal", "Title", s(p, "title"), "PicUrl", data.picUrl(p),
                    "Price", d(p, "price"), "SuggestPrice", d(p, "suggestPrice"))).collect(Collectors.toList())));
        });
        // The shop has no buy-extra offer unlocked by a cart amount.
        on("GET", "/webapi/ShoppingCartV4/GetPurchaseExtraAmountThresholdSalePageList/{shopId}", r -> ok(null));
        // A promotion with a page of its target sale pages (the reach-qty page, the v1 promotion page); a gift promotion's gifts
        // (seed giftSalePageIds) as its FreeGifts.
        on("GET", "/webapi/Promotion/GetPromotionDetailList/{promotionId}", r -> {
            for (Map<String, Object> p : data.list("promotions")) {
                if (i(p, "id") != r.i("promotionId", 0)) continue;
                return map("ReturnCode", OK, "Message", "", "PromotionDetail", map("Id", i(p, "id"), "Title", s(p, "name"), "Detail", s(p, "description"),
                        "PromotionConditionType", s(p, "conditionType"), "PromotionConditionDiscountType", s(p, "discountType"),
                        "Rules", List.of(s(p, "description")), "StartTime", dotNetDate(s(p, "start")), "EndTime", dotNetDate(s(p, "end")),
                        "FreeGifts", ints(p, "giftSalePageIds").stream().map(data::salePage).map(this::salePageShort).collect(Collectors.toList())),
                    "TargetTelreMex", ShopData.page(promotionPages(p), r.i("startIndex", 0), r.i("maxCount", 0)).stream()
                        .map(this::salePageShort).collect(Collectors.toList()));
            }
            return fail("No such promotion");
        });
    }

    /** The promotions a cart line's sale page takes part in, as its promotion rows read them (SalePagePromotionList). */
    private List<Map<String, Object>> linePromotions(String who, int salePageId) {
        return data.promotionResults(who).stream().filter(x -> ShopData.takes(o(x, "promotion"), salePageId))
            .map(x -> map("PromotionId", i(o(x, "promotion"), "id"), "Title", s(o(x, "promotion"), "name"), "IsConditionMatched", x.get("matched"),
                "PromotionConditionTypeDef", s(o(x, "promotion"), "conditionType"), "PromotionConditionDiscountTypeDef", s(o(x, "promotion"), "discountType"),
                "CalculateTypeDef", "Compatible", "IsPromotionEngine", false, "EnabledDetailRedirect", true)).collect(Collectors.toList());
    }

    /**
     * The cart as the cart screen reads it (ShoppingCartV4 with API5001): cartData's totals and promotions, its
     * lines as cart rows, the reach-qty promotions, and the member's loyalty points with those redeemed.
     */
    private String cartScreen(String who, String returnCode) {
        return cartScreen(who, returnCode, false);
    }

    private String cartScreen(String who, String returnCode, boolean retailStore) {
        Map<String, Object> out = cartData(who);
        if (retailStore) out.put("RetailStoreShippingInfo", retailShipping(who));
        Map<String, Object> t = data.totals(who);
        List<Map<String, Object>> rows = new ArrayList<>();
        List<Map<String, Object>> soldOut = new ArrayList<>();
        for (Map<String, Object> ln : data.cart(who)) {
            Map<String, Object> p = data.salePage(i(ln, "salePageId"));
            Map<String, Object> k = data.sku(i(ln, "skuId"));
            Map<String, Object> row = map("SalePageGroupSeq", 1, "SalePageId", i(p, "id"), "SaleProductId", i(p, "id"), "SaleProductSKUId", i(k, "id"),
                "Title", s(p, "title"), "Qty", i(ln, "qty"), "QtyLimit", Math.min(i(k, "stock"), i(k, "onceQty")), "Price", d(k, "price"),
                "TotalPrice", data.lineTotal(ln), "TotalPayment", data.lineTotal(ln), "AveragePayment", data.lineTotal(ln) / i(ln, "qty"), "SKUPropertyDisplay", s(k, "name"), "PicUrl", data.picUrl(p),
                "TemperatureTypeDef", "Normal", "SalePageKindDef", "Normal", "IsPurchaseExtra", false, "PointsPayPair", null);
            row.put("SelectedRegularOrderSetting", ln.get("regularOrder"));
            if (ln.get("regularOrder") != null) {
                // a regular order's line: its shipping type and the sale page's delivery periods (days), which the row's panel offers
                row.put("SaleProductShippingTypeDef", "RegularOrder");
                row.put("DeliveryPeriodList", ints(o(p, "regular"), "deliverPeriods").stream()
                    .map(n -> map("PeriodValue", n, "PeriodTypeDef", "Day", "DisplayName", "Every " + n + " days")).collect(Collectors.toList()));
            }
            row.put("PromotionList", linePromotions(who, i(p, "id")));
            (i(k, "stock") <= 0 ? soldOut : rows).add(row);
        }
        double afterDiscount = d(t, "total") - d(t, "shippingFee") + d(t, "pointsDiscount");
        out.put("SalePageGroupList", rows.isEmpty() ? List.of() : List.of(map("TemperatureTypeDef", "Normal", "TelreMex", rows)));
        out.put("SoldoutTelreMex", soldOut);
        // The lists the cart screen edits in the cart it keeps; this shop's carts leave them empty.
        for (String list : List.of("UnMappingCheckoutTelreMex", "NonRetailSameCartTelreMex", "UnReachPurchaseExtraAmountThresholdTelreMex",
            "InsufficientPointsTelreMex", "NoAvailableCheckoutPeriodTelreMex", "GiftCyteRoList")) {
            out.put(list, List.of());
        }
        // the period and the number of deliveries chosen for each regular order's line
        List<Map<String, Object>> regular = data.cart(who).stream().filter(ln -> ln.get("regularOrder") != null).collect(Collectors.toList());
        out.put("SelectedDeliveryPeriodList", regular.stream().map(ln -> map("SaleProductSKUId", i(ln, "skuId"),
            "PeriodValue", i(o(ln, "regularOrder"), "DeliverPeriod"), "PeriodTypeDef", "Day")).collect(Collectors.toList()));
        out.put("SelectedMaxDeliveryCountList", regular.stream().map(ln -> map("SaleProductSKUId", i(ln, "skuId"),
            "MaxDeliverCount", i(o(ln, "regularOrder"), "MaxDeliverCount"))).collect(Collectors.toList()));
        out.put("ReachQtyPromotionList", data.promotionResults(who).stream().filter(x -> "ReachQty".equals(s(o(x, "promotion"), "conditionType")))
            .map(x -> map("PromotionId", i(o(x, "promotion"), "id"), "Title", s(o(x, "promotion"), "name"), "IsPromotionMatchCondition", x.get("matched")))
            .collect(Collectors.toList()));
        out.put("TotalSalePageCount", rows.size() + soldOut.size());
        out.put("LoyaltyPoint", loyaltyPoint(who, afterDiscount));
        out.put("SubTotalPayment", afterDiscount - d(t, "pointsDiscount"));
        return ShopData.GSON.toJson(map("ReturnCode", returnCode, "Message", "", "Data", out));
    }

    /**
     * The member's loyalty points in the cart (a guest has none: Hide): all of them can be redeemed, up to what
     * the cart costs, at the shop's rate (seed shop.loyaltyPoint: points per dollars); those the member chose to
     * redeem (cartPoints) take their amount off.
     */
    private Map<String, Object> loyaltyPoint(String who, double payable) {
        Map<String, Object> m = data.member(who);
        Map<String, Object> rate = o(data.shop, "loyaltyPoint");
        if (m == null || i(m, "points") <= 0 || payable <= 0) return map("DisplayType", "Hide");
        int perStep = i(rate, "points");
        int dollars = i(rate, "dollars");
        int usable = data.redeemablePoints(who, payable)[0];
        double amount = data.redeemablePoints(who, payable)[1];
        boolean using = data.cartPoints.getOrDefault(who, 0) > 0 && usable > 0;
        return map("DisplayType", "RedeemAllPoints", "IsUsing", using, "TotalBalancePoint", i(m, "points") - (using ? usable : 0),
            "CheckoutPoints", -usable, "CheckoutDiscountPrice", -amount, "DiscountPrice", using ? -amount : 0,
            "LoyaltyPointConvertRatio", map("Points", perStep, "Dollars", dollars),
            "Prompt", "Redeem " + usable + " points", "RuleDescription", perStep + " points = NT$" + dollars,
            "Description", "Every " + perStep + " points take NT$" + dollars + " off this order.");
    }

    // ---- member zone: tier, cards, trades, presents, shipping counts, password ----

    /** The member's status as the member zone reads it (VipMember.StatusTypeDef): Normal until the profile is filled in. */
    private static String memberStatus(Map<String, Object> m) {
        String st = s(m, "statusTypeDef");
        return st != null ? st : "Normal";
    }

    /** What the member bought online (orders) and in the shop's stores (storeTrades). */
    private static double onlineTradesSum(Map<String, Object> m) {
        return l(m, "orders").stream().mapToDouble(x -> d(x, "total")).sum();
    }

    private static double storeTradesSum(Map<String, Object> m) {
        return l(m, "storeTrades").stream().mapToDouble(x -> d(x, "total")).sum();
    }

    /** The shop's member card of the member (cardId), or the lowest card. */
    private Map<String, Object> memberCard(Map<String, Object> m) {
        List<Map<String, Object>> cards = data.list("memberCards");
        return cards.stream().filter(c -> i(c, "id") == i(m, "cardId")).findFirst().orElse(cards.isEmpty() ? null : cards.get(0));
    }

    private boolean isLowestCard(Map<String, Object> card) {
        return data.list("memberCards").stream().allMatch(c -> i(c, "level") >= i(card, "level"));
    }

    /** One member card as MemberCardInfo reads it: its upgrade condition is its threshold (none for the lowest card). */
    private Map<String, Object> memberCardInfo(Map<String, Object> c) {
        boolean lowest = isLowestCard(c);
        return map("Id", i(c, "id"), "Name", s(c, "name"), "Level", i(c, "level"), "ImagePath", "//" + data.shop.get("domain") + "/images/card-" + i(c, "id") + ".png",
            "UpgradeConditionList", lowest ? List.of() : List.of(map("Type", "TradesSum", "Value", d(c, "threshold"), "UpgradeType", "TierByTier")),
            "RenewConditionList", d(c, "renewTradesSum") > 0 ? List.of(map("Type", "TradesSum", "Value", d(c, "renewTradesSum"))) : List.of(),
            "ExpireDay", lowest ? 0 : 365, "Description", s(c, "description"), "IsSpecificItemLevel", false, "IsHiddenLevel", false);
    }

    /**
     * The member card form of the member (VipMemberItemCommon rows, in the column names the form knows): the name
     * (family name first, as fullName keeps it), the phone (read-only), e-mail, birthday and the country.
     */
    private List<Map<String, Object>> memberCardForm(Map<String, Object> m) {
        String full = s(m, "fullName") == null ? "" : s(m, "fullName");
        int sp = full.indexOf(' ');
        Map<String, Object> country = data.list("countryProfiles").stream().filter(c -> s(c, "countryCode").equals(s(m, "countryCode"))).findFirst()
            .orElse(data.list("countryProfiles").get(0));
        Object[][] rows = {{"LAST_NAME", "Text", sp < 0 ? full : full.substring(0, sp), "Family name", true, false},
            {"FIRST_NAME", "Text", sp < 0 ? "" : full.substring(sp + 1), "Given name", true, false},
            {"CELLPHONE", "Text", s(m, "cellPhone"), "Mobile phone", true, true},
            {"COUNTRY_CODE", "Text", s(m, "countryCode"), "Country code", false, true},
            {"EMAIL", "Text", s(m, "email"), "E-mail", false, false},
            {"BIRTHDAY", "DateTime", s(m, "birthday"), "Birthday", false, false},
            {"LOCATION_COUNTRY", "DropDownList", s(country, "name"), "Country", false, false},
            {"COUNTRY_PROFILE_ID", "Text", String.valueOf(i(country, "id")), "Country profile", false, true}};
        List<Map<String, Object>> out = new ArrayList<>();
        for (Object[] c : rows) {
            // The country profile id is kept for the app (MemberItemSaver), not shown on either form (neither used nor bound).
            out.add(map("ColumnName", c[0], "ColumnType", c[1], "Value", c[2], "ColumnHint", c[3], "CustomName", c[3], "Display", null,
                "IsUsing", !"COUNTRY_PROFILE_ID".equals(c[0]), "IsRequire", c[4], "IsReadOnly", c[5], "IsBound", !"COUNTRY_PROFILE_ID".equals(c[0])));
        }
        return out;
    }

    /** The fields of a filled-in member form (Headers: column name to value) kept on the member. */
    private static void keepMemberForm(Map<String, Object> m, Map<String, Object> h) {
        if (h.containsKey("LAST_NAME") || h.containsKey("FIRST_NAME")) {
            m.put("fullName", (String.valueOf(h.getOrDefault("LAST_NAME", "")) + " " + h.getOrDefault("FIRST_NAME", "")).trim());
        }
        if (h.containsKey("EMAIL")) m.put("email", String.valueOf(h.get("EMAIL")));
        if (h.containsKey("BIRTHDAY")) m.put("birthday", String.valueOf(h.get("BIRTHDAY")));
    }

    /** The cities of the shop's stores with their districts (CityList rows of the member card form). */
    private List<Map<String, Object>> storeCities() {
        Map<Integer, List<Map<String, Object>>> byCity = data.list("stores").stream().collect(Collectors.groupingBy(x -> i(x, "cityId"), LinkedHashMap::new, Collectors.toList()));
        return byCity.values().stream().map(st -> map("City", String.valueOf(i(st.get(0), "cityId")), "CityName", s(st.get(0), "city"),
            "DistrictList", st.stream().map(x -> map("District", String.valueOf(i(x, "areaId")), "DistrictName", s(x, "area"), "ZipCode", null)).distinct().collect(Collectors.toList())))
            .collect(Collectors.toList());
    }

    private void memberZoneRoutes() {
        on("GET", "/webapi/VIPMember/GetIsPhantomMember", r -> needMember(r, m -> ok(false)));
        // The member's tier (CrmMemberTier): the member's card; the lowest card never ends, the others a year from today.
        on("GET", "/webapi/VIPMember/GetCrmMemberTier/{shopId}", r -> needMember(r, m -> {
            Map<String, Object> c = memberCard(m);
            if (c == null) return map("ReturnCode", "API0003", "Message", "The shop has no member cards", "Data", null);
            java.time.LocalDate today = java.time.LocalDate.now();
            return ok(map("MemberCardId", i(c, "id"), "MemberCardName", s(c, "name"), "MemberCardLevel", i(c, "level"),
                "MemberCardImagePath", "//" + data.shop.get("domain") + "/images/card-" + i(c, "id") + ".png",
                "EndDateTime", dotNetDate(isLowestCard(c) ? "9999-12-31" : today.plusYears(1).toString()),
                "TradesSumEndDateTime", dotNetDate(today.getYear() + "-12-31"),
                "DailySummary", map("TradesSum", onlineTradesSum(m) + storeTradesSum(m), "UpdatedDate", today.toString().replace('-', '/'))));
        }));
        on("GET", "/webapi/VIPMember/GetCrmShopMemberCardInfo/{shopId}", r -> ok(map(
            "MemberCardList", data.list("memberCards").stream().map(this::memberCardInfo).collect(Collectors.toList()),
            "MemberCardSetting", map("Description", data.seed.get("memberTierDescription")))));
        on("GET", "/webapi/VIPMember/GetMemberTierCalculateDescription/{shopId}", r -> ok(map("MemberTierCalculateDescription", data.seed.get("memberTierDescription"))));
        // Store purchases: their sum and one row per store (channel), its name and total as the row shows them.
        on("GET", "/webapi/VIPMember/GetMemberLocationTradesSummary/{shopId}", r -> needMember(r, m -> ok(map("LocationTradesSum", storeTradesSum(m),
            "VipMemberChannelList", l(m, "storeTrades").stream().collect(Collectors.groupingBy(t -> i(t, "storeId"), LinkedHashMap::new, Collectors.summingDouble(t -> d(t, "total"))))
                .entrySet().stream().map(e -> map("ChannelName", s(data.store(e.getKey()), "name") + ": ", "ChannelValue", "NT$" + e.getValue().longValue(), "ChannelType", "Location"))
                .collect(Collectors.toList()),
            "VipMemberCustomRuleList", List.of()))));
        // No open-card, birthday or purchase-present campaigns run in the shop.
        for (String p : List.of("GetNonVIPOpenCardPresentStatus", "GetOpenCardPresentStatus", "GetBirthdayPresentStatus")) {
            on("GET", "/webapi/VIPMember/" + p + "/{shopId}", r -> needMember(r, m -> map("ReturnCode", OK, "Message", "Success",
                "Data", map("EnablePresentBtn", false, "SourceId", "0", "SourceType", ""))));
        }
        on("GET", "/webapi/VIPMember/GetMemberPresentWithPurchase/{shopId}", r -> needMember(r, m -> ok(null)));
        on("GET", "/webapi/VIPMember/GetVipMemberCustomLinkSettings", r -> ok(List.of()));
        // The member's orders counted by shipping state (the order statuses the order reminder reads): not yet shipped,
        // shipped and on the way, arrived.
        on("GET", "/webapi/VIPMember/GetShippingStatusForUser/{shopId}", r -> needMember(r, m -> ok(map(
            "WaitingToShippingCount", l(m, "orders").stream().filter(o -> Set.of("WaitingToShipping", "ConfirmedToShipping", "ShippingProcessing").contains(s(o, "status"))).count(),
            "ShippingArrivedCount", l(m, "orders").stream().filter(o -> Set.of("Delivered", "CourierFinish").contains(s(o, "status"))).count(),
            "ShippingFinishCount", l(m, "orders").stream().filter(o -> Set.of("StaffPickupFinish", "WaitingToCourierPickup", "Couriering", "CourierOverdue").contains(s(o, "status"))).count(),
            "HasPartialShippingFinish", false))));
        on("GET", "/webapi/LineMember/GetIsEnableRegisterLineBinding/{shopId}", r -> ok(Boolean.TRUE.equals(data.shop.get("isEnableRegisterLineBinding"))));
        // The member card form (BrivanorDataScrollView): the shop's countries, the default one, and the saved form.
        // Each country has one state; the shop's own country lists the cities and districts of its stores.
        on("GET", "/webapi/VIPMember/GetCountryCityList", r -> data.list("countryProfiles").stream().map(c -> map("CountryProfileId", i(c, "id"),
            "CountryCode", s(c, "countryCode"), "AliasCode", s(c, "aliasCode"), "DisplayName", s(c, "name"),
            "ZipCodeStates", List.of(map("State", s(c, "aliasCode"), "StateName", s(c, "name"), "CityList", c == data.list("countryProfiles").get(0) ? storeCities() : List.of())),
            "AddressForm", List.of()))
            .collect(Collectors.toList()));
        on("GET", "/webapi/VIPMember/GetDefaultLocationCountry", r -> ok(data.list("countryProfiles").stream().filter(c -> String.valueOf(i(c, "id")).equals(r.p("countryProfileId")))
            .map(c -> s(c, "aliasCode")).findFirst().orElse(s(data.list("countryProfiles").get(0), "aliasCode"))));
        on("GET", "/webapi/VIPMember/GetVIPMemberItem", r -> needMember(r, m -> ok(map("Members", memberCardForm(m)))));
        // The filled-in form (Headers: column name to value) is kept; a Normal member becomes a Vip member.
        on("POST", "/webapi/VIPMember/UpdateVIPMemberItem", r -> needMember(r, m -> {
            Map<String, Object> h = (Map<String, Object>) r.json().get("Headers");
            if (h == null) return fail("The form is empty");
            keepMemberForm(m, h);
            if ("Normal".equals(memberStatus(m))) m.put("statusTypeDef", "Vip");
            return map("ReturnCode", OK, "Message", "", "Data", null);
        }));
        // The member changes the password: the old one must match.
        on("POST", "/webapi/Member/ChangeMemberPassword", r -> needMember(r, m -> {
            if (!String.valueOf(r.p("oldPassword")).equals(s(m, "password"))) return fail("The current password is wrong");
            if (r.p("newPassword") == null || r.p("newPassword").length() < 6) return fail("The new password needs at least 6 characters");
            m.put("password", r.p("newPassword"));
            return map("ReturnCode", OK, "Message", "Your password was changed", "Data", null);
        }));
    }

    // ---- checkout: the checkout step's delivery and pay types, the coupon selector ----

    /**
     * The choices in the cart the app sends back (the cart's Data, as CheckoutDataSourceImpl edits it):
     * the delivery type selected in SelectedCheckoutShippingTypeGroup, the pay type of
     * SelectedCheckoutPayTypeGroup, the coupon of SelectedCyteRoSlaveId when the member changed it,
     * and the promo code of PromoCodeInfo (none when it is null).
     */
    private void chooseCheckout(ShopServer.Request r) {
        String who = data.owner(r);
        Map<String, Object> cart = r.json();
        Map<String, Object> ship = o(cart, "SelectedCheckoutShippingTypeGroup");
        if (ship != null && !l(ship, "DeliveryTypeList").isEmpty()) {
            // the group's selected delivery type; a group just picked (none selected yet) gives its first
            Map<String, Object> picked = l(ship, "DeliveryTypeList").get(0);
            for (Map<String, Object> t : l(ship, "DeliveryTypeList")) if (Boolean.TRUE.equals(t.get("IsSelected"))) picked = t;
            data.cartShipping.put(who, i(picked, "Id"));
        }
        Map<String, Object> pay = o(cart, "SelectedCheckoutPayTypeGroup");
        if (pay != null && s(pay, "StatisticsTypeDef") != null) data.cartPayType.put(who, s(pay, "StatisticsTypeDef"));
        Map<String, Object> coupon = (Map<String, Object>) data.totals(who).get("coupon");
        if (cart.containsKey("SelectedCyteRoSlaveId") && i(cart, "SelectedCyteRoSlaveId") != (coupon == null ? 0 : i(coupon, "id"))) {
            data.cartCoupon.put(who, i(cart, "SelectedCyteRoSlaveId"));
        }
        if (cart.containsKey("PromoCodeInfo")) {
            Map<String, Object> code = o(cart, "PromoCodeInfo");
            if (code == null || s(code, "PromoCode") == null || s(code, "PromoCode").isEmpty()) data.cartPromoCode.remove(who);
            else data.cartPromoCode.put(who, s(code, "PromoCode"));
        }
    }

    /**
     * The checkout step's part of the cart (CheckoutType with the shop's delivery and pay types, the
     * ones chosen, the shipping area) added to [cart]; the next step needs no popup unless items are sold
     * out (then the cart asks about them).
     */
    private Map<String, Object> withCheckout(String who, Map<String, Object> cart) {
        int shipId = data.cartShipping.getOrDefault(who, 1);
        double sub = data.subtotal(who);
        double fee = d(data.totals(who), "shippingFee");
        List<Map<String, Object>> shipping = new ArrayList<>();
        Map<String, Object> chosenShip = null;
        for (Map<String, Object> t : l(data.shop, "shippingTypes")) {
            boolean chosen = i(t, "id") == shipId;
            double total = chosen ? fee : (sub == 0 || d(t, "freeOver") > 0 && sub >= d(t, "freeOver") ? 0 : d(t, "fee"));
            Map<String, Object> delivery = map("Id", i(t, "id"), "TypeName", s(t, "typeDesc"), "ShippingProfileTypeDef", s(t, "typeDef"), "Fee", d(t, "fee"),
                "TotalFee", total, "OverPrice", d(t, "freeOver"), "IsReachFreeFee", total == 0, "FeeTypeDef", "Fixed", "OriginalFeeTypeDef", "Fixed",
                "IsSelected", chosen, "CanDefaultSelected", true);
            Map<String, Object> group = map("Name", s(t, "typeDesc"), "ShippingProfileTypeDef", s(t, "typeDef"), "TotalFee", total, "Fee", d(t, "fee"),
                "IsRecommand", false, "TotalPromotionDiscount", 0, "PayShippingPromotionList", List.of(), "DeliveryTypeList", List.of(delivery));
            shipping.add(group);
            if (chosen) chosenShip = group;
        }
        // an instalment plan (its banks, what each instalment costs), a pay-later type's terms
        List<Map<String, Object>> pays = l(data.shop, "payTypes").stream().map(t -> {
            Map<String, Object> plan = o(t, "installment");
            return map("DisplayName", s(t, "typeDesc"), "StatisticsTypeDef", s(t, "typeDef"), "IsRecommand", false, "PayTypeList", List.of(),
                "DesignatePaymentPromotionList", List.of(), "PayShippingPromotionList", List.of(), "Description", s(t, "description"), "Declaration", s(t, "declaration"),
                "InstallmentType", plan == null ? null : map("InstallmentDef", i(plan, "count"), "IsHasInterest", ShopData.b(plan, "hasInterest"),
                    "InterestDisplayName", s(plan, "interest"), "BankList", plan.get("banks"), "EachInstallmentPrice", Math.ceil(d(data.totals(who), "total") / i(plan, "count"))));
        }).collect(Collectors.toList());
        String payDef = s(data.payType(who), "typeDef");
        cart.put("CheckoutType", map("DisplayShippingTypeList", shipping, "DisplayPayTypeList", pays,
            "OriginPayTypeList", pays.stream().map(x -> s(x, "StatisticsTypeDef")).collect(Collectors.toList()), "DisplayMessage", "",
            "IsTotalPriceOverShippingLimit", false, "IsTotalPriceOverPayTypeLimit", false));
        cart.put("SelectedCheckoutShippingTypeGroup", chosenShip);
        cart.put("SelectedCheckoutPayTypeGroup", pays.stream().filter(x -> payDef.equals(s(x, "StatisticsTypeDef"))).findFirst().orElse(null));
        cart.put("SelectedShippingArea", map("Id", 1, "Name", "Taiwan", "IsLocal", true, "DeliveryTypeId", shipId, "IsDisplayDeliveryType", false, "CountryId", 1, "CountryName", "Taiwan"));
        cart.put("SubTotalPayment", data.subtotal(who));
        // the gift and shipping coupons the coupon selector ticks (this shop has none)
        cart.putIfAbsent("GiftCyteRoList", List.of());
        cart.putIfAbsent("FreeShippingCyteRoList", List.of());
        if (((List<?>) cart.get("SoldoutTelreMex")).isEmpty()) cart.put("NextStepAlert", map("IsShowPopup", false));
        return cart;
    }

    /** A member's coupon as the cart's coupon selector reads it: online or in store, and whether the cart reaches it. */
    private Map<String, Object> cartCouponDetail(Map<String, Object> c, String who) {
        Map<String, Object> m = cyteRoDetail(c, who);
        double sub = data.subtotal(who);
        m.putAll(map("IsShoppingCartItemsMeetRange", true, "IsAchieveUsingMinPrice", sub >= d(c, "minPrice"),
            "CyteRoMinPriceBalance", Math.max(0, d(c, "minPrice") - sub), "IsApplicableForSomeProducts", false, "calculateTypeDef", "CyteRo"));
        return m;
    }

    /** A typed code that is no promo code: a coupon's code gives the member the coupon (PromoCodeType CyteRo). */
    private Object dispatchCouponCode(ShopServer.Request r, String typed) {
        Map<String, Object> c = data.couponByCode(typed);
        if (c == null) return fail("Unknown promo code");
        return needMember(r, m -> {
            Map<String, Object> taken = (Map<String, Object>) drawOut(s(m, "memberCode"), c);
            if (!OK.equals(taken.get("ReturnCode"))) return taken;
            return ok(map("PromoCode", s(c, "code"), "PromoCodeType", "CyteRo"));
        });
    }
}
