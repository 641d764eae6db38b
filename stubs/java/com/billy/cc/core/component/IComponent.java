// Replacement for CC (com.billy.android:cc, not served): a component that CC calls by its name.
package com.billy.cc.core.component;

public interface IComponent {
    String getName();

    /**
     * Handles cc. Returns false when the result was already sent with CC.sendCCResult (or none will
     * come), true when it will be sent later.
     */
    boolean onCall(CC cc);
}
