package com.velvotia.epai_android.view;

// Written for this build from its callers: which way LimitSlideDirectionViewPager may be swiped.

public enum SwipeDirection {
    ALL, LEFT, RIGHT, NONE
}
