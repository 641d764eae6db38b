// Replacement for banner 1.x (not served): click on a banner image, with the image's index.
package com.youth.banner.listener;

public interface OnBannerListener {
    void OnBannerClick(int position);
}
