/*
 * The stand-in shop server's GraphQL endpoint (/dordaren/graphql and /dordaren-cdn/graphql): runs
 * each operation of the app (GET with query or persisted-query hash, POST with the document)
 * with graphql-java against stubs/server/schema.graphqls; the data fetchers read ShopData.
 * Test code only.
 */
package com.torlanix.standin;

import static com.torlanix.standin.ShopData.b;
import static com.torlanix.standin.ShopData.d;
import static com.torlanix.standin.ShopData.i;
import static com.torlanix.standin.ShopData.ints;
import static com.torlanix.standin.ShopData.l;
import static com.torlanix.standin.ShopData.map;
import static com.torlanix.standin.ShopData.millis;
import static com.torlanix.standin.ShopData.o;
import static com.torlanix.standin.ShopData.s;

import graphql.ErrorClassification;
import graphql.ExecutionInput;
import graphql.ExecutionResult;
import graphql.GraphQL;
import graphql.GraphQLError;
import graphql.GraphqlErrorBuilder;
import graphql.execution.DataFetcherResult;
import graphql.language.SourceLocation;
import graphql.schema.Coercing;
import graphql.schema.DataFetcher;
import graphql.schema.DataFetchingEnvironment;
import graphql.schema.GraphQLObjectType;
import graphql.schema.GraphQLScalarType;
import graphql.schema.GraphQLSchema;
import graphql.schema.TypeResolver;
import graphql.schema.idl.RuntimeWiring;
import graphql.schema.idl.SchemaGenerator;
import graphql.schema.idl.SchemaParser;
import graphql.schema.idl.TypeDefinitionRegistry;
import graphql.schema.idl.TypeRuntimeWiring;

import java.io.File;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HexFormat;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

@SuppressWarnings({"unchecked", "deprecation"})
final class ShopGraphQL {
    private final ShopData data;
    private final GraphQL graphQL;
    private final GraphQLSchema schema;
    /** Automatic persisted queries: hash -> document, learnt from the documents posted. */
    private final Map<String, String> persisted = new HashMap<>();

