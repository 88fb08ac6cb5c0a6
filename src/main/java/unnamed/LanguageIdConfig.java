/*
 * Singleton vk3 implementation that declares three named keys for language-identification
 * confidence thresholds. The static initializer builds every key the same way: name it with qk1.a,
 * attach an ho6 tag given the number 1, 2 or 3, and build the result.
 */
package unnamed;

public final class LanguageIdConfig implements vk3 {
    public static final LanguageIdConfig INSTANCE = new LanguageIdConfig();
    public static final qk1 identifyLanguageThresholdKey;
    public static final qk1 identifyAllLanguagesThresholdKey;
    public static final qk1 confidenceThresholdKey;

    @Override
    public final void a(Object config, Object writer) {
        ux2.a(config);
        wk3 encoderContext = (wk3) writer;
        throw null;
    }

    static {
        // The three blocks differ only in key name and tag number, so another threshold key would
        // follow this pattern with its own number.
        qk1.b identifyLanguageBuilder = qk1.a("identifyLanguageConfidenceThreshold");
        ho6 identifyLanguageTag = new ho6();
        identifyLanguageTag.a(1);
        identifyLanguageThresholdKey = identifyLanguageBuilder.b(identifyLanguageTag.b()).a();

        qk1.b identifyAllLanguagesBuilder = qk1.a("identifyAllLanguagesConfidenceThreshold");
        ho6 identifyAllLanguagesTag = new ho6();
        identifyAllLanguagesTag.a(2);
        identifyAllLanguagesThresholdKey = identifyAllLanguagesBuilder.b(identifyAllLanguagesTag.b()).a();

        qk1.b confidenceBuilder = qk1.a("confidenceThreshold");
        ho6 confidenceTag = new ho6();
        confidenceTag.a(3);
        confidenceThresholdKey = confidenceBuilder.b(confidenceTag.b()).a();
    }
}
