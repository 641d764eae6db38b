// Replacement for Autobahn|Android (not served): the events of a WebSocketConnection, called on the
// Android main thread; subclasses override the ones they need.
package de.tavendo.autobahn;

public class WebSocketHandler {
    public void onOpen() {
    }

    /** code is the WebSocket close code (1000 normal, 1006 lost, -1 never connected). */
    public void onClose(int code, String reason) {
    }

    public void onTextMessage(String payload) {
    }
}
