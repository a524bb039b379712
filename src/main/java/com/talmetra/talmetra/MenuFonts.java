/*
 * Loads the menu typefaces from font_text assets through Typeface.createFromAsset. Each call
 * creates a new Typeface, stores it in the static field and returns it.
 */
package com.talmetra.talmetra;

import android.graphics.Typeface;

public class MenuFonts {
    /**
     * Shared by all four loaders and overwritten by each call, so it holds only the most recently
     * loaded font.
     */
    public static Typeface typeface;

    public static Typeface loadAlMujahedFont() {
        typeface = Typeface.createFromAsset(MyApplication.getContext().getAssets(), "font_text/Al-Mujahed Classic_0.ttf");
        return typeface;
    }

    public static Typeface loadSquareFont() {
        typeface = Typeface.createFromAsset(MyApplication.getContext().getAssets(), "font_text/Square.ttf");
        return typeface;
    }

    public static Typeface loadWorldOfWaterFont() {
        typeface = Typeface.createFromAsset(MyApplication.getContext().getAssets(), "font_text/world of water.ttf");
        return typeface;
    }

    public static Typeface loadShanghaiFont() {
        typeface = Typeface.createFromAsset(MyApplication.getContext().getAssets(), "font_text/shanghai.ttf");
        return typeface;
    }
}
