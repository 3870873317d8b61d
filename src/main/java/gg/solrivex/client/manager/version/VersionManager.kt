/*
 * After init runs, holds a fixed client version paired with the running Minecraft version. Before
 * that it is null.
 */
package gg.solrivex.client.manager.version

import gg.solrivex.bridge.Platform
import gg.solrivex.client.manager.version.data.VersionData

object VersionManager {
    var newVersionData: VersionData? = null

    fun init() {
        newVersionData = VersionData("1.0.2", Platform.version)
    }
}
