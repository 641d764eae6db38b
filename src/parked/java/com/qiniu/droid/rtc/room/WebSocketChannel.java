/*
 * Manages one WebSocket session over several candidate endpoints: connect builds a list of
 * attempts from address pools, connectAttempts starts several of them at once, and the first
 * attempt whose ConnectionListener.a() runs with no active attempt becomes the active one while
 * later ones are released. The public control methods must run on the handler's looper thread. The
 * listener's handlers re-post to that handler before the events interface is told. State moves NEW
 * to CONNECTED to AUTHORIZED, and outgoing messages are queued until onAuthorized flushes them.
 * The lock and closeNotified pair lets disconnect wait briefly for a close and keeps onClose to
 * one report per connect or reconnect cycle.
 */
package com.qiniu.droid.rtc.room;

import HISPj7KHQ7.HISPj7KHQ7.HISPj7KHQ7.HISPj7KHQ7.Wja3o2vx62_2;

import android.os.Handler;

import com.qiniu.droid.rtc.signal.AddressPool;
import com.qiniu.droid.rtc.support.Logger2;

import java.net.InetAddress;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Random;

public class WebSocketChannel {
    /**
     * Ordinals matter because send2 switches on them: 0 NEW and 1 CONNECTED queue, 2 AUTHORIZED
     * sends, 3 CLOSED and 4 ERROR drop; reordering these constants changes that behaviour.
     */
    public enum State2 {
        NEW, CONNECTED, AUTHORIZED, CLOSED, ERROR
    }

    /**
     * One candidate connection: a primary attempt has a null address and dials the pool's own
     * address, while a backup attempt has backup set and dials one fixed entry of a group pool.
     */
    static class ConnectionAttempt {
        /**
         * Range 0..999. Shown in log messages to tell attempts apart.
         */
        int id = new Random().nextInt(1000);
        AddressPool source;
        AddressPool.AddressEntry address;
        boolean backup;
        /**
         * True from the moment connectAttempts starts it until a listener handler clears it;
         * connectAttempts skips attempts in this state, and the close handler scans it to see
         * whether any attempt is still pending.
         */
        boolean attempted;
        HISPj7KHQ7.HISPj7KHQ7.HISPj7KHQ7.HISPj7KHQ7.Wja3o2vx62.HISPj7KHQ7_2 client;
        Wja3o2vx62_2 connectionListener;
    }

    /**
     * Both reasons are compared with equals: connect never starts backup attempts, while reattempt
     * limits group pools to the indices chosen by selectBackupIndices.
     */
    private final String connectReason = "connect";
    private final String reattemptReason = "reattempt";

    /**
     * Guards closeNotified, which is set on the close path and read by a disconnect that is
     * waiting.
     */
    private final Object lock = new Object();
    private final Handler handler;
    private WebSocketChannelEvents listener;
    private final List<ConnectionAttempt> attempts;
    private final LinkedList<String> pendingMessages;
    /**
     * Set by ConnectionListener when an attempt is adopted; the adopted attempt is removed from
     * attempts, so disconnect handles it separately before looping over the list.
     */
    private ConnectionAttempt activeAttempt;
    /**
     * Last backup index chosen by selectBackupIndices; connect resets it to -1 so the next search
     * begins at index 0.
     */
    private int lastIndex;
    private boolean closeNotified;
    private State2 state;

    public WebSocketChannel(Handler handler, WebSocketChannelEvents events) {
        this.handler = handler;
        this.listener = events;
        this.attempts = new ArrayList<>();
        this.pendingMessages = new LinkedList<>();
        this.state = State2.NEW;
    }

    public State2 getState() {
        return this.state;
    }

