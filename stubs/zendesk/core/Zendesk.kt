/*
 * Stand-in for the Zendesk Support SDK (served only from Zendesk's own repository, and its service can't be
 * reached here). As an SDK that was never initialized, it has no providers: push registration and the user's
 * identity go nowhere.
 */
package zendesk.core

import com.zendesk.service.ZendeskCallback

enum class Zendesk {
    INSTANCE;

    fun provider(): ProviderStore? = null

    fun setIdentity(identity: Identity) = Unit
}

interface ProviderStore {
    fun pushRegistrationProvider(): PushRegistrationProvider?
}

interface PushRegistrationProvider {
    fun registerWithDeviceIdentifier(identifier: String, callback: ZendeskCallback<String>)
}

interface Identity

class JwtIdentity(token: String) : Identity

class AnonymousIdentity : Identity {
    class Builder {
        fun build(): Identity = AnonymousIdentity()
    }
}
