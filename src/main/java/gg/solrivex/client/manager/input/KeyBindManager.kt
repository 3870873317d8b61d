/*
 * Creates five game key bindings through the platform options and, on each tick, opens the HUD
 * editor when its binding is held. init first registers this object with EventManager and then
 * creates each binding from a display name, a default key code and a category label. Other code
 * reads the bindings through the getters, and every getter throws NullPointerException until init
 * has assigned its field.
 */
package gg.solrivex.client.manager.input

import gg.solrivex.bridge.Platform
import gg.solrivex.bridge.lwjgl.input.Key
import gg.solrivex.bridge.lwjgl.input.KEY_C
import gg.solrivex.bridge.lwjgl.input.KEY_LMENU
import gg.solrivex.bridge.lwjgl.input.KEY_O
import gg.solrivex.bridge.lwjgl.input.KEY_RSHIFT
import gg.solrivex.bridge.lwjgl.input.KEY_X
import gg.solrivex.bridge.minecraft.option.IKeyBinding
import gg.solrivex.client.manager.data.IManager
import gg.solrivex.client.manager.screen.editor.HudEditor
import gg.solrivex.client.utils.event.EventManager
import gg.solrivex.client.utils.event.Subscribe
import gg.solrivex.client.utils.event.impl.TickEvent

class KeyBindManager : IManager {

    /**
     * These fields start as null and stay null until init runs, so code should read them through
     * the getters, which turn a null field into an exception.
     */
    private var hudEditor: IKeyBinding? = null
    private var snaplook: IKeyBinding? = null
    private var freelook: IKeyBinding? = null
    private var zoom: IKeyBinding? = null
    private var mommyAsmr: IKeyBinding? = null

    override fun init() {
        EventManager.register(this)
        hudEditor = Platform.minecraft.options.initKeyBinding("Hud Editor", Key.KEY_RSHIFT.keyCode, "Solar Client - UI")
        snaplook = Platform.minecraft.options.initKeyBinding("Snaplook", Key.KEY_X.keyCode, "Solar Client - Modules")
        freelook = Platform.minecraft.options.initKeyBinding("Freelook", Key.KEY_LMENU.keyCode, "Solar Client - Modules")
        zoom = Platform.minecraft.options.initKeyBinding("Zoom", Key.KEY_C.keyCode, "Solar Client - Modules")
        mommyAsmr = Platform.minecraft.options.initKeyBinding("Mommy ASMR", Key.KEY_O.keyCode, "Solar Client - Modules")
    }

    override fun shutdown() {
        super.shutdown()
    }

    /**
     * Runs on every TickEvent. While the HUD editor key reads as down, each tick sets a new
     * HudEditor instance as the current screen.
     */
    @Subscribe
    fun onTick(event: TickEvent)
    {
        if (getHudEditorKey().`solar$isKeyDown`()) Platform.minecraft.setScreen(HudEditor())

    }

    fun getHudEditorKey(): IKeyBinding = hudEditor  ?: throw NullPointerException("Could Not Initialize Hud Editor KeyBind!")
    fun getSnaplookKey(): IKeyBinding = snaplook ?: throw NullPointerException("Could Not Initialize Snaplook KeyBind!")
    fun getFreelookKey(): IKeyBinding = freelook ?: throw NullPointerException("Could Not Initialize Freelook KeyBind!")
    fun getZoomKey(): IKeyBinding = zoom ?: throw NullPointerException("Could Not Initialize Zoom KeyBind!")
    fun getMommyAsmrKey(): IKeyBinding = mommyAsmr ?: throw NullPointerException("Could Not Initialize Mommy ASMR KeyBind! (wtf is ts shi </3)")
}
