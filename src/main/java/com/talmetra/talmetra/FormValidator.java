/*
 * Static checks on form widgets; each returns whether its input passes and, on failure, shows one
 * long Toast with a message string taken from the app resources.
 */
package com.talmetra.talmetra;

import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

/**
 * General validator for various forms used in the app.
 */
public class FormValidator {

    /**
     * @param editTexts One to many EditText objects.
     * @return True if all are filled; false otherwise
     */
    public static boolean checkAllFilled(EditText... editTexts) {
        // Stops at the first empty field, so only one Toast shows however many fields are empty;
        // with no arguments the loop never runs and the result is true. Any exception, such as a
        // null field, is logged and yields false.
        boolean verification = false;
        try {
            for (int i = 0; i < editTexts.length; i++) {
                if (editTexts[i].getText().toString().equals("")
                        || editTexts[i].getText().toString() == null) {
                    String msg = MyApplication
                            .getInstance().getResources()
                            .getString(R.string.empty_champ_edit_text);
                    Toast.makeText(MyApplication.getAppContext(), msg,
                            Toast.LENGTH_LONG).show();
                    return verification;
                }
            }
            // Reached only when every field had text.
            verification = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return verification;
    }

    /**
     * @param textView The textView to verify.
     * @return True if filled; false otherwise
     */
    public static boolean checkFilled(TextView textView) {
        // Starts true and is cleared either by empty text or by an exception, such as a null view.
        boolean verification = true;
        try {
            if (textView.getText().toString().equals("")
                    || textView.getText().toString() == null) {
                String msg = MyApplication.getInstance().getResources()
                        .getString(R.string.empty_champ_state);
                Toast.makeText(MyApplication.getAppContext(), msg,
                        Toast.LENGTH_LONG).show();
                verification = false;
            }
        } catch (Exception e) {
            e.printStackTrace();
            verification = false;
        }
        return verification;
    }

    /**
     * @param textView The textView to verify.
     * @return True if sex is chosen; false otherwise
     */
    public static boolean checkSexChosen(TextView textView) {
        // Same test as checkFilled with its own Toast message: empty label text counts as not
        // chosen.
        boolean verification = true;
        try {
            if (textView.getText().toString().equals("")
                    || textView.getText().toString() == null) {
                String msg = MyApplication.getInstance().getResources()
                        .getString(R.string.empty_champ_sex);
                Toast.makeText(MyApplication.getAppContext(), msg,
                        Toast.LENGTH_LONG).show();
                verification = false;
            }
        } catch (Exception e) {
            e.printStackTrace();
            verification = false;
        }
        return verification;
    }

    /**
     * @param editTexts Should only be length 2.
     * @return True if both editTexts contain the same string; false otherwise
     */
    public static boolean checkPasswordsMatch(EditText... editTexts) {
        boolean verification = false;
        // Only elements 0 and 1 are compared, exactly and case-sensitively; fewer than two
        // arguments throw ArrayIndexOutOfBoundsException, which this method does not catch.
        if (!editTexts[0].getText().toString()
                .equals(editTexts[1].getText().toString())) {
            String msg = MyApplication.getInstance().getResources()
                    .getString(R.string.password_confirm);
            Toast.makeText(MyApplication.getAppContext(), msg,
                    Toast.LENGTH_LONG).show();
        } else {
            verification = true;
        }
        return verification;
    }

    /**
     * Accepts names of 3 to 17 characters inclusive. "Al" (2 characters) gets the minimum-length
     * message, an 18-character name gets the maximum-length one, and "Alex" passes. Exceptions are
     * not caught here.
     */
    public static boolean checkNameLength(EditText nameEditText) {
        boolean verification = false;
        if (nameEditText.getText().toString().length() > 17) {
            String msg = MyApplication.getInstance()
                    .getResources().getString(R.string.length_name_max);
            Toast.makeText(MyApplication.getAppContext(), msg,
                    Toast.LENGTH_LONG).show();
        } else if (nameEditText.getText().toString().length() < 3) {
            String msg = MyApplication.getInstance()
                    .getResources().getString(R.string.length_name_min);
            Toast.makeText(MyApplication.getAppContext(), msg,
                    Toast.LENGTH_LONG).show();
        } else {
            verification = true;
        }
        return verification;
    }

    /**
     * @param nameEditText Ignored.
     * @return Always true.
     */
    public static boolean alwaysValid(EditText nameEditText) {
        return true;
    }
}
