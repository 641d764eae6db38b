// Replacement for com.azimolabs.maskformatter (not served): a TextWatcher that lays the typed characters
// into a mask, where '9' takes a digit, 'A' a letter, '*' any character and every other mask character
// is inserted as it stands (e.g. the spaces of "9999 9999").
package com.azimolabs.maskformatter;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

public class MaskFormatter implements TextWatcher {

    private final String mask;
    private final EditText editText;
    private boolean editing;

    public MaskFormatter(String mask, EditText editText) {
        this.mask = mask;
        this.editText = editText;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (editing) {
            return;
        }
        StringBuilder out = new StringBuilder();
        int m = 0;
        for (int i = 0; i < s.length() && m < mask.length(); i++) {
            char c = s.charAt(i);
            while (m < mask.length() && !isSlot(mask.charAt(m))) {
                if (c == mask.charAt(m)) {
                    break;
                }
                out.append(mask.charAt(m++));
            }
            if (m >= mask.length()) {
                break;
            }
            char slot = mask.charAt(m);
            if (!isSlot(slot) || fits(slot, c)) {
                out.append(c);
                m++;
            }
        }
        if (!out.toString().equals(s.toString())) {
            editing = true;
            s.replace(0, s.length(), out);
            editText.setSelection(s.length());
            editing = false;
        }
    }

    private static boolean isSlot(char slot) {
        return slot == '9' || slot == 'A' || slot == '*';
    }

    private static boolean fits(char slot, char c) {
        return slot == '*' || (slot == '9' ? Character.isDigit(c) : Character.isLetter(c));
    }
}
