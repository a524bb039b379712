/*
 * Loads typefaces from the app's font_text assets. Each method builds a new Typeface with
 * Typeface.createFromAsset, stores it in the shared static field and returns it.
 */
package com.talmetra.talmetra;

import android.graphics.Typeface;

public class GameFonts {

    /**
     * Holds only the font loaded last, since every loader overwrites it. Use each method's return
     * value when more than one font is in play.
     */
    public static Typeface typeface;


    public static Typeface loadHacenExtender(){
        typeface = Typeface.createFromAsset(MyApplication.getContext().getAssets(), "font_text/Hacen Extender X4.ttf");
        return typeface;
    }

    public static Typeface loadSquareFont(){
        typeface = Typeface.createFromAsset(MyApplication.getContext().getAssets(), "font_text/Square.ttf");
        return typeface;
    }

    public static Typeface loadHacenExtenderAlt(){
        typeface = Typeface.createFromAsset(MyApplication.getContext().getAssets(), "font_text/Hacen Extender X4.ttf");
        return typeface;
    }

    public static Typeface loadShanghaiFont(){
        typeface = Typeface.createFromAsset(MyApplication.getContext().getAssets(), "font_text/shanghai.ttf");
        return typeface;
    }
}
