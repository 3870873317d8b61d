/*
 * Starts a game session once for all tests, then checks the HUD bridge and motion blur against the
 * drawn-text and texture logs. The potion test checks the formatted lines and module height for
 * two effects and for none. The boss bar test checks that nothing is drawn without a name, then
 * checks both texture draws. The motion blur test counts effect renders with the module on and
 * then off.
 */
package gg.solrivex.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import gg.solrivex.bridge.Platform;
import gg.solrivex.bridge.minecraft.gui.DrawContextImpl;
import gg.solrivex.client.interfaces.IMixinShaderEffect;
import gg.solrivex.client.manager.language.TranslationText;
import gg.solrivex.client.manager.module.impl.PotionStatusModule;

import net.minecraft.class_1600;
import net.minecraft.class_1872;
import net.minecraft.class_371;
import net.minecraft.class_372;
import net.minecraft.class_860;
import net.minecraft.class_861;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** Platform.client: the HUD's potions and boss bar, and motion blur, in game with the HUD hidden (F1). */
class ClientBridgeTest {
    /**
     * Shared by every test and set once in start.
     */
    private static class_1600 client;

    @BeforeAll
    static void start() {
        client = GameRun.startInGame();
    }

    @Test
    void potionStatusListsThePlayersEffectsAndTakesTheirSize() {
        PotionStatusModule potions = (PotionStatusModule) Solar.getInstance().getModuleManager().getModule(TranslationText.MODULE_POTIONSTATUS);
        // 1800 ticks at amplifier 1 is expected as "2 1:30": 90 seconds, with the level one above
        // the amplifier.
        client.field_10310.effects.put(class_860.SPEED, new class_861(class_860.SPEED, 1800, 1));
        // 600 ticks at amplifier 0 is expected as "1 0:30".
        client.field_10310.effects.put(class_860.field_3168, new class_861(class_860.field_3168, 600, 0));
        potions.render(new DrawContextImpl());
        assertTrue(client.field_3814.drawn.contains("potion.moveSpeed 2 1:30"), client.field_3814.drawn.toString());
        assertTrue(client.field_3814.drawn.contains("potion.digSpeed 1 0:30"), client.field_3814.drawn.toString());
        // Two lines of 11 plus 6 of padding, doubled: (2 × 11 + 6) × 2 = 56.
        assertEquals((2 * 11 + 6) * 2f, potions.getHeight());

        // With no effects nothing is drawn, but the height still updates to 6 × 2 = 12.
        client.field_10310.effects.clear();
        potions.render(new DrawContextImpl());
        assertEquals(6 * 2f, potions.getHeight());
    }

    @Test
    void bossbarDrawsTheGamesBossAtThePlaceGiven() {
        class_372.log.clear();
        Platform.INSTANCE.getClient().getHud().renderBossbar(true, true, 50f, 30f);
        // No boss name is set, so no texture may be logged.
        assertTrue(class_372.log.isEmpty());

        class_371.bossName = "Wither";
        class_371.bossHealth = 0.5f;
        Platform.INSTANCE.getClient().getHud().renderBossbar(true, true, 50f, 30f);
        // The background is 182 wide, and half health logs a fill of 91.
        assertEquals("[texture 50 30 182 5, texture 50 30 91 5]", class_372.log.toString());
        assertTrue(client.field_3814.drawn.contains("Wither"));
        // Clears the shared static so later tests see no boss.
        class_371.bossName = null;
    }

    @Test
    void motionBlurRendersEachFrameWithItsAmount() {
        GameRun.toggle(TranslationText.MODULE_MOTIONBLUR);
        // Two display updates with the module on should give two renders.
        client.method_2923();
        client.method_2923();
        // Cast through Object to read the effect's render count and width.
        class_1872 effect = (class_1872) (Object) Platform.INSTANCE.getClient().getMotionBlur().getGroup();
        assertEquals(2, effect.renders);
        assertEquals(1280, effect.width);
        assertEquals(0.4f, ((IMixinShaderEffect) (Object) effect).getShaderList().get(0).uniforms.get("BlendFactor"));

        // After toggling off, a further frame must leave the render count at 2.
        GameRun.toggle(TranslationText.MODULE_MOTIONBLUR);
        client.method_2923();
        assertEquals(2, effect.renders);
    }
}