    ShopGraphQL(ShopData data, File schemaFile) {
        this.data = data;
        TypeDefinitionRegistry registry = new SchemaParser().parse(schemaFile);
        RuntimeWiring.Builder w = RuntimeWiring.newRuntimeWiring()
            .scalar(passThrough("JSON")).scalar(passThrough("Timestamp")).scalar(passThrough("DateTime")).scalar(passThrough("Long"));
        TypeResolver byTypename = env -> {
            Object src = env.getObject();
            String name = src instanceof Map ? (String) ((Map<String, Object>) src).get("__typename") : null;
            if (name != null) return env.getSchema().getObjectType(name);
            List<GraphQLObjectType> impl = env.getSchema().getImplementations((graphql.schema.GraphQLInterfaceType) env.getFieldType());
            return impl.get(0);
        };
        for (String t : List.of("AppInfo", "RemoteConfig", "CustomUISectionData", "ReservationOrderInfo")) {
            w.type(TypeRuntimeWiring.newTypeWiring(t).typeResolver(env -> env.getSchema().getObjectType((String) ((Map<String, Object>) env.getObject()).get("__typename"))));
        }
        for (String t : List.of("CategoryListItem", "MultiLayerCategoryListItem", "SalePageFromSearch")) {
            w.type(TypeRuntimeWiring.newTypeWiring(t).typeResolver(byTypename));
        }
        w.type("Query", q -> q
            .dataFetcher("appState", e -> map("_shopId", e.getArgument("shopId")))
            .dataFetcher("welcomePage", e -> map())
            .dataFetcher("remoteConfig", e -> withType("AndroidRemoteConfig", o(data.shop, "remoteConfig")))
            .dataFetcher("appInfo", e -> map("__typename", "AndroidAppInfo", "packageName", s(o(data.seed, "appInfo"), "packageName"), "isNonGooglePlay", b(o(data.seed, "appInfo"), "isNonGooglePlay")))
            .dataFetcher("login", e -> map("thirdPartyToggles", o(data.shop, "thirdPartyAuth")))
            .dataFetcher("customUI", this::customUI)
            .dataFetcher("cmsTheme", this::cmsTheme)
            .dataFetcher("cmsSidebarInfo", included(this::cmsSidebar))
            .dataFetcher("activityList", included(e -> data.list("activities").stream().map(a -> map("id", i(a, "id"), "name", s(a, "name"))).collect(Collectors.toList())))
            .dataFetcher("shopIntroduction", included(e -> map("promotionList", data.list("promotions").stream().map(p -> map(
                "promotionConditionType", s(p, "conditionType"), "promotionConditionDiscountType", s(p, "discountType"),
                "promotionTargetType", ints(p, "salePageIds").isEmpty() ? "Shop" : "SalePage", "promotionTargetList", ints(p, "salePageIds"))).collect(Collectors.toList()))))
            .dataFetcher("shopCategoryListV2", included(e -> map("categoryList", multiLayer(0))))
            .dataFetcher("shopCategoryList", e -> map("categoryList", categoryTree(e.getArgument("shopCategoryId") == null || ((String) e.getArgument("shopCategoryId")).isEmpty() ? 0 : Integer.parseInt((String) e.getArgument("shopCategoryId")))))
            .dataFetcher("shopCategory", this::shopCategory)
            .dataFetcher("shopCyteRoList", included(e -> List.of(map("cyteRoList", data.list("coupons").stream().map(this::cyteRo).collect(Collectors.toList())))))
            .dataFetcher("couponList", included(this::couponList))
            .dataFetcher("favorite", e -> data.favourites.getOrDefault(owner(e), Set.of()).stream().map(id -> {
                Map<String, Object> p = data.salePage(id);
                return map("salePageId", id, "title", s(p, "title"), "picUrl", data.picUrl(p), "price", d(p, "price"), "suggestPrice", d(p, "suggestPrice"), "shopId", data.shopId);
            }).collect(Collectors.toList()))
            .dataFetcher("backInStock", e -> map("_member", memberArg(e)))
            .dataFetcher("notifySettings", this::notifySettings)
            // The ranking lists what can be bought: its rows carry no stock, and the app shows none sold out.
            .dataFetcher("hotSaleRankingList", e -> data.search(null, i(e.getArguments(), "categoryId"), null, null, null, "Sales").stream().filter(p -> !data.soldOut(p)).map(p -> map(
                "salePageId", i(p, "id"), "salePageTitle", s(p, "title"), "picUrl", data.picUrl(p), "price", d(p, "price"), "suggestPrice", d(p, "suggestPrice"))).collect(Collectors.toList()))
            .dataFetcher("editorPickList", e -> data.l(o(data.seed, "infoModule"), "articles").stream().map(a -> map("title", s(a, "title"), "subTitle", s(a, "subTitle"),
                "publishedDate", s(a, "date"), "type", "Article", "firmUrl", "https://" + data.shop.get("domain") + "/Article/Detail/" + i(a, "id"), "coverImageUrl", s(a, "image"), "pubContentId", i(a, "id"))).collect(Collectors.toList()))
            .dataFetcher("productBrandPage", this::brandPage)
            .dataFetcher("salePage", this::salePage)
            // a category's ad banners (templateCode SpCatAd, targetId the category): the seed's shop sets none
            .dataFetcher("layoutTemplate", e -> List.of())
            .dataFetcher("search", e -> map())
            .dataFetcher("nununiInfo", this::nununi)
            .dataFetcher("catering", e -> map())
            .dataFetcher("boardModule", this::boardModule)
            .dataFetcher("work", e -> data.list("boards").stream().filter(b -> s(b, "workId").equals(e.getArgument("contentId"))).findFirst().map(this::work).orElse(null)));
        w.type("Mutation", m -> m
            .dataFetcher("subscribeBackInStock", this::subscribeBackInStock)
            .dataFetcher("deleteBackInStock", this::deleteBackInStock)
            .dataFetcher("switchNotifySettings", this::switchNotifySettings));
        w.type("AppState", t -> t
            .dataFetcher("webAPIStatus", e -> o(data.shop, "webApiStatus"))
            .dataFetcher("mobileAppSettings", e -> o(data.shop, "appSettings"))
            .dataFetcher("appEnableStatus", e -> map("isEnable", b(data.shop, "appEnabled")))
            .dataFetcher("cmsState", e -> map("result", true, "isShowTagCategory", true, "themeColorInfo", map("mainThemeColor", "#2D7D9A", "subThemeColor", "#F2A541"), "globalStyleData", map())));
        w.type("WelcomePage", t -> t
            .dataFetcher("loginMemberStatus", e -> map("status", data.memberOf(request(e)) != null ? "Login" : "Logout"))
            .dataFetcher("appAnnouncementList", e -> map("actions", l(data.shop, "announcements").stream()
                .filter(a -> s(a, "os").equalsIgnoreCase(String.valueOf((Object) e.getArgument("os")))).collect(Collectors.toList())))
            .dataFetcher("forcedLogoutVersionList", e -> map("versionList", l(data.shop, "forcedLogoutVersions")))
            .dataFetcher("shopContract", e -> o(data.shop, "shopContract"))
            .dataFetcher("shopContractSetting", e -> map("isCRMEnabled", b(o(data.shop, "shopContract"), "isCRMEnabled")))
            .dataFetcher("shopStaticSetting", e -> o(data.shop, "thirdPartyAuth"))
            .dataFetcher("promoteCodeSetting", e -> map("isMGOEnabled", b(data.shop, "promoteCodeEnabled")))
            .dataFetcher("referrerInfo", e -> map("name", data.shop.get("name")))
            .dataFetcher("displayStoreListSetting", e -> map("isEnabled", b(data.shop, "displayStoreList")))
            .dataFetcher("retailStoreSetting", e -> map("channels", l(data.shop, "retailStoreChannels"))));
        w.type("BackInStock", t -> t
            .dataFetcher("totalSubscribedCount", e -> data.backInStock.getOrDefault((String) src(e).get("_member"), List.of()).size())
            .dataFetcher("subscribedSku", e -> {
                String sp = e.getArgument("salePageId");
                return map("skuList", data.backInStock.getOrDefault((String) src(e).get("_member"), List.of()).stream()
                    .filter(a -> sp == null || String.valueOf(i(a, "salePageId")).equals(sp)).map(this::backInStockSku).collect(Collectors.toList()));
            }));
        w.type("CmsTheme", t -> t
            .dataFetcher("header", e -> cmsModules(l(src(e), "_header"), 0, 0))
            .dataFetcher("center", e -> cmsModules(l(src(e), "_center"), e.getArgument("offset") == null ? 0 : (Integer) e.getArgument("offset"),
                e.getArgument("limit") == null ? 0 : (Integer) e.getArgument("limit"))));
        w.type("ShopCategory", t -> t.dataFetcher("telreMex", this::telreMex));
        w.type("SearchModule", t -> t
            .dataFetcher("product", this::searchProduct)
            .dataFetcher("category", this::searchCategory)
            .dataFetcher("hotKeyword", e -> map("keywords", data.shop.get("hotKeywords")))
            .dataFetcher("suggestKeyword", e -> {
                String kw = String.valueOf((Object) e.getArgument("keyword")).toLowerCase();
                Set<String> terms = new LinkedHashSet<>();
                for (Map<String, Object> p : data.list("salePages")) {
                    if (s(p, "title").toLowerCase().contains(kw)) terms.add(s(p, "title"));
                    for (String tag : (List<String>) p.get("tags")) if (tag.contains(kw)) terms.add(tag);
                }
                return map("suggestKeywords", terms.stream().map(x -> map("termText", x)).collect(Collectors.toList()));
            })
            .dataFetcher("payTypeAndShippingType", e -> map("payTypes", l(data.shop, "payTypes"), "shippingTypes", l(data.shop, "shippingTypes"))));
        w.type("NununiInfo", t -> t.dataFetcher("productInfo", e -> Boolean.FALSE.equals(e.getArgument("include")) ? null : src(e).get("_products")));
        w.type("Work", t -> t.dataFetcher("products", e -> Boolean.FALSE.equals(e.getArgument("include")) ? null : src(e).get("_products")));
        w.type("SalePageModule", t -> t.dataFetcher("layoutTemplate", e -> layoutTemplates((Map<String, Object>) src(e).get("_page"))));
        w.type("Catering", t -> t
            .dataFetcher("reservation", e -> {
                List<Map<String, Object>> table = new ArrayList<>(), takeout = new ArrayList<>();
                for (Map<String, Object> br : l(o(data.shop, "catering"), "brands")) {
                    Map<String, Object> brand = map("id", s(br, "id"), "name", s(br, "name"), "serviceType", s(br, "serviceType"), "stores",
                        ((List<String>) br.get("stores")).stream().map(id -> map("id", id, "name", s(data.store(Integer.parseInt(id.substring(1))), "name"))).collect(Collectors.toList()));
                    ("TableReservation".equals(s(br, "serviceType")) ? table : takeout).add(brand);
                }
                return map("tableReservationBrands", table, "takeoutOrDeliveryBrands", takeout);
            })
            .dataFetcher("reservationOrders", e -> {
                // The signed-in member's table reservations from the stand-in's booking page, waiting to be seated.
                Map<String, Object> m = data.member(data.memberOf(request(e)));
                return m == null ? List.of() : l(m, "reservations").stream().map(r -> map("serviceType", "TableReservation", "orderInfo",
                    map("__typename", "TableReservationOrder", "id", s(r, "id"), "serviceType", "TableReservation", "reservationType", "Reservation",
                        "state", "waiting", "dateTime", r.get("dateTime"), "isToday", false, "storeName", s(r, "storeName"),
                        "storeAddress", s(r, "storeAddress"), "numberOfPeople", i(r, "numberOfPeople"), "storeImageLink", "", "brandName", s(r, "brandName"))))
                    .collect(Collectors.toList());
            }));
        // The brand overview: every brand under the first letter of its name.
        w.type("Query", q -> q.dataFetcher("productBrandList", e -> map("sortedList", brandGroups())));
        RuntimeWiring wiring = w.build();
        schema = new SchemaGenerator().makeExecutableSchema(registry, wiring);
        graphQL = GraphQL.newGraphQL(schema).build();
    }

