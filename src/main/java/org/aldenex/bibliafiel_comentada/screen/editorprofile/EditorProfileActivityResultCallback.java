/*
 * Receives results from the profile editor's activity-result launchers and forwards each to a
 * static EditorProfileFragment handler chosen by index. Each result is cast to the type its
 * launcher returns: a photo-taken flag, a picked image Uri, a permission map, a crop result or a
 * settings-screen ActivityResult.
 */
package org.aldenex.bibliafiel_comentada.screen.editorprofile;

import android.net.Uri;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.canhub.cropper.CropImageView;

import java.util.Map;

public final class EditorProfileActivityResultCallback implements ActivityResultCallback {
    public final EditorProfileFragment fragment;
    public final int index;

    public EditorProfileActivityResultCallback(EditorProfileFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final void onActivityResult(Object obj) {
        // Each case casts before calling, so a launcher registered with the wrong index fails with
        // ClassCastException when its result arrives. Index 4 and any unlisted value expect an
        // ActivityResult.
        switch (this.index) {
            case 0:
                EditorProfileFragment.onTakePictureResult(this.fragment, (Boolean) obj);
                return;
            case 1:
                EditorProfileFragment.handlePickedImage(this.fragment, (Uri) obj);
                return;
            case 2:
                EditorProfileFragment.onPermissionsResult(this.fragment, (Map) obj);
                return;
            case 3:
                EditorProfileFragment.onCropResult(this.fragment, (CropImageView.CropResult) obj);
                return;
            default:
                EditorProfileFragment.onAndroidSettingsResult(this.fragment, (ActivityResult) obj);
                return;
        }
    }
}
