/*
 * Callback pair for removal and for click, each given the FloatingMagnetView involved.
 */
package com.example.base.view.floatlayout;

public interface MagnetViewListener {
    void onRemove(FloatingMagnetView magnetView);

    void onClick(FloatingMagnetView magnetView);
}