    private static GraphQLScalarType passThrough(String name) {
        return GraphQLScalarType.newScalar().name(name).coercing(new Coercing<Object, Object>() {
            @Override
            public Object serialize(Object input) {
                return input;
            }

            @Override
            public Object parseValue(Object input) {
                return input;
            }

            @Override
            public Object parseLiteral(Object input) {
                return input instanceof graphql.language.StringValue ? ((graphql.language.StringValue) input).getValue() : String.valueOf(input);
            }
        }).build();
    }

    // ---- the HTTP side ----

    ShopServer.Response handle(ShopServer.Request r) {
        String query;
        String operationName;
        Map<String, Object> variables;
        Map<String, Object> extensions;
        if ("GET".equals(r.method)) {
            query = r.query.get("query");
            operationName = r.query.get("operationName");
            variables = parseJson(r.query.get("variables"));
            extensions = parseJson(r.query.get("extensions"));
        } else {
            Map<String, Object> body = r.json();
            query = (String) body.get("query");
            operationName = (String) body.get("operationName");
            variables = (Map<String, Object>) body.getOrDefault("variables", new LinkedHashMap<>());
            extensions = (Map<String, Object>) body.getOrDefault("extensions", new LinkedHashMap<>());
        }
        Map<String, Object> pq = extensions == null ? null : (Map<String, Object>) extensions.get("persistedQuery");
        if (pq != null) {
            String hash = (String) pq.get("sha256Hash");
            if (query != null) persisted.put(hash, query);
            else query = persisted.get(hash);
            if (query == null) {
                return ShopServer.Response.json(map("errors", List.of(map("message", "PersistedQueryNotFound"))));
            }
        }
        if (query == null) return ShopServer.Response.json(400, map("errors", List.of(map("message", "No query"))));
        ExecutionInput input = ExecutionInput.newExecutionInput().query(query).operationName(operationName)
            .variables(variables == null ? Map.of() : variables).graphQLContext(Map.of("request", r)).build();
        ExecutionResult result = graphQL.execute(input);
        for (graphql.GraphQLError err : result.getErrors()) System.err.println("GraphQL " + operationName + ": " + err.getMessage());
        return ShopServer.Response.json(result.toSpecification());
    }

