package com.velvotia.epai_android.utils;

/**
 * The controls of the old live screen's player (VideoShow keeps a field of this type and never
 * sets it; the player has no controls).
 */
public class MediaController {
}
