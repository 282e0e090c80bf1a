/*
 * Declares an internal enum whose three constants distinguish the layers named MainText,
 * SecondaryText and EdgesGradient.
 */
package com.quatavan.app.component

internal enum class MarqueeLayers {
    MainText,
    SecondaryText,
    EdgesGradient,
}
