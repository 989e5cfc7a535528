/*
 * Looks up a book's name from its abbreviation, suspending; null when unresolved.
 */
package org.aldenex.bibliafiel_comentada.helper.book

interface BookHelper {

    suspend fun getBookNameByAbbreviation(bookAbbreviation : String) : String?
}
