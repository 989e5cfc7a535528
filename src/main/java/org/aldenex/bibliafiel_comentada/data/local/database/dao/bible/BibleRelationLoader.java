/*
 * Bundles a BibleDao_Impl with a kind number as a Kotlin one-argument function, so one class can
 * stand for ten different relation fetches. On invoke, the argument is cast to a LongSparseArray
 * and passed with the stored DAO to the static BibleDao_Impl method that the kind selects. The
 * kind is fixed at construction, so each instance always runs the same fetch.
 */
package org.aldenex.bibliafiel_comentada.data.local.database.dao.bible;

import androidx.collection.LongSparseArray;

import kotlin.jvm.functions.Function1;

public final class BibleRelationLoader implements Function1 {

    public final int kind;

    public final BibleDao_Impl dao;

    public BibleRelationLoader(BibleDao_Impl dao, int kind) {
        this.kind = kind;
        this.dao = dao;
    }

    /**
     * The cast runs before any DAO call, so an argument that is not a LongSparseArray throws
     * ClassCastException and no fetch starts.
     */
    @Override
    public final Object invoke(Object map) {
        // Kinds 0 through 8 each name a fetch; 9 and every value outside that range, such as 12 or
        // -1, run runBibleHighlightFetch.
        switch (this.kind) {
            case 0:
                return BibleDao_Impl.runVerseFavoriteFetch(this.dao, (LongSparseArray) map);
            case 1:
                return BibleDao_Impl.runVerseFetch(this.dao, (LongSparseArray) map);
            case 2:
                return BibleDao_Impl.runBibleFavoriteFetch(this.dao, (LongSparseArray) map);
            case 3:
                return BibleDao_Impl.runHighlightColorFetch(this.dao, (LongSparseArray) map);
            case 4:
                return BibleDao_Impl.runHighlightTagFetch(this.dao, (LongSparseArray) map);
            case 5:
                return BibleDao_Impl.runBookFetch(this.dao, (LongSparseArray) map);
            case 6:
                return BibleDao_Impl.runHighlightCategoryFetch(this.dao, (LongSparseArray) map);
            case 7:
                return BibleDao_Impl.runCommentFetch(this.dao, (LongSparseArray) map);
            case 8:
                return BibleDao_Impl.runBibleNoteFetch(this.dao, (LongSparseArray) map);
            default:
                return BibleDao_Impl.runBibleHighlightFetch(this.dao, (LongSparseArray) map);
        }
    }
}
