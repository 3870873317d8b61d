package gg.solrivex.client;

import gg.solrivex.client.manager.language.TranslationText;
import gg.solrivex.client.ui.component.Component;

import host.GameWindow;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Comparator;
import java.util.stream.Stream;

import net.minecraft.class_1600;

import org.junit.jupiter.api.Assumptions;

import org.lwjgl.input.Keyboard;
import org.lwjgl.input.Mouse;

/**
 * Starts the stand-in game (with the mod, through its mixins) in a fresh working folder and drives its ticks,
 * frames and input as the host would.
 */
public final class GameRun {
    /**
     * The game of the most recent start; each start replaces it.
     */
    public static class_1600 client;

    public static GameWindow window;

    /**
     * keepConfig false deletes the config folder before the game is built, so the run starts from
     * defaults; true keeps what the last stop left.
     */
    public static class_1600 start(boolean keepConfig) {
        if (!keepConfig) deleteConfig();
        client = new class_1600(1280, 720, "Player");
        client.method_2921();
        // clickOn and the menu tests halve Skia coordinates to get game coordinates, which holds
        // only at this scale of 2.
        client.field_3823.guiScale = 2;
        return client;
    }

    /** Starts the game and joins a world with the HUD hidden (F1), so frames draw nothing with Skia. */
    public static class_1600 startInGame() {
        start(false);
        client.joinWorld();
        client.field_3823.hudHidden = true;
        return client;
    }

    /** Toggles a module; in game that queues a notification, which only a frame with Skia could show. */
    public static void toggle(TranslationText module) {
        Solar.getInstance().getModuleManager().getModule(module).toggle();
        Solar.getInstance().getNotificationManager().getActiveNotifications().clear();
    }

    /** Skija has native libraries for x86_64 Linux only. */
    public static final boolean SKIA = "amd64".equals(System.getProperty("os.arch"));

    /** Skips a test that draws where Skija has no native library. */
    public static void assumeSkia() {
        Assumptions.assumeTrue(SKIA, "Skija has no native library for " + System.getProperty("os.arch"));
    }

    /** Starts the game in a window whose GL context Skia draws on. */
    public static class_1600 startDrawing() {
        window = new GameWindow(1280, 720, "Solar Client test");
        return start(false);
    }

    /** Moves the cursor over the middle of a component (its place is in Skia's pixels), lets a frame see it, clicks. */
    public static void clickOn(Component component, int button) {
        // Component places are in Skia's pixels, twice the game's scaled units: a component at x
        // 400 with width 200 is clicked at (400 + 100) / 2 = 250.
        mouseTo((int) ((component.getX() + component.getW() / 2) / 2), (int) ((component.getY() + component.getH() / 2) / 2));
        client.method_2923();
        click(button, true);
        click(button, false);
        client.method_2923();
    }

    public static void stop() {
        client.method_2937();
    }

    private static void deleteConfig() {
        // A relative path, so it resolves against the working folder of the test run.
        Path config = new File("config").toPath();
        if (!Files.exists(config)) return;
        try (Stream<Path> files = Files.walk(config)) {
            // Reverse order lists a folder's files before the folder itself, so the folders are
            // empty when their turn comes. A failed delete only returns false and is not reported.
            files.sorted(Comparator.reverseOrder()).forEach(path -> path.toFile().delete());
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    public static void ticks(int count) {
        for (int i = 0; i < count; i++) client.method_2944();
    }

    public static void key(int key, boolean down) {
        // '\0': a key state change with no typed character.
        Keyboard.setKeyDown(key, down, '\0');
        // The new key state is read on the tick that follows.
        ticks(1);
    }

    /** Moves the cursor to a point in the game's scaled coordinates (origin top left). */
    public static void mouseTo(int x, int y) {
        int scale = (int) gg.solrivex.bridge.Platform.INSTANCE.getMinecraft().getWindow().getScaleFactor();
        // The y is flipped because LWJGL's Mouse counts from the bottom. With field_3802 at 720
        // and scale 2, y 0 becomes 720 - 0 - 1 = 719, the last row in range.
        Mouse.setPosition(x * scale, client.field_3802 - y * scale - 1);
    }

    public static void click(int button, boolean down) {
        // As with keys, the button state is read on the tick that follows.
        Mouse.setButtonDown(button, down);
        ticks(1);
    }
}
