/*
 * Builds a fixed, in-memory registry of cloak cosmetics keyed by display name and tracks which
 * cloak is selected. init must run before the map or currentCloak is used. It creates each texture
 * identifier through the platform texture manager, stores the cloaks, and then selects the first
 * entry as the default. getCloaks filters that map down to its cloaks.
 */
package gg.solrivex.client.manager.cosmetic

import gg.solrivex.bridge.Platform
import gg.solrivex.bridge.minecraft.util.IIdentifier
import gg.solrivex.client.manager.cosmetic.impl.Cloak
import gg.solrivex.client.manager.data.IManager

/**
 * The cosmetic manager.
 * Manages the registered cosmetics.
 */
class CosmeticManager : IManager {
    /**
     * Keys repeat the name inside each CosmeticData, and assigning an existing key replaces that
     * entry.
     */
    val cosmetics = mutableMapOf<String, Cosmetic>()
    var currentCloak: Cloak? = null

    override fun init() {
        cosmetics["Zero Two"] = Cloak(
            newId("minecraft:cosmetics/cloak/Anime-Cloak.png"),
            CosmeticData("Zero Two", CosmeticType.CLOAK)
        )
        cosmetics["Tyan"] = Cloak(
            newId("cosmetics/cloak/Anime-Tyan-Cloak.png"),
            CosmeticData("Tyan", CosmeticType.CLOAK)
        )
        cosmetics["Astolfo"] = Cloak(
            newId("cosmetics/cloak/Astolfo-Cloak.png"),
            CosmeticData("Astolfo", CosmeticType.CLOAK)
        )
        cosmetics["Japanese 1"] = Cloak(
            newId("cosmetics/cloak/Devil-Japanese-Cloak.png"),
            CosmeticData("Japanese 1", CosmeticType.CLOAK)
        )
        cosmetics["Japanese 2"] = Cloak(
            newId("cosmetics/cloak/Devil-2-Japanese-Cloak.png"),
            CosmeticData("Japanese 2", CosmeticType.CLOAK)
        )
        cosmetics["Neurosis"] = Cloak(
            newId("cosmetics/cloak/Neurosis-Japanese-Cloak.png"),
            CosmeticData("Neurosis", CosmeticType.CLOAK)
        )
        cosmetics["Rimuru"] = Cloak(
            newId("cosmetics/cloak/Rimuru-Cloak.png"),
            CosmeticData("Rimuru", CosmeticType.CLOAK)
        )
        cosmetics["Touhou"] = Cloak(
            newId("cosmetics/cloak/Touhou-Reimu-Hakurei-Cloak.png"),
            CosmeticData("Touhou", CosmeticType.CLOAK)
        )

        // Runs after the puts so the lookup finds the entry; currentCloak stays null until init
        // has run.
        currentCloak = cosmetics["Zero Two"] as Cloak
    }

    /**
     * Needs Platform.minecraft to be ready at the time init is called.
     */
    private fun newId(path: String) = Platform.minecraft.textureManager.newIdentifier(location = path)

    fun getCloaks(): List<Cloak> {
        val ls = arrayListOf<Cloak>()
        // mutableMapOf keeps insertion order, so the list follows the registration order in init,
        // starting with the default cloak.
        cosmetics.forEach { (name, cosmetic) ->
            if (cosmetic is Cloak)
                ls.add(cosmetic)
        }
        return ls
    }

    override fun shutdown() {
        super.shutdown()
    }

}
