/*
 * Builds the navigation directions from the editor profile screen to the crop image screen. The
 * companion factory returns a data class that pairs the action id with an arguments Bundle holding
 * the image uri and gallery flag under fixed keys. When the gallery flag is left out, it is false.
 */
package org.aldenex.bibliafiel_comentada.screen.editorprofile

import android.os.Bundle
import androidx.navigation.NavDirections
import org.aldenex.bibliafiel_comentada.R

public class EditorProfileFragmentDirections private constructor() {
  public data class ActionEditorProfileFragmentToCropImageFragment(
    public val argUri: String,
    public val argIsGallery: Boolean = false,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_editorProfileFragment_to_cropImageFragment

    /**
     * A new Bundle is built on every read, so changing a bundle that was already returned does not
     * affect later reads.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("arg_uri", this.argUri)
        result.putBoolean("arg_is_gallery", this.argIsGallery)
        return result
      }
  }

  public companion object {
    public fun actionEditorProfileFragmentToCropImageFragment(argUri: String,
        argIsGallery: Boolean = false): NavDirections =
        ActionEditorProfileFragmentToCropImageFragment(argUri, argIsGallery)
  }
}
