package common;

/** Language codes the app has translations for; any other locale falls back to "en". */
public final class LanguageCodes {
    public static final String[] supported = {"en", "ar", "de", "es", "fr", "hi", "in", "it", "ja", "ko", "pt", "ru", "tr", "vi", "zh"};

    private LanguageCodes() {
    }
}
