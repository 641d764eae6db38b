/*
 * Acts as a VideoSink that edits texture frames in place before they move on. With a beauty
 * filter, the input texture is rendered through the filter into an offscreen RGBA framebuffer,
 * with the watermark optionally drawn over it. With no filter but a watermark enabled, the OES
 * input is copied into that framebuffer and the watermark is drawn on top. In both paths the
 * frame's buffer is switched to the framebuffer's texture and marked RGB. setBeautySetting2 only
 * stores the setting and raises a flag, and the next processed frame applies it. initBeauty
 * decides whether a filter exists, release frees GL objects, and dispose2 only stops frame
 * handling.
 */
package com.qiniu.droid.rtc.engine;

import android.content.Context;
import android.graphics.Matrix;
import android.opengl.GLES20;
import android.os.Handler;
import android.os.Looper;

import com.qiniu.droid.beauty.BeautyFilter;
import com.qiniu.droid.rtc.QNBeautySetting;
import com.qiniu.droid.rtc.model.QNVideoWaterMark;
import com.qiniu.droid.rtc.support.BeautyPolicy;
import com.qiniu.droid.rtc.support.DeviceUtils2;
import com.qiniu.droid.rtc.support.Logger2;

import org.webrtc.GlRectDrawer;
import org.webrtc.GlTextureFrameBuffer;
import org.webrtc.TextureBufferImpl;
import org.webrtc.VideoFrame;
import org.webrtc.VideoFrameDrawer;
import org.webrtc.VideoSink;
import org.webrtc.YuvConverter;

public class VideoProcessor implements VideoSink {

    /**
     * Volatile, so a dispose2 call on another thread is seen by the next onFrame.
     */
    private volatile boolean disposed = false;
    private final Context context;
    /**
     * Together with frameHeight, this is the input size the framebuffer and filter were last sized
     * for. A value of 0 forces a resize on the next frame.
     */
    private int frameWidth;
    private int frameHeight;
    private BeautyFilter beautyFilter;
    /**
     * The RGBA target whose texture replaces each processed frame's texture. It is created here
     * but only sized inside processFrame.
     */
    private GlTextureFrameBuffer frameBuffer = new GlTextureFrameBuffer(GLES20.GL_RGBA);
    private QNBeautySetting beautySetting;
    /**
     * Set by setBeautySetting2 and initBeauty. The next frame that has a filter clears it.
     */
    private volatile boolean beautyDirty = false;
    private WatermarkRenderer watermark = new WatermarkRenderer();

    /**
     * These three helpers serve only the watermark-only path, which copies the OES input.
     */
    private VideoFrameDrawer frameDrawer = new VideoFrameDrawer();
    private GlRectDrawer rectDrawer = new GlRectDrawer();
    private YuvConverter yuvConverter = new YuvConverter();

    public VideoProcessor(Context context) {
        this.context = context;
    }

    public void setWaterMark(QNVideoWaterMark waterMark) {
        watermark.setMark(waterMark);
    }

    public void clearWaterMark() {
        watermark.setMark(null);
    }

    public void setBeautySetting2(QNBeautySetting setting) {
        Logger2.info("RTCVideoProcessor", "setBeautySetting()");
        beautySetting = setting;
        beautyDirty = true;
    }

    public void initBeauty() {
        // When the policy picks the built-in filter, any old filter is released and replaced.
        // Otherwise an existing filter is re-initialized below, and with no filter this method
        // does nothing.
        if (BeautyPolicy.shouldUseBuiltIn(true)) {
            Logger2.warning("RTCVideoProcessor", "using the built-in fb");
            if (beautyFilter != null) {
                beautyFilter.release();
            }
            beautyFilter = new BeautyFilter();
        }
        if (beautyFilter != null) {
            beautyFilter.release();
            beautyFilter.init(context.getApplicationContext(), DeviceUtils2.getGlEsVersion(context), 0);
            beautyFilter.setPortrait(!DeviceUtils2.isLandscape(context));
            // glGetError reads and clears the GL error flag, so errors raised during init are not
            // reported by later checks.
            GLES20.glGetError();
            // Zero sizes and a dirty flag make the next frame notify the filter and apply the setting.
            frameWidth = 0;
            frameHeight = 0;
            beautyDirty = true;
        }
    }

    public void release() {
        if (beautyFilter != null) {
            beautyFilter.release();
            GLES20.glGetError();
        }
        frameBuffer.release();
        watermark.release();

        yuvConverter.release();
        rectDrawer.release();
        frameDrawer.release();

        frameWidth = 0;
        frameHeight = 0;
    }

