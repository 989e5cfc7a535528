/*
 * Wraps a ReadingDao_Impl and a selector as a Function1, so the DAO's static book and chapter
 * relation fetchers can be passed as callbacks. invoke casts its argument to LongSparseArray and
 * forwards it together with the stored DAO.
 */
package org.aldenex.bibliafiel_comentada.data.local.database.dao.plan;

import androidx.collection.LongSparseArray;

import kotlin.jvm.functions.Function1;

// Dispatches to the ReadingDao_Impl relation loader selected by switchId
public final class ReadingDaoFunction implements Function1 {
    public final int switchId;
    public final ReadingDao_Impl readingDao;

    public ReadingDaoFunction(ReadingDao_Impl readingDao, int i) {
        this.switchId = i;
        this.readingDao = readingDao;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.switchId) {
            case 0:
                return ReadingDao_Impl.fetchBookRelationsTask(this.readingDao, (LongSparseArray) obj);
            // Every switchId other than 0 lands here, not only 1.
            default:
                return ReadingDao_Impl.fetchChapterRelationsTask(this.readingDao, (LongSparseArray) obj);
        }
    }
}
