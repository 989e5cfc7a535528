// Part of the stand-in for the app's REST server (see StubServer.kt): accounts, pre-register and e-mail
// confirmation, log-in tokens, user details, preferences, language, location, devices, photo and password.
package org.aldenex.bibliafiel_comentada.stub.server

import com.google.gson.JsonObject

class Account(val id: Long, var name: String?, var email: String, var password: String, var language: String?) {
    var phone: String? = null
    var avatar: String? = null
    var location: String? = null
    var preferences: JsonObject? = null
    var subscriptionNews = false
    var subscription: JsonObject? = null
    val payments = mutableListOf<JsonObject>()
    val paidModules = mutableMapOf("module_bread" to false, "module_comment" to false, "module_reading" to false)
    val devices = mutableListOf<JsonObject>()
    val alerts = mutableListOf<JsonObject>()
    val plans = mutableMapOf<Long, String>()
    val reads = mutableSetOf<Long>()
    val audioFavorites = mutableListOf<JsonObject>()
    val vouchers = mutableSetOf<String>()
    /** The discount of the last voucher redeemed, for the next payment */
    var availableVoucher: JsonObject? = null
    val giftCodes = mutableSetOf<String>()
    val sync = mutableMapOf<String, MutableList<SyncItem>>()

    val paidBible: Boolean get() = subscription?.get("status")?.asString == "active"

    fun user(): Map<String, Any?> = mapOf(
        "id" to id, "name" to name, "email" to email, "phone" to phone, "avatar" to avatar, "language" to language,
        "paid_bible" to paidBible, "paid_modules" to paidModules, "subscription" to subscription,
        "subscription_news" to subscriptionNews, "trial_period_available" to (subscription == null),
        "available_voucher" to availableVoucher
    )
}