    public void connect(final List<AddressPool> sortedList) {
        this.checkThread();
        // Only NEW or CLOSED may start a connection; any other state just logs.
        if (this.state != State2.NEW && this.state != State2.CLOSED) {
            Logger2.error("WebSocketChannel", "WebSocket is already connected, state " + this.state);
        } else {
            // Starting over drops every previous attempt, the active one and the backup rotation
            // position.
            this.attempts.clear();
            this.activeAttempt = null;
            this.lastIndex = -1;
            synchronized (lock) {
                this.closeNotified = false;
            }

            int attemptSize2;
            for (attemptSize2 = 0; attemptSize2 < sortedList.size(); ++attemptSize2) {
                // Each pool adds one primary attempt, and group pools then add one backup per
                // raw-IP entry followed by one per domain entry; for example, a group with two IPs
                // and one domain yields [primary, ip1, ip2, domain].
                ConnectionAttempt attempt = new ConnectionAttempt();
                attempt.source = sortedList.get(attemptSize2);
                attempt.source.reset();
                attempt.connectionListener = new ConnectionListener(attempt);
                attempt.client = new HISPj7KHQ7.HISPj7KHQ7.HISPj7KHQ7.HISPj7KHQ7.HISPj7KHQ7_2();
                this.attempts.add(attempt);
                if (sortedList.get(attemptSize2).isGroup()) {
                    // Backup attempts: raw IPs first, then domains
                    List<AddressPool.AddressEntry> subList1 = sortedList.get(attemptSize2).getEntries(AddressPool.AddressSource.RAW_IP);
                    subList1.addAll(sortedList.get(attemptSize2).getEntries(AddressPool.AddressSource.DOMAIN));
                    for (AddressPool.AddressEntry l : subList1) {
                        ConnectionAttempt attempt2 = new ConnectionAttempt();
                        attempt2.source = sortedList.get(attemptSize2);
                        attempt2.address = l;
                        attempt2.backup = true;
                        attempt2.connectionListener = new WebSocketChannel.ConnectionListener(attempt2);
                        attempt2.client = new HISPj7KHQ7.HISPj7KHQ7.HISPj7KHQ7.HISPj7KHQ7.HISPj7KHQ7_2();
                        this.attempts.add(attempt2);
                    }

                }
            }
            // Because the reason is connect, only the primary attempts start here.
            this.connectAttempts(this.connectReason, false);
        }
    }

    public void reconnect(boolean enableIpv6) {
        this.checkThread();
        if (this.state != State2.NEW && this.state != State2.CLOSED) {
            Logger2.error("WebSocketChannel", "WebSocket is already connected, state " + this.state);
        } else {
            synchronized (lock) {
                this.closeNotified = false;
            }

            // An attempt adopted in the previous cycle is started again, this time asking the pool
            // with getAddress(true); with none adopted, a reattempt round begins instead.
            if (this.activeAttempt != null) {
                Logger2.info("WebSocketChannel", "Start reconnect WebSocket " + this.activeAttempt.source.toString());

                try {
                    this.activeAttempt.client.a(this.activeAttempt.source.getUrl(), this.activeAttempt.source.getAddress(true), this.activeAttempt.connectionListener, enableIpv6, this.activeAttempt.source.getResolveCost());
                } catch (HISPj7KHQ7.HISPj7KHQ7.HISPj7KHQ7.HISPj7KHQ7.HISPj7KHQ7.HISPj7KHQ7_2 ex) {
                    this.reportError("WebSocket connection error: " + ex.getMessage());
                }
            } else {
                this.connectAttempts(this.reattemptReason, enableIpv6);
            }

        }
    }

