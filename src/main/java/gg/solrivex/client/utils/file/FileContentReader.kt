/*
 * Reads a whole text source, either a file path or a URL stream, into one String, line by line.
 * Both methods share the same loop and close their reader in a finally block, even when reading
 * throws.
 */
package gg.solrivex.client.utils.file

import java.io.BufferedReader
import java.io.FileReader
import java.io.InputStreamReader
import java.net.URL

object FileContentReader {
    fun readFile(path: String): String {
        val reader = BufferedReader(FileReader(path))
        try {
            val content = StringBuilder()
            var line = reader.readLine()
            while (line != null) {
                // Every line, the last included, gets the platform separator, so a two-line source
                // "a", "b" comes back as "a", separator, "b", separator, and an empty source gives
                // an empty string.
                content.append(line).append(System.lineSeparator())
                line = reader.readLine()
            }

            return content.toString()
        } finally {
            reader.close()
        }
    }

    fun readFileFromUrl(url: URL): String {
        val reader = BufferedReader(InputStreamReader(url.openStream()))
        try {
            val content = StringBuilder()
            var line = reader.readLine()
            while (line != null) {
                content.append(line).append(System.lineSeparator())
                line = reader.readLine()
            }

            return content.toString()
        } finally {
            reader.close()
        }
    }
}
