/*
 * Holds the client's managers. The game client's init hook creates the instance and starts it, and
 * the stop hook shuts it down. start sets up the platform bridge, initialises the managers in a
 * fixed order, builds the mod menu and then loads module and settings config. shutdown saves the
 * same config before shutting down the language and Discord managers. Other code reaches the
 * managers through the static instance.
 */
package gg.solrivex.client;

import gg.solrivex.bridge.Platform;
import gg.solrivex.bridge.client.ClientImpl;
import gg.solrivex.bridge.data.MinecraftVersion;
import gg.solrivex.bridge.lwjgl.LWJGLImpl;
import gg.solrivex.bridge.minecraft.MinecraftImpl;
import gg.solrivex.bridge.skia.SkiaImpl;
import gg.solrivex.client.manager.cosmetic.CosmeticManager;
import gg.solrivex.client.manager.discord.DiscordManager;
import gg.solrivex.client.manager.input.KeyBindManager;
import gg.solrivex.client.manager.language.LanguageManager;
import gg.solrivex.client.manager.module.ModuleManager;
import gg.solrivex.client.manager.notification.NotificationManager;
import gg.solrivex.client.manager.screen.modmenu.ModMenu;
import gg.solrivex.client.manager.screen.ui.ThemeManager;
import gg.solrivex.client.manager.setting.SettingsManager;
import gg.solrivex.client.manager.sound.SoundManager;
import gg.solrivex.client.manager.spotify.SpotifyManager;
import gg.solrivex.client.manager.version.VersionManager;
import gg.solrivex.client.utils.client.ClientDataManager;
import gg.solrivex.client.utils.client.Logger;
import gg.solrivex.client.utils.config.ConfigManager;

import java.io.File;

public class Solar {
    /**
     * Assigned before start runs, so code reached during start can already use the instance.
     */
    public static Solar instance;

    /**
     * All managers are constructed with this object. Their setup happens only in the init calls
     * inside start.
     */
    private final ModuleManager moduleManager = new ModuleManager();
    private final SettingsManager settingsManager = new SettingsManager();
    private final LanguageManager languageManager = new LanguageManager();
    private final ThemeManager themeManager = new ThemeManager();
    private final KeyBindManager keyBindManager = new KeyBindManager();
    private final NotificationManager notificationManager = new NotificationManager();
    private final CosmeticManager cosmeticManager = new CosmeticManager();
    private final SoundManager soundManager = new SoundManager();
    private final DiscordManager discordManager = new DiscordManager();
    private final SpotifyManager spotifyManager = new SpotifyManager();
    /**
     * Both files are resolved against the working directory under config.
     */
    private final ConfigManager configManager = new ConfigManager(new File("config/modules.json"), new File("config/settings.json"));
    /**
     * Null until start reaches the line that builds the menu.
     */
    private ModMenu modMenu;

    public static Solar getInstance() {
        return instance;
    }

    public void start() {
        Logger.info("Starting " + ClientDataManager.getTitle());
        // The platform bridge is set up before any manager init runs, so those calls find it
        // ready.
        Platform.INSTANCE.init(MinecraftVersion.v1_8_9, new MinecraftImpl(), new LWJGLImpl(), new SkiaImpl(), new ClientImpl());
        // Ensures the config folder exists before anything saves into it. The returned flag is
        // ignored.
        new File("config").mkdirs();

        // Managers start in this fixed order. Config is loaded only after all of them, so the
        // modules and settings exist before saved values are applied.
        VersionManager.INSTANCE.init();
        themeManager.init();
        languageManager.init();
        settingsManager.init();
        soundManager.init();
        cosmeticManager.init();
        notificationManager.init();
        moduleManager.init();
        keyBindManager.init();
        discordManager.init();
        spotifyManager.init();
        // The mod menu is built after every manager is initialised.
        modMenu = new ModMenu();

        configManager.load(moduleManager.getModules(), settingsManager.getClientSettings());
    }

    public void shutdown() {
        // Config is saved first, while every module and setting is still in place.
        configManager.save(moduleManager.getModules(), settingsManager.getClientSettings());
        languageManager.shutdown();
        discordManager.shutdown();
        Logger.info("Stopped " + ClientDataManager.getName());
    }

    public ModuleManager getModuleManager() {
        return moduleManager;
    }

    public SettingsManager getSettingsManager() {
        return settingsManager;
    }

    public LanguageManager getLanguageManager() {
        return languageManager;
    }

    public ThemeManager getThemeManager() {
        return themeManager;
    }

    public KeyBindManager getKeyBindManager() {
        return keyBindManager;
    }

    public NotificationManager getNotificationManager() {
        return notificationManager;
    }

    public CosmeticManager getCosmeticManager() {
        return cosmeticManager;
    }

    public SoundManager getSoundManager() {
        return soundManager;
    }

    public DiscordManager getDiscordManager() {
        return discordManager;
    }

    public SpotifyManager getSpotifyManager() {
        return spotifyManager;
    }

    public ModMenu getModMenu() {
        return modMenu;
    }
}