fun accountRoutes(server: StubServer) = with(server) {
    fun preRegisterOf(call: Call): JsonObject {
        val email = call.query["email"] ?: call.string("email")
        if (accountByEmail(email) != null) throw HttpError(422, mapOf("email" to listOf("O email já está em uso.")))
        return preRegisters[email?.lowercase()] ?: throw HttpError(404, "Pre-register not found.")
    }

    fun sendConfirmation(preRegister: JsonObject) {
        send(preRegister["email"].asString, "${baseUrl}stub/confirm/${preRegister["token"].asString}")
    }

    route("POST", "api/pre-register") { call ->
        val email = call.string("email")?.lowercase()
        if (email.isNullOrBlank() || !email.contains("@")) throw HttpError(422, mapOf("email" to listOf("E-mail inválido.")))
        if (accountByEmail(email) != null || preRegisters.containsKey(email)) {
            throw HttpError(422, mapOf("email" to listOf("O email já está em uso.")))
        }
        val preRegister = call.bodyObject().deepCopy().apply {
            addProperty("email", email)
            addProperty("token", newToken())
            addProperty("confirmation", false)
        }
        preRegisters[email] = preRegister
        sendConfirmation(preRegister)
        mapOf("data" to preRegister)
    }
    route("GET", "api/pre-register/confirmation") { call -> mapOf("data" to preRegisterOf(call)) }
    route("POST", "api/pre-register/send-email") { call -> sendConfirmation(preRegisterOf(call)) }
    // The link of the confirmation mail
    route("GET", "stub/confirm/{token}") { call ->
        val preRegister = preRegisters.values.firstOrNull { it["token"].asString == call.params[0] }
            ?: throw HttpError(404, "Invalid link.")
        preRegister.addProperty("confirmation", true)
        "E-mail confirmed."
    }
    route("GET", "stub/outbox/{email}") { call -> outbox[call.params[0].lowercase()].orEmpty() }

    route("POST", "api/register") { call ->
        val email = call.string("email")?.lowercase()
        val password = call.string("password")
        if (accountByEmail(email) != null) throw HttpError(400, mapOf("email" to listOf("O email já está em uso.")))
        if (preRegisters[email]?.get("confirmation")?.asBoolean != true) throw HttpError(422, "E-mail not confirmed.")
        if (password.isNullOrEmpty() || password != call.string("password_confirmation")) {
            throw HttpError(422, mapOf("password" to listOf("As senhas não conferem.")))
        }
        val account = Account(newId(), call.string("name"), email!!, password, call.string("language"))
        account.phone = call.string("phone")
        content.getAsJsonArray("alerts").forEach { template ->
            account.alerts += template.asJsonObject.deepCopy().apply {
                addProperty("id", newId())
                addProperty("user_id", account.id)
                addProperty("viewed", false)
                addProperty("created_at", StubServer.now("yyyy-MM-dd"))
            }
        }
        accounts += account
        preRegisters.remove(email)
        account.user()
    }

    route("POST", "api/login") { call ->
        val account = accountByEmail(call.string("email"))
        if (account == null || account.password != call.string("password")) {
            throw HttpError(401, "E-mail ou senha inválidos.")
        }
        val deviceId = call.string("device_id") ?: ""
        account.devices.removeAll { it["device_id"].asString == deviceId }
        account.devices += JsonObject().apply {
            addProperty("id", newId())
            addProperty("device_id", deviceId)
            listOf("device_model", "device_name", "device_manufacturer", "os_version").forEach {
                addProperty(it, call.string(it) ?: "")
            }
            addProperty("last_accessed_at", StubServer.now("yyyy-MM-dd"))
        }
        val token = newToken()
        tokens[token] = account
        mapOf(
            "token" to token, "paid_bible" to account.paidBible, "user" to account.user(),
            "paid_modules" to account.paidModules, "subscription" to account.subscription
        )
    }
    route("POST", "api/login/(facebook|google)/byAccessToken") { throw HttpError(401, "Social log-in is not available.") }
    // The app logs out before it deletes the account with the same token (SecurityViewModel.deleteUser), so the
    // server's log-out can't revoke the token: the app forgets it (its preferences are cleared)
    route("POST", "api/logout") { call ->
        call.account()
        mapOf("message" to "Logged out.")
    }
    route("POST", "api/password/forgot") { call ->
        val account = accountByEmail(call.query["email"]) ?: throw HttpError(404, "Usuário não encontrado.")
        send(account.email, "Password reset requested (${call.query["lang"]}).")
        account.user() + ("message" to "E-mail enviado.")
    }

    route("GET", "api/user/details") { call -> call.account().user() }
    route("POST", "api/user") { call ->
        val account = call.account()
        val email = call.string("email")?.lowercase()
        if (email != null && accountByEmail(email)?.let { it !== account } == true) {
            throw HttpError(422, mapOf("email" to listOf("O email já está em uso.")))
        }
        account.name = call.string("name") ?: account.name
        account.email = email ?: account.email
        account.phone = call.string("phone")
        account.avatar = call.string("avatar")
        account.user()
    }
    route("DELETE", "api/user") { call ->
        val account = call.account()
        accounts.remove(account)
        tokens.values.removeAll { it === account }
    }
    route("DELETE", "api/user/photo") { call -> call.account().apply { avatar = null }.user() }
    route("POST", "api/user/change-password") { call ->
        val password = call.string("new_password")
        if (password.isNullOrEmpty()) throw HttpError(422, mapOf("new_password" to listOf("Senha inválida.")))
        call.account().password = password
        mapOf("message" to "Senha alterada.")
    }
    route("POST", "api/user/language") { call ->
        call.account().language = call.string("acronym") ?: throw HttpError(422, "Invalid language.")
        mapOf("message" to "Idioma alterado.")
    }
    route("PUT", "api/user/location") { call ->
        call.account().location = call.string("ip_location")
        mapOf("message" to "Localização salva.")
    }
    route("GET", "api/user/preferences") { call ->
        call.account().preferences ?: mapOf("synchronized" to false)
    }
    route("PUT", "api/user/preferences") { call ->
        call.bodyObject().deepCopy().apply { addProperty("synchronized", true) }.also { call.account().preferences = it }
    }
    route("GET", "api/user/devices") { call -> call.account().devices }
    route("DELETE", "api/user/devices/{id}") { call ->
        if (!call.account().devices.removeAll { it["id"].asString == call.params[0] }) {
            throw HttpError(404, "Device not found.")
        }
        mapOf("message" to "Device disconnected.")
    }
}
