/*
 * Checks that module toggles, module settings, a HUD position, a key binding and a global setting
 * survive a restart. The first GameRun.start(false) clears the config folder, the test changes
 * each value, and then GameRun.stop followed by GameRun.start(true) brings the client back with
 * the saved files kept. All state goes through the Solar singleton's managers, so every lookup is
 * redone after the restart instead of reusing objects from the first run.
 */
package gg.solrivex.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import gg.solrivex.client.manager.language.TranslationText;
import gg.solrivex.client.manager.module.Module;
import gg.solrivex.client.manager.module.render.HudModule;
import gg.solrivex.client.manager.setting.ColorSetting;
import gg.solrivex.client.manager.setting.KeySetting;

import java.awt.Color;

import org.junit.jupiter.api.Test;

class ConfigTest {

    /**
     * Looks the module up through the current Solar instance on every call, so values checked
     * after the restart come from whatever the second start loaded.
     */
    private static Module module(TranslationText name) {
        return Solar.getInstance().getModuleManager().getModule(name);
    }

    @Test
    void togglesSettingsAndPositionsComeBackOnTheNextStart() {
        // start(false) deletes the config folder first, so every value changed below starts from
        // its default.
        GameRun.start(false);
        Module outline = module(TranslationText.MODULE_BLOCKOUTLINE);
        outline.toggle();
        module(TranslationText.MODULE_FPS).toggle();
        outline.getBoolSetting("Fill").toggle();
        outline.getColorSetting("Fill Color").setColor(new Color(10, 20, 30, 200));
        module(TranslationText.MODULE_ASMR).getSliderSetting("Volume").setCurrentSlider(0.25f);
        ((KeySetting) module(TranslationText.MODULE_ZOOM).getSetting("KeyBind")).setKey(0x2F);
        ((HudModule) module(TranslationText.MODULE_CLOCK)).update(120f, 64f);
        Solar.getInstance().getSettingsManager().getBoolSetting("Hide Fog").toggle();
        // These toggles happen before a world is joined, and none of them queues a notification.
        assertTrue(Solar.getInstance().getNotificationManager().getActiveNotifications().isEmpty());

        GameRun.client.joinWorld();
        module(TranslationText.MODULE_ZOOM).toggle();
        // Once in a world, toggling Zoom queues exactly one notification, and Zoom is left on for
        // the reload to check.
        assertEquals(1, Solar.getInstance().getNotificationManager().getActiveNotifications().size());
        GameRun.stop();

        // true keeps the config folder, so start reads back what the first run left there when it
        // stopped.
        GameRun.start(true);
        outline = module(TranslationText.MODULE_BLOCKOUTLINE);
        assertTrue(outline.isToggled());
        // Only the last toggled state counts: FPS was flipped once and must come back off.
        assertFalse(module(TranslationText.MODULE_FPS).isToggled());
        assertTrue(module(TranslationText.MODULE_ZOOM).isToggled());
        assertTrue(outline.getBoolSetting("Fill").getToggled());
        assertEquals(new Color(10, 20, 30, 200), ((ColorSetting) outline.getSetting("Fill Color")).getColor());
        assertEquals(0.25f, module(TranslationText.MODULE_ASMR).getSliderSetting("Volume").getCurrentSlider());
        assertEquals(0x2F, ((KeySetting) module(TranslationText.MODULE_ZOOM).getSetting("KeyBind")).getKey());
        assertEquals(120f, ((HudModule) module(TranslationText.MODULE_CLOCK)).getX());
        assertEquals(64f, ((HudModule) module(TranslationText.MODULE_CLOCK)).getY());
        assertTrue(Solar.getInstance().getSettingsManager().getBoolSetting("Hide Fog").getToggled());
        GameRun.stop();
    }
}