    static String sha256(String text) {
        try {
            return HexFormat.of().formatHex(MessageDigest.getInstance("SHA-256").digest(text.getBytes(java.nio.charset.StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static Map<String, Object> parseJson(String s) {
        return s == null || s.isEmpty() ? new LinkedHashMap<>() : ShopData.GSON.fromJson(s, Map.class);
    }

    // ---- helpers ----

    /** No value, and an error as the shop's GraphQL server gives it: its code beside the message and in its extensions (the app reads either). */
    private static DataFetcherResult<Object> coded(DataFetchingEnvironment e, String code, String message) {
        GraphQLError base = GraphqlErrorBuilder.newError(e).message(message).build();
        return DataFetcherResult.newResult().error(new GraphQLError() {
            @Override public String getMessage() { return base.getMessage(); }
            @Override public List<SourceLocation> getLocations() { return base.getLocations(); }
            @Override public ErrorClassification getErrorType() { return base.getErrorType(); }
            @Override public List<Object> getPath() { return base.getPath(); }
            @Override public Map<String, Object> toSpecification() {
                Map<String, Object> spec = new LinkedHashMap<>(base.toSpecification());
                spec.put("code", code);
                spec.put("extensions", Map.of("code", code));
                return spec;
            }
        }).build();
    }

    private static ShopServer.Request request(DataFetchingEnvironment e) {
        return e.getGraphQlContext().get("request");
    }

    private String owner(DataFetchingEnvironment e) {
        return data.owner(request(e));
    }

    /** The member an operation names (memberCode argument), or the session's member. */
    private String memberArg(DataFetchingEnvironment e) {
        String m = e.getArgument("memberCode");
        if (m == null || m.isEmpty()) {
            Map<String, Object> in = e.getArgument("input");
            if (in != null) m = (String) in.get("memberCode");
        }
        return m == null || m.isEmpty() ? owner(e) : m;
    }

    private static Map<String, Object> src(DataFetchingEnvironment e) {
        return e.getSource();
    }

    private static Map<String, Object> withType(String type, Map<String, Object> m) {
        Map<String, Object> out = new LinkedHashMap<>(m);
        out.put("__typename", type);
        return out;
    }

    /** A root field with an include argument: null when include is false. */
    private static DataFetcher<Object> included(DataFetcher<Object> f) {
        return e -> Boolean.FALSE.equals(e.getArgument("include")) ? null : f.get(e);
    }

    private Map<String, Object> salePageCard(Map<String, Object> p) {
        return map("__typename", "SalePage", "salePageId", i(p, "id"), "title", s(p, "title"), "price", d(p, "price"), "suggestPrice", d(p, "suggestPrice"),
            "isDynamicPic", false, "dynamicPicUrl", null, "picList", List.of(data.picUrl(p)), "picUrl", data.picUrl(p),
            "sellingStartDateTime", millis(s(p, "created")), "isSoldOut", data.soldOut(p), "isComingSoon", false,
            "soldOutActionType", "BackInStockAlert", "sellingQty", data.stock(p));
    }

    /**
     * The e-coupon's type as CyteRoMapping reads it (CyteRoUtil, CyteroLoader): the welcome coupon (kind AppFirstDownload)
     * FirstDownload, one exchanged for points PointExchange, the others DrawOut (taken from the list or by code).
     */
    private static String cyteRoType(Map<String, Object> c) {
        String kind = s(c, "kind");
        return "AppFirstDownload".equals(kind) ? "FirstDownload" : "PointExchange".equals(kind) ? kind : "DrawOut";
    }

    private Map<String, Object> cyteRo(Map<String, Object> c) {
        return map("id", s(c, "id"), "name", s(c, "name"), "typeDef", cyteRoType(c), "discountTypeDef", s(c, "typeDef"),
            "discountPrice", d(c, "discountPrice"), "discountPercent", d(c, "discountPercent"), "couponTotalCount", i(c, "total"),
            "cyteRoWording", s(c, "name"), "startDateTime", millis(s(c, "start")), "endDateTime", millis(s(c, "end")));
    }

    // ---- product page: regular (subscription) order setting ----

    /** The shipping type a sale page's major carries when the page sells as a regular order. */
    private static final int REGULAR_ORDER_SHIPPING = 7;

    /**
     * The regular-order setting of a sale page whose seed entry has "regular" (the delivery periods
     * in days, the most deliveries one order may ask for), as the extra query's regularSalePageSetting
     * reads it; null for other pages.
     */
    private Map<String, Object> regularSetting(Map<String, Object> p) {
        Map<String, Object> regular = o(p, "regular");
        if (regular == null) return null;
        return map("deliverPeriodList", ints(regular, "deliverPeriods"), "maxDeliverCount", i(regular, "maxDeliverCount"),
            "regularOrderProvider", "Nine1", "salePageOption", 1);
    }

    // ---- fetchers ----

    private Object customUI(DataFetchingEnvironment e) {
        String screen = String.valueOf((Object) e.getArgument("screenType"));
        String lang = e.getArgument("lang");
        List<Map<String, Object>> sections = new ArrayList<>();
        int index = 0;
        for (Map<String, Object> sec : l(o(data.shop, "customUI"), screen)) {
            Map<String, Object> dataPart = o(sec, "data");
            if (dataPart == null) {
                dataPart = map("__typename", "CustomUIBarIconData", "action", s(sec, "action"), "actionMeta", map("url", null),
                    "icon", map("normal", s(sec, "icon"), "active", s(sec, "icon") + "-active"), "customIcon", null, "iconName", s(sec, "icon"),
                    "customName", map("text", "zh-TW".equals(lang) ? s(sec, "zh") : s(sec, "name"),
                        "translate", List.of(map("lang", "zh-TW", "text", s(sec, "zh")), map("lang", "en-US", "text", s(sec, "name")))),
                    "notificationBadgeSource", s(sec, "badge"));
            }
            sections.add(map("sectionType", sectionType(sec, dataPart), "_page", s(sec, "sectionType"), "sectionIndex", index++, "sectionId", s(sec, "sectionId"),
                "sectionAttribute", map("notificationBadge", s(sec, "badge"), "iconColor", "#2D7D9A"), "data", dataPart));
        }
        // ---- the screen's pages by the kind of their sections ----
        // The app caches the home header (top bar), the home footer (bottom bar) and the sidebar's
        // frequently used shortcuts from the answer without a page type, each page by its own type.
        Map<String, String> pageOf = Map.of("TopBar", "Header", "BottomBar", "Footer", "SideBar", "FrequentlyUsed");
        Map<String, List<Map<String, Object>>> byPage = new java.util.LinkedHashMap<>();
        for (Map<String, Object> sec : sections) byPage.computeIfAbsent(pageOf.getOrDefault(s(sec, "_page"), "Main"), k -> new ArrayList<>()).add(sec);
        String asked = e.getArgument("pageType");
        List<Map<String, Object>> pages = new ArrayList<>();
        byPage.forEach((type, secs) -> {
            if (asked == null || asked.equals(type)) pages.add(map("pageType", type, "layoutType", "Footer".equals(type) ? "BottomBar" : "Header".equals(type) ? "TopBar" : type, "sections", secs));
        });
        return map("apiVersion", "1", "screenType", screen, "pages", pages);
    }

    // ---- a section's type in the app's words (CustomUISectionType) ----
    /** The search bar, the shop logo, a top-bar image, or an icon of the bar the seed puts it in (BottomBarIcon...). */
    private static String sectionType(Map<String, Object> sec, Map<String, Object> dataPart) {
        switch (String.valueOf(dataPart.get("__typename"))) {
            case "CustomUISearchBarData": return "SearchBar";
            case "CustomUIShopLogoData": return "ShopLogo";
            case "CustomUITopBarImageData": return "TopBarImage";
            default: return s(sec, "sectionType") + "Icon";
        }
    }

    private Object cmsTheme(DataFetchingEnvironment e) {
        String pageType = e.getArgument("pageType");
        String pathName = e.getArgument("pathName");
        String key = "index".equalsIgnoreCase(pageType) || pathName == null ? "index" : "custom/" + pathName;
        Map<String, Object> page = o(o(data.seed, "cms"), key);
        // a page the shop has not made: no theme config for it (the app's CmsErrorCode)
        if (page == null) return coded(e, "CMS_NO_THEME_CONFIG", "No such page");
        return map("imageRoutePath", "https://" + data.shop.get("domain") + "/images/", "_header", l(page, "header"), "_center", l(page, "center"),
            "pageMetaData", map("pageContent", map("pageTitle", s(page, "title"), "pageDesc", s(page, "desc"))));
    }

    /** CMS modules (id: the module type, moduleKey: the instance) with their data: the sale pages a product module names. */
    private Map<String, Object> cmsModules(List<Map<String, Object>> modules, int offset, int limit) {
        List<Map<String, Object>> page = ShopData.page(modules, offset, limit);
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> m : page) {
            List<Integer> ids = ints(m, "salePageIds");
            Object moduleData = ids.isEmpty() ? null : ids.stream().map(data::salePage).map(this::salePageCard).collect(Collectors.toList());
            out.add(map("id", s(m, "id"), "moduleKey", s(m, "moduleKey"), "attributes", o(m, "attributes"), "data", moduleData));
        }
        int next = offset + page.size();
        return map("data", out, "paging", map("length", page.size(), "totalLength", modules.size(), "next", next < modules.size() ? next : null));
    }

    private Object cmsSidebar(DataFetchingEnvironment e) {
        Map<String, Object> sb = o(data.shop, "cmsSidebar");
        Map<String, Object> links = o(sb, "customLinks");
        return map("categoryMenuSwitch", b(sb, "categoryMenuSwitch"), "activityMenuSwitch", b(sb, "activityMenuSwitch"),
            "customLinkListMenuSwitch", b(sb, "customLinkListMenuSwitch"), "activityMenu", o(sb, "activityMenu"),
            "customLinkListMenu", map("title", s(links, "title"), "customLinkList", l(links, "list")));
    }

    private List<Map<String, Object>> multiLayer(int parent) {
        return data.childCategories(parent).stream().map(c -> map("__typename", "MultiLayerCategory", "id", i(c, "id"), "name", s(c, "name"),
            "sort", i(c, "sort"), "displayType", "Default", "picUrl", s(c, "picUrl"), "isSystemCategory", false,
            "isParent", !data.childCategories(i(c, "id")).isEmpty(), "childList", multiLayer(i(c, "id")))).collect(Collectors.toList());
    }

    private List<Map<String, Object>> categoryTree(int parent) {
        return data.childCategories(parent).stream().map(c -> map("id", i(c, "id"), "name", s(c, "name"), "childList", categoryTree(i(c, "id"))))
            .collect(Collectors.toList());
    }

    private Object shopCategory(DataFetchingEnvironment e) {
        Integer id = e.getArgument("categoryId");
        Map<String, Object> c = id == null || id == 0 ? null : data.category(id);
        List<Map<String, Object>> breadcrumbs = new ArrayList<>();
        for (Map<String, Object> x = c; x != null; x = data.category(i(x, "parentId"))) breadcrumbs.add(0, map("categoryId", s(x, "id"), "categoryName", s(x, "name")));
        int cid = id == null ? 0 : id;
        List<Map<String, Object>> products = data.search(null, cid, null, null, null, null);
        return map("__typename", "ShopCategory", "_id", cid, "id", cid, "name", c == null ? "All products" : s(c, "name"), "sort", c == null ? 0 : i(c, "sort"),
            "isParent", !data.childCategories(cid).isEmpty(), "isCuratorable", false,
            "breadcrumbs", breadcrumbs,
            "subCategoryTags", data.childCategories(cid).stream().map(x -> map("categoryId", s(x, "id"), "categoryName", s(x, "name"))).collect(Collectors.toList()),
            "childList", data.childCategories(cid).stream().map(x -> map("__typename", "ShopCategory", "id", i(x, "id"), "name", s(x, "name"), "sort", i(x, "sort"), "isParent", false)).collect(Collectors.toList()),
            "productCardAttribute", o(data.shop, "productCardAttribute"),
            "categoryMetaData", map("categoryFilter", map("isEnableShopAttribute", true), "categoryModules", List.of()),
            // the promotions that take products of the category (as the sale page's own list)
            "promotionList", data.list("promotions").stream().filter(p -> products.stream().anyMatch(x -> ShopData.takes(p, i(x, "id"))))
                .map(p -> map("id", i(p, "id"), "name", s(p, "name"), "description", s(p, "description"),
                "promotionConditionType", s(p, "conditionType"), "promotionConditionDiscountType", s(p, "discountType"), "rules", List.of(s(p, "label")),
                "startTime", millis(s(p, "start")), "endTime", millis(s(p, "end")))).collect(Collectors.toList()));
    }

    private Object telreMex(DataFetchingEnvironment e) {
        int cid = i(src(e), "_id");
        Double min = e.getArgument("minPrice");
        Double max = e.getArgument("maxPrice");
        String orderBy = e.getArgument("orderBy");
        String brand = (String) src(e).get("_brand");
        List<Map<String, Object>> all = data.search(null, cid, min, max, brand, orderBy);
        all = filterByTags(all, e.getArgument("tagFilters"));
        int start = e.getArgument("startIndex") == null ? 0 : (Integer) e.getArgument("startIndex");
        int count = e.getArgument("maxCount") == null ? 0 : (Integer) e.getArgument("maxCount");
        // The filter's options (price range, tag and brand groups) are the category's, whatever is picked.
        List<Map<String, Object>> options = data.search(null, cid, null, null, brand, null);
        // a retail store's shelf (the PX RetailStore service) has no back-in-stock alert: what is sold out is out of stock there;
        // the store the list names (locationId) sells from its own stock
        boolean store = "RetailStore".equals(e.getArgument("serviceType"));
        Map<String, Object> shelf = store && e.getArgument("locationId") != null ? data.store((Integer) e.getArgument("locationId")) : null;
        return map("dataSource", "Shop", "listModeDef", "Grid", "orderByDef", orderBy == null ? "Curator" : orderBy,
            "telreMex", ShopData.page(all, start, count).stream().map(p -> {
                Map<String, Object> c = salePageCard(p);
                if (store) c.put("soldOutActionType", "OutOfStock");
                if (shelf != null) {
                    int n = l(p, "skus").stream().mapToInt(k -> i(o(shelf, "stock"), String.valueOf(i(k, "id")))).sum();
                    c.put("isSoldOut", n <= 0);
                    c.put("sellingQty", n);
                }
                return c;
            }).collect(Collectors.toList()),
            "shopCategoryId", cid, "shopCategoryName", src(e).get("name"), "statusDef", "Normal", "totalSize", all.size(),
            "priceRange", priceRange(options), "tags", tags(options));
    }

    private List<Map<String, Object>> filterByTags(List<Map<String, Object>> all, List<Map<String, Object>> filters) {
        if (filters == null || filters.isEmpty()) return all;
        return all.stream().filter(p -> filters.stream().allMatch(f -> ((List<String>) p.get("tags")).contains(f.get("tagId")) || String.valueOf(f.get("tagId")).equals(p.get("brand"))))
            .collect(Collectors.toList());
    }

    private Map<String, Object> priceRange(List<Map<String, Object>> pages) {
        double min = pages.stream().mapToDouble(p -> d(p, "price")).min().orElse(0);
        double max = pages.stream().mapToDouble(p -> d(p, "price")).max().orElse(0);
        return map("min", min, "max", max);
    }

    /** The tag filter groups of a result: tags and brands, with the values found in it. */
    private Map<String, Object> tags(List<Map<String, Object>> pages) {
        Set<String> tags = new LinkedHashSet<>();
        Set<String> brands = new LinkedHashSet<>();
        for (Map<String, Object> p : pages) {
            tags.addAll((List<String>) p.get("tags"));
            brands.add(s(p, "brand"));
        }
        return map("isGroupShowMore", false, "groups", List.of(
            map("groupDisplayName", "Tags", "groupId", "tag", "isKeyShowMore", false, "keys", tags.stream().map(t -> map("keyDisplayName", t, "keyId", t)).collect(Collectors.toList())),
            map("groupDisplayName", "Brands", "groupId", "brand", "isKeyShowMore", false, "keys", brands.stream().map(b -> map("keyDisplayName", brandName(b), "keyId", b)).collect(Collectors.toList()))));
    }

    private String brandName(String key) {
        for (Map<String, Object> b : data.list("brands")) if (s(b, "tagKey").equals(key)) return s(b, "name");
        return key;
    }

    private Object searchProduct(DataFetchingEnvironment e) {
        Map<String, Object> paging = e.getArgument("paging");
        Integer category = e.getArgument("shopCategoryId");
        List<Map<String, Object>> all = data.search(e.getArgument("keyword"), category == null ? 0 : category, e.getArgument("minPrice"), e.getArgument("maxPrice"), null, e.getArgument("orderBy"));
        all = filterByTags(all, e.getArgument("tags"));
        int offset = paging == null ? 0 : i(paging, "offset");
        int limit = paging == null ? 0 : i(paging, "limit");
        List<Map<String, Object>> page = ShopData.page(all, offset, limit);
        int next = offset + page.size();
        return map("telreMex", page.stream().map(this::salePageCard).collect(Collectors.toList()),
            "paging", map("length", page.size(), "totalLength", all.size(), "next", next < all.size() ? next : null),
            "priceRange", priceRange(all), "provider", "StandIn", "tags", tags(all));
    }

    private Object searchCategory(DataFetchingEnvironment e) {
        List<Map<String, Object>> found = data.search(e.getArgument("keyword"), 0, null, null, null, null);
        return map("categories", searchCategories(0, found), "totalSize", found.size());
    }

    private List<Map<String, Object>> searchCategories(int parent, List<Map<String, Object>> found) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> c : data.childCategories(parent)) {
            Set<Integer> below = data.categoryAndBelow(i(c, "id"));
            long count = found.stream().filter(p -> below.contains(i(p, "categoryId"))).count();
            if (count == 0) continue;
            out.add(map("id", i(c, "id"), "name", s(c, "name"), "sort", i(c, "sort"), "count", (int) count, "childCategories", searchCategories(i(c, "id"), found)));
        }
        return out;
    }

    private Object couponList(DataFetchingEnvironment e) {
        // "list" (MainActivity's first-download check) asks for the shop's store coupons, as "store" does.
        String type = "list".equalsIgnoreCase(e.getArgument("type")) ? "store" : e.getArgument("type");
        String who = owner(e);
        List<Map<String, Object>> coupons = data.list("coupons");
        if ("my".equalsIgnoreCase(type)) {
            Set<Integer> taken = data.couponsTaken.getOrDefault(who, Set.of());
            coupons = coupons.stream().filter(c -> taken.contains(i(c, "id"))).collect(Collectors.toList());
        } else if (type != null && !type.isEmpty() && !"all".equalsIgnoreCase(type)) {
            coupons = coupons.stream().filter(c -> type.equalsIgnoreCase(s(c, "store"))).collect(Collectors.toList());
        }
        long now = System.currentTimeMillis();
        // A coupon is taken between its start and end; usageLimit counts the members who hold it, out of its total (countLimit).
        return map("feed", coupons.stream().map(c -> map("coupon", map("id", s(c, "id"), "name", s(c, "name"), "kind", s(c, "kind"),
            "useStartDate", millis(s(c, "start")), "useEndDate", millis(s(c, "end")), "countLimit", i(c, "total"),
            "usageLimit", (int) data.couponsTaken.values().stream().filter(t -> t.contains(i(c, "id"))).count(),
            "isEnabled", millis(s(c, "start")) <= now && now <= millis(s(c, "end"))),
            "startDate", millis(s(c, "start")), "endDate", millis(s(c, "end")))).collect(Collectors.toList()));
    }

    private Object notifySettings(DataFetchingEnvironment e) {
        String m = memberArg(e);
        Map<String, Boolean> push = data.pushSettings.get(m);
        Map<String, Object> email = data.emailSettings.get(m);
        if (push == null) return null;
        List<Map<String, Object>> pushList = push.entrySet().stream().map(x -> map("type", x.getKey(), "isEnable", x.getValue())).collect(Collectors.toList());
        List<Map<String, Object>> emailList = new ArrayList<>();
        for (String t : List.of("PRICEREDUCTION", "BACKINSTOCK", "PROMOTION")) emailList.add(map("type", t, "isEnable", email.get(t)));
        return map("appPushNotification", map("notificationSwitches", pushList),
            "emailNotification", map("notificationSwitches", emailList, "languageType", email.get("languageType"), "email", email.get("email")));
    }

    private Object switchNotifySettings(DataFetchingEnvironment e) {
        String m = memberArg(e);
        Map<String, Object> in = e.getArgument("input");
        if (!data.pushSettings.containsKey(m)) return map("message", "No such member");
        Map<String, Object> push = o(in, "appPushNotification");
        for (Map<String, Object> sw : l(push, "notificationSwitches")) data.pushSettings.get(m).put(String.valueOf(sw.get("type")), b(sw, "isEnable"));
        Map<String, Object> email = o(in, "emailNotification");
        if (email != null) {
            for (Map<String, Object> sw : l(email, "notificationSwitches")) data.emailSettings.get(m).put(String.valueOf(sw.get("type")), b(sw, "isEnable"));
            if (email.get("email") != null) data.emailSettings.get(m).put("email", email.get("email"));
            if (email.get("languageType") != null) data.emailSettings.get(m).put("languageType", email.get("languageType"));
        }
        return map("message", "Success");
    }

    private Map<String, Object> backInStockSku(Map<String, Object> a) {
        Map<String, Object> p = data.salePage(i(a, "salePageId"));
        Map<String, Object> k = data.sku(i(a, "skuId"));
        return map("salePageId", s(p, "id"), "id", s(k, "id"), "imageList", List.of(data.picUrl(p)), "salePageTitle", s(p, "title"),
            "propertyName", s(k, "name"), "price", d(k, "price"), "suggestPrice", d(k, "suggestPrice"), "subscribedTime", a.get("time"),
            "isSoldOut", i(k, "stock") <= 0, "soldOutActionType", "BackInStockAlert", "salePageCode", "SP" + s(p, "id"), "salePageStatusDef", s(p, "status"));
    }

    private Object subscribeBackInStock(DataFetchingEnvironment e) {
        Map<String, Object> in = e.getArgument("input");
        String m = memberArg(e);
        int sp = Integer.parseInt(String.valueOf(in.get("salePageId")));
        int sku = Integer.parseInt(String.valueOf(in.get("skuId")));
        if (data.sku(sku) == null || data.salePageOfSku(sku) != data.salePage(sp)) return map("message", "No such product");
        List<Map<String, Object>> alerts = data.backInStock.computeIfAbsent(m, x -> new ArrayList<>());
        if (alerts.stream().noneMatch(a -> i(a, "skuId") == sku)) alerts.add(map("salePageId", sp, "skuId", sku, "time", System.currentTimeMillis()));
        return map("message", "Success");
    }

    private Object deleteBackInStock(DataFetchingEnvironment e) {
        Map<String, Object> in = e.getArgument("input");
        String m = memberArg(e);
        int sku = Integer.parseInt(String.valueOf(in.get("skuId")));
        boolean removed = data.backInStock.getOrDefault(m, new ArrayList<>()).removeIf(a -> i(a, "skuId") == sku);
        return map("message", removed ? "Success" : "Not subscribed");
    }

    /** The brands grouped by the upper-case first letter of their name, the groups in letter order. */
    private List<Map<String, Object>> brandGroups() {
        Map<String, List<Map<String, Object>>> groups = new java.util.TreeMap<>();
        for (Map<String, Object> b : data.list("brands")) {
            String name = s(b, "name");
            String key = name.isEmpty() ? "#" : name.substring(0, 1).toUpperCase(java.util.Locale.ROOT);
            groups.computeIfAbsent(key, k -> new ArrayList<>()).add(map("__typename", "ProductBrandTag", "name", name,
                "tagKey", s(b, "tagKey"), "logoImageUrl", s(b, "logoImageUrl")));
        }
        List<Map<String, Object>> out = new ArrayList<>();
        groups.forEach((k, v) -> out.add(map("key", k, "value", v)));
        return out;
    }

    private Object brandPage(DataFetchingEnvironment e) {
        String key = e.getArgument("productBrandTagKey");
        for (Map<String, Object> b : data.list("brands")) {
            if (!s(b, "tagKey").equals(key)) continue;
            return map("isValid", true, "name", s(b, "name"), "logoImageUrl", s(b, "logoImageUrl"), "bannerImageUrl", s(b, "bannerImageUrl"),
                "adList", List.of(), "cardEdgeScale", "1", "defaultSortMode", "Newest", "isAddToCartVisible", true, "isEnableShopAttribute", true, "isFavoriteVisible", true);
        }
        return map("isValid", false);
    }

    private Object nununi(DataFetchingEnvironment e) {
        Map<String, Object> in = e.getArgument("input");
        Map<String, Object> sp = o(in, "salePage");
        Map<String, Object> cat = o(in, "category");
        List<String> tags;
        List<Map<String, Object>> related;
        if (sp != null && sp.get("salePageId") != null) {
            Map<String, Object> p = data.salePage(Integer.parseInt(String.valueOf(sp.get("salePageId"))));
            tags = p == null ? List.of() : (List<String>) p.get("tags");
            related = data.list("salePages").stream().filter(x -> x != p && ((List<String>) x.get("tags")).stream().anyMatch(tags::contains)).collect(Collectors.toList());
        } else if (in.get("tags") != null) {
            // A tag category: the products carrying one of its tags, in the order and window asked.
            tags = (List<String>) in.get("tags");
            Map<String, Object> opt = o(in, "options");
            related = ShopData.page(data.search(null, 0, null, null, null, s(opt, "orderBy")).stream()
                .filter(x -> ((List<String>) x.get("tags")).stream().anyMatch(tags::contains)).collect(Collectors.toList()), i(opt, "startIndex"), i(opt, "maxCount"));
        } else {
            int cid = cat == null || cat.get("categoryId") == null ? 0 : Integer.parseInt(String.valueOf(cat.get("categoryId")));
            related = data.search(null, cid, null, null, null, null);
            Set<String> t = new LinkedHashSet<>();
            for (Map<String, Object> p : related) t.addAll((List<String>) p.get("tags"));
            tags = new ArrayList<>(t);
        }
        String who = owner(e);
        return map("tags", tags.stream().map(t -> map("text", t, "textList", List.of(t), "tagType", "Keyword", "tagValue", t)).collect(Collectors.toList()),
            "_products", map("productList", related.stream().map(p -> map("id", i(p, "id"), "title", s(p, "title"), "imageSrc", "https:" + data.picUrl(p), "price", d(p, "price"),
                "suggestPrice", d(p, "suggestPrice"), "isSoldOut", data.soldOut(p), "isComingSoon", false,
                "isFav", data.favourites.getOrDefault(who, Set.of()).contains(i(p, "id")))).collect(Collectors.toList())));
    }

    /**
     * The works board: the works that match every filter sent, those of the page asked for, their total and where the next
     * page starts, and the board's filters.
     */
    private Object boardModule(DataFetchingEnvironment e) {
        Map<String, Object> paging = e.getArgument("paging");
        List<Map<String, Object>> filters = e.getArgument("filters");
        List<Map<String, Object>> all = data.list("boards").stream()
            .filter(w -> filters == null || filters.stream().allMatch(f -> matches(w, f))).collect(Collectors.toList());
        int offset = paging == null ? 0 : i(paging, "offset");
        List<Map<String, Object>> page = ShopData.page(all, offset, paging == null ? 0 : i(paging, "limit"));
        int next = offset + page.size();
        return map("boardContent", map("boards", List.of(map("workContent", map("works", page.stream().map(this::work).collect(Collectors.toList()),
            "paging", map("length", page.size(), "totalLength", all.size(), "next", next < all.size() ? next : null))))),
            "filters", data.list("boardFilters"));
    }

    /**
     * Whether a work has a value of the filter's key (its sale pages for salePageId, its id for primaryId, else its own field)
     * among the values sent, or, for a RANGE, between the first and the last of them.
     */
    private static boolean matches(Map<String, Object> w, Map<String, Object> f) {
        String key = s(f, "key");
        List<String> sent = (List<String>) f.get("values");
        List<String> have = "salePageId".equals(key) ? ints(w, "salePageIds").stream().map(String::valueOf).collect(Collectors.toList())
            : Collections.singletonList(s(w, "primaryId".equals(key) ? "workId" : key));
        if (sent == null || sent.isEmpty()) return true;
        if (!"RANGE".equals(String.valueOf(f.get("type")))) return have.stream().anyMatch(sent::contains);
        double low = Double.parseDouble(sent.get(0)), high = Double.parseDouble(sent.get(sent.size() - 1));
        return have.stream().anyMatch(v -> v != null && Double.parseDouble(v) >= low && Double.parseDouble(v) <= high);
    }

    private Map<String, Object> work(Map<String, Object> w) {
        return map("workId", s(w, "workId"), "primaryId", s(w, "workId"), "primaryTitle", s(w, "title"), "secondaryTitle", s(w, "subTitle"),
            "information", s(w, "information"), "resizedMainImages", map("m", s(w, "image"), "origin", s(w, "image")),
            "_products", ints(w, "salePageIds").stream().map(id -> {
                Map<String, Object> p = data.salePage(id);
                Map<String, Object> k = l(p, "skus").get(0);
                return map("info", map("skuId", i(k, "id"), "salePageId", id, "name", s(p, "title"), "imageUrl", "https:" + data.picUrl(p), "price", d(k, "price"),
                    "suggestPrice", d(k, "suggestPrice"), "isSoldOut", i(k, "stock") <= 0, "isComingSoon", false, "skuTitle", s(k, "name"),
                    "skuText", s(k, "name"), "labelName", null, "soldOutActionType", "BackInStockAlert"));
            }).collect(Collectors.toList()));
    }

    /** Layout template entries (banners and products) made from the CMS home's product modules. */
    private List<Map<String, Object>> layoutTemplates(Map<String, Object> page) {
        List<Map<String, Object>> out = new ArrayList<>();
        int order = 0;
        List<Map<String, Object>> pages = page == null ? data.list("salePages")
            : data.list("salePages").stream().filter(p -> p != page && i(p, "categoryId") / 10 == i(page, "categoryId") / 10).collect(Collectors.toList());
        for (Map<String, Object> p : pages) {
            out.add(map("act", "GoToPage", "color", null, "displayDef", "SalePage", "link", "https://" + data.shop.get("domain") + "/SalePage/Index/" + i(p, "id"),
                "order", order++, "picHeight", 600, "picWidth", 600, "picturePath", map("fullUrl", data.picUrl(p), "imagePath", "salepage-" + i(p, "id") + ".png",
                    "lastUpdatedTime", s(p, "created"), "rootUrl", "https://" + data.shop.get("domain") + "/images/"),
                "price", d(p, "price"), "salePageId", i(p, "id"), "slaveTitle", s(p, "subTitle"), "suggestPrice", d(p, "suggestPrice"),
                "targetInfo", map("targetAct", "GoToPage", "targetId", s(p, "id"), "targetPosition", null, "targetProperty", null, "targetType", "SalePage"),
                "title", s(p, "title")));
        }
        return out;
    }

    private Object salePage(DataFetchingEnvironment e) {
        String id = String.valueOf((Object) e.getArgument("salePageId"));
        Map<String, Object> p = id.matches("\\d+") ? data.salePage(Integer.parseInt(id)) : null;
        if (p == null) return coded(e, "SALEPAGE_MAIN_INFO_ERROR", "No such sale page");
        List<Map<String, Object>> skus = l(p, "skus");
        Map<String, Object> cat = data.category(i(p, "categoryId"));
        List<Map<String, Object>> promos = data.list("promotions").stream().filter(x -> ShopData.takes(x, i(p, "id")))
            .map(x -> map("promotionId", i(x, "id"), "name", s(x, "name"), "typeDef", s(x, "conditionType"), "discountTypeDef", s(x, "discountType"),
                "isPromotionEngine", true, "salePagePromotionLabel", s(x, "label"), "startDateTime", millis(s(x, "start")), "endDateTime", millis(s(x, "end")),
                "targetRegionTypeDef", "All", "promotionTargetMemberTierList", List.of())).collect(Collectors.toList());
        Map<String, Object> main = map("salePageId", i(p, "id"), "title", s(p, "title"), "subTitle", s(p, "subTitle"), "price", d(p, "price"),
            "suggestPrice", d(p, "suggestPrice"), "statusDef", data.soldOut(p) ? "SoldOut" : s(p, "status"), "isSoldOut", data.soldOut(p), "isComingSoon", false,
            "sellingStartDateTime", millis(s(p, "created")), "mainImageVideo", null,
            // the product page's pictures without their extension: its gallery, zoom and share put "https:" and ".png" around them
            "imageList", List.of(map("picUrl", data.picUrl(p).replaceFirst("\\.png$", ""), "skuPropertyNameSet", null, "type", "Main")),
            "majorList", map("skuList", List.of(map("title", "Option", "displayPropertyName", "Option", "propertyList", skus.stream().map(k ->
                map("name", s(k, "name"), "propertySet", s(k, "id"), "propertyNameSet", s(k, "name"))).collect(Collectors.toList()))),
                "shippingTypeDef", regularSetting(p) == null ? 1 : REGULAR_ORDER_SHIPPING, "shippingDate", null, "shippingWaitingDays", "3", "shippingEndDate", null, "orderFrequencySelectionDesc", null,
                "pickupPeriodDays", 0, "productTypeDef", "Normal", "welreRiaDisplayTypeDef", "None"),
            "skuPropertySetList", skus.stream().map(k -> map("goodsSKUId", i(k, "goodsSkuId"), "propertySet", s(k, "id"), "saleProductSKUId", i(k, "id"),
                "onceQty", Math.min(i(k, "onceQty"), i(k, "stock")), "propertyNameSet", s(k, "name"), "isShow", true, "price", d(k, "price"),
                "suggestPrice", d(k, "suggestPrice"), "cartonQty", 1)).collect(Collectors.toList()),
            "payProfileTypeList", l(data.shop, "payTypes").stream().map(t -> map("payProfileTypeDef", s(t, "typeDef"), "displayString", s(t, "typeDesc"),
                "description", s(t, "typeDesc"), "declaration", null, "limitedBanks", List.of())).collect(Collectors.toList()),
            "shippingTypeList", l(data.shop, "shippingTypes").stream().map(t -> map("id", i(t, "id"), "typeDef", s(t, "typeDef"), "typeDesc", s(t, "typeDesc"),
                "displayString", s(t, "typeDesc"), "feeTypeDef", i(t, "fee") == 0 ? "Free" : "Fixed", "shippingProfileTypeDef", s(t, "typeDef"))).collect(Collectors.toList()),
            "installmentList", List.of(), "freeShippingTypeTag", map("hasFreeShippingTypeTag", true, "bestFreeShippingTypeTag", "Free shipping from NT$1,000"),
            "salePageGiftList", List.of(), "isShowTelriNexList", false, "telriNexListUri", null, "isDisplayExcludeCyteRoDiscount", false,
            "isShowSoldQty", true, "soldQty", i(p, "sold"), "isShowStockQty", true, "isPurchaseExtra", false, "purchaseExtraAmountThresholdV2", null,
            "pointsPayPairsList", List.of(), "isEnableBookingPickupDate", false, "prepareDays", 0, "availablePickupStartDateTime", null,
            "availablePickupEndDateTime", null, "isAPPOnlyPromotion", false, "salePageKindDef", "Normal", "serviceType", "Delivery", "locationId", null,
            "canOverseaShipping", false, "promotions", promos,
            "eCoupons", data.list("coupons").stream().filter(c -> d(c, "discountPrice") > 0).map(c -> map("id", i(c, "id"), "name", s(c, "name"),
                "typeDef", s(c, "typeDef"), "discountTypeDef", s(c, "typeDef"), "cyteRoWording", s(c, "name"), "startDateTime", millis(s(c, "start")),
                "endDateTime", millis(s(c, "end")))).collect(Collectors.toList()));
        List<Map<String, Object>> others = data.search(null, i(p, "categoryId") / 10 * 10, null, null, null, "Sales").stream().filter(x -> x != p).collect(Collectors.toList());
        return map("_page", p, "mainInfo", main,
            "realTimeData", map("price", d(p, "price"), "suggestPrice", d(p, "suggestPrice"),
                "minPrice", skus.stream().mapToDouble(k -> d(k, "price")).min().orElse(0), "maxPrice", skus.stream().mapToDouble(k -> d(k, "price")).max().orElse(0),
                "minSuggestPrice", skus.stream().mapToDouble(k -> d(k, "suggestPrice")).min().orElse(0), "maxSuggestPrice", skus.stream().mapToDouble(k -> d(k, "suggestPrice")).max().orElse(0),
                "statusDef", main.get("statusDef")),
            "sellingQty", skus.stream().map(k -> map("skuId", i(k, "id"), "sellingQty", Math.min(i(k, "stock"), i(k, "onceQty")), "stockQty", i(k, "stock"))).collect(Collectors.toList()),
            "subInfo", map("moreInfo", map("salePageId", s(p, "id"), "saleProductId", i(p, "id"), "saleProductTitle", s(p, "title"), "saleProductDescContent", s(p, "description")),
                "moreInfoVideo", s(p, "video") == null ? null : map("videoUrl", s(p, "video")), "notKeyPropertyList", List.of()),
            "hotList", map("count", others.size(), "data", others.stream().map(x -> map("salePageId", i(x, "id"), "title", s(x, "title"), "picUrl", data.picUrl(x),
                "price", d(x, "price"), "suggestPrice", d(x, "suggestPrice"))).collect(Collectors.toList())),
            "regularSalePageSetting", regularSetting(p),
            "salePageRelatedCategory", map("salePageId", i(p, "id"), "majorShopCategory", map("categoryId", i(cat, "id"), "categoryName", s(cat, "name")), "mirrorShopCategoryList", List.of()),
            "salePageRelatedProductBrand", map("productBrandTags", List.of(map("tagKey", s(p, "brand"), "name", brandName(s(p, "brand"))))),
            "salePageReviewPreview", reviewPreview(l(p, "reviews")));
    }

    /** The review preview of a sale page: the average of its reviews' stars, their count and the reviews themselves. */
    private static Map<String, Object> reviewPreview(List<Map<String, Object>> reviews) {
        return map("isEnable", !reviews.isEmpty(), "averageStarLevel", reviews.stream().mapToDouble(x -> d(x, "starLevel")).average().orElse(0),
            "totalReviewQty", reviews.size(), "reviews", reviews.stream().map(x -> map("userName", s(x, "userName"), "dateTime", millis(s(x, "dateTime")),
                "starLevel", d(x, "starLevel"), "skuName", s(x, "skuName"), "content", s(x, "content"))).collect(Collectors.toList()));
    }
}
