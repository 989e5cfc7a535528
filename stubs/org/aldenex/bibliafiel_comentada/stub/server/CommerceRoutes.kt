// Part of the stand-in for the app's REST server (see StubServer.kt): subscription, payments, vouchers, alerts
// and reading plans of an account. No purchase happens here unless a test puts its token in purchaseTokens.
package org.aldenex.bibliafiel_comentada.stub.server

import com.google.gson.JsonObject

fun commerceRoutes(server: StubServer) = with(server) {
    fun message(text: String) = mapOf("message" to text)

    fun validate(call: Call, token: String?, grant: (Account) -> Unit): Any {
        val account = call.account()
        if (token == null || !purchaseTokens.remove(token)) throw HttpError(422, "Purchase not found.")
        grant(account)
        return message("Purchase validated.")
    }

    route("GET", "api/user/subscription") { call ->
        val account = call.account()
        account.subscription ?: mapOf("id" to 0, "user_id" to account.id)
    }
    route("GET", "api/subscription/status/{status}") { call ->
        message(if (call.account().subscription?.get("status")?.asString == call.params[0]) "true" else "false")
    }
    route("DELETE", "api/subscription/{id}") { call ->
        val subscription = call.account().subscription?.takeIf { it["id"].asString == call.params[0] }
            ?: throw HttpError(404, "Subscription not found.")
        subscription.addProperty("status", "cancelled")
        message("Subscription canceled.")
    }
    route("POST", "api/subscription-news") { call ->
        // the app posts here once it has shown the subscription's news
        call.account().subscriptionNews = false
        message("News viewed.")
    }
    route("POST", "api/subscription/generate-pix") { call -> generatePix(call.account()) }
    route("GET", "api/subscription-payment") { call -> call.account().payments }
    route("GET", "api/subscription-payment/{id}") { call ->
        call.account().payments.firstOrNull { it["id"].asString == call.params[0] }
            ?: throw HttpError(404, "Payment not found.")
    }
    route("POST", "api/payment-token") { call ->
        val token = newToken().also { paymentTokens[it] = call.account() }
        mapOf("message" to "Token created.", "statusCode" to 200, "token" to token)
    }
    route("POST", "api/payment/playStore/validation") { call ->
        validate(call, call.query["token"]) { account ->
            account.subscription = JsonObject().apply {
                addProperty("id", newId())
                addProperty("user_id", account.id)
                addProperty("status", "active")
            }
        }
    }
    mapOf("reading" to "module_reading", "bread" to "module_bread", "comment" to "module_comment").forEach { (path, module) ->
        route("POST", "api/payment-$path/playStore/validation") { call ->
            validate(call, call.string("token")) { it.paidModules[module] = true }
        }
    }
    route("POST", "api/voucher/redeem") { call ->
        val account = call.account()
        val code = call.string("voucher")
        val voucher = content.getAsJsonArray("vouchers").map { it.asJsonObject }
            .firstOrNull { it["code"].asString.equals(code, ignoreCase = true) }
            ?: throw HttpError(404, "Voucher inválido.")
        if (!account.vouchers.add(voucher["code"].asString)) throw HttpError(422, "Voucher já utilizado.")
        account.availableVoucher = JsonObject().apply {
            addProperty("id", newId())
            listOf("discount_percent", "formatted_discount", "expiration_date").forEach { add(it, voucher[it]) }
        }
        mapOf("app_message" to voucher["app_message"].asString, "message" to voucher["message"].asString)
    }

    // the alerts the user has not seen yet
    route("GET", "api/alert") { call -> call.account().alerts.filterNot { it["viewed"].asBoolean } }
    route("PUT", "api/alert/{id}") { call ->
        val alert = call.account().alerts.firstOrNull { it["id"].asString == call.params[0] }
            ?: throw HttpError(404, "Alert not found.")
        alert.addProperty("viewed", call.bodyObject()["viewed"].asBoolean)
        alert.addProperty("updated_at", StubServer.now("yyyy-MM-dd"))
        message("Alert updated.")
    }

    fun plan(id: String) = content.getAsJsonArray("topics").flatMap { it.asJsonObject.getAsJsonArray("plans") }
        .map { it.asJsonObject }.firstOrNull { it["id"].asString == id } ?: throw HttpError(404, "Plan not found.")

    route("GET", "api/plan/explore") { call ->
        val account = call.accountOrNull()
        content.getAsJsonArray("topics").deepCopy().onEach { topic ->
            topic.asJsonObject.getAsJsonArray("plans").forEach {
                val plan = it.asJsonObject
                account?.plans?.get(plan["id"].asLong)?.let { date -> plan.addProperty("subscribed_at", date) }
            }
        }
    }
    route("POST", "api/plan/{id}/subscribe") { call ->
        val account = call.account()
        account.plans[plan(call.params[0])["id"].asLong] = StubServer.now()
        message("Plano iniciado.")
    }
    route("POST", "api/plan/{id}/unsubscribe") { call ->
        val account = call.account()
        if (account.plans.remove(plan(call.params[0])["id"].asLong) == null) throw HttpError(422, "Plan not subscribed.")
        message("Plano cancelado.")
    }
    route("POST", "api/plan/read") { call ->
        call.account().reads += call.bodyObject()["daily_reading_id"].asLong
        message("Leitura registrada.")
    }
}
