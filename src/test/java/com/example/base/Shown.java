package com.example.base;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The shown check that every part's job tests read results through: a view is shown when it is attached and
 * {@code isShown()}, its width and height are above 0, and it is on screen once its scrolling parents bring it there
 * ({@code requestRectangleOnScreen}, then {@code getGlobalVisibleRect}). Job tests run in a 400x800dp window
 * ({@code @Config(qualifiers = "w400dp-h800dp")}) and click the view a person taps through {@link #tap}.
 */
public final class Shown {
    private Shown() {
    }

    /** Whether a person sees the view; scrolls it on screen as a person would. */
    public static boolean shown(View v) {
        shadowOf(Looper.getMainLooper()).idle();
        if (!v.isAttachedToWindow() || !v.isShown() || v.getWidth() <= 0 || v.getHeight() <= 0) {
            return false;
        }
        v.requestRectangleOnScreen(new Rect(0, 0, v.getWidth(), v.getHeight()), true);
        shadowOf(Looper.getMainLooper()).idle();
        Rect r = new Rect();
        return v.getGlobalVisibleRect(r) && r.width() > 0 && r.height() > 0;
    }

    /** Fails unless the view is shown; returns it. */
    public static <V extends View> V assertShown(V v) {
        assertTrue(describe(v) + " is not shown", shown(v));
        return v;
    }

    /** Taps the view as a person does: only a shown, enabled one (a finger does nothing on a greyed-out one). */
    public static void tap(View v) {
        assertTrue(describe(v) + " is not enabled", assertShown(v).isEnabled());
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the words as a person does: the nearest clickable box holding the shown text (the very words first). */
    public static void tapText(View root, String text) {
        View v = null;
        for (TextView t : textViews(root)) {
            if (v == null && t.getText().toString().equals(text) && shown(t)) {
                v = t;
            }
        }
        v = v != null ? v : shownText(root, text);
        assertTrue("\"" + text + "\" is not shown", v != null);
        while (!v.isClickable() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        tap(v);
    }

    public static void tapText(Activity screen, String text) {
        tapText(screen.getWindow().getDecorView(), text);
    }

    /** The shown TextView under root whose text contains text, or null. */
    public static TextView shownText(View root, String text) {
        for (TextView t : textViews(root)) {
            if (t.getText().toString().contains(text) && shown(t)) {
                return t;
            }
        }
        return null;
    }

    public static TextView shownText(Activity screen, String text) {
        return shownText(screen.getWindow().getDecorView(), text);
    }

    /** The texts of the shown TextViews under root, in tree order. */
    public static List<String> shownTexts(View root) {
        List<String> found = new ArrayList<>();
        for (TextView t : textViews(root)) {
            if (t.getText().length() > 0 && shown(t)) {
                found.add(t.getText().toString());
            }
        }
        return found;
    }

    public static List<String> shownTexts(Activity screen) {
        return shownTexts(screen.getWindow().getDecorView());
    }

    private static List<TextView> textViews(View root) {
        List<TextView> found = new ArrayList<>();
        collect(root, found);
        return found;
    }

    private static void collect(View v, List<TextView> found) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v instanceof TextView) {
            found.add((TextView) v);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), found);
            }
        }
    }

    private static String describe(View v) {
        String id = "";
        try {
            id = v.getResources().getResourceEntryName(v.getId());
        } catch (RuntimeException noName) {
            // a view with no id, or one made in code
        }
        return v.getClass().getSimpleName() + (id.isEmpty() ? "" : " " + id) + " (" + v.getWidth() + "x" + v.getHeight()
                + (v instanceof TextView ? ", \"" + ((TextView) v).getText() + "\"" : "") + ")";
    }
}
