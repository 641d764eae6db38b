package com.example.base.utils;

import android.app.AlertDialog;
import android.content.Context;

/**
 * Explanatory pop-ups.
 */
public class PromptManager {

    /**
     * Shows how an amount is worked out: a title, the formula text and one button to close.
     */
    public static void showCalculationFormula(Context context, String title, String formula) {
        if (context == null) {
            return;
        }
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(formula == null ? "" : formula)
                .setPositiveButton("知道了", null)
                .show();
    }
}
