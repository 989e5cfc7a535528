/*
 * Turns SRT text into a list of SubtitleItem with a line-by-line state machine: index, startTime
 * and text fill in order, and a blank line after the text closes the cue and resets all four. Each
 * closed cue gets its running number in front of its text, wrapped in a colored font tag.
 * parseTime converts each timestamp to milliseconds.
 */
package org.aldenex.bibliafiel_comentada.screen.audioBible.util

import org.aldenex.bibliafiel_comentada.data.remote.model.audio.SubtitleItem
import org.aldenex.bibliafiel_comentada.extension.fromHtml

fun parseSubtitles(srtContent: String): List<SubtitleItem> {
    val lines = srtContent.lines()
    val subtitles = mutableListOf<SubtitleItem>()
    var index: Int? = null
    var startTime: Long? = null
    var endTime: Long? = null
    var text: String? = null

    for (line in lines) {
        // Blank lines between cues are skipped until a new cue starts.
        if (index == null && line.isEmpty()) continue
        if (index == null) {
            // The cue number line is replaced by a running count
            index = subtitles.size + 1
        } else if (startTime == null) {
            // A timing line such as "00:00:01,000 --> 00:00:04,000" is split on the arrow.
            val timeParts = line.split(" --> ")
            startTime = parseTime(timeParts[0])
            endTime = parseTime(timeParts[1])
        } else if (text == null) {
            text = line
        } else if (line.isBlank()) {
            subtitles.add(
                SubtitleItem(
                    index,
                    if (index == 1) 0L else startTime,
                    endTime ?: 0L,
                    if (index == 1) {
                        text.fromHtml?.let { "<font color='#9A611C'>$index</font> ${it.drop(1)}" }.toString()
                    } else {
                        "<font color='#9A611C'>$index</font> ${if (index > 9) text.drop(2) else text.drop(1)}"
                    },
                )
            )
            index = null
            startTime = null
            endTime = null
            text = null
        } else {
            // Continuation text lines are appended with no separator between them.
            text += line
        }
    }

    // Добавляем последний субтитр, если после него нет пустой строки
    if (index != null && startTime != null && endTime != null && text != null) {
        subtitles.add(SubtitleItem(index, startTime, endTime, text))
    }

    return subtitles
}

/**
 * For example, "01:02:03,450" gives 3600000 + 120000 + 3000 + 450 = 3723450 ms.
 */
private fun parseTime(timeString: String): Long {
    val parts = timeString.split(":")
    val hour = parts[0]
    val minute = parts[1]
    val secondParts = parts[2].split(",")
    val second = secondParts[0]
    val millis = secondParts[1]
    return hour.toLong() * 60 * 60 * 1000 + minute.toLong() * 60 * 1000 + second.toLong() * 1000 + millis.toLong()
}

private fun convertCharToNumber(c: Char): Char = c - 48
