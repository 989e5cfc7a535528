/*
 * Room update adapter for `download_audio_chapter` rows: createQuery supplies an UPDATE matched on
 * book, chapter and testament, and bind fills its eight placeholders from one entity.
 */
package org.aldenex.bibliafiel_comentada.data.local.database.dao.audioBible;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import org.aldenex.bibliafiel_comentada.data.local.model.domain.audioBible.DownloadAudioChapter;

class DownloadAudioChapterDaoImplClosure5 extends EntityDeletionOrUpdateAdapter<DownloadAudioChapter> {
    public DownloadAudioChapterDaoImplClosure5(RoomDatabase database) {
        super(database);
    }

    @Override // androidx.room.EntityDeletionOrUpdateAdapter
    public final String createQuery() {
        // OR ABORT makes a constraint violation abort this statement; the WHERE clause finds the
        // row by its three key columns.
        return "UPDATE OR ABORT `download_audio_chapter` SET `book_number` = ?,`chapter_number` = ?,`testament` = ?,`subtitle_str` = ?,`name_audio` = ? WHERE `book_number` = ? AND `chapter_number` = ? AND `testament` = ?";
    }

    @Override
    // androidx.room.EntityDeletionOrUpdateAdapter
    public final void bind(SupportSQLiteStatement statement, DownloadAudioChapter entity) {
        statement.bindLong(1, entity.getBookNumber());
        statement.bindLong(2, entity.getChapterNumber());
        statement.bindLong(3, entity.getTestament());
        // Nullable text columns get an explicit SQL NULL instead of a null passed to bindString.
        if (entity.getSubtitleStr() == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, entity.getSubtitleStr());
        }
        if (entity.getNameAudio() == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, entity.getNameAudio());
        }
        // Placeholders 6 to 8 repeat the key from the same entity, so the SET part writes the key
        // back unchanged and an update never moves a row to another key.
        statement.bindLong(6, entity.getBookNumber());
        statement.bindLong(7, entity.getChapterNumber());
        statement.bindLong(8, entity.getTestament());
    }
}
