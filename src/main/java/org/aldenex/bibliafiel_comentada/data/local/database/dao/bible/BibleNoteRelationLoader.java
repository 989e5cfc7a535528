/*
 * Holds a BibleNoteDao_Impl and a kind number as a Kotlin one-argument function. Invoking it casts
 * its argument to a LongSparseArray and forwards it, with the DAO, to one of three static
 * BibleNoteDao_Impl methods.
 */
package org.aldenex.bibliafiel_comentada.data.local.database.dao.bible;

import androidx.collection.LongSparseArray;

import kotlin.jvm.functions.Function1;

public final class BibleNoteRelationLoader implements Function1 {

    public final int kind;

    public final BibleNoteDao_Impl dao;

    public BibleNoteRelationLoader(BibleNoteDao_Impl dao, int kind) {
        this.kind = kind;
        this.dao = dao;
    }

    @Override
    public final Object invoke(Object mapp) {
        // Only 0 and 1 are matched explicitly; every other kind reaches runFetchBibleNotes.
        switch (this.kind) {
            case 0:
                return BibleNoteDao_Impl.runFetchVerseWithLanguage(this.dao, (LongSparseArray) mapp);
            case 1:
                return BibleNoteDao_Impl.runFetchVerse(this.dao, (LongSparseArray) mapp);
            default:
                return BibleNoteDao_Impl.runFetchBibleNotes(this.dao, (LongSparseArray) mapp);
        }
    }
}
