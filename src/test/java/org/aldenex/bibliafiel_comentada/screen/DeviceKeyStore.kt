/*
 * Supplies an in-memory "AndroidKeyStore" JCA provider so that host-run code asking for it can
 * generate and fetch AES keys. install clears the shared key map and registers DeviceProvider
 * once, and the JCA then builds Generator and Store from the class names the provider lists.
 * Generator writes each new key into the map under its spec's alias. Store reads, lists and
 * deletes from that same map, which is the only state the two share. install must run before the
 * app first asks for the provider.
 */
package org.aldenex.bibliafiel_comentada.screen

import android.security.keystore.KeyGenParameterSpec
import java.io.InputStream
import java.io.OutputStream
import java.security.Key
import java.security.KeyStore
import java.security.KeyStoreSpi
import java.security.Provider
import java.security.SecureRandom
import java.security.Security
import java.security.cert.Certificate
import java.security.spec.AlgorithmParameterSpec
import java.util.Collections
import java.util.Date
import java.util.Enumeration
import java.util.concurrent.ConcurrentHashMap
import javax.crypto.KeyGeneratorSpi
import javax.crypto.SecretKey
import javax.crypto.spec.SecretKeySpec

/**
 * The host's part: the device's "AndroidKeyStore" provider, which Robolectric does not have. A key generated under
 * an alias (`KeyGenerator.getInstance("AES", "AndroidKeyStore")` with a `KeyGenParameterSpec`) is kept in memory for
 * the app's run, and the key store hands it back as a secret-key entry; the app's ciphers run on the JDK's providers.
 */
object DeviceKeyStore {
    private const val NAME = "AndroidKeyStore"
    /**
     * Shared by every Generator and Store instance the JCA creates; it is concurrent so generation
     * and lookups on different threads see one map.
     */
    private val keys = ConcurrentHashMap<String, SecretKey>()

    /** Puts the provider in place for the app's run (each run starts with no keys, as a new device) */
    fun install() {
        keys.clear()
        // The provider is JVM-wide and outlives a test, so it is added only once.
        // Security.addProvider puts it last, so plain "AES" lookups that name no provider still
        // reach earlier providers first.
        if (Security.getProvider(NAME) == null) Security.addProvider(DeviceProvider())
    }

    class DeviceProvider : Provider(NAME, "1.0", "the device's key store, kept in memory") {
        init {
            // The JCA builds these classes by reflection, which needs public classes with
            // no-argument constructors; nested classes of an object meet that.
            put("KeyStore.$NAME", Store::class.java.name)
            put("KeyGenerator.AES", Generator::class.java.name)
        }
    }

    class Generator : KeyGeneratorSpi() {
        private var spec: KeyGenParameterSpec? = null
        private var random = SecureRandom()

        override fun engineInit(random: SecureRandom?) = Unit

        override fun engineInit(params: AlgorithmParameterSpec?, random: SecureRandom?) {
            // Any parameter other than a KeyGenParameterSpec, null included, fails this cast.
            spec = params as KeyGenParameterSpec
            random?.let { this.random = it }
        }

        override fun engineInit(keysize: Int, random: SecureRandom?) = Unit

        override fun engineGenerateKey(): SecretKey {
            val spec = spec ?: throw IllegalStateException("a device key needs its KeyGenParameterSpec")
            // The spec's key size is in bits, so 256 gives a 32-byte key.
            val bytes = ByteArray(spec.keySize / 8).also { random.nextBytes(it) }
            // Generating again under the same alias replaces the stored key.
            return SecretKeySpec(bytes, "AES").also { keys[spec.keystoreAlias] = it }
        }
    }

    class Store : KeyStoreSpi() {
        override fun engineLoad(stream: InputStream?, password: CharArray?) = Unit
        override fun engineStore(stream: OutputStream?, password: CharArray?) = Unit
        override fun engineContainsAlias(alias: String) = keys.containsKey(alias)
        override fun engineGetKey(alias: String, password: CharArray?): Key? = keys[alias]
        override fun engineGetEntry(alias: String, protection: KeyStore.ProtectionParameter?): KeyStore.Entry? =
            keys[alias]?.let { KeyStore.SecretKeyEntry(it) }
        override fun engineIsKeyEntry(alias: String) = keys.containsKey(alias)
        override fun engineIsCertificateEntry(alias: String) = false
        override fun engineDeleteEntry(alias: String) { keys.remove(alias) }
        /**
         * toList copies the aliases, so later changes to the map do not affect the enumeration.
         */
        override fun engineAliases(): Enumeration<String> = Collections.enumeration(keys.keys.toList())
        override fun engineSize() = keys.size
        override fun engineGetCreationDate(alias: String): Date? = null
        override fun engineGetCertificate(alias: String): Certificate? = null
        override fun engineGetCertificateChain(alias: String): Array<Certificate>? = null
        override fun engineGetCertificateAlias(cert: Certificate?): String? = null
        override fun engineSetKeyEntry(alias: String, key: Key, password: CharArray?, chain: Array<out Certificate>?) {
            // Only secret keys are accepted; any other key type fails the cast.
            keys[alias] = key as SecretKey
        }
        override fun engineSetKeyEntry(alias: String, key: ByteArray?, chain: Array<out Certificate>?) =
            throw UnsupportedOperationException()
        override fun engineSetCertificateEntry(alias: String, cert: Certificate?) = throw UnsupportedOperationException()
    }
}
