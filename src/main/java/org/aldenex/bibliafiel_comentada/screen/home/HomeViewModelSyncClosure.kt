/*
 * Runs one full data sync for the home view model as a suspending block that can be handed to a
 * coroutine launcher. After the given delay it may wipe local data, runs the sync steps in a fixed
 * order, saves the sync date and finishes. A missing host, any other failure and the final cleanup
 * each post to the model's live data.
 */
package org.aldenex.bibliafiel_comentada.screen.home

import java.net.UnknownHostException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import org.aldenex.bibliafiel_comentada.R
import org.aldenex.bibliafiel_comentada.data.local.model.event.SyncEvent
import retrofit2.HttpException

/**
 * Implements the suspend function type, so an instance can be passed wherever a block taking a
 * scope is expected; the scope is not used.
 */
internal class HomeViewModelSyncClosure(
  private val delayMillis: Long,
  private val model: HomeViewModel,
  private val event: SyncEvent?,
) : suspend (CoroutineScope) -> Unit {

  override suspend fun invoke(scope: CoroutineScope) {
    with(model) {
      try {
        delay(delayMillis)
        if (mIsShowSyncWarning) {
          mShowWarning.postValue(R.string.syncing_data)
          // set at once (the start runs on the main thread): a second sync asked in the same frame, as entering does, waits for this one
          mLoadingSync.value = true
          mProgressSync.postValue(0)
        }

        // A different stored version code forces a full resync from scratch
        if (repository.getLastVersionCodeForced() != 100) {
          repository.saveLastSyncDate(null)
          repository.saveLastVersionCodeForced(100)
        }

        mLastSyncDate = repository.fetchLastSyncDate()
        // A null date means a first sync or a forced resync; tables are cleared only when the user
        // did not enter without an account.
        if (mLastSyncDate == null) {
          if (!repository.fetchEnterWithoutUser()) {
            repository.clearTables()
          } else {
            repository.clearEnterWithoutNoUser()
          }
        }

        syncBibleHighlights(event)

        syncCommentHighlights(event)

        syncUser(event)

        syncBreads(event)

        syncHistoric(event)

        syncHighlightCategories(event)

        syncHighlightTags(event)

        syncVerseFavorites(event)

        syncBibleFavorites(event)

        syncBibleNotes(event)

        syncCommentNotes(event)

        // Reached only when every step above succeeded, so a failure leaves the stored date
        // unchanged for the next run.
        saveLastSyncDate()

        delay(1000)

        if (mIsShowSyncWarning) {
          mShowWarningComplete.postValue(R.string.data_synced)
          fetchAuthentication()
        }

        finishSync()
      } catch (e: UnknownHostException) {
        internetWarning().postValue(R.string.to_sync_must_have_internet)
        mForceHideWarning.postValue(Unit)
      } catch (e: Exception) {
        repository.sendLog(e)
        // A 401 is always handed to the failure handler, while other errors reach it only when
        // warnings are shown.
        if (mIsShowSyncWarning || (e is HttpException && e.code() == 401)) {
          handleSyncFailure(e)
        }
        mForceHideWarning.postValue(Unit)
      } finally {
        // Resets the flag set at the start; postValue is used because this may run off the main
        // thread.
        if (mIsShowSyncWarning) {
          mLoadingSync.postValue(false)
        }
      }
    }
  }
}
