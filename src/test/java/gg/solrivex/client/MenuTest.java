package gg.solrivex.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import gg.solrivex.bridge.Platform;
import gg.solrivex.bridge.minecraft.gui.screen.IScreen;
import gg.solrivex.client.manager.language.Language;
import gg.solrivex.client.manager.language.TranslationText;
import gg.solrivex.client.manager.module.Module;
import gg.solrivex.client.manager.module.data.Category;
import gg.solrivex.client.manager.module.render.HudModule;
import gg.solrivex.client.manager.screen.editor.HudEditor;
import gg.solrivex.client.manager.screen.modmenu.ModMenu;
import gg.solrivex.client.manager.screen.modmenu.component.CategoryComponent;
import gg.solrivex.client.manager.screen.modmenu.component.LanguageComponent;
import gg.solrivex.client.manager.screen.modmenu.component.ModCardComponent;
import gg.solrivex.client.manager.screen.modmenu.component.PageComponent;
import gg.solrivex.client.manager.screen.modmenu.component.VerticalScrollbar;
import gg.solrivex.client.manager.screen.modmenu.component.settings.impl.KeybindComponent;
import gg.solrivex.client.manager.screen.modmenu.component.settings.impl.SliderComponent;
import gg.solrivex.client.manager.screen.modmenu.component.settings.impl.SwitchComponent;
import gg.solrivex.client.manager.screen.modmenu.data.page.Page;
import gg.solrivex.client.manager.screen.titlescreen.TitleScreenMenu;
import gg.solrivex.client.ui.component.Component;
import gg.solrivex.client.utils.screen.WrappedScreen;

import host.sound.StandInClip;

import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import net.minecraft.class_1600;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import org.lwjgl.input.Mouse;

/** The HUD editor, the mod menu and the title screen, clicked through in the window (x86_64 only). */
class MenuTest {
    private static class_1600 client;

    @BeforeAll
    static void start() {
        // Without Skia nothing is started; the assumption in skia() then skips every test.
        if (!GameRun.SKIA) return;
        client = GameRun.startDrawing();
        client.joinWorld();
    }

    private static IScreen screen() {
        // Open screens are WrappedScreen instances. Returns null when no screen is open.
        return client.field_3816 == null ? null : ((WrappedScreen) client.field_3816).getScreenBridge();
    }

    @SuppressWarnings("unchecked")
    private static <T> T field(Object owner, String name) throws ReflectiveOperationException {
        // getDeclaredField sees only fields declared on the object's own runtime class, not
        // inherited ones.
        Field field = owner.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return (T) field.get(owner);
    }

    private static ModCardComponent card(ModMenu menu, TranslationText module) {
        // Cards are matched by translation key, which the module data holds as its name.
        return menu.modsMenu.getModCards().stream().filter(card -> card.getModule().getData().getName().equals(module.getTranslationKey())).findFirst().orElseThrow();
    }

    @BeforeEach
    void skia() {
        GameRun.assumeSkia();
    }

    @Test
    void hudEditorDragsAModuleAndOpensTheModMenu() throws Exception {
        HudModule clock = (HudModule) Solar.getInstance().getModuleManager().getModule(TranslationText.MODULE_CLOCK);
        clock.update(200f, 200f);
        // 0x36 is LWJGL's right shift key, which opens the HUD editor.
        GameRun.key(0x36, true);
        GameRun.key(0x36, false);
        assertTrue(screen() instanceof HudEditor);

        // The clock at (200, 200) in Skia's pixels sits at (100, 100) in game units, so (102, 102)
        // presses inside it. A drag of (40, 20) game units moves it by (80, 40) pixels, to (280,
        // 240).
        GameRun.mouseTo(102, 102);
        client.method_2923();
        GameRun.click(0, true);
        GameRun.mouseTo(142, 122);
        client.method_2923();
        GameRun.click(0, false);
        assertEquals(280f, clock.getX());
        assertEquals(240f, clock.getY());

        // Clip starts are counted before the click so the button's click sound can be detected.
        int clicks = StandInClip.clips.stream().mapToInt(clip -> clip.starts).sum();
        List<Component> buttons = field(screen(), "buttons");
        GameRun.clickOn(buttons.get(0), 0);
        assertSame(Solar.getInstance().getModMenu(), screen());
        assertTrue(StandInClip.clips.stream().mapToInt(clip -> clip.starts).sum() > clicks);
        // Closed so the other tests don't start with the editor open.
        Platform.INSTANCE.getMinecraft().closeScreen();
    }

