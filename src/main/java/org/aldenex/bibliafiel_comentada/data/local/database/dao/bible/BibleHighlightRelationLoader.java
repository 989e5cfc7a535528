/*
 * Wraps one BibleHighlightDao_Impl and a kind number as a Kotlin one-argument function, so a
 * relation-loading step can be passed around as a value. Invoking it casts the argument to a
 * LongSparseArray and hands it, with the DAO, to one of three static methods on
 * BibleHighlightDao_Impl.
 */
package org.aldenex.bibliafiel_comentada.data.local.database.dao.bible;

import androidx.collection.LongSparseArray;

import kotlin.jvm.functions.Function1;

public final class BibleHighlightRelationLoader implements Function1 {

    public final int kind;

    public final BibleHighlightDao_Impl dao;

    public BibleHighlightRelationLoader(BibleHighlightDao_Impl dao, int kind) {
        this.kind = kind;
        this.dao = dao;
    }

    @Override
    public final Object invoke(Object lookup) {
        // Kind 0 and 1 pick their methods; any other value, such as 2 or -1, falls through to the
        // tag method.
        switch (this.kind) {
            case 0:
                return BibleHighlightDao_Impl.fetchCategoryRelationCallback(this.dao, (LongSparseArray) lookup);
            case 1:
                return BibleHighlightDao_Impl.fetchColorRelationCallback(this.dao, (LongSparseArray) lookup);
            default:
                return BibleHighlightDao_Impl.fetchTagRelationCallback(this.dao, (LongSparseArray) lookup);
        }
    }
}
