package com.talmetra.talmetra;

public class MenuFormat {

    /**
     * Converts dp to pixels at the screen's density, e.g. 80 dp gives 240 px at density 3.0.
     */
    public static int wParam(int dp) {
        return Math.round(dp * MyApplication.getInstance().getResources().getDisplayMetrics().density);
    }
}