    /**
     * Starts each eligible attempt that is not already pending, and reports an error only when
     * every attempt started in this round threw.
     */
    private void connectAttempts(String reason, boolean enableIpv6) {
        Logger2.info("WebSocketChannel", "Start connecting WebSocket for [" + reason + "]");

        StringBuilder errors = new StringBuilder();
        int attemptSize = 0;
        int errorSize = 0;

        List<Integer> earlyCacheIndexList = this.selectBackupIndices(reason);

        int i;
        ConnectionAttempt attempt;
        for (i = 0; i < this.attempts.size(); ++i) {
            attempt = this.attempts.get(i);
            if (!attempt.attempted) {
                // Connect skips backups; reattempt on a group pool starts only the selected
                // indices, while non-group pools start every idle attempt.
                if (attempt.backup && reason.equals(this.connectReason)) {
                    Logger2.debug("WebSocketChannel", "Skip backup " + attempt.address.toString() + " when connect");
                } else if (!reason.equals(this.reattemptReason) || !attempt.source.isGroup() || earlyCacheIndexList.contains(i)) {
                    attempt.attempted = true;
                    ++attemptSize;

                    try {
                        // Backups dial their fixed entry endpoint; primaries ask the pool with
                        // getAddress(false).
                        attempt.client.a(attempt.source.getUrl(), attempt.address != null ? attempt.address.getEndpoint().getAddress() : attempt.source.getAddress(false), attempt.connectionListener, enableIpv6, attempt.source.getResolveCost());
                        if (attempt.address != null) {
                            Logger2.debug("WebSocketChannel", "Address use " + attempt.address + " index " + i);
                        }
                    } catch (HISPj7KHQ7.HISPj7KHQ7.HISPj7KHQ7.HISPj7KHQ7.HISPj7KHQ7.HISPj7KHQ7_2 ex) {
                        Logger2.error("WebSocketChannel", "WebSocket connection error: " + ex.getMessage());
                        errors.append(" { connect ").append(attempt.source).append(" error: ").append(ex.getMessage()).append("}");
                        ++errorSize;
                    }

                    // Group pools are capped at three starts per round, and the count includes
                    // starts that threw.
                    if (attempt.source.isGroup() && attemptSize >= 3) {
                        Logger2.debug("WebSocketChannel", "Skip left context for group after try 3 times");
                        break;
                    }
                }
            }
        }

        // Storing the last chosen index makes the next reattempt continue the rotation rather than
        // retry the same backups.
        if (!earlyCacheIndexList.isEmpty()) {
            this.lastIndex = earlyCacheIndexList.get(earlyCacheIndexList.size() - 1);
        }

        // When nothing was started, both counts are zero, so an error is still reported, with an
        // empty message.
        if (errorSize == attemptSize) {
            this.reportError(errors.toString());
        }
    }

    // Picks up to three backup attempts, continuing after the last index used
    List<Integer> selectBackupIndices(String reason) {
        List<Integer> earlyCacheIndexList = new ArrayList<>();
        // Runs only for non-connect reasons and when the first attempt's pool is a group, walking
        // at most one full lap from lastIndex+1 with modulo wrap. With five attempts where index 0
        // is primary, lastIndex -1 gives [1,2,3], and then lastIndex 3 gives [4,1,2].
        if (!reason.equals(this.connectReason) && !this.attempts.isEmpty() && this.attempts.get(0).source.isGroup()) {
            int i = this.lastIndex;
            int mark = 0;

            do {
                ++i;
                i %= this.attempts.size();
                if (this.attempts.get(i).backup) {
                    earlyCacheIndexList.add(i);
                }

                ++mark;
            } while (mark < this.attempts.size() && earlyCacheIndexList.size() != 3);
        }

        return earlyCacheIndexList;
    }

    public void onAuthorized() {
        // State changes first so that later send2 calls go straight out, and queued messages are
        // flushed in the order they were added.
        this.state = State2.AUTHORIZED;

        for (String msg : this.pendingMessages) {
            this.sendNow(msg);
        }

        this.pendingMessages.clear();
    }

