package org.aldenex.bibliafiel_comentada.screen.audioBible

import kotlinx.coroutines.CoroutineScope
import org.aldenex.bibliafiel_comentada.screen.audioBible.menuOptions.timer.Timer
import org.aldenex.bibliafiel_comentada.screen.audioBible.menuOptions.timer.TimerSelected

internal class AudioBibleFragmentOnFragmentResultClosure3(
    private val result: Any?,
    private val fragment: AudioBibleFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The cast throws if the result is null or any type other than TimerSelected, so this
        // closure only handles timer selections.
        val selected = result as TimerSelected
        fragment.viewModel.setupTimerSelected(selected)

        //configuração para realizar a contagem regressiva.
        when {
            selected.timeInMilliseconds != null -> {
                // Any running countdown is cancelled first, so picking a new option never leaves
                // two timers firing.
                fragment.timer?.cancel()
                if (selected.timeInMilliseconds == 0L) {
                    //quando a opção é igual a zero, a contagem regressiva é configurada para registrar o capítulo atual.
                    fragment.chapterNow = fragment.viewModel.currentChapter.value?.chapter
                } else {
                    // Counts down the selected milliseconds in 1000 ms steps and hands the
                    // fragment and this selection to the callback.
                    fragment.timer = Timer(selected.timeInMilliseconds, 1000, AudioBibleFragmentOnFragmentResultClosure3x1(
                        fragment,
                        selected
                    ))
                        .start() as Timer
                }
            }//não possui valor valido, então limpa qualquer tempo que venha a estar configurado para o timer.
            else -> {
                fragment.timer?.cancel()
                fragment.timer = null
            }
        }
    }
}
