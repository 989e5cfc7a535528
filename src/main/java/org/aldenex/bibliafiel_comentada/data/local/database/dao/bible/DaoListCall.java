/*
 * Packages a DAO, a list of items and a kind number as a Kotlin one-argument function whose
 * argument is a coroutine Continuation. Invoking it casts the stored BaseDao to the concrete DAO
 * class the kind selects and calls that class's static delete-and-insert-all method with the items
 * and the continuation. The kind and the DAO must agree: kind 3 paired with a TopicDao_Impl fails
 * with ClassCastException at the cast. Whatever the static method returns is passed straight back
 * to the caller.
 */
package org.aldenex.bibliafiel_comentada.data.local.database.dao.bible;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

import org.aldenex.bibliafiel_comentada.base.BaseDao;
import org.aldenex.bibliafiel_comentada.data.local.database.dao.comment.CommentHighlightTagDao_Impl;
import org.aldenex.bibliafiel_comentada.data.local.database.dao.plan.PlanDailyReadingDao_Impl;
import org.aldenex.bibliafiel_comentada.data.local.database.dao.plan.ReadingDao_Impl;
import org.aldenex.bibliafiel_comentada.data.local.database.dao.plan.ReadingPlanDao_Impl;
import org.aldenex.bibliafiel_comentada.data.local.database.dao.plan.TopicDao_Impl;
import org.aldenex.bibliafiel_comentada.data.local.database.dao.plan.TopicPlanDao_Impl;

public final class DaoListCall implements Function1 {

    public final int kind;

    public final BaseDao dao;
    /**
     * A raw List handed unchanged to whichever DAO method runs; its element type is not checked
     * here.
     */
    public final List items;

    public DaoListCall(BaseDao dao, List params, int kind) {
        this.kind = kind;
        this.dao = dao;
        this.items = params;
    }

    /**
     * The argument is cast to Continuation, so invoking it with anything else throws
     * ClassCastException before any DAO work.
     */
    @Override
    public final Object invoke(Object paramContinuation) {
        // Kinds 0 through 5 name their DAO; every other value, such as 6, 9 or -1, reaches
        // TopicPlanDao_Impl, so the stored dao must be that type.
        switch (this.kind) {
            case 0:
                return BibleHighlightTagDao_Impl.invokeDeleteAndInsertAll((BibleHighlightTagDao_Impl) this.dao, this.items, (Continuation) paramContinuation);
            case 1:
                return CommentHighlightTagDao_Impl.invokeDeleteAndInsertAll((CommentHighlightTagDao_Impl) this.dao, this.items, (Continuation) paramContinuation);
            case 2:
                return PlanDailyReadingDao_Impl.invokeDeleteAndInsertAll((PlanDailyReadingDao_Impl) this.dao, this.items, (Continuation) paramContinuation);
            case 3:
                return ReadingDao_Impl.deleteAndInsertAllBody((ReadingDao_Impl) this.dao, this.items, (Continuation) paramContinuation);
            case 4:
                return ReadingPlanDao_Impl.invokeDeleteAndInsertAll((ReadingPlanDao_Impl) this.dao, this.items, (Continuation) paramContinuation);
            case 5:
                return TopicDao_Impl.deleteAndInsertAllBody((TopicDao_Impl) this.dao, this.items, (Continuation) paramContinuation);
            default:
                return TopicPlanDao_Impl.callDeleteAndInsertAll((TopicPlanDao_Impl) this.dao, this.items, (Continuation) paramContinuation);
        }
    }
}
