/*
 * Implements IMinecraft by reading and writing the instance returned by class_1600.method_2965()
 * on every access, so nothing is cached and each value reflects the moment of the call. Game
 * objects are passed out by casting them to bridge interfaces. Screens travel both ways: setScreen
 * wraps a bridge screen in WrappedScreen before handing it over, and currentScreen unwraps it
 * again when read. Helper properties build a new wrapper object each time they are read.
 */
package gg.solrivex.bridge.minecraft

import gg.solrivex.bridge.minecraft.entity.IEntity
import gg.solrivex.bridge.minecraft.gui.DrawContextImpl
import gg.solrivex.bridge.minecraft.gui.IDrawContext
import gg.solrivex.bridge.minecraft.gui.screen.IScreen
import gg.solrivex.bridge.minecraft.network.IServerInfo
import gg.solrivex.bridge.minecraft.option.IOptions
import gg.solrivex.bridge.minecraft.option.OptionsImpl
import gg.solrivex.bridge.minecraft.player.IPlayer
import gg.solrivex.bridge.minecraft.player.PlayerImpl
import gg.solrivex.bridge.minecraft.renderer.FrameBufferImpl
import gg.solrivex.bridge.minecraft.renderer.IFrameBuffer
import gg.solrivex.bridge.minecraft.renderer.ITextRenderer
import gg.solrivex.bridge.minecraft.renderer.TextRendererImpl
import gg.solrivex.bridge.minecraft.resource.IResourceManager
import gg.solrivex.bridge.minecraft.resource.ResourceManagerImpl
import gg.solrivex.bridge.minecraft.scoreboard.IScoreboardUtils
import gg.solrivex.bridge.minecraft.scoreboard.ScoreboardUtilsImpl
import gg.solrivex.bridge.minecraft.shader.IShaderEffect
import gg.solrivex.bridge.minecraft.texture.TextureManagerImpl
import gg.solrivex.bridge.minecraft.util.IIdentifier
import gg.solrivex.bridge.minecraft.util.IWindow
import gg.solrivex.bridge.minecraft.util.WindowImpl
import gg.solrivex.client.utils.screen.WrappedScreen
import net.minecraft.class_1600
import net.minecraft.class_1653
import net.minecraft.class_1872

class MinecraftImpl : IMinecraft {
    override val focus: Boolean
        get() = class_1600.method_2965().field_3765

    /**
     * Both field_3803 and field_10310 must be non-null; if either is missing the result is false.
     */
    override val inGame: Boolean
        get() = class_1600.method_2965().field_3803 != null && class_1600.method_2965().field_10310 != null

    /**
     * Read through the static class_1600.method_9393() rather than the instance, then turned into
     * text.
     */
    override val currentFPS: String
        get() = class_1600.method_9393().toString()

    override val width: Int
        get() = class_1600.method_2965().field_3801

    override val height: Int
        get() = class_1600.method_2965().field_3802

    /**
     * Three cases: no screen gives null, a WrappedScreen yields its screenBridge, and any other
     * screen is cast directly to IScreen, which throws if that screen does not implement it.
     */
    override val currentScreen: IScreen?
        get() = if (class_1600.method_2965().field_3816 == null)
            null
        else if (class_1600.method_2965().field_3816 is WrappedScreen)
            (class_1600.method_2965().field_3816 as WrappedScreen).screenBridge
        else
            (class_1600.method_2965().field_3816 as IScreen)

    /**
     * method_6625() is called twice; a null result gives null, and anything else is cast to
     * IServerInfo.
     */
    override val currentServerEntry: IServerInfo?
        get() = if (class_1600.method_2965().method_6625() == null)
            null
        else
            class_1600.method_2965().method_6625() as IServerInfo

    /**
     * Wraps the bridge screen so method_2928 receives a WrappedScreen; currentScreen unwraps it
     * again.
     */
    override fun setScreen(screen: IScreen) {
        class_1600.method_2965().method_2928(
            WrappedScreen(screen)
        )
    }

    /**
     * Passes null to the same method setScreen uses.
     */
    override fun closeScreen() {
        class_1600.method_2965().method_2928(null)
    }

    /**
     * Returns a new PlayerImpl on every read, so this getter itself never yields null.
     */
    override val player: IPlayer?
        get() = PlayerImpl()

    /**
     * This getter and the similar ones below create a fresh object on each access, so two reads
     * never return the same instance.
     */
    override val frameBuffer: IFrameBuffer
        get() = FrameBufferImpl()

    override val textRenderer: ITextRenderer
        get() = TextRendererImpl()

    override val window: IWindow
        get() = WindowImpl()

    override val options: IOptions
        get() = OptionsImpl()

    override val legacyDrawContext: IDrawContext?
        get() = DrawContextImpl()

    override val worldRenderer: IWorldRenderer
        get() = WorldRendererImpl()

    /**
     * The cast throws if method_9388() returns null or an object that does not implement IEntity.
     */
    override val cameraEntity: IEntity
        get() = (class_1600.method_2965().method_9388()) as IEntity

    override val textureManager: ITextureManager
        get() = TextureManagerImpl()

    override val resourceManager: IResourceManager
        get() = ResourceManagerImpl()

    /**
     * Builds a class_1872 from three values taken from the same instance plus the location, which
     * must be a class_1653 or the cast throws; the new object is then cast to IShaderEffect.
     */
    override fun createShaderEffect(location: IIdentifier): IShaderEffect = class_1872(
        class_1600.method_2965().method_5570(),
        class_1600.method_2965().method_5571(),
        class_1600.method_2965().method_6633(),
        location as class_1653
    ) as IShaderEffect

    override val scoreboardUtils: IScoreboardUtils
        get() = ScoreboardUtilsImpl()

    override val mouseHelper: IMouseHelper
        get() = MouseHelperImpl()
}
