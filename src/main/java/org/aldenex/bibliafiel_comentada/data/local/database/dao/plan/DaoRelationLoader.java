/*
 * Wraps a DAO and an integer selector as a Kotlin Function1, so one class can serve as the
 * callback for several relation-loading helpers. invoke casts the stored BaseDao and its argument
 * to the types the chosen static helper expects. Selector 0 goes to TopicDao_Impl with a
 * LongSparseArray, 1 goes to ProductDao_Impl with a LongSparseArray, and any other value goes to
 * SyncNotificationDao_Impl with an ArrayMap.
 */
package org.aldenex.bibliafiel_comentada.data.local.database.dao.plan;

import androidx.collection.ArrayMap;
import androidx.collection.LongSparseArray;

import kotlin.jvm.functions.Function1;

import org.aldenex.bibliafiel_comentada.base.BaseDao;
import org.aldenex.bibliafiel_comentada.data.local.database.dao.product.ProductDao_Impl;
import org.aldenex.bibliafiel_comentada.data.local.database.dao.sync.SyncNotificationDao_Impl;

// Dispatches to the relation loader of the DAO selected by switchId
public final class DaoRelationLoader implements Function1 {
    public final int switchId;
    public final BaseDao dao;

    public DaoRelationLoader(BaseDao dao, int i) {
        this.switchId = i;
        this.dao = dao;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.switchId) {
            case 0:
                return TopicDao_Impl.loadPaginatedByIdRelations((TopicDao_Impl) this.dao, (LongSparseArray) obj);
            case 1:
                return ProductDao_Impl.loadDigitalProductRelations((ProductDao_Impl) this.dao, (LongSparseArray) obj);
            default:
                return SyncNotificationDao_Impl.loadMetadataByResourceKeys((SyncNotificationDao_Impl) this.dao, (ArrayMap) obj);
        }
    }
}