    public void disconnect(String exitRoom, boolean waitForComplete) {
        this.checkThread();
        Logger2.debug("WebSocketChannel", "Disconnect WebSocket. State: " + this.state);
        // An authorized session sends exitRoom immediately, because state is still AUTHORIZED,
        // then drops to CONNECTED so the shutdown block below runs.
        if (this.state == State2.AUTHORIZED) {
            this.send2(exitRoom);
            this.state = State2.CONNECTED;
        }

        if (this.state == State2.CONNECTED || this.state == State2.ERROR) {
            if (this.activeAttempt != null) {
                this.activeAttempt.client.d();
            }
            this.state = State2.CLOSED;
            // The break after wait ends the loop after the first wait, so this blocks for at most
            // about 500 ms whether or not onClosed notifies; an interrupt logs and loops again.
            if (waitForComplete) {
                synchronized (lock) {
                    while (!this.closeNotified) {
                        try {
                            this.lock.wait(500L);
                            break;
                        } catch (InterruptedException ex) {
                            Logger2.error("WebSocketChannel", "Wait error: " + ex.toString());
                        }
                    }
                }
            }
        }

        // Every remaining attempt, including ones still pending, also gets d() called; the adopted
        // attempt is no longer in this list.
        for (ConnectionAttempt attempt : this.attempts) {
            attempt.client.d();
        }

        Logger2.debug("WebSocketChannel", "Disconnecting WebSocket done.");
    }

    public void disconnectNoWait() {
        this.checkThread();
        Logger2.debug("WebSocketChannel", "Disconnect WebSocket. State: " + this.state);
        // Only CONNECTED or ERROR move to CLOSED here; no exit message is sent and nothing waits.
        if (this.state == State2.CONNECTED || this.state == State2.ERROR) {
            if (this.activeAttempt != null) {
                this.activeAttempt.client.d();
            }
            this.state = State2.CLOSED;
        }

        for (ConnectionAttempt attempt : this.attempts) {
            attempt.client.d();
        }

        Logger2.debug("WebSocketChannel", "Disconnect WebSocket done.");
    }

    public void send2(String message) {
        this.checkThread();
        switch (this.state.ordinal()) {
            case 0:
            case 1:
                // Queued until onAuthorized flushes them.
                this.pendingMessages.add(message);
                return;
            case 2:
                this.sendNow(message);
                break;
            case 3:
            case 4:
                Logger2.error("WebSocketChannel", "WebSocket send() in error or closed. state : " + message);
        }

    }

    public void sendNow(String msg) {
        // Skips the queue and the thread check and needs activeAttempt to be set.
        this.activeAttempt.client.a(msg);
    }

    private void reportError(final String errMsg) {
        Logger2.error("WebSocketChannel", errMsg);
        // The check runs on the handler thread, so several failures reported in a row still
        // produce one onError until state leaves ERROR.
        this.handler.post(() -> {
            if (WebSocketChannel.this.state != State2.ERROR) {
                WebSocketChannel.this.state = State2.ERROR;
                WebSocketChannel.this.listener.onError(errMsg);
            }

        });
    }

    private void checkThread() {
        // connect, reconnect, disconnect, disconnectNoWait and send2 call this, so they always
        // touch attempts, pendingMessages and state on the looper thread.
        if (Thread.currentThread() != this.handler.getLooper().getThread()) {
            throw new IllegalStateException("WebSocket method is not called on valid thread");
        }
    }

    public void onConnected(InetAddress connectedAddress) {
        this.handler.post(() -> {
            WebSocketChannel.this.state = State2.CONNECTED;
            // The reported string is the pool URL followed by the connected address when one is
            // given.
            WebSocketChannel.this.listener.onConnected(WebSocketChannel.this.activeAttempt.source.getUrl() + (connectedAddress == null ? "" : connectedAddress));
        });
    }

    public void onClosed(int code, String reason) {
        // Only the first close per cycle passes, and it also wakes a disconnect blocked in
        // lock.wait.
        synchronized (lock) {
            if (this.closeNotified) {
                Logger2.info("WebSocketChannel", "WebSocket connection has closed, so discarded it");
                return;
            }

            this.closeNotified = true;
            this.lock.notify();
        }

        this.state = State2.CLOSED;


        this.handler.post(new Runnable() {
            @Override
            public void run() {
                WebSocketChannel.this.listener.onClose(code, reason);
            }
        });
    }

