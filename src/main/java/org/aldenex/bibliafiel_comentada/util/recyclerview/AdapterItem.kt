package org.aldenex.bibliafiel_comentada.util.recyclerview

/** Elemento de uma lista com cabeçalhos: [type] diz como o adaptador o mostra */
open class AdapterItem(var type: Int = 0)
