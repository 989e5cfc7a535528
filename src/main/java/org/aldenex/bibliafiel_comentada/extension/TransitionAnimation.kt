/*
 * Enumerates transition kinds: four translate directions, no animation, and fade.
 */
package org.aldenex.bibliafiel_comentada.extension

enum class TransitionAnimation {
    TRANSLATE_FROM_RIGHT,
    TRANSLATE_FROM_LEFT,
    TRANSLATE_FROM_DOWN,
    TRANSLATE_FROM_UP,
    NO_ANIMATION,
    FADE
}
