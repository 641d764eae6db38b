package com.velvotia.epai_android.view;

// Written for this build from its callers: MainActivity only names it as the element type of two
// lists it never fills.

public class Info {
}
