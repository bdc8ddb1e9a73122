/*
 * After each change, reformats the whole phone field: it strips spaces, passes the digits to
 * StringUtils.formatPhone and writes the result back only when it differs.
 */
package com.zaltaza.merlothealth.listener;

import android.text.Editable;

import com.zaltaza.merlothealth.utils.StringUtils;
import com.zaltaza.merlothealth.widget.ClearEditText;

/**
 * 手机号输入框：输入时按 "123 4567 8910" 的格式加空格，光标放到最后。
 */
public class FormatPhoneEditTextListener implements ClearEditText.ClearEditTextWatcher {

    private final ClearEditText editText;

    public FormatPhoneEditTextListener(ClearEditText editText) {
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
        String formatted = StringUtils.formatPhone(s.toString().replace(" ", ""));
        // An already formatted value is left alone, so re-entering with the same text neither sets
        // it again nor moves the cursor.
        if (!formatted.equals(s.toString())) {
            editText.setText(formatted);
            // Puts the cursor at the end, so an edit in the middle moves the cursor to the end.
            editText.setSelection(formatted.length());
        }
    }
}
