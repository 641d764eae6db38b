/*
 * Stand-in for the app's backend servers, which cannot be had here: one area's endpoints (core,
 * live, my, mall, auction, money ...). Each area is one class implementing this, listed once in
 * Backend.AREAS; it registers its handlers on the router.
 */
package stub.server;

public interface Routes {
    void register(Router router);
}
