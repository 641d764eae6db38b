/*
 * Stand-in for the app's backend servers, which cannot be had here: the open ws/wss connections
 * (Url.CLIENT_LISTENER live bidding feed, Url.LIMITSOCKET timed-auction bus), so that a write to
 * the store can push what the listening screens parse.
 */
package stub.server;

import fi.iki.elonen.NanoHTTPD;
import fi.iki.elonen.NanoWSD;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class Sockets {
    private static final List<Socket> OPEN = new CopyOnWriteArrayList<>();

    /** The open connections of a path (e.g. "live/auction/wsclient"). */
    public static List<Socket> open(String path) {
        List<Socket> found = new ArrayList<>();
        for (Socket s : OPEN) {
            if (s.path.equals(path)) {
                found.add(s);
            }
        }
        return found;
    }

    /** Sends text to every open connection of the path whose attribute key equals value. */
    public static void push(String path, String key, Object value, String text) {
        for (Socket s : open(path)) {
            if (value != null && String.valueOf(value).equals(String.valueOf(s.attrs.get(key)))) {
                s.send(text);
            }
        }
    }

    /** One ws/wss connection: its path, query parameters, and what its handler noted (e.g. sessionId). */
    public static final class Socket extends NanoWSD.WebSocket {
        public final String path;
        public final Map<String, String> params;
        /** Filled by the path's handler, e.g. from the client's "connect" message. */
        public final Map<String, Object> attrs = new ConcurrentHashMap<>();
        /** Texts the client sent, in order. */
        public final List<String> received = new CopyOnWriteArrayList<>();
        private final Router.SocketHandler handler;

        Socket(NanoHTTPD.IHTTPSession handshake, String path, Router.SocketHandler handler) {
            super(handshake);
            this.path = path;
            this.params = Collections.unmodifiableMap(new java.util.HashMap<>(handshake.getParms()));
            this.handler = handler;
        }

        public void send(String text) {
            try {
                super.send(text);
            } catch (IOException e) {
                OPEN.remove(this);
            }
        }

        @Override
        protected void onOpen() {
            OPEN.add(this);
            handler.onOpen(this);
        }

        @Override
        protected void onClose(NanoWSD.WebSocketFrame.CloseCode code, String reason, boolean initiatedByRemote) {
            OPEN.remove(this);
        }

        @Override
        protected void onMessage(NanoWSD.WebSocketFrame frame) {
            String text = frame.getTextPayload();
            received.add(text);
            handler.onMessage(this, text);
        }

        @Override
        protected void onPong(NanoWSD.WebSocketFrame pong) {
        }

        @Override
        protected void onException(IOException e) {
            OPEN.remove(this);
        }
    }
}
