/*
 * Reads rows of the book table through Room. Every query except fetchNameById filters by a
 * language code, which defaults to Util.getDeviceLocale() when the caller passes none. Callers can
 * pass an explicit code to read books of another language. Lookups of a single Book or name are
 * declared non-null, so callers rely on a matching row being present.
 */
package org.aldenex.bibliafiel_comentada.data.local.database.dao.bible

import androidx.room.Dao
import androidx.room.Query

import org.aldenex.bibliafiel_comentada.base.BaseDao
import org.aldenex.bibliafiel_comentada.data.local.model.domain.bible.Book
import org.aldenex.bibliafiel_comentada.util.Util

@Dao
interface BookDao: BaseDao<Book> {

    /**
     * Groups the result by testament, and within each testament sorts it by ascending book number.
     */
    @Query(
        "SELECT * FROM book WHERE language = :language order by testament, number"
    )
    suspend fun fetchAll(
        language: String = Util.getDeviceLocale(),
    ): List<Book>

    @Query(
        "SELECT * FROM book WHERE id = :id AND language = :language"
    )
    suspend fun fetchById(
        id: Long,
        language: String = Util.getDeviceLocale(),
    ): Book

    @Query(
        "SELECT * FROM book WHERE testament = :testament AND language = :language"
    )
    suspend fun fetchByTestament(
        testament: Int,
        language: String = Util.getDeviceLocale(),
    ): List<Book>

    @Query(
        "SELECT * FROM book WHERE name = :name AND language = :language"
    )
    suspend fun fetchByName(
        name: String,
        language: String = Util.getDeviceLocale(),
    ): Book

    /**
     * A row matches when the argument equals the abbreviation, equals the full name, or occurs
     * anywhere in the name through LIKE '%name%'. For example, "Jo" matches every book whose name
     * contains "Jo". Because the return is a single Book, Room keeps the first of possibly several
     * matching rows, and their order is not specified.
     */
    @Query(
        "SELECT * FROM book WHERE (abbreviation = :name OR (name = :name OR name LIKE '%' || :name || '%')) AND language = :language"
    )
    suspend fun fetchByNameOthersLanguages(
        name: String,
        language: String = Util.getDeviceLocale(),
    ): Book

    /**
     * Filters only by id, so the name comes from whatever language the row with that id holds.
     */
    @Query("SELECT name FROM book WHERE id = :id")
    suspend fun fetchNameById(
        id: Long
    ): String

    @Query(
        "SELECT * FROM book WHERE number = :number AND testament = :testament AND language = :language"
    )
    suspend fun fetchBookByNumberAndTestament(
        number: Int,
        testament: Int,
        language: String = Util.getDeviceLocale(),
    ): Book

    @Query(
        "SELECT * FROM book WHERE name = :name AND language = :language"
    )
    suspend fun fetchNameAndAbbreviationByName(
        name: String,
        language: String = Util.getDeviceLocale(),
    ): Book

    /**
     * Uses the same three-way abbreviation, name and substring match as
     * fetchByNameOthersLanguages, but returns only the name column.
     */
    @Query(
        "SELECT name FROM book WHERE (abbreviation = :name OR (name = :name OR name LIKE '%' || :name || '%')) AND language = :language"
    )
    suspend fun fetchNameByAbbreviationOthersLanguages(
        name: String,
        language: String = Util.getDeviceLocale(),
    ): String

    @Query(
        "SELECT name FROM book WHERE abbreviation = :abbreviation AND language = :language"
    )
    suspend fun fetchNameByAbbreviation(
        abbreviation: String,
        language: String = Util.getDeviceLocale(),
    ): String
}
