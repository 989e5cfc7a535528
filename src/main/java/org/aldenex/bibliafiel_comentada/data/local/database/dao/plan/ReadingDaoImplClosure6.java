package org.aldenex.bibliafiel_comentada.data.local.database.dao.plan;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

// INTERNALLY EXECUTES A ROOM QUERY WHICH WILL DELETE ALL CONTENT FROM THE RELATION ENTITY TABLE
class ReadingDaoImplClosure6 extends SharedSQLiteStatement {

  public ReadingDaoImplClosure6(@NonNull final RoomDatabase database) {

    super(database);
  }

  @NonNull
  @Override
  public String createQuery() {

    return "DELETE FROM reading";
  }
}
