/*
 * Turns a country name, as shown in the app's current language, back into the fixed key of its
 * string resource. Sixty-nine display names are read from the app's resources into static
 * constants once, when the class is first used. toCountryCode compares its argument against them
 * one by one in declaration order and returns the key of the first match, or an empty string.
 * Because the names are cached when the class loads, the mapping reflects whatever locale was
 * active at that moment. The only shared state is these constants, and the only ordering need is
 * that the class loads after the application object can supply resources.
 */
package com.talmetra.talmetra;

/**
 * Has only static members; an instance, which the implicit public constructor still allows, holds
 * no state of its own.
 */
public class CountryNameMapper {
    /**
     * Each constant is resolved during static initialization, so MyApplication.getInstance() must
     * already return a live object when CountryNameMapper is first referenced. A null there makes
     * this line throw, the class fails to initialize, and every later use of it fails too. The
     * value is the string for the locale in effect at that moment and is never refreshed. After a
     * runtime language change, the constants keep the old text, so names fetched afresh in the new
     * language no longer match and map to an empty string.
     */
    private static final String algeriaName = MyApplication.getInstance().getResources().getString(R.string.algeria);
    private static final String saudiArabiaName = MyApplication.getInstance().getResources().getString(R.string.saudi_arabia);
    private static final String palestineName = MyApplication.getInstance().getResources().getString(R.string.palestine);
    private static final String omanName = MyApplication.getInstance().getResources().getString(R.string.oman);
    private static final String bahrainName = MyApplication.getInstance().getResources().getString(R.string.bahrain);
    private static final String moroccoName = MyApplication.getInstance().getResources().getString(R.string.morocco);
    private static final String egyptName = MyApplication.getInstance().getResources().getString(R.string.egypt);
    private static final String finlandName = MyApplication.getInstance().getResources().getString(R.string.finland);
    private static final String franceName = MyApplication.getInstance().getResources().getString(R.string.france);
    private static final String syriaName = MyApplication.getInstance().getResources().getString(R.string.syria);
    private static final String tunisiaName = MyApplication.getInstance().getResources().getString(R.string.tunisia);
    private static final String georgiaName = MyApplication.getInstance().getResources().getString(R.string.georgia);
    private static final String germanyName = MyApplication.getInstance().getResources().getString(R.string.germany);
    private static final String iraqName = MyApplication.getInstance().getResources().getString(R.string.iraq);
    private static final String irelandName = MyApplication.getInstance().getResources().getString(R.string.ireland);
    private static final String italyName = MyApplication.getInstance().getResources().getString(R.string.italy);
    private static final String japanName = MyApplication.getInstance().getResources().getString(R.string.japan);
    private static final String jordanName = MyApplication.getInstance().getResources().getString(R.string.jordan);
    private static final String kuwaitName = MyApplication.getInstance().getResources().getString(R.string.kuwait);
    private static final String lebanonName = MyApplication.getInstance().getResources().getString(R.string.lebanon);
    private static final String libyaName = MyApplication.getInstance().getResources().getString(R.string.libya);
    private static final String malaysiaName = MyApplication.getInstance().getResources().getString(R.string.malaysia);
    private static final String maltaName = MyApplication.getInstance().getResources().getString(R.string.malta);
    private static final String mauritaniaName = MyApplication.getInstance().getResources().getString(R.string.mauritania);
    private static final String mexicoName = MyApplication.getInstance().getResources().getString(R.string.mexico);
    private static final String netherlandsName = MyApplication.getInstance().getResources().getString(R.string.netherlands);
    private static final String norwayName = MyApplication.getInstance().getResources().getString(R.string.norway);
    private static final String pakistanName = MyApplication.getInstance().getResources().getString(R.string.pakistan);
    private static final String philippinesName = MyApplication.getInstance().getResources().getString(R.string.philippines);
    private static final String polandName = MyApplication.getInstance().getResources().getString(R.string.poland);
    private static final String portugalName = MyApplication.getInstance().getResources().getString(R.string.portugal);
    private static final String qatarName = MyApplication.getInstance().getResources().getString(R.string.qatar);
    private static final String romaniaName = MyApplication.getInstance().getResources().getString(R.string.romania);
    private static final String russiaName = MyApplication.getInstance().getResources().getString(R.string.russia);
    private static final String singaporeName = MyApplication.getInstance().getResources().getString(R.string.singapore);
    private static final String somaliaName = MyApplication.getInstance().getResources().getString(R.string.somalia);
    /**
     * Multi-word countries follow the same pattern as the rest: the key returned for this name is
     * the resource name itself, underscores included (here south_africa), so callers receive the
     * identifier, not a second display form.
     */
    private static final String southAfricaName = MyApplication.getInstance().getResources().getString(R.string.south_africa);
    private static final String spainName = MyApplication.getInstance().getResources().getString(R.string.spain);
    private static final String sudanName = MyApplication.getInstance().getResources().getString(R.string.sudan);
    private static final String swedenName = MyApplication.getInstance().getResources().getString(R.string.sweden);
    private static final String switzerlandName = MyApplication.getInstance().getResources().getString(R.string.switzerland);
    private static final String turkeyName = MyApplication.getInstance().getResources().getString(R.string.turkey);
    private static final String ukraineName = MyApplication.getInstance().getResources().getString(R.string.ukraine);
    private static final String unitedArabEmiratesName = MyApplication.getInstance().getResources().getString(R.string.united_arab_emirates);
    private static final String unitedKingdomName = MyApplication.getInstance().getResources().getString(R.string.united_kingdom);
    private static final String usaName = MyApplication.getInstance().getResources().getString(R.string.usa);
    private static final String yemenName = MyApplication.getInstance().getResources().getString(R.string.yemen);
    /**
     * Every field is paired with one branch in toCountryCode whose literal equals the field's
     * resource name. Adding a country therefore needs both a new constant and a new branch; a
     * constant without a branch is still read at class load but can never be matched.
     */
    private static final String albaniaName = MyApplication.getInstance().getResources().getString(R.string.albania);
    private static final String indonesiaName = MyApplication.getInstance().getResources().getString(R.string.indonesia);
    private static final String argentinaName = MyApplication.getInstance().getResources().getString(R.string.argentina);
    private static final String australiaName = MyApplication.getInstance().getResources().getString(R.string.australia);
    private static final String austriaName = MyApplication.getInstance().getResources().getString(R.string.austria);
    private static final String belgiumName = MyApplication.getInstance().getResources().getString(R.string.belgium);
    private static final String brazilName = MyApplication.getInstance().getResources().getString(R.string.brazil);
    private static final String bulgariaName = MyApplication.getInstance().getResources().getString(R.string.bulgaria);
    private static final String cameroonName = MyApplication.getInstance().getResources().getString(R.string.cameroon);
    private static final String canadaName = MyApplication.getInstance().getResources().getString(R.string.canada);
    private static final String chadName = MyApplication.getInstance().getResources().getString(R.string.chad);
    private static final String chileName = MyApplication.getInstance().getResources().getString(R.string.chile);
    private static final String chinaName = MyApplication.getInstance().getResources().getString(R.string.china);
    private static final String croatiaName = MyApplication.getInstance().getResources().getString(R.string.croatia);
    private static final String cyprusName = MyApplication.getInstance().getResources().getString(R.string.cyprus);
    private static final String czechRepublicName = MyApplication.getInstance().getResources().getString(R.string.czech_republic);
    private static final String denmarkName = MyApplication.getInstance().getResources().getString(R.string.denmark);
    private static final String ghanaName = MyApplication.getInstance().getResources().getString(R.string.ghana);
    /**
     * Declaration order matters to the lookup only when two resources resolve to identical text.
     * The chain tests fields in the order written, so the earlier field's key is returned and the
     * later one can never be produced.
     */
    private static final String iranName = MyApplication.getInstance().getResources().getString(R.string.iran);
    private static final String greeceName = MyApplication.getInstance().getResources().getString(R.string.greece);
    private static final String hungaryName = MyApplication.getInstance().getResources().getString(R.string.hungary);
    /**
     * Each of the sixty-nine names costs one separate resource lookup at class load, paid once on
     * whichever thread first touches the class.
     */
    private static final String indiaName = MyApplication.getInstance().getResources().getString(R.string.india);


