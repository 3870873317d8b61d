/*
 * Static helpers that each return a Skija Font at the requested size by passing one fixed resource
 * path and that size to FontManager.font. Noto Sans JP has nine weights from Thin to Black, while
 * Poppins has eight, with no ExtraLight method. No state is kept here, so any loading or reuse of
 * typefaces happens inside FontManager, and callers only pick the weight and the size.
 */
package gg.solrivex.client.utils.skia.font;

import io.github.humbleui.skija.Font;

public class Fonts {
    /**
     * The size goes through unchanged, and the path is relative to whatever base FontManager.font
     * resolves, so moving or renaming a font file means editing its string here.
     */
    public static Font notoSansJP_Thin(float size) {
        return FontManager.font("noto_sans_japanese/NotoSansJP-Thin.ttf", size);
    }

    public static Font notoSansJP_ExtraLight(float size) {
        return FontManager.font("noto_sans_japanese/NotoSansJP-ExtraLight.ttf", size);
    }

    public static Font notoSansJP_Light(float size) {
        return FontManager.font("noto_sans_japanese/NotoSansJP-Light.ttf", size);
    }

    public static Font notoSansJP_Regular(float size) {
        return FontManager.font("noto_sans_japanese/NotoSansJP-Regular.ttf", size);
    }

    public static Font notoSansJP_Medium(float size) {
        return FontManager.font("noto_sans_japanese/NotoSansJP-Medium.ttf", size);
    }

    public static Font notoSansJP_SemiBold(float size) {
        return FontManager.font("noto_sans_japanese/NotoSansJP-SemiBold.ttf", size);
    }

    public static Font notoSansJP_Bold(float size) {
        return FontManager.font("noto_sans_japanese/NotoSansJP-Bold.ttf", size);
    }

    public static Font notoSansJP_ExtraBold(float size) {
        return FontManager.font("noto_sans_japanese/NotoSansJP-ExtraBold.ttf", size);
    }

    public static Font notoSansJP_Black(float size) {
        return FontManager.font("noto_sans_japanese/NotoSansJP-Black.ttf", size);
    }

    /**
     * Poppins helpers use the same pattern under the poppins folder; their names drop the
     * underscore the Noto helpers use.
     */
    public static Font poppinsThin(float size) {
        return FontManager.font("poppins/Poppins-Thin.ttf", size);
    }

    public static Font poppinsLight(float size) {
        return FontManager.font("poppins/Poppins-Light.ttf", size);
    }

    public static Font poppinsRegular(float size) {
        return FontManager.font("poppins/Poppins-Regular.ttf", size);
    }

    public static Font poppinsMedium(float size) {
        return FontManager.font("poppins/Poppins-Medium.ttf", size);
    }

    public static Font poppinsSemiBold(float size) {
        return FontManager.font("poppins/Poppins-SemiBold.ttf", size);
    }

    public static Font poppinsBold(float size) {
        return FontManager.font("poppins/Poppins-Bold.ttf", size);
    }

    public static Font poppinsExtraBold(float size) {
        return FontManager.font("poppins/Poppins-ExtraBold.ttf", size);
    }

    public static Font poppinsBlack(float size) {
        return FontManager.font("poppins/Poppins-Black.ttf", size);
    }

}
