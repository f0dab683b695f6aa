// Stand-in for the app's backend REST API and its sign-in service, which can't be had here. One
// in-process server on 127.0.0.1 answers every live call of AuthApi ("oauth/"), AccountManagerApi
// ("accountmanager/"), ZenlerenApi ("api/"), SavedSearchesApi ("savedsearches/") and ListingApi
// ("listings/") from the data set in stubs/server/data, and serves the photos ("media/") and PDF
// documents ("documents/") it names. A second listener speaks TLS, because the app's image code
// forces https://; the JVM running the app trusts it through
// -Djavax.net.ssl.trustStore=stubs/server/data/tls/truststore.p12 (password changeit).
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URL;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.time.Instant;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

import static stubs.server.StubStore.csv;
import static stubs.server.StubStore.integer;
import static stubs.server.StubStore.str;
import static stubs.server.StubStore.unquote;

public final class StubServer {

    static final String REDIRECT_URI = "exampleapp://oauth.example/callback";
    private static final int TOKEN_SECONDS = 3600;
    private static final Set<String> PUBLIC_STATUSES = Set.of("A", "C", "P", "U");
    private static final Set<String> CURRENT_STATUSES = Set.of("A", "C", "P");
    private static final Set<String> ALL_STATUSES = Set.of("A", "C", "P", "U", "W");

    private final HttpServer http;
    private final HttpsServer https;
    private final ExecutorService executor;
    private final StubStore store;
    private final SecureRandom random = new SecureRandom();

    // sign-in state: authorisation codes, access tokens and refresh tokens, each to the user's sub
    private final Map<String, Map<String, String>> codes = new HashMap<>();
    private final Map<String, Session> sessions = new HashMap<>();
    private final Map<String, String> refreshTokens = new HashMap<>();

    private static final class Session {
        final JsonObject user;
        final long expires;

        Session(JsonObject user, long expires) {
            this.user = user;
            this.expires = expires;
        }
    }

    /** An answer to send: status, content type and body. */
    private static final class Reply extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int status;
        final String contentType;
        final byte[] body;
        final Map<String, String> headers = new LinkedHashMap<>();

        Reply(int status, String contentType, byte[] body) {
            super(null, null, false, false);
            this.status = status;
            this.contentType = contentType;
            this.body = body;
        }

        static Reply json(int status, JsonElement body) {
            return new Reply(status, "application/json; charset=utf-8", StubStore.toJson(body).getBytes(StandardCharsets.UTF_8));
        }

        static Reply empty(int status) {
            return new Reply(status, null, null);
        }

        static Reply problem(int status, String title, String detail) {
            JsonObject o = new JsonObject();
            o.addProperty("type", "https://httpstatuses.io/" + status);
            o.addProperty("title", title);
            o.addProperty("status", status);
            o.addProperty("detail", detail);
            return new Reply(status, "application/problem+json; charset=utf-8", StubStore.toJson(o).getBytes(StandardCharsets.UTF_8));
        }

