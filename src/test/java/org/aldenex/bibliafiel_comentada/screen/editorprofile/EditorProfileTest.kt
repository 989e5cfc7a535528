/*
 * Tests the profile editor through its screens, using the stub server's record of Ana (`ana`) to
 * confirm what was saved or refused. Every test first runs `openEditProfile`, which logs in, waits
 * for the sync to end and goes from the Bible toolbar through the profile to the editor. The tests
 * cover saving the name and a masked phone, sending a gallery picture after it has been cropped,
 * deleting the photo after confirming, and refusing bad input without any save reaching the
 * server.
 */
package org.aldenex.bibliafiel_comentada.screen.editorprofile

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.util.Base64
import android.view.View
import android.widget.TextView
import com.google.android.material.textfield.TextInputLayout
import org.aldenex.bibliafiel_comentada.R
import org.aldenex.bibliafiel_comentada.screen.ReadingFixture
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File

/** Edit profile, from the profile's "Editar perfil": the name and phone, the photo from the gallery cropped, its deletion, the refusals */
@RunWith(RobolectricTestRunner::class)
class EditorProfileTest : ReadingFixture() {

    /**
     * Reads the current text of the view `id` as a String, whether it is an input field of the
     * editor or a label of the profile.
     */
    private fun text(id: Int) = app.view<TextView>(id).text.toString()

    /** Ana logs in, taps her avatar on the Bible toolbar, then "Editar perfil" on her profile */
    private fun openEditProfile() {
        logIn()
        syncEnded()
        app.click(R.id.imgProfile)
        assertTrue(at(R.id.profileFragment))
        app.click(R.id.ivEdit)
        assertTrue(at(R.id.editorProfileFragment))
        // The stored name must show before the tests type, so their typing replaces values that
        // have already loaded.
        assertTrue(app.until { text(R.id.edtName) == "Ana Souza" })
    }

    @Test
    fun theEditedNameAndPhoneAreSavedOnTheServerAndShownOnTheProfile() {
        openEditProfile()
        app.type(R.id.edtName, "Ana Maria Souza").type(R.id.edtPhone, "11987654321")
        // The mask puts the eleven typed digits in this shape: the two-digit area code 11 in
        // parentheses, then 98765, a hyphen, and 4321.
        assertEquals("(11) 98765-4321", text(R.id.edtPhone))
        app.click(R.id.btnSaveEditorProfile)
        assertTrue(app.texts().contains("Dados alterados com sucesso"))
        assertTrue(app.until { ana.name == "Ana Maria Souza" })
        // The server keeps the phone exactly as the field shows it, mask included, not as bare
        // digits.
        assertEquals("(11) 98765-4321", ana.phone)

        // Going back must land on the profile, and its name label has to reload with the value
        // just saved.
        app.activity!!.onBackPressed()
        assertTrue(at(R.id.profileFragment))
        assertTrue(app.until { text(R.id.txtNameProfile) == "Ana Maria Souza" })
    }

    /**
     * Native graphics mode makes Bitmap compression and decoding handle real pixels, so the width
     * and height of the sent image can be checked.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aPhotoFromTheGalleryIsCroppedToASquareAndSent() {
        val picture = File(RuntimeEnvironment.getApplication().cacheDir, "gallery.png")
        // Writes a 400×300 PNG into the cache directory; because it is not square, the crop to a
        // square is visible in the result.
        picture.outputStream().use { Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        openEditProfile()

        // Inside the editor the `ivEdit` view opens the photo options, not the editor as it does
        // on the profile.
        app.click(R.id.ivEdit).tap("Escolher da galeria")
        // The gallery request is recorded by Robolectric instead of being sent, so the test
        // answers it itself, as a gallery would, with the picture's file URI.
        val gallery = shadowOf(app.activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, gallery.intent.action)
        shadowOf(app.activity).receiveResult(gallery.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picture)))
        // Lets the result be handled so that the app moves to the crop screen.
        app.idle()
        assertTrue(at(R.id.cropImageFragment))

        app.tap("Recortar")
        assertTrue(at(R.id.editorProfileFragment))
        app.click(R.id.btnSaveEditorProfile)
        assertTrue(app.until { ana.avatar != null })
        // The avatar reaches the server as Base64. Decoded, it must be 300×300, a square whose
        // side matches the 300-pixel height of the 400×300 picture.
        val sent = Base64.decode(ana.avatar, Base64.DEFAULT).let { BitmapFactory.decodeByteArray(it, 0, it.size) }
        assertEquals(300, sent.width)
        assertEquals(300, sent.height)
    }

    @Test
    fun deletingThePhotoRemovesItOnTheServer() {
        // Ana has a remote photo before she logs in, so the editor has a photo to delete.
        ana.avatar = "https://example.invalid/ana.jpg"
        openEditProfile()
        app.click(R.id.ivEdit).tap("Excluir foto")
        assertTrue(app.texts().contains("Deseja mesmo excluir a sua foto?"))
        app.tap("Sim")
        // Only after "Sim" is tapped in the confirmation does the server's avatar become null.
        assertTrue(app.until { ana.avatar == null })
    }

    @Test
    fun aBlankNameAShortPhoneOrAWrongEmailAreRefused() {
        openEditProfile()
        // A name of spaces only counts as blank and is refused.
        app.type(R.id.edtName, "   ").click(R.id.btnSaveEditorProfile)
        assertTrue(app.until { app.message() == "Digite o seu nome" })

        // The name is made valid so that the phone is the only fault; "1198" is too short to count
        // as a phone.
        app.type(R.id.edtName, "Ana Maria").type(R.id.edtPhone, "1198").click(R.id.btnSaveEditorProfile)
        assertTrue(app.until { app.message() == "Digite um telefone válido" })

        // The e-mail is checked as it is typed. The error shows on the layout and the save button
        // turns disabled without any click.
        app.type(R.id.edtEmail, "ana@")
        assertEquals("E-mail inválido", app.view<TextInputLayout>(R.id.tilEmail).error)
        assertFalse(app.view<View>(R.id.btnSaveEditorProfile).isEnabled)
        // After two seconds of idling, the server still has the old name and no phone, so none of
        // the three refused attempts was saved.
        app.idle(2_000)
        assertEquals("Ana Souza", ana.name)
        assertNull(ana.phone)
    }
}
