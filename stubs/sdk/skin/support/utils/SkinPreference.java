// Stand-in for the skin-support SDK's record of the loaded skin (see SkinCompatManager): no skin can
// be loaded here, so the default theme's empty name is always the one in use.
package skin.support.utils;

public class SkinPreference {

    private static final SkinPreference INSTANCE = new SkinPreference();

    public static SkinPreference getInstance() {
        return INSTANCE;
    }

    /**
     * 当前皮肤名，默认皮肤为空串
     */
    public String getSkinName() {
        return "";
    }
}
