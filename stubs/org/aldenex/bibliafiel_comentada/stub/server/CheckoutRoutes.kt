// Part of the stand-in for the app's REST server (see StubServer.kt): the payment service's checkout pages that
// the app opens in a WebView (plans, change of plan, card or payment method, gift code), opened with a payment
// token of api/payment-token. Plain web forms; a payment that succeeds ends on a ".../subscription/success" page,
// the result URL the app reads. A card is only accepted when a test put its number in purchaseTokens, and a gift
// code only when a test put it in giftCodes: no page here makes anyone paid by itself. Pix leaves a pending payment.
package org.aldenex.bibliafiel_comentada.stub.server

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.util.Calendar
import java.util.Date

fun checkoutRoutes(server: StubServer) = with(server) {
    fun date(days: Int = 0): String =
        StubServer.format(Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, days) }.time, "yyyy-MM-dd")

    fun plans() = content.getAsJsonArray("plans").map { it.asJsonObject }

    fun planOf(id: String?) = plans().firstOrNull { it["id"].asString == id } ?: throw HttpError(422, "Plano inválido.")

    fun premiumPlan(plan: JsonObject) = JsonObject().apply {
        add("name", plan["name"])
        add("frequency_period", plan["frequency_period"])
    }

    fun method(type: String) = JsonObject().apply {
        addProperty("name", if (type == "PAYMENT_METHOD_PIX") "Pix" else "Cartão de crédito")
        addProperty("type", type)
    }

    fun page(title: String, body: String, error: String? = null) = Html(
        "<!DOCTYPE html><html lang=\"pt-BR\"><head><meta charset=\"utf-8\"><title>$title</title></head><body>" +
            "<h1>$title</h1>" + (error?.let { "<p class=\"error\">$it</p>" } ?: "") + body + "</body></html>"
    )

    fun form(call: Call, fields: String, button: String) =
        "<form method=\"post\" action=\"/${call.path}?token=${call.query["token"]}\">$fields<button type=\"submit\">$button</button></form>"

    fun choice(name: String, value: String, label: String, checked: Boolean) =
        "<p><label><input type=\"radio\" name=\"$name\" value=\"$value\"${if (checked) " checked" else ""}> $label</label></p>"

    val planChoices = { plans().mapIndexed { index, plan ->
        choice("plan", plan["id"].asString, "${plan["name"].asString}: ${plan["formatted_amount"].asString}/${plan["frequency_period"].asString}", index == 0)
    }.joinToString("") }
    val methodChoices = choice("method", "PAYMENT_METHOD_CREDIT", "Cartão de crédito", true) +
        choice("method", "PAYMENT_METHOD_PIX", "Pix", false)
    val cardField = "<p><label>Número do cartão <input name=\"card\" inputmode=\"numeric\"></label></p>"

    fun account(call: Call): Account = paymentTokens[call.query["token"]] ?: throw HttpError(401, page("Sessão expirada", "<p>Abra o pagamento de novo pelo app.</p>"))

    fun success(type: String) = Redirect("/v2/checkout/subscription/success?payment_method=$type")

    /** The card of the form, when a test set it up as a card that pays; else the page refuses it */
    fun card(call: Call, account: Account, title: String, body: String): JsonObject {
        val number = call.form["card"].orEmpty().filter { it.isDigit() }
        if (!purchaseTokens.remove(number)) throw HttpError(402, page(title, body, "Pagamento recusado: o cartão não foi autorizado."))
        return JsonObject().apply {
            addProperty("id", newId())
            addProperty("user_id", account.id)
            addProperty("card_summary", number.takeLast(4))
            addProperty("brand", "visa")
            addProperty("card_holder_name", account.name)
            addProperty("expiry_date", date(3 * 365))
        }
    }

    /** A payment of [plan]: paid by card, or a Pix still to pay */
    fun payment(account: Account, plan: JsonObject, type: String, card: JsonObject?) = JsonObject().apply {
        addProperty("id", newId())
        addProperty("user_id", account.id)
        add("premium_plan", premiumPlan(plan))
        add("payment_method", method(type))
        add("formatted_amount", plan["formatted_amount"])
        add("amount_in_cents", plan["amount_in_cents"])
        addProperty("billing_date", date())
        addProperty("created_at", date())
        if (card == null) {
            addProperty("status", "pending")
            addProperty("pix_qrcode_data", "PIX-${newToken()}")
            addProperty("expires_at", date(3))
        } else {
            addProperty("status", "paid")
            add("card_summary", card["card_summary"])
            add("card_brand", card["brand"])
            addProperty("ends_at", date(plan["days"].asInt))
        }
    }

    /** The account's subscription to [plan]: active once a card paid it, pending while its Pix is unpaid */
    fun subscribe(account: Account, plan: JsonObject, type: String, card: JsonObject?) {
        val payment = payment(account, plan, type, card)
        val subscription = JsonObject().apply {
            addProperty("id", account.subscription?.get("id")?.asLong ?: newId())
            addProperty("user_id", account.id)
            addProperty("status", if (card == null) "pending" else "active")
            add("premium_plan", premiumPlan(plan))
            add("payment_method", method(type))
            add("formatted_amount", plan["formatted_amount"])
            add("credit_card", card)
            add("languages", JsonArray().apply { add(JsonObject().apply {
                addProperty("id", 1); addProperty("acronym", "pt_BR"); addProperty("name", "Português") }) })
            addProperty("created_at", date())
            addProperty("ends_at", if (card == null) null else date(plan["days"].asInt))
            add("subscription_payment", payment)
        }
        payment.addProperty("subscription_id", subscription["id"].asLong)
        account.payments += payment
        account.subscription = subscription
    }

    fun activeSubscription(account: Account, title: String): JsonObject =
        account.subscription?.takeIf { it["status"].asString == "active" }
            ?: throw HttpError(422, page(title, "", "Você não tem uma assinatura ativa."))

    route("GET", "v2/checkout/plans") { call ->
        account(call)
        page("Escolha seu plano", form(call, planChoices() + "<h2>Forma de pagamento</h2>" + methodChoices + cardField, "Assinar"))
    }
    route("POST", "v2/checkout/plans") { call ->
        val account = account(call)
        val title = "Escolha seu plano"
        val body = form(call, planChoices() + "<h2>Forma de pagamento</h2>" + methodChoices + cardField, "Assinar")
        if (account.paidBible) throw HttpError(422, page(title, "", "Você já tem uma assinatura ativa."))
        val plan = planOf(call.form["plan"])
        val type = call.form["method"] ?: "PAYMENT_METHOD_CREDIT"
        subscribe(account, plan, type, if (type == "PAYMENT_METHOD_PIX") null else card(call, account, title, body))
        success(type)
    }
    route("GET", "v2/checkout/change-plan") { call ->
        activeSubscription(account(call), "Trocar de plano")
        page("Trocar de plano", form(call, planChoices(), "Trocar"))
    }
    route("POST", "v2/checkout/change-plan") { call ->
        val subscription = activeSubscription(account(call), "Trocar de plano")
        val plan = planOf(call.form["plan"])
        subscription.add("next_plans_info", JsonObject().apply {
            add("premium_plan", premiumPlan(plan))
            add("formatted_amount", plan["formatted_amount"])
            add("begins_at", subscription["ends_at"])
            addProperty("from_reactivation", false)
        })
        success(subscription["payment_method"].asJsonObject["type"].asString)
    }
    route("GET", "v2/checkout/change-credit-card") { call ->
        activeSubscription(account(call), "Alterar cartão")
        page("Alterar cartão", form(call, cardField, "Salvar"))
    }
    route("POST", "v2/checkout/change-credit-card") { call ->
        val account = account(call)
        val subscription = activeSubscription(account, "Alterar cartão")
        subscription.add("credit_card", card(call, account, "Alterar cartão", form(call, cardField, "Salvar")))
        success("PAYMENT_METHOD_CREDIT")
    }
    route("GET", "v2/checkout/change-payment-method") { call ->
        account(call)
        page("Forma de pagamento", form(call, methodChoices + cardField, "Salvar"))
    }
    route("POST", "v2/checkout/change-payment-method") { call ->
        val account = account(call)
        val subscription = account.subscription ?: throw HttpError(422, page("Forma de pagamento", "", "Você não tem uma assinatura."))
        val type = call.form["method"] ?: "PAYMENT_METHOD_CREDIT"
        if (type == "PAYMENT_METHOD_PIX") {
            // the period already paid stays; the next one is the Pix to pay
            generatePix(account)
        } else {
            subscription.add("credit_card", card(call, account, "Forma de pagamento", form(call, methodChoices + cardField, "Salvar")))
            subscription.add("payment_method", method(type))
        }
        success(type)
    }
    route("GET", "v2/checkout/gift-code") { call ->
        account(call)
        page("Resgatar código de presente", form(call, "<p><label>Código <input name=\"code\"></label></p>", "Resgatar"))
    }
    route("POST", "v2/checkout/gift-code") { call ->
        val account = account(call)
        val title = "Resgatar código de presente"
        val body = form(call, "<p><label>Código <input name=\"code\"></label></p>", "Resgatar")
        val code = call.form["code"].orEmpty().trim().uppercase()
        if (!giftCodes.remove(code)) {
            val used = accounts.any { it.giftCodes.contains(code) }
            throw HttpError(422, page(title, body, if (used) "Este código já foi utilizado." else "Código de presente inválido."))
        }
        account.giftCodes += code
        account.subscription = JsonObject().apply {
            addProperty("id", newId())
            addProperty("user_id", account.id)
            addProperty("status", "active")
            add("premium_plan", premiumPlan(plans().last()))
            add("payment_method", method("PAYMENT_METHOD_GIFT_CODE").apply { addProperty("name", "Código de presente") })
            addProperty("created_at", date())
            addProperty("ends_at", date(plans().last()["days"].asInt))
        }
        account.alerts += JsonObject().apply {
            addProperty("id", newId())
            addProperty("user_id", account.id)
            addProperty("type", "gift_code_applied_to_user")
            addProperty("viewed", false)
            addProperty("created_at", date())
        }
        success("PAYMENT_METHOD_GIFT_CODE")
    }
    route("GET", "v2/checkout/subscription/success") { call ->
        page("Tudo certo!", if (call.query["payment_method"] == "PAYMENT_METHOD_PIX") "<p>Pague o Pix para ativar sua assinatura.</p>" else "<p>Pagamento concluído.</p>")
    }
}

/** A new Pix of the account's subscription (api/subscription/generate-pix): the payment stays pending until paid */
fun StubServer.generatePix(account: Account): JsonObject {
    val subscription = account.subscription?.takeIf { it["status"].asString != "cancelled" } ?: JsonObject().apply {
        addProperty("id", newId())
        addProperty("user_id", account.id)
        addProperty("status", "pending")
    }
    val plan = content.getAsJsonArray("plans").first().asJsonObject
    val payment = JsonObject().apply {
        addProperty("id", newId())
        addProperty("user_id", account.id)
        addProperty("subscription_id", subscription["id"].asLong)
        addProperty("status", "pending")
        addProperty("pix_qrcode_data", "PIX-${newToken()}")
        add("formatted_amount", subscription["formatted_amount"] ?: plan["formatted_amount"])
        addProperty("expires_at", StubServer.format(Date(System.currentTimeMillis() + 3 * 86_400_000L), "yyyy-MM-dd"))
        add("payment_method", JsonObject().apply { addProperty("name", "Pix"); addProperty("type", "PAYMENT_METHOD_PIX") })
    }
    account.payments += payment
    subscription.add("payment_method", payment["payment_method"])
    subscription.add("subscription_payment", payment)
    account.subscription = subscription
    return subscription
}
