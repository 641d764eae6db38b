/*
 * Stand-in for the app's backend servers, which cannot be had here: maps host + path to the
 * handlers the areas register, and ws/wss paths to their socket handlers.
 */
package stub.server;

import java.util.LinkedHashMap;
import java.util.Map;

public final class Router {
    /** Hosts of com.example.base.Url, environment 0. */
    public static final String WX = "wx.auction.example";      // BASE_URL3: epai_frontend/..., epai_api/..., LIMITSOCKET
    public static final String WWW = "www.auction.example";    // BASE_URL1, BASE_URL11 (live/auction/client/*), BASE_URL5 ws
    public static final String CB = "cb.auction.example";      // CB_URl (mall one)
    public static final String BJCB = "bjgwc.auction.example"; // BjCB_URl (mall two)
    public static final String IMG = "imgqn.auction.example";
    public static final String DOWNLOAD = "download.auction.example";
    public static final String CRM = "crm.auction.example";
    public static final String CLKLOG = "clklog.auction.example";
    public static final String STAT = "stat.auction.example";

    public interface Handler {
        Reply handle(Call call) throws Exception;
    }

    /** Answers the ws/wss connections of one path. */
    public interface SocketHandler {
        default void onOpen(Sockets.Socket socket) {
        }

        void onMessage(Sockets.Socket socket, String text);
    }

    private final Map<String, Handler> exact = new LinkedHashMap<>();
    private final Map<String, Handler> prefixes = new LinkedHashMap<>();
    private final Map<String, Handler> hosts = new LinkedHashMap<>();
    final Map<String, SocketHandler> sockets = new LinkedHashMap<>();

    /** host + path (no leading slash), e.g. on(WX, "epai_api/Index/news", ...). */
    public void on(String host, String path, Handler handler) {
        exact.put(host + "/" + path, handler);
    }

    /** Every path of the host that starts with pathPrefix, e.g. Url.AD + slot id. */
    public void prefix(String host, String pathPrefix, Handler handler) {
        prefixes.put(host + "/" + pathPrefix, handler);
    }

    /** Every path of the host that nothing more exact answers. */
    public void host(String host, Handler handler) {
        hosts.put(host, handler);
    }

    /** Same as on(), answering 202 (main API) when loginUUID names no logged-in session. */
    public void member(String host, String path, Handler handler) {
        on(host, path, call -> call.member() == null ? Reply.notLoggedIn() : handler.handle(call));
    }

    /** Mall API (cb / bjgwc): same as on(), answering code 202 when the AUTHUID header names no session. */
    public void mallMember(String host, String path, Handler handler) {
        on(host, path, call -> call.mallMember() == null ? Reply.mall(202, "请登录", null) : handler.handle(call));
    }

    /** ws/wss path (no leading slash) on any host, e.g. "live/auction/wsclient". */
    public void socket(String path, SocketHandler handler) {
        sockets.put(path, handler);
    }

    Handler find(String host, String path) {
        Handler h = exact.get(host + "/" + path);
        if (h != null) {
            return h;
        }
        String best = null;
        for (String p : prefixes.keySet()) {
            if ((host + "/" + path).startsWith(p) && (best == null || p.length() > best.length())) {
                best = p;
            }
        }
        return best != null ? prefixes.get(best) : hosts.get(host);
    }
}
