/*
 * Fixed set of four locale codes in a static array; the private constructor prevents instances.
 */
package common;

/**
 * Language codes MyApp applies: those the settings' language dialog offers (util.LanguageCodes.codes);
 * any other locale falls back to "en".
 */
public final class LanguageCodes {
    public static final String[] supported = {"en", "de", "th", "fr"};

    private LanguageCodes() {
    }
}
