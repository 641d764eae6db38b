/*
 * Stand-in for the app's backend servers, which cannot be had here: the core endpoints (start
 * chain, main shell, home page, account) plus the hosts that only serve pictures or take analytics.
 */
package stub.server;

import static stub.server.Router.*;

public final class CoreRoutes implements Routes {
    @Override
    public void register(Router r) {
        r.host(IMG, call -> Reply.png());
        r.host(DOWNLOAD, call -> Reply.png());
        r.host(CLKLOG, call -> Reply.text(200, ""));
        r.host(STAT, call -> Reply.text(200, ""));
        r.host(CRM, call -> Reply.text(200, ""));
    }
}
