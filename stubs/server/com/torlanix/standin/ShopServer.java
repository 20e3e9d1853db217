/*
 * Stand-in shop server: stands in for the shop's web, CDN, coupon, CMS, tracking and GraphQL
 * servers that the app (AppConfig's hosts, "localhost:<port>" in src/main/config/config.json, the app server "localhost")
 * talks to. One HTTPS server on this machine answers every REST path of the app's Retrofit
 * interfaces, every GraphQL operation of com/torlanix/graphql/api at /dordaren/graphql and
 * /dordaren-cdn/graphql, and plain HTML pages for the web views, all computed from the seed data
 * in stubs/server/seed.json (loaded at start) and changed by the requests (sessions, cart,
 * favourites, back-in-stock alerts, settings). Test code only: it is not part of the app.
 *
 * Port: system property shop.server.port (default 8443), and 443 for the app server and GraphQL hosts. Its self-signed certificate for
 * localhost is made at start with the JDK's keytool; a JVM that calls the server trusts it
 * through trustInThisJvm() (javax.net.ssl.trustStore).
 */
package com.torlanix.standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public final class ShopServer {
    static final String STORE_PASSWORD = "standin";

    private final HttpsServer server;
    /** The same server on the default HTTPS port (null where it can't be bound), for the app server host. */
    private final HttpsServer defaultPortServer;
    private final Path tlsDir;
    final ShopData data;
    private final ShopGraphQL graphQL;
    private final ShopRest rest;
    private final ShopPages pages;

    private ShopServer(int port, File dir) throws Exception {
        data = ShopData.load(new File(dir, "seed.json"));
        graphQL = new ShopGraphQL(data, new File(dir, "schema.graphqls"));
        rest = new ShopRest(data);
        pages = new ShopPages(data);
        tlsDir = sharedTlsDir();
        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(tlsDir.resolve("server.p12").toFile())) {
            keyStore.load(in, STORE_PASSWORD.toCharArray());
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(keyStore, STORE_PASSWORD.toCharArray());
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(kmf.getKeyManagers(), null, null);
        server = HttpsServer.create(new InetSocketAddress("localhost", port), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(ssl));
        server.createContext("/", this::handle);
        server.setExecutor(Executors.newFixedThreadPool(8));
        // The app builds some pages' URLs with the app server host as a Uri authority, which takes a bare host (a
        // ":port" comes out percent-encoded), so config.json names that host without a port and it is served here.
        HttpsServer https = null;
        try {
            https = HttpsServer.create(new InetSocketAddress("localhost", 443), 0);
            https.setHttpsConfigurator(new HttpsConfigurator(ssl));
            https.createContext("/", this::handle);
            https.setExecutor(server.getExecutor());
        } catch (java.net.BindException e) {
            System.err.println("shop server: port 443 not bound (" + e.getMessage() + "); the app server and GraphQL hosts won't answer");
        }
        defaultPortServer = https;
    }

    /** Starts a server on [port] with the seed, schema and pages of [dir] (stubs/server). */
    public static ShopServer start(int port, File dir) throws Exception {
        ShopServer s = new ShopServer(port, dir);
        s.server.start();
        if (s.defaultPortServer != null) s.defaultPortServer.start();
        return s;
    }

    /** Starts a server on the port of shop.server.port (8443) with the files of stubs/server. */
    public static ShopServer start() throws Exception {
        return start(port(), new File(System.getProperty("shop.server.dir", "stubs/server")));
    }

    public static int port() {
        return Integer.getInteger("shop.server.port", 8443);
    }

    /** The tracking hits and log posts the server has received, oldest first. */
    public List<Map<String, Object>> trackedEvents() {
        synchronized (data.trackedEvents) {
            return new ArrayList<>(data.trackedEvents);
        }
    }

    // ---- account ----
    /** The texts the server has sent to [cellPhone] by SMS (verification codes), oldest first. */
    public List<String> smsSentTo(String cellPhone) {
        synchronized (data) {
            return new ArrayList<>(data.smsSent.getOrDefault(cellPhone, List.of()));
        }
    }
    // ---- end account ----

    public void stop() {
        server.stop(0);
        if (defaultPortServer != null) defaultPortServer.stop(0);
    }

    /** The trust store holding this server's certificate. */
    public Path trustStore() {
        return tlsDir.resolve("trust.p12");
    }

    /** Makes this JVM's default trust managers (as OkHttp builds them) trust this server. */
    public void trustInThisJvm() {
        System.setProperty("javax.net.ssl.trustStore", trustStore().toString());
        System.setProperty("javax.net.ssl.trustStorePassword", STORE_PASSWORD);
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
    }

    private static Path sharedTlsDir;

    /**
     * The certificate is made once for all the servers this JVM starts, so a client the app builds once for the
     * whole run (ShoppingCartApi) keeps trusting the servers later test classes start.
     */
    private static synchronized Path sharedTlsDir() throws IOException, InterruptedException {
        if (sharedTlsDir == null) {
            sharedTlsDir = Files.createTempDirectory("shop-standin-tls");
            makeCertificate(sharedTlsDir);
        }
        return sharedTlsDir;
    }

    /** The self-signed certificate for localhost, and a trust store with it, made with keytool. */
    private static void makeCertificate(Path dir) throws IOException, InterruptedException {
        String keytool = System.getProperty("java.home") + File.separator + "bin" + File.separator + "keytool";
        String server = dir.resolve("server.p12").toString();
        String cert = dir.resolve("server.cer").toString();
        run(keytool, "-genkeypair", "-alias", "standin", "-keyalg", "RSA", "-keysize", "2048", "-validity", "3650",
            "-dname", "CN=localhost", "-ext", "SAN=dns:localhost,ip:127.0.0.1",
            "-keystore", server, "-storetype", "PKCS12", "-storepass", STORE_PASSWORD, "-keypass", STORE_PASSWORD);
        run(keytool, "-exportcert", "-alias", "standin", "-keystore", server, "-storepass", STORE_PASSWORD, "-file", cert);
        run(keytool, "-importcert", "-noprompt", "-alias", "standin", "-file", cert,
            "-keystore", dir.resolve("trust.p12").toString(), "-storetype", "PKCS12", "-storepass", STORE_PASSWORD);
    }

    private static void run(String... command) throws IOException, InterruptedException {
        Process p = new ProcessBuilder(command).redirectErrorStream(true).start();
        String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        if (p.waitFor() != 0) throw new IOException("keytool failed: " + out);
    }

    private void handle(HttpExchange ex) throws IOException {
        Request r;
        try {
            r = new Request(ex);
        } catch (RuntimeException e) {
            send(ex, 400, "text/plain", e.toString(), null);
            return;
        }
        Response answer;
        try {
            synchronized (data) {
                String p = r.path.toLowerCase();
                if (p.equals("/dordaren/graphql") || p.equals("/dordaren-cdn/graphql")) {
                    answer = graphQL.handle(r);
                } else {
                    answer = rest.handle(r);
                    if (answer == null) answer = pages.handle(r);
                }
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            answer = Response.json(500, ShopData.map("ReturnCode", "API0002", "Message", e.toString()));
        }
        if (answer == null) answer = Response.text(404, "No such path on the stand-in shop server: " + r.path);
        if (answer.location != null) ex.getResponseHeaders().set("Location", answer.location);
        send(ex, answer.status, answer.contentType, answer.body, answer.setCookies);
    }

    private static void send(HttpExchange ex, int status, String type, String body, List<String> cookies) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", type + "; charset=utf-8");
        if (cookies != null) for (String c : cookies) ex.getResponseHeaders().add("Set-Cookie", c);
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    /** One request: path, query and form parameters, body and cookies. */
    static final class Request {
        final String method;
        final String path;
        final Map<String, String> query = new LinkedHashMap<>();
        final Map<String, String> form = new LinkedHashMap<>();
        final Map<String, String> cookies = new LinkedHashMap<>();
        final Map<String, String> headers = new LinkedHashMap<>();
        final String body;
        final Map<String, String> pathVars = new LinkedHashMap<>();

        Request(HttpExchange ex) throws IOException {
            method = ex.getRequestMethod();
            path = ex.getRequestURI().getRawPath() == null ? "/" : decode(ex.getRequestURI().getRawPath());
            parse(ex.getRequestURI().getRawQuery(), query);
            body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            ex.getRequestHeaders().forEach((k, v) -> headers.put(k.toLowerCase(), String.join(",", v)));
            String type = headers.getOrDefault("content-type", "");
            if (type.startsWith("application/x-www-form-urlencoded")) parse(body, form);
            for (String c : headers.getOrDefault("cookie", "").split(";")) {
                int i = c.indexOf('=');
                if (i > 0) cookies.put(c.substring(0, i).trim(), c.substring(i + 1).trim());
            }
        }

        Request(String method, String path, Map<String, String> query, String body) {
            this.method = method;
            this.path = path;
            this.query.putAll(query);
            this.body = body;
        }

        /** A parameter from the path, the query or the form, in that order. */
        String p(String name) {
            if (pathVars.containsKey(name)) return pathVars.get(name);
            for (Map.Entry<String, String> e : query.entrySet()) if (e.getKey().equalsIgnoreCase(name)) return e.getValue();
            for (Map.Entry<String, String> e : form.entrySet()) if (e.getKey().equalsIgnoreCase(name)) return e.getValue();
            return null;
        }

        int i(String name, int fallback) {
            String v = p(name);
            if (v == null || v.isEmpty()) return fallback;
            try {
                return (int) Double.parseDouble(v);
            } catch (NumberFormatException e) {
                return fallback;
            }
        }

        @SuppressWarnings("unchecked")
        Map<String, Object> json() {
            if (body == null || body.isBlank() || !body.trim().startsWith("{")) return new LinkedHashMap<>();
            return ShopData.GSON.fromJson(body, Map.class);
        }

        private static void parse(String raw, Map<String, String> into) {
            if (raw == null || raw.isEmpty()) return;
            for (String pair : raw.split("&")) {
                int i = pair.indexOf('=');
                String k = decode(i < 0 ? pair : pair.substring(0, i));
                String v = i < 0 ? "" : decode(pair.substring(i + 1));
                into.put(k, v);
            }
        }

        private static String decode(String s) {
            return URLDecoder.decode(s, StandardCharsets.UTF_8);
        }
    }

    /** One answer: status, type, body and the cookies it sets. */
    static final class Response {
        final int status;
        final String contentType;
        final String body;
        final List<String> setCookies = new ArrayList<>();
        /** Where a redirect leads (the Location header), or null. */
        String location;

        Response(int status, String contentType, String body) {
            this.status = status;
            this.contentType = contentType;
            this.body = body;
        }

        static Response json(Object value) {
            return json(200, value);
        }

        static Response json(int status, Object value) {
            return new Response(status, "application/json", ShopData.GSON.toJson(value));
        }

        static Response text(int status, String text) {
            return new Response(status, "text/plain", text);
        }

        static Response redirect(String to) {
            Response r = new Response(302, "text/plain", "");
            r.location = to;
            return r;
        }

        static Response html(String html) {
            return new Response(200, "text/html", html);
        }

        Response cookie(String c) {
            setCookies.add(c);
            return this;
        }
    }

    /** Runs the server until the process is stopped: `tools/shop-server.sh` starts it this way. */
    public static void main(String[] args) throws Exception {
        ShopServer s = start();
        System.out.println("Stand-in shop server on https://localhost:" + port() + "/ (trust store " + s.trustStore() + ", password " + STORE_PASSWORD + ")");
        Thread.currentThread().join();
    }
}
