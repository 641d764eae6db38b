/*
 * Stand-in for the app's backend servers, which cannot be had here: listens on 127.0.0.1:443 (TLS)
 * and 127.0.0.1:80 (plain) for every host of com.example.base.Url (environment 0), HTTP and
 * WebSocket upgrade on both ports (served by NanoHTTPD), answering from the in-memory Store and
 * recording every request. The JVM is pointed at it by settings only:
 *   -Djdk.net.hosts.file=stubs/server/hosts
 *   -Djavax.net.ssl.trustStore=target/stub-server/truststore.p12 -Djavax.net.ssl.trustStorePassword=changeit
 * (key and trust store made by stubs/server/make-keys.sh; the server's key is server.p12 beside the
 * trust store, or -Dstub.server.keys=DIR).
 */
package stub.server;

import fi.iki.elonen.NanoHTTPD;
import fi.iki.elonen.NanoWSD;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.net.ssl.KeyManagerFactory;

public final class Backend {
    /** The areas; each part adds its Routes class here (one line). */
    static final List<Routes> AREAS = Arrays.asList(new CoreRoutes(), new LiveRoutes(), new MyRoutes(), new AuctionRoutes(), new MallRoutes(), new MoneyRoutes(),
            new ServiceRoutes(), new AccountRoutes());

    public static final String DEFAULT_DATA = "stubs/server/data/default.json";

    private static final List<Call> REQUESTS = new CopyOnWriteArrayList<>();
    private static Router router;
    private static volatile Store store;
    private static final List<Port> PORTS = new ArrayList<>();

    private Backend() {
    }

    /** Starts the stand-in once per JVM (later calls do nothing) with the default data file. */
    public static synchronized void start() {
        Object owner = System.getProperties().get(OWNER);
        if (router != null && owner == STOP) {
            return;
        }
        if (owner instanceof Runnable && owner != STOP) {
            ((Runnable) owner).run();
        }
        if (store == null) {
            store = Store.load(Paths.get(System.getProperty("stub.server.data", DEFAULT_DATA)));
        }
        Router r = new Router();
        for (Routes area : AREAS) {
            area.register(r);
        }
        try {
            Port tls = new Port(443, r);
            tls.makeSecure(NanoHTTPD.makeSSLSocketFactory(keyStore(), keyManagers()), null);
            tls.start(0, true);
            PORTS.add(tls);
            Port plain = new Port(80, r);
            plain.start(0, true);
            PORTS.add(plain);
        } catch (Exception e) {
            for (Port p : PORTS) {
                p.stop();
            }
            PORTS.clear();
            throw new IllegalStateException("backend stand-in cannot listen on 127.0.0.1:443/80", e);
        }
        router = r;
        System.getProperties().put(OWNER, STOP);
    }

    /*
     * Test classes with other shadows run in another Robolectric sandbox, which loads its own copy of this class:
     * the copy that starts last takes the ports over from the one before (test classes run one after another).
     */
    private static final String OWNER = "stub.server.owner";
    private static final Runnable STOP = Backend::stop;

    private static synchronized void stop() {
        for (Port p : PORTS) {
            p.stop();
        }
        PORTS.clear();
        router = null;
    }

    /** Starts it if needed, and (re)loads the store from the data file given; clears the record. */
    public static synchronized void start(String dataFile) {
        store = Store.load(Paths.get(dataFile));
        REQUESTS.clear();
        start();
    }

    public static Store store() {
        return store;
    }

    /** Every request answered since start (or the last clearRequests), oldest first. */
    public static List<Call> requests() {
        return new ArrayList<>(REQUESTS);
    }

    /** The recorded requests whose path ends with pathEnd, e.g. "epai_api/Index/news". */
    public static List<Call> requests(String pathEnd) {
        List<Call> found = new ArrayList<>();
        for (Call c : REQUESTS) {
            if (c.path.endsWith(pathEnd)) {
                found.add(c);
            }
        }
        return found;
    }

    public static void clearRequests() {
        REQUESTS.clear();
    }

    /** Runs the stand-in alone: optional argument, the data file. */
    public static void main(String[] args) throws InterruptedException {
        if (args.length > 0) {
            start(args[0]);
        } else {
            start();
        }
        System.out.println("backend stand-in listening on 127.0.0.1:443 (https, wss) and 127.0.0.1:80 (http, ws)");
        Thread.currentThread().join();
    }

