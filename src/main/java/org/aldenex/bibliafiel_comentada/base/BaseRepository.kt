/*
 * Base for repositories; it takes a PreferencesHelper but keeps no reference to it.
 */
package org.aldenex.bibliafiel_comentada.base

import org.aldenex.bibliafiel_comentada.data.local.preference.PreferencesHelper

abstract class BaseRepository(
    preferencesHelper: PreferencesHelper
) : BaseContract.Repository
