/*
 * Stores, changes and reads rows of the product table through one RoomDatabase, and reads every
 * product type together with the products whose product_type_id points at it. The constructor
 * builds three insert adapters that differ only in conflict handling (ABORT, IGNORE, REPLACE), a
 * delete-by-id adapter, an update adapter and a shared statement. Each write wraps one of them in
 * a transaction that rolls back unless setTransactionSuccessful is reached. fetchAllProducts walks
 * the product_type rows twice around one batched IN query that groups products by type id.
 * fetchProductBySku maps at most one row back to a Product.
 */
package org.aldenex.bibliafiel_comentada.data.local.database.dao.product;

import android.database.Cursor;
import android.os.CancellationSignal;
import androidx.annotation.NonNull;
import androidx.collection.LongSparseArray;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.RelationUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import org.aldenex.bibliafiel_comentada.data.local.model.domain.product.Product;
import org.aldenex.bibliafiel_comentada.data.local.model.domain.product.ProductType;
import org.aldenex.bibliafiel_comentada.data.local.model.domain.product.ProductsWithType;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ProductDao_Impl implements ProductDao {
  // Database that every adapter, shared statement and query here runs against, and whose
  // transactions the methods open and end.
  private final RoomDatabase __db;

  // Insert with OR ABORT: an id that is already stored throws, and the surrounding transaction
  // then rolls back. Used only by insert(Product...).
  private final EntityInsertionAdapter<Product> __insertionAdapterOfProduct;

  // Insert with OR IGNORE: an id that is already stored is skipped and the stored row stays
  // unchanged. Used by the suspend insert(Product).
  private final EntityInsertionAdapter<Product> __insertionAdapterOfProduct_1;

  // Insert with OR REPLACE: an id that is already stored has its row replaced. Used by
  // insertOrReplace and insertOrReplaceAll.
  private final EntityInsertionAdapter<Product> __insertionAdapterOfProduct_2;

  // Deletes by id alone; the other fields of the passed Product play no part.
  private final EntityDeletionOrUpdateAdapter<Product> __deletionAdapterOfProduct;

  // Adapter behind both update methods, built in the constructor from ProductDaoImplClosure5.
  private final EntityDeletionOrUpdateAdapter<Product> __updateAdapterOfProduct;

  // Shared statement run by updateAll; each acquire must be matched by a release so the statement
  // can be handed out again.
  private final SharedSQLiteStatement __preparedStmtOfUpdateAll;

  public ProductDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfProduct = new EntityInsertionAdapter<Product>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR ABORT INTO `product` (`id`,`title`,`description`,`price`,`image_resource_id`,`product_type_id`,`sku`,`owned`,`product_available`,`short_description`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Product entity) {
        // Binds all ten placeholders in the order of the column list above; any reordering of one
        // must match the other.
        statement.bindLong(1, entity.getId());
        // Text columns may be null, so null is bound as SQL NULL rather than passed to bindString.
        if (entity.getTitle() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getTitle());
        }
        if (entity.getDescription() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getDescription());
        }
        // Price is bound as a double and read back with getDouble, so it keeps floating-point
        // precision rather than an exact decimal.
        statement.bindDouble(4, entity.getPrice());
        statement.bindLong(5, entity.getImageResourceId());
        statement.bindLong(6, entity.getProductTypeId());
        if (entity.getSku() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getSku());
        }
        // SQLite has no boolean type, so owned and product_available are stored as 1 or 0; the
        // readers below turn any nonzero value back into true.
        final int _tmp = entity.getOwned() ? 1 : 0;
        statement.bindLong(8, _tmp);
        final int _tmp_1 = entity.getProductAvailable() ? 1 : 0;
        statement.bindLong(9, _tmp_1);
        if (entity.getShortDescription() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getShortDescription());
        }
      }
    };
    this.__insertionAdapterOfProduct_1 = new EntityInsertionAdapter<Product>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR IGNORE INTO `product` (`id`,`title`,`description`,`price`,`image_resource_id`,`product_type_id`,`sku`,`owned`,`product_available`,`short_description`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      // Same ten bindings in the same order as the ABORT adapter; only the conflict clause of the
      // query differs.
      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Product entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getTitle() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getTitle());
        }
        if (entity.getDescription() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getDescription());
        }
        statement.bindDouble(4, entity.getPrice());
        statement.bindLong(5, entity.getImageResourceId());
        statement.bindLong(6, entity.getProductTypeId());
        if (entity.getSku() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getSku());
        }
        final int _tmp = entity.getOwned() ? 1 : 0;
        statement.bindLong(8, _tmp);
        final int _tmp_1 = entity.getProductAvailable() ? 1 : 0;
        statement.bindLong(9, _tmp_1);
        if (entity.getShortDescription() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getShortDescription());
        }
      }
    };
    this.__insertionAdapterOfProduct_2 = new EntityInsertionAdapter<Product>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `product` (`id`,`title`,`description`,`price`,`image_resource_id`,`product_type_id`,`sku`,`owned`,`product_available`,`short_description`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      // Same ten bindings again. REPLACE depends on the id at index 1 to find the row it
      // overwrites.
      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Product entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getTitle() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getTitle());
        }
        if (entity.getDescription() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getDescription());
        }
        statement.bindDouble(4, entity.getPrice());
        statement.bindLong(5, entity.getImageResourceId());
        statement.bindLong(6, entity.getProductTypeId());
        if (entity.getSku() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getSku());
        }
        final int _tmp = entity.getOwned() ? 1 : 0;
        statement.bindLong(8, _tmp);
        final int _tmp_1 = entity.getProductAvailable() ? 1 : 0;
        statement.bindLong(9, _tmp_1);
        if (entity.getShortDescription() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getShortDescription());
        }
      }
    };
    this.__deletionAdapterOfProduct = new EntityDeletionOrUpdateAdapter<Product>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `product` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Product entity) {
        // Only the id is bound, matching the single placeholder of the DELETE.
        statement.bindLong(1, entity.getId());
      }
    };
    // Both objects get the same database; update, update(list) and updateAll only call into them.
    this.__updateAdapterOfProduct = new ProductDaoImplClosure5(__db);
    this.__preparedStmtOfUpdateAll = new ProductDaoImplClosure6(__db);
  }

  // Blocking variadic insert in one transaction. If the second of two products clashes on id, the
  // first is rolled back as well.
  @Override
  public void insert(final Product... obj) {
    // Throws when called from a coroutine context inherited from a suspending transaction on
    // another thread. beginTransaction then blocks the caller's thread and rejects the main thread
    // unless main-thread queries are allowed.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfProduct.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Suspend single insert on Room's transaction executor; a product with a stored id is ignored
  // and the call still completes with Unit.
  @Override
  public Object insert(final Product obj, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfProduct_1.insert(obj);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Completes with the row id insertAndReturnId reports for the written or replaced row.
  @Override
  public Object insertOrReplace(final Product obj, final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfProduct_2.insertAndReturnId(obj);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Writes the whole list with OR REPLACE in one transaction; an empty list runs no insert.
  @Override
  public Object insertOrReplaceAll(final List<? extends Product> list,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfProduct_2.insert(list);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Deletes the row with obj's id; a missing row deletes nothing and raises no error.
  @Override
  public Object delete(final Product obj, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __deletionAdapterOfProduct.handle(obj);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Deletes each listed product by id in one transaction, so either every deletion commits or none
  // does.
  @Override
  public Object delete(final List<? extends Product> list,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __deletionAdapterOfProduct.handleMultiple(list);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Single update through the update adapter on the transaction executor.
  @Override
  public Object update(final Product obj, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfProduct.handle(obj);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Blocking list update in one transaction, under the same thread checks as insert(Product...).
  @Override
  public void update(final List<? extends Product> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfProduct.handleMultiple(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Runs the shared statement once with executeUpdateDelete inside a transaction. The statement is
  // released in the outer finally, after endTransaction, so it returns to the shared slot even
  // when execution throws.
  @Override
  public Object updateAll(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateAll.acquire();
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfUpdateAll.release(_stmt);
        }
      }
    }, $completion);
  }

  // Starts from product_type, not product. Every type appears once, even one with no products,
  // while a product whose type id matches no type row is left out.
  @Override
  public Object fetchAllProducts(final Continuation<? super List<ProductsWithType>> $completion) {
    final String _sql = "SELECT * FROM product_type";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // Passes inTransaction true so the type rows and the products read by the helper come from one
    // database state; the cancellation signal lets a cancelled coroutine stop the query.
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<List<ProductsWithType>>() {
      @Override
      @NonNull
      public List<ProductsWithType> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            // Maps each distinct type id to an empty list first, so a type with no products gets
            // an empty list rather than null.
            final LongSparseArray<ArrayList<Product>> _collectionProducts = new LongSparseArray<ArrayList<Product>>();
            while (_cursor.moveToNext()) {
              final long _tmpKey;
              _tmpKey = _cursor.getLong(_cursorIndexOfId);
              if (!_collectionProducts.containsKey(_tmpKey)) {
                _collectionProducts.put(_tmpKey, new ArrayList<Product>());
              }
            }
            // Rewinds to before the first row so the second loop visits every type again.
            _cursor.moveToPosition(-1);
            // Fills the lists in place. Types 1 and 2 with products A and B of type 1 give {1: [A,
            // B], 2: []}.
            __fetchRelationshipproductAsorgAldenexBibliafielComentadaDataLocalModelDomainProductProduct(_collectionProducts);
            final List<ProductsWithType> _result = new ArrayList<ProductsWithType>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final ProductsWithType _item;
              final ProductType _tmpProductType;
              final long _tmpId;
              _tmpId = _cursor.getLong(_cursorIndexOfId);
              final String _tmpType;
              if (_cursor.isNull(_cursorIndexOfType)) {
                _tmpType = null;
              } else {
                _tmpType = _cursor.getString(_cursorIndexOfType);
              }
              _tmpProductType = new ProductType(_tmpId,_tmpType);
              final ArrayList<Product> _tmpProductsCollection;
              final long _tmpKey_1;
              _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
              // Always finds a list, because the first pass put one in for every id of this
              // cursor.
              _tmpProductsCollection = _collectionProducts.get(_tmpKey_1);
              _item = new ProductsWithType(_tmpProductType,_tmpProductsCollection);
              _result.add(_item);
            }
            // Marked successful only once every row is mapped; an exception before this leaves the
            // transaction unmarked.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
            _statement.release();
          }
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object fetchProductBySku(final String sku,
      final Continuation<? super Product> $completion) {
    // The placeholder stands left of the comparison, which does not change the match. A null sku
    // binds SQL NULL, and NULL = sku is never true, so no row matches and the result is null.
    final String _sql = "SELECT * FROM product WHERE ? = sku";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (sku == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, sku);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // Plain read outside a transaction, as the false arguments show.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Product>() {
      @Override
      @NonNull
      public Product call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
          final int _cursorIndexOfImageResourceId = CursorUtil.getColumnIndexOrThrow(_cursor, "image_resource_id");
          final int _cursorIndexOfProductTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "product_type_id");
          final int _cursorIndexOfSku = CursorUtil.getColumnIndexOrThrow(_cursor, "sku");
          final int _cursorIndexOfOwned = CursorUtil.getColumnIndexOrThrow(_cursor, "owned");
          final int _cursorIndexOfProductAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "product_available");
          final int _cursorIndexOfShortDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "short_description");
          final Product _result;
          // Only the first row is used. With no ORDER BY, SQLite decides which row comes first
          // when several share the sku. No row gives null.
          if (_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final double _tmpPrice;
            _tmpPrice = _cursor.getDouble(_cursorIndexOfPrice);
            final int _tmpImageResourceId;
            // image_resource_id is read with getInt, matching the int the constructor takes,
            // although it was bound with bindLong.
            _tmpImageResourceId = _cursor.getInt(_cursorIndexOfImageResourceId);
            final long _tmpProductTypeId;
            _tmpProductTypeId = _cursor.getLong(_cursorIndexOfProductTypeId);
            final String _tmpSku;
            if (_cursor.isNull(_cursorIndexOfSku)) {
              _tmpSku = null;
            } else {
              _tmpSku = _cursor.getString(_cursorIndexOfSku);
            }
            final boolean _tmpOwned;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfOwned);
            // Any nonzero stored value reads as true, e.g. 1 or 2 both give owned = true.
            _tmpOwned = _tmp != 0;
            final boolean _tmpProductAvailable;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfProductAvailable);
            _tmpProductAvailable = _tmp_1 != 0;
            final String _tmpShortDescription;
            if (_cursor.isNull(_cursorIndexOfShortDescription)) {
              _tmpShortDescription = null;
            } else {
              _tmpShortDescription = _cursor.getString(_cursorIndexOfShortDescription);
            }
            _result = new Product(_tmpId,_tmpTitle,_tmpDescription,_tmpPrice,_tmpImageResourceId,_tmpProductTypeId,_tmpSku,_tmpOwned,_tmpProductAvailable,_tmpShortDescription);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // No type converters are needed; booleans are turned into integers by hand in the adapters and
    // readers.
    return Collections.emptyList();
  }

  // Static entry that fills a raw map of type id to product list through the private fetcher and
  // returns Unit.
  public static Unit loadDigitalProductRelations(final ProductDao_Impl dao, final LongSparseArray map) {
    dao.__fetchRelationshipproductAsorgAldenexBibliafielComentadaDataLocalModelDomainProductProduct(map);
    return Unit.INSTANCE;
  }

  // Fills each list in _map with the products whose product_type_id equals its key. The lists are
  // mutated in place, and a key with no product keeps its empty list.
  private void __fetchRelationshipproductAsorgAldenexBibliafielComentadaDataLocalModelDomainProductProduct(
      @NonNull final LongSparseArray<ArrayList<Product>> _map) {
    // With no type ids, no query runs, so an empty IN () clause is never built.
    if (_map.isEmpty()) {
      return;
    }
    // When there are more ids than SQLite bind parameters allow, RelationUtil calls this method
    // back on smaller maps within the limit and carries their lists into _map.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      RelationUtil.recursiveFetchLongSparseArray(_map, true, (map) -> {
        __fetchRelationshipproductAsorgAldenexBibliafielComentadaDataLocalModelDomainProductProduct(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`title`,`description`,`price`,`image_resource_id`,`product_type_id`,`sku`,`owned`,`product_available`,`short_description` FROM `product` WHERE `product_type_id` IN (");
    final int _inputSize = _map.size();
    // Adds one placeholder per key: two type ids give IN (?,?), bound below in keyAt order from
    // index 1.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // Looks up the key column by name; if it were absent, the method would return with every
      // list left empty. With this SELECT list it resolves to 5.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "product_type_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      // Fixed indices follow the order of the SELECT list above, so a change to that list needs
      // these renumbered.
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfTitle = 1;
      final int _cursorIndexOfDescription = 2;
      final int _cursorIndexOfPrice = 3;
      final int _cursorIndexOfImageResourceId = 4;
      final int _cursorIndexOfProductTypeId = 5;
      final int _cursorIndexOfSku = 6;
      final int _cursorIndexOfOwned = 7;
      final int _cursorIndexOfProductAvailable = 8;
      final int _cursorIndexOfShortDescription = 9;
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        // Only requested type ids come back from the IN query, so the null check just skips a key
        // the map does not hold.
        final ArrayList<Product> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final Product _item_1;
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          final String _tmpTitle;
          if (_cursor.isNull(_cursorIndexOfTitle)) {
            _tmpTitle = null;
          } else {
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
          }
          final String _tmpDescription;
          if (_cursor.isNull(_cursorIndexOfDescription)) {
            _tmpDescription = null;
          } else {
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
          }
          final double _tmpPrice;
          _tmpPrice = _cursor.getDouble(_cursorIndexOfPrice);
          final int _tmpImageResourceId;
          _tmpImageResourceId = _cursor.getInt(_cursorIndexOfImageResourceId);
          final long _tmpProductTypeId;
          _tmpProductTypeId = _cursor.getLong(_cursorIndexOfProductTypeId);
          final String _tmpSku;
          if (_cursor.isNull(_cursorIndexOfSku)) {
            _tmpSku = null;
          } else {
            _tmpSku = _cursor.getString(_cursorIndexOfSku);
          }
          final boolean _tmpOwned;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfOwned);
          _tmpOwned = _tmp != 0;
          final boolean _tmpProductAvailable;
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfProductAvailable);
          _tmpProductAvailable = _tmp_1 != 0;
          final String _tmpShortDescription;
          if (_cursor.isNull(_cursorIndexOfShortDescription)) {
            _tmpShortDescription = null;
          } else {
            _tmpShortDescription = _cursor.getString(_cursorIndexOfShortDescription);
          }
          _item_1 = new Product(_tmpId,_tmpTitle,_tmpDescription,_tmpPrice,_tmpImageResourceId,_tmpProductTypeId,_tmpSku,_tmpOwned,_tmpProductAvailable,_tmpShortDescription);
          // Products keep the database order within each type's list, and each row yields its own
          // Product object.
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }
}