    private static File keyDir() {
        String dir = System.getProperty("stub.server.keys");
        if (dir != null) {
            return new File(dir);
        }
        String trust = System.getProperty("javax.net.ssl.trustStore");
        return trust != null ? new File(trust).getAbsoluteFile().getParentFile() : new File("target/stub-server");
    }

    private static KeyStore keyStore() throws Exception {
        KeyStore ks = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(new File(keyDir(), "server.p12"))) {
            ks.load(in, "changeit".toCharArray());
        }
        return ks;
    }

    private static KeyManagerFactory keyManagers() throws Exception {
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(keyStore(), "changeit".toCharArray());
        return kmf;
    }

    static String normalise(String uri) {
        return uri.replaceAll("/+", "/").replaceAll("^/", "");
    }

    /** The address the hosts file gives the app's hosts (127.0.0.1 unless a run gives its own hosts file). */
    private static final String HOST = hostAddress();

    private static String hostAddress() {
        try {
            return java.net.InetAddress.getByName("www.auction.example").getHostAddress();
        } catch (java.io.IOException e) {
            return "127.0.0.1";
        }
    }

    /** One listening port: HTTP to the router, WebSocket upgrades to the router's socket handlers. */
    private static final class Port extends NanoWSD {
        private final Router router;

        Port(int port, Router router) {
            super(HOST, port);
            this.router = router;
        }

        @Override
        public Response serve(IHTTPSession session) {
            if (isWebsocketRequested(session) && router.sockets.get(normalise(session.getUri())) == null) {
                return text(Response.Status.NOT_FOUND, "no stand-in socket at " + session.getUri());
            }
            return super.serve(session);
        }

        @Override
        protected WebSocket openWebSocket(IHTTPSession handshake) {
            String path = normalise(handshake.getUri());
            REQUESTS.add(call(handshake, new HashMap<>(handshake.getParms()), ""));
            return new Sockets.Socket(handshake, path, router.sockets.get(path));
        }

        @Override
        protected Response serveHttp(IHTTPSession session) {
            Map<String, String> files = new HashMap<>();
            String body = "";
            try {
                if (session.getMethod() == Method.POST || session.getMethod() == Method.PUT) {
                    session.parseBody(files);
                    String raw = files.get(session.getMethod() == Method.PUT ? "content" : "postData");
                    if (raw != null) {
                        body = session.getMethod() == Method.PUT
                                ? new String(Files.readAllBytes(Path.of(raw)), StandardCharsets.UTF_8) : raw;
                    }
                }
            } catch (Exception e) {
                return text(Response.Status.BAD_REQUEST, "unreadable body: " + e);
            }
            Call call = call(session, new HashMap<>(session.getParms()), body);
            REQUESTS.add(call);
            Router.Handler handler = router.find(call.host, call.path);
            if (handler == null) {
                System.err.println("backend stand-in: no route for " + call);
                return text(Response.Status.NOT_FOUND, "no stand-in route for " + call.host + "/" + call.path);
            }
            try {
                Reply reply = handler.handle(call);
                return newFixedLengthResponse(Response.Status.lookup(reply.code), reply.mime,
                        new java.io.ByteArrayInputStream(reply.body), reply.body.length);
            } catch (Exception e) {
                e.printStackTrace();
                return text(Response.Status.INTERNAL_ERROR, "stand-in failed on " + call + ": " + e);
            }
        }

        private static Call call(IHTTPSession session, Map<String, String> params, String body) {
            Map<String, String> headers = new HashMap<>();
            for (Map.Entry<String, String> h : session.getHeaders().entrySet()) {
                headers.put(h.getKey().toLowerCase(Locale.ROOT), h.getValue());
            }
            String host = headers.getOrDefault("host", "").replaceAll(":\\d+$", "");
            params.remove("NanoHttpd.QUERY_STRING");
            return new Call(session.getMethod().name(), host, normalise(session.getUri()), params, headers, body, store);
        }

        private static Response text(Response.Status status, String text) {
            return newFixedLengthResponse(status, "text/plain;charset=UTF-8", text);
        }
    }
}
