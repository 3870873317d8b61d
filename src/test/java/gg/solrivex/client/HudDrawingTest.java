package gg.solrivex.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import gg.solrivex.client.manager.language.TranslationText;
import gg.solrivex.client.manager.module.Module;
import gg.solrivex.client.manager.module.render.HudModule;
import gg.solrivex.client.manager.notification.Notification;
import gg.solrivex.client.utils.TimeUtils;

import java.util.List;

import net.minecraft.class_1600;
import net.minecraft.class_371;
import net.minecraft.class_372;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** The HUD each frame, drawn with Skia on the window's GL context (x86_64 only). */
class HudDrawingTest {
    private static class_1600 client;

    private static Module module(TranslationText name) {
        return Solar.getInstance().getModuleManager().getModule(name);
    }

    @BeforeAll
    static void start() {
        // Without Skia nothing is started; the assumption in skia() then skips every test.
        if (!GameRun.SKIA) return;
        client = GameRun.startDrawing();
        // Toggled before joining, so no notification is queued and none covers the HUD.
        module(TranslationText.MODULE_TOGGLESPRINT).toggle();
        module(TranslationText.MODULE_BOSSBAR).toggle();
        client.joinWorld();
        GameRun.ticks(1);
    }

    @BeforeEach
    void skia() {
        GameRun.assumeSkia();
    }

    @Test
    void frameDrawsTheToggledHudModulesText() {
        client.method_2923();
        List<String> drawn = client.field_3814.drawn;
        // The FPS value varies from run to run, so only the suffix is checked.
        assertTrue(drawn.stream().anyMatch(text -> text.endsWith(" FPS")), drawn.toString());
        // No clicks have been made and there is no server entry, hence 0 CPS and -1 ms.
        assertTrue(drawn.contains("0 | 0 CPS"), drawn.toString());
        assertTrue(drawn.contains("-1 ms"), drawn.toString());
        assertTrue(drawn.contains(TimeUtils.getFormattedTime()), drawn.toString());
        assertTrue(drawn.contains("Sprinting (Key Held)"), drawn.toString());
    }

    @Test
    void bossbarDrawsAtItsHudPlace() {
        module(TranslationText.MODULE_BOSSBAR).getBoolSetting("Hide Bossbar").toggle();
        ((HudModule) module(TranslationText.MODULE_BOSSBAR)).update(100f, 60f);
        class_371.bossName = "Wither";
        class_371.bossHealth = 0.5f;
        class_372.log.clear();
        int vanillaBars = client.inGameHud.bossBarsDrawn;

        client.method_2923();
        assertTrue(class_372.log.contains("texture 50 30 182 5"), class_372.log.toString());
        assertTrue(client.field_3814.drawn.contains("Wither"));
        // The vanilla counter stays unchanged, so the module draws the bar in place of the vanilla
        // one.
        assertEquals(vanillaBars, client.inGameHud.bossBarsDrawn);
    }

    @Test
    void notificationSlidesIn() throws InterruptedException {
        module(TranslationText.MODULE_ZOOM).toggle();
        // The head of the queue is Zoom's notification, since the toggles in start() were made
        // before joining and queued none.
        Notification notification = Solar.getInstance().getNotificationManager().getActiveNotifications().peek();
        float start = notification.getIntroAnimation().getValue();
        // The animation follows real time: 20 calls 20 ms apart give it about 400 ms to move.
        for (int i = 0; i < 20; i++) {
            client.method_2923();
            Thread.sleep(20);
        }
        assertTrue(notification.getIntroAnimation().getValue() > start);
    }
}
