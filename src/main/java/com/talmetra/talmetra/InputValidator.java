/*
 * Static form checks. Each failed check shows a long Toast with a message taken from resources and
 * returns false; a passed check returns true and shows nothing. The checks are independent, so
 * chaining them with && stops at the first failure and shows at most one message.
 */
package com.talmetra.talmetra;

import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

public class InputValidator {

    public static boolean checkEditTextValid(EditText editText) {
        return true;
    }

    /**
     * Returns false at the first blank field, so only one Toast appears even when several fields
     * are empty. An exception, for example from a null entry, is printed and gives false. Called
     * with no arguments, the loop does not run and the result is true.
     */
    public static boolean checkAllFilled(EditText... editTexts) {
        boolean ret = false;
        try {
            for (int i = 0; i < editTexts.length; i++) {
                if (editTexts[i].getText().toString().equals("") || editTexts[i].getText().toString() == null) {
                    String string = MyApplication.tracker().getResources().getString(R.string.empty_champ_edit_text_en);
                    Toast.makeText(MyApplication.getContext(), string, Toast.LENGTH_LONG).show();
                    return ret;
                }
            }
            ret = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ret;
    }


    public static boolean checkTextFilled(TextView textView) {
        // Unlike checkAllFilled, ret starts true and is cleared on empty text or on an exception,
        // which gives the same outcome by the opposite route.
        boolean ret = true;
        try {
            if (textView.getText().toString().equals("") || textView.getText().toString() == null) {
                String string = MyApplication.tracker().getResources().getString(R.string.empty_champ_state_en);
                Toast.makeText(MyApplication.getContext(), string, Toast.LENGTH_LONG).show();
                ret = false;
            }
        } catch (Exception e) {
            e.printStackTrace();
            ret = false;
        }
        return ret;
    }


    public static boolean checkSexSelected(TextView textView) {
        // Same rule as checkTextFilled but with the sex-selection message: any non-empty text
        // counts as a choice made.
        boolean ret = true;
        try {
            if (textView.getText().toString().equals("") || textView.getText().toString() == null) {
                String string = MyApplication.tracker().getResources().getString(R.string.empty_champ_sex_en);
                Toast.makeText(MyApplication.getContext(), string, Toast.LENGTH_LONG).show();
                ret = false;
            }
        } catch (Exception e) {
            e.printStackTrace();
            ret = false;
        }
        return ret;
    }


    public static boolean checkPasswordsMatch(EditText... editTexts) {
        // Needs at least two fields, because fewer makes the indexing throw
        // ArrayIndexOutOfBoundsException, which is not caught here. The comparison is exact and
        // case-sensitive, and any fields after the second are ignored.
        boolean ret = false;

        if (!editTexts[0].getText().toString().equals(editTexts[1].getText().toString())) {
            String string = MyApplication.tracker().getResources().getString(R.string.password_confirm_en);
            Toast.makeText(MyApplication.getContext(), string, Toast.LENGTH_LONG).show();

        } else {
            ret = true;
        }

        return ret;
    }


    public static boolean checkNameLength(EditText user_name) {
        // Accepts lengths 3 to 17 inclusive, counted in UTF-16 chars. "ab" gets the minimum
        // message and an 18-char name gets the maximum message; "abc" and a 17-char name pass.
        boolean ret = false;

        if (user_name.getText().toString().length() > 17) {
            String string_name_length_max = MyApplication.tracker().getResources().getString(R.string.length_name_max_en);
            Toast.makeText(MyApplication.getContext(), string_name_length_max, Toast.LENGTH_LONG).show();
        }
        else if (user_name.getText().toString().length() < 3) {
            String string_name_length_min = MyApplication.tracker().getResources().getString(R.string.length_name_min_en);
            Toast.makeText(MyApplication.getContext(), string_name_length_min, Toast.LENGTH_LONG).show();
        }
        else ret = true;

        return ret;
    }

}
