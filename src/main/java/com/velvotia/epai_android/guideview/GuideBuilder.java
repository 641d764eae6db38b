package com.velvotia.epai_android.guideview;

import java.util.ArrayList;
import java.util.List;

/**
 * Describes a one-time hint over a screen: which view to highlight (by id), how (rectangle with
 * rounded corners or circle, padding), how dark the rest goes, and the components shown beside it.
 */
public class GuideBuilder {
    int targetViewId;
    int alpha = 150;
    int graphStyle;
    int cornerDp;
    int paddingDp;
    boolean overlayTarget;
    boolean outsideTouchable;
    OnVisibilityChangedListener listener;
    final List<Component> components = new ArrayList<>();

    public interface OnVisibilityChangedListener {
        void onShown();

        void onDismiss();
    }

    public GuideBuilder setTargetViewId(int id) {
        targetViewId = id;
        return this;
    }

    /** 0 (clear) to 255 (opaque) for the darkened rest of the screen. */
    public GuideBuilder setAlpha(int alpha) {
        this.alpha = alpha;
        return this;
    }

    /** 0: rectangle (with setHighTargetCorner), 1: circle. */
    public GuideBuilder setHighTargetGraphStyle(int style) {
        graphStyle = style;
        return this;
    }

    public GuideBuilder setHighTargetCorner(int cornerDp) {
        this.cornerDp = cornerDp;
        return this;
    }

    public GuideBuilder setHighTargetPadding(int paddingDp) {
        this.paddingDp = paddingDp;
        return this;
    }

    /** true: the target is darkened too (no hole is cut). */
    public GuideBuilder setOverlayTarget(boolean overlay) {
        overlayTarget = overlay;
        return this;
    }

    /** true: touches outside the hint reach the screen below; false: a touch dismisses the hint. */
    public GuideBuilder setOutsideTouchable(boolean touchable) {
        outsideTouchable = touchable;
        return this;
    }

    public GuideBuilder setOnVisibilityChangedListener(OnVisibilityChangedListener listener) {
        this.listener = listener;
        return this;
    }

    public GuideBuilder addComponent(Component component) {
        components.add(component);
        return this;
    }

    public Guide createGuide() {
        return new Guide(this);
    }
}
