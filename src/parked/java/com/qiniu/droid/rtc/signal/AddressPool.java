/*
 * Keeps the candidate endpoints for one signalling server, all on port 443: the domain itself, any
 * extra IPs given at construction, and IPs later merged in from a DNS query, each tagged with its
 * source. The list is kept sorted by a source priority that depends on the connect mode. Each pick
 * marks one entry as selected, and updateStats then credits success or failure to that selected
 * entry, so a caller picks with getAddress before reporting the outcome. Picks rotate through the
 * list, except that group mode prefers the top DNS entry and a reconnect can stay on an entry that
 * had connected before failing.
 */
package com.qiniu.droid.rtc.signal;

import com.qiniu.android.dns.DnsManager;
import com.qiniu.android.dns.Domain;
import com.qiniu.droid.rtc.QNRTCEnv;
import com.qiniu.droid.rtc.support.Logger2;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class AddressPool {

    /**
     * Never empty: the constructor adds the domain entry first and nothing removes entries, which
     * pickAddress relies on when it reads index - 1.
     */
    private List<AddressEntry> addresses = new ArrayList<>();
    private String url;
    private Double score;
    private ConnectMode mode;
    /**
     * Milliseconds the last DNS query took; set only when the query returned at least one address,
     * otherwise it keeps the earlier value (0 before any query).
     */
    private long lastResolveCostMs;

    /**
     * Sorts by descending priority; subtraction cannot overflow since priorities are 1 to 3.
     * Collections.sort is stable, so entries of equal priority keep the order they were added in.
     */
    private final Comparator<AddressEntry> scoreComparator = (o1, o2) ->
            o2.getPriority(mode) - o1.getPriority(mode);

    /**
     * Orders entries by descending successCount.
     */
    private final Comparator<AddressEntry> successComparator = (o1, o2) ->
            o2.successCount - o1.successCount;

    AddressPool(String domain, String[] extraIPs, double score) {
        // Defaults to single-server mode, where configured raw IPs outrank DNS results.
        this(domain, extraIPs, score, ConnectMode.SERVER3_CONNECT_SINGLE);
    }

    AddressPool(String domain, String[] extraIPs, double score, ConnectMode connectMode) {
        url = domain;
        this.score = score;
        this.mode = connectMode;
        AddressEntry entry = new AddressEntry();
        // The domain entry stays unresolved, so its getAddress() returns null; a caller that picks
        // it gets null rather than an IP.
        entry.socketAddress = InetSocketAddress.createUnresolved(url, 443);
        entry.source = AddressSource.DOMAIN;
        addresses.add(entry);
        boolean useExtraIP = extraIPs != null && extraIPs.length > 0;
        for (int i = 0; useExtraIP && i < extraIPs.length; i++) {
            try {
                AddressEntry addressEntry = new AddressEntry();
                // A string that cannot become an address throws UnknownHostException and is logged
                // and skipped, so the pool can end up with only the domain entry.
                addressEntry.socketAddress = new InetSocketAddress(
                        InetAddress.getByName(extraIPs[i]), 443);
                addressEntry.source = AddressSource.RAW_IP;
                addresses.add(addressEntry);
            } catch (UnknownHostException e) {
                Logger2.error("RoomServer", "[ " + extraIPs[i] + "] Get address failed " + e.getMessage());
            }
        }
        // Example in single mode with two extra IPs: the order becomes raw IP 1, raw IP 2, domain.
        Collections.sort(addresses, scoreComparator);
    }

    public InetAddress getAddress(boolean useLastSuccess) {
        // On a first attempt in group mode, the first DNS_IP entry is taken instead of rotating;
        // after sorting it is the top-priority entry. Without DNS results this falls back to
        // rotation.
        if (!useLastSuccess && isGroupMode() && getAddressesBySource(AddressSource.DNS_IP).size() > 0) {
            AddressEntry addressEntry = getAddressesBySource(AddressSource.DNS_IP).get(0);
            for (AddressEntry entry : addresses) {
                entry.selected = false;
            }
            addressEntry.selected = true;
            Logger2.debug("RoomServer", "Address use " + addressEntry.toString());
            return addressEntry.socketAddress.getAddress();
        } else {
            return pickAddress(useLastSuccess);
        }
    }

    /**
     * Round robin over the sorted list: clears the currently selected entry and selects the one
     * after it, wrapping to 0. Example with three entries and entry 2 selected: (2 + 1) % 3 = 0.
     * With nothing selected yet, the loop runs to the end and entry 0 is picked.
     */
    private InetAddress pickAddress(boolean useLastSuccess) {
        int nextIndex = 0;
        int index;
        for (index = 0; index < addresses.size(); index++) {
            if (addresses.get(index).selected) {
                addresses.get(index).selected = false;
                break;
            }
        }
        // True only when the scan found no selected entry (index equals size), because a found
        // entry breaks the loop early.
        boolean useFirst = index == addresses.size() && !addresses.get(index - 1).selected;
        if (!useFirst) {
            // 换下一个地址
            nextIndex = (index + 1) % addresses.size();
        }
        // Requires a found entry (index < size). lastConnectFailed means the entry had connected
        // and then failed, so a reconnect retries it instead of moving on.
        if (useLastSuccess && index < addresses.size() && addresses.get(index).lastConnectFailed) {
            // 重连时再次使用上次连接成功过的地址
            Logger2.debug("RoomServer", "Choose last success address again when reconnect");
        } else {
            index = nextIndex;
        }

        addresses.get(index).selected = true;
        Logger2.debug("RoomServer", "Address use " + addresses.get(index).toString());
        return addresses.get(index).socketAddress.getAddress();
    }

    /**
     * Credits the outcome to the first selected entry and returns its address, or returns null
     * when nothing has been picked yet.
     */
    public InetAddress updateStats(boolean success) {
        for (AddressEntry entry : addresses) {
            if (!entry.selected) {
                continue;
            }
            entry.successCount += success ? 1 : 0;
            entry.failCount += !success ? 1 : 0;
            // Set only on a connected-to-failed transition; a failure of an entry that never
            // connected leaves it false, so pickAddress rotates past it.
            entry.lastConnectFailed = entry.connected && !success;
            entry.connected = success;
            return entry.socketAddress.getAddress();
        }
        return null;
    }

    /**
     * Merges at most one new DNS address per call into the pool, then re-sorts.
     */
    public void resolveDomain() {
        // In single mode, a pool that already has more than the domain entry (raw IPs or an
        // earlier DNS merge) is not queried again; group mode queries on every call.
        if (addresses.size() > 1 && mode == ConnectMode.SERVER3_CONNECT_SINGLE) {
            Logger2.debug("RoomServer", "Skip resolveDomain " + url + " when have raw address");
            return;
        } else {
            Logger2.debug("RoomServer", "Try resolveDomain " + url);
            try {
                URI uriDomain = new URI(url);
                InetAddress[] inetAddresses;
                long startResolveTime = System.currentTimeMillis();
                // Queries only when a DNS manager is configured and the host is not already an IP
                // literal; otherwise the pool is left unchanged.
                if (QNRTCEnv.getDnsManager() != null && !DnsManager.validIP(uriDomain.getHost())) {
                    try {
                        inetAddresses = QNRTCEnv.getDnsManager().queryInetAdress(new Domain(uriDomain.getHost()));
                        int dnsIPIndex = -1;
                        for (InetAddress dnsAddress : inetAddresses) {
                            AddressEntry dnsIPEntity = new AddressEntry();
                            dnsIPEntity.socketAddress = new InetSocketAddress(dnsAddress, 443);
                            dnsIPEntity.source = AddressSource.DNS_IP;
                            // Entries compare by socket address alone, so a DNS result matching a
                            // raw IP counts as present. The loop stops at the first address not
                            // yet in the pool and adds only that one.
                            if (!addresses.contains(dnsIPEntity)) {
                                addresses.add(dnsIPEntity);
                                dnsIPIndex = -1;
                                break;
                            } else {
                                dnsIPIndex = addresses.indexOf(dnsIPEntity);
                                Logger2.debug("RoomServer", "Skip merge address " + dnsAddress.getHostName() + " from dns");
                            }
                        }
                        // Still set only when no new address was added; it points at the last
                        // duplicate seen. For example, results [A, B] that are both present re-tag
                        // B as DNS_IP, while [A, C] with C new adds C and re-tags nothing.
                        if (dnsIPIndex != -1) {
                            // re-mark dns-ip source
                            addresses.get(dnsIPIndex).source = AddressSource.DNS_IP;
                        }
                        // An empty result leaves the cost and the order untouched.
                        if (inetAddresses.length > 0) {
                            lastResolveCostMs = System.currentTimeMillis() - startResolveTime;
                            Collections.sort(addresses, scoreComparator);
                        }
                    } catch (IOException e) {
                        Logger2.warn("RoomServer", "[ " + url + "] dns query inet address failed");
                    }
                }
            } catch (URISyntaxException e) {
                Logger2.error("RoomServer", "URISyntaxException " + e.getMessage());
            }
        }
    }

    public long getResolveCost() {
        return lastResolveCostMs;
    }

    public Double getScore() {
        return score;
    }

    public String getUrl() {
        return url;
    }

    public boolean isGroupMode() {
        return mode == ConnectMode.SERVER2_CONNECT_GROUP;
    }

    public List<AddressEntry> getAddressesBySource(AddressSource source) {
        List<AddressEntry> ret = new ArrayList<>();
        for (AddressEntry entry : addresses) {
            if (entry.source == source) {
                ret.add(entry);
            }
        }
        return ret;
    }

    @Override
    public String toString() {
        return "[ " + "url: " + url + "; score: " + score + " ]";
    }

    @Override
    public boolean equals(Object o) {
        // Pools are equal when both URLs are non-null and equal; score and mode are ignored.
        if (!(o instanceof AddressPool))
            return false;
        String urlToCompare = ((AddressPool) o).url;
        return urlToCompare != null && url != null && urlToCompare.equals(url);
    }

    /**
     * Chosen at construction; the mode changes getPriority, whether getAddress prefers DNS
     * results, and whether resolveDomain skips the query.
     */
    public enum ConnectMode {
        SERVER3_CONNECT_SINGLE,

        SERVER2_CONNECT_GROUP,
    }

    public enum AddressSource {
        /**
         * 指定 IP
         */
        RAW_IP,

        /**
         * 解析到的 IP
         */
        DNS_IP,

        /**
         * 域名
         */
        DOMAIN,
    }

    public static class AddressEntry {
        int successCount;
        int failCount;
        boolean connected;
        boolean lastConnectFailed;
        /**
         * Marks the entry returned by the latest pick; every pick path clears the previous mark,
         * so at most one entry is set.
         */
        boolean selected;
        AddressSource source;
        InetSocketAddress socketAddress;

        public InetSocketAddress getSocketAddress() {
            return socketAddress;
        }

        /**
         * Single mode ranks RAW_IP 3 and DNS_IP 2; group mode swaps them to DNS_IP 3 and RAW_IP 2;
         * DOMAIN gets 1 in both. For example, a DNS_IP entry in group mode yields 3.
         */
        public int getPriority(ConnectMode mode) {
            boolean defaultMode = mode != ConnectMode.SERVER2_CONNECT_GROUP;
            if (defaultMode && source == AddressSource.RAW_IP || !defaultMode && source == AddressSource.DNS_IP) {
                return 3;
            }
            if (defaultMode && source == AddressSource.DNS_IP || !defaultMode && source == AddressSource.RAW_IP) {
                return 2;
            }
            return 1;
        }

        @Override
        public boolean equals(Object o) {
            if (!(o instanceof AddressEntry))
                return false;
            InetSocketAddress socketAddressToCompare = ((AddressEntry) o).getSocketAddress();
            return socketAddressToCompare != null && socketAddress != null && socketAddressToCompare.equals(socketAddress);
        }

        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder();
            builder.append("[ ")
                    .append("addr: ").append(socketAddress).append(" ")
                    .append("pri: ").append(source.name()).append(" ")
                    .append("success: ").append(successCount).append(" ")
                    .append("fail: ").append(failCount).append(" ")
                    .append("]");
            return builder.toString();
        }
    }
}
