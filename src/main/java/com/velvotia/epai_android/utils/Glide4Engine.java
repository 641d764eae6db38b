package com.velvotia.epai_android.utils;

import com.zhihu.matisse.engine.ImageEngine;

/**
 * The image engine handed to the Matisse picker (UpAndChangZitiActivity). The picker draws its
 * own thumbnails, so the engine is asked for nothing.
 */
public class Glide4Engine implements ImageEngine {
}
