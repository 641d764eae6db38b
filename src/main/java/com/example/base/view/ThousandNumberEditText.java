/*
 * An EditText that regroups the digits typed into it with comma separators after every change. The
 * three constructors lead to init, which attaches the watcher, asks for a numeric keyboard with a
 * decimal point and caps the text at MAX_LENGTH characters. After each edit, the watcher strips
 * the commas and formats what is left with DecimalFormat as a whole or a decimal number. It then
 * writes the result back while detached, so its own write does not call it again.
 */
package com.example.base.view;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatEditText;

import com.example.base.R;

import java.math.BigDecimal;
import java.text.DecimalFormat;

/**
 * 输入时自动添加千分位分隔符的数字输入框
 */
public class ThousandNumberEditText extends AppCompatEditText
{
    /**
     * The filter applies to the text as shown, so the commas added by formatting count toward the
     * limit.
     */
    private static final int MAX_LENGTH = 20;
    /**
     * Fraction digits past three are left out of the pattern, so "1.23456" is shown rounded as
     * "1.235".
     */
    private static final int MAX_DECIMAL = 3;

    public ThousandNumberEditText(Context context)
    {
        this(context, null);
    }

    public ThousandNumberEditText(Context context, AttributeSet attrs)
    {
        this(context, attrs, R.attr.editTextStyle);
    }

    public ThousandNumberEditText(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init()
    {
        addTextChangedListener(new ThousandNumberTextWatcher(this));
        // No sign flag is set, so the keyboard offers no minus.
        setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(MAX_LENGTH)});
    }

    /**
     * 千分位分隔符思路:①在afterTextChanged()中处理输入
     * ②替换所有","为空串,replaceAll("[,]")
     * ③检测当前字符串是否含有".",有就是小数,作decimal处理,没有则为interger处理,套用格式化处理
     */
    private static class ThousandNumberTextWatcher implements TextWatcher
    {
        private EditText mEditText;

        ThousandNumberTextWatcher(EditText editText)
        {
            mEditText = editText;
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count)
        {

        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after)
        {

        }

        @Override
        public void afterTextChanged(Editable s)
        {
            // Commas from the last pass are removed first so the text can be parsed: "1,2345"
            // becomes "12345", which is then shown as "12,345".
            String editString = s.toString().replaceAll("[,]", "");
            // Empty input is left as it is, because BigDecimal would reject an empty string.
            if (editString.isEmpty())
            {
                return;
            }
            String format = getFormatString(editString);

            mEditText.removeTextChangedListener(this);
            mEditText.setText(format);
            // The cursor goes to the end after every write, even when the user edited in the
            // middle.
            mEditText.setSelection(mEditText.getText().length());
            mEditText.addTextChangedListener(this);
        }

        private String getFormatString(String editString)
        {
            if (editString.contains("."))
            {
                return formatDecimal(editString);
            } else
            {
                return formatInteger(editString);
            }
        }

        private String formatInteger(String stringInteger)
        {
            BigDecimal parse = new BigDecimal(stringInteger);
            // Groups by threes and shows no fraction: "1234567" gives "1,234,567".
            DecimalFormat decimalFormat = new DecimalFormat("#,###");
            return decimalFormat.format(parse);
        }

        private String formatDecimal(String stringDouble)
        {
            // BigDecimal cannot parse a lone point, so it is returned unchanged.
            if (stringDouble.equals("."))
            {
                return ".";
            }
            BigDecimal parse = new BigDecimal(stringDouble);
            // One zero per typed fraction digit keeps trailing zeros. "1.50" uses "#,###.00" and
            // stays "1.50". "1234." uses "#,###." and keeps its point as "1,234.".
            DecimalFormat decimalFormat = new DecimalFormat("#,###." + getDecimalPattern(stringDouble));
            return decimalFormat.format(parse);
        }

        private String getDecimalPattern(String decimal)
        {
            int lastIndexOf = decimal.indexOf(".");
            // Counts the digits after the point: for "12.345" it is 6 - 2 - 1 = 3.
            int interval = decimal.length() - lastIndexOf - 1;
            StringBuilder pattern = new StringBuilder();

            for (int i = 0; i < interval && i < MAX_DECIMAL; i++)
            {
                pattern.append("0");
            }
            return pattern.toString();
        }
    }
}
