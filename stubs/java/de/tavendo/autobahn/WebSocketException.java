// Replacement for Autobahn|Android (de.tavendo.autobahn, not served): a connection that cannot be
// started (bad URI, already connected).
package de.tavendo.autobahn;

public class WebSocketException extends Exception {
    public WebSocketException(String message) {
        super(message);
    }
}
