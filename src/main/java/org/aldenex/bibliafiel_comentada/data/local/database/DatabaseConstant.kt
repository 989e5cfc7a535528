/*
 * Gives Room one upgrade step for each schema version from 1 up to 24. Every step runs the same
 * createMissingTables callback on the database being upgraded and does nothing else.
 */
package org.aldenex.bibliafiel_comentada.data.local.database

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class DatabaseConstant {
    companion object {
        /**
         * Cria as tabelas do esquema atual que o banco ainda nao tem; os dados que ja existem ficam
         * @param db
         */
        private fun createMissingTables(db: SupportSQLiteDatabase) {
            // A new AppDatabaseImplClosure is built with null on each call, and only its
            // createAllTables runs, against the db that Room hands to the migration. Nothing else
            // happens in a step: no data is copied and no column is altered.
            AppDatabaseImplClosure(null).createAllTables(db)
        }

        /**
         * Room chains these steps by version. A database at version 21, opened by a build at
         * version 24, runs the steps 21 to 22, 22 to 23 and 23 to 24 in that order, and each one
         * calls createMissingTables once.
         */
        val MIGRATION_1_2 = Migration(1, 2, ::createMissingTables)
        val MIGRATION_2_3 = Migration(2, 3, ::createMissingTables)
        val MIGRATION_3_4 = Migration(3, 4, ::createMissingTables)
        val MIGRATION_4_5 = Migration(4, 5, ::createMissingTables)
        val MIGRATION_5_6 = Migration(5, 6, ::createMissingTables)
        val MIGRATION_6_7 = Migration(6, 7, ::createMissingTables)
        val MIGRATION_7_8 = Migration(7, 8, ::createMissingTables)
        val MIGRATION_8_9 = Migration(8, 9, ::createMissingTables)
        val MIGRATION_9_10 = Migration(9, 10, ::createMissingTables)
        val MIGRATION_10_11 = Migration(10, 11, ::createMissingTables)
        val MIGRATION_11_12 = Migration(11, 12, ::createMissingTables)
        val MIGRATION_12_13 = Migration(12, 13, ::createMissingTables)
        val MIGRATION_13_14 = Migration(13, 14, ::createMissingTables)
        val MIGRATION_14_15 = Migration(14, 15, ::createMissingTables)
        val MIGRATION_15_16 = Migration(15, 16, ::createMissingTables)
        val MIGRATION_16_17 = Migration(16, 17, ::createMissingTables)
        val MIGRATION_17_18 = Migration(17, 18, ::createMissingTables)
        val MIGRATION_18_19 = Migration(18, 19, ::createMissingTables)
        val MIGRATION_19_20 = Migration(19, 20, ::createMissingTables)
        val MIGRATION_20_21 = Migration(20, 21, ::createMissingTables)
        val MIGRATION_21_22 = Migration(21, 22, ::createMissingTables)
        val MIGRATION_22_23 = Migration(22, 23, ::createMissingTables)
        /**
         * Highest target is 24. A schema version above it needs its own step here, or existing
         * databases have no path to upgrade in place.
         */
        val MIGRATION_23_24 = Migration(23, 24, ::createMissingTables)
    }
}
