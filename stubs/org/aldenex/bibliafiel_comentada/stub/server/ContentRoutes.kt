// Part of the stand-in for the app's REST server (see StubServer.kt): content from content.json (flag, daily
// teachings, audio books and chapters with their files and subtitles) and each user's audio favourites.
package org.aldenex.bibliafiel_comentada.stub.server

import com.google.gson.JsonObject

fun contentRoutes(server: StubServer) = with(server) {
    fun chapters() = content.getAsJsonArray("chapters").map { it.asJsonObject }

    fun audioChapter(chapter: JsonObject) = chapter.deepCopy().apply {
        addProperty("audio_url", baseUrl + "files/" + remove("audio").asString)
        addProperty("audio_transcription_url", baseUrl + "files/" + remove("subtitles").asString)
    }

    fun chapter(call: Call, free: Boolean): JsonObject {
        val body = call.bodyObject()
        val chapter = chapters().firstOrNull { chapter ->
            listOf("bookNumber" to "book_number", "chapterNumber" to "chapter_number", "testament" to "testament")
                .all { (asked, field) -> body[asked]?.asInt == chapter[field].asInt }
        } ?: throw HttpError(404, "Audio not found.")
        val paid = !free && call.account().paidBible
        if (!paid && chapter["audio_free"].asInt != 1) throw HttpError(403, "Subscription required.")
        return audioChapter(chapter)
    }

    route("GET", "api/flag") { content["flag"] }
    route("GET", "v4/api/daily-teachings") { call ->
        val since = call.query["last_sync_date"]?.let { StubServer.parse(it) }
        content.getAsJsonArray("breads").map { it.asJsonObject }.filter { bread ->
            (call.query["lang"] == null || bread["lang"].asString == call.query["lang"]) &&
                (since == null || !StubServer.parse(bread["updated_at"].asString).before(since))
        }
    }
    route("GET", "v3/api/book") { mapOf("books" to content["books"]) }
    route("POST", "v3/api/audio/book") { call ->
        if (!call.account().paidBible) throw HttpError(403, "Subscription required.")
        val body = call.bodyObject()
        chapters().filter {
            it["book_number"].asInt == body["bookNumber"]?.asInt && it["testament"].asInt == body["testament"]?.asInt
        }.map { audioChapter(it) }
    }
    route("POST", "v3/api/audio/chapter") { call -> chapter(call, free = false) }
    route("POST", "v3/api/audio/chapter/free") { call -> chapter(call, free = true) }
    route("GET", "files/{name}") { call ->
        content.getAsJsonObject("files")[call.params[0]]?.asString ?: throw HttpError(404, "File not found.")
    }

    route("GET", "v3/api/audio/favorite") { call -> mapOf("audiosFavorites" to call.account().audioFavorites) }
    // Posting a verse that is already a favourite takes it out again
    route("POST", "v3/api/audio/favorite") { call ->
        val favorites = call.account().audioFavorites
        val body = call.bodyObject()
        val key = listOf("bookNumber" to "book_number", "chapterNumber" to "chapter_number", "testament" to "testament", "verseNumber" to "verse_number")
        val existing = favorites.firstOrNull { favorite -> key.all { (asked, field) -> body[asked]?.asInt == favorite[field].asInt } }
        if (existing != null) {
            favorites.remove(existing)
            return@route mapOf("unfavorite" to true)
        }
        val chapter = chapters().firstOrNull { chapter ->
            key.dropLast(1).all { (asked, field) -> body[asked]?.asInt == chapter[field].asInt }
        } ?: throw HttpError(404, "Audio not found.")
        favorites += JsonObject().apply {
            key.forEach { (asked, field) -> addProperty(field, body[asked].asInt) }
            listOf("audio_free", "name", "abbreviation").forEach { add(it, chapter[it]) }
            addProperty("audio_time", body["audioTime"]?.asInt ?: 0)
            addProperty("created_at", StubServer.now("yyyy-MM-dd"))
        }
        mapOf("favorite" to true)
    }
}
