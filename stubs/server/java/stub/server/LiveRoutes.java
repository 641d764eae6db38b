/*
 * Stand-in for the app's backend servers, which cannot be had here: live bidding
 * (BASE_URL11 live/auction/client/*) and its feed (Url.CLIENT_LISTENER, ws live/auction/wsclient).
 */
package stub.server;

public final class LiveRoutes implements Routes {
    @Override
    public void register(Router r) {
    }
}
