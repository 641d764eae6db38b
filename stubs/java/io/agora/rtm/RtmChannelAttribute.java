// Stand-in for Agora RTM (io.agora.rtm:rtm-sdk, not served): a channel attribute. The in-process
// channel keeps no attributes, so none is ever reported.
package io.agora.rtm;

public class RtmChannelAttribute {
}
