// Replacement for banner 1.x (com.youth.banner, not served): the style and indicator constants.
package com.youth.banner;

public class BannerConfig {
    /** Banner style: a row of dots, the current page's dot highlighted. */
    public static final int CIRCLE_INDICATOR = 1;
    /** Indicator gravity: at the right edge (5 = left, 6 = centre). */
    public static final int RIGHT = 7;
}
