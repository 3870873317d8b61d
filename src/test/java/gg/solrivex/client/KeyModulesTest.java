/*
 * Runs Zoom, Snaplook, ToggleSprint and the ASMR key sound through key presses. start turns the
 * first three on, joins a world and presses F1 so later frames draw nothing, and every test shares
 * that client. Keys are set either through GameRun.key, which also runs one tick, or through the
 * local Keyboard helper, which only sets the key so that the frames run by play pick it up.
 */
package gg.solrivex.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import gg.solrivex.client.manager.language.TranslationText;
import gg.solrivex.client.manager.module.Module;
import gg.solrivex.client.manager.module.impl.ToggleSprintModule;
import gg.solrivex.client.manager.setting.SliderSetting;

import host.sound.StandInClip;

import java.util.ArrayList;
import java.util.List;

import javax.sound.sampled.FloatControl;

import net.minecraft.class_1600;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** The modules driven by held keys, run through the game's ticks with the HUD hidden (F1): nothing is drawn. */
class KeyModulesTest {
    /**
     * Key codes in the keyboard library's numbering; F1 is pressed and released once in start.
     */
    private static final int KEY_F1 = 0x3B, KEY_C = 0x2E, KEY_X = 0x2D, KEY_SPACE = 0x39;
    private static class_1600 client;

    private static Module module(TranslationText name) {
        return Solar.getInstance().getModuleManager().getModule(name);
    }

    @BeforeAll
    static void start() {
        client = GameRun.start(false);
        module(TranslationText.MODULE_ZOOM).toggle();
        module(TranslationText.MODULE_SNAPLOOK).toggle();
        module(TranslationText.MODULE_TOGGLESPRINT).toggle();
        client.joinWorld();
        GameRun.key(KEY_F1, true);
        GameRun.key(KEY_F1, false);
    }

    /** Runs the game loop for a while, 20 loops a second. */
    private static List<Float> play(int loops) throws InterruptedException {
        List<Float> fovs = new ArrayList<>();
        for (int i = 0; i < loops; i++) {
            // Each loop records field_958 after one method_2923 call, and the loops are spaced 50
            // ms apart in real time.
            client.method_2923();
            fovs.add(client.field_3823.field_958);
            Thread.sleep(50);
        }
        return fovs;
    }

    @Test
    void zoomEasesTheFieldOfViewWhileHeld() throws InterruptedException {
        // Five loops settle the field of view first. Holding C for 70 loops, about 3.5 s, must end
        // at 10 and pass through a value between 20 and 60 on the way; releasing it must end at
        // 70.
        play(5);
        Keyboard(KEY_C, true);
        List<Float> zooming = play(70);
        assertEquals(10f, zooming.get(zooming.size() - 1), 0.01f);
        assertTrue(zooming.stream().anyMatch(fov -> fov > 20f && fov < 60f), "eases in: " + zooming);

        Keyboard(KEY_C, false);
        List<Float> back = play(70);
        assertEquals(70f, back.get(back.size() - 1), 0.01f);

        // With Smooth Zoom toggled the change takes a single tick: 10 right after pressing C and
        // 70 right after releasing it.
        module(TranslationText.MODULE_ZOOM).getBoolSetting("Smooth Zoom").toggle();
        GameRun.key(KEY_C, true);
        assertEquals(10f, client.field_3823.field_958);
        GameRun.key(KEY_C, false);
        assertEquals(70f, client.field_3823.field_958);
    }

    @Test
    void snaplookLooksBackWhileHeld() {
        // Holding X sets field_949 to 2, and releasing it returns it to 0.
        GameRun.key(KEY_X, true);
        assertEquals(2, client.field_3823.field_949);
        GameRun.key(KEY_X, false);
        assertEquals(0, client.field_3823.field_949);
    }

    @Test
    void toggleSprintHoldsTheSprintKey() {
        // After one tick, method_6619 on field_7657 is true and the module text reports the held
        // key.
        GameRun.ticks(1);
        assertTrue(client.field_3823.field_7657.method_6619());
        assertEquals("Sprinting (Key Held)", ((ToggleSprintModule) module(TranslationText.MODULE_TOGGLESPRINT)).getText());
    }

    @Test
    void asmrPlaysTheKeysSoundOncePerPress() throws InterruptedException {
        GameRun.ticks(1);
        // Starts are summed over all clips, so the check holds however many clips exist; one press
        // and five ticks must add exactly one start.
        int before = StandInClip.clips.stream().mapToInt(clip -> clip.starts).sum();
        GameRun.key(KEY_SPACE, true);
        GameRun.ticks(5);
        StandInClip played = StandInClip.clips.stream().filter(StandInClip::isRunning).findFirst().orElseThrow();
        assertEquals(before + 1, StandInClip.clips.stream().mapToInt(clip -> clip.starts).sum());
        // Expected gain in decibels is 20 * log10(0.5), about -6.02.
        assertEquals(20 * Math.log10(0.5), ((FloatControl) played.getControl(FloatControl.Type.MASTER_GAIN)).getValue(), 0.01);

        GameRun.key(KEY_SPACE, false);
        // The 150 ms pause separates the two presses; the second press and release must add
        // exactly one more start.
        Thread.sleep(150);
        GameRun.key(KEY_SPACE, true);
        GameRun.key(KEY_SPACE, false);
        assertEquals(before + 2, StandInClip.clips.stream().mapToInt(clip -> clip.starts).sum());

        SliderSetting volume = module(TranslationText.MODULE_ASMR).getSliderSetting("Volume");
        // With Volume at 0, the running clip's gain must sit at the control's minimum after five
        // ticks.
        volume.setCurrentSlider(0f);
        GameRun.ticks(5);
        FloatControl gain = (FloatControl) played.getControl(FloatControl.Type.MASTER_GAIN);
        assertEquals(gain.getMinimum(), gain.getValue());
    }

    /**
     * Sets the key state without running a tick, unlike GameRun.key.
     */
    private static void Keyboard(int key, boolean down) {
        org.lwjgl.input.Keyboard.setKeyDown(key, down, '\0');
    }
}
