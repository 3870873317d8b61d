/*
 * Static holders shared across the client: a loaded flag plus cached lists and widgets of
 * class_1828, class_1831 and class_1833, starting as false or null until other code sets them.
 */
package gg.solrivex.client.utils;

import java.util.List;

import net.minecraft.class_1828;
import net.minecraft.class_1831;
import net.minecraft.class_1833;

public class Utils {
    public static boolean packsLoaded = false;
    public static List<class_1828> cachedAvailablePackList = null;
    public static List<class_1828> cachedSelectedPackList = null;
    public static class_1831 cachedAvailablePacksWidget = null;
    public static class_1833 cachedSelectedPacksWidget = null;
}
