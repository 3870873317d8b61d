/*
 * Saves modules and standalone settings as pretty-printed JSON in two files, and loads them back
 * into the live objects. load reads the module file and then the settings file, and save writes
 * them in the same order. Each setting becomes a SettingConfig with its name, a type tag and a
 * small JsonObject. Loading picks a branch by that tag and casts the target with as?, so if the
 * tag and the object's class disagree, the entry is skipped. When a file is missing at load time,
 * the current in-memory values are written out to create it.
 */
package gg.solrivex.client.utils.config

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import gg.solrivex.client.manager.module.Module
import gg.solrivex.client.manager.module.data.ModuleConfig
import gg.solrivex.client.manager.module.data.SettingConfig
import gg.solrivex.client.manager.module.render.HudModule
import gg.solrivex.client.manager.module.render.Position
import gg.solrivex.client.manager.setting.BoolSetting
import gg.solrivex.client.manager.setting.ColorSetting
import gg.solrivex.client.manager.setting.DropdownSetting
import gg.solrivex.client.manager.setting.KeySetting
import gg.solrivex.client.manager.setting.Setting
import gg.solrivex.client.manager.setting.SliderSetting
import java.awt.Color
import java.io.File

class ConfigManager(
    private val moduleFile: File,
    private val settingsFile: File
) {
    /**
     * Colors inside settings are stored as strings in each data object, not through these
     * adapters.
     */
    private val gson: Gson = GsonBuilder()
        .setPrettyPrinting()
        .registerTypeAdapter(Color::class.java, ColorSerializer())
        .registerTypeAdapter(Color::class.java, ColorDeserializer())
        .create()

    /**
     * Each loader returns early after writing defaults when its own file is absent, so one file
     * can be created while the other is read.
     */
    fun load(modules: List<Module>, settings: List<Setting>) {
        loadModules(modules)
        loadSettings(settings)
    }

    fun save(modules: List<Module>, settings: List<Setting>) {
        saveModules(modules)
        saveSettings(settings)
    }

    /**
     * Creates the folder and file if needed, then writes the whole list, replacing what was there
     * before. A setting whose class matches no branch gets the tag "unknown" and empty data.
     * loadSettings has no branch for that tag, so such settings are saved but never restored.
     */
    fun saveSettings(settings: List<Setting>) {
        if (!settingsFile.parentFile.exists()) settingsFile.parentFile.mkdirs()
        if (!settingsFile.exists()) settingsFile.createNewFile()

        val settingConfigs = ArrayList<SettingConfig>()

        for (setting in settings) {
            when(setting) {
                is BoolSetting -> {
                    val data = JsonObject()
                    data.addProperty("toggled", setting.toggled)
                    settingConfigs.add(SettingConfig(setting.name, "bool", data))
                }
                is SliderSetting -> {
                    val data = JsonObject()
                    data.addProperty("currentSlider", setting.currentSlider)
                    settingConfigs.add(SettingConfig(setting.name, "slider", data))
                }
                is ColorSetting -> {
                    val data = JsonObject()
                    // The four channels are stored as the string form of ColorData, and
                    // loadSettings turns it back into a color with decode().
                    data.addProperty("color", ColorData(
                        setting.color.red, setting.color.green, setting.color.blue, setting.color.alpha
                    ).toString())
                    settingConfigs.add(SettingConfig(setting.name, "color", data))
                }
                is DropdownSetting -> {
                    val data = JsonObject()
                    data.addProperty("currentIndex", setting.currentIndex)
                    settingConfigs.add(SettingConfig(setting.name, "dropdown", data))
                }
                is KeySetting -> {
                    val data = JsonObject()
                    data.addProperty("key", setting.key)
                    settingConfigs.add(SettingConfig(setting.name, "keybind", data))
                }
                else -> {
                    settingConfigs.add(SettingConfig(setting.name, "unknown", JsonObject()))
                }
            }
        }

        // writeText overwrites the file, so a stored entry for a setting left out of this list is
        // lost after the next save.
        settingsFile.writeText(gson.toJson(settingConfigs))
    }

    /**
     * Uses the same per-setting encoding as saveSettings, nested under each module together with
     * the module's name and toggled state. Only a HudModule also gets a position; every other
     * module is saved with position null.
     */
    fun saveModules(modules: List<Module>) {
        if (!moduleFile.parentFile.exists()) moduleFile.parentFile.mkdirs()
        if (!moduleFile.exists()) moduleFile.createNewFile()

        val moduleConfigs = ArrayList<ModuleConfig>()

        for (module in modules) {
            val settingConfigs = ArrayList<SettingConfig>()

            for (setting in module.settings) {
                when(setting) {
                    is BoolSetting -> {
                        val data = JsonObject()
                        data.addProperty("toggled", setting.toggled)
                        settingConfigs.add(SettingConfig(setting.name, "bool", data))
                    }
                    is SliderSetting -> {
                        val data = JsonObject()
                        data.addProperty("currentSlider", setting.currentSlider)
                        settingConfigs.add(SettingConfig(setting.name, "slider", data))
                    }
                    is ColorSetting -> {
                        val data = JsonObject()
                        data.addProperty("color", ColorData(
                            setting.color.red, setting.color.green, setting.color.blue, setting.color.alpha
                        ).toString())
                        settingConfigs.add(SettingConfig(setting.name, "color", data))
                    }
                    is DropdownSetting -> {
                        val data = JsonObject()
                        data.addProperty("currentIndex", setting.currentIndex)
                        settingConfigs.add(SettingConfig(setting.name, "dropdown", data))
                    }
                    is KeySetting -> {
                        val data = JsonObject()
                        data.addProperty("key", setting.key)
                        settingConfigs.add(SettingConfig(setting.name, "keybind", data))
                    }
                    else -> {
                        settingConfigs.add(SettingConfig(setting.name, "unknown", JsonObject()))
                    }
                }
            }

            var posConfig: Position? = null
            if (module is HudModule) {
                val pos = module.position
                // A new Position is built from x and y, so the saved record holds the coordinates
                // as they are at save time.
                posConfig = Position(pos.x, pos.y)
            }

            moduleConfigs.add(ModuleConfig(
                name = module.getData().name,
                toggled = module.isToggled,
                settings = settingConfigs,
                position = posConfig
            ))
        }

        moduleFile.writeText(gson.toJson(moduleConfigs))
    }

    /**
     * If the file is missing, the current values are written as defaults and nothing is read. If
     * fromJson returns null, for example for an empty file, nothing changes. Entries are applied
     * in file order, so if two entries share a name the later one wins.
     */
    fun loadSettings(settings: List<Setting>) {
        if (!settingsFile.exists()) {
            saveSettings(settings)
            return
        }

        val type = object : TypeToken<List<SettingConfig>>() {}.type
        val configs: List<SettingConfig> = gson.fromJson(settingsFile.readText(), type) ?: return

        for (config in configs) {
            // The name match is exact and case-sensitive, and the first setting with that name
            // takes the value. A stored entry with no matching setting is skipped.
            val setting = settings.firstOrNull { it.name == config.name } ?: continue

            // With a safe-call assignment, the right side is not evaluated when the cast gives
            // null. So an entry whose tag does not fit the setting's class changes nothing and
            // does not read its data. Tags outside these five, such as "unknown", match no branch.
            when(config.type) {
                "bool" -> {
                    (setting as? BoolSetting)?.toggled = config.data.get("toggled").asBoolean
                }
                "slider" -> {
                    (setting as? SliderSetting)?.currentSlider = config.data.get("currentSlider").asFloat
                }
                "dropdown" -> {
                    (setting as? DropdownSetting)?.currentIndex = config.data.get("currentIndex").asInt
                }
                "color" -> {
                    (setting as? ColorSetting)?.color = config.data.get("color").asString.decode()
                }
                "keybind" -> {
                    (setting as? KeySetting)?.key = config.data.get("key").asInt
                }
            }
        }
    }

    /**
     * Module entries are matched by name ignoring case, unlike the setting lookups, which are
     * exact.
     */
    fun loadModules(allModules: List<Module>) {
        if (!moduleFile.exists()) {
            saveModules(allModules)
            return
        }

        val type = object : TypeToken<List<ModuleConfig>>() {}.type
        val modules: List<ModuleConfig> = gson.fromJson(moduleFile.readText(), type) ?: return

        for (config in modules) {
            // Entries for modules that no longer exist are skipped
            val module = allModules.stream().filter {
                // A stored name "Sprint" matches a module named "sprint"; if several match, the
                // first one in allModules is used.
                it.getData().name.equals(config.name, ignoreCase = true)
            }.findFirst().orElse(null) ?: continue

            // State is restored through toggle(), and only when it differs. For example, stored
            // true and currently off gives one toggle() call, while stored true and already on
            // gives none, so toggle side effects run only on a real change.
            if (module.isToggled != config.toggled) module.toggle()

            // Position is restored only when the module is a HudModule and a position was saved.
            // For any other module, a stored position is ignored.
            if (module is HudModule && config.position != null) {
                module.position.x = config.position.x
                module.position.y = config.position.y
            }

            for (settingConfig in config.settings) {
                // setting may be null when the module has no setting by that name. The as? casts
                // below then give null, and the assignment is skipped.
                val setting = module.settings.firstOrNull { it.name == settingConfig.name }

                when(settingConfig.type) {
                    "bool" -> {
                        (setting as? BoolSetting)?.toggled = settingConfig.data.get("toggled").asBoolean
                    }
                    "slider" -> {
                        (setting as? SliderSetting)?.currentSlider = settingConfig.data.get("currentSlider").asFloat
                    }
                    "dropdown" -> {
                        (setting as? DropdownSetting)?.currentIndex = settingConfig.data.get("currentIndex").asInt
                    }
                    "color" -> {
                        (setting as? ColorSetting)?.color = settingConfig.data.get("color").asString.decode()
                    }
                    "keybind" -> {
                        (setting as? KeySetting)?.key = settingConfig.data.get("key").asInt
                    }
                }
            }
        }
    }
}
