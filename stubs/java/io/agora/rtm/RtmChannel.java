// Stand-in for Agora RTM (io.agora.rtm:rtm-sdk, not served): a channel shared by the clients of this
// process; members joined under the same channel id get each other's messages and join/leave events.
package io.agora.rtm;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RtmChannel {

    private static final Map<String, List<RtmChannel>> JOINED = new HashMap<>();
    private final RtmClient client;
    private final String channelId;
    private final RtmChannelListener listener;

    RtmChannel(RtmClient client, String channelId, RtmChannelListener listener) {
        this.client = client;
        this.channelId = channelId;
        this.listener = listener;
    }

    public void join(ResultCallback<Void> callback) {
        if (client.userId == null) {
            fail(callback, 102, "not logged in");
            return;
        }
        List<RtmChannel> others;
        synchronized (JOINED) {
            List<RtmChannel> members = JOINED.computeIfAbsent(channelId, k -> new ArrayList<>());
            others = new ArrayList<>(members);
            if (!members.contains(this)) {
                members.add(this);
            }
        }
        RtmChannelMember me = new RtmChannelMember(client.userId);
        // The callback and the listener events run on the main thread in this stub, while the
        // Agora SDK calls them on a thread of its own.
        RtmClient.MAIN.post(() -> {
            if (callback != null) {
                callback.onSuccess(null);
            }
            listener.onMemberCountUpdated(others.size() + 1);
            for (RtmChannel other : others) {
                other.listener.onMemberJoined(me);
                other.listener.onMemberCountUpdated(others.size() + 1);
            }
        });
    }

    public void sendMessage(RtmMessage message, ResultCallback<Void> callback) {
        List<RtmChannel> others;
        synchronized (JOINED) {
            List<RtmChannel> members = JOINED.get(channelId);
            if (members == null || !members.contains(this)) {
                others = null;
            } else {
                others = new ArrayList<>(members);
                others.remove(this);
            }
        }
        if (others == null) {
            fail(callback, 5, "not joined to " + channelId);
            return;
        }
        RtmMessage copy = new RtmMessage();
        copy.setText(message.getText());
        RtmChannelMember from = new RtmChannelMember(client.userId);
        RtmClient.MAIN.post(() -> {
            if (callback != null) {
                callback.onSuccess(null);
            }
            for (RtmChannel other : others) {
                other.listener.onMessageReceived(copy, from);
            }
        });
    }

    static void leaveAll(RtmClient client) {
        List<RtmChannel> mine = new ArrayList<>();
        synchronized (JOINED) {
            for (List<RtmChannel> members : JOINED.values()) {
                for (RtmChannel channel : members) {
                    if (channel.client == client) {
                        mine.add(channel);
                    }
                }
            }
        }
        for (RtmChannel channel : mine) {
            channel.leaveAs(client.userId);
        }
    }

    public void leave(ResultCallback<Void> callback) {
        leaveAs(client.userId);
        if (callback != null) {
            RtmClient.MAIN.post(() -> callback.onSuccess(null));
        }
    }

    // Nothing is held beyond the membership that leave() drops.
    public void release() {
    }

    private void leaveAs(String userId) {
        List<RtmChannel> others;
        synchronized (JOINED) {
            List<RtmChannel> members = JOINED.get(channelId);
            if (members == null || !members.remove(this)) {
                return;
            }
            others = new ArrayList<>(members);
        }
        RtmChannelMember me = new RtmChannelMember(userId);
        RtmClient.MAIN.post(() -> {
            for (RtmChannel other : others) {
                other.listener.onMemberLeft(me);
                other.listener.onMemberCountUpdated(others.size());
            }
        });
    }

    private static void fail(ResultCallback<Void> callback, int code, String description) {
        if (callback != null) {
            RtmClient.MAIN.post(() -> callback.onFailure(new ErrorInfo(code, description)));
        }
    }
}
