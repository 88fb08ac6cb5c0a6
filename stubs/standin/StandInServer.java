/*
 * Stand-in for the app's backend server: a small HTTP server on 127.0.0.1 (JDK
 * com.sun.net.httpserver) that routes on the path only (/api/..., /v1/api/..., the host is
 * ignored), answers in the app's envelope {status_code, message, data, meta}, hands out the
 * authorization-token header on login and refresh, answers 401 to an unknown or expired token,
 * keeps what the app posts in a Store seeded from stubs/standin/seed.json and serves it back.
 *
 * Start: StandInServer.start() (free port), then System.setProperty("api.host", server.url())
 * points the app's HTTP clients at it (see ApiHost). Command line: java standin.StandInServer [port].
 *
 * Routes: each group of endpoints is a class with a static register(StandInServer) that adds one
 * small handler per endpoint (see StartRoutes); a new group is one line in ROUTE_GROUPS below.
 */
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.function.Consumer;

public final class StandInServer {

    /** The route groups; each area of the app adds its own group here (one line each). */
    private static final List<Consumer<StandInServer>> ROUTE_GROUPS = List.of(
            StartRoutes::register,
            StatisticsRoutes::register,
            RenvavoRoutes::register,
            DashboardRoutes::register,
            RecognitionRoutes::register,
            TodoRoutes::register,
            KnowledgeRoutes::register,
            SearchRoutes::register,
            CourseRoutes::register,
            OnboardingRoutes::register,
            CommunityRoutes::register,
            SignUpRoutes::register,
            FeedRoutes::register,
            NotificationRoutes::register
    );

    /** One endpoint's handler: computes the reply from the call and what the store holds. */
    public interface Handler {
        Reply handle(Call call) throws Exception;
    }

    private static final class Route {
        final String method;
        final String[] pattern;
        final boolean open;
        final Handler handler;

        Route(String method, String pattern, boolean open, Handler handler) {
            this.method = method;
            this.pattern = split(pattern);
            this.open = open;
            this.handler = handler;
        }

        Map<String, String> match(String[] path) {
            if (path.length != pattern.length) return null;
            Map<String, String> params = new HashMap<>();
            for (int i = 0; i < path.length; i++) {
                String p = pattern[i];
                if (p.startsWith("{") && p.endsWith("}")) params.put(p.substring(1, p.length() - 1), path[i]);
                else if (!p.equalsIgnoreCase(path[i])) return null;
            }
            return params;
        }
    }

    private final List<Route> routes = new ArrayList<>();
    private final Store store;
    private HttpServer http;
    private ExecutorService executor;
    private volatile boolean stopping;
    private final CountDownLatch stopped = new CountDownLatch(1);

    public StandInServer(Store store) {
        this.store = store;
        for (Consumer<StandInServer> group : ROUTE_GROUPS) group.accept(this);
    }

    /** Starts a server with the seed data on a free loopback port. */
    public static StandInServer start() throws IOException {
        return start(0);
    }

    public static StandInServer start(int port) throws IOException {
        StandInServer server = new StandInServer(new Store());
        server.listen(port);
        return server;
    }

    public static void main(String[] args) throws IOException {
        StandInServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("api.host=" + server.url());
        try {
            Thread.currentThread().join();
        } catch (InterruptedException e) {
            server.stop();
        }
    }

