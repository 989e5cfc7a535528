// Part of the stand-in for the app's REST server (see StubServer.kt): the v4 sync endpoints. Each user's tags,
// notes, highlights, categories, favourites and history are kept as sent and returned since last_sync_date.
package org.aldenex.bibliafiel_comentada.stub.server

import com.google.gson.JsonObject

class SyncItem(val json: JsonObject, val created: Long) {
    var updated = created
    var deleted: Long? = null
}

fun syncRoutes(server: StubServer) = with(server) {
    fun since(call: Call): Long? = call.query["last_sync_date"]?.let { StubServer.parse(it).time }

    fun items(call: Call, name: String) = call.account().sync.getOrPut(name) { mutableListOf() }

    fun JsonObject.text(name: String): String? = get(name)?.takeUnless { it.isJsonNull }?.asString

    fun save(call: Call, name: String): List<JsonObject> {
        val items = items(call, name)
        return call.list().map { element ->
            val json = element.asJsonObject.deepCopy()
            val now = System.currentTimeMillis()
            json.addProperty("updated_at", StubServer.now())
            val id = json.text("id")
            if (id == null) {
                json.addProperty("id", newId())
                if (json.text("created_at") == null) json.addProperty("created_at", StubServer.now())
                items += SyncItem(json, now)
                json
            } else {
                val item = items.firstOrNull { it.json.text("id") == id && it.deleted == null }
                    ?: throw HttpError(404, "Item $id not found.")
                json.entrySet().forEach { item.json.add(it.key, it.value) }
                item.updated = now
                item.json
            }
        }
    }

    fun delete(call: Call, name: String) {
        val ids = call.list().map { it.asString }.toSet()
        val now = System.currentTimeMillis()
        items(call, name).filter { it.json.text("id") in ids && it.deleted == null }.forEach {
            it.deleted = now
            it.json.addProperty("deleted_at", StubServer.now())
        }
    }

    fun fetch(call: Call, name: String): Map<String, List<JsonObject>> {
        val since = since(call) ?: Long.MIN_VALUE
        val language = call.query["lang"]
        val items = items(call, name).filter { language == null || it.json.text("lang").let { lang -> lang == null || lang == language } }
        fun list(rule: (SyncItem) -> Boolean) = items.filter(rule).map { it.json }
        return mapOf(
            "insert_list" to list { it.deleted == null && it.created >= since },
            "update_list" to list { it.deleted == null && it.created < since && it.updated >= since },
            // A device may have fetched an item in the same second it was created: deletions are listed whenever made
            "delete_list" to list { it.deleted != null && it.deleted!! >= since }
        )
    }

    listOf(
        "tag", "bible/note", "bible/comment/note", "bible/highlight", "bible/comment/highlight",
        "bible/category", "bible/verse/favorite", "bible/favorite"
    ).forEach { name ->
        route("POST", "v4/api/$name") { call -> save(call, name) }
        route("POST", "v4/api/$name/delete") { call -> delete(call, name) }
        route("GET", "v4/api/$name") { call -> fetch(call, name) }
    }

    route("POST", "v4/api/history") { call -> save(call, "history") }
    route("GET", "v4/api/history") { call ->
        val since = since(call) ?: Long.MIN_VALUE
        items(call, "history").filter { it.deleted == null && it.created >= since }.map { it.json }
    }
    route("POST", "v4/api/history/deleteAll") { call ->
        val now = System.currentTimeMillis()
        items(call, "history").forEach { it.deleted = now }
    }
}
