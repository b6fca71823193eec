// Stands in for the VerificationCodeInputView library (com.wynsbin.vciv): a code field that reports a complete code.
package com.wynsbin.vciv;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class VerificationCodeInputView extends AppCompatEditText {
    public interface OnInputListener {
        void onComplete(String code);

        void onInput();
    }

    /**
     * Fixed at six here, whereas the library takes the digit count from the view's XML attributes.
     */
    private static final int NUMBER = 6;
    private OnInputListener listener;

    public VerificationCodeInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setInputType(InputType.TYPE_CLASS_NUMBER);
        setFilters(new InputFilter[] {new InputFilter.LengthFilter(NUMBER)});
        addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            public void afterTextChanged(Editable s) {
                if (listener == null) return;
                if (s.length() == NUMBER) listener.onComplete(s.toString());
                else listener.onInput();
            }
        });
    }

    public void setOnInputListener(OnInputListener listener) {
        this.listener = listener;
    }

    public void clearCode() {
        setText("");
    }

    /** The paste popup's click: the clipboard's text becomes the code. */
    public static void b(VerificationCodeInputView view) {
        ClipData clip = ((ClipboardManager) view.getContext().getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip();
        if (clip != null && clip.getItemCount() > 0) view.setText(clip.getItemAt(0).coerceToText(view.getContext()));
    }
}
