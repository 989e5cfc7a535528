package org.aldenex.bibliafiel_comentada.util

import org.aldenex.bibliafiel_comentada.data.remote.model.subscription.Subscription

/** A assinatura dá acesso aos módulos pagos enquanto está ativa */
fun isSubscriptionActive(subscription: Subscription?): Boolean = subscription?.status == "active"

/** A assinatura cobre o idioma [language] (por exemplo pt_BR) */
fun isCanAccessWithThisLanguage(language: String?, subscription: Subscription?): Boolean =
    subscription?.languages?.any { it.acronym == language } == true

/** [isSubscriptionActive] na forma de extensão da assinatura */
@JvmName("isActive")
fun Subscription?.isSubscriptionActive(): Boolean = isSubscriptionActive(this)

/** [isCanAccessWithThisLanguage] na forma de extensão do idioma */
@JvmName("canAccessLanguage")
fun String?.isCanAccessWithThisLanguage(subscription: Subscription?): Boolean = isCanAccessWithThisLanguage(this, subscription)
