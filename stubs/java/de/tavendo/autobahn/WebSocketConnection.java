// Replacement for Autobahn|Android (not served): a ws:// or wss:// client connection backed by the
// served Java-WebSocket 1.3.4 client, its events handed to a WebSocketHandler on the main thread.
package de.tavendo.autobahn;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import org.java_websocket.client.WebSocketClient;
import org.java_websocket.handshake.ServerHandshake;

import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;

import javax.net.ssl.SSLSocketFactory;

public class WebSocketConnection {
    private static final String TAG = "WebSocketConnection";
    private final Handler main = new Handler(Looper.getMainLooper());
    private WebSocketClient client;

    public void connect(String wsUri, final WebSocketHandler handler) throws WebSocketException {
        if (client != null && (client.isOpen() || client.isConnecting())) {
            throw new WebSocketException("already connected");
        }
        URI uri;
        try {
            uri = new URI(wsUri);
        } catch (URISyntaxException e) {
            throw new WebSocketException("invalid WebSockets URI: " + e.getMessage());
        }
        if (!"ws".equals(uri.getScheme()) && !"wss".equals(uri.getScheme())) {
            throw new WebSocketException("unsupported scheme for WebSockets URI: " + wsUri);
        }
        client = new WebSocketClient(uri) {
            @Override
            public void onOpen(ServerHandshake handshake) {
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        handler.onOpen();
                    }
                });
            }

            @Override
            public void onMessage(final String message) {
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        handler.onTextMessage(message);
                    }
                });
            }

            @Override
            public void onClose(final int code, final String reason, boolean remote) {
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        // The handler gets the WebSocket protocol close code here (1000, 1006,
                        // -1), unlike Autobahn, whose onClose gets its own codes (1 normal, 2
                        // cannot connect, 3 connection lost).
                        handler.onClose(code, reason);
                    }
                });
            }

            @Override
            public void onError(Exception e) {
                // onClose follows and tells the handler.
                Log.w(TAG, "websocket error on " + wsUri, e);
            }
        };
        if ("wss".equals(uri.getScheme())) {
            try {
                client.setSocket(SSLSocketFactory.getDefault().createSocket());
            } catch (IOException e) {
                throw new WebSocketException("cannot make a TLS socket: " + e.getMessage());
            }
        }
        client.connect();
    }

    public void disconnect() {
        if (client != null) {
            client.close();
        }
    }

    /** Sends payload when connected; dropped otherwise. */
    public void sendTextMessage(String payload) {
        if (client != null && client.isOpen()) {
            client.send(payload);
        }
    }
}
