/*
 * Keeps the chosen Language and its translations. init restores the choice from
 * config/language.json and shutdown writes it back. setCurrent rebuilds translationMap from the
 * bundled JSON for that language and copies each string into its TranslationText entry, so callers
 * read text from the enum. File errors are logged and never stop startup or shutdown.
 */
package gg.solrivex.client.manager.language

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import gg.solrivex.client.manager.data.IManager
import gg.solrivex.client.utils.client.Logger
import java.io.File
import java.io.FileReader
import java.io.FileWriter
import java.io.IOException
import java.io.InputStreamReader
import java.lang.reflect.Type
import java.nio.charset.StandardCharsets

class LanguageManager : IManager {

    private val gson = GsonBuilder().setPrettyPrinting().create()
    /**
     * This map holds only the active language's pairs, because setCurrent clears it before each
     * load.
     */
    val translationMap: MutableMap<String, String> = mutableMapOf()

    var currentLanguage: Language = Language.ENGLISH

    /**
     * If loadLanguage throws, setCurrent is never called, so currentLanguage stays ENGLISH and the
     * TranslationText entries keep their existing text.
     */
    override fun init() {
        try {
            setCurrent(Language.getLanguageById(loadLanguage()))
        } catch (ex: IOException) {
            Logger.error("Failed To Load Language From Config!")
            ex.printStackTrace()
        }
    }

    override fun shutdown() {
        try {
            saveLanguage()
        } catch (ex: IOException) {
            Logger.error("Failed To Save Language To Config!")
            ex.printStackTrace()
        }
    }

    /**
     * Merges the object in assets/solar/lang/<id>.json into translationMap. An absent resource or
     * a parse error is only logged, which leaves the map empty.
     */
    private fun load(language: String) {
        try {
            val inputStream = LanguageManager::class.java.classLoader.getResourceAsStream("assets/solar/lang/$language.json")

            if (inputStream == null) {
                Logger.error("Language file not found: $language.json")
                return
            }

            val type: Type = object : TypeToken<Map<String, String>>() {}.type
            val jsonMap: Map<String, String> = InputStreamReader(inputStream, StandardCharsets.UTF_8).use { Gson().fromJson(it, type) }

            translationMap += jsonMap
        } catch (e: Exception) {
            Logger.error("Failed To Load Language: $language.json - ${e.message}")
        }
    }

    fun setCurrent(lang: Language) {
        currentLanguage = lang
        translationMap.clear()
        load(lang.id)
        // Any key without a translation displays its raw key. For example, MODULE_FPS shows
        // "solar.feature.module.fps" when the loaded file lacks that key.
        TranslationText.entries.forEach {
            if (translationMap.containsKey(it.translationKey)) {
                it.text = translationMap[it.translationKey] ?: throw NullPointerException("Nullable Object Could Not Be Initialized!")
            } else it.text = it.translationKey
        }
    }

    /**
     * Retrieves the previously saved language
     *
     * @return The saved language
     * @throws IOException Thrown if unable to load language from file
     */
    private fun loadLanguage(): String {
        // The file holds one JSON string written by saveLanguage. For example, "ja_JP" in quotes
        // reads back as ja_JP, which maps to JAPANESE.
        val file = File("config/language.json")

        if (!file.exists()) {
            Logger.error("Language Config Doesn't Exist, Reverting To Default Language!")
            // Creates an empty file, so the next start gets a null read and reaches the check
            // below instead of this branch. This call throws IOException when the config directory
            // does not exist.
            file.createNewFile()
            return Language.ENGLISH.id
        }

        val json = FileReader(file).use { gson.fromJson(it, String::class.java) }
        if (json == null) {
            Logger.error("Empty Language Config File Detected, Reverting To Default Language!")
            return Language.ENGLISH.id
        }

        return json
    }

    /**
     * Saves the current language
     *
     * @throws IOException Thrown if unable to save language to file
     */
    private fun saveLanguage() {
        FileWriter(File("config/language.json")).use { writer ->
            gson.toJson(currentLanguage.id, writer)
        }
    }
}
