package org.aldenex.bibliafiel_comentada.util.billing

import android.text.TextUtils
import android.util.Base64
import java.io.IOException
import java.security.GeneralSecurityException
import java.security.KeyFactory
import java.security.Signature
import java.security.spec.X509EncodedKeySpec

/** Checks that Google Play signed a purchase's data with the app's key (BillingLiveo.verifyValidSignature) */
object SecurityLiveo {

    /**
     * True when [signature] (Base64) is Google Play's RSA signature of [signedData] under the app's
     * [base64PublicKey]; an unreadable key is an [IOException].
     */
    @Throws(IOException::class)
    fun verifyPurchase(base64PublicKey: String, signedData: String, signature: String): Boolean {
        if (TextUtils.isEmpty(signedData) || TextUtils.isEmpty(base64PublicKey) || TextUtils.isEmpty(signature)) {
            return false
        }
        val publicKey = try {
            KeyFactory.getInstance("RSA").generatePublic(X509EncodedKeySpec(Base64.decode(base64PublicKey, Base64.DEFAULT)))
        } catch (exception: GeneralSecurityException) {
            throw IOException("Invalid key", exception)
        } catch (exception: IllegalArgumentException) {
            throw IOException("Invalid key", exception)
        }
        return try {
            Signature.getInstance("SHA1withRSA").run {
                initVerify(publicKey)
                update(signedData.toByteArray())
                verify(Base64.decode(signature, Base64.DEFAULT))
            }
        } catch (exception: GeneralSecurityException) {
            false
        } catch (exception: IllegalArgumentException) {
            false
        }
    }
}
