/*
 * Puts the game client behind one interface, so callers reach focus, window size, screens, the
 * player, rendering helpers, options and resources without touching game classes. Members typed as
 * nullable (currentScreen, currentServerEntry, player, legacyDrawContext) mark values that may be
 * absent. Screens flow both ways: setScreen opens a bridge screen, closeScreen removes the open
 * one, and currentScreen reads back whatever is shown.
 */
package gg.solrivex.bridge.minecraft

import gg.solrivex.bridge.minecraft.entity.IEntity
import gg.solrivex.bridge.minecraft.gui.IDrawContext
import gg.solrivex.bridge.minecraft.gui.screen.IScreen
import gg.solrivex.bridge.minecraft.network.IServerInfo
import gg.solrivex.bridge.minecraft.option.IOptions
import gg.solrivex.bridge.minecraft.player.IPlayer
import gg.solrivex.bridge.minecraft.renderer.IFrameBuffer
import gg.solrivex.bridge.minecraft.renderer.ITextRenderer
import gg.solrivex.bridge.minecraft.resource.IResourceManager
import gg.solrivex.bridge.minecraft.scoreboard.IScoreboardUtils
import gg.solrivex.bridge.minecraft.shader.IShaderEffect
import gg.solrivex.bridge.minecraft.util.IIdentifier
import gg.solrivex.bridge.minecraft.util.IWindow

interface IMinecraft {

    val focus: Boolean
    val inGame: Boolean
    val width: Int
    val height: Int
    /**
     * FPS comes as text, ready for display.
     */
    val currentFPS: String
    val currentScreen: IScreen?
    val currentServerEntry: IServerInfo?
    fun setScreen(screen: IScreen)
    fun closeScreen()
    val player: IPlayer?
    val frameBuffer: IFrameBuffer
    val textRenderer: ITextRenderer
    val window: IWindow
    val options: IOptions
    val legacyDrawContext: IDrawContext?
    val worldRenderer: IWorldRenderer
    val cameraEntity: IEntity
    val textureManager: ITextureManager
    val resourceManager: IResourceManager
    fun createShaderEffect(location: IIdentifier): IShaderEffect
    val scoreboardUtils: IScoreboardUtils
    val mouseHelper: IMouseHelper
}
