// Stand-in for the game's translated text.
package net.minecraft.util.text;

public class TextComponentTranslation {

    private static final java.util.Properties LANG = new java.util.Properties();
    private final String key;

    public TextComponentTranslation(String key) { this.key = key; }

    public static void loadLang(String modid) throws java.io.IOException {
        LANG.load(new java.io.InputStreamReader(TextComponentTranslation.class.getResourceAsStream(
            "/assets/" + modid + "/lang/en_us.lang"), "UTF-8"));
    }

    /**
     * The game's toString shows the key and arguments, not translated text.
     */
    @Override public String toString() { return LANG.getProperty(key, key); }
}
