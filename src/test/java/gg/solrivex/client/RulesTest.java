/*
 * Checks two rules. EventManager calls handlers in ascending Subscribe priority and ignores a
 * second registration of the same object. ConfigManager skips modules and settings it does not
 * know, and colors keep their alpha across a save and reload.
 */
package gg.solrivex.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import gg.solrivex.client.manager.module.Module;
import gg.solrivex.client.manager.module.impl.BlockOutlineModule;
import gg.solrivex.client.manager.setting.ColorSetting;
import gg.solrivex.client.utils.config.ConfigManager;
import gg.solrivex.client.utils.event.EventManager;
import gg.solrivex.client.utils.event.Subscribe;
import gg.solrivex.client.utils.event.impl.TickEvent;

import java.awt.Color;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

/** The rules the client rests on: the order events reach their handlers, and what the config files accept. */
class RulesTest {

    /**
     * The late handler is declared first, so the result shows that priority, not declaration
     * order, decides the call order.
     */
    public static class Listener {
        final List<String> calls = new ArrayList<>();

        @Subscribe(3)
        public void late(TickEvent event) {
            calls.add("late");
        }

        @Subscribe(1)
        public void early(TickEvent event) {
            calls.add("early");
        }
    }

    @Test
    void eventsReachHandlersInPriorityOrderOncePerRegistration() {
        Listener listener = new Listener();
        EventManager.register(listener);
        // Registering twice must still give one call per handler; after unregister, a new event
        // adds nothing, leaving two calls.
        EventManager.register(listener);
        new TickEvent().call();
        assertEquals(List.of("early", "late"), listener.calls);

        EventManager.unregister(listener);
        new TickEvent().call();
        assertEquals(2, listener.calls.size());
    }

    @Test
    void configSkipsModulesAndSettingsItDoesNotKnowAndKeepsColoursWithAlpha() throws Exception {
        GameRun.start(false);
        // Temporary files keep this test away from the config folder the client uses.
        File modules = Files.createTempFile("modules", ".json").toFile();
        File settings = Files.createTempFile("settings", ".json").toFile();
        // The first entry names a module that is not passed in, and the blockoutline entry has an
        // unknown setting named Removed; both must be skipped, while toggled false and the Fill
        // Color with alpha 4 are applied.
        Files.writeString(modules.toPath(), """
                [{"name": "solar.feature.module.gone", "toggled": true, "settings": []},
                 {"name": "solar.feature.module.blockoutline", "toggled": false, "settings": [
                   {"name": "Removed", "type": "bool", "data": {"toggled": true}},
                   {"name": "Fill Color", "type": "color", "data": {"color": "[r=1,g=2,b=3,a=4]"}}]}]
                """);
        Module outline = new BlockOutlineModule();
        new ConfigManager(modules, settings).loadModules(List.of(outline));
        assertFalse(outline.isToggled());
        assertEquals(new Color(1, 2, 3, 4), ((ColorSetting) outline.getSetting("Fill Color")).getColor());

        // Alpha 128 must come back after saveModules and a load into a new BlockOutlineModule.
        outline.getColorSetting("Outline Color").setColor(new Color(200, 100, 50, 128));
        new ConfigManager(modules, settings).saveModules(List.of(outline));
        Module reloaded = new BlockOutlineModule();
        new ConfigManager(modules, settings).loadModules(List.of(reloaded));
        assertEquals(new Color(200, 100, 50, 128), reloaded.getColorSetting("Outline Color").getColor());
    }
}