    @Test
    void modMenuCardsSettingsPagesAndClose() throws Exception {
        ModMenu menu = Solar.getInstance().getModMenu();
        Platform.INSTANCE.getMinecraft().setScreen(menu);
        client.method_2923();

        ModCardComponent outline = card(menu, TranslationText.MODULE_BLOCKOUTLINE);
        Module module = outline.getModule();
        // A left click 5 units above the card's bottom edge toggles the module. A right click on
        // the middle (below) opens its settings.
        GameRun.mouseTo((int) ((outline.getX() + outline.getW() / 2) / 2), (int) ((outline.getY() + outline.getH()) / 2 - 5));
        client.method_2923();
        GameRun.click(0, true);
        GameRun.click(0, false);
        assertTrue(module.isToggled());

        GameRun.clickOn(outline, 1);
        assertTrue(menu.modsMenu.getInSettings());
        SwitchComponent fill = (SwitchComponent) outline.getSettingComponents().stream().filter(c -> c instanceof SwitchComponent).findFirst().orElseThrow();
        GameRun.clickOn(fill, 0);
        assertTrue(module.getBoolSetting("Fill").getToggled());

        SliderComponent width = (SliderComponent) outline.getSettingComponents().stream().filter(c -> c instanceof SliderComponent).findFirst().orElseThrow();
        // Assumes a 1 to 20 range at value 5, so the thumb sits 4/19 of the width from the left.
        // The +2 lands on the thumb, and dragging to the right end should give 20.
        float thumbX = width.getX() + (5f - 1f) / (20f - 1f) * width.getW();
        GameRun.mouseTo((int) (thumbX / 2) + 2, (int) ((width.getY() + width.getH() / 2) / 2));
        client.method_2923();
        GameRun.click(0, true);
        GameRun.mouseTo((int) ((width.getX() + width.getW()) / 2), (int) ((width.getY() + width.getH() / 2) / 2));
        client.method_2923();
        GameRun.click(0, false);
        assertEquals(20f, module.getSliderSetting("Outline Width").getCurrentSlider(), 0.5f);

        GameRun.clickOn(field(outline, "backButton"), 0);
        assertFalse(menu.modsMenu.getInSettings());

        CategoryComponent player = menu.modsMenu.getCategoryComponents().stream().filter(c -> c.getCategory() == Category.Player).findFirst().orElseThrow();
        GameRun.clickOn(player, 0);
        assertTrue(menu.modsMenu.getModCards().stream().allMatch(c -> c.getModule().getData().getCategory() == Category.Player));
        // After a scroll notch and one call to method_2923, the Player list is expected at scroll
        // 0.
        Mouse.scroll(-120);
        client.method_2923();
        assertEquals(0f, ((VerticalScrollbar) field(menu.modsMenu, "scrollbar")).getCurrentScroll());
        ModCardComponent zoom = card(menu, TranslationText.MODULE_ZOOM);
        GameRun.clickOn(zoom, 1);
        KeybindComponent keybind = (KeybindComponent) zoom.getSettingComponents().stream().filter(c -> c instanceof KeybindComponent).findFirst().orElseThrow();
        GameRun.clickOn(keybind, 0);
        GameRun.key(0x2F, true);
        GameRun.key(0x2F, false);
        assertEquals(0x2F, ((gg.solrivex.client.manager.setting.KeySetting) zoom.getModule().getSetting("KeyBind")).getKey());
        GameRun.clickOn(field(zoom, "backButton"), 0);

        List<PageComponent> pages = field(menu, "pageComponents");
        // Pages are picked by Page ordinal and flags by Language ordinal, so both lists must
        // follow their enum's order.
        GameRun.clickOn(pages.get(Page.SETTINGS.ordinal()), 0);
        assertEquals(Page.SETTINGS, menu.getCurrentPage());
        List<LanguageComponent> flags = ((gg.solrivex.client.manager.screen.modmenu.menu.SettingsMenu) field(menu, "settingsMenu")).getLanguageComponents();
        GameRun.clickOn(flags.get(Language.GERMAN.ordinal()), 0);
        assertEquals("Zurück", TranslationText.TEXT_BACK.getTranslatedText());

        List<Component> bottom = field(menu, "bottomComponents");
        GameRun.clickOn(bottom.get(0), 0);
        assertTrue(screen() instanceof HudEditor);

        Platform.INSTANCE.getMinecraft().setScreen(menu);
        client.method_2923();
        // A click at the top left corner is expected to close the menu, leaving no screen.
        GameRun.mouseTo(2, 2);
        GameRun.click(0, true);
        GameRun.click(0, false);
        assertNull(client.field_3816);

        GameRun.stop();
        // The German flag picked above is what stop() writes.
        assertEquals("\"ge_EU\"", Files.readString(Path.of("config/language.json")));
    }

    @Test
    void titleScreenDrawsWhenOpened() {
        Platform.INSTANCE.getMinecraft().setScreen(new TitleScreenMenu());
        client.method_2923();
        client.method_2923();
        assertTrue(screen() instanceof TitleScreenMenu);
        Platform.INSTANCE.getMinecraft().closeScreen();
    }
}
