package gg.solrivex.client.manager.module

import gg.solrivex.bridge.Platform
import gg.solrivex.bridge.data.MinecraftVersion
import gg.solrivex.client.manager.data.IManager
import gg.solrivex.client.manager.language.TranslationText
import gg.solrivex.client.manager.module.data.Category
import gg.solrivex.client.manager.module.render.HudModule
import gg.solrivex.client.manager.screen.editor.HudEditor
import gg.solrivex.client.utils.event.EventManager
import gg.solrivex.client.utils.event.Subscribe
import gg.solrivex.client.utils.event.impl.RenderEvent
import gg.solrivex.client.utils.skia.UI

import org.reflections.Reflections

class ModuleManager : IManager {
    val modules = mutableListOf<Module>()
    var initialized = false
    override fun init() {
        EventManager.register(this)

        val reflections = Reflections("gg.solrivex.client.manager.module.impl")
        val modClasses = reflections.getSubTypesOf(Module::class.java)

        modClasses.forEach {
            try {
                // Needs a no-argument constructor. A class that fails to construct is printed and
                // skipped without stopping the others.
                val mod = it.getDeclaredConstructor().newInstance()
                add(mod)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // Sort modules alphabetically by their translated name, reflection returns them in no particular order.
        modules.sortBy { TranslationText.getFromKey(it.getData().name).translatedText }
        // Construction only sets the flag, so modules marked to start on are registered here.
        modules.filter { it.isToggled }.forEach { it.onEnable() }

        initialized = true
    }

    @Subscribe
    fun onRender(event: RenderEvent) {
        // The Skia pass draws before the plain render pass. Both are skipped while the HudEditor
        // screen is open.
        UI.render {
            getHudModules().forEach {
                if (it.isToggled && Platform.minecraft.currentScreen !is HudEditor)
                    it.renderSkia(
                        event.context,
                        Platform.skia.canvas,
                        Platform.minecraft.textRenderer
                    )
            }
        }

        getHudModules().forEach {
            if (it.isToggled && Platform.minecraft.currentScreen !is HudEditor) it.render(event.context)
        }
    }

    /**
     * Get a list of all hud modules.
     */
    fun getHudModules(): List<HudModule> {
        // A new list is built on every call, so changing it does not change modules.
        val mods = mutableListOf<HudModule>()

        modules.forEach {
            if (it is HudModule) mods.add(it)
        }

        return mods.toList()
    }

    val toggledHudModules
        get() = getHudModules().filter { it.isToggled }

    /**
     * Get a module from its name.
     * @param name The name of the module.
     * @return The module.
     */
    fun getModule(name: TranslationText): Module? {
        // Keys are compared ignoring case, and the first match wins.
        return modules.stream().filter { it.getData().name.equals(name.translationKey, ignoreCase = true) }.findFirst().orElse(null)
    }

    /**
     * Get a module from its subclass.
     * @return The module casted to T.
     */
    inline fun <reified T : Module> getModule(): T? {
        // Subclasses of T also match, and the first one in sorted order is returned.
        return modules.firstOrNull { it is T } as T?
    }

    /**
     * Add a module to the module list.
     * @param module The module to add.
     */
    private fun add(module: Module) {
        // Modules for another version are built but never kept.
        if (
            Platform.version == module.getData().version || // Make sure we're on the same version
            module.getData().version == MinecraftVersion.ALL // Make sure we accept all versions
        ) {
            modules.add(module)
        }
    }

    fun getModulesInCategory(cat: Category) = modules.filter { it.getData().category == cat }
}
