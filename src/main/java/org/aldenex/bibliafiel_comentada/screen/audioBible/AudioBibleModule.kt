/*
 * Declares an empty Koin module, so loading it registers no definitions.
 */
package org.aldenex.bibliafiel_comentada.screen.audioBible

import org.koin.dsl.module

val audioBibleModule = module {
}
