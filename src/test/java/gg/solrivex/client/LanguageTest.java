/*
 * Switches the language through the mod menu's LanguageComponent and checks the translated texts,
 * the file written on stop and the language picked after a restart.
 */
package gg.solrivex.client;

import static org.junit.jupiter.api.Assertions.assertEquals;

import gg.solrivex.client.manager.language.Language;
import gg.solrivex.client.manager.language.TranslationText;
import gg.solrivex.client.manager.screen.modmenu.component.LanguageComponent;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;

class LanguageTest {

    @Test
    void pickedLanguageTranslatesEveryTextAndIsKept() throws Exception {
        GameRun.start(false);
        assertEquals("Settings", TranslationText.TEXT_PAGE_SETTINGS.getTranslatedText());
        // No translation may start with "solar.", the prefix of the names the module config uses.
        for (TranslationText text : TranslationText.values())
            assertEquals(false, text.getTranslatedText().startsWith("solar."), text.name());

        // A press at 5, 5 lies inside the 10 by 10 component at the origin, which selects German.
        new LanguageComponent(Language.GERMAN, 0f, 0f, 10f, 10f).mousePressed(5, 5, 0);
        assertEquals("Einstellungen", TranslationText.TEXT_PAGE_SETTINGS.getTranslatedText());
        assertEquals("Zurück", TranslationText.TEXT_BACK.getTranslatedText());
        GameRun.stop();
        // stop writes the chosen language's code as a JSON string.
        assertEquals("\"ge_EU\"", Files.readString(Path.of("config/language.json")));

        // English is picked after stop and before the restart, yet German comes back, because
        // start(true) reads the file written by stop.
        new LanguageComponent(Language.ENGLISH, 0f, 0f, 10f, 10f).mousePressed(5, 5, 0);
        GameRun.start(true);
        assertEquals(Language.GERMAN, Solar.getInstance().getLanguageManager().getCurrentLanguage());
        assertEquals("Einstellungen", TranslationText.TEXT_PAGE_SETTINGS.getTranslatedText());
    }
}
