/*
 * Row kinds for a list: a loading flag, a header, or an item, each wrapping one value.
 */
package org.aldenex.bibliafiel_comentada.data.local.model.sealed

sealed class AdapterItem {

    data class Loading(var isLoading: Boolean) : AdapterItem()
    data class Header<H>(val obg: H) : AdapterItem()
    data class Item<I>(val obj: I) : AdapterItem()

}
