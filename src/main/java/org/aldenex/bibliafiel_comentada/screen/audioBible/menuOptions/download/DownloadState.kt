/*
 * Names the five states a book's download can take.
 */
package org.aldenex.bibliafiel_comentada.screen.audioBible.menuOptions.download

enum class DownloadState {
    READY_FOR_DOWNLOAD, IN_PROGRESS, DOWNLOADING, DISABLED, DOWNLOADED;
}