    public void listen(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "standin-http");
            t.setDaemon(true);
            return t;
        });
        // The dispatcher hands each call to the executor on its own thread, the one that accepts connections: stopped
        // there, the server closes every connection it took in (see stop()).
        http.setExecutor(task -> {
            if (stopping) {
                http.stop(0);
                stopped.countDown();
                throw new RejectedExecutionException("stand-in stopped");
            }
            executor.execute(task);
        });
        http.createContext("/", this::exchange);
        http.start();
        store.setBaseUrl(url());
    }

    /**
     * Stops the server: a call that reaches it fails (closed or refused), none is left unanswered. HttpServer.stop,
     * called on another thread, closes the connections the server holds while its dispatcher may be taking in one more
     * (accepted as the stop began), which it then holds open and never reads: the caller would wait for an answer
     * until its read time-out. So a call of its own is sent, and the dispatcher stops the server as it hands that call
     * on, between two connections it takes in.
     */
    public void stop() {
        if (http == null || stopping) return;
        stopping = true;
        try (Socket call = new Socket(InetAddress.getLoopbackAddress(), port())) {
            call.getOutputStream().write("GET / HTTP/1.1\r\nHost: stand-in\r\n\r\n".getBytes());
            if (!stopped.await(60, TimeUnit.SECONDS)) http.stop(0);
        } catch (IOException e) {
            http.stop(0);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            http.stop(0);
        }
        executor.shutdownNow();
    }

    /** The value for the api.host setting, e.g. http://127.0.0.1:40123 */
    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public Store store() {
        return store;
    }

    // ---- the route table -------------------------------------------------------------------

    /** Adds an endpoint that needs a valid token. Path e.g. "/api/v2/modules/{id}". */
    public StandInServer add(String method, String path, Handler handler) {
        return add(method, path, false, handler);
    }

    /** Adds an endpoint that answers without a token (login calls, setup, files). */
    public StandInServer open(String method, String path, Handler handler) {
        return add(method, path, true, handler);
    }

    private StandInServer add(String method, String path, boolean open, Handler handler) {
        for (Route r : routes) {
            if (r.method.equals(method) && String.join("/", r.pattern).equalsIgnoreCase(String.join("/", split(path)))) {
                throw new IllegalStateException("Route added twice: " + method + " " + path);
            }
        }
        routes.add(new Route(method, path, open, handler));
        return this;
    }

    public StandInServer get(String path, Handler h) { return add("GET", path, h); }
    public StandInServer post(String path, Handler h) { return add("POST", path, h); }
    public StandInServer put(String path, Handler h) { return add("PUT", path, h); }
    public StandInServer delete(String path, Handler h) { return add("DELETE", path, h); }

    private static String[] split(String path) {
        String p = path.replaceAll("/+", "/");
        if (p.startsWith("/")) p = p.substring(1);
        if (p.endsWith("/")) p = p.substring(0, p.length() - 1);
        return p.isEmpty() ? new String[0] : p.split("/");
    }

    // ---- dispatch --------------------------------------------------------------------------

    private void exchange(HttpExchange ex) throws IOException {
        Reply reply;
        try {
            reply = dispatch(ex);
        } catch (Exception e) {
            reply = Reply.error(500, "Stand-in server error: " + e);
        }
        byte[] bytes = reply.bytes();
        reply.headers().forEach((k, v) -> ex.getResponseHeaders().set(k, v));
        ex.getResponseHeaders().set("Content-Type", reply.contentType());
        ex.sendResponseHeaders(reply.status(), bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private Reply dispatch(HttpExchange ex) throws Exception {
        String method = ex.getRequestMethod().toUpperCase();
        String[] path = split(ex.getRequestURI().getPath());
        boolean pathKnown = false;
        Route best = null;
        Map<String, String> bestParams = null;
        for (Route route : routes) {
            Map<String, String> params = route.match(path);
            if (params == null) continue;
            pathKnown = true;
            // A literal segment wins over a {param}: login/existing before login/{employeeId}.
            if (route.method.equals(method) && (best == null || params.size() < bestParams.size())) {
                best = route;
                bestParams = params;
            }
        }
        if (best != null) {
            byte[] body = ex.getRequestBody().readAllBytes();
            synchronized (store) {
                Call call = new Call(store, ex, bestParams, body);
                if (!best.open) {
                    Store.Session session = store.session(call.bearerToken());
                    if (session == null) return Reply.error(401, "Unauthenticated. Please login again.");
                    call.session = session;
                }
                store.requests.add(method + " " + ex.getRequestURI());
                return best.handler.handle(call);
            }
        }
        return pathKnown ? Reply.error(405, "Method not allowed") : Reply.error(404, "Not found: " + ex.getRequestURI().getPath());
    }
}
