/*
 * Runs GameRun.start(false) and checks the state it leaves behind: an initialized module manager
 * with 19 modules, including a zoom module and an FPS module that is toggled on, five registered
 * key bindings with the first on key 0x36, and both config/modules.json and config/settings.json
 * on disk. GameRun.stop() then ends the run.
 */
package gg.solrivex.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import gg.solrivex.bridge.minecraft.option.IKeyBinding;
import gg.solrivex.client.manager.module.impl.FPSModule;
import gg.solrivex.client.manager.module.impl.ZoomModule;

import java.io.File;

import net.legacyfabric.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.minecraft.class_327;

import org.junit.jupiter.api.Test;

class StartTest {

    @Test
    void gameStartStartsTheMod() {
        GameRun.start(false);

        Solar solar = Solar.getInstance();
        assertTrue(solar.getModuleManager().getInitialized());
        assertEquals(19, solar.getModuleManager().getModules().size());
        assertTrue(solar.getModuleManager().getModules().stream().anyMatch(module -> module instanceof ZoomModule));
        // If there is no FPS module, orElseThrow throws NoSuchElementException, so the test errors
        // instead of failing an assertion.
        assertTrue(solar.getModuleManager().getModules().stream().filter(module -> module instanceof FPSModule).findFirst().orElseThrow().isToggled());
        assertEquals(5, KeyBindingHelper.registered.size());
        assertEquals(0x36, ((IKeyBinding) (Object) KeyBindingHelper.registered.get(0)).solar$getKey());
        assertTrue(new File("config/modules.json").exists());
        assertTrue(new File("config/settings.json").exists());

        GameRun.stop();
    }
}
