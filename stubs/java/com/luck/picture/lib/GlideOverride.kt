// Replacement for PictureSelector 2.2's PictureSelectionModel.glideOverride(width, height), which the served 2.7.x
// dropped together with its built-in Glide loading: it gives the picker an image engine that loads with Glide,
// grid thumbnails at width x height.
package com.luck.picture.lib

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.luck.picture.lib.engine.ImageEngine
import com.luck.picture.lib.listener.OnImageCompleteCallback
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView

fun PictureSelectionModel.glideOverride(width: Int, height: Int): PictureSelectionModel =
    imageEngine(GlideOverrideEngine(width, height))

class GlideOverrideEngine(private val width: Int, private val height: Int) : ImageEngine {
    override fun loadImage(context: Context, url: String, imageView: ImageView) {
        Glide.with(context).load(url).into(imageView)
    }

    override fun loadImage(
        context: Context, url: String, imageView: ImageView,
        longImageView: SubsamplingScaleImageView?, callback: OnImageCompleteCallback?
    ) {
        Glide.with(context).load(url).into(imageView)
    }

    override fun loadFolderImage(context: Context, url: String, imageView: ImageView) {
        Glide.with(context).load(url).override(width, height).centerCrop().into(imageView)
    }

    override fun loadGridImage(context: Context, url: String, imageView: ImageView) {
        Glide.with(context).load(url).override(width, height).centerCrop().into(imageView)
    }
}
