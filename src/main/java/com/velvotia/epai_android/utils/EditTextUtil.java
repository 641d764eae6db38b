/*
 * Formats a numeric EditText with thousands separators as the user types: each change strips the
 * existing commas, regroups the digits in threes from the right, writes the result back and moves
 * the cursor to the end.
 */
package com.velvotia.epai_android.utils;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

public class EditTextUtil {
    public static void inputWithCommaListener(EditText editText) {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int before, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Regrouping runs only when the number of characters changed; equal counts just
                // move the cursor.
                if (count != before) {
                    String str = s.toString();
                    String temp = "";
                    String tempStr = str.replace(",", "");
                    int k = tempStr.length() / 3;
                    //只对长度大于3的数字串处理
                    if (tempStr.length() >= 3) {
                        //先取余数
                        int num = tempStr.length() % 3;
                        if (num == 0) {
                            //余数等于0，则每次截取开始都是余数
                            num = 3;
                            // When the length is a multiple of three the first group is a full
                            // three digits and one fewer pass is needed: "123456" builds "123,"
                            // and then becomes "123,456".
                            k = tempStr.length() / 3 - 1;
                        }
                        for (int i = 0; i < k; i++) {
                            //获取第一次出现逗号的位置
                            int start1 = num;
                            int end1 = 3;
                            //逗号前取到余数位置，逗号后取到第3位，剩余部分去掉前3位继续处理
                            temp += tempStr.substring(0, start1) + "," + tempStr.substring(start1, end1);
                            tempStr = tempStr.substring(3, tempStr.length());
                        }
                        String lastStr = temp += tempStr;
                        //显示到编辑框
                        editText.setText(lastStr);
                    }
                }
                //调用光标默认最后一个显示处理
                editText.setSelection(editText.getText().length());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }
}
