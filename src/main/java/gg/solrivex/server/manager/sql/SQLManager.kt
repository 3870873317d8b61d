/*
 * opens the database connection and runs its query while the object is constructed, logs each row
 * on init, and releases everything on shutdown.
 */
package gg.solrivex.server.manager.sql

import gg.solrivex.client.manager.data.IManager
import gg.solrivex.client.utils.client.Logger
import java.sql.DriverManager

@Suppress("EmptyMethod", "unused")
class SQLManager : IManager {

    /**
     * each setting comes from a system property, then an environment variable, then falls back to
     * empty.
     */
    val jdbcUrl = System.getProperty("solar.sql.url") ?: System.getenv("SOLAR_SQL_URL") ?: ""
    val user = System.getProperty("solar.sql.user") ?: System.getenv("SOLAR_SQL_USER") ?: ""
    val password = System.getProperty("solar.sql.password") ?: System.getenv("SOLAR_SQL_PASSWORD") ?: ""

    val connection = DriverManager.getConnection(jdbcUrl, user, password)
    val statement = connection.createStatement()
    val resultSet = statement.executeQuery("SELECT * FROM solar_client")

    override fun init() {
        // this advances the single shared cursor, so rows are read only on the first init.
        while (resultSet.next()) {
            Logger.info("Row: " + resultSet.getString("example_column"))
        }
    }

    fun stop() {
        // closed in reverse order of creation.
        resultSet.close()
        statement.close()
        connection.close()
    }

    override fun shutdown() {
        super.shutdown()
        stop()
    }
}
