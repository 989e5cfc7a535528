/*
 * Room reusable statement that deletes all `download_audio_chapter` rows of one book; the caller
 * binds book_number to the single placeholder, removing every chapter and testament row of that
 * book.
 */
package org.aldenex.bibliafiel_comentada.data.local.database.dao.audioBible;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class DownloadAudioChapterDaoImplClosure6 extends SharedSQLiteStatement {
    public DownloadAudioChapterDaoImplClosure6(RoomDatabase database) {
        super(database);
    }

    @Override // androidx.room.SharedSQLiteStatement
    @NonNull
    public String createQuery() {
        return "DELETE FROM download_audio_chapter WHERE book_number = ?";
    }
}
