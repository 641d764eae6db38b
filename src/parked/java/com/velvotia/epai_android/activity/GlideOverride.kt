package com.velvotia.epai_android.activity

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.luck.picture.lib.PictureSelectionModel
import com.luck.picture.lib.engine.ImageEngine
import com.luck.picture.lib.listener.OnImageCompleteCallback
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView

// Written for this build: PictureSelectionModel.glideOverride(width, height) of the older PictureSelector 2.x that
// SendItemActivity and AuthenActivity call. The served 2.7.3 loads its pictures through an ImageEngine instead; this
// gives it one that loads with Glide, the grid and folder thumbnails at the given size.
fun PictureSelectionModel.glideOverride(width: Int, height: Int): PictureSelectionModel =
    imageEngine(object : ImageEngine {
        override fun loadImage(context: Context, url: String, imageView: ImageView) {
            Glide.with(context).load(url).into(imageView)
        }

        override fun loadImage(context: Context, url: String, imageView: ImageView,
                               longImageView: SubsamplingScaleImageView?, callback: OnImageCompleteCallback?) {
            Glide.with(context).load(url).into(imageView)
        }

        override fun loadFolderImage(context: Context, url: String, imageView: ImageView) {
            Glide.with(context).load(url).override(width, height).into(imageView)
        }

        override fun loadGridImage(context: Context, url: String, imageView: ImageView) {
            Glide.with(context).load(url).override(width, height).centerCrop().into(imageView)
        }
    })