    // Maps a localized country name to its resource key; empty string if unknown
    public static String toCountryCode(String country){
        // The ternary chain runs top to bottom using exact, case-sensitive String.equals, so input
        // must match the cached text character for character; a stray space or different
        // capitalisation falls through to the empty string. For example, if R.string.france
        // resolved to "France", toCountryCode("France") fails the eight tests from algeria to
        // finland, matches on the ninth and returns "france". An unlisted name runs all sixty-nine
        // tests and yields "". A null argument throws NullPointerException on the first test,
        // since it is the receiver of equals.
        return country.equals(algeriaName)?"algeria":
               country.equals(saudiArabiaName)?"saudi_arabia":
               country.equals(palestineName)?"palestine":
               country.equals(omanName)?"oman":
               country.equals(bahrainName)?"bahrain":
               country.equals(moroccoName)?"morocco":
               country.equals(egyptName)?"egypt":
               country.equals(finlandName)?"finland":
               country.equals(franceName)?"france":
               country.equals(syriaName)?"syria":
               country.equals(tunisiaName)?"tunisia":
               country.equals(georgiaName)?"georgia":
               country.equals(germanyName)?"germany":
               country.equals(iraqName)?"iraq":
               country.equals(irelandName)?"ireland":
               country.equals(italyName)?"italy":
               country.equals(japanName)?"japan":
               country.equals(jordanName)?"jordan":
               country.equals(kuwaitName)?"kuwait":
               country.equals(lebanonName)?"lebanon":
               country.equals(libyaName)?"libya":
               country.equals(malaysiaName)?"malaysia":
               country.equals(maltaName)?"malta":
               country.equals(mauritaniaName)?"mauritania":
               country.equals(mexicoName)?"mexico":
               country.equals(netherlandsName)?"netherlands":
               country.equals(norwayName)?"norway":
               country.equals(pakistanName)?"pakistan":
               country.equals(philippinesName)?"philippines":
               country.equals(polandName)?"poland":
               country.equals(portugalName)?"portugal":
               country.equals(qatarName)?"qatar":
               country.equals(romaniaName)?"romania":
               country.equals(russiaName)?"russia":
               country.equals(singaporeName)?"singapore":
               country.equals(somaliaName)?"somalia":
               country.equals(southAfricaName)?"south_africa":
               country.equals(spainName)?"spain":
               country.equals(sudanName)?"sudan":
               country.equals(swedenName)?"sweden":
               country.equals(switzerlandName)?"switzerland":
               country.equals(turkeyName)?"turkey":
               country.equals(ukraineName)?"ukraine":
               country.equals(unitedArabEmiratesName)?"united_arab_emirates":
               country.equals(unitedKingdomName)?"united_kingdom":
               country.equals(usaName)?"usa":
               country.equals(yemenName)?"yemen":
               country.equals(albaniaName)?"albania":
               country.equals(indonesiaName)?"indonesia":
               country.equals(argentinaName)?"argentina":
               country.equals(australiaName)?"australia":
               country.equals(austriaName)?"austria":
               country.equals(belgiumName)?"belgium":
               country.equals(brazilName)?"brazil":
               country.equals(bulgariaName)?"bulgaria":
               country.equals(cameroonName)?"cameroon":
               country.equals(canadaName)?"canada":
               country.equals(chadName)?"chad":
               country.equals(chileName)?"chile":
               country.equals(chinaName)?"china":
               country.equals(croatiaName)?"croatia":
               country.equals(cyprusName)?"cyprus":
               country.equals(czechRepublicName)?"czech_republic":
               country.equals(denmarkName)?"denmark":
               country.equals(ghanaName)?"ghana":
               country.equals(iranName)?"iran":
               country.equals(greeceName)?"greece":
               country.equals(hungaryName)?"hungary":
               country.equals(indiaName)?"india":
                ""
                ;
    }
}