        Reply header(String name, String value) {
            headers.put(name, value);
            return this;
        }
    }

    /** One request: method, decoded path after the prefix, decoded query, body and the signed-in user. */
    private static final class Request {
        String method;
        String path;
        Map<String, String> query;
        String body;
        HttpExchange exchange;
    }

    private StubServer(int port, int tlsPort, Path dataDir) throws Exception {
        InetAddress loopback = InetAddress.getByName("127.0.0.1");
        http = HttpServer.create(new InetSocketAddress(loopback, port), 0);
        https = HttpsServer.create(new InetSocketAddress(loopback, tlsPort), 0);
        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        try (InputStream in = Files.newInputStream(dataDir.resolve("tls/server.p12"))) {
            keyStore.load(in, "changeit".toCharArray());
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(keyStore, "changeit".toCharArray());
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(kmf.getKeyManagers(), null, null);
        https.setHttpsConfigurator(new HttpsConfigurator(ssl));
        // The JDK's TLS keeps its named groups from first use. Robolectric later puts Conscrypt
        // first among the JVM's providers, whose EC parameters the JDK's TLS can't read, so they
        // are set up now, before any app runs.
        Class.forName("sun.security.ssl.NamedGroup");
        // The app forces https:// on document links as on photos, so both name the TLS listener.
        store = new StubStore(dataDir, "https://127.0.0.1:" + https.getAddress().getPort() + "/",
                "https://127.0.0.1:" + https.getAddress().getPort() + "/");
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(executor);
        https.setExecutor(executor);
        http.createContext("/", this::handle);
        https.createContext("/", this::handle);
    }

    /** Starts on 127.0.0.1:port (0 = a free port) with the TLS listener on a free port. */
    public static StubServer start(int port) {
        return start(port, 0);
    }

    public static StubServer start(int port, int tlsPort) {
        try {
            StubServer server = new StubServer(port, tlsPort, dataDir());
            server.http.start();
            server.https.start();
            return server;
        } catch (Exception e) {
            throw new IllegalStateException("stub server did not start", e);
        }
    }

    /**
     * The data folder: -Dstubs.server.data, else stubs/server/data in the working folder or above
     * it, else the folder the build copied the data to on the test class path.
     */
    private static Path dataDir() throws Exception {
        String configured = System.getProperty("stubs.server.data");
        if (configured != null) return Paths.get(configured);
        for (Path dir = Paths.get("").toAbsolutePath(); dir != null; dir = dir.getParent()) {
            Path candidate = dir.resolve("stubs/server/data");
            if (Files.isRegularFile(candidate.resolve("dataset.json"))) return candidate;
        }
        URL copied = StubServer.class.getResource("/dataset.json");
        if (copied != null && "file".equals(copied.getProtocol())) return Paths.get(copied.toURI()).getParent();
        throw new IllegalStateException("stubs/server/data not found; set -Dstubs.server.data");
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public int tlsPort() {
        return https.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public String tlsBaseUrl() {
        return "https://127.0.0.1:" + tlsPort() + "/";
    }

    public void stop() {
        http.stop(0);
        https.stop(0);
        executor.shutdownNow();
    }

    public static void main(String[] args) {
        StubServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080, args.length > 1 ? Integer.parseInt(args[1]) : 8443);
        System.out.println("Stub server on " + server.baseUrl() + " and " + server.tlsBaseUrl());
    }

    // ---------------------------------------------------------------- plumbing

    private void handle(HttpExchange exchange) throws IOException {
        Reply reply;
        try {
            Request req = new Request();
            req.exchange = exchange;
            req.method = exchange.getRequestMethod().toUpperCase(Locale.ROOT);
            req.path = exchange.getRequestURI().getPath().replaceFirst("^/+", "");
            req.query = parseForm(exchange.getRequestURI().getRawQuery());
            try (InputStream in = exchange.getRequestBody()) {
                req.body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
            synchronized (store) {
                reply = route(req);
            }
        } catch (Reply r) {
            reply = r;
        } catch (Exception e) {
            reply = Reply.problem(500, "Server error", String.valueOf(e));
        }
        for (Map.Entry<String, String> h : reply.headers.entrySet()) exchange.getResponseHeaders().set(h.getKey(), h.getValue());
        if (reply.contentType != null) exchange.getResponseHeaders().set("Content-Type", reply.contentType);
        boolean noBody = reply.body == null || "HEAD".equals(exchange.getRequestMethod());
        exchange.sendResponseHeaders(reply.status, noBody ? -1 : reply.body.length);
        if (!noBody) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(reply.body);
            }
        }
        exchange.close();
    }

    static Map<String, String> parseForm(String raw) {
        Map<String, String> out = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) return out;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            out.put(key, value);
        }
        return out;
    }

    private static Matcher match(String regex, String path) {
        Matcher m = Pattern.compile(regex, Pattern.CASE_INSENSITIVE).matcher(path);
        return m.matches() ? m : null;
    }

    private static JsonObject value(List<JsonObject> items, Map<String, String> q) {
        List<JsonObject> list = new ArrayList<>(items);
        String orderBy = q.get("$orderby");
        if (orderBy != null && !orderBy.isBlank()) {
            // Only one property and an optional desc are read, and values compare as text, so 12
            // sorts before 9; OData orders by the typed value and accepts a comma-separated list
            // of properties.
            String[] parts = orderBy.trim().split("\\s+");
            Comparator<JsonObject> c = Comparator.comparing(o -> String.valueOf(str(o, parts[0])));
            list.sort(parts.length > 1 && parts[1].equalsIgnoreCase("desc") ? c.reversed() : c);
        }
        // A $skip or $top that is not a number throws NumberFormatException, which handle turns
        // into a 500 problem, while an OData service answers a malformed query option with 400.
        int skip = q.containsKey("$skip") ? Integer.parseInt(q.get("$skip")) : 0;
        int top = q.containsKey("$top") ? Integer.parseInt(q.get("$top")) : Integer.MAX_VALUE;
        JsonArray array = new JsonArray();
        list.stream().skip(skip).limit(top).forEach(array::add);
        JsonObject o = new JsonObject();
        o.add("value", array);
        return o;
    }

    /** The equality terms of an OData $filter such as "School_Ref_No eq 12 or School_Ref_No eq 34". */
    private static Map<String, List<String>> odataFilter(String filter) {
        Map<String, List<String>> out = new HashMap<>();
        if (filter == null) return out;
        // Terms joined by "and" are collected the same way as terms joined by "or", and every
        // operator other than eq is dropped. For example, "A eq 1 and B ne 2" gives only a → [1],
        // while OData evaluates the whole expression.
        for (String term : filter.split("(?i)\\s+(or|and)\\s+")) {
            Matcher m = match("\\(?\\s*(\\w+)\\s+eq\\s+(.+?)\\s*\\)?", term.trim());
            if (m != null) out.computeIfAbsent(m.group(1).toLowerCase(Locale.ROOT), k -> new ArrayList<>()).add(unquote(m.group(2)));
        }
        return out;
    }

    private static JsonObject bodyJson(Request req) {
        if (req.body == null || req.body.isBlank()) throw Reply.problem(400, "Bad request", "A JSON body is required");
        return JsonParser.parseString(req.body).getAsJsonObject();
    }

    private static Set<String> lobsOfPath(String lob) {
        switch (lob.toLowerCase(Locale.ROOT)) {
            case "rental": return Set.of("P");
            case "commercial": return Set.of("C");
            case "global": return Set.of("R", "U", "P", "C");
            default: return Set.of("R", "U");
        }
    }

    // ---------------------------------------------------------------- sign-in

    private static String base64Url(byte[] bytes) {
        return Base64.getUrlEncoder().withoutPadding().encodeToString(bytes);
    }

    private String randomToken() {
        byte[] bytes = new byte[24];
        random.nextBytes(bytes);
        return base64Url(bytes);
    }

    /** An unsigned JWT (alg none) carrying the user's claims. */
    private String jwt(JsonObject user, String clientId, long expires) {
        JsonObject header = new JsonObject();
        header.addProperty("alg", "none");
        header.addProperty("typ", "JWT");
        JsonObject claims = new JsonObject();
        claims.addProperty("iss", baseUrl() + "oauth/");
        claims.addProperty("sub", str(user, "sub"));
        claims.addProperty("aud", clientId);
        claims.addProperty("email", str(user, "email"));
        claims.addProperty("name", str(user, "name"));
        claims.addProperty("identity_type", str(user, "identityType"));
        claims.addProperty("iat", Instant.now().getEpochSecond());
        claims.addProperty("exp", expires);
        claims.addProperty("jti", randomToken());
        return base64Url(StubStore.toJson(header).getBytes(StandardCharsets.UTF_8)) + "."
                + base64Url(StubStore.toJson(claims).getBytes(StandardCharsets.UTF_8)) + ".";
    }

    private JsonObject issueTokens(JsonObject user, String clientId, String refreshToken) {
        long expires = Instant.now().getEpochSecond() + TOKEN_SECONDS;
        String access = jwt(user, clientId, expires);
        sessions.put(access, new Session(user, expires));
        if (refreshToken == null) {
            refreshToken = randomToken();
            refreshTokens.put(refreshToken, str(user, "sub"));
        }
        JsonObject o = new JsonObject();
        o.addProperty("access_token", access);
        o.addProperty("id_token", jwt(user, clientId, expires));
        o.addProperty("refresh_token", refreshToken);
        o.addProperty("token_type", "Bearer");
        o.addProperty("expires_in", TOKEN_SECONDS);
        o.addProperty("scope", "openid profile email offline_access");
        return o;
    }

    private static Reply oauthError(String error, String description) {
        JsonObject o = new JsonObject();
        o.addProperty("error", error);
        o.addProperty("error_description", description);
        return Reply.json(400, o);
    }

    private Reply oauth(Request req) throws Exception {
        Map<String, String> q = req.query;
        if (req.path.equals("authorize") && req.method.equals("GET")) {
            String redirect = q.getOrDefault("redirect_uri", REDIRECT_URI);
            String separator = redirect.contains("?") ? "&" : "?";
            String state = q.get("state") == null ? "" : "&state=" + URLEncoder.encode(q.get("state"), StandardCharsets.UTF_8);
            if (!"code".equals(q.get("response_type"))) {
                return Reply.empty(302).header("Location", redirect + separator + "error=unsupported_response_type" + state);
            }
            if (q.get("client_id") == null || q.get("client_id").isEmpty()) return oauthError("invalid_request", "client_id is required");
            String method = q.getOrDefault("code_challenge_method", q.containsKey("code_challenge") ? "plain" : null);
            if (method != null && !method.equals("S256") && !method.equals("plain")) {
                return Reply.empty(302).header("Location", redirect + separator + "error=invalid_request" + state);
            }
            // No sign-in page is shown here. The user is whichever account store.user finds for
            // login_hint, else username, else "Customer", and the code is issued at once, while an
            // OAuth authorisation server first has the user authenticate.
            String hint = q.getOrDefault("login_hint", q.getOrDefault("username", "Customer"));
            JsonObject user = store.user(hint);
            if (user == null || store.deletedUsers.contains(str(user, "sub"))) {
                return Reply.empty(302).header("Location", redirect + separator + "error=access_denied" + state);
            }
            String code = randomToken();
            // A nonce sent to authorize is not kept, so ID tokens here never carry one, while
            // OpenID Connect requires the nonce claim whenever the request had a nonce.
            Map<String, String> grant = new HashMap<>();
            grant.put("sub", str(user, "sub"));
            grant.put("client_id", q.get("client_id"));
            grant.put("redirect_uri", redirect);
            grant.put("challenge", q.get("code_challenge"));
            grant.put("method", method);
            // Codes here last until they are redeemed or the server stops, while RFC 6749 asks
            // that codes expire soon after issue and recommends ten minutes at most.
            codes.put(code, grant);
            return Reply.empty(302).header("Location", redirect + separator + "code=" + code + state);
        }
        if (req.path.equals("token") && req.method.equals("POST")) {
            Map<String, String> form = parseForm(req.body);
            String grantType = form.get("grant_type");
            if ("authorization_code".equals(grantType)) {
                Map<String, String> grant = codes.remove(form.getOrDefault("code", ""));
                if (grant == null) return oauthError("invalid_grant", "Unknown or used authorisation code");
                // client_id and redirect_uri are compared only when the form carries them. RFC
                // 6749 requires client_id from a client that does not authenticate, and
                // redirect_uri whenever the authorisation request included one.
                if (form.containsKey("client_id") && !form.get("client_id").equals(grant.get("client_id"))) {
                    return oauthError("invalid_client", "The code was issued to another client");
                }
                if (form.containsKey("redirect_uri") && !form.get("redirect_uri").equals(grant.get("redirect_uri"))) {
                    return oauthError("invalid_grant", "redirect_uri does not match");
                }
                if (grant.get("challenge") != null) {
                    String verifier = form.get("code_verifier");
                    if (verifier == null) return oauthError("invalid_grant", "code_verifier is required");
                    String expected = "S256".equals(grant.get("method"))
                            ? base64Url(MessageDigest.getInstance("SHA-256").digest(verifier.getBytes(StandardCharsets.US_ASCII))) : verifier;
                    if (!expected.equals(grant.get("challenge"))) return oauthError("invalid_grant", "PKCE verification failed");
                }
                JsonObject user = store.user(grant.get("sub"));
                // Token replies here go out without the Cache-Control: no-store header that RFC
                // 6749 requires on token responses.
                return Reply.json(200, issueTokens(user, grant.get("client_id"), null));
            }
            if ("refresh_token".equals(grantType)) {
                String refresh = form.getOrDefault("refresh_token", "");
                String sub = refreshTokens.get(refresh);
                if (sub == null || store.deletedUsers.contains(sub)) return oauthError("invalid_grant", "Unknown or revoked refresh token");
                return Reply.json(200, issueTokens(store.user(sub), form.get("client_id"), refresh));
            }
            return oauthError("unsupported_grant_type", "grant_type must be authorization_code or refresh_token");
        }
        if (req.path.equals("logout") && req.method.equals("GET")) {
            String hint = req.query.getOrDefault("id_token_hint", req.query.get("id_token"));
            if (hint != null && hint.split("\\.").length >= 2) {
                JsonObject claims = JsonParser.parseString(new String(Base64.getUrlDecoder().decode(hint.split("\\.")[1]), StandardCharsets.UTF_8)).getAsJsonObject();
                endSessions(str(claims, "sub"));
            }
            String after = req.query.get("post_logout_redirect_uri");
            if (after != null) return Reply.empty(302).header("Location", after);
            return new Reply(200, "text/html; charset=utf-8", "<html><body><p>You are signed out.</p></body></html>".getBytes(StandardCharsets.UTF_8));
        }
        throw notFound(req);
    }

    private void endSessions(String sub) {
        sessions.values().removeIf(s -> str(s.user, "sub").equals(sub));
        refreshTokens.values().removeIf(sub::equals);
    }

    /** The signed-in user, or a 401 when the Bearer token is missing, unknown or expired. */
    private JsonObject user(Request req) {
        String auth = req.exchange.getRequestHeaders().getFirst("Authorization");
        if (auth == null || !auth.regionMatches(true, 0, "Bearer ", 0, 7)) {
            throw Reply.problem(401, "Unauthorized", "A Bearer token is required").header("WWW-Authenticate", "Bearer");
        }
        Session session = sessions.get(auth.substring(7).trim());
        if (session == null || session.expires < Instant.now().getEpochSecond()) {
            sessions.remove(auth.substring(7).trim());
            throw Reply.problem(401, "Unauthorized", "The token is invalid or has expired")
                    .header("WWW-Authenticate", "Bearer error=\"invalid_token\"");
        }
        return session.user;
    }

    /** The signed-in staff member (agent mode), or 401/403. */
    private JsonObject staffUser(Request req) {
        JsonObject user = user(req);
        if (!"Staff".equals(str(user, "identityType"))) throw Reply.problem(403, "Forbidden", "Only staff may use this call");
        return user;
    }

    private static Reply notFound(Request req) {
        return Reply.problem(404, "Not found", req.method + " " + req.path);
    }

    // ---------------------------------------------------------------- routes

    private Reply route(Request req) throws Exception {
        String full = req.path;
        String[] prefixes = {"oauth/", "accountmanager/", "api/", "savedsearches/", "listings/", "media/", "documents/"};
        for (String prefix : prefixes) {
            if (!full.regionMatches(true, 0, prefix, 0, prefix.length())) continue;
            req.path = full.substring(prefix.length());
            switch (prefix) {
                case "oauth/": return oauth(req);
                case "accountmanager/": return accountManager(req);
                case "api/": return api(req);
                case "savedsearches/": return savedSearches(req);
                case "listings/": return listingDetails(req);
                default: return file(prefix, req);
            }
        }
        throw notFound(req);
    }

    private Reply file(String prefix, Request req) throws IOException {
        String name = req.path;
        if (!req.method.equals("GET") && !req.method.equals("HEAD") || name.contains("/") || name.contains("..") || name.indexOf('.') < 0) throw notFound(req);
        // image URLs may carry a size suffix before the extension, such as ".crop.200x150"
        String file = name.substring(0, name.indexOf('.')) + name.substring(name.lastIndexOf('.'));
        Path path = store.dataDir.resolve(prefix).resolve(file);
        if (!Files.isRegularFile(path)) throw notFound(req);
        if (prefix.equals("documents/") && store.isPrivateDocument(file)) user(req);
        return new Reply(200, file.endsWith(".pdf") ? "application/pdf" : "image/png", Files.readAllBytes(path));
    }

    private Reply accountManager(Request req) {
        Matcher m = match("AccountManager/users/([^/]+)/account", req.path);
        if (m == null || !req.method.equals("DELETE")) throw notFound(req);
        JsonObject user = user(req);
        String sub = str(user, "sub");
        if (!sub.equals(m.group(1))) throw Reply.problem(403, "Forbidden", "You may only delete your own account");
        if ("Staff".equals(str(user, "identityType"))) throw Reply.problem(403, "Forbidden", "Staff accounts can't be deleted from the app");
        store.deletedUsers.add(sub);
        store.favourites.remove(sub);
        store.savedSearches.remove(sub);
        store.folioListingState.remove(sub);
        endSessions(sub);
        return Reply.empty(204);
    }

    private Reply listingDetails(Request req) {
        Matcher m = match("listing/(auth/)?(\\d+)", req.path);
        if (m == null || !req.method.equals("GET")) throw notFound(req);
        Set<String> allowed = PUBLIC_STATUSES;
        if (m.group(1) != null) {
            user(req);
            allowed = ALL_STATUSES;
        }
        Set<String> include = new HashSet<>(csv(req.query.get("include")));
        JsonObject l = store.listings.get(m.group(2));
        JsonArray items = new JsonArray();
        if (l != null && allowed.contains(str(l, "status"))) items.add(store.listingDetail(l, include));
        JsonObject o = new JsonObject();
        o.addProperty("total", items.size());
        o.add("items", items);
        return Reply.json(200, o);
    }

    private Reply savedSearches(Request req) {
        JsonObject user = user(req);
        String sub = str(user, "sub");
        List<JsonObject> mine = store.savedSearches.computeIfAbsent(sub, k -> new ArrayList<>());
        Matcher m;
        if (match("SavedSearches", req.path) != null && req.method.equals("GET")) {
            String type = req.query.get("type");
            JsonArray out = new JsonArray();
            mine.stream().filter(s -> type == null || String.valueOf(str(s, "typeList")).contains(type)).forEach(out::add);
            return Reply.json(200, out);
        }
        if (match("SavedSearches", req.path) != null && req.method.equals("POST")) {
            JsonObject search = bodyJson(req);
            search.addProperty("savedSearchId", store.nextId());
            search.addProperty("created", StubStore.iso(LocalDateTime.now()));
            mine.add(search);
            return Reply.json(201, search);
        }
        if ((m = match("SavedSearches/([^/]+)", req.path)) != null && (req.method.equals("PUT") || req.method.equals("DELETE"))) {
            String id = m.group(1);
            JsonObject search = mine.stream().filter(s -> id.equals(str(s, "savedSearchId"))).findFirst()
                    .orElseThrow(() -> Reply.problem(404, "Not found", "No saved search " + id));
            if (req.method.equals("DELETE")) {
                mine.remove(search);
                Map<String, JsonObject> state = store.folioListingState.get(sub);
                if (state != null) state.keySet().removeIf(k -> k.startsWith(id + "/"));
                return Reply.empty(204);
            }
            JsonObject update = bodyJson(req);
            for (String key : new String[]{"name", "sendOpenHomeNotifications", "propertyNotificationSchedule"}) {
                if (update.has(key)) search.add(key, update.get(key));
            }
            return Reply.empty(204);
        }
        if ((m = match("SavedSearches/([^/]+)/savedsearches", req.path)) != null && req.method.equals("DELETE")) {
            if (!sub.equals(m.group(1))) throw Reply.problem(403, "Forbidden", "Not your saved searches");
            mine.clear();
            return Reply.empty(204);
        }
        throw notFound(req);
    }

    private Reply api(Request req) {
        Map<String, String> q = req.query;
        String path = req.path;
        String method = req.method;
        Matcher m;

        // listing search
        if (method.equals("GET") && path.equalsIgnoreCase("listings/search")) {
            return Reply.json(200, store.searchListings(q, PUBLIC_STATUSES, CURRENT_STATUSES, false));
        }
        if (method.equals("GET") && path.equalsIgnoreCase("listings/search/auth")) {
            user(req);
            return Reply.json(200, store.searchListings(q, PUBLIC_STATUSES, CURRENT_STATUSES, false));
        }
        if (method.equals("GET") && path.equalsIgnoreCase("listings/search/auth/withdrawn")) {
            staffUser(req);
            return Reply.json(200, store.searchListings(q, Set.of("W"), Set.of("W"), false));
        }
        if (method.equals("GET") && path.equalsIgnoreCase("listings/search/staffTrackRecord")) {
            return Reply.json(200, store.searchListings(q, Set.of("U"), Set.of("U"), true));
        }
        if (method.equals("GET") && path.equalsIgnoreCase("industrysales/search")) {
            staffUser(req);
            return Reply.json(200, store.searchReinz(q));
        }

        // autocomplete
        List<String> allTypes = Arrays.asList("Suburbs", "Regions", "Listings", "SoldListings", "Staff", "Branches", "Schools", "Streets", "SuggestedWords");
        List<String> types = q.containsKey("ObjectTypes") ? csv(q.get("ObjectTypes")) : allTypes;
        if (method.equals("GET") && (path.equalsIgnoreCase("autocomplete") || path.equalsIgnoreCase("autocomplete/auth"))) {
            if (path.endsWith("auth")) user(req);
            return Reply.json(200, store.autoComplete(q.get("SearchText"), StubStore.lobs(q.get("LinesOfBusiness")), types, PUBLIC_STATUSES));
        }
        if (method.equals("GET") && path.equalsIgnoreCase("autocomplete/auth/withdrawn")) {
            staffUser(req);
            Set<String> lobs = q.containsKey("LinesOfBusiness") ? StubStore.lobs(q.get("LinesOfBusiness")) : Set.of("R", "U");
            return Reply.json(200, store.autoComplete(q.get("SearchText"), lobs, types, Set.of("W")));
        }
        if (method.equals("GET") && path.equalsIgnoreCase("industrysales/autocomplete")) {
            staffUser(req);
            return Reply.json(200, store.autoCompleteReinz(q.get("SearchText"), q.containsKey("ObjectTypes") ? types : List.of("Suburbs", "Regions", "Listings")));
        }
        if (method.equals("GET") && (m = match("industrysales/listings/(\\d+)", path)) != null) {
            staffUser(req);
            JsonObject r = store.reinz.get(Integer.parseInt(m.group(1)));
            if (r == null) throw Reply.problem(404, "Not found", "No sale " + m.group(1));
            return Reply.json(200, store.reinzListing(r, true));
        }

        // single listing
        if (method.equals("GET") && (m = match("v2/(\\w+)/ListingsIndex", path)) != null) {
            List<String> refs = csv(q.get("ApiRefList"));
            Set<String> statuses = q.containsKey("StatusList") ? new HashSet<>(csv(q.get("StatusList"))) : ALL_STATUSES;
            List<JsonObject> found = store.listings.values().stream()
                    .filter(l -> refs.contains(str(l, "apiRef")) || refs.contains(str(l, "listingNumber")))
                    .filter(l -> statuses.contains(str(l, "status")))
                    .collect(Collectors.toList());
            return Reply.json(200, value(found.stream().map(l -> store.listing(l, found.size())).collect(Collectors.toList()), q));
        }
        if (method.equals("GET") && path.equalsIgnoreCase("v2/Global/ResolveIdentifier")) {
            String identifier = unquote(q.getOrDefault("identifier", ""));
            List<JsonObject> found = new ArrayList<>();
            if (!"false".equalsIgnoreCase(unquote(q.getOrDefault("Listings", "true")))) {
                JsonObject l = store.resolveListing(identifier);
                if (l != null) {
                    JsonObject o = new JsonObject();
                    o.addProperty("IdentifierType", "Listing");
                    o.addProperty("Id", str(l, "apiRef"));
                    o.addProperty("ListingType", str(l, "lob"));
                    found.add(o);
                }
            }
            if ("true".equalsIgnoreCase(unquote(q.getOrDefault("Staff", "false")))) {
                JsonObject s = store.staff.containsKey(identifier) ? store.staff.get(identifier) : store.staffByUserId(identifier);
                if (s != null) {
                    JsonObject o = new JsonObject();
                    o.addProperty("IdentifierType", "Staff");
                    o.addProperty("Id", str(s, "StaffApiRef"));
                    found.add(o);
                }
            }
            return Reply.json(200, value(found, q));
        }
        if (method.equals("GET") && (m = match("r3/listings/documents/(\\d+)", path)) != null) {
            JsonObject l = store.listings.get(m.group(1));
            if (l == null) throw Reply.problem(404, "Not found", "No listing " + m.group(1));
            return Reply.json(200, store.documents(l));
        }
        if (method.equals("GET") && (m = match("v2/(\\w+)/ListingSchools", path)) != null) {
            List<JsonObject> out = new ArrayList<>();
            for (String ref : odataFilter(q.get("$filter")).getOrDefault("listing_ref_no", List.of())) {
                JsonObject l = store.listingByApiRef(ref);
                if (l != null) out.addAll(store.listingSchools(l));
            }
            return Reply.json(200, value(out, q));
        }
        if (method.equals("GET") && path.equalsIgnoreCase("v2/Global/ListingStaff")) {
            JsonObject l = store.listingByApiRef(q.getOrDefault("listingApiRef", ""));
            List<JsonObject> out = new ArrayList<>();
            if (l != null) {
                List<String> agents = store.agentRefs(l);
                for (int i = 0; i < agents.size(); i++) out.add(store.listingStaff(agents.get(i), i + 1, "M"));
            }
            return Reply.json(200, value(out, q));
        }
        if (method.equals("POST") && (m = match("r3/listings/share/(\\d+)", path)) != null) {
            JsonObject user = user(req);
            if (!store.listings.containsKey(m.group(1))) throw Reply.problem(404, "Not found", "No listing " + m.group(1));
            store.shares.add(m.group(1) + " -> " + str(user, "email"));
            return Reply.empty(204);
        }

        // agent-mode listing tabs
        if (method.equals("GET") && (m = match("r3/app/mobile/listings/(\\d+)", path)) != null) {
            staffUser(req);
            JsonObject l = store.listings.get(m.group(1));
            if (l == null || !m.group(1).equals(str(store.agent, "listingNumber"))) {
                throw Reply.problem(404, "Not found", "No confidential details for listing " + m.group(1));
            }
            return Reply.json(200, store.confidential(l));
        }
        if (method.equals("GET") && (m = match("v2/(\\w+)/KeyBoxActivities", path)) != null) {
            staffUser(req);
            List<JsonObject> out = new ArrayList<>();
            for (String ref : odataFilter(q.get("$filter")).getOrDefault("listing_ref_no", List.of())) {
                JsonObject l = store.listingByApiRef(ref);
                if (l != null && str(l, "listingNumber").equals(str(store.agent, "listingNumber"))) {
                    store.agent.getAsJsonArray("keyBoxActivities").forEach(a -> out.add(store.keyBoxActivity(a.getAsJsonObject(), l)));
                }
            }
            return Reply.json(200, value(out, q));
        }
        if ((m = match("v2/(\\w+)/CustomerRegistrations(?:\\((?:')?([^)']+)(?:')?\\))?", path)) != null) {
            JsonObject user = staffUser(req);
            String id = m.group(2);
            if (id == null && method.equals("GET")) {
                List<String> refs = odataFilter(q.get("$filter")).getOrDefault("listing_ref_no", List.of());
                List<JsonObject> out = store.registrations.stream().filter(r -> refs.isEmpty() || refs.contains(str(r, "Listing_Ref_No")))
                        .map(store::registration).collect(Collectors.toList());
                return Reply.json(200, value(out, q));
            }
            if (id == null && method.equals("POST")) {
                JsonObject body = bodyJson(req);
                if (body.get("Listing_Ref_No") == null || store.listingByApiRef(body.get("Listing_Ref_No").getAsString()) == null) {
                    throw Reply.problem(400, "Bad request", "Listing_Ref_No must name a listing");
                }
                JsonObject s = store.staffByUserId(str(user, "email").substring(0, str(user, "email").indexOf('@')));
                String now = StubStore.iso(LocalDateTime.now());
                body.addProperty("ID", store.nextId());
                body.addProperty("Staff_Ref_No", str(s, "StaffApiRef"));
                if (!body.has("DateCreated")) body.addProperty("DateCreated", now);
                body.addProperty("DateModified", now);
                body.addProperty("isRegisteredUnderOffer", false);
                body.addProperty("Edit", true);
                store.registrations.add(body);
                return Reply.json(201, store.registration(body));
            }
            if (id != null) {
                JsonObject registration = store.registrations.stream().filter(r -> id.equals(str(r, "ID"))).findFirst()
                        .orElseThrow(() -> Reply.problem(404, "Not found", "No registration " + id));
                String override = req.exchange.getRequestHeaders().getFirst("X-HTTP-Method");
                if (method.equals("DELETE")) {
                    store.registrations.remove(registration);
                    return Reply.empty(204);
                }
                if (method.equals("POST") && "MERGE".equalsIgnoreCase(override) || method.equals("PATCH")) {
                    bodyJson(req).entrySet().forEach(e -> {
                        if (!e.getKey().equals("ID")) registration.add(e.getKey(), e.getValue());
                    });
                    registration.addProperty("DateModified", StubStore.iso(LocalDateTime.now()));
                    return Reply.empty(204);
                }
                if (method.equals("GET")) return Reply.json(200, store.registration(registration));
            }
            throw Reply.problem(405, "Method not allowed", method + " " + path);
        }

        // favourites and saved searches
        if (method.equals("GET") && path.equalsIgnoreCase("v2/Global/UserFavourites")) {
            String sub = str(user(req), "sub");
            List<JsonObject> out = new ArrayList<>();
            for (String ref : store.favourites.getOrDefault(sub, new LinkedHashSet<>())) {
                JsonObject l = store.listingByApiRef(ref);
                if (l != null) out.add(store.userFavourite(l));
            }
            return Reply.json(200, value(out, q));
        }
        if (method.equals("POST") && (m = match("v2/Global/UserFavourites(Create|Delete)", path)) != null) {
            String sub = str(user(req), "sub");
            JsonObject l = store.listingByApiRef(q.getOrDefault("listingApiRef", ""));
            if (l == null) throw Reply.problem(404, "Not found", "No listing " + q.get("listingApiRef"));
            LinkedHashSet<String> refs = store.favourites.computeIfAbsent(sub, k -> new LinkedHashSet<>());
            if (m.group(1).equalsIgnoreCase("Create")) refs.add(str(l, "apiRef"));
            else refs.remove(str(l, "apiRef"));
            return Reply.empty(204);
        }
        if (method.equals("GET") && (m = match("v2/(\\w+)/FolioQuery", path)) != null) {
            String sub = str(user(req), "sub");
            String folio = unquote(q.getOrDefault("FolioId", ""));
            JsonObject search = store.savedSearches.getOrDefault(sub, List.of()).stream().filter(s -> folio.equals(str(s, "savedSearchId"))).findFirst()
                    .orElseThrow(() -> Reply.problem(404, "Not found", "No saved search " + folio));
            Map<String, String> criteria = StubStore.savedSearchQuery(search);
            double[] myLocation = StubStore.parsePoint(q.get("MyLocation"));
            Map<String, JsonObject> state = store.folioListingState.getOrDefault(sub, Map.of());
            Comparator<JsonObject> order = store.listingOrder(q.get("OrderBy"), myLocation);
            if (q.get("OrderBy") == null || unquote(q.get("OrderBy")).startsWith("featured")) {
                // by the user's mark, highest first: pinned, then unmarked (0), then hidden
                order = Comparator.comparing((JsonObject l) -> {
                    JsonObject s = state.get(folio + "/" + str(l, "listingNumber"));
                    return s != null && s.has("ordinal") ? s.get("ordinal").getAsInt() : 0;
                }, Comparator.reverseOrder()).thenComparing(order);
            }
            List<JsonObject> all = store.listings.values().stream()
                    .filter(store.listingFilter(criteria, ALL_STATUSES, CURRENT_STATUSES)).sorted(order).collect(Collectors.toList());
            Integer pageNo = q.containsKey("PageNo") ? Integer.valueOf(unquote(q.get("PageNo"))) : null;
            Integer pageSize = q.containsKey("PageSize") ? Integer.valueOf(unquote(q.get("PageSize"))) : null;
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject l : StubStore.page(all, pageNo, pageSize)) {
                out.add(store.savedSearchListing(l, all.size(), state.get(folio + "/" + str(l, "listingNumber"))));
            }
            return Reply.json(200, value(out, Map.of()));
        }
        if (method.equals("POST") && path.equalsIgnoreCase("r3/folios/listings")) {
            String sub = str(user(req), "sub");
            JsonObject body = bodyJson(req);
            String folio = str(body, "FolioId");
            if (store.savedSearches.getOrDefault(sub, List.of()).stream().noneMatch(s -> String.valueOf(folio).equals(str(s, "savedSearchId")))) {
                throw Reply.problem(404, "Not found", "No saved search " + folio);
            }
            Map<String, JsonObject> state = store.folioListingState.computeIfAbsent(sub, k -> new HashMap<>());
            if (body.has("Listings")) {
                for (JsonElement e : body.getAsJsonArray("Listings")) {
                    JsonObject update = e.getAsJsonObject();
                    JsonObject s = state.computeIfAbsent(folio + "/" + str(update, "listingNumber"), k -> new JsonObject());
                    if (update.has("read")) s.add("read", update.get("read"));
                    if (update.has("ordinal")) s.add("ordinal", update.get("ordinal"));
                }
            }
            return Reply.empty(204);
        }

        // branches, schools, staff
        if (method.equals("GET") && path.equalsIgnoreCase("v2/Global/BranchProfile")) {
            String ref = unquote(q.getOrDefault("branchApiRef", ""));
            JsonObject b = ref.matches("\\d+") ? store.branches.get(Integer.parseInt(ref)) : null;
            return Reply.json(200, value(b == null ? List.of() : List.of(store.branchDetail(b)), q));
        }
        if (method.equals("GET") && (m = match("v2/(\\w+)/(BranchesIndex|SchoolsIndex)", path)) != null) {
            boolean branchIndex = m.group(2).equalsIgnoreCase("BranchesIndex");
            String polygon = q.get("Polygon");
            List<double[]> ring = polygon == null || polygon.isBlank() ? null : StubStore.parseCoordinates(polygon);
            double[] here = StubStore.parsePoint(q.get("MyLocation"));
            String order = unquote(q.getOrDefault("OrderBy", "alpha"));
            List<JsonObject> all = (branchIndex ? store.branches.values() : store.schools.values()).stream()
                    .filter(o -> ring == null || StubStore.inPolygon(StubStore.dbl(o, "lng"), StubStore.dbl(o, "lat"), ring))
                    .sorted("proximity".equalsIgnoreCase(order) && here != null
                            ? Comparator.comparing(o -> StubStore.metres(here[0], here[1], StubStore.dbl(o, "lng"), StubStore.dbl(o, "lat")))
                            : Comparator.comparing(o -> str(o, "Name")))
                    .collect(Collectors.toList());
            Integer pageNo = q.containsKey("PageNo") ? Integer.valueOf(unquote(q.get("PageNo"))) : null;
            Integer pageSize = q.containsKey("PageSize") ? Integer.valueOf(unquote(q.get("PageSize"))) : null;
            List<JsonObject> out = StubStore.page(all, pageNo, pageSize).stream()
                    .map(o -> branchIndex ? store.branch(o, all.size()) : store.school(o, all.size())).collect(Collectors.toList());
            return Reply.json(200, value(out, Map.of()));
        }
        if (method.equals("GET") && (m = match("v2/(\\w+)/Schools", path)) != null) {
            List<String> refs = odataFilter(q.get("$filter")).getOrDefault("school_ref_no", null);
            List<JsonObject> out = store.schools.values().stream()
                    .filter(s -> refs == null || refs.contains(String.valueOf(integer(s, "ApiRef"))))
                    .map(s -> store.schoolDetail(s, null)).collect(Collectors.toList());
            return Reply.json(200, value(out, q));
        }
        if (method.equals("GET") && path.equalsIgnoreCase("v2/Global/Staff")) {
            Map<String, List<String>> filter = odataFilter(q.get("$filter"));
            List<JsonObject> out = store.staff.values().stream()
                    .filter(s -> !filter.containsKey("userid") || filter.get("userid").stream().anyMatch(u -> u.equalsIgnoreCase(str(s, "UserId"))))
                    .filter(s -> !filter.containsKey("staffapiref") || filter.get("staffapiref").contains(str(s, "StaffApiRef")))
                    .filter(s -> !filter.containsKey("branchapiref") || filter.get("branchapiref").contains(String.valueOf(integer(s, "BranchApiRef"))))
                    .map(store::branchStaff).collect(Collectors.toList());
            return Reply.json(200, value(out, q));
        }
        if (method.equals("GET") && path.equalsIgnoreCase("v2/Global/StaffProfile")) {
            JsonObject s = q.containsKey("StaffApiRef") ? store.staff.get(unquote(q.get("StaffApiRef")))
                    : q.containsKey("UserId") ? store.staffByUserId(unquote(q.get("UserId"))) : null;
            return Reply.json(200, value(s == null ? List.of() : List.of(store.staffProfile(s)), q));
        }

        // lookups and geography
        if (method.equals("GET") && path.equalsIgnoreCase("r3/lookup/propertyTypes")) {
            Set<String> lobs = StubStore.lobs(q.get("lineOfBusiness"));
            JsonArray out = new JsonArray();
            store.propertyTypes.forEach(t -> {
                if (lobs.contains(str(t.getAsJsonObject(), "LineOfBusiness"))) out.add(t);
            });
            return Reply.json(200, out);
        }
        if (method.equals("GET") && path.equalsIgnoreCase("r3/geo/regionGroups")) {
            return Reply.json(200, store.regionGroups(StubStore.lobs(q.get("LinesOfBusiness")), !"false".equalsIgnoreCase(q.get("includeChildren")),
                    !"false".equalsIgnoreCase(q.get("includeEmpty")), !"false".equalsIgnoreCase(q.get("includeCounts"))));
        }
        if (method.equals("GET") && (m = match("r3/geo/(suburbs|regions)/polygons", path)) != null) {
            boolean suburbs = m.group(1).equalsIgnoreCase("suburbs");
            List<String> ids = csv(q.get(suburbs ? "suburbIds" : "regionIds"));
            String geoFormat = q.getOrDefault("geoFormat", "Wkt");
            JsonArray out = new JsonArray();
            for (String id : ids) {
                JsonObject o = id.matches("\\d+") ? (suburbs ? store.suburbs : store.regions).get(Integer.parseInt(id)) : null;
                if (o == null) continue;
                Set<String> lobs = StubStore.lobs(null);
                out.add(suburbs ? store.suburb(o, lobs, geoFormat) : store.region(o, lobs, geoFormat, false, true));
            }
            return Reply.json(200, out);
        }
        throw notFound(req);
    }
}