    /**
     * Only sets the flag that makes onFrame drop frames. GL objects stay allocated until release
     * is called.
     */
    public void dispose2() {
        Logger2.info("RTCVideoProcessor", "dispose()");
        if (disposed) {
            return;
        }
        disposed = true;
    }

    @Override
    public void onFrame(VideoFrame videoFrame) {
        if (disposed) {
            return;
        }
        // only texture buffers are processed
        if (!(videoFrame.getBuffer() instanceof VideoFrame.TextureBuffer)) {
            return;
        }
        processFrame(videoFrame);
    }

    private void processFrame(VideoFrame videoFrame) {
        VideoFrame.TextureBuffer buffer = (VideoFrame.TextureBuffer) videoFrame.getBuffer();
        int inputWidth = buffer.getWidth();
        int inputHeight = buffer.getHeight();
        int inputTextureId = buffer.getTextureId();
        if (beautyFilter != null) {
            // The flag is cleared before the setting is applied, so a setBeautySetting2 call that
            // comes in during the apply is still picked up on the next frame.
            if (beautyDirty) {
                beautyDirty = false;
                applyBeautySetting(beautySetting);
            }
            // For example, the first 1280x720 frame after init sees 0x0 here, so the framebuffer
            // is sized to 1280x720 and the filter is told. Later frames of the same size skip this
            // block.
            if (frameWidth != inputWidth || frameHeight != inputHeight) {
                frameWidth = inputWidth;
                frameHeight = inputHeight;
                frameBuffer.setSize(frameWidth, frameHeight);
                beautyFilter.onSizeChanged(context.getApplicationContext(), frameWidth, frameHeight);
                Logger2.info("RTCVideoProcessor", "texture for beauty " + frameBuffer.getTextureId());
            }
            int outputTextureId = frameBuffer.getTextureId();
            // If the framebuffer has no texture yet (id 0), the frame passes on unchanged.
            if (outputTextureId != 0) {
                GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, frameBuffer.getFrameBufferId());
                beautyFilter.processTexture(inputTextureId, inputWidth, inputHeight, outputTextureId);
                if (watermark.isEnabled()) {
                    // The watermark draws into the still-bound framebuffer, over the filter
                    // output.
                    watermark.draw(videoFrame.getRotatedWidth(), videoFrame.getRotatedHeight(), videoFrame.getRotation(), buffer.getTransformMatrix());
                }
                // Restores the default framebuffer so later GL drawing does not land in this
                // texture.
                GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
                GLES20.glGetError();
                // The frame's own buffer is changed, so downstream sinks read the framebuffer
                // texture, and the next frame overwrites it.
                buffer.setType(VideoFrame.TextureBuffer.Type.RGB);
                buffer.setTextureId(outputTextureId);
            }
        } else if (watermark.isEnabled()){
            // Only the framebuffer is resized here. The filter is absent and is not notified.
            if (frameWidth != inputWidth || frameHeight != inputHeight) {
                frameWidth = inputWidth;
                frameHeight = inputHeight;
                frameBuffer.setSize(frameWidth, frameHeight);
            }
            int outputTextureId = frameBuffer.getTextureId();
            if (outputTextureId != 0) {
                GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, frameBuffer.getFrameBufferId());
                // copy the OES input into the framebuffer, then draw the watermark over it
                TextureBufferImpl tb = new TextureBufferImpl(frameWidth, frameHeight, VideoFrame.TextureBuffer.Type.OES, buffer.getTextureId(), new Matrix(), new Handler(Looper.myLooper()), yuvConverter, null);
                frameDrawer.drawFrame(new VideoFrame(tb, 0, videoFrame.getTimestampNs()), rectDrawer);
                watermark.draw(videoFrame.getRotatedWidth(), videoFrame.getRotatedHeight(), videoFrame.getRotation(), buffer.getTransformMatrix());
                GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
                GLES20.glGetError();
                buffer.setType(VideoFrame.TextureBuffer.Type.RGB);
                buffer.setTextureId(outputTextureId);
            }
        }
    }

    private void applyBeautySetting(QNBeautySetting setting) {
        float whiten = 0f;
        float redden = 0f;
        float smooth = 0f;
        // A null or disabled setting leaves all three values at 0, which turns the effects off.
        // For example, a whiten of 1.6 becomes 1 and then 0.5, and 0.4 becomes 0.2.
        if (setting != null && setting.isEnabled()) {
            // whiten is capped at 1 and halved
            float level = setting.getWhiten();
            if (level > 1f) {
                level = 1f;
            }
            whiten = level / 2f;
            redden = setting.getRedden();
            smooth = setting.getBeautyLevel();
        }
        beautyFilter.setWhiten(whiten);
        beautyFilter.setRedden(redden);
        beautyFilter.setBeautyLevel(smooth);
    }
}
