// Replacement for com.zhihu.android:matisse (not served): the image loader a caller hands to the picker.
// The system picker used here draws its own thumbnails, so nothing is asked of it.
package com.zhihu.matisse.engine;

public interface ImageEngine {
}
