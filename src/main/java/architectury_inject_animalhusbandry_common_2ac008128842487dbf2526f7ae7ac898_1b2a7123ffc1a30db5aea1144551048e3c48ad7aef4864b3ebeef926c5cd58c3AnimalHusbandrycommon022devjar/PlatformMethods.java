package architectury_inject_animalhusbandry_common_2ac008128842487dbf2526f7ae7ac898_1b2a7123ffc1a30db5aea1144551048e3c48ad7aef4864b3ebeef926c5cd58c3AnimalHusbandrycommon022devjar;

/**
 * Architectury platform shim reporting the loader this build targets.
 */
public final class PlatformMethods {
    /**
     * Always reports "fabric"; nothing here looks up the running loader.
     */
    public static String getCurrentTarget() {
        return "fabric";
    }
}