    public void onMessage(String message) {
        this.handler.post(() -> {
            // Messages that arrive after a close or an error are dropped on the handler thread.
            if (WebSocketChannel.this.state == State2.CONNECTED || WebSocketChannel.this.state == State2.AUTHORIZED) {
                WebSocketChannel.this.listener.onMessage(message);
            }
        });
    }

    private class ConnectionListener extends Wja3o2vx62_2 {
        ConnectionAttempt attempt;

        ConnectionListener(ConnectionAttempt attempt) {
            this.attempt = attempt;
        }

        @Override
        public void a() {
            // Clearing attempted stops the close handler's scan from counting this attempt as
            // pending.
            this.attempt.attempted = false;
            // The first attempt to get here while none is adopted wins and is adopted directly
            // rather than through the handler; later ones are released.
            if (WebSocketChannel.this.activeAttempt != null && !this.isCurrent()) {
                Logger2.info("WebSocketChannel", "Other WebSocket connection opened " + this.attempt.source.toString() + " id " + this.attempt.id + ", just close it");
                this.release();
            } else {
                Logger2.info("WebSocketChannel", "First WebSocket connection opened " + this.attempt.source.toString() + " id " + this.attempt.id);
                WebSocketChannel.this.activeAttempt = this.attempt;
                WebSocketChannel.this.attempts.remove(this.attempt);
                WebSocketChannel.this.onConnected(WebSocketChannel.this.activeAttempt.source.updateStats(true));
            }

        }

        @Override
        public void a(int code, String reason) {
            this.attempt.attempted = false;
            Logger2.info("WebSocketChannel", this.attempt.source.getUrl() + " id " + this.attempt.id + " connection closed. Code: " + code + ". Reason: " + reason);
            // A close of the adopted connection records a failed stat for its pool and reports
            // through onClosed.
            if (WebSocketChannel.this.activeAttempt != null && this.isCurrent()) {
                Logger2.info("WebSocketChannel", "Used connection closed . State: " + WebSocketChannel.this.state);
                WebSocketChannel.this.activeAttempt.source.updateStats(false);
                WebSocketChannel.this.onClosed(code, reason);
            } else {
                // Before anything is adopted, a failing attempt reports a close only when no other
                // attempt is still pending, so the caller hears once after all started attempts
                // have closed.
                if (WebSocketChannel.this.activeAttempt == null) {
                    boolean hasAttempt = false;

                    for (ConnectionAttempt closeAttempt : WebSocketChannel.this.attempts) {
                        if (closeAttempt.attempted) {
                            hasAttempt = true;
                            break;
                        }
                    }

                    if (!hasAttempt) {
                        Logger2.info("WebSocketChannel", "Attempt all fail, notify to reconnect.");
                        WebSocketChannel.this.onClosed(code, reason);
                    }

                    return;
                }

                // An attempt that closes while another attempt is active is released.
                this.release();
            }

        }

        @Override
        public void a(String message) {
            // Only the adopted connection's messages are forwarded; any other sender is released.
            if (WebSocketChannel.this.activeAttempt != null && this.isCurrent()) {
                WebSocketChannel.this.onMessage(message);
            } else {
                Logger2.warn("WebSocketChannel", "Should not happen, receive message from " + this.attempt.source.toString() + " id " + this.attempt.id + ", say: " + message);
                this.release();
            }

        }

        private boolean isCurrent() {
            return WebSocketChannel.this.activeAttempt == this.attempt;
        }

        /**
         * Calls d() at once but posts the removal, so the attempts list is changed on the handler
         * thread.
         */
        private void release() {
            this.attempt.client.d();
            final ConnectionAttempt released = this.attempt;
            WebSocketChannel.this.handler.post(() -> WebSocketChannel.this.attempts.remove(released));
        }
    }
}
