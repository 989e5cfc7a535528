package org.aldenex.bibliafiel_comentada.service.audiobible

import android.app.Service
import android.content.Intent
import android.content.res.AssetFileDescriptor
import android.os.IBinder
import org.aldenex.bibliafiel_comentada.data.remote.model.audio.AudioChapter

/**
 * Mantém o tocador da Bíblia em áudio: o capítulo atual e a fila dos próximos.
 * As telas usam a mesma instância por [getInstance]; iniciado, o serviço mantém o áudio tocando.
 */
class AudioService : Service() {

    val audioPlayer = AudioPlayer(this)

    /** Prepara [chapter] para tocar, já tocando se [continuePlayer] */
    fun setupData(chapter: AudioChapter, continuePlayer: Boolean) {
        audioPlayer.currentChapter = chapter
        audioPlayer.prepare(continuePlayer)
    }

    /** Prepara o capítulo gratuito, que vem dos recursos do app */
    fun prepareChapterFree(chapter: AudioChapter, rawFileDescriptor: AssetFileDescriptor) {
        audioPlayer.currentChapter = chapter
        audioPlayer.prepareChapterFree(rawFileDescriptor)
    }

    /** Põe [chapter] no fim da fila */
    fun setupNextAudios(chapter: AudioChapter) {
        audioPlayer.listChapter = audioPlayer.listChapter + chapter
    }

    /** Toca o primeiro capítulo da fila */
    fun prepareNextChapter() {
        val next = audioPlayer.listChapter.firstOrNull() ?: return
        audioPlayer.listChapter = audioPlayer.listChapter.drop(1)
        setupData(next, true)
    }

    fun clearList() {
        audioPlayer.listChapter = emptyList()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        if (intent?.action == STOP_AUDIO) {
            getInstance().audioPlayer.resetAudioPlayer()
            stopSelf()
            return START_NOT_STICKY
        }
        return START_STICKY
    }

    override fun onBind(intent: Intent?): IBinder? = null

    companion object {
        const val STOP_AUDIO = "org.aldenex.bibliafiel_comentada.service.audiobible.AudioService.STOP"

        private var instance: AudioService? = null

        fun getInstance(): AudioService = instance ?: AudioService().also { instance = it }
    }
}
