/*
 * Static helpers around Android framework calls: two factories for notification channels with
 * fixed ids, names and importance, an image query against MediaStore's external content, and a
 * reset of a SeekBar's minimum to zero.
 */
package org.aldenex.bibliafiel_comentada.screen.audioBible.util;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.ContentResolver;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.widget.SeekBar;

public abstract class AudioBibleUtils {

    public static NotificationChannel createDefaultChannel() {
        return (new NotificationChannel("defaultChannel", "Padrão", NotificationManager.IMPORTANCE_HIGH));
    }

    public static NotificationChannel createOtherChannel() {
        return (new NotificationChannel("otherChannel", "Outras", NotificationManager.IMPORTANCE_LOW));
    }

    public static Cursor queryImages(ContentResolver receiver, String[] projection, Bundle selectionArguments) {
        // Uses the Bundle-based query overload with no cancellation signal. The caller owns the
        // returned Cursor, which may be null, and must close it.
        return receiver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection, selectionArguments, null);
    }

    public static void resetSeekBarMin(SeekBar seekBar){
        seekBar.setMin(0);
    }
}
