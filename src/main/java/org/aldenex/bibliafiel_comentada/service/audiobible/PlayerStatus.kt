package org.aldenex.bibliafiel_comentada.service.audiobible

/** Estados do tocador da Bíblia em áudio */
enum class PlayerStatus {
    NOT_READY,
    WAITING,
    READY,
    PLAYING,
    FINISHED,
    ERROR
}
