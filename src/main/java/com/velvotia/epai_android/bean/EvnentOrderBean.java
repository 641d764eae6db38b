package com.velvotia.epai_android.bean;

// Written for this build from its callers: the EventBus event posted when the member's bids or orders changed.

public class EvnentOrderBean {
}
