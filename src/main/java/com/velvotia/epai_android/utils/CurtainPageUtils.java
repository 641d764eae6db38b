package com.velvotia.epai_android.utils;

/**
 * Paging of a session's lot list, 50 lots a page (the pageSize the lists ask for).
 */
public class CurtainPageUtils {
    private static final int PAGE_SIZE = 50;

    /**
     * The page (from 1) that holds the lot at this position (from 1), e.g. 1..50 -> 1, 51 -> 2.
     */
    public static int getPageSize(int location) {
        return location <= 0 ? 1 : (location - 1) / PAGE_SIZE + 1;
    }
}
